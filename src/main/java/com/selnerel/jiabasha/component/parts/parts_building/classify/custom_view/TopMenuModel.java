/*
 * Groups a heading text, its own selected flag and a list of TopMenuBean entries; once built, it
 * exposes only getters.
 */
package com.selnerel.jiabasha.component.parts.parts_building.classify.custom_view;

import java.util.List;

public class TopMenuModel {

    String firstText;

    boolean isSelect;

    /**
     * Holds the caller's list itself, so later changes to that list show through getMlist.
     */
    List<TopMenuBean> mlist;

    /**
     * 构造函数
     * @param firstText
     * @param isSelect
     * @param mlist
     */
    public TopMenuModel(String firstText, boolean isSelect,
                        List<TopMenuBean> mlist) {
        this.firstText = firstText;
        this.isSelect = isSelect;
        this.mlist = mlist;
    }

    public String getFirstText()
    {
        return firstText;
    }

    public boolean isSelect()
    {
        return isSelect;
    }

    public List<TopMenuBean> getMlist() {
        return mlist;
    }

}
