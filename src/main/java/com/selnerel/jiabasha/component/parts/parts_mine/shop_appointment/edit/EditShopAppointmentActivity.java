/*
 * Shows one store appointment and lets the user move it or cancel it. onCreate hides the whole
 * content and asks the presenter for the reserve id taken from the intent. setData reveals the
 * content, keeps the store id for the shop tab, and shows the change and cancel controls only for
 * an open status. A calendar pick comes back through setDataPick, which sends the change at once,
 * and cancelSuccess closes the screen after a cancel.
 */
package com.selnerel.jiabasha.component.parts.parts_mine.shop_appointment.edit;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obrirex.hunbasha.base.BaseTitleActivity;
import com.obrirex.hunbasha.component.image.ImageLoadManager;
import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.api.Constants;
import com.selnerel.jiabasha.component.parts.parts_building.merchant.MerchantDetailActivity;
import com.selnerel.jiabasha.model.data_models.ShopAppointmentVo;
import com.selnerel.jiabasha.utils.DataUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 修改到店预约 (extra reserve_id): the appointment's store, number and dates; the calendar picks a
 * new date (user/reserve/store/update), the button cancels (user/reserve/store/cancel). A pending
 * or arranged appointment (1, 2) can be changed; the others only show.
 */
public class EditShopAppointmentActivity extends BaseTitleActivity implements EditShopAppointmentView {

    LinearLayout ll_all;
    TextView tv_cancel_appointment;
    ImageView iv_calender;
    ImageView iv_shop_icon;
    TextView tv_shop_name;
    TextView tv_appointment_number;
    TextView tv_appointment_time;
    TextView tv_arrive_time;
    TextView tv_go_time;
    LinearLayout ll_design_text;
    LinearLayout ll_linear;

    EditShopAppointmentPresenter presenter;
    private String reserveId;
    private String storeId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_shop_appointment);
        ButterKnife.bind(this);
        setMyTitle(R.string.edit_shop_appointment_title);
        reserveId = getIntent().getStringExtra("reserve_id");
        // Hidden until setData gets a non-null appointment, so a failed or empty load leaves a
        // blank screen instead of empty labels.
        ll_all.setVisibility(View.GONE);
        presenter = new EditShopAppointmentPresenter(this);
        presenter.doRequestData(reserveId);
    }

    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel_appointment:
                presenter.doRequestCancel(reserveId);
                break;
            case R.id.iv_calendar:
                String date = tv_go_time.getText().toString();
                // The picker opens on the day currently shown; when none is shown yet it falls
                // back to today, written as yyyy-MM-dd.
                presenter.selectdata(TextUtils.isEmpty(date)
                        ? new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date()) : date);
                break;
            case R.id.shop_tab:
                // storeId stays null until an appointment with a store has loaded, so a tap before
                // that does nothing.
                if (storeId != null) {
                    startActivity(new Intent(this, MerchantDetailActivity.class).putExtra(Constants.COMPANY_STORE_ID, storeId));
                }
                break;
            case R.id.iv_clear:
                finish();
                break;
        }
    }

    @Override
    public void setData(ShopAppointmentVo data) {
        // A null result leaves the content hidden.
        if (data == null) {
            return;
        }
        ll_all.setVisibility(View.VISIBLE);
        if (data.getStore() != null) {
            storeId = data.getStore().getStore_id();
            tv_shop_name.setText(data.getStore().getStore_name());
            if (data.getStore().getLogo() != null) {
                ImageLoadManager.getInstance().loadImage(this, data.getStore().getLogo(), iv_shop_icon, R.drawable.no_login_head_image);
            }
        }
        tv_appointment_number.setText(getString(R.string.reserve_number, data.getReserve_id()));
        if (!TextUtils.isEmpty(data.getCreate_time())) {
            tv_appointment_time.setText(getString(R.string.reserve_time, DataUtils.timed(data.getCreate_time())));
        }
        if (!TextUtils.isEmpty(data.getAppoint_time())) {
            String day = DataUtils.timed(data.getAppoint_time());
            tv_arrive_time.setText(getString(R.string.arrive_time, day));
            // tv_go_time holds the bare day, which the calendar tap reads back as the picker's
            // starting date.
            tv_go_time.setText(day);
        }
        // Only status 1 or 2 counts as open. For example, status 3 hides both linear rows and the
        // cancel button.
        boolean open = "1".equals(data.getReserve_status()) || "2".equals(data.getReserve_status());
        int shown = open ? View.VISIBLE : View.GONE;
        ll_design_text.setVisibility(shown);
        ll_linear.setVisibility(shown);
        tv_cancel_appointment.setVisibility(shown);
    }

    /**
     * A date picked in the calendar is sent at once; the screen closes when the change is saved.
     */
    @Override
    public void setDataPick(String s) {
        // Written before the request, so the picked day is on screen while it is saved.
        tv_go_time.setText(s);
        presenter.doRequestChange(reserveId, s);
    }

    @Override
    public void cancelSuccess() {
        finish();
    }
}
