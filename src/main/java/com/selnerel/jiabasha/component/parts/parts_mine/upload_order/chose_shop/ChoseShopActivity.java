/*
 * Lists the user's store appointments page by page and returns the tapped one to the caller. The
 * presenter is asked for page 0 in onCreate and for the next page whenever scrolling stops at the
 * bottom. It answers with getShopData or getNoData. A tap packs the appointment's reserve and
 * store fields into the result intent and finishes.
 */
package com.selnerel.jiabasha.component.parts.parts_mine.upload_order.chose_shop;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.obrirex.hunbasha.base.BaseTitleActivity;
import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.model.data_models.ShopAppointmentVo;

import java.util.List;

/**
 * 意向店家 (UIHelper.forwardChoseShop, for result 211): the user's store appointments, ten a page;
 * a tap returns the reservation (reserve_id, store_id, store_name).
 */
public class ChoseShopActivity extends BaseTitleActivity implements ChoseShopView {

    ListView lv_chose_shop;

    ChoseShopPresenter presenter;
    ChoseShopAdapter adapter;
    List<ShopAppointmentVo> shopList;
    /**
     * Index of the last page asked for; the scroll listener raises it before each further request.
     */
    int page = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chose_shop);
        setMyTitle(R.string.chose_shop_title);
        lv_chose_shop = (ListView) findViewById(R.id.lv_chose_shop);
        lv_chose_shop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                NBSEventTraceEngine.onItemClickEnter(view, position, this);
                VdsAgent.onItemClick(this, parent, view, position, id);
                ShopAppointmentVo vo = shopList.get(position);
                Intent data = new Intent();
                data.putExtra("reserve_id", vo.getReserve_id());
                // With no store object only reserve_id goes back, and the caller reads null for
                // store_id and store_name.
                if (vo.getStore() != null) {
                    data.putExtra("store_id", vo.getStore().getStore_id());
                    data.putExtra("store_name", vo.getStore().getStore_name());
                }
                setResult(Activity.RESULT_OK, data);
                finish();
                NBSEventTraceEngine.onItemClickExit();
            }
        });
        lv_chose_shop.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Fires only after the first list has arrived and once the last row is on screen.
                // With ten rows loaded, last visible position 9 reaches count - 1, so page 1 is
                // asked for.
                if (scrollState == SCROLL_STATE_IDLE && shopList != null
                        && view.getLastVisiblePosition() >= view.getCount() - 1) {
                    presenter.doRequest(++page, false);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
        presenter = new ChoseShopPresenter(this);
        presenter.doRequest(page, true);
    }

    @Override
    public void getShopData(List<ShopAppointmentVo> shopList) {
        // A new list object replaces the adapter, while the same list object passed again only
        // needs a redraw.
        if (shopList != this.shopList) {
            this.shopList = shopList;
            adapter = new ChoseShopAdapter(this, shopList);
            lv_chose_shop.setAdapter(adapter);
        } else if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getNoData() {
        // later pages end here too: the empty view only when nothing has come
        if (shopList == null || shopList.isEmpty()) {
            showBaseNoDataView();
        }
    }
}
