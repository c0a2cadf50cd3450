/*
 * Second booking step: collects the house type as four counts, the residential block and the floor
 * area, and submits them along with the name, phone and title passed in from the first step.
 * onCreate reads those extras, hides both gift areas and asks the presenter for the store data.
 * getFreeDataSuccess stores the result and fills in the store name and gift lines. The four
 * house-type rows hand their TextView to the presenter, which writes the chosen value into it, and
 * submit later reads those views back. getApplySucceed shows a toast and closes the screen.
 */
package com.selnerel.jiabasha.component.parts.parts_case.second_free_house;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.api.Constants;
import com.selnerel.jiabasha.common.UIHelper;
import com.selnerel.jiabasha.model.data_models.GiftVo;
import com.selnerel.jiabasha.model.data_result.ShopResult;
import com.obrirex.hunbasha.base.BaseTitleActivity;
import com.obrirex.hunbasha.component.msg.T;

/**
 * 免费预约第二步：户型（室厅厨卫）、小区、面积，提交到 mall/kezi/add；显示店铺的预约礼和下单礼。
 */
public class SecondFreeHouseActivity extends BaseTitleActivity implements SecondHouseView {

    TextView tv_second_house_room;
    TextView tv_second_house_parlour;
    TextView tv_second_house_cook;
    TextView tv_second_house_toilet;
    LinearLayout ll_second_house_room;
    LinearLayout ll_second_house_parlour;
    LinearLayout ll_second_house_cook;
    LinearLayout ll_second_house_toilet;
    EditText et_second_house_area;
    EditText et_second_house_area_acreage;
    TextView tv_second__house_next_go;
    TextView tv_second__house_top_shop;
    TextView tv_second__house_bottom_gift;
    LinearLayout ll_second__house_gift_ll;
    TextView tv_second_house_user_name;
    LinearLayout ll_top_gift_layout;
    LinearLayout ll_bottom_gift_layout;

    private SecondHousePresenter presenter;
    private String storeId;
    private String userName;
    private String phone;
    private String title;
    /**
     * Stays null until getFreeDataSuccess runs, and submit then sends empty strings for the
     * category id and store name.
     */
    private ShopResult.Data store;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second_free_house);
        ButterKnife.bind(this);
        storeId = getIntent().getStringExtra(Constants.FREE_CHECK_SECOND_ID);
        userName = getIntent().getStringExtra(Constants.FREE_CHECK_SECOND_USER_NAME);
        phone = getIntent().getStringExtra(Constants.FREE_CHECK_SECOND_PHONE);
        title = getIntent().getStringExtra(Constants.FREE_CHECK_SECOND_USER_TITLE);
        setMyTitle(title);
        tv_second_house_user_name.setText(userName);
        // Both gift areas stay hidden until store data arrives, and the bottom one stays hidden if
        // the store has no gift titles.
        ll_top_gift_layout.setVisibility(View.GONE);
        ll_bottom_gift_layout.setVisibility(View.GONE);
        presenter = new SecondHousePresenterIpml(this);
        presenter.getFreeHouseData(storeId);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_second_house_room:
                // The presenter gets the TextView itself and sets the picked value on it, so that
                // view's text is the only record of the choice.
                presenter.showRoom(tv_second_house_room);
                break;
            case R.id.ll_second_house_parlour:
                presenter.showParlour(tv_second_house_parlour);
                break;
            case R.id.ll_second_house_cook:
                presenter.showCook(tv_second_house_cook);
                break;
            case R.id.ll_second_house_toilet:
                presenter.showToilet(tv_second_house_toilet);
                break;
            case R.id.ll_second__house_gift_ll:
                // The gift row opens the store detail page for the store id from the intent.
                UIHelper.forwardStoreDetail(this, storeId);
                break;
            case R.id.tv_second__house_next_go:
                submit();
                break;
        }
    }

    private void submit() {
        String block = et_second_house_area.getText().toString().trim();
        String area = et_second_house_area_acreage.getText().toString().trim();
        // The checks run in this order: all four house-type values first, then the block, then the
        // area, and only the first missing field gets a toast. The block and area are trimmed, but
        // the house-type texts are not.
        if (TextUtils.isEmpty(tv_second_house_room.getText()) || TextUtils.isEmpty(tv_second_house_parlour.getText())
                || TextUtils.isEmpty(tv_second_house_cook.getText()) || TextUtils.isEmpty(tv_second_house_toilet.getText())) {
            T.showToast(this, R.string.booking_tip_house_type);
        } else if (TextUtils.isEmpty(block)) {
            T.showToast(this, R.string.booking_tip_block);
        } else if (TextUtils.isEmpty(area)) {
            T.showToast(this, R.string.booking_tip_area);
        } else {
            // The four values fill the booking_house_type format in the order room, parlour,
            // kitchen, toilet.
            String houseType = getString(R.string.booking_house_type, tv_second_house_room.getText(),
                    tv_second_house_parlour.getText(), tv_second_house_cook.getText(), tv_second_house_toilet.getText());
            // Argument order matters: category id, phone, title, store name, block, user name,
            // house type, area.
            presenter.doRequestFreeHouse(store != null ? store.getCate_id() : "", phone, title,
                    store != null ? store.getStore_name() : "", block, userName, houseType, area);
        }
    }

    @Override
    public void getFreeDataSuccess(ShopResult shopResult) {
        // The store is kept so that a later submit can send its category id and name.
        store = shopResult.getData();
        tv_second__house_top_shop.setText(store.getStore_name());
        ll_top_gift_layout.setVisibility(View.VISIBLE);
        StringBuilder gifts = new StringBuilder();
        // The booking gift comes first and the order gift second, and a gift that is null or has
        // an empty title is skipped.
        for (GiftVo giftVo : new GiftVo[]{store.getAgift(), store.getOgift()}) {
            if (giftVo != null && !TextUtils.isEmpty(giftVo.getTitle())) {
                // The newline goes only between entries: titles "A" and "B" give "A\nB", and a
                // lone "B" gives "B".
                gifts.append(gifts.length() == 0 ? "" : "\n").append(giftVo.getTitle());
            }
        }
        tv_second__house_bottom_gift.setText(gifts);
        // The bottom gift block is hidden when neither gift contributed a title.
        ll_bottom_gift_layout.setVisibility(gifts.length() == 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void getApplySucceed() {
        T.showToast(this, R.string.booking_success);
        finish();
    }
}
