/*
 * Shows a web page inside the app and, for topic pages, a bar to follow and share the topic. The
 * two start methods put the link and the topic's extras into the Intent. onCreate reads them into
 * fields, prepares the WebView through WebViewInit and ActivityWebClient, and loads the link. The
 * follow button's state lives in isFollow, which getFollowStatus, createFollow and cancelFollow
 * set from server replies and showFollow draws. Back presses walk the page history first, and
 * activity results and teardown are passed on to WebViewInit.
 */
package com.selnerel.jiabasha.component.common.h5_webview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.api.Constants;
import com.selnerel.jiabasha.api.JbsJumpToOther;
import com.selnerel.jiabasha.common.RequestManager;
import com.selnerel.jiabasha.component.common.share_view.ShareViewActivity;
import com.selnerel.jiabasha.component.independent.login_regist.phone_login.LoginByPhoneActivity;
import com.selnerel.jiabasha.model.data_models.FollowVo;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.obrirex.hunbasha.base.BaseTitleActivity;
import com.obrirex.hunbasha.component.http.RequestCallback;
import com.obrirex.hunbasha.component.msg.T;
import com.obrirex.hunbasha.data.UserInfoPreference;

import java.util.HashMap;
import java.util.Map;

/**
 * The in-app web page for WEBVIEW_URL. The page's title becomes the screen's title. A topic
 * (IS_COLLECTION, with its COLLECTION_ID) can be followed and shared from the bar under the page.
 */
public class WebViewActivity extends BaseTitleActivity implements View.OnClickListener {

    /**
     * The alipay link last handed to the system, so a repeat of it is loaded instead of handed on.
     */
    public String payUrl = "";
    public String mUrl;
    public String url;
    public WebView webview;
    public WebViewInit webViewInit;

    private int collectionId;
    private boolean isFollow;
    private String sharePic;
    private String shareName;
    private String shareDesc;
    private TextView tvFollow;

    /**
     * Plain page: with only WEBVIEW_URL set, onCreate reads COLLECTION_ID as 0, the share extras
     * as null and IS_COLLECTION as false, so the topic bar stays hidden.
     */
    public static void start(Activity activity, String url) {
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra("WEBVIEW_URL", url);
        activity.startActivity(intent);
    }

    /**
     * A followable, shareable topic page.
     */
    public static void start(Context context, String url, boolean isCollection, int collectionId, String pic, String name, String desc) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("WEBVIEW_URL", url);
        intent.putExtra("COLLECTION_ID", collectionId);
        intent.putExtra("IS_COLLECTION", isCollection);
        intent.putExtra("SHARE_PIC", pic);
        intent.putExtra("SHARE_NAME", name);
        intent.putExtra("SHARE_DESC", desc);
        context.startActivity(intent);
    }

    /**
     * A jbs:// link opens its screen; any other link opens this page.
     */
    public static void startForJbs(Activity activity, String url) {
        JbsJumpToOther.jumpToOtherPage(activity, url);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        webview = (WebView) findViewById(R.id.webview);
        tvFollow = (TextView) findViewById(R.id.tv_follow);
        tvFollow.setOnClickListener(this);
        findViewById(R.id.tv_share).setOnClickListener(this);

        url = getIntent().getStringExtra("WEBVIEW_URL");
        collectionId = getIntent().getIntExtra("COLLECTION_ID", 0);
        sharePic = getIntent().getStringExtra("SHARE_PIC");
        shareName = getIntent().getStringExtra("SHARE_NAME");
        shareDesc = getIntent().getStringExtra("SHARE_DESC");
        // When given, the share name is the starting title; setTitle goes through onTitleChanged
        // below, which copies it into the title bar.
        if (shareName != null) {
            setTitle(shareName);
        }

        // init() runs before the client is set, so if init installs a WebViewClient of its own,
        // ActivityWebClient replaces it.
        webViewInit = new WebViewInit(webview, this);
        webViewInit.init();
        webview.setWebViewClient(new ActivityWebClient(this));

        // The follow state is asked for only when the user is logged in; a logged-out user sees
        // the button as laid out until a tap sends them to log in.
        if (getIntent().getBooleanExtra("IS_COLLECTION", false)) {
            findViewById(R.id.ll_topic_bar).setVisibility(View.VISIBLE);
            if (UserInfoPreference.getIntence().isLogin()) {
                getFollowStatus();
            }
        }

        // The cookie is set before loadUrl so the page's first request already carries it.
        webViewInit.setCookie(url);
        webview.loadUrl(url);
    }

    /**
     * The screen's title (the topic's name, then the page's own title) goes to the title bar.
     */
    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        // An empty title is ignored, so the title bar keeps the last non-empty one.
        if (!TextUtils.isEmpty(title)) {
            setMyTitle(title.toString());
        }
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.tv_follow:
                // The branch is chosen from isFollow, the last state the server reported; before
                // any reply it is false, so the first tap tries to follow.
                if (!UserInfoPreference.getIntence().isLogin()) {
                    startActivity(new Intent(this, LoginByPhoneActivity.class).putExtra("from", "free"));
                } else if (isFollow) {
                    cancelFollow();
                } else {
                    createFollow();
                }
                break;
            case R.id.tv_share:
                // Without SHARE_NAME, as with the plain start, the share title falls back to the
                // screen's current title.
                ShareViewActivity.start(this, sharePic, url, shareName != null ? shareName : getTitle().toString(), shareDesc);
                break;
            default:
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    /**
     * The status query and both follow calls send the same two parameters, each value as a string:
     * target_id from COLLECTION_ID, and the topic follow type.
     */
    private Map<String, Object> followParams() {
        Map<String, Object> params = new HashMap<>();
        params.put("target_id", String.valueOf(collectionId));
        params.put("type", String.valueOf(Constants.FOLLOW_TYPE_ZHUANTI));
        return params;
    }

    private void getFollowStatus() {
        RequestManager.getInstance().getFollowStatus(this, followParams(), false, new RequestCallback<FollowVo>() {
            @Override
            public void success(FollowVo followVo) {
                // The reply's data flag is the follow state itself; on a fail reply or a network
                // error the button is left as it was.
                isFollow = followVo.isData();
                showFollow();
            }

            @Override
            public void fail(FollowVo followVo) {
            }

            @Override
            public void exception() {
            }
        });
    }

    private void createFollow() {
        RequestManager.getInstance().createFollow(this, followParams(), true, new RequestCallback<FollowVo>() {
            @Override
            public void success(FollowVo followVo) {
                // Only a true data flag changes isFollow, and showFollow runs either way to redraw
                // the current state. A fail reply shows a toast, while a network error stays
                // silent.
                if (followVo.isData()) {
                    isFollow = true;
                    T.showToast(WebViewActivity.this, R.string.txt_webview_follow_ok);
                }
                showFollow();
            }

            @Override
            public void fail(FollowVo followVo) {
                T.showToast(WebViewActivity.this, R.string.txt_webview_follow_failed);
            }

            @Override
            public void exception() {
            }
        });
    }

    private void cancelFollow() {
        RequestManager.getInstance().cancelFollow(this, followParams(), true, new RequestCallback<FollowVo>() {
            @Override
            public void success(FollowVo followVo) {
                // Mirrors createFollow: a true data flag means the unfollow took effect.
                if (followVo.isData()) {
                    isFollow = false;
                    T.showToast(WebViewActivity.this, R.string.txt_webview_unfollow_ok);
                }
                showFollow();
            }

            @Override
            public void fail(FollowVo followVo) {
                T.showToast(WebViewActivity.this, R.string.txt_webview_unfollow_failed);
            }

            @Override
            public void exception() {
            }
        });
    }

    private void showFollow() {
        // The text and the selected state both follow isFollow, so a selector in the layout can
        // restyle the followed button.
        tvFollow.setText(isFollow ? R.string.txt_webview_followed : R.string.txt_webview_follow);
        tvFollow.setSelected(isFollow);
    }

    @Override
    public void onBackPressed() {
        // Back first steps through the page's history; the screen closes only when none is left.
        if (webview.canGoBack()) {
            webview.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed on to WebViewInit after the activity's own handling.
        webViewInit.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // WebViewInit gets its teardown call after the activity's own onDestroy has run.
        webViewInit.onActivityDestory();
    }
}
