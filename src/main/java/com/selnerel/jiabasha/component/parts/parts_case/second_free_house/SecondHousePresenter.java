/*
 * Contract for the free-house booking form: load store data, open a choice dialog per room type
 * that writes into a given TextView, and submit the booking fields.
 */
package com.selnerel.jiabasha.component.parts.parts_case.second_free_house;

import android.widget.TextView;

/**
 * 样本间免费预约有礼
 */

public interface SecondHousePresenter {
    void getFreeHouseData(String store_id);

    void showRoom(TextView tv);

    void showParlour(TextView tv);

    void showCook(TextView tv);

    void showToilet(TextView tv);

    void doRequestFreeHouse(String cate_id, String phone, String kezi_type, String store_name, String block, String uname, String house_type, String area);
}
