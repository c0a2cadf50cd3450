/*
 * Supplies the before-search screen with data from two sources. The search history is read as a
 * JSON string list from the SEARCH_HISTORY preferences and shown newest first. The popular-search
 * list is fetched from the server. Clearing history overwrites the stored value with an empty
 * string and hides the section. Results reach the fragment only through the SearchBeforeView
 * callbacks.
 */
package com.selnerel.jiabasha.component.independent.search.search_before;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.selnerel.jiabasha.common.RequestManager;
import com.selnerel.jiabasha.model.data_models.SearchMoreVo;
import com.selnerel.jiabasha.model.data_result.SearchMoreResult;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.obrirex.hunbasha.base.BaseActivity;
import com.obrirex.hunbasha.component.http.RequestCallback;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@NBSInstrumented
public class SearchBeforePresenterIpml implements SearchBeforePresenter {

    SearchBeforeView view;
    BaseActivity context;
    /**
     * Reused across loads; emptied at the start of each load and on clear.
     */
    private List<SearchMoreVo> historyDatas = new ArrayList<>();


    public SearchBeforePresenterIpml(SearchBeforeFragment context) {
        this.view = context;
        this.context = ((BaseActivity) context.getActivity());
    }


    @Override
    public void getHistoryDatas() {
        // Clearing first keeps a repeated load from doubling the entries.
        historyDatas.clear();
        List<SearchMoreVo> moreDatas = new ArrayList<>();

        SharedPreferences mSharedPreferences = context.getSharedPreferences("SEARCH_HISTORY", context.MODE_PRIVATE);
        String historyData = mSharedPreferences.getString("HISTORY", "");
        Gson gson = new Gson();
        Type listType = new TypeToken<List<String>>() {
        }.getType();
        List<String> list = NBSGsonInstrumentation.fromJson(gson, historyData, listType);
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                // Empty strings are skipped; each name becomes an item with an empty URL, since
                // history chips search by text.
                if (!TextUtils.isEmpty(list.get(i))) {
                    historyDatas.add(new SearchMoreVo(list.get(i), ""));
                }
            }
        }
        // Names are stored oldest first, so reversing shows the latest search first: ["a","b","c"]
        // is shown as c, b, a.
        Collections.reverse(historyDatas);

        if (historyDatas == null || historyDatas.size() == 0) {
            view.goneHistory();
        } else {
            view.showHistory(historyDatas);
        }
    }

    @Override
    public void cleanHistory() {
        historyDatas.clear();
        SharedPreferences mSharedPreferences = context.getSharedPreferences("SEARCH_HISTORY", context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mSharedPreferences.edit();  //在这里获取了编辑器  Editor
        // saveSearchHistory reads this empty string back as no list and starts a new one.
        editor.putString("HISTORY", "");  //添加，存储
        editor.commit();  //提交修改，这一步必须有！
        //清空操作
        view.goneHistory();

    }

    /**
     * 获取更多热门搜索的数据
     */
    @Override
    public void getMoreDatas() {
        Map<String, Object> params = new HashMap<>();
        // The request sends no parameters; fail and exception are ignored, so the popular list
        // simply stays empty on error.
        RequestManager.getInstance().searchMore(context, params, false, new RequestCallback<SearchMoreResult>() {
            @Override
            public void success(SearchMoreResult searchMoreResult) {

                // A reply without data leaves the screen as it is.
                if (searchMoreResult == null || searchMoreResult.getData() == null) {
                    return;
                }
                view.getMoreChooseDatas(searchMoreResult.getData());
            }

            @Override
            public void fail(SearchMoreResult searchMoreResult) {

            }

            @Override
            public void exception() {

            }
        });
    }


}
