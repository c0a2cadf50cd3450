/*
 * Shows decoration-helper entries in two flow layouts. onCreate asks the presenter for the data.
 * The success callback fills each layout from its own list with one inflated text entry per item,
 * and each entry opens its web address when tapped. A failure only shows a toast and leaves both
 * layouts as they were.
 */
package com.selnerel.jiabasha.component.parts.parts_home.decoration_help;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.common.UIHelper;
import com.selnerel.jiabasha.model.data_models.DecorationHelpVo;
import com.selnerel.jiabasha.model.data_result.DecorationHelpResult;
import com.selnerel.jiabasha.widget.FlowLayout;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.obrirex.hunbasha.base.BaseTitleActivity;
import com.obrirex.hunbasha.component.msg.T;

import java.util.List;

/**
 * 装修助手 (jbs://decorate_assistant/): the entries of common/home/assistant in two groups, before
 * (zxread) and during (zxing) the work. Each entry opens its web page.
 */
public class DecorationHelpActivity extends BaseTitleActivity implements DecorationView {

    FlowLayout fl_decoration_prepare;
    FlowLayout fl_being_decoration;

    private DecorationPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_decoration_help);
        ButterKnife.bind(this);
        setMyTitle(R.string.txt_decoration_help_title);
        presenter = new DecorationPresenterIpml(this);
        presenter.getDecorationData();
    }

    @Override
    public void getDecorationSuccess(DecorationHelpResult data) {
        // data.getData() is dereferenced without a check. Either list may be null, and each group
        // is filled independently.
        addEntries(fl_decoration_prepare, data.getData().getZxread());
        addEntries(fl_being_decoration, data.getData().getZxing());
    }

    private void addEntries(FlowLayout flowLayout, List<DecorationHelpVo> entries) {
        // Removing old views first makes a repeated success replace the entries instead of
        // duplicating them. A null list leaves the layout empty.
        flowLayout.removeAllViews();
        if (entries == null) {
            return;
        }
        // The entry is final because the click listener below captures it to read its URL.
        for (final DecorationHelpVo entry : entries) {
            // Inflating with attachToRoot false takes layout params from flowLayout without
            // attaching; addView below attaches the entry.
            TextView tvEntry = (TextView) LayoutInflater.from(this).inflate(R.layout.item_decoration_help_entry, flowLayout, false);
            tvEntry.setText(entry.getContent_title());
            tvEntry.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    // The tracing enter and exit calls bracket the web navigation.
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    VdsAgent.onClick(this, v);
                    UIHelper.forwardWeb(DecorationHelpActivity.this, entry.getContent_url());
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
            flowLayout.addView(tvEntry);
        }
    }

    @Override
    public void getDecorationFailed() {
        T.showToast(this, R.string.txt_decoration_help_failed);
    }
}
