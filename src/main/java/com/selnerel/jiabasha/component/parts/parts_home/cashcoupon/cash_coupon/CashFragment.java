/*
 * Shows the paged coupon list for one category inside CashCouponActivity. init reads the category
 * from the arguments, puts an adapter over the shared cashList, creates the presenter and requests
 * page 0. Pull-to-refresh resets to page 0, and scrolling near the bottom asks for the next page.
 * All three triggers and both callbacks share the page field, and the callbacks use page 0 to
 * decide whether to end the refresh and to replace rather than append rows.
 */
package com.selnerel.jiabasha.component.parts.parts_home.cashcoupon.cash_coupon;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.collection.GrowingIO;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.component.parts.parts_home.cashcoupon.cash_coupon_detail.CashDetailActivity;
import com.selnerel.jiabasha.component.parts.parts_home.home_adapter.CashListAdapter;
import com.selnerel.jiabasha.model.data_models.CouponVo;
import com.selnerel.jiabasha.model.data_result.CouponListResult;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.obrirex.hunbasha.base.BaseFragment;
import com.obrirex.hunbasha.component.pullrefresh.MyPtrFramLayout;
import com.obrirex.hunbasha.data.UserInfoPreference;
import com.obrirex.hunbasha.utils.AppUtils;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

public class CashFragment extends BaseFragment implements CashCouponView {

    @BindView(R.id.cash_ptr_layout)
    MyPtrFramLayout pf_cash_ptr_layout;
    @BindView(R.id.cash_lv)
    ListView lv_cash_lv;
    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;

    private CashListAdapter cashListAdapter;
    private List<CouponVo> cashList = new ArrayList<>();
    private CashCouponPresenter cashCouponPresenter;
    private String cate_id;
    /**
     * Zero-based index of the latest requested page; it is incremented before a load-more request
     * and decremented on failure.
     */
    private int page = 0;
    private CashCouponActivity cashCouponActivity;
    private GrowingIO growingIO;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // This cast throws ClassCastException under any other host activity; the reference is
        // later handed to the presenter for toasts.
        cashCouponActivity = (CashCouponActivity) activity;
    }

    @Override
    public View getRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_cash_layout, null);
    }

    @Override
    public void init(View view) {
        ButterKnife.bind(this, view);

        // cate_id must be set before the first request below, which is skipped when the
        // CASH_BUNDLE argument is missing or empty.
        getIntentData();
        // The adapter keeps the cashList reference, so later clear and addAll calls followed by
        // notifyDataSetChanged update the rows on screen.
        cashListAdapter = new CashListAdapter(getActivity(), cashList);
        lv_cash_lv.setAdapter(cashListAdapter);

        cashCouponPresenter = new CashCouponPresenterIpml(this,cashCouponActivity);
        addListener();

        if (cashCouponPresenter != null && !TextUtils.isEmpty(cate_id) ){
            cashCouponPresenter.doGetCashData(cate_id, page+"", "10",true);
        }

        growingIO = GrowingIO.getInstance();
        growingIO.setPageGroup(this, "cashList_android");
        growingIO.ignoreFragment(getActivity(),this);
        growingIO.setPS1(this, UserInfoPreference.getCityId() + "");
        growingIO.setPS2(this,cate_id);

    }

    private void addListener() {
        //下拉刷新
        pf_cash_ptr_layout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Checks the list view instead of the passed content view, so a pull starts only
                // when the list is at its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, lv_cash_lv, header);
            }


            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                page = 0;
                if (cashCouponPresenter != null && !TextUtils.isEmpty(cate_id) ){
                    cashCouponPresenter.doGetCashData(cate_id, page+"", "10",false);
                }


            }


        });

        lv_cash_lv.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // scrollState 0 is the idle state; a load starts when scrolling stops with one of
                // the last five rows visible. For example, with 10 rows loaded, a last visible
                // position of 5 or more requests the next page.
                if (scrollState == 0 && view.getLastVisiblePosition() >= view.getCount() - 5) {
                    page++;
                    if (cashCouponPresenter != null) {
                        cashCouponPresenter.doGetCashData(cate_id, page + "", "10",false);
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });

        lv_cash_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                NBSEventTraceEngine.onItemClickEnter(view, position, this);
                VdsAgent.onItemClick(this, parent, view, position, id);
                // position indexes cashList directly, so adapter rows must match the list one to
                // one; an entry without a coupon id does nothing.
                if (!TextUtils.isEmpty(cashList.get(position).getCash_coupon_id())){
                    startActivity(new Intent(getActivity(), CashDetailActivity.class)
                            .putExtra("CASH_COUPON_ID", cashList.get(position).getCash_coupon_id()).putExtra("status",cashList.get(position).getStatus()));
                }
                NBSEventTraceEngine.onItemClickExit();
            }
        });
    }

    public void getIntentData(){
        cate_id = getArguments().getString("CASH_BUNDLE");
    }


    @Override
    public void getCashSucceed(CouponListResult cashCouponListResult) {
        // Page 0 covers both the first load and pull-to-refresh, so only then is the refresh
        // header closed.
        if (page == 0){
            pf_cash_ptr_layout.refreshComplete();
        }

        if (cashCouponListResult.getData() != null) {
            ll_no_data.setVisibility(View.GONE);
            if(!AppUtils.listNull(cashCouponListResult.getData().getData())){
                ll_no_data.setVisibility(View.GONE);
                if (page == 0){
                    cashList.clear();
                }

                cashList.addAll(cashCouponListResult.getData().getData());
                cashListAdapter.notifyDataSetChanged();

            }else {

                // An empty later page leaves the loaded rows in place, while an empty first page
                // clears them and shows the no-data view.
                if (page == 0){
                    cashList.clear();
                    cashListAdapter.notifyDataSetChanged();
                    ll_no_data.setVisibility(View.VISIBLE);
                }
            }
        } else {
            if (page == 0){
                cashList.clear();
                cashListAdapter.notifyDataSetChanged();
            }
            // With no data object at all, the no-data view shows on any page, but rows are cleared
            // only for page 0.
            ll_no_data.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void getCashFailed() {
        if (page == 0){
            pf_cash_ptr_layout.refreshComplete();
        }
        // Rolling back the increment makes the next scroll retry the same page: a failed page 2
        // leaves page at 1, so the next load asks for 2 again. A failed page 0 leaves -1, and the
        // next scroll asks for 0.
        page--;
    }

}
