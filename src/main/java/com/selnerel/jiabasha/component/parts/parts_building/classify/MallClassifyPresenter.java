/*
 * Drives a mall category screen with a store tab and a goods tab, each loaded from the server in
 * pages of 10 through RequestManager. initFilterData fills the fixed sort options and requests
 * level "1" and level "2" categories. Their callbacks pick a starting category, by title or else
 * the first one, load its first page and banner ads, and pass the lists to TopMenuView.
 * Pull-to-refresh resets storePage or goodsPage, and scrolling near the end advances it. Each
 * request reads the shared mCate_pid, mCate_id and mSort_type, which the setters change.
 * getListDatas must run before any response arrives, because the callbacks notify the adapters it
 * creates.
 */
package com.selnerel.jiabasha.component.parts.parts_building.classify;

import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.common.RequestManager;
import com.selnerel.jiabasha.component.menu.common.ad_task.GetAdRequest;
import com.selnerel.jiabasha.component.parts.parts_building.adapter.GoodsClassifyAdapter;
import com.selnerel.jiabasha.component.parts.parts_building.adapter.MerchantAdapter;
import com.selnerel.jiabasha.component.parts.parts_building.classify.custom_view.TopMenuView;
import com.selnerel.jiabasha.model.data_models.AdVo;
import com.selnerel.jiabasha.model.data_models.CompanyVo;
import com.selnerel.jiabasha.model.data_models.CouponBean;
import com.selnerel.jiabasha.model.data_models.CouponCategoryVo;
import com.selnerel.jiabasha.model.data_models.ShopVo;
import com.selnerel.jiabasha.model.data_result.CompanyResult;
import com.selnerel.jiabasha.model.data_result.CouponCategoryResult;
import com.selnerel.jiabasha.model.data_result.GoodsResult;
import com.obrirex.hunbasha.base.BaseActivity;
import com.obrirex.hunbasha.component.http.RequestCallback;
import com.obrirex.hunbasha.component.log.L;
import com.obrirex.hunbasha.component.msg.T;
import com.obrirex.hunbasha.component.pullrefresh.MyPtrFramLayout;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MallClassifyPresenter {
    /**
     * Current parent and child category ids, read by every refresh and page request. A child id of
     * "0" means no child is chosen, so store requests fall back to the parent id and goods
     * requests send no cate_id.
     */
    private String mCate_pid, mCate_id;
    /**
     * isFirstStore and isFirstGoods make the starting category pick happen only on the first
     * category response of each level. IsLoading and isGoodsLoading stop scroll-triggered page
     * loads while a request for that list is still pending.
     */
    private boolean isFirstStore, isFirstGoods, IsLoading, isGoodsLoading;
    private String storeAdType, goodsAdType;//店铺和商品各自对应的广告分类名

    /**
     * Refilled in place by getAllAd and handed to the view each time, so it always holds the ads
     * of the last request that finished.
     */
    private List<AdVo> bannerList = new ArrayList<>();
    /**
     * Menu entries whose display names are the keys that getStoreList and doRequestGoods translate
     * back into server sort codes.
     */
    private List<CouponCategoryVo> storeSortList = new ArrayList<>();
    private List<CouponCategoryVo> goodsSortList = new ArrayList<>();

    GoodsClassifyAdapter goodsAdapter;
    List<CompanyVo> mShoplist = new ArrayList<>();
    List<ShopVo> mGoodslist = new ArrayList<>();
    MerchantAdapter mMerchantAdapter;
    MallClassifyView mallClassifyView;
    BaseActivity context;
    /**
     * Zero-based page indexes of the last store and goods requests. They are incremented before a
     * load-more request and rolled back when that request fails.
     */
    int storePage = 0, goodsPage = 0;
    /**
     * Holds a display label, not a server code. The same label "默认排序" maps to app_default for
     * stores but dp_desc for goods.
     */
    private String mSort_type = "默认排序"; //列表的排序方式
    /**
     * Read only by the pull-to-refresh handler of the left list.
     */
    private int tabType = 1; // tab的位置（1：商户，2：商品）

    /**
     * The activity is assigned as both the view and the context, so it must implement
     * MallClassifyView as well as extend BaseActivity.
     */
    public MallClassifyPresenter(MallClassifyActivity context) {
        this.mallClassifyView = context;
        this.context = context;
    }

    /**
     * 获取列表数据
     */
    public void getListDatas() {
        // The adapters wrap this presenter's own lists. Later clear and addAll calls followed by
        // notifyDataSetChanged update the screen without handing over new lists.
        mMerchantAdapter = new MerchantAdapter(context, mShoplist);
        goodsAdapter = new GoodsClassifyAdapter(context, mGoodslist);
        mallClassifyView.setCommodityAdapter(goodsAdapter);
        mallClassifyView.setMerchantAdapter(mMerchantAdapter);
    }

    /**
     * 初始化头部和筛选数据
     */
    public void initFilterData(final TopMenuView topMenuView, final String title) {
        // Reset so that the first category response of each level picks a category and loads its
        // first page.
        isFirstStore = true;
        isFirstGoods = true;

        //初始化排序的category
        storeSortList.add(new CouponCategoryVo(0, "app_default", "默认排序", true));
        // These names must stay in step with the switch in getStoreList. A label with no matching
        // case sends no sort_type.
        storeSortList.add(new CouponCategoryVo(0, "default_order", "口碑排序", false));
        storeSortList.add(new CouponCategoryVo(0, "appoint_desc", "预约综合排序", false));
        storeSortList.add(new CouponCategoryVo(0, "dp_desc", "点评综合排序", false));
        //初始化商品排序的category
        goodsSortList.add(new CouponCategoryVo(0, "dp_desc", "默认排序", true));
        // Goods labels map through the switch in doRequestGoods. The goods default uses dp_desc,
        // unlike the store default.
        goodsSortList.add(new CouponCategoryVo(0, "price_desc", "价格最高", false));
        goodsSortList.add(new CouponCategoryVo(0, "price_asc", "价格最低", false));

        // The two requests run asynchronously and may finish in either order. Level "1" sets up
        // the store tab and level "2" sets up the goods tab.
        getCouponCategory("1", topMenuView, title); //获取分类
        getCouponCategory("2", topMenuView, title); //获取分类
    }

    /**
     * 左侧列表下拉刷新、上拉加载配置
     *
     * @param refresh_layout
     * @param listView
     */
    public void leftlistConfigurationr(final MyPtrFramLayout refresh_layout, final ListView listView) {
        // The left list's pull handler serves both tabs. tabType decides whether the store list or
        // the goods list goes back to page 0.
        refresh_layout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull starts a refresh only when the list is already scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, listView, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                if (tabType == 1) {
                    storePage = 0;
                    //下拉刷新
                    getStoreList(mCate_id, true, refresh_layout, mSort_type, false);
                } else {
                    goodsPage = 0;
                    // The goods branch passes true as the loading flag to searchProduct, while the
                    // right list's refresh passes false.
                    doRequestGoods(mCate_pid, mCate_id, mSort_type, refresh_layout, true);
                }
            }
        });
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == SCROLL_STATE_IDLE) {
                    // Load-more fires when scrolling stops and the last visible position is within
                    // 5 of the end. For example, with 20 rows, position 15 triggers it (15 >= 20 -
                    // 5). This listener always pages the store list, whatever tabType is.
                    if (!IsLoading && view.getLastVisiblePosition() >= view.getCount() - 5) {
                        // 上拉加载
                        storePage++;
                        // storePage was advanced just before, so this asks for the next page with
                        // refresh false, which appends. A failure rolls storePage back.
                        getStoreList(mCate_id, false, refresh_layout, mSort_type, false);

                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
    }

    /**
     * 右侧列表下拉刷新、上拉加载配置
     *
     * @param refresh_layout
     * @param gridView
     */
    public void rightlistConfigurationr(final MyPtrFramLayout refresh_layout, final AbsListView gridView) {
        // The right list's pull handler always reloads goods from page 0.
        refresh_layout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, gridView, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                goodsPage = 0;
                doRequestGoods(mCate_pid, mCate_id, mSort_type, refresh_layout, false);
            }
        });

        gridView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == SCROLL_STATE_IDLE) {
                    // Same near-end rule as the left list, guarded by isGoodsLoading. goodsPage is
                    // bumped first and restored if the request fails.
                    if (!isGoodsLoading && view.getLastVisiblePosition() >= view.getCount() - 5) {
                        // 上拉加载
                        goodsPage++;
                        doRequestGoods(mCate_pid, mCate_id, mSort_type, refresh_layout, false);
                    }
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
    }

    /**
     * 第一页商户
     *
     * @param cate_id
     * @param sort_type
     */
    public void doFirstPageData(String cate_id, MyPtrFramLayout refresh_layout, String sort_type) {
        // Resetting the page and passing refresh true makes the result replace the store list
        // instead of appending to it.
        storePage = 0;
        refresh_layout.autoRefresh();

        getStoreList(cate_id, true, refresh_layout, sort_type, false);
    }

    /**
     * 获取店铺列表数据
     *
     * @param sort_type
     * @param isLoading
     */
    public void getStoreList(String cate_id, final boolean refresh, final MyPtrFramLayout myrefresh_layout, String sort_type, boolean isLoading) {
        // Set before sending so the scroll listener cannot queue another page while this one is
        // pending. Every callback clears it.
        IsLoading = true;
        Map<String, Object> map = new HashMap<>();
        map.put("keyword", "");
        // A null or "0" cate_id falls back to mCate_pid. For example, cate_id "0" with mCate_pid
        // "12" sends cate_id 12.
        if (cate_id != null) {
            if (cate_id.equals("0")) {
                map.put("cate_id", mCate_pid);
            } else {
                map.put("cate_id", cate_id);
            }
        } else {
            map.put("cate_id", mCate_pid);
        }
        map.put("add_example", "0");
        switch (sort_type) {
            case "默认排序":
                map.put("sort_type", "app_default");
                break;
            case "口碑排序":
                map.put("sort_type", "default_order");
                break;
            case "预约综合排序":
                map.put("sort_type", "appoint_desc");
                break;
            case "点评综合排序":
                map.put("sort_type", "dp_desc");
                break;
        }
        map.put("type", "list");
        map.put("page", "" + storePage);
        // Captured so the failure callbacks can tell whether storePage has moved on since this
        // request was sent.
        final int page = storePage;
        map.put("size", "10");
        RequestManager.getInstance().searchStore(context, map, isLoading, new RequestCallback<CompanyResult>() {
            @Override
            public void success(CompanyResult companyResult) {
                if (companyResult.getData() != null) {
                    if (companyResult.getData().getData() != null) {
                        // A refresh replaces the list and a load-more appends to it. A missing or
                        // null data block clears the list only on refresh, and leaves it as is
                        // when appending.
                        if (refresh) {
                            mShoplist.clear();
                        }
                        mShoplist.addAll(companyResult.getData().getData());
                    } else {
                        //加载为空
                        if (refresh) {
                            mShoplist.clear();
                        }
                    }
                } else {
                    //数据为空
                    if (refresh) {
                        mShoplist.clear();
                    }
                }
                // The adapter is notified in every success case. Only a refresh calls setShopTop
                // on the view.
                mMerchantAdapter.notifyDataSetChanged();
                if (refresh) {
                    mallClassifyView.setShopTop();
                }
                if (myrefresh_layout != null) {
                    myrefresh_layout.refreshComplete();
                }
                IsLoading = false;
            }

            @Override
            public void fail(CompanyResult companyResult) {
                if (myrefresh_layout != null) {
                    myrefresh_layout.refreshComplete();
                }
                T.showToast(context, companyResult.getErr());
                // Undoes only a load-more increment that nothing has changed since. For example,
                // storePage goes 2 → 3, the request for page 3 fails, and storePage is still 3, so
                // it returns to 2 and the next scroll asks for 3 again.
                if (!refresh && storePage == page) {
                    storePage--;
                }
                IsLoading = false;
            }

            @Override
            public void exception() {
                if (myrefresh_layout != null) {
                    myrefresh_layout.refreshComplete();
                }
                T.showToast(context, R.string.common_tos_netErr);
                if (!refresh && storePage == page) {
                    storePage--;
                }
                IsLoading = false;
            }
        });
    }

    /**
     * 获取第一页商品数据
     *
     * @param cate_pid
     * @param cate_id
     * @param refresh_layout
     * @param sort_type
     */
    public void doFirstPageGoods(String cate_pid, String cate_id, MyPtrFramLayout refresh_layout, String sort_type) {
        // Unlike doFirstPageData, this neither starts the layout's refresh animation nor passes a
        // layout into the request.
        goodsPage = 0;
        doRequestGoods(cate_pid, cate_id, sort_type, refresh_layout, false);
    }

    /**
     * 获取商品数据
     *
     * @param cate_pid
     * @param cate_id
     * @param sort_type
     * @param isLoding
     */
    public void doRequestGoods(String cate_pid, String cate_id, String sort_type, final MyPtrFramLayout refresh_layout, boolean isLoding) {

        Map<String, Object> map = new HashMap<>();
        // A cate_pid of "0" falls back to mCate_pid. A cate_id of "0" is left out, so the server
        // is asked for the whole parent category.
        if (cate_pid.equals("0")) {
            map.put("cate_pid", mCate_pid);
        } else {
            map.put("cate_pid", cate_pid);
        }
        if (!cate_id.equals("0")) {
            map.put("cate_id", cate_id);
        }
        // A label outside these three cases sends no sort_type.
        switch (sort_type) {
            case "默认排序":
                map.put("sort_type", "dp_desc");
                break;
            case "价格最高":
                map.put("sort_type", "price_desc");
                break;
            case "价格最低":
                map.put("sort_type", "price_asc");
                break;
        }
        map.put("page", "" + goodsPage);
        map.put("type", "list");
        map.put("size", "10");
        // The requested page is captured before sending. Success uses it to choose between
        // clearing and appending, and failure uses it to decide the rollback.
        final int page = goodsPage;
        isGoodsLoading = true;
        RequestManager.getInstance().searchProduct(context, map, isLoding, new RequestCallback<GoodsResult>() {
            @Override
            public void success(GoodsResult goodsResult) {
                if (goodsResult.getData() != null) {
                    if (goodsResult.getData().getData() != null) {
                        // page is captured when the request is sent, so clear-or-append follows
                        // the page that was requested.
                        if (page == 0) {
                            mGoodslist.clear();
                            mGoodslist.addAll(goodsResult.getData().getData());
                            L.e("mallClassifyPresenter", "goodsPage-------------------- size == " + goodsResult.getData().getData().size() + " goodListSize = " + mGoodslist.size());
                        } else {
                            L.e("mallClassifyPresenter", "goodsPage-------------------- != 0");
                            mGoodslist.addAll(goodsResult.getData().getData());
                        }
                        goodsAdapter.notifyDataSetChanged();
                    } else {
                        // An empty result clears the list only on page 0. For later pages the
                        // adapter is notified with the list unchanged.
                        if (page == 0) {
                            mGoodslist.clear();
                        }
                        goodsAdapter.notifyDataSetChanged();
                    }
                } else if (page == 0) {
                    mGoodslist.clear();
                    goodsAdapter.notifyDataSetChanged();
                }
                if (refresh_layout != null) {
                    refresh_layout.refreshComplete();
                }
                // Only a first-page result calls setGoodsTop.
                if (page == 0) {
                    mallClassifyView.setGoodsTop();
                }
                isGoodsLoading = false;
            }

            @Override
            public void fail(GoodsResult goodsResult) {
                if (refresh_layout != null) {
                    refresh_layout.refreshComplete();
                }
                T.showToast(context, goodsResult.getErr());
                // Uses page > 0 instead of a refresh flag, so a failed page-0 request never pushes
                // goodsPage below 0.
                if (page > 0 && goodsPage == page) {
                    goodsPage--;
                }
                isGoodsLoading = false;
            }

            @Override
            public void exception() {
                if (refresh_layout != null) {
                    refresh_layout.refreshComplete();
                }
                T.showToast(context, R.string.common_tos_netErr);
                if (page > 0 && goodsPage == page) {
                    goodsPage--;
                }
                isGoodsLoading = false;
            }
        });
    }

    /**
     * 获取分类列表
     *
     * @param title
     * @param level
     */
    public void getCouponCategory(final String level, final TopMenuView topMenuView, final String title) {
        // Level "1" returns store categories and level "2" returns goods categories with
        // sub-categories. The success branch tests the same value.
        Map<String, Object> map = new HashMap<>();
        map.put("level", level);
        RequestManager.getInstance().getMallCategoryList(context, map, false, new RequestCallback<CouponCategoryResult>() {
            @Override
            public void success(CouponCategoryResult couponCategoryResult) {
                if (couponCategoryResult.getData() != null) {
                    List<CouponCategoryVo> mdatalist = couponCategoryResult.getData();
                    if ("1".equals(level)) {
                        //首次加载时按标题选中分类，找不到则取第一个分类
                        if (isFirstStore) {
                            // Only the nine titles listed below start an ad request. Any other
                            // title leaves the banner unchanged.
                            if (!mdatalist.isEmpty() && title != null) {
                                //获取广告列表
                                switch (title) {
                                    case "卫浴陶瓷":
                                        getAllAd("mall-bathroom-ceramic-rotation");
                                        break;
                                    case "橱柜衣柜":
                                        getAllAd("mall-kitchen-rotation");
                                        break;
                                    case "地板门窗":
                                        getAllAd("mall-floor-door-rotation");
                                        break;
                                    case "家具家居":
                                        getAllAd("mall-furniture-rotation");
                                        break;
                                    case "软体软装":
                                        getAllAd("mall-equipment-rotation");
                                        break;
                                    case "基础建材":
                                        getAllAd("mall-materials-rotation");
                                        break;
                                    case "家电厨电":
                                        getAllAd("mall-appliances-rotation");
                                        break;
                                    case "装修公司":
                                        getAllAd("mall-decoration-rotation");
                                        break;
                                    case "设计师":
                                        getAllAd("mall-designer-rotation");
                                        break;
                                }
                            }
                            // Besides returning the id, getCateId marks the matched category, and
                            // its first sub-category, as selected in mdatalist.
                            String cate_id = getCateId(title, mdatalist);
                            if (!TextUtils.isEmpty(cate_id)) {
                                storeAdType = title;
                                mCate_pid = cate_id;
                                mCate_id = "0";
                                // Loads page storePage with refresh true and the loading flag set.
                                // The null layout means no refresh animation is finished
                                // afterwards.
                                getStoreList(cate_id, true, null, "默认排序", true);
                                mSort_type = "默认排序";
                            } else if (!mdatalist.isEmpty()) {
                                // With no title match this takes the first category, so the list
                                // must be non-empty here; later refreshes query that category, and
                                // the menu marks it as the chosen one.
                                mdatalist.get(0).setSelect(true);
                                mCate_pid = "" + mdatalist.get(0).getCate_id();
                                mCate_id = "0";
                                getStoreList("" + mdatalist.get(0).getCate_id(), true, null, "默认排序", true); //初始化分类的第一个
                                storeAdType = mdatalist.get(0).getCate_name();
                            }
                            // Cleared even when no category was chosen, so later level "1"
                            // responses never pick again.
                            isFirstStore = false;
                        }
                        topMenuView.setStoreCateList(mdatalist);
                        topMenuView.setStoreSortList(storeSortList);
                        topMenuView.initTab(mdatalist, storeSortList);
                    } else {
                        for (int i = 0; i < mdatalist.size(); i++) {
                            // Puts an "全部" entry at index 0 of each parent's sub-categories.
                            // Because this runs before getCateId, the sub-category that getCateId
                            // selects through get(0) is this entry.
                            mdatalist.get(i).getSub_cates().add(0, new CouponBean(0, "全部", "all", true));
                        }
                        topMenuView.setGoodsCateList(mdatalist);
                        topMenuView.setGoodsSortList(goodsSortList);
                        if (isFirstGoods) {
                            // getCateId runs twice here. The first call already marks the
                            // selection, and both calls return the same id.
                            if (null != getCateId(title, mdatalist)) {
                                goodsAdType = title;
                                doRequestGoods(getCateId(title, mdatalist), "0", "默认排序", null, true);
                            } else if (!mdatalist.isEmpty()) {
                                goodsAdType = mdatalist.get(0).getCate_name();
                                mdatalist.get(0).setSelect(true);
                                doRequestGoods("" + mdatalist.get(0).getCate_id(), "0", "默认排序", null, true);
                            }
                            isFirstGoods = false;
                        }
                    }
                }
            }

            @Override
            public void fail(CouponCategoryResult couponCategoryResult) {
                // On failure or exception the menu receives no categories, so nothing is selected
                // and no list is loaded.
                T.showToast(context, couponCategoryResult.getErr());
            }

            @Override
            public void exception() {
                T.showToast(context, R.string.common_tos_netErr);
            }
        });

    }

    /**
     * 获取广告列表
     *
     * @param type
     */
    public void getAllAd(String type) {
        // Each result replaces the contents of bannerList and is pushed to the view. A null list
        // or a failure shows an empty banner.
        GetAdRequest getAdRequest = new GetAdRequest(context, type);
        getAdRequest.doRequest();
        getAdRequest.setResultListenr(new GetAdRequest.AdResultListner() {

            @Override
            public void getAdSuccess(List<AdVo> adList) {
                if (adList != null) {
                    bannerList.clear();
                    bannerList.addAll(adList);
                    mallClassifyView.setBanner(bannerList);
                } else {
                    bannerList.clear();
                    mallClassifyView.setBanner(bannerList);
                }
            }

            @Override
            public void getAdFail(String errMsg) {
                bannerList.clear();
                mallClassifyView.setBanner(bannerList);
            }
        });
    }

    /**
     * Callers use these setters to record menu choices. The next refresh or page request reads the
     * new values.
     */
    public void setmSort_type(String str) {
        mSort_type = str;
    }

    public void setmCate_pid(String str) {
        mCate_pid = str;
    }

    public void setmCate_id(String strid) {
        mCate_id = strid;
    }

    /**
     * storeAdType and goodsAdType hold category names. getADSelect maps them to ad types.
     */
    public String getStoreAdType() {
        return storeAdType;
    }

    public void setStoreAdType(String storeAdType) {
        this.storeAdType = storeAdType;
    }

    public String getGoodsAdType() {
        return goodsAdType;
    }

    public void setGoodsAdType(String goodsAdType) {
        this.goodsAdType = goodsAdType;
    }

    /**
     * Only the left list's pull-to-refresh reads this value.
     */
    public void setTabType(int type) {
        tabType = type;
    }

    /**
     * Compares names with equals and returns the id of the first match, or null when none matches.
     * A null title matches nothing. The matched entry and its first sub-category are marked
     * selected as a side effect.
     */
    public String getCateId(String title, List<CouponCategoryVo> mdatalist) {
        String mCate_id = null;
        for (int i = 0; i < mdatalist.size(); i++) {
            if (mdatalist.get(i).getCate_name().equals(title)) {
                mCate_id = "" + mdatalist.get(i).getCate_id();
                mdatalist.get(i).setSelect(true);
                if (mdatalist.get(i).getSub_cates() != null) {
                    mdatalist.get(i).getSub_cates().get(0).setSelect(true);
                }
                break;
            }
        }
        return mCate_id;
    }

    /**
     * A type of 1 reads the store name and any other value reads the goods name. A null or
     * unlisted name requests nothing, so the current banner stays.
     */
    public void getADSelect(int type) {
        String tittle;
        if (type == 1) {
            tittle = storeAdType;
        } else {
            tittle = goodsAdType;
        }
        if (tittle != null) {
            //获取广告列表
            switch (tittle) {
                case "卫浴陶瓷":
                    getAllAd("mall-bathroom-ceramic-rotation");
                    break;
                case "橱柜衣柜":
                    getAllAd("mall-kitchen-rotation");
                    break;
                case "地板门窗":
                    getAllAd("mall-floor-door-rotation");
                    break;
                case "家具家居":
                    getAllAd("mall-furniture-rotation");
                    break;
                case "软体软装":
                    getAllAd("mall-equipment-rotation");
                    break;
                case "基础建材":
                    getAllAd("mall-materials-rotation");
                    break;
                case "家电厨电":
                    getAllAd("mall-appliances-rotation");
                    break;
                case "装修公司":
                    getAllAd("mall-decoration-rotation");
                    break;
                case "设计师":
                    getAllAd("mall-designer-rotation");
                    break;
                default:
                    break;
            }
        }
    }
}
