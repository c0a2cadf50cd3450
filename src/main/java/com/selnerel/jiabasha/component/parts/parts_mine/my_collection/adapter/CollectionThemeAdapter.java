package com.selnerel.jiabasha.component.parts.parts_mine.my_collection.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.model.data_models.CollectionThemeVo;
import com.obrirex.hunbasha.component.image.ImageLoadManager;

import java.util.List;

/**
 * Rows for collected topics: the topic picture, name and description. The caller's list is read
 * directly, so removals show after notifyDataSetChanged.
 */
public class CollectionThemeAdapter extends BaseAdapter {

	private List<CollectionThemeVo> list;
	private Context context;

	public CollectionThemeAdapter(Context context, List<CollectionThemeVo> list) {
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
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.adapter_collection_theme_layout, parent, false);
			holder.iv_theme_pic = (ImageView) convertView.findViewById(R.id.iv_theme_pic);
			holder.tv_theme_name = (TextView) convertView.findViewById(R.id.tv_theme_name);
			holder.tv_theme_desc = (TextView) convertView.findViewById(R.id.tv_theme_desc);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		CollectionThemeVo vo = list.get(position);
		ImageLoadManager.getInstance().loadImage(context, vo.getZt_pic_url(), holder.iv_theme_pic, R.drawable.image_default_small);
		holder.tv_theme_name.setText(vo.getZt_name());
		holder.tv_theme_desc.setText(vo.getZt_desc());
		return convertView;
	}

	class ViewHolder {
		ImageView iv_theme_pic;
		TextView tv_theme_name;
		TextView tv_theme_desc;
	}
}
