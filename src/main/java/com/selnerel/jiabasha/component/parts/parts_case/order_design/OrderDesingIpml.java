/*
 * Presenter for the order-design screen, which either sends the user on to a booking screen or
 * fetches album data and reports back through OrderDesignView. The activity passed in serves both
 * as the context for intents, toasts and requests and as the view that receives results. Results
 * arrive in RequestCallback methods, and these choose which view methods to call.
 */
package com.selnerel.jiabasha.component.parts.parts_case.order_design;

import android.content.Intent;
import android.text.TextUtils;

import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.common.RequestManager;
import com.selnerel.jiabasha.component.independent.login_regist.phone_login.LoginByPhoneActivity;
import com.selnerel.jiabasha.component.parts.parts_case.free_check_house.FreeCheckHouseActivity;
import com.selnerel.jiabasha.model.data_result.ChildResult;
import com.obrirex.hunbasha.base.BaseActivity;
import com.obrirex.hunbasha.component.http.RequestCallback;
import com.obrirex.hunbasha.component.msg.T;
import com.obrirex.hunbasha.data.UserInfoPreference;

import java.util.HashMap;
import java.util.Map;

public class OrderDesingIpml implements OrderDesignPresenter {
    private BaseActivity mContext;

    private OrderDesignView orderDesignView;
    private String HttP_tag = "getAlbum";//普通tag

    /**
     * The argument must be both an OrderDesignView and a BaseActivity, so the same reference is
     * stored twice under the two types.
     */
    public OrderDesingIpml(OrderDesignActivity orderDesignActivity) {
        this.orderDesignView = orderDesignActivity;
        this.mContext = orderDesignActivity;
    }

    @Override
    public void goToOrderDesignActivity(String store_id) {
        // There are three outcomes. A user who is not logged in gets the phone login screen tagged
        // from=free. A logged-in user with a null or empty stored phone only sees a bind-phone
        // toast. Otherwise the booking screen opens with store_id as FREE_CHECK_ID.
        if (UserInfoPreference.getIntence().isLogin()) {//登录了
            if (TextUtils.isEmpty(UserInfoPreference.getUserPhone())) {//没有绑定号码
                T.showToast(mContext, R.string.tip_bind_phone);
            } else {//已经绑定号码
                mContext.startActivity(new Intent(mContext, FreeCheckHouseActivity.class)
                        .putExtra("FREE_TYPE", 3)
                        .putExtra("FREE_CHECK_ID", store_id)
                        .putExtra("FREE_CHECK_TITLE", "免费预约"));
            }
        } else {//没有登录
            mContext.startActivity(new Intent(mContext, LoginByPhoneActivity.class).putExtra("from", "free"));
        }
    }

    @Override
    public void doGetAlbumData(String child_id) {
        doRequestAlbumData(child_id);
    }

    /**
     * 获取样板间相册请求数据
     */
    private void doRequestAlbumData(String child_id) {
        Map<String, Object> map = new HashMap<>();
        map.put("child_id", child_id);
        RequestManager.getInstance().getMallExampleChild(mContext, map, false, new RequestCallback<ChildResult>() {
            @Override
            public void success(ChildResult data) {
                // A null payload calls no view method. Otherwise getAlbumData runs first, then
                // pics that are null or of size 0 hide the banner, while a list of, say, three
                // pictures is handed to loadAlbum.
                if (data.getData() != null) {
                    orderDesignView.getAlbumData(data);
                    if (data.getData().getPics() == null || data.getData().getPics().size() <= 0) {
                        orderDesignView.setBannerGone();//隐藏banner
                    } else {
                        orderDesignView.loadAlbum(data.getData().getPics());//加载banner
                    }
                }
            }

            @Override
            public void fail(ChildResult data) {
                orderDesignView.getDataFailed();
            }

            // Unlike fail, an exception also shows a network-error toast.
            @Override
            public void exception() {
                orderDesignView.getDataFailed();
                T.showToast(mContext, R.string.common_tos_netErr);
            }
        });
    }
}
