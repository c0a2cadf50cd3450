package com.selnerel.jiabasha.component.parts.parts_mine.exhibition_appointment;

import android.os.Bundle;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.selnerel.jiabasha.R;
import com.obrirex.hunbasha.base.BaseTitleActivity;
import com.obrirex.hunbasha.component.pullrefresh.MyPtrFramLayout;

/**
 * 我的展会预约: the user's expo appointments (user/reserve/expo/list), paged by pulling down and
 * scrolling to the end; with none, a note and the recommended topics. A row opens its detail,
 * where it can be cancelled.
 */
public class ExhibitionAppointmentActivity extends BaseTitleActivity implements ExhibitionAppointmentView {

    ListView lv_hot_recommed;
    MyPtrFramLayout refresh_layout;

    TextView tv_no_appointment;

    ExhibitionAppointmentPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exhibition_appointment);
        ButterKnife.bind(this);
        setMyTitle(R.string.expo_appointment_title);
        tv_no_appointment = (TextView) findViewById(R.id.tv_no_appointment);
        presenter = new ExhibitionAppointmentPresenter(this);
        presenter.listConfigurationr(refresh_layout, lv_hot_recommed);
        presenter.getListDatas(0, true);
    }

    /**
     * No appointments: the note shows above the recommended topics that follow.
     */
    @Override
    public void setNodata() {
        refresh_layout.refreshComplete();
        tv_no_appointment.setVisibility(View.VISIBLE);
    }

    /**
     * The appointments' or the topics' adapter; the list keeps its place while pages add rows to
     * the same adapter.
     */
    @Override
    public void setAdapter(BaseAdapter adapter) {
        refresh_layout.refreshComplete();
        if (adapter instanceof ExhibitionAppointmentAdapter) {
            tv_no_appointment.setVisibility(View.GONE);
        }
        if (lv_hot_recommed.getAdapter() != adapter) {
            lv_hot_recommed.setAdapter(adapter);
        }
    }

    @Override
    public void setReferesh(int page) {
        refresh_layout.refreshComplete();
    }
}
