/*
 * Requests the coupon category list for a level and reports the outcome to the home screen. The
 * HomeActivity passed to the constructor is both the request context and the CouponView that
 * receives results. doGetCouponCategory forwards to a private method that builds the parameter map
 * and sends an asynchronous request through the shared RequestManager. The callback then calls
 * getCategorySucceed or getCategoryFail on that view.
 */
package com.selnerel.jiabasha.component.parts.parts_home.cashcoupon.cash_coupon.activity_coupon;

import com.selnerel.jiabasha.common.RequestManager;
import com.selnerel.jiabasha.component.menu.HomeActivity;
import com.selnerel.jiabasha.model.data_result.CouponCategoryResult;
import com.obrirex.hunbasha.base.BaseActivity;
import com.obrirex.hunbasha.component.http.RequestCallback;

import java.util.HashMap;
import java.util.Map;

public class CouponPresenterIpml implements CouponPresenter {

    private CouponView couponView;
    private BaseActivity mContext;
    private String category_tag = "getCategory";

    public CouponPresenterIpml(HomeActivity homeActivity) {

        mContext = homeActivity;
        couponView = homeActivity;
    }

    @Override
    public void doGetCouponCategory(String level) {

        getCouponCategory(level);

    }

    /**
     * The level is sent under the "level" key, unchanged.
     */
    private void getCouponCategory(String level) {
        Map<String, Object> map = new HashMap<>();
        map.put("level", level);

        RequestManager.getInstance().getMallCategoryList(mContext, map, false, new RequestCallback<CouponCategoryResult>() {
            @Override
            public void success(CouponCategoryResult couponCategoryResult) {
                // A successful response whose data is null calls neither view method, so the
                // screen gets no callback at all in that case.
                if (couponCategoryResult.getData() != null) {
                    couponView.getCategorySucceed(couponCategoryResult);
                }
            }

            @Override
            public void fail(CouponCategoryResult couponCategoryResult) {
                // Server-reported failures and exceptions both go to getCategoryFail, so the view
                // cannot tell them apart.
                couponView.getCategoryFail();
            }

            @Override
            public void exception() {
                couponView.getCategoryFail();
            }
        });
    }
}
