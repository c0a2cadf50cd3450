/*
 * Shows LocaleOrderVo items as list rows through CommonAdapter, which receives the context, item
 * list and row layout resource from the constructor. getCustomView looks up the row's order
 * number, prices, time, exhibition name and store icon views by id and returns the same row view
 * it was given.
 */
package com.selnerel.jiabasha.component.parts.parts_mine.order;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.model.data_models.LocaleOrderVo;
import com.obrirex.hunbasha.adapter.CommonAdapter;
import com.obrirex.hunbasha.adapter.ViewHolder;

import java.util.List;

public class LocaleOrderAdapter extends CommonAdapter<LocaleOrderVo> {
    public LocaleOrderAdapter(Context context, List<LocaleOrderVo> list, int layoutRes) {
        super(context, list, layoutRes);
    }

    @Override
    public View getCustomView(int position, View v) {
        // Each lookup runs against the row view v for this position.
        TextView tv_order_number = ViewHolder.get(v, R.id.tv_order_number);
        TextView tv_order_all_price= ViewHolder.get(v, R.id.tv_order_all_price);
        TextView tv_earnest_money= ViewHolder.get(v, R.id.tv_earnest_money);
        TextView tv_order_time = ViewHolder.get(v, R.id.tv_order_time);
        TextView tv_exhibition_name = ViewHolder.get(v, R.id.tv_exhibition_name);
        ImageView iv_store_icon = ViewHolder.get(v, R.id.iv_store_icon);


        return v;
    }
}
