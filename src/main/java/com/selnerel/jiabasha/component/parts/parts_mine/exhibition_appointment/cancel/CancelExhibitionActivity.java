/*
 * Loads one expo appointment by the order_id extra through CancelExhibitionPresenter and shows it
 * once setData arrives. An appointment counts as cancelled when it has a cancel time other than
 * "0": then the cancelled state and time show, otherwise the booked state and the cancel row.
 * Tapping cancel sends the same order id, and cancelSuccess switches to the cancelled state
 * stamped with the device's current time. setData keeps store_id for the store tap.
 */
package com.selnerel.jiabasha.component.parts.parts_mine.exhibition_appointment.cancel;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.common.UIHelper;
import com.selnerel.jiabasha.model.data_models.ExhibitionAppointmentVo;
import com.selnerel.jiabasha.utils.DataUtils;
import com.selnerel.jiabasha.utils.StrUtils;
import com.obrirex.hunbasha.base.BaseTitleActivity;
import com.obrirex.hunbasha.component.image.ImageLoadManager;

/**
 * 展会预约详情: one expo appointment (extra order_id; user/reserve/expo/detail): number, booking
 * time, exhibition date, the store, and its state. While it stands, tv_cancel_appointment cancels
 * it (user/reserve/expo/cancel) and the cancelled state shows. shop_tab opens the store; iv_clear
 * closes the screen.
 */
public class CancelExhibitionActivity extends BaseTitleActivity implements CancelExhibitionView {

    LinearLayout ll_all;
    TextView tv_cancel_appointment;
    TextView tv_appointment_number;
    TextView tv_appointment_time;
    TextView tv_exhibition_time;
    TextView state;
    LinearLayout ll_design_text;
    LinearLayout ll_cancel;

    ImageView iv_shop_icon;
    TextView tv_shop_name;
    TextView tv_cancel_time;

    CancelExhibitionPresenter presenter;
    String order_id;
    String store_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cancel_exhibition);
        ButterKnife.bind(this);
        setMyTitle(R.string.expo_detail_title);
        iv_shop_icon = (ImageView) findViewById(R.id.iv_shop_icon);
        tv_shop_name = (TextView) findViewById(R.id.tv_shop_name);
        tv_cancel_time = (TextView) findViewById(R.id.tv_cancel_time);
        // A missing extra gives null, which is passed to both the detail request and the cancel
        // request.
        order_id = getIntent().getStringExtra("order_id");
        presenter = new CancelExhibitionPresenter(this);
        presenter.doRequestData(order_id);
    }

    @Override
    public void setData(ExhibitionAppointmentVo vo) {
        // The container becomes visible only here, so the screen shows no fields until data
        // arrive.
        ll_all.setVisibility(View.VISIBLE);
        tv_appointment_number.setText(vo.getReserve_id());
        // create_time is formatted only when present; when it is empty, the layout's text stays.
        if (!TextUtils.isEmpty(vo.getCreate_time())) {
            tv_appointment_time.setText(DataUtils.timedate(vo.getCreate_time()));
        }
        // Both the expo and its start date must be present; if either is null, the field stays as
        // it is.
        if (vo.getExpo() != null && vo.getExpo().getExpo_start_date() != null) {
            tv_exhibition_time.setText(StrUtils.getYMDTime(vo.getExpo().getExpo_start_date()));
        }
        if (vo.getStore() != null) {
            // Set only when a store is present, so for an appointment without one the store tap
            // does nothing.
            store_id = vo.getStore().getStore_id();
            tv_shop_name.setText(vo.getStore().getStore_name());
            ImageLoadManager.getInstance().loadImage(this, vo.getStore().getLogo(), iv_shop_icon, R.drawable.no_login_head_image);
        }
        // An appointment that has a cancel time has been cancelled.
        if (!TextUtils.isEmpty(vo.getCancel_time()) && !"0".equals(vo.getCancel_time())) {
            // The raw cancel value goes to DataUtils.timedate, the same form of value that
            // cancelSuccess builds from the clock.
            showCancelled(DataUtils.timedate(vo.getCancel_time()));
        } else {
            // Booked state: the cancel row shows and the design-text row is hidden, the reverse of
            // showCancelled.
            state.setText(R.string.expo_state_booked);
            ll_cancel.setVisibility(View.VISIBLE);
            ll_design_text.setVisibility(View.GONE);
        }
    }

    @Override
    public void cancelSuccess() {
        // The device clock in milliseconds is divided by 1000 to give seconds as a string,
        // matching what setData passes to timedate; for example, 5000 ms becomes "5".
        showCancelled(DataUtils.timedate(String.valueOf(System.currentTimeMillis() / 1000)));
    }

    /**
     * Shared by setData and cancelSuccess so both paths set the same state text, hide the cancel
     * row and show the design-text row with the formatted time.
     */
    private void showCancelled(String cancelTime) {
        state.setText(R.string.expo_state_cancelled);
        ll_cancel.setVisibility(View.GONE);
        ll_design_text.setVisibility(View.VISIBLE);
        tv_cancel_time.setText(getString(R.string.expo_cancel_time, cancelTime));
    }

    /**
     * Each case works from fields filled earlier: order_id from the intent and store_id from
     * setData.
     */
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel_appointment:
                presenter.doRequestCancel(order_id);
                break;
            case R.id.shop_tab:
                // store_id is null until setData has seen a store, and a tap before that is
                // ignored.
                if (store_id != null) {
                    UIHelper.forwardStoreDetail(this, store_id);
                }
                break;
            case R.id.iv_clear:
                finish();
                break;
            default:
                break;
        }
    }
}
