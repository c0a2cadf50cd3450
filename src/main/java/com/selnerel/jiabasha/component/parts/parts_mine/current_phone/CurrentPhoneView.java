/*
 * Callbacks CurrentPhonePresenter uses to report code requests, a passed code check and countdown
 * seconds.
 */
package com.selnerel.jiabasha.component.parts.parts_mine.current_phone;

public interface CurrentPhoneView {

	//获取验证码成功
	public void getVcodeSuccess(String vcode);
	
	//获取验证码失败，异常失败
	public void getVcodeFail(String msg);
	
	//验证码验证成功
	public void vcodeCheckSuccess();
	
	//验证码倒计时后再次获取验证码
	public void vcodeAgainTimer(long time);
}
