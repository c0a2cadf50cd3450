/*
 * Binds each recommended topic into a row of the brand activity layout: a cover image, a name, a
 * description, and a horizontal strip of the topic's products. Each row has two click paths.
 * Tapping a product in the strip opens that product's detail page, and tapping anywhere else on
 * the row opens the topic's web page. Both handlers capture the topic bound to this position and
 * are set again on every bind, so a reused row never acts on an earlier topic.
 */
package com.selnerel.jiabasha.component.menu.tab_mall.adapter;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.common.UIHelper;
import com.selnerel.jiabasha.model.data_models.AppThemeTopicRecommendVo;
import com.selnerel.jiabasha.model.data_models.ProductVo;
import com.selnerel.jiabasha.widget.HorizontalListView;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.obrirex.hunbasha.adapter.CommonAdapter;
import com.obrirex.hunbasha.adapter.ViewHolder;
import com.obrirex.hunbasha.base.BaseActivity;
import com.obrirex.hunbasha.component.image.ImageLoadManager;

import java.util.List;

public class BrandAcAdapter extends CommonAdapter<AppThemeTopicRecommendVo> {

    public BrandAcAdapter(BaseActivity context, List<AppThemeTopicRecommendVo> list) {
        super(context, list, R.layout.adapter_brand_ac_item_layout);
    }

    @Override
    public View getCustomView(int position, View convertView) {
        ImageView picIv = ViewHolder.get(convertView, R.id.sdv_item_pic);
        TextView nameTv = ViewHolder.get(convertView, R.id.tv_item_name);
        TextView descTv = ViewHolder.get(convertView, R.id.tv_item_desc);
        HorizontalListView goodsLv = ViewHolder.get(convertView, R.id.lv_goods);
        final AppThemeTopicRecommendVo appThemeTopicRecommendVo = list.get(position);
        ImageLoadManager.getInstance().loadImage(context, appThemeTopicRecommendVo.getTopic_pic_url(),
                picIv, R.drawable.image_default);
        nameTv.setText(appThemeTopicRecommendVo.getZt_name());
        String desc = appThemeTopicRecommendVo.getZt_desc();
        // The description comes with HTML line breaks, and each literal "<br />" is turned into a
        // newline, so "Oak<br />Walnut" shows on two lines. A null description clears the field
        // instead of leaving old text.
        descTv.setText(desc == null ? "" : desc.replaceAll("<br />", "\n"));
        // A null or empty product list hides the strip with GONE, so it takes no space. Otherwise
        // a new GoodsAdapter is built over that list on every bind.
        if (appThemeTopicRecommendVo.getProduct() != null && !appThemeTopicRecommendVo.getProduct().isEmpty()) {
            goodsLv.setAdapter(new GoodsAdapter(context, appThemeTopicRecommendVo.getProduct()));
            goodsLv.setVisibility(View.VISIBLE);
        } else {
            goodsLv.setVisibility(View.GONE);
        }
        goodsLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                NBSEventTraceEngine.onItemClickEnter(view, position, this);
                VdsAgent.onItemClick(this, parent, view, position, id);
                // The clicked position indexes the same product list the inner GoodsAdapter shows,
                // and the product id is passed on as a string.
                UIHelper.forwardGoodsDetail(context,
                        String.valueOf(((ProductVo) appThemeTopicRecommendVo.getProduct().get(position)).getProduct_id()));
                NBSEventTraceEngine.onItemClickExit();
            }
        });
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                // The tracing enter and exit calls bracket the navigation, so any new work in this
                // handler belongs between them.
                NBSEventTraceEngine.onClickEventEnter(v, this);
                VdsAgent.onClick(this, v);
                UIHelper.forwardWeb(context, appThemeTopicRecommendVo.getZhuanti_url(),
                        appThemeTopicRecommendVo.getId(), true);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        return convertView;
    }

}
