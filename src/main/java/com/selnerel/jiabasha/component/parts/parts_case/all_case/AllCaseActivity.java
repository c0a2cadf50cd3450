/*
 * Shows one store's works as a paged list that pulls down to reload page 0 and loads the next page
 * when scrolling stops at the bottom, with a free-booking button at the foot. onCreate wires the
 * adapter, the pull handler and the scroll listener, then creates the presenter and requests page
 * 0. The presenter answers through getCaseDataSucceed or getCaseDataFailed. The page counter and
 * the isLoadingMore flag are shared between the request paths and these two callbacks, which roll
 * the counter back when a page yields nothing.
 */
package com.selnerel.jiabasha.component.parts.parts_case.all_case;

import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.obrirex.hunbasha.base.BaseTitleActivity;
import com.obrirex.hunbasha.component.pullrefresh.MyPtrFramLayout;
import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.api.Constants;
import com.selnerel.jiabasha.common.UIHelper;
import com.selnerel.jiabasha.component.menu.tab_case.FilterView;
import com.selnerel.jiabasha.component.parts.parts_case.company_detail.CompanyCaseAdapter;
import com.selnerel.jiabasha.model.data_models.CaseVo;
import com.selnerel.jiabasha.model.data_result.CaseResult;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * 商家的全部作品：下拉刷新、滑到底加载下一页，底部免费预约。
 */
public class AllCaseActivity extends BaseTitleActivity implements AllCaseView {
    MyPtrFramLayout mf_case_mf;
    FilterView fv_case;
    ListView lv_case;
    TextView tv_all_case_order_design;

    private AllCasePresenter presenter;
    private CompanyCaseAdapter adapter;
    private List<CaseVo> caseList = new ArrayList<>();
    private String storeId;
    /**
     * Zero-based page index sent with every request. Load-more moves it forward, refresh resets
     * it, and the callbacks move it back when a later page brings no rows or fails.
     */
    private int page = 0;
    /**
     * Set when a load-more request goes out and cleared by both callbacks. Stopping the scroll at
     * the bottom again before an answer arrives therefore does not ask for another page.
     */
    private boolean isLoadingMore;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_case);
        ButterKnife.bind(this);
        setMyTitle("全部作品");
        storeId = getIntent().getStringExtra(Constants.ALL_CASE_STORE_ID);
        // 商家作品列表不分风格户型，筛选栏不用
        fv_case.setVisibility(View.GONE);
        adapter = new CompanyCaseAdapter(this, caseList);
        lv_case.setAdapter(adapter);
        adapter.setOnItemClickListener(new CompanyCaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String albumId) {
                UIHelper.forwardCaseDetail(AllCaseActivity.this, albumId);
            }
        });
        tv_all_case_order_design.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                VdsAgent.onClick(this, v);
                presenter.doGoToFreeHouseActivity(storeId);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        mf_case_mf.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Checks lv_case rather than the content view, so the pull only starts when the
                // list itself is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, lv_case, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                page = 0;
                presenter.doGetShopCase(storeId, page + "", "10", false);
            }
        });
        lv_case.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Fires only when the scroll has come to rest with the last row in view, not on
                // every scroll event.
                if (scrollState == SCROLL_STATE_IDLE && view.getLastVisiblePosition() >= view.getCount() - 1 && !isLoadingMore) {
                    isLoadingMore = true;
                    page++;
                    presenter.doGetShopCase(storeId, page + "", "10", false);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
        // The presenter is assigned here, before onCreate returns. That is before any of the
        // listeners above can run and use it.
        presenter = new AllCasePresenterIpml(this);
        presenter.doGetShopCase(storeId, page + "", "10", true);
    }

    @Override
    public void getCaseDataSucceed(CaseResult caseResult) {
        mf_case_mf.refreshComplete();
        isLoadingMore = false;
        List<CaseVo> data = caseResult.getData().getData();
        // Page 0 comes from the first load or a refresh, so the old rows are dropped. Later pages
        // are appended instead.
        if (page == 0) {
            caseList.clear();
        }
        // An empty page means the end was reached. For example, if page 3 comes back empty the
        // counter returns to 2, so the next load-more asks for page 3 again. An empty page 0
        // leaves the list empty and shows the no-data view.
        if (data == null || data.isEmpty()) {
            // 没有更多了，下次仍从这一页取
            if (page > 0) page--;
        } else {
            caseList.addAll(data);
        }
        adapter.notifyDataSetChanged();
        if (caseList.isEmpty()) {
            showBaseNoDataView();
        } else {
            showBaseBodyView();
        }
    }

    @Override
    public void getCaseDataFailed() {
        mf_case_mf.refreshComplete();
        isLoadingMore = false;
        // A failed request undoes the increment made by load-more, so the same page is requested
        // next time. A failed page 0 keeps whatever rows were already shown.
        if (page > 0) page--;
    }
}
