/*
 * Fills the rows of the shop recommendation list from ShopVo items, with the superclass supplying
 * the context, the list and the row view. Each row shows a picture, name and group-buy count. When
 * a group buy is active, the group price goes into mallPriceTv and the mall price appears struck
 * through in priceTv. Otherwise only the mall price is shown, through StrUtils.setMallPrice.
 * Tapping a row opens the goods detail for that product through UIHelper.
 */
package com.selnerel.jiabasha.component.parts.parts_home.home_adapter;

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

import java.util.List;

public class ShopRecommendAdapter extends CommonAdapter<ShopVo> {

    public ShopRecommendAdapter(Context context, List<ShopVo> list) {
        super(context, list, R.layout.adapter_shop_recommend);
    }

    @Override
    public View getCustomView(final int position, View convertView) {
        final ImageView picIv = ViewHolder.get(convertView, R.id.ic_shop_pic);
        TextView tuanTv = ViewHolder.get(convertView, R.id.tv_tuan);
        TextView nameTv = ViewHolder.get(convertView, R.id.tv_name);
        TextView mallPriceTv = ViewHolder.get(convertView, R.id.tv_mall_price);
        TextView priceTv = ViewHolder.get(convertView, R.id.tv_price);
        final ShopVo shopVo = list.get(position);

        ImageLoadManager.getInstance().loadImage(context, shopVo.getProduct_pic_url(), picIv, R.drawable.image_default_small);
        // The joined count shows only for an active group buy; a missing or inactive tuan hides
        // it.
        if (shopVo.getTuan() != null){
            if (shopVo.getTuan().isTuaning()){
                int num = shopVo.getTuan().getOrder_cnt();
                tuanTv.setText(context.getString(R.string.tuan_count,num));
                tuanTv.setVisibility(View.VISIBLE);
            }else{
                tuanTv.setVisibility(View.GONE);
            }
        }else{
            tuanTv.setVisibility(View.GONE);
        }
        nameTv.setText(shopVo.getProduct_name());
        // In this branch mallPriceTv receives the group price and priceTv the original mall price.
        if (shopVo.getTuan() != null && shopVo.getTuan().isTuaning()){
            StrUtils.setPrice(context,mallPriceTv,shopVo.getTuan().getPrice());
            StrUtils.setPrice(context,priceTv,shopVo.getMall_price());
            // The strike-through flag is never cleared, but the other branch hides priceTv, so a
            // reused row does not show it.
            priceTv.getPaint().setFlags(priceTv.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线
            priceTv.setVisibility(View.VISIBLE);
        }else{
            StrUtils.setMallPrice(context,mallPriceTv,shopVo.getMall_price());
            priceTv.setVisibility(View.GONE);
        }
        // The listener is replaced on each bind and captures this row's final shopVo, so a reused
        // row opens its current product.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                VdsAgent.onClick(this, v);
                UIHelper.forwardGoodsDetail(context,shopVo.getProduct_id());
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        return convertView;
    }

}
