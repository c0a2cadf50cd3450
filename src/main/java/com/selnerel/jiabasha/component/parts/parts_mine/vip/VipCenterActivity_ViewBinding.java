/*
 * Binds the views of a VipCenterActivity layout to the activity's fields and sets up click
 * handling, and unbind undoes both. The constructor looks up each view by id inside the source
 * view, casting it when the field needs a specific type. It attaches a debouncing listener to five
 * views, and all of them forward to the activity's single OnClick method, which must tell them
 * apart by the clicked view. The clickable views are kept in fields so that unbind can remove
 * their listeners. unbind also nulls every bound field and the target, so it can succeed only
 * once.
 */
package com.selnerel.jiabasha.component.parts.parts_mine.vip;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnerel.jiabasha.R;

public class VipCenterActivity_ViewBinding<T extends VipCenterActivity> implements Unbinder {
    /**
     * The bound activity. unbind sets it to null, and that null is how a second unbind call is
     * detected.
     */
    protected T target;

    /**
     * Each clickable view is kept here only so that unbind can remove its listener.
     */
    private View view2131624684;
    private View view2131624687;
    private View view2131624691;
    private View view2131624695;
    private View view2131624699;

    @UiThread
    public VipCenterActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is not in the layout. The description string names the
        // field and method in that error.
        view = Utils.findRequiredView(source, R.id.iv_head, "field 'iv_head' and method 'OnClick'");
        // The head image is both a bound field and a click target, so it is looked up once and the
        // same view serves both.
        target.iv_head = Utils.castView(view, R.id.iv_head, "field 'iv_head'", ImageView.class);
        view2131624684 = view;
        // The debouncing listener ignores a click that comes right after another one, so rapid
        // taps reach OnClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.mine_grade_member_text = Utils.findRequiredViewAsType(source, R.id.mine_grade_member_text, "field 'mine_grade_member_text'", TextView.class);
        target.tv_new_vip = Utils.findRequiredViewAsType(source, R.id.tv_new_vip, "field 'tv_new_vip'", TextView.class);
        target.tv_old_vip = Utils.findRequiredViewAsType(source, R.id.tv_old_vip, "field 'tv_old_vip'", TextView.class);
        target.tv_v_vip = Utils.findRequiredViewAsType(source, R.id.tv_v_vip, "field 'tv_v_vip'", TextView.class);
        target.tv_gold_vip = Utils.findRequiredViewAsType(source, R.id.tv_gold_vip, "field 'tv_gold_vip'", TextView.class);

        // The divider lines are bound as plain views, so no cast is needed.
        target.line_1 = Utils.findRequiredView(source, R.id.line_1, "field 'line_1'");
        target.line_2 = Utils.findRequiredView(source, R.id.line_2, "field 'line_2'");
        target.line_3= Utils.findRequiredView(source, R.id.line_3, "field 'line_3'");
        target.line_4 = Utils.findRequiredView(source, R.id.line_4, "field 'line_4'");

        target.iv_v_pic1 = Utils.findRequiredViewAsType(source, R.id.iv_v_pic1, "field 'iv_v_pic1'", ImageView.class);
        target.iv_v_pic2 = Utils.findRequiredViewAsType(source, R.id.iv_v_pic2, "field 'iv_v_pic2'", ImageView.class);
        target.iv_v_pic3 = Utils.findRequiredViewAsType(source, R.id.iv_v_pic3, "field 'iv_v_pic3'", ImageView.class);
        target.iv_v_pic4 = Utils.findRequiredViewAsType(source, R.id.iv_v_pic4, "field 'iv_v_pic4'", ImageView.class);

        target.tv_vip_name = Utils.findRequiredViewAsType(source, R.id.tv_vip_name, "field 'tv_vip_name'", TextView.class);
        target.tv_vip_intro = Utils.findRequiredViewAsType(source, R.id.tv_vip_intro, "field 'tv_vip_intro'", TextView.class);

        // The four VIP rows are only click targets. No activity field holds them.
        view = Utils.findRequiredView(source, R.id.rl_vip_new, "method 'OnClick'");
        view2131624687 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_vip_old, "method 'OnClick'");
        view2131624691 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_vip_v, "method 'OnClick'");
        view2131624695 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_vip_gold, "method 'OnClick'");
        view2131624699 = view;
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
        // Copied to a local so that the null check and the clearing below use the same reference.
        T target = this.target;
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clearing these fields removes the activity's references to the layout's views once
            // unbinding is done.
            target.iv_head = null;
            target.tv_name = null;

            target.mine_grade_member_text = null;
            target.tv_new_vip = null;
            target.tv_old_vip = null;
            target.tv_v_vip = null;
            target.tv_gold_vip = null;

            target.line_1 = null;
            target.line_2 = null;
            target.line_3= null;
            target.line_4 = null;

            target.iv_v_pic1 = null;
            target.iv_v_pic2 = null;
            target.iv_v_pic3 = null;
            target.iv_v_pic4 = null;

            target.tv_vip_name = null;
            target.tv_vip_intro = null;



            // Each listener is removed before its view reference is dropped. The anonymous
            // listeners hold the target, so a view that kept its listener would still reach the
            // activity.
            this.view2131624684.setOnClickListener((View.OnClickListener)null);
            this.view2131624684 = null;

            this.view2131624687.setOnClickListener((View.OnClickListener)null);
            this.view2131624687 = null;
            this.view2131624691.setOnClickListener((View.OnClickListener)null);
            this.view2131624691 = null;
            this.view2131624695.setOnClickListener((View.OnClickListener)null);
            this.view2131624695 = null;
            this.view2131624699.setOnClickListener((View.OnClickListener)null);
            this.view2131624699 = null;

            // Cleared last. After this, any further unbind call throws IllegalStateException.
            this.target = null;
        }
    }
}
