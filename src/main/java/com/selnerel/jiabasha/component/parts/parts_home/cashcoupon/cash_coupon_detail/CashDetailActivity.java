/*
 * onCreate requests the coupon by the CASH_COUPON_ID extra, and getCashDataSuccessed keeps the
 * result in the coupon field and fills every section from it. That field is shared. onResume and
 * most click paths check it for null first, but getApplySucceed, showFootLayout and
 * showCouponLayout read it directly, so they expect a loaded coupon. A successful claim shows a
 * toast and reloads the detail, so the claimed and remaining counts refresh through the same
 * success path. The footer switches between the claim button and the log-in button by reading the
 * login state each time it is drawn.
 */
package com.selnerel.jiabasha.component.parts.parts_home.cashcoupon.cash_coupon_detail;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.common.UIHelper;
import com.selnerel.jiabasha.component.parts.parts_home.home_adapter.CashListAdapter;
import com.selnerel.jiabasha.component.parts.parts_home.home_adapter.GroupGridAdapter;
import com.selnerel.jiabasha.model.data_models.CouponVo;
import com.selnerel.jiabasha.model.data_result.CouponDetailResult;
import com.selnerel.jiabasha.utils.CommonUtils;
import com.selnerel.jiabasha.utils.DataUtils;
import com.selnerel.jiabasha.widget.MyGridView;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.obrirex.hunbasha.base.BaseActivity;
import com.obrirex.hunbasha.component.image.ImageLoadManager;
import com.obrirex.hunbasha.component.msg.T;
import com.obrirex.hunbasha.data.UserInfoPreference;

/**
 * 现金券详情 (extra CASH_COUPON_ID): price, validity, the exchange rule, the store, the rules and
 * the store's goods; claiming it (mall/coupon/exchange) and the stores it can be used in.
 */
public class CashDetailActivity extends BaseActivity implements CashDetailView {

    ScrollView sv_cash_coupon;
    LinearLayout ll_all;
    ImageView backIv;
    TextView titleTv;
    ImageView iv_cash_detail_iv;
    TextView tv_cash_detail_name;
    TextView tv_cash_detail_adress;
    TextView cash_detail_phone;
    TextView tv_cash_detail_num;
    TextView tv_cash_detail_people;
    TextView tv_cash_detail_grade;
    MyGridView gv_cash_detail_gv;
    TextView tv_cash_detail_money;
    TextView tv_cash_detai_has_num;
    TextView cash_detail_unlogin;
    TextView tv_cash_detail_get;
    RelativeLayout ll_cash_detail_ll;
    LinearLayout ll_cash_detail_login;
    LinearLayout seeUseStoreLayout;
    RelativeLayout commentLayout;
    TextView commentPercentTv;
    RelativeLayout recommendLayout;

    /**
     * Looked up by hand after binding, and used both to show the rule text and as the scroll
     * target of the rule icon.
     */
    private TextView ruleTv;
    private CashDetailPresenter presenter;
    private String cashCouponId;
    /**
     * Null until the first detail load succeeds, and replaced on every reload.
     */
    private CouponVo coupon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cash_detail);
        ButterKnife.bind(this);
        ruleTv = (TextView) findViewById(R.id.tv_cash_detail_rule);
        cashCouponId = getIntent().getStringExtra("CASH_COUPON_ID");
        presenter = new CashPresenterIpml(this);
        presenter.doGetCashDetail(cashCouponId);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Back from the login, the footer shows the claim button.
        if (coupon != null) {
            showFootLayout(coupon.getExchange_type(), null);
        }
    }

    @Instrumented
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.cash_detail_iv:
                if (coupon != null) {
                    presenter.goToCompanyDetailActivity(coupon.getStore_id());
                }
                break;
            case R.id.cash_detail_unlogin:
            // Both the logged-out and the logged-in footer buttons call the same claim request
            // with the id from the intent.
            case R.id.cash_detail_get:
                presenter.doApplyCoupon(cashCouponId);
                break;
            case R.id.ll_see_use_store:
                if (coupon != null && coupon.getStore_ids() != null) {
                    // The usable store ids are joined with commas: [3, 7] becomes "3,7".
                    UIHelper.forwardUseStore(this, TextUtils.join(",", coupon.getStore_ids()));
                }
                break;
            case R.id.icon_rule:
                // Scrolls so that the top of the rule text is at the top of the scroll view.
                sv_cash_coupon.smoothScrollTo(0, ruleTv.getTop());
                break;
            case R.id.icon_share:
                if (coupon != null) {
                    // Shares plain text made of the title, a space and the share URL through the
                    // system chooser.
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_TEXT, coupon.getTitle() + " " + coupon.getShare_url());
                    startActivity(Intent.createChooser(intent, getString(R.string.share)));
                }
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    @Override
    public void getCashDataSuccessed(CouponDetailResult couponDetailResult) {
        coupon = couponDetailResult.getData();
        ll_all.setVisibility(View.VISIBLE);
        CommonUtils.setTvText(titleTv, coupon.getTitle());
        tv_cash_detail_money.setText("¥" + coupon.getView_money());
        // The validity line is set only when both dates are non-empty, so otherwise it keeps its
        // previous text.
        if (!TextUtils.isEmpty(coupon.getValid_start()) && !TextUtils.isEmpty(coupon.getValid_end())) {
            tv_cash_detail_num.setText(getString(R.string.valid_time,
                    DataUtils.timePoint(coupon.getValid_start()), DataUtils.timePoint(coupon.getValid_end())));
        }
        tv_cash_detail_people.setText(getString(R.string.received, coupon.getReceive_count()));
        // Remaining equals total minus received, floored at 0: a total of 100 with 30 received
        // shows 70, and 120 received shows 0.
        tv_cash_detai_has_num.setText(getString(R.string.left,
                Math.max(0, coupon.getTotal_count() - coupon.getReceive_count())));
        CommonUtils.setTvText(ruleTv, coupon.getDesc_str());
        // Without a store object, the logo, name, address, phone and rating views are left as they
        // were.
        if (coupon.getStore() != null) {
            ImageLoadManager.getInstance().loadImage(this, coupon.getStore().getLogo(), iv_cash_detail_iv,
                    R.drawable.image_default_small);
            CommonUtils.setTvText(tv_cash_detail_name, coupon.getStore().getStore_name());
            CommonUtils.setTvText(tv_cash_detail_adress, coupon.getStore().getAddress());
            CommonUtils.setTvText(cash_detail_phone, coupon.getStore().getTel());
            // The rating row is hidden when the rating is empty, but its text is set either way.
            commentLayout.setVisibility(TextUtils.isEmpty(coupon.getStore().getRate_best()) ? View.GONE : View.VISIBLE);
            commentPercentTv.setText(getString(R.string.rate_best, coupon.getStore().getRate_best()));
        }
        // The "see usable stores" row shows only when CommonUtils.listNull is false for the store
        // id list.
        seeUseStoreLayout.setVisibility(CommonUtils.listNull(coupon.getStore_ids()) ? View.GONE : View.VISIBLE);
        boolean noGoods = CommonUtils.listNull(coupon.getProduct_list());
        recommendLayout.setVisibility(noGoods ? View.GONE : View.VISIBLE);
        gv_cash_detail_gv.setVisibility(noGoods ? View.GONE : View.VISIBLE);
        // The goods adapter is built and attached even when the goods block is hidden.
        GroupGridAdapter goodsAdapter = new GroupGridAdapter(this, coupon.getProduct_list(), 0);
        goodsAdapter.setOnItemClickListener(new GroupGridAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String productId) {
                // Tapping a product opens its goods detail page using the product id the adapter
                // passes back.
                UIHelper.forwardGoodsDetail(CashDetailActivity.this, productId);
            }
        });
        gv_cash_detail_gv.setAdapter(goodsAdapter);
    }

    @Override
    public void getCashDataFailed() {
        T.showToast(this, R.string.detail_fail);
    }

    @Override
    public void getApplySucceed() {
        // The coupon's own success message is shown when present, and the default apply_success
        // text otherwise.
        T.showToast(this, TextUtils.isEmpty(coupon.getSuccess_desc())
                ? getString(R.string.apply_success) : coupon.getSuccess_desc());
        // Fetching the detail again runs getCashDataSuccessed, which replaces the coupon and
        // updates the counts.
        presenter.doGetCashDetail(cashCouponId);
    }

    @Override
    public void getApplyFail() {
    }

    /**
     * Logged in, the claim button (with the points it costs); otherwise the log-in button.
     */
    @Override
    public void showFootLayout(int exchangeType, CouponDetailResult couponDetailResult) {
        // The whole footer is made visible first, and the login state then picks which of its two
        // parts shows.
        ll_cash_detail_ll.setVisibility(View.VISIBLE);
        boolean login = UserInfoPreference.getIntence().isLogin();
        ll_cash_detail_login.setVisibility(login ? View.VISIBLE : View.GONE);
        cash_detail_unlogin.setVisibility(login ? View.GONE : View.VISIBLE);
        // A positive score shows the points price, for example exchange_score with 50, and a score
        // of 0 or less shows the plain apply label.
        tv_cash_detail_get.setText(coupon.getScore() > 0
                ? getString(R.string.exchange_score, coupon.getScore())
                : getString(R.string.apply));
    }

    /**
     * The coupon's rule by exchange type: per member level, a flat cut, or a cut above a sum.
     */
    @Override
    public void showCouponLayout(int exchangeType, CouponDetailResult couponDetailResult) {
        // The grade rule text is set only when level prices exist. It is formatted by
        // CashListAdapter.setCashText on an adapter created with a null list, and both parameters
        // of this method go unused.
        if (coupon.getLevel_prices() != null) {
            tv_cash_detail_grade.setText(new CashListAdapter(this, null).setCashText(coupon));
        }
    }
}
