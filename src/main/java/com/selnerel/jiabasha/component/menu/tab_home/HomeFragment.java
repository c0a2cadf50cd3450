/*
 * Home tab screen that holds three swipeable child pages (choiceness, preference, strategy) in a
 * ViewPager, under a title bar whose tabs fade with distance from the selected page. Tab taps and
 * title-bar move callbacks go through modelChange, which sets the pager item and the analytics
 * page labels. The pager's settle handler then scrolls the title bar and recolors the tabs. The
 * screen also shows the current city, lets the user pick another from a stored list, and requests
 * a client id when none is stored.
 */
package com.selnerel.jiabasha.component.menu.tab_home;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.collection.GrowingIO;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.api.Constants;
import com.selnerel.jiabasha.component.independent.search.SearchActivity;
import com.selnerel.jiabasha.component.menu.HomeActivity;
import com.selnerel.jiabasha.component.menu.tab_case.FragmentAdapter;
import com.selnerel.jiabasha.component.menu.tab_home.choiceness.ChoicenessFragment;
import com.selnerel.jiabasha.component.menu.tab_home.preference.PreferenceFragment;
import com.selnerel.jiabasha.component.menu.tab_home.strategy.StrategyFragment;
import com.selnerel.jiabasha.utils.ChoseCityAdapter;
import com.selnerel.jiabasha.widget.CusLinearLayout;
import com.selnerel.jiabasha.widget.PostTextView;
import com.selnerel.jiabasha.widget.dialog.DialogHelp;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.obrirex.hunbasha.base.BaseFragment;
import com.obrirex.hunbasha.component.log.L;
import com.obrirex.hunbasha.data.CityVo;
import com.obrirex.hunbasha.data.UserInfoPreference;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements HomeFragmentView to receive client-id results from HomeFragmentPresenter, and
 * IMoveMonitor to receive move callbacks from mLlTopTitle.
 */
@NBSInstrumented
public class HomeFragment extends BaseFragment implements HomeFragmentView, CusLinearLayout.IMoveMonitor {
    @BindView(R.id.tv_choiceness_tab)
    PostTextView tv_choiceness_tab;
    @BindView(R.id.tv_preference_tab)
    PostTextView tv_preference_tab;
    @BindView(R.id.tv_strategy_tab)
    PostTextView tv_strategy_tab;
    /**
     * Set in init(). modelChange uses it, so modelChange must not run before init().
     */
    private GrowingIO growingIO;
    @BindView(R.id.iv_search)
    ImageView iv_search;

    @BindView(R.id.id_page_vp)
    ViewPager mPageVp;
    @BindView(R.id.ll_topTitle)
    CusLinearLayout mLlTopTitle;

    /**
     * Static so setCity() can reach it without an instance. It holds the view from the most recent
     * init() call until that view is destroyed.
     */
    private static TextView tv_location;

    private FragmentAdapter mFragmentAdapter;
    private FragmentManager childFragmentManager;

    /**
     * Host activity, set in onAttach. The city picker uses it to reach the coupon presenter.
     */
    private HomeActivity mContext;

    private ChoicenessFragment choicenessFragment;
    private PreferenceFragment mPreferenceFragment;
    private StrategyFragment strategyFragment;

    private List<Fragment> mFragmentList = new ArrayList<>();
    /**
     * Pager index whose title position and tab colors were last applied. It starts at 0 to match
     * changeTextColor(0) in init().
     */
    private int mPreItem = 0;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast makes attaching to any activity other than HomeActivity throw
        // ClassCastException.
        mContext = (HomeActivity) activity;
    }

    @Override
    public View getRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_hometab, null);
    }

    @Override
    public void init(View rootView) {
        // Binding comes first because initFragment and the later steps use the bound views.
        // tv_location is looked up by hand because it is a static field, which ButterKnife cannot
        // bind.
        ButterKnife.bind(this, rootView);
        tv_location = (TextView) rootView.findViewById(R.id.tv_location);
        // With no stored client id, the presenter fetches one; its result comes back through
        // showClentID or showInstallDialog.
        if (UserInfoPreference.getIntence().getClientId() == null) {
            new HomeFragmentPresenter(this).getClientId();
        }
        initFragment();
        initViews();
        // Analytics labels: PS1 is the city id and PS2 the tab label, starting on the first tab.
        // modelChange updates both on each switch.
        growingIO = GrowingIO.getInstance();
        growingIO.setPageGroup(this,"home_android");
        growingIO.ignoreFragment(getActivity(),this);
        growingIO.setPS1(this,""+UserInfoPreference.getCityId());
        growingIO.setPS2(this,"精选");

        // Colors the tabs for page 0, the page that initFragment selects.
        changeTextColor(0);

        // Registered last, after growingIO is set, because these callbacks go through modelChange.
        mLlTopTitle.setMoveMonitor(this);

    }

    private void initFragment() {
        choicenessFragment = new ChoicenessFragment(this);
        mPreferenceFragment = new PreferenceFragment();
        strategyFragment = new StrategyFragment();
        // The order of adding fixes the pager indices: 0 choiceness, 1 preference, 2 strategy.
        mFragmentList.add(choicenessFragment);
        mFragmentList.add(mPreferenceFragment);
        mFragmentList.add(strategyFragment);
        // The child fragment manager makes the pages owned by this fragment rather than by the
        // activity.
        childFragmentManager = getChildFragmentManager();
        mFragmentAdapter = new FragmentAdapter(childFragmentManager, mFragmentList);
        mPageVp.setAdapter(mFragmentAdapter);
        mPageVp.setCurrentItem(0);
        mPageVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onPageSelected(int position) {
                // Only logs. The title bar and the colors are updated when scrolling settles.
                NBSEventTraceEngine.onPageSelectedEnter(position, this);
                L.e("HomeFragment_pageChange", "--------------------------- currentItem2 = " + mPageVp.getCurrentItem() + " preItem = " + mPreItem);
                NBSEventTraceEngine.onPageSelectedExit();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // 2 == SCROLL_STATE_SETTLING: sync the title bar and tab colors with the settled page
                if (state == 2) {
                    L.e("homeFragment_pageChange", "--------------------------- currentItem1 = " + mPageVp.getCurrentItem() + " preItem = " + mPreItem);
                    // Comparing with mPreItem skips repeated settles on the same page. Example:
                    // settling on page 2 from page 1 scrolls the title to +getDistance(), makes
                    // tab 2 solid and sets mPreItem to 2.
                    if (mPageVp.getCurrentItem() != mPreItem) {
                        // Title offset per page: page 0 goes to -getDistance(), page 1 to 0, page
                        // 2 to +getDistance().
                        if (mPageVp.getCurrentItem() == 0) {
                            mLlTopTitle.scrollToPos(-mLlTopTitle.getDistance());
                        }
                        if (mPageVp.getCurrentItem() == 1) {
                            mLlTopTitle.scrollToPos(0);
                        }
                        if (mPageVp.getCurrentItem() == 2) {
                            mLlTopTitle.scrollToPos(mLlTopTitle.getDistance());
                        }
                        changeTextColor(mPageVp.getCurrentItem());
                        mPreItem = mPageVp.getCurrentItem();
                    }
                }
            }
        });
    }

    /**
     * Puts a horizontal gradient over the first 50 pixels of each tab's paint, all in the same
     * grey with different alpha. The selected tab is opaque (0xff) and tabs farther away fade; for
     * position 0, preference runs 0x99 to 0x50 and strategy 0x50 to 0x10. Any position other than
     * 0 or 1 is drawn as page 2.
     */
    private void changeTextColor(int position) {
        if (position == 0) {
            L.e("HomeFragment_onPageSelected", "---------------------------1");
            Shader shader = new LinearGradient(0, 0, 50, 0, 0xff4a4a4a, 0xff4a4a4a, Shader.TileMode.CLAMP);
            tv_choiceness_tab.getPaint().setShader(shader);
            Shader shader2 = new LinearGradient(0, 0, 50, 0, 0x994a4a4a, 0x504a4a4a, Shader.TileMode.CLAMP);
            tv_preference_tab.getPaint().setShader(shader2);
            Shader shader3 = new LinearGradient(0, 0, 50, 0, 0x504a4a4a, 0x104a4a4a, Shader.TileMode.CLAMP);
            tv_strategy_tab.getPaint().setShader(shader3);
            // Changing a Paint directly does not request a redraw, so each tab is invalidated.
            tv_choiceness_tab.postInvalidate();
            tv_preference_tab.postInvalidate();
            tv_strategy_tab.postInvalidate();
        } else if (position == 1) {
            L.e("HomeFragment_onPageSelected", "---------------------------2");
            Shader shader = new LinearGradient(0, 0, 50, 0, 0x504a4a4a, 0x994a4a4a, Shader.TileMode.CLAMP);
            tv_choiceness_tab.getPaint().setShader(shader);
            Shader shader2 = new LinearGradient(0, 0, 50, 0, 0xff4a4a4a, 0xff4a4a4a, Shader.TileMode.CLAMP);
            tv_preference_tab.getPaint().setShader(shader2);
            Shader shader3 = new LinearGradient(0, 0, 50, 0, 0x994a4a4a, 0x504a4a4a, Shader.TileMode.CLAMP);
            tv_strategy_tab.getPaint().setShader(shader3);
            tv_choiceness_tab.postInvalidate();
            tv_preference_tab.postInvalidate();
            tv_strategy_tab.postInvalidate();
        } else {
            L.e("HomeFragment_onPageSelected", "---------------------------3");
            Shader shader = new LinearGradient(0, 0, 50, 0, 0x104a4a4a, 0x504a4a4a, Shader.TileMode.CLAMP);
            tv_choiceness_tab.getPaint().setShader(shader);
            Shader shader2 = new LinearGradient(0, 0, 50, 0, 0x504a4a4a, 0x994a4a4a, Shader.TileMode.CLAMP);
            tv_preference_tab.getPaint().setShader(shader2);
            Shader shader3 = new LinearGradient(0, 0, 50, 0, 0xff4a4a4a, 0xff4a4a4a, Shader.TileMode.CLAMP);
            tv_strategy_tab.getPaint().setShader(shader3);
            tv_choiceness_tab.postInvalidate();
            tv_preference_tab.postInvalidate();
            tv_strategy_tab.postInvalidate();
        }
    }

    private void initViews() {
        // The stored short city name is shown only if it exists; otherwise the label is left
        // unchanged.
        if (UserInfoPreference.getIntence().getString("city_sname") != null) {
            tv_location.setText(UserInfoPreference.getIntence().getString("city_sname"));
            if (UserInfoPreference.getIntence().getClientId() != null) {
                showClentID(UserInfoPreference.getIntence().getClientId());
            }
        }
        // Tapping the city label opens the city picker.
        tv_location.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                VdsAgent.onClick(this, v);
                showCitySelectDialog();
                NBSEventTraceEngine.onClickEventExit();
            }
        });

    }

    /**
     * Builds a cancelable dialog with a grid of cities parsed from the JSON stored under
     * city_list. The list is final so the item click can index it by grid position.
     */
    public void showCitySelectDialog() {
        View selectCityView = View.inflate(getActivity(), R.layout.select_city_dialog, null);
        final Dialog selectCityDialog = new Dialog(getActivity(), R.style.no_border_dialog);
        selectCityDialog.setCanceledOnTouchOutside(true);
        selectCityDialog.setCancelable(true);
        selectCityDialog.setContentView(selectCityView);
        String cityjson = UserInfoPreference.getIntence().getString("city_list");
        Gson gson = new Gson();
        Type type = new TypeToken<List<CityVo>>() {
        }.getType();
        // gson is always a Gson here, so the NBSGsonInstrumentation.fromJson branch is the one
        // taken.
        final List<CityVo> cityList = (List<CityVo>) (!(gson instanceof Gson) ? gson.fromJson(cityjson, type) : NBSGsonInstrumentation.fromJson((Gson) gson, cityjson, type));
        GridView gvSelectCity = (GridView) selectCityView.findViewById(R.id.gv_select_city);
        ChoseCityAdapter cityAdapter = new ChoseCityAdapter(getActivity(), cityList);
        gvSelectCity.setAdapter(cityAdapter);
        gvSelectCity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View itemView,
                                    int position, long id) {
                NBSEventTraceEngine.onItemClickEnter(itemView, position, this);
                VdsAgent.onItemClick(this, parent, itemView, position, id);
                // Saves the chosen city and sets Constants.SWITCH_CITY, then relaunches
                // HomeActivity in place of this one and requests category "2" coupons.
                UserInfoPreference.getIntence().saveCurrentCity(cityList.get(position));
                Constants.SWITCH_CITY = true;
                selectCityDialog.dismiss();
                startActivity(new Intent(getActivity(), HomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                mContext.getCouponPresenter().doGetCouponCategory("2");
                NBSEventTraceEngine.onItemClickExit();
            }
        });
        // selectCityDialog is always a Dialog, so the VdsAgent.showDialog branch is the one taken.
        if (!(selectCityDialog instanceof Dialog)) {
            selectCityDialog.show();
        } else {
            VdsAgent.showDialog((Dialog) selectCityDialog);
        }
    }

    @OnClick({R.id.tv_choiceness_tab, R.id.tv_preference_tab, R.id.tv_strategy_tab, R.id.iv_search})
    public void OnClick(View view) {
        // Tab taps are ignored while the title bar's scroller is still running. Each tab maps to a
        // 1-based modelChange index from 1 to 3.
        switch (view.getId()) {
            case R.id.tv_choiceness_tab:
                L.e("homeFragment_onClick", "click choiceness");
                if (mLlTopTitle.getScroller().isFinished()) {
                    modelChange(1);
                }
                break;
            case R.id.tv_preference_tab:
                L.e("homeFragment_onClick", "click preference");
                if (mLlTopTitle.getScroller().isFinished()) {
                    modelChange(2);
                }
                break;
            case R.id.tv_strategy_tab:
                L.e("homeFragment_onClick", "click strategy");
                if (mLlTopTitle.getScroller().isFinished()) {
                    modelChange(3);
                }
                break;
            case R.id.iv_search:
                startActivity(new Intent(mContext, SearchActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * Last index passed to modelChange, 1-based, starting at 1.
     */
    int temp = 1;

    /**
     * Maps a 1-based index to pager item index - 1 and updates the analytics labels. Choosing the
     * same tab as last time calls that page's onResume directly, e.g. temp 2 followed by index 2
     * reruns mPreferenceFragment.onResume(). Because temp starts at 1, the first call with 1 does
     * this too. Any other index only updates temp.
     */
    public void modelChange(int index) {
        if (index == 1) {
            L.e("homeFragment_modeChange", "modelChange---精选");
            mPageVp.setCurrentItem(0);
            growingIO.setPS1(this,""+UserInfoPreference.getCityId());
            growingIO.setPS2(this,"精选");
            if (temp == index)
                choicenessFragment.onResume();
        } else if (index == 2) {
            L.e("homeFragment_modeChange", "modelChange---特惠");
            mPageVp.setCurrentItem(1);
            growingIO.setPS1(this,""+UserInfoPreference.getCityId());
            growingIO.setPS2(this,"特惠");
            if (temp == index)
                mPreferenceFragment.onResume();
        } else if (index == 3) {
            L.e("homeFragment_modeChange", "modelChange---话题");
            mPageVp.setCurrentItem(2);
            growingIO.setPS1(this,""+UserInfoPreference.getCityId());
            growingIO.setPS2(this,"话题");
            if (temp == index)
                strategyFragment.onResume();
        }
        temp = index;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the city label on each resume, so a city saved while the user was away shows
        // on return.
        tv_location.setText(UserInfoPreference.getIntence().getString("city_sname"));
    }

    @Override
    public void onDestroyView() {
        // Clears the static field only if it still points to this fragment's own view, so a newer
        // instance that has already run init() keeps its label.
        if (tv_location != null && getView() != null
                && getView().findViewById(R.id.tv_location) == tv_location) {
            tv_location = null;
        }
        super.onDestroyView();
    }

    /**
     * Does nothing unless init() has run on some instance whose view is not yet destroyed.
     */
    public static void setCity() {
        if (tv_location != null) {
            tv_location.setText(UserInfoPreference.getIntence().getString("city_sname"));
        }
    }

    @Override
    public void showClentID(String clientid) {
    }

    @Override
    public void showInstallDialog() {
        DialogHelp.showNoCancelDialog(getActivity(), getString(R.string.txt_homeFragment_getClientIdFailed), new DialogInterface.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(DialogInterface dialog, int which) {
                VdsAgent.onClick(this, dialog, which);
                dialog.dismiss();
                getActivity().finish();
            }
        }, new DialogInterface.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(DialogInterface dialog, int which) {
                VdsAgent.onClick(this, dialog, which);
                dialog.dismiss();
            }
        });
    }

    /**
     * Title-bar callbacks map to modelChange indices: left goes to 3 (strategy), center to 2,
     * right to 1 (choiceness).
     */
    @Override
    public void moveToLeft() {
        L.e("homeFragment_moveMonitor_left", "--------------------------left");
        modelChange(3);
    }

    @Override
    public void moveToCenter() {
        L.e("homeFragment_moveMonitor_center", "--------------------------center");
        modelChange(2);
    }

    @Override
    public void moveToRight() {
        L.e("homeFragment_moveMonitor_right", "--------------------------right");
        modelChange(1);
    }
}
