/*
 * Lists a store's branches under a count line built from the store name passed in, plus a
 * free-booking button. onCreate reads the store id and name, binds the adapter to branchList and
 * asks the presenter for data. doRefresh repeats that request, and getBranchDataSucceed refills
 * the list the adapter reads.
 */
package com.selnerel.jiabasha.component.parts.parts_case.branch_information;

import android.os.Bundle;
import android.view.View;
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
import com.selnerel.jiabasha.model.data_models.BranchVo;
import com.selnerel.jiabasha.model.data_result.BranchResult;
import com.selnerel.jiabasha.widget.MyListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 商家分店：分店数量和列表，底部免费预约。
 */
@NBSInstrumented
public class BranchActivity extends BaseTitleActivity implements BranchView {
    TextView tv_branch_num;
    MyListView lv_branch_lv;
    TextView tv_branch_design;

    private BranchPresenter presenter;
    private String storeId;
    private String storeName;
    /**
     * This list is shared with the adapter. It is refilled in place rather than replaced, so the
     * adapter keeps reading the same object.
     */
    private List<BranchVo> branchList = new ArrayList<>();
    private BranchAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_branch);
        ButterKnife.bind(this);
        storeId = getIntent().getStringExtra(Constants.STORE_ID);
        storeName = getIntent().getStringExtra(Constants.STORE_NAME);
        setMyTitle("分店信息");
        adapter = new BranchAdapter(this, branchList);
        lv_branch_lv.setAdapter(adapter);
        presenter = new BranchPresenterIpml(this);
        presenter.doGetBranchData(storeId);
    }

    @Override
    public void doRefresh() {
        presenter.doGetBranchData(storeId);
    }

    @Instrumented
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        VdsAgent.onClick(this, view);
        if (view.getId() == R.id.tv_branch_design) {
            presenter.goToFreeCheckHouseActivity(storeId);
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    @Override
    public void getBranchDataSucceed(BranchResult response) {
        showBaseBodyView();
        // Cleared first so a refresh replaces rows rather than duplicating them. A null data block
        // leaves the list empty.
        branchList.clear();
        if (response.getData() != null) {
            branchList.addAll(response.getData());
        }
        adapter.notifyDataSetChanged();
        // A null store name becomes empty. With a name of A and three branches the line reads
        // A共有3家分店, and with no name and no rows it reads 共有0家分店.
        tv_branch_num.setText((storeName == null ? "" : storeName) + "共有" + branchList.size() + "家分店");
    }

    @Override
    public void getBranchDataFail() {
        showBaseErrDataView(ErrType.DATA_ERR);
    }
}
