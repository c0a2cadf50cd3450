/*
 * Sizes a ListView to show all of its rows. Each adapter row is built and measured, the heights
 * are summed, and the divider gaps are added before the total is written to the list's layout
 * params.
 */
package com.selnerel.jiabasha.utils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.ListView;

public class ListUtils {
    public static int getListViewHeight(ListView lvGoods, Adapter adapter) {
        Adapter listAdapter = lvGoods.getAdapter();
        int totalHeight = 0;
        for (int i = 0; i < listAdapter.getCount(); i++) {
            View listItem = listAdapter.getView(i, null, lvGoods);
            // Each row is capped at the list's current width but gets an unspecified height, so it
            // reports its natural height.
            int width = View.MeasureSpec.makeMeasureSpec(lvGoods.getWidth(),
                    View.MeasureSpec.AT_MOST);
            listItem.measure(width, View.MeasureSpec.UNSPECIFIED);

            totalHeight += listItem.getMeasuredHeight();
        }
        return totalHeight;
    }

    public static void setListViewHeight(ListView lvGoods, Adapter adapter) {
        Adapter listAdapter = lvGoods.getAdapter();
        int totalHeight = getListViewHeight(lvGoods,listAdapter);
        ViewGroup.LayoutParams params = lvGoods.getLayoutParams();
        // Dividers sit only between rows, so three 100px rows with 2px dividers give 300 + 2*2 =
        // 304. The max(0, ...) keeps an empty adapter at 0.
        params.height = totalHeight + (lvGoods.getDividerHeight() * Math.max(0, listAdapter.getCount() - 1));
        lvGoods.setLayoutParams(params);
    }
}
