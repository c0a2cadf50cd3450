/*
 * Turns a list of CaseVo into list rows, each showing a case picture, a store logo, a name and an
 * intro text. getView reuses recycled rows through a ViewHolder kept in the view's tag. It resets
 * every field to defaults, then fills in only the fields present, loading images through
 * ImageLoadManager. Tapping the logo opens the store's detail screen. The list is held by
 * reference, not copied, and getCount needs it non-null.
 */
package com.selnerel.jiabasha.component.independent.search.search_result.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.common.UIHelper;
import com.selnerel.jiabasha.model.data_models.CaseVo;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.obrirex.hunbasha.base.BaseActivity;
import com.obrirex.hunbasha.component.image.ImageLoadManager;

import java.util.ArrayList;

public class SearchCaseAdapter extends BaseAdapter {

    ArrayList<CaseVo> data;

    BaseActivity context;

    /**
     * The context must be a BaseActivity, or this cast throws ClassCastException.
     */
    public SearchCaseAdapter(Context context,ArrayList<CaseVo> data){
        this.data = data;
        this.context = (BaseActivity)context;
    }

    @Override public int getCount() {
        return data.size();
    }

    @Override public CaseVo getItem(int position) {
        return data.get(position);
    }

    /**
     * Every row reports id 0, so ids cannot tell rows apart; rows are identified by position
     * instead.
     */
    @Override public long getItemId(int position) {
        return 0;
    }

    @Override public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewholder ;
        if(convertView == null){
            convertView = LayoutInflater.from(context).inflate(R.layout.search_case_adapter_layout,null);
            viewholder = new ViewHolder();
            viewholder.iv_case_pic = (ImageView) convertView.findViewById(R.id.iv_case_pic);
            viewholder.iv_case_small_icon = (ImageView) convertView.findViewById(R.id.iv_case_small_icon);
            viewholder.tv_case_name = (TextView) convertView.findViewById(R.id.tv_case_name);
            viewholder.tv_case_intro = (TextView) convertView.findViewById(R.id.tv_case_intro);
            convertView.setTag(viewholder);
        }else{
            viewholder = (ViewHolder) convertView.getTag();
        }
        // Default images go in first, so a recycled row shows placeholders rather than the
        // previous row's pictures while loading or when a URL is missing.
        viewholder.iv_case_pic.setImageDrawable(context.getResources().getDrawable(R.drawable.image_default));
        viewholder.iv_case_small_icon.setImageDrawable(context.getResources().getDrawable(R.drawable.no_login_head_image));
        viewholder.tv_case_name.setText("");
        viewholder.tv_case_intro.setText("");
        if(data != null){
            if(data.get(position)!=null){
                if( data.get(position).getShow_img_url() != null){
                    // Loads with the same default as placeholder; a null URL skips loading and
                    // keeps the default set above.
                    ImageLoadManager.getInstance().loadImage(context,data.get(position).getShow_img_url(),viewholder.iv_case_pic,R.drawable.image_default);
                }
                if(data.get(position).getStore() != null ){
                    if(data.get(position).getStore().getLogo() != null){
                        ImageLoadManager.getInstance().loadImage(context,data.get(position).getStore().getLogo(),viewholder.iv_case_small_icon,R.drawable.no_login_head_image);
                    }
                }
                // Both texts are cleared above, so a recycled row with missing fields shows no
                // earlier row's text.
                if(data.get(position).getAlbum_name() != null){
                    viewholder.tv_case_name.setText(data.get(position).getAlbum_name());
                }
                if(data.get(position).getAlbum_text() != null){
                    viewholder.tv_case_intro.setText(data.get(position).getAlbum_text());
                }
            }
        }
        // A new listener is set on every bind, replacing the one from the row's previous position,
        // so the captured position matches the row shown. A null store id makes the tap do
        // nothing.
        viewholder.iv_case_small_icon.setOnClickListener(new View.OnClickListener() {
            @Override @Instrumented public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                VdsAgent.onClick(this, v);
                if(data.get(position).getStore_id() !=null){
                    UIHelper.forwardStoreDetail(context, data.get(position).getStore_id());
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        return convertView;
    }

    /**
     * Caches the four child views so findViewById runs only when a row is first inflated.
     */
    class ViewHolder{
        ImageView iv_case_pic;

        ImageView iv_case_small_icon;

        TextView  tv_case_name;

        TextView  tv_case_intro;

    }
}
