/*
 * Lets the presenter install its list adapter and report the current row count.
 */
package com.selnerel.jiabasha.component.parts.parts_mine.message.system_message;

import android.widget.BaseAdapter;

public interface SystemFragmentView {
    void setListAdapter(BaseAdapter listAdapter);

    void setListSize(int size);
}
