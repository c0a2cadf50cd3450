/*
 * Finds nearby case albums, grouped by residential area, and nearby companies from the device
 * location, and switches one list between the two with a case/store radio group. onCreate builds
 * every adapter, picks the start mode from the "from" extra and calls locate. Once a fix is known,
 * onLocated stores it as a "lat,lng" string and requests both lists within RANGE, and the
 * presenter callbacks refill the shared lists in place. A search overlay sends keyword queries for
 * the current mode, a drag panel shows one area's cases, and a category panel re-queries companies
 * using the stored latlng and cateId.
 */
package com.selnerel.jiabasha.component.parts.parts_case.near_search;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.obrirex.hunbasha.adapter.CommonAdapter;
import com.obrirex.hunbasha.adapter.ViewHolder;
import com.obrirex.hunbasha.base.BaseActivity;
import com.obrirex.hunbasha.component.http.RequestCallback;
import com.obrirex.hunbasha.component.msg.T;
import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.common.RequestManager;
import com.selnerel.jiabasha.common.UIHelper;
import com.selnerel.jiabasha.component.menu.tab_case.AreaCaseAdapter;
import com.selnerel.jiabasha.component.menu.tab_case.CompanyAdapter;
import com.selnerel.jiabasha.component.menu.tab_case.StoreCateAdapter;
import com.selnerel.jiabasha.model.data_models.CompanyVo;
import com.selnerel.jiabasha.model.data_models.CouponCategoryVo;
import com.selnerel.jiabasha.model.data_models.SameCityCaseDetailVo;
import com.selnerel.jiabasha.model.data_models.SameCityCaseVo;
import com.selnerel.jiabasha.model.data_result.CompanyResult;
import com.selnerel.jiabasha.model.data_result.CouponCategoryResult;
import com.selnerel.jiabasha.model.data_result.SameCityCaseResult;
import com.selnerel.jiabasha.widget.DragLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 同城：按当前定位找附近的案例（按小区分组）和装修公司，可按关键字搜索、按分类筛选公司。
 * from 为 0（案例页进入）时先显示案例，为 1（商城进入）时先显示公司。
 */
@NBSInstrumented
public class NearSearchActivity extends BaseActivity implements NearSearchView {
    /** 附近的范围，米 */
    private static final int RANGE = 5000;

    RelativeLayout searchOtherLayout;
    LinearLayout searchLayout;
    EditText searchContentEdit;
    TextView cancelTv;
    ListView searchContentLv;
    LinearLayout searchNoContentLayout;
    LinearLayout transLayout;
    ImageView img_back;
    EditText searchEdit;
    RelativeLayout caseTitleLayout;
    DragLayout areaCaseLayout;
    LinearLayout leftLayout;
    TextView areaNameTv;
    TextView areaCaseCountTv;
    ListView areaCaseList;
    LinearLayout activityLayout;
    TextView activityDescTv;
    RadioGroup sameCityGroup;
    RadioButton caseRadio;
    RadioButton storeRadio;
    LinearLayout shaixuanLayout;
    LinearLayout storeCateLayout;
    ListView storeCateLv;

    /**
     * Every network result comes back through the NearSearchView callbacks below.
     */
    private NearSearchPresenter presenter;
    private ListView nearLv;
    private TextView nearEmptyTv;
    /**
     * Null until the first fix; category changes refetch companies only after it is set.
     */
    private String latlng;
    private LocationManager locationManager;
    /**
     * Empty means all categories. It is set from the category panel and sent with both the nearby
     * and the keyword company queries.
     */
    private String cateId = "";

    /**
     * Each list is owned by one adapter and refilled in place, so the callbacks clear and add to
     * it instead of reassigning it.
     */
    private List<SameCityCaseVo> nearCaseList = new ArrayList<>();
    private List<CompanyVo> nearStoreList = new ArrayList<>();
    private List<SameCityCaseVo> searchCaseList = new ArrayList<>();
    private List<CompanyVo> searchStoreList = new ArrayList<>();
    private List<SameCityCaseDetailVo> areaCases = new ArrayList<>();
    private List<CouponCategoryVo> cateList = new ArrayList<>();
    private AddressAdapter addressAdapter;
    private CompanyAdapter companyAdapter;
    private SearchContentAdapter searchContentAdapter;
    private SearchStoreAdapter searchStoreAdapter;
    private AreaCaseAdapter areaCaseAdapter;
    private StoreCateAdapter storeCateAdapter;

    /**
     * Single-shot: before handling a fix, the listener unregisters itself from every provider it
     * was registered with, so the GPS and network requests both stop.
     */
    private final LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            locationManager.removeUpdates(this);
            onLocated(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_near_search);
        ButterKnife.bind(this);
        presenter = new NearSearchIpml(this);
        nearLv = (ListView) findViewById(R.id.lv_near);
        nearEmptyTv = (TextView) findViewById(R.id.tv_near_empty);
        // The empty view's text also serves as a status line: locating, no results, or a load
        // failure.
        nearLv.setEmptyView(nearEmptyTv);

        addressAdapter = new AddressAdapter(this, nearCaseList);
        companyAdapter = new CompanyAdapter(this, nearStoreList);
        // In company mode the company adapter reports row and case taps itself, which is why
        // showMode sets no row listener for that mode.
        companyAdapter.setOnItemClickListener(new CompanyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String storeId) {
                UIHelper.forwardStoreDetail(NearSearchActivity.this, storeId);
            }

            @Override
            public void onCaseItemClick(String albumId) {
                UIHelper.forwardCaseDetail(NearSearchActivity.this, albumId);
            }
        });
        searchContentAdapter = new SearchContentAdapter(this, searchCaseList);
        searchContentAdapter.setOnItemClickListener(new SearchContentAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(SameCityCaseVo sameCityCaseVo) {
                // A searched area closes the overlay and opens that area's panel, just as a tap on
                // a nearby row does.
                hideSearch();
                showArea(sameCityCaseVo);
            }
        });
        searchStoreAdapter = new SearchStoreAdapter(this, searchStoreList);
        searchStoreAdapter.setOnItemClickListener(new SearchStoreAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(CompanyVo companyVo) {
                UIHelper.forwardStoreDetail(NearSearchActivity.this, companyVo.getStore_id());
            }
        });

        areaCaseAdapter = new AreaCaseAdapter(this, areaCases);
        areaCaseList.setAdapter(areaCaseAdapter);
        areaCaseList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                NBSEventTraceEngine.onItemClickEnter(view, position, this);
                VdsAgent.onItemClick(this, parent, view, position, id);
                // Positions index areaCases, the list that showArea last filled.
                UIHelper.forwardCaseDetail(NearSearchActivity.this, String.valueOf(areaCases.get(position).getAlbum_id()));
                NBSEventTraceEngine.onItemClickExit();
            }
        });
        // 面板拉满一屏时展开全部案例
        areaCaseLayout.setCallBack(new DragLayout.CallBack() {
            @Override
            public void showNearCase() {
                // The adapter reads the limit flag when it redraws, so the notify is needed for
                // the extra rows to appear; showArea switches the limit back on.
                areaCaseAdapter.setLimitCount(false);
                areaCaseAdapter.notifyDataSetChanged();
            }
        });

        storeCateAdapter = new StoreCateAdapter(this, cateList);
        storeCateLv.setAdapter(storeCateAdapter);
        storeCateLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                NBSEventTraceEngine.onItemClickEnter(view, position, this);
                VdsAgent.onItemClick(this, parent, view, position, id);
                storeCateAdapter.setCheckedPosition(position);
                // Position 0 is the "all" entry that loadStoreCate adds first, and it maps to an
                // empty id; other positions use their category's id.
                cateId = position == 0 ? "" : String.valueOf(cateList.get(position).getCate_id());
                storeCateLayout.setVisibility(View.GONE);
                // With no fix yet there is nothing to query; onLocated will pick up the new cateId
                // when the location arrives.
                if (latlng != null) {
                    presenter.getStoreList(cateId, latlng, RANGE);
                }
                NBSEventTraceEngine.onItemClickExit();
            }
        });
        loadStoreCate();

        searchContentEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Both the search key and the done key start a search, and returning true consumes
                // the action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
                    search();
                    return true;
                }
                return false;
            }
        });
        sameCityGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                showMode();
            }
        });
        activityLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                VdsAgent.onClick(this, v);
                presenter.goToFreeCheckHouseActivity();
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        // A "from" of 1 opens in company mode; a missing or any other value opens in case mode.
        if (getIntent().getIntExtra("from", 0) == 1) {
            storeRadio.setChecked(true);
        } else {
            caseRadio.setChecked(true);
        }
        // Called directly so that the list, panels and hint are set up even if no check-change
        // event fires.
        showMode();
        locate();
    }

    /**
     * 定位：先取最近一次的定位，没有就等下一次定位结果。
     */
    private void locate() {
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        try {
            // GPS is tried first, then the network provider; a cached fix from either is used at
            // once without waiting.
            Location location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (location == null) {
                location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }
            if (location != null) {
                onLocated(location);
            } else {
                nearEmptyTv.setText("正在定位…");
                // The network provider is registered only when it is enabled, while GPS is
                // requested regardless. Both callbacks run on the main looper, so they may touch
                // views.
                if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                    locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, locationListener, Looper.getMainLooper());
                }
                locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, locationListener, Looper.getMainLooper());
            }
        } catch (SecurityException | IllegalArgumentException e) {
            nearEmptyTv.setText("无法获取定位");
            T.showToast(this, "无法获取定位，请开启定位权限");
        }
    }

    private void onLocated(Location location) {
        // For example, latitude 31.2 and longitude 121.5 become "31.2,121.5", the form both
        // presenter queries take.
        latlng = location.getLatitude() + "," + location.getLongitude();
        nearEmptyTv.setText("附近暂无结果");
        presenter.doGetCaseData(latlng, RANGE);
        presenter.getStoreList(cateId, latlng, RANGE);
    }

    private boolean isCaseMode() {
        // Anything other than the store button, including no checked button, counts as case mode.
        return sameCityGroup.getCheckedRadioButtonId() != R.id.rb_store;
    }

    private void showMode() {
        boolean caseMode = isCaseMode();
        // One ListView serves both modes by swapping adapters, so each adapter's list keeps its
        // data across switches.
        nearLv.setAdapter(caseMode ? addressAdapter : companyAdapter);
        nearLv.setOnItemClickListener(caseMode ? new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                NBSEventTraceEngine.onItemClickEnter(view, position, this);
                VdsAgent.onItemClick(this, parent, view, position, id);
                showArea(nearCaseList.get(position));
                NBSEventTraceEngine.onItemClickExit();
            }
        } : null);
        activityLayout.setVisibility(caseMode ? View.VISIBLE : View.GONE);
        shaixuanLayout.setVisibility(caseMode ? View.GONE : View.VISIBLE);
        // Open panels close on every mode change, so an area or category panel from the other mode
        // does not linger.
        storeCateLayout.setVisibility(View.GONE);
        areaCaseLayout.setVisibility(View.GONE);
        searchEdit.setHint(caseMode ? "搜索小区名称" : "搜索公司名称");
    }

    /**
     * 显示一个小区的案例，先显示两个，面板拉满后显示全部。
     */
    private void showArea(SameCityCaseVo vo) {
        areaCases.clear();
        // An area with no album list shows zero cases instead of the previous area's cases.
        if (vo.getAlbum_list() != null) {
            areaCases.addAll(vo.getAlbum_list());
        }
        areaNameTv.setText(vo.getAlbum_address());
        areaCaseCountTv.setText(areaCases.size() + "个案例");
        // Each newly opened area starts collapsed again, even if the previous one was expanded by
        // dragging.
        areaCaseAdapter.setLimitCount(true);
        areaCaseAdapter.notifyDataSetChanged();
        areaCaseLayout.setDragable(true);
        areaCaseLayout.setVisibility(View.VISIBLE);
    }

    private void showSearch() {
        searchOtherLayout.setVisibility(View.GONE);
        searchLayout.setVisibility(View.VISIBLE);
        transLayout.setVisibility(View.VISIBLE);
        searchContentLv.setVisibility(View.GONE);
        searchNoContentLayout.setVisibility(View.GONE);
        // Clears the last keyword each time the overlay opens; the result list and the no-result
        // layout stay hidden until a new search finishes.
        searchContentEdit.setText("");
        searchContentEdit.requestFocus();
    }

    private void hideSearch() {
        searchLayout.setVisibility(View.GONE);
        searchOtherLayout.setVisibility(View.VISIBLE);
    }

    private void search() {
        String keyword = searchContentEdit.getText().toString().trim();
        if (TextUtils.isEmpty(keyword)) {
            T.showToast(this, "请输入关键字");
            return;
        }
        // The query follows the current mode, and the company search also carries the selected
        // category.
        if (isCaseMode()) {
            // The adapter receives the keyword before the request, so rows drawn from the result
            // can use it.
            searchContentAdapter.setKeyword(keyword);
            presenter.doGetCaseContent(keyword);
        } else {
            searchStoreAdapter.setKeyword(keyword);
            presenter.getSearchStoreList(keyword, cateId);
        }
    }

    private void showSearchResult(boolean empty) {
        // Hides the dimmed layer and shows either the result list or the no-result layout.
        transLayout.setVisibility(View.GONE);
        searchContentLv.setVisibility(empty ? View.GONE : View.VISIBLE);
        searchNoContentLayout.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    /**
     * 公司分类：全部 + 商城一级分类
     */
    private void loadStoreCate() {
        // Added before the request so that it always sits at position 0, which the category click
        // maps to an empty id.
        cateList.add(new CouponCategoryVo(0, "all", "全部", true));
        Map<String, Object> map = new HashMap<>();
        map.put("level", "1");
        RequestManager.getInstance().getMallCategoryList(this, map, false, new RequestCallback<CouponCategoryResult>() {
            @Override
            public void success(CouponCategoryResult result) {
                if (result.getData() != null) {
                    // 图标只有十个
                    for (int i = 0; i < result.getData().size() && cateList.size() < storeCateAdapter.getCateIcons().length; i++) {
                        cateList.add(result.getData().get(i));
                    }
                    storeCateAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void fail(CouponCategoryResult result) {
            }

            @Override
            public void exception() {
            }
        });
    }

    @Instrumented
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        VdsAgent.onClick(this, view);
        // Tapping the search box opens the overlay, and tapping the cancel text or the dimmed
        // layer closes it; the filter button toggles the category panel, and its other taps close
        // it.
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.et_search:
                showSearch();
                break;
            case R.id.tv_cancel:
            case R.id.ll_trans_layout:
                hideSearch();
                break;
            case R.id.ll_left:
                areaCaseLayout.setVisibility(View.GONE);
                break;
            case R.id.ll_shaixuan:
                storeCateLayout.setVisibility(storeCateLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.tv_cate:
            case R.id.ll_store_cate_trans:
                storeCateLayout.setVisibility(View.GONE);
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    @Override
    protected void onDestroy() {
        if (locationManager != null) {
            // Stops any pending location request so that no fix is delivered after the activity is
            // gone.
            locationManager.removeUpdates(locationListener);
        }
        super.onDestroy();
    }

    @Override
    public void getSearchDataSucceed(SameCityCaseResult result) {
        // Fills the nearby area list that case mode shows, replacing the earlier result.
        nearCaseList.clear();
        if (result.getData() != null) {
            nearCaseList.addAll(result.getData());
        }
        addressAdapter.notifyDataSetChanged();
    }

    @Override
    public void getSearchDataFailed() {
        nearEmptyTv.setText("获取附近案例失败");
    }

    @Override
    public void getSearchContentSucceed(SameCityCaseResult result) {
        searchCaseList.clear();
        if (result.getData() != null) {
            searchCaseList.addAll(result.getData());
        }
        // The search ListView is shared by both modes, so each result sets its own adapter before
        // it is shown.
        searchContentLv.setAdapter(searchContentAdapter);
        showSearchResult(searchCaseList.isEmpty());
    }

    @Override
    public void getSearchContentFailed() {
        T.showToast(this, "搜索失败");
    }

    @Override
    public void getStoreListSuccess(CompanyResult data) {
        nearStoreList.clear();
        // A null inner list leaves the company list empty.
        if (data.getData().getData() != null) {
            nearStoreList.addAll(data.getData().getData());
        }
        companyAdapter.notifyDataSetChanged();
    }

    @Override
    public void getStoreListFail() {
        nearEmptyTv.setText("获取附近公司失败");
    }

    @Override
    public void getSearchStoreListSuccess(CompanyResult data) {
        searchStoreList.clear();
        if (data.getData().getData() != null) {
            searchStoreList.addAll(data.getData().getData());
        }
        // Swaps the shared search list to the company adapter, the counterpart of the case result
        // above.
        searchContentLv.setAdapter(searchStoreAdapter);
        showSearchResult(searchStoreList.isEmpty());
    }

    @Override
    public void getSearchStoreListFail() {
        T.showToast(this, "搜索失败");
    }

    /**
     * 附近的小区：小区名和地址
     */
    private static class AddressAdapter extends CommonAdapter<SameCityCaseVo> {
        AddressAdapter(Context context, List<SameCityCaseVo> list) {
            super(context, list, R.layout.search_content_item);
        }

        @Override
        public View getCustomView(int position, View convertView) {
            TextView nameTv = ViewHolder.get(convertView, R.id.tv_case_name);
            TextView addressTv = ViewHolder.get(convertView, R.id.tv_case_address);
            SameCityCaseVo vo = list.get(position);
            // The first line shows the area's album_address and the second line shows
            // store_address.
            nameTv.setText(vo.getAlbum_address());
            addressTv.setText(vo.getStore_address());
            return convertView;
        }
    }
}
