/*
 * Builds the form for a new or an edited order and sends it through UploadOrderPresenter. The
 * order_id extra decides the mode: with it the store is fixed and the presenter loads the order
 * into getOrderData. Without it, the user picks a store either from the reserved stores the
 * presenter passes to addStoreList or from ChoseShopActivity through onActivityResult. Photos
 * chosen in the camera or album dialog go to the presenter, come back to addPic for upload, and
 * return to addlist as UploadFileVo rows kept in picList, which the grid adapter shows. commit
 * picks the request by which id is set.
 */
package com.selnerel.jiabasha.component.parts.parts_mine.upload_order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.obrirex.hunbasha.base.BaseTitleActivity;
import com.obrirex.hunbasha.component.msg.T;
import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.common.UIHelper;
import com.selnerel.jiabasha.component.parts.parts_mine.look_pic.ScanPicActivity;
import com.selnerel.jiabasha.model.data_models.OrderVo;
import com.selnerel.jiabasha.model.data_models.UploadFileVo;
import com.selnerel.jiabasha.model.data_result.AppointmentStoreMessageVo;
import com.selnerel.jiabasha.widget.dialog.SelectListDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 上传订单 / 修改订单 (extras name, order_id, store_id when editing): the store, the amount and the
 * contract photos. A reserved store picked in ChoiceShopDialog goes by user/order/add_order, a store
 * picked in ChoseShopActivity (the title's right text) by user/order/add, an edit by
 * user/order/update_order.
 */
public class UploadOrderActivity extends BaseTitleActivity implements UploadOrderView, View.OnClickListener {

    /**
     * Request code for the ChoseShopActivity result; onActivityResult handles this code itself and
     * hands every other code to the presenter.
     */
    private static final int CHOSE_SHOP = 211;

    TextView tv_choice_shop;
    EditText et_order_price;
    RecyclerView rv_pics;
    TextView tv_upload_commit;

    UploadOrderPresenter presenter;
    UploadOrderAdapter adapter;
    /**
     * Shared with the adapter and edited here in place. Its order is the order of the image ids
     * sent on commit and of the urls passed to the viewer.
     */
    List<UploadFileVo> picList = new ArrayList<>();

    private String orderId;
    private String reserveId;
    private String storeId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_order);
        String name = getIntent().getStringExtra("name");
        setMyTitle(name == null ? getString(R.string.upload_order_title) : name);
        tv_choice_shop = (TextView) findViewById(R.id.tv_choice_shop);
        et_order_price = (EditText) findViewById(R.id.et_order_price);
        rv_pics = (RecyclerView) findViewById(R.id.rv_pics);
        tv_upload_commit = (TextView) findViewById(R.id.tv_upload_commit);
        orderId = getIntent().getStringExtra("order_id");

        presenter = new UploadOrderPresenter(this);
        adapter = new UploadOrderAdapter(this, picList);
        adapter.setOnDiffClickListener(new UploadOrderAdapter.OnDiffClickListener() {
            @Override
            public void addClick() {
                showPhotoDialog();
            }

            @Override
            public void delClick(int position) {
                // The position indexes picList directly, and the adapter is refreshed so the grid
                // drops the picture.
                picList.remove(position);
                adapter.refreshAdapter(picList);
            }

            @Override
            public void imageClick(int position) {
                List<String> urls = new ArrayList<>();
                for (UploadFileVo vo : picList) {
                    urls.add(vo.getImg_url());
                }
                // The viewer gets every url as one comma-joined string plus the tapped index. For
                // example, three pictures with a tap on the second pass "a,b,c" and 1.
                ScanPicActivity.start(UploadOrderActivity.this, TextUtils.join(",", urls), position);
            }
        });
        rv_pics.setLayoutManager(new GridLayoutManager(this, 3));
        rv_pics.setAdapter(adapter);
        tv_upload_commit.setOnClickListener(this);

        // In edit mode the shop text gets no click listener and no right-hand title button, so the
        // store cannot be changed.
        if (orderId != null) {
            // the store of an order stays as it is
            storeId = getIntent().getStringExtra("store_id");
            presenter.doRequestDetail(orderId);
        } else {
            tv_choice_shop.setOnClickListener(this);
            setRightBtn(R.string.chose_shop_title);
            setRightTextClick(this);
        }
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.tv_choice_shop:
                presenter.doChoiceShop();
                break;
            case R.id.title_bar_right_txt:
                UIHelper.forwardChoseShop(this);
                break;
            case R.id.tv_upload_commit:
                commit();
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    private void commit() {
        String price = et_order_price.getText().toString().trim();
        // One id per picture, in list order; with no pictures an empty array is sent.
        String[] ids = new String[picList.size()];
        for (int i = 0; i < picList.size(); i++) {
            ids[i] = picList.get(i).getImg_id();
        }
        // The order id comes first, then the reservation, then the store, so an edit always
        // updates. Each store pick clears the other id, so only the latest pick is used. With
        // nothing picked, the user is asked to choose a store first.
        if (orderId != null) {
            presenter.doRequestUpOrder(orderId, ids, price);
        } else if (reserveId != null) {
            presenter.doAddOrder(reserveId, ids, price);
        } else if (storeId != null) {
            presenter.doUpLoadOrder(storeId, ids, price);
        } else {
            T.showToast(this, getString(R.string.chose_shop_first));
        }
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
                // 1 here and 2 below are the values the presenter gets for the camera and the
                // album; the picture comes back through onActivityResult.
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
        if (requestCode == CHOSE_SHOP) {
            // A cancelled pick, or one without data, keeps the previous store. In either case this
            // code is not passed to the presenter.
            if (resultCode == Activity.RESULT_OK && data != null) {
                storeId = data.getStringExtra("store_id");
                // The reserve_id that ChoseShopActivity sends back is not read here; clearing
                // reserveId makes commit go by the store id.
                reserveId = null;
                tv_choice_shop.setText(data.getStringExtra("store_name"));
            }
            return;
        }
        presenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void addPic(File file) {
        presenter.doRequestFile(file);
    }

    @Override
    public void addlist(UploadFileVo data) {
        picList.add(data);
        adapter.refreshAdapter(picList);
    }

    @Override
    public void commitSuccess() {
        finish();
    }

    @Override
    public void addStoreList(Map<String, String> data) {
        // With no reserved store, a toast is shown instead of an empty dialog.
        if (data.isEmpty()) {
            T.showToast(this, getString(R.string.no_reserved_shop));
            return;
        }
        List<AppointmentStoreMessageVo> stores = new ArrayList<>();
        // One dialog row per map entry, in the map's iteration order.
        for (Map.Entry<String, String> e : data.entrySet()) {
            stores.add(new AppointmentStoreMessageVo(e.getKey(), e.getValue()));
        }
        ChoiceShopDialog dialog = new ChoiceShopDialog(this, true, stores);
        dialog.setOnShopClickListener(new ChoiceShopDialog.OnShopClickListener() {
            @Override
            public void OnShopClick(String shopName, String shopId) {
                // The reserved store's id goes to reserveId and the store id is cleared, so commit
                // takes the reservation path.
                reserveId = shopId;
                storeId = null;
                tv_choice_shop.setText(shopName);
            }
        });
        dialog.show();
    }

    @Override
    public void getOrderData(OrderVo data) {
        if (data == null) {
            return;
        }
        if (data.getStore() != null) {
            tv_choice_shop.setText(data.getStore().getStore_name());
        }
        et_order_price.setText(data.getOrder_price());
        // Cleared first, so a reload does not duplicate pictures.
        picList.clear();
        if (data.getContract_pic_id() != null && data.getContract_pic_url() != null) {
            // Ids and urls are paired by index up to the length of the shorter list. For example,
            // three ids and two urls give two pictures, and if either list is null no pictures are
            // shown.
            for (int i = 0; i < data.getContract_pic_id().size() && i < data.getContract_pic_url().size(); i++) {
                picList.add(new UploadFileVo(data.getContract_pic_id().get(i), data.getContract_pic_url().get(i)));
            }
        }
        adapter.refreshAdapter(picList);
    }
}
