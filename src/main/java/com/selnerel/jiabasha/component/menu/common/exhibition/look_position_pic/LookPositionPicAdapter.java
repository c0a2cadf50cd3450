/*
 * Binds each exhibition booth-map image URL in the list to one row, loading it at full display
 * width and a fixed 250dp height with a default drawable as placeholder.
 */
package com.selnerel.jiabasha.component.menu.common.exhibition.look_position_pic;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.selnerel.jiabasha.R;
import com.obrirex.hunbasha.adapter.CommonAdapter;
import com.obrirex.hunbasha.adapter.ViewHolder;
import com.obrirex.hunbasha.common.Constants;
import com.obrirex.hunbasha.component.image.ImageLoadManager;
import com.obrirex.hunbasha.utils.DensityUtils;

import java.util.List;

public class LookPositionPicAdapter extends CommonAdapter<String> {
    public LookPositionPicAdapter(Context context, List<String> list) {
        super(context, list, R.layout.activity_look_positon_pic_item);
    }

    @Override
    public View getCustomView(int position, View convertView) {

        ImageView picIv = ViewHolder.get(convertView, R.id.iv_pic);

        String picUrl = list.get(position);

        // The target size is the whole display width by 250dp converted to pixels, so each row
        // image fills the screen width whatever the source size.
        ImageLoadManager.getInstance()
                .loadSizeImage(context, picUrl,
                        picIv, Constants.DISPLAY_WIDTH, DensityUtils.dp2px(context, 250.0F),
                        R.drawable.image_default);

        return convertView;
    }
}
