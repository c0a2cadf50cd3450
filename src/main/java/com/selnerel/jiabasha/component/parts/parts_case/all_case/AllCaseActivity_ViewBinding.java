/*
 * Binds four views of an AllCaseActivity layout to the activity's fields when constructed, and
 * clears them again in unbind. Each lookup is required and throws if its id is missing from
 * source, so the layout must already be inflated. unbind can run only once, because it leaves
 * target null and a second call throws.
 */
package com.selnerel.jiabasha.component.parts.parts_case.all_case;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.component.menu.tab_case.FilterView;
import com.obrirex.hunbasha.component.pullrefresh.MyPtrFramLayout;

public class AllCaseActivity_ViewBinding<T extends AllCaseActivity> implements Unbinder {
    protected T target;

    @UiThread
    public AllCaseActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.mf_case_mf = Utils.findRequiredViewAsType(source, R.id.mf_case_mf, "field 'mf_case_mf'", MyPtrFramLayout.class);
        target.fv_case = Utils.findRequiredViewAsType(source, R.id.fv_case, "field 'fv_case'", FilterView.class);
        target.lv_case = Utils.findRequiredViewAsType(source, R.id.lv_case, "field 'lv_case'", ListView.class);
        target.tv_all_case_order_design = Utils.findRequiredViewAsType(source, R.id.tv_all_case_order_design, "field 'tv_all_case_order_design'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target.mf_case_mf = null;
        target.fv_case = null;
        target.lv_case = null;
        target.tv_all_case_order_design = null;

        // A null target is what the check at the top of unbind tests for.
        this.target = null;
    }
}
