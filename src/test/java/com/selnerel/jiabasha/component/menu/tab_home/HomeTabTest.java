/*
 * Runs the home tab's 精选, preference and strategy pages with the current city set to 上海 (310900)
 * and cleared preferences. setUp builds one HomeActivity per test. tap clicks a view, runs the
 * main looper so posted work finishes, and returns the intent the click started, or null. The
 * tests wait for the backend's data in adapters or child counts, then check which screen and
 * extras each tap opens.
 */
package com.selnerel.jiabasha.component.menu.tab_home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.obrirex.hunbasha.data.CityVo;
import com.obrirex.hunbasha.data.UserInfoPreference;
import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.component.common.h5_webview.WebViewActivity;
import com.selnerel.jiabasha.component.menu.HomeActivity;
import com.selnerel.jiabasha.component.menu.tab_home.strategy.talk_list.TalkListActivity;
import com.selnerel.jiabasha.component.parts.parts_case.decoration_detail.DecorationDetailActivity;
import com.selnerel.jiabasha.component.parts.parts_home.decoration_help.DecorationHelpActivity;
import com.selnerel.jiabasha.component.parts.parts_home.group_shop_detail.GoodsDetailActivity;
import com.selnerel.jiabasha.testsupport.StandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The three pages of the home tab against the stand-in (city 上海). */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {

    private HomeActivity home;

    @Before
    public void setUp() {
        UserInfoPreference.getIntence();
        UserInfoPreference.sharedPreferences.edit().clear().commit();
        StandIn.start();
        // With a current city already saved, no city dialog holds back the page loading.
        UserInfoPreference.getIntence().saveCurrentCity(new CityVo(310900L, "sh", "上海市", "上海"));
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    private Intent tap(int id) {
        home.findViewById(id).performClick();
        // A click may post its work; idling runs that work before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void choicenessShowsTheHomeDataAndOpensItsScreens() {
        ListView cases = (ListView) home.findViewById(R.id.lv_decorate_cases);
        ListView topics = (ListView) home.findViewById(R.id.lv_good_homes);
        StandIn.waitFor(() -> cases.getAdapter() != null && topics.getAdapter() != null);
        // 上海 has four cases and three topics.
        assertEquals(4, cases.getAdapter().getCount());
        assertEquals(3, topics.getAdapter().getCount());
        // The three entries are named for the screens they open: 现金券, 免费设计, 装修助手.
        assertEquals("现金券", ((TextView) home.findViewById(R.id.tv_cash)).getText().toString());
        assertEquals("免费设计", ((TextView) home.findViewById(R.id.tv_appointment)).getText().toString());
        assertEquals("装修助手", ((TextView) home.findViewById(R.id.tv_assistant)).getText().toString());

        // Position 0 is case 601.
        cases.performItemClick(null, 0, 0);
        Intent detail = shadowOf(home).getNextStartedActivity();
        assertEquals(DecorationDetailActivity.class.getName(), detail.getComponent().getClassName());
        // Compared through String.valueOf, so the check holds whether the extra was put as a
        // number or as text.
        assertEquals("601", String.valueOf(detail.getExtras().get("COMPANY_ALBUM_ID")));
        assertEquals(DecorationHelpActivity.class.getName(), tap(R.id.ll_assistant).getComponent().getClassName());
        // The topics shortcut turns the home tab to its 话题 page.
        tap(R.id.ll_theme);
        // Page index 2 of id_page_vp is the 话题 page.
        assertEquals(2, ((ViewPager) home.findViewById(R.id.id_page_vp)).getCurrentItem());
    }

    @Test
    public void preferenceShowsItsBlocksAndOpensAProduct() {
        LinearLayout blocks = (LinearLayout) home.findViewById(R.id.ll_allView);
        // Eight child views once every block is added; child 1 is product 701 and child 2 is the
        // bed checked below.
        StandIn.waitFor(() -> blocks.getChildCount() == 8);
        // 实木双人床 is in no group buy: its mall price, not a group-buy price of ¥0.
        assertEquals("¥3980", ((TextView) blocks.getChildAt(2).findViewById(R.id.tv_nowPrice)).getText().toString());
        blocks.getChildAt(1).performClick();
        Intent goods = shadowOf(home).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("701", goods.getStringExtra("PRODUCT_DETAIL_ID"));
    }

    @Test
    public void strategyListsThemesThatOpenTheirTopics() throws Exception {
        // Switches to the strategy page before lv_themes is looked up.
        tap(R.id.tv_strategy_tab);
        ListView themes = (ListView) home.findViewById(R.id.lv_themes);
        // The ad heads the list.
        StandIn.waitFor(() -> themes.getAdapter() != null && themes.getAdapter().getCount() == 4);
        // Position 1 is the first theme after the ad: 新房装修必看, with type 11.
        themes.performItemClick(null, 1, 1);
        Intent list = shadowOf(home).getNextStartedActivity();
        assertEquals(TalkListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("新房装修必看", list.getStringExtra("name"));
        assertEquals(11, list.getIntExtra("type", 0));

        TalkListActivity talk = Robolectric.buildActivity(TalkListActivity.class, list).setup().get();
        ListView talks = (ListView) talk.findViewById(R.id.lv_talk_list);
        StandIn.waitFor(() -> talks.getAdapter() != null);
        assertEquals(3, talks.getAdapter().getCount());
        assertEquals("新房装修必看", ((TextView) talk.findViewById(R.id.title_bar_title)).getText().toString());
        // Scrolled to the end twice: the second stop sends no request for the same rows, whose
        // answer would stop the scroll short of the end.
        for (int i = 0; i < 2; i++) {
            talks.smoothScrollToPosition(2);
            for (int frame = 0; frame < 40; frame++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
                Thread.sleep(5);
            }
        }
        // The scroll ended at the last row, index 2.
        assertEquals(2, talks.getLastVisiblePosition());
        talks.getAdapter().getView(0, null, talks).performClick();
        Intent web = shadowOf(talk).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        // Row 0 opens topic 201's page, whose id is passed both in the URL and as COLLECTION_ID.
        assertTrue(web.getStringExtra("WEBVIEW_URL").endsWith("/h5/zhuanti?id=201"));
        assertEquals(201, web.getIntExtra("COLLECTION_ID", 0));
    }
}
