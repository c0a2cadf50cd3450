/*
 * Shows the system notice list with swipe-to-delete and tap-to-open, and drives its presenter's
 * paging. init binds the views before creating the presenter, because the presenter hands its
 * adapter to the list in its constructor. onResume reloads from the first page, and scroll stops
 * near the end ask for the next page. pendingCount is cleared whenever a load reports its size,
 * which stops repeated requests for the same row count.
 */
package com.selnerel.jiabasha.component.parts.parts_mine.message.system_message;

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
import com.selnerel.jiabasha.widget.swipemenulistview.SwipeMenu;
import com.selnerel.jiabasha.widget.swipemenulistview.SwipeMenuCreator;
import com.selnerel.jiabasha.widget.swipemenulistview.SwipeMenuItem;
import com.selnerel.jiabasha.widget.swipemenulistview.SwipeMenuListView;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.obrirex.hunbasha.base.BaseFragment;
import com.obrirex.hunbasha.utils.DensityUtils;

public class SystemFragment extends BaseFragment implements SystemFragmentView {

    SystemMessagePresenter presenter;

    /**
     * Row count for which a next-page request is outstanding; -1 means none.
     */
    private int pendingCount = -1;

    @BindView(R.id.list_message)
    SwipeMenuListView list_message;
    @BindView(R.id.ll_no_message) LinearLayout ll_no_message;

    @Override
    public View getRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_message_layout, null);
    }

    @Override
    public void init(View rootView) {
        ButterKnife.bind(this, rootView);
        presenter = new SystemMessagePresenter(this);
        creatMenuView();
        list_message.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Loads the next page once scrolling stops with the last visible row within five
                // of the end. For example, with 20 rows this fires when the last visible index is
                // 15 or more. A stop sends no request while one for the same row count is pending.
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && view.getLastVisiblePosition() >= view.getCount() - 5
                        && view.getCount() != pendingCount) {
                    pendingCount = view.getCount();
                    presenter.getSystemMessage(false);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing the guard and loading page 0 with the loading indicator makes each return to
        // the screen start from fresh data.
        pendingCount = -1;
        presenter.getSystemMessageFirst(true);
    }

    private void creatMenuView() {
        SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {

            @Override
            public void create(SwipeMenu menu) {
                // Each row gets a single delete action 58dp wide; tapping it asks the presenter to
                // delete the notice at that row.
                SwipeMenuItem openItem = new SwipeMenuItem(getActivity());
                // set item background
                openItem.setBackground(R.drawable.delete_message);
                // set item width
                openItem.setWidth(DensityUtils.dp2px(getActivity(), 58));
                // add to menu
                menu.addMenuItem(openItem);
            }
        };
        list_message.setMenuCreator(swipeMenuCreator);
        list_message.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
            @Override
            public void onMenuItemClick(int position, SwipeMenu menu, int index) {
                presenter.delItem(position);
            }
        });
        list_message.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tracing hooks bracket the detail navigation, entering before it and exiting
                // after it.
                NBSEventTraceEngine.onItemClickEnter(view, position, this);
                VdsAgent.onItemClick(this, parent, view, position, id);
                presenter.goToDetail(position);
                NBSEventTraceEngine.onItemClickExit();
            }
        });
    }

    @Override
    public void setListAdapter(BaseAdapter listAdapter) {
        list_message.setAdapter(listAdapter);
    }

    @Override
    public void setListSize(int size) {
        // Clearing the guard lets the next stop near the end request again even when the load
        // added no rows; for example, after an empty page the count stays 20, but a new request is
        // still allowed.
        pendingCount = -1;
        // An empty list swaps in the no-message layout; otherwise the list is shown and the layout
        // hidden.
        if (size == 0) {

            ll_no_message.setVisibility(View.VISIBLE);
            list_message.setVisibility(View.GONE);
        } else {
            ll_no_message.setVisibility(View.GONE);
            list_message.setVisibility(View.VISIBLE);
        }
    }
}
