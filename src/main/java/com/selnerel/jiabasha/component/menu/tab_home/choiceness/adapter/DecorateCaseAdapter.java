/*
 * Binds a list of ExampleVo case entries to list rows, each showing a cover picture, a round store
 * logo, a name and an intro text. getView reuses row views through a ViewHolder kept as the view
 * tag and refills every field from the entry at the row position. It also makes the logo open that
 * entry's store detail page. The adapter keeps the list reference it is given, so later changes to
 * that list show after notifyDataSetChanged.
 */
package com.selnerel.jiabasha.component.menu.tab_home.choiceness.adapter;

import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.common.UIHelper;
import com.selnerel.jiabasha.model.data_models.ExampleVo;
import com.obrirex.hunbasha.base.BaseActivity;
import com.obrirex.hunbasha.component.image.ImageLoadManager;
import com.obrirex.hunbasha.utils.DensityUtils;

import java.util.List;

public class DecorateCaseAdapter extends BaseAdapter {
    List<ExampleVo> data;

    /**
     * Callers must pass a BaseActivity; any other Context makes this cast throw
     * ClassCastException.
     */
    public DecorateCaseAdapter(Context context, List<ExampleVo> data) {
        this.data = data;
        this.context = (BaseActivity) context;
    }

    BaseActivity context;

    @Override
    public int getCount() {
        // A null list counts as empty, so the list view shows no rows instead of failing.
        return data != null ? data.size() : 0;
    }

    @Override
    public ExampleVo getItem(int i) {
        return data.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids stay stable only while the list order does not
        // change.
        return i;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public View getView(final int i, View convertView, ViewGroup viewGroup) {
        ViewHolder viewholder;
        // Inflation and findViewById run only for a new row; a recycled row fetches the cached
        // holder from its tag, which is set right after inflation.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.decorate_case_adapter_layout, null);
            viewholder = new ViewHolder();
            viewholder.iv_case_pic = (ImageView) convertView.findViewById(R.id.iv_case_pic);
            viewholder.iv_case_small_icon = (ImageView) convertView.findViewById(R.id.iv_case_small_icon);
            viewholder.tv_case_name = (TextView) convertView.findViewById(R.id.tv_case_name);
            viewholder.tv_case_intro = (TextView) convertView.findViewById(R.id.tv_case_intro);
            convertView.setTag(viewholder);

        } else {
            viewholder = (ViewHolder) convertView.getTag();
        }
        // Null or empty fields reset the view to its default content, so a recycled row shows no
        // leftover content.
        if (data.get(i).getShow_img_url() != null) {
            ImageLoadManager.getInstance().loadImage(context, data.get(i).getShow_img_url(), viewholder.iv_case_pic, R.drawable.image_default);
        } else {
            viewholder.iv_case_pic.setImageResource(R.drawable.image_default);
        }
        if (data.get(i).getStore_logo() != null) {
            // The logo is drawn as a 60dp circle with a 1.2dp white border, converted to pixels
            // for the screen density; no_login_head_image is the placeholder.
            ImageLoadManager.getInstance().loadCircleImage(context, data.get(i).getStore_logo(), viewholder.iv_case_small_icon, DensityUtils.dp2px(context, 60), DensityUtils.dp2px(context, 60), DensityUtils.dp2px(context, 1.2f), context.getResources().getColor(R.color.white), R.drawable.no_login_head_image);
        } else {
            viewholder.iv_case_small_icon.setImageResource(R.drawable.no_login_head_image);
        }
        if (!TextUtils.isEmpty(data.get(i).getExample_name())) {
            viewholder.tv_case_name.setText(data.get(i).getExample_name());
        } else {
            viewholder.tv_case_name.setText("");
        }
        if (!TextUtils.isEmpty(data.get(i).getExample_text())) {
            viewholder.tv_case_intro.setText(data.get(i).getExample_text());
        } else {
            viewholder.tv_case_intro.setText("");
        }
        // The listener is replaced on every bind, so a recycled row opens the store of its current
        // entry, read through the final position i at click time.
        viewholder.iv_case_small_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIHelper.forwardStoreDetail(context, data.get(i).getStore_id());
            }
        });
        return convertView;
    }

    class ViewHolder {
        ImageView iv_case_pic, iv_case_small_icon;
        TextView tv_case_name, tv_case_intro;
    }
}
