/*
 * Fills up to five topic rows, each with a title, a description, a cover picture, a tappable area
 * that opens the topic's web page and a horizontal strip of the topic's products. Each row's
 * ViewHolder owns one TalkListProductAdapter. It is created with the products of the item the row
 * was first inflated for and repointed with setList on every bind, so the strip follows the
 * current item. Tapping a product opens its goods detail page.
 */
package com.selnerel.jiabasha.component.menu.tab_home.choiceness.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.common.UIHelper;
import com.selnerel.jiabasha.component.common.h5_webview.WebViewActivity;
import com.selnerel.jiabasha.component.menu.tab_home.strategy.talk_list.TalkListProductAdapter;
import com.selnerel.jiabasha.model.data_models.TopicThemeListVo;
import com.selnerel.jiabasha.widget.HorizontalListView;
import com.obrirex.hunbasha.base.BaseActivity;
import com.obrirex.hunbasha.component.image.ImageLoadManager;

import java.util.List;

public class GoodHomesListAdapter extends BaseAdapter {
    List<TopicThemeListVo> data;

    /**
     * Callers must pass a BaseActivity: the cast fails for other contexts, and getView uses that
     * activity's layout inflater.
     */
    public GoodHomesListAdapter(Context context, List<TopicThemeListVo> data) {
        this.data = data;
        this.context = (BaseActivity) context;
    }

    BaseActivity context;

    @Override
    public int getCount() {
        // The count is capped at five: a list of 8 shows 5 rows, a list of 3 shows 3, and a null
        // list shows none.
        int size = 0;
        if (data != null) {
            if (data.size() > 5) {
                size = 5;
            } else if (data.size() <= 5) {
                size = data.size();
            }
        }
        return size;
    }

    @Override
    public TopicThemeListVo getItem(int i) {
        return data.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertview, ViewGroup viewGroup) {
        Viewholder holder = null;
        if (convertview == null) {
            holder = new Viewholder();
            // Inflating with the parent and attachToRoot false applies the parent's layout params
            // to the row without adding it to the parent.
            convertview = context.getLayoutInflater().inflate(R.layout.adapter_good_home_layout, viewGroup, false);
            holder.goods_home_pic = (ImageView) convertview.findViewById(R.id.goods_home_pic);
            holder.tv_talk_name = (TextView) convertview.findViewById(R.id.tv_talk_name);
            holder.tv_talk_content = (TextView) convertview.findViewById(R.id.tv_talk_content);
            holder.ll_check = (LinearLayout) convertview.findViewById(R.id.ll_check);
            holder.hlv_product = (HorizontalListView) convertview.findViewById(R.id.hlv_product);
            holder.productAdapter = new TalkListProductAdapter(data.get(i).getProduct(), context);
            convertview.setTag(holder);
        } else {
            holder = (Viewholder) convertview.getTag();
        }
        holder.tv_talk_name.setText(data.get(i).getZt_name());
        holder.tv_talk_content.setText(data.get(i).getZt_desc());
        if (!TextUtils.isEmpty(data.get(i).getTopic_pic_url())) {
            ImageLoadManager.getInstance().loadImage(context, data.get(i).getTopic_pic_url(), holder.goods_home_pic, R.drawable.home_banner_defaule);
        } else {
            holder.goods_home_pic.setImageResource(R.drawable.home_banner_defaule);
        }
        // The item is captured in a final local so the click listeners below read the entry bound
        // now, not whatever a later position holds.
        final TopicThemeListVo themeListVo = data.get(i);
        holder.ll_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A topic without a URL ignores the tap; otherwise the web page gets the URL along
                // with the id, picture, name and description.
                if (!TextUtils.isEmpty(themeListVo.getZhuanti_url()))
                    WebViewActivity.start(context, themeListVo.getZhuanti_url(), true, themeListVo.getId()
                            , themeListVo.getTopic_pic_url(), themeListVo.getZt_name(), themeListVo.getZt_desc());
            }
        });
        // A null or empty product list hides the strip.
        if (data.get(i).getProduct() != null) {
            if (data.get(i).getProduct().size() != 0) {
                // setList and notifyDataSetChanged repoint the holder's shared adapter, and
                // setAdapter is called again so the strip rebinds to it.
                holder.productAdapter.setList(data.get(i).getProduct());
                holder.productAdapter.notifyDataSetChanged();
                holder.hlv_product.setAdapter(holder.productAdapter);
                holder.hlv_product.setVisibility(View.VISIBLE);
            } else {
                holder.hlv_product.setVisibility(View.GONE);
            }
        } else {
            holder.hlv_product.setVisibility(View.GONE);
        }
        holder.hlv_product.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // This listener's own i is the product position in the strip and shadows the row
                // position; it indexes the captured item's product list.
                UIHelper.forwardGoodsDetail(context, String.valueOf(themeListVo.getProduct().get(i).getProduct_id()));
            }
        });
        return convertview;
    }


    class Viewholder {
        ImageView goods_home_pic;
        TextView tv_talk_name;
        TextView tv_talk_content;
        LinearLayout ll_check;
        HorizontalListView hlv_product;
        TalkListProductAdapter productAdapter;
    }
}
