/*
 * Presenter behind the edit-appointment screen: it loads an appointment's details, cancels it, or
 * moves it to a new time through RequestManager, and hands the outcomes back to the activity. It
 * holds that activity both as the view interface and as the context for dialogs, toasts and
 * requests. A date picker opened from an existing date string reports the chosen date back to the
 * view as a zero-padded, dash-joined string.
 */
package com.selnerel.jiabasha.component.parts.parts_mine.shop_appointment.edit;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.growingio.android.sdk.agent.VdsAgent;
import com.selnerel.jiabasha.common.RequestManager;
import com.selnerel.jiabasha.model.data_result.ChangeRenovationResult;
import com.selnerel.jiabasha.model.data_result.ShopAppointmentDetailResult;
import com.selnerel.jiabasha.utils.DataUtils;
import com.obrirex.hunbasha.base.BaseActivity;
import com.obrirex.hunbasha.component.http.RequestCallback;
import com.obrirex.hunbasha.component.msg.T;

import java.util.HashMap;
import java.util.Map;

public class EditShopAppointmentPresenter {


    EditShopAppointmentView editShopAppointmentView;
    BaseActivity context;
    DatePickerDialog datePickerDialog;

    /**
     * Pads month and day to two digits; the picker's month is zero-based, so monthOfYear 2 becomes
     * "03", dayOfMonth 5 becomes "05", and the year is used as given, joined with dashes.
     */
    private DatePickerDialog.OnDateSetListener mOnDateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            String monthNumber = "";
            String dayOfMonthNumber = "";
            if(monthOfYear + 1 >= 10){
                monthNumber = monthNumber + (monthOfYear + 1);
            }else{
                monthNumber = "0" + (monthOfYear + 1);
            }
            if(dayOfMonth >= 10){
                dayOfMonthNumber = dayOfMonthNumber + dayOfMonth;
            }else{
                dayOfMonthNumber = "0" + dayOfMonth;
            }
            editShopAppointmentView.setDataPick(year + "-" + monthNumber + "-" + dayOfMonthNumber);
        }
    };


    /**
     * The activity is stored twice, as the view callbacks and as the BaseActivity used for
     * context, so it must implement EditShopAppointmentView and extend BaseActivity.
     */
    public EditShopAppointmentPresenter(EditShopAppointmentActivity context) {
        this.editShopAppointmentView = context;
        this.context = context;
    }

    /**
     * Expects the year in the first four characters, the month between the first and last dash,
     * and the day after the last dash; null or empty input opens nothing, and a non-numeric part
     * makes Integer.parseInt throw.
     */
    public void selectdata(String s) {
        if (s != null && !s.equals("")) {
            int year = Integer.parseInt(s.substring(0, 4));
            int month = Integer.parseInt(s.substring(s.indexOf("-") + 1, s.lastIndexOf("-")));
            int day = Integer.parseInt(s.substring(s.lastIndexOf("-") + 1));
            // The parsed month is one-based, so one is subtracted because DatePickerDialog takes a
            // zero-based month.
            datePickerDialog = new DatePickerDialog(context, mOnDateSetListener, year, month - 1, day);
            if (!(datePickerDialog instanceof DatePickerDialog)) {
                datePickerDialog.show();
            } else {
                VdsAgent.showDialog((DatePickerDialog) datePickerDialog);
            }
        }
    }

    /**
     * 预约详情
     *
     * @param reserve_id
     */
    public void doRequestData(String reserve_id) {
        // Only reserve_id is sent; on success the response's data object goes to the view, and a
        // null result is ignored.
        Map<String, Object> map = new HashMap<>();
        map.put("reserve_id", reserve_id);
        RequestManager.getInstance().doRequestData(context, map, new RequestCallback<ShopAppointmentDetailResult>() {
            @Override
            public void success(ShopAppointmentDetailResult shopAppointmentDetailResult) {
                if (shopAppointmentDetailResult != null) {
                    editShopAppointmentView.setData(shopAppointmentDetailResult.getData());
                }
            }

            @Override
            public void fail(ShopAppointmentDetailResult shopAppointmentDetailResult) {
                T.showToast(context, shopAppointmentDetailResult.getErr());
            }

            @Override
            public void exception() {

            }
        });
    }

    /**
     * 取消预约
     *
     * @param reserve_id
     */
    public void doRequestCancel(String reserve_id) {
        // The view is told only when the result is non-null and isData() is true, after a
        // confirmation toast; any failure shows a fixed failure toast.
        Map<String, Object> map = new HashMap<>();
        map.put("reserve_id", reserve_id);
        RequestManager.getInstance().doRequestCancel(context, map, new RequestCallback<ChangeRenovationResult>() {
            @Override
            public void success(ChangeRenovationResult changeRenovationResult) {
                if (changeRenovationResult != null && changeRenovationResult.isData()) {
                    T.showToast(context, "您已成功取消预约");
                    editShopAppointmentView.cancelSuccess();
                }
            }

            @Override
            public void fail(ChangeRenovationResult changeRenovationResult) {
                T.showToast(context, "取消预约失败");
            }

            @Override
            public void exception() {

            }
        });
    }

    /**
     * 修改预约
     *
     * @param reserve_id
     * @param reserve_time
     */
    public void doRequestChange(String reserve_id, String reserve_time) {
        Map<String, Object> map = new HashMap<>();
        map.put("reserve_id", reserve_id);
        // appoint_time is added only when a time is given, converted by DataUtils.dataTwo; without
        // it the request carries only reserve_id.
        if (reserve_time != null) {
            map.put("appoint_time", DataUtils.dataTwo(reserve_time));
        }
        RequestManager.getInstance().doRequestChange(context, map, new RequestCallback<ChangeRenovationResult>() {
            @Override
            public void success(ChangeRenovationResult changeRenovationResult) {
                if (changeRenovationResult != null && changeRenovationResult.isData()) {
                    T.showToast(context, "您已成功修改预约");
                    // A successful change closes the screen instead of notifying the view.
                    context.finish();
                }
            }

            @Override
            public void fail(ChangeRenovationResult changeRenovationResult) {
                T.showToast(context, changeRenovationResult.getErr());
            }

            @Override
            public void exception() {

            }
        });
    }
}
