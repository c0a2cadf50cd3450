/*
 * Shows each StoreCategoryVo's name in the filter menu and marks the selected entry. The item's
 * isSelected flag sets the text view's selected state and the row's background colour.
 */
package com.selnerel.jiabasha.component.parts.parts_building.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.model.data_models.StoreCategoryVo;
import com.obrirex.hunbasha.adapter.CommonAdapter;
import com.obrirex.hunbasha.adapter.ViewHolder;

import java.util.List;

/**
 *功能：店铺分类筛选列表适配器
 */
public class StoreFilterAdapter extends CommonAdapter<StoreCategoryVo> {

    public StoreFilterAdapter(Context context, List<StoreCategoryVo> list) {
        super(context, list, R.layout.top_menu_list_item_layout);
    }

    @Override
    public View getCustomView(int position, View convertView) {
        LinearLayout itemLayout = ViewHolder.get(convertView, R.id.ll_item);
        TextView contentTv = ViewHolder.get(convertView, R.id.tv_item_content);

        StoreCategoryVo storeCategoryVo = list.get(position);
        contentTv.setText(storeCategoryVo.getScate_name());

        // Both branches set both the selected state and the background, so a reused row never
        // keeps the highlight from an earlier item. Selected rows get an FFAA00 background, and
        // all other rows get a white one.
        if (storeCategoryVo.isSelected()) {
            contentTv.setSelected(true);
            itemLayout.setBackgroundColor(Color.parseColor("#FFAA00"));
        } else {
            contentTv.setSelected(false);
            itemLayout.setBackgroundColor(Color.parseColor("#ffffff"));
        }

        return convertView;
    }
}
