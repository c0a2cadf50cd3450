package com.selnerel.jiabasha.component.parts.parts_case.free_check_house;

import com.selnerel.jiabasha.model.data_result.ShopResult;

/**
 * Callbacks the presenter uses to give the screen store data, load failure, and booking success.
 */
public interface FreeHouseView {
    void getFreeDataSuccess(ShopResult o);

    void getFreeDataFail();

    void getOrderDesignSuccess();

    void getOrderSuccess(int type);
}
