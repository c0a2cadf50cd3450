package com.selnerel.jiabasha.component.parts.parts_case.free_check_house;

/**
 * Actions the free-house screen hands to its presenter: load a store by store_id, check the phone
 * before moving on, and send either booking request.
 */
public interface FreeHousePresenter {
    void getFreeHouseData(String store_id);

    void goToNextActivity(int type, String editPhone, String store_id, String userName, String title);

    void doOrderDesign(String cate_id, String store_id, String appoint_time, String name, String phone);

    void doOrderZhanHui(String cate_id, String store_id, String appoint_time, String name, String phone);
}
