/*
 * Actions a password-reset screen asks of its presenter: request a code, then reset the password.
 */
package com.selnerel.jiabasha.component.independent.forget_pwd;

public interface ForgetPwdPresenter {
    void resetPwd(String phone, String vcode, String pwd);

    void getVcode(String phone, String picCode, boolean isForAnother);
}
