/*
 * Shows one of the user's coupons. onCreate draws the code passed in the intent at once, then asks
 * CouponDetailPresenter for the full coupon by its id. getCouponDataSucceed fills the picture,
 * price, validity, code, rule rows, store contact and the use-store link. Each heading tap sends a
 * show or hide request to the presenter, chosen by the panel's current visibility; the presenter
 * answers through showRuleContent, hideRuleContent, showPhoneContent or hidePhoneContent.
 * cashCodeId is kept so doRefresh can repeat the same request.
 */
package com.selnerel.jiabasha.component.parts.parts_mine.mine_coupon_detail;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.common.UIHelper;
import com.selnerel.jiabasha.model.data_models.MineCouponVo;
import com.selnerel.jiabasha.model.data_result.MineCouponDetailResult;
import com.selnerel.jiabasha.utils.CommonUtils;
import com.selnerel.jiabasha.utils.DataUtils;
import com.selnerel.jiabasha.widget.dialog.QRCodeDialog;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.obrirex.hunbasha.base.BaseTitleActivity;
import com.obrirex.hunbasha.common.ErrType;
import com.obrirex.hunbasha.component.image.ImageLoadManager;

/**
 * 现金券详情 of one of my coupons (extras MINE_CASH_COUPON_ID, MINE_CASH_COUPON_CODE): the code and
 * its QR picture, the rules and the store's phone and address, each panel opened and closed by
 * its heading.
 */
public class MineCouponDetailActivity extends BaseTitleActivity implements CouponDetailView {

    RelativeLayout rl_all;
    ImageView iv_mine_group_pic;
    TextView tv_price;
    TextView tv_name;
    TextView tv_time;
    ImageView iv_group_detail_code;
    TextView tv_group_detail_code_num;
    TextView tv_overdue_time;
    TextView tv_group_detail_rule;
    LinearLayout ll_group_detail_rule_ll;
    LinearLayout ll_group_detail_phone_ll;
    TextView tv_group_detail_phone;
    TextView tv_group_detail_phone_num;
    TextView tv_group_detail_address;
    LinearLayout ll_rule_range;
    LinearLayout ll_rule_reminder;
    LinearLayout ll_rule_desc;
    TextView tv_cash_detail_range;
    TextView tv_rule_reminder;
    TextView tv_cash_detail_layout;
    TextView checkUseTv;

    private CouponDetailPresenter presenter;
    private String cashCodeId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_coupon_detail);
        ButterKnife.bind(this);
        setMyTitle(R.string.mine_coupon_detail_title);
        // Stored in a field because both the first request and doRefresh send it; a missing extra
        // is passed on as null.
        cashCodeId = getIntent().getStringExtra("MINE_CASH_COUPON_ID");
        // Drawn before the network answer so the code shows while loading. showCode returns early
        // on a null or empty code, and the answer's code redraws it later.
        showCode(getIntent().getStringExtra("MINE_CASH_COUPON_CODE"));
        // The presenter is created only after the views are bound and the code drawn, because its
        // callbacks write to those views.
        presenter = new CouponDetailPresenterIpml(this);
        presenter.doGetCouponDetailData(cashCodeId);
    }

    @Override
    public void doRefresh() {
        presenter.doGetCouponDetailData(cashCodeId);
    }

    @Instrumented
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        VdsAgent.onClick(this, view);
        // Nothing changes visibility here. The panel's current state picks the show or the hide
        // request, so each heading tap flips the panel once the presenter calls back.
        switch (view.getId()) {
            case R.id.tv_group_detail_rule:
                if (ll_group_detail_rule_ll.getVisibility() == View.VISIBLE) {
                    presenter.doHideRuleContent();
                } else {
                    presenter.doShowRuleContent();
                }
                break;
            case R.id.tv_group_detail_phone:
                if (ll_group_detail_phone_ll.getVisibility() == View.VISIBLE) {
                    presenter.doHidePhoneContent();
                } else {
                    presenter.doShowPhoneContent();
                }
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    private void showCode(String code) {
        if (TextUtils.isEmpty(code)) {
            return;
        }
        tv_group_detail_code_num.setText(getString(R.string.code, code));
        // 180 dp in pixels, truncated by the int cast: density 2.0 gives a 360 px square, 3.0
        // gives 540 px and 1.5 gives 270 px.
        int size = (int) (180 * getResources().getDisplayMetrics().density);
        iv_group_detail_code.setImageBitmap(QRCodeDialog.createQRCode(code, size));
    }

    @Override
    public void getCouponDataSucceed(MineCouponDetailResult mineCouponDetailResultr) {
        // Replaces the loading or error view with the body before the body is filled.
        showBaseBodyView();
        final MineCouponVo coupon = mineCouponDetailResultr.getData();
        ImageLoadManager.getInstance().loadImage(this, coupon.getImg_url(), iv_mine_group_pic, R.drawable.image_default_small);
        // view_money is shown exactly as received after the yen sign, with no number formatting.
        tv_price.setText("¥" + coupon.getView_money());
        CommonUtils.setTvText(tv_name, coupon.getTitle());
        // Both dates are required. If either is empty, neither the range nor the expiry line is
        // written, and both views keep any earlier text, for example from a previous refresh.
        if (!TextUtils.isEmpty(coupon.getValid_start()) && !TextUtils.isEmpty(coupon.getValid_end())) {
            tv_time.setText(getString(R.string.valid_time,
                    DataUtils.timePoint(coupon.getValid_start()), DataUtils.timePoint(coupon.getValid_end())));
            tv_overdue_time.setText(getString(R.string.overdue_time, DataUtils.timePoint(coupon.getValid_end())));
        }
        // The server's code replaces the one from the intent. An empty code here leaves the
        // intent's code on screen.
        showCode(coupon.getCash_coupon_code());
        // Each rule row is hidden when its value is empty, so the rule panel lists only the filled
        // rows.
        showRule(ll_rule_range, tv_cash_detail_range, coupon.getStore_name());
        showRule(ll_rule_reminder, tv_rule_reminder, coupon.getSuccess_desc());
        showRule(ll_rule_desc, tv_cash_detail_layout, coupon.getDesc_str());
        // Without a store, the phone and address views keep whatever they held before.
        if (coupon.getStore() != null) {
            CommonUtils.setTvText(tv_group_detail_phone_num, coupon.getStore().getTel());
            CommonUtils.setTvText(tv_group_detail_address, coupon.getStore().getAddress());
        }
        // Hidden when CommonUtils.listNull flags the store id list; otherwise shown.
        checkUseTv.setVisibility(CommonUtils.listNull(coupon.getStore_ids()) ? View.GONE : View.VISIBLE);
        // Each successful load sets a new listener. It captures that load's coupon, so the ids
        // sent are always from the latest answer.
        checkUseTv.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                VdsAgent.onClick(this, v);
                // Store ids are joined with commas; for example, ids 12 and 40 become "12,40".
                UIHelper.forwardUseStore(MineCouponDetailActivity.this, TextUtils.join(",", coupon.getStore_ids()));
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    /**
     * Static because it touches only the views it is given; the text is set even when the row is
     * hidden.
     */
    private static void showRule(LinearLayout layout, TextView text, String value) {
        layout.setVisibility(TextUtils.isEmpty(value) ? View.GONE : View.VISIBLE);
        CommonUtils.setTvText(text, value);
    }

    @Override
    public void getCouponDetailFail() {
        // Any failed load, including a refresh, replaces the body with the data-error view.
        showBaseErrDataView(ErrType.DATA_ERR);
    }

    @Override
    public void showRuleContent() {
        ll_group_detail_rule_ll.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideRuleContent() {
        ll_group_detail_rule_ll.setVisibility(View.GONE);
    }

    @Override
    public void showPhoneContent() {
        ll_group_detail_phone_ll.setVisibility(View.VISIBLE);
    }

    @Override
    public void hidePhoneContent() {
        ll_group_detail_phone_ll.setVisibility(View.GONE);
    }
}
