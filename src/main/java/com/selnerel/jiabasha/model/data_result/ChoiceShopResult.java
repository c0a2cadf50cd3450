package com.selnerel.jiabasha.model.data_result;

import com.obrirex.hunbasha.component.http.BaseResult;

import java.util.Map;

/**
 * Stores the user can upload an order for (user/reserve/store/add_list): reserve id to store name.
 */
public class ChoiceShopResult extends BaseResult {
    private Map<String, String> data;

    public Map<String, String> getData() {
        return data;
    }
}
