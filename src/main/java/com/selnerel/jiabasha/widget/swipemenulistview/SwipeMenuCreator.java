package com.selnerel.jiabasha.widget.swipemenulistview;

/**
 * Fills the menu of one row; SwipeMenuListView calls it once for every row view it makes.
 */
public interface SwipeMenuCreator {

    void create(SwipeMenu menu);
}
