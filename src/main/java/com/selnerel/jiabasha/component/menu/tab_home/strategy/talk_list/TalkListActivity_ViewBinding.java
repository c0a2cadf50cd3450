/*
 * Looks up the pull-to-refresh layout and the topic list view in the given root view and stores
 * them in the activity's fields when constructed. unbind clears both fields and the held target,
 * so the views are no longer referenced through the activity.
 */
package com.selnerel.jiabasha.component.menu.tab_home.strategy.talk_list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnerel.jiabasha.R;
import com.obrirex.hunbasha.component.pullrefresh.MyPtrFramLayout;

public class TalkListActivity_ViewBinding<T extends TalkListActivity> implements Unbinder {
    protected T target;

    @UiThread
    public TalkListActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", MyPtrFramLayout.class);
        target.lv_talk_list = Utils.findRequiredViewAsType(source, R.id.lv_talk_list, "field 'lv_talk_list'", ListView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because the first one sets target to null at its end.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.refresh_layout = null;
        target.lv_talk_list = null;

        this.target = null;
    }
}
