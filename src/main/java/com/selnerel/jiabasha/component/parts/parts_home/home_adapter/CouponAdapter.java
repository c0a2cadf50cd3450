/*
 * Fills a store coupon row from a GoodsCouponVo, through the CommonAdapter base, which supplies
 * the list, the context and the row layout. getCustomView looks up the row's views with
 * ViewHolder.get. It clears both amount texts and then, according to exchange_type, shows one of
 * two layouts with the formatted integer price.
 */
package com.selnerel.jiabasha.component.parts.parts_home.home_adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.model.data_models.GoodsCouponVo;
import com.obrirex.hunbasha.adapter.CommonAdapter;
import com.obrirex.hunbasha.adapter.ViewHolder;

import java.util.List;

public class CouponAdapter extends CommonAdapter<GoodsCouponVo> {

	public CouponAdapter(Context context, List<GoodsCouponVo> list) {
		// Every row uses the adapter_store_detail_coupon_item layout given to the base class.
		super(context, list, R.layout.adapter_store_detail_coupon_item);
	}

	@Override
	public View getCustomView(final int positon, View view) {

		LinearLayout ll_coupon_less = ViewHolder.get(view, R.id.coupon_less);
		TextView tv_coupon_less = ViewHolder.get(view, R.id.tv_money_less);
		LinearLayout ll_coupon_more = ViewHolder.get(view, R.id.coupon_more);
		TextView tv_coupon_more = ViewHolder.get(view, R.id.tv_money);
		TextView tv_desc = ViewHolder.get(view, R.id.tv_desc);
		GoodsCouponVo couponVo = list.get(positon);
		// Both amounts are cleared first because rows are recycled, and a zero price skips the
		// setText below.
		tv_coupon_more.setText("");
		tv_coupon_less.setText("");

		// Types 0 and 2 show the "more" layout with a description. Type 1 shows the "less" layout
		// with no description. A price of 0 leaves the amount text empty.
		switch (couponVo.getExchange_type()) {
		case 0:
			if (couponVo.getPrice() != 0) {

				tv_coupon_more.setText(context.getString(R.string.price_text_int, couponVo.getPrice()));
			}
			tv_desc.setText(couponVo.getDesc());
			ll_coupon_less.setVisibility(View.GONE);
			ll_coupon_more.setVisibility(View.VISIBLE);
			break;
		case 1:
			if (couponVo.getPrice() != 0) {

				tv_coupon_less.setText(context.getString(R.string.price_text_int, couponVo.getPrice()));
			}
			ll_coupon_more.setVisibility(View.GONE);
			ll_coupon_less.setVisibility(View.VISIBLE);
			break;
		case 2:
			if (couponVo.getPrice() != 0) {

				tv_coupon_more.setText(context.getString(R.string.price_text_int, couponVo.getPrice()));
			}
			tv_desc.setText(couponVo.getDesc());
			ll_coupon_less.setVisibility(View.GONE);
			ll_coupon_more.setVisibility(View.VISIBLE);
			break;
		}

		return view;
	}
}
