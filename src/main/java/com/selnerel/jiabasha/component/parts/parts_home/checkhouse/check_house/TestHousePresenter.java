/*
 * One presenter call that receives a title, user name, phone, store city id and store name.
 */
package com.selnerel.jiabasha.component.parts.parts_home.checkhouse.check_house;

public interface TestHousePresenter {
    void goToNextActivity(String title, String userName, String phone, String storeCityId, String storeName);
}
