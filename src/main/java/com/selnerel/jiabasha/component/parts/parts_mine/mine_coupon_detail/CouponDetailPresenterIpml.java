/*
 * Links the coupon detail screen to the network layer. The one activity passed in acts as the
 * request context and as the CouponDetailView that gets the results. doGetCouponDetailData sends
 * the id through RequestManager. The callback gives a result with non-null data to
 * getCouponDataSucceed, and gives a failed answer or an exception to getCouponDetailFail. The four
 * show and hide methods pass straight through to the view, and the presenter keeps no display
 * state of its own.
 */
package com.selnerel.jiabasha.component.parts.parts_mine.mine_coupon_detail;

import com.selnerel.jiabasha.common.RequestManager;
import com.selnerel.jiabasha.model.data_result.MineCouponDetailResult;
import com.obrirex.hunbasha.base.BaseActivity;
import com.obrirex.hunbasha.component.http.BaseResult;
import com.obrirex.hunbasha.component.http.RequestCallback;

import java.util.HashMap;
import java.util.Map;

public class CouponDetailPresenterIpml implements CouponDetailPresenter {

    private CouponDetailView couponDetailView;
    private BaseActivity mContext;
    private String HttP_tag = "getMineCashDetail";
    private String Http_tag = "getCancelApply";

    /**
     * Both fields point at the same activity object, so the presenter holds that activity for as
     * long as the presenter itself is held.
     */
    public CouponDetailPresenterIpml(MineCouponDetailActivity mineCouponDetailActivity) {
        this.mContext = mineCouponDetailActivity;
        this.couponDetailView = mineCouponDetailActivity;
    }


    @Override
    public void doGetCouponDetailData(String cash_code_id) {
        getMineCashCoupon(cash_code_id);
    }

    /**
     * Whether repeated show or hide calls are harmless depends on the view, because nothing here
     * tracks what is visible.
     */
    @Override
    public void doShowRuleContent() {
        couponDetailView.showRuleContent();
    }

    @Override
    public void doHideRuleContent() {
        couponDetailView.hideRuleContent();
    }

    @Override
    public void doShowPhoneContent() {
        couponDetailView.showPhoneContent();
    }

    @Override
    public void doHidePhoneContent() {
        couponDetailView.hidePhoneContent();
    }

    //优惠券的详情
    private void getMineCashCoupon(String cash_code_id) {
        Map<String, Object> map = new HashMap<>();
        // The server reads the id under the parameter name "cash_code_id".
        map.put("cash_code_id", cash_code_id);
        RequestManager.getInstance().getMineCashCouponDetail(mContext, map, new RequestCallback<MineCouponDetailResult>() {

            @Override
            public void success(MineCouponDetailResult mineCouponDetailResult) {
                // If the answer succeeds but has null data, neither view callback runs, so the
                // screen gets no success and no failure.
                if (mineCouponDetailResult.getData() != null) {
                    couponDetailView.getCouponDataSucceed(mineCouponDetailResult);

                }
            }

            @Override
            public void fail(MineCouponDetailResult mineCouponDetailResultr) {
                // A fail response and exception() both reach getCouponDetailFail.
                couponDetailView.getCouponDetailFail();
            }

            @Override
            public void exception() {
                couponDetailView.getCouponDetailFail();
            }
        });


    }
    /**
     * 取消现金券的申领
     *
     * @param cash_code_id 关于优惠券的id
     */
    private void getCouponApply(String cash_code_id) {

        Map<String, Object> map = new HashMap<>();
        map.put("cash_coupon_code", cash_code_id);

        RequestManager.getInstance().getCouponApply(mContext, map, new RequestCallback<BaseResult>() {
            @Override
            public void success(BaseResult baseResult) {
                com.obrirex.hunbasha.component.msg.T.showToast(mContext, "取消现金券申领成功");
            }

            @Override
            public void fail(BaseResult baseResult) {
            }

            @Override
            public void exception() {

            }
        });

    }
}
