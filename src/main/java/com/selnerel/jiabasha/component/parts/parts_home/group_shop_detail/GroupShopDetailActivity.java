/*
 * Shows one group-buy product. onCreate reads the product id from the intent, builds the three
 * pager pages, then starts the product and ad requests on the presenter, which gets this activity
 * as its ShopDetailView. The view callbacks below fill the header, banner, tier section, bottom
 * bar and pages, and they store shopData, adList and isTuaning for onClick to read later. Taps
 * that need the product are ignored while shopData is still null, and the bottom button either
 * joins the group or books a free visit depending on isTuaning.
 */
package com.selnerel.jiabasha.component.parts.parts_home.group_shop_detail;

import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.api.Constants;
import com.selnerel.jiabasha.common.UIHelper;
import com.selnerel.jiabasha.component.parts.parts_home.home_adapter.GroupGridAdapter;
import com.selnerel.jiabasha.custom_views.CustomViewPager;
import com.selnerel.jiabasha.custom_views.ProgressView;
import com.selnerel.jiabasha.model.data_models.AdVo;
import com.selnerel.jiabasha.model.data_models.ParameterVo;
import com.selnerel.jiabasha.model.data_models.CollectionProductVo.TuanSetting;
import com.selnerel.jiabasha.model.data_result.ShopDetailResult;
import com.selnerel.jiabasha.utils.StrUtils;
import com.selnerel.jiabasha.widget.GuideLinkageLayout;
import com.selnerel.jiabasha.widget.MyGridView;
import com.obrirex.hunbasha.base.BaseActivity;
import com.obrirex.hunbasha.component.image.ImageLoadManager;
import com.obrirex.hunbasha.component.msg.T;
import com.obrirex.hunbasha.data.UserInfoPreference;

import java.util.ArrayList;
import java.util.List;

/**
 * 拼团商品详情（extra PRODUCT_DETAIL_ID）：商品、拼团阶梯、店铺、广告，详情/参数/推荐三页，参团或免费预约。
 */
public class GroupShopDetailActivity extends BaseActivity implements ShopDetailView {

    ImageView iv_group_detail_iv;
    ImageView iv_group_detail_share;
    ImageView iv_group_detail_old_iv;
    ImageView iv_group_detail_old_share;
    BGABanner banner_group_detail_banner;
    TextView tv_group_detail_new_price;
    TextView tv_group_name;
    TextView tv_renovate_comment;
    TextView tv_renovate_order;
    TextView tv_renovate_permission;
    GuideLinkageLayout gll_shop_detail_layout;
    TextView tv_group_detail_old_price;
    RelativeLayout rl_group_detail_layout;
    LinearLayout ll_group_detail_shop_layout;
    TextView tv_group_detail_explain;
    TextView tv_group_detail_height_price;
    TextView tv_group_detail_enrollment;
    TextView tv_group_detail_remaining;
    ImageView iv_group_detail_image;
    TextView tv_group_detail_title;
    TextView tv_group_detail_left;
    TextView tv_group_detail_middle;
    TextView tv_group_detail_right;
    ImageView iv_group_detail_divider;
    CustomViewPager vp_group_detail_vp;
    LinearLayout ll_sale;
    TextView tv_sale_content;
    TextView tv_group_detail_invite;
    TextView tv_company_detail_get_money;
    TextView tv_company_detail_constant_get;
    TextView tv_group_detail_bottom_price;
    TextView tv_group_detail_current_order;
    TextView tv_group_detail_mine_order;
    LinearLayout ll_type_ll;
    View view_divider;
    LinearLayout ll_group_desc;
    LinearLayout ll_mine_type_ll;
    LinearLayout ll_login_coupon;
    FrameLayout fl_exchange_fl;
    LinearLayout ll_unlogin_coupon;
    LinearLayout ll_bottom_layout;
    TextView tv_type;
    MyGridView gv_type_vp;
    TextView tv_old_price;
    MyGridView gv_cash_detail_gv;
    LinearLayout ll_cash_detail_mid_layout;
    TextView cash_detail_mid_money;
    ProgressView progressView;

    private ShopDetailPresenter presenter;
    private String productId;
    /**
     * Product from the last successful load, null before it; onClick tests it before sharing,
     * opening the store or placing an order.
     */
    private ShopDetailResult.Data shopData;
    /**
     * Starts empty rather than null, so the ll_sale tap can check isEmpty before any ad arrives; a
     * successful ad load replaces the whole list.
     */
    private List<AdVo> adList = new ArrayList<>();
    /**
     * Set only by showTypeLayout and read by the bottom-button tap; it stays false if that
     * callback never runs, which sends the tap to free booking.
     */
    private boolean isTuaning;
    /**
     * Pager pages built once in initPager and filled in getShopDataSucceed; their list order, 0 to
     * 2, matches the left, middle and right tabs.
     */
    private WebView contentWebView;
    private ListView parameterLv;
    private GridView guessGv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_shop_detail);
        ButterKnife.bind(this);
        // The same id is sent for the product request and later for the user's group page.
        productId = getIntent().getStringExtra(Constants.PRODUCT_DETAIL_ID);
        // Must come before the requests, because getShopDataSucceed writes into contentWebView,
        // parameterLv and guessGv, and initPager is what creates them.
        initPager();
        // Nothing in this class shows this layout again.
        ll_cash_detail_mid_layout.setVisibility(View.GONE);
        presenter = new ShopDetailPresenterIpml(this);
        presenter.doShopDetailData(productId);
        presenter.doAdData();
    }

    /**
     * 三页：图文详情、规格参数、猜你喜欢。
     */
    private void initPager() {
        contentWebView = new WebView(this);
        parameterLv = new ListView(this);
        guessGv = new GridView(this);
        // Recommended goods are laid out two per row.
        guessGv.setNumColumns(2);
        final List<View> pages = new ArrayList<>();
        pages.add(contentWebView);
        pages.add(parameterLv);
        pages.add(guessGv);
        vp_group_detail_vp.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the page view itself as its key, so an identity
                // comparison is enough.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(pages.get(position));
                return pages.get(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // The view is only detached and the list still holds it, so the loaded HTML and
                // adapters survive scrolling away and back.
                container.removeView((View) object);
            }
        });
        // Opens on the detail page with the left tab marked.
        selectPage(0);
    }

    /**
     * Moves the pager and marks only the matching tab as selected; any other index leaves all
     * three tabs unselected.
     */
    private void selectPage(int page) {
        vp_group_detail_vp.setCurrentItem(page);
        tv_group_detail_left.setSelected(page == 0);
        tv_group_detail_middle.setSelected(page == 1);
        tv_group_detail_right.setSelected(page == 2);
    }

    @Override
    public void getAdResultSucceed(List<AdVo> list) {
        // The whole list is kept, but only its first ad is shown here and opened by the ll_sale
        // tap.
        adList = list;
        ll_sale.setVisibility(View.VISIBLE);
        tv_sale_content.setText(adList.get(0).getContent_name());
    }

    @Override
    public void getAdResultFail() {
        // adList keeps its previous value, which is empty unless an earlier load succeeded.
        ll_sale.setVisibility(View.GONE);
    }

    @Override
    public void getShopDataSucceed(ShopDetailResult mShopDetailData) {
        // Kept for onClick's share, store, coupon and order taps.
        shopData = mShopDetailData.getData();
        tv_group_name.setText(shopData.getProduct_name());
        StrUtils.setMallPrice(this, tv_group_detail_new_price, shopData.getMall_price());
        StrUtils.setPrice(this, tv_group_detail_old_price, shopData.getPrice());
        // The flags are OR-ed so the strike-through is added without dropping the paint's existing
        // flags.
        tv_group_detail_old_price.getPaint().setFlags(tv_group_detail_old_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // Without a store, the logo, name and the three store counts keep their layout defaults.
        if (shopData.getStore() != null) {
            ImageLoadManager.getInstance().loadImage(this, shopData.getStore().getLogo(), iv_group_detail_image,
                    R.drawable.image_default_small);
            tv_group_detail_title.setText(shopData.getStore().getStore_name());
            tv_renovate_comment.setText(getString(R.string.group_store_comment, shopData.getStore().getDp_count()));
            tv_renovate_order.setText(getString(R.string.group_store_order, shopData.getStore().getDp_order()));
            tv_renovate_permission.setText(getString(R.string.group_store_appoint, shopData.getStore().getOrder_num()));
        }
        // At most one coupon row shows: with coupons, the logged-in row or the login prompt;
        // without coupons, neither. Login state is read only here, so logging in later changes
        // nothing until this callback runs again.
        boolean hasCoupon = shopData.getCoupon() != null && !shopData.getCoupon().isEmpty();
        boolean login = UserInfoPreference.getIntence().isLogin();
        ll_login_coupon.setVisibility(hasCoupon && login ? View.VISIBLE : View.GONE);
        ll_unlogin_coupon.setVisibility(hasCoupon && !login ? View.VISIBLE : View.GONE);

        // Empty content leaves the detail page blank; otherwise the HTML is prefixed with
        // Constants.NEWS_CONTENT_VIEWPOR and loaded as UTF-8 text.
        if (!TextUtils.isEmpty(shopData.getContent())) {
            contentWebView.loadDataWithBaseURL(null, Constants.NEWS_CONTENT_VIEWPOR + shopData.getContent(),
                    "text/html", "utf-8", null);
        }
        // One "name：value" line per attribute, in the map's iteration order; a null map gives an
        // empty parameter page.
        List<String> parameters = new ArrayList<>();
        if (shopData.getAttr() != null) {
            for (ParameterVo parameterVo : shopData.getAttr().values()) {
                parameters.add(parameterVo.getName() + "：" + parameterVo.getValue());
            }
        }
        parameterLv.setAdapter(new ArrayAdapter<>(this, R.layout.adapter_goods_parameter_item, parameters));
        GroupGridAdapter guessAdapter = new GroupGridAdapter(this, shopData.getGuess(), 0);
        guessAdapter.setOnItemClickListener(new GroupGridAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String productId) {
                // Here productId is the tapped item's id, which shadows the field.
                UIHelper.forwardGoodsDetail(GroupShopDetailActivity.this, productId);
            }
        });
        guessGv.setAdapter(guessAdapter);
    }

    @Override
    public void getShopDataFailed() {
        // Only a toast is shown; shopData stays null, so the guarded taps keep doing nothing.
        T.showToast(this, R.string.group_detail_fail);
    }

    @Override
    public void setBannerData(List<View> bannerDatas, List<String> bannerUrl) {
        // The banner header replaces the plain back and share icons, and onClick treats both pairs
        // the same.
        gll_shop_detail_layout.setVisibility(View.VISIBLE);
        rl_group_detail_layout.setVisibility(View.VISIBLE);
        iv_group_detail_old_iv.setVisibility(View.GONE);
        iv_group_detail_old_share.setVisibility(View.GONE);
        // Autoplay runs only with two or more pages, so a single picture stays still.
        banner_group_detail_banner.setAutoPlayAble(bannerDatas.size() > 1);
        banner_group_detail_banner.setData(bannerDatas);
    }

    @Override
    public void setBannerGone() {
        // Exact reverse of setBannerData.
        gll_shop_detail_layout.setVisibility(View.GONE);
        rl_group_detail_layout.setVisibility(View.GONE);
        iv_group_detail_old_iv.setVisibility(View.VISIBLE);
        iv_group_detail_old_share.setVisibility(View.VISIBLE);
    }

    /**
     * 拼团中显示成团说明、阶梯价与进度；阶梯明细在 tv_type 点开的表格里。
     */
    @Override
    public void showTypeLayout(boolean isTuaning, ShopDetailResult.Data data) {
        // Stored for the bottom-button tap in onClick.
        this.isTuaning = isTuaning;
        int show = isTuaning ? View.VISIBLE : View.GONE;
        ll_type_ll.setVisibility(show);
        ll_group_desc.setVisibility(show);
        ll_mine_type_ll.setVisibility(show);
        view_divider.setVisibility(show);
        // The tier grid always starts hidden; the ll_type_ll or tv_type tap toggles it.
        gv_type_vp.setVisibility(View.GONE);
        // Returning here skips every read of data.getTuan() and the whole tier setup.
        if (!isTuaning) {
            return;
        }
        // Used for both the enrollment text and the progress bar.
        int orderCount = data.getTuan().getOrder_cnt();
        tv_group_detail_explain.setText(getString(R.string.goods_tuan_desc, data.getTuan().getMax_num()));
        StrUtils.setPrice(this, tv_group_detail_height_price, data.getMall_price());
        tv_group_detail_enrollment.setText(getString(R.string.tuan_count, orderCount));
        List<Integer> nums = new ArrayList<>();
        List<String> tiers = new ArrayList<>();
        List<String> prices = new ArrayList<>();
        TuanSetting tuanSetting = data.getTuan_setting();
        if (tuanSetting != null) {
            // end is compared with seconds since the epoch and clamped at zero, so a finished
            // group shows 0 days 0 hours. Example: 90000 seconds left gives 90000 / 86400 = 1 day
            // and 3600 / 3600 = 1 hour; leftover minutes are dropped.
            long leftSeconds = Math.max(tuanSetting.getEnd() - System.currentTimeMillis() / 1000L, 0);
            tv_group_detail_remaining.setText(getString(R.string.group_remaining, leftSeconds / 86400,
                    leftSeconds % 86400 / 3600));
            if (tuanSetting.getTuan() != null) {
                // Each tier adds to all three lists at the same position: its member count, a "¥"
                // label and the full tier text. Prices pass through formatPrice, so 99.0 prints as
                // "99".
                for (TuanSetting.SmallTuan tuanPrice : tuanSetting.getTuan()) {
                    nums.add(tuanPrice.getNum());
                    prices.add("¥" + formatPrice(tuanPrice.getPrice()));
                    tiers.add(getString(R.string.group_tier, tuanPrice.getNum(), formatPrice(tuanPrice.getPrice())));
                }
            }
        }
        // Set even when there are no tiers, so the grid never keeps rows from earlier data.
        gv_type_vp.setAdapter(new ArrayAdapter<>(this, R.layout.adapter_goods_parameter_item, tiers));
        // With no tiers the progress view is not updated at all.
        if (!nums.isEmpty()) {
            progressView.setFlatProgress(nums, orderCount, prices);
        }
    }

    /**
     * Uses its own isTuaning argument, not the field; onClick's bottom-button branch reads the
     * field set by showTypeLayout.
     */
    @Override
    public void showFootLayout(boolean isTuaning, ShopDetailResult.Data data) {
        ll_bottom_layout.setVisibility(View.VISIBLE);
        if (isTuaning) {
            // Shows the group price in the bar, with the mall price struck through beside it.
            StrUtils.setPrice(this, tv_group_detail_bottom_price, data.getTuan().getPrice());
            StrUtils.setPrice(this, tv_old_price, data.getMall_price());
            tv_old_price.getPaint().setFlags(tv_old_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            tv_group_detail_current_order.setText(getString(R.string.tuan_count, data.getTuan().getOrder_cnt()));
            tv_group_detail_mine_order.setText(R.string.group_join);
        } else {
            StrUtils.setMallPrice(this, tv_group_detail_bottom_price, data.getMall_price());
            // Without a group the bar shows only the mall price; the two other texts are cleared
            // so nothing from the group state remains.
            tv_old_price.setText("");
            tv_group_detail_current_order.setText("");
            tv_group_detail_mine_order.setText(R.string.goods_free_order);
        }
    }

    /**
     * Routes taps by view id; ids sharing a case behave the same, and unlisted ids are ignored.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            // Both back icons close the page, whichever header is visible.
            case R.id.iv_group_detail_iv:
            case R.id.iv_group_detail_old_iv:
                finish();
                break;
            // All three share views open the same dialog with the product name and share URL.
            case R.id.iv_group_detail_share:
            case R.id.iv_group_detail_old_share:
            case R.id.tv_group_detail_invite:
                if (shopData != null) {
                    new ShareDialog(this, true, new LinkShareView(this, shopData.getProduct_name(), shopData.getShare_url())).show();
                }
                break;
            case R.id.ll_group_detail_shop_layout:
                if (shopData != null) {
                    presenter.goToCompanyDetailActivity(0, shopData.getStore_id());
                }
                break;
            case R.id.tv_group_detail_left:
                selectPage(0);
                break;
            case R.id.tv_group_detail_middle:
                selectPage(1);
                break;
            case R.id.tv_group_detail_right:
                selectPage(2);
                break;
            // Opens only the first ad's page, which matches the text shown in ll_sale.
            case R.id.ll_sale:
                if (!adList.isEmpty()) {
                    UIHelper.forwardWeb(this, adList.get(0).getContent_url());
                }
                break;
            case R.id.ll_type_ll:
            case R.id.tv_type:
                // Toggles the tier table built in showTypeLayout.
                gv_type_vp.setVisibility(gv_type_vp.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.ll_unlogin_coupon:
                // getShopDataSucceed shows this row only to logged-out users when coupons exist.
                UIHelper.forwardPhoneLogin(this);
                break;
            case R.id.ll_login_coupon:
            case R.id.fl_exchange_fl:
            case R.id.tv_company_detail_constant_get:
                // 领券在店铺页
                if (shopData != null) {
                    presenter.goToCompanyDetailActivity(0, shopData.getStore_id());
                }
                break;
            case R.id.tv_group_detail_mine_order:
                if (shopData == null) {
                    break;
                }
                // The group branch needs only productId; free booking goes by the store id.
                if (isTuaning) {
                    presenter.goToMineGroupActivity(productId);
                } else {
                    presenter.goToFreeCheckHouseActivity(shopData.getStore_id());
                }
                break;
        }
    }

    /**
     * 3.0 -> "3", 3.5 -> "3.5"
     */
    private String formatPrice(float price) {
        // A whole value prints without ".0" (3.0f gives "3"); otherwise Float's own text is kept,
        // so 3.25f gives "3.25".
        return price == (int) price ? String.valueOf((int) price) : String.valueOf(price);
    }
}
