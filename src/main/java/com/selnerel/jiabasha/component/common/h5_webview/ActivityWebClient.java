/*
 * Decides which navigations in WebViewActivity's WebView the app handles itself and which the
 * WebView loads, and logs whether cookies exist when a page finishes. shouldOverrideUrlLoading
 * tests the URL against an ordered chain of cases. It reads and writes the activity's payUrl,
 * mUrl, webViewInit and webview fields, so the activity must set these up before pages load.
 */
package com.selnerel.jiabasha.component.common.h5_webview;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.selnerel.jiabasha.api.JbsJumpToOther;
import com.selnerel.jiabasha.common.UIHelper;
import com.obrirex.hunbasha.component.log.L;
import com.obrirex.hunbasha.data.UserInfoPreference;

class ActivityWebClient extends WebViewClient {
    final WebViewActivity activity;

    ActivityWebClient(WebViewActivity activity){
        this.activity = activity;
    }
    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        CookieManager cookieManager = CookieManager.getInstance();
        // Only whether a cookie string exists is logged, never its value.
        String CookieStr = cookieManager.getCookie(url);
        Log.e("webcookie", "Cookies present = " + (CookieStr != null));
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // The exact contract-finished link is tested before the generic jbs prefix branch below,
        // which would otherwise catch it; returning true keeps the WebView from loading it.
        if (url.equals("jbs://finishContract/")) {
            UIHelper.forwardSignComplete(activity);
            activity.finish();
            return true;
        } else if (url.startsWith("jbs://login")) {
            // The login link is consumed even when no user is logged in, and then nothing happens
            // and the page stays.
            if (UserInfoPreference.getIntence().isLogin()) {
                L.e("jbs://login");
                JbsJumpToOther.jumpToOtherPage(activity, url);
                activity.finish();
            }
            return true;
        } else if (url.contains("alipays://platformapi")) {
            // payUrl must not be null here. If the same payment URL arrives twice in a row, false
            // lets the WebView try it itself instead of firing the external intent again. Any
            // other URL is remembered and handed to whichever app handles it.
            if (!activity.payUrl.equals("")) {
                if (activity.payUrl.equals(url)) {
                    return false;
                }
            }
            activity.payUrl = url;
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            try {
                activity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                L.e("no activity for url=" + url);
            }
            return true;
        } else if (url.contains("https://pay.wedding-shop.example/alipay/wap/return")){
            /**
             * 商家回调页面
             */
            activity.mUrl = "https://pay.wedding-shop.example/alipay/wap/return";
            // This branch and the next one fall through to the final return false, so the WebView
            // still goes on to load the URL.
            L.e("shouldOverrideUrlLoading===" + activity.mUrl);
            if(url.contains("http://newpay.wedding-pay.example/v2/wap/order/store/status")){
                return false;
            }
        } else if (url.contains("https://pay.wedding-shop.example/v2/wap/order/userInfo")){
            // The token cookie is synced for this URL before it is loaded.
            activity.webViewInit.setCookie(url);
            activity.webview.loadUrl(url);
        } else if (url.indexOf("jbs") == 0) {
            // Other app links open their screens, as WebViewInit's client does.
            JbsJumpToOther.jumpToOtherPage(activity, url);
            return true;
        }

        L.e("url=======" + url);
        return false;
    }
}
