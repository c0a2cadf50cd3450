/*
 * Builds the coupon list request from the tab index and paging values, sends it through
 * RequestManager and reports the outcome to MineCouponView. A success passes the result to
 * getCouponSucceed, while fail and exception both end in getCouponFailed, so the view can't tell
 * them apart.
 */
package com.selnerel.jiabasha.component.parts.parts_mine.mine_coupon;

import com.selnerel.jiabasha.common.RequestManager;
import com.selnerel.jiabasha.model.data_result.MineCouponResult;
import com.obrirex.hunbasha.base.BaseActivity;
import com.obrirex.hunbasha.component.http.RequestCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * 我的优惠券PresenterIpml
 */

public class MineCouponPresenterIpml implements MineCouponPresenter{

    private String HttP_tag = "getMineCashCoupon";
    private BaseActivity mContext;
    private MineCouponView mineGroupView;

    /**
     * Needs the fragment attached, since the context comes from getActivity and is cast to
     * BaseActivity; a null fragment leaves both fields null.
     */
    public MineCouponPresenterIpml(MineCouponFragment mineCouponFragment) {
            if (mineCouponFragment != null) {
                this.mContext = (BaseActivity) mineCouponFragment.getActivity();
                this.mineGroupView = mineCouponFragment;
            }
    }

    @Override
    public void doGetCouponData(String invalid, String page,  String size, boolean isShowLoading) {
        getMineCashCoupon(invalid, page, size, isShowLoading);
    }

    private void getMineCashCoupon(String invalid,String page, String size, boolean isShowLoading){
        Map<String, Object> map = new HashMap<>();
        // Tab index maps to the invalid value sent: 0 sends 1, 1 sends 2 and 2 sends 0; any other
        // index sends no invalid key.
        if(invalid.equals("0")){
            map.put("invalid",1);
        }else if(invalid.equals("1")){
            map.put("invalid",2);
        }else if(invalid.equals("2")){
            map.put("invalid",0);
        }

        // page and size go as the strings received, while invalid goes as an integer.
        map.put("page",page);
        map.put("size",size);
        // isShowLoading is handed to RequestManager with the request; the fragment sets it only on
        // the first load.
        RequestManager.getInstance().getMineCashCoupon(mContext, map, new RequestCallback<MineCouponResult>() {
            @Override
            public void success(MineCouponResult mineCouponResult) {
                mineGroupView.getCouponSucceed(mineCouponResult);
            }

            @Override
            public void fail(MineCouponResult mineCouponResult) {
                mineGroupView.getCouponFailed();
            }

            @Override
            public void exception() {
                mineGroupView.getCouponFailed();
            }
        },isShowLoading);
    }
}
