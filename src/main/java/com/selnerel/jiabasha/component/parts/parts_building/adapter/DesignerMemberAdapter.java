/*
 * Binds each designer of a design team to a row of item_designer_member. It loads the logo as a
 * circular image into a CircleImageView and writes the designer's name. The list goes both to the
 * raw-typed CommonAdapter base and to a typed field that this class reads from.
 */
package com.selnerel.jiabasha.component.parts.parts_building.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.model.data_result.DesignerSingleResult;
import com.obrirex.hunbasha.adapter.CommonAdapter;
import com.obrirex.hunbasha.adapter.ViewHolder;
import com.obrirex.hunbasha.component.image.ImageLoadManager;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * @描述 设计服务详情设计师团队Adapter
 */
public class DesignerMemberAdapter extends CommonAdapter{

    private Context mContext;

    private List<DesignerSingleResult.DataBeanX.DataBean> mLstDesigner;

    public DesignerMemberAdapter(Context context, List<DesignerSingleResult.DataBeanX.DataBean> lstMember) {
        super(context, lstMember, R.layout.item_designer_member);

        this.mContext = context;
        this.mLstDesigner = lstMember;
    }

    @Override
    public View getCustomView(int position, View view) {
        CircleImageView imgDesignerPortrait = ViewHolder.get(view, R.id.img_designerPortrait);
        TextView tvDesignerName = ViewHolder.get(view, R.id.tv_designerName);

        DesignerSingleResult.DataBeanX.DataBean dataBean = this.mLstDesigner.get(position);
        // loadCircleImage is used here, unlike the loadImage call in the case adapter, to match
        // the round CircleImageView. image_default is the placeholder resource.
        ImageLoadManager
                .getInstance()
                .loadCircleImage(mContext, dataBean.getDesigner_logo_url(), imgDesignerPortrait, R.drawable.image_default);

        tvDesignerName.setText(dataBean.getDesigner_name());
        return view;
    }
}
