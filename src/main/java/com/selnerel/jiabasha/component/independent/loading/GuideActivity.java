/*
 * Shows the first-run guide as a swipeable pager of three pages and then leads into the home
 * screen. Each page is a centred TextView whose background is the page picture and whose text is
 * the matching caption. The enter button records that the guide was seen, then opens home and
 * closes itself.
 */
package com.selnerel.jiabasha.component.independent.loading;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.component.menu.HomeActivity;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.obrirex.hunbasha.base.BaseActivity;
import com.obrirex.hunbasha.data.UserInfoPreference;

/**
 * 引导页, shown on the first run only. Entering the app marks the first run as done.
 */
public class GuideActivity extends BaseActivity {

    /**
     * GUIDE_TEXTS is read at the same position, so both arrays must stay the same length. getCount
     * looks only at this one.
     */
    private static final int[] GUIDE_PAGES = {R.drawable.guide_page_1, R.drawable.guide_page_2, R.drawable.guide_page_3};
    private static final int[] GUIDE_TEXTS = {R.string.txt_guide_page_1, R.string.txt_guide_page_2, R.string.txt_guide_page_3};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        ViewPager vpGuide = (ViewPager) findViewById(R.id.vp_guide);
        vpGuide.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return GUIDE_PAGES.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the page view itself as its key, so identity is the
                // whole test.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Pages are built again each time they are instantiated and taken out in
                // destroyItem, so a page the pager has dropped is rebuilt when the user swipes
                // back to it.
                TextView page = new TextView(GuideActivity.this);
                page.setGravity(Gravity.CENTER);
                page.setTextSize(22);
                page.setBackgroundResource(GUIDE_PAGES[position]);
                page.setText(GUIDE_TEXTS[position]);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        findViewById(R.id.tv_enter).setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                VdsAgent.onClick(this, v);
                // Recorded before home opens, so the next start skips the guide.
                UserInfoPreference.getIntence().setFirstOpen();
                startActivity(new Intent(GuideActivity.this, HomeActivity.class));
                // Finishing keeps the back key from returning to the guide.
                finish();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }
}
