/*
 * Binds a list of collected products to rows showing a picture, name and price, and reuses row
 * views through a ViewHolder kept in each row's tag. A row shows the mall price unless a group-buy
 * is running and has not ended. In that case it shows the group price, the number of people who
 * joined, and the mall price struck through. setPrice formats each float price without a trailing
 * .0, and any price that formats as "0" is replaced by the 面议 label.
 */
package com.selnerel.jiabasha.component.parts.parts_mine.my_collection.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.model.data_models.CollectionProductVo;
import com.obrirex.hunbasha.component.image.ImageLoadManager;

public class CollectionProductAdapter extends BaseAdapter {

	/**
	 * The adapter stores the caller's list itself, so changes to that list appear after
	 * notifyDataSetChanged.
	 */
	private java.util.List<CollectionProductVo> list;
	private Context context;

	public CollectionProductAdapter(Context context, java.util.List<CollectionProductVo> list) {
		this.context = context;
		this.list = list;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The row position doubles as the id, so an item's id changes when rows before it are
		// removed.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// A new row is inflated and its child views are looked up once, while a reused row gets
		// them back from its tag.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.adapter_collection_product_layout, null);

			holder.iv_product_pic = (ImageView) convertView.findViewById(R.id.iv_product_pic);
			holder.tv_group_num = (TextView) convertView.findViewById(R.id.tv_group_num);
			holder.tv_product_name = (TextView) convertView.findViewById(R.id.tv_product_name);
			holder.tv_now_price = (TextView) convertView.findViewById(R.id.tv_now_price);
			holder.tv_old_price = (TextView) convertView.findViewById(R.id.tv_old_price);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

        CollectionProductVo vo = list.get(position);
		ImageLoadManager.getInstance().loadImage(context, vo.getProduct_pic_url(), holder.iv_product_pic, R.drawable.image_default_small);
		holder.tv_now_price.setText("¥" + setPrice(vo.getMall_price()));

		// setPrice returns "0" only for a zero price, for example 0.0f becomes (int) 0, which
		// equals 0.0f, giving "0". The label then overwrites the ¥ text set just above.
		if (setPrice(vo.getMall_price()).equals("0")) {
			holder.tv_now_price.setText("面议");
		}

		// The group branch needs a non-null tuan that is running and an end value that, multiplied
		// by 1000 in long arithmetic, is still later than the current time in milliseconds.
		// Otherwise both group views are hidden, so a recycled row does not keep another product's
		// group data.
		if (vo.getTuan() == null || !vo.getTuan().isTuaning() || vo.getTuan_setting().getEnd() * 1000L < System.currentTimeMillis()) {
			holder.tv_group_num.setVisibility(View.GONE);
			holder.tv_old_price.setVisibility(View.GONE);
		} else {
			holder.tv_group_num.setVisibility(View.VISIBLE);
			holder.tv_group_num.setText("已有" + vo.getTuan().getOrder_cnt() + "人参团");
			// The group price overwrites the mall price written above, with the same zero check.
			holder.tv_now_price.setText("¥" + setPrice(vo.getTuan().getPrice()));
			if (setPrice(vo.getTuan().getPrice()).equals("0")) {
				holder.tv_now_price.setText("面议");
			}
			holder.tv_old_price.setText("¥" + setPrice(vo.getMall_price()));
			holder.tv_old_price.setVisibility(View.VISIBLE);
			// setFlags keeps every paint flag on this view and adds the strike-through flag.
			holder.tv_old_price.getPaint().setFlags(holder.tv_old_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
		}
		holder.tv_product_name.setText(vo.getProduct_name());
		holder.tv_product_name.setTag(position);
		return convertView;
	}

	/**
	 * Drops the fraction only when it is zero: 12.0f gives "12" and 12.5f gives "12.5". The cast
	 * truncates toward zero, so the equality holds only for whole values.
	 */
	private String setPrice(float mProductPrice) {
		int price = (int) mProductPrice;
		if (mProductPrice == price)
			return String.valueOf(price);
		else
			return String.valueOf(mProductPrice);
	}

	/**
	 * Caches a row's child views so getView does not repeat findViewById on every bind.
	 */
	class ViewHolder {
		ImageView iv_product_pic;

		TextView tv_group_num;
		TextView tv_product_name;
		TextView tv_now_price;
		TextView tv_old_price;
	}

}
