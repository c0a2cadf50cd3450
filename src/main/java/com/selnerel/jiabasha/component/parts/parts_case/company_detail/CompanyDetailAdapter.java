/*
 * Supplies cells for a list of VipVo entries, each showing two text values taken from the item. A
 * new cell is inflated, given one quarter of a computed row width, and tagged with its ViewHolder.
 * Recycled cells reuse that holder and width, and every bind refills the two texts.
 */
package com.selnerel.jiabasha.component.parts.parts_case.company_detail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.model.data_models.VipVo;
import com.selnerel.jiabasha.utils.CommonUtils;
import com.obrirex.hunbasha.common.Constants;
import com.obrirex.hunbasha.utils.DensityUtils;

import java.util.List;

public class CompanyDetailAdapter extends BaseAdapter {
    private Context mContext;
    private List<VipVo> companyList;

    private CompanyDetailAdapter.OnItemClickListener onItemClickListener;

    public CompanyDetailAdapter(Context c, List<VipVo> commentList) {
        this.companyList = commentList;
        this.mContext = c;
    }

    @Override
    public int getCount() {
        // A null list gives zero cells; getItem and getView index companyList directly.
        return companyList != null ? companyList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return companyList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.company_detail_item_layout, null);
            viewHolder = new ViewHolder(convertView);
            // four VIP cells share the remaining row width
            float width = ((Constants.DISPLAY_WIDTH - DensityUtils.dp2px(mContext, 20)) * 55 / 71 - DensityUtils.dp2px(mContext, 5)) * 26 / 27 - DensityUtils.dp2px(mContext, 15);
            viewHolder.ll_company_detail_ll.getLayoutParams().width = (int) width / 4;

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // tv_company_detail_left is bound in the holder but not written here.
        CommonUtils.setTvText(viewHolder.tv_company_detail_money, companyList.get(position).getVp());
        CommonUtils.setTvText(viewHolder.tv_company_detail_vip, companyList.get(position).getPrice());

        return convertView;
    }

    /**
     * Fields are filled by ButterKnife.bind in the constructor, and the holder is kept in the
     * cell's tag so recycled cells skip the lookups.
     */
    class ViewHolder {
        @BindView(R.id.company_detail_left)
        TextView tv_company_detail_left;

        @BindView(R.id.company_detail_money)
        TextView tv_company_detail_money;

        @BindView(R.id.company_detail_vip)
        TextView tv_company_detail_vip;

        @BindView(R.id.company_detail_ll)
        LinearLayout ll_company_detail_ll;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        public void onItemClick();
    }
}
