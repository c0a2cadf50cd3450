/*
 * Sets up a shop screen fragment: getRootView inflates its layout, then init binds the layout's
 * views into the annotated fields, sizes the top banner and starts it playing. The list, scroll
 * and refresh views are bound but not configured here.
 */
package com.selnerel.jiabasha.component.parts.parts_building.classify.shop;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.component.parts.parts_building.classify.custom_view.TopMenuView;
import com.selnerel.jiabasha.widget.GuideLinkageLayout;
import com.selnerel.jiabasha.widget.MyListView;
import com.obrirex.hunbasha.base.BaseFragment;
import com.obrirex.hunbasha.component.pullrefresh.MyPtrFramLayout;
import com.obrirex.hunbasha.view.ObservableScrollView;

public class MallShopFragment extends BaseFragment {

    @BindView(R.id.v_top_menu) TopMenuView v_top_menu;

    //banner
    @BindView(R.id.banner_lay) GuideLinkageLayout banner_lay;
    @BindView(R.id.banner_top) BGABanner banner_top;

    //list
    @BindView(R.id.refresh_left_layout) MyPtrFramLayout refresh_left_layout;
    @BindView(R.id.scroll_all) ObservableScrollView scroll_all;
    @BindView(R.id.lv_classify_list_left) MyListView lv_classify_list_left;

    @Override
    public View getRootView(LayoutInflater inflater,
                            ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.mall_shop_fragment_layout, null);
    }

    @Override
    public void init(View rootView) {

        // Must run before initTopBanner, which dereferences banner_lay and banner_top and would
        // otherwise hit null fields.
        ButterKnife.bind(this, rootView);

        initTopBanner();
    }


    private void initTopBanner() {
        int display_width = getResources().getDisplayMetrics().widthPixels;

        //初始化头部高度
        banner_lay.getLayoutParams().height = (int)(display_width * 0.41333333f);
        banner_top.getLayoutParams().height = (int)(display_width * 0.41333333f);

        banner_top.setOverScrollMode(BGABanner.OVER_SCROLL_NEVER);

        //初始化自动滚动
        banner_top.setAutoPlayAble(true);
    }
}
