/*
 * Feeds a RecyclerView grid of evaluation pictures that ends in one add tile. The constructor and
 * refreshAdapter both copy the given UploadFileVo list and append a null entry. getItemViewType
 * turns that null into the add type, and onCreateViewHolder picks a holder by type.
 * onBindViewHolder fills either a picture with a delete badge or the camera icon. Taps are not
 * handled here but forwarded, with the bound position, to the OnDiffClickListener set through
 * setOnDiffClickListener.
 */
package com.selnerel.jiabasha.component.parts.parts_mine.order_evaluate;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.model.data_models.UploadFileVo;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.obrirex.hunbasha.component.image.ImageLoadManager;

import java.util.ArrayList;
import java.util.List;

public class OrderEvaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Holds the caller's items plus a trailing null that stands for the add tile; the null is
     * always appended last, which places the add tile after every picture.
     */
    List<UploadFileVo> list = new ArrayList<>();
    private static final int TYPE_ADD = 0;
    private static final int TYPE_PIC = 1;
    Context context;
    /**
     * Receives delete, image and add taps; while it is null, every tap does nothing.
     */
    OnDiffClickListener listener;

    public OrderEvaAdapter(Context context, List<UploadFileVo> data) {
        this.context = context;
        // addAll copies only the element references, so later changes to the caller's list do not
        // show until refreshAdapter runs.
        list.clear();
        list.addAll(data);
        list.add(null);

    }

    public void setOnDiffClickListener(OnDiffClickListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks fired from the tiles; delClick and imageClick get the position the tile was bound
     * at, while addClick takes none because there is a single add tile.
     */
    public interface OnDiffClickListener {
        void delClick(int position);

        void imageClick(int position);

        void addClick();

    }

    /**
     * Rebuilds the list the same way as the constructor, including the trailing null, then redraws
     * every cell.
     */
    public void refreshAdapter(List<UploadFileVo> data) {
        list.clear();
        list.addAll(data);
        list.add(null);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if (viewType == TYPE_ADD) {
            // Both holder types inflate the same layout and find the same view ids; they differ
            // only in how onBindViewHolder fills them.
            holder = new AddHolder(LayoutInflater.from(context).inflate(R.layout.adapter_order_pic_gridview_layout, null));
        } else {
            holder = new PicHolder(LayoutInflater.from(context).inflate(R.layout.adapter_order_pic_gridview_layout, null));
        }
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with two pictures the list is [a, b, null], so positions 0 and 1 are pictures
        // and position 2 is the add tile.
        return list.get(position) == null ? TYPE_ADD : TYPE_PIC;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof PicHolder) {
            ImageLoadManager.getInstance().loadImage(context, list.get(position).getImg_url(), ((PicHolder) holder).image, R.drawable.image_default);
            ((PicHolder) holder).iv_del.setVisibility(View.VISIBLE);
            ((PicHolder) holder).iv_del.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    VdsAgent.onClick(this, v);
                    if (listener != null) {
                        // The position handed on is the one captured when this tile was bound.
                        listener.delClick(position);
                    }
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
            ((PicHolder) holder).image.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    VdsAgent.onClick(this, v);
                    if (listener != null) {
                        listener.imageClick(position);
                    }
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
        } else {
            ((AddHolder) holder).iv_del.setVisibility(View.GONE);
            ((AddHolder) holder).image.setImageDrawable(context.getResources().getDrawable(R.drawable.order_camera));
            ((AddHolder) holder).image.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    VdsAgent.onClick(this, v);
                    if (listener != null) {
                        listener.addClick();
                    }
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
        }
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so an id belongs to a slot, not to a picture.
        return position;
    }

    @Override
    public int getItemCount() {
        // At most six cells are counted. With five pictures the list holds six entries and the add
        // tile is the sixth cell; with six pictures the list holds seven, so only the pictures
        // show and the trailing add tile falls outside the count.
        return list.size() < 6 ? list.size() : 6;
    }

    class AddHolder extends RecyclerView.ViewHolder {
        ImageView image;
        ImageView iv_del;

        public AddHolder(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.image);
            iv_del = (ImageView) itemView.findViewById(R.id.iv_del);

        }
    }

    class PicHolder extends RecyclerView.ViewHolder {
        ImageView image;
        ImageView iv_del;

        public PicHolder(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.image);
            iv_del = (ImageView) itemView.findViewById(R.id.iv_del);
        }
    }
}
