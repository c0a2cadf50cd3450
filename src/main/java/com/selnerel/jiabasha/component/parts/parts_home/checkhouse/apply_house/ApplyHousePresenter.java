/*
 * Presenter contract for the apply-house screen: submit the form's eight string fields, or open
 * one of four pickers that write the choice into a given TextView.
 */
package com.selnerel.jiabasha.component.parts.parts_home.checkhouse.apply_house;

import android.widget.TextView;

public interface ApplyHousePresenter {
    void doApplyHouse(String cate_id, String phone,
                      String kezi_type, String store_name, String block,
                      String uname, String house_type, String area);

    void showRoom(TextView tv);

    void showParlour(TextView tv);

    void showCook(TextView tv);

    void showToilet(TextView tv);
}
