/*
 * Turns a list of CompanyVo into list rows showing a round store logo, the name, three counts, the
 * address, a star rating and up to three badges. getView reuses recycled rows through a ViewHolder
 * kept in the view's tag. Every field it touches is set on each bind, with a blank or placeholder
 * where needed, so nothing leaks from a recycled row. The context must be a BaseActivity and the
 * list non-null; the list is held by reference, not copied.
 */
package com.selnerel.jiabasha.component.independent.search.search_result.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.model.data_models.CompanyVo;
import com.obrirex.hunbasha.base.BaseActivity;
import com.obrirex.hunbasha.component.image.ImageLoadManager;
import com.obrirex.hunbasha.utils.DensityUtils;

import java.util.ArrayList;

public class SearchCompanyAdapter extends BaseAdapter {

    ArrayList<CompanyVo>    data;

    BaseActivity context;

    public SearchCompanyAdapter(Context context, ArrayList<CompanyVo> data) {
        this.data = data;
        this.context = (BaseActivity) context;
    }

    @Override public int getCount() {
        return data.size();
    }

    @Override public CompanyVo getItem(int position) {
        return data.get(position);
    }

    /**
     * Ids are positions, so a row's id changes whenever the list order changes.
     */
    @Override public long getItemId(int position) {
        return position;
    }

    @Override public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewholder;
        if (null == convertView) {
            convertView = LayoutInflater.from(context).inflate(R.layout.search_company_adapter_layout, null);
            viewholder = new ViewHolder();
            viewholder.iv_company_pic = (ImageView) convertView.findViewById(R.id.iv_company_pic);
            viewholder.tv_company_name = (TextView) convertView.findViewById(R.id.tv_company_name);
            viewholder.view_quan = convertView.findViewById(R.id.view_quan);
            viewholder.view_fan = convertView.findViewById(R.id.view_fan);
            viewholder.view_zheng = convertView.findViewById(R.id.view_zheng);
            viewholder.tv_order_number = (TextView) convertView.findViewById(R.id.tv_order_number);
            viewholder.tv_indent_number = (TextView) convertView.findViewById(R.id.tv_indent_number);
            viewholder.tv_comment_number = (TextView) convertView.findViewById(R.id.tv_comment_number);
            viewholder.tv_address = (TextView) convertView.findViewById(R.id.tv_address);
            viewholder.rb_star = (RatingBar) convertView.findViewById(R.id.rb_star);
            viewholder.linear_pic = (LinearLayout) convertView.findViewById(R.id.ll_pic);
            viewholder.iv_serch_pic1 = (ImageView) convertView.findViewById(R.id.iv_search_pic_1);
            viewholder.iv_serch_pic2 = (ImageView) convertView.findViewById(R.id.iv_search_pic_2);
            viewholder.iv_serch_pic3 = (ImageView) convertView.findViewById(R.id.iv_search_pic_3);
            convertView.setTag(viewholder);
        } else {
            viewholder = (ViewHolder) convertView.getTag();
        }
        // A missing name clears the text, so a recycled row never keeps the previous name.
        if (data.get(position).getStore_name() != null) {
            viewholder.tv_company_name.setText(data.get(position).getStore_name());
        } else {
            viewholder.tv_company_name.setText("");
        }
        // The default head image is set first and stays if loading fails. The logo is drawn as a
        // circle with a 1.2dp border, converted to pixels for the screen's density, in the
        // common_text_gray_bg color.
        viewholder.iv_company_pic.setImageDrawable(context.getResources().getDrawable(R.drawable.no_login_head_image));
        ImageLoadManager.getInstance()
                .loadCircleImage(context, data.get(position).getLogo(), viewholder.iv_company_pic,
                        DensityUtils.dp2px(context, 1.2f), context.getResources().getColor(R.color.common_text_gray_bg),
                        R.drawable.no_login_head_image);

        // Prefixing "" turns each number into a String, because TextView.setText(int) would treat
        // a bare int as a string resource id; a count of 7 shows as "7".
        viewholder.tv_indent_number.setText("" + (data.get(position).getDp_order()));
        viewholder.tv_order_number.setText("" + data.get(position).getOrder_num());
        viewholder.tv_comment_number.setText("" + data.get(position).getDp_count());
        viewholder.tv_address.setText(data.get(position).getAddress());
        viewholder.rb_star.setRating(data.get(position).getScore_avg());

        // Each badge is set to visible or GONE on every bind, so recycled rows do not keep it. The
        // two verify flags show their badge for any nonzero value. The quan badge needs a positive
        // cash count: 3 shows it, while 0 or -1 hides it.
        if (data.get(position).getVerify_brand() == 0) {
            viewholder.view_zheng.setVisibility(View.GONE);
        } else {
            viewholder.view_zheng.setVisibility(View.VISIBLE);
        }
        if (data.get(position).getVerify_cash() == 0) {
            viewholder.view_fan.setVisibility(View.GONE);
        } else {
            viewholder.view_fan.setVisibility(View.VISIBLE);
        }
        if (data.get(position).getCash_count() <= 0) {
            viewholder.view_quan.setVisibility(View.GONE);
        } else {
            viewholder.view_quan.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    /**
     * Caches the row's child views, looked up once when a row is inflated.
     */
    class ViewHolder {

        ImageView iv_company_pic;

        ImageView iv_serch_pic1;

        ImageView iv_serch_pic2;

        ImageView iv_serch_pic3;

        TextView  tv_order_number;

        TextView  tv_indent_number;

        TextView  tv_comment_number;

        TextView  tv_address;

        TextView  tv_company_name;

        View      view_zheng;

        View      view_fan;

        View      view_quan;

        LinearLayout linear_pic;

        RatingBar rb_star;

    }
}
