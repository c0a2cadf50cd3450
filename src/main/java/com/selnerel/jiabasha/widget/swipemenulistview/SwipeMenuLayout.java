package com.selnerel.jiabasha.widget.swipemenulistview;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.List;

/**
 * One row of a SwipeMenuListView: the adapter's row view with the menu buttons lined up just past
 * its right edge. Sliding the row left by up to the menu's width uncovers the buttons.
 */
class SwipeMenuLayout extends FrameLayout {

    private static final int ANIMATION_DURATION = 200;

    private final SwipeMenuListView listView;
    private final SwipeMenu menu;
    private final LinearLayout menuView;
    private View contentView;
    private int menuWidth;
    private int position;
    /** How far the row is slid left: 0 closed, menuWidth fully open. */
    private int offset;
    private ValueAnimator animator;

    SwipeMenuLayout(View contentView, SwipeMenu menu, SwipeMenuListView listView) {
        super(menu.getContext());
        this.menu = menu;
        this.listView = listView;
        menuView = new LinearLayout(getContext());
        menuView.setOrientation(LinearLayout.HORIZONTAL);
        List<SwipeMenuItem> items = menu.getMenuItems();
        for (int i = 0; i < items.size(); i++) {
            SwipeMenuItem item = items.get(i);
            View button = new View(getContext());
            button.setBackground(item.getBackground());
            final int index = i;
            button.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    SwipeMenuLayout.this.listView.onMenuItemClick(SwipeMenuLayout.this, index);
                }
            });
            menuView.addView(button, new LinearLayout.LayoutParams(item.getWidth(), LayoutParams.MATCH_PARENT));
            menuWidth += item.getWidth();
        }
        addView(menuView);
        setContentView(contentView);
    }

    View getContentView() {
        return contentView;
    }

    /**
     * Puts the adapter's row view in place, replacing the old one if the adapter made a new view.
     */
    void setContentView(View view) {
        if (view == contentView) {
            return;
        }
        if (contentView != null) {
            removeView(contentView);
        }
        contentView = view;
        addView(view, 0);
        contentView.setTranslationX(-offset);
    }

    SwipeMenu getMenu() {
        return menu;
    }

    int getPosition() {
        return position;
    }

    void setPosition(int position) {
        this.position = position;
    }

    boolean hasMenu() {
        return menuWidth > 0;
    }

    boolean isOpen() {
        return offset > 0;
    }

    int getOffset() {
        return offset;
    }

    /** Whether x (in this row) falls on the uncovered part of the menu. */
    boolean isOnMenu(float x) {
        return x >= getWidth() - offset;
    }

    void setOffset(int value) {
        offset = Math.max(0, Math.min(value, menuWidth));
        contentView.setTranslationX(-offset);
        menuView.setTranslationX(-offset);
    }

    /**
     * Ends a drag: opens fully if more than half the menu shows, closes otherwise.
     *
     * @return whether the menu ends up open
     */
    boolean settle() {
        boolean open = offset > menuWidth / 2;
        animateTo(open ? menuWidth : 0);
        return open;
    }

    void smoothClose() {
        animateTo(0);
    }

    void closeImmediately() {
        if (animator != null) {
            animator.cancel();
        }
        setOffset(0);
    }

    private void animateTo(int target) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofInt(offset, target);
        animator.setDuration(ANIMATION_DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setOffset((Integer) animation.getAnimatedValue());
            }
        });
        animator.start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChild(contentView, widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(widthMeasureSpec) : contentView.getMeasuredWidth();
        int height = contentView.getMeasuredHeight();
        menuView.measure(MeasureSpec.makeMeasureSpec(menuWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int width = right - left;
        int height = bottom - top;
        contentView.layout(0, 0, width, height);
        menuView.layout(width, 0, width + menuWidth, height);
    }
}
