/*
 * Builds the home tab's featured page and fills it with data fetched by a ChoicenessPresenter.
 * init binds the views and creates the presenter. The presenter then calls back through the
 * ChoicenessFragmentView setters to fill the banner, the four activity slots, the ads, the three
 * navigation entries and the two list adapters. onResume decides which path runs. If no city is
 * stored, it shows a city picker that cannot be dismissed. Otherwise it starts the presenter's
 * requests. Picking a city saves it and reruns most of those requests. The banner click delegate
 * reads bannerDatas, and onResume reads citySelectDialog so that it does not open a second picker.
 */
package com.selnerel.jiabasha.component.menu.tab_home.choiceness;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;
import cn.bingoogolapple.bgabanner.transformer.TransitionEffect;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.growingio.android.sdk.collection.GrowingIO;
import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.common.UIHelper;
import com.selnerel.jiabasha.component.menu.HomeActivity;
import com.selnerel.jiabasha.component.menu.tab_home.HomeFragment;
import com.selnerel.jiabasha.component.parts.parts_home.cashcoupon.cash_coupon.CashCouponActivity;
import com.selnerel.jiabasha.component.parts.parts_home.decoration_help.DecorationHelpActivity;
import com.selnerel.jiabasha.component.parts.parts_home.order_design.OrderDesignActivity;
import com.selnerel.jiabasha.model.data_models.ActivityVo;
import com.selnerel.jiabasha.model.data_models.AdVo;
import com.selnerel.jiabasha.model.data_models.CategoryVo;
import com.selnerel.jiabasha.model.data_models.NavigationVo;
import com.selnerel.jiabasha.utils.ChoseCityAdapter;
import com.selnerel.jiabasha.widget.MyListView;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.obrirex.hunbasha.base.BaseFragment;
import com.obrirex.hunbasha.common.Constants;
import com.obrirex.hunbasha.component.image.ImageLoadManager;
import com.obrirex.hunbasha.component.log.L;
import com.obrirex.hunbasha.component.pullrefresh.MyPtrFramLayout;
import com.obrirex.hunbasha.data.CityVo;
import com.obrirex.hunbasha.data.UserInfoPreference;
import com.obrirex.hunbasha.utils.DensityUtils;
import com.obrirex.hunbasha.view.ObservableScrollView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Home "精选" tab. The one-argument constructor keeps the parent HomeFragment; the no-argument one
 * leaves it null, and the non-default constructor is why the lint warning is suppressed.
 */
@SuppressLint("ValidFragment")
@NBSInstrumented
public class ChoicenessFragment extends BaseFragment implements ChoicenessFragmentView {

    @BindView(R.id.lv_decorate_cases)
    MyListView lv_decorate_cases;
    @BindView(R.id.lv_good_homes)
    MyListView lv_good_homes;
    @BindView(R.id.scroll_all)
    ObservableScrollView scroll_all;
    @BindView(R.id.refresh_layout)
    MyPtrFramLayout refresh_layout;
    @BindView(R.id.iv_small_ad)
    ImageView adView;

    /**
     * Created in init, so it is null until init has run; onResume, the list click listener and the
     * city picker all call through it.
     */
    ChoicenessPresenter choicenessPresenter;

    /**
     * Set in onAttach by casting the host activity, so hosting this fragment in any other activity
     * throws a ClassCastException; used by the case entry click.
     */
    private HomeActivity homeActivity;

    //    banner
    @BindView(R.id.banner_top)
    BGABanner banner_top;
    @BindView(R.id.iv_image)
    ImageView iv_image;
    @BindView(R.id.linear_all_activity)
    LinearLayout linear_all_activity;
    @BindView(R.id.iv_left_activity)
    ImageView iv_left_activity;
    @BindView(R.id.iv_right_top_activity)
    ImageView iv_right_top_activity;
    @BindView(R.id.iv_right_bottom_activity)
    ImageView iv_right_bottom_activity;
    @BindView(R.id.iv_center_activity)
    ImageView iv_center_activity;
    @BindView(R.id.iv_ad_below_activity)
    ImageView iv_ad_below_activity;

    @BindView(R.id.ll_three_navigation)
    LinearLayout ll_three_navigation;
    //    品牌案例下方广告
    @BindView(R.id.iv_ad_below_decorate_cases)
    ImageView iv_ad_below_decorate_cases;
    @BindView(R.id.line_ad)
    View line_ad;

    @BindView(R.id.iv_cash)
    ImageView iv_cash;
    @BindView(R.id.iv_appointment)
    ImageView iv_appointment;
    @BindView(R.id.iv_assistant)
    ImageView iv_assistant;
    @BindView(R.id.tv_cash)
    TextView tv_cash;
    @BindView(R.id.tv_appointment)
    TextView tv_appointment;
    @BindView(R.id.tv_assistant)
    TextView tv_assistant;

    /**
     * Starts empty and is replaced as a whole by setBanner; the banner click delegate indexes into
     * it when the click happens, so positions match the picture URLs last passed to the banner.
     */
    private List<AdVo> bannerDatas = new ArrayList<>();

    private GrowingIO growingIO = GrowingIO.getInstance();
    private HomeFragment fragment;
    /**
     * Holds the last picker built by showCitySelectDialog; onResume checks whether it is showing
     * so that repeated resumes do not stack dialogs.
     */
    private Dialog citySelectDialog;

    public ChoicenessFragment() {

    }

    /**
     * Keeps the parent passed in; the no-argument constructor leaves this field null, and the
     * theme click below goes through getParentFragment instead.
     */
    public ChoicenessFragment(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Casting here means a wrong host fails as soon as the fragment attaches, not on the first
        // click.
        homeActivity = (HomeActivity) activity;
    }

    @Override
    public View getRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        L.e("choicenessFragment", "========================");
        // Inflated with a null parent, so the layout_ attributes on the layout's root element are
        // not applied against the container.
        return inflater.inflate(R.layout.fragment_home_tab_choiceness, null);
    }

    @Override
    public void init(View rootView) {
        // Binding must come first, because the presenter setup, the banner setup and the click
        // wiring all use the bound views.
        ButterKnife.bind(this, rootView);
        choicenessPresenter = new ChoicenessPresenter(this);
//        banner init scroll init listViewItemClick
        initTopBanner();
        // Hands the pull-to-refresh layout and the scroll view to the presenter for configuration.
        choicenessPresenter.scrollConfigurationr(refresh_layout, scroll_all);
        addListItemClick();
        // Tags the page for GrowingIO analytics: page group, the current city id converted to a
        // string as PS1, and the tab label as PS2.
        growingIO.ignoreFragment(getActivity(), this);
        growingIO.setPageGroup(this, "home_android");
        growingIO.setPS1(this, UserInfoPreference.getCityId() + "");
        growingIO.setPS2(this, "精选");
    }

    private void addListItemClick() {
        // Only the cases list gets an item listener here; the tapped position goes to the
        // presenter, which resolves it to a detail page.
        lv_decorate_cases.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                choicenessPresenter.toDeatil(position);
            }
        });
    }

    @OnClick({R.id.ll_case, R.id.ll_theme, R.id.ll_cash, R.id.ll_appointment, R.id.ll_assistant})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.ll_case:
                homeActivity.showCaseFragment();
                break;
            case R.id.ll_theme:
                // Index 3 is the parent's tab position for themes. The parent is asked for as
                // such, since a restored page has no fragment from the constructor.
                ((HomeFragment) getParentFragment()).modelChange(3);
                break;
            case R.id.ll_cash:
                Intent intent = new Intent(getActivity(), CashCouponActivity.class);
                // The extra is passed as the String "2", not an int, so the receiver must read it
                // as a string extra.
                intent.putExtra("index", "2");
                getActivity().startActivity(intent);
                break;
            case R.id.ll_appointment:
                Intent intent2 = new Intent(getActivity(), OrderDesignActivity.class);
                getActivity().startActivity(intent2);
                break;
            case R.id.ll_assistant:
                Intent intent3 = new Intent(getActivity(), DecorationHelpActivity.class);
                getActivity().startActivity(intent3);
                break;
            default:
                break;
        }
    }

    /**
     * Runs once from init, when bannerDatas is still empty, so autoplay starts off; setBanner
     * decides again once data arrives, turning autoplay on only for more than one item.
     */
    private void initTopBanner() {

        banner_top.setOverScrollMode(View.OVER_SCROLL_NEVER);
        if (bannerDatas.size() > 1) {
            banner_top.setAutoPlayAble(true);
        } else {
            banner_top.setAutoPlayAble(false);
        }

        banner_top.setTransitionEffect(TransitionEffect.Alpha);
        // Page transitions take 2000 ms and use an alpha fade.
        banner_top.setPageChangeDuration(2000);
        banner_top.setAdapter(new BGABanner.Adapter() {
            @Override
            public void fillBannerItem(BGABanner banner, View view, Object model, int position) {
                // Each banner model is a picture URL string; the loader shows image_default as its
                // placeholder.
                ImageLoadManager.getInstance().
                        loadImage(getActivity(), String.valueOf(model), (ImageView) view, R.drawable.image_default);
                // An empty URL also gets image_default set directly on the banner's item view.
                if (String.valueOf(model).equals(""))
                    banner_top.getItemImageView(position).setImageResource(R.drawable.image_default);
            }
        });

        // Collects the content URLs of whatever bannerDatas holds at this moment, to give to
        // GrowingIO's banner tracking.
        List<String> bannerDes = new ArrayList<>();
        for (int i = 0; i < bannerDatas.size(); i++) {
            bannerDes.add(bannerDatas.get(i).getContent_url());
        }
        GrowingIO.getInstance().trackBanner(banner_top, bannerDes);
        // The delegate reads the field when the click happens, not a copy, so it sees the list
        // stored by the latest setBanner.
        banner_top.setDelegate(new BGABanner.Delegate() {
            @Override
            public void onBannerItemClick(BGABanner banner, View view, Object model, int position) {
                UIHelper.forwardWeb(getActivity(), bannerDatas.get(position).getContent_url());
            }
        });
    }

    /**
     * Fills four image slots from the list by index: 0 is left, 1 is right top, 2 is center and 3
     * is right bottom. A missing index or an empty picture URL gets the slot's placeholder, with
     * home_ad_four_wh for left and right bottom and home_ad_four_ye for center and right top. For
     * example, with two items only left and right top load images and get click listeners.
     */
    private void initActivities(final List<ActivityVo> data) {

        // A null or empty list sets all four placeholders and returns before the container is made
        // visible or any listener is attached.
        if (data == null || data.size() == 0) {
            iv_left_activity.setImageResource(R.drawable.home_ad_four_wh);
            iv_center_activity.setImageResource(R.drawable.home_ad_four_ye);
            iv_right_top_activity.setImageResource(R.drawable.home_ad_four_ye);
            iv_right_bottom_activity.setImageResource(R.drawable.home_ad_four_wh);
            return;
        }
        // The container is made visible only on this non-empty path.
        linear_all_activity.setVisibility(View.VISIBLE);
        if (data.size() >= 1) {
            // A loaded slot also gets a click listener that opens its content URL and a GrowingIO
            // view-content title.
            if (!TextUtils.isEmpty(data.get(0).getContent_pic_url())) {
                ImageLoadManager.getInstance().loadImage(getActivity(), data.get(0).getContent_pic_url(),
                        iv_left_activity, R.drawable.home_ad_four_wh);
                iv_left_activity.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String uri = data.get(0).getContent_url();
                        UIHelper.forwardWeb(activity, uri);
                        L.e("choicenessFragment", "leftactivity = " + uri);
                    }
                });
                GrowingIO.setViewContent(iv_left_activity, data.get(0).getContentTile());
            } else {
                iv_left_activity.setImageResource(R.drawable.home_ad_four_wh);
            }
        } else {
            iv_left_activity.setImageResource(R.drawable.home_ad_four_wh);
        }
        // The slots are filled in the order 0, 2, 3, 1; each slot depends only on its own index,
        // so the order does not change the result.
        if (data.size() >= 3) {
            if (!TextUtils.isEmpty(data.get(2).getContent_pic_url())) {
                ImageLoadManager.getInstance().loadImage(getActivity(), data.get(2).getContent_pic_url(),
                        iv_center_activity, R.drawable.home_ad_four_ye);
                iv_center_activity.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UIHelper.forwardWeb(activity, data.get(2).getContent_url());
                    }
                });
                GrowingIO.setViewContent(iv_center_activity, data.get(2).getContentTile());
            } else {
                iv_center_activity.setImageResource(R.drawable.home_ad_four_ye);
            }
        } else {
            iv_center_activity.setImageResource(R.drawable.home_ad_four_ye);
        }
        if (data.size() >= 4) {
            if (!TextUtils.isEmpty(data.get(3).getContent_pic_url())) {
                ImageLoadManager.getInstance().loadImage(getActivity(), data.get(3).getContent_pic_url(),
                        iv_right_bottom_activity, R.drawable.home_ad_four_wh);
                iv_right_bottom_activity.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UIHelper.forwardWeb(activity, data.get(3).getContent_url());
                    }
                });
                GrowingIO.setViewContent(iv_right_bottom_activity, data.get(3).getContentTile());
            } else {
                iv_right_bottom_activity.setImageResource(R.drawable.home_ad_four_wh);
            }
        } else {
            iv_right_bottom_activity.setImageResource(R.drawable.home_ad_four_wh);
        }
        if (data.size() >= 2) {
            if (!TextUtils.isEmpty(data.get(1).getContent_pic_url())) {
                ImageLoadManager.getInstance().loadImage(getActivity(), data.get(1).getContent_pic_url(),
                        iv_right_top_activity, R.drawable.home_ad_four_ye);
                iv_right_top_activity.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UIHelper.forwardWeb(activity, data.get(1).getContent_url());
                    }
                });
                GrowingIO.setViewContent(iv_right_top_activity, data.get(1).getContentTile());
            } else {
                iv_right_top_activity.setImageResource(R.drawable.home_ad_four_ye);
            }
        } else {
            iv_right_top_activity.setImageResource(R.drawable.home_ad_four_ye);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A stored city id of 0 means no city has been chosen yet, so the picker must be shown
        // before any data is requested.
        if (UserInfoPreference.getIntence().getLong("city_id") == 0) {
            // Skips building another dialog while the previous one is still on screen.
            if (citySelectDialog == null || !citySelectDialog.isShowing()) {
                showCitySelectDialog();
            }
        } else {
            // All five requests run on every resume, so the page refreshes each time the user
            // returns to it.
            choicenessPresenter.getHomePageData();
            choicenessPresenter.doRequestTopic();
            choicenessPresenter.getAllAd();
            choicenessPresenter.doRequestBanner();
            choicenessPresenter.doRequestSamllAd();
        }
    }

    @Override
    public void setBanner(List<AdVo> content) {
        // content must not be null, because size() is called on it; the same list object becomes
        // the delegate's lookup table.
        bannerDatas = content;
        List<String> url_list = new ArrayList<>();
        for (int i = 0; i < content.size(); i++) {
            // The banner receives picture URLs, while clicks use content URLs from the stored AdVo
            // at the same position.
            url_list.add(content.get(i).getContent_pic_url());
        }
        // An empty list hides the banner and shows the static iv_image. For example, a single item
        // shows the banner with autoplay off.
        if (bannerDatas.size() != 0) {
            iv_image.setVisibility(View.GONE);
            banner_top.setVisibility(View.VISIBLE);
        } else {
            iv_image.setVisibility(View.VISIBLE);
            banner_top.setVisibility(View.GONE);
        }
        if (bannerDatas.size() > 1) {
            banner_top.setAutoPlayAble(true);
        } else {
            banner_top.setAutoPlayAble(false);
        }
        // Passes the URL list as the item models that fillBannerItem receives, with no tip texts.
        banner_top.setData(R.layout.view_banner_item, url_list, null);
    }

    @Override
    public void showAd(final List<AdVo> content){
        // Only the first ad is used; a null or empty list hides the view.
        if(content!=null&&!content.isEmpty()){
            final AdVo adVo = content.get(0);
            // Loads the image sized to the display width and 125 dp high, with home_banner_defaule
            // as the placeholder.
            ImageLoadManager.getInstance().loadSizeImage(activity,adVo.getContent_pic_url(),adView, Constants.DISPLAY_WIDTH,DensityUtils.dp2px(activity,125),R.drawable.home_banner_defaule);
            adView.setVisibility(View.VISIBLE);

            adView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    L.e("choicenessFragment","url = "+adVo.getContent_url());
                    UIHelper.forwardWeb(activity,adVo.getContent_url());
                }
            });
        }else {
            adView.setVisibility(View.GONE);
        }
    }

    @Override
    public void setCaseAdapter(BaseAdapter caseAdapter) {
        lv_decorate_cases.setAdapter(caseAdapter);
    }

    @Override
    public void setActivities(List<ActivityVo> data) {
        initActivities(data);
    }

    @Override
    public void setHomeAdapter(BaseAdapter homeAdapter) {
        lv_good_homes.setAdapter(homeAdapter);
    }

    @Override
    public void setCategory(List<CategoryVo> category) {

    }

    @Override
    public void setAd1(final AdVo ad1) {
        // A null ad hides the view. A non-null ad with a null picture URL leaves the visibility as
        // it was, and only a non-null URL shows the view and loads it.
        if (ad1 != null) {
            if (ad1.getContent_pic_url() != null) {
                iv_ad_below_activity.setVisibility(View.VISIBLE);
                ImageLoadManager.getInstance().loadImage(getActivity(), ad1.getContent_pic_url(), iv_ad_below_activity, R.drawable.image_default_small);
            }
        } else {
            iv_ad_below_activity.setVisibility(View.GONE);
        }
        // The click listener is attached on every path, reading ad1 when the click happens.
        iv_ad_below_activity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIHelper.forwardWeb(getActivity(), ad1.getContent_url());
            }
        });
    }

    @Override
    public void setAd2(final AdVo ad2) {
        // Same rules as setAd1, but the divider line_ad is shown and hidden together with the
        // image.
        if (ad2 != null) {
            if (ad2.getContent_pic_url() != null) {
                iv_ad_below_decorate_cases.setVisibility(View.VISIBLE);
                line_ad.setVisibility(View.VISIBLE);
                ImageLoadManager.getInstance().loadImage(getActivity(), ad2.getContent_pic_url(), iv_ad_below_decorate_cases, R.drawable.image_default_small);
            }
        } else {
            iv_ad_below_decorate_cases.setVisibility(View.GONE);
            line_ad.setVisibility(View.GONE);
        }
        iv_ad_below_decorate_cases.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIHelper.forwardWeb(getActivity(), ad2.getContent_url());
            }
        });
    }

    @Override
    public void setNavigation(List<NavigationVo> navigationVoList) {
        ll_three_navigation.setVisibility(View.VISIBLE);
        // This size check has an empty body, so it changes nothing.
        if (navigationVoList.size() != 3) {

        }
        // Indices 0, 1 and 2 are read unconditionally, so the list must hold at least three
        // entries; they fill the cash, appointment and assistant entries in that order.
        tv_cash.setText(navigationVoList.get(0).getContent_title());
        ImageLoadManager.getInstance().loadImage(getActivity(),
                navigationVoList.get(0).getContent_pic_url(), iv_cash, R.drawable.white_line);
        tv_appointment.setText(navigationVoList.get(1).getContent_title());
        ImageLoadManager.getInstance().loadImage(getActivity(),
                navigationVoList.get(1).getContent_pic_url(), iv_appointment, R.drawable.white_line);
        tv_assistant.setText(navigationVoList.get(2).getContent_title());
        ImageLoadManager.getInstance().loadImage(getActivity(),
                navigationVoList.get(2).getContent_pic_url(), iv_assistant, R.drawable.white_line);
    }

    @Override
    public void setNavidationNoData() {

    }

    public void showCitySelectDialog() {
        // Builds the picker each time it is called; the dialog uses the no_border_dialog style and
        // is centered.
        View selectCityView = View.inflate(getActivity(), R.layout.select_city_dialog, null);
        final Dialog selectCityDialog = new Dialog(getActivity(), R.style.no_border_dialog);
        // Stored before showing, so onResume can tell that a picker is already up.
        citySelectDialog = selectCityDialog;
        selectCityDialog.getWindow().setGravity(Gravity.CENTER);
        // Neither an outside touch nor the back key can dismiss it, so a city must be picked
        // before the page loads data.
        selectCityDialog.setCanceledOnTouchOutside(false);
        selectCityDialog.setCancelable(false);
        selectCityDialog.setContentView(selectCityView);

        // The city choices come from a JSON array of CityVo kept in preferences under "city_list",
        // parsed with a Gson TypeToken for List<CityVo>.
        String cityjson = UserInfoPreference.getIntence().getString("city_list");
        Gson gson = new Gson();
        Type type1 = new TypeToken<List<CityVo>>() {
        }.getType();
        final List<CityVo> cityList = gson.fromJson(cityjson, type1);
        GridView gvSelectCity = (GridView) selectCityView.findViewById(R.id.gv_select_city);
        ChoseCityAdapter cityAdapter = new ChoseCityAdapter(getActivity(), cityList);
        gvSelectCity.setAdapter(cityAdapter);

        gvSelectCity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped grid position indexes the same parsed list that fed the adapter, so
                // positions line up.
                UserInfoPreference.getIntence().saveCurrentCity(cityList.get(position));
                // Sets a global flag in the api Constants; the code here only sets it and does not
                // read it.
                com.selnerel.jiabasha.api.Constants.SWITCH_CITY = true;
                selectCityDialog.dismiss();
                // Runs the home data, topic, all-ads and banner requests again for the new city;
                // the small ad request from onResume is not repeated here.
                choicenessPresenter.getHomePageData();
                choicenessPresenter.doRequestTopic();
                choicenessPresenter.getAllAd();
                choicenessPresenter.doRequestBanner();
                // Static call, so it does not go through the fragment field or the parent
                // fragment.
                HomeFragment.setCity();
            }
        });

        selectCityDialog.show();
    }
}
