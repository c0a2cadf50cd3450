/*
 * Shows one store, identified by the intent's COMPANY_STORE_ID extra. onCreate binds views and
 * creates the presenter, wires lists, tabs and listeners in initViews, then requests the store
 * detail, the goods categories, the cases, the first comment page and the bottom ad banner;
 * onResume rechecks the follow state for a logged-in user. Presenter callbacks refill the lists
 * the adapters were given and redraw the header, gift row, coupon and designer pages. The goods
 * list is first requested once the categories arrive. Later goods and comment pages are fetched
 * when the scroll view hits bottom, and their page counters and isLoading are rolled back on empty
 * or failed results.
 */
package com.selnerel.jiabasha.component.parts.parts_building.merchant;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.google.gson.Gson;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.obrirex.hunbasha.base.BaseActivity;
import com.obrirex.hunbasha.component.image.ImageLoadManager;
import com.obrirex.hunbasha.component.msg.T;
import com.obrirex.hunbasha.data.UserInfoPreference;
import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.api.Constants;
import com.selnerel.jiabasha.common.UIHelper;
import com.selnerel.jiabasha.component.menu.tab_case.FragmentAdapter;
import com.selnerel.jiabasha.component.parts.parts_building.adapter.MearchantCaseAdapter;
import com.selnerel.jiabasha.component.parts.parts_building.adapter.MearchantGoodsAdapter;
import com.selnerel.jiabasha.component.parts.parts_building.adapter.MerchantDetailFeatureVerityAdapter;
import com.selnerel.jiabasha.component.parts.parts_case.all_case.AllCaseActivity;
import com.selnerel.jiabasha.component.parts.parts_case.full_set.FullSetActivity;
import com.selnerel.jiabasha.component.parts.parts_home.all_products.ProductsActivity;
import com.selnerel.jiabasha.component.parts.parts_case.company_comment.CommentActivity;
import com.selnerel.jiabasha.component.parts.parts_case.company_detail.GiftDialogNew;
import com.selnerel.jiabasha.component.parts.parts_case.company_detail.StoreCommentAdapter;
import com.selnerel.jiabasha.model.data_models.AdVo;
import com.selnerel.jiabasha.model.data_models.CaseVo;
import com.selnerel.jiabasha.model.data_models.CommentVo;
import com.selnerel.jiabasha.model.data_models.FeatureVerityVo;
import com.selnerel.jiabasha.model.data_models.FollowVo;
import com.selnerel.jiabasha.model.data_models.MerchantActivityVo;
import com.selnerel.jiabasha.model.data_models.ShopCouponVo;
import com.selnerel.jiabasha.model.data_models.ShopVo;
import com.selnerel.jiabasha.model.data_models.StoreCategoryVo;
import com.selnerel.jiabasha.model.data_result.AllCaseResult;
import com.selnerel.jiabasha.model.data_result.CaseResult;
import com.selnerel.jiabasha.model.data_result.ShopCommentResult;
import com.selnerel.jiabasha.model.data_result.StoreCategoryResult;
import com.selnerel.jiabasha.model.data_result.StoreDetailResult;
import com.selnerel.jiabasha.utils.CommonUtils;
import com.selnerel.jiabasha.widget.CusScrollView;
import com.selnerel.jiabasha.widget.GuideLinkageLayout;
import com.selnerel.jiabasha.widget.MyGridView;
import com.selnerel.jiabasha.widget.StoreFilterView;
import com.selnerel.jiabasha.widget.TipView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 商家详情：店铺信息、特色认证、活动、优惠券、设计团队，商品/案例/评价三个分页，关注（type 2），
 * 认证信息、分店、免费预约入口。
 */
@NBSInstrumented
public class MerchantDetailActivity extends BaseActivity implements MerchantDetailView {
    /** 店铺页底部广告位 */
    private static final String AD_LOCATION = "store-coupon-bottom";
    /**
     * Example: five teams make three pages holding 2, 2 and 1 teams.
     */
    private static final int TEAMS_PER_PAGE = 2;
    /**
     * A string because the presenter's paging arguments are strings; used for both goods and
     * comments.
     */
    private static final String PAGE_SIZE = "10";

    FrameLayout fl_all;
    RelativeLayout mLayoutTopNavi;
    RelativeLayout mLayoutBottomNavi;
    FrameLayout mViewTopYellowBg;
    FrameLayout mFrTopView;
    CusScrollView myScrollView;
    LinearLayout topTabLayout;
    LinearLayout middleTabLayout;
    ImageView storeLogoIv;
    TextView storeAuthTv;
    TextView storeNameTv;
    RatingBar xingJiRb;
    TextView storeAddressTv;
    LinearLayout caseListLayout;
    ListView lv_company_detail_case;
    LinearLayout goodsListLayout;
    MyGridView gv_company_detail_decoraiton;
    LinearLayout commentContentLayout;
    ListView lv_company_detail_user;
    RatingBar rb_company_detail_attitude;
    TextView rb_company_detail_attitude_grade;
    GuideLinkageLayout mGllBgBanner;
    BGABanner banner_couponBottom;
    LinearLayout mLlMerchantActivity;
    TipView mTvMerchantActivity;
    LinearLayout ll_coupon;
    RelativeLayout rl_coupon;
    TextView tv_couponDes;
    TextView tv_couponType;
    TextView tv_receiveImmediately;
    FrameLayout fr_designer;
    LinearLayout layout_oneDesigner;
    ViewPager viewPager_designer;
    LinearLayout ll_indicator;
    MyGridView featureVerityGv;

    private MerchantDetailPresenter presenter;
    /**
     * Found by id in initViews rather than through the bound fields.
     */
    private TextView followTv;
    private StoreFilterView storeFilterView;
    private String storeId;
    /**
     * Null until getStoreDetailSuccess and reset to null by a response without data; the clicks
     * that need it check first.
     */
    private StoreDetailResult.DataBean store;
    /**
     * Changes only when the server reports the follow state or confirms a create or cancel.
     */
    private boolean isFollow;

    /**
     * Lists given to their adapters in initViews and refilled in place; adList, by contrast, is
     * replaced by each banner response.
     */
    private List<ShopVo> goodsList = new ArrayList<>();
    private List<CaseVo> caseList = new ArrayList<>();
    private List<CommentVo> commentList = new ArrayList<>();
    private List<StoreCategoryVo> cateList = new ArrayList<>();
    private List<FeatureVerityVo> featureList = new ArrayList<>();
    private List<MerchantActivityVo> activityList = new ArrayList<>();
    private List<AdVo> adList = new ArrayList<>();
    private MearchantGoodsAdapter goodsAdapter;
    private MearchantCaseAdapter caseAdapter;
    private StoreCommentAdapter commentAdapter;
    private MerchantDetailFeatureVerityAdapter featureAdapter;

    /** 0 商品 1 案例 2 评价 */
    private int currentTab = 0;
    /**
     * Goods category filter; "0" matches the "全部" entry and means no category, which the
     * tv_all_goods branch checks.
     */
    private String scateIds = "0";
    /**
     * Passed to the presenter as is, both for the first load and for scroll pages.
     */
    private String sortType = "默认排序";
    /**
     * Index of the last requested page, 0 for the first; loadMore raises it before asking, and the
     * callbacks lower it again when that page brings nothing.
     */
    private int goodsPage = 0;
    private int commentPage = 0;
    /**
     * Allows one scroll load at a time and is shared by the goods and comment tabs.
     */
    private boolean isLoading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_merchant_detail);
        ButterKnife.bind(this);
        // Null when the intent lacks the extra; every request below passes it on unchanged.
        storeId = getIntent().getStringExtra(Constants.COMPANY_STORE_ID);
        presenter = new MerchantDetailPresenterIpml(this);
        // The requests below answer into adapters and views prepared here, so initViews has to run
        // first.
        initViews();
        presenter.getStoreDetail(storeId, UserInfoPreference.getIntence().getAccess_token());
        presenter.initFilterData(storeId);
        // Cases are requested with "0" and "3"; loadMore has no case branch, so the case tab shows
        // what this request returns.
        presenter.doGetShopCase(storeId, "0", "3");
        // This is comment page 0, which matches the initial commentPage, so its callback replaces
        // the list.
        presenter.doGetShopCommentData(storeId, "0", PAGE_SIZE);
        presenter.getCouponBottomBanner(String.valueOf(UserInfoPreference.getCityId()), AD_LOCATION);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (UserInfoPreference.getIntence().isLogin()) {
            // Runs on every return to the screen; a logged-out user gets no request, and the
            // follow button keeps its last text.
            presenter.getFollowStatus(storeId, Constants.FOLLOW_TYPE_STORE);
        }
    }

    private void initViews() {
        followTv = (TextView) findViewById(R.id.tv_navi_follow);
        storeFilterView = (StoreFilterView) findViewById(R.id.sfv_goods);
        // Shared listener that routes the views below into onClick's switch.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MerchantDetailActivity.this.onClick(v);
            }
        };
        findViewById(R.id.iv_navi_back).setOnClickListener(listener);
        followTv.setOnClickListener(listener);
        findViewById(R.id.tv_all_case).setOnClickListener(listener);
        findViewById(R.id.tv_all_goods).setOnClickListener(listener);
        tv_receiveImmediately.setOnClickListener(listener);
        // Child index i selects tab i in both strips, so both must list their tabs in the same
        // order.
        for (final LinearLayout tabs : new LinearLayout[]{topTabLayout, middleTabLayout}) {
            for (int i = 0; i < tabs.getChildCount(); i++) {
                final int index = i;
                tabs.getChildAt(i).setOnClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        NBSEventTraceEngine.onClickEventEnter(v, this);
                        VdsAgent.onClick(this, v);
                        selectTab(index);
                        NBSEventTraceEngine.onClickEventExit();
                    }
                });
            }
        }
        // Starts on the goods tab.
        selectTab(0);

        goodsAdapter = new MearchantGoodsAdapter(this, goodsList);
        gv_company_detail_decoraiton.setAdapter(goodsAdapter);
        caseAdapter = new MearchantCaseAdapter(this, caseList);
        lv_company_detail_case.setAdapter(caseAdapter);
        caseAdapter.setOnItemClickListener(new MearchantCaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String album_id) {
                UIHelper.forwardCaseDetail(MerchantDetailActivity.this, album_id);
            }
        });
        commentAdapter = new StoreCommentAdapter(this, commentList);
        lv_company_detail_user.setAdapter(commentAdapter);
        lv_company_detail_user.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                NBSEventTraceEngine.onItemClickEnter(view, position, this);
                VdsAgent.onItemClick(this, parent, view, position, id);
                // position indexes commentList, the list shown by commentAdapter; the comment's
                // remark id and this store id go to CommentActivity.
                startActivity(new Intent(MerchantDetailActivity.this, CommentActivity.class)
                        .putExtra(Constants.REMARK_ID, commentList.get(position).getRemark_id())
                        .putExtra(Constants.STORE_ID, storeId));
                NBSEventTraceEngine.onItemClickExit();
            }
        });
        featureAdapter = new MerchantDetailFeatureVerityAdapter(this, featureList);
        featureVerityGv.setAdapter(featureAdapter);

        storeFilterView.setOnItemClickListener(new StoreFilterView.OnItemClickListener() {
            @Override
            public void onItemClick(String itemText, String goodsId, String goodsType, String sortType, boolean needReport) {
                // needReport decides whether the chosen category replaces scateIds; when it is
                // false only the sort changes.
                if (needReport) {
                    scateIds = goodsId;
                }
                MerchantDetailActivity.this.sortType = sortType;
                // A filter change restarts at page 0 and passes loadMore false, the flag
                // getShopCaseSucceed uses to choose between replacing and appending.
                goodsPage = 0;
                presenter.doGetShopCaseData(storeId, scateIds, sortType, "0", PAGE_SIZE, true, false);
            }
        });

        banner_couponBottom.setAdapter(new BGABanner.Adapter() {
            @Override
            public void fillBannerItem(BGABanner banner, View view, Object model, int position) {
                ImageLoadManager.getInstance().loadImage(MerchantDetailActivity.this, String.valueOf(model), (ImageView) view);
            }
        });
        banner_couponBottom.setDelegate(new BGABanner.Delegate() {
            @Override
            public void onBannerItemClick(BGABanner banner, View view, Object model, int position) {
                UIHelper.forwardWeb(MerchantDetailActivity.this, adList.get(position).getContent_url());
            }
        });

        myScrollView.setScrollViewListener(new CusScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(CusScrollView scrollView, int x, int y, int oldx, int oldy) {
                // 中间的分页栏滚出屏幕后顶部显示一份
                topTabLayout.setVisibility(y >= middleTabLayout.getTop() ? View.VISIBLE : View.GONE);
                // Bottom test: for example, content 3000 px tall in a 1200 px view at y 1800 gives
                // 3000 <= 3000 and loads more. It fires on every scroll event near the bottom, and
                // isLoading in loadMore stops repeat requests.
                if (scrollView.getChildAt(0).getBottom() <= scrollView.getHeight() + y) {
                    loadMore();
                }
            }
        });
    }

    /**
     * currentTab set here also picks which list loadMore pages.
     */
    private void selectTab(int index) {
        currentTab = index;
        for (LinearLayout tabs : new LinearLayout[]{topTabLayout, middleTabLayout}) {
            for (int i = 0; i < tabs.getChildCount(); i++) {
                tabs.getChildAt(i).setSelected(i == index);
            }
        }
        goodsListLayout.setVisibility(index == 0 ? View.VISIBLE : View.GONE);
        caseListLayout.setVisibility(index == 1 ? View.VISIBLE : View.GONE);
        commentContentLayout.setVisibility(index == 2 ? View.VISIBLE : View.GONE);
    }

    /**
     * 滑到底部时加载当前分页的下一页
     */
    private void loadMore() {
        // One scroll load at a time; the matching success or failure callback clears the flag.
        if (isLoading) return;
        // The case tab (1) has no branch, so scrolling there requests nothing.
        if (currentTab == 0) {
            isLoading = true;
            // The page is raised before the request; for example, from page 1 the request asks for
            // "2", and an empty or failed answer drops it back to 1 so the next scroll asks for 2
            // again.
            goodsPage++;
            presenter.doGetShopCaseData(storeId, scateIds, sortType, goodsPage + "", PAGE_SIZE, false, true);
        } else if (currentTab == 2) {
            isLoading = true;
            commentPage++;
            presenter.doGetShopCommentData(storeId, commentPage + "", PAGE_SIZE);
        }
    }

    @Instrumented
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            case R.id.iv_navi_back:
                finish();
                break;
            case R.id.tv_navi_follow:
                // A logged-out user goes to the phone login screen and no follow request is sent.
                if (!UserInfoPreference.getIntence().isLogin()) {
                    UIHelper.forwardPhoneLogin(this);
                } else if (isFollow) {
                    presenter.cancelFollow(storeId, Constants.FOLLOW_TYPE_STORE);
                } else {
                    presenter.createFollow(storeId, Constants.FOLLOW_TYPE_STORE);
                }
                break;
            case R.id.tv_store_auth:
                if (store != null) {
                    UIHelper.forwardAuthInf(this, storeId, isVerifyBrand(), store.getStore_setting(), store.getExpo_setting());
                }
                break;
            case R.id.tv_store_address:
                if (store != null) {
                    UIHelper.forwardBranch(this, storeId, store.getStore_name(), store.getAddress(), isVerifyBrand(),
                            store.getStore_setting(), store.getExpo_setting());
                }
                break;
            case R.id.ll_merchantActivity:
                if (!activityList.isEmpty()) {
                    new GiftDialogNew(this, activityList, storeId).show();
                }
                break;
            case R.id.tv_free_order:
                // Sent even when the detail has not loaded; the name is then "免费预约".
                presenter.goToFreeCheckHouseActivity(3, storeId, store != null ? store.getStore_name() : "免费预约");
                break;
            case R.id.tv_all_case:
                startActivity(new Intent(this, AllCaseActivity.class).putExtra(Constants.ALL_CASE_STORE_ID, storeId));
                break;
            case R.id.tv_all_goods:
                // 选了分类时看这些分类的商品（可再筛选），否则看店铺全部商品
                if (!"0".equals(scateIds)) {
                    // subList(1, …) leaves out the "全部" entry that getShopTypeSucceed puts at
                    // index 0; the rest is sent as a Gson JSON string.
                    startActivity(new Intent(this, FullSetActivity.class)
                            .putExtra(Constants.FULL_STORE_ID, storeId)
                            .putExtra(Constants.FULL_SCATES_ID, scateIds)
                            .putExtra(Constants.FULL_SCATES_LIST, new Gson().toJson(cateList.subList(1, cateList.size()))));
                } else {
                    startActivity(new Intent(this, ProductsActivity.class).putExtra(Constants.FULL_STORE_ID, storeId));
                }
                break;
            case R.id.tv_receiveImmediately:
                // Opens the first coupon, the same one ll_coupon shows.
                if (store != null && store.getCoupon() != null && !store.getCoupon().isEmpty()) {
                    UIHelper.forwardCashCouponDetail(this, store.getCoupon().get(0).getCash_coupon_id());
                }
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    private boolean isVerifyBrand() {
        // False whenever the store or its verify data is absent.
        return store != null && store.getVerify() != null && store.getVerify().isVerify_brand();
    }

    @Override
    public void getStoreDetailSuccess(StoreDetailResult rst) {
        // Assigned before the null check, so an empty response clears an earlier store for the
        // click handlers.
        store = rst.getData();
        if (store == null) {
            return;
        }
        ImageLoadManager.getInstance().loadCircleImage(this, store.getLogo(), storeLogoIv, R.drawable.no_login_head_image);
        storeNameTv.setText(store.getStore_name());
        ((TextView) findViewById(R.id.tv_navi_title)).setText(store.getStore_name());
        // The average score drives both rating bars and the grade text.
        xingJiRb.setRating(store.getScore_avg());
        rb_company_detail_attitude.setRating(store.getScore_avg());
        rb_company_detail_attitude_grade.setText(String.valueOf(store.getScore_avg()));
        CommonUtils.setTvText(storeAddressTv, store.getAddress());
        // The label switches on brand verification, the same test that decides what forwardAuthInf
        // and forwardBranch receive.
        storeAuthTv.setText(isVerifyBrand() ? "品牌认证" : "认证信息");

        // 特色认证：feature_verify 每一项带 title 和 mark（图标）
        featureList.clear();
        if (store.getFeature_verify() != null) {
            // Map keys are ignored, and the grid follows the order in which values() returns the
            // entries; an absent "title" or "mark" gives null.
            for (HashMap<String, String> feature : store.getFeature_verify().values()) {
                featureList.add(new FeatureVerityVo(feature.get("title"), feature.get("mark")));
            }
        }
        featureAdapter.notifyDataSetChanged();
        featureVerityGv.setVisibility(featureList.isEmpty() ? View.GONE : View.VISIBLE);

        // 到店礼和订单礼
        activityList.clear();
        List<String> tips = new ArrayList<>();
        for (MerchantActivityVo gift : new MerchantActivityVo[]{store.getAgift(), store.getOgift()}) {
            // TextUtils.isEmpty is true for both null and "", so a gift without a name is skipped;
            // for example, name "A" with title "B" adds the tip "A：B".
            if (gift != null && !TextUtils.isEmpty(gift.getName())) {
                activityList.add(gift);
                tips.add(gift.getName() + "：" + gift.getTitle());
            }
        }
        mTvMerchantActivity.setTipList(tips);
        // Hidden when neither gift qualifies; onClick checks the same list before opening the
        // dialog.
        mLlMerchantActivity.setVisibility(activityList.isEmpty() ? View.GONE : View.VISIBLE);

        List<ShopCouponVo> coupons = store.getCoupon();
        if (coupons != null && !coupons.isEmpty()) {
            // Only the first coupon is shown, with its price prefixed by "￥".
            ShopCouponVo coupon = coupons.get(0);
            ll_coupon.setVisibility(View.VISIBLE);
            tv_couponType.setText("￥" + coupon.getPrice());
            tv_couponDes.setText(coupon.getDesc());
        } else {
            ll_coupon.setVisibility(View.GONE);
        }

        showDesignerTeams(store.getDesigner_team());
    }

    /**
     * 设计团队分页显示，每页两个，多于一页时显示页码点。
     */
    private void showDesignerTeams(List<StoreDetailResult.DataBean.DesignerTeamBean> teams) {
        // Having no teams hides the whole designer block.
        if (teams == null || teams.isEmpty()) {
            fr_designer.setVisibility(View.GONE);
            return;
        }
        fr_designer.setVisibility(View.VISIBLE);
        List<Fragment> pages = new ArrayList<>();
        // For example, five teams give the ranges [0,2), [2,4) and [4,5); Math.min stops the last
        // range at the list's end.
        for (int i = 0; i < teams.size(); i += TEAMS_PER_PAGE) {
            pages.add(new DesignerFragment(teams.subList(i, Math.min(i + TEAMS_PER_PAGE, teams.size()))));
        }
        viewPager_designer.setAdapter(new FragmentAdapter(getSupportFragmentManager(), pages));
        // Old dots are removed first, so a repeated detail load does not add a second row of dots.
        ll_indicator.removeAllViews();
        ll_indicator.setVisibility(pages.size() > 1 ? View.VISIBLE : View.GONE);
        for (int i = 0; i < pages.size(); i++) {
            View dot = new View(this);
            // Sizes and margins are raw pixel values, as LayoutParams takes them.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(16, 16);
            lp.setMargins(6, 0, 6, 0);
            dot.setBackgroundResource(R.drawable.dot);
            // The first dot is marked to match page 0 of the new adapter.
            dot.setSelected(i == 0);
            ll_indicator.addView(dot, lp);
        }
        viewPager_designer.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Marks the dot whose index equals the page now shown.
                for (int i = 0; i < ll_indicator.getChildCount(); i++) {
                    ll_indicator.getChildAt(i).setSelected(i == position);
                }
            }
        });
    }

    @Override
    public void getStoreDetailFail() {
        T.showToast(this, "获取商家信息失败");
    }

    @Override
    public void getShopTypeSucceed(StoreCategoryResult rst, List<StoreCategoryVo> goodsSortList) {
        cateList.clear();
        // The "全部" entry with id "0" goes first, matching the default scateIds and the subList(1,
        // …) in onClick.
        cateList.add(new StoreCategoryVo("0", storeId, "全部", true));
        if (rst != null && rst.getData() != null) {
            cateList.addAll(rst.getData());
        }
        storeFilterView.setGoodsCateList(cateList);
        storeFilterView.setGoodsSortList(goodsSortList);
        // Arriving categories restart the goods list at page 0 and pass loadMore false, so the
        // list is replaced.
        goodsPage = 0;
        presenter.doGetShopCaseData(storeId, scateIds, sortType, "0", PAGE_SIZE, false, false);
    }

    @Override
    public void getShopCaseSucceed(AllCaseResult rst, boolean filter, boolean loadMore) {
        // Cleared before anything else, so a later scroll may ask again.
        isLoading = false;
        if (!loadMore) {
            goodsList.clear();
        }
        List<ShopVo> data = rst.getData().getData();
        if (data == null || data.isEmpty()) {
            // An empty page during a scroll load undoes loadMore's increment; on a replacing load
            // the list simply stays empty.
            if (loadMore) goodsPage--;
        } else {
            goodsList.addAll(data);
        }
        goodsAdapter.notifyDataSetChanged();
    }

    @Override
    public void getShopCaseFail() {
        // Rolls back only while a scroll load is pending and the page is above 0, so page 0 stays
        // 0.
        if (isLoading && goodsPage > 0) goodsPage--;
        isLoading = false;
    }

    @Override
    public void getShopCommentSucceed(ShopCommentResult rst) {
        isLoading = false;
        // Page 0 replaces the comments, and later pages append.
        if (commentPage == 0) {
            commentList.clear();
        }
        List<CommentVo> data = rst.getData().getData();
        if (data == null || data.isEmpty()) {
            // An empty page above 0 moves the counter back, so the next scroll asks for the same
            // page again.
            if (commentPage > 0) commentPage--;
        } else {
            commentList.addAll(data);
        }
        commentAdapter.notifyDataSetChanged();
    }

    @Override
    public void getShopCommendFail() {
        if (isLoading && commentPage > 0) commentPage--;
        isLoading = false;
    }

    @Override
    public void getCaseSucceed(CaseResult rst) {
        // Cleared first, so a response without data empties the case list.
        caseList.clear();
        if (rst.getData().getData() != null) {
            caseList.addAll(rst.getData().getData());
        }
        caseAdapter.notifyDataSetChanged();
    }

    @Override
    public void getCaseFail() {
    }

    @Override
    public void getFollowStatus(FollowVo rst) {
        // A null response or false data counts as not followed.
        isFollow = rst != null && rst.isData();
        showFollow();
    }

    @Override
    public void createFollow(FollowVo rst) {
        // On failure isFollow keeps its old value, but the button is still redrawn.
        if (rst != null && rst.isData()) {
            isFollow = true;
            T.showToast(this, "关注成功");
        } else {
            T.showToast(this, "关注失败");
        }
        showFollow();
    }

    @Override
    public void cancelFollow(FollowVo rst) {
        if (rst != null && rst.isData()) {
            isFollow = false;
            T.showToast(this, "已取消关注");
        } else {
            T.showToast(this, "取消关注失败");
        }
        showFollow();
    }

    private void showFollow() {
        followTv.setText(isFollow ? "已关注" : "关注");
        // The selected state mirrors the text, so any styling tied to selection follows isFollow.
        followTv.setSelected(isFollow);
    }

    @Override
    public void getCouponBottomBanner(List<AdVo> rst) {
        adList = rst;
        List<String> urls = new ArrayList<>();
        for (AdVo ad : rst) {
            urls.add(ad.getContent_pic_url());
        }
        // An empty response hides the container mGllBgBanner, while setData still receives the
        // empty list.
        mGllBgBanner.setVisibility(urls.isEmpty() ? View.GONE : View.VISIBLE);
        // Autoplay runs only with two or more ads.
        banner_couponBottom.setAutoPlayAble(urls.size() > 1);
        banner_couponBottom.setData(R.layout.view_banner_item, urls, null);
    }
}
