/*
 * Marker interface for the search result presenter, declaring no methods at all.
 */
package com.selnerel.jiabasha.component.independent.search.search_result;

public interface SearchResultPresenter {
}
