/*
 * Builds one row per case album: a large cover image, a round store logo, the album name and its
 * text. The logo opens the store's detail page only when the case has a store; otherwise its click
 * is cleared. Tapping the row reports the album id to an optional listener registered with
 * setOnItemClickListener. Row views may be reused for other items, so each branch sets or clears
 * every field it touches.
 */
package com.selnerel.jiabasha.component.menu.tab_case;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.common.UIHelper;
import com.selnerel.jiabasha.model.data_models.CaseVo;
import com.selnerel.jiabasha.utils.CommonUtils;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.obrirex.hunbasha.adapter.CommonAdapter;
import com.obrirex.hunbasha.adapter.ViewHolder;
import com.obrirex.hunbasha.common.Constants;
import com.obrirex.hunbasha.component.image.ImageLoadManager;
import com.obrirex.hunbasha.utils.DensityUtils;

import java.util.List;

public class CaseAdapter extends CommonAdapter<CaseVo> {

    /**
     * May be null; it is read when a row is tapped, not when the row is built, so it can be set
     * after the list is shown.
     */
    OnItemClickListener onItemClickListener;

    public CaseAdapter(Context context, List<CaseVo> datas) {
        super(context, datas, R.layout.case_item_layout);
    }

    @Override
    public View getCustomView(int position, View convertView) {
        LinearLayout caseLayout = ViewHolder.get(convertView, R.id.rv_case_rv);
        final ImageView caseImageIv = ViewHolder.get(convertView, R.id.iv_case_image);
        final ImageView storeLogoIv = ViewHolder.get(convertView, R.id.iv_case_small_image);
        TextView caseTitleTv = ViewHolder.get(convertView, R.id.tv_case_title);
        TextView caseAraeTv = ViewHolder.get(convertView, R.id.tv_case_area);


        // caseVo is final so the click listeners below can capture the item for this position.
        final CaseVo caseVo = list.get(position);
        if (caseVo != null) {
            // Both branches request the cover at display width minus 20dp by 250dp, so the image
            // slot keeps the same size whether or not a URL exists.
            if(!TextUtils.isEmpty(caseVo.getShow_img_url())) {
                ImageLoadManager.getInstance().loadSizeImage(context, caseVo.getShow_img_url(), caseImageIv, Constants.DISPLAY_WIDTH - DensityUtils.dp2px(context, 20f), DensityUtils.dp2px(context, 250), R.drawable.image_default);
            } else {
                ImageLoadManager.getInstance().loadSizeImage(context, "", caseImageIv, Constants.DISPLAY_WIDTH - DensityUtils.dp2px(context, 20f), DensityUtils.dp2px(context, 250), R.drawable.image_default);
            }
            if(caseVo.getStore() != null) {
                if (!TextUtils.isEmpty(caseVo.getStore().getLogo())) {
                    // The logo is loaded as a 60dp circle with a 1.2dp white border and the
                    // no-login head image as the default.
                    ImageLoadManager.getInstance().loadCircleImage(context, caseVo.getStore().getLogo(), storeLogoIv, DensityUtils.dp2px(context, 60), DensityUtils.dp2px(context, 60), DensityUtils.dp2px(context, 1.2f), context.getResources().getColor(R.color.white), R.drawable.no_login_head_image);
                } else {
                    ImageLoadManager.getInstance().loadCircleImage(context, "", storeLogoIv, DensityUtils.dp2px(context, 60), DensityUtils.dp2px(context, 60), DensityUtils.dp2px(context, 1.2f), context.getResources().getColor(R.color.white), R.drawable.no_login_head_image);
                }
                // The listener captures this row's caseVo, so the store id opened is the one for
                // the item shown now.
                storeLogoIv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        NBSEventTraceEngine.onClickEventEnter(v, this);
                        VdsAgent.onClick(this, v);
                        UIHelper.forwardStoreDetail(context, caseVo.getStore_id());
                        NBSEventTraceEngine.onClickEventExit();
                    }
                });
                // The title is set whether or not a store is present.
                CommonUtils.setTvText(caseTitleTv, caseVo.getAlbum_name());
            } else {
                ImageLoadManager.getInstance().loadCircleImage(context, "", storeLogoIv, DensityUtils.dp2px(context, 60), DensityUtils.dp2px(context, 60), DensityUtils.dp2px(context, 1.2f), context.getResources().getColor(R.color.white), R.drawable.no_login_head_image);
                // Removing the listener and clickability stops a reused row from still opening the
                // store of the item it showed before.
                storeLogoIv.setOnClickListener(null);
                storeLogoIv.setClickable(false);
                CommonUtils.setTvText(caseTitleTv, caseVo.getAlbum_name());
            }
            // Empty text sets an empty string so a reused row does not keep the previous item's
            // text.
            if(!TextUtils.isEmpty(caseVo.getAlbum_text())) {
                caseAraeTv.setText(caseVo.getAlbum_text());
            } else {
                caseAraeTv.setText("");
            }

        }

        // Set even when caseVo is null; the null check inside keeps a tap on such a row from
        // calling the listener.
        caseLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                VdsAgent.onClick(this, v);
                if (onItemClickListener != null && caseVo != null)
                    onItemClickListener.onItemClick(caseVo.getAlbum_id());
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        return convertView;
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Receives the tapped row's album id as a string.
     */
    public interface OnItemClickListener {
        void onItemClick(String albumId);
    }
}
