/*
 * Binds the exhibition-together screen's layouts, invitation lists and action views to fields on
 * the activity, and sends clicks on three of them to its onClick method. The constructor looks up
 * each view in source and throws if one is missing or has the wrong type. It stores the three
 * clickable views both on the target and in private fields, so unbind can detach their debouncing
 * listeners. unbind may run once after construction; it nulls every reference and throws on a
 * repeat call.
 */
package com.selnerel.jiabasha.component.parts.parts_mine.go_exhibition_together;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnerel.jiabasha.R;

public class ExhibitionTogetherActivity_ViewBinding<T extends ExhibitionTogetherActivity>
    implements Unbinder {
  /**
   * Cleared by unbind; a null value is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * These private copies of tv_invitation, tv_get_ticket and iv_head_pic exist so unbind can
   * remove their listeners even after the target's fields are nulled.
   */
  private View view2131624324;

  private View view2131624323;

  private View view2131624316;

  @UiThread public ExhibitionTogetherActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.ll_no_invitation =
        Utils.findRequiredViewAsType(source, R.id.ll_no_invitation, "field 'll_no_invitation'",
            LinearLayout.class);
    target.ll_no_history =
        Utils.findRequiredViewAsType(source, R.id.ll_no_history, "field 'll_no_history'",
            LinearLayout.class);
    target.lv_my_invitation =
        Utils.findRequiredViewAsType(source, R.id.lv_my_invitation, "field 'lv_my_invitation'",
            ListView.class);
    target.lv_history_invitation = Utils.findRequiredViewAsType(source, R.id.lv_history_invitation,
        "field 'lv_history_invitation'", ListView.class);
    // Each clickable view is looked up once as a plain View, cast for the target field, and then
    // given a listener that calls onClick.
    view = Utils.findRequiredView(source, R.id.tv_invitation, "field 'tv_invitation' and method 'onClick'");
    target.tv_invitation = Utils.castView(view, R.id.tv_invitation, "field 'tv_invitation'", TextView.class);
      view2131624324 = view;
      // The debouncing wrapper drops a click that arrives while another click is still being
      // handled, so a quick double tap on invite or get-ticket fires only once.
      view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
              target.onClick(p0);
          }
      });
    view = Utils.findRequiredView(source, R.id.tv_get_ticket, "field 'tv_get_ticket' and method 'onClick'");
    target.tv_get_ticket = Utils.castView(view, R.id.tv_get_ticket, "field 'tv_get_ticket'", TextView.class);
      view2131624323 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
              target.onClick(p0);
          }
      });
    view = Utils.findRequiredView(source, R.id.iv_head_pic, "field 'iv_head_pic' and method 'onClick'");
    target.iv_head_pic = Utils.castView(view, R.id.iv_head_pic, "field 'iv_head_pic'", ImageView.class);
      view2131624316 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
              target.onClick(p0);
          }
      });
  }

  @Override @CallSuper public void unbind() {
    T target = this.target;
    // Throws when bindings were already cleared, since target is set to null at the end of the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ll_no_invitation = null;
    target.ll_no_history = null;
    target.lv_my_invitation = null;
    target.lv_history_invitation = null;
    target.tv_invitation = null;
    target.tv_get_ticket = null;
    target.iv_head_pic = null;

    // Listeners are removed before the references are dropped, because each anonymous listener
    // captures target.
    view2131624324.setOnClickListener(null);
    view2131624324 = null;
    view2131624323.setOnClickListener(null);
    view2131624323 = null;
    view2131624316.setOnClickListener(null);
    view2131624316 = null;

    this.target = null;
  }
}
