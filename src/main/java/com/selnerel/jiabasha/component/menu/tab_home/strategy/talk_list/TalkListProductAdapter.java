/*
 * Draws each product of one topic as an image, name and price for the horizontal strip inside a
 * talk list row. An empty price shows a fixed text in place of a number; otherwise the price is
 * parsed as a float and shown after a yuan sign, without a trailing .0 for whole amounts. Every
 * item has 5dp top and bottom padding and a 10dp right gap, except the last, which gets no right
 * gap so the strip ends flush.
 */
package com.selnerel.jiabasha.component.menu.tab_home.strategy.talk_list;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.model.data_models.ProductVo;
import com.obrirex.hunbasha.component.image.ImageLoadManager;
import com.obrirex.hunbasha.utils.DensityUtils;

import java.util.List;

public class TalkListProductAdapter extends BaseAdapter {

    private List<ProductVo> list;
    private Context context;

    public TalkListProductAdapter(List<ProductVo> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    public void setList(List<ProductVo> list) {
        this.list = list;
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // Only a null view gets a new holder; this adapter inflates a single row layout, so any
        // recycled view already carries one.
        if (view == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.adapter_talk_list_product, null);
            holder.iv_product_pic = (ImageView) view.findViewById(R.id.iv_product_pic);
            holder.tv_product_name = (TextView) view.findViewById(R.id.tv_product_name);
            holder.tv_product_price = (TextView) view.findViewById(R.id.tv_product_price);
            holder.rl_pro = (RelativeLayout) view.findViewById(R.id.rl_pro);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        ProductVo vo = list.get(i);


        ImageLoadManager.getInstance().loadImage(context, vo.getImg_url(), holder.iv_product_pic, R.drawable.image_default_small);
        holder.tv_product_name.setText(vo.getProduct_name());

        if (TextUtils.isEmpty(vo.getMall_price())) {
            holder.tv_product_price.setText("面议");
        } else {
            // Float.parseFloat throws NumberFormatException if the price text is not numeric.
            holder.tv_product_price.setText("¥" + setPrice(Float.parseFloat(vo.getMall_price())));
        }


        if (!list.isEmpty()) {
            if (i == list.size() - 1) {
                holder.rl_pro.setPadding(DensityUtils.dp2px(context, 0), DensityUtils.dp2px(context, 5), DensityUtils.dp2px(context, 0), DensityUtils.dp2px(context, 5));
            } else {
                holder.rl_pro.setPadding(DensityUtils.dp2px(context, 0), DensityUtils.dp2px(context, 5), DensityUtils.dp2px(context, 10), DensityUtils.dp2px(context, 5));
            }
        }
        return view;
    }

    /**
     * The int cast drops the fraction, so equality holds only for whole values: 199.0 becomes
     * "199" and 199.5 stays "199.5". Values beyond int range saturate the cast, fail the check and
     * print in float form, such as 3.0E9.
     */
    private String setPrice(float price) {
        int round = (int) price;
        if (price == round)
            return String.valueOf(round);
        return String.valueOf(price);
    }

    class ViewHolder {
        ImageView iv_product_pic;
        TextView tv_product_price;
        TextView tv_product_name;
        RelativeLayout rl_pro;
    }
}
