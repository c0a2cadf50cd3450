/*
 * Binds a TestHouseActivity's store label, name and phone inputs, and next button to views found
 * under a source view. Clicks on the next button are routed to the target's onClick. The
 * constructor fills the target's fields. unbind later clears those fields and detaches the click
 * listener. unbind works only once: a second call finds target null and throws.
 */
package com.selnerel.jiabasha.component.parts.parts_home.checkhouse.check_house;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnerel.jiabasha.R;

public class TestHouseActivity_ViewBinding<T extends TestHouseActivity> implements Unbinder {
    protected T target;

    /**
     * Keeps the next-button view so that unbind can remove the listener set on it.
     */
    private View view2131624282;

    @UiThread
    public TestHouseActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.yuYueStoreTv = Utils.findRequiredViewAsType(source, R.id.tv_yu_yue_store, "field 'yuYueStoreTv'", TextView.class);
        target.nameEdit = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'nameEdit'", EditText.class);
        target.phoneEdit = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'phoneEdit'", EditText.class);
        View view = Utils.findRequiredView(source, R.id.tv_next, "field 'nextTv' and method 'onClick'");
        target.nextTv = Utils.castView(view, R.id.tv_next, "field 'nextTv'", TextView.class);
        view2131624282 = view;
        // Butter Knife's DebouncingOnClickListener filters near-simultaneous repeat clicks, and
        // each accepted click reaches target.onClick with the clicked view.
        view.setOnClickListener(new DebouncingOnClickListener() {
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

        target.yuYueStoreTv = null;
        target.nameEdit = null;
        target.phoneEdit = null;
        target.nextTv = null;

        view2131624282.setOnClickListener(null);
        view2131624282 = null;

        this.target = null;
    }
}
