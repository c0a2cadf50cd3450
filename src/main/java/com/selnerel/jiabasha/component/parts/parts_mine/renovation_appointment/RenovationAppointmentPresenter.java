/*
 * Presenter for the appointment screen. It holds the activity both as the view callback and as the
 * request context. doRenovationTask fetches the appointment details and pushes them to setData, or
 * calls setNoData. doRequestTopic fetches the first page of topics into a list shared with a
 * TalkListAdapter. getListDatas must run before doRequestTopic succeeds, because the success path
 * uses that adapter. listConfigurationr sets up pull-to-refresh and load-more handling on the
 * list.
 */
package com.selnerel.jiabasha.component.parts.parts_mine.renovation_appointment;

import android.view.View;
import android.widget.ListView;

import com.selnerel.jiabasha.common.RequestManager;
import com.selnerel.jiabasha.component.menu.tab_home.strategy.talk_list.TalkListAdapter;
import com.selnerel.jiabasha.model.data_models.TopicThemeListVo;
import com.selnerel.jiabasha.model.data_result.RenovationDetailResult;
import com.selnerel.jiabasha.model.data_result.TopicThemeListResult;
import com.obrirex.hunbasha.base.BaseActivity;
import com.obrirex.hunbasha.component.http.RequestCallback;
import com.obrirex.hunbasha.component.msg.T;
import com.obrirex.hunbasha.component.pullrefresh.BottomUpdataListener;
import com.obrirex.hunbasha.component.pullrefresh.BottomUpdataManager;
import com.obrirex.hunbasha.component.pullrefresh.MyPtrFramLayout;
import com.obrirex.hunbasha.data.UserInfoPreference;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RenovationAppointmentPresenter {

    /**
     * Refers to the same activity object as context, seen through the view interface.
     */
    RenovationAppointmentView RenovationAppointmentView;
    BaseActivity context;
    TalkListAdapter talkListAdapter;

    /**
     * Backs talkListAdapter. It is filled in place so the adapter sees the new items after
     * notifyDataSetChanged.
     */
    List<TopicThemeListVo> topiclist = new ArrayList<>();

    /**
     * The activity passed in serves both as the view interface and as the BaseActivity context.
     */
    public RenovationAppointmentPresenter(RenovationAppointmentActivity context) {
        this.RenovationAppointmentView = context;
        this.context = context;

    }

    public void getListDatas() {
        // The adapter wraps topiclist itself, not a copy, so later additions to the list show up
        // in it.
        talkListAdapter = new TalkListAdapter(context, topiclist, 5);

    }

    public void listConfigurationr(final MyPtrFramLayout refresh_layout, final ListView listview) {
        //下拉刷新
        refresh_layout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull starts a refresh only when the list cannot scroll further up.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, listview, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {

                //TODO 修改预约页面的数据加载
                refresh_layout.postDelayed(new Runnable() {

                    @Override
                    public void run() {

                        // After a fixed 2000 ms delay the refresh header is collapsed, with no
                        // data loaded.
                        refresh_layout.refreshComplete();
                    }
                }, 2000);

            }
        });
        //上拉加载更多
        BottomUpdataManager bottomUpdataManager = new BottomUpdataManager();
        // The listener is attached to the list view, but all of its callbacks are empty.
        bottomUpdataManager.setLoadListener(listview, new BottomUpdataListener() {
            @Override
            public void onScroll() {

            }

            @Override
            public void loadMore() {

            }

            @Override
            public void showTop(boolean isShow) {

            }
        });
    }

    public void doRequestTopic() {

        Map<String, Object> map = new HashMap<>();
        // The parameters are constant, so the same first page of the same topic type is always
        // requested.
        map.put("type", "11");
        map.put("product", "1");
        map.put("page", "1");
        RequestManager.getInstance().doRequestTopic(context, map, new RequestCallback<TopicThemeListResult>() {
            @Override
            public void success(TopicThemeListResult topicThemeListResult) {
                // A null result changes nothing on screen.
                if (null != topicThemeListResult) {
                    if (null != topicThemeListResult.getData()) {
                        // The adapter is attached before the items are added. New items are
                        // appended without clearing, so each successful call adds to what earlier
                        // calls loaded.
                        RenovationAppointmentView.setAdapter(talkListAdapter);
                        topiclist.addAll(topicThemeListResult.getData());// 将主题列表取出
                        talkListAdapter.notifyDataSetChanged();


                    } else {
                        // With no data, the adapter is still attached over whatever topiclist
                        // already holds.
                        RenovationAppointmentView.setAdapter(talkListAdapter);
                    }
                }
            }

            @Override
            public void fail(TopicThemeListResult topicThemeListResult) {
                // Shows the server's error text from the failed result.
                T.showToast(context, topicThemeListResult.getErr());
            }

            @Override
            public void exception() {

            }
        });
    }

    //修改预约   获取数据
    public void doRenovationTask(boolean isRefresh) {
        Map<String, Object> map = new HashMap<>();
        // cate_id is fixed, and city_id comes from the stored user preference.
        map.put("cate_id", "2083");
        map.put("city_id", UserInfoPreference.getCityId());
        RequestManager.getInstance().doRenovationTask(context, map, new RequestCallback<RenovationDetailResult>() {
            @Override
            public void success(RenovationDetailResult renovationDetailResult) {

                if (null != renovationDetailResult) {
                    if (null != renovationDetailResult.getData()) {
                        RenovationAppointmentView.setData(renovationDetailResult.getData());
                    } else {
                        // A result that is present but has no data switches the view to its empty
                        // state.
                        RenovationAppointmentView.setNoData();
                    }
                }
            }

            @Override
            public void fail(RenovationDetailResult renovationDetailResult) {
                T.showToast(context, renovationDetailResult.getErr());
            }

            @Override
            public void exception() {

            }
        }, isRefresh);

    }

}
