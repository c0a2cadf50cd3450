/*
 * Callbacks the phone-login presenter uses to report code requests, the resend countdown and login
 * results.
 */
package com.selnerel.jiabasha.component.independent.login_regist.phone_login;

public interface LoginByPhoneView {

    void getVcodeSuccess(String picUrl);

    void getVcodeFail(String picUrl);

    void vcodeAgainTimer(long otherTime);

    void getLoginSuccess();

    void loginFail(String picUrl);

}
