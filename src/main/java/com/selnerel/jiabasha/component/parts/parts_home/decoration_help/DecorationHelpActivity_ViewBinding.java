/*
 * Binds the two FlowLayout fields of a DecorationHelpActivity to views under a source view, and
 * clears them again in unbind. No click handlers are attached, so unbind only nulls fields. A
 * second unbind throws because target is already null.
 */
package com.selnerel.jiabasha.component.parts.parts_home.decoration_help;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.widget.FlowLayout;

public class DecorationHelpActivity_ViewBinding<T extends DecorationHelpActivity> implements Unbinder {
    protected T target;

    @UiThread
    public DecorationHelpActivity_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has the wrong type, so
        // the layout must contain both FlowLayouts.
        target.fl_decoration_prepare = Utils.findRequiredViewAsType(source, R.id.decoration_prepare, "field 'fl_decoration_prepare'", FlowLayout.class);
        target.fl_being_decoration = Utils.findRequiredViewAsType(source, R.id.being_decoration, "field 'fl_being_decoration'", FlowLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.fl_decoration_prepare = null;
        target.fl_being_decoration = null;

        this.target = null;
    }
}
