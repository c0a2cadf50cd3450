/*
 * Binds member shops into cells that show a name and either the shop's logo or a fixed default
 * image. A tap opens the shop's content URL through UIHelper.forwardWeb.
 */
package com.selnerel.jiabasha.component.menu.tab_mall.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.common.UIHelper;
import com.selnerel.jiabasha.model.data_models.MallVo;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.obrirex.hunbasha.adapter.CommonAdapter;
import com.obrirex.hunbasha.adapter.ViewHolder;
import com.obrirex.hunbasha.base.BaseActivity;
import com.obrirex.hunbasha.component.image.ImageLoadManager;

import java.util.List;

public class ShopVipAdapter extends CommonAdapter<MallVo> {

    public ShopVipAdapter(BaseActivity context, List<MallVo> list) {
        super(context, list, R.layout.adapter_jiancai_vip_item_layout);

    }

    @Override
    public View getCustomView(final int position, View convertView) {

        TextView vipNameTv = ViewHolder.get(convertView, R.id.tv_vip_name);
        ImageView defaultIv = ViewHolder.get(convertView, R.id.iv_default);
        ImageView vipIconIv = ViewHolder.get(convertView, R.id.sv_vip_icon);
        final MallVo mallVo = list.get(position);
        // TextUtils.isEmpty is true for both null and "", so either clears the name. Unlike the
        // category adapter, a title made only of spaces is shown as it is.
        if (!TextUtils.isEmpty(mallVo.getContent_title())) {
            vipNameTv.setText(mallVo.getContent_title());
        } else {
            vipNameTv.setText("");
        }
        // The logo and the default image swap with GONE, so only one of them fills the slot. A
        // non-empty URL loads the logo with a small placeholder, and otherwise only the default
        // image shows.
        if (!TextUtils.isEmpty(mallVo.getContent_pic_url())) {
            ImageLoadManager.getInstance().loadImage(context, mallVo.getContent_pic_url(), vipIconIv,
                    R.drawable.image_default_small);
            vipIconIv.setVisibility(View.VISIBLE);
            defaultIv.setVisibility(View.GONE);
        } else {
            vipIconIv.setVisibility(View.GONE);
            defaultIv.setVisibility(View.VISIBLE);
        }
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                VdsAgent.onClick(this, v);
                // An empty or null content URL makes the tap do nothing beyond the tracing calls.
                if (!TextUtils.isEmpty(mallVo.getContent_url())) {
                    UIHelper.forwardWeb(context, mallVo.getContent_url());
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        return convertView;
    }

}
