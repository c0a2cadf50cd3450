/*
 * Binds each product into one cell of a horizontal goods strip: an image with a default
 * placeholder, the name, and a price whose formatting is left to StrUtils. Cell spacing is set
 * here by position rather than in the layout.
 */
package com.selnerel.jiabasha.component.menu.tab_mall.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.model.data_models.ProductVo;
import com.selnerel.jiabasha.utils.StrUtils;
import com.obrirex.hunbasha.adapter.CommonAdapter;
import com.obrirex.hunbasha.adapter.ViewHolder;
import com.obrirex.hunbasha.component.image.ImageLoadManager;
import com.obrirex.hunbasha.utils.DensityUtils;

import java.util.List;

public class GoodsAdapter extends CommonAdapter<ProductVo> {

    
    public GoodsAdapter(Context context, List<ProductVo> list) {
        super(context, list, R.layout.adapter_brand_goods_item_layout);
    }

    @Override
    public View getCustomView(int position, View convertView) {
        ImageView picIv = ViewHolder.get(convertView, R.id.sdv_goods_pic);
        TextView nameTv = ViewHolder.get(convertView, R.id.tv_goods_name);
        TextView priceTv = ViewHolder.get(convertView, R.id.tv_goods_price);
        LinearLayout layout = ViewHolder.get(convertView, R.id.ll_layout);
        if (!list.isEmpty()) {
            // Every cell except the last gets 10dp of right padding as the gap to its neighbour,
            // and the last gets none. With three products, positions 0 and 1 are padded and
            // position 2 ends flush. Top and bottom padding are 5dp in both cases.
            if (position == list.size() - 1) {
                layout.setPadding(DensityUtils.dp2px(context, 0), DensityUtils.dp2px(context, 5),
                        DensityUtils.dp2px(context, 0), DensityUtils.dp2px(context, 5));
            } else {
                layout.setPadding(DensityUtils.dp2px(context, 0), DensityUtils.dp2px(context, 5),
                        DensityUtils.dp2px(context, 10), DensityUtils.dp2px(context, 5));
            }
        }
        ProductVo productVo = list.get(position);
        ImageLoadManager.getInstance().loadImage(context, productVo.getImg_url(), picIv, R.drawable.image_default);
        nameTv.setText(productVo.getProduct_name());
        // The view and the raw mall price are both handed over, so StrUtils decides the text shown
        // in priceTv.
        StrUtils.setMallPrice(context, priceTv, productVo.getMall_price());
        return convertView;
    }

}
