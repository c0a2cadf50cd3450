/*
 * Fetches a store's credential data and sends the user to the free booking screen from the
 * authentication page. The activity is held both as the view that receives results and as the
 * context for requests, toasts and navigation. Each request shows a loading indicator. Success
 * passes the result straight to the view, while failure and network exceptions both report
 * failure, the exception after a toast. Booking needs a login and a bound phone number.
 */
package com.selnerel.jiabasha.component.parts.parts_case.authentication_information;

import android.content.Intent;
import android.text.TextUtils;

import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.common.RequestManager;
import com.selnerel.jiabasha.component.independent.login_regist.phone_login.LoginByPhoneActivity;
import com.selnerel.jiabasha.component.parts.parts_case.free_check_house.FreeCheckHouseActivity;
import com.selnerel.jiabasha.model.data_result.RzResult;
import com.obrirex.hunbasha.base.BaseActivity;
import com.obrirex.hunbasha.component.http.RequestCallback;
import com.obrirex.hunbasha.component.msg.T;
import com.obrirex.hunbasha.data.UserInfoPreference;

import java.util.HashMap;
import java.util.Map;

public class AuthenPresenterIpml implements AuthenPresenter{

    private String HttP_tag = "getAuthentication";
    private AuthenView authenView;
    private BaseActivity mContext;

    public AuthenPresenterIpml(AuthenticationActivity authenticationActivity) {
        this.authenView = authenticationActivity;
        this.mContext = authenticationActivity;
    }


    @Override
    public void doGetAuthenData(String store_id) {
        requireStoreRZ(store_id);
    }

    @Override
    public void goToFreeCheckHouseActivity(String store_id) {
        if (UserInfoPreference.getIntence().isLogin()) {
            // A logged-in user without a stored phone only gets a toast and stays on the page.
            if (TextUtils.isEmpty(UserInfoPreference.getUserPhone())) {
                T.showToast(mContext, R.string.tip_bind_phone);
            } else {
                mContext.startActivity(new Intent(mContext, FreeCheckHouseActivity.class)
                        .putExtra("FREE_TYPE", 3)
                        .putExtra("FREE_CHECK_ID", store_id)
                        .putExtra("FREE_CHECK_TITLE", "免费预约"));
            }
        } else {
            mContext.startActivity(new Intent(mContext, LoginByPhoneActivity.class).putExtra("from", "free"));
        }
    }

    private void requireStoreRZ(String store_id) {
        Map<String, Object> map = new HashMap<>();
        map.put("store_id", store_id);
        // The true argument sits where the case presenter passes its caller's loading flag; here
        // it is fixed.
        RequestManager.getInstance().requireStoreRZ(mContext, map, true, new RequestCallback<RzResult>() {
            @Override
            public void success(RzResult rzResult) {
                // Unlike the case list, the result is passed on without checking its data for
                // null.
                authenView.getAuthenDataSucceed(rzResult);
            }

            @Override
            public void fail(RzResult caseResult) {
                authenView.getAuthenDataFailed();
            }

            @Override
            public void exception() {
                T.showToast(mContext, R.string.common_tos_netErr);
                authenView.getAuthenDataFailed();
            }
        });
    }
}
