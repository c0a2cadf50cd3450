/*
 * Shows the stores where a coupon can be used. onCreate attaches an adapter over the shared stores
 * list and asks a presenter to load stores for the comma-separated ids in the intent.
 * showUserStoreList then refills that same list when the result arrives. Tapping a row opens the
 * detail page of the store at that position.
 */
package com.selnerel.jiabasha.component.parts.parts_home.cashcoupon.cash_use_store;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.common.UIHelper;
import com.selnerel.jiabasha.model.data_models.CompanyVo;
import com.selnerel.jiabasha.model.data_result.UseStoreResult;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.obrirex.hunbasha.base.BaseTitleActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 适用商户 (extra storeIds, comma separated): the stores a coupon can be used in
 * (mall/store/stores); a row opens the store's page.
 */
public class CashUseStoreActivity extends BaseTitleActivity implements CashUseStoreView {

    TextView useStoreTv;
    ListView storeLv;

    /**
     * The adapter holds this exact list instance, so the list is cleared and refilled in place;
     * assigning a new list would leave the adapter drawing the old rows.
     */
    private final List<CompanyVo> stores = new ArrayList<>();
    private UseStoreAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cash_use_store);
        ButterKnife.bind(this);
        setMyTitle(R.string.use_store_title);
        adapter = new UseStoreAdapter(this, stores);
        storeLv.setAdapter(adapter);
        storeLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The enter and exit tracing calls bracket the navigation. stores.get(position)
                // depends on the list still matching the rows the adapter drew.
                NBSEventTraceEngine.onItemClickEnter(view, position, this);
                VdsAgent.onItemClick(this, parent, view, position, id);
                UIHelper.forwardStoreDetail(CashUseStoreActivity.this, stores.get(position).getStore_id());
                NBSEventTraceEngine.onItemClickExit();
            }
        });
        // The presenter is created for this single request and not kept; its result comes back
        // through showUserStoreList.
        new CashUseStorePresenterImpl(this).getUseStore(getIntent().getStringExtra("storeIds"));
    }

    @Override
    public void showUserStoreList(UseStoreResult useStoreResult) {
        // Clearing first makes a second result replace the rows instead of appending to them. A
        // null data list leaves the screen empty with a count of zero.
        stores.clear();
        if (useStoreResult.getData() != null) {
            stores.addAll(useStoreResult.getData());
        }
        adapter.notifyDataSetChanged();
        // The count is read after the refill, so three returned stores show a count of 3.
        useStoreTv.setText(getString(R.string.use_store_count, stores.size()));
    }
}
