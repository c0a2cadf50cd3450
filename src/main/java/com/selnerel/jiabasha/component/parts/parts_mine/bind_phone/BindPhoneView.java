/*
 * Callbacks BindPhonePresenter uses to report code requests, countdown seconds and a finished
 * binding.
 */
package com.selnerel.jiabasha.component.parts.parts_mine.bind_phone;

public interface BindPhoneView {
	
	
	//获取验证码成功
	public void getVcodeSuccess(String str);
	
	//获取验证码异常失败
	public void getVcodeFail(String str);
	
	//绑定手机号成功
	public void bindSuccess(String str);
	
	//验证码再次倒计时后执行
	public void vcodeAgainTimer(long time);
}
