/*
 * Shows one case room's album as a swipeable picture pager with its title and introduction, and
 * lets the user book a design with the album's store. onCreate reads the store id, album name and
 * album id from the intent. It then attaches a pager adapter backed by picList and asks the
 * presenter for the album. The presenter answers through the view callbacks: getAlbumData fills
 * the title and text, loadAlbum swaps the pictures in and shows the album block, and getDataFailed
 * hides that block. The adapter is set before the request, so loadAlbum can always notify it.
 */
package com.selnerel.jiabasha.component.parts.parts_case.order_design;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.obrirex.hunbasha.base.BaseActivity;
import com.obrirex.hunbasha.component.image.ImageLoadManager;
import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.model.data_models.PicVo;
import com.selnerel.jiabasha.model.data_result.ChildResult;
import com.selnerel.jiabasha.widget.CollapsibleTextView;
import com.selnerel.jiabasha.widget.PictureViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 案例房间相册：图片翻页、房间介绍，底部预约设计。
 */
@NBSInstrumented
public class OrderDesignActivity extends BaseActivity implements OrderDesignView {
    /**
     * These views are filled in by ButterKnife.bind in onCreate and are null before that call.
     */
    ImageView order_design_back;
    TextView titleTv;
    ImageView order_design_share;
    RelativeLayout rl_album;
    PictureViewPager viewPager;
    CollapsibleTextView tv_order_design_introduce;
    TextView tv_order_design_order;

    private OrderDesignPresenter presenter;
    /**
     * The pager adapter reads this exact list object, so it is cleared and refilled in place
     * rather than replaced, and the adapter is notified after every change.
     */
    private List<PicVo> picList = new ArrayList<>();
    /**
     * Kept only to hand to the presenter when the booking button is tapped; it is null if the
     * extra was not passed.
     */
    private String storeId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_case_order_design);
        ButterKnife.bind(this);
        storeId = getIntent().getStringExtra("CASE_ALBUM_STORE_ID");
        // This is the provisional title; getAlbumData overwrites it only when the loaded album has
        // a non-null title.
        titleTv.setText(getIntent().getStringExtra("CASE_ALBUM_NAME"));
        // 房间相册的数据里没有分享链接
        order_design_share.setVisibility(View.GONE);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return picList.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page's key object is its own ImageView, because instantiateItem returns the
                // view itself.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // A fresh ImageView is made for every page shown, and destroyItem removes the same
                // view from the container.
                ImageView iv = new ImageView(OrderDesignActivity.this);
                iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                ImageLoadManager.getInstance().loadImage(OrderDesignActivity.this, picList.get(position).getPic_url(), iv, R.drawable.image_default);
                container.addView(iv);
                return iv;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        presenter = new OrderDesingIpml(this);
        presenter.doGetAlbumData(getIntent().getStringExtra("CASE_ALBUM_ID"));
    }

    @Instrumented
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            case R.id.order_design_back:
                finish();
                break;
            case R.id.tv_order_design_order:
                presenter.goToOrderDesignActivity(storeId);
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    @Override
    public void getAlbumData(ChildResult childResult) {
        // A null title keeps the intent's album name, while a null description shows the
        // placeholder text. An empty but non-null description is shown as empty.
        if (childResult.getData().getTitle() != null) {
            titleTv.setText(childResult.getData().getTitle());
        }
        tv_order_design_introduce.setText(childResult.getData().getDesc() == null ? "暂无介绍" : childResult.getData().getDesc());
    }

    @Override
    public void getDataFailed() {
        // A failed load hides the whole album area rather than leaving an empty pager.
        setBannerGone();
    }

    @Override
    public void loadAlbum(List<PicVo> pics) {
        rl_album.setVisibility(View.VISIBLE);
        // Replace, not append: loading 5 pictures after 3 leaves getCount at 5.
        picList.clear();
        picList.addAll(pics);
        viewPager.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void setBannerGone() {
        rl_album.setVisibility(View.GONE);
    }

    @Override
    public void doOrderSuccess() {
        // The screen closes once the presenter reports a successful booking.
        finish();
    }
}
