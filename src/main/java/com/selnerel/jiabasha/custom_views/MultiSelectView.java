/*
 * Shows two tab headers over one drop-down GridView and lets the user toggle items in whichever
 * tab's list is open. A tab click either closes the panel, when that same tab is already open, or
 * copies that tab's source list into the adapter-backed list, slides the grid in and highlights
 * the tab. pos records which tab is active, so a grid tap toggles the item in the matching source
 * list. After a tap the panel closes and the listener receives the tapped item's sort text. The
 * source lists come from the caller, and their FilterBean objects are changed in place.
 */
package com.selnerel.jiabasha.custom_views;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.component.menu.tab_case.FilterAdapter;
import com.selnerel.jiabasha.component.menu.tab_case.FilterBean;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.ArrayList;
import java.util.List;

public class MultiSelectView extends LinearLayout {

    private FrameLayout fl_left;
    private FrameLayout fl_right;
    private View view_bg;
    private TextView tv_left;
    private TextView tv_right;
    private GridView gv;
    /**
     * True between show() and hide(); together with pos it decides whether a tab click closes the
     * panel or switches to that tab.
     */
    private boolean isShow;
    private LinearLayout ll_content;
    /**
     * Source lists for each tab; setLeftList and setRightList replace these references, so the
     * caller's own FilterBean objects get their selection toggled.
     */
    private List<FilterBean> left_list = new ArrayList<>();
    private List<FilterBean> right_list = new ArrayList<>();
    private FilterAdapter adapter;
    /**
     * The list the adapter reads; it is a working copy of the active tab's items, cleared and
     * refilled on every tab click or item tap.
     */
    private List<FilterBean> list = new ArrayList<>();
    /**
     * Height of the grid measured at the last show(); it is 0 until the first layout, so a hide()
     * before any show animates by 0.
     */
    private int lvHight;
    /**
     * Active tab: 0 for the left list, 1 for the right; set after each tab click, whether the
     * click opened or closed the panel.
     */
    int pos = 0;
    int[] selectPos = new int[]{};

    private Context mContext;

    public MultiSelectView(Context context) {
        super(context);
        init(context);
    }

    public MultiSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MultiSelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.mContext = context;
        View view = LayoutInflater.from(context).inflate(R.layout.filter_layout, this);
        gv = (GridView) view.findViewById(R.id.gv);
        fl_left = (FrameLayout) view.findViewById(R.id.fl_left);
        fl_right = (FrameLayout) view.findViewById(R.id.fl_right);
        tv_left = (TextView) view.findViewById(R.id.tv_left);
        tv_right = (TextView) view.findViewById(R.id.tv_right);
        ll_content = (LinearLayout) view.findViewById(R.id.ll_content);

        adapter = new FilterAdapter(mContext, list);
        gv.setAdapter(adapter);

        fl_left.setOnClickListener(new OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                VdsAgent.onClick(this, v);
                // Cleared first, so the close branch also empties the adapter's data; the open
                // branch refills it from left_list.
                list.clear();
                // Only a second click on the already open left tab closes; a click while the right
                // tab is open switches to the left items without closing.
                if (isShow && pos == 0) {
                    hide();
                    hideColor();
                } else {
                    show();
                    showColor(0);
                    tv_left.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.red_up_arrow, 0);
                    list.addAll(left_list);
                    adapter.notifyDataSetChanged();
                    tv_left.setSelected(true);
                }
                pos = 0;
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        fl_right.setOnClickListener(new OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                VdsAgent.onClick(this, v);
                list.clear();
                if (isShow && pos == 1) {
                    hide();
                    hideColor();
                } else {
                    show();
                    showColor(1);
                    tv_right.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.red_up_arrow, 0);
                    tv_right.setSelected(true);
                    list.addAll(right_list);
                    adapter.notifyDataSetChanged();
                }
                pos = 1;
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                NBSEventTraceEngine.onItemClickEnter(view, position, this);
                VdsAgent.onItemClick(this, parent, view, position, id);
                // Any pos other than 0 routes to the right list, so the tap toggles the item in
                // the tab whose items are showing.
                if (pos == 0) {
                    setSelected(position, left_list);
                } else {
                    setSelected(position, right_list);
                }
                NBSEventTraceEngine.onItemClickExit();
            }
        });
        

    }

    private void hideColor(){
        tv_right.setSelected(false);
        tv_right.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,R.drawable.black_down_arrow,0);
        tv_left.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.black_down_arrow, 0);
        tv_left.setSelected(false);
    }

    /**
     * Highlights only the chosen tab: red up arrow and selected state on it, black down arrow and
     * unselected state on the other; 0 means left, anything else right.
     */
    private void showColor(int pos){
        if(pos==0){
            tv_left.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.red_up_arrow, 0);
            tv_left.setSelected(true);
            tv_right.setSelected(false);
            tv_right.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,R.drawable.black_down_arrow,0);
        }else {
            tv_right.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.red_up_arrow, 0);
            tv_right.setSelected(true);
            tv_left.setSelected(false);
            tv_left.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,R.drawable.black_down_arrow,0);
        }
    }

    public void jumpHide() {
        hide();
    }

    /**
     * 设置选中位置
     *
     * @param pos
     */
    private void setSelected(int pos, List<FilterBean> mList) {
        // Toggles only the item at pos, so a second tap on the same item deselects it; the adapter
        // list is then refilled from mList, the active tab's list, and the panel closes.
        if (mList != null) {

            list.clear();
            for (int i = 0; i < mList.size(); i++) {
                if (pos == i) {
                    mList.get(pos).setSelected(!mList.get(pos).isSelected());
                }
            }
            list.addAll(mList);
            adapter.notifyDataSetChanged();
            hide();
            hideColor();

            if (onItemClickListener != null) {
                // The "" + concatenation makes a String from the sort text, so a null text reaches
                // the listener as "null".
                String condition = mList.get(pos).getSortText();
                onItemClickListener.onItemClick("" + condition);
            }
        }
    }

    private void show() {

        isShow = true;

        ll_content.setVisibility(VISIBLE);
        gv.setVisibility(VISIBLE);

        // Height is read in a one-shot global layout callback because the grid has just become
        // visible and has no measured height yet; the listener removes itself so later layouts
        // don't replay the slide. Sliding from -height to 0 over 200 ms drops the grid down from
        // above.
        gv.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                gv.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                lvHight = gv.getHeight();
                ObjectAnimator.ofFloat(gv, "translationY", -lvHight, 0).setDuration(200).start();
            }
        });

    }

    private void hide() {
        isShow = false;

        // Starts the slide back up by the last measured height, then hides the content container.
        ObjectAnimator.ofFloat(gv, "translationY", 0, -lvHight).setDuration(200).start();
        ll_content.setVisibility(GONE);
    }

    /**
     * @param left  设置标题
     * @param right
     */
    public void setTitleLeftAndRight(String left, String right) {
        // Concatenation with "" turns a null title into the text "null".
        tv_left.setText("" + left);
        tv_right.setText("" + right);
    }

    public interface OnItemClickListener {
        void onItemClick(String condition);
    }

    public void setLeftList(List<FilterBean> left_list) {
        this.left_list = left_list;
    }

    public void setRightList(List<FilterBean> right_list) {
        this.right_list = right_list;
    }

    OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
