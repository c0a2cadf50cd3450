/*
 * Fills feature-verification rows from FeatureVerityVo items, and the list size decides which of
 * two layouts each row uses. Every row holds both a "less" and a "more" block. A list of exactly
 * one item shows only the less block, and a longer list shows only the more block. The visible
 * block gets the item's mark loaded as its icon and its title as text.
 */
package com.selnerel.jiabasha.component.parts.parts_building.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.model.data_models.FeatureVerityVo;
import com.obrirex.hunbasha.adapter.CommonAdapter;
import com.obrirex.hunbasha.adapter.ViewHolder;
import com.obrirex.hunbasha.component.image.ImageLoadManager;

import java.util.List;

public class MerchantDetailFeatureVerityAdapter extends CommonAdapter<FeatureVerityVo> {
    public MerchantDetailFeatureVerityAdapter(Context context, List<FeatureVerityVo> list) {
        super(context, list, R.layout.adapter_mearchant_detail_feature_verity_item);
    }

    @Override
    public View getCustomView(int position, View convertView) {

        RelativeLayout lessLayout = ViewHolder.get(convertView, R.id.rl_feature_verity_less);

        ImageView iconLessIv = ViewHolder.get(convertView, R.id.iv_icon_less);
        TextView nameLessTv = ViewHolder.get(convertView, R.id.tv_name_less);


        RelativeLayout moreLayout = ViewHolder.get(convertView, R.id.rl_feature_verity_more);

        ImageView iconIv = ViewHolder.get(convertView, R.id.iv_icon);
        TextView nameTv = ViewHolder.get(convertView, R.id.tv_name);

        // data
        FeatureVerityVo featureVerityVo = list.get(position);

        // The choice depends on the whole list, not on the position. With 3 items, every row,
        // including the first, uses the more block.
        if (list.size() == 1) {
            lessLayout.setVisibility(View.VISIBLE);
            moreLayout.setVisibility(View.GONE);
            // getMark() is the image source for the icon, and image_default_small is the
            // placeholder.
            ImageLoadManager.getInstance().loadImage(context, featureVerityVo.getMark(),
                    iconLessIv, R.drawable.image_default_small);
            nameLessTv.setText(featureVerityVo.getTitle());
        } else if (list.size() > 1) {
            lessLayout.setVisibility(View.GONE);
            moreLayout.setVisibility(View.VISIBLE);
            ImageLoadManager.getInstance().loadImage(context, featureVerityVo.getMark(),
                    iconIv, R.drawable.image_default_small);
            nameTv.setText(featureVerityVo.getTitle());

        }

        return convertView;
    }
}
