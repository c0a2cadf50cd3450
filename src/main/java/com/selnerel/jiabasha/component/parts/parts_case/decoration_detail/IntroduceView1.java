/*
 * Shows an introduction cut to mNum characters, with links that switch between the full text and
 * the shortened text. setText stores the string and chooses the starting state. Text of at most
 * mNum characters is shown whole with no links. Longer text shows its first mNum characters plus
 * the expand link. expandTxt and shrinkTxt then re-render from the stored mText. This means
 * setText must run before either link can work, and setNum must run before setText for a new limit
 * to shape the first display.
 */
package com.selnerel.jiabasha.component.parts.parts_case.decoration_detail;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.selnerel.jiabasha.R;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

public class IntroduceView1 extends LinearLayout {

    private TextView mTvExpand;
    private TextView mTvIntroduce;
    private TextView mTvShrink;

    private String mText;
    private Context mContext;
    /**
     * The limit counts characters of the raw string before HTML parsing, so markup tags count
     * toward the 100.
     */
    private int mNum = 100;//默认最多显示100个字符

    public IntroduceView1(Context context) {
        super(context);
        init(context);
    }

    public IntroduceView1(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public IntroduceView1(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * The layout is attached to this view, so the three TextViews can be looked up through the
     * returned root.
     */
    private void init(Context context) {
        mContext = context;
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View view = inflater.inflate(R.layout.layout_introduce1, this);
        mTvExpand = (TextView) view.findViewById(R.id.tv_expand);
        mTvIntroduce = (TextView) view.findViewById(R.id.tv_introduce);
        mTvShrink = (TextView) view.findViewById(R.id.tv_shrink);

        mTvExpand.setOnClickListener(new OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                VdsAgent.onClick(this, view);
                expandTxt();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        mTvShrink.setOnClickListener(new OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                VdsAgent.onClick(this, v);
                shrinkTxt();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    /**
     * Expanding re-parses the whole stored string and swaps the expand link for the shrink link.
     */
    private void expandTxt() {
        mTvIntroduce.setText(Html.fromHtml(mText));
        mTvIntroduce.setVisibility(VISIBLE);
        mTvExpand.setVisibility(GONE);
        mTvShrink.setVisibility(VISIBLE);
    }

    private void shrinkTxt() {
        // The shrink link only appears after expanding text longer than mNum, so the substring end
        // is within range. For example, with 250 characters and mNum 100, characters 0 to 99 are
        // shown again.
        mTvIntroduce.setText(Html.fromHtml(mText.substring(0, mNum)));
        mTvIntroduce.setVisibility(VISIBLE);
        mTvExpand.setVisibility(VISIBLE);
        mTvShrink.setVisibility(GONE);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Only the next setText or shrinkTxt reads the new limit; text already on screen is not
     * re-cut.
     */
    public void setNum(int num) {
        mNum = num;
    }

    public void setText(String text) {
        mText = text;
        if (mTvIntroduce != null) {
            // The boundary is inclusive: with mNum 100, a 100-character text is shown whole with
            // both links hidden.
            if (mText.length() <= mNum) {
                mTvIntroduce.setText(Html.fromHtml(mText));
                mTvIntroduce.setVisibility(VISIBLE);
                mTvExpand.setVisibility(GONE);
                mTvShrink.setVisibility(GONE);
            } else {
                // With 250 characters and the default 100, only the first 100 are shown, and the
                // expand link offers the rest.
                mTvIntroduce.setText(Html.fromHtml(mText.substring(0, mNum)));
                mTvIntroduce.setVisibility(VISIBLE);
                mTvExpand.setVisibility(VISIBLE);
                mTvShrink.setVisibility(GONE);
            }
        }
    }
}
