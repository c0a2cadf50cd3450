/*
 * Shows a list of ShopVo products as grid cells with a square picture, name, current price,
 * struck-through old price and group-buy count. getView reuses each cell's ViewHolder through the
 * view tag and sizes the picture to half the screen width minus 26dp. The type field picks the
 * image source, and setPrice turns float prices into short text. A tap passes the item's product
 * id to the listener from setOnItemClickListener, so that listener has to be set before any cell
 * is tapped.
 */
package com.selnerel.jiabasha.component.parts.parts_home.home_adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.model.data_models.ShopVo;
import com.selnerel.jiabasha.utils.CommonUtils;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.obrirex.hunbasha.common.Constants;
import com.obrirex.hunbasha.component.image.ImageLoadManager;
import com.obrirex.hunbasha.utils.DensityUtils;

import java.util.List;

public class GroupGridAdapter extends BaseAdapter {
    private Context mContext;
    private List<ShopVo> groupList;
    private OnItemClickListener onItemClickListener;
    private int type =0;  //0 显示商品主图, 其他显示图片列表第一张

    public GroupGridAdapter(Context mContext, List<ShopVo> groupList, int type) {
        this.mContext = mContext;
        this.groupList = groupList;
        this.type = type;
    }

    @Override
    public int getCount() {
        // A null list counts as zero items, so getItem and getView, which index the list directly,
        // are only reached for positions below this count.
        return groupList != null ? groupList.size() : 0;
    }

    @Override
    public Object getItem(final int position) {
        return groupList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder ;
        // Only a new view is inflated and bound; a recycled view returns the holder stored in its
        // tag, so binding runs once per view.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.recommend_llayout, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        int padding = DensityUtils.dp2px(mContext,26);
        // For example, with a display width of 1080px and 26dp equal to 78px, each image becomes
        // (1080 - 78) / 2 = 501px square.
        int width = (Constants.DISPLAY_WIDTH - padding) / 2;
        viewHolder.iv_recommend_image.getLayoutParams().width = width;
        viewHolder.iv_recommend_image.getLayoutParams().height = width;
        // This is the same value as width, passed as the requested load size.
        int w = (Constants.DISPLAY_WIDTH - DensityUtils.dp2px(mContext,26)) / 2;
        //先显示默认图片
        ImageLoadManager.getInstance().loadImage(mContext, "", viewHolder.iv_recommend_image, R.drawable.image_default_small);
        if (type==0) {
            if (!TextUtils.isEmpty(groupList.get(position).getProduct_pic_url())) {
                ImageLoadManager.getInstance().loadSizeImage(mContext,groupList.get(position).getProduct_pic_url(), viewHolder.iv_recommend_image, w, w, R.drawable.image_default_small);
            }
        } else {
            // Only the first entry of the image list is used, and only when the list is not empty.
            if (!CommonUtils.listNull(groupList.get(position).getImgs())) {
                ImageLoadManager.getInstance().loadSizeImage(mContext,groupList.get(position).getImgs().get(0), viewHolder.iv_recommend_image, w, w, R.drawable.image_default_small);
            }
        }

        ShopVo shopVo = groupList.get(position);
        CommonUtils.setTvText(viewHolder.tv_recommend_detail, groupList.get(position).getProduct_name());
        // OR-ing the flag keeps the paint's other flags, and repeating it on each bind has no
        // further effect.
        viewHolder.tv_recommend_old_money.getPaint().setFlags(viewHolder.tv_recommend_old_money.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线
        // The discounted layout needs a tuan with a price that is currently active; any other case
        // shows only the mall price.
        if (shopVo.getTuan() != null && shopVo.getTuan().getPrice() != null && shopVo.getTuan().isTuaning()) {  //现价折扣
            // Only the exact string "0" shows the negotiable text; "0.0" is parsed and
            // setPrice(0.0f) prints "0", giving "¥ 0".
            if (shopVo.getTuan().getPrice().equals("0")) {
                viewHolder.tv_recommend_current_money.setText("面议");
            } else {
                // Float.valueOf throws NumberFormatException if the price string is not a number.
                viewHolder.tv_recommend_current_money.setText("¥ " + setPrice(Float.valueOf(shopVo.getTuan().getPrice())));
            }

            if (groupList.get(position).getMall_price() == null) {
                viewHolder.tv_recommend_old_money.setText("面议");
            } else {
                viewHolder.tv_recommend_old_money.setText("¥ " + setPrice(Float.valueOf(groupList.get(position).getMall_price())));
            }
            // The old price is hidden with INVISIBLE rather than GONE in the other branch, so it
            // keeps its space and the cells stay the same height.
            viewHolder.tv_recommend_old_money.setVisibility(View.VISIBLE);
        } else {
            if (shopVo.getMall_price() == null) {  //原价
                viewHolder.tv_recommend_current_money.setText("面议");
            } else {
                viewHolder.tv_recommend_current_money.setText("¥ " + setPrice(Float.valueOf(shopVo.getMall_price())));
            }
            viewHolder.tv_recommend_old_money.setVisibility(View.INVISIBLE);
        }

        if (groupList.get(position).getTuan() != null) {   //显示参团有几人
            if (groupList.get(position).getTuan().isTuaning()) {
                viewHolder.tv_recommend_join_group.setVisibility(View.VISIBLE);
                viewHolder.tv_recommend_join_group.setText("已有" + groupList.get(position).getTuan().getOrder_cnt() + "人参团");
            } else {
                viewHolder.tv_recommend_join_group.setVisibility(View.GONE);
            }
        } else {
            viewHolder.tv_recommend_join_group.setVisibility(View.GONE);
        }

        // A new listener is set on every bind and captures this position, so a recycled cell
        // reports its current item.
        viewHolder.ll_recommend.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                VdsAgent.onClick(this, v);
                // The listener is called without a null check, so a tap before
                // setOnItemClickListener throws NullPointerException.
                onItemClickListener.onItemClick(groupList.get(position).getProduct_id());
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        return convertView;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * 解决float类型的取整的问题  3.00-->3  3.20-->3.2
     */
    private String setPrice(float money) {
        String s = "";
        int x = (int) money;
        if (money == x) {
            s = String.valueOf(x);
        } else {
            s = String.valueOf(money);
        }
        return s;
    }

    /**
     * The callback receives the product id of the tapped item.
     */
    public interface OnItemClickListener {
        void onItemClick(String productId);
    }

    class ViewHolder {
        @BindView(R.id.iv_recommend_image)
        ImageView iv_recommend_image;
        @BindView(R.id.tv_recommend_red)
        TextView tv_recommend_red;
        @BindView(R.id.tv_recommend_detail)
        TextView tv_recommend_detail;
        @BindView(R.id.tv_recommend_old_money)
        TextView tv_recommend_old_money;
        @BindView(R.id.tv_recommend_current_money)
        TextView tv_recommend_current_money;
        @BindView(R.id.tv_recommend_join_group)
        TextView tv_recommend_join_group;
        @BindView(R.id.ll_recommend)
        LinearLayout ll_recommend;


        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
