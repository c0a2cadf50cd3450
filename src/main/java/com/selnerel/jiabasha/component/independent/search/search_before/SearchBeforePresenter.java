/*
 * Actions for the before-search screen: load history, clear it, load popular searches.
 */
package com.selnerel.jiabasha.component.independent.search.search_before;

public interface SearchBeforePresenter {

    void getHistoryDatas();

    void cleanHistory();

    void getMoreDatas();

}
