/*
 * Shows a scrolling home feed built from paged preference content, where each reply item appends
 * banner, product and topic sections to one vertical container. Page 1 is requested on resume and
 * on pull-to-refresh. The next page is requested when the scroll view reaches its bottom, ten
 * items per page, through the presenter. mCurrPage, isLoadMore and mReloadAfterLoadMore allow only
 * one load-more request at a time and hold back a page 1 request made meanwhile, so a late
 * load-more reply is dropped rather than appended after a fresh page 1. Replies come back through
 * getHomePreferenceSuccess and getHomePreferenceFail.
 */
package com.selnerel.jiabasha.component.menu.tab_home.preference;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.common.UIHelper;
import com.selnerel.jiabasha.component.menu.tab_home.preference.adapter.ZhuanTiListAdapter;
import com.selnerel.jiabasha.model.data_result.HomePreferenceResult;
import com.selnerel.jiabasha.utils.CommonUtils;
import com.selnerel.jiabasha.widget.HorizontalListView;
import com.obrirex.hunbasha.base.BaseFragment;
import com.obrirex.hunbasha.component.image.ImageLoadManager;
import com.obrirex.hunbasha.component.log.L;
import com.obrirex.hunbasha.component.pullrefresh.MyPtrFramLayout;
import com.obrirex.hunbasha.data.UserInfoPreference;
import com.obrirex.hunbasha.view.ObservableScrollView;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

// 首页-精选
public class PreferenceFragment extends BaseFragment implements IPreferenceFragmentView {

    /**
     * Created in init; every request here goes through it with the current city id and a page size
     * of 10.
     */
    IPreferenceFragmentPresenter mPreferenceFragmentPresenter;

    @BindView(R.id.ll_allView)
    LinearLayout mLlAllView;

    @BindView(R.id.refresh_layout)
    MyPtrFramLayout mRefreshLayout;                 //刷新

    @BindView(R.id.oSv_allView)
    ObservableScrollView mOSvAllView;

    /**
     * 1-based page of the last request; raised before a load-more request and lowered again if
     * that request brings no data or fails.
     */
    private int mCurrPage = 1;          // 页数
    /**
     * Also guards the scroll listener, so further bottom events send no request until the pending
     * reply arrives.
     */
    private boolean isLoadMore = false;          // 是否正在加载更多
    /**
     * Set when page 1 is asked for while a load-more request is pending. That load-more reply is
     * then dropped and page 1 is requested.
     */
    private boolean mReloadAfterLoadMore = false;

    @Override
    public View getRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        L.e("preferenceFragment_getRootView", "------------------------------");
        // Inflated without a parent, so the root takes no layout params from the fragment
        // container.
        return inflater.inflate(R.layout.fragment_home_tab_preference, null);
    }

    @Override
    public void init(View view) {
        // Binding must come first, because scrollConfiguration and the scroll listener below use
        // the bound views.
        ButterKnife.bind(this, view);
        mPreferenceFragmentPresenter = new PreferenceFragmentPresenter(this);
        scrollConfiguration(mRefreshLayout, mOSvAllView);
        mOSvAllView.setOnScrollToBottomLintener(new ObservableScrollView.OnScrollToBottomListener() {
            @Override
            public void onScrollBottomListener(boolean isBottom) {
                // Bottom events during a pending load-more are ignored; otherwise the page goes up
                // by one before the request, e.g. from 1 to 2.
                if (isBottom) {
                    L.e("HomePreference_Get_Data", "is bottom");
                    if (!isLoadMore) {
                        isLoadMore = true;
                        mCurrPage++;
                        mPreferenceFragmentPresenter.getHomePreference(UserInfoPreference.getCityId() + "", mCurrPage, 10);
                        L.e("HomePreference_Get_Data", "load more");
                    }
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resuming always restarts at page 1. If a load-more is still pending, the request is left
        // to reloadIfPending so the older reply cannot land on top of the new first page.
        mCurrPage = 1;
        if (isLoadMore) {
            mReloadAfterLoadMore = true;
            return;
        }
        isLoadMore = false;
        mPreferenceFragmentPresenter.getHomePreference(UserInfoPreference.getCityId() + "", mCurrPage, 10);
    }

    @Override
    public void getHomePreferenceSuccess(final HomePreferenceResult result) {
        if (reloadIfPending()) {
            return;
        }
        // Ends the pull header on every handled reply, including load-more replies.
        mRefreshLayout.refreshComplete();
        // A reply with a data list, even an empty one, ends the load-more. Only a non-empty reply
        // while mCurrPage is 1 clears the container; an empty list leaves mCurrPage as it is and
        // keeps the shown sections.
        if (result.getData() != null && result.getData().getData() != null) {
            isLoadMore = false;
            if (result.getData().getData().size() > 0 && mCurrPage == 1) {
                mLlAllView.removeAllViews();
            }
            L.e("HomePreference_Get_Data", "------------------------------ size = " + result.getData().getData().size());
            for (int i = 0; i < result.getData().getData().size(); i++) {
                // One item can carry a banner, a product and a topic at once; each part present
                // appends its own section, in that order.
                final HomePreferenceResult.DataBeanX.DataBean bean = (HomePreferenceResult.DataBeanX.DataBean) result.getData().getData().get(i);
                if (bean.getBanner() != null) {
                    View viewBanner = LayoutInflater.from(getActivity()).inflate(R.layout.layout_home_preference_banner, null);
                    View line = viewBanner.findViewById(R.id.fr_line);
                    ImageView imgBanner = (ImageView) viewBanner.findViewById(R.id.img_banner);
                    TextView tvBannerName = (TextView) viewBanner.findViewById(R.id.tv_bannerName);

                    ImageLoadManager.getInstance().loadImage(getActivity(), bean.getBanner().getContent_pic_url(), imgBanner, R.drawable.image_default);
                    tvBannerName.setText(bean.getBanner().getContent_name());
                    imgBanner.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The listener reads the final bean captured for this section, so each
                            // banner opens its own content URL.
                            UIHelper.forwardWeb(getActivity(), bean.getBanner().getContent_url());
                        }
                    });

                    // A section's divider is hidden only when it becomes the container's first
                    // child, so the top of the feed has no line above it.
                    if (mLlAllView.getChildCount() == 0) {
                        line.setVisibility(View.GONE);
                    }
                    mLlAllView.addView(viewBanner);
                    mLlAllView.postInvalidate();       //刷新数据
                    L.e("HomePreference_Get_Data", "------------------------------ banner");
                }
                if (bean.getProduct() != null) {
                    View viewProduct = LayoutInflater.from(getActivity()).inflate(R.layout.layout_home_preference_product, null);
                    View line = viewProduct.findViewById(R.id.fr_line);
                    ImageView imgProductCover = (ImageView) viewProduct.findViewById(R.id.img_productCover);
                    TextView tvProductName = (TextView) viewProduct.findViewById(R.id.tv_productName);
                    TextView tvProductNowPrice = (TextView) viewProduct.findViewById(R.id.tv_nowPrice);
                    TextView tvProductOldPrice = (TextView) viewProduct.findViewById(R.id.tv_oldPrice);


                    ImageLoadManager.getInstance().loadImage(getActivity(), bean.getProduct().getProduct_pic_url(),
                            imgProductCover, R.drawable.image_default_small);
                    tvProductName.setText(bean.getProduct().getProduct_name());

                    // With both tuan and tuan_setting present, the mall price is struck through as
                    // the old price and the tuan price is shown as the current one; with either
                    // missing, only the mall price is shown. Either way a mall price of 0 or less
                    // shows the text_mian_yi string instead of a current price.
                    if (bean.getProduct().getTuan() != null && bean.getProduct().getTuan_setting() != null) {
                        tvProductOldPrice.setText(CommonUtils.showPrice(1, bean.getProduct().getMall_price()));
                        // setFlags replaces the paint's flags with only the strike-through flag,
                        // which is why anti-aliasing is set again right after.
                        tvProductOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                        tvProductOldPrice.getPaint().setAntiAlias(true);
                        if(bean.getProduct().getMall_price() > 0){
                            tvProductNowPrice.setText(CommonUtils.showPrice(1, bean.getProduct().getTuan().getPrice()));
                        }else{
                            tvProductNowPrice.setText(getString(R.string.text_mian_yi));
                        }
                    } else {
                        if(bean.getProduct().getMall_price() > 0){
                            tvProductNowPrice.setText(CommonUtils.showPrice(1, bean.getProduct().getMall_price()));
                        }else{
                            tvProductNowPrice.setText(getString(R.string.text_mian_yi));
                        }

                    }

                    viewProduct.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            UIHelper.forwardGoodsDetail(getActivity(), bean.getProduct().getProduct_id() + "");
                        }
                    });

                    if (mLlAllView.getChildCount() == 0) {
                        line.setVisibility(View.GONE);
                    }
                    mLlAllView.addView(viewProduct);
                    mLlAllView.postInvalidate();       //刷新数据
                    L.e("HomePreference_Get_Data", "------------------------------ product");
                }
                if (bean.getZhuanti() != null) {
                    View viewZhuanTi = LayoutInflater.from(getActivity()).inflate(R.layout.layout_home_preference_zhuanti, null);
                    View line = viewZhuanTi.findViewById(R.id.fr_line);
                    ImageView imgCover = (ImageView) viewZhuanTi.findViewById(R.id.img_cover);
                    TextView tvName = (TextView) viewZhuanTi.findViewById(R.id.tv_name);
                    LinearLayout ll_zhuantiTop = (LinearLayout) viewZhuanTi.findViewById(R.id.ll_zhuantiTop);
                    HorizontalListView hlvZhuanTi = (HorizontalListView) viewZhuanTi.findViewById(R.id.hlv_zhuanti);

                    ImageLoadManager.getInstance().loadImage(getActivity(), bean.getZhuanti().getTopic_pic_url(), imgCover, R.drawable.image_default);
                    tvName.setText(bean.getZhuanti().getZt_name());
                    // The product strip is made visible only when the topic has products;
                    // otherwise it keeps the visibility the layout gives it.
                    if (bean.getZhuanti().getProduct() != null && !bean.getZhuanti().getProduct().isEmpty()) {
                        hlvZhuanTi.setAdapter(new ZhuanTiListAdapter(getActivity(), bean.getZhuanti().getProduct()));
                        hlvZhuanTi.setVisibility(View.VISIBLE);
                    }

                    ll_zhuantiTop.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            UIHelper.forwardWeb(getActivity(), bean.getZhuanti().getZhuanti_url(), bean.getZhuanti().getId(), true);
                        }
                    });
                    hlvZhuanTi.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // position indexes the topic's product list, the same list handed to
                            // ZhuanTiListAdapter above.
                            UIHelper.forwardGoodsDetail(getActivity(), bean.getZhuanti().getProduct().get(position).getProduct_id() + "");
                        }
                    });

                    if (mLlAllView.getChildCount() == 0) {
                        line.setVisibility(View.GONE);
                    }
                    mLlAllView.addView(viewZhuanTi);
                    mLlAllView.postInvalidate();       //刷新数据
                    L.e("HomePreference_Get_Data", "------------------------------ zhuanti");
                }
            }
        } else {
            // With no data, a load-more rolls the page back: a page 3 request returning nothing
            // leaves mCurrPage at 2, so the next bottom event asks for page 3 again. Any other
            // request empties the container instead.
            if (isLoadMore) {
                mCurrPage--;
                isLoadMore = false;
            } else {
                mLlAllView.removeAllViews();
            }
            L.e("HomePreference_Get_Data", "------------------------------ no data" + mCurrPage);
        }
    }

    @Override
    public void getHomePreferenceFail() {
        // A dropped load-more failure still sends the deferred page 1 request, and that reply is
        // what ends the pull header.
        if (reloadIfPending()) {
            return;
        }
        mRefreshLayout.refreshComplete();
        // Same rollback as a success without data: a failed load-more gives its page back, and any
        // other failed request empties the feed.
        if (isLoadMore) {
            mCurrPage--;
            isLoadMore = false;
        } else {
            mLlAllView.removeAllViews();
        }
        L.e("HomePreference_Get_Data", "------------------------------ no data fail");
    }

    // Drops a load-more reply that was overtaken by a page 1 request and asks for page 1.
    private boolean reloadIfPending() {
        // Runs first in both reply handlers. It clears the pending flag and isLoadMore before
        // asking for page 1, so that reply is handled as a plain first page and the scroll
        // listener can fire again.
        if (!mReloadAfterLoadMore) {
            return false;
        }
        mReloadAfterLoadMore = false;
        isLoadMore = false;
        mCurrPage = 1;
        mPreferenceFragmentPresenter.getHomePreference(UserInfoPreference.getCityId() + "", mCurrPage, 10);
        return true;
    }

    //刷新方法
    public void scrollConfiguration(MyPtrFramLayout refresh_layout,final ObservableScrollView view) {
        // The passed layout replaces the bound field; init passes that same bound layout.
        this.mRefreshLayout = refresh_layout;
        mRefreshLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Pull-to-refresh is allowed only when the passed scroll view can no longer scroll
                // up, checked on that view rather than on the frame's content.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, view, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Same deferral as onResume: during a pending load-more the page 1 request waits
                // for that reply, and the pull header stays up until the page 1 reply completes
                // it.
                mCurrPage = 1;
                if (isLoadMore) {
                    mReloadAfterLoadMore = true;
                    return;
                }
                isLoadMore = false;
                mPreferenceFragmentPresenter.getHomePreference(UserInfoPreference.getCityId() + "", mCurrPage, 10);
            }
        });
    }
}
