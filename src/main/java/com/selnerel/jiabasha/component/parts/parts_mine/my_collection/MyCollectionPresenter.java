/*
 * Builds request parameters for the user's collected themes, examples, products and shops, sends
 * each request through the shared RequestManager singleton, and passes the parsed list back to the
 * MyCollectionView that created the presenter. Each list request asks for the first page of 20
 * items in the stored city. On success the presenter keeps the newest list in a field before
 * handing it to the view. cancelCollection sends a removal request and, once it succeeds, tells
 * the view which row to drop, while failures and exceptions leave the view untouched.
 */
package com.selnerel.jiabasha.component.parts.parts_mine.my_collection;

import com.selnerel.jiabasha.common.RequestManager;
import com.selnerel.jiabasha.model.data_models.CollectionExampleVo;
import com.selnerel.jiabasha.model.data_models.CollectionProductVo;
import com.selnerel.jiabasha.model.data_models.CollectionThemeVo;
import com.selnerel.jiabasha.model.data_models.CompanyVo;
import com.selnerel.jiabasha.model.data_models.FollowVo;
import com.selnerel.jiabasha.model.data_result.CollectionExampleResult;
import com.selnerel.jiabasha.model.data_result.CollectionProductResult;
import com.selnerel.jiabasha.model.data_result.CollectionThemeResult;
import com.selnerel.jiabasha.model.data_result.CompanyResult;
import com.obrirex.hunbasha.base.BaseActivity;
import com.obrirex.hunbasha.component.http.RequestCallback;
import com.obrirex.hunbasha.data.UserInfoPreference;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Describe: 收藏网络请求
 */
public class MyCollectionPresenter {

    /**
     * Receives every result; it is the same fragment object that was passed to the constructor.
     */
    MyCollectionView view;
    /**
     * The host activity, passed as the first argument of every RequestManager call.
     */
    BaseActivity context;
    /**
     * Each list field holds the list most recently handed to the view and is replaced on every
     * successful response of its request.
     */
    List<CollectionThemeVo> themeVoList;
    List<CollectionExampleVo> exampleVoList;
    List<CollectionProductVo> productVoList;
    List<CompanyVo> companyVoList;


    /**
     * The fragment must already be attached to an activity that is a BaseActivity, otherwise
     * getActivity() returns null or the cast throws ClassCastException.
     */
    public MyCollectionPresenter(MyCollectionFragment context) {
        this.view = context;
        this.context=(BaseActivity)context.getActivity();
    }
    /**
     * 请求主题范例
     */
    public void doRequestTheme(boolean isShowLoading) {
        // All values are sent as strings, and page "0" with size "20" means this request returns
        // at most the first 20 entries.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("city_id", String.valueOf(UserInfoPreference.getCityId()));
        params.put("page", "0");
        params.put("size", "20");

        RequestManager.getInstance().doRequestTheme(this.context, params, new RequestCallback<CollectionThemeResult>() {
            @Override
            public void success(CollectionThemeResult obj) {
                // A null result or a null data body skips the view update, so the view keeps
                // whatever it showed before.
                if (obj != null && obj.getData() != null) {
                    themeVoList = obj.getData().getData();
                    view.getThemeData(themeVoList);
                }
            }

            @Override
            public void fail(CollectionThemeResult obj) {

            }

            @Override
            public void exception() {

            }
        }, isShowLoading);
    }

    /**
     * 请求案例
     */
    public void doRequestExample(boolean isShowLoading) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("city_id", String.valueOf(UserInfoPreference.getCityId()));
        params.put("page", "0");
        params.put("size", "20");

        // The parameters match the theme request, but the call goes through doRequestExample and
        // the reply is parsed as CollectionExampleResult.
        RequestManager.getInstance().doRequestExample(this.context, params, new RequestCallback<CollectionExampleResult>() {
            @Override
            public void success(CollectionExampleResult obj) {
                if (obj != null && obj.getData() != null) {
                    exampleVoList = obj.getData().getData();
                    view.getExampleData(exampleVoList);
                }
            }

            @Override
            public void fail(CollectionExampleResult obj) {

            }

            @Override
            public void exception() {

            }
        }, isShowLoading);
    }

    /**
     * 请求产品
     */
    public void doRequestProduct(boolean isShowLoading) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("city_id", String.valueOf(UserInfoPreference.getCityId()));
        params.put("page", "0");
        params.put("size", "20");

        RequestManager.getInstance().doRequestProduct(this.context, params, new RequestCallback<CollectionProductResult>() {
            @Override
            public void success(CollectionProductResult obj) {
                // obj.getData().getData() unwraps the page object to its item list, and that list,
                // even if empty, replaces productVoList.
                if (obj != null && obj.getData() != null) {
                    productVoList = obj.getData().getData();
                    view.getProductData(productVoList);
                }
            }

            @Override
            public void fail(CollectionProductResult obj) {

            }

            @Override
            public void exception() {

            }
        }, isShowLoading);

    }

    /**
     * 请求商家
     */
    public void doRequestShop(boolean isShowLoading) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("city_id", String.valueOf(UserInfoPreference.getCityId()));
        params.put("page", "0");
        params.put("size", "20");

        RequestManager.getInstance().doRequestShop(this.context, params, new RequestCallback<CompanyResult>() {
            @Override
            public void success(CompanyResult obj) {
                if (obj != null && obj.getData() != null) {
                    // The same null guard as the other requests applies, so a reply without data
                    // leaves the shop list shown unchanged.
                    companyVoList = obj.getData().getData();
                    view.getShopData(companyVoList);
                }
            }

            @Override
            public void fail(CompanyResult obj) {

            }

            @Override
            public void exception() {

            }
        }, isShowLoading);

    }


    /**
     * target_id and type are sent to the server, while position is only echoed back to the view.
     * type and position are final because the anonymous callback captures them.
     */
    public void cancelCollection(int target_id, final int type, final int position) {
        Map<String, Object> params = new HashMap<String, Object>();
        // Unlike the list requests, these values are stored as Integer objects, not strings.
        params.put("target_id", target_id);
        params.put("type", type);

        RequestManager.getInstance().cancelCollection(context, params, new RequestCallback<FollowVo>() {
            @Override
            public void success(FollowVo obj) {
                // The row is removed only after the server confirms. The FollowVo body is not
                // checked, so even a null obj triggers the removal.
                view.deleteDate(type, position);
            }

            @Override
            public void fail(FollowVo obj) {

            }

            @Override
            public void exception() {

            }
        });
    }


}
