/*
 * Sets up a ListView whose LocaleOrderAdapter reads the list field, and switches to the base
 * no-data view when that list is empty after setup. A row tap opens the detail screen without
 * extras, so that screen learns nothing about which row was tapped.
 */
package com.selnerel.jiabasha.component.parts.parts_mine.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.obrirex.hunbasha.base.BaseTitleActivity;
import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.component.parts.parts_mine.order.detail.LocaleOrderDetailActivity;
import com.selnerel.jiabasha.model.data_models.LocaleOrderVo;

import java.util.ArrayList;
import java.util.List;

/**
 * 到场订单 (UIHelper.forwardLocaleOrder): a list of locale orders with LocaleOrderAdapter, a row
 * opening LocaleOrderDetailActivity. The app has no request for these orders, so the list stays
 * empty and the screen shows its no-data view.
 */
public class LocaleOrderActivity extends BaseTitleActivity {

    ListView lv_locale_order;
    /**
     * The adapter reads this list, and nothing in this class adds to it, so it is empty when
     * checked below.
     */
    List<LocaleOrderVo> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_locale_order);
        setMyTitle(R.string.locale_order_title);
        lv_locale_order = (ListView) findViewById(R.id.lv_locale_order);
        lv_locale_order.setAdapter(new LocaleOrderAdapter(this, list, R.layout.adapter_locale_order_item));
        lv_locale_order.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                NBSEventTraceEngine.onItemClickEnter(view, position, this);
                VdsAgent.onItemClick(this, parent, view, position, id);
                // No extras are attached, so the detail screen receives no order data.
                startActivity(new Intent(LocaleOrderActivity.this, LocaleOrderDetailActivity.class));
                NBSEventTraceEngine.onItemClickExit();
            }
        });
        // Checked once, at creation; nothing later in this class shows or hides the no-data view.
        if (list.isEmpty()) {
            showBaseNoDataView();
        }
    }
}
