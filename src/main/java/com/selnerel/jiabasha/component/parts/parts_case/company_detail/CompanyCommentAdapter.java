/*
 * Supplies rows for a list of CommentVo reviews, showing the reviewer's name, a star rating, a
 * time, a spent amount, the review text and up to three thumbnails. getView reuses rows through a
 * ViewHolder kept in the view's tag, sizes the thumbnails once per new row, then refills each
 * field for the current position. The thumbnail URLs are joined into one comma-separated string,
 * which each thumbnail's click handler passes to ScanPicActivity with its own index. Taps on the
 * comment area report the review's remark id to a listener.
 */
package com.selnerel.jiabasha.component.parts.parts_case.company_detail;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.component.parts.parts_mine.look_pic.ScanPicActivity;
import com.selnerel.jiabasha.model.data_models.CommentVo;
import com.selnerel.jiabasha.utils.CommonUtils;
import com.selnerel.jiabasha.utils.DataUtils;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.obrirex.hunbasha.common.Constants;
import com.obrirex.hunbasha.component.image.ImageLoadManager;
import com.obrirex.hunbasha.utils.DensityUtils;

import java.util.List;

public class CompanyCommentAdapter extends BaseAdapter {
    private Context mContext;
    private List<CommentVo> commentList;
    private CompanyCommentAdapter.OnItemClickListener onItemClickListener;

    public CompanyCommentAdapter(Context c, List<CommentVo> commentList) {
        this.commentList = commentList;
        this.mContext = c;
    }

    @Override
    public int getCount() {
        // A null list gives zero rows; the other methods read commentList without this check.
        return commentList != null ? commentList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return commentList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are positions, not remark ids.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.company_comment_item_layout, null);
            viewHolder = new ViewHolder(convertView);
            // three thumbnails per row, each with a 230:160 ratio
            float width = (Constants.DISPLAY_WIDTH - DensityUtils.dp2px(mContext, 40)) / 3;
            float height = 160 * width / 230;
            viewHolder.iv_comment_item_left.getLayoutParams().height = (int) height;
            viewHolder.iv_comment_item_middle.getLayoutParams().height = (int) height;
            viewHolder.iv_comment_item_right.getLayoutParams().height = (int) height;
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }


        // A null entry skips every field update below; only the comment-area listener is still set
        // for it.
        if (commentList.get(position) != null) {

            final CommentVo commentVo = commentList.get(position);

            // The else branches clear the text explicitly, because a recycled row would otherwise
            // keep the previous item's values.
            if (commentVo.getUser() != null) {
                CommonUtils.setTvText(viewHolder.tv_comment_item_location, commentVo.getUser().getUname());
            } else {
                viewHolder.tv_comment_item_location.setText("");
            }

            viewHolder.rb_comment_item_star.setRating(commentVo.getScore());

            if (!TextUtils.isEmpty(commentVo.getAdd_time())) {
                CommonUtils.setTvText(viewHolder.tv_comment_item_time, DataUtils.timeAll(commentVo.getAdd_time()));
            } else {
                viewHolder.tv_comment_item_time.setText("");
            }

            // Unlike the other fields, this one has no empty check; the amount goes straight into
            // the fixed label.
            CommonUtils.setTvText(viewHolder.tv_comment_item_money, "消费总金额: ￥" + commentVo.getMoney() + "元");

            // Empty review text hides the view with GONE, so it takes no space in the row.
            if (!TextUtils.isEmpty(commentVo.getRr_content())) {
                viewHolder.tv_comment_item_comment.setVisibility(View.VISIBLE);
                viewHolder.tv_comment_item_comment.setText(commentVo.getRr_content());
            } else {
                viewHolder.tv_comment_item_comment.setVisibility(View.GONE);
            }

            // Same size as set on new rows, recomputed because recycled rows skip that block.
            float width = (Constants.DISPLAY_WIDTH - DensityUtils.dp2px(mContext, 40)) / 3;
            float height = 160 * width / 230;


            // Collects each loaded URL followed by a comma; it stays empty when the item has no
            // images.
            String picStr = "";

            // At least one image shows the strip and loads the first thumbnail; otherwise the
            // whole strip is GONE.
            if (!CommonUtils.listNull(commentVo.getImgs())) {
                viewHolder.ll_comment_item_image.setVisibility(View.VISIBLE);
                ImageLoadManager.getInstance().loadSizeImage(mContext, commentVo.getImgs().get(0),
                        viewHolder.iv_comment_item_left, (int) width, (int) height, R.drawable.image_default_small);

                picStr = picStr + commentVo.getImgs().get(0) + ",";
                // Only the first three images are shown and collected, so a fourth or later URL
                // never reaches the viewer.
                if (commentVo.getImgs().size() >= 2) {
                    viewHolder.iv_comment_item_middle.setVisibility(View.VISIBLE);
                    ImageLoadManager.getInstance().loadSizeImage(mContext, commentVo.getImgs().get(1),
                            viewHolder.iv_comment_item_middle, (int) width, (int) height, R.drawable.image_default_small);

                    picStr = picStr + commentVo.getImgs().get(1) + ",";

                    if (commentVo.getImgs().size() >= 3) {
                        viewHolder.iv_comment_item_right.setVisibility(View.VISIBLE);
                        picStr = picStr + commentVo.getImgs().get(2) + ",";
                        ImageLoadManager.getInstance().loadSizeImage(mContext, commentVo.getImgs().get(2),
                                viewHolder.iv_comment_item_right, (int) width, (int) height, R.drawable.image_default_small);

                    } else {
                        // INVISIBLE rather than GONE keeps the empty slots' space, so the shown
                        // thumbnails stay in their left and middle places.
                        viewHolder.iv_comment_item_right.setVisibility(View.INVISIBLE);
                    }

                } else {
                    viewHolder.iv_comment_item_middle.setVisibility(View.INVISIBLE);
                    viewHolder.iv_comment_item_right.setVisibility(View.INVISIBLE);

                }

            } else {
                viewHolder.ll_comment_item_image.setVisibility(View.GONE);
            }

            // Example: images [a, b] build "a,b,", which is trimmed to "a,b"; tapping the middle
            // thumbnail then starts the viewer with that string and index 1.
            if (!TextUtils.isEmpty(picStr)) {
                // drop the trailing comma
                final String finalPicStr = picStr.substring(0,picStr.length()-1);

                if (!TextUtils.isEmpty(finalPicStr)) {
                    // Each thumbnail passes the full joined string plus its fixed index 0, 1 or 2,
                    // so the viewer receives all collected images and the tapped one's place among
                    // them.
                    viewHolder.iv_comment_item_left.setOnClickListener(new View.OnClickListener() {
                        @Override
                        @Instrumented
                        public void onClick(View v) {
                            NBSEventTraceEngine.onClickEventEnter(v, this);
                            VdsAgent.onClick(this, v);
                            ScanPicActivity.start(mContext, finalPicStr, 0);
                            NBSEventTraceEngine.onClickEventExit();
                        }
                    });

                    viewHolder.iv_comment_item_middle.setOnClickListener(new View.OnClickListener() {
                        @Override
                        @Instrumented
                        public void onClick(View v) {
                            NBSEventTraceEngine.onClickEventEnter(v, this);
                            VdsAgent.onClick(this, v);
                            ScanPicActivity.start(mContext, finalPicStr, 1);
                            NBSEventTraceEngine.onClickEventExit();
                        }
                    });

                    viewHolder.iv_comment_item_right.setOnClickListener(new View.OnClickListener() {
                        @Override
                        @Instrumented
                        public void onClick(View v) {
                            NBSEventTraceEngine.onClickEventEnter(v, this);
                            VdsAgent.onClick(this, v);
                            ScanPicActivity.start(mContext, finalPicStr, 2);
                            NBSEventTraceEngine.onClickEventExit();
                        }
                    });
                }
            }
        }

        // Set for every row, null entries included; the click re-reads the list at the captured
        // position instead of using commentVo.
        viewHolder.ll_comment_item_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                VdsAgent.onClick(this, v);
                if (onItemClickListener != null && commentList.get(position) != null) {
                    // The remark id is turned into a String by concatenation with an empty string
                    // before it is passed on.
                    onItemClickListener.onItemClick("" + commentList.get(position).getRemark_id());
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        return convertView;
    }

    /**
     * Fields are filled by ButterKnife.bind in the constructor, and the holder lives in the row's
     * tag for reuse.
     */
    class ViewHolder {

        @BindView(R.id.tv_comment_item_location)
        TextView tv_comment_item_location;

        @BindView(R.id.rb_comment_item_star)
        RatingBar rb_comment_item_star;

        @BindView(R.id.tv_comment_item_money)
        TextView tv_comment_item_money;

        @BindView(R.id.tv_comment_item_comment)
        TextView tv_comment_item_comment;

        @BindView(R.id.tv_comment_item_time)
        TextView tv_comment_item_time;

        @BindView(R.id.iv_comment_item_left)
        ImageView iv_comment_item_left;

        @BindView(R.id.iv_comment_item_middle)
        ImageView iv_comment_item_middle;

        @BindView(R.id.iv_comment_item_right)
        ImageView iv_comment_item_right;

        @BindView(R.id.ll_comment_item_image)
        LinearLayout ll_comment_item_image;

        @BindView(R.id.ll_comment_item_comment)
        LinearLayout ll_comment_item_comment;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Clicks read this field when they happen, so a listener set after rows exist still takes
     * effect, and null disables the callback.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        public void onItemClick(String remarkId);
    }
}
