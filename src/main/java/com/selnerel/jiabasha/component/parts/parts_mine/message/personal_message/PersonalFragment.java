/*
 * Lists the user's personal messages, shows a placeholder panel when the list is empty, and loads
 * more when scrolling stops near the end. pendingCount remembers the list length for which a
 * load-more was last requested, so each length triggers only one request. onResume and each
 * setListSize call from the presenter reset it to -1. Item clicks open a chat through the
 * presenter.
 */
package com.selnerel.jiabasha.component.parts.parts_mine.message.personal_message;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.widget.swipemenulistview.SwipeMenuListView;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.obrirex.hunbasha.base.BaseFragment;

public class PersonalFragment extends BaseFragment implements PersonalFragmentView {

    @BindView(R.id.list_message)
    SwipeMenuListView list_message;
    @BindView(R.id.ll_no_message)
    LinearLayout ll_no_message;

    PersonalMessagePresenter presenter;

    /**
     * A value of -1 means no load-more is pending; any other value is the item count when the last
     * load-more was sent.
     */
    private int pendingCount = -1;

    @Override
    public View getRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_message_layout, null);
    }

    @Override
    public void init(View rootView) {
        ButterKnife.bind(this, rootView);
        presenter = new PersonalMessagePresenter(this);
        list_message.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> adapterView, View view, int pos, long id) {
                // The tracing calls bracket the handler and must stay paired around
                // presenter.startChat.
                NBSEventTraceEngine.onItemClickEnter(view, pos, this);
                VdsAgent.onItemClick(this, adapterView, view, pos, id);
                presenter.startChat(pos);
                NBSEventTraceEngine.onItemClickExit();
            }
        });
        list_message.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {
                // Example: with 20 items, stopping with item 15 as the last visible one meets 15
                // >= 20 - 5, so pendingCount becomes 20 and a load is sent. Stopping again at 20
                // items sends nothing until setListSize resets the counter.
                if (scrollState == 0) {// 当不滚动时
                    if (absListView.getLastVisiblePosition() >= (absListView.getCount() - 5)
                            && absListView.getCount() != pendingCount) {
                        pendingCount = absListView.getCount();
                        presenter.getSystemMessage(false);
                    }
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The reset lets scrolling after a resume request more items again, even at a list length
        // already requested.
        pendingCount = -1;
        presenter.getSystemMessageFirst(false);
    }

    @Override
    public void setListAdapter(BaseAdapter adapter) {
        list_message.setAdapter(adapter);
    }

    @Override
    public void setListSize(int size) {
        pendingCount = -1;
        // An empty result swaps the list for the no-message panel; any other size shows the list.
        if (size == 0) {
            ll_no_message.setVisibility(View.VISIBLE);
            list_message.setVisibility(View.GONE);
        } else {
            ll_no_message.setVisibility(View.GONE);
            list_message.setVisibility(View.VISIBLE);
        }
    }
}
