/*
 * Loads a cash coupon's details, opens the store that offers it, and handles a user's claim of the
 * coupon. Results go back to the CashDetailActivity given to the constructor, which is both the
 * request context and the CashDetailView. Loading and claiming each send an asynchronous request
 * through RequestManager and turn the callback into view calls or toasts. A claim is sent only for
 * a logged-in user with a stored phone number; other users are redirected or warned instead.
 */
package com.selnerel.jiabasha.component.parts.parts_home.cashcoupon.cash_coupon_detail;

import android.content.Intent;
import android.text.TextUtils;

import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.common.RequestManager;
import com.selnerel.jiabasha.component.independent.login_regist.phone_login.LoginByPhoneActivity;
import com.selnerel.jiabasha.component.parts.parts_building.merchant.MerchantDetailActivity;
import com.selnerel.jiabasha.model.data_result.CodeResult;
import com.selnerel.jiabasha.model.data_result.CouponDetailResult;
import com.obrirex.hunbasha.base.BaseActivity;
import com.obrirex.hunbasha.component.http.RequestCallback;
import com.obrirex.hunbasha.component.msg.T;
import com.obrirex.hunbasha.data.UserInfoPreference;

import java.util.HashMap;
import java.util.Map;

public class CashPresenterIpml implements CashDetailPresenter {

    private CashDetailView cashDetailView;
    private BaseActivity mContext;
    private String HttP_tag = "getCashDetail";
    private String HttP_Tag = "getApplyCash";

    public CashPresenterIpml(CashDetailActivity cashDetailActivity) {
        mContext = cashDetailActivity;
        cashDetailView = cashDetailActivity;
    }


    @Override
    public void doGetCashDetail(String cash_coupon_id) {
        doRequestCashData(cash_coupon_id);
    }

    @Override
    public void goToCompanyDetailActivity(String store_id) {
        // TextUtils.isEmpty covers both null and "", so a missing store id opens nothing.
        if (!TextUtils.isEmpty(store_id)) {

            // The merchant screen reads the id from the "COMPANY_STORE_ID" extra.
            mContext.startActivity(new Intent(mContext, MerchantDetailActivity.class).
                    putExtra("COMPANY_STORE_ID", store_id));


        }
    }

    @Override
    public void doApplyCoupon(String cash_coupon_id) {
        // Checked in order: login status first, then the stored phone. A logged-in user whose
        // stored phone is empty gets a toast asking them to bind a phone number, and no request is
        // sent.
        if (UserInfoPreference.getIntence().isLogin()) {
            if (UserInfoPreference.getUserPhone().equals("")) {
                T.showToast(mContext, "请先绑定手机号，再来领取");
            } else {
                getApplyCoupon(cash_coupon_id);
            }
        } else {
            // A logged-out user is sent to phone login with "to" set to this presenter's class
            // name and "from" set to "free". No claim request is made on this path.
            mContext.startActivity(new Intent(mContext, LoginByPhoneActivity.class)
                    .putExtra("to",getClass().getName())
                    .putExtra("from","free")
                    );
        }

    }


    private void doRequestCashData(String cash_coupon_id) {
        Map<String, Object> map = new HashMap<>();
        map.put("cash_coupon_id", cash_coupon_id);

        // The boolean passed here is true, unlike the false in the category request.
        RequestManager.getInstance().getMallCouponDetail(mContext, map, true, new RequestCallback<CouponDetailResult>() {
            @Override
            public void success(CouponDetailResult couponDetailResult) {

                if (couponDetailResult.getData() != null) {

                    // The three calls run in this order: the data is handed over first, then the
                    // coupon layout and the foot layout are chosen from the same exchange type. A
                    // success with null data triggers none of them.
                    cashDetailView.getCashDataSuccessed(couponDetailResult);
                    cashDetailView.showCouponLayout(couponDetailResult.getData().getExchange_type(), couponDetailResult);
                    cashDetailView.showFootLayout(couponDetailResult.getData().getExchange_type(), couponDetailResult);
                }
            }

            @Override
            public void fail(CouponDetailResult couponDetailResult) {
                cashDetailView.getCashDataFailed();
            }

            @Override
            public void exception() {

                // An exception only shows a network-error toast; the view's failure callback is
                // not called, so the screen is not told the load failed.
                T.showToast(mContext, R.string.common_tos_netErr);
            }
        });
    }


    private void getApplyCoupon(String cash_coupon_id) {
        Map<String, Object> map = new HashMap<>();
        map.put("cash_coupon_id", cash_coupon_id);
        // The user id is read from the login preferences at request time, so it matches the
        // account checked in doApplyCoupon.
        map.put("uid", UserInfoPreference.getIntence().getUid());

        RequestManager.getInstance().getMallCouponExchange(mContext, map, true, new RequestCallback<CodeResult>() {
            @Override
            public void success(CodeResult codeResult) {

                cashDetailView.getApplySucceed();
            }

            @Override
            public void fail(CodeResult codeResult) {
                // Known error codes are mapped to toasts. Two codes share the "already booked this
                // merchant" message, and two share "already claimed this cash coupon". The others
                // report too few points or a reached booking limit. An unknown code shows no
                // toast.
                if (codeResult.getErr().equals("reserve.u_month_store_limit") ||
                        codeResult.getErr().equals("appointhbh.u_repeat")) {
                    T.showToast(mContext, "小主，您已预约过该商家了~");
                } else if (codeResult.getErr().equals("cash_coupon.u_integral_lack")) {
                    T.showToast(mContext, "您的积分不足，无法兑换");
                } else if (codeResult.getErr().equals("cash_coupon.u_exchange_limit") ||
                        codeResult.getErr().equals("cash_coupon.u_cash_coupon_is_out")) {
                    T.showToast(mContext, "您已领过该现金券");
                } else if (codeResult.getErr().equals("reserve.u_num_appointTime_limit")) {
                    T.showToast(mContext, "预约失败，当前已达预约次数限制");
                }
                // Runs after any toast, for every error code, so the view always learns the claim
                // failed.
                cashDetailView.getApplyFail();
            }

            @Override
            public void exception() {
                // An exception gives no toast, only the failure callback.
                cashDetailView.getApplyFail();
            }
        });
    }
}
