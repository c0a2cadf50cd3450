/*
 * Loads the data for the home tab's selected section and pushes it into a ChoicenessFragmentView:
 * banner ads, navigation and activity entries with decoration cases, a topic list, and two bottom
 * ads. The constructor takes the fragment both as the view and as the source of its activity,
 * which serves as the request context. scrollConfigurationr must run before a home-page load
 * returns, because that request's callbacks end the pull-to-refresh through the stored
 * refresh_layout. A pull fires four independent requests, and each callback updates only its own
 * part of the view; toDeatil later indexes the example list saved on success.
 */
package com.selnerel.jiabasha.component.menu.tab_home.choiceness;

import android.content.Intent;
import android.view.View;

import com.selnerel.jiabasha.common.RequestManager;
import com.selnerel.jiabasha.component.menu.common.ad_task.GetAdRequest;
import com.selnerel.jiabasha.component.menu.tab_home.choiceness.adapter.DecorateCaseAdapter;
import com.selnerel.jiabasha.component.menu.tab_home.choiceness.adapter.GoodHomesListAdapter;
import com.selnerel.jiabasha.component.parts.parts_case.decoration_detail.DecorationDetailActivity;
import com.selnerel.jiabasha.model.data_models.AdVo;
import com.selnerel.jiabasha.model.data_models.ExampleVo;
import com.selnerel.jiabasha.model.data_models.TopicThemeListVo;
import com.selnerel.jiabasha.model.data_result.AdResult;
import com.selnerel.jiabasha.model.data_result.HomeChoicenessResult;
import com.selnerel.jiabasha.model.data_result.TopicThemeListResult;
import com.obrirex.hunbasha.base.BaseActivity;
import com.obrirex.hunbasha.component.http.RequestCallback;
import com.obrirex.hunbasha.component.msg.T;
import com.obrirex.hunbasha.component.pullrefresh.MyPtrFramLayout;
import com.obrirex.hunbasha.view.ObservableScrollView;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChoicenessPresenter {
    /**
     * Receives every result; it is the fragment passed to the constructor.
     */
    ChoicenessFragmentView view;
    /**
     * The fragment's activity, used as context for requests, adapters, toasts and starting the
     * detail screen.
     */
    BaseActivity context;
    /**
     * Null until scrollConfigurationr runs.
     */
    MyPtrFramLayout refresh_layout;
    /**
     * Replaced wholesale by each topic result that has data, never appended to.
     */
    List<TopicThemeListVo> data = new ArrayList<>();
    /**
     * Replaced by each home-page result that has examples; toDeatil reads positions from it.
     */
    List<ExampleVo> example = new ArrayList<>();

    /**
     * Each request is bound to one ad location name at construction and reused on every refresh.
     */
    private GetAdRequest getAdRequest1,getAdRequest2;

    public ChoicenessPresenter(ChoicenessFragment context) {
        this.view = context;
        // getActivity must be non-null here, so the presenter is built while the fragment is
        // attached; an activity that is not a BaseActivity makes this cast throw
        // ClassCastException.
        this.context = (BaseActivity) context.getActivity();
        this.getAdRequest1 = new GetAdRequest(this.context,"index-selected-activity-bottom");
        this.getAdRequest2 = new GetAdRequest(this.context,"index-selected-topic-bottom");
    }

    /**
     * The final scroll view parameter shadows the view field inside the handler, so only the
     * scroll view's position decides whether a pull may start.
     */
    public void scrollConfigurationr(MyPtrFramLayout refresh_layout, final ObservableScrollView view) {
        this.refresh_layout = refresh_layout;
        refresh_layout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A refresh may start only when the scroll view is at its top, so an ordinary
                // scroll up the page doesn't trigger one.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, view, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Only getHomePageData ends the refresh; the other three requests never touch
                // refresh_layout, so the header closes when the home-page call returns, however
                // the others fare.
                getHomePageData();
                doRequestTopic();
                getAllAd();
                doRequestBanner();
            }
        });
    }


    /**
     * 获取banner数据
     */
    public void doRequestBanner() {
        Map<String, Object> map = new HashMap<>();
        // The location name selects which ad slot the server returns.
        map.put("ad_location_name", "index-selected-rotation");
        RequestManager.getInstance().doRequestBanner(context, map, new RequestCallback<AdResult>() {
            @Override
            public void success(AdResult adResult) {
                // On every success path setBanner is called, with an empty list when the result,
                // its data or the list is empty, so no old banners stay; fail and exception leave
                // the banner as it was.
                if (adResult != null && adResult.getData() != null){
                    if (adResult.getData().size() > 0) {
                        view.setBanner(adResult.getData());
                    }else{
                        view.setBanner(new ArrayList<AdVo>());
                    }
                }else{
                    view.setBanner(new ArrayList<AdVo>());
                }

            }

            @Override
            public void fail(AdResult result) {

            }

            @Override
            public void exception() {

            }

        });
    }



    /**
     * 活动和全部分类
     */
    public void getHomePageData() {
        // Sent with no parameters.
        Map<String, Object> map = new HashMap<>();
        RequestManager.getInstance().getHomePageData(context, map, new RequestCallback<HomeChoicenessResult>() {
            @Override
            public void success(HomeChoicenessResult result) {
                if (result != null && result.getData() != null){
                    // The view reads three entries; a city with fewer has none shown.
                    if (result.getData().getNavigation_entry() != null && result.getData().getNavigation_entry().size() >= 3){
                        view.setNavigation(result.getData().getNavigation_entry());
                    }else{
                        view.setNavidationNoData();
                    }
                    view.setActivities(result.getData().getActivity_entry());
                    if (result.getData().getExample() != null){
                        // Saved so toDeatil can map a list position to an album id.
                        example = result.getData().getExample();
                        view.setCaseAdapter(new DecorateCaseAdapter(context, result.getData().getExample()));
                    }else{
                        view.setCaseAdapter(new DecorateCaseAdapter(context, new ArrayList<ExampleVo>()));
                    }

                }
                // Reached on every success, even with a null result, and fail and exception do the
                // same, so the pull header closes whatever the outcome.
                refresh_layout.refreshComplete();
            }

            @Override
            public void fail(HomeChoicenessResult result) {
                refresh_layout.refreshComplete();
            }

            @Override
            public void exception() {
                refresh_layout.refreshComplete();
            }

        });
    }

    /**
     * position is an index into example from the latest home-page load; for example, position 2
     * opens the detail screen with the third case's album id under COMPANY_ALBUM_ID.
     */
    public void toDeatil(int position) {
        context.startActivity(new Intent(context, DecorationDetailActivity.class).putExtra("COMPANY_ALBUM_ID",example.get(position).getAlbum_id()));

    }

    /**
     * 精选话题
     */
    public void doRequestTopic() {
        Map<String, Object> map = new HashMap<>();
        // Always asks for page 1, so the list shows only the first page of topics.
        map.put("type", "11");
        map.put("product", "1");
        map.put("page", "1");
        RequestManager.getInstance().doRequestTopic(context, map, new RequestCallback<TopicThemeListResult>() {
            @Override
            public void success(TopicThemeListResult result) {
                // A null result keeps the current adapter; a result without data swaps in an empty
                // one.
                if (result != null){
                    if (result.getData() != null) {
                        data = result.getData();
                        view.setHomeAdapter(new GoodHomesListAdapter(context, data));
                    }else {
                        view.setHomeAdapter(new GoodHomesListAdapter(context, new ArrayList<TopicThemeListVo>()));
                    }
                }

            }

            @Override
            public void fail(TopicThemeListResult result) {
                // Shows the server's error text as a toast.
                T.showToast(context, result.getErr());
            }

            @Override
            public void exception() {

            }

        });
    }


    /**
     * 首页获取所有广告
     */
    public void getAllAd(){
        // The two ad slots report separately, so a failure in one clears only its own ad.
        getAdRequest1.doRequest();
        getAdRequest1.setResultListenr(new GetAdRequest.AdResultListner() {
            @Override
            public void getAdSuccess(List<AdVo> ad) {
                // Only the first ad of the slot is shown.
                view.setAd1(ad.get(0));
            }

            @Override
            public void getAdFail(String errMsg) {
                // null tells the view this slot has no ad to show.
                view.setAd1(null);
            }
        });
        getAdRequest2.doRequest();
        getAdRequest2.setResultListenr(new GetAdRequest.AdResultListner() {
            @Override
            public void getAdSuccess(List<AdVo> ad) {
                view.setAd2(ad.get(0));
            }

            @Override
            public void getAdFail(String errMsg) {
                view.setAd2(null);
            }
        });
    }

    /**
     * 首页精选-幻灯片底部广告
     */
    public void doRequestSamllAd() {
        // Not among the four requests fired by a pull, so it runs only when called directly.
        Map<String, Object> map = new HashMap<>();
        map.put("ad_location_name", "index-selected-rotation-bottom");
        RequestManager.getInstance().doRequestSamllAd(context, map, new RequestCallback<AdResult>() {
            @Override
            public void success(AdResult result) {
                // A null result leaves the shown ad unchanged; otherwise the list is passed on as
                // returned.
                if (result != null){
                    view.showAd(result.getData());
                }

            }

            @Override
            public void fail(AdResult result) {

            }

            @Override
            public void exception() {

            }

        });
    }

}
