/*
 * Drives phone-number login: it requests a verification code, runs a 60-second resend countdown,
 * sends phone plus code to log in, and reports each outcome to the view. Both requests go through
 * RequestManager with callbacks. The code request starts the countdown on success, or on an
 * "err.catpure" reply that carries data. Login error codes are mapped to toasts and view calls. On
 * login success the returned user is saved and analytics user fields are set, then the access
 * token is stored before the view is told.
 */
package com.selnerel.jiabasha.component.independent.login_regist.phone_login;

import android.content.Context;
import android.os.CountDownTimer;
import android.telephony.TelephonyManager;

import com.google.gson.Gson;
import com.growingio.android.sdk.collection.GrowingIO;
import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.common.RequestManager;
import com.selnerel.jiabasha.component.independent.login_regist.LoginResult;
import com.selnerel.jiabasha.model.data_result.CodeResult;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.obrirex.hunbasha.base.BaseActivity;
import com.obrirex.hunbasha.component.http.RequestCallback;
import com.obrirex.hunbasha.component.msg.T;
import com.obrirex.hunbasha.data.UserInfoPreference;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class LoginByPhonePresenter {

    /**
     * The activity passed to the constructor serves both as this view and as the context in
     * mContext.
     */
    LoginByPhoneView loginView;
    private BaseActivity mContext;
    private GrowingIO growingIO = GrowingIO.getInstance();
    /**
     * Holds the one running countdown, so a new code request can cancel it before starting
     * another.
     */
    private VcodeTimer vcodeTimer;


    public LoginByPhonePresenter(LoginByPhoneActivity loginActivity) {
        this.loginView = loginActivity;
        this.mContext = loginActivity;
    }


    /**
     * 获取手机验证码
     *
     * @param phoneNum
     * @param finalverifyCode
     */
    public void getVCode(String phoneNum, String finalverifyCode, final boolean isForAnother) {
        // finalverifyCode is sent as verify_code with the phone; isForAnother only decides whether
        // a wrong-code toast is shown.
        Map<String, Object> parmas = new HashMap<>();
        parmas.put("phone", phoneNum);
        parmas.put("verify_code", finalverifyCode);
        RequestManager.getInstance().sendPhoneCode(mContext, parmas, true, new RequestCallback<CodeResult>() {
            @Override
            public void success(CodeResult codeResult) {
                // Success only starts the countdown; the view hears about it through the timer
                // ticks, not through a direct call here.
                startVcodeTimer();
            }

            @Override
            public void fail(CodeResult codeResult) {
                // This reply still counts as a sent code when it has data: the countdown starts
                // and the data goes to the view as its picUrl argument. Without data nothing
                // happens.
                if (codeResult.getErr().equals("err.catpure")) {
                    if (codeResult.getData() != null) {
                        startVcodeTimer();
                        loginView.getVcodeSuccess(codeResult.getData());
                    }
                    //验证码错误
                } else if (codeResult.getErr().equals("err.catpure.err")) {
                    if (codeResult.getData() != null) {
                        // When isForAnother is false a toast reports the wrong code; either way
                        // the view receives the data through getVcodeFail.
                        if (!isForAnother) {  //点击了弹出验证码的确认，但是验证码输入错误
                            T.showToast(mContext, R.string.common_tos_verifyCodeErr);
                        }
                        loginView.getVcodeFail(codeResult.getData());
                    }
                }
            }

            @Override
            public void exception() {
                // An exception carries no data, so the view gets an empty string.
                loginView.getVcodeFail("");
            }
        });
    }


    /**
     * 使用手机号登录的网络请求
     *
     * @param phoneNum
     * @param vcode
     */
    public void loginByPhoneRequest(String phoneNum, String vcode) {
        Map<String, Object> parmas = new HashMap<>();
        parmas.put("phone", phoneNum);
        parmas.put("code", vcode);
        // client_id is read from the stored preferences and sent with every login.
        parmas.put("client_id", UserInfoPreference.getIntence().getClientId());

        RequestManager.getInstance().loginByUserPhone(mContext, parmas, true, new RequestCallback<LoginResult>() {
            @Override
            public void success(LoginResult loginResult) {
                if (loginResult.getData() == null || loginResult.getData() == null) {
                    return;
                }
                //保存用户信息

                if (loginResult.getData().getUser() != null) {
                    // User info is saved only when the reply carries a user; the analytics fields
                    // below are set in the same branch.
                    UserInfoPreference.getIntence().saveUserInfo(loginResult.getData().getUser());

                    growingIO.setCS1("uid", loginResult.getData().getUser().getUid());
                    growingIO.setCS2("userName", loginResult.getData().getUser().getUname());
                    // Reading the device ID can throw, for example without the phone-state
                    // permission; the exception is printed and login continues.
                    try {
                        TelephonyManager tm = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
                        growingIO.setCS3("clientId", tm.getDeviceId());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // The pattern holds a literal 日 after the day, so both formatted times have
                    // that character between the date and the time.
                    SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy-MM-dd日 HH:mm:ss");
                    Date curDate = new Date(System.currentTimeMillis());//获取当前时间
                    String loginTime = sDateFormat.format(curDate);
                    growingIO.setCS5("loginTime", loginTime);
                    // create_time is treated as seconds and scaled to milliseconds; the 1000L
                    // makes the product a long, so 1,500,000,000 seconds becomes 1,500,000,000,000
                    // ms without int overflow.
                    Date register = new Date(loginResult.getData().getUser().getCreate_time() * 1000L);//注册时间
                    String regTime = sDateFormat.format(register);
                    growingIO.setCS4("createTime", regTime);
                    growingIO.setCS6("cityId", UserInfoPreference.getCityId() + "");

                }

                //保存access token
                UserInfoPreference.getIntence().saveLoginToken(loginResult.getData().getAccess_token(), loginResult.getData().getToken_expire_time());

                // The token is stored just before this call, even when the reply had no user.
                loginView.getLoginSuccess();
            }

            @Override
            public void fail(LoginResult loginResult) {
                // A failure without an error body gets only the generic login-failed toast.
                if (loginResult.getErrJson() != null) {
                    Gson gson = new Gson();
                    // The error body is parsed as a CodeResult; a null result or a missing err
                    // code falls back to the generic toast.
                    CodeResult codeResult = NBSGsonInstrumentation.fromJson(gson, loginResult.getErrJson(), CodeResult.class);
                    if (codeResult == null || codeResult.getErr() == null) {
                        T.showToast(mContext, R.string.tos_login_loginFail);
                        return;
                    }
                    // Three known codes each show a toast and call loginFail with the reply data
                    // or an empty string; any other code only shows a toast and the view is not
                    // told.
                    if (codeResult.getErr().equals("err.catpure")) {
                        loginView.loginFail(codeResult.getData() != null ? codeResult.getData() : "");
                        T.showToast(mContext, R.string.tos_login_pwdErr);
                    } else if (codeResult.getErr().equals("err.catpure.err")) {
                        T.showToast(mContext, R.string.common_tos_verifyCodeErr);
                        loginView.loginFail(codeResult.getData() != null ? codeResult.getData() : "");

                    } else if (codeResult.getErr().equals("err.code.err")) {
                        T.showToast(mContext, R.string.tos_login_codeLoseEfficacy);
                        loginView.loginFail(codeResult.getData() != null ? codeResult.getData() : "");
                    } else {
                        T.showToast(mContext, R.string.tos_login_pwdErr);
                    }

                } else {
                    T.showToast(mContext, R.string.tos_login_loginFail);
                }

            }

            @Override
            public void exception() {

            }
        });
    }


    private void startVcodeTimer() {
        // Cancelling first keeps two timers from both sending ticks to the view.
        if (vcodeTimer != null) {
            vcodeTimer.cancel();
        }
        // 60,000 ms in total, with a tick every 1,000 ms.
        vcodeTimer = new VcodeTimer(60000, 1000);
        vcodeTimer.start();
    }


    /**
     * 验证码倒计时
     */
    private class VcodeTimer extends CountDownTimer {

        public VcodeTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division drops the fraction, so 59,400 ms left is shown as 59 seconds.
            loginView.vcodeAgainTimer(millisUntilFinished / 1000);
        }

        @Override
        public void onFinish() {
            // The view gets an explicit 0 at the end, whatever the last tick reported.
            loginView.vcodeAgainTimer(0);
        }
    }


}
