/*
 * Loads the user's orders page by page into datalist, the same list MyOrderAdapter reads, and
 * tells the view whether there is data. getListDatas must run first, because it creates the
 * adapter that every successful callback later notifies, and it then requests page 0. The scroll
 * listener from listConfigurationr fetches the next page near the bottom, and isLoadingMore blocks
 * further scroll loads until a response arrives. A failed request rolls page back so the same page
 * is asked for again.
 */
package com.selnerel.jiabasha.component.parts.parts_mine.order;

import android.widget.AbsListView;
import android.widget.ListView;

import com.selnerel.jiabasha.common.RequestManager;
import com.selnerel.jiabasha.model.data_models.OrderVo;
import com.selnerel.jiabasha.model.data_result.MyOrderListAllResult;
import com.obrirex.hunbasha.base.BaseActivity;
import com.obrirex.hunbasha.component.http.RequestCallback;
import com.obrirex.hunbasha.data.UserInfoPreference;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyOrderPresenter{

    MyOrderAdapter myOrderAdapter;
    MyOrderView myOrderView;
    BaseActivity context;
    List<OrderVo> datalist = new ArrayList<>();

    /**
     * Index of the most recently requested page, starting at 0; the next scroll load requests page
     * + 1.
     */
    int page = 0;
    private boolean isLoadingMore;


    public MyOrderPresenter(MyOrderActivity context) {
        this.myOrderView = context;

        this.context = context;
    }


    public void getListDatas() {
        myOrderAdapter = new MyOrderAdapter(context, datalist);

        myOrderView.setAdapter(myOrderAdapter);

        doRequestList(page, true);
    }



    public void listConfigurationr(ListView listview) {

        listview.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    // Loads when the last visible row is within ten of the end: with 30 rows,
                    // reaching position 20 requests the next page. With fewer than ten rows the
                    // threshold is negative, so any idle scroll loads more.
                    if (!isLoadingMore && view.getLastVisiblePosition() >= view.getCount() - 10) {
                        ++page;
                        isLoadingMore = true;
                        doRequestList(page, false);
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
    }


    public void doRequestList(final int page, boolean f) {

        this.page = page;

        Map<String, Object> map = new HashMap<>();
        map.put("phone", UserInfoPreference.getUserPhone());
        map.put("page", page);

        RequestManager.getInstance().doMineRequestList(context, map, new RequestCallback<MyOrderListAllResult>() {
            @Override
            public void success(MyOrderListAllResult myOrderListAllResult) {
                isLoadingMore = false;
                if (myOrderListAllResult != null) {

                    if(myOrderListAllResult.getData()!=null ){

                        // Page 0 replaces the list, so a refresh drops earlier pages; later pages
                        // append.
                        if(page==0){
                            datalist.clear();
                        }

                        datalist.addAll(myOrderListAllResult.getData());

                        myOrderView.getdata();
                    }else{

                        // A null payload switches to the empty state only when nothing has been
                        // loaded, so rows from earlier pages stay.
                        if(datalist.size()==0){
                            myOrderView.getNodata();
                        }
                    }
                    myOrderAdapter.notifyDataSetChanged();


                }
            }

            @Override
            public void fail(MyOrderListAllResult myOrderListAllResult) {
                isLoadingMore = false;
                // Rolls back only if no newer request has moved page since, so the next scroll
                // requests this page again instead of skipping it.
                if (MyOrderPresenter.this.page == page) {
                    MyOrderPresenter.this.page = page - 1;
                }
            }

            @Override
            public void exception() {
                isLoadingMore = false;
                if (MyOrderPresenter.this.page == page) {
                    MyOrderPresenter.this.page = page - 1;
                }
            }

        }, f);
    }


}
