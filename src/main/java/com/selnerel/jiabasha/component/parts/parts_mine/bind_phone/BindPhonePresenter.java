/*
 * Drives the screen that binds a new phone number: each public method builds a request map, sends
 * it through the RequestManager singleton and reports the outcome to the BindPhoneView, which is
 * the same activity passed in as context. The expected path is checkPhoneBind, which calls
 * sendVcode only when the server's data is "false", and then commit with the code the user typed.
 * A code that was sent starts a 60-second countdown whose ticks go to the view; startVcodeTimer
 * cancels any earlier countdown first, so ticks come from one timer only. A successful commit
 * saves the new number to UserInfoPreference before the view is told.
 */
package com.selnerel.jiabasha.component.parts.parts_mine.bind_phone;

import android.os.CountDownTimer;

import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.common.RequestManager;
import com.selnerel.jiabasha.model.data_result.CodeResult;
import com.selnerel.jiabasha.widget.dialog.CommonDialog;
import com.obrirex.hunbasha.base.BaseActivity;
import com.obrirex.hunbasha.component.http.BaseResult;
import com.obrirex.hunbasha.component.http.RequestCallback;
import com.obrirex.hunbasha.component.msg.T;
import com.obrirex.hunbasha.data.UserInfoPreference;

import java.util.HashMap;
import java.util.Map;

public class BindPhonePresenter {
	
	/**
	 * Same object as view, typed as BaseActivity for requests, toasts and dialogs.
	 */
	BaseActivity context;
	BindPhoneView view;
	/**
	 * Null until the first code is sent; startVcodeTimer replaces it each time.
	 */
	VcodeTimer vcodeTimer;
	
	/**
	 * The activity must both extend BaseActivity and implement BindPhoneView, since one argument
	 * fills both fields.
	 */
	public BindPhonePresenter (BindPhoneActivity	context) {
		
		this.view = context;
		this.context = context;
	}
	
	
	/**
	 * 提交更换的手机号，同时绑定成功
	 * @param newNumber
	 * @param code
	 */
	public void commit(final String newNumber, String code) {
		
		Map<String, Object>	map = new HashMap<String, Object>();
		map.put("phone", newNumber);
		map.put("code", code);
		
		RequestManager.getInstance().commit(context, map, new RequestCallback<BaseResult>() {
			
			@Override
			public void success(BaseResult t) {
				
				// An answer with this err still arrives in success, so it is checked first;
				// returning keeps the number from being saved or reported as bound.
				if ("user.u_phone_bound".equals(t.getErr())) {
					
					T.showToast(context, "该手机号已被绑定");
					return;
				}
				
				// The stored phone is updated before the view hears of the binding.
				UserInfoPreference.getIntence().setUserPhone(newNumber);
				view.bindSuccess(newNumber);
				
			}
			
			@Override
			public void fail(BaseResult t) {
				
				
				// The same bound-number err is handled on the fail path; any other err shows
				// nothing.
				if (t.getErr().equals("user.u_phone_bound")) {
					
					T.showToast(context, "该手机号已被绑定");
				}
				
			}
			
			// A network exception during commit gives the user no message.
			@Override
			public void exception() {
				
				
			}
		});
		
	}
	
	/**
	 * 检查手机号是否绑定
	 * @param phone
	 */
	public void checkPhoneBind(final String phone, final String picCode, final boolean isForAnother) {
		
		// Only the phone is sent here; picCode and isForAnother are held for the sendVcode call
		// that may follow.
		Map<String, Object>	map = new HashMap<String, Object>();
		map.put("phone", phone);
		
		RequestManager.getInstance().checkPhoneBind(context, map, new RequestCallback<CodeResult>() {
			
			@Override
			public void success(CodeResult t) {
				
				if (!t.getData().equals("false")) { //false 表示没有被绑定
					
					CommonDialog	dialog = new CommonDialog(context, "该手机号与当前手机号一致");
					dialog.setLeftButtonText("确定");
					dialog.show();
					
				} else {
					// isForAnother is passed on so sendVcode keeps its rule for the wrong-code
					// toast.
					sendVcode(phone, picCode, isForAnother);
				}
				
			}
			
			@Override
			public void fail(CodeResult t) {
				
				T.showToast(context, t.getErr());
				
			}
			
			@Override
			public void exception() {
				
				T.showToast(context, R.string.common_tos_netErr);
			}
		});
	}
	
	/**
	 * 发送验证码
	 * @param phone
	 * @param picCode
	 */
	public void sendVcode(String phone, String picCode, final boolean isForAnother) {
		
		Map<String, Object>	map = new HashMap<String, Object>();
		map.put("phone", phone);
		map.put("verify_code", picCode);
		
		RequestManager.getInstance().sendVcode(context, map, new RequestCallback<CodeResult>() {
			
			@Override
			public void success(CodeResult t) {
				
				// A sent code (no err) starts the one-minute countdown; an answer with an err is
				// handled as fail handles it.
				if (t.getErr() == null) {
					startVcodeTimer();
				} else {
					fail(t);
				}
				
			}
			
			@Override
			public void fail(CodeResult t) {
				
				// With data present, this err means the code went out: the countdown starts and
				// the data goes to getVcodeSuccess; without data nothing happens.
				if (t.getErr().equals("err.catpure")) { // 如果是短信或通话功能正常执行
						
						
					if (t.getData() != null) {
						
						startVcodeTimer();
						view.getVcodeSuccess(t.getData());
					}
				} else 	if (t.getErr().equals("err.catpure.err")) { // 如果验证码输错
						
					if (t.getData() != null) { // 如果有验证码（输错验证码后的验证码）
						
						// The wrong-code toast is skipped when isForAnother is true, but the view
						// still gets the new data. Any other err is ignored.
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

	
	private void startVcodeTimer() {
		if (vcodeTimer != null) {
			vcodeTimer.cancel();
		}
		// 60 * 1000 ms in all with 1000 ms ticks: a 60-second wait, ticking about once a second.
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
			
			// Whole seconds left, truncated: 59500 ms becomes 59.
			view.vcodeAgainTimer(millisUntilFinished / 1000);
		}

		@Override
		public void onFinish() {
			
			// The last call always reports 0.
			view.vcodeAgainTimer(0);
		}
		
	}
	
	
	
}
