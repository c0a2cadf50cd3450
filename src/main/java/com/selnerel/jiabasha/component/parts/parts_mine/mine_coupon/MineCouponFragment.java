/*
 * Shows one tab of the user's coupon list, with pull-to-refresh and scroll-triggered paging. init
 * reads the tab index and first-load flag from the arguments, binds the adapter to groupList and
 * asks MineCouponPresenterIpml for page 0; the presenter then calls getCouponSucceed or
 * getCouponFailed. The refresh handler, the scroll listener and those callbacks share page,
 * isLoadingMore and noMoreData to decide whether a response replaces or extends the list and
 * whether more may be requested. Each response with data also pushes the three tab counts to the
 * host through CouponTitleView, so the host activity has to implement that interface.
 */
package com.selnerel.jiabasha.component.parts.parts_mine.mine_coupon;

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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.component.parts.parts_home.cashcoupon.cash_coupon.CashCouponActivity;
import com.selnerel.jiabasha.component.parts.parts_mine.mine_coupon_detail.MineCouponDetailActivity;
import com.selnerel.jiabasha.model.data_models.MineCouponVo;
import com.selnerel.jiabasha.model.data_result.MineCouponResult;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.obrirex.hunbasha.base.BaseFragment;
import com.obrirex.hunbasha.component.pullrefresh.MyPtrFramLayout;
import com.obrirex.hunbasha.utils.AppUtils;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的优惠券
 */

public class MineCouponFragment extends BaseFragment implements MineCouponView{

    private MineCouponPresenter mineCouponPresenter;
    private MineGroupAdapter mineGroupAdapter;
    /**
     * Backing list shared with mineGroupAdapter; it is cleared and filled in place so the adapter
     * keeps seeing the same instance.
     */
    private List<MineCouponVo> groupList = new ArrayList<>();

    /**
     * 当前为第几页
     */
    private int page = 0;

    /**
     * True while a next-page request is in flight so idle scroll events don't start another; both
     * callbacks clear it.
     */
    private boolean isLoadingMore;

    /**
     * Set when a later page comes back empty; blocks load-more until a pull-to-refresh resets it.
     */
    private boolean noMoreData;
    @BindView(R.id.mf_mine_coupon_mf)
    MyPtrFramLayout mf_mine_coupon_mf;

    @BindView(R.id.lv_mine_coupon_lv)
    ListView lv_mine_coupon_lv;

    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;

    @BindView(R.id.ll_no_data_white)
    LinearLayout ll_no_data_white;

    @BindView(R.id.tv_instant_cash)
    TextView tv_instant_cash;

    /**
     * 记录Tab
     */
    private int position;

    /**
     * Host activity cast in onAttach; stays null if the host does not implement CouponTitleView.
     */
    private CouponTitleView couponTitleView;

    /**
     * Read from the arguments; only the first request passes it as the show-loading flag, while
     * refresh and load-more pass false.
     */
    private boolean isFrist;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try{
            couponTitleView = (CouponTitleView) activity;
        }catch(ClassCastException e){
            e.printStackTrace();
        }
    }

    @Override
    public View getRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_coupon_layout,null);
    }

    @Override
    public void init(View rootView) {
        // Binding has to come first, because the adapter setup and addListener use the injected
        // views.
        ButterKnife.bind(this, rootView);
        //创建
        mineCouponPresenter = new MineCouponPresenterIpml(this);

        // Must run before the first request, so position and isFrist hold the argument values
        // rather than 0 and false.
        getIntentData();

        mineGroupAdapter = new MineGroupAdapter(getActivity(),groupList);

        lv_mine_coupon_lv.setAdapter(mineGroupAdapter);

        //添加监听
        addListener();

        tv_instant_cash.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                // The enter and exit calls of the tracing agents bracket the handler body.
                NBSEventTraceEngine.onClickEventEnter(v, this);
                VdsAgent.onClick(this, v);
                startActivity(new Intent(getActivity(), CashCouponActivity.class));
                NBSEventTraceEngine.onClickEventExit();
            }
        });


        if(mineCouponPresenter!=null){
            // First load: page 0 with ten items, the tab index sent as a string for the presenter
            // to map.
            mineCouponPresenter.doGetCouponData(position+"", page + "", "10", isFrist);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 添加监听
     */
    private void addListener() {
        //下拉
        mf_mine_coupon_mf.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A refresh may start only when the list is at its top, checked against the list
                // rather than the content view passed in.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, lv_mine_coupon_lv, header);
            }
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Resets paging so the response replaces groupList and load-more is allowed again.
                page = 0;
                noMoreData = false;
                if(mineCouponPresenter!=null){
                    mineCouponPresenter.doGetCouponData(position + "",page + "", "10", false);
                }
            }
        });
        //上拉
        lv_mine_coupon_lv.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

                // Loads the next page once scrolling stops within five rows of the end. Example:
                // with 30 rows and row 25 last visible, 25 >= 30 - 5 holds and the next page is
                // requested.
                if (scrollState == SCROLL_STATE_IDLE && !isLoadingMore && !noMoreData
                        && view.getLastVisiblePosition() >= view.getCount() - 5) {
                    // page is advanced before the request; getCouponFailed steps it back.
                    page++;
                    if(mineCouponPresenter!=null){
                        isLoadingMore = true;
                        mineCouponPresenter.doGetCouponData(position+"", page + "", "10", false);
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });

        //Item点击
        lv_mine_coupon_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                NBSEventTraceEngine.onItemClickEnter(view, position, this);
                VdsAgent.onItemClick(this, parent, view, position, id);
                //有券码且状态不为1时不进入详情
                if(!TextUtils.isEmpty(groupList.get(position).getCash_code_id())&& !TextUtils.isEmpty(groupList.get(position).getCash_coupon_code()) && groupList.get(position).getStatus()!=1){
                     NBSEventTraceEngine.onItemClickExit();
                     return;
                }
                startActivity(new Intent(getActivity(), MineCouponDetailActivity.class).putExtra("MINE_CASH_COUPON_ID",groupList.get(position).getCash_code_id())
                        .putExtra("MINE_CASH_COUPON_CODE",groupList.get(position).getCash_coupon_code()));
                NBSEventTraceEngine.onItemClickExit();
            }
        });
    }

    /**
     * 得到意图传来的数据
     */
    public void getIntentData() {
        Bundle mBundle = getArguments();
        // Tab index 0, 1 or 2 selects the request filter and the count that drives the empty view;
        // -1 when the argument is missing.
        position = mBundle.getInt("GROUP_BUNDLE", -1);
        isFrist = mBundle.getBoolean("isFrist");
    }


    /**
     * 获取优惠券信息Succeed
     * @param  result
     */
    @Override
    public void getCouponSucceed(MineCouponResult result) {
        // Cleared first so the next idle scroll may request another page.
        isLoadingMore = false;

        // Page 0 comes only from init or pull-to-refresh, so only then is the refresh header
        // closed.
        if (page == 0) {
            mf_mine_coupon_mf.refreshComplete();
        }

        if(  result.getData() != null ){
            //计算出三个Tab的数量
            couponTitleView.changeTitleText("未使用 "+result.getData().getInit_count(),"已使用 "+result.getData().getUsed_count(),"已过期 "+result.getData().getOverdue_count());

            // Page 0 replaces the list, even when it comes back empty. Later pages append to it.
            if (page == 0) {
                groupList.clear();
            }
            if (!AppUtils.listNull(result.getData().getData())) {
                groupList.addAll(result.getData().getData());
            } else if (page > 0) {
                noMoreData = true;
            }
            mineGroupAdapter.notifyDataSetChanged();

            // The empty view follows the tab's total count, not what groupList holds; any other
            // position leaves its visibility unchanged.
            switch(position){
                case 0:
                    if(  result.getData().getInit_count() == 0){
                        ll_no_data.setVisibility(View.VISIBLE);
                    }else{
                        ll_no_data.setVisibility(View.GONE);
                    }
                    break;
                case 1:
                    if(  result.getData().getUsed_count() == 0){
                        ll_no_data.setVisibility(View.VISIBLE);
                    }else{
                        ll_no_data.setVisibility(View.GONE);
                    }
                    break;
                case 2:
                    if(  result.getData().getOverdue_count() == 0){
                        ll_no_data.setVisibility(View.VISIBLE);
                    }else{
                        ll_no_data.setVisibility(View.GONE);
                    }
                    break;
            }

        }else{
            // Without a data object only page 0 clears the list; a later page keeps the rows shown
            // but still shows the empty view and zero counts.
            if (page == 0) {
                groupList.clear();
                mineGroupAdapter.notifyDataSetChanged();
            }
            ll_no_data.setVisibility(View.VISIBLE);

            //计算出三个Tab的数量
            couponTitleView.changeTitleText("未使用 "+0,"已使用 "+0,"已过期 "+0);
        }
    }

    /**
     * 获取优惠券信息Failed
     */
    @Override
    public void getCouponFailed() {
        isLoadingMore = false;

        // Mirrors the success path: only a page 0 request owns the refresh header.
        if (page == 0) {
            //终止刷新界面
            mf_mine_coupon_mf.refreshComplete();
        }
        // Undoes the increment made before a load-more request so the same page is asked for
        // again. Example: page 2 fails, page drops back to 1 and the next idle scroll requests 2
        // again.
        --page;
    }
}
