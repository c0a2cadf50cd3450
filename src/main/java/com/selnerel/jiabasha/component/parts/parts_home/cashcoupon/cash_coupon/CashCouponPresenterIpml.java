/*
 * Fetches one page of coupons for a category on behalf of CashFragment. doGetCashData calls
 * getCashCoupon, which builds the cate_id, page and size parameters and sends them through
 * RequestManager together with the isShow flag. The result goes back to the fragment through
 * CashCouponView.
 */
package com.selnerel.jiabasha.component.parts.parts_home.cashcoupon.cash_coupon;

import android.support.v4.app.FragmentActivity;

import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.common.RequestManager;
import com.selnerel.jiabasha.model.data_result.CouponListResult;
import com.obrirex.hunbasha.component.http.RequestCallback;
import com.obrirex.hunbasha.component.msg.T;

import java.util.HashMap;
import java.util.Map;

public class CashCouponPresenterIpml implements CashCouponPresenter {

    private String HttP_tag = "getCashCoupon";

    private CashCouponView cashCouponView;

    private FragmentActivity mContext;

    private  CashCouponActivity activity;

    /**
     * With a null fragment every field stays null; mContext comes from getActivity, which is null
     * for a fragment that is not attached yet.
     */
    public CashCouponPresenterIpml(CashFragment cashFragment,CashCouponActivity activity) {
        if (cashFragment != null){
            mContext = cashFragment.getActivity();
            this.cashCouponView = cashFragment;
            this.activity = activity;
        }
    }

    @Override
    public void doGetCashData(String cate_id, String page, String size, boolean isShow) {
        getCashCoupon(cate_id,page,size,isShow);
    }

    //    获取现金券列表
    private void getCashCoupon(String cate_id, String page, String size, boolean isShow) {
        Map<String, Object> map = new HashMap<>();
        map.put("cate_id", cate_id);
        map.put("page", page);
        map.put("size", size);

        RequestManager.getInstance().getMallCouponList(mContext, map, isShow, new RequestCallback<CouponListResult>() {

            @Override
            public void success(CouponListResult cashCouponListResult) {
                cashCouponView.getCashSucceed(cashCouponListResult);
            }

            @Override
            public void fail(CouponListResult cashCouponListResult) {
                cashCouponView.getCashFailed();
            }

            // An exception reports failure too, but its toast uses the activity passed to the
            // constructor rather than mContext.
            @Override
            public void exception() {
                cashCouponView.getCashFailed();
                T.showToast(activity, R.string.common_tos_netErr);
            }
        });
    }
}
