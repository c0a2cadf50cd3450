package com.selnerel.jiabasha.component.independent.loading;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.component.menu.HomeActivity;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.obrirex.hunbasha.base.BaseActivity;

/**
 * 启动页: the presenter loads the city list and the start-up ad, counts down in timeTv, then opens
 * the guide (first run), the ad or the home screen.
 */
public class LoadingActivity extends BaseActivity implements LoadingView {

    /**
     * Static because LoadingPresenter's handler writes the countdown into it directly.
     */
    public static TextView timeTv;

    private LoadingPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loading);
        timeTv = (TextView) findViewById(R.id.tv_time);
        presenter = new LoadingPresenter(this);
        findViewById(R.id.ll_skip).setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                VdsAgent.onClick(this, v);
                presenter.startHomeActivity();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        presenter.startGetCityTask(true);
        presenter.startAnimotion();
    }

    @Override
    public void getCitySuccess() {
        // LoadingPresenter keeps the city state itself and does not call this.
    }

    @Override
    public void getCityFailed(boolean needShow) {
        // LoadingPresenter saves its fallback list itself and does not call this.
    }

    @Override
    public void showAnimotion(Animation mHideAnimation) {
        findViewById(R.id.iv_loading).startAnimation(mHideAnimation);
    }

    @Override
    public void endAnimotion() {
        // The countdown, not the animation, ends this screen.
    }

    @Override
    public void goToHomeActivity() {
        startActivity(new Intent(this, HomeActivity.class));
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
        timeTv = null;
    }
}
