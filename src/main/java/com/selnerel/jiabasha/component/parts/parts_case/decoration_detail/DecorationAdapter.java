/*
 * Lists the albums of a decoration case in a ListView, one row per CaseDetailVo, showing a cover
 * image, picture count, title and description. getView reuses recycled rows through a ViewHolder
 * kept in the view's tag; ButterKnife fills the holder's fields. Each row's frame gets a click
 * listener that passes the album title and child id to the listener registered with
 * setOnItemClickListener, if there is one.
 */
package com.selnerel.jiabasha.component.parts.parts_case.decoration_detail;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.model.data_models.CaseDetailVo;
import com.selnerel.jiabasha.utils.CommonUtils;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.obrirex.hunbasha.common.Constants;
import com.obrirex.hunbasha.component.image.ImageLoadManager;
import com.obrirex.hunbasha.utils.DensityUtils;

import java.util.List;

public class DecorationAdapter extends BaseAdapter {
    private List<CaseDetailVo> decorationList;
    private Context mContext;

    public DecorationAdapter(Context context, List<CaseDetailVo> list) {
        this.decorationList = list;
        this.mContext = context;

    }


    @Override
    public int getCount() {
        // A null list is treated as empty.
        return decorationList != null ? decorationList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return decorationList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated, and its holder stored in the tag, only when no recycled view is
        // offered; otherwise the stored holder is reused.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.decoration_detail_item_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();

        }
        // The cover is requested as wide as Constants.DISPLAY_WIDTH less 40 dp and 230 dp tall,
        // with image_default as the placeholder.
        ImageLoadManager.getInstance().loadSizeImage(mContext, decorationList.get(position).getShow_img_url(),
                holder.iv_decoration_detail_image, Constants.DISPLAY_WIDTH - DensityUtils.dp2px(mContext, 40),
                DensityUtils.dp2px(mContext, 230), R.drawable.image_default);
        // The count is shown with a fixed suffix, so a count of 12 gives "12张图".
        CommonUtils.setTvText(holder.tv_decoration_detail_pic_num, decorationList.get(position).getPic_count() + "张图");
        CommonUtils.setTvText(holder.tv_albumName, String.valueOf(decorationList.get(position).getTitle()));

        // An empty or null description shows a fixed fallback text instead.
        if (!TextUtils.isEmpty(decorationList.get(position).getDesc())) {
            holder.iv_decoration_detail_introduce.setText("" + decorationList.get(position).getDesc());

        } else {
            holder.iv_decoration_detail_introduce.setText("暂无介绍");
        }
        // The listener is replaced on every bind so a recycled row reports its current position.
        // onItemClickListener is read at click time, so it can be registered after the adapter is
        // attached.
        holder.fl_decoration_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                VdsAgent.onClick(this, v);
                if (onItemClickListener != null) {
                    CaseDetailVo vo = decorationList.get(position);
                    onItemClickListener.onItemClick(vo.getTitle(),decorationList.get(position).getChild_id());
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        return convertView;
    }

    /**
     * Holds the five row views; the fields are package-visible so the binding class can assign
     * them.
     */
    class ViewHolder {
        @BindView(R.id.fl_decoration_detail)
        FrameLayout fl_decoration_detail;
        @BindView(R.id.iv_decoration_detail_image)
        ImageView iv_decoration_detail_image;
        @BindView(R.id.tv_decoration_detail_pic_num)
        TextView tv_decoration_detail_pic_num;
        @BindView(R.id.tv_albumName)
        TextView tv_albumName;
        @BindView(R.id.iv_decoration_detail_introduce)
        TextView iv_decoration_detail_introduce;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    private OnItemClickListener onItemClickListener;

    /**
     * Receives the clicked album's title as tag and its child id as id.
     */
    public interface OnItemClickListener {
        void onItemClick(String tag,String id);
    }


}
