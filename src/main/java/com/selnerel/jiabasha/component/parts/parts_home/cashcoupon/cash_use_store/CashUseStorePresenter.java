/*
 * Single-method contract for asking a presenter to fetch a store list for a given string.
 */
package com.selnerel.jiabasha.component.parts.parts_home.cashcoupon.cash_use_store;

public interface CashUseStorePresenter {
    void getUseStore(String mall_city);
}
