/*
 * Callbacks through which the login presenter reports each outcome to the screen.
 */
package com.selnerel.jiabasha.component.independent.login_regist.name_login;

public interface LoginByNameView {

    void loginSuccess();

    void loginFail(String codeUrl);

    void noRegist();
}
