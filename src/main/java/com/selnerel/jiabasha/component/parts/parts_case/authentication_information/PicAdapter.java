/*
 * Shows a store's credential pictures in a RecyclerView, each cell an image with a caption and
 * sized from the screen width. Cells are sized when they are created, and the image height is set
 * again on each bind. Images load at the computed size. Tapping an image opens the picture viewer
 * with the comma-joined URLs of every picture in the list and the tapped index.
 */
package com.selnerel.jiabasha.component.parts.parts_case.authentication_information;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.component.parts.parts_mine.look_pic.ScanPicActivity;
import com.selnerel.jiabasha.model.data_models.RzPicVo;
import com.selnerel.jiabasha.utils.CommonUtils;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.obrirex.hunbasha.common.Constants;
import com.obrirex.hunbasha.component.image.ImageLoadManager;
import com.obrirex.hunbasha.utils.DensityUtils;

import java.util.List;

public class PicAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private List<RzPicVo> picList;

    private LayoutInflater inflater;

    public PicAdapter(Context context,List<RzPicVo> firmTimes,LayoutInflater mInflater) {
        this.picList = firmTimes;
        this.mContext = context;
        inflater = mInflater;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.rz_pic_layout,parent,false);
        PicHolder viewHoder = new PicHolder(view);
        viewHoder.picIv = (ImageView) view.findViewById(R.id.iv_company_left_image);
        viewHoder.descTv = (TextView) view.findViewById(R.id.tv_company_left);

        // Width is half of the display width after 50 dp of margin, and height keeps a 326:200
        // ratio. For example, on a 1080 px display where 50 dp is 150 px, width is 465 and height
        // is 465*200/326 = 285 in integer math.
        int widths = (Constants.DISPLAY_WIDTH - DensityUtils.dp2px(mContext,50))/2;
        float heights;
        heights = widths * 200/326;

        viewHoder.picIv.getLayoutParams().width=widths;
        viewHoder.picIv.getLayoutParams().height=(int)heights;
        viewHoder.itemView.getLayoutParams().width = widths;
        // The cell is 30 dp taller than the image, which leaves room for the caption.
        viewHoder.itemView.getLayoutParams().height = (int)heights + DensityUtils.dp2px(mContext,30);
        return viewHoder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        PicHolder viewHolder = (PicHolder)holder;
        int widths = (Constants.DISPLAY_WIDTH - DensityUtils.dp2px(mContext,50))/2;
        // Same formula as in onCreateViewHolder. The division is integer, so heights is a whole
        // number before it becomes a float.
        final float heights = widths * 200/326;

        viewHolder.picIv.getLayoutParams().height=(int)heights;
        viewHolder.picIv.getLayoutParams().height=(int)heights;

        ImageLoadManager.getInstance().loadSizeImage(mContext, picList.get(position).getPic_url(), viewHolder.picIv, widths, (int)heights, R.drawable.image_default_small);
        // Appending an empty string turns a null desc into the text "null" instead of failing.
        viewHolder.descTv.setText(picList.get(position).getDesc()+"");

        // 获取当前场景下的所有图片
        String picUrl = "";
        // Rebuilt on each bind with a trailing comma after every URL. For example, pictures a and
        // b give "a,b,", and the click handler trims this to "a,b".
        if (!CommonUtils.listNull(picList)) {
            for (int i = 0; i < picList.size(); i++) {
                picUrl += picList.get(i).getPic_url() + ",";
            }
        }
        // Copied to a final local so the click listener can capture it.
        final String finalPicUrl = picUrl;
        viewHolder.picIv.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                // The enter and exit calls bracket the handler for the tracing instrumentation and
                // must stay paired.
                NBSEventTraceEngine.onClickEventEnter(view, this);
                VdsAgent.onClick(this, view);
                // 放大图片查看
                if (!TextUtils.isEmpty(finalPicUrl)) {
                    // Drops the trailing comma and passes the bound position, which is the tapped
                    // picture's index in that URL list.
                    ScanPicActivity.start(mContext, finalPicUrl.substring(0,finalPicUrl.length()-1),
                            position);
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows no cells.
        return picList != null ? picList.size() : 0;
    }

    public class PicHolder extends RecyclerView.ViewHolder{
        ImageView picIv;
        TextView descTv;

        public PicHolder(View itemView) {
            super(itemView);

        }
    }
}
