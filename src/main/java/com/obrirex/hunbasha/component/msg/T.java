/*
 * Shows short toasts built by ToastMsg from a string resource id or from text, handing each one to
 * VdsAgent.showToast. The showOnUI variants post that call through Activity.runOnUiThread, so
 * worker threads can ask for a toast; on the UI thread itself the runnable runs at once.
 */
package com.obrirex.hunbasha.component.msg;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.growingio.android.sdk.agent.VdsAgent;

public class T {
	
	/**
	 * The int is taken as a string resource id, not as text to show; a number meant as text needs
	 * the String overload.
	 */
	public static void showToast(Context context, int message) {
		Toast toast = ToastMsg.makeText(context, message, Toast.LENGTH_SHORT);
		if(!(toast instanceof Toast)) {
			toast.show();
		}else {
			 VdsAgent.showToast((Toast) toast);
		}
	}

	public static void showToast(Context context, String message) {
		Toast toast = ToastMsg.makeText(context, message, Toast.LENGTH_SHORT);
		if(!(toast instanceof Toast)) {
			toast.show();
		}else {
			VdsAgent.showToast((Toast) toast);
		}
	}
	
	//在UI线程中进行吐司
	public static void showOnUI(final Activity activity,final  int message ){
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				T.showToast(activity, message);
			}
		});
	}
	//在UI线程中进行吐司
	public static void showOnUI(final Activity activity,final  String message ){
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				T.showToast(activity, message);
			}
		});
	}
	
}
