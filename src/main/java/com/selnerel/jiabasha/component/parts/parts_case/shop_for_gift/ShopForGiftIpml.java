/*
 * Empty class with no fields or methods, so it holds no behaviour.
 */
package com.selnerel.jiabasha.component.parts.parts_case.shop_for_gift;

public class ShopForGiftIpml {
}
