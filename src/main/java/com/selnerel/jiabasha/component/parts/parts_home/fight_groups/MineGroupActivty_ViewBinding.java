/*
 * Connects a MineGroupActivty's group title, picture, name, people and price views, its name,
 * phone and code inputs, and its layout containers to views found under a source view. Four of
 * these views also get a click listener: the store layout, the code image, the time text and the
 * group button. Each listener sends the clicked view to the target's single onClick, which can
 * tell them apart only by the view it receives. The constructor fills every field. unbind nulls
 * those fields, detaches the four listeners and drops the target, after which another unbind
 * throws.
 */
package com.selnerel.jiabasha.component.parts.parts_home.fight_groups;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnerel.jiabasha.R;

public class MineGroupActivty_ViewBinding<T extends MineGroupActivty> implements Unbinder {
    protected T target;

    /**
     * These four fields remember the clickable views so that unbind can remove exactly the
     * listeners set here; each is set in the constructor and cleared once in unbind.
     */
    private View view2131624514;
    private View view2131624528;
    private View view2131624525;
    private View view2131624529;

    @UiThread
    public MineGroupActivty_ViewBinding(final T target, View source) {
        this.target = target;

        // One local is reused for each clickable view: the view is found with findRequiredView,
        // cast to its field type, stored in its field, and then given a listener.
        View view;
        view = Utils.findRequiredView(source, R.id.ll_store, "field 'storeLayout' and method 'onClick'");
        // castView throws if ll_store is not a LinearLayout, and the error includes the
        // description text passed with it.
        target.storeLayout = Utils.castView(view, R.id.ll_store, "field 'storeLayout'", LinearLayout.class);
        view2131624514 = view;
        // Debounced, so near-simultaneous repeat taps do not reach onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_group_title = Utils.findRequiredViewAsType(source, R.id.tv_group_title, "field 'tv_group_title'", TextView.class);
        target.iv_group_pic = Utils.findRequiredViewAsType(source, R.id.iv_group_pic, "field 'iv_group_pic'", ImageView.class);
        target.tv_group_name = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'tv_group_name'", TextView.class);
        target.tv_group_people = Utils.findRequiredViewAsType(source, R.id.tv_group_people, "field 'tv_group_people'", TextView.class);
        target.tv_group_new_price = Utils.findRequiredViewAsType(source, R.id.tv_group_new_price, "field 'tv_group_new_price'", TextView.class);
        target.tv_group_old_price = Utils.findRequiredViewAsType(source, R.id.tv_group_old_price, "field 'tv_group_old_price'", TextView.class);
        target.et_group_input_name = Utils.findRequiredViewAsType(source, R.id.et_group_input_name, "field 'et_group_input_name'", EditText.class);
        target.et_group_input_phone = Utils.findRequiredViewAsType(source, R.id.et_group_input_phone, "field 'et_group_input_phone'", EditText.class);
        target.et_group_input_two_code = Utils.findRequiredViewAsType(source, R.id.et_group_input_two_code, "field 'et_group_input_two_code'", EditText.class);
        target.et_group_input_code = Utils.findRequiredViewAsType(source, R.id.et_group_input_code, "field 'et_group_input_code'", EditText.class);
        // The code image is clickable and shares onClick with the other three clickable views.
        view = Utils.findRequiredView(source, R.id.iv_code, "field 'iv_code' and method 'onClick'");
        target.iv_code = Utils.castView(view, R.id.iv_code, "field 'iv_code'", ImageView.class);
        view2131624528 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The time text is bound as a clickable view, not only as a display field.
        view = Utils.findRequiredView(source, R.id.tv_group_time, "field 'tv_group_time' and method 'onClick'");
        target.tv_group_time = Utils.castView(view, R.id.tv_group_time, "field 'tv_group_time'", TextView.class);
        view2131624525 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ll_group_code_layout = Utils.findRequiredViewAsType(source, R.id.ll_group_code_layout, "field 'll_group_code_layout'", LinearLayout.class);
        target.ll_two_code_layout = Utils.findRequiredViewAsType(source, R.id.ll_two_code_layout, "field 'll_two_code_layout'", LinearLayout.class);
        // lineView stays a plain View, so no cast or type check is applied to it.
        target.lineView = Utils.findRequiredView(source, R.id.view_line, "field 'lineView'");
        target.ll_shop = Utils.findRequiredViewAsType(source, R.id.ll_shop, "field 'll_shop'", LinearLayout.class);
        // This is the last clickable view, and its listener is removed last in unbind.
        view = Utils.findRequiredView(source, R.id.tv_group_fingt_group, "field 'tv_group_fingt_group' and method 'onClick'");
        target.tv_group_fingt_group = Utils.castView(view, R.id.tv_group_fingt_group, "field 'tv_group_fingt_group'", TextView.class);
        view2131624529 = view;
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
        // Reads target into a local first, so the null check and the field clearing use the same
        // reference.
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Every field set in the constructor is nulled here, so the activity no longer holds these
        // views after unbinding.
        target.storeLayout = null;
        target.tv_group_title = null;
        target.iv_group_pic = null;
        target.tv_group_name = null;
        target.tv_group_people = null;
        target.tv_group_new_price = null;
        target.tv_group_old_price = null;
        target.et_group_input_name = null;
        target.et_group_input_phone = null;
        target.et_group_input_two_code = null;
        target.et_group_input_code = null;
        target.iv_code = null;
        target.tv_group_time = null;
        target.ll_group_code_layout = null;
        target.ll_two_code_layout = null;
        target.lineView = null;
        target.ll_shop = null;
        target.tv_group_fingt_group = null;

        // Listeners are detached before the stored views are dropped; a repeat unbind never gets
        // this far because it throws at the null check first.
        view2131624514.setOnClickListener(null);
        view2131624514 = null;
        view2131624528.setOnClickListener(null);
        view2131624528 = null;
        view2131624525.setOnClickListener(null);
        view2131624525 = null;
        view2131624529.setOnClickListener(null);
        view2131624529 = null;

        // Nulling target last marks the binding as cleared for the check at the top of unbind.
        this.target = null;
    }
}
