/*
 * Drives the hot-activities list and the decoration assistant under Robolectric. Each test taps
 * one entry and checks that a WebViewActivity intent starts with the expected page path. setUp
 * runs before each test: it clears the stored user preferences, calls StandIn.start, then saves a
 * current city. The city is saved after the clear, because clearing afterwards would drop it
 * again.
 */
package com.selnerel.jiabasha.component.parts.parts_home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.obrirex.hunbasha.data.CityVo;
import com.obrirex.hunbasha.data.UserInfoPreference;
import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.component.common.h5_webview.WebViewActivity;
import com.selnerel.jiabasha.component.parts.parts_home.decoration_help.DecorationHelpActivity;
import com.selnerel.jiabasha.component.parts.parts_home.hot_activity.HotActivityActivity;
import com.selnerel.jiabasha.testsupport.StandIn;
import com.selnerel.jiabasha.widget.FlowLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The hot activities and the decoration assistant. */
@RunWith(RobolectricTestRunner.class)
public class HomePartsTest {

    @Before
    public void setUp() {
        // The result is dropped. The call is made only for its side effect, before the static
        // sharedPreferences field is used on the next line.
        UserInfoPreference.getIntence();
        UserInfoPreference.sharedPreferences.edit().clear().commit();
        StandIn.start();
        // Saved last in setUp, so the activities built in each test see this city when they load
        // their content.
        UserInfoPreference.getIntence().saveCurrentCity(new CityVo(310900L, "sh", "上海市", "上海"));
    }

    @Test
    public void hotActivitiesOpenTheirPages() {
        HotActivityActivity hot = Robolectric.buildActivity(HotActivityActivity.class).setup().get();
        ListView list = (ListView) hot.findViewById(R.id.lv_hot_activities);
        // The list fills only after setup returns, so the test waits for both rows before asking
        // the adapter for a row view.
        StandIn.waitFor(() -> list.getAdapter().getCount() == 2);
        // The first row is built straight from the adapter rather than laid out, and its picture
        // view is the part that is tapped.
        list.getAdapter().getView(0, null, list).findViewById(R.id.iv_shopping_pic).performClick();
        // getNextStartedActivity hands back the intent recorded by the last startActivity and
        // removes it, so each intent is read once.
        Intent web = shadowOf(hot).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        // Only the path suffix is compared, so the check does not depend on the base address of
        // the H5 pages.
        assertTrue(web.getStringExtra("WEBVIEW_URL").endsWith("/h5/topic?id=204"));
    }

    @Test
    public void decorationAssistantOpensItsEntries() {
        DecorationHelpActivity help = Robolectric.buildActivity(DecorationHelpActivity.class).setup().get();
        FlowLayout prepare = (FlowLayout) help.findViewById(R.id.decoration_prepare);
        FlowLayout being = (FlowLayout) help.findViewById(R.id.being_decoration);
        // Both flow layouts wait until they have children, so the exact count of 3 is read only
        // after the data is bound.
        StandIn.waitFor(() -> prepare.getChildCount() > 0 && being.getChildCount() > 0);
        assertEquals(3, prepare.getChildCount());
        // The second entry of the in-progress group is tapped, and its page carries i=1.
        being.getChildAt(1).performClick();
        Intent web = shadowOf(help).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("WEBVIEW_URL").endsWith("/h5/zxing?i=1"));
    }
}
