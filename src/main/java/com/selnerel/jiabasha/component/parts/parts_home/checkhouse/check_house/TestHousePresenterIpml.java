/*
 * Decides whether the phone entered on the TestHouseActivity screen needs a phone code before
 * moving on, and drives a CodeDialog through that check. goToNextActivity stores the five form
 * values in fields. It then either forwards at once, when the phone equals the saved user phone,
 * or requests a code. The dialog listener registered in the constructor reads those same fields,
 * so a later submit or resend uses the values of the most recent goToNextActivity call. The
 * dialog's onFinishSucceed leads to the same forwardFreeYanFangNext call as the matching-phone
 * shortcut.
 */
package com.selnerel.jiabasha.component.parts.parts_home.checkhouse.check_house;

import android.text.TextUtils;

import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.common.RequestManager;
import com.selnerel.jiabasha.common.UIHelper;
import com.selnerel.jiabasha.model.data_result.CodeResult;
import com.selnerel.jiabasha.widget.dialog.CodeDialog;
import com.obrirex.hunbasha.base.BaseActivity;
import com.obrirex.hunbasha.component.http.RequestCallback;
import com.obrirex.hunbasha.component.msg.T;
import com.obrirex.hunbasha.data.UserInfoPreference;

import java.util.HashMap;
import java.util.Map;

public class TestHousePresenterIpml implements TestHousePresenter {

    private BaseActivity mContext;
    /**
     * Created once with the presenter and reused for every verification attempt; its listener is
     * attached in the constructor.
     */
    private CodeDialog codeDialog;

    /**
     * These form values are cached by goToNextActivity so that the dialog callbacks, which take no
     * form arguments, can forward or resend with them.
     */
    private String title;
    private String userName;
    private String phone;
    private String storeCityId;
    private String storeName;


    public TestHousePresenterIpml(TestHouseActivity testHouseActivity) {
        this.mContext = testHouseActivity;
        this.codeDialog = new CodeDialog(testHouseActivity,false);
        // Must run after codeDialog is created, because addListener calls a method on it.
        addListener();
    }


    @Override
    public void goToNextActivity(String title, String userName, String phone, String storeCityId, String storeName) {
        this.title = title;
        this.userName = userName;
        this.phone = phone;
        this.storeCityId = storeCityId;
        this.storeName = storeName;

        isShowCodeDialog(phone);
    }

    /**
     * 是否显示验证码界面
     */
    private void isShowCodeDialog(String phone) {

        // A phone equal to the saved user phone skips verification. Any other phone, including the
        // same number written differently, triggers a code request with no picture code.
        if (UserInfoPreference.getIntence().getUserPhone().equals(phone)) {
            UIHelper.forwardFreeYanFangNext(mContext,title,userName,phone,storeCityId,storeName);
        } else {
            // The empty bitmapCode makes doSendCode leave verify_code out of the request.
            doSendCode(phone,"");
        }


    }

    /**
     * 弹框点击监听
     */
    private void addListener() {

        codeDialog.setOnDialogClickListener(new CodeDialog.OnDialogClickListener() {
            @Override
            public void onFinishSucceed() {
                // Uses the fields cached by the latest goToNextActivity call, not values captured
                // when the listener was built.
                UIHelper.forwardFreeYanFangNext(mContext,title,userName,phone,storeCityId,storeName);
            }

            @Override
            public void onDialogDismissClick() {

            }

            @Override
            public void onSubmitClick(String verifyCode) {
                // Checks the entered code against the cached phone field, not against anything
                // held by the dialog.
                doCheckCode(phone,verifyCode);

            }

            @Override
            public void onTimeStarClick(String bitmapCode) {
                // A resend passes the picture code the user typed, so verify_code is included
                // whenever that code is non-empty.
                doSendCode(phone,bitmapCode);
            }
        });
    }

    /**
     * 拉取发送验证码接口
     */
    public void doSendCode(String phone, String bitmapCode) {

        Map<String, Object> params = new HashMap<>();
        params.put("phone", phone);

        // TextUtils.isEmpty treats both null and "" as empty, so either one leaves verify_code
        // out.
        if (!TextUtils.isEmpty(bitmapCode)) {
            params.put("verify_code", bitmapCode);
        }

        // Both success and fail responses open the dialog if it is closed; only exception leaves
        // it as it is and calls getCodeFailed.
        RequestManager.getInstance().sendPhoneCode(mContext, params,
                true, new RequestCallback<CodeResult>() {
                    @Override
                    public void success(CodeResult data) {

                        //弹框验证
                        if (!codeDialog.isShowing()) {
                            codeDialog.dialogShow();
                        }
                        codeDialog.getCodeSuccess();
                    }

                    @Override
                    public void fail(CodeResult data) {

                        // 弹框验证
                        if (!codeDialog.isShowing()) {
                            codeDialog.dialogShow();
                        }

                        // err.catpure is still handled as a sent code. err.catpure.err passes the
                        // bitmap-code error tip to T.showToast and hands the response data to
                        // requestOverThree. Any other err leaves the dialog open with no further
                        // update.
                        if (data.getErr().equals("err.catpure")) {

                            // 获取验证码逻辑
                            codeDialog.getCodeSuccess();

                        } else if (data.getErr().equals("err.catpure.err")) {

                            // 提示
                            T.showToast(mContext, R.string.tip_input_bitmap_code_error);

                            codeDialog.requestOverThree(data.getData());
                        }
                    }

                    @Override
                    public void exception() {

                        codeDialog.getCodeFailed();
                    }
                });
    }

    /**
     * 拉取验证验证码接口
     */
    public void doCheckCode(String phone, String code) {

        Map<String, Object> params = new HashMap<>();
        params.put("phone", phone);
        params.put("code", code);

        RequestManager.getInstance().checkPhoneCode(mContext, params,
                true, new RequestCallback<CodeResult>() {
                    @Override
                    public void success(CodeResult data) {

                        // Only the exact string "true" in data counts as a matching code; any
                        // other string calls getSubmitFailed.
                        if (data.getData().equals("true")) {
                            codeDialog.getSubmitSuccess();

                        } else {
                            codeDialog.getSubmitFailed();

                        }
                    }

                    @Override
                    public void fail(CodeResult data) {

                        // A fail response passes the server's err text to T.showToast and leaves
                        // the dialog state unchanged.
                        T.showToast(mContext,data.getErr());
                    }

                    @Override
                    public void exception() {

                        T.showToast(mContext,R.string.common_tos_netErr);
                    }
                });

    }
}
