/*
 * Logs a user in by name and password. It hashes the password and sends it with the verification
 * code and the stored client id, then routes the server reply back to the view. On success it
 * saves the user and the login token in preferences and tags the GrowingIO session with user,
 * device, time and city values before calling loginSuccess. On failure it parses the error JSON
 * and picks a toast or a view callback for each error code; freshCode true suppresses some of
 * these toasts.
 */
package com.selnerel.jiabasha.component.independent.login_regist.name_login;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.google.gson.Gson;
import com.growingio.android.sdk.collection.GrowingIO;
import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.common.RequestManager;
import com.selnerel.jiabasha.component.independent.login_regist.LoginResult;
import com.selnerel.jiabasha.model.data_result.CodeResult;
import com.selnerel.jiabasha.utils.Md;
import com.obrirex.hunbasha.base.BaseActivity;
import com.obrirex.hunbasha.component.http.RequestCallback;
import com.obrirex.hunbasha.component.msg.T;
import com.obrirex.hunbasha.data.UserInfoPreference;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class LoginByNamePresenter {
    LoginByNameView loginView;
    private BaseActivity mContext;
    private GrowingIO growingIO=GrowingIO.getInstance();

    /**
     * The activity is both the view and the context used for requests and toasts.
     */
    public LoginByNamePresenter(LoginByNameActivity loginActivity) {
        this.loginView = loginActivity;
        mContext = loginActivity;
    }

    public void loginByUsername(String name, String pwd, String vr_code, boolean freshCode) {
        doRequestLogin(name, pwd, vr_code, freshCode);
    }

    /**
     * 请求登录
     */
    private void doRequestLogin(String name,final String pwd, String vr_code, final boolean freshCode) {
        Map<String, Object> map = new HashMap<>();
        map.put("login_name", name);
        // The password is sent as its MD5 hash from Md, not in plain text.
        map.put("pwd", Md.MD5(pwd));
        map.put("verify_code", vr_code);
        map.put("client_id", UserInfoPreference.getIntence().getClientId());

        RequestManager.getInstance().loginByUserAccount(mContext, map, true, new RequestCallback<LoginResult>() {
            @Override
            public void success(LoginResult loginResult) {
                if (loginResult.getData() != null && loginResult.getData() != null) {
                    if (loginResult.getData().getUser() != null) {
                        UserInfoPreference.getIntence().saveUserInfo(loginResult.getData().getUser());
                        growingIO.setCS1("uid",loginResult.getData().getUser().getUid());
                        growingIO.setCS2("userName",loginResult.getData().getUser().getUname());
                        TelephonyManager tm = null;
                        // Reading the device id can throw, for example a SecurityException without
                        // phone-state permission, so a failure here only skips the clientId tag.
                        try {
                            tm = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
                            growingIO.setCS3("clientId",tm.getDeviceId());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                        //用户登录时间
                        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd日 HH:mm:ss");
                        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
                        final String loginTime = formatter.format(curDate);
                        growingIO.setCS5("loginTime",loginTime);


                        //用户注册时间
                        long createTime=loginResult.getData().getUser().getCreate_time();
                        // create_time is in seconds and Date takes milliseconds, so a value of
                        // 1500 becomes 1,500,000 ms.
                        Date curDate1 = new Date(createTime*1000);
                        final String temp=formatter.format(curDate1);
                        growingIO.setCS4("createTime",temp);


                        //城市id
                        growingIO.setCS6("cityId",String.valueOf(UserInfoPreference.getCityId()));
                    }
                    // The token is saved and success reported even when the reply carries no user
                    // object.
                    UserInfoPreference.getIntence().saveLoginToken(loginResult.getData().getAccess_token(), loginResult.getData().getToken_expire_time());
                    loginView.loginSuccess();
                }
                // A success reply with no data is treated as a wrong password.
                if(loginResult.getData() == null){
                    T.showToast(mContext, R.string.tos_login_pwdErr);
                }
            }

            @Override
            public void fail(LoginResult loginResult) {
                // A structured error body is decoded into CodeResult and matched on its err
                // string.
                if (loginResult.getErrJson() != null) {
                    Gson gson = new Gson();
                    CodeResult pic = gson.fromJson(loginResult.getErrJson(), CodeResult.class);
                    if (pic != null && pic.getErr() != null) {
                        if (pic.getErr().equals("err.catpure")) {
                            // For this captcha error the view gets the data field, or an empty
                            // string, as the new code URL.
                            loginView.loginFail(pic.getData() != null ? pic.getData() : "");
                            T.showToast(mContext, R.string.tos_login_pwdErr);
                        } else  if(pic.getErr().equals("err.phone.notexists")){
                            loginView.noRegist();
                        } else  if(pic.getErr().equals("err.username.notexists")){
                            T.showToast(mContext, "用户名不存在");
                        } else if(pic.getErr().contains("500 Internal Server Error")||pic.getErr().contains("502 Bad Gateway")){
                             T.showToast(mContext, "服务器异常，请稍后再试");
                        } else if (pic.getErr().equals("err.catpure.err")) {
                            // When freshCode is true the wrong-code toast is suppressed, but the
                            // view still receives the new code.
                            if (!freshCode)
                                T.showToast(mContext, R.string.common_tos_verifyCodeErr);
                            loginView.loginFail(pic.getData() != null ? pic.getData() : "");
                        } else {
                            // Any other error code shows the password-error toast unless freshCode
                            // is true.
                            if(!freshCode)
                            T.showToast(mContext, R.string.tos_login_pwdErr);
                        }
                    } else {
                        if(!freshCode)
                        T.showToast(mContext, R.string.tos_login_loginFail);
                    }
                } else {
                    // Without an error body, only the captcha and server-error cases show a toast;
                    // other errors give no feedback.
                    if (loginResult.getErr().equals("err.catpure")) {
                        T.showToast(mContext, R.string.tos_login_pwdErr);
                    }
                    else if(loginResult.getErr().contains("500 Internal Server Error")||loginResult.getErr().contains("502 Bad Gateway")){
                        T.showToast(mContext, "服务器异常，请稍后再试");
                    }

                }
            }

            @Override
            public void exception() {

            }
        });
    }

}
