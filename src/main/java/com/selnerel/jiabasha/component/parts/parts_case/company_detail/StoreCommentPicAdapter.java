/*
 * Supplies the photo grid of one store comment. Each item is an image URL loaded into a 105 dp
 * square thumbnail, and a small default drawable is passed to the loader as the placeholder.
 */
package com.selnerel.jiabasha.component.parts.parts_case.company_detail;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.selnerel.jiabasha.R;
import com.obrirex.hunbasha.adapter.CommonAdapter;
import com.obrirex.hunbasha.adapter.ViewHolder;
import com.obrirex.hunbasha.component.image.ImageLoadManager;
import com.obrirex.hunbasha.utils.DensityUtils;

import java.util.List;

public class StoreCommentPicAdapter extends CommonAdapter<String> {

    public StoreCommentPicAdapter(Context context, List<String> list) {
        super(context, list, R.layout.adapter_store_comment_pic_item);
    }

    @Override
    public View getCustomView(int position, View converView) {


        ImageView sd_pic = ViewHolder.get(converView, R.id.sd_pic);
        String path = list.get(position);

        // Both target dimensions are 105 dp converted to pixels, so every thumbnail is requested
        // at the same square size.
        ImageLoadManager.getInstance().loadSizeImage(context, path,
                sd_pic, DensityUtils.dp2px(context,105),DensityUtils.dp2px(context,105), R.drawable.image_default_small);

        return converView;
    }

}
