/*
 * Lists the same three categories, in the same order, as the fragment's private Type enum.
 */
package com.selnerel.jiabasha.component.independent.search.search_result;

public enum SearchType {
    COMPANY,CASE,GOODS
}
