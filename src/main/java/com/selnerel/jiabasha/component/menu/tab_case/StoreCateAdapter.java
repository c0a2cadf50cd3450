/*
 * Adapts coupon categories into rows with an icon, a name and a radio button. The icon comes from
 * a fixed array indexed by row position, and only the row at checkedPosition is checked.
 * setCheckedPosition moves the check and redraws.
 */
package com.selnerel.jiabasha.component.menu.tab_case;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.model.data_models.CouponCategoryVo;
import com.obrirex.hunbasha.adapter.CommonAdapter;
import com.obrirex.hunbasha.adapter.ViewHolder;

import java.util.List;

public class StoreCateAdapter extends CommonAdapter<CouponCategoryVo> {

    /**
     * Indexed by row position, not by category. With its ten entries, an eleventh row throws
     * ArrayIndexOutOfBoundsException, so the category list must be no longer than this array.
     */
    private int [] cateIcons = { R.drawable.icon_all,R.drawable.icon_wytc,
            R.drawable.icon_cgyg,R.drawable.icon_dbmc,
            R.drawable.icon_jjjj,R.drawable.icon_rtrz,
            R.drawable.icon_jcjc,R.drawable.icon_jdcd,
            R.drawable.icon_zxgs,R.drawable.icon_sjs};

    /**
     * Row 0 is checked until setCheckedPosition is called.
     */
    private int checkedPosition = 0;

    public StoreCateAdapter(Context context, List<CouponCategoryVo> datas) {
        super(context, datas, R.layout.activity_near_store_cate_item);
    }


    @Override
    public View getCustomView(int position, View convertView) {
        ImageView imgView = ViewHolder.get(convertView,R.id.iv_cate);
        RadioButton radioBtn = ViewHolder.get(convertView,R.id.rb_check);
        TextView cateNameTv = ViewHolder.get(convertView,R.id.tv_cate_name);
        CouponCategoryVo cate = list.get(position);
        imgView.setImageResource(cateIcons[position]);

        cateNameTv.setText(cate.getCate_name());

        // Both states are set because recycled row views would otherwise keep an earlier check.
        if (checkedPosition == position){
            radioBtn.setChecked(true);
        }else {
            radioBtn.setChecked(false);
        }
        return convertView;
    }


    public int [] getCateIcons() {
        return cateIcons;
    }

    public void setCateIcons(int[] cateIcons) {
        this.cateIcons = cateIcons;
    }

    public int getCheckedPosition() {
        return checkedPosition;
    }

    /**
     * notifyDataSetChanged redraws every row, so only the new position shows checked.
     */
    public void setCheckedPosition(int checkedPosition) {
        this.checkedPosition = checkedPosition;
        notifyDataSetChanged();
    }
}
