/*
 * Verifies the user's current phone before it may be changed. Both public methods first compare
 * the typed number with the one in UserInfoPreference and, when they differ, show a dialog and
 * send nothing. getVcode asks for a code and starts a 60-second countdown reported through
 * vcodeAgainTimer; vcodeCheck sends the typed code and calls vcodeCheckSuccess only when the
 * answer's data is present and not "false". The activity passed in is both the CurrentPhoneView
 * and the context for requests, toasts and dialogs.
 */
package com.selnerel.jiabasha.component.parts.parts_mine.current_phone;

import android.os.CountDownTimer;

import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.common.RequestManager;
import com.selnerel.jiabasha.model.data_result.CodeResult;
import com.selnerel.jiabasha.widget.dialog.CommonDialog;
import com.obrirex.hunbasha.base.BaseActivity;
import com.obrirex.hunbasha.component.http.RequestCallback;
import com.obrirex.hunbasha.component.msg.T;
import com.obrirex.hunbasha.data.UserInfoPreference;

import java.util.HashMap;
import java.util.Map;

public class CurrentPhonePresenter {
	
	CurrentPhoneView view;
	BaseActivity context;
	/**
	 * Null until a code is requested; replaced on each startVcodeTimer.
	 */
	VcodeTimer vcodeTimer;
	
	/**
	 * One argument fills both fields, so the activity must implement CurrentPhoneView.
	 */
	public CurrentPhonePresenter(CurrentPhoneActivity context) {
		
		this.view = context;
		this.context = context;
	}
	
	
	/**
	 * 获取验证码
	 * @param phoneNumber
	 * @param picVcode
	 */
	public void getVcode(final String phoneNumber, String picVcode, final boolean isForAnother) {
		
			
		String	mPhoneNumber = UserInfoPreference.getUserPhone();
		
		// phoneNumber is dereferenced, so it must not be null; a stored phone of null never
		// matches.
		if (!phoneNumber.equals(mPhoneNumber)) {
			
			CommonDialog dialog = new CommonDialog(context, "该手机号不是当前手机号");
			dialog.setMessageTextSize(15);
			dialog.setLeftButtonText("确定");
			dialog.show();
			return;
		}
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("phone", phoneNumber);
		map.put("verify_code", picVcode);
		
		RequestManager.getInstance().getVcode(context, map, new RequestCallback<CodeResult>() {
			
			@Override
			public void success(CodeResult t) {
				
			
					
				// Every success starts the countdown; the answer itself is not inspected.
				startVcodeTimer();
			}
			
			@Override
			public void fail(CodeResult t) {
				// With data, "err.catpure" counts as a code sent: countdown plus getVcodeSuccess.
				// "err.catpure.err" with data toasts unless isForAnother, then calls getVcodeFail.
				// Other errs are ignored.
				if (t.getErr().equals("err.catpure")) { // 如果是短信或通话功能正常执行
						
						
					if (t.getData() != null) {
						
						startVcodeTimer();
						view.getVcodeSuccess(t.getData());
					}
				} else 	if (t.getErr().equals("err.catpure.err")) { // 如果验证码输错
						
					if (t.getData() != null) { // 如果有验证码（输错验证码后的验证码）
						
						if (!isForAnother) {
							
							T.showToast(context, R.string.common_tos_verifyCodeErr);
						}
						
						view.getVcodeFail(t.getData());
					}
					
				}
				
			}
			
			@Override
			public void exception() {
				
				// An empty string tells the view there is no new data.
				view.getVcodeFail("");
			}
		});
		
	}
	
	
	/**
	 * 校验验证码，成功后通知视图
	 * @param phoneNumber
	 * @param vcode
	 */
	public void vcodeCheck(String phoneNumber, String vcode) {
		
		String	mPhoneNumber = UserInfoPreference.getUserPhone();
		
		// Same check as getVcode, with a different dialog message.
		if (!phoneNumber.equals(mPhoneNumber)) {
			
			CommonDialog	dialog = new CommonDialog(context, "该手机号与注册时不一致");
			dialog.setMessageTextSize(15);
			dialog.setLeftButtonText("确定");
			dialog.show();
			return;
		}
		
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("phone", phoneNumber);
		map.put("code", vcode);
		
		RequestManager.getInstance().vcodeCheck(context, map, new RequestCallback<CodeResult>() {
			
			@Override
			public void success(CodeResult t) {
				
				// A data value of "false", or none, means the code was rejected. Any other value
				// counts as verified.
				if (t.getData() == null || t.getData().equals("false")) {
					
					T.showToast(context, "验证码错误");
					
				} else {
					
					view.vcodeCheckSuccess();
					
				}
				
			}
			
			@Override
			public void fail(CodeResult t) {
				
				// A null answer or err shows nothing.
				if (t != null && t.getErr() != null) {
					
					T.showToast(context, t.getErr());
				}
				
			}
			
			// A network exception here gives the user no message.
			@Override
			public void exception() {
				
				
			}
		});
	}
	

	
	
	private void startVcodeTimer() {
		if (vcodeTimer != null) {
			vcodeTimer.cancel();
		}
		// 60 seconds in all, ticking about once a second.
		vcodeTimer = new VcodeTimer(60 * 1000, 1000);
		vcodeTimer.start();
	}
	
	//获取验证码倒计时
	private class VcodeTimer extends CountDownTimer {
		
		public VcodeTimer(long millisInFuture, long countDownInterval) {
			
			super(millisInFuture, countDownInterval);
		}

		@Override
		public void onTick(long millisUntilFinished) {
			
			// Whole seconds left, truncated: 30999 ms becomes 30.
			view.vcodeAgainTimer(millisUntilFinished / 1000);
		}

		@Override
		public void onFinish() {
			
			view.vcodeAgainTimer(0);
			
		}
		
	}
}
