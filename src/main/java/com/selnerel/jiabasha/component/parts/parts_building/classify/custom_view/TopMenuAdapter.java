/*
 * Binds a list of CouponCategoryVo entries into rows of one item layout, showing each entry's
 * category name and styling the row by its selection flag. The colors depend on a style number:
 * style 0 fills the selected row's background and lightens its text, while style 1 keeps a light
 * background and colors only the text. The style is set at construction or through setmType, and
 * it is read again on every row bind.
 */
package com.selnerel.jiabasha.component.parts.parts_building.classify.custom_view;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.model.data_models.CouponCategoryVo;
import com.obrirex.hunbasha.adapter.CommonAdapter;
import com.obrirex.hunbasha.adapter.ViewHolder;

import java.util.List;

public class TopMenuAdapter extends CommonAdapter<CouponCategoryVo> {

    /**
     * Style number read on every bind. Only 0 and 1 have color schemes; any other value sets the
     * text and selected state but no colors.
     */
    private int mType = 0;

    public TopMenuAdapter(Context context, List<CouponCategoryVo> list) {
        super(context, list, R.layout.top_menu_list_item_layout);
    }

    public TopMenuAdapter(Context context, List<CouponCategoryVo> list, int type) {
        super(context, list, R.layout.top_menu_list_item_layout);
        mType = type;
    }

    /**
     * Changes only the stored style. Rows already on screen keep their colors until the list binds
     * them again.
     */
    public void setmType(int mType) {
        this.mType = mType;
    }

    @Override
    public View getCustomView(int position, View itemView) {

        LinearLayout itemLayout = (LinearLayout) ViewHolder.get(itemView, R.id.ll_item);
        TextView contentTv = (TextView) ViewHolder.get(itemView, R.id.tv_item_content);

        CouponCategoryVo couponCategoryVo = list.get(position);
        contentTv.setText(couponCategoryVo.getCate_name());

        if (couponCategoryVo.isSelect()) {
            contentTv.setSelected(true);
            if (mType == 0) {
                itemLayout.setBackgroundColor(Color.parseColor("#FFAA00"));
                contentTv.setTextColor(Color.parseColor("#FFFFFF"));
            } else if (mType == 1) {
                itemLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
                contentTv.setTextColor(Color.parseColor("#FFAA00"));
            }
        } else {
            contentTv.setSelected(false);
            if (mType == 0) {
                itemLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
                contentTv.setTextColor(Color.parseColor("#878787"));
            } else if (mType == 1) {
                itemLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
                contentTv.setTextColor(Color.parseColor("#878787"));
            }
        }

        return itemView;
    }
}
