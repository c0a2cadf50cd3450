/*
 * Binds CouponBean entries into the same row layout as TopMenuAdapter, striping rows by position
 * and marking selected rows with a highlight background.
 */
package com.selnerel.jiabasha.component.parts.parts_building.classify.custom_view;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.model.data_models.CouponBean;
import com.obrirex.hunbasha.adapter.CommonAdapter;
import com.obrirex.hunbasha.adapter.ViewHolder;

import java.util.List;

public class TopMenuRightAdapter extends CommonAdapter<CouponBean> {

    public TopMenuRightAdapter(Context context, List<CouponBean> list) {
        super(context, list, R.layout.top_menu_list_item_layout);
    }

    @Override
    public View getCustomView(int position, View itemView) {

        LinearLayout itemLayout = (LinearLayout) ViewHolder.get(itemView, R.id.ll_item);
        TextView contentTv = (TextView) ViewHolder.get(itemView, R.id.tv_item_content);


        // Even positions get #F8F8F8 and odd ones get #EEEEEE, so position 3 (3 % 2 == 1) takes
        // #EEEEEE.
        if (position % 2 == 0) {
            itemLayout.setBackgroundColor(Color.parseColor("#F8F8F8"));
        } else {
            itemLayout.setBackgroundColor(Color.parseColor("#EEEEEE"));
        }


        CouponBean couponBean = list.get(position);
        contentTv.setText(couponBean.getCate_name());

        // This check runs after the stripe is set, so a selected row's highlight replaces the
        // stripe color. The text color is never changed here.
        if (couponBean.isSelect()) {
            contentTv.setSelected(true);
            itemLayout.setBackgroundColor(Color.parseColor("#FFAA00"));
        } else {
            contentTv.setSelected(false);
        }
        return itemView;
    }
}
