/*
 * Shows one merchant case per list item in a BaseAdapter: a wide cover image, the album name and
 * the album text. Rows are reused through a ViewHolder bound by ButterKnife. A tap on a row's
 * outer layout passes the case's album id to the listener set with setOnItemClickListener, if one
 * is set.
 */
package com.selnerel.jiabasha.component.parts.parts_building.adapter;

import android.content.Context;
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
import com.selnerel.jiabasha.model.data_models.CaseVo;
import com.selnerel.jiabasha.utils.CommonUtils;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.obrirex.hunbasha.common.Constants;
import com.obrirex.hunbasha.component.image.ImageLoadManager;
import com.obrirex.hunbasha.utils.DensityUtils;

import java.util.List;

/**
 * @描述 商案优选Adapter
 */
public class MearchantCaseAdapter extends BaseAdapter {

    private List<CaseVo> caseList;

    private Context mContext;

    public MearchantCaseAdapter(Context mContext, List<CaseVo> caseList) {
        this.caseList = caseList;
        this.mContext = mContext;
    }


    @Override
    public int getCount() {
        // A null list counts as empty, so no rows are requested.
        return caseList != null ? caseList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return caseList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so an id does not follow its item when the list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // The layout and holder are created only for a new row. The 250 dp image height is set
            // once here and kept each time the row is reused.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.mearchant_case_item_layout, null);
            viewHolder = new ViewHolder(convertView);
            viewHolder.iv_case_image.getLayoutParams().height = DensityUtils.dp2px(mContext, 250);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        CaseVo caseVo = caseList.get(position);
        if (caseVo != null) {
            if (!TextUtils.isEmpty(caseVo.getShow_img_url())) {
                // The width is the display width less 20 dp and the height is 250 dp; on a 1080 px
                // wide screen at density 3.0 that is 1080 - 60 = 1020 by 750 px. Both branches use
                // the same size and placeholder.
                ImageLoadManager.getInstance().loadSizeImage(mContext, caseVo.getShow_img_url(), viewHolder.iv_case_image, Constants.DISPLAY_WIDTH - DensityUtils.dp2px(mContext, 20), DensityUtils.dp2px(mContext, 250), R.drawable.image_default);
            } else {
                ImageLoadManager.getInstance().loadSizeImage(mContext, "", viewHolder.iv_case_image, Constants.DISPLAY_WIDTH - DensityUtils.dp2px(mContext, 20), DensityUtils.dp2px(mContext, 250), R.drawable.image_default);
            }

            CommonUtils.setTvText(viewHolder.tv_case_title, caseVo.getAlbum_name());
            // Clearing the area text when the value is empty stops a reused row from showing the
            // previous case's text.
            if (!TextUtils.isEmpty(caseVo.getAlbum_text())) {
                CommonUtils.setTvText(viewHolder.tv_case_area, ""+ caseVo.getAlbum_text());

            } else {
                viewHolder.tv_case_area.setText("");
            }

        }
        // The listener captures position and reads caseList again at tap time, so it reports the
        // item at that index when the tap happens. It does nothing when no listener is set or the
        // item is null.
        viewHolder.rv_case_rv.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                VdsAgent.onClick(this, view);
                if (MearchantCaseAdapter.this.onItemClickListener != null && caseList.get(position) != null){
                    MearchantCaseAdapter.this.onItemClickListener.onItemClick(caseList.get(position).getAlbum_id());
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.iv_case_image)
        ImageView iv_case_image;
        @BindView(R.id.tv_case_title)
        TextView tv_case_title;
        @BindView(R.id.tv_case_area)
        TextView tv_case_area;
        @BindView(R.id.rv_case_rv)
        LinearLayout rv_case_rv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Stays null until setOnItemClickListener is called, and taps are dropped until then.
     */
    private OnItemClickListener onItemClickListener;
    public void setOnItemClickListener(OnItemClickListener onItemClickListenr){
        this.onItemClickListener = onItemClickListenr;
    }

    public interface OnItemClickListener{
        void onItemClick(String album_id);

    }

}
