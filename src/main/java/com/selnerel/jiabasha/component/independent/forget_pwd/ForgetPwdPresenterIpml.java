/*
 * Drives password recovery for ForgetPwdActivity, which serves both as the view receiving
 * callbacks and as the context for requests, dialogs and toasts. getVcode posts the phone number
 * and picture code through RequestManager. On success, or on one failure code, it starts a
 * 60-second countdown whose ticks go to the view. Other failure codes lead to a toast, new data
 * for the view, or a dialog leading to phone login. resetPwd posts the phone, code and processed
 * password, reporting success to the view and failures as toasts.
 */
package com.selnerel.jiabasha.component.independent.forget_pwd;

import android.os.CountDownTimer;
import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.common.RequestManager;
import com.selnerel.jiabasha.common.UIHelper;
import com.selnerel.jiabasha.model.data_result.CodeResult;
import com.selnerel.jiabasha.utils.Md;
import com.selnerel.jiabasha.widget.dialog.RegDialog;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.obrirex.hunbasha.base.BaseActivity;
import com.obrirex.hunbasha.component.http.BaseResult;
import com.obrirex.hunbasha.component.http.RequestCallback;
import com.obrirex.hunbasha.component.msg.T;

import java.util.HashMap;
import java.util.Map;

public class ForgetPwdPresenterIpml implements ForgetPwdPresenter {

    ForgetPasswordView view;
    private BaseActivity context;
    /**
     * The current countdown, or null before the first code is sent. It is replaced on each
     * restart.
     */
    private VcodeTimer vcodeTimer;

    /**
     * Taking ForgetPwdActivity lets one argument fill both fields, so that activity must be a
     * BaseActivity that implements ForgetPasswordView.
     */
    public ForgetPwdPresenterIpml(ForgetPwdActivity context) {
        this.view = context;
        this.context = context;
    }

    @Override
    public void resetPwd(String phone, String vcode, String pwd) {
        changePwd(phone, vcode, pwd);
    }

    @Override
    public void getVcode(final String phone, String picCode, final boolean isForAnother) {

        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("verify_code", picCode);
        RequestManager.getInstance().findPwdSendCode(this.context, map,true, new RequestCallback<CodeResult>() {
            @Override
            public void success(CodeResult result) {
                startVcodeTimer();
            }

            @Override
            public void fail(CodeResult result) {
                // Failure codes are matched by exact string, and an unmatched code does nothing.
                // With "err.catpure" and data present, the countdown starts and the data goes to
                // getVcodeSuccess; without data, nothing happens.
                if (result.getErr().equals("err.catpure")) {
                    if (result.getData() != null) {
                        startVcodeTimer();
                        view.getVcodeSuccess(result.getData());
                    }
                } else if (result.getErr().equals("err.catpure.err")) {
                    if (result.getData() != null) {
                        if (isForAnother == false) {
                            T.showToast(context, R.string.common_tos_verifyCodeErr);
                        }

                        view.getVcodeFail(result.getData());
                    }
                } else if (result.getErr().equals("user.u_not_exists")) {

                    // An unregistered number gets a dialog whose first button closes it, opens
                    // phone login and finishes this activity.
                    final RegDialog dialog = new RegDialog(context,"该手机号尚未注册","去注册 >","","");
                    dialog.show();
                    dialog.setFirstBtnListner(new View.OnClickListener() {
                        @Override
                        @Instrumented
                        public void onClick(View view) {
                            // The trace and agent calls bracket the real click work for the two
                            // instrumentation libraries.
                            NBSEventTraceEngine.onClickEventEnter(view, this);
                            VdsAgent.onClick(this, view);
                            dialog.dismiss();
                            UIHelper.forwardPhoneLogin(context);
                            context.finish();
                            NBSEventTraceEngine.onClickEventExit();
                        }
                    });
                } else if (result.getErr().equals("sms.u_send_often")) {
                    T.showToast(context, "请求过于频繁，请稍后再试");
                }
            }

            @Override
            public void exception() {
                // A network exception reports failure with an empty string and starts no
                // countdown.
                view.getVcodeFail("");
            }
        });
    }

    private void changePwd(String phone, String code, String password) {

        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("code", code);
        // Only the result of Md.MD5 goes into the request, never the password as typed.
        map.put("new_pwd", Md.MD5(password));
        RequestManager.getInstance().editUserPwdByPhone(context, map, true, new RequestCallback<BaseResult>() {
            @Override
            public void success(BaseResult result) {
                view.resetSuccess();
            }

            @Override
            public void fail(BaseResult result) {
                // Only these two error codes show a message. Any other failure is silent, and the
                // view gets no callback.
                if (result.getErr().equals("user.u_old_psw_error")) {
                    T.showToast(context, "验证码不正确");
                } else if (result.getErr().equals("user.u_args")) {

                    T.showToast(context, "手机号未注册");
                }
            }

            @Override
            public void exception() {
                T.showToast(context, R.string.common_tos_netErr);
            }
        });
    }

    /**
     * Cancelling the old timer first keeps two countdowns from both writing to the view when a
     * code is requested again within the minute.
     */
    private void startVcodeTimer() {
        if (vcodeTimer != null) {
            vcodeTimer.cancel();
        }
        vcodeTimer = new VcodeTimer(60 * 1000, 1000);
        vcodeTimer.start();
    }

    private class VcodeTimer extends CountDownTimer {

        public VcodeTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division gives whole seconds; for example, 59 400 ms left reports 59.
            view.vcodeAgainTimer(millisUntilFinished / 1000);
        }

        @Override
        public void onFinish() {
            // Zero is sent on finish because the last tick can report 1 or more, so this marks the
            // end explicitly.
            view.vcodeAgainTimer(0);
        }
    }
}
