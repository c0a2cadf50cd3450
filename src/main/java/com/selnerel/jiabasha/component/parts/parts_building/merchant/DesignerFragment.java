/*
 * Shows a merchant's designer teams as a grid and opens a team's detail screen when a cell is
 * tapped. The list passed to the constructor is the single data source: the adapter draws each
 * cell from it, and the click listener reads the tapped team's id from it by position. getRootView
 * supplies the layout, and init must then bind the views before the grid gets its adapter and
 * click listener.
 */
package com.selnerel.jiabasha.component.parts.parts_building.merchant;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.component.parts.parts_building.designer.DesignerDetailActivity;
import com.selnerel.jiabasha.model.data_result.StoreDetailResult;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.obrirex.hunbasha.adapter.CommonAdapter;
import com.obrirex.hunbasha.adapter.ViewHolder;
import com.obrirex.hunbasha.base.BaseFragment;
import com.obrirex.hunbasha.component.image.ImageLoadManager;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

@SuppressLint("ValidFragment")
public class DesignerFragment extends BaseFragment {
    /**
     * Read by index from both the adapter and the click handler, so a grid position and a list
     * index must refer to the same team.
     */
    private List<StoreDetailResult.DataBean.DesignerTeamBean> designerTeam;
    @BindView(R.id.gv_designer)
    GridView gv_designer;

    /**
     * Stores the caller's list reference as given and does no null check, so a null list fails
     * later, when the adapter or a click reads it.
     */
    public DesignerFragment(List<StoreDetailResult.DataBean.DesignerTeamBean> designerTeam) {
        this.designerTeam = designerTeam;
    }

    @Override
    public View getRootView(LayoutInflater inflater,
                            ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment's container adds the returned view itself.
        View view = inflater.inflate(R.layout.layout_designer, container, false);
        return view;
    }

    @Override
    public void init(View rootView) {
        // Must run first: until bind is called gv_designer is null, and the setAdapter call below
        // would throw.
        ButterKnife.bind(this, rootView);
        DesignAdapter designAdapter = new DesignAdapter(getActivity());
        gv_designer.setAdapter(designAdapter);
        gv_designer.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Pairs with onItemClickExit at the end of this method, so the tracing call stays
                // balanced around the click work.
                NBSEventTraceEngine.onItemClickEnter(view, position, this);
                VdsAgent.onItemClick(this, parent, view, position, id);
                Intent intent = new Intent(getActivity(), DesignerDetailActivity.class);
                Bundle bundle = new Bundle();
                // The id goes in as a string inside a nested Bundle stored under the "bundle"
                // extra. For example, id 42 becomes "42" under "teamId", so the detail screen must
                // open the "bundle" extra first and then read "teamId".
                bundle.putString("teamId", String.valueOf(designerTeam.get(position).getId()));
                intent.putExtra("bundle", bundle);
                startActivity(intent);
                NBSEventTraceEngine.onItemClickExit();
            }
        });
    }

    /**
     * Declared non-static so it can read designerTeam, getActivity() and getString() from the
     * fragment.
     */
    class DesignAdapter extends CommonAdapter {

        public DesignAdapter(Context context) {
            // The same list is handed to CommonAdapter, and each grid cell is built from
            // R.layout.item_designer.
            super(context, designerTeam, R.layout.item_designer);
        }

        @Override
        public View getCustomView(int position, View convertView) {
            // Takes the row data straight from the fragment's list rather than from the adapter,
            // which is why the two must hold the same items.
            StoreDetailResult.DataBean.DesignerTeamBean bean = designerTeam.get(position);
            CircleImageView img_designerPortrait = ViewHolder.get(convertView, R.id.img_teamLogo);
            TextView tv_teamName = ViewHolder.get(convertView, R.id.tv_teamName);
            TextView tv_designer = ViewHolder.get(convertView, R.id.tv_designer);
            TextView tv_case = ViewHolder.get(convertView, R.id.tv_case);
            TextView tv_price = ViewHolder.get(convertView, R.id.tv_price);

            // The team logo URL is loaded into a circular image, with no_login_head_image passed
            // as the drawable resource.
            ImageLoadManager.getInstance().loadCircleImage(getActivity(), bean.getTeam_logo_url(), img_designerPortrait, R.drawable.no_login_head_image);
            tv_teamName.setText(bean.getTeam_name());
            // The count is turned into a string before formatting. A designer_cnt of 3 puts "3"
            // into txt_merchantDetail_designer.
            tv_designer.setText(String.format(getString(R.string.txt_merchantDetail_designer), String.valueOf(bean.getDesigner_cnt())));
            tv_case.setText(String.format(getString(R.string.txt_merchantDetail_case), String.valueOf(bean.getExample_cnt())));
            // A null, "0" or empty price shows the negotiable text. For example, "1200" is
            // formatted into the price string instead.
            if (bean.getTeam_price() == null || ("0").equals(bean.getTeam_price()) || ("").equals(bean.getTeam_price())) {
                tv_price.setText(getString(R.string.txt_merchantDetail_negotiable));
            } else {
                tv_price.setText(String.format(getString(R.string.txt_merchantDetail_price), bean.getTeam_price()));
            }
            // The same convertView is returned after its child views have been filled in.
            return convertView;
        }
    }
}
