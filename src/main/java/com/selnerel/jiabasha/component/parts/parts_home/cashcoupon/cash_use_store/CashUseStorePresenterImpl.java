/*
 * Sends the given string to the server as store_ids and hands a successful UseStoreResult back to
 * the activity through its CashUseStoreView role. The one activity object is held twice: as a
 * BaseActivity for the request and error handling, and as the view for results.
 */
package com.selnerel.jiabasha.component.parts.parts_home.cashcoupon.cash_use_store;

import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.common.RequestManager;
import com.selnerel.jiabasha.model.data_result.UseStoreResult;
import com.obrirex.hunbasha.base.BaseActivity;
import com.obrirex.hunbasha.component.http.RequestCallback;
import com.obrirex.hunbasha.component.msg.T;

import java.util.HashMap;
import java.util.Map;

public class CashUseStorePresenterImpl implements CashUseStorePresenter {
    private BaseActivity mContext;
    private CashUseStoreView cashUseStoreView;

    /**
     * The constructor takes the concrete activity so that one object can fill both the context
     * role and the view role.
     */
    public CashUseStorePresenterImpl(CashUseStoreActivity context){
        this.mContext = context;
        this.cashUseStoreView = context;
    }


    @Override
    public void getUseStore(String store_ids) {
        Map<String,Object> map = new HashMap<>();
        // The argument always goes out under the key store_ids, whatever name the caller gives it,
        // in a map built fresh for each call.
        map.put("store_ids", store_ids);
        RequestManager.getInstance().getMallCouponStores(mContext, map, true, new RequestCallback<UseStoreResult>() {
            @Override
            public void success(UseStoreResult useStoreResult) {
                cashUseStoreView.showUserStoreList(useStoreResult);
            }

            @Override
            public void fail(UseStoreResult useStoreResult) {

            }

            @Override
            public void exception() {
                T.showToast(mContext, R.string.common_tos_netErr);
            }
        });
    }
}
