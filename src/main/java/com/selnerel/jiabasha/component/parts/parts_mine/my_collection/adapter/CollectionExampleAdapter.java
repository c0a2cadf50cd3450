/*
 * Extends CommonAdapter with one row layout. getCustomView fills the row view it is handed from
 * the list entry at position, looks up each child by id through ViewHolder.get, and returns that
 * same view.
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
import com.selnerel.jiabasha.model.data_models.CollectionExampleVo;

import java.util.List;

/**
 * Rows for collected cases: the cover picture, the case name and its text. The caller's list is read
 * directly, so removals show after notifyDataSetChanged.
 */
public class CollectionExampleAdapter extends CommonAdapter<CollectionExampleVo> {

	public CollectionExampleAdapter(Context context, List<CollectionExampleVo> list) {
		super(context, list, R.layout.adapter_collection_example_layout);
	}

	@Override
	public View getCustomView(int position, View convertView) {
		// list is the CommonAdapter field passed in the constructor, so position indexes the
		// caller's current contents.
		CollectionExampleVo vo = list.get(position);
		ImageView pic = ViewHolder.get(convertView, R.id.iv_case_pic);
		// The cover is loaded through the shared ImageLoadManager, with
		// R.drawable.image_default_small passed as the default drawable.
		ImageLoadManager.getInstance().loadImage(context, vo.getShow_img_url(), pic, R.drawable.image_default_small);
		((TextView) ViewHolder.get(convertView, R.id.tv_case_name)).setText(vo.getAlbum_name());
		((TextView) ViewHolder.get(convertView, R.id.tv_case_text)).setText(vo.getAlbum_text());
		// The same view is returned, so a recycled row is overwritten field by field with the new
		// entry.
		return convertView;
	}
}
