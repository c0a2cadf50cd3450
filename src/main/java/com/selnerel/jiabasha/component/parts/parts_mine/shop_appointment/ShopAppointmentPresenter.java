/*
 * Drives the shop appointment list: it pages reservations from the server into a shared list and
 * swaps in a topic list when the user has none. getListDatas builds both adapters and loads page
 * 0, and it must run before the refresh and scroll callbacks from listConfigurationr fire, since
 * their responses use the appointment adapter. The page field is shared state: pull to refresh
 * resets it to 0, reaching the end of the list advances it, and a failed request rolls it back.
 * Results reach the screen only through ShopAppointmentView calls, which pick the adapter and
 * toggle the empty state.
 */
package com.selnerel.jiabasha.component.parts.parts_mine.shop_appointment;

import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.common.RequestManager;
import com.selnerel.jiabasha.component.menu.tab_home.strategy.talk_list.TalkListAdapter;
import com.selnerel.jiabasha.model.data_models.ShopAppointmentVo;
import com.selnerel.jiabasha.model.data_models.TopicThemeListVo;
import com.selnerel.jiabasha.model.data_result.ShopAppointListResult;
import com.selnerel.jiabasha.model.data_result.TopicThemeListResult;
import com.obrirex.hunbasha.base.BaseActivity;
import com.obrirex.hunbasha.component.http.RequestCallback;
import com.obrirex.hunbasha.component.msg.T;
import com.obrirex.hunbasha.component.pullrefresh.MyPtrFramLayout;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShopAppointmentPresenter {

    BaseActivity context;
    ShopAppointmentView ShopAppointmentView;
    TalkListAdapter talkListAdapter;
    List<TopicThemeListVo> topiclist = new ArrayList<>();
    ShopAppointmentAdapter shopAppointmentAdapter;
    List<ShopAppointmentVo> datalist = new ArrayList<>();
    /**
     * Tap mode for the appointment adapter. Set it before getListDatas, because the adapter reads
     * it when it is built.
     */
    int single = 1;
    /**
     * Zero-based index of the last page requested.
     */
    int page = 0;

    public ShopAppointmentPresenter(ShopAppointmentActivity context) {
        this.ShopAppointmentView = context;
        this.context = context;
    }

    public void setSingle(int single) {
        this.single = single;
    }

    public void getListDatas() {
        // Both adapters wrap datalist and topiclist directly, so a later clear, addAll and
        // notifyDataSetChanged updates whichever adapter is showing.
        shopAppointmentAdapter = new ShopAppointmentAdapter(context, datalist, single);
        talkListAdapter = new TalkListAdapter(context, topiclist, 5);
        doRequestList(page, true);
    }

    /**
     * 设置下拉刷新和滚动到底部时加载下一页
     *
     * @param refresh_layout 下拉刷新
     * @param listview       ListView
     */
    public void listConfigurationr(final MyPtrFramLayout refresh_layout, final ListView listview) {
        refresh_layout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Refresh is allowed only while the list is scrolled to its top, and the check
                // uses the list view itself rather than the content view passed in.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, listview, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
                // Refresh restarts at page 0, and a successful page 0 clears datalist before
                // adding, so the rows are replaced rather than appended.
                page = 0;
                doRequestList(page, false);
            }
        });

        listview.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {
                // Fires when scrolling stops with the last visible row within five of the end.
                // With 10 rows, stopping on position 5 or later asks for the next page, and each
                // such stop advances page again.
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE &&
                        absListView.getLastVisiblePosition() >= absListView.getCount() - 5) {
                    page++;
                    doRequestList(page, false);
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
    }

    /**
     * 请求到店预约列表
     */
    public void doRequestList(final int page, boolean f) {
        Map<String, Object> map = new HashMap<>();
        // Page and size are sent as strings, and each request asks for 10 rows.
        map.put("page", "" + page);
        map.put("size", "10");
        RequestManager.getInstance().doShopApartmentRequestList(context, map, new RequestCallback<ShopAppointListResult>() {
            @Override
            public void success(ShopAppointListResult shopAppointListResult) {
                if (shopAppointListResult != null) {
                    if (shopAppointListResult.getData().getData() != null) {
                        if (shopAppointListResult.getData().getData().size() == 0) {
                            // An empty page 0 means the user has no appointments, so topics are
                            // fetched in their place. An empty later page ends paging without
                            // changing the view.
                            if (page == 0) {
                                doRequestTopic();
                                ShopAppointmentView.setNodata();
                            }
                        } else {
                            // Switches to the data state and reattaches the appointment adapter,
                            // which the topic adapter may have replaced.
                            ShopAppointmentView.setdata();
                            ShopAppointmentView.setAdapter(shopAppointmentAdapter);
                            if (page == 0) {
                                datalist.clear();
                            }
                            datalist.addAll(shopAppointListResult.getData().getData());
                            shopAppointmentAdapter.notifyDataSetChanged();
                        }
                    } else {
                        if (page == 0) {
                            doRequestTopic();
                            ShopAppointmentView.setNodata();
                        }
                    }
                } else {
                    if (page == 0) {
                        doRequestTopic();
                        ShopAppointmentView.setNodata();
                    }
                }
            }

            @Override
            public void fail(ShopAppointListResult shopAppointListResult) {
                T.showToast(context, shopAppointListResult.getErr());
                // Only a request that still matches the shared counter undoes its increment. If
                // page 2 fails while page is 2, page becomes 1; if a newer request has already
                // moved it to 3, it is left alone. Page 0 is never rolled back.
                if (page > 0 && ShopAppointmentPresenter.this.page == page) {
                    ShopAppointmentPresenter.this.page = page - 1;
                }
            }

            @Override
            public void exception() {
                // Step the counter back so the next scroll to the end asks for this page again.
                if (page > 0 && ShopAppointmentPresenter.this.page == page) {
                    ShopAppointmentPresenter.this.page = page - 1;
                }
                T.showToast(context, R.string.common_tos_netErr);
            }
        }, f);
    }

    /**
     * 请求话题
     */
    public void doRequestTopic() {
        // Fixed query for the first page of type 11, product 1 topics, which are shown when there
        // are no appointments.
        Map<String, Object> map = new HashMap<>();
        map.put("type", "11");
        map.put("product", "1");
        map.put("page", "1");
        RequestManager.getInstance().doRequestTopic(context, map, new RequestCallback<TopicThemeListResult>() {
            @Override
            public void success(TopicThemeListResult topicThemeListResult) {
                if (topicThemeListResult != null) {
                    if (topicThemeListResult.getData() != null) {
                        // The empty state is set again, then the topic adapter takes over the list
                        // view and its rows are replaced with the result.
                        ShopAppointmentView.setNodata();
                        ShopAppointmentView.setAdapter(talkListAdapter);
                        topiclist.clear();
                        topiclist.addAll(topicThemeListResult.getData());
                        talkListAdapter.notifyDataSetChanged();
                    } else {
                        // With no topic data the topic adapter is still attached, keeping whatever
                        // rows topiclist already held.
                        ShopAppointmentView.setAdapter(talkListAdapter);
                    }
                }
            }

            @Override
            public void fail(TopicThemeListResult topicThemeListResult) {
                T.showToast(context, topicThemeListResult.getErr());
            }

            @Override
            public void exception() {

            }
        });
    }
}
