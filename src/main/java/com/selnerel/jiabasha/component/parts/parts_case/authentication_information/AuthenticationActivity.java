/*
 * Shows a store's certification details: an introduction, a horizontal strip of qualification
 * images and three guarantee texts, each with its own empty-state layout, plus a free-booking
 * button. onCreate reads the store id and asks the presenter for the data, and doRefresh repeats
 * the same request. getAuthenDataSucceed fills each section through the show helper and uses its
 * results to decide the shared guarantees placeholder. getAuthenDataFailed shows the error view.
 */
package com.selnerel.jiabasha.component.parts.parts_case.authentication_information;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.obrirex.hunbasha.base.BaseTitleActivity;
import com.obrirex.hunbasha.common.ErrType;
import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.api.Constants;
import com.selnerel.jiabasha.model.data_result.RzResult;

/**
 * 商家认证信息：公司介绍、资质证书（点图放大）、预约/材料/施工保障，底部免费预约。
 */
@NBSInstrumented
public class AuthenticationActivity extends BaseTitleActivity implements AuthenView {
    LinearLayout noJieShaoLayout;
    TextView tv_company_introduce;
    LinearLayout noZiZhiLayout;
    LinearLayout ziZhiLayout;
    RecyclerView recyclerView;
    LinearLayout noBaoZhangLayout;
    LinearLayout ll_reservation;
    TextView tv_company_reservation;
    LinearLayout ll_material;
    TextView tv_company_material;
    LinearLayout ll_construction;
    TextView tv_company_construction;

    private AuthenPresenter presenter;
    private String storeId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_authentication);
        ButterKnife.bind(this);
        setMyTitle("认证信息");
        storeId = getIntent().getStringExtra(Constants.STORE_ID);
        // A horizontal linear layout puts the certificate images in one sideways-scrolling row.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        presenter = new AuthenPresenterIpml(this);
        presenter.doGetAuthenData(storeId);
    }

    @Override
    public void doRefresh() {
        presenter.doGetAuthenData(storeId);
    }

    @Instrumented
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        VdsAgent.onClick(this, view);
        // Only the free-booking button is handled. Clicks from other views go straight to the
        // trace exit call.
        if (view.getId() == R.id.tv_free_order) {
            presenter.goToFreeCheckHouseActivity(storeId);
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    @Override
    public void getAuthenDataSucceed(RzResult rzResult) {
        showBaseBodyView();
        RzResult.Data data = rzResult.getData();
        // A missing data block is replaced by a blank one, so the getters below run on an object
        // instead of null.
        if (data == null) {
            data = new RzResult.Data();
        }
        // For the introduction, the same TextView serves as both the content layout and the text
        // target, so it is hidden and emptied when there is no text.
        show(noJieShaoLayout, tv_company_introduce, tv_company_introduce, data.getIntroduce());

        boolean hasZiZhi = data.getZizhi() != null && !data.getZizhi().isEmpty();
        noZiZhiLayout.setVisibility(hasZiZhi ? View.GONE : View.VISIBLE);
        ziZhiLayout.setVisibility(hasZiZhi ? View.VISIBLE : View.GONE);
        // The adapter is only set when images exist. With none, the recycler keeps any earlier
        // adapter, but its container is hidden.
        if (hasZiZhi) {
            recyclerView.setAdapter(new PicAdapter(this, data.getZizhi(), getLayoutInflater()));
        }

        // These three pass no empty layout because they share one placeholder. It is shown only
        // when all three texts are empty, so a reservation text alone with the other two empty is
        // enough to hide it.
        boolean reservation = show(null, ll_reservation, tv_company_reservation, data.getReservation());
        boolean material = show(null, ll_material, tv_company_material, data.getMaterial());
        boolean construction = show(null, ll_construction, tv_company_construction, data.getConstruction());
        noBaoZhangLayout.setVisibility(reservation || material || construction ? View.GONE : View.VISIBLE);
    }

    /**
     * 有内容时显示内容，否则显示"暂无"的布局。
     */
    private boolean show(View emptyLayout, View layout, TextView textView, String text) {
        // TextUtils.isEmpty treats both null and "" as no content. Its result drives every
        // visibility choice below and is returned to the caller.
        boolean has = !TextUtils.isEmpty(text);
        if (emptyLayout != null) {
            emptyLayout.setVisibility(has ? View.GONE : View.VISIBLE);
        }
        layout.setVisibility(has ? View.VISIBLE : View.GONE);
        textView.setText(has ? text : "");
        return has;
    }

    @Override
    public void getAuthenDataFailed() {
        showBaseErrDataView(ErrType.DATA_ERR);
    }
}
