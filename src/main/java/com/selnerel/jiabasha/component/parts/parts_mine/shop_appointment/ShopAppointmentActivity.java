package com.selnerel.jiabasha.component.parts.parts_mine.shop_appointment;

import android.os.Bundle;
import android.widget.BaseAdapter;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.obrirex.hunbasha.base.BaseTitleActivity;
import com.obrirex.hunbasha.component.pullrefresh.MyPtrFramLayout;
import com.selnerel.jiabasha.R;

/**
 * 到店预约 (extra single, 1 by default: a row opens its edit screen): the user's store
 * appointments, paged, or recommended topics when there are none. Pull to refresh.
 */
public class ShopAppointmentActivity extends BaseTitleActivity implements ShopAppointmentView {

    ListView lv_hot_recommed;
    MyPtrFramLayout refresh_layout;

    ShopAppointmentPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_appointment);
        ButterKnife.bind(this);
        setMyTitle(R.string.shop_appointment_title);
        presenter = new ShopAppointmentPresenter(this);
        getIntentdata(getIntent().getIntExtra("single", 1));
        presenter.listConfigurationr(refresh_layout, lv_hot_recommed);
        presenter.getListDatas();
    }

    /**
     * Back from an edit: the list is read again, so a changed date or a cancel shows.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        presenter.page = 0;
        presenter.doRequestList(0, false);
    }

    @Override
    public void getIntentdata(int single) {
        presenter.setSingle(single);
    }

    @Override
    public void setAdapter(BaseAdapter adapter) {
        if (lv_hot_recommed.getAdapter() != adapter) {
            lv_hot_recommed.setAdapter(adapter);
        }
    }

    @Override
    public void setNodata() {
        refresh_layout.refreshComplete();
    }

    @Override
    public void setdata() {
        refresh_layout.refreshComplete();
    }
}
