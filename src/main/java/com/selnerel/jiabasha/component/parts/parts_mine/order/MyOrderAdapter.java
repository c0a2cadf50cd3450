/*
 * Turns a list of OrderVo orders into list rows. Each row shows the store logo, order id, a status
 * label and colour, the time, the store name, the price and the order type, plus comment and
 * cash-back buttons whose visibility follows the status. getView fills a new or recycled row
 * through a Viewholder, then attaches click handlers that start other screens with order ids and
 * details as extras. The list is read live with no copy, so whoever changes it must call
 * notifyDataSetChanged afterwards.
 */
package com.selnerel.jiabasha.component.parts.parts_mine.order;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.component.parts.parts_mine.look_pic.ScanPicActivity;
import com.selnerel.jiabasha.component.parts.parts_mine.order.detail.OrderDetailActivity;
import com.selnerel.jiabasha.component.parts.parts_mine.order_cashBack.OrderCashBackActivity;
import com.selnerel.jiabasha.component.parts.parts_mine.order_evaluate.OrderEvaluateActivity;
import com.selnerel.jiabasha.component.parts.parts_mine.upload_order.UploadOrderActivity;
import com.selnerel.jiabasha.model.data_models.OrderVo;
import com.selnerel.jiabasha.utils.DataUtils;
import com.obrirex.hunbasha.base.BaseActivity;
import com.obrirex.hunbasha.component.image.ImageLoadManager;

import java.util.List;

public class MyOrderAdapter extends BaseAdapter {
    BaseActivity context;
    /**
     * Read directly by every method; MyOrderPresenter passes its own datalist here and changes it
     * before notifying.
     */
    List<OrderVo> list;

    public MyOrderAdapter(BaseActivity context, List<OrderVo> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public OrderVo getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so an order's id changes when orders ahead of it are removed or
        // the list is rebuilt.
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        Viewholder holder;
        // A row is inflated only when no recycled view is offered; the Viewholder stored as the
        // tag spares repeated findViewById calls on reuse.
        if (view == null) {
            holder = new Viewholder();
            // With a null parent, the layout params of the row's root are not resolved against the
            // list.
            view = LayoutInflater.from(context).inflate(R.layout.adapter_myorder_list_item, null);
            holder.iv_shop_icon = (ImageView) view.findViewById(R.id.iv_shop_icon);
            holder.tv_order_number = (TextView) view.findViewById(R.id.tv_order_number);
            holder.tv_order_state = (TextView) view.findViewById(R.id.tv_order_state);
            holder.tv_order_price = (TextView) view.findViewById(R.id.tv_order_price);
            holder.tv_order_time = (TextView) view.findViewById(R.id.tv_order_time);
            holder.tv_order_detail = (TextView) view.findViewById(R.id.tv_order_detail);
            holder.tv_comment_btn = (TextView) view.findViewById(R.id.tv_comment_btn);
            holder.tv_return_btn = (TextView) view.findViewById(R.id.tv_return_btn);
            holder.tv_order_type = (TextView) view.findViewById(R.id.tv_order_type);

            view.setTag(holder);
        } else {
            holder = (Viewholder) view.getTag();
        }


        String status;



        // The order type chooses between the two price fields, and it changes both the label and
        // the buttons for status "5"; values other than 1 and 2 match neither type branch.
        final int type = list.get(position).getType();




        // Without a store or logo, the placeholder drawable is set explicitly, so a recycled row
        // does not keep another order's logo.
        if (list.get(position).getStore() != null && list.get(position).getStore().getLogo() != null) {
            ImageLoadManager.getInstance().loadImage(context,
                    list.get(position).getStore().getLogo(),
                    holder.iv_shop_icon,
                    R.drawable.no_login_head_image);
        } else {
            holder.iv_shop_icon.setImageResource(R.drawable.no_login_head_image);
        }

        if (list.get(position).getOrder_id() != null) {
            holder.tv_order_number.setText(list.get(position).getOrder_id());
        } else {
            holder.tv_order_number.setText("");
        }


        // Each status code from "0" to "9" sets a label and a colour. A non-null code outside that
        // set leaves whatever text and colour the row view already had. A null status gets its own
        // label here but is treated as "0" for the buttons below.
        if (list.get(position).getOrder_status() != null ) {
            if (list.get(position).getOrder_status().equals("1")) {
                holder.tv_order_state.setText("待确认");
                holder.tv_order_state.setTextColor(context.getResources().getColor(R.color.btn_able));
            } else if (list.get(position).getOrder_status().equals("2")) {
                holder.tv_order_state.setText("已确认且可返现");
                holder.tv_order_state.setTextColor(context.getResources().getColor(R.color.btn_able));
            } else if (list.get(position).getOrder_status().equals("3")) {
                holder.tv_order_state.setText("商家确认但不可返现");
                holder.tv_order_state.setTextColor(context.getResources().getColor(R.color.cash_ticket_text));

            } else if (list.get(position).getOrder_status().equals("4")) {
                holder.tv_order_state.setText("退款中");
                holder.tv_order_state.setTextColor(context.getResources().getColor(R.color.btn_able));
            } else if (list.get(position).getOrder_status().equals("5")) {
                // Only status "5" depends on type: type 2 gets one label, and every other type
                // gets the alternative label.
                if (type==2){
                    holder.tv_order_state.setText("已完成");
                    holder.tv_order_state.setTextColor(context.getResources().getColor(R.color.cash_ticket_text));
                }else {
                    holder.tv_order_state.setText("已退款");
                    holder.tv_order_state.setTextColor(context.getResources().getColor(R.color.cash_ticket_text));
                }

            } else if (list.get(position).getOrder_status().equals("6")) {
                holder.tv_order_state.setText("已返现");
                holder.tv_order_state.setTextColor(context.getResources().getColor(R.color.cash_ticket_text));

            } else if (list.get(position).getOrder_status().equals("7")) {
                holder.tv_order_state.setText("已作废");
                holder.tv_order_state.setTextColor(context.getResources().getColor(R.color.cash_ticket_text));

            } else if (list.get(position).getOrder_status().equals("8")) {
                holder.tv_order_state.setText("已退单");
                holder.tv_order_state.setTextColor(context.getResources().getColor(R.color.cash_ticket_text));

            } else if (list.get(position).getOrder_status().equals("9")) {
                holder.tv_order_state.setText("已确认但不可返现");
                holder.tv_order_state.setTextColor(context.getResources().getColor(R.color.cash_ticket_text));
            } else if (list.get(position).getOrder_status().equals("0")) {
                holder.tv_order_state.setText("商家已取消订单");
                holder.tv_order_state.setTextColor(context.getResources().getColor(R.color.cash_ticket_text));

            }
        } else {
            holder.tv_order_state.setText("无效订单");
            holder.tv_order_state.setTextColor(context.getResources().getColor(R.color.cash_ticket_text));
        }


        if (list.get(position).getCreate_time() != null) {
            // DataUtils.timedate formats the raw create_time before the label prefix is added.
            holder.tv_order_time.setText("订单时间：" + DataUtils.timedate(list.get(position).getCreate_time()));
        } else {
            holder.tv_order_time.setText("");
        }


        if (list.get(position).getStore() != null && list.get(position).getStore().getStore_name() != null) {
            holder.tv_order_detail.setText("商家： " + list.get(position).getStore().getStore_name());
        } else {
            holder.tv_order_detail.setText("");
        }


        if (list.get(position).getOrder_status() != null && list.get(position).getOrder_status().equals("2")) {
            holder.tv_return_btn.setVisibility(View.VISIBLE);
        }

        // The listener is replaced on every bind and captures the final position, so a recycled
        // row always acts on the order it currently shows.
        holder.tv_return_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p0) {
                Intent intent = new Intent(context, OrderCashBackActivity.class);
                intent.putExtra("order_id", list.get(position).getOrder_id());
                context.startActivity(intent);
            }
        });

        // Mapping null to "0" keeps the string switch from throwing on a null selector, and it
        // hides both buttons for orders without a status.
        if (list.get(position).getOrder_status() == null) {
            status = "0";
        } else {
            status = list.get(position).getOrder_status();
        }
        holder.tv_comment_btn.setText("我要点评");
        // Each listed status sets the visibility of both buttons, and a status outside "0" to "9"
        // leaves the visibility the recycled row had. For example, status "2" shows both buttons
        // and status "4" hides both.
        switch (status) {
            case "1":
                holder.tv_comment_btn.setVisibility(View.VISIBLE);
                holder.tv_return_btn.setVisibility(View.GONE);
                break;
            case "2":
                holder.tv_comment_btn.setVisibility(View.VISIBLE);
                holder.tv_return_btn.setVisibility(View.VISIBLE);
                break;
            case "3":
                holder.tv_comment_btn.setVisibility(View.VISIBLE);
                holder.tv_return_btn.setVisibility(View.GONE);
                break;
            case "4":
                holder.tv_comment_btn.setVisibility(View.GONE);
                holder.tv_return_btn.setVisibility(View.GONE);

                break;
            case "5":
                // For status "5", type 1 hides both buttons, type 2 shows only the comment button,
                // and any other type changes neither.
                if (type==1){
                    holder.tv_comment_btn.setVisibility(View.GONE);
                    holder.tv_return_btn.setVisibility(View.GONE);
                }else if (type==2){
                    holder.tv_comment_btn.setVisibility(View.VISIBLE);
                    holder.tv_return_btn.setVisibility(View.GONE);
                }



                break;
            case "6":
                holder.tv_comment_btn.setVisibility(View.VISIBLE);
                holder.tv_return_btn.setVisibility(View.GONE);
                break;
            case "7":
                holder.tv_comment_btn.setVisibility(View.GONE);
                holder.tv_return_btn.setVisibility(View.GONE);

                break;
            case "8":
                holder.tv_comment_btn.setVisibility(View.GONE);
                holder.tv_return_btn.setVisibility(View.GONE);

                break;
            case "9":
                holder.tv_comment_btn.setVisibility(View.VISIBLE);
                holder.tv_return_btn.setVisibility(View.GONE);

                break;
            case "0":
                holder.tv_comment_btn.setVisibility(View.GONE);
                holder.tv_return_btn.setVisibility(View.GONE);

                break;

        }


        // The text is chosen in priority order: status "1" overrides everything, and otherwise a
        // non-null is_dp switches to the edit-review label. The click handler below follows the
        // same split.
        if (list.get(position).getIs_dp() != null) {
            holder.tv_comment_btn.setText("修改点评");
        } else {
            holder.tv_comment_btn.setText("我要点评");
        }

        if (status.equals("1")) {
            holder.tv_comment_btn.setText("修改订单");
        }

        // The price is cleared first so that an unmatched type or a missing price shows nothing
        // rather than a recycled value. Float.valueOf throws NumberFormatException if the price
        // string is not numeric.
        holder.tv_order_price.setText("");
        // Type 1 reads order_price and type 2 reads price; any other type also leaves
        // tv_order_type as the row had it.
        if(type==1){
            holder.tv_order_type.setText("商城订单");
            if (list.get(position).getOrder_price() != null) {
                holder.tv_order_price.setText("订单金额：" + setPrice(Float.valueOf(list.get(position).getOrder_price()))+"元");
            }
        }else if (type==2){
            holder.tv_order_type.setText("展会订单");

            if (list.get(position).getPrice() != null) {
                holder.tv_order_price.setText("订单金额：" + setPrice(Float.valueOf(list.get(position).getPrice()))+"元");
            } }
        holder.tv_comment_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p0) {
                // getOrder_status is non-null whenever this button can be clicked, because a null
                // status maps to "0", which hides the button. Status "1" opens the order editor,
                // and any other status opens the review screen.
                if (list.get(position).getOrder_status().equals("1")) {
                    Intent editIntent = new Intent(context, UploadOrderActivity.class).putExtra("name", "修改订单")
                            .putExtra("order_id", list.get(position).getOrder_id());
                    if (list.get(position).getStore() != null) {
                        editIntent.putExtra("store_id", list.get(position).getStore().getStore_id());
                    }
                    context.startActivity(editIntent);

                } else {
                    // REMARK_ID comes from is_dp, the same field that chose the edit-review label,
                    // and the store is passed both as its id and as Gson JSON in SHOP_VO.
                    Intent intent = new Intent(context, OrderEvaluateActivity.class);
                    if (list.get(position).getIs_dp() != null) {
                        intent.putExtra("REMARK_ID", list.get(position).getIs_dp());
                    }
                    intent.putExtra("ORDER_ID", list.get(position).getOrder_id());

                    intent.putExtra("CATE_ID", list.get(position).getCate_id());
                    intent.putExtra("ORDER_PRICE", list.get(position).getOrder_price());
                    if (list.get(position).getStore() != null) {
                        intent.putExtra("STORE_ID", list.get(position).getStore().getStore_id());
                        intent.putExtra("SHOP_VO", new Gson().toJson(list.get(position).getStore()));
                    }
                    intent.putExtra("order_type", type);
                    context.startActivity(intent);
                }
            }
        });

        holder.iv_shop_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p0) {
                // The logo opens the picture viewer only when a logo exists; otherwise the tap
                // does nothing.
                if (list.get(position).getStore() != null
                        && list.get(position).getStore().getLogo() != null) {
                    ScanPicActivity.start(context, list.get(position).getStore().getLogo(), 0);
                }
            }
        });

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The whole row opens the detail screen; unlike the review screen, this screen
                // takes REMARK_ID from remark_id.
                Intent intent = new Intent(context, OrderDetailActivity.class);
                intent.putExtra("ORDER_ID", list.get(position).getOrder_id());
                intent.putExtra("ORDER_TYPE", list.get(position).getType());
                if (list.get(position).getRemark_id() != null) {
                    intent.putExtra("REMARK_ID", list.get(position).getRemark_id());
                }
                context.startActivity(intent);
            }
        });
        return view;
    }

    class Viewholder {
        ImageView iv_shop_icon;
        TextView tv_order_number;
        TextView tv_order_state;
        TextView tv_order_price;
        TextView tv_order_time;
        TextView tv_order_detail;
        TextView tv_comment_btn;
        TextView tv_return_btn;
        TextView tv_order_type;
    }


    /**
     * Drops the fraction only when the float is a whole number: 120.0f gives "120" and 99.5f stays
     * "99.5". Above the int range the cast clamps, the comparison fails and String.valueOf(float)
     * is used, so 3.0E9f gives "3.0E9".
     */
    private String setPrice(float price){
        String str;
        int int_price=(int)price;
        if (price==int_price){
            str =String.valueOf(int_price);
        }else {
            str=String.valueOf(price);
        }
        return str;
    }
}
