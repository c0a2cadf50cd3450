/*
 * Callbacks the presenter uses to report countdown ticks, code-request results and reset results
 * to the screen.
 */
package com.selnerel.jiabasha.component.independent.forget_pwd;

public interface ForgetPasswordView {
    void vcodeAgainTimer(long millisUntilFinished);

    void getVcodeSuccess(String base64Img);
    void getVcodeFail(String base64Img);
    void resetSuccess();
    void resetFail();
}
