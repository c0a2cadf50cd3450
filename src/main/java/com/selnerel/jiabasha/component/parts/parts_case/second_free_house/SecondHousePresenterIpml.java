/*
 * Presenter for the free-house form. It owns four choice dialogs that write a picked name into a
 * caller's TextView, and it sends two requests whose results return through SecondHouseView. The
 * activity given to the constructor is both the context and the view. getFreeHouseData loads store
 * details and doRequestFreeHouse submits the form; each builds a string-keyed parameter map and
 * shows a network-error toast on exception.
 */
package com.selnerel.jiabasha.component.parts.parts_case.second_free_house;

import android.widget.TextView;

import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.common.RequestManager;
import com.selnerel.jiabasha.model.data_result.CodeResult;
import com.selnerel.jiabasha.model.data_result.ShopResult;
import com.selnerel.jiabasha.widget.dialog.ChoiceDialog;
import com.obrirex.hunbasha.base.BaseActivity;
import com.obrirex.hunbasha.component.http.RequestCallback;
import com.obrirex.hunbasha.component.msg.T;
import com.obrirex.hunbasha.data.UserInfoPreference;

import java.util.HashMap;
import java.util.Map;

public class SecondHousePresenterIpml implements SecondHousePresenter {
    private BaseActivity mContext;
    private SecondHouseView secondHouseView;

    /**
     * There is one dialog per room type, each created once and reused on every show call.
     */
    private ChoiceDialog roomDialog;//卧室
    private ChoiceDialog parlourDialog;//客厅
    private ChoiceDialog cookDialog;//厨房
    private ChoiceDialog toiletDialog;//卫生间


    private String HttP_tag = "free_House";//普通tag

    /**
     * The dialogs are built here through init(), so all four exist before any show method can run.
     */
    public SecondHousePresenterIpml(SecondFreeHouseActivity secondFreeHouseActivity) {
        this.secondHouseView = secondFreeHouseActivity;
        this.mContext = secondFreeHouseActivity;
        init();
    }

    private void init() {
        // The four dialogs differ only in their last constructor argument.
        roomDialog = new ChoiceDialog(mContext, true, 1);
        parlourDialog = new ChoiceDialog(mContext, true, 2);
        cookDialog = new ChoiceDialog(mContext, true, 3);
        toiletDialog = new ChoiceDialog(mContext, true, 4);
    }

    @Override
    public void showRoom(final TextView tv) {
        // The listener is set on every call, after show(), and captures this call's tv, so a pick
        // writes the chosen name into that TextView. The parlour, cook and toilet methods below
        // follow the same pattern with their own dialogs.
        roomDialog.show();
        roomDialog.setOnHouseClickListener(new ChoiceDialog.OnHouseClickListener() {
            @Override
            public void onHouseClick(String name) {
                tv.setText(name);
            }
        });
    }

    @Override
    public void showParlour(final TextView tv) {
        parlourDialog.show();
        parlourDialog.setOnHouseClickListener(new ChoiceDialog.OnHouseClickListener() {
            @Override
            public void onHouseClick(String name) {
                tv.setText(name);
            }
        });
    }

    @Override
    public void showCook(final TextView tv) {
        cookDialog.show();
        cookDialog.setOnHouseClickListener(new ChoiceDialog.OnHouseClickListener() {
            @Override
            public void onHouseClick(String name) {
                tv.setText(name);
            }
        });
    }

    @Override
    public void showToilet(final TextView tv) {
        toiletDialog.show();
        toiletDialog.setOnHouseClickListener(new ChoiceDialog.OnHouseClickListener() {
            @Override
            public void onHouseClick(String name) {
                tv.setText(name);
            }
        });
    }

    @Override
    public void doRequestFreeHouse(String cate_id, String phone, String kezi_type, String store_name, String block, String uname, String house_type, String area) {
        doFreeHouse(cate_id, phone, kezi_type, store_name, block, uname, house_type, area);
    }

    @Override
    public void getFreeHouseData(String store_id) {
        getStoreDetail(store_id);
    }

    /**
     * 免费预约有礼
     *
     * @param cate_id    分类ID
     * @param phone      手机号
     * @param kezi_type  预约类型
     * @param store_name 商家名称
     * @param block      小区
     * @param uname      姓名
     * @param house_type 户型
     * @param area       面积
     */
    public void doFreeHouse(String cate_id, String phone, String kezi_type, String store_name,
                            String block, String uname, String house_type, String area) {
        Map<String, Object> map = new HashMap<>();
        map.put("cate_id", cate_id);
        // uid is the stored user id when logged in and the string "0" otherwise, so the booking is
        // submitted either way.
        if (UserInfoPreference.getIntence().isLogin()) {
            map.put("uid", UserInfoPreference.getIntence().getUid());
        } else {
            map.put("uid", "0");
        }
        // The remaining parameters are passed through as given, with no checks here for null or
        // empty values.
        map.put("phone", phone);
        map.put("kezi_type", kezi_type);
        map.put("store_name", store_name);
        map.put("block", block);
        map.put("uname", uname);
        map.put("house_type", house_type);
        map.put("area", area);
        RequestManager.getInstance().addMallKezi(mContext, map, false, new RequestCallback<CodeResult>() {
            @Override
            public void success(CodeResult data) {
                // A success with a null payload calls no view method; only a non-null payload
                // triggers getApplySucceed.
                if (data.getData() != null) {
                    secondHouseView.getApplySucceed();
                }
            }

            @Override
            public void fail(CodeResult data) {

            }

            // An exception shows a network-error toast and calls no view method.
            @Override
            public void exception() {
                T.showToast(mContext, R.string.common_tos_netErr);
            }
        });
    }

    /**
     * 获取店铺详情
     *
     * @param store_id 店铺ID
     */
    public void getStoreDetail(String store_id) {
        Map<String, Object> map = new HashMap<>();
        // store_id is the only parameter sent for the store details.
        map.put("store_id", store_id);
        RequestManager.getInstance().getMallStoreDetail(mContext, map, false, new RequestCallback<ShopResult>() {
            @Override
            public void success(ShopResult data) {
                // The whole ShopResult, not just its payload, is handed to the view once the
                // payload is found non-null.
                if (data.getData() != null) {
                    secondHouseView.getFreeDataSuccess(data);
                }
            }

            @Override
            public void fail(ShopResult data) {

            }

            @Override
            public void exception() {
                T.showToast(mContext, R.string.common_tos_netErr);
            }
        });
    }
}
