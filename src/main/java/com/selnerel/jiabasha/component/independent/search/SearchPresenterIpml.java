/*
 * Search presenter that records each keyword in a JSON string list in shared preferences, then
 * hands the keyword to the search-result fragment. Clear requests are passed straight to the view.
 */
package com.selnerel.jiabasha.component.independent.search;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.selnerel.jiabasha.component.independent.search.search_result.SearchResultFragment;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.obrirex.hunbasha.base.BaseActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
public class SearchPresenterIpml implements SearchPresenter {

    SearchView view;
    BaseActivity context;

    public SearchPresenterIpml(SearchActivity context) {
        this.view = context;
        this.context = context;
    }

    @Override
    public void doSearch(String keywords) {
        // Saving first means the keyword is already in history when the result search starts.
        saveSearchHistory(keywords);
        // A static call, so the search goes to the result fragment without a reference held here.
        SearchResultFragment.searchDatas(keywords);

    }



    @Override
    public void clearSearch() {
        view.clearSearch();
    }


    /**
     * 保存搜索的历史记录
     */
    public void saveSearchHistory(String name) {
        Gson gson = new Gson();
        SharedPreferences mSharedPreferences = context.getSharedPreferences("SEARCH_HISTORY", context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        // The whole history is one JSON string under HISTORY in the SEARCH_HISTORY file, the same
        // key the before-search presenter reads and clears.
        String historyDatas = mSharedPreferences.getString("HISTORY", "");
        Type listType = new TypeToken<List<String>>() {
        }.getType();
        List<String> list = NBSGsonInstrumentation.fromJson(gson, historyDatas, listType);
        // No parsed list means nothing usable is stored, for example after history was cleared to
        // an empty string, so a new list is started.
        if (list == null) {
            list = new ArrayList<>();
            if (!TextUtils.isEmpty(name)) {
                list.add(name);
            }
        } else {   //已经不为空，就去除掉相同的
            // A duplicate or empty name leaves the list unchanged; a new name goes to the end, so
            // ["a","b"] plus "c" gives ["a","b","c"], while plus "a" stays ["a","b"].
            if (!list.contains(name) && !TextUtils.isEmpty(name)) {
                list.add(name);
            }
        }
        editor.putString("HISTORY", NBSGsonInstrumentation.toJson(gson, list));
        // commit writes synchronously, so the history is stored before the search is started.
        editor.commit();
    }


}
