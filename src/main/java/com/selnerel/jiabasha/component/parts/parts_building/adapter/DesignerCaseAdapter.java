/*
 * Binds each designer case to a row of item_designer_case: a cover image with image_default as its
 * placeholder resource, the album name and the album text. The CommonAdapter base receives the
 * same list and layout, and hands this class the row view to fill.
 */
package com.selnerel.jiabasha.component.parts.parts_building.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.model.data_result.DesignerCaseResult;
import com.obrirex.hunbasha.adapter.CommonAdapter;
import com.obrirex.hunbasha.adapter.ViewHolder;
import com.obrirex.hunbasha.component.image.ImageLoadManager;

import java.util.List;

/**
 * @描述 设计服务详情设计作品Adapter
 */
public class DesignerCaseAdapter extends CommonAdapter{

    private Context mContext;

    /**
     * Typed reference to the same list object given to the raw-typed base class, so rows can be
     * read here without casts.
     */
    private List<DesignerCaseResult.DataBeanX.DataBean> mLstCase;

    public DesignerCaseAdapter(Context context, List<DesignerCaseResult.DataBeanX.DataBean> lstCase) {
        super(context, lstCase, R.layout.item_designer_case);

        this.mContext = context;
        this.mLstCase = lstCase;
    }

    @Override
    public View getCustomView(int position, View view) {
        ImageView imgCaseCover = ViewHolder.get(view, R.id.img_caseCover);
        TextView tvCaseName = ViewHolder.get(view, R.id.tv_caseName);
        TextView tvCaseDetail = ViewHolder.get(view, R.id.tv_caseDetail);

        // position indexes this typed list, which is the same list the base counts, so the index
        // stays in range.
        DesignerCaseResult.DataBeanX.DataBean caseVo = this.mLstCase.get(position);

        ImageLoadManager
                .getInstance()
                .loadImage(mContext, caseVo.getShow_img_url(), imgCaseCover, R.drawable.image_default);
        tvCaseName.setText(caseVo.getAlbum_name());
        tvCaseDetail.setText(caseVo.getAlbum_text());
        return view;
    }
}
