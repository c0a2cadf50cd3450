/*
 * Presenter contract: fetch one store's paged shop data and open the free booking screen.
 */
package com.selnerel.jiabasha.component.parts.parts_case.full_set;

public interface FullSetPresenter {
    void doGetShopData(String store_id, String scate_ids, String page, String size, boolean showRequestTips);

    void goToFreeCheckHouseActivity(String shopId);
}
