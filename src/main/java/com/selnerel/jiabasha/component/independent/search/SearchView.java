/*
 * View side of the search screen; it only has to clear the search text.
 */
package com.selnerel.jiabasha.component.independent.search;

public interface SearchView {

    /**
     * 清除搜索文字
     */
    void clearSearch();
}
