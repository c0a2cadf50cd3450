/*
 * Shows results for one category as two tabs, stores and goods, each a pull-to-refresh list that
 * the presenter configures and fills through the MallClassifyView callbacks. onCreate binds views,
 * prepares the banner, creates the presenter and hands it both lists, then selects the store tab
 * and passes the intent's category name to presenter.initFilterData. A TopMenuView selection goes
 * to onFilterChanged, which forwards sort and category to the presenter and reloads page "0" of
 * whichever tab tabType names.
 */
package com.selnerel.jiabasha.component.parts.parts_building.classify;

import android.os.Bundle;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.api.Constants;
import com.selnerel.jiabasha.common.UIHelper;
import com.selnerel.jiabasha.component.parts.parts_building.classify.custom_view.TopMenuView;
import com.selnerel.jiabasha.model.data_models.AdVo;
import com.obrirex.hunbasha.base.BaseActivity;
import com.obrirex.hunbasha.component.image.ImageLoadManager;
import com.obrirex.hunbasha.component.pullrefresh.MyPtrFramLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 建材分类：商户列表与商品列表两个tab，顶部为分类与排序筛选，标题取自 CATEGORY_NAME。
 */
public class MallClassifyActivity extends BaseActivity implements MallClassifyView {

    TextView storeTv;
    TextView goodsTv;
    TopMenuView topMenuView;
    MyPtrFramLayout refreshStoreLayout;
    MyPtrFramLayout refreshGoodsLayout;
    ListView storeListLv;
    ListView goodsListLv;

    private BGABanner bannerView;
    private MallClassifyPresenter presenter;
    private List<AdVo> bannerList = new ArrayList<>();
    /**
     * Written only by showTab after its initial value; onFilterChanged reads it to decide which
     * list to reload.
     */
    private int tabType = 1; // 1：商户，2：商品
    /**
     * Sub-category for the goods tab; it changes only when a filter carries a non-zero cateId and
     * is reused by later sort-only changes.
     */
    private String goodsSubCateId = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mall_classify);
        ButterKnife.bind(this);
        bannerView = (BGABanner) findViewById(R.id.banner);
        initBanner();

        // The presenter must exist before showTab below, which calls presenter.setTabType.
        presenter = new MallClassifyPresenter(this);
        presenter.getListDatas();
        presenter.leftlistConfigurationr(refreshStoreLayout, storeListLv);
        presenter.rightlistConfigurationr(refreshGoodsLayout, goodsListLv);
        topMenuView.setOnItemClickListener(new TopMenuView.OnItemClickListener() {
            @Override
            public void onItemClick(String cateName, String subCateName, int cateId, int subCateId, String sortType) {
                onFilterChanged(cateName, cateId, subCateId, sortType);
            }
        });
        showTab(1);
        // getStringExtra returns null when the intent carries no CATEGORY_NAME, and that null is
        // passed on as is.
        presenter.initFilterData(topMenuView, getIntent().getStringExtra(Constants.CATEGORY_NAME));
    }

    private void initBanner() {
        bannerView.setAdapter(new BGABanner.Adapter() {
            @Override
            public void fillBannerItem(BGABanner banner, View view, Object model, int position) {
                // model is one entry of the URL list that setBanner passes to setData, converted
                // with String.valueOf.
                ImageLoadManager.getInstance().loadImage(MallClassifyActivity.this, String.valueOf(model), (ImageView) view);
            }
        });
        bannerView.setDelegate(new BGABanner.Delegate() {
            @Override
            public void onBannerItemClick(BGABanner banner, View view, Object model, int position) {
                // setBanner builds its URL list from bannerList in order, so banner position i is
                // ad i in bannerList.
                UIHelper.forwardWeb(MallClassifyActivity.this, bannerList.get(position).getContent_url());
            }
        });
    }

    /**
     * 筛选变化：cateId 为 0 表示分类不变，只换排序。
     */
    private void onFilterChanged(String cateName, int cateId, int subCateId, String sortType) {
        // Sort is applied on every change; the category fields change only for a non-zero cateId.
        presenter.setmSort_type(sortType);
        if (cateId != 0) {
            presenter.setmCate_pid("" + cateId);
            // Example: cateId 5 with subCateId 12 sets cate_pid "5" and goodsSubCateId "12"; the
            // store branch then sets cate_id "0" while the goods branch sets cate_id "12".
            goodsSubCateId = "" + subCateId;
        }
        if (tabType == 1) {
            if (cateId != 0) {
                presenter.setmCate_id("0");
                presenter.setStoreAdType(cateName);
                presenter.getADSelect(1);
            }
            // Both branches restart at page "0" with the new sort, whether or not the category
            // changed.
            presenter.doFirstPageData("0", refreshStoreLayout, sortType);
        } else {
            if (cateId != 0) {
                presenter.setmCate_id(goodsSubCateId);
                presenter.setGoodsAdType(cateName);
                presenter.getADSelect(2);
            }
            presenter.doFirstPageGoods("0", goodsSubCateId, refreshGoodsLayout, sortType);
        }
    }

    /**
     * Keeps the tab highlight, the visible refresh layout, tabType and the presenter's tab in
     * step; any type other than 1 shows the goods tab.
     */
    private void showTab(int type) {
        tabType = type;
        storeTv.setSelected(type == 1);
        goodsTv.setSelected(type != 1);
        refreshStoreLayout.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        refreshGoodsLayout.setVisibility(type == 1 ? View.GONE : View.VISIBLE);
        presenter.setTabType(type);
    }

    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_shop:
                // Tapping the tab already shown does nothing, so no ad request or menu change
                // repeats.
                if (tabType != 1) {
                    showTab(1);
                    presenter.getADSelect(1);
                    topMenuView.changeData(1);
                }
                break;
            case R.id.tv_goods:
                if (tabType != 2) {
                    showTab(2);
                    presenter.getADSelect(2);
                    topMenuView.changeData(2);
                }
                break;
        }
    }

    @Override
    public void setCommodityAdapter(BaseAdapter adapter) {
        goodsListLv.setAdapter(adapter);
    }

    @Override
    public void setMerchantAdapter(BaseAdapter adapter) {
        storeListLv.setAdapter(adapter);
    }

    @Override
    public void setShopTop() {
        // Jumps the list back to its first row.
        storeListLv.setSelection(0);
    }

    @Override
    public void setGoodsTop() {
        goodsListLv.setSelection(0);
    }

    @Override
    public void setBanner(List<AdVo> mbannertList) {
        // bannerList is replaced before the empty check, so later banner clicks index this new
        // list.
        bannerList = mbannertList;
        // With no ads the banner is hidden and setData is skipped.
        if (bannerList.isEmpty()) {
            bannerView.setVisibility(View.GONE);
            return;
        }
        List<String> urlList = new ArrayList<>();
        for (AdVo adVo : bannerList) {
            urlList.add(adVo.getContent_pic_url());
        }
        bannerView.setVisibility(View.VISIBLE);
        // Autoplay runs only with two or more ads; a single ad stays still.
        bannerView.setAutoPlayAble(bannerList.size() > 1);
        bannerView.setData(R.layout.view_banner_item, urlList, null);
    }
}
