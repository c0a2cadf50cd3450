/*
 * Uses ButterKnife to bind MallClassifyActivity's views and clicks. The constructor finds each
 * required view by id, assigns it to a field on the target, and attaches debounced click listeners
 * that all call target.OnClick. unbind reverses this by clearing the target's fields, detaching
 * the listeners and dropping the target. Binding must happen before the activity uses these
 * fields, and unbind may run only once.
 */
package com.selnerel.jiabasha.component.parts.parts_building.classify;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.component.parts.parts_building.classify.custom_view.TopMenuView;
import com.obrirex.hunbasha.component.pullrefresh.MyPtrFramLayout;

/**
 * The type parameter lets the same binding serve MallClassifyActivity or a subclass of it.
 */
public class MallClassifyActivity_ViewBinding<T extends MallClassifyActivity> implements Unbinder {
    protected T target;

    /**
     * These references are kept only so unbind can detach the listeners; the back view has no
     * field on the target at all.
     */
    private View storeTvView;
    private View goodsTvView;
    private View backIvView;

    @UiThread
    public MallClassifyActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // findRequiredView throws if the id is missing, and the quoted description names the field
        // and method in that error.
        View view = Utils.findRequiredView(source, R.id.tv_shop, "field 'storeTv' and method 'OnClick'");
        target.storeTv = Utils.castView(view, R.id.tv_shop, "field 'storeTv'", TextView.class);
        storeTvView = view;
        // The debouncing listener ignores further clicks that arrive before the first one is
        // handled, so a double tap calls OnClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All three clickable views share OnClick, which has to tell them apart by the id
                // of the view passed in.
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_goods, "field 'goodsTv' and method 'OnClick'");
        target.goodsTv = Utils.castView(view, R.id.tv_goods, "field 'goodsTv'", TextView.class);
        goodsTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // findRequiredViewAsType performs the lookup and the checked cast in one step and fails
        // with the field name if either fails.
        target.topMenuView = Utils.findRequiredViewAsType(source, R.id.v_top_menu, "field 'topMenuView'", TopMenuView.class);
        target.refreshStoreLayout = Utils.findRequiredViewAsType(source, R.id.refresh_store_layout, "field 'refreshStoreLayout'", MyPtrFramLayout.class);
        target.refreshGoodsLayout = Utils.findRequiredViewAsType(source, R.id.refresh_goods_layout, "field 'refreshGoodsLayout'", MyPtrFramLayout.class);
        target.storeListLv = Utils.findRequiredViewAsType(source, R.id.lv_store_list, "field 'storeListLv'", ListView.class);
        target.goodsListLv = Utils.findRequiredViewAsType(source, R.id.gv_goods_list, "field 'goodsListLv'", ListView.class);
        // The back icon is bound for its click only, so no target field is assigned.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'OnClick'");
        backIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A null target means unbind already ran, so a second call throws instead of silently
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.storeTv = null;
        target.goodsTv = null;
        target.topMenuView = null;
        target.refreshStoreLayout = null;
        target.refreshGoodsLayout = null;
        target.storeListLv = null;
        target.goodsListLv = null;

        // Removing the listeners ends each view's reference to the target through the anonymous
        // listener.
        storeTvView.setOnClickListener(null);
        storeTvView = null;
        goodsTvView.setOnClickListener(null);
        goodsTvView = null;
        backIvView.setOnClickListener(null);
        backIvView = null;

        this.target = null;
    }
}
