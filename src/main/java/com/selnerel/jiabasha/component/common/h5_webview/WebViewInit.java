/*
 * Sets up a WebView for in-app H5 pages hosted either by WebViewActivity or by JiabohuiFragment,
 * and bridges the page to native features. init configures the settings, a tagged user agent,
 * title updates, a jbs link client and a JavaScript bridge. setCookie hands the access token to
 * pages on the app's own domains. Bridge calls launch scanning, login or sharing through the host.
 * The answers come back through onActivityResult, which loads pages or callback URLs, and through
 * shareSuccess and shareFail, which call page functions. onActivityDestory ends the cycle by
 * unregistering the share receiver and destroying the WebView.
 */
package com.selnerel.jiabasha.component.common.h5_webview;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.growingio.android.sdk.agent.VdsAgent;
import com.selnerel.jiabasha.MyApplication;
import com.selnerel.jiabasha.api.JbsJumpToOther;
import com.selnerel.jiabasha.component.common.share_view.ShareViewActivity;
import com.selnerel.jiabasha.component.independent.login_regist.name_login.LoginByNameActivity;
import com.selnerel.jiabasha.component.menu.common.exhibition.get_ticket.JiabohuiFragment;
import com.selnerel.jiabasha.utils.CommonUtils;
import com.selnerel.jiabasha.wxapi.WXShareResultReciver;
import com.obrirex.hunbasha.component.log.L;
import com.obrirex.hunbasha.component.msg.T;
import com.obrirex.hunbasha.component.scan.CaptureActivity;
import com.obrirex.hunbasha.data.UserInfoPreference;
import com.obrirex.hunbasha.utils.AppUtils;

import java.net.URLEncoder;
import java.util.Locale;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

/**
 * 自定义h5在android端的逻辑
 *
 */
public class WebViewInit {

    private WebView mWebview;

    /**
     * Set by both constructors to the hosting activity; used for permissions, toasts, receivers
     * and UI-thread work.
     */
    private Activity mContext;
    /**
     * Null when built for a fragment, so title updates and the activity branches of the bridge
     * then do nothing.
     */
    private WebViewActivity mWebAcitvity;
    private JiabohuiFragment fragment;

    //扫描成功之后回调的url
    String mUploadCallbackUrl;
    /**
     * Names of page JavaScript functions, set by startShare and called back by shareSuccess and
     * shareFail.
     */
    String mShareSuccessFunName;
    String mShareFailFunName;

    /**
     * Registered at most once by startShare and unregistered in onActivityDestory.
     */
    WXShareResultReciver mReceiver = null;

    public WebViewInit(WebView webview, WebViewActivity activity) {
        mWebview = webview;
        mWebAcitvity = activity;
        mContext = activity;
    }

    public WebViewInit(WebView webview, JiabohuiFragment fragment) {
        mWebview = webview;
        this.fragment = fragment;
        // The fragment must be attached, since getActivity() supplies the context.
        mContext = fragment.getActivity();
    }

    /**
     * Must run before the first page loads, so that settings, clients and the jiabashaapp bridge
     * are in place.
     */
    public void init() {

        WebSettings webSettings = mWebview.getSettings();
        //从lollipop开始，https调http需要开启特殊权限，兼容模式只放行http图片等被动内容，不放行http脚本
        if (Build.VERSION.SDK_INT >= 21) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        }
        // 让WebView能够响应viewport的标签
        webSettings.setUseWideViewPort(true);
        // 页面缩放至适合屏幕大小
        webSettings.setLoadWithOverviewMode(true);

        // 启用javascript
        webSettings.setJavaScriptEnabled(true);

        webSettings.setDisplayZoomControls(false);// 是否显示缩放按钮，默认true
        webSettings.setBuiltInZoomControls(true); // 设置内置的缩放控件。

        // Pages are always fetched from the network rather than the HTTP cache, while DOM storage
        // stays on.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setDomStorageEnabled(true);
        String ua = webSettings.getUserAgentString();
        // The marker check keeps repeated init calls on the same WebView from appending the suffix
        // twice.
        if (!ua.contains("a=jiabasha&p=jbs")) {
            //添加user-agent，方便h5端标识客户端，单独处理逻辑
            String shortName = null;
            //记录上一个页面的名称
            if (MyApplication.getInstance().activities != null) {
                int totalStak = MyApplication.getInstance().activities.size();
                // The second-to-last entry in the activity list is taken as the previous screen;
                // with only one activity, no s= part is added.
                if (totalStak > 1) {
                    shortName = MyApplication.getInstance().activities.get(totalStak - 2).getClass().getSimpleName();
                }
            }
            PackageInfo pinfo = AppUtils.getPackageInfo(mContext);

            // Example: with versionName V and a previous MainActivity, the UA gains
            // <<a=jiabasha&p=jbs&m=1&v=V&s=MainActivity>>. Without package info, the UA string is
            // set back unchanged.
            if (pinfo != null) {
                //拼接ua系列数据
                if (shortName == null)
                    ua = ua + "<<a=jiabasha&p=jbs&m=1" + "&v=" + pinfo.versionName + ">>";
                else
                    ua = ua + "<<a=jiabasha&p=jbs&m=1" + "&v=" + pinfo.versionName + "&s=" + shortName + ">>";
            }
            webSettings.setUserAgentString(ua);
        }

        if (mWebview instanceof WebView) {
            // The chrome client is passed through VdsAgent, and each received page title becomes
            // the activity title.
            VdsAgent.setWebChromeClient((WebView) mWebview, new WebChromeClient() {
                @Override
                public void onReceivedTitle(WebView view, String title) {
                    if (mWebAcitvity != null)
                        mWebAcitvity.setTitle(title);
                }
            });
        } else {
            mWebview.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onReceivedTitle(WebView view, String title) {
                    if (mWebAcitvity != null)
                        mWebAcitvity.setTitle(title);
                }
            });
        }
        mWebview.setWebViewClient(new MyWebViewClient());
        // Pages reach the bridge as the global object jiabashaapp.
        mWebview.addJavascriptInterface(new InJavaScriptLocalObj(), "jiabashaapp");
    }

    /**
     * 同步cookie
     */
    public void setCookie(String host) {
        // A null host does nothing.
        if (host != null) {
            L.e("webview_url", host);
            // The second form lets a bare host such as shop.wedding-shop.example parse, because
            // Uri finds no host without a scheme.
            if (isOwnHost(host) || isOwnHost("http://" + host)) {
                //同步cookies
                CookieSyncManager.createInstance(mContext);
                CookieManager cookieManager = CookieManager.getInstance();
                // All cookies are cleared first, so on own domains only the jhu token cookie
                // remains.
                cookieManager.removeAllCookie();
                if (UserInfoPreference.getIntence().getAccess_token() != null) {
                    // The token is URL-encoded, so characters such as = or spaces cannot break the
                    // cookie string.
                    String cookieStr = "jhu=" + URLEncoder.encode(UserInfoPreference.getIntence().getAccess_token());
                    L.e("cookie==set");
                    cookieManager.setAcceptCookie(true);
                    cookieManager.setCookie(host, cookieStr);
                } else {
                    cookieManager.removeAllCookie();
                }
                CookieSyncManager.getInstance().sync();
            }
        }
    }

    /**
     * javascript脚本交互
     */
    final class InJavaScriptLocalObj {

        @JavascriptInterface
        public String userInfo() {
            // Only pages on the listed domains get the access token; any other page receives null.
            if (!isOwnHost(currentUrl())) {
                return null;
            }
            String access_token = UserInfoPreference.getIntence().getAccess_token();
            return access_token;
        }

        @JavascriptInterface
        public void startScan() {
            // Without camera permission, the request is made and the call returns; the page must
            // call again after the user grants it.
            if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(mContext, new String[]{Manifest.permission.CAMERA}, 1);
                return;
            }
            Intent intent = new Intent();
            // The constructors set only one host reference, so a single CaptureActivity starts
            // with request code 10001, and its result reaches onActivityResult through that host.
            if (mWebAcitvity != null) {
                intent.setClass(mWebAcitvity, CaptureActivity.class);
                mWebAcitvity.startActivityForResult(intent, 10001);
            }
            if (fragment != null) {
                intent.setClass(fragment.getActivity(), CaptureActivity.class);
                fragment.startActivityForResult(intent, 10001);
            }
        }

        @JavascriptInterface
        public void uploadOrder(String url) {
            if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(mContext, new String[]{Manifest.permission.CAMERA}, 1);
                return;
            }
            Intent intent = new Intent();
            if (mWebAcitvity != null) {
                intent.setClass(mWebAcitvity, CaptureActivity.class);
                mWebAcitvity.startActivityForResult(intent, 10001);
            }
            if (fragment != null) {
                intent.setClass(fragment.getActivity(), CaptureActivity.class);
                fragment.startActivityForResult(intent, 10001);
            }
            // The callback URL is stored only once permission is granted, and onActivityResult
            // uses it a single time.
            mUploadCallbackUrl = url;
        }

        @JavascriptInterface
        public void startLogin() {
            Intent intent = new Intent();
            // The login screen is told it was opened from a WebView and uses request code 1.
            intent.putExtra("isFromWebView", true);
            if (mWebAcitvity != null) {
                intent.setClass(mWebAcitvity, LoginByNameActivity.class);
                mWebAcitvity.startActivityForResult(intent, 1);
            }
            if (fragment != null) {
                intent.setClass(fragment.getActivity(), LoginByNameActivity.class);
                fragment.startActivityForResult(intent, 1);
            }
        }

        @JavascriptInterface
        public void startShare(String sharePicUrl, String pageToPromoUrl, String title, String description, String shareSuccessFunName, String shareFailFunName) {

            if (mWebAcitvity == null && fragment == null) {
                T.showToast(mContext, "调用分享失败，请稍后重试");
            } else {
                //设置数据
                ShareViewActivity.start(mContext, sharePicUrl, pageToPromoUrl, title, description);
                mShareSuccessFunName = shareSuccessFunName;
                mShareFailFunName = shareFailFunName;

                //添加分享结果反馈(只注册一个receiver)
                if (mReceiver == null) {
                    mReceiver = new WXShareResultReciver(mWebAcitvity);
                    IntentFilter filter = new IntentFilter();
                    filter.addAction("jiabasha.intent.action.share.success");
                    filter.addAction("jiabasha.intent.action.share.fail");
                    mContext.registerReceiver(mReceiver, filter);
                }
            }

        }

        @JavascriptInterface
        public void changeScreenLight(String level) {
            // The level argument is only logged; brightness always goes to full.
            L.e(level + "");
            // Window changes must happen on the UI thread, and bridge calls arrive on another
            // thread.
            mContext.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    changeAppBrightness();
                }
            });
        }


    }


    /**
     * Bridge methods run on a WebView background thread, but getUrl must be read on the UI thread.
     * The read is therefore posted there, and this call blocks until it has the result.
     * Interruption or failure yields null, which isOwnHost treats as a foreign page.
     */
    private String currentUrl() {
        FutureTask<String> task = new FutureTask<String>(new Callable<String>() {
            @Override
            public String call() {
                return mWebview.getUrl();
            }
        });
        mContext.runOnUiThread(task);
        try {
            return task.get();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return null;
        } catch (ExecutionException e) {
            return null;
        }
    }

    /**
     * Accepts a host equal to a listed domain or ending with a dot plus that domain, ignoring
     * case. Example: M.Wedding-Fair.example passes as m.wedding-fair.example, while
     * xwedding-fair.example fails because the dot is missing.
     */
    private boolean isOwnHost(String url) {
        if (url == null) {
            return false;
        }
        String host = Uri.parse(url).getHost();
        if (host == null) {
            return false;
        }
        host = host.toLowerCase(Locale.US);
        for (String domain : new String[]{"wedding-fair.example", "wedding-shop.example", "wedding-pay.example"}) {
            if (host.equals(domain) || host.endsWith("." + domain)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 分享结果回调js函数
     */
    public void shareSuccess() {
        //回调js函数
        if (!isJsName(mShareSuccessFunName)) {
            return;
        }
        // The page function is called with no arguments.
        String jsfun = "javascript:" + mShareSuccessFunName + "()";
        mWebview.loadUrl(jsfun);
    }

    public void shareFail() {
        if (!isJsName(mShareFailFunName)) {
            return;
        }
        String jsfun = "javascript:" + mShareFailFunName + "()";
        mWebview.loadUrl(jsfun);
    }

    /**
     * A name must start with a letter, _ or $ and then use only letters, digits, _, $ or dots. For
     * example, app.onShare passes, while done() fails on the parentheses.
     */
    private static boolean isJsName(String name) {
        return name != null && name.matches("[A-Za-z_$][A-Za-z0-9_$.]*");
    }

    final class MyWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Links starting with jbs open app screens and are not loaded; the WebView handles
            // anything else.
            boolean flag = false;
            /**
             * 以jbs开头的链接跳转到app内对应页面
             */
            if (url.indexOf("jbs") == 0) {
                JbsJumpToOther.jumpToOtherPage(mContext, url);
                flag = true;
            }
            return flag;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            //证书校验失败时取消加载
            handler.cancel();
        }
    }

    /**
     * Result code 1997 carries a capture_result extra, so data must not be null then. A result
     * starting with http is loaded directly as a page.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == 1997) {

            String result = data.getStringExtra("capture_result");
            if (result != null) {
                if (result.indexOf("http") == 0) {
                    mWebview.loadUrl(result);
                } else {
                    //如果页面已经注册了回调url，则带上扫描结果调用，否则就吐出一个toast显示扫一扫结果
                    if (!CommonUtils.isEmptyString(mUploadCallbackUrl) && isOwnHost(mUploadCallbackUrl)) {
                        String url = mUploadCallbackUrl + "?key=" + URLEncoder.encode(result);
                        if (!CommonUtils.isEmptyString(UserInfoPreference.getIntence().getUserPhone())) {
                            url += "&m=" + UserInfoPreference.getIntence().getUserPhone();
                        }
                        mWebview.loadUrl(url);
                        mUploadCallbackUrl = null;
                    } else {
                        T.showToast(mContext, "解析结果:" + result);
                    }
                }
            }
        } else if (resultCode == 1998) {
            // Result code 1998 shows a failure toast, but only when data has a capture_result.
            String result = data.getStringExtra("capture_result");
            if (result != null) {
                T.showToast(mContext, "解析二维码失败");
            }
        }
    }

    private void setOnkey() {

    }

    /**
     * 改变亮度
     */
    private void changeAppBrightness() {
        Window window = mContext.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // 1f is the maximum window brightness and overrides the system setting for this window
        // only.
        lp.screenBrightness = 1f;
        window.setAttributes(lp);
    }

    /**
     * Call this once from the host's destroy; the WebView cannot be used afterwards.
     */
    public void onActivityDestory(){
        if (mReceiver != null) {
            mContext.unregisterReceiver(mReceiver);
            mReceiver = null;
        }
        mWebview.destroy();
    }
}
