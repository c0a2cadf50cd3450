/*
 * Collects a free design booking in two steps on one screen. The first layout takes name and
 * phone, prefilled from the stored account when logged in, and tv_order_next validates them before
 * passing them to presenter.checkUserPhone; showNextStep then swaps to the second layout. There
 * the four room counts are picked through the presenter into tv_loculus, tv_office, tv_kitchen and
 * tv_toilet. commit validates every field, formats the house type and sends it all through
 * presenter.commitOrder.
 */
package com.selnerel.jiabasha.component.parts.parts_home.order_design;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.selnerel.jiabasha.R;
import com.obrirex.hunbasha.base.BaseTitleActivity;
import com.obrirex.hunbasha.component.msg.T;
import com.obrirex.hunbasha.data.UserInfoPreference;

/**
 * 免费设计预约：第一步姓名和手机（非账号手机先过短信验证），第二步户型、小区、面积，提交到 mall/kezi/add。
 */
public class OrderDesignActivity extends BaseTitleActivity implements OrderDesignView {

    EditText edit_order_name;
    EditText edit_order_phone;
    TextView tv_order_next;
    TextView tv_loculus;
    LinearLayout linear_loculus;
    TextView tv_office;
    LinearLayout linear_office;
    TextView tv_kitchen;
    LinearLayout linear_kitchen;
    TextView tv_toilet;
    LinearLayout linear_toilet;
    TextView tv_order_design;
    EditText edit_community_name;
    EditText edit_house_area;
    LinearLayout first_step_layout;
    LinearLayout ll_design_text;

    private OrderDesignPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_design);
        ButterKnife.bind(this);
        setMyTitle(R.string.booking_design_title);
        // Prefilled only for a logged-in user; the fields stay editable and are validated the same
        // way.
        if (UserInfoPreference.getIntence().isLogin()) {
            edit_order_name.setText(UserInfoPreference.getRealName());
            edit_order_phone.setText(UserInfoPreference.getUserPhone());
        }
        // Step one shows first, whatever the layout declares.
        first_step_layout.setVisibility(View.VISIBLE);
        ll_design_text.setVisibility(View.GONE);
        presenter = new OrderDesignPresenter(this);
    }

    /**
     * Routes taps by view id; unlisted ids are ignored.
     */
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_clear:
                finish();
                break;
            case R.id.tv_order_next:
                // Both values are trimmed, so a name made only of spaces counts as empty.
                String name = edit_order_name.getText().toString().trim();
                String phone = edit_order_phone.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    T.showToast(this, R.string.booking_tip_name);
                } else if (phone.length() != 11) {
                    T.showToast(this, R.string.booking_tip_phone);
                } else {
                    // The second step appears only when showNextStep is called.
                    presenter.checkUserPhone(phone, name);
                }
                break;
            case R.id.linear_loculus:
                // commit later reads the text of these four TextViews, so a room count left empty
                // blocks submission.
                presenter.chooseLoculus(tv_loculus);
                break;
            case R.id.linear_office:
                presenter.chooseOffice(tv_office);
                break;
            case R.id.linear_kitchen:
                presenter.chooseKitchen(tv_kitchen);
                break;
            case R.id.linear_toilet:
                presenter.chooseToilet(tv_toilet);
                break;
            case R.id.tv_order_design:
                commit();
                break;
        }
    }

    /**
     * Checks stop at the first failure and show one toast, in this order: house type, community
     * name, area.
     */
    private void commit() {
        String block = edit_community_name.getText().toString().trim();
        String area = edit_house_area.getText().toString().trim();
        if (TextUtils.isEmpty(tv_loculus.getText()) || TextUtils.isEmpty(tv_office.getText())
                || TextUtils.isEmpty(tv_kitchen.getText()) || TextUtils.isEmpty(tv_toilet.getText())) {
            T.showToast(this, R.string.booking_tip_house_type);
        } else if (TextUtils.isEmpty(block)) {
            T.showToast(this, R.string.booking_tip_block);
        } else if (TextUtils.isEmpty(area)) {
            T.showToast(this, R.string.booking_tip_area);
        } else {
            // Fills booking_house_type's four slots in the order tv_loculus, tv_office,
            // tv_kitchen, tv_toilet.
            String houseType = getString(R.string.booking_house_type, tv_loculus.getText(), tv_office.getText(),
                    tv_kitchen.getText(), tv_toilet.getText());
            // Name and phone are read again from step one at this moment; the argument order is
            // phone, community, name, house type, area.
            presenter.commitOrder(edit_order_phone.getText().toString().trim(), block,
                    edit_order_name.getText().toString().trim(), houseType, area);
        }
    }

    /**
     * A one-way swap: nothing in this class brings step one back.
     */
    @Override
    public void showNextStep() {
        first_step_layout.setVisibility(View.GONE);
        ll_design_text.setVisibility(View.VISIBLE);
    }
}
