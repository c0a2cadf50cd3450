/*
 * Keeps a tab strip of four TextViews in step with a ViewPager of four MyCollectionFragment pages.
 * Tapping a tab moves the pager to the same index, and every page change marks the matching tab.
 * The tabs and pages arrays must keep the same length and order, because index i in one is page i
 * in the other.
 */
package com.selnerel.jiabasha.component.parts.parts_mine.my_collection;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.selnerel.jiabasha.R;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.obrirex.hunbasha.base.BaseTitleActivity;

/**
 * 我的收藏: four pages of followed things, each a MyCollectionFragment of one follow type: stores
 * (2), goods (3), cases (4) and topics (12). Only the first page's request shows the loading
 * dialog.
 */
public class MyCollectionActivity extends BaseTitleActivity implements View.OnClickListener {

    TextView[] tabs;
    ViewPager vp_collection;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_collection);
        setMyTitle(R.string.collection_title);
        // The tab order here must match the page order below: store, goods, case, topic.
        tabs = new TextView[]{(TextView) findViewById(R.id.tv_collection_store), (TextView) findViewById(R.id.tv_collection_goods),
                (TextView) findViewById(R.id.tv_collection_case), (TextView) findViewById(R.id.tv_collection_topic)};
        vp_collection = (ViewPager) findViewById(R.id.vp_collection);
        for (TextView tab : tabs) {
            tab.setOnClickListener(this);
        }

        // All four fragments are built once and returned by position, so getItem never makes a new
        // one. The numbers are the follow types in tab order.
        final Fragment[] pages = {new MyCollectionFragment(this, 2, true), new MyCollectionFragment(this, 3, false),
                new MyCollectionFragment(this, 4, false), new MyCollectionFragment(this, 12, false)};
        vp_collection.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return pages[position];
            }

            @Override
            public int getCount() {
                return pages.length;
            }
        });
        // Both swipes and setCurrentItem from a tab tap end here, so tab marking happens in one
        // place.
        vp_collection.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                NBSEventTraceEngine.onPageSelectedEnter(position, this);
                selectTab(position);
                NBSEventTraceEngine.onPageSelectedExit();
            }
        });
        // onPageSelected does not fire for the page shown at start, so the first tab is marked
        // directly.
        selectTab(0);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        VdsAgent.onClick(this, v);
        // Tabs are matched by identity. A view that is not in the array moves nothing.
        for (int i = 0; i < tabs.length; i++) {
            if (tabs[i] == v) {
                vp_collection.setCurrentItem(i);
            }
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    /**
     * Marks the tab of the page shown.
     */
    private void selectTab(int position) {
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(i == position);
        }
    }
}
