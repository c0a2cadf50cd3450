package com.selnerel.jiabasha.component.parts.parts_mine.mine_coupon;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.model.data_models.MineCouponVo;
import com.selnerel.jiabasha.utils.CommonUtils;
import com.selnerel.jiabasha.utils.DataUtils;
import com.obrirex.hunbasha.component.image.ImageLoadManager;

import java.util.List;

/**
 * A row of my coupons: picture, name, value, validity and code; used and expired ones say so.
 */
public class MineGroupAdapter extends BaseAdapter {

    private Context context;
    private List<MineCouponVo> coupons;

    public MineGroupAdapter(Context context, List<MineCouponVo> coupons) {
        this.context = context;
        this.coupons = coupons;
    }

    @Override
    public int getCount() {
        return coupons.size();
    }

    @Override
    public MineCouponVo getItem(int position) {
        return coupons.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.issue13_mine_coupon_item, parent, false);
            holder = new ViewHolder();
            holder.iv_coupon_pic = (ImageView) convertView.findViewById(R.id.iv_coupon_pic);
            holder.tv_coupon_name = (TextView) convertView.findViewById(R.id.tv_coupon_name);
            holder.tv_coupon_price = (TextView) convertView.findViewById(R.id.tv_coupon_price);
            holder.tv_coupon_time = (TextView) convertView.findViewById(R.id.tv_coupon_time);
            holder.tv_coupon_code = (TextView) convertView.findViewById(R.id.tv_coupon_code);
            holder.tv_coupon_status = (TextView) convertView.findViewById(R.id.tv_coupon_status);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        MineCouponVo coupon = coupons.get(position);
        ImageLoadManager.getInstance().loadImage(context, coupon.getImg_url(), holder.iv_coupon_pic, R.drawable.image_default_small);
        CommonUtils.setTvText(holder.tv_coupon_name, coupon.getTitle());
        holder.tv_coupon_price.setText("¥" + coupon.getView_money());
        if (!TextUtils.isEmpty(coupon.getValid_start()) && !TextUtils.isEmpty(coupon.getValid_end())) {
            holder.tv_coupon_time.setText(context.getString(R.string.issue13_valid_time,
                    DataUtils.timePoint(coupon.getValid_start()), DataUtils.timePoint(coupon.getValid_end())));
        }
        CommonUtils.setTvText(holder.tv_coupon_code, TextUtils.isEmpty(coupon.getCash_coupon_code())
                ? "" : context.getString(R.string.issue13_code, coupon.getCash_coupon_code()));
        // status: 1 unused, 2 used, 0 expired (the invalid values of the three tabs).
        if (coupon.getStatus() == 2) {
            holder.tv_coupon_status.setText(R.string.issue13_used);
            holder.tv_coupon_status.setVisibility(View.VISIBLE);
        } else if (coupon.getStatus() == 0) {
            holder.tv_coupon_status.setText(R.string.issue13_overdue);
            holder.tv_coupon_status.setVisibility(View.VISIBLE);
        } else {
            holder.tv_coupon_status.setVisibility(View.GONE);
        }
        return convertView;
    }

    class ViewHolder {
        ImageView iv_coupon_pic;
        TextView tv_coupon_name;
        TextView tv_coupon_price;
        TextView tv_coupon_time;
        TextView tv_coupon_code;
        TextView tv_coupon_status;
    }
}
