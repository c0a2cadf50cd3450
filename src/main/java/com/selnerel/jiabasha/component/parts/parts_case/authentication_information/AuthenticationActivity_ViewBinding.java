/*
 * Connects an AuthenticationActivity to its layout. The constructor looks up twelve required views
 * into the activity's fields and routes clicks on the free order view to the activity's onClick.
 * Each lookup throws if its id is missing from source, so the layout must be inflated first.
 * unbind reverses this by nulling every field, detaching the listener and clearing target; a
 * second call throws.
 */
package com.selnerel.jiabasha.component.parts.parts_case.authentication_information;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnerel.jiabasha.R;

public class AuthenticationActivity_ViewBinding<T extends AuthenticationActivity> implements Unbinder {
    protected T target;

    /**
     * Holds the free order view so unbind can remove the click listener set on it.
     */
    private View view2131624151;

    @UiThread
    public AuthenticationActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.noJieShaoLayout = Utils.findRequiredViewAsType(source, R.id.ll_no_jieshao, "field 'noJieShaoLayout'", LinearLayout.class);
        target.tv_company_introduce = Utils.findRequiredViewAsType(source, R.id.tv_company_introduce, "field 'tv_company_introduce'", TextView.class);
        target.noZiZhiLayout = Utils.findRequiredViewAsType(source, R.id.ll_no_zizhi, "field 'noZiZhiLayout'", LinearLayout.class);
        target.ziZhiLayout = Utils.findRequiredViewAsType(source, R.id.ll_zizhi, "field 'ziZhiLayout'", LinearLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_zizhi, "field 'recyclerView'", RecyclerView.class);

        target.noBaoZhangLayout = Utils.findRequiredViewAsType(source, R.id.ll_no_baozhang, "field 'noBaoZhangLayout'", LinearLayout.class);

        target.ll_reservation = Utils.findRequiredViewAsType(source, R.id.ll_reservation, "field 'll_reservation'", LinearLayout.class);
        target.tv_company_reservation = Utils.findRequiredViewAsType(source, R.id.tv_company_reservation, "field 'tv_company_reservation'", TextView.class);
        target.ll_material = Utils.findRequiredViewAsType(source, R.id.ll_material, "field 'll_material'", LinearLayout.class);
        target.tv_company_material = Utils.findRequiredViewAsType(source, R.id.tv_company_material, "field 'tv_company_material'", TextView.class);
        target.ll_construction = Utils.findRequiredViewAsType(source, R.id.ll_construction, "field 'll_construction'", LinearLayout.class);
        target.tv_company_construction = Utils.findRequiredViewAsType(source, R.id.tv_company_construction, "field 'tv_company_construction'", TextView.class);

        view2131624151 = Utils.findRequiredView(source, R.id.tv_free_order, "method 'onClick'");
        // The debouncing listener ignores further clicks until it is re-enabled after the first,
        // so a quick double tap reaches onClick once.
        view2131624151.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target.noJieShaoLayout = null;
        target.tv_company_introduce = null;
        target.noZiZhiLayout = null;
        target.ziZhiLayout = null;
        target.recyclerView = null;
        target.noBaoZhangLayout = null;

        target.ll_reservation = null;
        target.tv_company_reservation = null;
        target.ll_material = null;
        target.tv_company_material = null;
        target.ll_construction = null;
        target.tv_company_construction = null;

        // The listener holds the target, so it is removed before the field is dropped.
        view2131624151.setOnClickListener(null);
        view2131624151 = null;

        // A null target is what makes a second unbind throw.
        this.target = null;
    }
}
