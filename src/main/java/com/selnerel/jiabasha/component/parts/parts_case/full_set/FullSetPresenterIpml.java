/*
 * Presenter for the full-set screen. It turns paging arguments into a request map and reports the
 * outcome back to the same activity through FullSetView. The activity is held twice: as the view
 * for results, and as a BaseActivity for starting activities and issuing requests. Booking
 * navigation checks the saved login state first and sends users who are not logged in to phone
 * login.
 */
package com.selnerel.jiabasha.component.parts.parts_case.full_set;

import android.content.Intent;

import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.common.RequestManager;
import com.selnerel.jiabasha.component.independent.login_regist.phone_login.LoginByPhoneActivity;
import com.selnerel.jiabasha.component.parts.parts_case.free_check_house.FreeCheckHouseActivity;
import com.selnerel.jiabasha.model.data_result.AllCaseResult;
import com.obrirex.hunbasha.base.BaseActivity;
import com.obrirex.hunbasha.component.http.RequestCallback;
import com.obrirex.hunbasha.component.msg.T;
import com.obrirex.hunbasha.data.UserInfoPreference;

import java.util.HashMap;
import java.util.Map;

public class FullSetPresenterIpml implements FullSetPresenter {

    private String HttP_tag = "getShopData";

    private FullSetView fullSetView;
    private BaseActivity mContext;

    /**
     * The one activity argument fills both fields, so it must be a FullSetView and a BaseActivity
     * at once.
     */
    public FullSetPresenterIpml(FullSetActivity fullSetActivity) {
        fullSetView = fullSetActivity;
        mContext = fullSetActivity;
    }



    @Override
    public void goToFreeCheckHouseActivity(String shopId) {
        // Logged-in users go to FreeCheckHouseActivity with FREE_TYPE 3, the shop id and a title.
        // Other users go to phone login tagged from=free, and the shop id is not passed along.
        if (UserInfoPreference.getIntence().isLogin()) {
            mContext.startActivity(new Intent(mContext, FreeCheckHouseActivity.class)
                    .putExtra("FREE_TYPE", 3).putExtra("FREE_CHECK_ID", shopId).putExtra("FREE_CHECK_TITLE", "免费预约"));

        } else {
            mContext.startActivity(new Intent(mContext, LoginByPhoneActivity.class).putExtra("from", "free"));
        }
    }


    @Override
    public void doGetShopData(String store_id, String scate_ids, String page, String size, boolean showRequestTips) {

        getStoreCategory(store_id, scate_ids, page, size, showRequestTips);

    }

    /**
     * The four arguments go into the map as given, so page and size are sent as strings and are
     * not checked here. showRequestTips passes to RequestManager unchanged.
     */
    public void getStoreCategory(String store_id, String scate_ids, String page, String size, boolean showRequestTips) {
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("store_id", store_id);
        param.put("scate_ids", scate_ids);
        param.put("page", page);
        param.put("size", size);
        RequestManager.getInstance().getMallProductStoreCategory(mContext, param, showRequestTips,
                new RequestCallback<AllCaseResult>() {


                    @Override
                    public void success(AllCaseResult voResult) {
                        fullSetView.doGetFullSetDataSucceed(voResult);
                    }

                    @Override
                    public void fail(AllCaseResult fail) {
                        fullSetView.doGetFullSetDataFailed();
                    }

                    // An exception reports failure to the view like fail() does, and also shows
                    // the network-error toast. A fail() response shows no toast here.
                    @Override
                    public void exception() {
                        fullSetView.doGetFullSetDataFailed();
                        T.showToast(mContext, R.string.common_tos_netErr);
                    }

                });
    }


}
