/*
 * Renders each ShopAppointmentVo as a row with a circular store logo, store name, arrival time and
 * a status label, reusing row views through a holder kept in the view's tag. The list is held by
 * reference, so the owner changes it in place and calls notifyDataSetChanged to refresh the rows.
 * The single mode fixed at construction decides what a row tap does: 1 opens the edit screen for
 * that reservation, 2 closes the hosting activity, and any other value does nothing.
 */
package com.selnerel.jiabasha.component.parts.parts_mine.shop_appointment;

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
import com.selnerel.jiabasha.component.parts.parts_mine.shop_appointment.edit.EditShopAppointmentActivity;
import com.selnerel.jiabasha.model.data_models.ShopAppointmentVo;
import com.selnerel.jiabasha.utils.DataUtils;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.obrirex.hunbasha.base.BaseActivity;
import com.obrirex.hunbasha.component.image.ImageLoadManager;
import com.obrirex.hunbasha.utils.DensityUtils;

import java.util.List;

public class ShopAppointmentAdapter extends BaseAdapter {

    BaseActivity context;
    List<ShopAppointmentVo> list;
    int single;
    int size;

    public ShopAppointmentAdapter(BaseActivity context, List<ShopAppointmentVo> list, int single) {
        this.context = context;
        this.list = list;
        this.single = single;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list view shows no rows instead of calling size on
        // null.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift whenever rows are inserted or removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        Viewholder holder;
        // A row is inflated only when the list view offers no recycled one; recycled rows carry
        // their holder in the tag set below, so the four lookups run once per row view.
        if (convertView == null) {
            holder = new Viewholder();
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_shopappointment_item_layout, null);
            holder.iv_shop_icon = (ImageView) convertView.findViewById(R.id.iv_shop_icon);
            holder.tv_shop_name = (TextView) convertView.findViewById(R.id.tv_shop_name);
            holder.tv_arrive_time = (TextView) convertView.findViewById(R.id.tv_arrive_time);
            holder.tv_appointment_state = (TextView) convertView.findViewById(R.id.tv_appointment_state);
            convertView.setTag(holder);
        } else {
            holder = (Viewholder) convertView.getTag();
        }

        // Each field is set only when non-null. A null field is shown blank, with the default icon.
        holder.tv_shop_name.setText("");
        holder.tv_arrive_time.setText("");
        holder.iv_shop_icon.setImageResource(R.drawable.no_login_head_image);
        if (list.get(position).getStore() != null) {
            if (list.get(position).getStore().getStore_name() != null) {
                holder.tv_shop_name.setText(list.get(position).getStore().getStore_name());
            }
            if (list.get(position).getStore().getLogo() != null) {
                // The logo is loaded as a 50dp circle with a 1.2dp gray border, and the default
                // head image stands in if loading fails.
                ImageLoadManager.getInstance().loadCircleImage(context, list.get(position).getStore().getLogo(), holder.iv_shop_icon, DensityUtils.dp2px(context, 50), DensityUtils.dp2px(context, 50), DensityUtils.dp2px(context, 1.2f),
                        context.getResources().getColor(R.color.common_text_gray_bg), R.drawable.no_login_head_image);
            }
        }

        if (list.get(position).getAppoint_time() != null) {
            holder.tv_arrive_time.setText("到店时间：" + DataUtils.timed(list.get(position).getAppoint_time()));
        }

        // Status codes 1 to 5 map to fixed labels, and a null status gets the same label as 5.
        // Unlike the name and time, this text is not cleared first, so a code outside 1 to 5 keeps
        // whatever text the reused row last showed.
        if (list.get(position).getReserve_status() != null) {
            if (list.get(position).getReserve_status().equals("1")) {
                holder.tv_appointment_state.setText("待安排");
            } else if (list.get(position).getReserve_status().equals("2")) {
                holder.tv_appointment_state.setText("已安排");
            } else if (list.get(position).getReserve_status().equals("3")) {
                holder.tv_appointment_state.setText("已到店");
            } else if (list.get(position).getReserve_status().equals("4")) {
                holder.tv_appointment_state.setText("未赴约");
            } else if (list.get(position).getReserve_status().equals("5")) {
                holder.tv_appointment_state.setText("已取消");
            }
        } else {
            holder.tv_appointment_state.setText("已取消");
        }

        // A new listener is attached on every bind and replaces the one from the row's previous
        // position, so the captured position always matches the row being shown.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                VdsAgent.onClick(this, v);
                if (single == 1) {
                    Intent intent = new Intent(context, EditShopAppointmentActivity.class);
                    // The edit screen receives the reservation id under the key "reserve_id".
                    intent.putExtra("reserve_id", list.get(position).getReserve_id());
                    context.startActivity(intent);
                } else if (single == 2) {
                    context.finish();
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        return convertView;
    }

    class Viewholder {
        ImageView iv_shop_icon;             //店铺头像
        TextView tv_shop_name;              //店铺名
        TextView tv_arrive_time;            //到店时间
        TextView tv_appointment_state;      //预约状态
    }
}
