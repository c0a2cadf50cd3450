/*
 * Lists same-city case albums with a square thumbnail, name and text, and can cap the visible rows
 * at two. getCount returns a cached count that only setLimitCount computes, so setLimitCount must
 * be called after the list is set and again whenever the list changes. Until then the adapter
 * shows no rows.
 */
package com.selnerel.jiabasha.component.menu.tab_case;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.model.data_models.SameCityCaseDetailVo;
import com.obrirex.hunbasha.adapter.CommonAdapter;
import com.obrirex.hunbasha.adapter.ViewHolder;
import com.obrirex.hunbasha.component.image.ImageLoadManager;
import com.obrirex.hunbasha.utils.DensityUtils;

import java.util.List;

public class AreaCaseAdapter extends CommonAdapter<SameCityCaseDetailVo> {

    public AreaCaseAdapter(Context context, List<SameCityCaseDetailVo> datas) {
        super(context, datas, R.layout.activity_same_city_area_case_item);
    }

    /**
     * 是否需要根据数量进行隐藏处理
     */
    private boolean limitCount = true;

    /**
     * Starts at 0, so no rows show until setLimitCount runs.
     */
    private int count;


    @Override
    public int getCount() {
        return count;
    }

    @Override
    public View getCustomView(int position, View convertView) {
        ImageView casePicIv = ViewHolder.get(convertView, R.id.iv_case_pic);
        TextView caseNameTv = ViewHolder.get(convertView, R.id.tv_case_name);
        TextView caseTextTv = ViewHolder.get(convertView, R.id.tv_case_text);

        SameCityCaseDetailVo sameCityCaseDetailVo = list.get(position);
        // Thumbnails are requested as a 90dp by 90dp square, converted to pixels.
        ImageLoadManager.getInstance().loadSizeImage(context, sameCityCaseDetailVo.getShow_img_url(), casePicIv, DensityUtils.dp2px(context, 90), DensityUtils.dp2px(context, 90), R.drawable.image_default);

        caseNameTv.setText(sameCityCaseDetailVo.getAlbum_name());
        caseTextTv.setText(sameCityCaseDetailVo.getAlbum_text());
        return convertView;
    }

    public boolean isLimitCount() {
        return limitCount;
    }

    /**
     * Examples: with 5 items, limiting gives 2 and not limiting gives 5; with 1 item, either gives
     * 1; a null or empty list gives 0.
     */
    public void setLimitCount(boolean limitCount) {
        this.limitCount = limitCount;
        if (list == null || list.size() == 0) {
            count = 0;
        } else {
            if (!limitCount) {
                count = list.size();
            } else {
                if (list.size() <= 2) {
                    count = list.size();
                } else {
                    count = 2;
                }
            }
        }
    }
}
