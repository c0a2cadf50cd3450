/*
 * Hosts two password-change pages in a ViewPager, each with a tab label and underline. Tapping a
 * label moves the pager, and page changes go to PageChangeListener, which is given this activity.
 * changePage marks the label and underline of a position. A static reference to the open screen
 * lets finishThis close it from elsewhere.
 */
package com.selnerel.jiabasha.component.parts.parts_mine.password_change;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.component.parts.parts_mine.password_change.by_old.ChangePwdByOldFragment;
import com.selnerel.jiabasha.component.parts.parts_mine.password_change.by_phone.ChangePwdByPhoneFragment;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.obrirex.hunbasha.base.BaseTitleActivity;

/**
 * Change the password, by the old password (page 0) or by a code sent to the bound phone
 * (page 1).
 */
public class ChangePasswordActivity extends BaseTitleActivity implements View.OnClickListener {

    /**
     * The open screen, closed by finishThis once the password has changed.
     */
    private static ChangePasswordActivity instance;

    TextView tv_by_old;
    TextView tv_by_phone;
    View line_by_old;
    View line_by_phone;
    ViewPager vp_change_pwd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        setMyTitle(R.string.change_pwd_title);
        // Set on every create. onDestroy clears it only if it still points here, so destroying an
        // older screen cannot clear a newer one's reference.
        instance = this;
        tv_by_old = (TextView) findViewById(R.id.tv_by_old);
        tv_by_phone = (TextView) findViewById(R.id.tv_by_phone);
        line_by_old = findViewById(R.id.line_by_old);
        line_by_phone = findViewById(R.id.line_by_phone);
        vp_change_pwd = (ViewPager) findViewById(R.id.vp_change_pwd);
        tv_by_old.setOnClickListener(this);
        tv_by_phone.setOnClickListener(this);

        // Both fragments are built once here, and the adapter returns the same objects by
        // position. Positions 0 and 1 match the tab handling in onClick and changePage.
        final Fragment[] pages = {new ChangePwdByOldFragment(), new ChangePwdByPhoneFragment()};
        vp_change_pwd.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return pages[position];
            }

            @Override
            public int getCount() {
                return pages.length;
            }
        });
        vp_change_pwd.addOnPageChangeListener(new PageChangeListener(this));
        // Marks the first tab at start, since the pager opens on page 0.
        changePage(0);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.tv_by_old:
                vp_change_pwd.setCurrentItem(0);
                break;
            case R.id.tv_by_phone:
                vp_change_pwd.setCurrentItem(1);
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    /**
     * Marks the tab of the page shown.
     */
    void changePage(int position) {
        tv_by_old.setSelected(position == 0);
        tv_by_phone.setSelected(position == 1);
        // The hidden underline is INVISIBLE rather than GONE, so it keeps its space and the tabs
        // do not shift.
        line_by_old.setVisibility(position == 0 ? View.VISIBLE : View.INVISIBLE);
        line_by_phone.setVisibility(position == 1 ? View.VISIBLE : View.INVISIBLE);
    }

    public static void finishThis() {
        // With no screen open the call does nothing.
        if (instance != null) {
            instance.finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (instance == this) {
            instance = null;
        }
    }
}
