/*
 * Shows a paged list of renovation cases with style and house-type filters, pull-to-refresh, and
 * load-more on scroll. Each request goes through the presenter with the shared query state (page,
 * tags, attrId, attrValIdList, isAll). The presenter answers through getCaseDataSucceed or
 * getCaseDataFail, which merge or roll back the page, rebuild the filter options and clear the
 * isLoading and isLoadingMore flags. Filter picks reset page to 0 and call autoRefresh, so their
 * request is sent from onRefreshBegin. The first load comes from setUserVisibleHint when the tab
 * is visible and empty, and onActivityCreated replays it.
 */
package com.selnerel.jiabasha.component.menu.tab_case;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.collection.GrowingIO;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.api.Constants;
import com.selnerel.jiabasha.common.UIHelper;
import com.selnerel.jiabasha.component.menu.HomeActivity;
import com.selnerel.jiabasha.component.menu.tab_case.decoration_case.CasePresenter;
import com.selnerel.jiabasha.component.menu.tab_case.decoration_case.CasePresenterIpml;
import com.selnerel.jiabasha.component.menu.tab_case.decoration_case.CaseView;
import com.selnerel.jiabasha.model.data_models.CaseVo;
import com.selnerel.jiabasha.model.data_models.RoomVo;
import com.selnerel.jiabasha.model.data_result.CaseResult;
import com.selnerel.jiabasha.utils.PermissionHelper;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.obrirex.hunbasha.base.BaseFragment;
import com.obrirex.hunbasha.component.msg.T;
import com.obrirex.hunbasha.component.pullrefresh.MyPtrFramLayout;
import com.obrirex.hunbasha.data.UserInfoPreference;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

@NBSInstrumented
public class RenovateCaseFragment extends BaseFragment implements CaseView {
    @BindView(R.id.tv_same_city)
    TextView nearbyTv;
    @BindView(R.id.ll_search)
    LinearLayout searchLayout;
    @BindView(R.id.view_case_filter)
    CaseFilterView caseFilterView;
    @BindView(R.id.mf_case_mf)
    MyPtrFramLayout mf_case_mf;
    @BindView(R.id.lv_case)
    ListView lv_case;

    /**
     * Filter options rebuilt from every successful response; each list starts with a catch-all
     * entry whose ids are empty strings.
     */
    private List<FilterBean> styleList = new ArrayList<>();
    private List<FilterBean> houseTypeList = new ArrayList<>();
    /**
     * Rows shown by caseAdapter, which is built on this list; every change here is followed by
     * notifyDataSetChanged so the ListView redraws.
     */
    private List<CaseVo> caseList = new ArrayList<>();
    private CaseAdapter caseAdapter;
    private CasePresenter casePresenter;
    /**
     * Zero-based page index sent as a string with a page size of "10". Refresh and filter picks
     * set it to 0, load-more increments it, and a failed request steps it back.
     */
    private int page = 0;
    /**
     * Selected style tags; empty until the first style pick.
     */
    private String[] tags = new String[]{};
    /**
     * attrId and attrValIdList hold the house-type pick; attrId is null until one is made. isAll
     * records whether the style pick was the catch-all.
     */
    private String attrId;
    private List<String> attrValIdList = new ArrayList<>();
    private boolean isAll;

    /**
     * Set while a load-more request is pending, so further idle scroll events near the end don't
     * send duplicates.
     */
    private boolean isLoadingMore;
    /**
     * Set by filter picks: on success it scrolls back to the top, and an empty result then clears
     * the list instead of keeping the old rows.
     */
    private boolean isLoading;
    private PermissionHelper mPermissionHelper;

    private String sort_type = "默认排序";
    private GrowingIO growingIO;

    @Override
    public View getRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.renovate_case_layout, container, false);
    }

    /**
     * Views are bound before addListener uses them. The inherited activity field is cast to
     * HomeActivity for the presenter, so any other host throws ClassCastException here.
     */
    @Override
    public void init(View rootView) {
        growingIO = GrowingIO.getInstance();
        growingIO.setPageGroup(this,"albumList_android");
        growingIO.ignoreFragment(getActivity(), this);
        ButterKnife.bind(this, rootView);
        mPermissionHelper = new PermissionHelper(getActivity());
        casePresenter = new CasePresenterIpml(this, ((HomeActivity) activity));
        caseAdapter = new CaseAdapter(getActivity(), caseList);
        lv_case.setAdapter(caseAdapter);
        addListener();
    }

    /**
     * Can be called before init has run, which is why caseAdapter and activity are checked before
     * use.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Constants.SWITCH_CITY is a global flag. When it is set, the loaded cases and the page
        // are dropped and the flag is cleared, so the emptiness check below reloads for the new
        // city exactly once.
        if (Constants.SWITCH_CITY) {
            page = 0;
            caseList.clear();
            if (caseAdapter != null) {
                caseAdapter.notifyDataSetChanged();
            }
            Constants.SWITCH_CITY = false;
        }
        // Loads only when visible with an empty list, so returning to a filled tab sends no
        // request. This first-load call passes true where refresh and load-more pass false.
        if (isVisibleToUser && caseList.size() == 0) {
            if (activity != null) {
                casePresenter.doGetCaseData("", "", "", tags, attrId, attrValIdList, page + "", "10", true, isAll);
            }
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Replays the current hint once the activity exists, since an earlier setUserVisibleHint
        // call skipped the load while activity was null.
        setUserVisibleHint(getUserVisibleHint());
    }

    private void addListener() {
        caseFilterView.setOnItemClickListener(new CaseFilterView.OnItemClickListener() {
            @Override
            public void selectStyle(String[] tags, boolean isSelectedAll, String[] text) {
                for (String tstr : text) {
                    growingIO.setPS3(getActivity(),tstr);
                }
                RenovateCaseFragment.this.tags = tags;
                page = 0;
                isLoading = true;
                isAll = isSelectedAll;
                mf_case_mf.autoRefresh();
            }

            @Override
            public void selectHouseType(String attrId, List<String> attrValuesId, List<String> textl) {
                for (String str : textl) {
                    growingIO.setPS4(getActivity(),str);
                }
                RenovateCaseFragment.this.attrId = attrId;
                attrValIdList = attrValuesId;
                page = 0;
                isLoading = true;
                mf_case_mf.autoRefresh();
            }
        });


        caseAdapter.setOnItemClickListener(new CaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String album_id) {
                // Rows without an album id open nothing.
                if (!TextUtils.isEmpty(album_id)) {
                    UIHelper.forwardCaseDetail(getActivity(), album_id);
                }
            }
        });
        mf_case_mf.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Pull-down is allowed only when lv_case is scrolled to its top; lv_case is
                // checked rather than the content view the frame passes in.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, lv_case, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {

                // Every refresh, manual or from autoRefresh, restarts at page 0 with the current
                // filters; success then replaces the list.
                page = 0;
                if (casePresenter != null) {
                    casePresenter.doGetCaseData("", "", "", tags, attrId, attrValIdList, page + "", "10", false, isAll);
                }
            }
        });
        lv_case.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // load the next page once scrolling stops within the last five items
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE &&
                        view.getLastVisiblePosition() >= view.getCount() - 5) {

                    // page is incremented before the request and stepped back on failure. Example:
                    // with 20 rows (pages 0 and 1), stopping with the last visible position at 15
                    // or more requests page 2. Further idle events are ignored until a response
                    // clears isLoadingMore.
                    if (!isLoadingMore) {
                        page++;
                        isLoadingMore = true;
                        if (casePresenter != null) {
                            casePresenter.doGetCaseData("", "", "", tags, attrId, attrValIdList, page + "", "10", false, isAll);
                        }
                    }

                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });


    }

    @Override
    public void getCaseDataSucceed(CaseResult result) {
        // Analytics get the current city id and the comma-joined tags on every success.
        growingIO.setPS1(this,UserInfoPreference.getCityId() + "");
        if (tags != null) {
            growingIO.setPS2(this,TextUtils.join(",", tags));
        }
        // Only a page-0 load has a refresh header to close.
        if (page == 0) {
            mf_case_mf.refreshComplete();
        }

        if (result.getData() != null) {
            List<CaseVo> listData = result.getData().getData();
            // On an empty result, a load-more just ends and leaves page as incremented. A
            // filter-triggered load clears the list so stale rows vanish. A plain pull refresh
            // keeps the old rows.
            if (listData == null || listData.isEmpty()) {
                if (isLoadingMore) {
                    isLoadingMore = false;
                } else {
                    if (isLoading) {
                        isLoading = false;
                        caseList.clear();
                        caseAdapter.notifyDataSetChanged();
                    }
                }
            } else {
                // Page 0 replaces the rows; later pages append.
                if (page == 0) {
                    caseList.clear();
                }
                caseList.addAll(result.getData().getData());
                caseAdapter.notifyDataSetChanged();
                // After a filter change the list jumps back to its first row.
                if (isLoading) {
                    lv_case.setSelection(0);
                }
            }

            // Filter options are rebuilt from every successful response, including load-more
            // pages, and pushed to caseFilterView at the end.
            styleList.clear();
            houseTypeList.clear();
            styleList.add(new FilterBean("全部", false, "", ""));
            houseTypeList.add(new FilterBean("全部", false, "", ""));
            if (result.getData().getTag_map() != null) {
                // Each tag_map key becomes the bean's id and its value the label, in the map's
                // iteration order; null values are skipped.
                for (String str : result.getData().getTag_map().keySet()) {
                    if (result.getData().getTag_map().get(str) != null) {
                        styleList.add(new FilterBean(result.getData().getTag_map().get(str) + "", false, str, ""));
                    }
                }
            }

            if (result.getData().getAttr_map() != null) {
                // attr_map is a TreeMap, so groups are added in sorted key order. Each RoomVo
                // becomes one option with its value as label plus attr_id and attrval_id; empty
                // groups add nothing.
                TreeMap<String, ArrayList<RoomVo>> map = result.getData().getAttr_map();

                for (String str : map.keySet()) {
                    if (map.get(str) != null && !map.get(str).isEmpty()) {
                        for (int i = 0; i < map.get(str).size(); i++) {
                            houseTypeList.add(new FilterBean(map.get(str).get(i).getValue(), false, map.get(str).get(i).getAttr_id(), map.get(str).get(i).getAttrval_id()));
                        }
                    }


                }
            }
            caseFilterView.setStyleList(styleList);
            caseFilterView.setHouseTypeList(houseTypeList);
        }
        // Both flags are cleared after any success, including one whose data is null.
        if (isLoadingMore) {
            isLoadingMore = false;
        }
        if (isLoading) {
            isLoading = false;
        }
    }

    /**
     * Clears both flags, closes the header for a page-0 load and undoes the load-more increment,
     * so the next scroll retries the same page. Example: a failed page 3 request leaves page at 2,
     * and the next load-more asks for 3 again.
     */
    @Override
    public void getCaseDataFail() {
        if (isLoadingMore) {
            isLoadingMore = false;
        }
        if (isLoading) {
            isLoading = false;
        }
        if (page == 0) {
            mf_case_mf.refreshComplete();
        }
        if (page > 0) {
            page--;
        }
    }

    /**
     * Handles request code 200, the code forwardSameCity uses; only the first grant result is read
     * because a single permission is requested.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 200:
                boolean locationAccepted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
                if (locationAccepted) {

                    UIHelper.forwardSameCity(getActivity(), 0);
                } else {
                    T.showToast(activity, "拒绝定位权限，地图无法使用");
                }
                break;

        }
    }

    /**
     * Both bound views arrive here through the generated binding; the analytics enter and exit
     * calls bracket the dispatch by view id.
     */
    @OnClick({R.id.tv_same_city, R.id.ll_search})
    @Instrumented
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            case R.id.tv_same_city:

                forwardSameCity();
                break;
            case R.id.ll_search:
                UIHelper.forwardSearch(getActivity());
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }


    /**
     * Opens the same-city screen directly when fine location is already granted; otherwise asks
     * for it with code 200 through the host activity.
     */
    public void forwardSameCity() {
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 200);
        } else {
            UIHelper.forwardSameCity(getActivity(), 0);
        }
    }

    /**
     * An open filter dropdown is closed and its labels restored, so it isn't left open when the
     * page comes back.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (caseFilterView.isShowing()) {
            caseFilterView.hideFilterLayout();
            caseFilterView.recoverLabelStyle();
        }
    }
}
