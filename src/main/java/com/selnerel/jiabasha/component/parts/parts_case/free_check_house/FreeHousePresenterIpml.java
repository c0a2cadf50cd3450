/*
 * Presenter for FreeCheckHouseActivity, which it holds both as the activity used for requests and
 * navigation and as the FreeHouseView that gets results. Store loading and the two booking calls
 * go straight to RequestManager and report through the view or AppTips. goToNextActivity stores
 * the phone, name, title and store id in fields. It then opens SecondFreeHouseActivity at once, or
 * sends an SMS code and drives a CodeDialog. The dialog's callbacks are registered once in the
 * constructor and read those same fields, so goToNextActivity must run before any dialog action.
 */
package com.selnerel.jiabasha.component.parts.parts_case.free_check_house;

import android.content.Intent;
import android.text.TextUtils;

import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.api.AppTips;
import com.selnerel.jiabasha.common.RequestManager;
import com.selnerel.jiabasha.component.parts.parts_case.second_free_house.SecondFreeHouseActivity;
import com.selnerel.jiabasha.model.data_result.CodeResult;
import com.selnerel.jiabasha.model.data_result.ShopResult;
import com.selnerel.jiabasha.widget.dialog.CodeDialog;
import com.obrirex.hunbasha.base.BaseActivity;
import com.obrirex.hunbasha.component.http.RequestCallback;
import com.obrirex.hunbasha.component.msg.T;
import com.obrirex.hunbasha.data.UserInfoPreference;

import java.util.HashMap;
import java.util.Map;

public class FreeHousePresenterIpml implements FreeHousePresenter {
    private String HttP_Send = "HttP_Send";
    private FreeHouseView freeHouseView;
    private CodeDialog codeDialog;
    private BaseActivity mContext;
    private String phone;
    private String userName;
    /**
     * Holds the type from the last goToNextActivity call; when it is 3, a finished code check
     * reports getOrderSuccess instead of opening the next screen.
     */
    private int type = 0;
    private String title;
    private String store_id;

    /**
     * The activity must be both a BaseActivity and a FreeHouseView, since it fills both fields.
     */
    public FreeHousePresenterIpml(FreeCheckHouseActivity context) {
        this.mContext = context;
        this.freeHouseView = context;
        codeDialog = new CodeDialog(context, false);
        addListener();
    }

    @Override
    public void getFreeHouseData(String store_id) {
        getStoreDetail(store_id);
    }

    @Override
    public void goToNextActivity(int type, String editPhone, String store_id, String userName, String title) {
        this.phone = editPhone;
        this.title = title;
        this.userName = userName;
        this.store_id = store_id;
        isShowCodeDialog(type, editPhone);
    }

    @Override
    public void doOrderDesign(String cate_id, String store_id, String appoint_time, String name, String phone) {

        // doOrderDesign and doOrderZhanHui send the same parameters but call different endpoints.
        reserveMallStore(cate_id, store_id, appoint_time, name, phone);
    }

    @Override
    public void doOrderZhanHui(String cate_id, String store_id, String appoint_time, String name, String phone) {
        addOrderMallStore(cate_id, store_id, appoint_time, name, phone);

    }

    private void isShowCodeDialog(int type, String editPhone) {
        this.type = type;
        // If the entered number matches the saved user phone, no SMS code is needed and the next
        // screen opens directly.
        if (UserInfoPreference.getIntence().getUserPhone().equals(editPhone)) {
            // The extras come from fields set in goToNextActivity, so the store_id here is the
            // stored one.
            mContext.startActivity(new Intent(mContext, SecondFreeHouseActivity.class)
                    .putExtra("SECOND_FREE_TYPE", type)
                    .putExtra("FREE_CHECK_SECOND_ID", store_id)
                    .putExtra("FREE_CHECK_SECOND_USER_NAME", userName)
                    .putExtra("FREE_CHECK_SECOND_PHONE", phone)
                    .putExtra("FREE_CHECK_SECOND_USER_TITLE", title));
        } else sendPhoneCode(editPhone, "");
    }

    private void addListener() {
        codeDialog.setOnDialogClickListener(new CodeDialog.OnDialogClickListener() {
            @Override
            public void onFinishSucceed() {
                // Type 3 stays on this screen and tells the view the order succeeded; every other
                // type opens the next screen with the same extras as the direct path.
                if (type != 3)
                    mContext.startActivity(new Intent(mContext, SecondFreeHouseActivity.class)
                            .putExtra("SECOND_FREE_TYPE", type)
                            .putExtra("FREE_CHECK_SECOND_ID", store_id)
                            .putExtra("FREE_CHECK_SECOND_USER_NAME", userName)
                            .putExtra("FREE_CHECK_SECOND_PHONE", phone)
                            .putExtra("FREE_CHECK_SECOND_USER_TITLE", title));
                else {
                    freeHouseView.getOrderSuccess(type);
                }
            }

            @Override
            public void onSubmitClick(String code) {
                // The code is checked against the phone saved by goToNextActivity, not a number
                // typed in the dialog.
                checkPhoneCode(phone, code);
            }

            //获取短信验证码接口
            @Override
            public void onTimeStarClick(String bitmapCode) {
                // A resend from the dialog passes the image code the user typed, which
                // sendPhoneCode adds only when it is non-empty.
                sendPhoneCode(phone, bitmapCode);
            }

            @Override
            public void onDialogDismissClick() {

            }

        });
    }

    public void sendPhoneCode(String phone, String bitmapCode) {
        Map<String, Object> maps = new HashMap<>();
        maps.put("phone", phone);
        // The first send from isShowCodeDialog passes an empty string, so verify_code is left out
        // of that request.
        if (!TextUtils.isEmpty(bitmapCode))
            maps.put("verify_code", bitmapCode);
        RequestManager.getInstance().sendPhoneCode(mContext, maps, true, new RequestCallback<CodeResult>() {
            @Override
            public void success(CodeResult o) {

                // The dialog appears after the first send returns; the isShowing check keeps
                // resends from reopening it.
                if (!codeDialog.isShowing()) codeDialog.dialogShow();
                codeDialog.getCodeSuccess();
            }

            @Override
            public void fail(CodeResult o) {

                if (!codeDialog.isShowing()) codeDialog.dialogShow();
                // Only these two error codes are handled: "err.catpure" counts as a sent code, and
                // "err.catpure.err" passes its data to requestOverThree. Any other error just
                // leaves the dialog open.
                if (o.getErr().equals("err.catpure"))
                    codeDialog.getCodeSuccess();
                else if (o.getErr().equals("err.catpure.err"))
                    codeDialog.requestOverThree(o.getData());
            }

            @Override
            public void exception() {
                //获取验证码失败
                codeDialog.getCodeFailed();
            }
        });
    }

    //检查手机验证码
    public void checkPhoneCode(String phone, String msg) {
        Map<String, Object> maps = new HashMap<>();
        maps.put("phone", phone);
        maps.put("code", msg);
        RequestManager.getInstance().checkPhoneCode(mContext, maps, true, new RequestCallback<CodeResult>() {
            @Override
            public void success(CodeResult o) {
                // Data is compared with the string "true"; any other value counts as a wrong code.
                if (o.getData().equals("true")) {
                    codeDialog.getSubmitSuccess();
                } else {
                    codeDialog.getSubmitFailed();
                }
            }

            @Override
            public void fail(CodeResult o) {
                codeDialog.getSubmitFailed();
            }

            @Override
            public void exception() {
                // A network exception only shows a toast and leaves the dialog's submit state
                // unchanged.
                T.showToast(mContext, R.string.common_tos_netErr);
            }
        });
    }

    private void reserveMallStore(String cate_id, String store_id, String appoint_time, String name, String phone) {
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("cate_id", cate_id);
        maps.put("store_id", store_id);
        maps.put("appoint_time", appoint_time);
        maps.put("name", name);
        maps.put("phone", phone);
        // The saved user id is added next to the form fields, so the request carries both the
        // typed name and phone and the account.
        maps.put("uid", UserInfoPreference.getIntence().getUid());
        RequestManager.getInstance().reserveMallStore(mContext, maps, true, new RequestCallback<CodeResult>() {
            @Override
            public void success(CodeResult o) {
                // A success callback can still carry an error code. Only a null err counts as
                // booked; otherwise the code goes to AppTips.
                if (o.getErr() == null) {
                    freeHouseView.getOrderDesignSuccess();
                } else {
                    String error = o.getErr();
                    AppTips.showReserveError(mContext, error);
                }
            }

            @Override
            public void fail(CodeResult o) {
                String error = o.getErr();
                AppTips.showReserveError(mContext, error);
            }

            @Override
            public void exception() {
                T.showToast(mContext, R.string.common_tos_netErr);
            }
        });
    }

    //添加展会
    public void addOrderMallStore(String cate_id, String store_id, String appoint_time, String name, String phone) {
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("cate_id", cate_id);
        maps.put("store_id", store_id);
        maps.put("appoint_time", appoint_time);
        maps.put("name", name);
        maps.put("phone", phone);
        maps.put("uid", UserInfoPreference.getIntence().getUid());
        // Success reports through getOrderDesignSuccess, the same callback as reserveMallStore, so
        // the view cannot tell the two bookings apart.
        RequestManager.getInstance().addOrderMallStore(mContext, maps, true, new RequestCallback<CodeResult>() {
            @Override
            public void success(CodeResult o) {

                if (o.getErr() == null) {
                    freeHouseView.getOrderDesignSuccess();
                } else {
                    String error = o.getErr();
                    AppTips.showReserveError(mContext, error);
                }
            }

            @Override
            public void fail(CodeResult o) {
                String error = o.getErr();
                AppTips.showReserveError(mContext, error);
            }

            @Override
            public void exception() {
                T.showToast(mContext, R.string.common_tos_netErr);
            }
        });
    }

    public void getStoreDetail(String store_id) {
        Map<String, Object> maps = new HashMap<>();
        maps.put("store_id", store_id);
        RequestManager.getInstance().getMallStoreDetail(mContext, maps, true, new RequestCallback<ShopResult>() {
            @Override
            public void success(ShopResult o) {
                ShopResult mShopResult = o;
                // A success with null data calls neither view callback, so the screen gets no
                // signal in that case.
                if (o.getData() != null) {
                    freeHouseView.getFreeDataSuccess(mShopResult);
                }
            }

            @Override
            public void fail(ShopResult o) {
                freeHouseView.getFreeDataFail();
            }

            @Override
            public void exception() {
                // An exception notifies the view and also shows a network toast, while a plain
                // fail only notifies the view.
                freeHouseView.getFreeDataFail();
                T.showToast(mContext, R.string.common_tos_netErr);
            }
        });
    }
}
