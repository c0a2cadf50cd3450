/*
 * Makes a vertical panel that the user resizes by dragging. Dragging up grows the height and
 * raises the top margin by the same amount, so the bottom edge stays fixed. Dragging down shrinks
 * it back toward the height it had at its first layout. onInterceptTouchEvent takes over
 * mostly-vertical gestures, and onTouchEvent applies the resize while setDragable is true. A drag
 * that ends with the panel filling the screen below the status bar notifies the CallBack.
 */
package com.selnerel.jiabasha.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.obrirex.hunbasha.common.Constants;
import com.obrirex.hunbasha.component.log.L;
import com.obrirex.hunbasha.utils.ScreenUtils;

/**
 * 拖拽父布局，上下拖动可改变自身高度
 */
public class DragLayout extends LinearLayout {

    private int lastY;
    /**
     * Height from the latest layout pass; each move step adds to or subtracts from this value.
     */
    private int height;
    private FrameLayout.LayoutParams layoutParams;

    private int orgHeight = 0;//原高度
    private int orgMarginTop = 0;
    private boolean dragable = false;

    private Activity context;
    private CallBack callBack;

    float downX = 0, downY = 0;

    public DragLayout(Context context, AttributeSet attrs,
                      int defStyle) {
        super(context, attrs, defStyle);
        // The cast requires an Activity context; the Activity supplies the status bar height.
        this.context = ((Activity) context);
    }

    public DragLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = ((Activity) context);
    }

    public DragLayout(Context context) {
        super(context);
        this.context = ((Activity) context);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        height = getHeight();
        layoutParams = (FrameLayout.LayoutParams) getLayoutParams();

        // Captured once, on the first layout that gives a nonzero height; it becomes the lower
        // limit when dragging down.
        if (orgHeight == 0) {
            orgHeight = getHeight();
            orgMarginTop = layoutParams.topMargin;
        }

    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        boolean intercepted = false;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                intercepted = false;
                downX = event.getX();
                downY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float moveDiffY = Math.abs(downY - event.getY());
                float moveDiffX = Math.abs(downX - event.getX());
                if (moveDiffY > moveDiffX) {//竖向移动大于横向移动时拦截，否则事件传给子View
                    intercepted = true;
                }
                break;
            case MotionEvent.ACTION_UP:
                intercepted = false;
                break;
            default:
                break;
        }
        return intercepted;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Even when dragging is off, every event is consumed, so touches do not reach views behind
        // the panel.
        if (!isDragable()) {
            return true;
        }
        int currY = (int) event.getRawY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                lastY = currY;
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                // After setVisibility resets the height to WRAP_CONTENT, the first move turns it
                // back into a real pixel height, so the comparisons below hold.
                if (layoutParams.height == FrameLayout.LayoutParams.WRAP_CONTENT) {
                    layoutParams.height = getHeight();
                }
                int screenHeight = Constants.DISPLAY_HEIGHT - ScreenUtils.getStatusHeight(context);
                // Moves outside this range are ignored; once the upward clamp sets the height to
                // screenHeight + 1, later moves fail this check.
                if (layoutParams.height >= orgHeight && layoutParams.height <= screenHeight) {
                    int offsetY = currY - lastY;

                    //当前高度等于原始高度
                    if (layoutParams.height == orgHeight) {

                        // At the original height only an upward drag is accepted: with height 300,
                        // lastY 800 and currY 750, offsetY is -50, the height becomes 350 and the
                        // top margin drops by 50. A downward drag leaves lastY unchanged.
                        if (offsetY < 0) {
                            layoutParams.height = height + Math.abs(offsetY);
                            layoutParams.topMargin = layoutParams.topMargin + offsetY;
                            //更新最后一次处理位置
                            lastY = currY;
                        }

                    } else {

                        if (offsetY > 0) {
                            // Shrinking stops at orgHeight: with height 400, orgHeight 300 and
                            // offsetY 150, the height becomes 300 and the margin grows by only
                            // 100.
                            if ((height - offsetY) < orgHeight) {
                                layoutParams.height = (orgHeight);
                                layoutParams.topMargin = layoutParams.topMargin + ((height - orgHeight));
                            } else {
                                layoutParams.height = (height - offsetY);
                                layoutParams.topMargin = layoutParams.topMargin + offsetY;
                            }
                        } else {
                            // Growing stops at the screen height; the margin moves only by the
                            // distance left to reach it.
                            if ((height + Math.abs(offsetY)) >= screenHeight) {
                                layoutParams.height = screenHeight + 1;
                                layoutParams.topMargin = layoutParams.topMargin + (screenHeight - height);
                            } else {
                                layoutParams.height = (height + Math.abs(offsetY));
                                layoutParams.topMargin = layoutParams.topMargin + offsetY;
                            }
                        }
                        //更新最后一次处理位置
                        lastY = currY;
                    }

                    int topHeight = Constants.DISPLAY_HEIGHT - ScreenUtils.getStatusHeight(context) - layoutParams.height;
                    L.e("topHeight=======" + topHeight);
                    setLayoutParams(layoutParams);
                }

                break;
            }
            case MotionEvent.ACTION_UP:
                // Space left above the panel; zero or less means it covers the whole area below
                // the status bar.
                int topHeight = Constants.DISPLAY_HEIGHT - ScreenUtils.getStatusHeight(context) - layoutParams.height;
                if (topHeight <= 0) {
                    callBack.showNearCase();
                }
                break;
        }

        return true;
    }

    @Override
    public void setVisibility(int visibility) {
        // Drops any dragged size before visibility changes; the parent must supply FrameLayout
        // params or this cast throws.
        FrameLayout.LayoutParams ll = (FrameLayout.LayoutParams) getLayoutParams();
        ll.height = FrameLayout.LayoutParams.WRAP_CONTENT;
        setLayoutParams(ll);
        super.setVisibility(visibility);
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public interface CallBack {
        void showNearCase();
    }

    public boolean isDragable() {
        return dragable;
    }

    public void setDragable(boolean dragable) {
        this.dragable = dragable;
    }

}
