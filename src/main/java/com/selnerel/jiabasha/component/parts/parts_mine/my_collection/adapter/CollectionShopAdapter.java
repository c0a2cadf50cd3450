/*
 * Binds collected shops to list rows showing a round logo, name, address, star rating, three
 * counts and three badges, and reuses row views through a ViewHolder kept in each row's tag. Each
 * badge is shown or hidden from one numeric field of the CompanyVo. Every holder field is set on
 * each getView call, so a recycled row carries nothing over from an earlier shop.
 */
package com.selnerel.jiabasha.component.parts.parts_mine.my_collection.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.model.data_models.CompanyVo;
import com.obrirex.hunbasha.component.image.ImageLoadManager;
import com.obrirex.hunbasha.utils.DensityUtils;

import java.util.List;

public class CollectionShopAdapter extends BaseAdapter{

	/**
	 * The list is kept as passed in, and getCount, getItem and getView all read it directly.
	 */
	Context context;
	List<CompanyVo> data;

	public CollectionShopAdapter(Context context, List<CompanyVo> data) {
		this.context = context;
		this.data = data;
	}

	@Override
	public int getCount() {
		return data.size();
	}

	@Override
	public CompanyVo getItem(int position) {
		// Returning CompanyVo instead of Object is allowed by Java's covariant return types, so
		// callers avoid a cast.
		return data.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder viewholder;
		if (convertView == null) {
			// Inflating with parent and false applies the parent's layout params to the row root
			// without attaching it, because the ListView attaches the row itself.
			convertView = LayoutInflater.from(context).inflate(R.layout.adapter_collection_shop_layout, parent, false);
			viewholder = new ViewHolder();
			viewholder.iv_company_pic = (ImageView) convertView.findViewById(R.id.iv_company_pic);
			viewholder.tv_company_name = (TextView) convertView.findViewById(R.id.tv_company_name);
			viewholder.view_quan = convertView.findViewById(R.id.view_quan);
			viewholder.view_fan = convertView.findViewById(R.id.view_fan);
			viewholder.view_zheng = convertView.findViewById(R.id.view_zheng);
			viewholder.tv_order_number = (TextView) convertView.findViewById(R.id.tv_order_number);
			viewholder.tv_indent_number = (TextView) convertView.findViewById(R.id.tv_indent_number);
			viewholder.tv_comment_number = (TextView) convertView.findViewById(R.id.tv_comment_number);
			viewholder.tv_address = (TextView) convertView.findViewById(R.id.tv_address);
			viewholder.rb_star = (RatingBar) convertView.findViewById(R.id.rb_star);

			convertView.setTag(viewholder);
		} else {
			viewholder = (ViewHolder) convertView.getTag();
		}

		// A null store name clears the text view.
		if (data.get(position).getStore_name() != null) {
			viewholder.tv_company_name.setText(data.get(position).getStore_name());
		} else {
			viewholder.tv_company_name.setText("");
		}

		// The default head image is set first, so a reused row stops showing the previous shop's
		// logo before the new load finishes.
		viewholder.iv_company_pic.setImageDrawable(context.getResources().getDrawable(R.drawable.no_login_head_image));
		// The sizes are converted by DensityUtils.dp2px, so the pixel values follow the screen
		// density.
		ImageLoadManager
				.getInstance()
				.loadCircleImage(context, data.get(position).getLogo(), viewholder.iv_company_pic, DensityUtils.dp2px(context, 50),
						DensityUtils.dp2px(context, 50), DensityUtils.dp2px(context, 1.2f),
						context.getResources().getColor(R.color.common_text_gray_bg), R.drawable.no_login_head_image);
		// The "" prefix builds a String, so setText uses its text overload and not the one that
		// takes a resource id.
		viewholder.tv_indent_number.setText("" + data.get(position).getDp_order());
		viewholder.tv_order_number.setText("" + data.get(position).getOrder_num());
		viewholder.tv_comment_number.setText("" + data.get(position).getDp_count());
		viewholder.tv_address.setText(data.get(position).getAddress());
		viewholder.rb_star.setRating(data.get(position).getScore_avg());

		// Each badge is hidden when its field is exactly 0 and shown for any other value,
		// negatives included.
		if (data.get(position).getVerify_brand() == 0) {
			viewholder.view_zheng.setVisibility(View.GONE);
		} else {
			viewholder.view_zheng.setVisibility(View.VISIBLE);
		}
		if (data.get(position).getVerify_cash() == 0) {
			viewholder.view_fan.setVisibility(View.GONE);
		} else {
			viewholder.view_fan.setVisibility(View.VISIBLE);
		}
		if (data.get(position).getCash_count() == 0) {
			viewholder.view_quan.setVisibility(View.GONE);
		} else {
			viewholder.view_quan.setVisibility(View.VISIBLE);
		}
		// The name view carries the row position as its tag, while the row's own tag stays the
		// ViewHolder.
		viewholder.tv_company_name.setTag(position);
		return convertView;
	}

	/**
	 * One holder exists per inflated row. Its fields are filled once at inflation and reused on
	 * every later bind.
	 */
	class ViewHolder {
		ImageView iv_company_pic;

		TextView tv_company_name;
		View view_quan;
		View view_fan;
		View view_zheng;

		TextView tv_order_number;
		TextView tv_indent_number;
		TextView tv_comment_number;
		TextView tv_address;
		RatingBar rb_star;
	}

}
