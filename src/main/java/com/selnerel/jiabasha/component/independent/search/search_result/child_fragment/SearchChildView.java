/*
 * Callbacks through which a search presenter gives its view an adapter, reports failure and ends
 * refreshing.
 */
package com.selnerel.jiabasha.component.independent.search.search_result.child_fragment;

import android.widget.BaseAdapter;

public interface SearchChildView {
    void getDataSuccess(BaseAdapter adapter);

    void getDataFail(String errMsg);

    void refreshComplete();

}
