/*
 * Holds a list of Data entries, each pairing a list of HelpCategoryVo categories with a list of
 * HelpListVo items. The fields are concrete ArrayList types, so the setters accept only ArrayList
 * and no other List implementation.
 */
package com.selnerel.jiabasha.model.data_result;

import com.selnerel.jiabasha.model.data_models.HelpCategoryVo;
import com.selnerel.jiabasha.model.data_models.HelpListVo;
import com.obrirex.hunbasha.component.http.BaseResult;

import java.util.ArrayList;

/**
 * 帮助中心大类
 */
public class HelpCategoryResult extends BaseResult {

    ArrayList<Data> data;

    public ArrayList<Data> getData() {
        return data;
    }

    public void setData(ArrayList<Data> data) {
        this.data = data;
    }


    /**
     * Inner class; its two lists are independent, and nothing here links an item to a category.
     */
    public class Data {
        ArrayList<HelpCategoryVo> category;
        ArrayList<HelpListVo> list;

        public ArrayList<HelpCategoryVo> getCategory() {
            return category;
        }

        public void setCategory(ArrayList<HelpCategoryVo> category) {
            this.category = category;
        }

        public ArrayList<HelpListVo> getList() {
            return list;
        }

        public void setList(ArrayList<HelpListVo> list) {
            this.list = list;
        }
    }
}
