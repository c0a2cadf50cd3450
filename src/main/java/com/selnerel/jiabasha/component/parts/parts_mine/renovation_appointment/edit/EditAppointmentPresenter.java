/*
 * Presenter for the edit-appointment screen. Four choice dialogs are created once and reused; each
 * choose method shows one of them and writes the picked name into the given TextView.
 * doRequestChange sends the edited fields and reports back through EditAppointmentView when the
 * server confirms the change.
 */
package com.selnerel.jiabasha.component.parts.parts_mine.renovation_appointment.edit;

import android.widget.TextView;

import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.common.RequestManager;
import com.selnerel.jiabasha.model.data_result.ChangeRenovationResult;
import com.selnerel.jiabasha.widget.dialog.ChoiceDialog;
import com.obrirex.hunbasha.base.BaseActivity;
import com.obrirex.hunbasha.component.http.RequestCallback;
import com.obrirex.hunbasha.component.msg.T;

import java.util.HashMap;
import java.util.Map;

public class EditAppointmentPresenter {

    /**
     * Each dialog is built with its own int argument and stays alive for the presenter's lifetime.
     */
    ChoiceDialog loculusDialog;
    ChoiceDialog officeDialog;
    ChoiceDialog kitchenDialog;
    ChoiceDialog toiletDialog;

    BaseActivity context;
    EditAppointmentView editAppointmentView;

    /**
     * The activity passed in acts as both the view callback and the context for the dialogs and
     * requests.
     */
    public EditAppointmentPresenter(EditAppointmentActivity mContext) {
        editAppointmentView = mContext;
        context = mContext;

        loculusDialog = new ChoiceDialog(context, true, 1);
        officeDialog = new ChoiceDialog(context, true, 2);
        kitchenDialog = new ChoiceDialog(context, true, 3);
        toiletDialog = new ChoiceDialog(context, true, 4);
    }

    public void chooseLoculus(final TextView v) {
        // The listener is set on every call and replaces the previous one, so a choice always goes
        // to the TextView passed most recently.
        loculusDialog.show();
        loculusDialog.setOnHouseClickListener(new ChoiceDialog.OnHouseClickListener() {
            @Override
            public void onHouseClick(String name) {
                v.setText(name);
            }
        });
    }

    public void chooseOffice(final TextView v) {
        officeDialog.show();
        officeDialog.setOnHouseClickListener(new ChoiceDialog.OnHouseClickListener() {
            @Override
            public void onHouseClick(String name) {
                v.setText(name);
            }
        });
    }

    public void chooseKitchen(final TextView v) {
        kitchenDialog.show();
        kitchenDialog.setOnHouseClickListener(new ChoiceDialog.OnHouseClickListener() {
            @Override
            public void onHouseClick(String name) {
                v.setText(name);
            }
        });
    }

    public void chooseToilet(final TextView v) {
        toiletDialog.show();
        toiletDialog.setOnHouseClickListener(new ChoiceDialog.OnHouseClickListener() {
            @Override
            public void onHouseClick(String name) {
                v.setText(name);
            }
        });
    }

    /**
     * demand_id, house_type, area and block are always put into the map, even when null.
     */
    public void doRequestChange(String demand_id, String house_type, String area, String store_name, String block) {
        Map<String, Object> map = new HashMap<>();
        map.put("demand_id", demand_id);
        map.put("house_type", house_type);
        map.put("area", area);
        // store_name is left out of the request entirely when it is null.
        if (store_name != null) {
             map.put("store_name",store_name);
        }

        map.put("block", block);
        RequestManager.getInstance().updateReserveZX(context, map, true, new
                RequestCallback<ChangeRenovationResult>() {
            @Override
            public void success(ChangeRenovationResult changeRenovationResult) {
                // The success alert shows only when the result exists and its data flag is true.
                // Otherwise nothing is shown.
                if (null != changeRenovationResult && changeRenovationResult.isData()) {
                    editAppointmentView.alertAppointSuccess();
                }
            }

            @Override
            public void fail(ChangeRenovationResult changeRenovationResult) {
                // Only the "err.system.err" code produces a toast. Any other error code fails
                // without feedback.
                if ("err.system.err".equals(changeRenovationResult.getErr())) {
                    T.showToast(context, "修改预约失败");
                }
            }

            @Override
            public void exception() {
                // A network or parsing exception shows the common network-error string.
                T.showToast(context, R.string.common_tos_netErr);
            }
        });
    }

}
