/*
 * Shows the cash-back bank form for one order. onCreate asks the presenter for the order's
 * details, and getCashBackData fills card number, bank, bank address, holder name and ID number
 * from the reply. The address is chosen in a city dialog built on the first tap from the raw
 * province/city JSON. ifEmpty sends the order id with the five trimmed values, and only when none
 * is empty.
 */
package com.selnerel.jiabasha.component.parts.parts_mine.order_cashBack;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obrirex.hunbasha.base.BaseTitleActivity;
import com.obrirex.hunbasha.component.msg.T;
import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.model.data_models.OrderVo;
import com.selnerel.jiabasha.widget.dialog.SelectCityDialog;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 申请返现 (extra order_id): the bank card form, filled from the order, with the bank's city chosen
 * from the province/city list that ships with the app (res/raw/province_city.json).
 */
public class OrderCashBackActivity extends BaseTitleActivity implements OrderCashBackView {

    TextView tv_open_addr;
    EditText et_card_number;
    EditText et_card_bank;
    EditText et_person_id;
    EditText et_person_name;

    OrderCashBackPresenter presenter;
    private String orderId;
    private SelectCityDialog cityDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_cash_back);
        // Binds the view fields above. It has to run after setContentView and before
        // getCashBackData, onClick or ifEmpty touch them.
        ButterKnife.bind(this);
        setMyTitle(R.string.cash_back_title);
        orderId = getIntent().getStringExtra("order_id");
        findViewById(R.id.tv_cash_back_submit).setOnClickListener(new IfEmptyClickListener(this));
        presenter = new OrderCashBackPresenter(this);
        // orderId is passed on as read, even when the extra is missing. The reply reaches the form
        // through getCashBackData.
        presenter.doRequestDetail(orderId);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_open_addr:
                // The dialog and its city text are built once, on the first tap, and kept. Later
                // taps only show it again, so the raw resource is read at most once per screen.
                if (cityDialog == null) {
                    cityDialog = new SelectCityDialog(this, readCities());
                    cityDialog.setSelectCityCallBack(new SelectCityDialog.SelectCityCallBack() {
                        @Override
                        public void setCity(String city) {
                            // The picked city becomes the bank address that ifEmpty checks and
                            // submits.
                            tv_open_addr.setText(city);
                            cityDialog.dismiss();
                        }
                    });
                }
                cityDialog.show();
                break;
        }
    }

    /**
     * All five fields are required; the order is sent only when none is empty.
     */
    void ifEmpty() {
        String cardNumber = et_card_number.getText().toString().trim();
        String bank = et_card_bank.getText().toString().trim();
        String address = tv_open_addr.getText().toString().trim();
        String name = et_person_name.getText().toString().trim();
        String idCard = et_person_id.getText().toString().trim();
        // Values are trimmed before the check, so a field holding only spaces counts as empty. For
        // example, a name of "  " shows the toast and nothing is sent.
        if (TextUtils.isEmpty(cardNumber) || TextUtils.isEmpty(bank) || TextUtils.isEmpty(address)
                || TextUtils.isEmpty(name) || TextUtils.isEmpty(idCard)) {
            T.showToast(this, getString(R.string.cash_back_empty));
            return;
        }
        // The presenter takes bank and address before the card number, an order unlike the one the
        // fields are read in.
        presenter.exhibitionUpdate(orderId, bank, address, cardNumber, name, idCard);
    }

    @Override
    public void getCashBackData(OrderVo orderVo) {
        // A null order leaves every field blank for the user to fill in.
        if (orderVo == null) {
            return;
        }
        et_card_number.setText(orderVo.getBank_card_id());
        et_card_bank.setText(orderVo.getBank_name());
        tv_open_addr.setText(orderVo.getBank_address());
        et_person_name.setText(orderVo.getBank_card_name());
        et_person_id.setText(orderVo.getId_card());
    }

    /**
     * The provinces and their cities, as the JSON text SelectCityDialog parses.
     */
    private String readCities() {
        try {
            InputStream in = getResources().openRawResource(R.raw.province_city);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Copies the resource in 4096-byte chunks until read returns -1. The bytes are decoded
            // as UTF-8 only at the end, so a character split across two chunks comes out whole.
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            in.close();
            return out.toString("UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            // On a read error the dialog gets an empty JSON array: valid text with no provinces in
            // it.
            return "[]";
        }
    }
}
