/*
 * Shows one design team whose id comes from the intent's "bundle" extra. onCreate wires the case
 * and member lists, both tab strips and a scroll listener, then asks the presenter for the team
 * detail, its cases and its members. The presenter answers through the DesignerDetailView
 * callbacks, which fill the header and refill the two lists in place before notifying their
 * adapters. team stays null until the detail arrives, and the share, merchant and booking taps do
 * nothing until then. A top copy of the tab strip appears once scrolling reaches the in-page
 * strip, and selecting a tab updates both strips together.
 */
package com.selnerel.jiabasha.component.parts.parts_building.designer;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.obrirex.hunbasha.base.BaseActivity;
import com.obrirex.hunbasha.component.image.ImageLoadManager;
import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.common.UIHelper;
import com.selnerel.jiabasha.component.common.share_view.ShareViewActivity;
import com.selnerel.jiabasha.component.parts.parts_building.adapter.DesignerCaseAdapter;
import com.selnerel.jiabasha.component.parts.parts_building.adapter.DesignerMemberAdapter;
import com.selnerel.jiabasha.component.parts.parts_case.decoration_detail.IntroduceView1;
import com.selnerel.jiabasha.model.data_result.DesignerCaseResult;
import com.selnerel.jiabasha.model.data_result.DesignerDetailResult;
import com.selnerel.jiabasha.model.data_result.DesignerSingleResult;
import com.selnerel.jiabasha.utils.CommonUtils;
import com.selnerel.jiabasha.widget.CusScrollView;
import com.selnerel.jiabasha.widget.MyListView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 设计团队详情：团队信息、所属商家、作品和成员两个分页，免费预约。
 */
@NBSInstrumented
public class DesignerDetailActivity extends BaseActivity implements DesignerDetailView {
    FrameLayout mFrLayoutAll;
    CusScrollView mSvAllLayout;
    CircleImageView mImgTeamLogo;
    TextView mTvTeamName;
    ImageView mImgMedal;
    TextView mTvPrice;
    IntroduceView1 mIntroduceView;
    CircleImageView mImgMerchantLogo;
    TextView mTvMerchantName;
    TextView mTvOrderNum;
    TextView mTvIndentNum;
    TextView mTvCommentNum;
    LinearLayout mLlMiddleTab;
    LinearLayout mLlCaseList;
    MyListView mLvCase;
    LinearLayout mLlMembersList;
    MyListView mLvMember;
    LinearLayout mLlTopTab;
    TextView mTvFreeOrder;

    private DesignerDetailPresenter presenter;
    /**
     * Set by getTeamDetailSuccess, which may also set it back to null.
     */
    private DesignerDetailResult.DataBean team;
    /**
     * Null when the intent has no "bundle" extra; it is passed to the presenter unchanged.
     */
    private String teamId;
    /**
     * These list objects are handed to the adapters once and afterwards cleared and refilled,
     * never reassigned.
     */
    private List<DesignerCaseResult.DataBeanX.DataBean> caseList = new ArrayList<>();
    private List<DesignerSingleResult.DataBeanX.DataBean> memberList = new ArrayList<>();
    private DesignerCaseAdapter caseAdapter;
    private DesignerMemberAdapter memberAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_designer_detail);
        ButterKnife.bind(this);
        Bundle bundle = getIntent().getBundleExtra("bundle");
        teamId = bundle != null ? bundle.getString("teamId") : null;

        caseAdapter = new DesignerCaseAdapter(this, caseList);
        mLvCase.setAdapter(caseAdapter);
        mLvCase.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The instrumentation hooks bracket the handler; new work belongs between the
                // enter and exit calls.
                NBSEventTraceEngine.onItemClickEnter(view, position, this);
                VdsAgent.onItemClick(this, parent, view, position, id);
                // position indexes caseList, the list given to caseAdapter, and the album id is
                // sent on as a string.
                UIHelper.forwardCaseDetail(DesignerDetailActivity.this, String.valueOf(caseList.get(position).getAlbum_id()));
                NBSEventTraceEngine.onItemClickExit();
            }
        });
        memberAdapter = new DesignerMemberAdapter(this, memberList);
        mLvMember.setAdapter(memberAdapter);

        // The child at index i of either strip selects tab i, so both strips must hold their tabs
        // in the same order.
        for (LinearLayout tabs : new LinearLayout[]{mLlTopTab, mLlMiddleTab}) {
            for (int i = 0; i < tabs.getChildCount(); i++) {
                // Final copy of the loop index for the listener to capture.
                final int index = i;
                tabs.getChildAt(i).setOnClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        NBSEventTraceEngine.onClickEventEnter(v, this);
                        VdsAgent.onClick(this, v);
                        selectTab(index);
                        NBSEventTraceEngine.onClickEventExit();
                    }
                });
            }
        }
        // Starts on tab 0 with both strips marked.
        selectTab(0);
        mSvAllLayout.setScrollViewListener(new CusScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(CusScrollView scrollView, int x, int y, int oldx, int oldy) {
                // mLlMiddleTab.getTop() is measured from its parent; for example, with a top of
                // 600, scrolling to y 599 hides the top strip and y 600 shows it.
                mLlTopTab.setVisibility(y >= mLlMiddleTab.getTop() ? View.VISIBLE : View.GONE);
            }
        });

        presenter = new DesignerDetailPresenterImpl(this);
        presenter.getTeamDetail(teamId);
        // Both list requests pass "0" and "20", and the success handlers replace their lists, so
        // this screen makes no further page requests.
        presenter.getCases(teamId, "0", "20");
        presenter.getMembers(teamId, "0", "20");
    }

    /**
     * 0 作品 1 成员
     */
    private void selectTab(int index) {
        // Marks the same child index in both strips, so the floating copy and the in-page strip
        // agree.
        for (LinearLayout tabs : new LinearLayout[]{mLlTopTab, mLlMiddleTab}) {
            for (int i = 0; i < tabs.getChildCount(); i++) {
                tabs.getChildAt(i).setSelected(i == index);
            }
        }
        // An index other than 0 or 1 would hide both lists.
        mLlCaseList.setVisibility(index == 0 ? View.VISIBLE : View.GONE);
        mLlMembersList.setVisibility(index == 1 ? View.VISIBLE : View.GONE);
    }

    @Instrumented
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            case R.id.icon_back:
                finish();
                break;
            case R.id.icon_share:
                if (team != null) {
                    ShareViewActivity.start(this, team.getTeam_logo_url(), team.getShare_url(), team.getTeam_name(), team.getTeam_introduction());
                }
                break;
            case R.id.rl_merchantDetail:
                if (team != null) {
                    UIHelper.forwardStoreDetail(this, String.valueOf(team.getStore_id()));
                }
                break;
            case R.id.tv_free_order:
                if (team != null) {
                    // The store id and team name come from the loaded team; 3 is passed to the
                    // presenter unchanged.
                    presenter.goToFreeCheckHouseActivity(3, String.valueOf(team.getStore_id()), team.getTeam_name());
                }
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    @Override
    public void getTeamDetailSuccess(DesignerDetailResult dwo) {
        // team is assigned before the null check, so an empty response clears a previously loaded
        // team and disables the taps again.
        team = dwo.getData();
        if (team == null) {
            return;
        }
        ImageLoadManager.getInstance().loadCircleImage(this, team.getTeam_logo_url(), mImgTeamLogo, R.drawable.no_login_head_image);
        mTvTeamName.setText(team.getTeam_name());
        // The medal shows only when gold_show is exactly 1.
        mImgMedal.setVisibility(team.getGold_show() == 1 ? View.VISIBLE : View.GONE);
        // 与商家页的设计团队格子同一规则："0" 或空为面议
        if (team.getTeam_price() == null || "0".equals(team.getTeam_price()) || "".equals(team.getTeam_price())) {
            mTvPrice.setText(getString(R.string.txt_merchantDetail_negotiable));
        } else {
            mTvPrice.setText(String.format(getString(R.string.txt_merchantDetail_price), team.getTeam_price()));
        }
        // Only a null introduction gets the placeholder; an empty string is shown as it is.
        mIntroduceView.setText(team.getTeam_introduction() == null ? "暂无介绍" : team.getTeam_introduction());
        DesignerDetailResult.DataBean.StoreBean store = team.getStore();
        // Without store data the merchant row keeps whatever it showed before.
        if (store != null) {
            ImageLoadManager.getInstance().loadCircleImage(this, store.getLogo(), mImgMerchantLogo, R.drawable.no_login_head_image);
            mTvMerchantName.setText(store.getStore_name());
            CommonUtils.setTextRed(this, R.string.order, mTvOrderNum, store.getOrder_num());
            CommonUtils.setTextRed(this, R.string.permission, mTvIndentNum, store.getDp_order());
            CommonUtils.setTextRed(this, R.string.comment, mTvCommentNum, store.getDp_count());
        }
    }

    /**
     * Failure is ignored; the views keep their earlier content.
     */
    @Override
    public void getTeamDetailFail() {
    }

    @Override
    public void getCasesSuccess(DesignerCaseResult design) {
        // The list is cleared before the null checks, so a response without data empties the list.
        caseList.clear();
        if (design.getData() != null && design.getData().getData() != null) {
            caseList.addAll(design.getData().getData());
        }
        caseAdapter.notifyDataSetChanged();
    }

    @Override
    public void getCasesFail() {
    }

    @Override
    public void getMembersSuccess(DesignerSingleResult design) {
        memberList.clear();
        if (design.getData() != null && design.getData().getData() != null) {
            memberList.addAll(design.getData().getData());
        }
        memberAdapter.notifyDataSetChanged();
    }

    @Override
    public void getMemberFail() {
    }
}
