/*
 * View callback contract holding a single no-argument success notification.
 */
package com.selnerel.jiabasha.component.parts.parts_case.shop_for_gift;

public interface ShopForGiftView {

    void getCodeSucceed();

}
