/*
 * Butter Knife binding for ProductsActivity: the constructor finds the pull-to-refresh layout and
 * the grid view in the source view and stores them in the activity's fields. unbind clears both
 * fields and its own target, so a second unbind throws.
 */
package com.selnerel.jiabasha.component.parts.parts_home.all_products;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnerel.jiabasha.R;
import com.obrirex.hunbasha.component.pullrefresh.MyPtrFramLayout;

public class ProductsActivity_ViewBinding<T extends ProductsActivity> implements Unbinder {
    protected T target;

    @UiThread
    public ProductsActivity_ViewBinding(T target, View source) {
        this.target = target;

        // Layout id product_pf fills field pf_product_pf; the quoted string appears only in the
        // error thrown for a missing view.
        target.pf_product_pf = Utils.findRequiredViewAsType(source, R.id.product_pf, "field 'pf_product_pf'", MyPtrFramLayout.class);
        target.gv_product_gv = Utils.findRequiredViewAsType(source, R.id.product_gv, "field 'gv_product_gv'", GridView.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.pf_product_pf = null;
        target.gv_product_gv = null;

        this.target = null;
    }
}
