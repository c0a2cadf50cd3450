package com.selnerel.jiabasha.wxapi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.selnerel.jiabasha.api.Constants;
import com.selnerel.jiabasha.component.common.h5_webview.WebViewActivity;

/**
 * Hears the outcome of a share the web page asked for and hands it to the page's WebViewInit,
 * which calls the page's success or fail function.
 */
public class WXShareResultReciver extends BroadcastReceiver {

    private WebViewActivity activity;

    public WXShareResultReciver(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A share asked for by a page outside WebViewActivity has no activity to answer to.
        if (activity == null) {
            return;
        }
        if (Constants.WX_SHARE_SUCCESS.equals(intent.getAction())) {
            activity.webViewInit.shareSuccess();
        } else if (Constants.WX_SHARE_FAIL.equals(intent.getAction())) {
            activity.webViewInit.shareFail();
        }
    }
}
