/*
 * Holds the text and selected flag of one menu entry, a mutable pair that TopMenuModel groups into
 * a list.
 */
package com.selnerel.jiabasha.component.parts.parts_building.classify.custom_view;

public class TopMenuBean
{

    private String sortText;
    /**
     * Starts from the constructor argument and changes only through setSelect; isSelect reads it
     * back.
     */
    private boolean isSelect;

    /**
     * 构造函数
     * @param sortText
     * @param isSelect
     */
    public TopMenuBean(String sortText, boolean isSelect) {
        this.sortText = sortText;
        this.isSelect = isSelect;
    }

    public String getSortText() {
        return sortText;
    }

    public void setSortText(String sortText) {
        this.sortText = sortText;
    }

    /**
     * 设置当前item是否选中
     * @param select
     */
    public void setSelect(boolean select) {
        this.isSelect = select;
    }

    public boolean isSelect()
    {
        return isSelect;
    }
}
