/*
 * Shows one case album. onCreate reads the album id from the intent, wires the views and asks the
 * presenter for the album; getDataSucceed then fills the header, the store block and the room
 * list. The loaded DecorationVo is kept in a field that the room and store click handlers read, so
 * both do nothing until data arrives. Follow state lives in isFollow: onResume refreshes it for
 * logged-in users, the create and cancel callbacks update it, and showFollow redraws the button
 * after each.
 */
package com.selnerel.jiabasha.component.parts.parts_case.decoration_detail;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.obrirex.hunbasha.base.BaseActivity;
import com.obrirex.hunbasha.component.image.ImageLoadManager;
import com.obrirex.hunbasha.component.msg.T;
import com.obrirex.hunbasha.data.UserInfoPreference;
import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.api.Constants;
import com.selnerel.jiabasha.common.UIHelper;
import com.selnerel.jiabasha.model.data_models.CaseDetailVo;
import com.selnerel.jiabasha.model.data_models.DecorationVo;
import com.selnerel.jiabasha.model.data_models.FollowVo;
import com.selnerel.jiabasha.model.data_result.DecorationResult;
import com.selnerel.jiabasha.utils.CommonUtils;
import com.selnerel.jiabasha.widget.MyListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 案例详情：案例信息、商家、各个房间（点击进入房间相册），可关注/取消关注（type 4）。
 */
@NBSInstrumented
public class DecorationDetailActivity extends BaseActivity implements DecorationView, View.OnClickListener {
    private TextView titleTv, followTv, albumNameTv, albumTextTv, priceTv, addressTv, storeNameTv;
    private ImageView coverIv, storeLogoIv;
    private View storeLayout;

    private DecorationPresenter presenter;
    private DecorationAdapter adapter;
    /**
     * Shared with the adapter, which holds this same list instance, so it is cleared and refilled
     * in place rather than replaced.
     */
    private List<CaseDetailVo> roomList = new ArrayList<>();
    private DecorationVo decoration;
    private String albumId;
    /**
     * False until a status or create callback reports true; it decides whether a tap on the follow
     * button creates or cancels.
     */
    private boolean isFollow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_decoration_detail);
        // This one id drives the album request, every follow call and the room album navigation.
        albumId = getIntent().getStringExtra("COMPANY_ALBUM_ID");
        titleTv = (TextView) findViewById(R.id.tv_title);
        followTv = (TextView) findViewById(R.id.tv_follow);
        coverIv = (ImageView) findViewById(R.id.iv_cover);
        albumNameTv = (TextView) findViewById(R.id.tv_album_name);
        albumTextTv = (TextView) findViewById(R.id.tv_album_text);
        priceTv = (TextView) findViewById(R.id.tv_price);
        addressTv = (TextView) findViewById(R.id.tv_address);
        storeLayout = findViewById(R.id.ll_store);
        storeLogoIv = (ImageView) findViewById(R.id.iv_store_logo);
        storeNameTv = (TextView) findViewById(R.id.tv_store_name);
        findViewById(R.id.iv_back).setOnClickListener(this);
        followTv.setOnClickListener(this);
        storeLayout.setOnClickListener(this);

        MyListView roomLv = (MyListView) findViewById(R.id.lv_rooms);
        adapter = new DecorationAdapter(this, roomList);
        roomLv.setAdapter(adapter);
        adapter.setOnItemClickListener(new DecorationAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String tag, String id) {
                // The store and category values passed below come from the loaded album, so a
                // click is dropped while it is still null.
                if (decoration == null) return;
                // A missing store gives false and an empty store name instead of failing.
                boolean verifyBrand = decoration.getStore() != null && decoration.getStore().isVerify_brand();
                String storeName = decoration.getStore() != null ? decoration.getStore().getStore_name() : "";
                UIHelper.forwardCaseAlbum(DecorationDetailActivity.this, albumId, id, decoration.getStore_id(), tag,
                        storeName, decoration.getCate_id(), verifyBrand, decoration.getStore_setting(), decoration.getExpo_setting());
            }
        });

        // The presenter answers through the DecorationView callbacks further down.
        presenter = new DecorationPresenterIpml(this);
        presenter.doGetDecorationData(albumId);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 登录后返回时刷新关注状态
        if (UserInfoPreference.getIntence().isLogin()) {
            // onResume also runs right after onCreate, so the first follow state comes from here;
            // for logged-out users isFollow keeps its current value.
            presenter.getFollowStatus(albumId, Constants.FOLLOW_TYPE_CASE);
        }
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_follow:
                // Logged-out users go to phone login; when they come back, onResume reloads the
                // follow state.
                if (!UserInfoPreference.getIntence().isLogin()) {
                    UIHelper.forwardPhoneLogin(this);
                } else if (isFollow) {
                    presenter.cancelFollow(albumId, Constants.FOLLOW_TYPE_CASE);
                } else {
                    presenter.createFollow(albumId, Constants.FOLLOW_TYPE_CASE);
                }
                break;
            case R.id.ll_store:
                // Ignored until the album has loaded.
                if (decoration != null) {
                    UIHelper.forwardStoreDetail(this, decoration.getStore_id());
                }
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    @Override
    public void getDataFailed() {
        // 网络错误的提示由presenter给出，页面保持原样
    }

    @Override
    public void getDataSucceed(DecorationResult result) {
        // Kept so that the click handlers can read store and category data later.
        decoration = result.getData();
        titleTv.setText(decoration.getAlbum_name());
        CommonUtils.setTvText(albumNameTv, decoration.getAlbum_name());
        CommonUtils.setTvText(albumTextTv, decoration.getAlbum_text());
        CommonUtils.setTvText(priceTv, decoration.getAlbum_price_text());
        CommonUtils.setTvText(addressTv, decoration.getAddress());
        ImageLoadManager.getInstance().loadImage(this, decoration.getShow_img_url(), coverIv, R.drawable.image_default);
        // The store block is shown only when the album carries a store and is otherwise removed
        // from the layout.
        if (decoration.getStore() != null) {
            storeLayout.setVisibility(View.VISIBLE);
            storeNameTv.setText(decoration.getStore().getStore_name());
            ImageLoadManager.getInstance().loadCircleImage(this, decoration.getStore().getLogo(), storeLogoIv, R.drawable.no_login_head_image);
        } else {
            storeLayout.setVisibility(View.GONE);
        }
        // A null child list leaves the rooms empty rather than keeping rooms from an earlier load.
        roomList.clear();
        if (decoration.getChild() != null) {
            roomList.addAll(decoration.getChild());
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getFollowStatus(FollowVo t) {
        // A null response counts as not followed.
        isFollow = t != null && t.isData();
        showFollow();
    }

    @Override
    public void createFollow(FollowVo t) {
        // Only a true data flag changes state; on failure isFollow keeps its old value and
        // showFollow redraws the unchanged button.
        if (t != null && t.isData()) {
            isFollow = true;
            T.showToast(this, "关注成功");
        } else {
            T.showToast(this, "关注失败");
        }
        showFollow();
    }

    @Override
    public void cancelFollow(FollowVo t) {
        if (t != null && t.isData()) {
            isFollow = false;
            T.showToast(this, "已取消关注");
        } else {
            T.showToast(this, "取消关注失败");
        }
        showFollow();
    }

    /**
     * Label and selected state both follow isFollow, so the button's text and look stay in step.
     */
    private void showFollow() {
        followTv.setText(isFollow ? "已关注" : "关注");
        followTv.setSelected(isFollow);
    }
}
