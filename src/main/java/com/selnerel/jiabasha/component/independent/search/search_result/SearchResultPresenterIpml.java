/*
 * Class with no fields or methods, implementing no interface, SearchResultPresenter included.
 */
package com.selnerel.jiabasha.component.independent.search.search_result;

public class SearchResultPresenterIpml  {
}
