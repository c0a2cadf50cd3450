/*
 * Turns each presenter request into a parameter map, sends it through RequestManager's shared
 * instance and passes the reply back to the activity through GoodsDetailView methods. The activity
 * given to the constructor serves both as the request context and as the view that receives
 * results. A network exception in any of the four requests ends in the same T.showToast call with
 * the network-error string. Server failures are handled differently per request, as noted below.
 */
package com.selnerel.jiabasha.component.parts.parts_home.group_shop_detail;

import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.common.RequestManager;
import com.selnerel.jiabasha.model.data_models.FollowVo;
import com.selnerel.jiabasha.model.data_result.ShopDetailResult;
import com.obrirex.hunbasha.base.BaseActivity;
import com.obrirex.hunbasha.component.http.RequestCallback;
import com.obrirex.hunbasha.component.msg.T;

import java.util.HashMap;

public class GoodsDetailPresenterImpl implements GoodsDetailPresenter {

    /**
     * Both fields refer to the same activity object; see the constructor.
     */
    private GoodsDetailView goodsDetailView;
    private BaseActivity mContext;

    /**
     * The single argument fills both fields, which compiles only because GoodsDetailActivity is a
     * BaseActivity and also implements GoodsDetailView.
     */
    public GoodsDetailPresenterImpl(GoodsDetailActivity goodsDetailActivity) {
        this.mContext = goodsDetailActivity;
        this.goodsDetailView = goodsDetailActivity;

    }


    @Override
    public void getGoodsDetailData(String productId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("product_id", productId);
        RequestManager.getInstance().getMallProductDetail(mContext, params, true,
                new RequestCallback<ShopDetailResult>() {
                    @Override
                    public void success(ShopDetailResult shopDetailResult) {
                        // A success reply whose data is null leaves the view untouched, so the
                        // page updates only when product data has arrived.
                        if (shopDetailResult.getData() != null) {
                            goodsDetailView.getGoodsDetailSuccess(shopDetailResult);
                        }
                    }

            @Override
            public void fail(ShopDetailResult shopDetailResult) {

            }

            @Override
            public void exception() {
                T.showToast(mContext, R.string.common_tos_netErr);
            }
        });
    }

    @Override
    public void getFollowStatus(String targetId, int type) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("target_id", targetId);
        // The int type is sent as text, for example type 1 becomes "1"; target_id is passed
        // unchanged. createFollow and cancelFollow build the same map.
        params.put("type", String.valueOf(type));
        // Passes false where the other three requests pass true for the same RequestManager
        // argument.
        RequestManager.getInstance().getFollowStatus(mContext, params, false,
                new RequestCallback<FollowVo>() {
                    @Override
                    public void success(FollowVo followVo) {
                        goodsDetailView.getFollowStatus(followVo);
                    }

                    // A failed status query reaches no view method, so the view is not told the
                    // follow status.
                    @Override
                    public void fail(FollowVo followVo) {

                    }

                    @Override
                    public void exception() {
                        T.showToast(mContext, R.string.common_tos_netErr);
                    }
                });
    }

    @Override
    public void createFollow(String targetId, int type) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("target_id", targetId);
        params.put("type", String.valueOf(type));
        RequestManager.getInstance().createFollow(mContext, params, true,
                new RequestCallback<FollowVo>() {
                    @Override
                    public void success(FollowVo followVo) {
                        goodsDetailView.createFollow(followVo);
                    }

                    @Override
                    public void fail(FollowVo followVo) {
                        // Failure is routed to the same view method as success, so
                        // GoodsDetailView.createFollow must read the FollowVo itself to tell the
                        // two outcomes apart.
                        goodsDetailView.createFollow(followVo);
                    }

                    @Override
                    public void exception() {
                        T.showToast(mContext, R.string.common_tos_netErr);
                    }
                });
    }

    @Override
    public void cancelFollow(String targetId, int type) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("target_id", targetId);
        params.put("type", String.valueOf(type));
        RequestManager.getInstance().cancelFollow(mContext, params, true,
                new RequestCallback<FollowVo>() {
                    @Override
                    public void success(FollowVo followVo) {
                        goodsDetailView.cancelFollow(followVo);
                    }

                    @Override
                    public void fail(FollowVo followVo) {
                        // As with createFollow, both success and failure reach cancelFollow on the
                        // view.
                        goodsDetailView.cancelFollow(followVo);
                    }

                    @Override
                    public void exception() {
                        T.showToast(mContext, R.string.common_tos_netErr);
                    }
                });
    }
}
