/*
 * Lets the presenter install its adapter and end a pull-to-refresh.
 */
package com.selnerel.jiabasha.component.parts.parts_home.hot_activity;

import android.widget.BaseAdapter;

public interface HotActivityView {
    void setAdapter(BaseAdapter adapter);
    void refreshFinsh();
}
