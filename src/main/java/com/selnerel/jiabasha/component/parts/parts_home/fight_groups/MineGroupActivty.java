/*
 * Joins a group buy for one product. onCreate reads the product and store ids, prefills name and
 * phone for a logged-in user and loads the product details. Those details supply the category id
 * and a fallback store id for the reservation. A phone different from the stored account phone
 * needs SMS verification: typing a new 11-character number requests a code, and the presenter may
 * answer through requestOverThree with an image code to enter first. submit checks the code
 * through the presenter, and only checkCodeSucceed goes on to reserve. A successful reservation
 * toasts and closes the screen.
 */
package com.selnerel.jiabasha.component.parts.parts_home.fight_groups;

import android.app.DatePickerDialog;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.growingio.android.sdk.agent.VdsAgent;
import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.common.UIHelper;
import com.selnerel.jiabasha.model.data_result.ShopDetailResult;
import com.selnerel.jiabasha.utils.CommonUtils;
import com.selnerel.jiabasha.utils.DataUtils;
import com.selnerel.jiabasha.utils.MyTextWatch;
import com.selnerel.jiabasha.utils.StrUtils;
import com.obrirex.hunbasha.base.BaseTitleActivity;
import com.obrirex.hunbasha.component.image.ImageLoadManager;
import com.obrirex.hunbasha.component.msg.T;
import com.obrirex.hunbasha.data.UserInfoPreference;

import java.util.Calendar;
import java.util.Locale;

/**
 * 我要参团（extras product_id, COMPANY_STORE_ID）：姓名、手机、图形码、短信码、到店时间，提交到 mall/store/reserve。
 * 与账号手机不同的号码要先过短信验证。
 */
public class MineGroupActivty extends BaseTitleActivity implements MineGroupView {

    LinearLayout storeLayout;
    TextView tv_group_title;
    ImageView iv_group_pic;
    TextView tv_group_name;
    TextView tv_group_people;
    TextView tv_group_new_price;
    TextView tv_group_old_price;
    EditText et_group_input_name;
    EditText et_group_input_phone;
    EditText et_group_input_two_code;
    EditText et_group_input_code;
    ImageView iv_code;
    TextView tv_group_time;
    LinearLayout ll_group_code_layout;
    LinearLayout ll_two_code_layout;
    View lineView;
    LinearLayout ll_shop;
    TextView tv_group_fingt_group;

    private MineGroupPresenter presenter;
    private String productId;
    private String storeId;
    /**
     * Set only in getGroupDataSucceed, so a reservation sent before the details arrive carries a
     * null category.
     */
    private String cateId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_group);
        ButterKnife.bind(this);
        setMyTitle(R.string.group_join);
        productId = getIntent().getStringExtra("product_id");
        storeId = getIntent().getStringExtra("COMPANY_STORE_ID");
        presenter = new MineGroupPresenerIpml(this);

        if (UserInfoPreference.getIntence().isLogin()) {
            et_group_input_name.setText(UserInfoPreference.getRealName());
            et_group_input_phone.setText(UserInfoPreference.getUserPhone());
        }
        // Visibility starts from the prefilled phone: the account's own number hides the SMS code
        // rows, while an empty or different number shows them.
        showCodeLayout(needCheckPhone(et_group_input_phone.getText().toString()));
        // The image-code row always starts hidden and is shown only by requestOverThree.
        ll_two_code_layout.setVisibility(View.GONE);
        et_group_input_phone.addTextChangedListener(new MyTextWatch() {
            @Override
            public void afterTextChanged(Editable editable) {
                String phone = editable.toString().trim();
                showCodeLayout(needCheckPhone(phone));
                // 一个新号码输满11位就发短信验证码
                if (phone.length() == 11 && needCheckPhone(phone)) {
                    presenter.doGetCode(phone, "", false);
                }
            }
        });
        et_group_input_two_code.addTextChangedListener(new MyTextWatch() {
            @Override
            public void afterTextChanged(Editable editable) {
                // 图形码输满4位后带着它重发短信
                if (editable.length() == 4) {
                    presenter.doGetCode(getPhone(), editable.toString(), false);
                }
            }
        });
        presenter.doShopDetailData(productId);
    }

    private String getPhone() {
        return et_group_input_phone.getText().toString().trim();
    }

    private boolean needCheckPhone(String phone) {
        return !phone.equals(UserInfoPreference.getUserPhone());
    }

    /**
     * Hiding the code row also hides the image-code row, so the image row never shows on its own.
     */
    private void showCodeLayout(boolean show) {
        ll_group_code_layout.setVisibility(show ? View.VISIBLE : View.GONE);
        lineView.setVisibility(show ? View.VISIBLE : View.GONE);
        if (!show) {
            ll_two_code_layout.setVisibility(View.GONE);
        }
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_store:
                UIHelper.forwardStoreDetail(this, storeId);
                break;
            case R.id.iv_code:
                // Tapping the image asks again with an empty image code and true.
                presenter.doGetCode(getPhone(), "", true);
                break;
            case R.id.tv_group_time:
                chooseTime();
                break;
            case R.id.tv_group_fingt_group:
                submit();
                break;
        }
    }

    private void chooseTime() {
        Calendar calendar = Calendar.getInstance();
        // The picker opens on the current date.
        DatePickerDialog dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // month is zero-based, hence +1: month index 2 and day 5 become "-03-05" after the
                // year. Locale.CHINA fixes the digit formatting.
                tv_group_time.setText(String.format(Locale.CHINA, "%d-%02d-%02d", year, month + 1, dayOfMonth));
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        VdsAgent.showDialog(dialog);
    }

    private void submit() {
        String name = et_group_input_name.getText().toString().trim();
        String phone = getPhone();
        if (TextUtils.isEmpty(name)) {
            T.showToast(this, R.string.group_tip_name);
        } else if (phone.length() != 11) {
            T.showToast(this, R.string.group_tip_phone);
        } else if (TextUtils.isEmpty(tv_group_time.getText())) {
            T.showToast(this, R.string.group_choose_time);
        } else if (needCheckPhone(phone)) {
            String code = et_group_input_code.getText().toString().trim();
            if (TextUtils.isEmpty(code)) {
                T.showToast(this, R.string.group_tip_code);
            } else {
                presenter.doCheckCode(phone, code);
            }
        } else {
            reserve();
        }
    }

    private void reserve() {
        // The displayed yyyy-MM-dd text is passed through DataUtils.dataTwo before sending. Name
        // and phone are re-read at this moment, so they reflect the fields when reserve runs.
        presenter.doRequestFlat(productId, cateId, storeId, DataUtils.dataTwo(tv_group_time.getText().toString()),
                et_group_input_name.getText().toString().trim(), getPhone());
    }

    @Override
    public void getCodeSucceed() {
        T.showToast(this, R.string.tos_codeDialog_codeSend);
        // A successful send hides the image-code row again.
        ll_two_code_layout.setVisibility(View.GONE);
    }

    @Override
    public void getCodeFailed() {
        T.showToast(this, R.string.tos_codeDialog_codeFail);
    }

    @Override
    public void checkCodeSucceed() {
        reserve();
    }

    @Override
    public void checkCodeFail() {
        T.showToast(this, R.string.tos_codeDialog_codeIncorrect);
    }

    @Override
    public void getGroupDataSucceed(ShopDetailResult data) {
        ShopDetailResult.Data goods = data.getData();
        cateId = goods.getCate_id();
        // The store id from the intent wins; the product's store id is used only when the extra is
        // missing or empty.
        if (TextUtils.isEmpty(storeId)) {
            storeId = goods.getStore_id();
        }
        tv_group_name.setText(goods.getProduct_name());
        // Only the first image is shown, and only when the list is non-empty.
        if (goods.getImgs() != null && !goods.getImgs().isEmpty()) {
            ImageLoadManager.getInstance().loadImage(this, goods.getImgs().get(0), iv_group_pic, R.drawable.image_default_small);
        }
        if (goods.getStore() != null) {
            tv_group_title.setText(goods.getStore().getStore_name());
        }
        // In an active group buy, the group price is shown as the new price and the mall price is
        // struck through as the old price. Otherwise only the mall price is shown, and the
        // old-price view is left untouched.
        if (goods.getTuan() != null && goods.getTuan().isTuaning()) {
            tv_group_people.setText(getString(R.string.tuan_count, goods.getTuan().getOrder_cnt()));
            StrUtils.setPrice(this, tv_group_new_price, goods.getTuan().getPrice());
            StrUtils.setPrice(this, tv_group_old_price, goods.getMall_price());
            // OR-ing into the existing flags keeps them and adds only the strike-through.
            tv_group_old_price.getPaint().setFlags(tv_group_old_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            StrUtils.setMallPrice(this, tv_group_new_price, goods.getMall_price());
        }
    }

    @Override
    public void getGroupDataFailed() {
        T.showToast(this, R.string.group_detail_fail);
    }

    @Override
    public void getFightGroupSucceed() {
        T.showToast(this, R.string.group_join_success);
        finish();
    }

    @Override
    public void refreshBitmapCode(String data) {
        // If decoding yields null, the previous image stays.
        Bitmap bitmap = CommonUtils.stringToBitmap(data);
        if (bitmap != null) {
            iv_code.setImageBitmap(bitmap);
        }
    }

    @Override
    public void requestOverThree(String data) {
        // Clearing the input cannot trigger the 4-character resend, because its length becomes 0.
        ll_two_code_layout.setVisibility(View.VISIBLE);
        et_group_input_two_code.setText("");
        refreshBitmapCode(data);
    }
}
