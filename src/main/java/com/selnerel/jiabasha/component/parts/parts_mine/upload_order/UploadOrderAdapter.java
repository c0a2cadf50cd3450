/*
 * Grid adapter for order photos that appends an "add" slot after the pictures. The backing list
 * holds the caller's items plus one trailing null, and getItemViewType turns that null into the
 * add slot. Both holder types inflate the same cell layout and differ only in what
 * onBindViewHolder shows. Taps on a picture, its delete icon or the add slot go to one
 * OnDiffClickListener, and picture positions match indexes in the caller's list.
 */
package com.selnerel.jiabasha.component.parts.parts_mine.upload_order;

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

public class UploadOrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    List<UploadFileVo> list = new ArrayList<UploadFileVo>();

    private static final int TYPE_ADD = 0;
    private static final int TYPE_PIC = 1;

    /**
     * data must be non-null, since addAll is called on it; the null added after it is the add
     * slot.
     */
    public UploadOrderAdapter(Context context , List<UploadFileVo> data) {
        this.context = context;

        list.clear();
        list.addAll(data);
        list.add(null);

    }

    OnDiffClickListener listener;
    public void setOnDiffClickListener(OnDiffClickListener listener){
        this.listener = listener;
    }

    /**
     * Rebuilds the list the same way as the constructor, so the add sentinel stays last, then
     * redraws every cell.
     */
    public void refreshAdapter(List<UploadFileVo> data){
        list.clear();
        list.addAll(data);
        list.add(null);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // The add slot uses the same layout as a picture; onBindViewHolder hides its delete icon
        // and sets the camera image.
        if(viewType == TYPE_ADD){
            holder = new AddHolder(LayoutInflater.from(context).inflate(R.layout.adapter_order_pic_gridview_layout,  null));
        }else{
            holder = new PicHolder(LayoutInflater.from(context).inflate(R.layout.adapter_order_pic_gridview_layout,  null));

        }
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        if(list.get(position) == null){
            return TYPE_ADD;
        }
        return TYPE_PIC;
    }

    /**
     * The listeners below capture position, and because the sentinel is last it equals the item's
     * index in the data the caller supplied.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final  int position) {
       if(holder instanceof  PicHolder){
           ImageLoadManager.getInstance().loadImage(context, list.get(position).getImg_url(), ((PicHolder) holder).image, R.drawable.image_default);
           ((PicHolder) holder).iv_del.setVisibility(View.VISIBLE);
           ((PicHolder) holder).iv_del.setOnClickListener(new View.OnClickListener() {
               @Override
               @Instrumented
               public void onClick(View v) {
                   NBSEventTraceEngine.onClickEventEnter(v, this);
                   VdsAgent.onClick(this, v);
                   if(listener!=null){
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
                   if(listener!=null){
                       listener.imageClick(position);
                   }
                   NBSEventTraceEngine.onClickEventExit();
               }
           });
           // Returning here keeps picture cells out of the add-slot code below, whose cast to
           // AddHolder would fail for a PicHolder.
           return;
       }
        ((AddHolder) holder).iv_del.setVisibility(View.GONE);
        ((AddHolder) holder).image.setImageDrawable(context.getResources().getDrawable(R.drawable.order_camera));
        ((AddHolder) holder).image.setOnClickListener(new View.OnClickListener() {
           @Override
           @Instrumented
           public void onClick(View v) {
               NBSEventTraceEngine.onClickEventEnter(v, this);
               VdsAgent.onClick(this, v);
               if(listener!=null){
                   listener.addClick();
               }
               NBSEventTraceEngine.onClickEventExit();
           }
       });

    }

    class PicHolder extends RecyclerView.ViewHolder{
        ImageView  image;
        ImageView  iv_del;

        public PicHolder(View itemView) {
            super(itemView);
            image = (ImageView)itemView.findViewById(R.id.image);
            iv_del = (ImageView)itemView.findViewById(R.id.iv_del);
        }
    }

    class AddHolder extends RecyclerView.ViewHolder{
        ImageView  image;
        ImageView  iv_del;

        public AddHolder(View itemView) {
            super(itemView);
            image = (ImageView)itemView.findViewById(R.id.image);
            iv_del = (ImageView)itemView.findViewById(R.id.iv_del);
        }
    }

    /**
     * Ids are positions, so they shift when an item is removed.
     */
    @Override
    public long getItemId(int position) {
        return  position;
    }

    @Override
    public int getItemCount() {
        // At most six cells show: five pictures give six entries and the add slot is visible, but
        // six pictures give seven and the trailing add slot at index 6 is cut off.
        return list.size()<6?list.size():6;
    }

    /**
     * addClick carries no position; delClick and imageClick receive the picture's index.
     */
    public interface OnDiffClickListener{
        void addClick();
        void delClick(int position);
        void imageClick(int position);
    }

}
