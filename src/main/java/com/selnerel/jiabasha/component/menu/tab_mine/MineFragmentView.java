/*
 * Callbacks that MineFragmentPresenter uses to drive the mine tab's screen; MineFragment
 * implements it. Each ticket check ends in exactly one of the two ticket callbacks.
 */
package com.selnerel.jiabasha.component.menu.tab_mine;

import com.selnerel.jiabasha.model.data_result.HomeNavResult;

import java.util.List;

public interface MineFragmentView {
    /**
     * 用户登陆后界面显示
     */
    void showLoginedLayout();

    /**
     * 用户未登陆界面显示
     */
    void showNoLoginLayout();

    /**
     * 绑定用户信息到界面
     */
    void bindUserInfoOnView();

    /**
     * 获取邀请好友
     */
    void getInvitationFriend(List<HomeNavResult.Data> data);

    /**
     * 显示二维码弹窗
     */
    void showMyQrCodeDialog();

    /**
     * 判断用户是否有会员的成功的回调
     * @param shareActivity
     */
    void doCheckTicketSuccess(String shareActivity);

    /**
     * 判断用户没有会员或请求失败的回调
     * @param shareactivity
     */
    void doCheckTicketFail(String shareactivity);
}
