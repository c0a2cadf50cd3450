/*
 * Shows an introduction that starts hidden behind a link and can be expanded or collapsed again.
 * The view inflates introduce_layout into itself, then wires the "watch introduce" link to show()
 * and the collapse link to hide(). Those two methods switch the visibility of the link, the text
 * and the collapse control together as one unit. setText fills the introduction from HTML at any
 * time and does not change whether it is expanded.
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

/**
 * 这是一个显示装修直播会介绍的item
 */
public class IntroduceView extends LinearLayout {

    private TextView watchIntroduceTv;
    private TextView introduceTv;
    private Context mContext;
    private boolean isExpand;
    private int tvHight;
    private TextView shouQiTv;

    public IntroduceView(Context context) {
        super(context);
        init(context);
    }

    public IntroduceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public IntroduceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Every constructor ends here, so the inflated children exist before any setter can run.
     */
    private void init(Context context) {
        mContext = context;
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // Because a non-null root is passed, the layout's children are attached to this view and
        // the returned View is this view itself.
        View view = inflater.inflate(R.layout.introduce_layout, this);
        watchIntroduceTv = (TextView) view.findViewById(R.id.watch_introduce);
        introduceTv = (TextView) view.findViewById(R.id.tv_introduce);
        shouQiTv = (TextView) view.findViewById(R.id.shou_qi);
        watchIntroduceTv.setOnClickListener(new OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                // The enter/exit calls surround the real action, so show() must stay between them
                // for the click to be traced as one event.
                NBSEventTraceEngine.onClickEventEnter(view, this);
                VdsAgent.onClick(this, view);
                show();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        shouQiTv.setOnClickListener(new OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                VdsAgent.onClick(this, v);
                hide();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    /**
     * Expanding hides the entry link and reveals both the text and the collapse link, so exactly
     * one way back is visible.
     */
    private void show() {
        isExpand = true;
        watchIntroduceTv.setVisibility(GONE);
        introduceTv.setVisibility(VISIBLE);
        shouQiTv.setVisibility(VISIBLE);
    }

    /**
     * Collapsing is the reverse of show(): only the entry link stays visible.
     */
    private void hide() {
        isExpand = false;
        watchIntroduceTv.setVisibility(VISIBLE);
        introduceTv.setVisibility(GONE);
        shouQiTv.setVisibility(GONE);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * The text is parsed as HTML, so tags are rendered rather than shown literally.
     */
    public void setText(String text) {
        if (introduceTv != null) introduceTv.setText(Html.fromHtml(text));
    }

}
