/*
 * Loads a store's branch list over the network and hands the result to the activity, which serves
 * as both the Android context and the BranchView callback target. Booking needs a logged-in user
 * with a bound phone. Otherwise the presenter shows a toast or opens phone login.
 */
package com.selnerel.jiabasha.component.parts.parts_case.branch_information;

import android.content.Intent;
import android.text.TextUtils;

import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.common.RequestManager;
import com.selnerel.jiabasha.component.independent.login_regist.phone_login.LoginByPhoneActivity;
import com.selnerel.jiabasha.component.parts.parts_case.free_check_house.FreeCheckHouseActivity;
import com.selnerel.jiabasha.model.data_result.BranchResult;
import com.obrirex.hunbasha.base.BaseActivity;
import com.obrirex.hunbasha.component.http.RequestCallback;
import com.obrirex.hunbasha.component.msg.T;
import com.obrirex.hunbasha.data.UserInfoPreference;

import java.util.HashMap;
import java.util.Map;

public class BranchPresenterIpml implements BranchPresenter {

    private BaseActivity mContext;
    private BranchView branchView;
    private String HttP_tag = "getBranch";

    /**
     * Taking a BranchActivity lets one object fill both fields, so that activity must be both a
     * BaseActivity and a BranchView.
     */
    public BranchPresenterIpml(BranchActivity mContext){
        this.mContext = mContext;
        this.branchView = mContext;
    }

    @Override
    public void goToFreeCheckHouseActivity(String id) {
        // A user who is not logged in goes to phone login with from=free instead of to booking.
        if (UserInfoPreference.getIntence().isLogin()){

            // A logged-in user with no stored phone gets a toast and no navigation. Both null and
            // an empty string count as missing.
            if (TextUtils.isEmpty(UserInfoPreference.getUserPhone())) {
                T.showToast(mContext, R.string.tip_bind_phone);
            }else{
                // FREE_TYPE 3, the id and a fixed title travel as extras for
                // FreeCheckHouseActivity to read.
                mContext.startActivity(new Intent(mContext,FreeCheckHouseActivity.class)
                        .putExtra("FREE_TYPE", 3)
                        .putExtra("FREE_CHECK_ID", id)
                        .putExtra("FREE_CHECK_TITLE","免费预约"));
            }
        }else{
            mContext.startActivity(new Intent(mContext, LoginByPhoneActivity.class).putExtra("from","free"));
        }
    }

    @Override
    public void doGetBranchData(String id) {
        getStoreBranch(id);
    }

    public void getStoreBranch(String id) {
        Map<String, Object> params = new HashMap<>();
        // The id is sent as store_id, so callers must pass a store id.
        params.put("store_id", id);
        RequestManager.getInstance().getStoreBranch(mContext,
                params, true, new RequestCallback<BranchResult>() {

                    @Override
                    public void success(BranchResult result) {
                        // The whole result is forwarded without checking its data, unlike the
                        // comment presenter, which skips null data.
                        branchView.getBranchDataSucceed(result);
                    }

                    @Override
                    public void fail(BranchResult result) {
                        branchView.getBranchDataFail();
                    }

                    @Override
                    public void exception() {
                        // A network exception only shows a toast; the view gets no failure
                        // callback in this case, only in fail.
                        T.showToast(mContext,R.string.common_tos_netErr);
                    }
                });
    }
}
