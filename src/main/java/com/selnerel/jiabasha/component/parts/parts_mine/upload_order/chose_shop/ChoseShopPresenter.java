/*
 * Loads pages of reservable stores for ChoseShopActivity, which is also its ChoseShopView, and
 * keeps the list built up across pages. A page-0 response replaces the list and later pages append
 * to it. The whole list is handed to the view after each successful response, while failures and
 * exceptions leave the view unchanged.
 */
package com.selnerel.jiabasha.component.parts.parts_mine.upload_order.chose_shop;

import com.selnerel.jiabasha.common.RequestManager;
import com.selnerel.jiabasha.model.data_models.ShopAppointmentVo;
import com.selnerel.jiabasha.model.data_result.ShopAppointListResult;
import com.obrirex.hunbasha.component.http.RequestCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChoseShopPresenter {

    private ChoseShopActivity context;
    private ChoseShopView view;
    /**
     * Shared across doRequest calls. It starts as null and is first set by a page-0 response, so
     * requests for later pages expect a page-0 request to have succeeded first.
     */
    private List<ShopAppointmentVo> shopList;

    public ChoseShopPresenter(ChoseShopActivity context) {
        this.context = context;
        this.view = context;

    }

    public void doRequest(final int page, boolean isF) {
        Map<String, Object> map = new HashMap<>();
        // The page size is fixed at ten. The page number comes from the caller, and 0 is treated
        // as the first page.
        map.put("size", "10");
        map.put("page", page);

        // isF is passed to RequestManager unchanged, and RequestManager decides what it does.
        RequestManager.getInstance().updateReserveStoreList(context, map, isF, new RequestCallback<ShopAppointListResult>() {
            @Override
            public void success(ShopAppointListResult result) {
                // getNoData fires only when a response carries no data; an empty first page
                // clears the list.
                if (result.getData().getData() != null && page == 0) {
                    shopList = result.getData().getData();
                } else if (result.getData().getData() == null) {
                    if (page == 0) {
                        shopList = new ArrayList<>();
                    }
                    view.getNoData();
                }
                // Example: page 0 with 10 items sets the list to those 10. Page 1 with 4 items
                // then appends them, and the view receives all 14.
                if (result.getData().getData() != null && page != 0) {
                    shopList.addAll(result.getData().getData());
                }
                // Always called; page 0 always assigns shopList.
                view.getShopData(shopList);
            }

            @Override
            public void fail(ShopAppointListResult result) {

            }

            @Override
            public void exception() {

            }
        });
    }


}
