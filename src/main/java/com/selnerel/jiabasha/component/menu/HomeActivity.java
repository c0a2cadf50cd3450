/*
 * Hosts the main tabs and switches between them with one FragmentManager transaction per switch,
 * keyed by tag strings so that restored fragments are reused. Tab clicks, showFirstFragment and
 * the public show methods all go through showTab, which also records the shown fragment in
 * currentFragment. That field lets permission results asked for through the activity reach the
 * pages of the shown tab. The activity also acts as the coupon view, keeping the categories its
 * presenter last loaded, and publishes itself in the static homeActivity while it is alive.
 */
package com.selnerel.jiabasha.component.menu;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.component.menu.tab_case.RenovateFragment;
import com.selnerel.jiabasha.component.menu.tab_home.HomeFragment;
import com.selnerel.jiabasha.component.menu.tab_mall.MallFragment;
import com.selnerel.jiabasha.component.menu.tab_mine.MineFragment;
import com.selnerel.jiabasha.component.parts.parts_home.cashcoupon.cash_coupon.activity_coupon.CouponPresenterIpml;
import com.selnerel.jiabasha.component.parts.parts_home.cashcoupon.cash_coupon.activity_coupon.CouponView;
import com.selnerel.jiabasha.model.data_models.CouponCategoryVo;
import com.selnerel.jiabasha.model.data_result.CouponCategoryResult;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.obrirex.hunbasha.base.BaseActivity;

import java.util.List;

/**
 * The main screen: four tabs (home, case, mall, mine) over one content frame. Each tab's fragment
 * is made on its first show and then only hidden and shown again.
 */
public class HomeActivity extends BaseActivity implements CouponView {

    /**
     * The live main screen, for the jbs://home/ and jbs://mine/ links.
     */
    public static HomeActivity homeActivity;

    /**
     * Index i is the tag of tab i, so this order must match the tabs array and the cases of
     * newTabFragment (0 home, 1 case, 2 mall, 3 mine).
     */
    private static final String[] TAGS = {"tab_home", "tab_case", "tab_mall", "tab_mine"};

    private TextView[] tabs;
    /**
     * The fragment most recently shown by showTab, null until the first call; only the
     * permission-result routing reads it.
     */
    private Fragment currentFragment;
    private CouponPresenterIpml couponPresenter;
    /**
     * The coupon categories last loaded by getCouponPresenter().doGetCouponCategory.
     */
    private List<CouponCategoryVo> couponCategories;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        homeActivity = this;
        couponPresenter = new CouponPresenterIpml(this);
        // The views are listed in tab order, so position i here and index i in TAGS refer to the
        // same tab.
        tabs = new TextView[]{(TextView) findViewById(R.id.tv_tab_home), (TextView) findViewById(R.id.tv_tab_case),
                (TextView) findViewById(R.id.tv_tab_mall), (TextView) findViewById(R.id.tv_tab_mine)};
        for (int i = 0; i < tabs.length; i++) {
            // Each listener needs its own final copy of the loop counter, because the counter
            // itself keeps changing.
            final int index = i;
            tabs[i].setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    // The two analytics tracing calls bracket the switch; showTab runs between the
                    // enter and the exit.
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    VdsAgent.onClick(this, v);
                    showTab(index);
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
        }
        // After recreation the restored fragments are found by tag, but tab 0 is shown again
        // whichever tab was shown before.
        showFirstFragment();
    }

    public void showFirstFragment() {
        showTab(0);
    }

    public void showCaseFragment() {
        showTab(1);
    }

    public void showMineFragment() {
        showTab(3);
    }

    private void showTab(int index) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // A fragment restored by the FragmentManager is found by its tag instead of made twice.
        Fragment fragment = fm.findFragmentByTag(TAGS[index]);
        if (fragment == null) {
            fragment = newTabFragment(index);
            ft.add(R.id.fl_home_content, fragment, TAGS[index]);
        }
        // Every other tab fragment that exists is hidden, so only one stays visible even if a
        // restore left several added.
        for (String tag : TAGS) {
            Fragment other = fm.findFragmentByTag(tag);
            if (other != null && other != fragment) {
                ft.hide(other);
            }
        }
        ft.show(fragment);
        // Allowing state loss lets a switch commit after onSaveInstanceState without an
        // IllegalStateException, but such a switch may not be restored. The commit runs later on
        // the main thread, while currentFragment and the tab states change at once.
        ft.commitAllowingStateLoss();
        currentFragment = fragment;
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(i == index);
        }
    }

    private Fragment newTabFragment(int index) {
        switch (index) {
            case 1:
                return new RenovateFragment();
            case 2:
                return new MallFragment();
            case 3:
                return new MineFragment();
            // Index 0 lands here. showTab never passes any other index to this default, because it
            // reads TAGS[index] first.
            default:
                return new HomeFragment();
        }
    }

    public CouponPresenterIpml getCouponPresenter() {
        return couponPresenter;
    }

    @Override
    public void getCategorySucceed(CouponCategoryResult couponCategoryResult) {
        // Holds the data of the last successful load. getCategoryFail resets it to null, so null
        // means no load has succeeded yet or the latest one failed.
        couponCategories = couponCategoryResult.getData();
    }

    @Override
    public void getCategoryFail() {
        couponCategories = null;
    }

    /**
     * A fragment's own requestPermissions comes back to it through super. RenovateCaseFragment and
     * MallFragment ask through the activity, so those results go on to the pages of the shown tab.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The support library packs a fragment's own request code with the fragment's index above
        // the low 16 bits, and super hands those results back to that fragment. A code whose upper
        // 16 bits are zero was asked for through the activity.
        if ((requestCode >> 16) == 0 && currentFragment != null) {
            dispatchPermissionsResult(currentFragment, requestCode, permissions, grantResults);
        }
    }

    private void dispatchPermissionsResult(Fragment fragment, int requestCode, String[] permissions, int[] grantResults) {
        // A fragment that is not added handles the result itself, and its child manager is not
        // read.
        List<Fragment> pages = fragment.isAdded() ? fragment.getChildFragmentManager().getFragments() : null;
        if (pages == null || pages.isEmpty()) {
            // A fragment with no child fragments is a leaf and handles the result. One with
            // children passes it to each non-null child instead of handling it itself, so for a
            // tab holding pager pages only those pages see it.
            fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
            return;
        }
        for (Fragment page : pages) {
            if (page != null) {
                dispatchPermissionsResult(page, requestCode, permissions, grantResults);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A relaunched HomeActivity may already have taken the place of this one.
        if (homeActivity == this) {
            homeActivity = null;
        }
    }
}
