/*
 * Shows a list of SignVo entries as rows, each with a store name and a store logo loaded through
 * ImageLoadManager, one row per list element.
 */
package com.selnerel.jiabasha.component.parts.parts_mine.quality_guarantee_contract;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.model.data_models.SignVo;
import com.obrirex.hunbasha.component.image.ImageLoadManager;

import java.util.ArrayList;
import java.util.List;

public class QualityAdapter extends RecyclerView.Adapter<QualityAdapter.PicHolder> {
    /**
     * The empty ArrayList is replaced by the constructor's list, which is kept by reference; when
     * the caller changes it, the rows update only after a notify call.
     */
    List<SignVo> list=new ArrayList<>();
   Context context;
    ImageLoadManager instance;

    public QualityAdapter(Context context,List<SignVo> list) {
        this.context=context;
        this.list=list;
        instance=ImageLoadManager.getInstance();
    }

    @Override
    public PicHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PicHolder(LayoutInflater.from(context).inflate(R.layout.quality_contract_item,parent,false));
    }


    @Override
    public void onBindViewHolder(PicHolder holder, int position) {
        holder.tv_store_name.setText(list.get(position).getStore_name());
        // Logo loading is handed to the shared ImageLoadManager instance, which fills the recycled
        // holder's ImageView for this position.
        instance.loadImage(context,list.get(position).getStore_logo_url(),holder.img_store_icon);
    }

    @Override
    public int getItemCount() {
        return  list.size();
    }

    class PicHolder extends RecyclerView.ViewHolder{
        ImageView img_store_icon;
        TextView tv_store_name;
        public PicHolder(View itemView) {
            super(itemView);
            // Child views are looked up once per holder rather than on each bind.
            tv_store_name= (TextView) itemView.findViewById(R.id.tv_store_name);
            img_store_icon= (ImageView) itemView.findViewById(R.id.img_store_icon);

        }
    }


}
