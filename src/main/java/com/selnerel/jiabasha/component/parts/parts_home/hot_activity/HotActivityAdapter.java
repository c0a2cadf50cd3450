/*
 * Feeds topic rows into a ListView, one picture per row, from a list that the presenter owns.
 * getView reuses recycled rows through a holder stored in the view's tag. It then loads each row's
 * picture, or a default one, and makes a tap on the picture pass that topic's URL to
 * UIHelper.forwardWeb.
 */
package com.selnerel.jiabasha.component.parts.parts_home.hot_activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.common.UIHelper;
import com.selnerel.jiabasha.model.data_models.TopicListVo;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.obrirex.hunbasha.base.BaseActivity;
import com.obrirex.hunbasha.component.image.ImageLoadManager;

import java.util.List;

public class HotActivityAdapter extends BaseAdapter {
    BaseActivity context;

    List<TopicListVo> list;

    public HotActivityAdapter(BaseActivity context, List<TopicListVo> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // Reads the shared list live, so after the presenter clears and refills it,
        // notifyDataSetChanged picks up the new size.
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they change whenever the list is refilled.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        Viewholder holder;
        // A fresh row is inflated and its views are looked up once; recycled rows skip both and
        // take the holder from the tag.
        if (convertView == null) {
            holder = new Viewholder();
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_hot_activity_layout, null);
            holder.tv_mark = (TextView) convertView.findViewById(R.id.tv_mark);
            holder.iv_shopping_pic = (ImageView) convertView.findViewById(R.id.iv_shopping_pic);

            convertView.setTag(holder);
        } else {
            holder = (Viewholder) convertView.getTag();
        }
        // A row with no picture URL skips loading and shows the default image.
        if (list.get(position).getTopic_pic_url()!=null) {
            ImageLoadManager.getInstance().loadImage(context, list.get(position).getTopic_pic_url(), holder.iv_shopping_pic, R.drawable.image_default);
        } else {
            holder.iv_shopping_pic.setImageResource(R.drawable.image_default);
        }

        // A new listener is set on every bind, replacing the one from the row's previous position.
        // It captures position, so a tap opens the topic now shown. With a null topic URL, the tap
        // does nothing beyond the tracking calls.
        holder.iv_shopping_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                VdsAgent.onClick(this, v);
                //点击进入web页面
                if (list.get(position).getTopic_url()!=null) {
                    UIHelper.forwardWeb(context, list.get(position).getTopic_url());
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        return convertView;
    }

    class Viewholder {
        TextView tv_mark;
        ImageView iv_shopping_pic;
    }
}
