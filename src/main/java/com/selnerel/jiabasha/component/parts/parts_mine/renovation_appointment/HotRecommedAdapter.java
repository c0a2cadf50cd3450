/*
 * Shows a list of topic items as rows, each with the topic's picture and the same fixed label.
 * Tapping a row opens WebViewActivity on that item's topic URL. Row views are reused through a
 * holder kept in the view's tag. getCount treats a null list as empty, but getItem and getView
 * read the list directly.
 */
package com.selnerel.jiabasha.component.parts.parts_mine.renovation_appointment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.component.common.h5_webview.WebViewActivity;
import com.selnerel.jiabasha.model.data_models.TopicListVo;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.obrirex.hunbasha.base.BaseActivity;
import com.obrirex.hunbasha.component.image.ImageLoadManager;

import java.util.List;

public class HotRecommedAdapter extends BaseAdapter {
    BaseActivity context;

    List<TopicListVo> list;

    public HotRecommedAdapter(BaseActivity context, List<TopicListVo> list) {

        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list gives zero rows, so the ListView never calls getView or getItem on it.
        return null == list ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        Viewholder holder = null;
        // A row is inflated only when there is no recycled view. The holder is stored as the tag
        // so recycled rows skip the findViewById lookups.
        if (null == convertView) {
            holder = new Viewholder();
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_hot_activity_layout, null);
            holder.tv_mark = (TextView) convertView.findViewById(R.id.tv_mark);
            holder.iv_shopping_pic = (ImageView) convertView.findViewById(R.id.iv_shopping_pic);
            convertView.setTag(holder);
        } else {
            holder = (Viewholder) convertView.getTag();
        }

        // A recycled row still shows its previous picture. A missing URL therefore resets it to
        // the default drawable, which is also the loader's placeholder.
        if (null != list.get(position).getTopic_pic_url()) {
            ImageLoadManager.getInstance().loadImage(context, list.get(position).getTopic_pic_url(), holder
                    .iv_shopping_pic, R.drawable.image_default);
        } else {
            holder.iv_shopping_pic.setImageResource(R.drawable.image_default);
        }
        holder.tv_mark.setText("精选");
        // The listener is set again on every bind and captures the current position. A recycled
        // row therefore opens the URL of the item it shows now, not the one it showed before.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                // The enter and exit tracing hooks bracket the whole handler body.
                NBSEventTraceEngine.onClickEventEnter(v, this);
                VdsAgent.onClick(this, v);
                Intent intent = new Intent(context, WebViewActivity.class);
                // The topic URL is passed under the "WEBVIEW_URL" extra key.
                intent.putExtra("WEBVIEW_URL", list.get(position).getTopic_url());
                context.startActivity(intent);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        return convertView;
    }

    class Viewholder {
        ImageView iv_shopping_pic;

        TextView tv_mark;
    }

}
