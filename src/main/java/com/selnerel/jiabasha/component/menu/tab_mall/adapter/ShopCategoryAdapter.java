/*
 * Binds shop categories into cells of icon and title. A tap on a cell goes to whatever page its
 * content URL points at through JbsJumpToOther, with the title passed along.
 */
package com.selnerel.jiabasha.component.menu.tab_mall.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.api.JbsJumpToOther;
import com.selnerel.jiabasha.model.data_models.MallVo;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.obrirex.hunbasha.adapter.CommonAdapter;
import com.obrirex.hunbasha.adapter.ViewHolder;
import com.obrirex.hunbasha.base.BaseActivity;
import com.obrirex.hunbasha.component.image.ImageLoadManager;

import java.util.List;

public class ShopCategoryAdapter extends CommonAdapter<MallVo> {

    public ShopCategoryAdapter(BaseActivity context, List<MallVo> list) {
        super(context, list, R.layout.adapter_jiancai_shopcategory_item_layout);
    }

    @Override
    public View getCustomView(final int position, View convertView) {
        ImageView categoryIconIv = ViewHolder.get(convertView, R.id.iv_category_icon);
        TextView categoryNameTv = ViewHolder.get(convertView, R.id.tv_category_name);
        MallVo mallVo = list.get(position);
        // A URL that is null, empty or only whitespace hides the icon with INVISIBLE rather than
        // GONE, so the cell keeps the icon's space. For example, "  " trims to empty and takes
        // this branch.
        if (mallVo.getContent_pic_url() != null && !TextUtils.isEmpty(mallVo.getContent_pic_url().trim())) {
            ImageLoadManager.getInstance().loadImage(context, mallVo.getContent_pic_url(), categoryIconIv);
            categoryIconIv.setVisibility(View.VISIBLE);
        } else {
            categoryIconIv.setVisibility(View.INVISIBLE);
        }
        // A null title is written as an empty string so a reused cell does not keep the previous
        // category's name.
        if (mallVo.getContent_title() != null) {
            categoryNameTv.setText(mallVo.getContent_title());
        } else {
            categoryNameTv.setText("");
        }
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                VdsAgent.onClick(this, v);
                // The entry is read from the list by the captured position when the tap happens,
                // not when the cell was bound. The cast holds because the constructor accepts only
                // a BaseActivity.
                JbsJumpToOther.jumpToOtherPage(((BaseActivity) context), list.get(position).getContent_url(), list.get(
                        position).getContent_title());
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        return convertView;
    }

}
