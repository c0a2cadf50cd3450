/*
 * Callback the presenter uses to hand a fetched store result to the screen.
 */
package com.selnerel.jiabasha.component.parts.parts_home.cashcoupon.cash_use_store;

import com.selnerel.jiabasha.model.data_result.UseStoreResult;

public interface CashUseStoreView {
    void showUserStoreList(UseStoreResult useStoreResult);
}
