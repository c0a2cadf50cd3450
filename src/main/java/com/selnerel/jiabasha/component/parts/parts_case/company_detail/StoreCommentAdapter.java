/*
 * Binds store comments to rows of adapter_store_comment_item: reviewer name, star rating, text, a
 * grid of photos, an order-type label and the posting time. Each photo grid gets its own
 * StoreCommentPicAdapter. Tapping a photo opens the picture viewer with every photo URL of that
 * comment and the tapped index. Because rows are recycled, each field is set again on every bind,
 * with empty text or a hidden grid when data is missing.
 */
package com.selnerel.jiabasha.component.parts.parts_case.company_detail;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.common.UIHelper;
import com.selnerel.jiabasha.model.data_models.CommentVo;
import com.selnerel.jiabasha.utils.DataUtils;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.obrirex.hunbasha.adapter.CommonAdapter;
import com.obrirex.hunbasha.adapter.ViewHolder;

import java.util.List;

public class StoreCommentAdapter extends CommonAdapter<CommentVo> {


    public StoreCommentAdapter(Context context, List<CommentVo> list) {
        super(context, list, R.layout.adapter_store_comment_item);
    }

    @SuppressWarnings("deprecation")
    @Override
    public View getCustomView(int position, View converView) {

        TextView tv_name = ViewHolder.get(converView, R.id.tv_name);
        RatingBar rb_comment_star = ViewHolder.get(converView, R.id.rb_comment_star);
        LinearLayout ll_content = ViewHolder.get(converView, R.id.ll_content);
        ImageView iv_expand = ViewHolder.get(converView, R.id.iv_expand);
        TextView tv_content = ViewHolder.get(converView, R.id.tv_content);
        GridView gv_pic = ViewHolder.get(converView, R.id.gv_pic);
        TextView tv_type = ViewHolder.get(converView, R.id.tv_type);
        TextView tv_comment_time = ViewHolder.get(converView, R.id.tv_comment_time);

        CommentVo vo = list.get(position);
        // The name is cleared, not left as it was, when there is no user, so a recycled row never
        // shows the previous reviewer.
        if(vo.getUser() != null) {
            tv_name.setText(vo.getUser().getUname());
        } else {
            tv_name.setText("");
        }
        rb_comment_star.setRating(vo.getScore());
        tv_content.setText(vo.getRr_content());
        // Comma-joined list of this comment's image URLs: ["a.jpg","b.jpg"] becomes "a.jpg,b.jpg".
        // It is final so the click listener below captures this row's own copy.
        final StringBuilder sb = new StringBuilder();
        List<String> imgList = vo.getImgs();

        if (imgList != null && !imgList.isEmpty()) {

            for (int i = 0; i < imgList.size(); i++) {
                // The last URL gets no trailing comma.
                if(i == imgList.size() - 1) {
                    sb.append(imgList.get(i));
                } else {
                    sb.append(imgList.get(i)).append(",");
                }
            }


            gv_pic.setAdapter(new StoreCommentPicAdapter(context, vo.getImgs()));
            gv_pic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                @Instrumented
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    NBSEventTraceEngine.onItemClickEnter(view, position, this);
                    VdsAgent.onItemClick(this, parent, view, position, id);
                    // position here is the index of the tapped picture within the grid and shadows
                    // the outer row position.
                    UIHelper.forwardScanPic(StoreCommentAdapter.this.context,sb.toString(),position);
                    NBSEventTraceEngine.onItemClickExit();
                }
            });
            gv_pic.setVisibility(View.VISIBLE);
        } else {
            // A comment without images hides the grid so no space is left for it.
            gv_pic.setVisibility(View.GONE);
        }
        // Only types 3 and 8 have labels; any other type clears the label so a recycled row does
        // not keep an old one.
        if(vo.getType() == 3) {
            tv_type.setText("展会订单");
        } else if (vo.getType() == 8) {
            tv_type.setText("商城订单");
        } else {
            tv_type.setText("");
        }
        // add_time is parsed as seconds and scaled to milliseconds before formatting: "1500000000"
        // becomes 1500000000000.
        tv_comment_time.setText(DataUtils.getDateFromLong(Long
                .parseLong(vo.getAdd_time()) * 1000));
        return converView;
    }



}
