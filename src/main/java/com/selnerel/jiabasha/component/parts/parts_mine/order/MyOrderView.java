/*
 * Lets the presenter install the list adapter and report whether orders loaded.
 */
package com.selnerel.jiabasha.component.parts.parts_mine.order;

import android.widget.BaseAdapter;

public interface MyOrderView {

    void setAdapter(BaseAdapter adapter);

    void getdata();

    void getNodata();
}
