/*
 * Mutable coupon category with an int id, two names, a selection flag and an optional list of
 * CouponBean sub-categories; the constructor sets all but the list, which stays null until
 * setSub_cates.
 */
package com.selnerel.jiabasha.model.data_models;

import java.util.ArrayList;

public class CouponCategoryVo {
    ArrayList<CouponBean> sub_cates;
    int cate_id;
    String cate_name;
    String cate_ename;
    boolean isSelect;
    /**
     * Argument order is id, cate_ename, then cate_name, unlike the field order, so passing the two
     * names swapped stores them swapped.
     */
    public CouponCategoryVo(int cate_id, String cate_ename,String cate_name ,boolean isSelect){
        this.cate_id=cate_id;
        this.cate_name=cate_name;
        this.cate_ename=cate_ename;
        this.isSelect=isSelect;
    }

    public ArrayList<CouponBean> getSub_cates() {
        return sub_cates;
    }

    public void setSub_cates(ArrayList<CouponBean> sub_cates) {
        this.sub_cates = sub_cates;
    }

    public int getCate_id() {
        return cate_id;
    }

    public void setCate_id(int cate_id) {
        this.cate_id = cate_id;
    }

    public String getCate_name() {
        return cate_name;
    }

    public void setCate_name(String cate_name) {
        this.cate_name = cate_name;
    }

    public String getCate_ename() {
        return cate_ename;
    }

    public void setCate_ename(String cate_ename) {
        this.cate_ename = cate_ename;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
