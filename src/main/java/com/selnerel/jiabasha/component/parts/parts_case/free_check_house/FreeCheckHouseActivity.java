/*
 * Collects a name and phone for a free booking or free check tied to one store, prefilled from the
 * saved user profile. onCreate reads the service type, store id and title from the intent and asks
 * the presenter for the store; getFreeDataSuccess keeps it and shows its name. submit validates
 * the input, then either books at once through reserve or hands off to the presenter's next step.
 * A later getOrderSuccess also ends in reserve, and getOrderDesignSuccess shows a toast and closes
 * the page.
 */
package com.selnerel.jiabasha.component.parts.parts_case.free_check_house;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.api.Constants;
import com.selnerel.jiabasha.model.data_result.ShopResult;
import com.selnerel.jiabasha.utils.DataUtils;
import com.obrirex.hunbasha.base.BaseTitleActivity;
import com.obrirex.hunbasha.component.msg.T;
import com.obrirex.hunbasha.data.UserInfoPreference;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 免费预约 / 免费监理 / 免费合同检查（FREE_TYPE 3 / 1 / 2，店铺 FREE_CHECK_ID，标题 FREE_CHECK_TITLE）。
 * 填姓名和手机；非账号手机先过短信验证。免费预约直接向店铺预约（参展店铺走展会订单），
 * 监理和合同检查进入第二步填房屋信息。
 */
public class FreeCheckHouseActivity extends BaseTitleActivity implements FreeHouseView {

    private TextView storeNameTv;
    private EditText nameEdit;
    private EditText phoneEdit;

    private FreeHousePresenter presenter;
    private int freeType;
    private String storeId;
    private String title;
    /**
     * Null until getFreeDataSuccess; reserve copes with that by sending an empty category and the
     * non-expo order.
     */
    private ShopResult.Data store;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_free_check_house);
        // 3 is used when the extra is absent; it is the type that submit treats as a free booking,
        // and any other value always goes through the presenter step.
        freeType = getIntent().getIntExtra(Constants.FREE_TYPE, 3);
        storeId = getIntent().getStringExtra(Constants.FREE_CHECK_ID);
        title = getIntent().getStringExtra(Constants.FREE_CHECK_TITLE);
        setMyTitle(title);

        storeNameTv = (TextView) findViewById(R.id.tv_free_store);
        nameEdit = (EditText) findViewById(R.id.et_free_name);
        phoneEdit = (EditText) findViewById(R.id.et_free_phone);
        nameEdit.setText(UserInfoPreference.getRealName());
        phoneEdit.setText(UserInfoPreference.getUserPhone());
        findViewById(R.id.tv_free_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                VdsAgent.onClick(this, v);
                submit();
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        presenter = new FreeHousePresenterIpml(this);
        presenter.getFreeHouseData(storeId);
    }

    private void submit() {
        String name = nameEdit.getText().toString().trim();
        String phone = phoneEdit.getText().toString().trim();
        // Checks run in order and stop at the first failure: an empty name, then a phone whose
        // trimmed length is not exactly 11 characters. Digits are not checked, so any 11-character
        // text passes.
        if (TextUtils.isEmpty(name)) {
            T.showToast(this, R.string.booking_tip_name);
        } else if (phone.length() != 11) {
            T.showToast(this, R.string.booking_tip_phone);
        } else if (freeType == 3 && phone.equals(UserInfoPreference.getUserPhone())) {
            reserve();
        } else {
            // 监理/合同检查进入第二步；免费预约用别的号码时先验证，验证通过回到 getOrderSuccess
            presenter.goToNextActivity(freeType, phone, storeId, name, title);
        }
    }

    private void reserve() {
        String cateId = store != null ? store.getCate_id() : "";
        // The appointment date is today, formatted as yyyy-MM-dd in the China locale and then
        // passed through DataUtils.dataTwo before sending.
        String appointTime = DataUtils.dataTwo(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date()));
        // Both fields are read again here because reserve is also reached from getOrderSuccess,
        // not only from submit.
        String name = nameEdit.getText().toString().trim();
        String phone = phoneEdit.getText().toString().trim();
        // Expo stores (expo_setting 1) order through doOrderZhanHui; all others, including a store
        // that has not loaded, use doOrderDesign.
        if (store != null && store.getExpo_setting() == 1) {
            presenter.doOrderZhanHui(cateId, storeId, appointTime, name, phone);
        } else {
            presenter.doOrderDesign(cateId, storeId, appointTime, name, phone);
        }
    }

    @Override
    public void getFreeDataSuccess(ShopResult o) {
        store = o.getData();
        storeNameTv.setText(store.getStore_name());
    }

    @Override
    public void getFreeDataFail() {
        T.showToast(this, R.string.booking_store_fail);
    }

    @Override
    public void getOrderDesignSuccess() {
        T.showToast(this, R.string.booking_success);
        finish();
    }

    @Override
    public void getOrderSuccess(int type) {
        // The type argument is not used; this path re-reads both fields and books.
        reserve();
    }
}
