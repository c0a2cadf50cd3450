package com.selnerel.jiabasha.component.parts.parts_case.authentication_information;

/**
 * Loads a store's certification data and opens free booking.
 */
public interface AuthenPresenter {

    /**
     * 获取证书和资信严选
     * @param store_id
     */
    void doGetAuthenData(String store_id);

    /**
     * 免费装修预约
     * @param store_id
     */
    void goToFreeCheckHouseActivity(String store_id);
}
