/*
 * Lists a store's products in a grid, a page at a time, with pull-to-refresh and load-more at the
 * bottom. The page field holds the last page requested. loadPage sets it before each request, so
 * the success callback knows whether to replace or append, and the failure callback rolls it back.
 * Refresh and the first load request page 0, and reaching the bottom requests the page after the
 * current one.
 */
package com.selnerel.jiabasha.component.parts.parts_home.all_products;

import android.os.Bundle;
import android.view.View;
import android.widget.GridView;

import butterknife.ButterKnife;

import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.api.Constants;
import com.selnerel.jiabasha.component.parts.parts_building.adapter.MearchantGoodsAdapter;
import com.selnerel.jiabasha.model.data_models.ShopVo;
import com.selnerel.jiabasha.model.data_result.AllCaseResult;
import com.obrirex.hunbasha.base.BaseTitleActivity;
import com.obrirex.hunbasha.component.pullrefresh.BottomUpdataListener;
import com.obrirex.hunbasha.component.pullrefresh.BottomUpdataManager;
import com.obrirex.hunbasha.component.pullrefresh.MyPtrFramLayout;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * 店铺全部产品（extras FULL_STORE_ID，可选 FULL_SCATES_ID）：按页加载，下拉刷新，滑到底加载下一页。
 */
public class ProductsActivity extends BaseTitleActivity implements ProductsView {

    /**
     * The page size is sent as a string because the presenter takes every query value as a String.
     */
    private static final String PAGE_SIZE = "10";

    MyPtrFramLayout pf_product_pf;
    GridView gv_product_gv;

    private ProductsPresenter presenter;
    private MearchantGoodsAdapter adapter;
    private List<ShopVo> goodsList = new ArrayList<>();
    private String storeId;
    private String scateIds;
    /**
     * Zero-based index of the page most recently requested, not necessarily one that has loaded.
     */
    private int page = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_products);
        ButterKnife.bind(this);
        setMyTitle(R.string.products_title);
        storeId = getIntent().getStringExtra(Constants.FULL_STORE_ID);
        scateIds = getIntent().getStringExtra(Constants.FULL_SCATES_ID);
        // A missing category filter becomes an empty string, so the presenter always gets a
        // non-null value.
        if (scateIds == null) {
            scateIds = "";
        }
        adapter = new MearchantGoodsAdapter(this, goodsList);
        gv_product_gv.setAdapter(adapter);
        presenter = new ProductsPresenterIpml(this);

        pf_product_pf.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull-down starts a refresh only when the grid is scrolled to its very top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, gv_product_gv, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // A refresh asks for page 0, and its success clears the list before adding the
                // results.
                loadPage(0);
            }
        });
        new BottomUpdataManager().setLoadListener(gv_product_gv, new BottomUpdataListener() {
            @Override
            public void onScroll() {
            }

            @Override
            public void showTop(boolean isShow) {
            }

            @Override
            public void loadMore() {
                // The next page follows the last requested one: after page 2, load-more asks for
                // page 3.
                loadPage(page + 1);
            }
        });
        loadPage(0);
    }

    private void loadPage(int page) {
        this.page = page;
        presenter.doGetProductsData(storeId, scateIds, String.valueOf(page), PAGE_SIZE);
    }

    @Override
    public void getProductsSucceed(AllCaseResult t) {
        // The pull indicator is stopped on both success and failure, so it never stays spinning.
        pf_product_pf.refreshComplete();
        // Page 0 replaces the list, and any later page appends to it.
        if (page == 0) {
            goodsList.clear();
        }
        // A response with no data adds nothing, but the page-0 clear still applies, which empties
        // the grid.
        if (t.getData() != null && t.getData().getData() != null) {
            goodsList.addAll(t.getData().getData());
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getProductsFailed() {
        pf_product_pf.refreshComplete();
        // If page 3 fails, page drops back to 2, so the next load-more asks for 3 again. A failure
        // on page 0 leaves it at 0.
        if (page > 0) {
            page--;
        }
    }
}
