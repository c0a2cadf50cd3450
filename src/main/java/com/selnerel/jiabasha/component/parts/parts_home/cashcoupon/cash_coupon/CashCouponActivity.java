/*
 * onCreate parses the start tab, attaches the pager adapter and tab indicator to a still-empty
 * category list, and sends the category request. A successful response replaces the list, notifies
 * the adapter and then the indicator, and selects the start tab clamped to the tab count. A null
 * or empty response shows the no-data view. A failure shows a data-error view and an exception
 * shows a network-error view. doRefresh runs the same request again.
 */
package com.selnerel.jiabasha.component.parts.parts_home.cashcoupon.cash_coupon;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;

import butterknife.ButterKnife;

import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.common.RequestManager;
import com.selnerel.jiabasha.component.menu.tab_mall.TabPageIndicator;
import com.selnerel.jiabasha.model.data_models.CouponCategoryVo;
import com.selnerel.jiabasha.model.data_result.CouponCategoryResult;
import com.obrirex.hunbasha.base.BaseTitleActivity;
import com.obrirex.hunbasha.common.ErrType;
import com.obrirex.hunbasha.component.http.RequestCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 现金券: one tab per mall category (mall/category/list), each a CashFragment listing that
 * category's coupons. The extra "index" (a String, e.g. "2") is the tab shown first.
 */
public class CashCouponActivity extends BaseTitleActivity {

    TabPageIndicator tp_cash_coupon_tp;
    ViewPager vp_cash_coupon_viewpager;

    /**
     * The adapter's backing list, shared with CashPagerAdapter and changed only inside the success
     * callback.
     */
    private final List<CouponCategoryVo> categories = new ArrayList<>();
    private CashPagerAdapter pagerAdapter;
    /**
     * The tab to show first; a missing or empty extra gives 0.
     */
    private int index;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cash_coupon);
        ButterKnife.bind(this);
        setMyTitle(R.string.cash_title);
        String extra = getIntent().getStringExtra("index");
        index = TextUtils.isEmpty(extra) ? 0 : Integer.parseInt(extra);
        pagerAdapter = new CashPagerAdapter(getSupportFragmentManager());
        vp_cash_coupon_viewpager.setAdapter(pagerAdapter);
        // The indicator is tied to the pager before any data arrives, and both are notified once
        // the categories load.
        tp_cash_coupon_tp.setViewPager(vp_cash_coupon_viewpager);
        getCategory();
    }

    @Override
    public void doRefresh() {
        getCategory();
    }

    private void getCategory() {
        Map<String, Object> map = new HashMap<>();
        // Only top-level categories are requested.
        map.put("level", "1");
        RequestManager.getInstance().getMallCategoryList(this, map, true, new RequestCallback<CouponCategoryResult>() {
            @Override
            public void success(CouponCategoryResult couponCategoryResult) {
                // A null or empty list keeps whatever categories were already shown and switches
                // to the no-data view.
                if (couponCategoryResult.getData() == null || couponCategoryResult.getData().isEmpty()) {
                    showBaseNoDataView();
                    return;
                }
                showBaseBodyView();
                categories.clear();
                categories.addAll(couponCategoryResult.getData());
                // The pager adapter is notified before the indicator, so the indicator rebuilds
                // its tabs from the updated count and titles.
                pagerAdapter.notifyDataSetChanged();
                tp_cash_coupon_tp.notifyDataSetChanged();
                // The start tab is clamped to the last tab: an index of 5 with 3 categories
                // selects tab 2.
                tp_cash_coupon_tp.setCurrentItem(Math.min(index, categories.size() - 1));
            }

            @Override
            public void fail(CouponCategoryResult couponCategoryResult) {
                showBaseErrDataView(ErrType.DATA_ERR);
            }

            @Override
            public void exception() {
                showBaseErrDataView(ErrType.NET_ERR);
            }
        });
    }

    /**
     * Maps each category to one page, with its name as the tab title.
     */
    private class CashPagerAdapter extends FragmentPagerAdapter {

        CashPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls this only when the FragmentManager holds no fragment for
            // the position's item id, which by default is the position.
            CashFragment fragment = new CashFragment();
            Bundle bundle = new Bundle();
            // The category id reaches the fragment as a string under "CASH_BUNDLE".
            bundle.putString("CASH_BUNDLE", String.valueOf(categories.get(position).getCate_id()));
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public int getCount() {
            return categories.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return categories.get(position).getCate_name();
        }
    }
}
