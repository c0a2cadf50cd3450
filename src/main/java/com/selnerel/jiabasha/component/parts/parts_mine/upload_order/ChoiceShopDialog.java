/*
 * Bottom-anchored dialog that lists stores and reports the one tapped. The three-argument
 * constructor stores the list and the cancel flag. onCreate builds the adapter from that list and
 * binds the list view. A tap passes the store's name and id as strings to the registered listener,
 * and then the dialog closes.
 */
package com.selnerel.jiabasha.component.parts.parts_mine.upload_order;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.component.parts.parts_mine.upload_order.adapter.ChoiceShopAdapter;
import com.selnerel.jiabasha.model.data_result.AppointmentStoreMessageVo;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.obrirex.hunbasha.view.UnscrollableListView;

import java.util.ArrayList;
import java.util.List;

public class ChoiceShopDialog extends Dialog {

    @BindView(R.id.dialog_apply_lv)
    UnscrollableListView unlv_dialog_apply_lv;

    Context mContext;
    boolean mCancleable;

    List<AppointmentStoreMessageVo> mStorelist = new ArrayList<>();
    ChoiceShopAdapter choiceShopAdapter;

    OnShopClickListener onShopClickListener;

    /**
     * This constructor uses the default theme and leaves the list empty and mCancleable false, so
     * onCreate passes false to setCancelable.
     */
    public ChoiceShopDialog(Context context) {
        super(context);
    }

    public ChoiceShopDialog(Context context, boolean cancleable, List<AppointmentStoreMessageVo> storelist) {
        super(context, R.style.dialog);
        this.mContext = context;
        this.mCancleable = cancleable;
        this.mStorelist = storelist;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Content must be set before ButterKnife.bind, which looks the list view up in it.
        setContentView(R.layout.dialog_list);
        ButterKnife.bind(this);
        setCancelable(mCancleable);
        setCanceledOnTouchOutside(true);
        setWindowParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        // The adapter receives whatever list mStorelist holds at this moment.
        choiceShopAdapter = new ChoiceShopAdapter(mContext, mStorelist);

        unlv_dialog_apply_lv.setAdapter(choiceShopAdapter);
        addListener();
    }

    private void addListener() {
        unlv_dialog_apply_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The trace-engine enter and exit calls bracket the handler and stay first and
                // last.
                NBSEventTraceEngine.onItemClickEnter(view, position, this);
                VdsAgent.onItemClick(this, parent, view, position, id);
                choiceShopAdapter.notifyDataSetChanged();
                // Name and id are turned into strings with + "", so a null value arrives as the
                // text "null"; position indexes mStorelist directly.
                onShopClickListener.OnShopClick(mStorelist.get(position).getStoreName() + "", mStorelist.get(position).getReceiveId() + "");
                dismiss();
                NBSEventTraceEngine.onItemClickExit();
            }
        });
    }

    /**
     * Overwrites width, height and gravity on the window's current attributes and forces full
     * opacity; onCreate uses it to span the screen width at the bottom.
     */
    public void setWindowParams(int width, int height, int gravity) {
        Window window = getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.width = width;
        wlp.height = height;
        wlp.gravity = gravity;
        wlp.alpha = 1f;
        window.setAttributes(wlp);
    }

    /**
     * The item handler calls this listener directly, so it has to be set before the user can tap a
     * store.
     */
    public void setOnShopClickListener(OnShopClickListener onShopClickListener) {
        this.onShopClickListener = onShopClickListener;
    }

    public List<AppointmentStoreMessageVo> getmStorelist() {
        return mStorelist;
    }

    /**
     * Only replaces the field used for lookups on tap; the adapter keeps the list it was built
     * with in onCreate.
     */
    public void setmStorelist(List<AppointmentStoreMessageVo> mStorelist) {
        this.mStorelist = mStorelist;
    }

    public ChoiceShopAdapter getChoiceShopAdapter() {
        return choiceShopAdapter;
    }

    public interface OnShopClickListener {
        void OnShopClick(String shopName, String shopId);
    }
}
