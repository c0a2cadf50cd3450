/*
 * Lays out two goods cards per list row, a left one and a right one, and showData fills each the
 * same way. A card shows the product image, the name, and either the group-buy price with the
 * order count and struck-through mall price, or the mall price alone. The group-buy price is shown
 * only while the group buy is flagged as running and its end time is still in the future. Each
 * card opens the goods detail page for its own product.
 */
package com.selnerel.jiabasha.component.parts.parts_building.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

import java.util.Date;
import java.util.List;

public class GoodsClassifyAdapter extends CommonAdapter<ShopVo> {
    public GoodsClassifyAdapter(Context context, List<ShopVo> data) {
        super(context, data, R.layout.jiancai_goods_classify_item_change_layout);
    }

    /**
     * The row count is half the item count, rounded up: 6 items give 3 rows, and 5 items give 5 /
     * 2 + 1 = 3 rows, the last of which holds one item. A null list gives 0 rows.
     */
    @Override
    public int getCount() {
        if (list == null) {
            return 0;
        } else if (list.size() % 2 == 0) {
            return list.size() / 2;
        } else {
            return list.size() / 2 + 1;
        }
    }

    @Override
    public View getCustomView(int position, View view) {
        //左边
        LinearLayout leftLayout = ViewHolder.get(view, R.id.ll_left);
        ImageView goodsPicIv1 = ViewHolder.get(view, R.id.iv_goods_pic1);
        TextView tuanCountTv1 = ViewHolder.get(view, R.id.tv_can_tuan_count1);
        TextView goodNameTv1 = ViewHolder.get(view, R.id.tv_good_name1);
        TextView sellPriceTv1 = ViewHolder.get(view, R.id.tv_sell_price1);
        TextView oldPriceTv1 = ViewHolder.get(view, R.id.tv_old_price1);

        //右边
        LinearLayout rightLayout = ViewHolder.get(view, R.id.ll_right);
        ImageView goodsPicIv2 = ViewHolder.get(view, R.id.iv_goods_pic2);
        TextView tuanCountTv2 = ViewHolder.get(view, R.id.tv_can_tuan_count2);
        TextView goodNameTv2 = ViewHolder.get(view, R.id.tv_good_name2);
        TextView sellPriceTv2 = ViewHolder.get(view, R.id.tv_sell_price2);
        TextView oldPriceTv2 = ViewHolder.get(view, R.id.tv_old_price2);

        // Row position maps to item position * 2 on the left and position * 2 + 1 on the right;
        // for row 2 these are items 4 and 5.
        if (list.get(position * 2) != null) {
            final ShopVo shopVo = list.get(position * 2);

            showData(shopVo, goodsPicIv1, tuanCountTv1, goodNameTv1, sellPriceTv1, oldPriceTv1, leftLayout);
        }

        // With 5 items, row 2 has right index 5, which is not below the size of 5, so the right
        // card is hidden. INVISIBLE keeps the card's space, unlike GONE, so the left card keeps
        // the width it has in full rows. Turning off clickability stops taps on the empty half.
        if ((position * 2 + 1) < list.size()) {
            // Visibility and clickability are set again whenever a right item exists, because a
            // recycled row may have been the half-filled last row before.
            rightLayout.setVisibility(View.VISIBLE);
            rightLayout.setClickable(true);
            final ShopVo shopVo = list.get(position * 2 + 1);

            showData(shopVo, goodsPicIv2, tuanCountTv2, goodNameTv2, sellPriceTv2, oldPriceTv2, rightLayout);

        } else {
            rightLayout.setVisibility(View.INVISIBLE);
            rightLayout.setClickable(false);
        }
        return view;
    }

    /**
     * view is the card's outer layout; it gets the click listener, so a tap anywhere on that half
     * of the row opens this product.
     */
    public void showData(final ShopVo shopVo, ImageView goodsPicIv, TextView tuanCountTv, TextView goodNameTv, TextView sellPriceTv, TextView oldPriceTv, View view) {
        if (shopVo.getProduct_pic_url() != null) {
            ImageLoadManager.getInstance().loadSizeImage(context,
                    shopVo.getProduct_pic_url(),
                    goodsPicIv,
                    DensityUtils.dp2px(context, 162.5f),
                    DensityUtils.dp2px(context, 162.5f),
                    R.drawable.image_default);
        }
        goodNameTv.setText(shopVo.getProduct_name());

        if (shopVo.getTuan() != null && shopVo.getTuan().isTuaning()) {//正在团购中

            tuanCountTv.setText(context.getString(R.string.tuan_count, shopVo.getTuan().getOrder_cnt()));
            tuanCountTv.setVisibility(View.VISIBLE);

            // The end value is treated as seconds and multiplied by 1000L as a long, giving
            // milliseconds that can be compared with Date.getTime(). An end of 100 seconds becomes
            // 100000 ms.
            long endTime = shopVo.getTuan_setting().getEnd() * 1000L;//团购结束时间

            // A group buy that is flagged as running but whose end time has passed falls back to
            // the mall-price display and hides the count set just above.
            if ((endTime - new Date().getTime()) > 0) {
                StrUtils.setPrice(context, sellPriceTv, shopVo.getTuan().getPrice());
                StrUtils.setPrice(context, oldPriceTv, shopVo.getMall_price());
                // setFlags keeps all other paint flags and adds strike-through.
                oldPriceTv.getPaint().setFlags(oldPriceTv.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                oldPriceTv.setVisibility(View.VISIBLE);
            } else {
                tuanCountTv.setVisibility(View.GONE);
                StrUtils.setMallPrice(context, sellPriceTv, shopVo.getMall_price());
                sellPriceTv.setVisibility(View.VISIBLE);
                oldPriceTv.setVisibility(View.GONE);
            }


        } else {//没在团购中
            tuanCountTv.setVisibility(View.GONE);
            StrUtils.setMallPrice(context, sellPriceTv, shopVo.getMall_price());
            sellPriceTv.setVisibility(View.VISIBLE);
            oldPriceTv.setVisibility(View.GONE);
        }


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
    }

}
