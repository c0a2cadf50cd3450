/*
 * Loads one exhibition appointment's details and cancels it through RequestManager, reporting to
 * the activity, which serves as both the Android context and the CancelExhibitionView.
 * doRequestData passes the detail payload to setData. doRequestCancel shows a toast and calls
 * cancelSuccess only when the server confirms. On failure, both requests show the server's error
 * text; on an exception, they show a network-error string resource.
 */
package com.selnerel.jiabasha.component.parts.parts_mine.exhibition_appointment.cancel;

import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.common.RequestManager;
import com.selnerel.jiabasha.model.data_result.ChangeRenovationResult;
import com.selnerel.jiabasha.model.data_result.ExhibitionAppointDetailResult;
import com.obrirex.hunbasha.base.BaseActivity;
import com.obrirex.hunbasha.component.http.RequestCallback;
import com.obrirex.hunbasha.component.msg.T;
import com.obrirex.hunbasha.data.UserInfoPreference;

import java.util.HashMap;
import java.util.Map;

public class CancelExhibitionPresenter {

    /**
     * The same activity object as cancelExhibitionView, typed as BaseActivity so it can be passed
     * to RequestManager and toasts.
     */
    BaseActivity context;

    CancelExhibitionView cancelExhibitionView;


    /**
     * The activity has to implement CancelExhibitionView for the first assignment to compile.
     */
    public CancelExhibitionPresenter(CancelExhibitionActivity context) {
        this.cancelExhibitionView = context;
        this.context = context;
    }


    public void doRequestData(final String order_id) {
        Map<String, Object> map = new HashMap<>();
        map.put("order_id", order_id);
        RequestManager.getInstance().getReserveExpoDetail(context, map, true, new RequestCallback<ExhibitionAppointDetailResult>() {

            @Override
            public void success(ExhibitionAppointDetailResult exhibitionAppointDetailResult) {
                // A null result is ignored and the view is left unchanged; a non-null result's
                // getData is passed to setData without a check.
                if (null != exhibitionAppointDetailResult) {
                    cancelExhibitionView.setData(exhibitionAppointDetailResult.getData());
                }
            }

            @Override
            public void fail(ExhibitionAppointDetailResult exhibitionAppointDetailResult) {
                T.showToast(context, exhibitionAppointDetailResult.getErr());
            }

            @Override
            public void exception() {
                T.showToast(context, R.string.common_tos_netErr);
            }
        });
    }

    public void doRequestCancel(String order_id) {
        Map<String, Object> map = new HashMap<>();
        map.put("order_id", order_id);
        // The cancel reason is always this fixed text, and op_uid records the current user's id
        // read from stored preferences.
        map.put("extra", "取消预约");
        map.put("op_uid", UserInfoPreference.getIntence().getUid());
        RequestManager.getInstance()
            .cancelReserveExpo(context, map, true, new RequestCallback<ChangeRenovationResult>() {

                @Override public void success(ChangeRenovationResult changeRenovationResult) {
                    if (null != changeRenovationResult) {
                        // When isData is false, the call counts as a success with no effect: no
                        // toast, no cancelSuccess, and the screen stays as it was.
                        if (changeRenovationResult.isData()) {
                            T.showToast(context, "您已成功取消展会预约");
                            cancelExhibitionView.cancelSuccess();
                        }
                    }
                }

                @Override public void fail(ChangeRenovationResult changeRenovationResult) {
                    T.showToast(context, changeRenovationResult.getErr());
                }

                @Override public void exception() {
                    T.showToast(context, R.string.common_tos_netErr);
                }
            });
    }
}
