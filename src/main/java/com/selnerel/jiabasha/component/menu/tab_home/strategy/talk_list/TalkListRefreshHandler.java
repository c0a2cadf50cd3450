/*
 * Links the pull-to-refresh frame to the activity. A pull may start only while the topic list is
 * scrolled to its top. Starting a refresh resets the activity's page to 1 and requests page 1 of
 * this type, which the presenter treats as a fresh list.
 */
package com.selnerel.jiabasha.component.menu.tab_home.strategy.talk_list;

import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

class TalkListRefreshHandler implements PtrHandler {
    final TalkListActivity activity;
    final int type;

    TalkListRefreshHandler(TalkListActivity talkListActivity, int type) {
        this.activity = talkListActivity;
        this.type = type;
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frameLayout, View content, View header) {
        return PtrDefaultHandler.checkContentCanBePulledDown(frameLayout, activity.lv_talk_list, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
        // Without a presenter, the refresh requests nothing.
        if (activity.presenter != null) {
            activity.page = 1;
            activity.presenter.doRequest(type, 1, false);
        }
    }
}
