/*
 * Shows one product's details. onCreate loads the product by id and, for a logged-in user, its
 * follow state. The success callback fills the banner, prices, store, HTML content, parameters and
 * recommendations, and keeps the result in goodsData for the click handlers. For a product in an
 * active group buy, showTuan switches to the group layout, fills tier prices and progress, and
 * starts a countdown to the group's end that onDestroy cancels. Share, store, free-booking and
 * join taps do nothing until goodsData is set.
 */
package com.selnerel.jiabasha.component.parts.parts_home.group_shop_detail;

import android.graphics.Paint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.api.Constants;
import com.selnerel.jiabasha.common.UIHelper;
import com.selnerel.jiabasha.component.parts.parts_home.home_adapter.ShopRecommendAdapter;
import com.selnerel.jiabasha.custom_views.ProgressView;
import com.selnerel.jiabasha.model.data_models.FollowVo;
import com.selnerel.jiabasha.model.data_models.ParameterVo;
import com.selnerel.jiabasha.model.data_models.CollectionProductVo.TuanSetting;
import com.selnerel.jiabasha.model.data_result.ShopDetailResult;
import com.selnerel.jiabasha.utils.StrUtils;
import com.selnerel.jiabasha.widget.CusScrollView;
import com.selnerel.jiabasha.widget.MyListView;
import com.obrirex.hunbasha.base.BaseActivity;
import com.obrirex.hunbasha.component.image.ImageLoadManager;
import com.obrirex.hunbasha.component.msg.T;
import com.obrirex.hunbasha.data.UserInfoPreference;
import com.obrirex.hunbasha.view.UnscrollableGridView;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品详情：轮播图、价格、拼团倒计时与进度、参数、推荐商品；关注、分享、进店、免费预约与参团。
 */
public class GoodsDetailActivity extends BaseActivity implements GoodsDetailView {

    ImageView followIv;
    BGABanner bannerView;
    TextView goodsNameTv;
    TextView goodsPriceTv;
    TextView goodsOrignPriceTv;
    TextView goodsTipTv;
    View couponView;
    RelativeLayout couponLayout;
    ImageView moreIv;
    ImageView storeLogoView;
    TextView storeNameTv;
    TextView storeDescTv;
    WebView detailWebView;
    MyListView parameterLv;
    UnscrollableGridView recommendGv;
    LinearLayout ordinaryGoodsLayout;
    LinearLayout pinTuanLayout;
    TextView dayTv;
    TextView hourTv;
    TextView minuteTv;
    TextView secondTv;
    ProgressView progressView;
    TextView pinTuanDesc;
    TextView pinTuanCount;
    RelativeLayout tuanGoodsLayout;
    TextView orderTv;
    TextView currentPriceTv;
    TextView orderCountTv;
    CusScrollView scrollView;
    LinearLayout topTabLayout;
    LinearLayout middleTabLayout;
    TextView moneyFirstTv;
    TextView moneySecondTv;
    TextView moneyThirdTv;

    private GoodsDetailPresenter presenter;
    private String productId;
    private ShopDetailResult.Data goodsData;
    /**
     * Mirrors followIv's selected state and changes only on a successful server response; it stays
     * false for users who are not logged in.
     */
    private boolean isFollow;
    /**
     * At most one timer runs, because startCountDown cancels the previous one before creating
     * another.
     */
    private CountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_detail);
        ButterKnife.bind(this);
        productId = getIntent().getStringExtra(Constants.PRODUCT_DETAIL_ID);
        bannerView.setAdapter(new BGABanner.Adapter() {
            @Override
            public void fillBannerItem(BGABanner banner, View view, Object model, int position) {
                // model is one element of the list given to setData, here an image URL string.
                ImageLoadManager.getInstance().loadImage(GoodsDetailActivity.this, String.valueOf(model),
                        (ImageView) view, R.drawable.image_default);
            }
        });
        presenter = new GoodsDetailPresenterImpl(this);
        presenter.getGoodsDetailData(productId);
        if (UserInfoPreference.getIntence().isLogin()) {
            presenter.getFollowStatus(productId, Constants.FOLLOW_TYPE_GOODS);
        }
    }

    @Override
    public void getGoodsDetailSuccess(ShopDetailResult shopDetailResult) {
        goodsData = shopDetailResult.getData();
        showBanner(goodsData.getImgs());
        goodsNameTv.setText(goodsData.getProduct_name());
        StrUtils.setMallPrice(this, goodsPriceTv, goodsData.getMall_price());
        StrUtils.setPrice(this, goodsOrignPriceTv, goodsData.getPrice());
        // Adds strike-through to the original price while keeping the paint's existing flags.
        goodsOrignPriceTv.getPaint().setFlags(goodsOrignPriceTv.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        goodsTipTv.setText(goodsData.getShort_desc());

        // The coupon row and its companion view are shown or hidden together; a null or empty
        // coupon list hides both.
        boolean hasCoupon = goodsData.getCoupon() != null && !goodsData.getCoupon().isEmpty();
        couponLayout.setVisibility(hasCoupon ? View.VISIBLE : View.GONE);
        couponView.setVisibility(hasCoupon ? View.VISIBLE : View.GONE);

        if (goodsData.getStore() != null) {
            ImageLoadManager.getInstance().loadImage(this, goodsData.getStore().getLogo(), storeLogoView,
                    R.drawable.image_default_small);
            storeNameTv.setText(goodsData.getStore().getStore_name());
            storeDescTv.setText(goodsData.getStore().getAddress());
        }

        if (!TextUtils.isEmpty(goodsData.getContent())) {
            // The constant is prepended to the HTML content; empty content leaves the web view
            // untouched.
            detailWebView.loadDataWithBaseURL(null, Constants.NEWS_CONTENT_VIEWPOR + goodsData.getContent(),
                    "text/html", "utf-8", null);
        }

        List<String> parameters = new ArrayList<>();
        if (goodsData.getAttr() != null) {
            // Each attribute becomes one "name：value" line, in the map's value iteration order.
            for (ParameterVo parameterVo : goodsData.getAttr().values()) {
                parameters.add(parameterVo.getName() + "：" + parameterVo.getValue());
            }
        }
        // A fresh adapter is set on each load; with no attributes the list is empty.
        parameterLv.setAdapter(new ArrayAdapter<>(this, R.layout.adapter_goods_parameter_item, parameters));

        if (goodsData.getGuess() != null) {
            recommendGv.setAdapter(new ShopRecommendAdapter(this, goodsData.getGuess()));
        }
        showTuan();
    }

    /**
     * 拼团中的商品显示拼团价、倒计时、阶梯进度和参团按钮，其余显示普通商品的预约栏。
     */
    private void showTuan() {
        boolean tuaning = goodsData.getTuan() != null && goodsData.getTuan().isTuaning();
        pinTuanLayout.setVisibility(tuaning ? View.VISIBLE : View.GONE);
        tuanGoodsLayout.setVisibility(tuaning ? View.VISIBLE : View.GONE);
        ordinaryGoodsLayout.setVisibility(tuaning ? View.GONE : View.VISIBLE);
        if (!tuaning) {
            return;
        }
        // The same order count feeds both count labels and the progress view.
        int orderCount = goodsData.getTuan().getOrder_cnt();
        StrUtils.setPrice(this, currentPriceTv, goodsData.getTuan().getPrice());
        orderCountTv.setText(getString(R.string.tuan_count, orderCount));
        pinTuanCount.setText(getString(R.string.tuan_count, orderCount));
        pinTuanDesc.setText(getString(R.string.goods_tuan_desc, goodsData.getTuan().getMax_num()));

        TuanSetting tuanSetting = goodsData.getTuan_setting();
        // Without tier settings, the tier labels, progress and countdown are not updated.
        if (tuanSetting == null) {
            return;
        }
        List<Integer> nums = new ArrayList<>();
        List<String> prices = new ArrayList<>();
        if (tuanSetting.getTuan() != null) {
            for (TuanSetting.SmallTuan tuanPrice : tuanSetting.getTuan()) {
                nums.add(tuanPrice.getNum());
                prices.add("¥" + formatPrice(tuanPrice.getPrice()));
            }
        }
        // Up to three tiers are labelled. For example, two tiers give "¥99" and "¥89" with the
        // third label blank, and any tiers beyond three get no label.
        TextView[] moneyTvs = {moneyFirstTv, moneySecondTv, moneyThirdTv};
        for (int i = 0; i < moneyTvs.length; i++) {
            moneyTvs[i].setText(i < prices.size() ? prices.get(i) : "");
        }
        // The progress view is updated only when at least one tier exists.
        if (!nums.isEmpty()) {
            progressView.setFlatProgress(nums, orderCount, prices);
        }
        // getEnd is multiplied by 1000, so it is in seconds; an end 100 seconds away yields about
        // 100000 ms.
        startCountDown(tuanSetting.getEnd() * 1000L - System.currentTimeMillis());
    }

    private void startCountDown(long millis) {
        // Cancelling first stops a reload from leaving two timers writing the same labels.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // A past end is shown as all zeros and no timer is started.
        showLeftTime(Math.max(millis, 0));
        if (millis <= 0) {
            return;
        }
        // Ticks every second. onFinish writes zero because the last tick may still show one
        // second.
        countDownTimer = new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                showLeftTime(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                showLeftTime(0);
            }
        };
        countDownTimer.start();
    }

    private void showLeftTime(long millis) {
        // For example, 90061000 ms is 90061 s, shown as 1 day, 01 hour, 01 minute, 01 second.
        long seconds = millis / 1000;
        dayTv.setText(String.valueOf(seconds / 86400));
        hourTv.setText(String.format("%02d", seconds % 86400 / 3600));
        minuteTv.setText(String.format("%02d", seconds % 3600 / 60));
        secondTv.setText(String.format("%02d", seconds % 60));
    }

    @Override
    public void showBanner(List<String> banners) {
        if (banners == null || banners.isEmpty()) {
            bannerView.setVisibility(View.GONE);
            return;
        }
        bannerView.setVisibility(View.VISIBLE);
        // Auto-play is on only when there is more than one image.
        bannerView.setAutoPlayAble(banners.size() > 1);
        bannerView.setData(R.layout.view_banner_item, banners, null);
    }

    @Override
    public void getFollowStatus(FollowVo followVo) {
        isFollow = followVo.isData();
        followIv.setSelected(isFollow);
    }

    @Override
    public void createFollow(FollowVo followVo) {
        // isFollow changes only on success. A failure with an empty error message gives no
        // feedback.
        if (followVo.isData()) {
            isFollow = true;
            followIv.setSelected(true);
            T.showToast(this, R.string.goods_follow_success);
        } else if (!TextUtils.isEmpty(followVo.getErr())) {
            T.showToast(this, followVo.getErr());
        }
    }

    @Override
    public void cancelFollow(FollowVo followVo) {
        if (followVo.isData()) {
            isFollow = false;
            followIv.setSelected(false);
            T.showToast(this, R.string.goods_follow_cancel);
        } else if (!TextUtils.isEmpty(followVo.getErr())) {
            T.showToast(this, followVo.getErr());
        }
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.icon_back:
                finish();
                break;
            case R.id.icon_collection:
                // Users who are not logged in go to login; otherwise isFollow decides whether to
                // cancel or create the follow.
                if (!UserInfoPreference.getIntence().isLogin()) {
                    UIHelper.forwardPhoneLogin(this);
                } else if (isFollow) {
                    presenter.cancelFollow(productId, Constants.FOLLOW_TYPE_GOODS);
                } else {
                    presenter.createFollow(productId, Constants.FOLLOW_TYPE_GOODS);
                }
                break;
            case R.id.icon_share:
                if (goodsData != null) {
                    // The share content is the product name and its share URL.
                    new ShareDialog(this, true, new LinkShareView(this, goodsData.getProduct_name(), goodsData.getShare_url())).show();
                }
                break;
            case R.id.rl_store:
                if (goodsData != null) {
                    UIHelper.forwardStoreDetail(this, goodsData.getStore_id());
                }
                break;
            case R.id.tv_free_yuyue:
                if (goodsData != null) {
                    UIHelper.forwardFreeOrder(this, 3, goodsData.getStore_id(), getString(R.string.goods_free_order));
                }
                break;
            case R.id.tv_order:
                if (goodsData != null) {
                    // Joining passes this screen's product id together with the product's store
                    // id.
                    UIHelper.forwardPingTuan(this, productId, goodsData.getStore_id());
                }
                break;
        }
    }

    /**
     * 3.0 -> "3", 3.5 -> "3.5"
     */
    private String formatPrice(float price) {
        return price == (int) price ? String.valueOf((int) price) : String.valueOf(price);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops the timer from updating views after the activity is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
