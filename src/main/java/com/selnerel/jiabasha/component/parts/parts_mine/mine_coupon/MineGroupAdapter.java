/*
 * Binds one coupon row from the mine_coupon_item layout, looking up child views through ViewHolder
 * on the row that CommonAdapter supplies. Because rows are reused, every field is set or cleared
 * on each call.
 */
package com.selnerel.jiabasha.component.parts.parts_mine.mine_coupon;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.model.data_models.MineCouponVo;
import com.selnerel.jiabasha.utils.CommonUtils;
import com.selnerel.jiabasha.utils.DataUtils;
import com.obrirex.hunbasha.adapter.CommonAdapter;
import com.obrirex.hunbasha.adapter.ViewHolder;
import com.obrirex.hunbasha.component.image.ImageLoadManager;

import java.util.List;

/**
 * A row of my coupons: picture, name, value, validity and code; used and expired ones say so.
 */
public class MineGroupAdapter extends CommonAdapter<MineCouponVo> {

    public MineGroupAdapter(Context context, List<MineCouponVo> coupons) {
        super(context, coupons, R.layout.mine_coupon_item);
    }

    @Override
    public View getCustomView(int position, View convertView) {
        MineCouponVo coupon = list.get(position);
        ImageView iv_coupon_pic = ViewHolder.get(convertView, R.id.iv_coupon_pic);
        TextView tv_coupon_name = ViewHolder.get(convertView, R.id.tv_coupon_name);
        TextView tv_coupon_price = ViewHolder.get(convertView, R.id.tv_coupon_price);
        TextView tv_coupon_time = ViewHolder.get(convertView, R.id.tv_coupon_time);
        TextView tv_coupon_code = ViewHolder.get(convertView, R.id.tv_coupon_code);
        TextView tv_coupon_status = ViewHolder.get(convertView, R.id.tv_coupon_status);
        // image_default_small is the placeholder passed for the picture.
        ImageLoadManager.getInstance().loadImage(context, coupon.getImg_url(), iv_coupon_pic, R.drawable.image_default_small);
        CommonUtils.setTvText(tv_coupon_name, coupon.getTitle());
        // view_money is prefixed with the yuan sign as given, with no formatting.
        tv_coupon_price.setText("¥" + coupon.getView_money());
        // Dates show only when both ends are present. Otherwise the text is cleared, so a reused
        // row does not keep the previous coupon's dates.
        if (!TextUtils.isEmpty(coupon.getValid_start()) && !TextUtils.isEmpty(coupon.getValid_end())) {
            tv_coupon_time.setText(context.getString(R.string.valid_time,
                    DataUtils.timePoint(coupon.getValid_start()), DataUtils.timePoint(coupon.getValid_end())));
        } else {
            tv_coupon_time.setText("");
        }
        // Shows an empty text when there is no code.
        CommonUtils.setTvText(tv_coupon_code, TextUtils.isEmpty(coupon.getCash_coupon_code())
                ? "" : context.getString(R.string.code, coupon.getCash_coupon_code()));
        // status: 1 unused, 2 used, 0 expired (the invalid values of the three tabs).
        if (coupon.getStatus() == 2) {
            tv_coupon_status.setText(R.string.used);
            tv_coupon_status.setVisibility(View.VISIBLE);
        } else if (coupon.getStatus() == 0) {
            tv_coupon_status.setText(R.string.overdue);
            tv_coupon_status.setVisibility(View.VISIBLE);
        } else {
            // Any other status, such as 1, hides the label. Setting GONE explicitly matters
            // because a reused row may have shown a label before.
            tv_coupon_status.setVisibility(View.GONE);
        }
        return convertView;
    }
}
