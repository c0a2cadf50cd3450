/*
 * Drives the house-info completion screen. Four reusable choice dialogs write a picked value into
 * a caller-supplied TextView. getHouseInfo requests the stored info and hands its data to the
 * activity's initInfo, while changeHouseInfo sends the edited values and calls commitSuccess when
 * the request succeeds. For both requests only an exception produces user feedback, because the
 * fail callbacks do nothing; the activity is the context for dialogs, requests and messages.
 */
package com.selnerel.jiabasha.component.parts.parts_mine.setting.complete_house_info;

import android.widget.TextView;

import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.common.RequestManager;
import com.selnerel.jiabasha.model.data_models.HouseParts;
import com.selnerel.jiabasha.model.data_result.HouseInfoResult;
import com.selnerel.jiabasha.widget.dialog.ChoiceDialog;
import com.obrirex.hunbasha.component.http.BaseResult;
import com.obrirex.hunbasha.component.http.RequestCallback;
import com.obrirex.hunbasha.component.msg.T;

import java.util.HashMap;
import java.util.Map;

public class HouseInfoCompletePresenter {
    ChoiceDialog loculusDialog;
    ChoiceDialog officeDialog;
    ChoiceDialog kitchenDialog;
    ChoiceDialog toiletDialog;
    HouseInfoCompleteActivity context;

    /**
     * The dialogs are built once per presenter and reused across clicks; they differ only in the
     * last constructor argument.
     */
    public HouseInfoCompletePresenter(HouseInfoCompleteActivity context) {
        this.context = context;
        loculusDialog = new ChoiceDialog(context, true, 1);
        officeDialog = new ChoiceDialog(context, true, 2);
        kitchenDialog = new ChoiceDialog(context, true, 3);
        toiletDialog = new ChoiceDialog(context, true, 4);
    }

    /**
     * Each call replaces the dialog's listener with one bound to v, so a pick goes to the TextView
     * from the most recent call. The listener only copies the chosen string.
     */
    public void chooseLoculus(final TextView v) {
        loculusDialog.show();
        loculusDialog.setOnHouseClickListener(new ChoiceDialog.OnHouseClickListener() {
            @Override
            public void onHouseClick(String house) {
                v.setText(house);
            }
        });
    }

    public void chooseOffice(final TextView v) {
        officeDialog.show();
        officeDialog.setOnHouseClickListener(new ChoiceDialog.OnHouseClickListener() {
            @Override
            public void onHouseClick(String house) {
                v.setText(house);
            }
        });
    }

    public void chooseKitchen(final TextView v) {
        kitchenDialog.show();
        kitchenDialog.setOnHouseClickListener(new ChoiceDialog.OnHouseClickListener() {
            @Override
            public void onHouseClick(String house) {
                v.setText(house);
            }
        });
    }

    public void chooseToilet(final TextView v) {
        toiletDialog.show();
        toiletDialog.setOnHouseClickListener(new ChoiceDialog.OnHouseClickListener() {
            @Override
            public void onHouseClick(String house) {
                v.setText(house);
            }
        });
    }


    /**
     * The request map is sent empty. A success whose result or data is null leaves the screen
     * unchanged.
     */
    public void getHouseInfo() {
        Map<String, Object> map = new HashMap<>();

        RequestManager.getInstance().getHouseInfo(context, map, true, new RequestCallback<HouseInfoResult>() {
            @Override
            public void success(HouseInfoResult obj) {
                if (obj != null && obj.getData() != null) {
                    context.initInfo(obj.getData());
                }
            }

            @Override
            public void fail(HouseInfoResult obj) {

            }

            @Override
            public void exception() {
                T.showToast(context, R.string.common_tos_netErr);
            }
        });
    }

    /**
     * Sends cell and house_area as strings and house_info as the HouseParts object itself rather
     * than a string. Success calls commitSuccess without inspecting the result.
     */
    public void changeHouseInfo(String cell, String house_area, HouseParts houseInfo) {
        Map<String, Object> map = new HashMap<>();
        map.put("cell", cell);
        map.put("house_area", house_area);
        map.put("house_info", houseInfo);
        RequestManager.getInstance().saveHouseInfo(context, map, true, new RequestCallback<BaseResult>() {
            @Override
            public void success(BaseResult obj) {
                context.commitSuccess();
            }

            @Override
            public void fail(BaseResult obj) {

            }

            @Override
            public void exception() {
                T.showToast(context, R.string.common_tos_netErr);
            }
        });
    }
}
