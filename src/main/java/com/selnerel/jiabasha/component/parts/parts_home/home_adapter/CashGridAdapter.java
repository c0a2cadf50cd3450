/*
 * Grid adapter for a list of VipVo entries. Each cell shows the price in a digit font, the vp
 * text, and a validity range built from the start and end times. Cells are recycled through a
 * ViewHolder kept in the view's tag.
 */
package com.selnerel.jiabasha.component.parts.parts_home.home_adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.model.data_models.VipVo;
import com.selnerel.jiabasha.utils.CommonUtils;
import com.selnerel.jiabasha.utils.DataUtils;

import java.util.List;

public class CashGridAdapter extends BaseAdapter {

    List<VipVo> vipList;
    Context mContext;

    Typeface typeFace;// 数字字体

    public CashGridAdapter(Context mContext, List<VipVo> list) {
        this.vipList = list;
        this.mContext = mContext;
        // The font is loaded from assets once per adapter and shared by every cell.
        // Typeface.createFromAsset throws if the asset cannot be found.
        typeFace = Typeface.createFromAsset(mContext.getAssets(), "fonts/DIN_Medium_android.ttf");
    }

    @Override
    public int getCount() {
        // A null list gives zero cells, so getItem and getView, which index the list directly, are
        // not reached.
        return vipList != null ? vipList.size() : 0;
    }

    @Override
    public Object getItem(int arg0) {
        return vipList.get(arg0);
    }

    @Override
    public long getItemId(int id) {
        return id;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A new cell is inflated and bound only when no recycled view is offered. Otherwise the
        // holder stored in the tag is reused.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.cash_detail_gv_item_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        VipVo vipVo = vipList.get(position);

        // The typeface is set on every bind so that recycled cells always carry it as well.
        holder.tv_cash_detail_item_money.setTypeface(typeFace);
        CommonUtils.setTvText(holder.tv_cash_detail_item_money, vipVo.getPrice());
        CommonUtils.setTvText(holder.tv_cash_detail_item_desc, vipVo.getVp());
        // Both times are formatted by DataUtils.timePoint and joined with "至", giving the form
        // "start至end".
        holder.tv_cash_detail_time.setText(DataUtils.timePoint(vipVo.getStart_time()) + "至" + DataUtils.timePoint(vipVo.getEnd_time()));
        return convertView;
    }

    class ViewHolder {

        @BindView(R.id.cash_detail_item_money)
        TextView tv_cash_detail_item_money;
        @BindView(R.id.cash_detail_item_desc)
        TextView tv_cash_detail_item_desc;
        @BindView(R.id.cash_detail_time)
        TextView tv_cash_detail_time;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
