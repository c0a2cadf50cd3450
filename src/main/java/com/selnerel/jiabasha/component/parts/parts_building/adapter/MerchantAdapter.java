/*
 * Fills each merchant row from a CompanyVo: a round logo, the store name, a star rating, three
 * badge icons, a two-colour stats line and the address. Tapping a row starts
 * MerchantDetailActivity for that store. Row views come from mall_classify_list_item through
 * ViewHolder.get, and `list` and `context` come from CommonAdapter.
 */
package com.selnerel.jiabasha.component.parts.parts_building.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.component.parts.parts_building.merchant.MerchantDetailActivity;
import com.selnerel.jiabasha.model.data_models.CompanyVo;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.obrirex.hunbasha.adapter.CommonAdapter;
import com.obrirex.hunbasha.adapter.ViewHolder;
import com.obrirex.hunbasha.component.image.ImageLoadManager;
import com.obrirex.hunbasha.utils.DensityUtils;

import java.util.List;

/**
 *功能：商家列表适配器
 */
public class MerchantAdapter extends CommonAdapter<CompanyVo> {


    /**
     * @param context 上下文
     * @param list    数据源
     */
    public MerchantAdapter(Context context, List<CompanyVo> list) {
        super(context, list, R.layout.mall_classify_list_item);
    }

    @Override
    public View getCustomView(int position, View convertView) {
        ImageView shopIconView = ViewHolder.get(convertView, R.id.iv_shop_icon);
        TextView storeNameTv = ViewHolder.get(convertView, R.id.tv_good_name);
        RatingBar ratingBar = ViewHolder.get(convertView, R.id.ratingtbar);
        TextView descTv = ViewHolder.get(convertView, R.id.tv_common_appointment_bill);
        TextView addressTv = ViewHolder.get(convertView, R.id.tv_address);
        ImageView quanIv = ViewHolder.get(convertView, R.id.iv_coupons_icon);
        ImageView fanIv = ViewHolder.get(convertView, R.id.iv_return_icon);
        ImageView authIv = ViewHolder.get(convertView, R.id.iv_authentication_icon);
        GridView view = ViewHolder.get(convertView, R.id.gv_pic);

        // Declared final so the click listener can read the store id of this position.
        final CompanyVo companyVo = list.get(position);

        // for logo pic
        if (companyVo.getLogo() != null) {
            // The logo is drawn as a circle with a 1.2dp border in colour F6F5F3, with
            // no_login_head_image as the placeholder; a null logo shows that same image directly.
            ImageLoadManager.getInstance().loadCircleImage(context, companyVo.getLogo(),
                    shopIconView, DensityUtils.dp2px(context, 1.2f),
                    context.getResources().getColor(R.color.color_F6F5F3), R
                            .drawable.no_login_head_image);
        } else {
            shopIconView.setImageResource(R.drawable.no_login_head_image);
        }
        if (companyVo.getStore_name() != null) {
            storeNameTv.setText(companyVo.getStore_name());
        }
        // score_avg is passed to the RatingBar as is, so its scale must match the bar's star
        // count.
        ratingBar.setRating(companyVo.getScore_avg());

        // Only 0 and 1 are handled: 0 hides the brand badge, 1 shows it, and any other value
        // leaves whatever visibility the row view already had.
        if (companyVo.getVerify_brand() == 0) {
            authIv.setVisibility(View.GONE);
        } else if (companyVo.getVerify_brand() == 1) {
            authIv.setVisibility(View.VISIBLE);
        }

        // The cash badge follows the same 0/1 rule as the brand badge above.
        if (companyVo.getVerify_cash() == 0) {
            fanIv.setVisibility(View.GONE);
        } else if (companyVo.getVerify_cash() == 1) {
            fanIv.setVisibility(View.VISIBLE);
        }

        // Unlike the two badges above, the coupon icon is shown for every non-zero cash_count,
        // including negative values.
        if (companyVo.getCash_count() == 0) {
            quanIv.setVisibility(View.GONE);
        } else {
            quanIv.setVisibility(View.VISIBLE);
        }

        // Counts are drawn in dark 4A4A4A and labels in lighter 878787, all in one Spanned. For
        // order_num 3, dp_order 5 and dp_count 2 the line reads "3预约 | 5订单 | 2点评".
        Spanned text = Html.fromHtml("<font color=\"" + "#4A4A4A" + "\">" +
                companyVo.getOrder_num() + "</font>" +
                "<font color=\"" + "#878787" + "\">预约 | " + "</font>" +
                "<font color=\"" + "#4A4A4A" + "\">" +
                companyVo.getDp_order() + "</font>" +
                "<font color=\"" + "#878787" + "\">订单 | " + "</font>" +
                "<font color=\"" + "#4A4A4A" + "\">" +
                companyVo.getDp_count() + "</font>" +
                "<font color=\"" + "#878787" + "\">点评</font>");

        descTv.setText(text);


        if (companyVo.getAddress() != null) {
            addressTv.setText(companyVo.getAddress());
        }

        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                VdsAgent.onClick(this, v);
                Intent intent = new Intent(context, MerchantDetailActivity.class);
                // The store id travels to the detail screen under the key "COMPANY_STORE_ID".
                intent.putExtra("COMPANY_STORE_ID", companyVo.getStore_id());
                context.startActivity(intent);
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        return convertView;
    }

}
