/*
 * Adapts a list of shop appointments for a list view, turning each item into a row with the store
 * logo, store name, arrival time and a reservation status label. Rows are recycled: getView
 * inflates the layout only when no old row is passed in, keeps the child views in a holder stored
 * as the row's tag, and then refills every field from the item at that position.
 */
package com.selnerel.jiabasha.component.parts.parts_mine.upload_order.chose_shop;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.model.data_models.ShopAppointmentVo;
import com.selnerel.jiabasha.utils.DataUtils;
import com.obrirex.hunbasha.base.BaseActivity;
import com.obrirex.hunbasha.component.image.ImageLoadManager;

import java.util.List;

public class ChoseShopAdapter extends BaseAdapter {
  BaseActivity context;
  /**
   * Kept by reference from the constructor and may be null, in which case getCount reports zero
   * rows.
   */
  List<ShopAppointmentVo> list;

  public ChoseShopAdapter(BaseActivity context, List<ShopAppointmentVo> list) {
    this.context = context;
    this.list = list;
  }


  @Override public int getCount() {
    return list == null ? 0 : list.size();
  }



  @Override public Object getItem(int position) {
    // Returns the raw item, so the position must lie between 0 and getCount() - 1.
    return list.get(position);
  }

  @Override public long getItemId(int position) {
    // The id is just the position, so it does not stay with an item when the list changes.
    return position;
  }

  @Override public View getView(int position, View convertView, ViewGroup parent) {
    Viewholder holder = null;
    if (convertView == null) {
      holder = new Viewholder();
      // Inflated with a null parent, so the row is not attached here; the list attaches the
      // returned view itself.
      convertView = LayoutInflater.from(context).inflate(R.layout.adapter_shopappointment_item_layout, null);
      holder.iv_shop_icon = (ImageView) convertView.findViewById(R.id.iv_shop_icon);
      holder.tv_shop_name = (TextView) convertView.findViewById(R.id.tv_shop_name);
      holder.tv_arrive_time = (TextView) convertView.findViewById(R.id.tv_arrive_time);
      holder.tv_appointment_state = (TextView) convertView.findViewById(R.id.tv_appointment_state);
      // Storing the holder as the tag lets a recycled row skip the findViewById lookups in the
      // else branch.
      convertView.setTag(holder);
    } else {
      holder = (Viewholder) convertView.getTag();
    }
    // A missing store blanks the name and shows the default image. Every field is set on every
    // path because a recycled row still shows the previous item's values.
    if (list.get(position).getStore() != null) {
      if (list.get(position).getStore().getStore_name() != null) {
        holder.tv_shop_name.setText(list.get(position).getStore().getStore_name());
      } else {
        holder.tv_shop_name.setText("");
      }
      if (list.get(position).getStore().getLogo() != null) {
        // The default drawable is also passed to the loader as the fallback image for the logo.
        ImageLoadManager.getInstance()
            .loadImage(context, list.get(position).getStore().getLogo(), holder.iv_shop_icon,
                R.drawable.no_login_head_image);
      } else {
        holder.iv_shop_icon.setImageResource(R.drawable.no_login_head_image);
      }
    } else {
      holder.tv_shop_name.setText("");
      holder.iv_shop_icon.setImageResource(R.drawable.no_login_head_image);
    }
    if (list.get(position).getAppoint_time() != null) {
      // The appointment time is formatted by DataUtils.timed and prefixed with an arrival-time
      // label.
      holder.tv_arrive_time.setText("到店时间：" + DataUtils.timed(list.get(position).getAppoint_time()));
    } else {
      holder.tv_arrive_time.setText("");
    }
    if (list.get(position).getReserve_status() != null) {

      // Status codes "1" to "5" are compared as strings and map to the labels pending, arranged,
      // arrived, no-show and cancelled.
      if (list.get(position).getReserve_status().equals("1")) {
        holder.tv_appointment_state.setText("待安排");
      }else if (list.get(position).getReserve_status().equals("2")){
        holder.tv_appointment_state.setText("已安排");
      }else if (list.get(position).getReserve_status().equals("3")){
        holder.tv_appointment_state.setText("已到店");
      }else if (list.get(position).getReserve_status().equals("4")){
        holder.tv_appointment_state.setText("未赴约");
      }else if (list.get(position).getReserve_status().equals("5")){
        holder.tv_appointment_state.setText("已取消");
      }

    }else {
      // A null status gets the same cancelled label as code "5".
      holder.tv_appointment_state.setText("已取消");
    }
    return convertView;
  }
  class Viewholder {

    ImageView iv_shop_icon;
    TextView tv_shop_name;
    TextView tv_arrive_time;
    TextView tv_appointment_state;
  }
}
