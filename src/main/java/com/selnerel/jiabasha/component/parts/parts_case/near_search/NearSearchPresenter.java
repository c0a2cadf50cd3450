package com.selnerel.jiabasha.component.parts.parts_case.near_search;

/**
 * Implemented by NearSearchIpml. latlng is sent as one string and range as an int, both unchanged.
 */
public interface NearSearchPresenter {

    /**
     * 获取附近案例
     * @param latlng
     */
    void doGetCaseData(String latlng, int range);

    /**
     * 跳转 预约设计
     */
    void goToFreeCheckHouseActivity();

    /**
     * 按关键字搜索案例
     * @param content
     */
    void doGetCaseContent(String content);

    /**
     * 获取附近的装修公司
     * @param cate_id
     * @param latlng
     * @param range
     */
    void getStoreList(String cate_id, String latlng, int range);

    /**
     * 获取搜索的装修公司
     * @param keywords
     * @param cate_id
     */
    void getSearchStoreList(String keywords, String cate_id);
}
