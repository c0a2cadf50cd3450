/*
 * Shows the mall tab: a rotating ad banner (or a fallback image when there are no ads), a category
 * grid, a VIP grid, and brand and shopping-guide lists inside a pull-to-refresh scroll view. It
 * binds the views, creates MallFragmentPresenter, and then has the presenter install adapters,
 * start loading and wire pull-to-refresh. The presenter calls back through MallFragmentView to
 * fill the banner, toggle sections and end the refresh. Each resume asks for ads and page data
 * again. The city button checks fine-location permission and opens the same-city screen only once
 * that permission is granted.
 */
package com.selnerel.jiabasha.component.menu.tab_mall;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;
import cn.bingoogolapple.bgabanner.transformer.TransitionEffect;

import com.growingio.android.sdk.collection.GrowingIO;
import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.common.UIHelper;
import com.selnerel.jiabasha.model.data_models.AdVo;
import com.selnerel.jiabasha.widget.GuideLinkageLayout;
import com.selnerel.jiabasha.widget.MyGridView;
import com.selnerel.jiabasha.widget.MyListView;
import com.obrirex.hunbasha.base.BaseFragment;
import com.obrirex.hunbasha.component.image.ImageLoadManager;
import com.obrirex.hunbasha.component.msg.T;
import com.obrirex.hunbasha.component.pullrefresh.MyPtrFramLayout;
import com.obrirex.hunbasha.view.ObservableScrollView;

import java.util.ArrayList;
import java.util.List;

public class MallFragment extends BaseFragment implements MallFragmentView {

    @BindView(R.id.banner)
    BGABanner bannerView;
    @BindView(R.id.tv_same_city)
    TextView tv_same_city;
    @BindView(R.id.iv_search)
    ImageView iv_search;
    @BindView(R.id.banner_layout)
    GuideLinkageLayout bannerLayout;
    @BindView(R.id.iv_image)
    ImageView iv_image;
    @BindView(R.id.gv_jiancai_shopcategory)
    MyGridView shopCategoryGv;
    @BindView(R.id.ll_vip)
    LinearLayout vipLayout;
    @BindView(R.id.gv_jiancai_vip)
    MyGridView vipGv;
    @BindView(R.id.ll_brand_special)
    LinearLayout brandSpecialLayout;
    @BindView(R.id.lv_brand_activity)
    MyListView lv_brand_activity;
    @BindView(R.id.ll_guide)
    LinearLayout guideLayout;
    @BindView(R.id.lv_guide_homes)
    MyListView lv_guide_homes;
    @BindView(R.id.refresh_layout)
    MyPtrFramLayout refresh_layout;
    @BindView(R.id.scroll_all)
    ObservableScrollView scrollView;
    /**
     * Created in init() and kept for the fragment's life; all loading in this class is started
     * through it.
     */
    MallFragmentPresenter jiancaiFragmentPresenter;
    /**
     * Starts as an empty list and is replaced by the list passed to setBannnerData. Banner clicks
     * index into it by position, so it must stay in step with the URLs given to the banner.
     */
    private List<AdVo> bannerList= new ArrayList<>();

    private GrowingIO growingIO = GrowingIO.getInstance();

    @Override
    public View getRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mall_layout, null);
    }

    @Override
    public void init(View rootView) {
        // Views must be bound before init() builds the banner and before the presenter hands
        // adapters to the grids and lists.
        ButterKnife.bind(this, rootView);
        init();
        jiancaiFragmentPresenter.getAllDatas();
        // After this, pulling down reruns doRequestData, and getDataSuccess or getDataFail ends
        // the refresh animation.
        jiancaiFragmentPresenter.scrollConfigurationr(refresh_layout,scrollView);
    }

    private void init() {
        jiancaiFragmentPresenter = new MallFragmentPresenter(this);
        initTopBanner();
    }

    private void initTopBanner() {
        bannerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // bannerList is still the empty starting list here, so auto-play begins off;
        // setBannnerData decides it again once ads arrive.
        if (bannerList.size() > 1) {
            bannerView.setAutoPlayAble(true);
        } else {
            bannerView.setAutoPlayAble(false);
        }
        bannerView.setTransitionEffect(TransitionEffect.Alpha);
        bannerView.setPageChangeDuration(2000);
        bannerView.setAdapter(new BGABanner.Adapter() {
            @Override
            public void fillBannerItem(BGABanner banner, View view, Object model, int position) {
                // Each banner model is an image URL string taken from the ad list in
                // setBannnerData.
                ImageLoadManager.getInstance().loadImage(getActivity(), String.valueOf(model), (ImageView) view); // 图片
            }
        });
        List<String> bannerTitleList = new ArrayList<String>();
        for (int i = 0; i < bannerList.size(); i++) {
            bannerTitleList.add(bannerList.get(i).getContent_name()); // 标题
        }
        // Titles come from bannerList as it is at setup time, one per ad, in the same order as the
        // banner pages.
        GrowingIO.trackBanner(bannerView, bannerTitleList);
        growingIO.ignoreFragment(getActivity(), this);
        bannerView.setDelegate(new BGABanner.Delegate() {
            @Override
            public void onBannerItemClick(BGABanner banner, View view, Object model, int position) {
                // position matches bannerList because setBannnerData builds the URL list in the
                // same order; for example, clicking page 2 opens the content URL of the third ad.
                UIHelper.forwardWeb(getActivity(), bannerList.get(position).getContent_url()); // 点击跳转
            }

        });
    }

    @Override
    public void getDataSuccess() {
        // Only stops the pull-to-refresh indicator; the presenter updates section content
        // separately.
        refresh_layout.refreshComplete();
    }

    @Override
    public void getDataFail(String errMsg) {
        // The message is not shown here; on a server failure the presenter shows its own toast.
        refresh_layout.refreshComplete();
    }

    @Override
    public void setBannnerData(List<AdVo> adList) {
        // Keeps a reference to the caller's list, which is the presenter's banner list; the
        // presenter clears and refills that same object on each ad response.
        bannerList = adList;
        List<String> urlList = new ArrayList<String>();
        for (int i = 0; i < adList.size(); i++) {
            urlList.add(adList.get(i).getContent_pic_url());
        }
        // With no ads the static image stands in for the banner; with one or more ads the banner
        // is shown instead.
        if (bannerList.size() != 0) {
            iv_image.setVisibility(View.GONE); // 隐藏控件
            bannerView.setVisibility(View.VISIBLE); // 显示视图
        } else {
            iv_image.setVisibility(View.VISIBLE); // 显示控件
            bannerView.setVisibility(View.GONE); // 隐藏视图
        }
        // Auto-play needs two or more pages: one ad stays still, while two ads rotate.
        if (bannerList.size() > 1) {
            bannerView.setAutoPlayAble(true);
        } else {
            bannerView.setAutoPlayAble(false);
        }
        // null is passed for the tips argument, and the layout resource is used for every page.
        bannerView.setData(R.layout.view_banner_item, urlList, null);
    }

    @Override
    public void setShopCategoryAdapter(BaseAdapter baseAdapter) {
        shopCategoryGv.setAdapter(baseAdapter);
    }

    @Override
    public void setShopVipAdapter(BaseAdapter baseAdapter) {
        vipGv.setAdapter(baseAdapter);
    }

    @Override
    public void setBrandAdapter(BaseAdapter baseAdapter) {
        lv_brand_activity.setAdapter(baseAdapter);
    }

    @Override
    public void setGuideAdapter(BaseAdapter baseAdapter) {
        lv_guide_homes.setAdapter(baseAdapter);
    }

    @Override
    public void showShopCategory(boolean flag) {
        if(flag){
            shopCategoryGv.setVisibility(View.VISIBLE);
        }else{
            shopCategoryGv.setVisibility(View.GONE);
        }
    }

    @Override
    public void showVip(boolean flag) {
        vipLayout.setVisibility(flag ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showBrandSpecial(boolean flag) {
        if(flag){
            brandSpecialLayout.setVisibility(View.VISIBLE);
        }else{
            brandSpecialLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showGuide(boolean flag) {
        if(flag){
            guideLayout.setVisibility(View.VISIBLE);
        }else{
            guideLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Ads and page data are requested again on every resume, so returning to the tab refreshes
        // the banner and all sections.
        jiancaiFragmentPresenter.getAd();
        jiancaiFragmentPresenter.doRequestData();
    }

    @OnClick({
            R.id.tv_same_city,
            R.id.iv_search,
    })
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_search:
                UIHelper.forwardSearch(getActivity());
                break;
            case R.id.tv_same_city:
                forwardSameCity();
                break;
        }
    }

    /**
     * 检查权限后的回调
     *
     * @param requestCode  200 定位权限请求
     * @param permissions  权限
     * @param grantResults 结果
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only the location request made in forwardSameCity is handled; any other request code is
        // ignored.
        switch (requestCode) {
            case LOCATION_CODE: {
                // An empty grantResults array, which can occur when the request is interrupted,
                // counts as a denial.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    UIHelper.forwardSameCity(getActivity(), 1);
                } else {
                    T.showToast(activity, "拒绝定位权限，地图无法使用");
                }
                break;
            }
        }
    }

    //定位权限请求
    private static final int LOCATION_CODE = 200;

    public void forwardSameCity(){
        // Opens the same-city screen directly if fine location is already granted; otherwise it
        // requests the permission and leaves navigation to onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            //申请权限
            ActivityCompat.requestPermissions(getActivity(),
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    LOCATION_CODE);
        }else {
            UIHelper.forwardSameCity(getActivity(), 1);
        }
    }
}
