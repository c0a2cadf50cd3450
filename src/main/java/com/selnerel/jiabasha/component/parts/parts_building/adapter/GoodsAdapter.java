/*
 * Fills one goods card per ShopVo with a square product image, the name, and prices that depend on
 * whether a group buy is running, then makes the whole card open the goods detail page. During a
 * group buy the card shows the group price, the order count and the struck-through mall price;
 * otherwise it shows only the mall price. Items come from the list field of the CommonAdapter
 * base.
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

public class GoodsAdapter extends CommonAdapter<ShopVo> {
    public GoodsAdapter(Context context, List<ShopVo> data) {
        super(context, data, R.layout.jiancai_goods_item_change_layout);

    }

    @Override
    public View getCustomView(int position, View view) {
        ImageView goodsPicIv = ViewHolder.get(view, R.id.iv_goods_pic);
        final TextView tuanCountTv = ViewHolder.get(view, R.id.tv_can_tuan_count);
        TextView goodNameTv = ViewHolder.get(view, R.id.tv_good_name);
        final TextView sellPriceTv = ViewHolder.get(view, R.id.tv_sell_price);
        final TextView oldPriceTv = ViewHolder.get(view, R.id.tv_old_price);
        final ShopVo shopVo = list.get(position);
        if (shopVo.getProduct_pic_url() != null) {
            // The image is requested at 165 dp square, converted to pixels; on a screen with
            // density 2.0 that is 330 by 330 px. A null URL starts no load.
            ImageLoadManager.getInstance().loadSizeImage(context,
                    shopVo.getProduct_pic_url(),
                    goodsPicIv,
                    DensityUtils.dp2px(context, 165),
                    DensityUtils.dp2px(context, 165),
                    R.drawable.image_default);
        }
        goodNameTv.setText(shopVo.getProduct_name());
        // getTuan() is checked for null first, so a product with no group-buy data takes the
        // plain-price branch.
        if (shopVo.getTuan() != null && shopVo.getTuan().isTuaning()) {//正在团购中
            tuanCountTv.setText(context.getString(R.string.tuan_count, shopVo.getTuan().getOrder_cnt()));
            tuanCountTv.setVisibility(View.VISIBLE);
            StrUtils.setPrice(context, sellPriceTv, shopVo.getTuan().getPrice());
            StrUtils.setPrice(context, oldPriceTv, shopVo.getMall_price());
            // setFlags keeps all other paint flags and adds strike-through.
            oldPriceTv.getPaint().setFlags(oldPriceTv.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            oldPriceTv.setVisibility(View.VISIBLE);
        } else {//没在团购中
            // Both the count and the old price are hidden because views are reused. A row that
            // last showed a group-buy item would otherwise keep its count text and its
            // struck-through price.
            tuanCountTv.setVisibility(View.GONE);
            oldPriceTv.setVisibility(View.GONE);
            StrUtils.setMallPrice(context, sellPriceTv, shopVo.getMall_price());
            sellPriceTv.setVisibility(View.VISIBLE);
        }
        // Each bind sets a new listener that replaces the old one, so a recycled card always opens
        // the product bound to it last. The detail navigation sits between the enter and exit
        // trace hooks.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                VdsAgent.onClick(this, v);
                UIHelper.forwardGoodsDetail(context, shopVo.getProduct_id());
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        return view;
    }

}
