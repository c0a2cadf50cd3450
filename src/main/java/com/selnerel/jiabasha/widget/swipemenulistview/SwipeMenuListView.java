package com.selnerel.jiabasha.widget.swipemenulistview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * ListView whose rows slide left under the finger to uncover a menu of buttons made by a
 * SwipeMenuCreator. A row opens when let go more than half open; one row is open at a time, and
 * a touch anywhere but on its buttons closes it. Tapping a button reports the row's adapter
 * position, its menu and the button's index, then closes the row. Without a creator it is a
 * plain list.
 */
public class SwipeMenuListView extends ListView {

    private static final int STATE_NONE = 0;
    /** A row is being dragged sideways. */
    private static final int STATE_SWIPE = 1;
    /** The list scrolls; no row may be swiped in this gesture. */
    private static final int STATE_LIST = 2;
    /** The gesture closed an open menu and does nothing else. */
    private static final int STATE_IGNORE = 3;

    private SwipeMenuCreator menuCreator;
    private OnMenuItemClickListener onMenuItemClickListener;
    private final int touchSlop;

    private int touchState = STATE_NONE;
    private float downX;
    private float downY;
    private int startOffset;
    private SwipeMenuLayout touchLayout;
    private SwipeMenuLayout openLayout;

    public SwipeMenuListView(Context context) {
        this(context, null);
    }

    public SwipeMenuListView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.listViewStyle);
    }

    public SwipeMenuListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        openLayout = null;
        super.setAdapter(adapter == null ? null : new SwipeMenuAdapter(adapter, this));
    }

    public void setMenuCreator(SwipeMenuCreator menuCreator) {
        this.menuCreator = menuCreator;
    }

    SwipeMenuCreator getMenuCreator() {
        return menuCreator;
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener onMenuItemClickListener) {
        this.onMenuItemClickListener = onMenuItemClickListener;
    }

    void onMenuItemClick(SwipeMenuLayout layout, int index) {
        if (onMenuItemClickListener != null) {
            onMenuItemClickListener.onMenuItemClick(layout.getPosition(), layout.getMenu(), index);
        }
        layout.smoothClose();
        if (openLayout == layout) {
            openLayout = null;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                beginTouch(ev);
                if (touchState == STATE_IGNORE) {
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (checkSwipeStart(ev)) {
                    return true;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (touchState == STATE_IGNORE) {
            int action = ev.getActionMasked();
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                touchState = STATE_NONE;
            }
            return true;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (touchState != STATE_SWIPE && checkSwipeStart(ev)) {
                    // The list may have started a press on the row; the swipe replaces it.
                    MotionEvent cancel = MotionEvent.obtain(ev);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.onTouchEvent(cancel);
                    cancel.recycle();
                }
                if (touchState == STATE_SWIPE) {
                    touchLayout.setOffset(startOffset + (int) (downX - ev.getX()));
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (touchState == STATE_SWIPE) {
                    touchState = STATE_NONE;
                    if (touchLayout.settle()) {
                        openLayout = touchLayout;
                    } else if (openLayout == touchLayout) {
                        openLayout = null;
                    }
                    return true;
                }
                touchState = STATE_NONE;
                break;
        }
        return super.onTouchEvent(ev);
    }

    /**
     * A new touch: finds the row under the finger, and closes an open menu unless the finger is
     * on that menu's buttons.
     */
    private void beginTouch(MotionEvent ev) {
        downX = ev.getX();
        downY = ev.getY();
        touchState = STATE_NONE;
        View child = getChildAt(pointToPosition((int) downX, (int) downY) - getFirstVisiblePosition());
        touchLayout = child instanceof SwipeMenuLayout ? (SwipeMenuLayout) child : null;
        if (openLayout != null && (openLayout != touchLayout || !openLayout.isOnMenu(downX))) {
            openLayout.smoothClose();
            openLayout = null;
            touchState = STATE_IGNORE;
        }
        startOffset = touchLayout == null ? 0 : touchLayout.getOffset();
    }

    /**
     * Decides, once the finger has moved past the slop, whether this gesture swipes a row
     * (mostly sideways) or belongs to the list (mostly up or down).
     */
    private boolean checkSwipeStart(MotionEvent ev) {
        if (touchState != STATE_NONE) {
            return false;
        }
        float dx = Math.abs(ev.getX() - downX);
        float dy = Math.abs(ev.getY() - downY);
        if (dx > touchSlop && dx > dy && touchLayout != null && touchLayout.hasMenu()) {
            touchState = STATE_SWIPE;
            if (getParent() != null) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
            return true;
        }
        if (dy > touchSlop || dx > touchSlop) {
            touchState = STATE_LIST;
        }
        return false;
    }

    public interface OnMenuItemClickListener {
        void onMenuItemClick(int position, SwipeMenu menu, int index);
    }
}
