/*
 * Carries out the network work for MineGroupActivty, which acts as both the context and the
 * MineGroupView. That work is sending and checking a phone code, loading a product's details and
 * sending the reserveMallStore request. Each MineGroupPresenter entry delegates to one request
 * method. Each request reports back only through view callbacks or T.showToast and keeps no
 * per-request state. The refreshCodeBitmap flag passes from doGetCode into the send-code callbacks
 * and decides whether a fail response refreshes the code picture or goes to requestOverThree.
 */
package com.selnerel.jiabasha.component.parts.parts_home.fight_groups;

import android.text.TextUtils;

import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.api.AppTips;
import com.selnerel.jiabasha.common.RequestManager;
import com.selnerel.jiabasha.model.data_result.CodeResult;
import com.selnerel.jiabasha.model.data_result.ShopDetailResult;
import com.obrirex.hunbasha.base.BaseActivity;
import com.obrirex.hunbasha.component.http.RequestCallback;
import com.obrirex.hunbasha.component.msg.T;
import com.obrirex.hunbasha.data.UserInfoPreference;

import java.util.HashMap;
import java.util.Map;

public class MineGroupPresenerIpml implements MineGroupPresenter {

    /**
     * The same object as mContext, held under the view interface.
     */
    private MineGroupView mineGroupView;
    private BaseActivity mContext;

    private String HttP_Send = "HttP_Send";
    private String HttP_tag = "getShopDetail";

    public MineGroupPresenerIpml(MineGroupActivty mineGroupActivty) {
        this.mContext = mineGroupActivty;
        this.mineGroupView = mineGroupActivty;
    }

    @Override
    public void doGetCode(String phone, String bitmapCode, boolean refreshCodeBitmap) {

        doSendCode(phone,bitmapCode,refreshCodeBitmap);
    }

    @Override
    public void doCheckCode(String phone, String code) {

        requestCheckCode(phone,code);
    }

    @Override
    public void doShopDetailData(String product_id) {

        doRequestShopDetail(product_id);
    }

    @Override
    public void doRequestFlat(String product_id, String cate_id, String store_id, String appoint_time, String name, String phone) {

        requestFlat(product_id,cate_id,store_id,appoint_time,name,phone);
    }

    /**
     * 发送验证码
     */
    public void doSendCode(String phone, String bitmapCode, final boolean refreshCodeBitmap) {

        Map<String, Object> params = new HashMap<>();
        params.put("phone", phone);

        // A null or empty bitmapCode leaves verify_code out, so the request then carries only the
        // phone.
        if (!TextUtils.isEmpty(bitmapCode)) {
            params.put("verify_code", bitmapCode);
        }

        RequestManager.getInstance().sendPhoneCode(mContext, params,
                true, new RequestCallback<CodeResult>() {
                    @Override
                    public void success(CodeResult data) {

                        // Any success response counts as a sent code, and its data is not read.
                        mineGroupView.getCodeSucceed();
                    }

                    @Override
                    public void fail(CodeResult data) {

                        //发送短信验证码
                        if (data.getErr().equals("err.catpure")) {

                            // 获取验证码逻辑
                            mineGroupView.getCodeSucceed();

                            //提示图形验证码
                        } else if (data.getErr().equals("err.catpure.err")) {

                            // 提示
                            if (!refreshCodeBitmap) {
                                T.showToast(mContext, R.string.tip_input_bitmap_code_error);
                            }

                        }

                        // This branch runs for every fail response, whatever err holds. Example:
                        // err "err.catpure.err" with the flag false passes the tip to T.showToast
                        // and then calls requestOverThree. With the flag true, it passes no tip
                        // and calls refreshBitmapCode.
                        if (refreshCodeBitmap) {

                            //刷新验证码图片
                            mineGroupView.refreshBitmapCode(data.getData());
                        } else {

                            mineGroupView.requestOverThree(data.getData());

                        }
                    }

                    @Override
                    public void exception() {

                        // A transport exception calls getCodeFailed without any response data.
                        mineGroupView.getCodeFailed();
                    }
                });
    }

    /**
     * 验证短信验证码
     */
    public void requestCheckCode(String phone,String code) {

        Map<String, Object> params = new HashMap<>();
        params.put("phone", phone);
        params.put("code", code);

        RequestManager.getInstance().checkPhoneCode(mContext, params,
                true, new RequestCallback<CodeResult>() {
                    @Override
                    public void success(CodeResult data) {

                        // Only the exact string "true" in data counts as a match; everything else
                        // calls checkCodeFail.
                        if (data.getData().equals("true")) {
                            mineGroupView.checkCodeSucceed();

                        } else {
                            mineGroupView.checkCodeFail();
                        }
                    }

                    @Override
                    public void fail(CodeResult data) {

                        // A fail response is reported the same way as a wrong code, so the view
                        // cannot tell the two apart.
                        mineGroupView.checkCodeFail();
                    }

                    @Override
                    public void exception() {

                        // An exception calls no view method; only the network error string is
                        // passed to T.showToast.
                        T.showToast(mContext,R.string.common_tos_netErr);
                    }
                });
    }




    /**
     * 获取商品详情
     */
    private void doRequestShopDetail(String product_id) {

        HashMap<String, Object> params = new HashMap<>();
        params.put("product_id", product_id);

        RequestManager.getInstance().getMallProductDetail(mContext, params,
                true, new RequestCallback<ShopDetailResult>() {
                    @Override
                    public void success(ShopDetailResult data) {

                        // A success with null data calls neither getGroupDataSucceed nor
                        // getGroupDataFailed.
                        if (data.getData() != null) {
                            mineGroupView.getGroupDataSucceed(data);

                        }

                    }

                    @Override
                    public void fail(ShopDetailResult data) {

                        mineGroupView.getGroupDataFailed();
                    }

                    @Override
                    public void exception() {

                        T.showToast(mContext,R.string.common_tos_netErr);

                    }
                });
    }


    /**
     * 获取拼团
     */
    private void requestFlat(String product_id, String cate_id, String store_id, String appoint_time, String name, String phone) {

        HashMap<String, Object> params = new HashMap<>();
        params.put("product_id", product_id);
        params.put("cate_id", cate_id);
        params.put("store_id", store_id);
        params.put("appoint_time", appoint_time);
        params.put("name", name);
        params.put("phone", phone);

        // A logged-out user is sent with uid "0" instead of leaving the key out.
        if (UserInfoPreference.getIntence().isLogin()) {
            params.put("uid", UserInfoPreference.getIntence().getUid());

        } else {
            params.put("uid", "0");
        }

        RequestManager.getInstance().reserveMallStore(mContext, params,
                true, new RequestCallback<CodeResult>() {
                    @Override
                    public void success(CodeResult data) {

                        // The response content is not read; any success calls
                        // getFightGroupSucceed.
                        mineGroupView.getFightGroupSucceed();
                    }

                    @Override
                    public void fail(CodeResult data) {

                        String error = data.getErr();
                        // The raw err string goes to AppTips.showReserveError, and no view
                        // callback runs on failure.
                        AppTips.showReserveError(mContext, error);

                    }

                    @Override
                    public void exception() {

                        T.showToast(mContext, R.string.common_tos_netErr);

                    }
                });
    }


}
