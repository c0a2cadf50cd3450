/*
 * Connects a DecorationAdapter.ViewHolder to its row view. The constructor looks up five views by
 * id in the source view and stores them in the holder's fields, and unbind clears them again. A
 * binding can be unbound only once; a second call throws.
 */
package com.selnerel.jiabasha.component.parts.parts_case.decoration_detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnerel.jiabasha.R;

public class DecorationAdapter$ViewHolder_ViewBinding<T extends DecorationAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public DecorationAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the described field if the id is missing or the view
    // is of another type; iv_decoration_detail_introduce is looked up as a TextView.
    target.fl_decoration_detail = Utils.findRequiredViewAsType(source, R.id.fl_decoration_detail, "field 'fl_decoration_detail'", FrameLayout.class);
    target.iv_decoration_detail_image = Utils.findRequiredViewAsType(source, R.id.iv_decoration_detail_image, "field 'iv_decoration_detail_image'", ImageView.class);
    target.tv_decoration_detail_pic_num = Utils.findRequiredViewAsType(source, R.id.tv_decoration_detail_pic_num, "field 'tv_decoration_detail_pic_num'", TextView.class);
    target.tv_albumName = Utils.findRequiredViewAsType(source, R.id.tv_albumName, "field 'tv_albumName'", TextView.class);
    target.iv_decoration_detail_introduce = Utils.findRequiredViewAsType(source, R.id.iv_decoration_detail_introduce, "field 'iv_decoration_detail_introduce'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is set to null at the end of unbind, so this guard turns a repeated unbind into an
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.fl_decoration_detail = null;
    target.iv_decoration_detail_image = null;
    target.tv_decoration_detail_pic_num = null;
    target.tv_albumName = null;
    target.iv_decoration_detail_introduce = null;

    this.target = null;
  }
}
