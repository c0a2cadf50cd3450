package com.selnerel.jiabasha.component.parts.parts_mine.my_collection.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.model.data_models.CollectionExampleVo;
import com.obrirex.hunbasha.component.image.ImageLoadManager;

import java.util.List;

/**
 * Rows for collected cases: the cover picture, the case name and its text. The caller's list is
 * read directly, so removals show after notifyDataSetChanged.
 */
public class CollectionExampleAdapter extends BaseAdapter {

	private List<CollectionExampleVo> list;
	private Context context;

	public CollectionExampleAdapter(Context context, List<CollectionExampleVo> list) {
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
			convertView = LayoutInflater.from(context).inflate(R.layout.adapter_collection_example_layout, parent, false);
			holder.iv_case_pic = (ImageView) convertView.findViewById(R.id.iv_case_pic);
			holder.tv_case_name = (TextView) convertView.findViewById(R.id.tv_case_name);
			holder.tv_case_text = (TextView) convertView.findViewById(R.id.tv_case_text);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		CollectionExampleVo vo = list.get(position);
		ImageLoadManager.getInstance().loadImage(context, vo.getShow_img_url(), holder.iv_case_pic, R.drawable.image_default_small);
		holder.tv_case_name.setText(vo.getAlbum_name());
		holder.tv_case_text.setText(vo.getAlbum_text());
		return convertView;
	}

	class ViewHolder {
		ImageView iv_case_pic;
		TextView tv_case_name;
		TextView tv_case_text;
	}
}
