/*
 * Shows the appointment menu and, when one of its three rows is tapped, starts the list screen for
 * exhibition, store or renovation appointments. onCreate sets the layout and title and registers
 * the activity as the click listener of each row. onClick maps the tapped view's id to the
 * activity to start, between the tracing agents' enter and exit calls.
 */
package com.selnerel.jiabasha.component.parts.parts_mine.appointment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.obrirex.hunbasha.base.BaseTitleActivity;
import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.component.parts.parts_mine.exhibition_appointment.ExhibitionAppointmentActivity;
import com.selnerel.jiabasha.component.parts.parts_mine.renovation_appointment.RenovationAppointmentActivity;
import com.selnerel.jiabasha.component.parts.parts_mine.shop_appointment.ShopAppointmentActivity;

/**
 * 我的预约 (Mine tab tv_order): a menu of the appointment lists, exhibition, store and renovation.
 */
public class MyAppointmentMenuActivity extends BaseTitleActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_appointment_menu);
        setMyTitle(R.string.appointment_title);
        // The three ids registered here are exactly the cases onClick handles, so a row added to
        // the layout needs both a listener here and a case there before its taps do anything.
        findViewById(R.id.tv_exhibition_appointment).setOnClickListener(this);
        findViewById(R.id.tv_shop_appointment).setOnClickListener(this);
        findViewById(R.id.tv_renovation_appointment).setOnClickListener(this);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        // The enter and exit calls bracket the switch so the tracing agent sees the whole click;
        // the exit call also runs when the id matches no case.
        NBSEventTraceEngine.onClickEventEnter(v, this);
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.tv_exhibition_appointment:
                startActivity(new Intent(this, ExhibitionAppointmentActivity.class));
                break;
            case R.id.tv_shop_appointment:
                startActivity(new Intent(this, ShopAppointmentActivity.class));
                break;
            case R.id.tv_renovation_appointment:
                startActivity(new Intent(this, RenovationAppointmentActivity.class));
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }
}
