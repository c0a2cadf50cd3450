/*
 * Loads the mall tab's data and pushes it to a MallFragmentView. getAllDatas must run first: it
 * creates four adapters over lists this class owns, gives them to the view, then requests ads and
 * page data. Responses are copied into those same lists, the adapters are notified, and the view
 * is told which sections to show. The ad list is passed to the view by reference.
 * scrollConfigurationr connects pull-to-refresh to doRequestData.
 */
package com.selnerel.jiabasha.component.menu.tab_mall;

import android.view.View;

import com.selnerel.jiabasha.common.RequestManager;
import com.selnerel.jiabasha.component.menu.common.ad_task.GetAdRequest;
import com.selnerel.jiabasha.component.menu.tab_mall.adapter.BrandAcAdapter;
import com.selnerel.jiabasha.component.menu.tab_mall.adapter.GuideFeaturedListAdapter;
import com.selnerel.jiabasha.component.menu.tab_mall.adapter.ShopCategoryAdapter;
import com.selnerel.jiabasha.component.menu.tab_mall.adapter.ShopVipAdapter;
import com.selnerel.jiabasha.model.data_models.AdVo;
import com.selnerel.jiabasha.model.data_models.AppThemeTopicRecommendVo;
import com.selnerel.jiabasha.model.data_models.MallVo;
import com.selnerel.jiabasha.model.data_result.HomeMallResult;
import com.obrirex.hunbasha.base.BaseActivity;
import com.obrirex.hunbasha.component.http.RequestCallback;
import com.obrirex.hunbasha.component.msg.T;
import com.obrirex.hunbasha.component.pullrefresh.BottomUpdataListenerForScrollview;
import com.obrirex.hunbasha.component.pullrefresh.BottomUpdataManager;
import com.obrirex.hunbasha.component.pullrefresh.MyPtrFramLayout;
import com.obrirex.hunbasha.view.ObservableScrollView;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public  class MallFragmentPresenter {
    /**
     * Shared with the fragment after the first setBannnerData call, so it is cleared and refilled
     * in place instead of replaced.
     */
    private List<AdVo> bannerlist = new ArrayList<>();
    private BrandAcAdapter brandAcAdapter;
    private ShopCategoryAdapter shopCategoryAdapter;
    private ShopVipAdapter shopVipAdapter;
    private GuideFeaturedListAdapter guideFeaturedListAdapter;
    /**
     * The four section lists back the adapters created in getAllDatas; they are changed in place
     * so the adapters see new data after notifyDataSetChanged.
     */
    private List<MallVo> shopCategorylist = new ArrayList<>();
    private List<MallVo> shopVipList = new ArrayList<>();
    private List<AppThemeTopicRecommendVo> brandList = new ArrayList<>();
    private List<AppThemeTopicRecommendVo> guideList = new ArrayList<>();
    private BaseActivity mContext;
    private MallFragmentView mallFragmentView;

    /**
     * Must be built while the fragment is attached to a BaseActivity; the cast throws
     * ClassCastException for any other host activity.
     */
    public MallFragmentPresenter(MallFragment mallFragment){
        this.mallFragmentView=mallFragment;
        this.mContext = (BaseActivity) mallFragment.getActivity();
    }

    /**
     * The adapters must exist before doRequestData runs, because its success handler calls
     * notifyDataSetChanged on each of them.
     */
    public void getAllDatas() {
        shopCategoryAdapter = new ShopCategoryAdapter(mContext, shopCategorylist);
        mallFragmentView.setShopCategoryAdapter(shopCategoryAdapter);

        shopVipAdapter = new ShopVipAdapter(mContext, shopVipList);
        mallFragmentView.setShopVipAdapter(shopVipAdapter);

        brandAcAdapter = new BrandAcAdapter(mContext, brandList);
        mallFragmentView.setBrandAdapter(brandAcAdapter);

        guideFeaturedListAdapter = new GuideFeaturedListAdapter(mContext, guideList);
        mallFragmentView.setGuideAdapter(guideFeaturedListAdapter);
        getAd();
        doRequestData();
    }

    public void scrollConfigurationr(MyPtrFramLayout refresh_layout, final ObservableScrollView view){
        refresh_layout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Checks the scroll view passed in rather than the content argument, so a pull
                // starts a refresh only when that scroll view is at its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, view, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // The view's getDataSuccess or getDataFail ends the refresh indicator when this
                // request returns.
                doRequestData();
            }
        });
        BottomUpdataManager bottomUpdataManager = new BottomUpdataManager();
        // All three callbacks are empty, so reaching the bottom loads nothing and scroll events
        // are ignored.
        bottomUpdataManager.setLoadListener(view, new BottomUpdataListenerForScrollview() {

            @Override
            public void showTop(boolean isShow) {}

            @Override
            public void onScroll(ObservableScrollView view, int scrollx, int scrolly, int oldscrollx, int oldscrolly) {}

            @Override
            public void loadMore() {
            }
        });
    }

    public void getAd(){
        GetAdRequest getAdRequest = new GetAdRequest(mContext, "mall-rotation");
        getAdRequest.doRequest();
        // A null list and a failure both clear the banner list, so the view then shows its
        // fallback image.
        getAdRequest.setResultListenr(new GetAdRequest.AdResultListner() {
            @Override
            public void getAdSuccess(List<AdVo> adList) {
                if (adList != null) {
                    bannerlist.clear();
                    bannerlist.addAll(adList);  // 填充广告数据
                    mallFragmentView.setBannnerData(bannerlist);
                }else{
                    bannerlist.clear();
                    mallFragmentView.setBannnerData(bannerlist);
                }
            }

            @Override
            public void getAdFail(String errMsg) {
                bannerlist.clear();
                mallFragmentView.setBannnerData(bannerlist);
            }
        });
    }

    public void doRequestData() {
        // The request carries no parameters; the map is sent empty.
        Map<String, Object> map = new HashMap<String, Object>();
        RequestManager.getInstance().getHomeMall(mContext, map, false, new RequestCallback<HomeMallResult>() {
            @Override
            public void success(HomeMallResult result) {
                // Called before the result is inspected, so the refresh indicator stops even when
                // the result turns out null and getDataFail follows.
                mallFragmentView.getDataSuccess();
                if (result != null) {
                    // Each section follows the same pattern: copy the server list into the
                    // adapter's list, notify the adapter, then show or hide the section.
                    if (result.getData().getNavigation_entry() != null) {
                        shopCategorylist.clear();
                        shopCategorylist.addAll(result.getData().getNavigation_entry());
                        shopCategoryAdapter.notifyDataSetChanged();
                        mallFragmentView.showShopCategory(true);
                    } else {
                        shopCategorylist.clear();
                        shopCategoryAdapter.notifyDataSetChanged();
                        mallFragmentView.showShopCategory(false);
                    }

                    if (result.getData().getVipprice() != null) {
                        shopVipList.clear();
                        shopVipList.addAll(result.getData().getVipprice());
                        shopVipAdapter.notifyDataSetChanged();
                        mallFragmentView.showVip(true);
                    } else {
                        shopVipList.clear();
                        // Without VIP data the list is filled with eight blank MallVo entries (i
                        // runs from 0 to 7 inclusive), while the whole VIP layout is hidden.
                        for (int i = 0; i <= 7; i++) {
                            MallVo mallVo = new MallVo();
                            shopVipList.add(mallVo);
                        }
                        shopVipAdapter.notifyDataSetChanged();
                        mallFragmentView.showVip(false);
                    }
                    if (result.getData().getBrand() != null) {
                        // A brand list that is present but empty hides the section and still
                        // replaces brandList; a null list hides the section and leaves brandList
                        // as it was.
                        if(result.getData().getBrand().size()==0){
                            mallFragmentView.showBrandSpecial(false);
                        }else{
                            mallFragmentView.showBrandSpecial(true);
                        }
                        brandList.clear();
                        brandList.addAll(result.getData().getBrand());
                        brandAcAdapter.notifyDataSetChanged();
                    } else {
                        mallFragmentView.showBrandSpecial(false);
                    }
                    if (result.getData().getShopping_guide() != null) {
                        // Same rule as the brand section: an empty list hides it, and null hides
                        // it without touching guideList.
                        if(result.getData().getShopping_guide().size()==0){
                            mallFragmentView.showGuide(false);
                        }else{
                            mallFragmentView.showGuide(true);
                        }
                        guideList.clear();
                        guideList.addAll(result.getData().getShopping_guide());
                        guideFeaturedListAdapter.notifyDataSetChanged();
                    } else {
                        mallFragmentView.showGuide(false);
                    }

                } else {
                    mallFragmentView.getDataFail("失败");
                }
            }

            @Override
            public void fail(HomeMallResult errBody) {
                // The server's error text is both shown as a toast here and passed to the view.
                T.showToast(mContext, errBody.getErr());
                mallFragmentView.getDataFail(errBody.getErr());
            }

            @Override
            public void exception() {
                // The exception path passes an empty message; the view uses the call only to end
                // the refresh.
                mallFragmentView.getDataFail("");
            }
        });
    }
}
