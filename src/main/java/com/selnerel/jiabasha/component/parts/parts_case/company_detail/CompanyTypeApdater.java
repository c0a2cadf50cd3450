/*
 * Binds each StoreCategoryVo to a company_type_item_layout cell, putting its scate_name in the
 * name text and copying its selected flag onto the text view's selected state.
 */
package com.selnerel.jiabasha.component.parts.parts_case.company_detail;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.model.data_models.StoreCategoryVo;
import com.obrirex.hunbasha.adapter.CommonAdapter;
import com.obrirex.hunbasha.adapter.ViewHolder;

import java.util.List;

/**
 * 店铺分类格子：显示分类名，选中的一项高亮。
 */
public class CompanyTypeApdater extends CommonAdapter<StoreCategoryVo> {

    public CompanyTypeApdater(Context context, List<StoreCategoryVo> list) {
        super(context, list, R.layout.company_type_item_layout);
    }

    @Override
    public View getCustomView(int position, View convertView) {
        TextView nameTv = ViewHolder.get(convertView, R.id.tv_type_name);
        StoreCategoryVo vo = list.get(position);
        nameTv.setText(vo.getScate_name());
        // The selected state is read from the item on every bind, so a recycled cell never keeps
        // the highlight of the row it showed before.
        nameTv.setSelected(vo.isSelected());
        return convertView;
    }
}
