/*
 * Keeps one TextView tab per adapter page in a horizontal LinearLayout inside the scroll view.
 * setViewPager registers the page listener and builds the tabs. notifyDataSetChanged rebuilds them
 * whenever the adapter's pages change. setCurrentItem is the single path for taps and swipes: it
 * turns the pager if needed, marks the matching tab selected, and smoothly scrolls that tab toward
 * the middle.
 */
package com.selnerel.jiabasha.component.menu.tab_mall;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selnerel.jiabasha.R;

/**
 * Horizontal strip of tabs over a ViewPager, one per page, titled by the adapter's page titles.
 * Tapping a tab turns the pager to that page; the tab of the current page is selected and
 * scrolled into view.
 */
public class TabPageIndicator extends HorizontalScrollView {

    private final LinearLayout tabLayout;
    private ViewPager viewPager;

    /**
     * Keeps the tabs in step when the user swipes the pager.
     */
    private final ViewPager.SimpleOnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            setCurrentItem(position);
        }
    };

    public TabPageIndicator(Context context) {
        this(context, null);
    }

    public TabPageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        // When the tabs are narrower than the strip, they are stretched to fill it.
        setFillViewport(true);
        tabLayout = new LinearLayout(context);
        tabLayout.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setViewPager(ViewPager view) {
        // Passing the same pager again does nothing, so its listener is never added twice.
        if (viewPager == view) {
            return;
        }
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(pageListener);
        }
        viewPager = view;
        // The pager must not be null, as it is dereferenced here and later.
        viewPager.addOnPageChangeListener(pageListener);
        notifyDataSetChanged();
    }

    /**
     * Rebuilds the tabs from the pager's adapter.
     */
    public void notifyDataSetChanged() {
        tabLayout.removeAllViews();
        PagerAdapter adapter = viewPager.getAdapter();
        // A pager without an adapter gets no tabs.
        int count = adapter == null ? 0 : adapter.getCount();
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                getResources().getDisplayMetrics());
        for (int i = 0; i < count; i++) {
            CharSequence title = adapter.getPageTitle(i);
            TextView tab = new TextView(getContext());
            tab.setText(title == null ? "" : title);
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tab.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.tab_indicator_text));
            tab.setPadding(padding, 0, padding, 0);
            final int index = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setCurrentItem(index);
                }
            });
            // Width 0 with weight 1 makes all tabs share the strip's width equally.
            tabLayout.addView(tab, new LinearLayout.LayoutParams(0,
                    ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        if (count > 0) {
            // The pager's position is clamped to the last tab; for example, position 5 with 3
            // pages selects tab 2 and turns the pager there.
            setCurrentItem(Math.min(viewPager.getCurrentItem(), count - 1));
        }
    }

    /**
     * Turns the pager to the page and selects its tab.
     */
    public void setCurrentItem(int item) {
        // Turning the pager fires onPageSelected, which calls back here; the equality check stops
        // that second call from turning it again.
        if (viewPager.getCurrentItem() != item) {
            viewPager.setCurrentItem(item);
        }
        for (int i = 0; i < tabLayout.getChildCount(); i++) {
            tabLayout.getChildAt(i).setSelected(i == item);
        }
        // Out of range, getChildAt returns null and nothing is scrolled; the pager and the tab
        // states are still set above.
        final View selected = tabLayout.getChildAt(item);
        if (selected != null) {
            // Posted so that the tab's position and size are read after layout.
            post(new Runnable() {
                @Override
                public void run() {
                    // Centres the tab in the strip: with a strip 400 wide and a tab at left 500
                    // and width 100, it scrolls to 500 − 150 = 350, and negative targets are
                    // clamped to 0.
                    smoothScrollTo(selected.getLeft() - (getWidth() - selected.getWidth()) / 2, 0);
                }
            });
        }
    }
}
