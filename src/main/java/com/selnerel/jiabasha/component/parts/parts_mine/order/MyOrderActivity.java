/*
 * Hands the ListView to MyOrderPresenter for setup, and the presenter's adapter arrives through
 * setAdapter. getListDatas starts the first load. The presenter reports back through getdata or
 * getNodata; each ends any running pull and swaps between the data and no-data frames. A pull, and
 * every return to this screen, asks again with doRequestList(0, false).
 */
package com.selnerel.jiabasha.component.parts.parts_mine.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.obrirex.hunbasha.base.BaseTitleActivity;
import com.obrirex.hunbasha.component.pullrefresh.MyPtrFramLayout;
import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.common.UIHelper;
import com.selnerel.jiabasha.component.parts.parts_mine.upload_order.UploadOrderActivity;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

/**
 * 我的订单: the user's orders (user/order/all) with their buttons by state, pull to refresh, and
 * the upload-order button at the bottom. The title's right text opens the locale orders.
 */
public class MyOrderActivity extends BaseTitleActivity implements MyOrderView {

    FrameLayout fv_nodata_v;
    FrameLayout fv_data_v;
    MyPtrFramLayout refresh_layout;
    ListView lv_myorder;
    TextView tv_submit_order;

    MyOrderPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order);
        ButterKnife.bind(this);
        setMyTitle(R.string.my_order_title);
        // The right-hand title text reuses the locale order title, so it names the screen it
        // opens.
        setRightBtn(R.string.locale_order_title);
        setRightTextClick(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                VdsAgent.onClick(this, v);
                UIHelper.forwardLocaleOrder(MyOrderActivity.this);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        // Created before the pull handler and the list setup, because both use it.
        presenter = new MyOrderPresenter(this);
        refresh_layout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull starts only when the order list is at its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, lv_myorder, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                presenter.doRequestList(0, false);
            }
        });
        // The list is handed over for setup before the first load is requested.
        presenter.listConfigurationr(lv_myorder);
        presenter.getListDatas();
    }

    /**
     * Back from an upload, an edit, a review or a cash-back: the list is read again.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        // onRestart does not run on the first start, so this never repeats the load from onCreate.
        presenter.doRequestList(0, false);
    }

    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_submit_order:
                // Opens the upload screen with no extras, unlike the edit path in
                // OrderDetailActivity, which passes name, order_id and store_id.
                startActivity(new Intent(this, UploadOrderActivity.class));
                break;
        }
    }

    @Override
    public void setAdapter(BaseAdapter adapter) {
        lv_myorder.setAdapter(adapter);
    }

    @Override
    public void getdata() {
        // Both result callbacks end the pull first, so the header closes whichever result arrives.
        refresh_layout.refreshComplete();
        fv_nodata_v.setVisibility(View.GONE);
        fv_data_v.setVisibility(View.VISIBLE);
    }

    @Override
    public void getNodata() {
        refresh_layout.refreshComplete();
        fv_data_v.setVisibility(View.GONE);
        fv_nodata_v.setVisibility(View.VISIBLE);
    }
}
