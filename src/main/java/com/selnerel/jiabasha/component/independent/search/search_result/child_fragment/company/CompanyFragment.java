/*
 * Shows store search results in a pull-to-refresh list and leaves loading and navigation to a
 * CompanyPresenter built in init. startSearch begins a search, a pull-down restarts from the first
 * page, and a scroll stop near the end asks for the next page. The presenter answers through the
 * SearchChildView callbacks, which swap the list and the empty view. loadingNextPage guards only
 * the scroll path: it is set before a page request and cleared in refreshComplete, while
 * startSearch and pull-down neither check nor set it.
 */
package com.selnerel.jiabasha.component.independent.search.search_result.child_fragment.company;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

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

public class CompanyFragment extends BaseFragment implements SearchChildView {
    SearchActivity mContext;
    MyPtrFramLayout refresh_layout;

    ListView list_search_result;

    LinearLayout ll_nothing_search;

    String keyword = "";

    CompanyPresenter companyPresenter;

    /**
     * refreshComplete also runs after first-page answers, so the end of any request reopens scroll
     * paging.
     */
    boolean loadingNextPage = false;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host must be a SearchActivity, or this cast throws ClassCastException.
        mContext = (SearchActivity) activity;
    }


    @Override
    public View getRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.search_list_layout, null);

    }

    @Override
    public void init(View rootView) {
        list_search_result = (ListView) rootView.findViewById(R.id.list_search_result);
        refresh_layout = (MyPtrFramLayout) rootView.findViewById(R.id.refresh_layout);
        ll_nothing_search = (LinearLayout) rootView.findViewById(R.id.ll_nothing_search);
        // The presenter's constructor reads getActivity(), so the fragment must already be
        // attached here.
        companyPresenter = new CompanyPresenter(this);
        configuration();
    }

    private void configuration() {

        refresh_layout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // With no pending-request check, a pull-down can start while a page request is
                // still open.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, list_search_result, header);
            }

            @Override
            public void onRefreshBegin(final PtrFrameLayout frame) {
                // The new sequence number makes the presenter ignore the success of any request
                // sent before this one.
                companyPresenter.doFirstPageData(keyword);

            }
        });

        list_search_result.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // load the next page once scrolling stops near the end of the list
                if (scrollState == SCROLL_STATE_IDLE) {
                    // Example: with 20 rows this fires once the last visible position reaches 15.
                    // With fewer than 5 rows the threshold is negative, so every stop fires. Each
                    // stop in this range sends another request unless one is still pending.
                    if (!loadingNextPage && view.getLastVisiblePosition() >= view.getCount() - 5) {

                        loadingNextPage = true;
                        // Reuses the current sequence number and companyPage, so this asks for the
                        // page after the last one loaded, with needDialog false.
                        companyPresenter.getCompanyData(keyword, false);

                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
        list_search_result.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                NBSEventTraceEngine.onItemClickEnter(view, position, this);
                VdsAgent.onItemClick(this, parent, view, position, id);
                // The position indexes the presenter's data list directly, since the adapter is
                // built over that list.
                companyPresenter.toDetail(position);
                NBSEventTraceEngine.onItemClickExit();
            }
        });

    }


    public void startSearch(String s) {
        keyword = s;
        // loadingNextPage is left as it is, so scroll paging stays allowed while the first page
        // loads.
        companyPresenter.requestDatas(s);

    }




    @Override
    public void getDataSuccess(BaseAdapter adapter) {
        // requestDatas calls this before sending the first request, so the list shows the
        // presenter's current rows until the answer arrives.
        list_search_result.setAdapter(adapter);
        refresh_layout.setVisibility(View.VISIBLE);
        ll_nothing_search.setVisibility(View.GONE);
    }

    @Override
    public void getDataFail(String errMsg) {
        refresh_layout.setVisibility(View.GONE);
        ll_nothing_search.setVisibility(View.VISIBLE);

    }

    @Override
    public void refreshComplete() {
        loadingNextPage = false;
        refresh_layout.refreshComplete();
    }
}
