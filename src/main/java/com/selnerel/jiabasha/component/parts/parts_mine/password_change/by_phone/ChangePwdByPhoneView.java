/*
 * Callbacks the phone password-change presenter uses for code results, the countdown and success.
 */
package com.selnerel.jiabasha.component.parts.parts_mine.password_change.by_phone;

public interface ChangePwdByPhoneView {

    void getVcodeSuccess(String data);
    void getVcodeFail(String data);
    void changeSuccess();
    void vcodeAgainTimer(long data);
}
