/*
 * Sends the signing form and loads shop details for the lottery screen, reporting to the
 * LotteryView that the activity passed in also implements. getSign puts the form fields and the
 * stored uid into one map and posts it. On an answer with data it hands the contract URL to the
 * view, then adds the returned contract_id to that map and saves it with
 * UserInfoPreference.setSignInfo. A failed sign attempt toasts the data of its error JSON;
 * getMallDetail passes any non-null ShopResult to successMallInfo.
 */
package com.selnerel.jiabasha.component.parts.parts_mine.electronic_lottery;

import com.selnerel.jiabasha.common.RequestManager;
import com.selnerel.jiabasha.model.data_result.CodeResult;
import com.selnerel.jiabasha.model.data_result.ShopResult;
import com.selnerel.jiabasha.model.data_result.SignResult;
import com.obrirex.hunbasha.base.BaseActivity;
import com.obrirex.hunbasha.component.http.RequestCallback;
import com.obrirex.hunbasha.component.log.L;
import com.obrirex.hunbasha.component.msg.T;
import com.obrirex.hunbasha.data.UserInfoPreference;
import com.obrirex.hunbasha.utils.JsonUtils;

import java.util.HashMap;
import java.util.Map;

public class LotteryPresenter {

    LotteryView view;
    BaseActivity context;

    public LotteryPresenter(LotteryActivity context) {

        this.view = context;
        this.context = context;
    }

    /**
     * Parameters map to request keys by name, except houseType to "house_info" and jobLocation to
     * "construction_address".
     */
    public void getSign(String name, String id_card, String area, String price, String jobLocation, String store_id, String address, String houseType) {


        // Final because the success callback later adds contract_id to this same map and saves it.
        final Map<String, Object> map = new HashMap<>();
        map.put("name", name);
        map.put("id_card", id_card);
        map.put("area", area);
        map.put("house_info", houseType);
        map.put("store_id", store_id);
        map.put("price", price);
        map.put("address", address);
        map.put("construction_address", jobLocation);
        // The uid is read from the preference when the request is built.
        map.put("uid", UserInfoPreference.getIntence().getUid());

        RequestManager.getInstance().getSign(context, map, new RequestCallback<SignResult>() {
            @Override
            public void success(SignResult t) {
                // A missing answer or data leaves the view untouched and saves nothing.
                if (t != null && t.getData() != null) {
                    L.e("data=" + t.getErr() + "------" + t.getData().getContract_url());
                    view.successSign(t.getData().getContract_url());
                    // 保存签约信息及合同 id
                    Map<String, Object> map1 = new HashMap<>();
                    map1.put("contract_id", t.getData().getContract_id());
                    // The saved map is the request map plus contract_id, so the stored sign info
                    // matches the form values that were sent.
                    map.putAll(map1);
                    UserInfoPreference.setSignInfo(map);
                }
            }

            @Override
            public void fail(SignResult t) {
                if (t.getErrJson() != null) {
                    // The error body is parsed as a CodeResult; only when both err and data are
                    // present is data shown.
                    CodeResult s = JsonUtils.parseObject(t.getErrJson(), CodeResult.class);
                    if (s.getErr() != null && s.getData() != null) {
                        T.showToast(context, s.getData());
                    }
                }
            }

            @Override
            public void exception() {

            }
        });

    }

    /**
     * 获取商城详情
     */
    public void getMallDetail(String store_id) {
        Map<String, Object> map = new HashMap<>();
        map.put("store_id", store_id);
        // Only non-null results reach the view; failure and exception show nothing.
        RequestManager.getInstance().getMallStoreDetail(context, map, true, new RequestCallback<ShopResult>() {
            @Override
            public void success(ShopResult t) {
                if (t != null) {
                    view.successMallInfo(t);
                }
            }

            @Override
            public void fail(ShopResult t) {

            }

            @Override
            public void exception() {

            }
        });
    }
}
