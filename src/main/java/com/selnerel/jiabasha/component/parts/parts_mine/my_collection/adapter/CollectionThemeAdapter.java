/*
 * Extends CommonAdapter with the topic row layout. For each position, getCustomView reads the
 * entry from the inherited list, writes its picture, name and description into the handed row view
 * through ViewHolder.get lookups, and returns that view.
 */
package com.selnerel.jiabasha.component.parts.parts_mine.my_collection.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.obrirex.hunbasha.adapter.CommonAdapter;
import com.obrirex.hunbasha.adapter.ViewHolder;
import com.obrirex.hunbasha.component.image.ImageLoadManager;
import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.model.data_models.CollectionThemeVo;

import java.util.List;

/**
 * Rows for collected topics: the topic picture, name and description. The caller's list is read
 * directly, so removals show after notifyDataSetChanged.
 */
public class CollectionThemeAdapter extends CommonAdapter<CollectionThemeVo> {

	public CollectionThemeAdapter(Context context, List<CollectionThemeVo> list) {
		super(context, list, R.layout.adapter_collection_theme_layout);
	}

	@Override
	public View getCustomView(int position, View convertView) {
		// Reads the inherited list field at position, so the rows follow whatever the caller's
		// list holds now.
		CollectionThemeVo vo = list.get(position);
		ImageView pic = ViewHolder.get(convertView, R.id.iv_theme_pic);
		// The topic picture goes through ImageLoadManager, with the small default drawable passed
		// alongside.
		ImageLoadManager.getInstance().loadImage(context, vo.getZt_pic_url(), pic, R.drawable.image_default_small);
		((TextView) ViewHolder.get(convertView, R.id.tv_theme_name)).setText(vo.getZt_name());
		((TextView) ViewHolder.get(convertView, R.id.tv_theme_desc)).setText(vo.getZt_desc());
		// Returns the view it was given, now filled, so recycled rows never keep an old entry's
		// text.
		return convertView;
	}
}
