/*
 * Turns a list of ShopVo into list rows with a product picture, name and price. While group buying
 * is running and its end time lies ahead, the row also shows a participant count and a
 * struck-through old price, with the group price as the selling price. Otherwise only the mall
 * price shows. Prices pass through setPrice, which drops a zero fraction, and a null or "0" price
 * shows the 面议 label instead. Rows are reused through a ViewHolder in the view's tag; the context
 * must be a BaseActivity and the list non-null.
 */
package com.selnerel.jiabasha.component.independent.search.search_result.adapters;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.model.data_models.ShopVo;
import com.obrirex.hunbasha.base.BaseActivity;
import com.obrirex.hunbasha.component.image.ImageLoadManager;

import java.util.List;

public class SearchGoodsAdapter extends BaseAdapter {

    List<ShopVo> data;

    BaseActivity context;

    public SearchGoodsAdapter(Context context,List<ShopVo> data){
        this.data = data;
        this.context = (BaseActivity)context;
    }

    @Override public int getCount() {
        return data.size();
    }

    @Override public ShopVo getItem(int position) {
        return data.get(position);
    }

    @Override public long getItemId(int position) {
        return position;
    }

    @Override public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder  viewholder;
        if(convertView == null){
            convertView = LayoutInflater.from(context).inflate(R.layout.search_goods_adapter_layout,null);
            viewholder = new ViewHolder();
            viewholder.iv_goods_pic = (ImageView) convertView.findViewById(R.id.iv_goods_pic);
            viewholder.tv_good_name = (TextView) convertView.findViewById(R.id.tv_good_name);
            viewholder.tv_sell_price = (TextView) convertView.findViewById(R.id.tv_sell_price);
            viewholder.tv_old_price = (TextView) convertView.findViewById(R.id.tv_old_price);
            viewholder.tv_group_num = (TextView) convertView.findViewById(R.id.tv_group_num);
            convertView.setTag(viewholder);
        }else{
            viewholder = (ViewHolder)convertView.getTag();
        }
        // The group buying check below calls getTuan_setting() whenever tuan is non-null and
        // running, so that setting must then be non-null. The end time is in seconds, and
        // multiplying by 1000L turns it into milliseconds. If getEnd returns an int, the long
        // literal keeps the product from overflowing: 2,000,000,000 s becomes 2,000,000,000,000
        // ms.
        final ShopVo     shopVo = data.get(position);
        // Setting the strike-through bit is an OR, so repeating it on every bind of a recycled row
        // leaves the flags unchanged.
        viewholder.tv_old_price.getPaint().setFlags(viewholder.tv_old_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // group buying is shown only while it is running and its end time (in seconds) is still ahead
        if (shopVo.getTuan() != null && shopVo.getTuan().isTuaning()
                && shopVo.getTuan_setting().getEnd() * 1000L > System.currentTimeMillis()) {
            // The count and the old price are made visible here because the other branch hides
            // them and rows are recycled.
            viewholder.tv_group_num.setVisibility(View.VISIBLE);
            viewholder.tv_group_num.setText("已有" + shopVo.getTuan().getOrder_cnt() + "人参团");
            viewholder.tv_old_price.setVisibility(View.VISIBLE);
            viewholder.tv_old_price.setVisibility(View.VISIBLE);
            // Only null and the exact string "0" count as no price, so "0.0" parses and shows "¥
            // 0"; a non-numeric price makes Float.valueOf throw NumberFormatException.
            if (shopVo.getTuan().getPrice() == null || shopVo.getTuan().getPrice().equals("0")) {
                viewholder.tv_sell_price.setText("面议");
            } else {
                // setPrice drops a zero fraction: "99.0" shows "¥ 99" and "128.5" shows "¥ 128.5".
                viewholder.tv_sell_price.setText("¥ "+setPrice(Float.valueOf(shopVo.getTuan().getPrice())));
            }
            // While group buying is shown, a missing mall price leaves the old price empty; any
            // other value must be numeric text, because non-numeric values throw here.
            viewholder.tv_old_price.setText(shopVo.getMall_price() == null ? "" : "¥ "+setPrice(Float.valueOf(shopVo.getMall_price())));
        } else {
            // Without running group buying, the count and old price are hidden and the sell price
            // comes from the mall price, under the same null and "0" rule.
            viewholder.tv_group_num.setVisibility(View.GONE);
            viewholder.tv_old_price.setVisibility(View.GONE);
            if(data.get(position).getMall_price() == null || data.get(position).getMall_price().equals("0")){
                viewholder.tv_sell_price.setText("面议");
            }else{
               viewholder.tv_sell_price.setText("¥ "+ setPrice(Float.valueOf(data.get(position).getMall_price())));
            }
            viewholder.tv_old_price.setVisibility(View.GONE);
        }

        // A missing image or name is replaced by the default picture or empty text, so a recycled
        // row never keeps the previous product's picture or name.
        if(data !=null){
            if(data.get(position) !=null){
                // TextUtils.isEmpty treats both null and "" as a missing URL.
                if(!TextUtils.isEmpty(data.get(position).getProduct_pic_url())){
                    ImageLoadManager.getInstance().loadImage(context,data.get(position).getProduct_pic_url(),viewholder.iv_goods_pic,R.drawable.image_default);
                }else{
                    viewholder.iv_goods_pic.setImageResource(R.drawable.image_default);
                }
                if(data.get(position).getProduct_name() !=null){
                    viewholder.tv_good_name.setText(data.get(position).getProduct_name());
                }else{
                    viewholder.tv_good_name.setText("");
                }

            }
        }
        return convertView;
    }

    // whole prices are shown without a decimal part
    private  String setPrice(float f){
        // The cast truncates toward zero, so only a whole value compares equal: 12.0f gives "12",
        // while 12.5f gives "12.5". A value beyond int range, such as 3.0E9f, casts to
        // Integer.MAX_VALUE, compares unequal and prints as "3.0E9".
        int intValue = (int) f;
        if(f == intValue){
            return String.valueOf(intValue);
        }else{
            return String.valueOf(f);
        }
    }

    /**
     * Caches the five child views, looked up once per inflated row.
     */
    class  ViewHolder{
        ImageView iv_goods_pic;

        TextView tv_good_name;

        TextView tv_sell_price;

        TextView tv_old_price;

        TextView tv_group_num;
    }

}
