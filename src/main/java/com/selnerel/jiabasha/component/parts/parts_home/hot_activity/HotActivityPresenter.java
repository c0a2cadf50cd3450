/*
 * Loads activity-type topics into the hot-activity list and drives its pull-to-refresh. The
 * constructor builds an adapter over the presenter's own list and hands it to the view. Each
 * successful request then only has to replace that list's contents and notify the adapter. A
 * pull-down calls doRequestTopic, and each reply path calls refreshFinsh to end the refresh.
 */
package com.selnerel.jiabasha.component.parts.parts_home.hot_activity;

import android.view.View;
import android.widget.ListView;

import com.selnerel.jiabasha.common.RequestManager;
import com.selnerel.jiabasha.model.data_models.TopicListVo;
import com.selnerel.jiabasha.model.data_result.HomeMallTopicResult;
import com.obrirex.hunbasha.base.BaseActivity;
import com.obrirex.hunbasha.component.http.RequestCallback;
import com.obrirex.hunbasha.component.msg.T;
import com.obrirex.hunbasha.component.pullrefresh.BottomUpdataListener;
import com.obrirex.hunbasha.component.pullrefresh.BottomUpdataManager;
import com.obrirex.hunbasha.component.pullrefresh.MyPtrFramLayout;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HotActivityPresenter {
    HotActivityView hotActivityView;
    HotActivityAdapter adapter;
    private List<TopicListVo> topiclist = new ArrayList<>();

    BaseActivity context;

    /**
     * The activity serves both as the view interface and as the context for requests, toasts and
     * the adapter.
     */
    public HotActivityPresenter(HotActivityActivity context) {
        this.hotActivityView = context;
        this.context = context;

        adapter = new HotActivityAdapter(context, topiclist);
        hotActivityView.setAdapter(adapter);

    }

    public void listConfigurationr(MyPtrFramLayout refresh_layout, final ListView listview) {
        refresh_layout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull is allowed only while the list can't scroll further up, so pulling in
                // mid-list scrolls instead of refreshing.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, listview, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                doRequestTopic();
            }
        });
        //底部加载更多
        BottomUpdataManager bottomUpdataManager = new BottomUpdataManager();
        bottomUpdataManager.setLoadListener(listview,new BottomUpdataListener() {
            @Override
            public void showTop(boolean bool) {

            }

            @Override
            public void onScroll() {

            }

            @Override
            public void loadMore() {
                T.showToast(context,"正在加载更多了");

            }


        });


    }

    /**
     * 请求话题
     */
    public void doRequestTopic() {
        Map<String, Object> params = new HashMap<>();
        params.put("type", "ACTIVITY");
        params.put("product", "0");
        RequestManager.getInstance().getTopicThemeList(context,params,false,new RequestCallback<HomeMallTopicResult>() {
            @Override
            public void success(HomeMallTopicResult homeMallTopicResult) {
                // A null result or null data keeps the rows already shown; otherwise the whole
                // list is replaced, not appended to.
                if (homeMallTopicResult!=null&&homeMallTopicResult.getData()!=null)
                {
                    topiclist.clear();
                    topiclist.addAll(homeMallTopicResult.getData());
                    adapter.notifyDataSetChanged();
                }
                // Runs on every success, even one with no data, so the refresh header closes.
                hotActivityView.refreshFinsh();
            }

            @Override
            public void fail(HomeMallTopicResult homeMallTopicResult) {
                // Shows the server's error text from the failed result before ending the refresh.
                T.showToast(context, homeMallTopicResult.getErr());
                hotActivityView.refreshFinsh();
            }

            @Override
            public void exception() {
                // No toast on exception; the refresh is just ended.
                hotActivityView.refreshFinsh();
            }
        });
    }

}
