/*
 * Callbacks for the free-house screen: store details loaded, and booking submitted.
 */
package com.selnerel.jiabasha.component.parts.parts_case.second_free_house;

import com.selnerel.jiabasha.model.data_result.ShopResult;

public interface SecondHouseView {
    void getFreeDataSuccess(ShopResult shopResult);

    void getApplySucceed();
}
