/*
 * Contract for loading a store's case list page by page and opening the free booking screen.
 */
package com.selnerel.jiabasha.component.parts.parts_case.all_case;

public interface AllCasePresenter {
    /**
     * 获取店铺图库
     */
    void doGetShopCase(String store_id,String page,String size,boolean isShowLoading);

    /**
     * 跳转到免费量房界面
     */
    void doGoToFreeHouseActivity(String store_id);
}
