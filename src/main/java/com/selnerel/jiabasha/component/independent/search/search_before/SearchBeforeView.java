/*
 * Callbacks the before-search presenter uses to show or hide history and to deliver popular
 * searches.
 */
package com.selnerel.jiabasha.component.independent.search.search_before;

import com.selnerel.jiabasha.model.data_models.SearchMoreVo;

import java.util.List;

public interface SearchBeforeView {

    void showHistory(List<SearchMoreVo> history);

    void goneHistory();

    void getMoreChooseDatas(List<SearchMoreVo> moreDatas);

}
