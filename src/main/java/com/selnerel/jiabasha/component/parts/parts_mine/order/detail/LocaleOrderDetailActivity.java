package com.selnerel.jiabasha.component.parts.parts_mine.order.detail;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obrirex.hunbasha.base.BaseTitleActivity;
import com.selnerel.jiabasha.R;

/**
 * 到场订单详情: the store, exhibition, number, time, total, deposit, balance and QR code of a
 * locale order. The app has no request for locale orders, so only the labels show.
 */
public class LocaleOrderDetailActivity extends BaseTitleActivity {

    ImageView storeIcon;
    TextView storeName;
    TextView exhibitionName;
    TextView orderNumber;
    TextView orderTime;
    TextView orderAllPrice;
    TextView earnestMoney;
    TextView finalPayment;
    ImageView qrCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_locale_order_detail);
        ButterKnife.bind(this);
        setMyTitle(R.string.locale_order_detail_title);
    }
}
