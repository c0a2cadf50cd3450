/*
 * Presenter for a product detail screen. It opens related screens through Intents that carry an
 * id. It loads the product detail and pushes the parts of the result to the view, and it loads ad
 * data for the same screen. The constructor stores the one activity both as the context and as the
 * ShopDetailView, so every request callback and every screen launch goes back to that activity.
 * For a detail result with data, the view gets the whole result first, then either banner views or
 * a banner-hide call, then the type and foot layouts with the isTuaning flag.
 */
package com.selnerel.jiabasha.component.parts.parts_home.group_shop_detail;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.common.RequestManager;
import com.selnerel.jiabasha.component.independent.login_regist.phone_login.LoginByPhoneActivity;
import com.selnerel.jiabasha.component.menu.common.ad_task.GetAdRequest;
import com.selnerel.jiabasha.component.parts.parts_building.merchant.MerchantDetailActivity;
import com.selnerel.jiabasha.component.parts.parts_case.free_check_house.FreeCheckHouseActivity;
import com.selnerel.jiabasha.component.parts.parts_home.cashcoupon.cash_coupon_detail.CashDetailActivity;
import com.selnerel.jiabasha.component.parts.parts_home.fight_groups.MineGroupActivty;
import com.selnerel.jiabasha.model.data_models.AdVo;
import com.selnerel.jiabasha.model.data_result.ShopDetailResult;
import com.obrirex.hunbasha.base.BaseActivity;
import com.obrirex.hunbasha.component.http.RequestCallback;
import com.obrirex.hunbasha.component.image.ImageLoadManager;
import com.obrirex.hunbasha.component.msg.T;
import com.obrirex.hunbasha.data.UserInfoPreference;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ShopDetailPresenterIpml implements ShopDetailPresenter {

    /**
     * Holds the same activity object as shopDetailView; it is used to start activities, build
     * ImageViews and show toasts.
     */
    private  BaseActivity mContext;
    private ShopDetailView shopDetailView;

    private GetAdRequest getAdRequest;
	private String HttP_tag = "getShopDetail";

	public ShopDetailPresenterIpml(GroupShopDetailActivity groupShopDetailActivity) {

        this.mContext = groupShopDetailActivity;
        shopDetailView = groupShopDetailActivity;
        // Built once with a fixed ad key, so each doAdData call reuses this request object rather
        // than creating a new one.
        getAdRequest = new GetAdRequest(mContext, "product_detail_1080x1920");

    }

    @Override
    public void goToMineGroupActivity(String product_id) {

        mContext.startActivity(new Intent(mContext, MineGroupActivty.class).putExtra("product_id", product_id));
    }

    @Override
    public void goToCompanyDetailActivity(int type, String store_id) {

        // Only store_id is put in the Intent, under the extra key "COMPANY_STORE_ID".
        mContext.startActivity(new Intent(mContext, MerchantDetailActivity.class).putExtra("COMPANY_STORE_ID", store_id));

    }

    @Override
    public void goToCouponDetailActivity(String coupon_id) {

        mContext.startActivity(new Intent(mContext, CashDetailActivity.class).putExtra("CASH_COUPON_ID", coupon_id));
    }

    @Override
    public void goToFreeCheckHouseActivity(String store_id) {

        // Logged-in users go straight to the booking screen with FREE_TYPE 3 and the store id.
        // Everyone else goes to phone login tagged with "from" = "free".
        if (UserInfoPreference.getIntence().isLogin()) {

            mContext.startActivity(new Intent(mContext, FreeCheckHouseActivity.class).putExtra("FREE_TYPE",
                    3).putExtra("FREE_CHECK_ID", store_id).putExtra("FREE_CHECK_TITLE", "免费预约"));

        } else {

            mContext.startActivity(new Intent(mContext, LoginByPhoneActivity.class).putExtra("from", "free"));
        }

    }

    @Override
    public void showShopDialog() {


    }

    @Override
    public void doAdData() {

        doRequestLoading();
    }

    @Override
    public void doShopDetailData(String product_id) {

        doRequestShopDetail(product_id);
    }

    /**
     * Sends product_id as the only parameter and maps the three callback outcomes onto the view:
     * success, fail or exception.
     */
    private void doRequestShopDetail(String product_id) {

        HashMap<String, Object> param = new HashMap<>();
        param.put("product_id",product_id);
        RequestManager.getInstance().getMallProductDetail(mContext, param, true, new RequestCallback<ShopDetailResult>() {
            @Override
            public void success(ShopDetailResult mShopDetailData) {

                // A success whose data is null changes nothing on the view; no success or failure
                // callback runs.
                if(mShopDetailData.getData() != null){

                    shopDetailView.getShopDataSucceed(mShopDetailData);

                    // The banner needs a non-null, non-empty image list. The views and the URL
                    // list passed with them line up index for index.
                    if(mShopDetailData.getData().getImgs() != null && mShopDetailData.getData().getImgs().size() > 0){

                        shopDetailView.setBannerData(getBannerData(mShopDetailData.getData().getImgs()),mShopDetailData.getData().getImgs());
                    }
                    else{

                        shopDetailView.setBannerGone();
                    }

                    // A missing tuan object is treated the same as isTuaning false, so both
                    // layouts always get a flag and the data.
                    if(mShopDetailData.getData().getTuan() != null){

                        shopDetailView.showTypeLayout(mShopDetailData.getData().getTuan().isTuaning(),mShopDetailData.getData());

                        shopDetailView.showFootLayout(mShopDetailData.getData().getTuan().isTuaning(),mShopDetailData.getData());
                    }
                    else{

                        shopDetailView.showTypeLayout(false,mShopDetailData.getData());

                        shopDetailView.showFootLayout(false,mShopDetailData.getData());
                    }

                }
            }

            @Override
            public void fail(ShopDetailResult mShopDetailData) {

                shopDetailView.getShopDataFailed();
            }

            @Override
            public void exception() {

                // A failure reply and a network exception both report failure to the view; only
                // the exception also shows the network-error toast.
                shopDetailView.getShopDataFailed();

                T.showToast(mContext,R.string.common_tos_netErr);
            }
        });
    }

    /**
     * Builds one FIT_XY ImageView per URL in list order, so view i shows URL i. Empty or null
     * entries get the default drawable directly, and the others load with the same drawable as
     * placeholder.
     */
    private List<View> getBannerData(List<String> bannerUrl) {

        List<View> views = new ArrayList<View>();

        for(int i = 0; i<bannerUrl.size(); i++){

            ImageView iamgeView = new ImageView(mContext);

            iamgeView.setScaleType(ImageView.ScaleType.FIT_XY);

            if(!TextUtils.isEmpty(bannerUrl.get(i))){

                ImageLoadManager.getInstance().loadImage(mContext,bannerUrl.get(i),iamgeView,R.drawable.image_default);
            }
            else{

                iamgeView.setImageDrawable(mContext.getResources().getDrawable(R.drawable.image_default));
            }

            views.add(iamgeView);
        }

        return views;
    }


    /**
     * Starts the ad request and registers a listener that forwards either the ad list or the
     * failure to the view. The error message is dropped.
     */
    public void doRequestLoading() {
        getAdRequest.doRequest();
        getAdRequest.setResultListenr(new GetAdRequest.AdResultListner() {
            @Override
            public void getAdSuccess(List<AdVo> adList) {
                shopDetailView.getAdResultSucceed(adList);
            }

            @Override
            public void getAdFail(String errMsg) {
                shopDetailView.getAdResultFail();
            }
        });
    }
}
