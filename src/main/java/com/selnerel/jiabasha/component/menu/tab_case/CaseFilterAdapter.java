package com.selnerel.jiabasha.component.menu.tab_case;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.selnerel.jiabasha.R;
import com.obrirex.hunbasha.adapter.CommonAdapter;
import com.obrirex.hunbasha.adapter.ViewHolder;

import java.util.List;

/**
 * Grid of style or house-type options in CaseFilterView. Several can be ticked at once; a ticked
 * option is drawn selected.
 */
public class CaseFilterAdapter extends CommonAdapter<FilterBean> {

    public CaseFilterAdapter(Context context, List<FilterBean> list) {
        super(context, list, R.layout.item_case_filter);
    }

    @Override
    public View getCustomView(int position, View convertView) {
        TextView textTv = ViewHolder.get(convertView, R.id.tv_case_filter_text);
        FilterBean bean = list.get(position);
        textTv.setText(bean.getSortText());
        textTv.setSelected(bean.isSelected());
        return convertView;
    }
}
