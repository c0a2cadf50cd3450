/*
 * Builds the settings screen and passes each action to the SettingPresenter created in onCreate.
 * Cache cleaning and logout arrive through onClick, the push switch through its checked listener,
 * and the house info row opens HouseInfoCompleteActivity. The push flag and the login state are
 * read from UserInfoPreference once, when the screen is created, and the presenter answers a
 * logout through loginOut.
 */
package com.selnerel.jiabasha.component.parts.parts_mine.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.component.parts.parts_mine.setting.complete_house_info.HouseInfoCompleteActivity;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.obrirex.hunbasha.base.BaseTitleActivity;
import com.obrirex.hunbasha.data.UserInfoPreference;

/**
 * Settings: clear the cache, switch push messages on or off, log out (shown only when logged in).
 */
public class SettingActivity extends BaseTitleActivity implements SettingView, View.OnClickListener {

    TextView tv_clean_cache;
    CheckBox cb_push;
    TextView tv_login_out;

    SettingPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        setMyTitle(R.string.setting_title);
        tv_clean_cache = (TextView) findViewById(R.id.tv_clean_cache);
        cb_push = (CheckBox) findViewById(R.id.cb_push);
        tv_login_out = (TextView) findViewById(R.id.tv_login_out);

        presenter = new SettingPresenter(this);

        tv_clean_cache.setOnClickListener(this);
        tv_login_out.setOnClickListener(this);
        // The stored flag is applied before the listener below is attached, so showing the saved
        // state does not send a pushSwitch request.
        cb_push.setChecked(UserInfoPreference.getIntence().getPushFlag());
        cb_push.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                presenter.pushSwitch(isChecked);
            }
        });
        // Checked only in onCreate, so a login or logout made while this screen stays open does
        // not change the row until the screen is created again.
        tv_login_out.setVisibility(UserInfoPreference.getIntence().isLogin() ? View.VISIBLE : View.GONE);
        findViewById(R.id.tv_house_info).setOnClickListener(v -> startActivity(new Intent(this, HouseInfoCompleteActivity.class)));
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        VdsAgent.onClick(this, v);
        // Ids other than the two handled fall through without action, and the trace enter and exit
        // calls still pair up.
        switch (v.getId()) {
            case R.id.tv_clean_cache:
                presenter.cleanCache();
                break;
            case R.id.tv_login_out:
                presenter.loginOut();
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    @Override
    public void loginOut(boolean logOut) {
        // With false the screen stays open.
        if (logOut) {
            finish();
        }
    }
}
