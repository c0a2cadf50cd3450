/*
 * Shows one store and a contract form, then turns the form into a signing page. onCreate reads the
 * store id from the intent and asks LotteryPresenter for the store's details, which come back in
 * successMallInfo. The sign button sends the trimmed form fields and the same id to getSign.
 * successSign opens the returned URL in WebViewActivity, and failSign shows the message as a
 * toast.
 */
package com.selnerel.jiabasha.component.parts.parts_mine.electronic_lottery;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.api.Constants;
import com.selnerel.jiabasha.component.common.h5_webview.WebViewActivity;
import com.selnerel.jiabasha.model.data_result.ShopResult;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.obrirex.hunbasha.base.BaseTitleActivity;
import com.obrirex.hunbasha.component.image.ImageLoadManager;
import com.obrirex.hunbasha.component.msg.T;

/**
 * 电子签约 with one store (its id in Constants.STORE_ID): the store (mall/store/detail) above a
 * form of the owner and the house. The form goes to contract/sign, and the contract it makes
 * opens in the web page, where it is signed; the page then leads to SignCompleteActivity.
 */
public class LotteryActivity extends BaseTitleActivity implements LotteryView {

    ImageView shopImg;
    TextView shopName;
    TextView shopLocation;
    TextView shopPhone;
    TextView tv_yuan;
    TextView tv_mi;
    EditText et_input_name;
    EditText et_input_id_card;
    EditText et_input_villiage_name;
    EditText et_input_area;
    EditText et_input_job_location;
    EditText et_input_contract_amount;
    EditText et_input_house_type;
    Button btn_get_sign;

    LotteryPresenter presenter;

    private String storeId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lottery);
        ButterKnife.bind(this);
        setMyTitle(R.string.lottery_title);
        // Kept in a field because the detail request and every sign request use it; a missing
        // extra gives null, which is passed on unchanged.
        storeId = getIntent().getStringExtra(Constants.STORE_ID);
        presenter = new LotteryPresenter(this);
        presenter.getMallDetail(storeId);
    }

    @Instrumented
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        VdsAgent.onClick(this, v);
        if (v.getId() == R.id.btn_get_sign) {
            // The arguments follow getSign's parameter order, not the form's field order (area,
            // amount and job location come before the store id, village and house type), so a
            // signature change must be mirrored here.
            presenter.getSign(text(et_input_name), text(et_input_id_card), text(et_input_area),
                    text(et_input_contract_amount), text(et_input_job_location), storeId,
                    text(et_input_villiage_name), text(et_input_house_type));
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    private static String text(EditText editText) {
        // Trimming keeps leading and trailing spaces out of the request, and an empty field gives
        // an empty string.
        return editText.getText().toString().trim();
    }

    @Override
    public void successSign(String url) {
        WebViewActivity.start(this, url);
    }

    @Override
    public void failSign(String msg) {
        T.showToast(this, msg);
    }

    @Override
    public void successMallInfo(ShopResult mShopResult) {
        ShopResult.Data store = mShopResult.getData();
        // A result without data leaves the store header empty instead of failing on null.
        if (store == null) {
            return;
        }
        ImageLoadManager.getInstance().loadCircleImage(this, store.getLogo(), shopImg, R.drawable.no_login_head_image);
        shopName.setText(store.getStore_name());
        shopLocation.setText(store.getAddress());
        shopPhone.setText(store.getTel());
    }
}
