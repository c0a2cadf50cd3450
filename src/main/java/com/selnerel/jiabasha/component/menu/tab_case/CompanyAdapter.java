/*
 * Feeds a list of CompanyVo records to a list widget, one row per company. Each row shows a logo,
 * name, order and review counts, address, a star rating and up to three album thumbnails. getView
 * inflates a row only when no recycled view is offered and keeps its ViewHolder in the view's tag.
 * It then rebinds every field, so whatever an earlier position left behind is overwritten or
 * hidden. A click on the row body reports the company's store id, and a click on a thumbnail
 * reports that album's id, both through the one optional OnItemClickListener. The list given to
 * the constructor is held by reference.
 */
package com.selnerel.jiabasha.component.menu.tab_case;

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
import com.selnerel.jiabasha.model.data_models.AlbumVo;
import com.selnerel.jiabasha.model.data_models.CompanyVo;
import com.selnerel.jiabasha.utils.CommonUtils;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.obrirex.hunbasha.common.Constants;
import com.obrirex.hunbasha.component.image.ImageLoadManager;
import com.obrirex.hunbasha.utils.DensityUtils;

import java.util.List;

public class CompanyAdapter extends BaseAdapter {
    /**
     * May be null, in which case getCount reports zero rows.
     */
    private List<CompanyVo> companyList;
    private OnItemClickListener onItemClickListener;
    private Context mContext;

    public CompanyAdapter(Context mContext, List<CompanyVo> companyList) {
        this.companyList = companyList;
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        return companyList != null ? companyList.size() : 0;
    }

    @Override
    public Object getItem(int i) {
        return companyList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row position doubles as its id.
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // Only a fresh row goes through inflation, holder creation and the thumbnail sizing below.
        // A recycled row gets all three back through its tag.
        if (view == null) {

            view = LayoutInflater.from(mContext).inflate(R.layout.renovate_item_layout, null);
            viewHolder = new ViewHolder(view);

            /*set pic height*/
            float width = (Constants.DISPLAY_WIDTH - DensityUtils.dp2px(mContext, 40)) / 3;

            // Each thumbnail takes a third of the display width less 40dp, with a height of
            // 160/230 of that width. On a 1080px display where 40dp is 120px, the width is 320 and
            // the height truncates from 222.6 to 222.
            float height = width * 160 / 230;
            viewHolder.iv_renovate_left.getLayoutParams().height = (int) height;
            viewHolder.iv_renovate_middle.getLayoutParams().height = (int) height;
            viewHolder.iv_renovate_right.getLayoutParams().height = (int) height;

            // The tag carries the holder so the else branch can recover it without new view
            // lookups.
            view.setTag(viewHolder);
        } else
            viewHolder = (ViewHolder) view.getTag();

        // An empty logo still goes through the loader, with an empty URL, the same 70dp square
        // size and the default drawable.
        if (!TextUtils.isEmpty(companyList.get(position).getLogo())) {
            ImageLoadManager.getInstance().loadSizeImage(mContext, companyList.get(position).getLogo(),
                    viewHolder.iv_renovate_image, DensityUtils.dp2px(mContext, 70),
                    DensityUtils.dp2px(mContext, 70), R.drawable.image_default_small);
        } else {
            ImageLoadManager.getInstance().loadSizeImage(mContext, "",
                    viewHolder.iv_renovate_image, DensityUtils.dp2px(mContext, 70),
                    DensityUtils.dp2px(mContext, 70), R.drawable.image_default_small);
        }

        // Concatenating with "" always yields a String. A null store name becomes the text null.
        CommonUtils.setTvText(viewHolder.tv_renovate_title, companyList.get(position).getStore_name() + "");
        // Each count is shown through a string resource, with the value passed to setTextRed. The
        // order, permission and comment resources pair with order_num, dp_order and dp_count.
        CommonUtils.setTextRed(mContext, R.string.order, viewHolder.tv_renovate_order, companyList.get(position).getOrder_num());
        CommonUtils.setTextRed(mContext, R.string.permission, viewHolder.tv_renovate_permission, companyList.get(position).getDp_order());
        CommonUtils.setTextRed(mContext, R.string.comment, viewHolder.tv_renovate_comment, companyList.get(position).getDp_count());

        CommonUtils.setTvText(viewHolder.tv_renovate_street, companyList.get(position).getAddress() + "");

        // The stored average is divided by 100 for the rating bar, so a score_avg of 450 shows 4.5
        // stars.
        float avg = companyList.get(position).getScore_avg() / (float) 100;
        viewHolder.rb_renovate_rb.setRating(avg);
        // These are the same integer sizes as the heights set for fresh rows. They are recomputed
        // on every bind because the fresh-row values are local to that branch.
        int width = (Constants.DISPLAY_WIDTH - DensityUtils.dp2px(mContext, 40)) / 3;

        int height = width * 160 / 230;

        // With no albums the whole thumbnail strip is GONE. Otherwise the left slot is always
        // filled, and the middle and right slots depend on the album count.
        if (!CommonUtils.listNull(companyList.get(position).getAlbum_list())) {
            viewHolder.ll_pic_layout.setVisibility(View.VISIBLE);

            if (!TextUtils.isEmpty(companyList.get(position).getAlbum_list().get(0).getShow_img_url())) {
                ImageLoadManager.getInstance().loadSizeImage(mContext, companyList.get(position).getAlbum_list().get(0).getShow_img_url(),
                        viewHolder.iv_renovate_left, width, height, R.drawable.image_default_small);
            } else {
                ImageLoadManager.getInstance().loadSizeImage(mContext, "",
                        viewHolder.iv_renovate_left, width, height, R.drawable.image_default_small);
            }


            // Middle and right are shown or hidden explicitly on each bind. A recycled row would
            // otherwise keep the visibility left by the position it showed before.
            if (companyList.get(position).getAlbum_list().size() >= 2) {
                viewHolder.iv_renovate_middle.setVisibility(View.VISIBLE);

                if (!TextUtils.isEmpty(companyList.get(position).getAlbum_list().get(1).getShow_img_url())) {
                    ImageLoadManager.getInstance().loadSizeImage(mContext, companyList.get(position).getAlbum_list().get(1).getShow_img_url(),
                            viewHolder.iv_renovate_middle, width, height, R.drawable.image_default_small);
                } else {
                    ImageLoadManager.getInstance().loadSizeImage(mContext, "",
                            viewHolder.iv_renovate_middle, width, height, R.drawable.image_default_small);
                }

                if (companyList.get(position).getAlbum_list().size() >= 3) {
                    viewHolder.iv_renovate_right.setVisibility(View.VISIBLE);

                    if (!TextUtils.isEmpty(companyList.get(position).getAlbum_list().get(2).getShow_img_url())) {
                        ImageLoadManager.getInstance().loadSizeImage(mContext, companyList.get(position).getAlbum_list().get(2).getShow_img_url(),
                                viewHolder.iv_renovate_right, width, height, R.drawable.image_default_small);
                    } else {
                        ImageLoadManager.getInstance().loadSizeImage(mContext, "",
                                viewHolder.iv_renovate_right, width, height);
                    }
                } else {
                    viewHolder.iv_renovate_right.setVisibility(View.INVISIBLE);
                }

            } else {
                viewHolder.iv_renovate_middle.setVisibility(View.INVISIBLE);
                viewHolder.iv_renovate_right.setVisibility(View.INVISIBLE);
            }

        } else {
            viewHolder.ll_pic_layout.setVisibility(View.GONE);
        }


        // Listeners are replaced on every bind so that each captures this call's position, not the
        // position the recycled row was first built for.
        viewHolder.ll_renovate_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                VdsAgent.onClick(this, v);
                // With no listener set, a click only passes through the tracing calls and is
                // otherwise ignored.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(companyList.get(position).getStore_id());
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        // Touches do not reach invisible or gone views. So a thumbnail handler fires from a tap
        // only when the album at its index exists, and the left one only when the strip is shown.
        viewHolder.iv_renovate_left.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                VdsAgent.onClick(this, v);
                if (onItemClickListener != null) {
                    onItemClickListener.onCaseItemClick(companyList.get(position).getAlbum_list().get(0).getAlbum_id());
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        viewHolder.iv_renovate_middle.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                VdsAgent.onClick(this, v);
                if (onItemClickListener != null) {
                    onItemClickListener.onCaseItemClick(companyList.get(position).getAlbum_list().get(1).getAlbum_id());
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        viewHolder.iv_renovate_right.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                VdsAgent.onClick(this, v);
                if (onItemClickListener != null) {
                    onItemClickListener.onCaseItemClick(companyList.get(position).getAlbum_list().get(2).getAlbum_id());
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        return view;
    }

    class ViewHolder {
        @BindView(R.id.iv_renovate_image)
        ImageView iv_renovate_image;

        @BindView(R.id.iv_renovate_left)
        ImageView iv_renovate_left;

        @BindView(R.id.iv_renovate_middle)
        ImageView iv_renovate_middle;

        @BindView(R.id.iv_renovate_right)
        ImageView iv_renovate_right;

        @BindView(R.id.tv_renovate_title)
        TextView tv_renovate_title;

        @BindView(R.id.tv_renovate_comment)
        TextView tv_renovate_comment;

        @BindView(R.id.tv_renovate_order)
        TextView tv_renovate_order;

        @BindView(R.id.tv_renovate_permission)
        TextView tv_renovate_permission;

        @BindView(R.id.tv_renovate_street)
        TextView tv_renovate_street;

        @BindView(R.id.rb_renovate_rb)
        RatingBar rb_renovate_rb;

        @BindView(R.id.ll_renovate_ll)
        LinearLayout ll_renovate_ll;

        @BindView(R.id.ll_pic_layout)
        LinearLayout ll_pic_layout;

        ViewHolder(View view){
            // Binding goes through CompanyAdapter$ViewHolder_ViewBinding. The returned Unbinder is
            // not kept, so the views stay bound for as long as the holder lives.
            ButterKnife.bind(this, view);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListenr) {
        // Null is accepted and silences both callbacks.
        onItemClickListener = onItemClickListenr;
    }

    /**
     * onItemClick receives the tapped company's store id, and onCaseItemClick receives the tapped
     * thumbnail's album id.
     */
    public interface OnItemClickListener {
        void onItemClick(String storeId);

        void onCaseItemClick(String albumId);
    }
}
