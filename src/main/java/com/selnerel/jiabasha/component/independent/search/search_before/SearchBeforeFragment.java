/*
 * Shows the screen before a search: the saved search history and a list of popular searches, each
 * entry drawn as a tappable text chip in a flow layout. Its presenter loads both lists when the
 * view is initialised and answers through showHistory, goneHistory and getMoreChooseDatas. A
 * history chip starts a search in the host activity with its text. A popular chip opens its URL in
 * a web page. The clear icon wipes the history through the presenter.
 */
package com.selnerel.jiabasha.component.independent.search.search_before;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.common.UIHelper;
import com.selnerel.jiabasha.component.independent.search.SearchActivity;
import com.selnerel.jiabasha.model.data_models.SearchMoreVo;
import com.selnerel.jiabasha.widget.FlowLayout;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.obrirex.hunbasha.base.BaseFragment;
import com.obrirex.hunbasha.utils.DensityUtils;

import java.util.List;

@NBSInstrumented
public class SearchBeforeFragment extends BaseFragment implements SearchBeforeView {

    @BindView(R.id.linear_history)
    LinearLayout linear_history;

    @BindView(R.id.iv_clear_history)
    ImageView iv_clear_history;

    @BindView(R.id.fl_history_container)
    FlowLayout fl_history_container;

    @BindView(R.id.fl_more_choose_container)
    FlowLayout fl_more_choose_container;

    @BindView(R.id.tv_more)
    TextView tv_more;

    @BindView(R.id.ll_nothing_search)
    LinearLayout iv_nothing_search;


    /**
     * Set in onAttach; the cast means the fragment can only be attached to a SearchActivity.
     */
    SearchActivity mContext;

    SearchBeforePresenter searchBeforePresenter;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mContext = (SearchActivity) activity;
    }


    @Override
    public View getRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_search_before_layout, null);
    }


    @Override
    public void init(View rootView) {

        // Views must be bound before the presenter runs, since its callbacks write to these
        // fields.
        ButterKnife.bind(this, rootView);
        // The presenter takes its context from getActivity(), so it is created here, after attach.
        searchBeforePresenter = new SearchBeforePresenterIpml(this);
        searchBeforePresenter.getHistoryDatas();
        searchBeforePresenter.getMoreDatas();
        // Passes a five-line limit to the history flow layout.
        fl_history_container.setMaxLine(5);
    }


    @OnClick({R.id.iv_clear_history})
    @Instrumented
    public void onClick(View v) {
        // The trace and analytics hooks wrap the click handling, with the exit call after the
        // switch.
        NBSEventTraceEngine.onClickEventEnter(v, this);
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.iv_clear_history:
                searchBeforePresenter.cleanHistory();
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }


    /**
     * Adds one chip per item to fl without removing existing children; goneHistory is what empties
     * the history container. Chips get 15 dp left and bottom margins, 15 by 8 dp padding, and a
     * single line ending in an ellipsis.
     */
    private void cleanDatas(FlowLayout fl, List<SearchMoreVo> datas) {
        for (int i = 0; i < datas.size(); i++) {
            final TextView freeTv = new TextView(mContext);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.leftMargin = DensityUtils.dp2px(mContext, 15);
            params.rightMargin = DensityUtils.dp2px(mContext, 0);
            params.bottomMargin = DensityUtils.dp2px(mContext, 15);
            freeTv.setLayoutParams(params);
            freeTv.setPadding(DensityUtils.dp2px(mContext, 15), DensityUtils.dp2px(mContext, 8),
                    DensityUtils.dp2px(mContext, 15), DensityUtils.dp2px(mContext, 8));
            freeTv.setSingleLine();
            freeTv.setEllipsize(TextUtils.TruncateAt.END);
            freeTv.setGravity(Gravity.CENTER);
            // setBackground exists only from API 16, so older devices keep the default background.
            if (Build.VERSION.SDK_INT >= 16) {
                freeTv.setBackground(activity.getResources().getDrawable(R.drawable.shape_history_item_text_bg));
            }
            freeTv.setTextSize(12f);
            freeTv.setText(datas.get(i).getContent_title());
            freeTv.setTextColor(mContext.getResources().getColor(R.color.cash_ticket_text));
            fl.addView(freeTv);
            // Read outside the listener so each chip keeps its own URL.
            String itemUrl = datas.get(i).getContent_url();
            freeTv.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    VdsAgent.onClick(this, v);
                    // The container decides the action: popular chips open their URL in a web
                    // page, while history chips search their trimmed text and copy it into the
                    // search box.
                    if (fl == fl_more_choose_container) {
                        UIHelper.forwardWeb(getActivity(), itemUrl);

                    } else {
                        mContext.startSearch(freeTv.getText().toString().trim());
                        SearchActivity.setEditText(freeTv.getText().toString().trim());
                    }
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
        }
    }


    @Override
    public void showHistory(List<SearchMoreVo> historyDatas) {
        linear_history.setVisibility(View.VISIBLE);
        // The presenter calls this only with a non-empty list.
        cleanDatas(fl_history_container, historyDatas);
    }

    @Override
    public void goneHistory() {
        linear_history.setVisibility(View.GONE);
        // Removing the chips here matters because cleanDatas only adds.
        fl_history_container.removeAllViews();
    }

    @Override
    public void getMoreChooseDatas(List<SearchMoreVo> moreDatas) {
        List<SearchMoreVo> datas = moreDatas;
        // At most 20 popular entries are shown: 25 items become the first 20 through subList,
        // which is a view over the list passed in.
        if (moreDatas.size() > 20) {
            datas = datas.subList(0, 20);
        }

        cleanDatas(fl_more_choose_container, datas);
    }

    /**
     * true shows the empty-result placeholder and hides the history, the popular chips and
     * tv_more; false does the reverse.
     */
    public void showSearchNothing(boolean isShow) {
        iv_nothing_search.setVisibility(isShow ? View.VISIBLE : View.GONE);
        linear_history.setVisibility(isShow ? View.GONE : View.VISIBLE);
        fl_more_choose_container.setVisibility(isShow ? View.GONE : View.VISIBLE);
        tv_more.setVisibility(isShow ? View.GONE : View.VISIBLE);
    }


}
