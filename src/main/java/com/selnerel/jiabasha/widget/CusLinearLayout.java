/*
 * Turns a two-child LinearLayout into a horizontal pager with three rest points: scrollX of
 * -mDistance, 0 and +mDistance. mDistance is the on-screen gap between the two children, measured
 * at first layout. onInterceptTouchEvent takes the gesture once the finger passes the paging touch
 * slop. onTouchEvent then scrolls with the finger inside those bounds and reports position changes
 * to IMoveMonitor. On release, the Scroller animates to the chosen position and computeScroll
 * applies each frame. setMoveMonitor must be called before any drag, because the callbacks are
 * invoked without a null check.
 */
package com.selnerel.jiabasha.widget;

import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.Scroller;

import com.obrirex.hunbasha.component.log.L;
import com.obrirex.hunbasha.utils.DensityUtils;

public class CusLinearLayout extends LinearLayout {

    public static final int SCROLL_DURATION = 500;
    public static final int LEFT_MARGIN = 0;
    public static final int RIGHT_MARGIN = 0;

    /**
     * 滑动距离
     */
    private int mDistance = -9999;
    /**
     * 滑动的临界点
     */
    private float mTouchSlop;

    /**
     * 按下时x坐标
     */
    private float mXDown;
    /**
     * 移动时x坐标
     */
    private float mXMove;
    /**
     * 上一次的x坐标
     */
    private float mXLastMove;

    /**
     * 0代表中间，1代表左边，2代表右边
     */
    private int mTitlePos = 2;

    private Scroller mScroller;

    private int mLeftMargin = 0;
    private int mRightMargin = 0;

    private IMoveMonitor mMoveMonitor;

    /**
     * The matching callback runs during a drag when the position crosses half the distance, and
     * again on every release for the position being settled.
     */
    public interface IMoveMonitor {
        void moveToLeft();

        void moveToRight();

        void moveToCenter();
    }


    public CusLinearLayout(Context context) {
        super(context);
        init(context);
    }

    public CusLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CusLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private void init(Context context) {
        mScroller = new Scroller(context, new DecelerateInterpolator());
        ViewConfiguration viewConfiguration = ViewConfiguration.get(context);
        // The paging slop is the larger threshold Android uses for page swipes, so small
        // horizontal movements still reach the children.
        mTouchSlop = viewConfiguration.getScaledPagingTouchSlop();

        mLeftMargin = DensityUtils.dp2px(context, LEFT_MARGIN);
        mRightMargin = DensityUtils.dp2px(context, RIGHT_MARGIN);

        L.e("cusLinear", "slop = " + mTouchSlop);
    }


    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Needs at least two children; the second child's x offset from the first becomes the
        // swipe distance.
        View leftView = getChildAt(0);
        View rightView = getChildAt(1);
        int[] parentLoc = new int[2];
        getLocationOnScreen(parentLoc);
        int parentX = parentLoc[0];

        int[] leftViewLoc = new int[2];
        leftView.getLocationOnScreen(leftViewLoc);
        int leftViewX = leftViewLoc[0];

        int[] rightViewLoc = new int[2];
        rightView.getLocationOnScreen(rightViewLoc);
        int rightViewX = rightViewLoc[0];


        // 首次布局时计算滑动距离，并滚动到右侧初始位置
        if (mDistance == -9999) {
            // -9999 marks the distance as not yet measured. It is set only here, so later layouts
            // keep the first value.
            mDistance = Math.abs(rightViewX - leftViewX);
            // With both margins at 0, this scrolls to -mDistance, the right position, which
            // matches mTitlePos starting at 2.
            scrollBy(-1 * mDistance + mRightMargin, 0);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        L.e("cusLinearLayout_onInterceptTouchEvent", "ev----- x = " + ev.getX() + " action = " + ev.getAction());


        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mXDown = ev.getX();
                // Seeding mXLastMove here means the first intercepted move scrolls by everything
                // travelled since the press, slop included.
                mXLastMove = mXDown;
                break;
            case MotionEvent.ACTION_MOVE:
                mXMove = ev.getX();
                float diff = Math.abs(mXMove - mXDown);

                L.e("cusLinearLayout_actionMove", "mXDown = " + mXDown + " mXMove = " + mXMove + " diff = " + diff + " mTouchSlop = " + mTouchSlop);

                // Returning true takes the rest of the gesture from the children, and those events
                // then arrive at onTouchEvent.
                if (diff > mTouchSlop) {

                    return true;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        L.e("cusLinearLayout_onTouchEvent", "event----- x = " + event.getX() + " action = " + event.getAction());
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (!mScroller.isFinished())
                    mScroller.abortAnimation();
                break;
            case MotionEvent.ACTION_MOVE:

                mXMove = event.getX();

                // This is positive when the finger moves left, because scrolling the content left
                // raises scrollX.
                int scrollValue = (int) (mXLastMove - mXMove);

                L.e("cusLinearLayout_ActionMove", "before scrollX = " + getScrollX() + " value = " + scrollValue);
                // A step that would leave the range -mDistance to mDistance is dropped whole
                // rather than clamped, so a fast move near an edge can stop short of it.
                if (getScrollX() + scrollValue > mDistance || getScrollX() + scrollValue < -mDistance) {
                    scrollBy(0, 0);
                } else {
                    scrollBy(scrollValue, 0);
                }
                L.e("cusLinearLayout_ActionMove", "after scrollX = " + getScrollX() + " value = " + scrollValue + " value = " + ((float) getScrollX() / mDistance));

                // Positions switch at half the distance. With mDistance 300, dragging left past
                // scrollX 150 selects left, and moving left from the right side past -150 selects
                // center. The mTitlePos checks prevent repeated callbacks for the same position.
                if (scrollValue > 0) {
                    //左滑
                    if (getScrollX() > 0 && ((float) getScrollX() / mDistance > 0.5)) {
                        if (mTitlePos != 1) {
                            mMoveMonitor.moveToLeft();
                            mTitlePos = 1;
                            L.e("cusLinearLayout_", "move to left " + mTitlePos);
                        }
                    } else if (getScrollX() < 0 && ((float) getScrollX() / mDistance > -0.5)) {
                        if (mTitlePos != 0) {
                            mMoveMonitor.moveToCenter();
                            mTitlePos = 0;
                            L.e("cusLinearLayout_", "move to center " + mTitlePos);
                        }

                    }
                }
                if (scrollValue < 0) {
                    //右滑
                    if (getScrollX() > 0 && ((float) getScrollX() / mDistance < 0.5)) {
                        if (mTitlePos != 0) {
                            mMoveMonitor.moveToCenter();
                            mTitlePos = 0;
                            L.e("cusLinearLayout_", "move to center " + mTitlePos);
                        }
                    } else if (getScrollX() < 0 && ((float) getScrollX() / mDistance < -0.5)) {
                        if (mTitlePos != 2) {
                            mMoveMonitor.moveToRight();
                            mTitlePos = 2;
                            L.e("cusLinearLayout_", "move to right " + mTitlePos);
                        }
                    }
                }

                mXLastMove = mXMove;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Release snaps to the current position. With mDistance 300 and scrollX -200 in
                // the right position, smoothScroll(-(300 - 200)) moves by -100 to reach -300.
                if (mTitlePos == 0) {
                    if (getScrollX() > 0) {
                        L.e("cusLinearLayout_", "smoothScroll--------------- cancel center left scrollX" + getScrollX());
                        smoothScroll(-Math.abs(getScrollX()));
                    }
                    if (getScrollX() < 0) {
                        L.e("cusLinearLayout_", "smoothScroll--------------- cancel center right scrollX = " + getScrollX());
                        smoothScroll(Math.abs(getScrollX()));
                    }

                    mMoveMonitor.moveToCenter();
                }
                if (mTitlePos == 1) {
                    L.e("cusLinearLayout_", "smoothScroll--------------- cancel left scrollX = " + getScrollX());
                    smoothScroll(mDistance - Math.abs(getScrollX()));
                    mMoveMonitor.moveToLeft();
                }
                if (mTitlePos == 2) {
                    L.e("cusLinearLayout_", "smoothScroll--------------- cancel right scrollX = " + getScrollX());
                    smoothScroll(-(mDistance - Math.abs(getScrollX())));
                    mMoveMonitor.moveToRight();
                }

                L.e("cusLinearLayout_ActionMove", "up scrollX = " + getScrollX() + " pos = " + mTitlePos);
                break;
        }

        return super.onTouchEvent(event);
    }


    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void computeScroll() {
        // computeScrollOffset returns false once the animation ends, which stops the invalidate
        // loop.
        if (mScroller.computeScrollOffset()) {
            scrollTo(mScroller.getCurrX(), 0);
            invalidate();
        }
    }

    public int getDistance() {
        return mDistance;
    }

    public Scroller getScroller() {
        return mScroller;
    }


    public void smoothScroll(int x, int y, int time) {
        int sx = getScrollX();
        int sy = getScrollY();

        // A target past 0 is pulled back by the left margin, and one below 0 by the right margin.
        // With both margins at 0 the target is unchanged.
        if (sx + x > 0)
            //left
            x -= mLeftMargin;
        if (sx + x < 0)
            x += mRightMargin;

        mScroller.startScroll(sx, sy, x, y, time);
        invalidate();
    }

    public void smoothScroll(int x, int time) {
        smoothScroll(x, 0, time);
    }

    public void smoothScroll(int x) {
        L.e("cusLinearLayout_", "smoothScroll---------------");


        // The duration scales with distance, so 100px of a 300px distance takes 100 / 300 * 500,
        // which truncates to 166 ms.
        int scrollTime = (int) ((float) Math.abs(x) / mDistance * SCROLL_DURATION);
        smoothScroll(x, 0, scrollTime);
    }

    public void scrollToPos(int toPos) {
        L.e("cusLinearLayout_", "scrollToPos---------------");
        // toPos is an absolute scrollX, so 0 goes to center and getDistance() goes to the left
        // position.
        int x = toPos - getScrollX();
        smoothScroll(x);
    }

    public void setMoveMonitor(IMoveMonitor monitor) {
        this.mMoveMonitor = monitor;
    }


}
