/*
 * Backs the apply-house form. Four ChoiceDialog pickers are created once in the constructor, and
 * each writes the chosen name into the TextView passed by the latest show call. doApplyHouse sends
 * the form fields, plus the stored uid and an optional city id, to the server. On a success result
 * with non-null data, the activity is notified through its ApplyHouseView role.
 */
package com.selnerel.jiabasha.component.parts.parts_home.checkhouse.apply_house;

import android.text.TextUtils;
import android.widget.TextView;

import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.common.RequestManager;
import com.selnerel.jiabasha.model.data_result.CodeResult;
import com.selnerel.jiabasha.widget.dialog.ChoiceDialog;
import com.obrirex.hunbasha.base.BaseActivity;
import com.obrirex.hunbasha.component.http.RequestCallback;
import com.obrirex.hunbasha.component.msg.T;
import com.obrirex.hunbasha.data.UserInfoPreference;

import java.util.HashMap;
import java.util.Map;

public class ApplyHousePresenterIpml implements ApplyHousePresenter {
    BaseActivity mContext;
    ApplyHouseView applyHouseView;
    String storeCityId;
    private ChoiceDialog roomDialog, parlourDialog, cookDialog, toiletDialog;

    /**
     * storeCityId is kept for every later submit, and the four pickers are built once here, with
     * distinct numeric arguments, and reused on each show call.
     */
    public ApplyHousePresenterIpml(ApplyHouseActivity context, String storeCityId) {
        this.mContext = context;
        applyHouseView = context;
        this.storeCityId = storeCityId;
        roomDialog = new ChoiceDialog(mContext, true, 1);
        parlourDialog = new ChoiceDialog(mContext, true, 2);
        cookDialog = new ChoiceDialog(mContext, true, 3);
        toiletDialog = new ChoiceDialog(mContext, true, 4);
    }

    @Override
    public void doApplyHouse(String cate_id, String phone, String kezi_type,
                             String store_name, String block, String uname, String house_type, String area) {
        // The argument order must match doFreeHouse's exactly: all eight are plain Strings, so a
        // swap would still compile.
        doFreeHouse(cate_id, phone, kezi_type, store_name, block, uname, house_type, area);
    }

    @Override
    public void showRoom(final TextView tv) {
        // Each call replaces the listener, so a pick goes to the TextView from the most recent
        // call. For example, showRoom(a) followed by showRoom(b) sends the next choice only to b.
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

    public void doFreeHouse(String cate_id, String phone, String kezi_type, String store_name, String block,
                            String uname, String house_type, String area) {
        Map<String, Object> map = new HashMap<>();
        map.put("cate_id", cate_id);
        // uid is read from UserInfoPreference at send time and is not passed in by the caller.
        map.put("uid", UserInfoPreference.getIntence().getUid());
        map.put("phone", phone);
        map.put("kezi_type", kezi_type);
        map.put("store_name", store_name);
        map.put("block", block);
        map.put("uname", uname);
        map.put("house_type", house_type);
        map.put("area", area);
        // city_id is sent only when storeCityId is non-null and non-empty; with null or "" the key
        // is left out rather than sent blank.
        if (!TextUtils.isEmpty(storeCityId)) {
            map.put("city_id", storeCityId);
        }
        RequestManager.getInstance().addMallKezi(mContext, map, true, new RequestCallback<CodeResult>() {
            @Override
            public void success(CodeResult codeResult) {
                // A success callback whose data is null shows nothing and does not notify the
                // view.
                if (codeResult.getData() != null) {
                    applyHouseView.getApplySucceed();
                }
            }

            @Override
            public void fail(CodeResult codeResult) {

            }

            @Override
            public void exception() {
                T.showToast(mContext, R.string.common_tos_netErr);
            }
        });

    }
}
