/*
 * Supplies rows for a list of CaseVo items, each showing an image, a title and a name, and reports
 * taps on a row's container to a listener as the item's album id. getView inflates a row layout
 * only when no recycled view is given, stores a ViewHolder in the view's tag and reads it back on
 * reuse, then refills every field for the current position. The image height is fixed from the
 * display width when the row is first created, and the same size is passed to the image loader on
 * each bind.
 */
package com.selnerel.jiabasha.component.parts.parts_case.company_detail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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

public class CompanyCaseAdapter extends BaseAdapter{
    private List<CaseVo> caseList;
    private Context mContext;
    private CompanyCaseAdapter.OnItemClickListener onItemClickListener;

    public CompanyCaseAdapter(Context context, List<CaseVo> list) {
        this.caseList = list;
        this.mContext = context;
    }

    @Override
    public int getCount() {
        // A null list gives zero rows; getItem and getView read caseList without this check.
        return caseList != null ? caseList.size() : 0 ;
    }

    @Override
    public Object getItem(int position) {
        return caseList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow positions, not items, if the list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;

        // Only a freshly inflated row gets a new holder and image height; recycled rows keep both
        // through their tag and layout params.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.company_detail_case_item, null);
            viewHolder = new ViewHolder(convertView);
            // image height keeps a 710:400 ratio to the usable width
            float width = (Constants.DISPLAY_WIDTH - DensityUtils.dp2px(mContext,20))*400/710;
            viewHolder.iv_case_item_image.getLayoutParams().height = (int) width;
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }


        // Recomputed here because reused rows skip the block above, yet the loader still needs the
        // same target height.
        float width = (Constants.DISPLAY_WIDTH - DensityUtils.dp2px(mContext,20))*400/710;
        ImageLoadManager.getInstance().loadSizeImage(mContext,caseList.get(position).getShow_img_url(),
                viewHolder.iv_case_item_image, Constants.DISPLAY_WIDTH - DensityUtils.dp2px(mContext,20),(int) width,
                R.drawable.image_default);

        CommonUtils.setTvText(viewHolder.tv_case_item_title,caseList.get(position).getAlbum_text());
        CommonUtils.setTvText(viewHolder.tv_case_item_name,caseList.get(position).getAlbum_name());


        // A new listener is set on every bind so that a recycled row reports the position it now
        // shows, not the one it was created for.
        viewHolder.rv_case_item_case.setOnClickListener(new View.OnClickListener() {

            @Override
            @Instrumented
            public void onClick(View v) {
                // The enter and exit trace calls bracket the callback for the two instrumentation
                // libraries.
                NBSEventTraceEngine.onClickEventEnter(v, this);
                VdsAgent.onClick(this, v);
                if (onItemClickListener != null) {
                    // Nothing happens when no listener has been set.
                    onItemClickListener.onItemClick(caseList.get(position).getAlbum_id());
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        return convertView;
    }

     class ViewHolder {

        @BindView(R.id.iv_case_item_image)
        ImageView iv_case_item_image;

        @BindView(R.id.tv_case_item_title)
        TextView tv_case_item_title;

        @BindView(R.id.tv_case_item_name)
        TextView tv_case_item_name;

        @BindView(R.id.rv_case_item_case)
        RelativeLayout rv_case_item_case;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Clicks read this field at the moment they happen, so a listener set after rows exist still
     * takes effect, and null turns reporting off.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
    public interface OnItemClickListener{
        public void onItemClick(String albumId);
    }
}
