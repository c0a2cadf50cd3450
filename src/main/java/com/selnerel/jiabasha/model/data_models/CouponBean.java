package com.selnerel.jiabasha.model.data_models;

/**
 * A sub category of a CouponCategoryVo (its sub_cates). The constructor takes cate_name before
 * cate_ename, as MallClassifyPresenter builds its "全部" entry.
 */
public class CouponBean {
    private int cate_id;
    private String cate_name;
    private String cate_ename;
    private boolean isSelect;

    public CouponBean(int cate_id, String cate_name, String cate_ename, boolean isSelect) {
        this.cate_id = cate_id;
        this.cate_name = cate_name;
        this.cate_ename = cate_ename;
        this.isSelect = isSelect;
    }

    public int getCate_id() {
        return cate_id;
    }

    public String getCate_name() {
        return cate_name;
    }

    public String getCate_ename() {
        return cate_ename;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
