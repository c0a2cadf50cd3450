/*
 * Drives the search screen under Robolectric. Each test starts StandIn, builds a fresh
 * SearchActivity, and searches by typing into et_search and tapping tv_search. hotTermsAndHistory
 * checks that hot terms appear, that a search is saved under HISTORY in the SEARCH_HISTORY
 * preferences and shown once the search is cleared, and that clearing the history empties both the
 * view and the preference. searchByKeyword checks the result counts in the three tab titles, that
 * the first row of each tab opens its detail screen, and the views shown when nothing matches.
 */
package com.selnerel.jiabasha.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.TextView;

import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.component.independent.search.SearchActivity;
import com.selnerel.jiabasha.component.independent.search.search_result.child_fragment.cases.CaseFragment;
import com.selnerel.jiabasha.component.independent.search.search_result.child_fragment.company.CompanyFragment;
import com.selnerel.jiabasha.component.independent.search.search_result.child_fragment.goods.GoodsFragment;
import com.selnerel.jiabasha.component.parts.parts_building.merchant.MerchantDetailActivity;
import com.selnerel.jiabasha.component.parts.parts_case.decoration_detail.DecorationDetailActivity;
import com.selnerel.jiabasha.component.parts.parts_home.group_shop_detail.GoodsDetailActivity;
import com.selnerel.jiabasha.testsupport.StandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The search screen against the stand-in: hot terms and history, and a keyword searched in stores,
 * cases and goods.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    /**
     * Rebuilt by setUp before each test, so no state carries over between tests.
     */
    private SearchActivity activity;

    @Before
    public void setUp() {
        StandIn.start();
        activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
    }

    private View find(int id) {
        return activity.findViewById(id);
    }

    private void search(String keyword) {
        ((EditText) find(R.id.et_search)).setText(keyword);
        find(R.id.tv_search).performClick();
    }

    private String text(int id) {
        return ((TextView) find(id)).getText().toString();
    }

    /** The result list of one tab. */
    private AbsListView list(Class<? extends Fragment> tab) {
        // The fragment in fl_result_container holds one child fragment per tab, and the one of the
        // given class is chosen. Its view is searched for the list id first and the grid id
        // second, so a tab may use either widget.
        Fragment result = activity.getSupportFragmentManager().findFragmentById(R.id.fl_result_container);
        for (Fragment f : result.getChildFragmentManager().getFragments()) {
            if (tab.isInstance(f)) {
                View v = f.getView();
                View list = v.findViewById(R.id.list_search_result);
                return (AbsListView) (list != null ? list : v.findViewById(R.id.grid_search_result));
            }
        }
        throw new AssertionError("no tab " + tab);
    }

    private String openRow(AbsListView list) {
        // The row view is built with getView instead of taken from the laid-out children. The
        // class name comes from the next started activity, so a tap that starts nothing fails at
        // getComponent.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void hotTermsAndHistory() {
        ViewGroup hot = (ViewGroup) find(R.id.fl_more_choose_container);
        StandIn.waitFor(() -> hot.getChildCount() > 1);
        assertEquals(View.GONE, find(R.id.linear_history).getVisibility());

        search("浦东");
        StandIn.waitFor(() -> find(R.id.fl_result_container).getVisibility() == View.VISIBLE);
        assertTrue(activity.getSharedPreferences("SEARCH_HISTORY", Context.MODE_PRIVATE)
                .getString("HISTORY", "").contains("浦东"));

        // Once the search is cleared, the history view must refill with exactly one entry, the
        // term just searched.
        find(R.id.tv_clear_search).performClick();
        ViewGroup history = (ViewGroup) find(R.id.fl_history_container);
        StandIn.waitFor(() -> history.getChildCount() == 1);
        assertEquals("浦东", ((TextView) history.getChildAt(0)).getText().toString());
        assertEquals(View.VISIBLE, find(R.id.linear_history).getVisibility());

        find(R.id.iv_clear_history).performClick();
        assertEquals(0, history.getChildCount());
        assertEquals(View.GONE, find(R.id.linear_history).getVisibility());
        // After the history is cleared, the key holds an empty string and is not removed; a
        // removed key would return the null default here.
        assertEquals("", activity.getSharedPreferences("SEARCH_HISTORY", Context.MODE_PRIVATE)
                .getString("HISTORY", null));
    }

    @Test
    public void searchByKeyword() {
        // Waits until all three tab fragments exist before the first search, so list can find each
        // of them afterwards.
        StandIn.waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.fl_result_container)
                .getChildFragmentManager().getFragments().size() == 3);
        search("浦东");
        StandIn.waitFor(() -> text(R.id.tv_company).equals("商家(1)") && text(R.id.tv_case).equals("案例(2)")
                && text(R.id.tv_goods).equals("商品(1)"));
        assertEquals(View.VISIBLE, find(R.id.fl_result_container).getVisibility());

        assertEquals(MerchantDetailActivity.class.getName(), openRow(list(CompanyFragment.class)));
        // Each tab header is tapped before that tab's list is read and its first row is opened.
        find(R.id.linear_case).performClick();
        assertEquals(DecorationDetailActivity.class.getName(), openRow(list(CaseFragment.class)));
        find(R.id.linear_goods).performClick();
        assertEquals(GoodsDetailActivity.class.getName(), openRow(list(GoodsFragment.class)));

        search("没有这种东西");
        StandIn.waitFor(() -> text(R.id.tv_company).equals("商家(0)") && text(R.id.tv_case).equals("案例(0)")
                && text(R.id.tv_goods).equals("商品(0)"));
        // A search with no matches shows fl_before_container and ll_nothing_search, and every
        // count in the tab titles drops to 0.
        assertEquals(View.VISIBLE, find(R.id.fl_before_container).getVisibility());
        assertEquals(View.VISIBLE, find(R.id.ll_nothing_search).getVisibility());
    }
}
