/*
 * Shows paged goods search results in a pull-to-refresh grid, switching to an empty-state layout
 * when the first page comes back with no list. The fragment wires the grid's pull-down, scroll and
 * click events to a GoodsPresenter and implements the SearchChildView callbacks, through which the
 * presenter hands over an adapter, reports an empty first page and signals that a request has
 * ended. The isLoadingMore flag is set before each request and cleared only in refreshComplete, so
 * the scroll listener starts no page request while it is set. startSearch relies on init having
 * created the presenter.
 */
package com.selnerel.jiabasha.component.independent.search.search_result.child_fragment.goods;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.component.independent.search.SearchActivity;
import com.selnerel.jiabasha.component.independent.search.search_result.child_fragment.SearchChildView;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.obrirex.hunbasha.base.BaseFragment;
import com.obrirex.hunbasha.component.pullrefresh.MyPtrFramLayout;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

public class GoodsFragment extends BaseFragment implements SearchChildView {

    SearchActivity mContext;
    GridView grid_search_result;
    MyPtrFramLayout refresh_layout;
    LinearLayout ll_nothing_search;

    GoodsPresenter goodsPresenter;

    String keyword = "";
    boolean isLoadingMore = false;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // The cast requires the host activity to be a SearchActivity; any other host fails here
        // with a ClassCastException.
        mContext = (SearchActivity) activity;
    }

    @Override
    public View getRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.search_grid_layout, null);
    }

    @Override
    public void init(View rootView) {

        grid_search_result = (GridView) rootView.findViewById(R.id.grid_search_result);
        refresh_layout = (MyPtrFramLayout) rootView.findViewById(R.id.refresh_layout);
        ll_nothing_search = (LinearLayout) rootView.findViewById(R.id.ll_nothing_search);

        // Built here rather than in the constructor because the presenter reads getActivity(),
        // which needs the fragment attached.
        goodsPresenter = new GoodsPresenter(this);

        configuration();
    }

    private void configuration(){
        refresh_layout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame,
                                             View content, View header) {
                // Pull-down is allowed only when the grid itself is scrolled to its top, checking
                // grid_search_result rather than the content view passed in.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, grid_search_result,
                        header);
            }

            @Override
            public void onRefreshBegin(final PtrFrameLayout frame) {
                // Blocks scroll-triggered paging while page 0 reloads; doFirstPageData also resets
                // the presenter's page counter.
                isLoadingMore = true;
                goodsPresenter.doFirstPageData(keyword);
            }
        });
        grid_search_result.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // load the next page once scrolling stops near the end of the list
                if (scrollState == 0) {
                    int lastItemPos = view.getLastVisiblePosition();
                    // With 40 items loaded, a last visible position of 35 or more (35 >= 40 - 5)
                    // requests the next page.
                    if (!isLoadingMore && lastItemPos >= (view.getCount() - 5)) {
                        isLoadingMore = true;
                        goodsPresenter.doRequestGoods(keyword);
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });

        grid_search_result.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                NBSEventTraceEngine.onItemClickEnter(view, position, this);
                VdsAgent.onItemClick(this, parent, view, position, id);
                // The grid position is used directly as an index into the presenter's result list.
                goodsPresenter.toDetail(position);
                NBSEventTraceEngine.onItemClickExit();
            }
        });
    }

    public void startSearch(String key){
        keyword = key;
        // Set before the first request so scrolling during a fresh search cannot add a page
        // request.
        isLoadingMore = true;
        goodsPresenter.requestDatas(keyword);
    }

    @Override
    public void getDataSuccess(BaseAdapter adapter) {

        // Restores the grid in case an earlier search left the empty-state layout showing.
        refresh_layout.setVisibility(View.VISIBLE);
        ll_nothing_search.setVisibility(View.GONE);

        grid_search_result.setAdapter(adapter);
    }

    @Override
    public void getDataFail(String errMsg) {

        // The message is not used; only the empty-state layout is switched on.
        refresh_layout.setVisibility(View.GONE);
        ll_nothing_search.setVisibility(View.VISIBLE);
    }

    @Override
    public void refreshComplete() {
        // Called after success, failure or exception alike, so paging is reopened whatever the
        // outcome.
        isLoadingMore = false;
        refresh_layout.refreshComplete();
    }
}
