/*
 * Actions the order-design screen asks of its presenter.
 */
package com.selnerel.jiabasha.component.parts.parts_case.order_design;

/**
 * 预约设计
 */

public interface OrderDesignPresenter {
    void goToOrderDesignActivity(String store_id);//跳转到页面

    void doGetAlbumData(String child_id);
}
