package com.selnerel.jiabasha.component.menu.tab_home.strategy.talk_list;

import android.widget.AbsListView;

class TalkListScrollListener implements AbsListView.OnScrollListener {
    final TalkListActivity activity;
    final int type;
    private int pendingCount = -1;

    TalkListScrollListener(TalkListActivity talkListActivity, int type) {
        this.activity = talkListActivity;
        this.type = type;
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int scrollState) {
        // A stop sends no request while one for the same row count is pending, or after the last
        // page added no rows.
        if (scrollState == SCROLL_STATE_IDLE && absListView.getLastVisiblePosition() >= absListView.getCount() - 5
                && absListView.getCount() != pendingCount) {
            pendingCount = absListView.getCount();
            activity.page++;
            activity.presenter.doRequest(type, activity.page, false);
        }
    }

    @Override
    public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
