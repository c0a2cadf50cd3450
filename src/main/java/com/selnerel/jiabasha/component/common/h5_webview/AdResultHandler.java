/*
 * Receives the ad lookup result for WebViewActivity and decides what the activity shows. An app
 * link is routed through login or JbsJumpToOther and the activity closes, a web URL is loaded with
 * the user's cookie, and a failure shows a blank page. It writes the activity's url field and uses
 * its webViewInit and webview, which must already exist.
 */
package com.selnerel.jiabasha.component.common.h5_webview;

import android.content.Intent;
import android.util.Log;

import com.selnerel.jiabasha.api.JbsJumpToOther;
import com.selnerel.jiabasha.component.independent.login_regist.phone_login.LoginByPhoneActivity;
import com.selnerel.jiabasha.component.menu.common.ad_task.GetAdRequest;
import com.selnerel.jiabasha.model.data_models.AdVo;
import com.obrirex.hunbasha.component.log.L;
import com.obrirex.hunbasha.data.UserInfoPreference;

import java.util.List;

class AdResultHandler implements GetAdRequest.AdResultListner {
    final WebViewActivity activity;

    AdResultHandler(WebViewActivity activity){
        this.activity = activity;

    }

    @Override
    public void getAdSuccess(List<AdVo> ad) {
        // Only the first ad is used, so the list must not be empty.
        if (ad.get(0).getContent_url() != null) {
            activity.url = ad.get(0).getContent_url();
            L.e("webviewActivity", "url = " + activity.url);
            if (activity.url.startsWith("jbs://")) {
                // The activity finishes before the next screen starts. Without a login, the user
                // goes to the phone login screen tagged from=free instead of to the link target.
                activity.finish();
                if (UserInfoPreference.getIntence().isLogin()) {
                    JbsJumpToOther.jumpToOtherPage(activity, activity.url);
                } else {
                    activity.startActivity(new Intent(activity, LoginByPhoneActivity.class).putExtra("from", "free"));
                }
            } else {
                // The cookie is set first, so the load request carries the token on the app's own
                // domains.
                activity.webViewInit.setCookie(activity.url);
                Log.d("useragent", activity.webview.getSettings().getUserAgentString());
                activity.webview.loadUrl(activity.url);
            }
        }
    }

    @Override
    public void getAdFail(String errMsg) {
        //无广告情况下加载空白页
        activity.url = "about:blank";
        Log.d("useragent", activity.webview.getSettings().getUserAgentString());
        activity.webview.loadUrl(activity.url);
    }
}
