package com.selnerel.jiabasha.component.parts.parts_case.shop_for_gift;

/**
 * @Page:商城换礼
 */

public interface ShopForGiftPresenter {
}
