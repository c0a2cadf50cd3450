/*
 * First step of booking a house inspection. onCreate shows the store name from the intent and
 * prefills name and phone from stored user info. onClick validates both fields and hands title,
 * name, phone, city id and store name to the presenter to continue.
 */
package com.selnerel.jiabasha.component.parts.parts_home.checkhouse.check_house;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.selnerel.jiabasha.R;
import com.obrirex.hunbasha.base.BaseTitleActivity;
import com.obrirex.hunbasha.component.msg.T;
import com.obrirex.hunbasha.data.UserInfoPreference;

/**
 * 验房助手第一步（extras STORE_NAME, title, STORE_CITY_ID）：姓名和手机，非账号手机先过短信验证，然后申请验房。
 */
public class TestHouseActivity extends BaseTitleActivity {

    TextView yuYueStoreTv;
    EditText nameEdit;
    EditText phoneEdit;
    TextView nextTv;

    private TestHousePresenter presenter;
    private String storeName;
    private String title;
    private String storeCityId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_house);
        ButterKnife.bind(this);
        storeName = getIntent().getStringExtra("STORE_NAME");
        title = getIntent().getStringExtra("title");
        storeCityId = getIntent().getStringExtra("STORE_CITY_ID");
        setMyTitle(title);
        yuYueStoreTv.setText(storeName);
        nameEdit.setText(UserInfoPreference.getRealName());
        phoneEdit.setText(UserInfoPreference.getUserPhone());
        presenter = new TestHousePresenterIpml(this);
    }

    /**
     * Only the next button is handled; every other view id returns immediately.
     */
    public void onClick(View view) {
        if (view.getId() != R.id.tv_next) {
            return;
        }
        String name = nameEdit.getText().toString().trim();
        String phone = phoneEdit.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            T.showToast(this, R.string.booking_tip_name);
        } else if (phone.length() != 11) {
            T.showToast(this, R.string.booking_tip_phone);
        } else {
            // The intent extras read in onCreate are passed on unchanged, together with the edited
            // name and phone.
            presenter.goToNextActivity(title, name, phone, storeCityId, storeName);
        }
    }
}
