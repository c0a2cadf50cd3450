package com.selnerel.jiabasha.model.data_result;

/**
 * A store the user can upload an order for, made in the app from an entry of
 * ChoiceShopResult.getData() (reserve id to store name).
 */
public class AppointmentStoreMessageVo {
    private String receiveId;
    private String storeName;

    public AppointmentStoreMessageVo(String receiveId, String storeName) {
        this.receiveId = receiveId;
        this.storeName = storeName;
    }

    public String getReceiveId() {
        return receiveId;
    }

    public String getStoreName() {
        return storeName;
    }
}
