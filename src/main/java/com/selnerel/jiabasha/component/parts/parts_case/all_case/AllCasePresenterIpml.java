/*
 * Loads a store's case list through RequestManager and reports the outcome to the activity, which
 * serves as both the view and the context. A page request packs store_id, page and size into a map
 * and forwards it with the loading flag. Only a success with non-null data reaches
 * getCaseDataSucceed. Failure and network exception both call getCaseDataFailed, the exception
 * after a toast. Booking opens the free check screen for a logged-in user and the phone login
 * screen otherwise.
 */
package com.selnerel.jiabasha.component.parts.parts_case.all_case;

import android.content.Intent;

import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.common.RequestManager;
import com.selnerel.jiabasha.component.independent.login_regist.phone_login.LoginByPhoneActivity;
import com.selnerel.jiabasha.component.parts.parts_case.free_check_house.FreeCheckHouseActivity;
import com.selnerel.jiabasha.model.data_result.CaseResult;
import com.obrirex.hunbasha.base.BaseActivity;
import com.obrirex.hunbasha.component.http.RequestCallback;
import com.obrirex.hunbasha.component.msg.T;
import com.obrirex.hunbasha.data.UserInfoPreference;

import java.util.HashMap;
import java.util.Map;

public class AllCasePresenterIpml implements AllCasePresenter {

    private AllCaseView allCaseView;
    private BaseActivity mContext;
    private String HttP_case = "getCase";

    /**
     * The activity must implement AllCaseView and extend BaseActivity, since it is stored as both.
     */
    public AllCasePresenterIpml(AllCaseActivity allCaseActivity) {
        this.allCaseView = allCaseActivity;
        this.mContext = allCaseActivity;
    }


    @Override
    public void doGetShopCase(String store_id, String page, String size,
                              boolean isShowLoading) {
        getExampleList(store_id,page, size, isShowLoading);
    }

    @Override
    public void doGoToFreeHouseActivity(String store_id) {
        if (UserInfoPreference.getIntence().isLogin()) {
            // The store id travels as FREE_CHECK_ID with type 3 and a fixed title.
            mContext.startActivity(new Intent(mContext, FreeCheckHouseActivity.class)
                    .putExtra("FREE_TYPE", 3)
                    .putExtra("FREE_CHECK_ID", store_id)
                    .putExtra("FREE_CHECK_TITLE", "免费预约"));
        } else {
            // Unlike the authentication presenter, no bound phone number is checked before
            // booking.
            mContext.startActivity(new Intent(mContext, LoginByPhoneActivity.class).putExtra("from", "free"));
        }
    }

    public void getExampleList(String store_id, String page,
                               String size, boolean isShowLoading) {
        Map<String, Object> map = new HashMap<>();
        map.put("store_id", store_id);
        map.put("page", page);
        map.put("size", size);
        RequestManager.getInstance().getMallExampleList(mContext, map,
                isShowLoading, new RequestCallback<CaseResult>() {
                    @Override
                    public void success(CaseResult caseResult) {
                        // A success whose data is null calls neither view callback.
                        if (caseResult.getData() != null) {
                            allCaseView.getCaseDataSucceed(caseResult);
                        }
                    }

                    @Override
                    public void fail(CaseResult baseResult) {
                        allCaseView.getCaseDataFailed();
                    }

                    @Override
                    public void exception() {
                        T.showToast(mContext, R.string.common_tos_netErr);
                        allCaseView.getCaseDataFailed();
                    }
                });

    }

}
