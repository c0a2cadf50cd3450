/*
 * Turns a list of SameCityCaseVo items into list rows, coloring the search keyword inside each
 * item's album address. getView reuses rows through a ViewHolder kept as the view tag. It writes
 * the name and store address only when a keyword has been set with setKeyword. It also installs a
 * click listener that hands the item at that position to the listener from setOnItemClickListener.
 * The keyword and the listener are shared by all rows. setKeyword does not redraw anything by
 * itself.
 */
package com.selnerel.jiabasha.component.parts.parts_case.near_search;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.model.data_models.SameCityCaseVo;
import com.selnerel.jiabasha.utils.CommonUtils;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.List;

/**
 * @description:搜索 adapter
 */

public class SearchContentAdapter extends BaseAdapter {

    /**
     * Held by reference, so the caller's later changes to the list show up on the next refresh.
     * getCount treats null as empty, but getItem and getView need a non-null list.
     */
    private List<SameCityCaseVo> searchList;
    private Context mContext;

    /**
     * Null or empty means getView writes no text at all.
     */
    private String keyword; // 搜索关键字

    public SearchContentAdapter(Context context, List<SameCityCaseVo> siteList) {
        this.searchList = siteList;
        this.mContext = context;
    }

    @Override
    public int getCount() {
        return searchList != null ? searchList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return searchList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions serve as ids, so an id follows the slot, not the item, when the list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;

        // A new row gets its holder bound once and stored as the tag, so recycled rows skip the
        // view lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.search_content_item, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        SameCityCaseVo sameCityCaseVo = searchList.get(position);

        // Both texts are set only inside this block; with no keyword a recycled row keeps the
        // texts of the item it showed before.
        if (!TextUtils.isEmpty(keyword)) {
            String orgName = sameCityCaseVo.getAlbum_address();
            // Only the first occurrence counts. Keyword "ab" in "abcd" gives start 0 and end 2:
            // "ab" in the match color, then "cd". In "xabyz" it gives start 1 and end 3: "x", then
            // "ab" colored, then "yz". With no match, indexOf returns -1.
            int startIndex = orgName.indexOf(keyword);
            int endIndex = startIndex + keyword.length();
            // Match at the very start: the colored part runs from 0 to endIndex.
            if (startIndex == 0) {
                String startStr = orgName.substring(0, endIndex);
                String endStr = orgName.substring(endIndex, orgName.length());
                Spanned spannedName = Html.fromHtml("<font color=\"#FFAA00\">"
                        + startStr + "</font><font color=\"#4A4A4A\">" + endStr + "</font>");
                viewHolder.caseNameTv.setText(spannedName);
            } else if (startIndex > 0 && endIndex != keyword.length() - 1) {
                String startStr = orgName.substring(0, startIndex);
                String endStr = orgName.substring(endIndex, orgName.length());
                Spanned spannedName = Html.fromHtml("<font color=\"#4A4A4A\">"
                        + startStr + "</font><font color=\"#FFAA00\">" + keyword + "</font><font color=\"#4A4A4A\">" + endStr + "</font>");
                viewHolder.caseNameTv.setText(spannedName);
            } else if (startIndex > 0 && endIndex == keyword.length() - 1) {
                String startStr = orgName.substring(0, startIndex);
                String endStr = orgName.substring(startIndex, orgName.length());
                Spanned spannedName = Html.fromHtml("<font color=\"#4A4A4A\">"
                        + startStr + "</font><font color=\"#4A4A4A\">" + endStr + "</font>");
                viewHolder.caseNameTv.setText(spannedName);
            } else if (startIndex == -1) {
                viewHolder.caseNameTv.setText(orgName);
            }

            // 楼盘地址
            CommonUtils.setTvText(viewHolder.caseAddressTv, sameCityCaseVo.getStore_address());
        }

        // A new listener replaces the old one on each getView call, so a recycled row reports the
        // position it now shows; the item is read from the list when the click happens.
        viewHolder.searchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                // The enter and exit calls wrap the listener call for click tracing.
                NBSEventTraceEngine.onClickEventEnter(v, this);
                VdsAgent.onClick(this, v);
                // Without a listener a click only runs the tracing calls.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(searchList.get(position));
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        return convertView;
    }

    /**
     * 点击监听
     */
    public interface OnItemClickListener {
        void onItemClick(SameCityCaseVo sameCityCaseVo);
    }

    /**
     * Only one listener is held; setting another replaces it, and null turns click reporting off.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Holds the three row views so that getView does not look them up again for recycled rows.
     */
    class ViewHolder {

        @BindView(R.id.tv_case_name)
        TextView caseNameTv;                // 案例名称
        @BindView(R.id.tv_case_address)
        TextView caseAddressTv;             // 案例地址
        @BindView(R.id.ll_search)
        LinearLayout searchLayout;          // 点击区域

        ViewHolder(View view) {
            // Fills the three fields from the row's ids; the returned Unbinder is not kept.
            ButterKnife.bind(this, view);
        }
    }

    public String getKeyword() {
        return keyword;
    }

    /**
     * Affects rows drawn from now on; rows already on screen keep their coloring until the list
     * view redraws them.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
