package com.selnerel.jiabasha.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * One-line text that shows a list of tips in turn, each for {@link #TIP_DURATION} ms, the way a
 * store's running activities are announced. A single tip simply stays.
 */
public class TipView extends TextView {

    private static final long TIP_DURATION = 3000;

    private final List<String> tips = new ArrayList<>();
    private int current;

    private final Runnable nextTip = new Runnable() {
        @Override
        public void run() {
            current = (current + 1) % tips.size();
            setText(tips.get(current));
            postDelayed(this, TIP_DURATION);
        }
    };

    public TipView(Context context) {
        this(context, null);
    }

    public TipView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public TipView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setSingleLine();
    }

    /**
     * Shows the first tip now and, with more than one, the next one every few seconds.
     */
    public void setTipList(List<String> tipList) {
        removeCallbacks(nextTip);
        tips.clear();
        if (tipList != null) {
            tips.addAll(tipList);
        }
        current = 0;
        setText(tips.isEmpty() ? "" : tips.get(0));
        if (tips.size() > 1) {
            postDelayed(nextTip, TIP_DURATION);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        removeCallbacks(nextTip);
        if (tips.size() > 1) {
            postDelayed(nextTip, TIP_DURATION);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(nextTip);
        super.onDetachedFromWindow();
    }
}
