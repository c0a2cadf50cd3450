/*
 * Makes the network calls behind the decoration album page and reports the results to the
 * DecorationView. Each method builds a parameter map and calls RequestManager with an anonymous
 * callback. The callback passes success, fail and exception on to the view's methods. The page
 * activity serves as both the view and the request context.
 */
package com.selnerel.jiabasha.component.parts.parts_case.decoration_detail;

import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.common.RequestManager;
import com.selnerel.jiabasha.model.data_models.FollowVo;
import com.selnerel.jiabasha.model.data_result.DecorationResult;
import com.obrirex.hunbasha.base.BaseActivity;
import com.obrirex.hunbasha.component.http.RequestCallback;
import com.obrirex.hunbasha.component.msg.T;

import java.util.HashMap;
import java.util.Map;

public class DecorationPresenterIpml implements DecorationPresenter{
    private String HttP_tag = "getAlbum";
    private String getFollowStatus="getFollowStatus";
    private String createFollow="createFollow";
    private String cancelFollow="cancelFollow";
    private DecorationView decorationView;
    private BaseActivity  mContext;
    /**
     * The activity is stored twice: as the view that receives results, and as the BaseActivity
     * passed to requests and toasts.
     */
    public DecorationPresenterIpml(DecorationDetailActivity  decorationDetailActivity){
    this.decorationView=decorationDetailActivity;
        this.mContext=decorationDetailActivity;
    }

    @Override
    public void doGetDecorationData(String album_id) {
        getExampleDetail(album_id);
    }

    private void getExampleDetail(String album_id) {
        Map<String, Object> map = new HashMap<>();
        map.put("album_id", album_id);
        RequestManager.getInstance().getExampleDetail(mContext, map, true, new RequestCallback<DecorationResult>() {
            @Override
            public void success(DecorationResult result) {
                // A result without data gives no view callback at all, and fail is ignored, so the
                // view hears only about data or a network exception.
                if (result.getData() != null) {
                    decorationView.getDataSucceed(result);
                    return;
                }

            }

            @Override
            public void fail(DecorationResult result) {

            }

            @Override
            public void exception() {
                // The view is told of the failure before the network-error toast is shown.
                decorationView.getDataFailed();
                T.showToast(mContext, R.string.common_tos_netErr);
            }
        });
    }

    /**
     * 获取关注状态
     */
    public void getFollowStatus(String targetId, int type) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("target_id", targetId);
        // type is sent as a string, so type 2 becomes "2".
        params.put("type", String.valueOf(type));
        RequestManager.getInstance().getFollowStatus(mContext, params, false, new RequestCallback<FollowVo>() {
            @Override
            public void success(FollowVo t) {
                decorationView.getFollowStatus(t);
            }

            @Override
            public void fail(FollowVo t) {
                // Both success and fail responses go to the view, which has to inspect the
                // FollowVo itself.
                decorationView.getFollowStatus(t);
            }

            @Override
            public void exception() {
                // On an exception the view still gets a callback, with an empty FollowVo, so it
                // can fall back to a default state.
                decorationView.getFollowStatus(new FollowVo());
            }
        });
    }

    /**
     * 创建关注
     * @param targetId   目标id
     */
    @Override
    public void createFollow(String targetId, int type) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("target_id", targetId);
        params.put("type", String.valueOf(type));
        RequestManager.getInstance().createFollow(mContext, params, false, new RequestCallback<FollowVo>() {
            @Override
            public void success(FollowVo t) {
                decorationView.createFollow(t);
            }

            @Override
            public void fail(FollowVo t) {
                // As with the status request, both success and fail reach the view.
                decorationView.createFollow(t);
            }

            @Override
            public void exception() {
                // An exception only shows a toast; the view gets no createFollow call, so the
                // presenter does not reset any pending UI state.
                T.showToast(mContext, R.string.common_tos_netErr);
            }
        });
    }

    /**
     * 取消关注
     * @param targetId   目标id
     */
    public void cancelFollow(String targetId,int type) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("target_id",targetId);
        params.put("type", String.valueOf(type));
        RequestManager.getInstance().cancelFollow(mContext, params, false, new RequestCallback<FollowVo>() {
            @Override
            public void success(FollowVo t) {
                decorationView.cancelFollow(t);
            }

            @Override
            public void fail(FollowVo t) {
                // Both success and fail responses are passed to the view's cancelFollow.
                decorationView.cancelFollow(t);
            }

            @Override
            public void exception() {
                // As with createFollow, an exception only shows a toast and the view gets no
                // cancelFollow call.
                T.showToast(mContext, R.string.common_tos_netErr);
            }
        });
    }
}
