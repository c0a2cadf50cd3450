/*
 * A list adapter over AppointmentStoreMessageVo rows that shows only each store's name; each item
 * id is the row's position.
 */
package com.selnerel.jiabasha.component.parts.parts_mine.upload_order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.model.data_result.AppointmentStoreMessageVo;

import java.util.List;

/**
 * The reserved stores of ChoiceShopDialog, one name a row.
 */
public class ChoiceShopAdapter extends BaseAdapter {

    private Context context;
    private List<AppointmentStoreMessageVo> list;

    public ChoiceShopAdapter(Context context, List<AppointmentStoreMessageVo> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the dialog shows no rows instead of failing.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A recycled row is reused, and only its name text is replaced.
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_choice_shop_item, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_shop_name)).setText(list.get(position).getStoreName());
        return convertView;
    }
}
