/*
 * Fills one list row per store. getCustomView takes the store at the position from the list given
 * to the constructor, loads its logo and writes its name and address into the row's views.
 */
package com.selnerel.jiabasha.component.parts.parts_home.cashcoupon.cash_use_store;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.model.data_models.CompanyVo;
import com.selnerel.jiabasha.utils.CommonUtils;
import com.obrirex.hunbasha.adapter.CommonAdapter;
import com.obrirex.hunbasha.adapter.ViewHolder;
import com.obrirex.hunbasha.component.image.ImageLoadManager;

import java.util.List;

/**
 * A store row of the usable stores: logo, name and address.
 */
public class UseStoreAdapter extends CommonAdapter<CompanyVo> {

    public UseStoreAdapter(Context context, List<CompanyVo> stores) {
        // The list and the row layout go to the base adapter. getCustomView only writes into
        // convertView and returns it, so it expects a row built from this layout.
        super(context, stores, R.layout.use_store_item);
    }

    @Override
    public View getCustomView(int position, View convertView) {
        CompanyVo store = list.get(position);
        ImageView logo = ViewHolder.get(convertView, R.id.iv_store_logo);
        // R.drawable.image_default_small is passed as the default image for the logo.
        ImageLoadManager.getInstance().loadImage(context, store.getLogo(), logo, R.drawable.image_default_small);
        CommonUtils.setTvText(ViewHolder.get(convertView, R.id.tv_store_name), store.getStore_name());
        CommonUtils.setTvText(ViewHolder.get(convertView, R.id.tv_store_address), store.getAddress());
        return convertView;
    }
}
