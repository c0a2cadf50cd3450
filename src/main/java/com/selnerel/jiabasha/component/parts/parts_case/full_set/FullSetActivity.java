/*
 * Lists a store's goods filtered by a set of its categories, ten per page, in a grid inside a
 * pull-to-refresh scroll view. The filter starts from a JSON category list in the intent, and
 * items whose id appears in the comma-separated id list are marked selected. Picking in the filter
 * replaces scateIds, updates the label and reloads from page 0. page is the shared cursor:
 * loadPage sets it before each request, success clears the list only when it is 0, and failure
 * steps it back so the next load-more retries the same page.
 */
package com.selnerel.jiabasha.component.parts.parts_case.full_set;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.api.Constants;
import com.selnerel.jiabasha.component.parts.parts_building.adapter.MearchantGoodsAdapter;
import com.selnerel.jiabasha.custom_views.TypeFilterView;
import com.selnerel.jiabasha.model.data_models.ShopVo;
import com.selnerel.jiabasha.model.data_models.StoreCategoryVo;
import com.selnerel.jiabasha.model.data_result.AllCaseResult;
import com.selnerel.jiabasha.widget.MyGridView;
import com.obrirex.hunbasha.base.BaseTitleActivity;
import com.obrirex.hunbasha.component.pullrefresh.BottomUpdataListenerForScrollview;
import com.obrirex.hunbasha.component.pullrefresh.BottomUpdataManager;
import com.obrirex.hunbasha.component.pullrefresh.MyPtrFramLayout;
import com.obrirex.hunbasha.view.ObservableScrollView;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * 品牌二级列表：店铺（FULL_STORE_ID）某些分类（FULL_SCATES_ID，逗号分隔）的商品；FULL_SCATES_LIST 是店铺分类
 * 列表的 JSON，供顶部分类筛选；底部免费预约。
 */
public class FullSetActivity extends BaseTitleActivity implements FullSetView {

    /**
     * Kept as a string because the presenter takes its paging values as strings.
     */
    private static final String PAGE_SIZE = "10";

    MyGridView gv_full_set_decoration;
    ObservableScrollView sv_full_set_sv;
    TypeFilterView fv_shop_type;
    TextView tv_name;
    TextView tv_full_set_type;
    TextView tv_full_set_order_design;
    MyPtrFramLayout mf_full_set_mf;

    private FullSetPresenter presenter;
    private MearchantGoodsAdapter adapter;
    private List<ShopVo> goodsList = new ArrayList<>();
    private String storeId;
    private String scateIds;
    private int page = 0;
    /**
     * Tracks whether the filter panel is open so that the type button can toggle it; it is reset
     * to false when a category choice arrives.
     */
    private boolean filterShown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_set);
        ButterKnife.bind(this);
        setMyTitle(R.string.full_set_title);
        storeId = getIntent().getStringExtra(Constants.FULL_STORE_ID);
        scateIds = getIntent().getStringExtra(Constants.FULL_SCATES_ID);
        // A null extra becomes empty so that split and the request never see null.
        if (scateIds == null) {
            scateIds = "";
        }
        initFilter(getIntent().getStringExtra(Constants.FULL_SCATES_LIST));

        adapter = new MearchantGoodsAdapter(this, goodsList);
        gv_full_set_decoration.setAdapter(adapter);
        presenter = new FullSetPresenterIpml(this);
        mf_full_set_mf.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Pull-down refresh is allowed only when the scroll view is at its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, sv_full_set_sv, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Refresh reloads page 0 without tips; the success callback then replaces the old
                // items.
                loadPage(0, false);
            }
        });
        new BottomUpdataManager().setLoadListener(sv_full_set_sv, new BottomUpdataListenerForScrollview() {
            @Override
            public void onScroll(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
            }

            @Override
            public void showTop(boolean isShow) {
            }

            @Override
            public void loadMore() {
                // Asks for the page after the current cursor; loadPage moves the cursor forward
                // before the request.
                loadPage(page + 1, false);
            }
        });
        loadPage(0, true);
    }

    /**
     * 分类列表里 scate_id 在 FULL_SCATES_ID 中的项标为选中。
     */
    private void initFilter(String listJson) {
        ArrayList<StoreCategoryVo> typeList = new ArrayList<>();
        // A missing or empty JSON leaves an empty category list.
        if (!TextUtils.isEmpty(listJson)) {
            typeList = new Gson().fromJson(listJson, new TypeToken<ArrayList<StoreCategoryVo>>() {
            }.getType());
        }
        List<String> selectedIds = new ArrayList<>();
        // Ids are trimmed, so "3, 5" selects 3 and 5. An empty scateIds splits into one empty
        // string, which selects only a category whose id is empty.
        for (String id : scateIds.split(",")) {
            selectedIds.add(id.trim());
        }
        for (StoreCategoryVo vo : typeList) {
            vo.setSelected(selectedIds.contains(vo.getScate_id()));
        }
        fv_shop_type.setList(typeList);
        showTypeName(typeList);
        fv_shop_type.setOnItemClickListener(new TypeFilterView.OnItemClickListener() {
            @Override
            public void onItemClick(String scatesIds, ArrayList<StoreCategoryVo> list) {
                filterShown = false;
                // The filter view's id string replaces the old one and is sent with every later
                // page request.
                scateIds = scatesIds;
                showTypeName(list);
                loadPage(0, true);
            }
        });
    }

    private void showTypeName(List<StoreCategoryVo> list) {
        StringBuilder names = new StringBuilder();
        for (StoreCategoryVo vo : list) {
            if (vo.isSelected()) {
                // The separator goes before every name except the first; for example, A, B and C
                // become A、B、C.
                names.append(names.length() == 0 ? "" : "、").append(vo.getScate_name());
            }
        }
        // With no selection, the label shows the "all" text.
        tv_name.setText(names.length() == 0 ? getString(R.string.full_set_all) : names.toString());
    }

    private void loadPage(int page, boolean showTips) {
        // Stored before the request so that the callbacks know which page answered.
        this.page = page;
        presenter.doGetShopData(storeId, scateIds, String.valueOf(page), PAGE_SIZE, showTips);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_full_set_type:
                // Toggles the panel and then flips the flag, so two taps open it and close it
                // again.
                if (filterShown) {
                    fv_shop_type.hide();
                } else {
                    fv_shop_type.show();
                }
                filterShown = !filterShown;
                break;
            case R.id.tv_full_set_order_design:
                presenter.goToFreeCheckHouseActivity(storeId);
                break;
        }
    }

    @Override
    public void doGetFullSetDataSucceed(AllCaseResult allCaseResult) {
        mf_full_set_mf.refreshComplete();
        // Page 0 replaces the list; later pages append to it.
        if (page == 0) {
            goodsList.clear();
        }
        if (allCaseResult.getData() != null && allCaseResult.getData().getData() != null) {
            goodsList.addAll(allCaseResult.getData().getData());
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void doGetFullSetDataFailed() {
        mf_full_set_mf.refreshComplete();
        // Rolls back after a failed load-more: a failed page 3 returns the cursor to 2, so the
        // next loadMore asks for 3 again. Page 0 stays at 0.
        if (page > 0) {
            page--;
        }
    }
}
