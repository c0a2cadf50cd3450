/*
 * Loads case search results page by page into one list that the adapter reads. requestDatas gives
 * the view a fresh adapter and starts a first-page cycle through doFirstPageData, and the view
 * asks for later pages with doRequestCaseData. casesPage is both the number of pages loaded and
 * the next page to request. searchSeq marks each cycle so that success drops answers from an older
 * one. Every callback path ends in refreshComplete except such a dropped answer.
 */
package com.selnerel.jiabasha.component.independent.search.search_result.child_fragment.cases;

import android.widget.BaseAdapter;

import com.selnerel.jiabasha.common.RequestManager;
import com.selnerel.jiabasha.common.UIHelper;
import com.selnerel.jiabasha.component.independent.search.SearchActivity;
import com.selnerel.jiabasha.component.independent.search.search_result.SearchResultFragment;
import com.selnerel.jiabasha.component.independent.search.search_result.adapters.SearchCaseAdapter;
import com.selnerel.jiabasha.component.independent.search.search_result.child_fragment.SearchChildView;
import com.selnerel.jiabasha.model.data_models.CaseVo;
import com.selnerel.jiabasha.model.data_result.CaseResult;
import com.obrirex.hunbasha.base.BaseActivity;
import com.obrirex.hunbasha.component.http.RequestCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class CasePresenter {


    SearchChildView caseView;
    BaseAdapter adapter;
    BaseActivity context;
    int casesPage = 0;
    /**
     * Incremented by each doFirstPageData; each request keeps a copy in seq and compares it when
     * the answer arrives.
     */
    int searchSeq = 0;
    /**
     * Shared with the adapter, which reads these rows; they are changed in place and then
     * notifyDataSetChanged is called.
     */
    ArrayList<CaseVo> data = new ArrayList<>();

    public CasePresenter(CaseFragment context) {
        caseView = context;
        // getActivity() is read once here, so the fragment must be attached and its activity a
        // BaseActivity.
        this.context = (BaseActivity) context.getActivity();
    }

    public void requestDatas(String keyword) {
        // Each search builds a new adapter over the same list, so earlier rows stay visible until
        // page 0 replaces them.
        adapter = new SearchCaseAdapter(context, data);
        caseView.getDataSuccess(adapter);
        doFirstPageData(keyword);

    }



    public void doFirstPageData(String keyword) {
        casesPage = 0;
        ++searchSeq;
        doRequestCaseData(keyword, false);
    }

    public void toDeatil(int position) {
        UIHelper.forwardCaseDetail(context, data.get(position).getAlbum_id());
    }

    public void doRequestCaseData(String keyword, boolean needDialog) {
        Map<String, Object> map = new HashMap<>();
        map.put("keyword", keyword);
        map.put("page", casesPage + "");
        map.put("cate_id", "2083");
        map.put("type", "list");
        map.put("size", "20");
        final int seq = searchSeq;
        RequestManager.getInstance().getSearchExample(context, map, needDialog, new RequestCallback<CaseResult>() {
            @Override
            public void success(CaseResult caseResult) {

                // A response from an earlier search is ignored.
                if (seq != searchSeq) {
                    return;
                }

                if (caseResult != null) {
                    if (caseResult.getData() != null) {
                        if (casesPage == 0) {
                            data.clear();
                            // Totals are published only with the first page of a search.
                            SearchActivity.setSize2(caseResult.getData().getTotal());
                            SearchResultFragment.setCaseTotal(caseResult.getData().getTotal());
                        }
                        if (caseResult.getData().getData() != null) {
                            if (casesPage == 0) {
                                data.clear();
                                data.addAll(caseResult.getData().getData());
                            } else {
                                data.addAll(caseResult.getData().getData());
                            }
                            // Advances only when a row list came back; fail and exception leave it
                            // unchanged, so the next scroll asks for the same page again.
                            casesPage++;
                        } else {
                            if (casesPage == 0) {
                                caseView.getDataFail("no");
                            }
                        }
                        adapter.notifyDataSetChanged();
                        SearchActivity.searchSomethings();
                    } else {
                        SearchActivity.searchNothing();
                    }

                }
                caseView.refreshComplete();
            }

            @Override
            public void fail(CaseResult caseResult) {
                caseView.refreshComplete();
            }

            @Override
            public void exception() {
                caseView.refreshComplete();
            }
        });
    }


}
