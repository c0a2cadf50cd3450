/*
 * Marker interface with no methods; SearchResultFragment implements it without extra obligations.
 */
package com.selnerel.jiabasha.component.independent.search.search_result;

public interface SearchResultView {
}
