/*
 * Fills a list of topic themes, each row showing a picture, name, description and a horizontal
 * strip of that topic's products drawn by TalkListProductAdapter. Tapping a row opens the topic
 * URL in WebViewActivity together with its id, picture, name and description, and tapping a
 * product opens that product's goods detail. An optional size caps the rows shown and adds one
 * extra row. With size 5 that extra row is a header at position 0, so each data row at position i
 * reads list entry i - 1.
 */
package com.selnerel.jiabasha.component.menu.tab_home.strategy.talk_list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.common.UIHelper;
import com.selnerel.jiabasha.component.common.h5_webview.WebViewActivity;
import com.selnerel.jiabasha.model.data_models.TopicThemeListVo;
import com.selnerel.jiabasha.widget.HorizontalListView;
import com.obrirex.hunbasha.component.image.ImageLoadManager;

import java.util.List;

public class TalkListAdapter extends BaseAdapter {


    Context context;
    List<TopicThemeListVo> list;
    /**
     * Zero means no cap, and getCount then returns the full list size.
     */
    int size = 0;


    public TalkListAdapter(Context context, List<TopicThemeListVo> list) {
        this.context = context;
        this.list = list;
    }

    public TalkListAdapter(Context context, List<TopicThemeListVo> list,int size) {
        this.context = context;
        this.list = list;
        this.size = size;
    }

    /**
     * Only swaps the reference; the rows change once notifyDataSetChanged is called.
     */
    public void setList(List<TopicThemeListVo> list) {
        this.list = list;
    }

    @Override
    public int getCount() {
        // With a cap, the count is one more than the smaller of list size and cap: size 5 with 3
        // topics gives 4 rows, and with 8 topics gives 6.
        if (size == 0) {
            return list.size();
        } else {
            if (list.size() < size) {
                return list.size() + 1;
            } else {
                return size + 1;
            }
        }

    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        // with size 5 the first row is a header and the items are shifted by one
        if (size == 5 && i == 0) {
            view = LayoutInflater.from(context).inflate(R.layout.head_no_date_layout, null);
        } else {
            ViewHolder holder;
            // The header row is inflated without a tag, so a recycled header is never reused as a
            // topic row.
            if (view == null || view.getTag() == null) {
                holder = new ViewHolder();
                view = LayoutInflater.from(context).inflate(R.layout.adapter_talk_list_layout, null);
                holder.iv_pic = (ImageView) view.findViewById(R.id.iv_pic);
                holder.tv_talk_name = (TextView) view.findViewById(R.id.tv_talk_name);
                holder.tv_talk_content = (TextView) view.findViewById(R.id.tv_talk_content);
                holder.hlv_product = (HorizontalListView) view.findViewById(R.id.hlv_product);
                if (size == 5) {
                    // The product adapter is created once per new row view; when the view is
                    // reused, setList below gives it the current topic's products.
                    holder.productAdapter = new TalkListProductAdapter(list.get(i - 1).getProduct(), context);
                } else {
                    holder.productAdapter = new TalkListProductAdapter(list.get(i).getProduct(), context);
                }
                view.setTag(holder);

            } else {
                holder = (ViewHolder) view.getTag();
            }


            final TopicThemeListVo vo;
            if (size == 5) {
                vo = list.get(i - 1);
            } else {
                vo = list.get(i);
            }

            // Resetting to the placeholder first keeps a recycled row from showing the previous
            // topic's picture while the new one loads.
            holder.iv_pic.setImageResource(R.drawable.image_default);
            ImageLoadManager.getInstance().loadImage(context, vo.getTopic_pic_url(), holder.iv_pic, R.drawable.image_default);
            holder.tv_talk_name.setText(vo.getZt_name());
            holder.tv_talk_content.setText(vo.getZt_desc());
            // A null or empty product list hides the strip instead of leaving the previous row's
            // products visible.
            if (vo.getProduct() != null) {
                if (vo.getProduct().size() == 0) {
                    holder.hlv_product.setVisibility(View.GONE);
                } else {
                    holder.productAdapter.setList(vo.getProduct());
                    holder.productAdapter.notifyDataSetChanged();
                    holder.hlv_product.setAdapter(holder.productAdapter);
                    holder.hlv_product.setVisibility(View.VISIBLE);
                }
            } else {
                holder.hlv_product.setVisibility(View.GONE);
            }
            // Both listeners are set on every bind so they capture the topic currently shown in
            // this row.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    WebViewActivity.start(context, vo.getZhuanti_url(), true, vo.getId(), vo.getTopic_pic_url(), vo.getZt_name(), vo.getZt_desc());
                }
            });

            holder.hlv_product.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    // Here i is the product's position in the strip, not the row position.
                    UIHelper.forwardGoodsDetail(context, String.valueOf(vo.getProduct().get(i).getProduct_id()));
                }
            });
        }


        return view;
    }

    class ViewHolder {
        ImageView iv_pic;
        TextView tv_talk_name;
        TextView tv_talk_content;
        HorizontalListView hlv_product;

        TalkListProductAdapter productAdapter;
    }

}
