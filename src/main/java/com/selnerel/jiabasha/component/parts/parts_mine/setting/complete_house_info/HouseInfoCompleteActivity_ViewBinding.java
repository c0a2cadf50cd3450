/*
 * Binds views from the inflated layout to fields of a HouseInfoCompleteActivity and wires five
 * clickable views, the four room rows and the commit button, to the target's single OnClick
 * method. The constructor must run after the layout exists, because every lookup is required and
 * throws if an id is absent. unbind reverses the work: it clears the target's fields, detaches the
 * click listeners it installed and drops its own reference, and it may be called only once.
 */
package com.selnerel.jiabasha.component.parts.parts_mine.setting.complete_house_info;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnerel.jiabasha.R;

public class HouseInfoCompleteActivity_ViewBinding<T extends HouseInfoCompleteActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can remove the click listeners set on these views after the target's
     * fields have already been nulled.
     */
    private View linearLoculusView;

    private View linearOfficeView;

    private View linearKitchenView;

    private View linearToiletView;

    private View tvCommitView;

    /**
     * Looks up each id in source; the string argument only describes the field or method in the
     * error thrown when a view is missing or has the wrong type.
     */
    @UiThread
    public HouseInfoCompleteActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.tv_loculus = Utils.findRequiredViewAsType(source, R.id.tv_loculus, "field 'tv_loculus'", TextView.class);
        // A view that has both a field and a click handler is found once, cast for the field,
        // stored for unbind, and then given a listener. The cast throws if the layout declares
        // another widget type.
        view = Utils.findRequiredView(source, R.id.linear_loculus, "field 'linear_loculus' and method 'OnClick'");
        target.linear_loculus = Utils.castView(view, R.id.linear_loculus, "field 'linear_loculus'", LinearLayout.class);
        linearLoculusView = view;
        // The debouncing listener ignores further clicks until a re-enable posted to the main
        // thread has run. Every row and the commit button share OnClick, which receives the
        // clicked view to tell them apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.tv_office = Utils.findRequiredViewAsType(source, R.id.tv_office, "field 'tv_office'", TextView.class);
        view = Utils.findRequiredView(source, R.id.linear_office, "field 'linear_office' and method 'OnClick'");
        target.linear_office = Utils.castView(view, R.id.linear_office, "field 'linear_office'", LinearLayout.class);
        linearOfficeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.tv_kitchen = Utils.findRequiredViewAsType(source, R.id.tv_kitchen, "field 'tv_kitchen'", TextView.class);
        view = Utils.findRequiredView(source, R.id.linear_kitchen, "field 'linear_kitchen' and method 'OnClick'");
        target.linear_kitchen = Utils.castView(view, R.id.linear_kitchen, "field 'linear_kitchen'", LinearLayout.class);
        linearKitchenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.tv_toilet = Utils.findRequiredViewAsType(source, R.id.tv_toilet, "field 'tv_toilet'", TextView.class);
        view = Utils.findRequiredView(source, R.id.linear_toilet, "field 'linear_toilet' and method 'OnClick'");
        target.linear_toilet = Utils.castView(view, R.id.linear_toilet, "field 'linear_toilet'", LinearLayout.class);
        linearToiletView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tv_commit' and method 'OnClick'");
        target.tv_commit = Utils.castView(view, R.id.tv_commit, "field 'tv_commit'", TextView.class);
        tvCommitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // These two text fields get no listener here; the commit-enable watchers read them.
        target.edit_community_name = Utils.findRequiredViewAsType(source, R.id.edit_community_name, "field 'edit_community_name'", EditText
                .class);
        target.edit_house_area = Utils.findRequiredViewAsType(source, R.id.edit_house_area, "field 'edit_house_area'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Reading target into a local first lets a second unbind fail fast instead of working on
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tv_loculus = null;
        target.linear_loculus = null;
        target.tv_office = null;
        target.linear_office = null;
        target.tv_kitchen = null;
        target.linear_kitchen = null;
        target.tv_toilet = null;
        target.linear_toilet = null;
        target.tv_commit = null;
        target.edit_community_name = null;
        target.edit_house_area = null;

        // Clearing listeners stops each view from holding the anonymous listener, which captures
        // target.
        linearLoculusView.setOnClickListener(null);
        linearLoculusView = null;
        linearOfficeView.setOnClickListener(null);
        linearOfficeView = null;
        linearKitchenView.setOnClickListener(null);
        linearKitchenView = null;
        linearToiletView.setOnClickListener(null);
        linearToiletView = null;
        tvCommitView.setOnClickListener(null);
        tvCommitView = null;

        this.target = null;
    }
}
