/*
 * Loads the user's exhibition appointments page by page into a list. When the first page comes
 * back empty or unusable, it switches the list to a topic feed instead. getListDatas creates both
 * adapters over the presenter's own lists and starts a request. listConfigurationr makes
 * pull-to-refresh reload page 0 and makes scrolling near the end fetch the next page. Each
 * response is matched to the latest request by a sequence number, and a failed later page rolls
 * the page counter back so the next scroll retries it.
 */
package com.selnerel.jiabasha.component.parts.parts_mine.exhibition_appointment;

import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import com.selnerel.jiabasha.common.RequestManager;
import com.selnerel.jiabasha.component.menu.tab_home.strategy.talk_list.TalkListAdapter;
import com.selnerel.jiabasha.model.data_models.ExhibitionAppointmentVo;
import com.selnerel.jiabasha.model.data_models.TopicThemeListVo;
import com.selnerel.jiabasha.model.data_result.ExhibitionAppointListResult;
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

public class ExhibitionAppointmentPresenter {
    /**
     * Both adapters wrap datalist and topiclist, which are cleared and refilled in place, so
     * notifyDataSetChanged is enough to show new data.
     */
    ExhibitionAppointmentAdapter exhibitionAppointmentAdapter;
    TalkListAdapter talkListAdapter;
    List<ExhibitionAppointmentVo> datalist=new ArrayList();
    List<TopicThemeListVo> topiclist=new ArrayList();
    /**
     * Zero-based page index sent to the server; page 0 is a fresh load that replaces datalist
     * instead of appending.
     */
    int page = 0;
    /**
     * True from the start of a list request until its response is handled; it blocks scroll
     * paging, but pull-to-refresh does not check it.
     */
    private boolean IsLoading;
    /**
     * Incremented for each list request; responses from an older request are ignored.
     */
    private int requestSeq;
    ExhibitionAppointmentView exhibitionAppointmentView;
    BaseActivity context;

    public ExhibitionAppointmentPresenter(ExhibitionAppointmentActivity context) {
        this.exhibitionAppointmentView = context;
        this.context = context;
    }

    /**
     * Must run before any refresh or scroll response arrives, because the response handlers use
     * the adapters created here. Each call builds fresh adapters over the same lists, so the data
     * is kept.
     */
    public void getListDatas(int pages, boolean f) {
        page = pages;
        exhibitionAppointmentAdapter = new ExhibitionAppointmentAdapter(context, datalist);
        talkListAdapter=new TalkListAdapter(context,topiclist,5);
        doRequestList(page,f);

    }

    public void listConfigurationr(final MyPtrFramLayout refresh_layout, final ListView listview ) {
        refresh_layout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                //刷新
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, listview, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Resetting page to 0 makes the response replace datalist. If a page request is
                // still pending, the sequence check drops its late response.
                page = 0;
                doRequestList(page,false);
            }
        });
        //添加上拉事件
        listview.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == SCROLL_STATE_IDLE) {
                    int cutnum = 5;
                    // Example: with 30 rows loaded, the next page is requested once scrolling
                    // stops with the last visible position at 25 or beyond.
                    if (view.getLastVisiblePosition() >= view.getCount() - cutnum) {
                        // Blocks a second page request while one is pending. page is raised before
                        // the call and lowered again if the request fails.
                        if (!IsLoading) {
                            page++;
                            doRequestList(page,false);
                        }
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
    }


    //展会列表预约
    public void doRequestList(final int page, boolean f) {
        IsLoading = true;
        // Example: if a scroll request with seq 3 is pending and the user pulls to refresh (seq
        // 4), the late response for seq 3 is dropped and cannot append to the refreshed list.
        final int seq = ++requestSeq;
        Map<String,Object> params=new HashMap<>();
        params.put("page", "" + page);
        // The page number and a fixed size of 10 are sent as strings. The trailing flag f goes to
        // the request manager unchanged: getListDatas forwards its own, and refresh and scroll
        // pass false.
        params.put("size", "" + 10);
         RequestManager.getInstance().doRequestList(context, params, new RequestCallback<ExhibitionAppointListResult>() {

            @Override
            public void success(ExhibitionAppointListResult exhibitionAppointListResult) {
                if (seq != requestSeq) {
                    return;
                }
                if (exhibitionAppointListResult != null) {
                    if (exhibitionAppointListResult.getData().getData() != null) {
                        // An empty page matters only for page 0, where it means the user has no
                        // appointments and the topic feed is loaded instead. An empty later page
                        // leaves both the list and the page counter as they are.
                        if (exhibitionAppointListResult.getData().getData().size() == 0) {
                         if ( page==0){
                             exhibitionAppointmentView.setNodata();
                             doRequestTopic();
                         }
                        } else {
                                // setAdapter runs for every non-empty page, so the list goes back
                                // to the appointment adapter after an earlier fallback to the
                                // topic feed.
                                exhibitionAppointmentView.setAdapter(exhibitionAppointmentAdapter);
                                if (page == 0) {
                                    // The list is cleared only once new data has arrived, so the
                                    // old rows stay visible during a refresh.
                                    datalist.clear();
                                }
                                datalist.addAll(exhibitionAppointListResult.getData().getData());
                                exhibitionAppointmentAdapter.notifyDataSetChanged();

                            }
                    } else {
                       if (page==0){
                           exhibitionAppointmentView.setNodata();
                           doRequestTopic();
                       }
                    }
                } else {
                    // A null result, even for a later page, is handled like an empty first page.
                    exhibitionAppointmentView.setNodata();
                    doRequestTopic();
                }
                IsLoading = false;
            }

            @Override
            public void fail(ExhibitionAppointListResult exhibitionAppointListResult) {
                if (seq != requestSeq) {
                    return;
                }
                // Example: a failed request for page 3 sets page back to 2, so the next scroll
                // asks for page 3 again. It uses the captured parameter, so the rollback is
                // relative to the request that failed.
                if (page > 0) {
                    ExhibitionAppointmentPresenter.this.page = page - 1;
                }
                // Unlike success, failure calls setNodata for any page, not only page 0.
                exhibitionAppointmentView.setNodata();
                IsLoading = false;
                T.showToast(context, exhibitionAppointListResult.getErr());
            }

            @Override
            public void exception() {
                if (seq != requestSeq) {
                    return;
                }
                if (page > 0) {
                    ExhibitionAppointmentPresenter.this.page = page - 1;
                }
                exhibitionAppointmentView.setNodata();
                IsLoading = false;
            }
        },f);
    }




    //获取最新观点
    public void doRequestTopic(){
        // Fetches the first page of topics with fixed type and product values. Its page is "1",
        // while the appointment list starts at 0, and it has no sequence check.
        Map<String,Object> params=new HashMap<>();
        params.put("type", "11");
        params.put("product", "1");
        params.put("page", "1");


        RequestManager.getInstance().doRequestTopic(context, params, new RequestCallback<TopicThemeListResult>() {
            @Override
            public void success(TopicThemeListResult topicThemeListResult) {
                if (topicThemeListResult != null) {
                    if (topicThemeListResult.getData()!=null) {
                        // When data arrives, the list switches to the topic adapter and topiclist
                        // is replaced. setNodata runs here again after the call that led to this
                        // request.
                        exhibitionAppointmentView.setNodata();
                        exhibitionAppointmentView.setAdapter(talkListAdapter);
                                topiclist.clear();
                                topiclist.addAll(topicThemeListResult.getData());
                                 talkListAdapter.notifyDataSetChanged();



                    } else {

                           // Without data the topic adapter is still shown, with whatever
                           // topiclist already holds.
                           exhibitionAppointmentView.setAdapter(talkListAdapter);

                    }
                }
            }
            @Override
            public void fail(TopicThemeListResult topicThemeListResult) {
                // Shows the error text from the failed result as a toast.
                T.showToast(context, topicThemeListResult.getErr());
            }

            @Override
            public void exception() {

            }
        });
    }

}
