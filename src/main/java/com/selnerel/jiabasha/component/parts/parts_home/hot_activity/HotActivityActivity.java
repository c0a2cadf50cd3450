/*
 * Shows the hot-activity list. After binding views and setting the title, it gives the refresh
 * layout and list to the presenter, then starts the topic request. Results come back through
 * setAdapter and refreshFinsh, the HotActivityView methods the presenter reaches through this
 * activity.
 */
package com.selnerel.jiabasha.component.parts.parts_home.hot_activity;

import android.os.Bundle;
import android.widget.BaseAdapter;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.selnerel.jiabasha.R;
import com.obrirex.hunbasha.base.BaseTitleActivity;
import com.obrirex.hunbasha.component.pullrefresh.MyPtrFramLayout;

/**
 * 热门活动 (jbs://hot_activities/): the ACTIVITY topics, each picture opening its web page.
 */
public class HotActivityActivity extends BaseTitleActivity implements HotActivityView {

    ListView lv_hot_activities;
    MyPtrFramLayout refresh_layout;

    private HotActivityPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hot_activity);
        ButterKnife.bind(this);
        setMyTitle(R.string.txt_hot_activity_title);
        presenter = new HotActivityPresenter(this);
        // The presenter sets up both views itself; this class only attaches the adapter it is
        // given and ends the refresh.
        presenter.listConfigurationr(refresh_layout, lv_hot_activities);
        presenter.doRequestTopic();
    }

    @Override
    public void setAdapter(BaseAdapter adapter) {
        lv_hot_activities.setAdapter(adapter);
    }

    @Override
    public void refreshFinsh() {
        // Hides the pull-to-refresh header once loading is over.
        refresh_layout.refreshComplete();
    }
}
