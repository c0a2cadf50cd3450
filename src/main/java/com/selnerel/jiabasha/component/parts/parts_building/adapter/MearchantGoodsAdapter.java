/*
 * Fills each recommended-goods row from a ShopVo: the first image, an optional tuan badge, the
 * name, the prices, and a tap that opens the goods detail page. CommonAdapter supplies `list`,
 * `context` and the row view passed to getCustomView, and ViewHolder.get finds child views by id
 * on that row. When the item's tuan is active, the mall-price slot shows the tuan price and the
 * second slot shows the mall price struck through. Otherwise only the mall price is shown.
 */
package com.selnerel.jiabasha.component.parts.parts_building.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.common.UIHelper;
import com.selnerel.jiabasha.model.data_models.ShopVo;
import com.selnerel.jiabasha.utils.StrUtils;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.obrirex.hunbasha.adapter.CommonAdapter;
import com.obrirex.hunbasha.adapter.ViewHolder;
import com.obrirex.hunbasha.component.image.ImageLoadManager;
import com.obrirex.hunbasha.utils.DensityUtils;

import java.util.List;

public class MearchantGoodsAdapter extends CommonAdapter<ShopVo> {

    public MearchantGoodsAdapter(Context context, List<ShopVo> data) {
        // Every id looked up in getCustomView must exist in adapter_shop_recommend, because each
        // row is built from that layout.
        super(context, data, R.layout.adapter_shop_recommend);
    }

    @Override
    public View getCustomView(int position, View convertView) {
        ImageView picIv = ViewHolder.get(convertView, R.id.ic_shop_pic);
        TextView tuanTv = ViewHolder.get(convertView, R.id.tv_tuan);
        TextView nameTv = ViewHolder.get(convertView, R.id.tv_name);
        TextView mallPriceTv = ViewHolder.get(convertView, R.id.tv_mall_price);
        TextView priceTv = ViewHolder.get(convertView, R.id.tv_price);

        // Declared final so the click listener below can capture it; a new listener is set on
        // every bind, so a reused row opens the product at its current position.
        final ShopVo shopVo = list.get(position);
        List<String> imgs = shopVo.getImgs();
        // Only the first image is loaded, as a 165dp square converted to pixels; at a density of
        // 2.0 that is 330 x 330 px.
        if (imgs != null && imgs.size() > 0) {
            ImageLoadManager.getInstance().loadSizeImage(context, imgs.get(0), picIv,
                    DensityUtils.dp2px(context, 165.0f),
                    DensityUtils.dp2px(context, 165.0f), R.drawable.image_default_small);
        }

        // Both non-active paths set the badge to GONE, so a reused row never keeps a badge from an
        // earlier item.
        if (shopVo.getTuan() != null) {
            if (shopVo.getTuan().isTuaning()) {
                int num = shopVo.getTuan().getOrder_cnt();
                tuanTv.setText(context.getString(R.string.tuan_count, num));
                tuanTv.setVisibility(View.VISIBLE);

            } else {
                tuanTv.setVisibility(View.GONE);
            }
        } else {
            tuanTv.setVisibility(View.GONE);
        }

        nameTv.setText(shopVo.getProduct_name());

        // This repeats the badge's condition, so the price layout and the badge always agree on
        // whether the tuan is active.
        if (shopVo.getTuan() != null && shopVo.getTuan().isTuaning()) {
            StrUtils.setPrice(context, mallPriceTv, shopVo.getTuan().getPrice());
            StrUtils.setPrice(context, priceTv, shopVo.getMall_price());

            // The flag is OR-ed into the existing paint flags, which adds the strike-through and
            // keeps any flags already set.
            priceTv.getPaint().setFlags(priceTv.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            priceTv.setVisibility(View.VISIBLE);

        } else {
            StrUtils.setMallPrice(context, mallPriceTv, shopVo.getMall_price());
            priceTv.setVisibility(View.GONE);
        }

        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                // The two tracing hooks bracket the navigation: enter runs before the detail page
                // is opened and exit runs after.
                NBSEventTraceEngine.onClickEventEnter(v, this);
                VdsAgent.onClick(this, v);
                UIHelper.forwardGoodsDetail(context, shopVo.getProduct_id());
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        return convertView;
    }


}
