/*
 * Requests one page of topic themes of the given type, with products included, through
 * RequestManager and hands the result to the TalkListView. Page 1, or any page while nothing is
 * held, replaces the held list and is reported through getTalkListData. A later page is appended,
 * and the whole accumulated list goes to getTalkListDataRefresh. A failure shows the returned
 * error text as a toast.
 */
package com.selnerel.jiabasha.component.menu.tab_home.strategy.talk_list;

import com.selnerel.jiabasha.common.RequestManager;
import com.selnerel.jiabasha.model.data_models.TopicThemeListVo;
import com.selnerel.jiabasha.model.data_result.TopicThemeListResult;
import com.obrirex.hunbasha.base.BaseActivity;
import com.obrirex.hunbasha.component.http.RequestCallback;
import com.obrirex.hunbasha.component.msg.T;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TalkListPresenter {

    BaseActivity context;
    TalkListView view;
    List<TopicThemeListVo> data = new ArrayList<>();
    int page;

    public TalkListPresenter(TalkListActivity talkListActivity) {
        view = talkListActivity;
        context = talkListActivity;
    }

    public void doRequest(int type, final int page, boolean f) {
        this.page = page;
        Map<String, Object> map = new HashMap<>();
        map.put("type", String.valueOf(type));
        map.put("product", "1");
        map.put("page", "" + page);

        RequestManager.getInstance().doRequest(context, map, new RequestCallback<TopicThemeListResult>() {
            @Override
            public void success(TopicThemeListResult topicThemeListResult) {
                // A null result or null data leaves both the held list and the view unchanged.
                if (topicThemeListResult != null) {
                    if (topicThemeListResult.getData() != null) {
                        // With 10 topics held and page 2 returning 10, data grows to 20 and all 20
                        // are passed on.
                        if (page > 1 && data.size() != 0) {
                            data.addAll(topicThemeListResult.getData());
                            view.getTalkListDataRefresh(data);
                        } else {
                            // data now refers to the result's own list, so later pages are
                            // appended to that list.
                            data = topicThemeListResult.getData();
                            view.getTalkListData(data);

                        }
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
        }, f);
    }

}
