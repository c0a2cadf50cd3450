package com.selnerel.jiabasha.component.menu.common.exhibition;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.component.menu.common.exhibition.get_ticket.JiabohuiFragment;
import com.selnerel.jiabasha.component.menu.common.exhibition.visiting_exhibition.VisitingExhibitionFragment;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.obrirex.hunbasha.base.BaseTitleActivity;

/**
 * 家博会: two pages over one frame, the get-ticket page (JiabohuiFragment, whose tab reads 索票 or
 * 录单 as the fragment says) and the visiting page (VisitingExhibitionFragment). Each page is made
 * on its first show and then only hidden and shown again.
 */
public class ExhibitionActivity extends BaseTitleActivity implements View.OnClickListener {

    /**
     * The live exhibition screen, for JiabohuiFragment, which names the ticket tab through it.
     */
    private static ExhibitionActivity exhibitionActivity;

    private static final String[] TAGS = {"exhibition_ticket", "exhibition_visit"};

    TextView tv_tab_ticket;
    TextView tv_tab_visit;

    public static ExhibitionActivity getContext() {
        return exhibitionActivity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exhibition);
        exhibitionActivity = this;
        setMyTitle(R.string.exhibition_title);
        tv_tab_ticket = (TextView) findViewById(R.id.tv_tab_ticket);
        tv_tab_visit = (TextView) findViewById(R.id.tv_tab_visit);
        tv_tab_ticket.setOnClickListener(this);
        tv_tab_visit.setOnClickListener(this);
        showPage(0);
    }

    /**
     * Names the get-ticket tab after the page its fragment loaded (R.string.get_ticket or
     * R.string.get_ludan).
     */
    public void setGetTicketName(int resId) {
        tv_tab_ticket.setText(resId);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        VdsAgent.onClick(this, v);
        showPage(v == tv_tab_ticket ? 0 : 1);
        NBSEventTraceEngine.onClickEventExit();
    }

    private void showPage(int index) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        Fragment fragment = fm.findFragmentByTag(TAGS[index]);
        if (fragment == null) {
            fragment = index == 0 ? new JiabohuiFragment() : new VisitingExhibitionFragment();
            ft.add(R.id.fl_exhibition_content, fragment, TAGS[index]);
        }
        Fragment other = fm.findFragmentByTag(TAGS[1 - index]);
        if (other != null) {
            ft.hide(other);
        }
        ft.show(fragment);
        ft.commitAllowingStateLoss();
        tv_tab_ticket.setSelected(index == 0);
        tv_tab_visit.setSelected(index == 1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (exhibitionActivity == this) {
            exhibitionActivity = null;
        }
    }
}
