/*
 * Fills each branch-list row with the name and address from a BranchVo, using the row view that
 * the CommonAdapter base passes in. Only the row at position 0 shows the point marker icon.
 */
package com.selnerel.jiabasha.component.parts.parts_case.branch_information;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.model.data_models.BranchVo;
import com.obrirex.hunbasha.adapter.CommonAdapter;
import com.obrirex.hunbasha.adapter.ViewHolder;

import java.util.List;

public class BranchAdapter extends CommonAdapter<BranchVo> {
    public BranchAdapter(Context context, List<BranchVo> data) {
        super(context, data, R.layout.branch_item_layout);
    }

    @Override
    public View getCustomView(int position, View convertView) {
        ImageView iv_point = ViewHolder.get(convertView, R.id.iv_point);
        TextView tv_name = ViewHolder.get(convertView, R.id.tv_name);
        TextView tv_address = ViewHolder.get(convertView, R.id.tv_address);

        BranchVo vo = list.get(position);

        // Both branches set visibility so that a row view reused at another position cannot keep a
        // stale marker. For example, position 0 shows the icon and position 3 hides it.
        if (position == 0) {
            iv_point.setVisibility(View.VISIBLE);
        } else {
            iv_point.setVisibility(View.GONE);
        }

        tv_name.setText(vo.getBranch_name());
        tv_address.setText(vo.getAddress());

        return convertView;
    }
}
