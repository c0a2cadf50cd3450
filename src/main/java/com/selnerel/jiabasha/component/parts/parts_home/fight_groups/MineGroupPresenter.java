/*
 * Presenter operations: request or verify a phone code, load product details by id, and send the
 * reserveMallStore request with the form values.
 */
package com.selnerel.jiabasha.component.parts.parts_home.fight_groups;

public interface MineGroupPresenter {
    void doGetCode(String phone, String bitmapCode, boolean refreshCodeBitmap);

    void doCheckCode(String phone, String code);

    void doShopDetailData(String product_id);

    void doRequestFlat(String product_id, String cate_id, String store_id, String appoint_time, String name, String phone);
}
