package com.obrirex.hunbasha.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

/**
 * ScrollView that reports its scroll changes and whether it has reached the bottom.
 */
public class ObservableScrollView extends ScrollView {

    private ScrollViewListener scrollViewListener;
    private OnScrollToBottomListener onScrollToBottomListener;

    public ObservableScrollView(Context context) {
        super(context);
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    public void setOnScrollToBottomLintener(OnScrollToBottomListener listener) {
        this.onScrollToBottomListener = listener;
    }

    /**
     * True when the bottom of the content is in view.
     */
    public boolean isAtBottom() {
        View child = getChildAt(0);
        return child != null && getScrollY() + getHeight() >= child.getMeasuredHeight();
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        super.onScrollChanged(x, y, oldx, oldy);
        if (scrollViewListener != null) {
            scrollViewListener.onScrollChanged(this, x, y, oldx, oldy);
        }
        if (onScrollToBottomListener != null) {
            onScrollToBottomListener.onScrollBottomListener(isAtBottom());
        }
    }

    public interface ScrollViewListener {
        void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy);
    }

    /**
     * Called on every scroll change; isBottom tells whether the bottom is now in view.
     */
    public interface OnScrollToBottomListener {
        void onScrollBottomListener(boolean isBottom);
    }
}
