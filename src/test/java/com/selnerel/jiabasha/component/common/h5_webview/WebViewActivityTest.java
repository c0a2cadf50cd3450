package com.selnerel.jiabasha.component.common.h5_webview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.obrirex.hunbasha.data.UserInfoPreference;
import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.common.UIHelper;
import com.selnerel.jiabasha.component.common.share_view.ShareViewActivity;
import com.selnerel.jiabasha.component.independent.login_regist.phone_login.LoginByPhoneActivity;
import com.selnerel.jiabasha.component.parts.parts_building.merchant.MerchantDetailActivity;
import com.selnerel.jiabasha.component.parts.parts_home.hot_activity.HotActivityActivity;
import com.selnerel.jiabasha.testsupport.StandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The web page: a topic's follow and share, and the app links that open screens. */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    private Activity from;

    @Before
    public void setUp() {
        UserInfoPreference.getIntence();
        // getIntence is called first because the static sharedPreferences is used right after;
        // clearing it drops any login or city left by an earlier test.
        UserInfoPreference.sharedPreferences.edit().clear().commit();
        StandIn.start();
        from = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private WebViewActivity openTopic(String url) {
        // Opens topic 203 with its title and text; those two strings come back in the shared text
        // below.
        WebViewActivity.start(from, url, true, 203, null, "小户型收纳", "收纳技巧");
        return Robolectric.buildActivity(WebViewActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void topicIsFollowedAndSharedFromItsPage() {
        StandIn.login();
        // start returns the port, so the topic URL points at the StandIn server.
        String url = "http://127.0.0.1:" + StandIn.start() + "/h5/zhuanti?id=203";
        WebViewActivity web = openTopic(url);
        // The screen loads exactly the URL it was given.
        assertEquals(url, shadowOf(web.webview).getLastLoadedUrl());
        web.findViewById(R.id.tv_follow).performClick();
        StandIn.waitFor(() -> text(web, R.id.tv_follow).equals("已关注"));
        // The stand-in keeps it: the page opened again reads it back.
        WebViewActivity again = openTopic(url);
        StandIn.waitFor(() -> text(again, R.id.tv_follow).equals("已关注"));

        // The page asks for a share; the outcome goes back to the page's script.
        web.webViewInit.new InJavaScriptLocalObj().startShare("", url, "小户型收纳", "收纳技巧", "onShared", "onNotShared");
        Intent panel = shadowOf(web).getNextStartedActivity();
        assertEquals(ShareViewActivity.class.getName(), panel.getComponent().getClassName());
        ShareViewActivity share = Robolectric.buildActivity(ShareViewActivity.class, panel).setup().get();
        share.findViewById(R.id.tv_share).performClick();
        Intent chooser = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text is the title, the text and the URL joined by newlines.
        assertEquals("小户型收纳\n收纳技巧\n" + url, send.getStringExtra(Intent.EXTRA_TEXT));
        shadowOf(share).receiveResult(chooser, Activity.RESULT_OK, null);
        // The result reaches the page only after the main looper runs.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("javascript:onShared()", shadowOf(web.webview).getLastLoadedUrl());

        // Android's share answers RESULT_CANCELED even after a share: coming back counts as shared.
        web.webViewInit.new InJavaScriptLocalObj().startShare("", url, "小户型收纳", "收纳技巧", "onShared", "onNotShared");
        ShareViewActivity shareAgain = Robolectric.buildActivity(ShareViewActivity.class, shadowOf(web).getNextStartedActivity()).setup().get();
        shareAgain.findViewById(R.id.tv_share).performClick();
        // Takes the chooser intent and answers it with RESULT_CANCELED in one step.
        shadowOf(shareAgain).receiveResult(shadowOf(shareAgain).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("javascript:onShared()", shadowOf(web.webview).getLastLoadedUrl());
    }

    @Test
    public void appLinksOpenTheirScreens() {
        // Each forwardWeb call leaves one started intent on the host, and getNextStartedActivity
        // removes it before the next call.
        UIHelper.forwardWeb(from, "jbs://hot_activities/");
        assertEquals(HotActivityActivity.class.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
        // A detail link without its query still opens.
        UIHelper.forwardWeb(from, "jbs://shop_detail/");
        assertEquals(MerchantDetailActivity.class.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
        // A page for signed-in users asks for the login first.
        UIHelper.forwardWeb(from, "jbs://message/");
        assertEquals(LoginByPhoneActivity.class.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
        // An http URL opens the web screen, with the URL passed unchanged in WEBVIEW_URL.
        UIHelper.forwardWeb(from, "http://127.0.0.1/h5/page");
        Intent web = shadowOf(from).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://127.0.0.1/h5/page", web.getStringExtra("WEBVIEW_URL"));
    }
}
