/*
 * Collects a house-inspection application. onCreate reads the title, applicant name, phone and
 * store name from the intent and gives the store city id to the presenter. The four house-type
 * fields are filled through presenter pickers, while the block and area are typed in. submit
 * validates everything in a fixed order before sending it through the presenter, and
 * getApplySucceed toasts and closes the screen.
 */
package com.selnerel.jiabasha.component.parts.parts_home.checkhouse.apply_house;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.api.Constants;
import com.obrirex.hunbasha.base.BaseTitleActivity;
import com.obrirex.hunbasha.component.msg.T;

/**
 * 申请验房（extras title, WATCH_HOUSE_NAME, WATCH_HOUSE_PHONE, STORE_CITY_ID, STORE_NAME）：户型用选择框，
 * 小区和面积手填，提交到 mall/kezi/add。
 */
public class ApplyHouseActivity extends BaseTitleActivity implements ApplyHouseView {

    TextView yuYueStoreTv;
    TextView tv_house_room;
    TextView tv_house_parlour;
    TextView tv_house_cook;
    TextView tv_house_toilet;
    LinearLayout ll_house_room;
    LinearLayout ll_house_parlour;
    LinearLayout ll_house_cook;
    LinearLayout ll_house_toilet;
    EditText tv_house_area;
    EditText tv_house_area_acreage;
    TextView tv_house_apply_house;

    private ApplyHousePresenter presenter;
    private String title;
    private String userName;
    private String phone;
    private String storeName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_house);
        ButterKnife.bind(this);
        title = getIntent().getStringExtra("title");
        userName = getIntent().getStringExtra(Constants.WATCH_HOUSE_NAME);
        phone = getIntent().getStringExtra(Constants.WATCH_HOUSE_PHONE);
        storeName = getIntent().getStringExtra("STORE_NAME");
        setMyTitle(title);
        yuYueStoreTv.setText(storeName);
        // The city id is handed only to the presenter here and is not kept by the activity.
        presenter = new ApplyHousePresenterIpml(this, getIntent().getStringExtra("STORE_CITY_ID"));
    }

    /**
     * Dispatches by view id; any id not listed has no effect.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_house_room:
                // Each picker receives its TextView. submit reads these TextViews back, so
                // whatever is written there becomes part of houseType.
                presenter.showRoom(tv_house_room);
                break;
            case R.id.ll_house_parlour:
                presenter.showParlour(tv_house_parlour);
                break;
            case R.id.ll_house_cook:
                presenter.showCook(tv_house_cook);
                break;
            case R.id.ll_house_toilet:
                presenter.showToilet(tv_house_toilet);
                break;
            case R.id.house_apply_house:
                submit();
                break;
        }
    }

    private void submit() {
        String block = tv_house_area.getText().toString().trim();
        String area = tv_house_area_acreage.getText().toString().trim();
        // Only the first failing check is toasted: house type, then block, then area. For example,
        // with all four types set and an empty block, only the block tip appears.
        if (TextUtils.isEmpty(tv_house_room.getText()) || TextUtils.isEmpty(tv_house_parlour.getText())
                || TextUtils.isEmpty(tv_house_cook.getText()) || TextUtils.isEmpty(tv_house_toilet.getText())) {
            T.showToast(this, R.string.booking_tip_house_type);
        } else if (TextUtils.isEmpty(block)) {
            T.showToast(this, R.string.booking_tip_block);
        } else if (TextUtils.isEmpty(area)) {
            T.showToast(this, R.string.booking_tip_area);
        } else {
            // The format string receives the four picked values in the order room, parlour, cook,
            // toilet.
            String houseType = getString(R.string.booking_house_type, tv_house_room.getText(),
                    tv_house_parlour.getText(), tv_house_cook.getText(), tv_house_toilet.getText());
            // The name and phone come from intent extras, not from fields on this screen; the
            // first argument is an empty string.
            presenter.doApplyHouse("", phone, title, storeName, block, userName, houseType, area);
        }
    }

    @Override
    public void getApplySucceed() {
        T.showToast(this, R.string.booking_success);
        finish();
    }
}
