package com.obrirex.hunbasha.component.pullrefresh;

import android.view.View;
import android.widget.AbsListView;

import com.obrirex.hunbasha.view.ObservableScrollView;

/**
 * Watches a list or scroll view and calls loadMore when the user reaches its end. showTop says
 * whether the view is scrolled further than one screen (for a back-to-top button).
 */
public class BottomUpdataManager {

    /**
     * Replaces the list's OnScrollListener. loadMore is called when scrolling stops with the last
     * item in view.
     */
    public void setLoadListener(AbsListView listView, final BottomUpdataListener listener) {
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == SCROLL_STATE_IDLE && view.getCount() > 0
                        && view.getLastVisiblePosition() == view.getCount() - 1) {
                    listener.loadMore();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                listener.onScroll();
                listener.showTop(visibleItemCount > 0 && firstVisibleItem >= visibleItemCount);
            }
        });
    }

    /**
     * Replaces the scroll view's ScrollViewListener. loadMore is called once each time the
     * bottom of the content comes into view.
     */
    public void setLoadListener(ObservableScrollView scrollView, final BottomUpdataListenerForScrollview listener) {
        scrollView.setScrollViewListener(new ObservableScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(ObservableScrollView view, int x, int y, int oldx, int oldy) {
                listener.onScroll(view, x, y, oldx, oldy);
                listener.showTop(y > view.getHeight());
                View child = view.getChildAt(0);
                if (child != null) {
                    int bottom = child.getMeasuredHeight() - view.getHeight();
                    if (y >= bottom && oldy < bottom) {
                        listener.loadMore();
                    }
                }
            }
        });
    }
}
