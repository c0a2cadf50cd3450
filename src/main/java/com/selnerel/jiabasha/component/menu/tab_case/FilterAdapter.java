package com.selnerel.jiabasha.component.menu.tab_case;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.selnerel.jiabasha.R;
import com.obrirex.hunbasha.adapter.CommonAdapter;
import com.obrirex.hunbasha.adapter.ViewHolder;

import java.util.List;

/**
 * Grid of filter options for FilterView and MultiSelectView: each cell shows the option's text
 * and is drawn selected while the option is chosen.
 */
public class FilterAdapter extends CommonAdapter<FilterBean> {

    public FilterAdapter(Context context, List<FilterBean> list) {
        super(context, list, R.layout.item_filter);
    }

    @Override
    public View getCustomView(int position, View convertView) {
        TextView textTv = ViewHolder.get(convertView, R.id.tv_filter_text);
        FilterBean bean = list.get(position);
        textTv.setText(bean.getSortText());
        textTv.setSelected(bean.isSelected());
        return convertView;
    }
}
