/*
 * Holds, in insertion order, the items of one row's menu and the context they are made with. A
 * SwipeMenuCreator fills it, and SwipeMenuLayout turns each item into a button.
 */
package com.selnerel.jiabasha.widget.swipemenulistview;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * The buttons behind one row, in order from left to right.
 */
public class SwipeMenu {

    private final Context context;
    private final List<SwipeMenuItem> menuItems = new ArrayList<>();

    public SwipeMenu(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public void addMenuItem(SwipeMenuItem item) {
        menuItems.add(item);
    }

    public List<SwipeMenuItem> getMenuItems() {
        return menuItems;
    }
}
