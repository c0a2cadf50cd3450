/*
 * Loads the first page of one theme's topics through TalkListPresenter and receives the list back
 * through the TalkListView callbacks. The pull handler and the scroll listener each get this
 * activity and the theme type so that they can ask for more.
 */
package com.selnerel.jiabasha.component.menu.tab_home.strategy.talk_list;

import android.os.Bundle;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.model.data_models.TopicThemeListVo;
import com.obrirex.hunbasha.base.BaseTitleActivity;
import com.obrirex.hunbasha.component.pullrefresh.MyPtrFramLayout;

import java.util.List;

/**
 * The topics of one theme (extras name and type), paged from 1: pull to reload, scroll near the
 * end for the next page. A topic opens its web page.
 */
public class TalkListActivity extends BaseTitleActivity implements TalkListView {

    MyPtrFramLayout refresh_layout;
    ListView lv_talk_list;

    TalkListPresenter presenter;
    /**
     * Starts at 1, the page passed to the first request.
     */
    int page = 1;

    private TalkListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_talk_list);
        // Fills the view fields, so it must run after setContentView and before they are used
        // below.
        ButterKnife.bind(this);
        setMyTitle(getIntent().getStringExtra("name"));
        int type = getIntent().getIntExtra("type", 0);
        presenter = new TalkListPresenter(this);
        refresh_layout.setPtrHandler(new TalkListRefreshHandler(this, type));
        lv_talk_list.setOnScrollListener(new TalkListScrollListener(this, type));
        presenter.doRequest(type, page, true);
    }

    @Override
    public void getTalkListData(List<TopicThemeListVo> list) {
        refresh_layout.refreshComplete();
        // Each call builds a new adapter, which resets the list to the given data.
        adapter = new TalkListAdapter(this, list);
        lv_talk_list.setAdapter(adapter);
    }

    @Override
    public void getTalkListDataRefresh(List<TopicThemeListVo> list) {
        // Needs getTalkListData to have run first, since only that creates the adapter.
        adapter.setList(list);
        adapter.notifyDataSetChanged();
    }
}
