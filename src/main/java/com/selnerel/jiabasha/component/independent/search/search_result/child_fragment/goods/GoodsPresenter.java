/*
 * Fetches goods search results one page of 20 at a time and keeps them in a single list that backs
 * the grid adapter. requestDatas builds an adapter over that list, hands it to the view and loads
 * page 0; doFirstPageData restarts paging, and doRequestGoods asks for the current page. Each
 * first-page request increments searchSeq, and a success carrying an older sequence number is
 * dropped, so results from a replaced keyword or refresh are not merged in. Each current success,
 * and every failure or exception, ends with refreshComplete on the view.
 */
package com.selnerel.jiabasha.component.independent.search.search_result.child_fragment.goods;

import android.widget.BaseAdapter;

import com.selnerel.jiabasha.common.RequestManager;
import com.selnerel.jiabasha.common.UIHelper;
import com.selnerel.jiabasha.component.independent.search.SearchActivity;
import com.selnerel.jiabasha.component.independent.search.search_result.SearchResultFragment;
import com.selnerel.jiabasha.component.independent.search.search_result.adapters.SearchGoodsAdapter;
import com.selnerel.jiabasha.component.independent.search.search_result.child_fragment.SearchChildView;
import com.selnerel.jiabasha.model.data_models.ShopVo;
import com.selnerel.jiabasha.model.data_result.GoodsResult;
import com.obrirex.hunbasha.base.BaseActivity;
import com.obrirex.hunbasha.component.http.RequestCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoodsPresenter {

    BaseActivity context;
    SearchChildView goodsView;

    BaseAdapter adapter;

    /**
     * Index of the next page to request; it advances only after a page with a non-null list
     * arrives.
     */
    int goodsPage = 0;
    int searchSeq = 0;
    List<ShopVo> data = new ArrayList<>();

    public GoodsPresenter(GoodsFragment context) {
        this.goodsView = context;
        this.context = (BaseActivity) context.getActivity();
    }

    public void requestDatas(String keyword) {

        // A new adapter is built over the same list object, so the list is only mutated, never
        // reassigned.
        adapter = new SearchGoodsAdapter(context, data);

        goodsView.getDataSuccess(adapter);

        doFirstPageData(keyword);
    }

    public void doFirstPageData(String keyword) {
        goodsPage = 0;
        // Bumping the sequence makes any request still in flight stale when it answers.
        ++searchSeq;
        doRequestGoods(keyword);
    }

    public void toDetail(int position) {
        UIHelper.forwardGoodsDetail(context, data.get(position).getProduct_id());
    }

    public void doRequestGoods(final String keyword) {

        Map<String, Object> map = new HashMap<>();
        map.put("keyword", keyword);
        // Sent as a string; after two pages have loaded this is "2".
        map.put("page", goodsPage + "");
        map.put("cate_pid", "2083");
        map.put("type", "list");
        map.put("size", "20");
        map.put("sort_type", "");

        // Captures the sequence at send time for comparison when the response arrives.
        final int seq = searchSeq;
        RequestManager.getInstance().searchProduct(context, map, false, new RequestCallback<GoodsResult>() {
            @Override
            public void success(GoodsResult goodsResult) {

                // A response from an earlier search is ignored.
                if (seq != searchSeq) {
                    // A dropped stale success does not call refreshComplete.
                    return;
                }

                if (goodsResult != null) {
                    if (goodsResult.getData() != null) {

                        // The total count is taken only from the first page.
                        if (goodsPage == 0) {
                            SearchActivity.setSize3(goodsResult.getData().getTotal());
                            SearchResultFragment.setGoodsTotal(goodsResult.getData().getTotal());
                        }

                        if (goodsResult.getData().getData() != null) {

                            if (goodsPage == 0) {
                                // Page 0 replaces earlier results, for example those of a previous
                                // keyword.
                                data.clear();
                                data.addAll(goodsResult.getData().getData());
                            } else {
                                data.addAll(goodsResult.getData().getData());
                            }

                            // A null list leaves the counter unchanged, so the next scroll asks
                            // for the same page again.
                            ++goodsPage;

                            adapter.notifyDataSetChanged();
                        } else {
                            if (goodsPage == 0) {
                                // Only a missing first page shows the empty state; a missing later
                                // page keeps the results already shown.
                                goodsView.getDataFail("no");
                            }
                        }

                        // Reached whenever the response has a data object, even one with a null
                        // list.
                        SearchActivity.searchSomethings();
                    } else {
                        SearchActivity.searchNothing();
                    }
                }

                goodsView.refreshComplete();
            }

            @Override
            public void fail(GoodsResult goodsResult) {
                goodsView.refreshComplete();
            }

            @Override
            public void exception() {
                goodsView.refreshComplete();
            }
        });
    }
}
