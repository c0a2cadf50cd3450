/*
 * Loads the user's group buys through MyGroupPresenter into flatList, which FlatListAdapter reads;
 * a pull to refresh repeats the request with its flag set to false. Each success replaces the
 * whole list. It then either shows the list, or hides it behind the empty scroll view and asks for
 * recommended goods, which fill a GroupGridAdapter grid. Both adapters call back into this
 * activity for taps and for the join button.
 */
package com.selnerel.jiabasha.component.parts.parts_mine.my_flat;

import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.common.UIHelper;
import com.selnerel.jiabasha.component.common.share_view.ShareViewActivity;
import com.selnerel.jiabasha.component.parts.parts_home.home_adapter.GroupGridAdapter;
import com.selnerel.jiabasha.model.data_models.FlatVo;
import com.selnerel.jiabasha.model.data_result.FlatResult;
import com.selnerel.jiabasha.model.data_result.GoodsResult;
import com.obrirex.hunbasha.base.BaseTitleActivity;
import com.obrirex.hunbasha.component.msg.T;
import com.obrirex.hunbasha.component.pullrefresh.MyPtrFramLayout;
import com.obrirex.hunbasha.view.ObservableScrollView;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的拼团: the user's group buys (user/tuan/list); a row opens its goods, a running one can call
 * friends in through the share panel. With no group buys the empty view shows recommended goods
 * (common/search/product), each opening its goods.
 */
public class MyGroupActivity extends BaseTitleActivity implements MyGroupView, FlatListAdapter.OnItemClickListener,
        GroupGridAdapter.OnItemClickListener {

    /**
     * Every request here passes "0" together with this value, so the screen never asks for a later
     * page.
     */
    private static final String PAGE_SIZE = "20";

    ListView lv_my_flat_lv;
    MyPtrFramLayout mpf_my_flat;
    ObservableScrollView sv_my_flat_none;
    GridView gv_my_flat_recommend;

    MyGroupPresenter presenter;

    /**
     * The adapter holds this same list object, so it is cleared and refilled in place and never
     * replaced.
     */
    private final List<FlatVo> flatList = new ArrayList<>();
    private FlatListAdapter flatListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_group);
        ButterKnife.bind(this);
        setMyTitle(R.string.group_title);
        gv_my_flat_recommend = (GridView) findViewById(R.id.gv_my_flat_recommend);
        flatListAdapter = new FlatListAdapter(this, flatList);
        flatListAdapter.setOnItemClickListener(this);
        lv_my_flat_lv.setAdapter(flatListAdapter);
        mpf_my_flat.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull starts only when the list is already scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, lv_my_flat_lv, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // The same request as the first load, except the last argument is false instead of
                // true.
                presenter.doGetGroupData("0", PAGE_SIZE, false);
            }
        });
        // Created after the pull handler is set. That is enough, because the handler reads
        // presenter only when a pull begins, which cannot happen before onCreate returns.
        presenter = new MyGroupPresenterIpml(this);
        presenter.doGetGroupData("0", PAGE_SIZE, true);
    }

    @Override
    public void getGroupDataSuccess(FlatResult myGroupListResult) {
        // Ends the pull animation whether the load came from a pull or from onCreate.
        mpf_my_flat.refreshComplete();
        // Cleared before the null checks, so an answer without data empties the list and leads to
        // the empty view.
        flatList.clear();
        if (myGroupListResult.getData() != null && myGroupListResult.getData().getData() != null) {
            flatList.addAll(myGroupListResult.getData().getData());
        }
        flatListAdapter.notifyDataSetChanged();
        if (flatList.isEmpty()) {
            mpf_my_flat.setVisibility(View.GONE);
            sv_my_flat_none.setVisibility(View.VISIBLE);
            // Asked only when the list comes back empty. The pull frame is hidden then, so no
            // further pull on this screen can repeat it.
            presenter.doGetRecommendData();
        } else {
            mpf_my_flat.setVisibility(View.VISIBLE);
            sv_my_flat_none.setVisibility(View.GONE);
        }
    }

    @Override
    public void getRecommendDataSucceed(GoodsResult modelListResult) {
        if (modelListResult.getData() != null) {
            // Each answer installs a new adapter and listener in the grid. A null data body leaves
            // the grid as it was.
            GroupGridAdapter adapter = new GroupGridAdapter(this, modelListResult.getData().getData(), 0);
            adapter.setOnItemClickListener(this);
            gv_my_flat_recommend.setAdapter(adapter);
        }
    }

    @Override
    public void getGroupDataFail() {
        // A failed load keeps the previous rows and the current list or empty view.
        mpf_my_flat.refreshComplete();
        T.showToast(this, R.string.load_fail);
    }

    /**
     * A group-buy row or a recommended goods: opens the goods.
     */
    @Override
    public void onItemClick(String product_id) {
        // FlatListAdapter and GroupGridAdapter both route item taps to this one method, and the id
        // is passed on as received.
        UIHelper.forwardGoodsDetail(this, product_id);
    }

    /**
     * 召集好友: shares the running group buy's page.
     */
    @Override
    public void onJoinClick(String store_id, String product_name, String product_pic_url, String share_url) {
        // The share description is the fixed group_share_desc string; the picture, link and title
        // come from the row.
        ShareViewActivity.start(this, product_pic_url, share_url, product_name, getString(R.string.group_share_desc));
    }
}
