/*
 * Links the ButterKnife-annotated fields of MearchantCaseAdapter.ViewHolder to views in an
 * inflated row. The constructor looks up each id in source and stores the typed view in the
 * holder, and unbind clears those fields again. findRequiredViewAsType throws if an id is missing
 * or the view has another type.
 */
package com.selnerel.jiabasha.component.parts.parts_building.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnerel.jiabasha.R;

public class MearchantCaseAdapter$ViewHolder_ViewBinding<T extends MearchantCaseAdapter.ViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public MearchantCaseAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.iv_case_image = Utils.findRequiredViewAsType(source, R.id.iv_case_image, "field 'iv_case_image'", ImageView.class);
        target.tv_case_title = Utils.findRequiredViewAsType(source, R.id.tv_case_title, "field 'tv_case_title'", TextView.class);
        target.tv_case_area = Utils.findRequiredViewAsType(source, R.id.tv_case_area, "field 'tv_case_area'", TextView.class);
        target.rv_case_rv = Utils.findRequiredViewAsType(source, R.id.rv_case_rv, "field 'rv_case_rv'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and throws, so each binding can be cleared
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.iv_case_image = null;
        target.tv_case_title = null;
        target.tv_case_area = null;
        target.rv_case_rv = null;

        this.target = null;
    }
}
