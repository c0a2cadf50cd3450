/*
 * Writes or edits the review of an order. The store name and logo come from a StoreVo serialised
 * as JSON in SHOP_VO. picList holds the review's photos and is shown three per row by
 * OrderEvaAdapter. addlist appends an uploaded photo, and getOrderDetail replaces the text, score
 * and photos when a review already exists. evaluateCommit collects photo URLs, text and an integer
 * score, then creates a review when remarkId is null and updates that review otherwise.
 */
package com.selnerel.jiabasha.component.parts.parts_mine.order_evaluate;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.gson.Gson;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.obrirex.hunbasha.base.BaseTitleActivity;
import com.obrirex.hunbasha.component.image.ImageLoadManager;
import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.component.parts.parts_mine.look_pic.ScanPicActivity;
import com.selnerel.jiabasha.model.data_models.CommentVo;
import com.selnerel.jiabasha.model.data_models.StoreVo;
import com.selnerel.jiabasha.model.data_models.UploadFileVo;
import com.selnerel.jiabasha.model.data_result.CommentDetailResult;
import com.selnerel.jiabasha.widget.dialog.SelectListDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 订单点评 (extras ORDER_ID, STORE_ID, CATE_ID, ORDER_PRICE, SHOP_VO, order_type, and REMARK_ID
 * when the order has a review): text, score and up to six photos; a new review goes by
 * user/order/dp, an existing one is loaded and edited by user/order/dp/update.
 */
public class OrderEvaluateActivity extends BaseTitleActivity implements OrderEvaluateView, View.OnClickListener {

    ImageView iv_shop_icon;
    TextView tv_shop_name;
    RatingBar rb_score;
    EditText et_content;
    RecyclerView rv_pics;
    TextView tv_evaluate_commit;

    OrderEvaluatePresenter presenter;
    OrderEvaAdapter adapter;
    /**
     * The adapter is built over this same list, and refreshAdapter gets it after every change. Its
     * order is both the order of URLs sent and the index handed to the picture viewer.
     */
    List<UploadFileVo> picList = new ArrayList<>();

    /**
     * A non-null remarkId means edit mode. It is checked both in onCreate and in evaluateCommit.
     */
    private String orderId, storeId, cateId, orderPrice, remarkId;
    private int orderType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_evaluate);
        setMyTitle(R.string.evaluate_title);
        iv_shop_icon = (ImageView) findViewById(R.id.iv_shop_icon);
        tv_shop_name = (TextView) findViewById(R.id.tv_shop_name);
        rb_score = (RatingBar) findViewById(R.id.rb_score);
        et_content = (EditText) findViewById(R.id.et_content);
        rv_pics = (RecyclerView) findViewById(R.id.rv_pics);
        tv_evaluate_commit = (TextView) findViewById(R.id.tv_evaluate_commit);

        Intent intent = getIntent();
        orderId = intent.getStringExtra("ORDER_ID");
        storeId = intent.getStringExtra("STORE_ID");
        cateId = intent.getStringExtra("CATE_ID");
        orderPrice = intent.getStringExtra("ORDER_PRICE");
        // order_type defaults to 0 when the extra is absent.
        orderType = intent.getIntExtra("order_type", 0);
        remarkId = intent.getStringExtra("REMARK_ID");
        String shop = intent.getStringExtra("SHOP_VO");
        // Without SHOP_VO, or without a logo, the header keeps what the layout shows.
        if (shop != null) {
            StoreVo store = new Gson().fromJson(shop, StoreVo.class);
            tv_shop_name.setText(store.getStore_name());
            if (store.getLogo() != null) {
                ImageLoadManager.getInstance().loadImage(this, store.getLogo(), iv_shop_icon, R.drawable.no_login_head_image);
            }
        }

        presenter = new OrderEvaluatePresenter(this);
        adapter = new OrderEvaAdapter(this, picList);
        adapter.setOnDiffClickListener(new OrderEvaAdapter.OnDiffClickListener() {
            @Override
            public void delClick(int position) {
                // The position reported by the adapter is used directly as the index into picList.
                picList.remove(position);
                adapter.refreshAdapter(picList);
            }

            @Override
            public void imageClick(int position) {
                // Opens the viewer on all photos at the tapped index. For example, three photos
                // with the second one tapped give "u1,u2,u3" and position 1.
                List<String> urls = new ArrayList<>();
                for (UploadFileVo vo : picList) {
                    urls.add(vo.getImg_url());
                }
                ScanPicActivity.start(OrderEvaluateActivity.this, TextUtils.join(",", urls), position);
            }

            @Override
            public void addClick() {
                showPhotoDialog();
            }
        });
        rv_pics.setLayoutManager(new GridLayoutManager(this, 3));
        rv_pics.setAdapter(adapter);
        tv_evaluate_commit.setOnClickListener(this);

        // Only an existing review is fetched. A new review starts with an empty form.
        if (remarkId != null) {
            presenter.getDpDetail(remarkId);
        }
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        // The tracing enter and exit calls bracket the handling, and the same pattern appears in
        // each click handler below.
        NBSEventTraceEngine.onClickEventEnter(v, this);
        VdsAgent.onClick(this, v);
        if (v.getId() == R.id.tv_evaluate_commit) {
            presenter.commit();
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    private void showPhotoDialog() {
        final SelectListDialog dialog = new SelectListDialog(this);
        dialog.setCameraListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                VdsAgent.onClick(this, v);
                dialog.dismiss();
                // The camera choice passes 1 to the presenter and the album choice passes 2.
                // Either way the dialog is dismissed first.
                presenter.changePortrait(1);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        dialog.setAlbumListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                VdsAgent.onClick(this, v);
                dialog.dismiss();
                presenter.changePortrait(2);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result goes to the presenter without filtering.
        presenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void evaluateCommit() {
        // URLs are copied in picList order, the same order the grid shows.
        String[] picUrls = new String[picList.size()];
        for (int i = 0; i < picList.size(); i++) {
            picUrls[i] = picList.get(i).getImg_url();
        }
        String content = et_content.getText().toString().trim();
        // The rating is cut to an int before sending, so 3.5 stars becomes "3".
        String score = String.valueOf((int) rb_score.getRating());
        if (remarkId != null) {
            // An update sends only photos, text, score and the review id. Order, store, category,
            // price and type go only with a new review.
            presenter.upOrderDp(picUrls, content, score, remarkId);
        } else {
            presenter.doOrderDp(orderType, orderId, storeId, cateId, picUrls, content, score, orderPrice);
        }
    }

    @Override
    public void addPic(File file) {
        // The picked file goes to the presenter; picList itself only grows in addlist.
        presenter.doRequestFile(file);
    }

    @Override
    public void addlist(UploadFileVo data) {
        picList.add(data);
        adapter.refreshAdapter(picList);
    }

    @Override
    public void getOrderDetail(CommentDetailResult commentDetailResult) {
        CommentVo comment = commentDetailResult.getData();
        et_content.setText(comment.getRr_content());
        rb_score.setRating(comment.getScore());
        // Clearing first means a second load replaces the photos instead of adding them again.
        picList.clear();
        if (comment.getImgs() != null) {
            for (String url : comment.getImgs()) {
                // Stored photos have only a URL, so the first field is null.
                picList.add(new UploadFileVo(null, url));
            }
        }
        adapter.refreshAdapter(picList);
    }
}
