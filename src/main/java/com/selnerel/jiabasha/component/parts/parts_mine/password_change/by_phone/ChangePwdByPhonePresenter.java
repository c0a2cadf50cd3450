/*
 * Drives the change-password-by-phone screen. sendVcode asks the server for a verification code
 * and, on success, starts a 60-second countdown that reports the seconds left to the view.
 * changePassword submits phone, code and new password. Results go back through the
 * ChangePwdByPhoneView that the fragment implements; the same fragment also serves as the context.
 */
package com.selnerel.jiabasha.component.parts.parts_mine.password_change.by_phone;

import android.os.CountDownTimer;

import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.common.RequestManager;
import com.selnerel.jiabasha.model.data_result.CodeResult;
import com.selnerel.jiabasha.utils.Md;
import com.selnerel.jiabasha.widget.dialog.CommonDialog;
import com.obrirex.hunbasha.base.BaseFragment;
import com.obrirex.hunbasha.component.http.BaseResult;
import com.obrirex.hunbasha.component.http.RequestCallback;
import com.obrirex.hunbasha.component.msg.T;
import com.obrirex.hunbasha.data.UserInfoPreference;

import java.util.HashMap;
import java.util.Map;

public class ChangePwdByPhonePresenter {

    BaseFragment context;
    ChangePwdByPhoneView view;
    /**
     * Only one countdown is kept; each successful code request replaces it.
     */
    VcodeTimer timer;

    public ChangePwdByPhonePresenter(ChangePwdByPhoneFragment ChangePwdByPhoneFragment) {
        view = ChangePwdByPhoneFragment;
        context = ChangePwdByPhoneFragment;
    }

    //-----获得验证码-----
    public void sendVcode(String phone, String picCode, final boolean isForAnother) {
        // phone must be non-null; a number that differs from the stored user phone opens a dialog
        // and sends no request.
        if (!phone.equals(UserInfoPreference.getUserPhone())){
            final CommonDialog dialog=new CommonDialog(context.getActivity(),"该手机号与注册时不一致");
            dialog.setMessageTextSize(15);
            dialog.setLeftButtonText("确定");
            dialog.show();
        }else{
            Map<String, Object> map = new HashMap<>();
            map.put("phone", phone);
            // picCode goes to the server under the key verify_code.
            map.put("verify_code", picCode);

            RequestManager.getInstance()
                    .sendVcode(context.getActivity(), map, new RequestCallback<CodeResult>() {
                        @Override
                        public void success(CodeResult result) {
                            // The old timer is cancelled first, so two countdowns never drive
                            // vcodeAgainTimer at once.
                            if (timer != null) timer.cancel();
                            // 60000 ms in total with 1000 ms ticks gives about one onTick per
                            // second, counting down from about 59, then onFinish.
                            timer=new VcodeTimer(60000, 1000);
                            timer.start();
                        }

                        @Override
                        public void fail(CodeResult result) {
                            // Only these error codes reach the view, and only when data is
                            // non-null; any other err value ends with no callback.
                            if (result.getErr().equals("err.catpure")) {
                                if (result.getData() != null) {
                                    view.getVcodeSuccess(result.getData());
                                    view.getVcodeFail(result.getData());
                                }
                            }
                            else if (result.getErr().equals("err.catpure.err")||result.getErr().equals("user.u_args")
                                    ) {
                                if (result.getData() != null) {
                                    // When isForAnother is true the T.showToast call is skipped,
                                    // but the view still gets the data through getVcodeFail.
                                    if (!isForAnother) T.showToast(context.getActivity(), R.string.common_tos_verifyCodeErr);
                                    view.getVcodeFail(result.getData());
                                }
                            }
                        }

                        @Override
                        public void exception() {
                            // A transport failure passes an empty string, unlike the fail
                            // branches, which pass the server data.
                            view.getVcodeFail("");
                        }
                    });
        }
    }

    //-----修改密码-----
    public void changePassword(String phone, String vcode, String newPassword) {
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("code", vcode);
        // The new password passes through Md.MD5 before it goes into the request; phone and code
        // are sent as given.
        map.put("new_pwd", Md.MD5(newPassword));

        RequestManager.getInstance()
                .changePassword(context.getActivity(), map, new RequestCallback<BaseResult>() {
                    @Override
                    public void success(BaseResult result) {
                        view.changeSuccess();
                    }

                    @Override
                    public void fail(BaseResult result) {
                        // Only these two error codes call T.showToast; any other failure, and the
                        // exception case below, leaves the view with no callback.
                        if (result.getErr().equals("user.u_args")||result.getErr().equals(
                                "user.u_old_psw_error")) {
                            T.showToast(context.getActivity(), R.string.tos_login_codeLoseEfficacy);
                        }
                    }

                    @Override
                    public void exception() {
                    }
                });
    }


    //-----计时器-----
    private class VcodeTimer extends CountDownTimer {
        /**
         * @param millisInFuture 两个参数的单位都是毫秒(ms)
         * @param countDownInterval
         *     millisInFuture表示以毫秒为单位 倒计时的总数 totalTime<br> countDownInterval表示
         *     间隔 多少毫秒 调用一次 onTick 方法
         */
        public VcodeTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override public void onTick(long millisUntilFinished) {
                // Integer division turns milliseconds into whole seconds, so 59500 ms left reports
                // 59.
                view.vcodeAgainTimer(millisUntilFinished/1000);
        }

        @Override public void onFinish() {
                // onFinish sends 0 itself, because the last onTick can stop above zero.
                view.vcodeAgainTimer(0);
        }
    }
}
