/*
 * Loads store search results page by page into one list that the adapter reads, and publishes the
 * company total through static setters on SearchActivity and SearchResultFragment. requestDatas
 * gives the view a fresh adapter and starts a first-page cycle, and the view asks for later pages
 * with getCompanyData. companyPage is both the number of pages loaded and the next page to
 * request. searchSeq lets success drop answers from an older cycle, while fail and exception run
 * without that check.
 */
package com.selnerel.jiabasha.component.independent.search.search_result.child_fragment.company;

import android.widget.BaseAdapter;

import com.selnerel.jiabasha.common.RequestManager;
import com.selnerel.jiabasha.common.UIHelper;
import com.selnerel.jiabasha.component.independent.search.SearchActivity;
import com.selnerel.jiabasha.component.independent.search.search_result.SearchResultFragment;
import com.selnerel.jiabasha.component.independent.search.search_result.adapters.SearchCompanyAdapter;
import com.selnerel.jiabasha.component.independent.search.search_result.child_fragment.SearchChildView;
import com.selnerel.jiabasha.model.data_models.CompanyVo;
import com.selnerel.jiabasha.model.data_result.CompanyResult;
import com.obrirex.hunbasha.base.BaseActivity;
import com.obrirex.hunbasha.component.http.RequestCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class CompanyPresenter {
    SearchChildView companyView;
    BaseAdapter adapter;
    BaseActivity context;
    int companyPage = 0;
    /**
     * Incremented by each doFirstPageData; each request keeps a copy in seq and compares it when
     * the answer arrives.
     */
    int searchSeq = 0;

    /**
     * Shared with the adapter, which reads these rows; they are changed in place and then
     * notifyDataSetChanged is called.
     */
    ArrayList<CompanyVo> data = new ArrayList<>();

    public CompanyPresenter(CompanyFragment context) {
        companyView = context;
        // getActivity() is read once here, so the fragment must be attached and its activity a
        // BaseActivity.
        this.context = (BaseActivity) context.getActivity();
    }

    public void requestDatas(String keyword) {
        // Each search builds a new adapter over the same list, so earlier rows stay visible until
        // page 0 replaces them.
        adapter = new SearchCompanyAdapter(context, data);
        companyView.getDataSuccess(adapter);
        doFirstPageData(keyword);

    }



    public void doFirstPageData(String keyword) {
        companyPage = 0;
        ++searchSeq;

        // First pages pass needDialog true; scroll paging from the fragment passes false.
        getCompanyData(keyword, true);

    }

    public void toDetail(int position) {
        UIHelper.forwardStoreDetail(context, data.get(position).getStore_id());
    }

    public void getCompanyData(String keyword, boolean needDialog) {
        Map<String, Object> map = new HashMap<>();
        map.put("keyword", keyword);
        map.put("cate_id", "2083");
        map.put("sort_type", "default_order");
        map.put("type", "list");
        // Example: after one successful page companyPage is 1, so the next request asks for page
        // 1.
        map.put("page", companyPage + "");
        map.put("size", "20");
        map.put("add_example", "2");
        final int seq = searchSeq;
        RequestManager.getInstance().searchStore(context, map, needDialog, new RequestCallback<CompanyResult>() {
            @Override
            public void success(CompanyResult companyResult) {
                // A response from an earlier search is ignored.
                if (seq != searchSeq) {
                    return;
                }

                if (companyResult != null) {
                    if (companyResult.getData() != null) {
                        // Totals are published only with the first page of a search.
                        if (companyPage == 0) {
                            data.clear();
                            SearchActivity.setSize1(companyResult.getData().getTotal());
                            SearchResultFragment.setCompanyTotal(companyResult.getData().getTotal());
                        }
                        if (companyResult.getData().getData() != null) {
                            if (companyPage == 0) {
                                data.clear();
                                data.addAll(companyResult.getData().getData());
                            } else {
                                data.addAll(companyResult.getData().getData());
                            }
                            // Advances only when a row list came back, so a page answered without
                            // rows or with a failure is asked for again on the next scroll.
                            companyPage++;
                        } else {
                            if (companyPage == 0) {
                                companyView.getDataFail("no");
                            }
                        }
                        adapter.notifyDataSetChanged();
                        SearchActivity.searchSomethings();
                    } else {
                        // When data is null the list and empty view keep their state, and only
                        // searchNothing runs before refreshComplete.
                        SearchActivity.searchNothing();
                    }
                }
                companyView.refreshComplete();
            }

            @Override
            public void fail(CompanyResult companyResult) {
                companyView.refreshComplete();
                // A failed first-page request hides the list and sets both company totals to 0;
                // a failed paging request keeps the rows already shown.
                if (companyPage == 0) {
                    companyView.getDataFail("no");
                    SearchActivity.setSize1(0);
                    SearchResultFragment.setCompanyTotal(0);
                }
            }

            @Override
            public void exception() {
                companyView.refreshComplete();
            }
        });
    }


}
