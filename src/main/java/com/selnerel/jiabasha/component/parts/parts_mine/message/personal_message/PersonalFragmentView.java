/*
 * Fragment hooks for the presenter: set the list adapter and report the loaded list size.
 */
package com.selnerel.jiabasha.component.parts.parts_mine.message.personal_message;

import android.widget.BaseAdapter;

public interface PersonalFragmentView {

    void setListAdapter(BaseAdapter personalMessageAdapter);

    void setListSize(int size);
}
