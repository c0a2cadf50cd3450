/*
 * Presenter for the nearby search screen. Each method builds a parameter map and issues one
 * RequestManager call, using the activity as context. It reports the result to the same activity
 * through NearSearchView. Case queries use getSearchExampleNearby with request tips off, and store
 * queries use getSearchStoreNearby with tips on. Each endpoint serves both a location query
 * (latlng, range) and a keyword query; they differ only in the map keys sent.
 */
package com.selnerel.jiabasha.component.parts.parts_case.near_search;

import android.content.Context;
import android.content.Intent;

import com.selnerel.jiabasha.common.RequestManager;
import com.selnerel.jiabasha.component.parts.parts_home.order_design.OrderDesignActivity;
import com.selnerel.jiabasha.model.data_result.CompanyResult;
import com.selnerel.jiabasha.model.data_result.SameCityCaseResult;
import com.obrirex.hunbasha.component.http.RequestCallback;

import java.util.HashMap;
import java.util.Map;

public class NearSearchIpml implements NearSearchPresenter{

    private Context context;
    private NearSearchView nearSearchView;

    /**
     * The activity is stored both as context and as view, so it must implement NearSearchView.
     */
    public NearSearchIpml(NearSearchActivity nearSearchActivity){

        this.context = nearSearchActivity;
        this.nearSearchView = nearSearchActivity;
    }

    @Override
    public void doGetCaseData(String latlng, int range) {

        Map<String,Object> map = new HashMap<>();
        map.put("latlng", latlng);
        map.put("range", range);
        // range is sent as an Integer, while latlng is passed through as a single string. Both
        // fail and exception map to getSearchDataFailed, with no toast.
        RequestManager.getInstance().getSearchExampleNearby(context, map, false, new RequestCallback<SameCityCaseResult>() {
            @Override
            public void success(SameCityCaseResult data) {
                nearSearchView.getSearchDataSucceed(data);
            }

            @Override
            public void fail(SameCityCaseResult fail) {
                nearSearchView.getSearchDataFailed();
            }

            @Override
            public void exception() {
                nearSearchView.getSearchDataFailed();
            }
        });
    }

    /**
     * Opens OrderDesignActivity directly, with no login check and no extras.
     */
    @Override
    public void goToFreeCheckHouseActivity() {

        context.startActivity(new Intent(context, OrderDesignActivity.class));
    }


    @Override
    public void doGetCaseContent(String content) {

        Map<String,Object> map = new HashMap<>();
        map.put("keyword", content);
        // Keyword case search sends no location, and the groupBy value address_id is fixed here.
        map.put("groupBy", "address_id");
        RequestManager.getInstance().getSearchExampleNearby(context, map, false, new RequestCallback<SameCityCaseResult>() {
            @Override
            public void success(SameCityCaseResult data) {
                nearSearchView.getSearchContentSucceed(data);
            }

            @Override
            public void fail(SameCityCaseResult fail) {
                nearSearchView.getSearchContentFailed();
            }

            @Override
            public void exception() {
                nearSearchView.getSearchContentFailed();
            }
        });
    }

    @Override
    public void getStoreList(String cate_id, String latlng, int range) {

        Map<String,Object> map = new HashMap<>();
        map.put("latlng", latlng);
        map.put("range", range);
        map.put("cate_id",cate_id);
        RequestManager.getInstance().getSearchStoreNearby(context, map, true, new RequestCallback<CompanyResult>() {
            @Override
            public void success(CompanyResult data) {

                // A success whose getData() is null produces no view callback at all, neither
                // success nor failure.
                if(data.getData() != null){
                    nearSearchView.getStoreListSuccess(data);
                }
            }

            @Override
            public void fail(CompanyResult fail) {
                nearSearchView.getStoreListFail();

            }

            @Override
            public void exception() {
                nearSearchView.getStoreListFail();
            }
        });
    }

    @Override
    public void getSearchStoreList(String keywords, String cate_id) {

        Map<String,Object> map = new HashMap<>();
        map.put("keyword",keywords);
        map.put("cate_id",cate_id);
        RequestManager.getInstance().getSearchStoreNearby(context, map, true, new RequestCallback<CompanyResult>() {
            @Override
            public void success(CompanyResult data) {

                // As in getStoreList, a null getData() leaves the view without any callback.
                if (data.getData() != null) {
                    nearSearchView.getSearchStoreListSuccess(data);
                }
            }

            @Override
            public void fail(CompanyResult fail) {
                nearSearchView.getSearchStoreListFail();

            }

            @Override
            public void exception() {
                nearSearchView.getSearchStoreListFail();
            }
        });
    }
}
