/*
 * Shows a start-up advertisement image for SHOW_TIME milliseconds and then opens the home screen,
 * unless a tap on the image or on skip leaves earlier. Three paths lead to goToHome: the delayed
 * toHome runnable, the image tap and the skip tap. The leaving flag lets only the first of them
 * act. A tap on the image opens the ad link only when one was passed in, and otherwise behaves
 * like skip.
 */
package com.selnerel.jiabasha.component.independent.loading;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.common.UIHelper;
import com.selnerel.jiabasha.component.menu.HomeActivity;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.obrirex.hunbasha.base.BaseActivity;
import com.obrirex.hunbasha.component.image.ImageLoadManager;

/**
 * 开屏广告: shows the picture under extra ad_url for a few seconds, then the home screen. A tap on
 * the picture opens the link under ad_link in the web page, over the home screen.
 */
public class AdvertisementActivity extends BaseActivity {

    /**
     * Given in milliseconds, so the ad stays for three seconds unless tapped.
     */
    private static final long SHOW_TIME = 3000;

    private String adLink;
    private boolean leaving;
    private Handler handler = new Handler();
    /**
     * Posted once from onCreate and removed in goToHome and onDestroy, so it cannot open the home
     * screen a second time or after this screen is gone.
     */
    private Runnable toHome = new Runnable() {
        @Override
        public void run() {
            goToHome(false);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advertisement);
        adLink = getIntent().getStringExtra("ad_link");
        ImageView ivAd = (ImageView) findViewById(R.id.iv_ad);
        ImageLoadManager.getInstance().loadImage(this, getIntent().getStringExtra("ad_url"), ivAd, R.drawable.loading_default);
        ivAd.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                VdsAgent.onClick(this, v);
                // An empty or missing ad_link turns the image tap into a plain skip.
                goToHome(!TextUtils.isEmpty(adLink));
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        findViewById(R.id.tv_skip).setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                VdsAgent.onClick(this, v);
                goToHome(false);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        handler.postDelayed(toHome, SHOW_TIME);
    }

    private void goToHome(boolean openLink) {
        if (leaving) {
            return;
        }
        // Set before navigating, so if the timer fires or a second tap lands during the same
        // departure, goToHome returns at once.
        leaving = true;
        handler.removeCallbacks(toHome);
        // Home starts first and the web page second, so closing the page lands on home.
        startActivity(new Intent(this, HomeActivity.class));
        if (openLink) {
            UIHelper.forwardWeb(this, adLink);
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this, pressing back during the countdown would still open home when the three
        // seconds run out.
        handler.removeCallbacks(toHome);
    }
}
