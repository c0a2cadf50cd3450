package com.selnerel.jiabasha.component.parts.parts_home.cashcoupon.cash_use_store;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.model.data_models.CompanyVo;
import com.selnerel.jiabasha.utils.CommonUtils;
import com.obrirex.hunbasha.component.image.ImageLoadManager;

import java.util.List;

/**
 * A store row of the usable stores: logo, name and address.
 */
public class UseStoreAdapter extends BaseAdapter {

    private Context context;
    private List<CompanyVo> stores;

    public UseStoreAdapter(Context context, List<CompanyVo> stores) {
        this.context = context;
        this.stores = stores;
    }

    @Override
    public int getCount() {
        return stores.size();
    }

    @Override
    public CompanyVo getItem(int position) {
        return stores.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.issue13_use_store_item, parent, false);
            holder = new ViewHolder();
            holder.iv_store_logo = (ImageView) convertView.findViewById(R.id.iv_store_logo);
            holder.tv_store_name = (TextView) convertView.findViewById(R.id.tv_store_name);
            holder.tv_store_address = (TextView) convertView.findViewById(R.id.tv_store_address);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        CompanyVo store = stores.get(position);
        ImageLoadManager.getInstance().loadImage(context, store.getLogo(), holder.iv_store_logo, R.drawable.image_default_small);
        CommonUtils.setTvText(holder.tv_store_name, store.getStore_name());
        CommonUtils.setTvText(holder.tv_store_address, store.getAddress());
        return convertView;
    }

    class ViewHolder {
        ImageView iv_store_logo;
        TextView tv_store_name;
        TextView tv_store_address;
    }
}
