/*
 * Shows the user's renovation appointment and a list of hot recommendations. The data block and
 * edit icon stay hidden until setData arrives, and setNoData hides them again and forgets the
 * demand. The presenter sets up pull-to-refresh for the list, loads appointment and topics, and
 * hands its list adapter over through setAdapter. The demand kept by setData supplies the extras
 * for the edit screen.
 */
package com.selnerel.jiabasha.component.parts.parts_mine.renovation_appointment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obrirex.hunbasha.base.BaseActivity;
import com.obrirex.hunbasha.component.pullrefresh.MyPtrFramLayout;
import com.obrirex.hunbasha.data.UserCacheKey;
import com.obrirex.hunbasha.data.UserInfoPreference;
import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.component.parts.parts_mine.renovation_appointment.edit.EditAppointmentActivity;
import com.selnerel.jiabasha.model.data_models.DemandVo;

/**
 * 装修预约: the user's renovation appointment in the current city (user/reserve/zx/detail: city,
 * community, area, house type, store) and the recommended topics; the edit icon opens
 * EditAppointmentActivity with the demand id and its values.
 */
public class RenovationAppointmentActivity extends BaseActivity implements RenovationAppointmentView {

    FrameLayout fl_arrow_back;
    ImageView iv_edit;
    ListView lv_hot_recommed;
    MyPtrFramLayout refresh_layout;
    LinearLayout lin_data;
    LinearLayout lin_hot_recommend;
    TextView tv_city;
    TextView tv_villiage;
    TextView tv_area;
    TextView tv_apartment;
    TextView tv_store_name;

    RenovationAppointmentPresenter presenter;
    private DemandVo demand;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_renovation_appointment);
        // Binds the view fields; tv_store_name is then looked up by hand.
        ButterKnife.bind(this);
        tv_store_name = (TextView) findViewById(R.id.tv_store_name);
        // Hidden until the appointment request answers, so no empty appointment shows.
        lin_data.setVisibility(View.GONE);
        iv_edit.setVisibility(View.GONE);
        presenter = new RenovationAppointmentPresenter(this);
        presenter.getListDatas();
        presenter.listConfigurationr(refresh_layout, lv_hot_recommed);
        // The first load passes true and onRestart passes false; the presenter reads the flag.
        presenter.doRenovationTask(true);
        presenter.doRequestTopic();
    }

    /**
     * Back from the edit screen: the appointment is read again, so the change shows.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        presenter.doRenovationTask(false);
    }

    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.fl_arrow_back:
                finish();
                break;
            case R.id.iv_edit:
                // With no appointment loaded the tap does nothing, and setNoData keeps the icon
                // hidden then anyway.
                if (demand != null) {
                    Intent intent = new Intent(this, EditAppointmentActivity.class);
                    // The id is sent as a string under the keys EditAppointmentActivity reads.
                    intent.putExtra("demand_id", String.valueOf(demand.getDemand_id()));
                    // Without demand_data only the id is sent, and the edit screen's fields open
                    // empty.
                    if (demand.getDemand_data() != null) {
                        intent.putExtra("house_type", demand.getDemand_data().getHouse_type());
                        intent.putExtra("area", demand.getDemand_data().getArea());
                        intent.putExtra("block", demand.getDemand_data().getBlock());
                        intent.putExtra("store_name", demand.getDemand_data().getStore_name());
                    }
                    startActivity(intent);
                }
                break;
        }
    }

    @Override
    public void setData(DemandVo data) {
        demand = data;
        lin_data.setVisibility(View.VISIBLE);
        iv_edit.setVisibility(View.VISIBLE);
        // the appointment is asked for in the current city
        tv_city.setText(UserInfoPreference.getIntence().getString(UserCacheKey.CITY_NAME));
        if (data.getDemand_data() != null) {
            tv_villiage.setText(data.getDemand_data().getBlock());
            // The area is put into the R.string.area format instead of being shown bare.
            tv_area.setText(getString(R.string.area, data.getDemand_data().getArea()));
            tv_apartment.setText(data.getDemand_data().getHouse_type());
            tv_store_name.setText(data.getDemand_data().getStore_name());
        }
    }

    @Override
    public void setNoData() {
        demand = null;
        lin_data.setVisibility(View.GONE);
        iv_edit.setVisibility(View.GONE);
    }

    @Override
    public void setAdapter(BaseAdapter adapter) {
        // The adapter is set only when it differs from the current one, so repeated calls with the
        // same adapter leave the list as it is.
        if (lv_hot_recommed.getAdapter() != adapter) {
            lv_hot_recommed.setAdapter(adapter);
        }
    }
}
