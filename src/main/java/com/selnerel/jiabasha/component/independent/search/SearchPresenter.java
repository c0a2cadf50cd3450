/*
 * Search actions a screen can trigger: run a keyword search, or clear it.
 */
package com.selnerel.jiabasha.component.independent.search;

public interface SearchPresenter {


    void doSearch(String keywords);


    void clearSearch();
}
