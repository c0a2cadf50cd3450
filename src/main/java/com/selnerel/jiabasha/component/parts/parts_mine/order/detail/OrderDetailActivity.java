/*
 * Requests one order through OrderDetailPresenter using the id and type from the intent. setData
 * fills the screen and keeps the order for the click handlers. setButtons decides from
 * order_status, type and is_dp which buttons show and what the comment button says, and comment
 * opens the screen that matches that label. The click handlers check order for null, because a tap
 * can come before the first answer. onRestart repeats the request so that changes made on the
 * opened screens show.
 */
package com.selnerel.jiabasha.component.parts.parts_mine.order.detail;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.obrirex.hunbasha.base.BaseActivity;
import com.obrirex.hunbasha.component.image.ImageLoadManager;
import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.component.parts.parts_mine.look_pic.ScanPicActivity;
import com.selnerel.jiabasha.component.parts.parts_mine.order_cashBack.OrderCashBackActivity;
import com.selnerel.jiabasha.component.parts.parts_mine.order_evaluate.OrderEvaluateActivity;
import com.selnerel.jiabasha.component.parts.parts_mine.upload_order.UploadOrderActivity;
import com.selnerel.jiabasha.model.data_models.OrderVo;
import com.selnerel.jiabasha.utils.DataUtils;

/**
 * 订单详情 (extras ORDER_ID, ORDER_TYPE): the store, number, time, amount and contract photo of
 * one order, with the review and cash-back buttons under the same rules as the order list.
 */
public class OrderDetailActivity extends BaseActivity implements OrderDetailView {

    TextView tv_comment_btn;
    ImageView iv_shop_icon;
    ImageView iv_order_photo;
    TextView tv_order_detail_name;
    TextView tv_order_detail_describle;
    TextView tv_appointment_number;
    TextView tv_appointment_time;
    TextView tv_order_price;
    TextView tv_order_type;
    TextView tv_phone_number;
    TextView order_design_share;
    LinearLayout ll_message;

    OrderDetailPresenter presenter;
    private OrderVo order;
    private String orderId;
    private int orderType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
        ButterKnife.bind(this);
        orderId = getIntent().getStringExtra("ORDER_ID");
        // Defaults to 0 when the extra is missing.
        orderType = getIntent().getIntExtra("ORDER_TYPE", 0);
        // an order has nothing to share
        order_design_share.setVisibility(View.GONE);
        // Hidden until setButtons runs, so no comment button appears before the order arrives.
        tv_comment_btn.setVisibility(View.GONE);
        presenter = new OrderDetailPresenter(this);
        presenter.doRequestDetail(orderId, orderType);
    }

    /**
     * Back from a review, an edit or a cash-back: the order is read again.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        presenter.doRequestDetail(orderId, orderType);
    }

    @Override
    public void setData(OrderVo orderVo) {
        // A null answer leaves the screen and the stored order untouched, so on a first load the
        // comment button stays hidden.
        if (orderVo == null) {
            return;
        }
        // Kept for the click handlers and replaced on every reload.
        order = orderVo;
        if (orderVo.getStore() != null) {
            tv_order_detail_name.setText(orderVo.getStore().getStore_name());
            tv_order_detail_describle.setText(orderVo.getStore().getAddress());
            tv_phone_number.setText(orderVo.getStore().getTel());
            // Without a logo, the icon keeps the image it already shows.
            if (orderVo.getStore().getLogo() != null) {
                ImageLoadManager.getInstance().loadImage(this, orderVo.getStore().getLogo(), iv_shop_icon,
                        R.drawable.no_login_head_image);
            }
        }
        tv_appointment_number.setText(getString(R.string.order_number, orderVo.getOrder_id()));
        // An empty create time leaves the time line as it was.
        if (!TextUtils.isEmpty(orderVo.getCreate_time())) {
            tv_appointment_time.setText(getString(R.string.order_time, DataUtils.timedate(orderVo.getCreate_time())));
        }
        // as in the list: mall orders show order_price, exhibition orders price
        String price = orderVo.getType() == 2 ? orderVo.getPrice() : orderVo.getOrder_price();
        // The null check turns a missing price into an empty string, which keeps the formatted
        // text from reading "null". For example, type 1 with order_price 300 shows 300.
        tv_order_price.setText(getString(R.string.order_price, price == null ? "" : price));
        // Any type other than 1 or 2 shows the empty string resource.
        tv_order_type.setText(orderVo.getType() == 1 ? R.string.type_mall
                : orderVo.getType() == 2 ? R.string.type_expo : R.string.empty);
        // Only the first contract picture is shown here; a tap on it passes all of them to the
        // viewer.
        if (orderVo.getContract_pic_url() != null && !orderVo.getContract_pic_url().isEmpty()) {
            iv_order_photo.setVisibility(View.VISIBLE);
            ImageLoadManager.getInstance().loadImage(this, orderVo.getContract_pic_url().get(0), iv_order_photo,
                    R.drawable.image_default);
        } else {
            iv_order_photo.setVisibility(View.GONE);
        }
        setButtons(orderVo);
    }

    /**
     * The list's rules (MyOrderAdapter): cash-back only in state 2; no review while a refund runs
     * (4), after the shop cancelled (0), or for a refunded mall order (5); state 1 edits the order.
     */
    private void setButtons(OrderVo orderVo) {
        // A missing status counts as "0", which hides both buttons.
        String status = orderVo.getOrder_status() == null ? "0" : orderVo.getOrder_status();
        findViewById(R.id.tv_return_btn).setVisibility("2".equals(status) ? View.VISIBLE : View.GONE);
        // For example, status "5" keeps the comment button on type 2 but hides it on type 1, while
        // status "3" shows it for any type.
        boolean comment = !"4".equals(status) && !"0".equals(status)
                && !("5".equals(status) && orderVo.getType() != 2);
        tv_comment_btn.setVisibility(comment ? View.VISIBLE : View.GONE);
        // The label is set even when the button is hidden. Status "1" wins over is_dp, so an order
        // in state 1 that has a review still reads as edit order.
        if ("1".equals(status)) {
            tv_comment_btn.setText(R.string.edit_order);
        } else if (orderVo.getIs_dp() != null) {
            tv_comment_btn.setText(R.string.edit_comment);
        } else {
            tv_comment_btn.setText(R.string.order_comment);
        }
    }

    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.order_design_back:
                finish();
                break;
            case R.id.iv_order_photo:
                if (order != null && order.getContract_pic_url() != null && !order.getContract_pic_url().isEmpty()) {
                    // All pictures are joined with commas, and viewing starts at index 0; for
                    // example, a.jpg and b.jpg give "a.jpg,b.jpg".
                    ScanPicActivity.start(this, TextUtils.join(",", order.getContract_pic_url()), 0);
                }
                break;
            case R.id.ll_message:
                if (order != null && order.getStore() != null && !TextUtils.isEmpty(order.getStore().getTel())) {
                    // ACTION_DIAL opens the dialer with the number filled in but does not place
                    // the call, so it needs no call permission.
                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + order.getStore().getTel())));
                }
                break;
            case R.id.tv_return_btn:
                if (order != null) {
                    // The cash-back screen receives only the order id.
                    startActivity(new Intent(this, OrderCashBackActivity.class).putExtra("order_id", order.getOrder_id()));
                }
                break;
            case R.id.tv_comment_btn:
                if (order != null) {
                    comment();
                }
                break;
        }
    }

    /**
     * The same screens and extras as the list's comment button.
     */
    private void comment() {
        // Reads the raw status. A null status cannot reach here, because setButtons hid the button
        // for it.
        if ("1".equals(order.getOrder_status())) {
            startActivity(new Intent(this, UploadOrderActivity.class).putExtra("name", getString(R.string.edit_order))
                    .putExtra("order_id", order.getOrder_id())
                    .putExtra("store_id", order.getStore() == null ? null : order.getStore().getStore_id()));
            return;
        }
        Intent intent = new Intent(this, OrderEvaluateActivity.class);
        // REMARK_ID is added only when a review exists, so its presence marks a review being
        // edited.
        if (order.getIs_dp() != null) {
            intent.putExtra("REMARK_ID", order.getIs_dp());
        }
        intent.putExtra("ORDER_ID", order.getOrder_id());
        intent.putExtra("STORE_ID", order.getStore() == null ? null : order.getStore().getStore_id());
        intent.putExtra("CATE_ID", order.getCate_id());
        intent.putExtra("ORDER_PRICE", order.getOrder_price());
        if (order.getStore() != null) {
            // The whole store is serialized with Gson as SHOP_VO. Without a store this extra is
            // absent, while STORE_ID above is put as null.
            intent.putExtra("SHOP_VO", new Gson().toJson(order.getStore()));
        }
        // The order type goes under the key order_type as an int.
        intent.putExtra("order_type", order.getType());
        startActivity(intent);
    }
}
