/*
 * Supplies the rows for the list of exhibition appointments. Each row shows the store logo, the
 * store name and the exhibition start date, and tapping a row opens the cancel screen for that
 * appointment. Rows are inflated once and then reused through a holder kept in the view's tag. The
 * adapter reads the list it was given directly, so changes the caller makes to that list appear
 * after notifyDataSetChanged.
 */
package com.selnerel.jiabasha.component.parts.parts_mine.exhibition_appointment;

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
import com.selnerel.jiabasha.component.parts.parts_mine.exhibition_appointment.cancel.CancelExhibitionActivity;
import com.selnerel.jiabasha.model.data_models.ExhibitionAppointmentVo;
import com.selnerel.jiabasha.utils.StrUtils;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.obrirex.hunbasha.base.BaseActivity;
import com.obrirex.hunbasha.component.image.ImageLoadManager;

import java.util.List;

public class ExhibitionAppointmentAdapter extends BaseAdapter {
    List<ExhibitionAppointmentVo> list;
    BaseActivity context;
    int size;
    public ExhibitionAppointmentAdapter(BaseActivity context, List<ExhibitionAppointmentVo> datalist) {
        this.context = context;
        this.list = datalist;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so getItem and getView, which index the list directly, are
        // only reached when the count is above zero.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so an item's id changes when items before it are added
        // or removed.
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        Viewholder viewholder;
        if (view == null) {
            viewholder = new Viewholder();
            view = LayoutInflater.from(context).inflate(R.layout.adapter_exhibition_appointment_item_layout, null);
            viewholder.iv_shop_icon = (ImageView) view.findViewById(R.id.iv_shop_icon);
            viewholder.tv_shop_name = (TextView) view.findViewById(R.id.tv_shop_name);
            viewholder.tv_exhibition_time = (TextView) view.findViewById(R.id.tv_exhibition_time);
            view.setTag(viewholder);
        } else {
            // A recycled row reuses the holder stored in its tag and skips the findViewById
            // lookups.
            viewholder = (Viewholder) view.getTag();
        }
        // Every field is reset before filling because a recycled row still shows the previous
        // item's name, logo and date. Without this, an item with no store or expo would show
        // another item's data.
        viewholder.tv_shop_name.setText("");
        viewholder.iv_shop_icon.setImageResource(R.drawable.no_login_head_image);
        viewholder.tv_exhibition_time.setText("");
        if (list.get(i).getStore() != null) {
            if (list.get(i).getStore().getStore_name() != null) {
                viewholder.tv_shop_name.setText(list.get(i).getStore().getStore_name());
            }
            if (list.get(i).getStore().getLogo() != null) {
                ImageLoadManager.getInstance()
                        .loadImage(context,
                                list.get(i).getStore().getLogo(),
                                viewholder.iv_shop_icon,
                                R.drawable.no_login_head_image);
            }
        }
        // The date is shown only when both the expo and its start date exist; otherwise the text
        // cleared above stays empty.
        if (list.get(i).getExpo() != null){
            if (list.get(i).getExpo().getExpo_start_date() != null){
            viewholder.tv_exhibition_time.setText("开展时间 : "+StrUtils.getYMDTime(list.get(i).getExpo().getExpo_start_date()));
            }
        }
        // A new listener is set on every bind, replacing the one from the row's previous item. It
        // captures the position i and reads the list at that position when tapped.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                VdsAgent.onClick(this, view);
                Intent intent = new Intent(context, CancelExhibitionActivity.class);
                // The cancel screen receives this appointment's reserve id under the "order_id"
                // key.
                intent.putExtra("order_id", list.get(i).getReserve_id());
                context.startActivity(intent);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        return view;
    }

    /**
     * Holds one row's three child views, so a recycled row needs no lookups.
     */
    class Viewholder {
        ImageView iv_shop_icon;
        TextView tv_shop_name;
        TextView tv_exhibition_time;

    }
}
