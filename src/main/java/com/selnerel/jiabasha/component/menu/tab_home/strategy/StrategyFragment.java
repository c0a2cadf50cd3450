/*
 * Shows the ad as a non-selectable list header above the theme rows and reloads both on every
 * resume and on each pull-to-refresh. loadPage starts the ad request and the themes request
 * together. The themes callback swaps the themes field and notifies ThemesAdapter, which reads
 * that field on every call. The ad listener either shows the first ad's picture with a click
 * through to its web page, or hides the picture.
 */
package com.selnerel.jiabasha.component.menu.tab_home.strategy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.growingio.android.sdk.collection.GrowingIO;
import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.api.Constants;
import com.selnerel.jiabasha.common.RequestManager;
import com.selnerel.jiabasha.common.UIHelper;
import com.selnerel.jiabasha.component.menu.common.ad_task.GetAdRequest;
import com.selnerel.jiabasha.model.data_models.AdVo;
import com.selnerel.jiabasha.model.data_models.HomeThemesVo;
import com.selnerel.jiabasha.model.data_result.HomeThemesResult;
import com.obrirex.hunbasha.base.BaseFragment;
import com.obrirex.hunbasha.component.http.RequestCallback;
import com.obrirex.hunbasha.component.image.ImageLoadManager;
import com.obrirex.hunbasha.component.pullrefresh.MyPtrFramLayout;
import com.obrirex.hunbasha.data.UserInfoPreference;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Home "话题" page: the strategy ad (index_tips_strategy_1080x260) over the list of themes from
 * common/home/themes. A theme opens its topic list.
 */
public class StrategyFragment extends BaseFragment {

    private MyPtrFramLayout refresh_layout;
    private ListView lv_themes;
    private ImageView iv_strategy_ad;

    private List<HomeThemesVo> themes = new ArrayList<>();
    private ThemesAdapter themesAdapter;
    private GetAdRequest getAdRequest;

    @Override
    public View getRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so the layout's root layout parameters are not applied.
        return inflater.inflate(R.layout.fragment_home_tab_strategy, null);
    }

    @Override
    public void init(View rootView) {
        refresh_layout = (MyPtrFramLayout) rootView.findViewById(R.id.refresh_layout);
        lv_themes = (ListView) rootView.findViewById(R.id.lv_themes);
        // Inflated against the list to get list layout parameters, but not attached; addHeaderView
        // attaches it.
        View adView = LayoutInflater.from(getActivity()).inflate(R.layout.head_strategy_ad, lv_themes, false);
        iv_strategy_ad = (ImageView) adView.findViewById(R.id.iv_strategy_ad);
        // A header that is not selectable gets no item clicks, so the click listener only ever
        // sees theme rows.
        lv_themes.addHeaderView(adView, null, false);
        themesAdapter = new ThemesAdapter();
        lv_themes.setAdapter(themesAdapter);
        lv_themes.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The header takes position 0, so the item is read through the list's wrapping
                // adapter and not as themes.get(position), which would be off by one.
                HomeThemesVo theme = (HomeThemesVo) parent.getItemAtPosition(position);
                UIHelper.forwardThemeList(getActivity(), theme.getName(), theme.getType());
            }
        });
        refresh_layout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull starts a refresh only while the list is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, lv_themes, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                loadPage();
            }
        });
        getAdRequest = new GetAdRequest(getActivity(), Constants.index_tips_strategy_1080x260);
        getAdRequest.setResultListenr(new GetAdRequest.AdResultListner() {
            @Override
            public void getAdSuccess(List<AdVo> adVoList) {
                // Only the first ad of the result is shown.
                final AdVo ad = adVoList.get(0);
                iv_strategy_ad.setVisibility(View.VISIBLE);
                // The default banner drawable stands in until the picture loads or if loading
                // fails.
                ImageLoadManager.getInstance().loadImage(getActivity(), ad.getContent_pic_url(), iv_strategy_ad, R.drawable.home_banner_defaule);
                iv_strategy_ad.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UIHelper.forwardWeb(getActivity(), ad.getContent_url());
                    }
                });
            }

            @Override
            public void getAdFail(String error) {
                // Only the picture is hidden; the header row stays in the list.
                iv_strategy_ad.setVisibility(View.GONE);
            }
        });
        GrowingIO.getInstance().ignoreFragment(getActivity(), this);
        GrowingIO.getInstance().setPageGroup(this, "home_android");
        // The current city id and the page name are passed as page attributes to the analytics
        // SDK.
        GrowingIO.getInstance().setPS1(this, UserInfoPreference.getCityId() + "");
        GrowingIO.getInstance().setPS2(this, "话题");
    }

    @Override
    public void onResume() {
        // Runs on every resume, so the ad and the themes reload each time the page comes back, for
        // example from a topic list.
        super.onResume();
        loadPage();
    }

    private void loadPage() {
        // The ad and the themes are fetched independently; each request's result arrives and is
        // applied on its own.
        getAdRequest.doRequest();
        RequestManager.getInstance().doHomeRequestTopic(getActivity(), new HashMap<String, Object>(), new RequestCallback<HomeThemesResult>() {
            @Override
            public void success(HomeThemesResult result) {
                // A null data field becomes an empty list, so the adapter's count stays valid and
                // the list simply empties.
                themes = result.getData() != null ? result.getData() : new ArrayList<HomeThemesVo>();
                themesAdapter.notifyDataSetChanged();
                // The refresh header is closed on success, failure and exception alike, so a pull
                // never leaves it open.
                refresh_layout.refreshComplete();
            }

            @Override
            public void fail(HomeThemesResult result) {
                refresh_layout.refreshComplete();
            }

            @Override
            public void exception() {
                refresh_layout.refreshComplete();
            }
        });
    }

    /**
     * Reads the outer themes field on each call, so replacing that list and notifying is enough to
     * update the rows.
     */
    private class ThemesAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return themes.size();
        }

        @Override
        public Object getItem(int position) {
            return themes.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are reused. The two child views are looked up again on each bind and both are
            // always rewritten, so no stale picture or name remains.
            if (convertView == null) {
                convertView = LayoutInflater.from(getActivity()).inflate(R.layout.adapter_home_theme_item, parent, false);
            }
            HomeThemesVo theme = themes.get(position);
            ImageView ivThemePic = (ImageView) convertView.findViewById(R.id.iv_theme_pic);
            TextView tvThemeName = (TextView) convertView.findViewById(R.id.tv_theme_name);
            ImageLoadManager.getInstance().loadImage(getActivity(), theme.getPic_url(), ivThemePic, R.drawable.image_default);
            tvThemeName.setText(theme.getName());
            return convertView;
        }
    }
}
