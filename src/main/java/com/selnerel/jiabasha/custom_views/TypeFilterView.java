/*
 * Shows a drop-down grid of store categories where tapping one makes it the single selected
 * category and reports it. setList refills the adapter's list in place. A grid tap runs
 * setSelected, which clears every selection, marks the tapped item, builds the comma-joined id
 * string, closes the panel and calls the listener. show() and hide() slide the grid in and out
 * using the height measured at the last show.
 */
package com.selnerel.jiabasha.custom_views;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.component.parts.parts_case.company_detail.CompanyTypeApdater;
import com.selnerel.jiabasha.model.data_models.StoreCategoryVo;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.ArrayList;
import java.util.List;

public class TypeFilterView extends LinearLayout {

    private GridView gv;
    private boolean isShow;
    private LinearLayout ll_content;
    /**
     * Backs the adapter; setList refills this same object rather than replacing it, and its items
     * are the caller's objects, so selection changes are visible to the caller.
     */
    private ArrayList<StoreCategoryVo> list = new ArrayList<>();
    private CompanyTypeApdater adapter;
    /**
     * Grid height from the last show(); 0 before the first layout.
     */
    private int lvHight;

    private Context mContext;

    public TypeFilterView(Context context) {
        super(context);
        init(context);
    }

    public TypeFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TypeFilterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.mContext = context;
        View view = LayoutInflater.from(context).inflate(R.layout.type_filter_layout, this);
        gv = (GridView) view.findViewById(R.id.gv);
        ll_content = (LinearLayout) view.findViewById(R.id.ll_content);

        adapter = new CompanyTypeApdater(mContext, list);
        gv.setAdapter(adapter);


        gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                NBSEventTraceEngine.onItemClickEnter(view, position, this);
                VdsAgent.onItemClick(this, parent, view, position, id);
                setSelected(position, list);
                NBSEventTraceEngine.onItemClickExit();
            }
        });


    }

    /**
     * 设置选中位置
     * @param pos
     */
    private void setSelected(int pos, List<StoreCategoryVo> mList) {
        if (mList != null) {
            // Clearing every item first makes the selection single: the toggle below always turns
            // the tapped item on, even if it was already selected.
            for (int i=0;i<mList.size();i++){
                mList.get(i).setSelected(false);
            }

            for (int i = 0; i < mList.size(); i++) {
                if (pos == i) {
                    mList.get(i).setSelected(!mList.get(i).isSelected());
                }
            }
            adapter.notifyDataSetChanged();

            // Joins the selected ids, each followed by a comma; for example, tapping an item whose
            // scate id is 12 gives "12,", and the last comma is dropped below to send "12".
            String scatesIds="";
            for (int i=0;i<mList.size();i++){
                if(mList.get(i).isSelected()){
                    scatesIds=scatesIds+mList.get(i).getScate_id()+",";
                }
            }


            hide();

            if (onItemClickListener != null) {
                // With nothing selected the listener gets an empty string; either way it also
                // receives the view's own list.
                if(!TextUtils.isEmpty(scatesIds)){
                    onItemClickListener.onItemClick(scatesIds.substring(0,scatesIds.length()-1),list);
                }else {
                    onItemClickListener.onItemClick("",list);
                }
            }

        }
    }

    public void show() {

        isShow = true;

        ll_content.setVisibility(VISIBLE);
        gv.setVisibility(VISIBLE);

        // Waits for the next layout so the grid has a real height, removes itself so it runs once,
        // then slides the grid down from -height to 0 over 200 ms.
        gv.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                gv.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                lvHight = gv.getHeight();
                ObjectAnimator.ofFloat(gv, "translationY", -lvHight, 0).setDuration(200).start();
            }
        });

    }

    public void hide() {
        isShow = false;

        // Uses the height from the last show(); before any show it is 0, so the slide covers no
        // distance.
        ObjectAnimator.ofFloat(gv, "translationY", 0, -lvHight).setDuration(200).start();
        ll_content.setVisibility(GONE);
    }

    /**
     * 关闭筛选页
     */
    public void jumpHide(){
        hide();
    }

    public void setList(ArrayList<StoreCategoryVo> typeList) {
        // Copies the items into the list handed to the adapter in init, then refreshes the grid.
        list.clear();
        list.addAll(typeList);
        adapter.notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onItemClick(String scatesIds,ArrayList<StoreCategoryVo> list);
    }

    OnItemClickListener onItemClickListener;
    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener=onItemClickListener;
    }

}
