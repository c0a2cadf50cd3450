/*
 * List adapter for CouponVo rows. Each row shows a name chosen by cash_type, an image or a
 * fallback, the receive count, a price or price range, and a rule text. The price range takes the
 * largest and the smallest non-zero of the four level prices. The rule text is built in
 * setCashText according to exchange_type. Rows are recycled through a ViewHolder kept in the
 * view's tag.
 */
package com.selnerel.jiabasha.component.parts.parts_home.home_adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.model.data_models.CouponVo;
import com.selnerel.jiabasha.model.data_models.PriceVo;
import com.selnerel.jiabasha.utils.CommonUtils;
import com.obrirex.hunbasha.component.image.ImageLoadManager;
import com.obrirex.hunbasha.utils.DensityUtils;

import java.util.List;

public class CashListAdapter extends BaseAdapter {

    private Context mContext;
    private List<CouponVo> couponList;

    public CashListAdapter(Context context, List<CouponVo> list) {
        couponList = list;
        mContext = context;
    }


    @Override
    public int getCount() {
        // A null list gives zero rows, so the direct list indexing in getItem and getView is not
        // reached.
        return couponList != null ? couponList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return couponList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // A new row is inflated and bound only when no recycled view is offered.
        if (convertView == null) {

            convertView = LayoutInflater.from(mContext).inflate(R.layout.cash_coupon_item_layout, null);

            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }
        else {

            viewHolder = (ViewHolder) convertView.getTag();
        }

        Typeface typeFace = Typeface.createFromAsset(mContext.getAssets(), "fonts/DIN_Medium_android.ttf");//数字字体
        viewHolder.tv_cash_money.setTypeface(typeFace);

        CouponVo couponVo = couponList.get(position);

        // cash_type 2 shows the coupon title; any other value shows the store name.
        if (couponVo.getCash_type() == 2) {
            CommonUtils.setTvText(viewHolder.tv_cash_name, couponVo.getTitle());
        }
        else {
            CommonUtils.setTvText(viewHolder.tv_cash_name, couponVo.getStore_name());
        }
        // A null image URL falls back to the same drawable that serves as placeholder; the image
        // is loaded at 55dp square.
        if (couponList.get(position).getImg_url() != null ) {
            //优惠券图片
            ImageLoadManager.getInstance().loadSizeImage(mContext, couponList.get(position).getImg_url(), viewHolder.iv_cash_iv,
                    DensityUtils.dp2px(mContext, 55f), DensityUtils.dp2px(mContext, 55f), R.drawable.no_login_head_image);
        }
        else {
            viewHolder.iv_cash_iv.setImageResource(R.drawable.no_login_head_image);
        }

        CommonUtils.setTvText(viewHolder.tv_cash_people_apply, "已有" + couponList.get(position).getReceive_count() + "人领取");

        // The amount is cleared when level prices are null, so a recycled row does not keep the
        // previous coupon's amount.
        if (couponList.get(position).getLevel_prices() != null) {
            viewHolder.tv_cash_money.setText(""+ returnPriceText(couponList.get(position).getLevel_prices()));
        }
        else {
            viewHolder.tv_cash_money.setText("");
        }

        viewHolder.tv_cash_text.setText(setCashText(couponList.get(position)));
        return convertView;
    }

    /**
     * Builds the rule text from level prices and exchange_type. It returns an empty string when
     * level prices are null or exchange_type is not 0, 1 or 2.
     */
    public String setCashText(CouponVo couponVo) {
        String message = "";
        CouponVo.Price price = couponVo.getLevel_prices();
        if (price == null) {
            return message;
        }

        switch (couponVo.getExchange_type()) {
            case 0:
                StringBuilder sb = new StringBuilder();
                // Each non-zero tier is added in the order new, old, VIP, gold, each followed by a
                // comma. For example new=10 and vip=5 give "新会员领10元,VIP领5元," before the trim
                // below.
                if (price.get_new() != 0) {
                    sb.append("新会员领" + price.get_new()).append("元").append(",");
                }
                if (price.getOld() != 0) {

                    sb.append("老会员领" + price.getOld()).append("元").append(",");
                }

                if (price.getVip() != 0) {

                    sb.append("VIP领" + price.getVip()).append("元").append(",");
                }

                if(price.getGold()!=0){
                    sb.append("金卡会员领"+price.getGold()).append("元").append(",");
                }
                String text = sb.toString();
                // Drops the final comma. If every tier is zero the text stays empty.
                if (!TextUtils.isEmpty(text)) {
                    message = text.substring(0, text.length () - 1);
                }

                break;
            case 1:
                // Only the new-member price is used, so new=20 gives "20元直减".
                message = price.get_new() + "元直减";

                break;
            case 2:
                //满减
                PriceVo priceVo = couponVo.getMeet_rule();

                // meet_rule must be non-null here. Its thresholds pair with the level prices tier
                // by tier. The new tier is always written; the other tiers only when their price
                // is non-zero. For example meet new=100, old=200 with price new=10, old=15 gives
                // "满100减10，满200减15".
                message = "满" + priceVo.get_new() + "减" + price.get_new();
                if (price.getOld() != 0) {

                    message += "，满" + priceVo.getOld() + "减" + price.getOld();
                }
                if (price.getVip() != 0) {

                    message += "，满" + priceVo.getVip() + "减" + price.getVip();
                }
                if(price.getGold()!=0){
                    message += "，满" + priceVo.getGold() + "减" + price.getGold();
                }

                break;
        }
        return message;
    }


    /**
     * Shows a single price when max equals min, otherwise a range from min to max. For example
     * new=10, gold=0, old=20, vip=15 give min 10, max 20 and "¥10 -¥20". With only old=30
     * non-zero, both are 30 and the result is "¥30"; with all four zero it is "¥0".
     */
    public String returnPriceText(CouponVo.Price currentPrice) {
        int[] priceList = objectTransfromArray(currentPrice);

        int priceMax = getMaxFromArray(priceList);
        int priceMin = getMinFromArray(priceList);
        String priceText;
        if(priceMax == priceMin){
            priceText = "¥" + priceMax;
        }
        else{

            priceText = "¥"+priceMin+" -¥"+priceMax;
        }
        return priceText;
    }

    public int[] objectTransfromArray(CouponVo.Price currentPrice) {
        // Order is new, gold, old, VIP. Only the first element matters, as the starting value for
        // min and max.
        int[] priceArray = {currentPrice.get_new(),currentPrice.getGold(),currentPrice.getOld(), currentPrice.getVip()};

        return priceArray;
    }

    /**
     * Plain maximum over the array; it assumes at least one element.
     */
    public int getMaxFromArray(int[] priceArray) {
        int max = priceArray[0];
        for (int i = 1; i < priceArray.length; i++) {
            if (max < priceArray[i]) {
                max = priceArray[i];
            }
        }
        return max;
    }

    // smallest non-zero price, zero if all are zero
    public int getMinFromArray(int[] priceArray) {
        // Starting from a zero lets the first non-zero replace it. For example {0, 8, 5, 0} goes
        // 0, 8, 5 and returns 5.
        int min = priceArray[0];
        for (int i = 1; i < priceArray.length; i++) {
            if (priceArray[i] != 0) {
                if (min == 0 || min > priceArray[i]) {
                    min = priceArray[i];
                }
            }
        }
        return min;
    }


    class ViewHolder {
        @BindView(R.id.cash_iv)
        ImageView iv_cash_iv;

        @BindView(R.id.cash_name)
        TextView tv_cash_name;

        @BindView(R.id.cash_people_apply)
        TextView tv_cash_people_apply;

        @BindView(R.id.cash_money)
        TextView tv_cash_money;

        @BindView(R.id.cash_layout)
        LinearLayout ll_cash_layout;

        @BindView(R.id.tv_cash_text)
        TextView tv_cash_text;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
