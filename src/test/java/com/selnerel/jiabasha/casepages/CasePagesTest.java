/*
 * Exercises the case pages against the StandIn backend: the case tab's list and style filter, a
 * case's rooms and follow toggle, a room's album and its booking, a store's case list, and the
 * nearby search. The nearby search is fed either by a last-known location or by a network update.
 * Each test opens screens with Screens.open and follows each tap to the intent it started with
 * Screens.next. StandIn.waitFor polls until the asynchronous answers have filled the adapters.
 */
package com.selnerel.jiabasha.casepages;

import static com.selnerel.jiabasha.testsupport.Screens.next;
import static com.selnerel.jiabasha.testsupport.Screens.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.obrirex.hunbasha.component.pullrefresh.MyPtrFramLayout;
import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.api.Constants;
import com.selnerel.jiabasha.component.menu.HomeActivity;
import com.selnerel.jiabasha.component.parts.parts_building.merchant.MerchantDetailActivity;
import com.selnerel.jiabasha.component.parts.parts_case.all_case.AllCaseActivity;
import com.selnerel.jiabasha.component.parts.parts_case.decoration_detail.DecorationDetailActivity;
import com.selnerel.jiabasha.component.parts.parts_case.free_check_house.FreeCheckHouseActivity;
import com.selnerel.jiabasha.component.parts.parts_case.near_search.NearSearchActivity;
import com.selnerel.jiabasha.component.parts.parts_case.order_design.OrderDesignActivity;
import com.selnerel.jiabasha.model.data_models.CaseVo;
import com.selnerel.jiabasha.testsupport.StandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The case tab and the case pages, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CasePagesTest {

    @Test
    public void caseTabListsCasesAndFiltersThemByStyle() {
        StandIn.start();
        final HomeActivity home = open(HomeActivity.class, new Intent());
        home.showCaseFragment();
        // The case list may not exist right after showCaseFragment returns, so it is fetched only
        // once findViewById finds it.
        StandIn.waitFor(() -> home.findViewById(R.id.lv_case) != null);
        final ListView cases = (ListView) home.findViewById(R.id.lv_case);
        // Six cases come back unfiltered; the style filter below narrows them to two.
        StandIn.waitFor(() -> cases.getAdapter().getCount() == 6);
        // The paused test clock never ends the pull-to-refresh animation: make it instant.
        MyPtrFramLayout refresh = (MyPtrFramLayout) home.findViewById(R.id.mf_case_mf);
        refresh.setDurationToClose(0);
        refresh.setDurationToCloseHeader(0);

        // 风格 → 新中式 (tag 3) → 确定 reloads the list with that tag only.
        home.findViewById(R.id.fl_style).performClick();
        GridView styles = (GridView) home.findViewById(R.id.gv_style);
        // Checks that position 3 is 新中式 before clicking it, so a change in the style order shows
        // up here rather than as a wrong count later.
        assertEquals("新中式", ((TextView) styles.getAdapter().getView(3, null, styles).findViewById(R.id.tv_case_filter_text)).getText());
        // performItemClick takes the view, the position and the id; position and id are both 3
        // here.
        styles.performItemClick(styles.getAdapter().getView(3, null, styles), 3, 3);
        home.findViewById(R.id.btn_sure).performClick();
        StandIn.waitFor(() -> cases.getAdapter().getCount() == 2);
        for (int i = 0; i < 2; i++) {
            // Both remaining cases must name the chosen style in their album text.
            assertTrue(((CaseVo) cases.getAdapter().getItem(i)).getAlbum_text().contains("新中式"));
        }
    }

    @Test
    public void caseDetailShowsRoomsAndFollows() {
        StandIn.login();
        DecorationDetailActivity detail = open(DecorationDetailActivity.class, new Intent().putExtra("COMPANY_ALBUM_ID", "601"));
        final ListView rooms = (ListView) detail.findViewById(R.id.lv_rooms);
        final TextView follow = (TextView) detail.findViewById(R.id.tv_follow);
        // Waits for the room list and the follow label together, since they may arrive in separate
        // answers; case 601 starts out followed for the logged-in user.
        StandIn.waitFor(() -> rooms.getAdapter().getCount() == 2 && "已关注".equals(follow.getText().toString()));

        // Each click changes the follow state through the backend, so the label is awaited after
        // each one: 已关注, then 关注, then 已关注 again.
        follow.performClick();
        StandIn.waitFor(() -> "关注".equals(follow.getText().toString()));
        follow.performClick();
        StandIn.waitFor(() -> "已关注".equals(follow.getText().toString()));
    }

    @Test
    public void roomAlbumFromACaseShowsPicturesAndBooks() {
        StandIn.login();
        DecorationDetailActivity detail = open(DecorationDetailActivity.class, new Intent().putExtra("COMPANY_ALBUM_ID", "601"));
        final ListView rooms = (ListView) detail.findViewById(R.id.lv_rooms);
        StandIn.waitFor(() -> rooms.getAdapter().getCount() == 2);
        // Clicks a row view freshly built by the adapter rather than a laid-out child; its
        // fl_decoration_detail listener starts the album.
        rooms.getAdapter().getView(0, null, rooms).findViewById(R.id.fl_decoration_detail).performClick();
        OrderDesignActivity album = open(OrderDesignActivity.class, next(detail, OrderDesignActivity.class));
        final ViewPager pictures = (ViewPager) album.findViewById(R.id.view_pager);
        StandIn.waitFor(() -> pictures.getAdapter().getCount() == 2);
        // The introduction is the first room's design note, matching row 0 clicked above.
        assertEquals("客厅的设计说明", ((TextView) album.findViewById(R.id.tv_order_design_introduce)).getText().toString());

        album.findViewById(R.id.tv_order_design_order).performClick();
        // The booking button passes the store id 501, not the album id 601, to
        // FreeCheckHouseActivity.
        assertEquals("501", next(album, FreeCheckHouseActivity.class).getStringExtra("FREE_CHECK_ID"));
    }

    @Test
    public void storeCasesListAndOpenACase() {
        StandIn.start();
        // Store 501 lists two cases; row 1 below is case 602.
        MerchantDetailActivity store = open(MerchantDetailActivity.class, new Intent().putExtra(Constants.COMPANY_STORE_ID, "501"));
        store.findViewById(R.id.tv_all_case).performClick();
        AllCaseActivity all = open(AllCaseActivity.class, next(store, AllCaseActivity.class));
        final ListView cases = (ListView) all.findViewById(R.id.lv_case);
        StandIn.waitFor(() -> cases.getAdapter().getCount() == 2);

        cases.getAdapter().getView(1, null, cases).findViewById(R.id.rv_case_item_case).performClick();
        assertEquals("602", next(all, DecorationDetailActivity.class).getStringExtra("COMPANY_ALBUM_ID"));
    }

    @Test
    public void nearbyCasesAndStoresFromTheLocation() {
        StandIn.start();
        // The permission and a last-known GPS location are set before home opens, so the nearby
        // search can use that location at once.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(31.2304);
        here.setLongitude(121.4737);
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);

        // The case tab's address tap opens the nearby search, saying it comes from the case tab.
        final HomeActivity home = open(HomeActivity.class, new Intent());
        home.showCaseFragment();
        StandIn.waitFor(() -> home.findViewById(R.id.tv_address) != null);
        home.findViewById(R.id.tv_address).performClick();
        Intent intent = next(home, NearSearchActivity.class);
        // The case tab sends from as 0; the default of -1 makes a missing extra fail the check.
        assertEquals(0, intent.getIntExtra("from", -1));

        NearSearchActivity near = open(NearSearchActivity.class, intent);
        final ListView list = (ListView) near.findViewById(R.id.lv_near);
        // Three addresses are listed near the given location.
        StandIn.waitFor(() -> list.getAdapter().getCount() == 3);
        // Nearest first: the second address (静安公寓) has two cases; a case opens its detail.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        ListView area = (ListView) near.findViewById(R.id.lv_area_case);
        // Choosing an address shows its case panel directly, with no wait needed.
        assertEquals(View.VISIBLE, near.findViewById(R.id.ll_area_case).getVisibility());
        assertEquals(2, area.getAdapter().getCount());
        area.performItemClick(area.getAdapter().getView(0, null, area), 0, 0);
        assertEquals("603", next(near, DecorationDetailActivity.class).getStringExtra("COMPANY_ALBUM_ID"));

        // The stores within range, then a keyword search among stores; a result opens the store.
        near.findViewById(R.id.rb_store).performClick();
        StandIn.waitFor(() -> list.getAdapter().getCount() == 2);
        near.findViewById(R.id.et_search).performClick();
        TextView keyword = (TextView) near.findViewById(R.id.ed_search_content);
        keyword.setText("匠心");
        // onEditorAction with IME_ACTION_SEARCH runs the search the way the keyboard's search key
        // would.
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        final ListView found = (ListView) near.findViewById(R.id.lv_search_content);
        // Results go to a separate list that becomes visible once the answer for 匠心 arrives with
        // its single store.
        StandIn.waitFor(() -> found.getVisibility() == View.VISIBLE && found.getAdapter().getCount() == 1);
        found.getAdapter().getView(0, null, found).findViewById(R.id.ll_search).performClick();
        assertEquals("506", next(near, MerchantDetailActivity.class).getStringExtra(Constants.COMPANY_STORE_ID));
    }

    @Test
    public void nearbySearchTakesTheNetworkFix() {
        StandIn.start();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // Only the network provider is enabled and no last location is set, so the search has to
        // wait for an update.
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        NearSearchActivity near = open(NearSearchActivity.class, new Intent().putExtra("from", 0));
        // No last fix: the first fix from the network provider starts the search.
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(31.2304);
        here.setLongitude(121.4737);
        // simulateLocation delivers the location to listeners registered on the manager.
        shadowOf(manager).simulateLocation(here);
        final ListView list = (ListView) near.findViewById(R.id.lv_near);
        // The list has no adapter until the search answers, hence the null check before the count.
        StandIn.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 3);
    }
}
