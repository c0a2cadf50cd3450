/*
 * Fills a grid of city names: each CityVo in the list given to the constructor becomes one row
 * built from item_chose_city, and getCustomView sets that row's name text.
 */
package com.selnerel.jiabasha.utils;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.obrirex.hunbasha.adapter.CommonAdapter;
import com.obrirex.hunbasha.adapter.ViewHolder;
import com.obrirex.hunbasha.data.CityVo;
import com.selnerel.jiabasha.R;

import java.util.List;

/**
 * Grid of city names for the city picker.
 */
public class ChoseCityAdapter extends CommonAdapter<CityVo> {

    public ChoseCityAdapter(Context context, List<CityVo> list) {
        super(context, list, R.layout.item_chose_city);
    }

    @Override
    public View getCustomView(int position, View convertView) {
        TextView cityNameTv = ViewHolder.get(convertView, R.id.tv_chose_city_name);
        // Only the name is shown; position must index an existing entry of list.
        cityNameTv.setText(list.get(position).getName());
        return convertView;
    }
}
