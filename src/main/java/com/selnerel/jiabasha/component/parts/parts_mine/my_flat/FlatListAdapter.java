/*
 * Shows a user's group-buy entries as list rows: image, name, struck-through mall price, group
 * price, progress, and a status badge. getView reuses a recycled row through the ViewHolder stored
 * in its tag, then fills every view from the FlatVo at that position. Row taps and the call button
 * are forwarded to one optional OnItemClickListener, which receives product, store and share data
 * rather than positions. The list reference passed in is kept, not copied, so later changes to it
 * show after the list view refreshes.
 */
package com.selnerel.jiabasha.component.parts.parts_mine.my_flat;

import android.content.Context;
import android.graphics.Paint;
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

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.model.data_models.FlatVo;
import com.selnerel.jiabasha.utils.CommonUtils;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.obrirex.hunbasha.component.image.ImageLoadManager;

import java.util.List;

/**
 * getCount treats a null list as empty, but getItem and getView index the list directly.
 */
public class FlatListAdapter extends BaseAdapter{

	private List<FlatVo> flatList;
	private Context mContext;
	private OnItemClickListener onItemClickListener;

	public FlatListAdapter(Context mContext,List<FlatVo> flatList){
		this.flatList = flatList;
		this.mContext = mContext;
	}
	@Override
	public int getCount() {
		return flatList != null ? flatList.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return flatList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are positions, so they are not stable across list changes.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		// A new row is inflated and its holder cached in the tag only once; later calls reuse
		// both.
		if(convertView == null){
			convertView = LayoutInflater.from(mContext).inflate(R.layout.flat_progress_layout,null);
			viewHolder = new ViewHolder(convertView);
			convertView.setTag(viewHolder);
		}else{
			viewHolder = (ViewHolder)convertView.getTag();
		}

		//商品图片
		if (!TextUtils.isEmpty(flatList.get(position).getProduct_pic_url())) {
			// Each image is requested at 100 by 100 with the small default drawable as
			// placeholder.
			ImageLoadManager.getInstance().loadSizeImage(mContext, flatList.get(position).getProduct_pic_url(),
					viewHolder.iv_flat_item_pic, 100, 100, R.drawable.image_default_small);
		}else{
			// An empty URL is still passed so the recycled ImageView is reset to the default
			// drawable instead of showing the previous row's image.
			ImageLoadManager.getInstance().loadSizeImage(mContext, "",
					viewHolder.iv_flat_item_pic, 100, 100, R.drawable.image_default_small);
		}
		//商品名称
		CommonUtils.setTvText(viewHolder.tv_flat_item_name, ""+flatList.get(position).getProduct_name());
		//售价
		viewHolder.tv_flat_item_old_price.getPaint().setFlags(viewHolder.tv_flat_item_old_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中间加上横线
		// Float.parseFloat throws on a null or non-numeric price string, so both prices must be
		// numeric.
		CommonUtils.setTvText(viewHolder.tv_flat_item_old_price, "¥"+setPrice(Float.parseFloat(flatList.get(position).getMall_price())));
		//拼团价
		CommonUtils.setTvText(viewHolder.tv_flat_item_new_price, setPrice(Float.parseFloat(flatList.get(position).getTuan_price())));
		//进度
		CommonUtils.setTvText(viewHolder.tv_flat_item_progress, "拼团进度: " + flatList.get(position).getTuan_count()+ "/" +flatList.get(position).getTuan_max());
		// Status 1 shows the call button and member count; 0 and 2 use the read_num colour; any
		// other value falls into the last branch and shows the btn_able colour.
		if (flatList.get(position).getTuan_status() == 1) {
			viewHolder.tv_my_flat_call.setVisibility(View.VISIBLE);
			viewHolder.ll_flat_people.setVisibility(View.VISIBLE);
			viewHolder.tv_my_flat_people.setText(String.valueOf(flatList.get(position).getTuan_max()));
			viewHolder.tv_group_state.setText("进行中");
			viewHolder.tv_group_state.setBackgroundResource(R.color.btn_able);
		} else {
			viewHolder.tv_my_flat_call.setVisibility(View.GONE);
			// INVISIBLE keeps the member area's space in the row, while the call button above is
			// removed from layout.
			viewHolder.ll_flat_people.setVisibility(View.INVISIBLE);
			if (flatList.get(position).getTuan_status() == 0) {
				viewHolder.tv_group_state.setText("拼团失败");
				viewHolder.tv_group_state.setBackgroundResource(R.color.read_num);
			} else if (flatList.get(position).getTuan_status() == 2) {
				viewHolder.tv_group_state.setText("拼团完结");
				viewHolder.tv_group_state.setBackgroundResource(R.color.read_num);
			} else {
				viewHolder.tv_group_state.setText("拼团成功");
				viewHolder.tv_group_state.setBackgroundResource(R.color.btn_able);
			}
		}
		// Listeners are set again on every bind, so the captured position always matches the data
		// now shown in a recycled row.
		viewHolder.ll_flat_item_ll.setOnClickListener(new View.OnClickListener(){
			@Override
			@Instrumented
			public void onClick(View v) {
				NBSEventTraceEngine.onClickEventEnter(v, this);
				VdsAgent.onClick(this, v);
				if (onItemClickListener != null) {
					onItemClickListener.onItemClick(flatList.get(position).getProduct_id());
				}
				NBSEventTraceEngine.onClickEventExit();
			}
		});
		viewHolder.tv_my_flat_call.setOnClickListener(new View.OnClickListener(){
			@Override
			@Instrumented
			public void onClick(View v) {
				NBSEventTraceEngine.onClickEventEnter(v, this);
				VdsAgent.onClick(this, v);
				if (onItemClickListener != null) {
					// The call button passes store id, name, picture URL and share URL.
					onItemClickListener.onJoinClick(flatList.get(position).getStore_id(),flatList.get(position).getProduct_name(),
							flatList.get(position).getProduct_pic_url(), flatList.get(position).getShare_url());
				}
				NBSEventTraceEngine.onClickEventExit();
			}
		});
		return convertView;
	}


	public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
		this.onItemClickListener = onItemClickListener;
	}


	public interface OnItemClickListener {
		void onItemClick(String product_id);
		void onJoinClick(String store_id,String product_name,String product_pic_url, String share_url);
	}

	class ViewHolder {
		@BindView(R.id.iv_flat_item_pic)
		ImageView iv_flat_item_pic;
		@BindView(R.id.tv_flat_item_name)
		TextView tv_flat_item_name;
		@BindView(R.id.tv_flat_item_new_price)
		TextView tv_flat_item_new_price;
		@BindView(R.id.tv_flat_item_old_price)
		TextView tv_flat_item_old_price;
		@BindView(R.id.tv_flat_item_progress)
		TextView tv_flat_item_progress;
		@BindView(R.id.tv_my_flat_call)
		TextView tv_my_flat_call;
		@BindView(R.id.tv_my_flat_people)
		TextView tv_my_flat_people;
		@BindView(R.id.ll_flat_people)
		LinearLayout ll_flat_people;
		@BindView(R.id.ll_flat_item_ll)
		LinearLayout ll_flat_item_ll;
		@BindView(R.id.tv_group_state)
		TextView tv_group_state;
		ViewHolder(View view) {
			ButterKnife.bind(this,view);
		}
	}


	/**
	 * Drops a zero fraction: 12.0 becomes "12", while 12.5 stays "12.5".
	 */
	private String setPrice(float price){
		int intPrice = (int)price;
		if(price == intPrice) {
			return String.valueOf(intPrice);
		} else {
			return String.valueOf(price);
		}
	}

}
