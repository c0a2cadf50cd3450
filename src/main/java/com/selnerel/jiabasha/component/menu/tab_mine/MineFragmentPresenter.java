/*
 * Drives the "mine" tab. It reads login state and ids from UserInfoPreference, sends requests
 * through RequestManager with the host BaseActivity, and answers each callback by calling back
 * into MineFragmentView. The login check leads to a user-info fetch only when the user is logged
 * in. The navigation and ticket checks are separate calls that the fragment makes itself. The view
 * and the activity are fixed at construction and shared by all requests.
 */
package com.selnerel.jiabasha.component.menu.tab_mine;

import com.selnerel.jiabasha.common.RequestManager;
import com.selnerel.jiabasha.model.data_result.CheckTicketsResult;
import com.selnerel.jiabasha.model.data_result.HomeNavResult;
import com.selnerel.jiabasha.model.data_result.UserInfoResult;
import com.obrirex.hunbasha.base.BaseActivity;
import com.obrirex.hunbasha.component.http.RequestCallback;
import com.obrirex.hunbasha.data.UserInfoPreference;

import java.util.HashMap;
import java.util.Map;

public class MineFragmentPresenter {

    private MineFragmentView view;

    private BaseActivity mContext;

    /**
     * The host activity must be a BaseActivity, or the cast throws ClassCastException. It is read
     * only once, here; if the fragment is not yet attached, getActivity() returns null and
     * mContext stays null for every later request.
     */
    public MineFragmentPresenter(MineFragment mineFragment) {
        this.view = mineFragment;
        this.mContext = (BaseActivity) mineFragment.getActivity();
    }

    /**
     * 判断是否登录
     */
    public void isCheckedLogin() {
        if (UserInfoPreference.getIntence().isLogin()) {
            // The logged-in layout is shown before the network fetch, so the layout switches at
            // once and is filled in when a callback arrives.
            view.showLoginedLayout();

            getUserInfo();
        } else {
            view.showNoLoginLayout();
        }
    }

    /**
     * 获取用户信息
     */
    private void getUserInfo() {
        Map<String, Object> params = new HashMap<>();

        params.put("uid", UserInfoPreference.getIntence().getUid());

        RequestManager.getInstance()
                .getMyInfo(mContext, params, false, new RequestCallback<UserInfoResult>() {
                    @Override
                    public void success(UserInfoResult result) {
                        // Only a non-null payload is saved. Fail and exception skip the save, so
                        // the user info stored before stays as it was. Every outcome still ends
                        // with bindUserInfoOnView.
                        if (result != null && result.getData() != null) {
                            UserInfoPreference.getIntence().saveUserInfo(result.getData());
                        }
                        view.bindUserInfoOnView();
                    }

                    @Override
                    public void fail(UserInfoResult result) {
                        view.bindUserInfoOnView();
                    }

                    @Override
                    public void exception() {
                        view.bindUserInfoOnView();
                    }
                });
    }

    /**
     * 请求首页导航数据
     */
    public void doRequestForInvitation() {
        Map<String, Object> params = new HashMap<>();

        params.put("city_id", UserInfoPreference.getCityId());

        RequestManager.getInstance()
                .getHomeNav(mContext, params, false, new RequestCallback<HomeNavResult>() {
                    @Override
                    public void success(HomeNavResult result) {
                        view.getInvitationFriend(result.getData());
                    }

                    // Failure and exception are ignored, so getInvitationFriend is called only on
                    // success.
                    @Override
                    public void fail(HomeNavResult result) {

                    }

                    @Override
                    public void exception() {

                    }
                });
    }

    /**
     * 显示二维码
     */
    public void showMyQrCodeDialog() {
        view.showMyQrCodeDialog();
    }

    /**
     * 验证会员权限信息
     *
     * @param shareactivity
     */
    public void doCheckTickets(final String shareactivity) {
        Map<String, Object> params = new HashMap<>();

        params.put("phone", UserInfoPreference.getUserPhone());

        RequestManager.getInstance()
                .doCheckTickets(mContext, params, new RequestCallback<CheckTicketsResult>() {
                    @Override
                    public void success(CheckTicketsResult result) {
                        // A null result or a false data flag counts as failure, the same as a
                        // failed request. shareactivity is handed back unchanged in every case, so
                        // the view knows which action asked for the check.
                        if (result != null && result.isData()) {
                            view.doCheckTicketSuccess(shareactivity);
                        } else {
                            view.doCheckTicketFail(shareactivity);
                        }
                    }

                    @Override
                    public void fail(CheckTicketsResult result) {
                        view.doCheckTicketFail(shareactivity);
                    }

                    @Override
                    public void exception() {
                        view.doCheckTicketFail(shareactivity);
                    }
                });
    }
}
