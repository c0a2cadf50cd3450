/*
 * Shows coupons in three tabs: unused, used and expired. The titles array is shared: getPageTitle
 * reads it, and changeTitleText, called through CouponTitleView, replaces all three entries and
 * refreshes the indicator so the new counts appear.
 */
package com.selnerel.jiabasha.component.parts.parts_mine.mine_coupon;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.component.menu.tab_mall.TabPageIndicator;
import com.obrirex.hunbasha.base.BaseTitleActivity;

/**
 * 我的现金券: three tabs, unused / used / expired, each a MineCouponFragment; the tab titles carry
 * the counts the fragments' answers bring.
 */
public class MineCouponActivity extends BaseTitleActivity implements CouponTitleView {

    private TabPageIndicator indicator;
    /**
     * Its length of 3 sets the tab count through getCount.
     */
    private final String[] titles = new String[3];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_coupon);
        setMyTitle(R.string.mine_coupon_title);
        // Plain titles are filled in before the adapter is set, so tabs show these until
        // changeTitleText replaces them.
        titles[0] = getString(R.string.unused);
        titles[1] = getString(R.string.used);
        titles[2] = getString(R.string.overdue);
        indicator = (TabPageIndicator) findViewById(R.id.tp_mine_coupon);
        ViewPager pager = (ViewPager) findViewById(R.id.vp_mine_coupon);
        pager.setAdapter(new CouponPagerAdapter(getSupportFragmentManager()));
        indicator.setViewPager(pager);
    }

    @Override
    public void changeTitleText(String unUseTxt, String alreadyUseTxt, String yetInvalidTxt) {
        titles[0] = unUseTxt;
        titles[1] = alreadyUseTxt;
        titles[2] = yetInvalidTxt;
        // Makes the indicator read getPageTitle again; without it the tabs keep the old text.
        indicator.notifyDataSetChanged();
    }

    private class CouponPagerAdapter extends FragmentPagerAdapter {

        CouponPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            MineCouponFragment fragment = new MineCouponFragment();
            Bundle bundle = new Bundle();
            // The tab index, in title order: 0 is unused, 1 is used, 2 is expired.
            bundle.putInt("GROUP_BUNDLE", position);
            // Only the first tab's first load shows the loading dialog.
            bundle.putBoolean("isFrist", position == 0);
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }
}
