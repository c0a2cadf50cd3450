/*
 * Shows one review in detail: star score, reviewer name, amount spent, content, time and a grid of
 * photos that open in a viewer, plus a free-booking button. The review id drives the presenter
 * request in onCreate and doRefresh, while the store id is used only by the booking button.
 * getCommentDataSucceed writes each field that is present, and getCommentFail shows the error
 * view.
 */
package com.selnerel.jiabasha.component.parts.parts_case.company_comment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.obrirex.hunbasha.base.BaseTitleActivity;
import com.obrirex.hunbasha.common.ErrType;
import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.api.Constants;
import com.selnerel.jiabasha.common.UIHelper;
import com.selnerel.jiabasha.component.parts.parts_case.company_detail.StoreCommentPicAdapter;
import com.selnerel.jiabasha.model.data_models.CommentVo;
import com.selnerel.jiabasha.model.data_result.CommentDetailResult;
import com.selnerel.jiabasha.utils.CommonUtils;
import com.selnerel.jiabasha.utils.DataUtils;
import com.selnerel.jiabasha.widget.MyGridView;

/**
 * 点评详情：评分、点评人、消费金额、内容、全部图片（点图放大），底部免费预约。
 */
@NBSInstrumented
public class CommentActivity extends BaseTitleActivity implements CommentView {
    RatingBar rb_comment_item_star;
    TextView tv_comment_item_name;
    TextView tv_comment_item_money;
    TextView tv_comment_item_comment;
    TextView tv_comment_item_time;
    MyGridView comment_gv;
    LinearLayout ll_comment_item_comment;
    TextView tv_comment_order_design;

    private CommentPresenter presenter;
    /**
     * Identifies which review to load. It is read from the intent extra Constants.REMARK_ID and
     * sent with every data request.
     */
    private String remarkId;
    /**
     * Used only for the free-booking button, never for loading the review.
     */
    private String storeId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment);
        ButterKnife.bind(this);
        setMyTitle("点评详情");
        remarkId = getIntent().getStringExtra(Constants.REMARK_ID);
        storeId = getIntent().getStringExtra(Constants.STORE_ID);
        presenter = new CommentPresenterIpml(this);
        presenter.doGetCommentData(remarkId);
    }

    @Override
    public void doRefresh() {
        presenter.doGetCommentData(remarkId);
    }

    @Instrumented
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        VdsAgent.onClick(this, view);
        if (view.getId() == R.id.tv_comment_order_design) {
            presenter.goToFreeCheckHouseActivity(storeId);
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    @Override
    public void getCommentDataSucceed(CommentDetailResult response) {
        showBaseBodyView();
        CommentVo vo = response.getData();
        rb_comment_item_star.setRating(vo.getScore());
        // Without user info, the name view keeps whatever it held before.
        if (vo.getUser() != null) {
            CommonUtils.setTvText(tv_comment_item_name, vo.getUser().getUname());
        }
        // The amount is inserted as returned, so a value of 5000 shows as 消费总金额: ￥5000元.
        CommonUtils.setTvText(tv_comment_item_money, "消费总金额: ￥" + vo.getMoney() + "元");
        CommonUtils.setTvText(tv_comment_item_comment, vo.getRr_content());
        // The time is only formatted when present, so an empty time leaves the view unchanged.
        if (!TextUtils.isEmpty(vo.getAdd_time())) {
            tv_comment_item_time.setText(DataUtils.timeAll(vo.getAdd_time()));
        }
        if (!CommonUtils.listNull(vo.getImgs())) {
            // The image URLs are joined once into a comma-separated string, so images a, b, c
            // become a,b,c. The viewer gets that string plus the tapped position, so tapping the
            // second image opens it at index 1.
            final String pics = TextUtils.join(",", vo.getImgs());
            comment_gv.setVisibility(View.VISIBLE);
            comment_gv.setAdapter(new StoreCommentPicAdapter(this, vo.getImgs()));
            comment_gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                @Instrumented
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    NBSEventTraceEngine.onItemClickEnter(view, position, this);
                    VdsAgent.onItemClick(this, parent, view, position, id);
                    UIHelper.forwardScanPic(CommentActivity.this, pics, position);
                    NBSEventTraceEngine.onItemClickExit();
                }
            });
        } else {
            // The grid is hidden when there are no images, including after a refresh that no
            // longer returns any.
            comment_gv.setVisibility(View.GONE);
        }
    }

    @Override
    public void getCommentFail() {
        showBaseErrDataView(ErrType.DATA_ERR);
    }
}
