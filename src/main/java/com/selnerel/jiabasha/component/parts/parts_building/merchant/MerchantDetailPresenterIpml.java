/*
 * Presenter for the merchant detail screen: each entry point builds a parameter map, sends one
 * request through RequestManager, and turns the success, fail and exception outcomes into calls on
 * MerchantDetailView. The activity passed to the constructor serves both as the request context
 * and as the view. Two pieces of state are shared between calls. goodsSortList is rebuilt by
 * initFilterData just before the store category request and is returned with that response. The
 * filter and loadMore flags are set by doGetShopCaseData just before doRequestShopCase reads them.
 * The follow methods read, add and remove a follow for a target and hand back the FollowVo.
 */
package com.selnerel.jiabasha.component.parts.parts_building.merchant;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.common.RequestManager;
import com.selnerel.jiabasha.common.UIHelper;
import com.selnerel.jiabasha.component.independent.login_regist.phone_login.LoginByPhoneActivity;
import com.selnerel.jiabasha.model.data_models.AdVo;
import com.selnerel.jiabasha.model.data_models.FollowVo;
import com.selnerel.jiabasha.model.data_models.StoreCategoryVo;
import com.selnerel.jiabasha.model.data_result.AdResult;
import com.selnerel.jiabasha.model.data_result.AllCaseResult;
import com.selnerel.jiabasha.model.data_result.CaseResult;
import com.selnerel.jiabasha.model.data_result.ShopCommentResult;
import com.selnerel.jiabasha.model.data_result.StoreCategoryResult;
import com.selnerel.jiabasha.model.data_result.StoreDetailResult;
import com.obrirex.hunbasha.base.BaseActivity;
import com.obrirex.hunbasha.component.http.RequestCallback;
import com.obrirex.hunbasha.component.log.L;
import com.obrirex.hunbasha.component.msg.T;
import com.obrirex.hunbasha.data.UserInfoPreference;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MerchantDetailPresenterIpml implements MerchantDetailPresenter {
    private BaseActivity mContext;
    private MerchantDetailView merchantDetailView;
    /**
     * Holds the three fixed sort options. The view receives this same instance, not a copy, with
     * each category response.
     */
    private List<StoreCategoryVo> goodsSortList = new ArrayList<>();
    /**
     * filter and loadMore are kept in fields and copied when each case request is issued, so every
     * response is delivered with the flags of its own request.
     */
    private boolean filter = false;
    private boolean loadMore = false;

    private String HttP_Case = "getShopCase";
    private String HttP_case = "getCase";

    /**
     * The one argument is stored twice, as context and as view, so MerchantDetailActivity must
     * both extend BaseActivity and implement MerchantDetailView for this to compile.
     */
    public MerchantDetailPresenterIpml(MerchantDetailActivity mContext) {
        this.mContext = mContext;
        this.merchantDetailView = mContext;
    }

    @Override
    public void initFilterData(String store_id) {
        // Clearing first keeps repeated calls from stacking duplicate options. Only the first
        // entry starts selected. These labels must match the case strings in doRequestShopCase's
        // switch exactly, or no sort key is sent.
        goodsSortList.clear();
        StoreCategoryVo storeCategoryVo = null;
        storeCategoryVo = new StoreCategoryVo("0", "", "默认排序", true);
        goodsSortList.add(storeCategoryVo);
        storeCategoryVo = new StoreCategoryVo("0", "", "价格最高", false);
        goodsSortList.add(storeCategoryVo);
        storeCategoryVo = new StoreCategoryVo("0", "", "价格最低", false);
        goodsSortList.add(storeCategoryVo);

        // The category request is issued only after the list is complete, so its response always
        // carries all three options.
        doGetStoreTypeShop(store_id);
    }

    @Override
    public void goToFreeCheckHouseActivity(int id, String storeId, String shopName) {
        // A user who is not logged in goes to phone login with from=free. A logged-in user with no
        // stored phone gets a toast. Only a logged-in user with a phone reaches the free order
        // screen.
        if(UserInfoPreference.getIntence().isLogin()) {
            if(TextUtils.isEmpty(UserInfoPreference.getUserPhone())) {
                T.showToast(mContext, R.string.tip_bind_phone);
            }else {
                UIHelper.forwardFreeOrder(mContext, id, storeId, shopName);
            }
        }else {
            mContext.startActivity(new Intent(mContext, LoginByPhoneActivity.class).putExtra("from","free"));
        }
    }

    @Override
    public void doGetShopCommentData(String store_id, String page, String size) {
        doRequestShopComment(store_id, page, size);
    }

    @Override
    public void doGetShopCaseData(String store_id, String scate_ids, String sort_type, String page, String size, boolean filter, boolean loadMore) {
        // These are stored rather than passed on. doRequestShopCase copies them into finals at
        // issue time.
        this.filter = filter;
        this.loadMore = loadMore;
        doRequestShopCase(store_id, scate_ids, sort_type, page, size);
    }

    @Override
    public void doGetStoreTypeShop(String store_id) {
        doRequestShopType(store_id);
    }

    @Override
    public void doGetShopCase(String store_id, String page, String size) {
        doRequestCase(store_id, page, size);
    }

    /**
     * 获取收藏状态
     *
     * @param target_id
     * @param type
     */
    @Override
    public void getFollowStatus(String target_id, int type) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("target_id", target_id);
        params.put("type", String.valueOf(type));
        // Both success and fail pass the FollowVo to the same view method, so the view must tell
        // the outcomes apart itself. Exception only shows a toast and never calls the view.
        RequestManager.getInstance().getFollowStatus(mContext, params, false, new RequestCallback<FollowVo>() {
            @Override
            public void success(FollowVo followVo) {
                merchantDetailView.getFollowStatus(followVo);
            }

            @Override
            public void fail(FollowVo followVo) {
                merchantDetailView.getFollowStatus(followVo);
            }

            @Override
            public void exception() {
                Log.e("mainHHH", "----------------------1");
                T.showToast(mContext, R.string.common_tos_netErr);
            }
        });
    }

    /**
     * 添加收藏
     *
     * @param target_id
     * @param type
     */
    @Override
    public void createFollow(String target_id, int type) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("target_id", target_id);
        params.put("type", String.valueOf(type));
        // Same outcome mapping as getFollowStatus: success and fail both reach createFollow on the
        // view, and exception only shows a toast.
        RequestManager.getInstance().createFollow(mContext, params, true, new RequestCallback<FollowVo>() {
            @Override
            public void success(FollowVo followVo) {
                merchantDetailView.createFollow(followVo);
            }

            @Override
            public void fail(FollowVo followVo) {
                merchantDetailView.createFollow(followVo);
            }

            @Override
            public void exception() {
                Log.e("mainHHH", "----------------------2");
                T.showToast(mContext, R.string.common_tos_netErr);
            }
        });
    }

    /**
     * 取消收藏
     *
     * @param target_id
     * @param type
     */
    @Override
    public void cancelFollow(String target_id, int type) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("target_id", target_id);
        params.put("type", String.valueOf(type));
        // Same outcome mapping again: success and fail both reach cancelFollow on the view, and
        // exception only shows a toast.
        RequestManager.getInstance().cancelFollow(mContext, params, true, new RequestCallback<FollowVo>() {
            @Override
            public void success(FollowVo followVo) {
                merchantDetailView.cancelFollow(followVo);
            }

            @Override
            public void fail(FollowVo followVo) {
                merchantDetailView.cancelFollow(followVo);
            }

            @Override
            public void exception() {
                Log.e("mainHHH", "----------------------3");
                T.showToast(mContext, R.string.common_tos_netErr);
            }
        });
    }

    public void doRequestShopCase(String store_id, String scate_ids, String sort_type, String page, String size) {
        // The copies keep each callback tied to its own request's flags, even if a later
        // doGetShopCaseData overwrites the fields before this response arrives.
        final boolean reqFilter = filter;
        final boolean reqLoadMore = loadMore;
        Map<String, Object> params = new HashMap<>();
        params.put("store_id", store_id);
        // "0" means no category filter, so the key is omitted. For example, "0" sends no
        // scate_ids, while "12" sends scate_ids=12.
        if (!"0".equals(scate_ids)) {
            params.put("scate_ids", scate_ids);
        }
        // sort_type is a display label. "价格最高" becomes desc, "价格最低" becomes asc, and "默认排序"
        // becomes an empty sort. Any other label adds no sort key, and a null label throws
        // NullPointerException, as a Java switch on a null String does.
        switch (sort_type) {
            case "默认排序":
                params.put("sort", "");
                break;
            case "价格最高":
                params.put("sort", "desc");
                break;
            case "价格最低":
                params.put("sort", "asc");
                break;
        }
        params.put("page", page);
        params.put("size", size);
        RequestManager.getInstance().getMallProductStoreCategory(mContext, params, false, new RequestCallback<AllCaseResult>() {
            @Override
            public void success(AllCaseResult rst) {
                // A success with null data calls neither getShopCaseSucceed nor getShopCaseFail,
                // so the view hears nothing.
                if (rst.getData() != null)
                    merchantDetailView.getShopCaseSucceed(rst, reqFilter, reqLoadMore);
            }

            @Override
            public void fail(AllCaseResult rst) {
                merchantDetailView.getShopCaseFail();
            }

            @Override
            public void exception() {
                merchantDetailView.getShopCaseFail();
            }
        });
    }

    public void doRequestShopType(String store_id) {
        Map<String, Object> params = new HashMap<>();
        params.put("store_id", store_id);
        RequestManager.getInstance().getMallShopCategory(mContext, params, false, new RequestCallback<StoreCategoryResult>() {
            @Override
            public void success(StoreCategoryResult rst) {
                // Success and fail both go to getShopTypeSucceed with the sort list, so rst may
                // describe a failed request. Exception calls nothing on the view.
                merchantDetailView.getShopTypeSucceed(rst, goodsSortList);
            }

            @Override
            public void fail(StoreCategoryResult rst) {
                merchantDetailView.getShopTypeSucceed(rst, goodsSortList);
            }

            @Override
            public void exception() {

            }
        });
    }

    public void doRequestShopComment(String store_id, String page, String size) {
        Map<String, Object> params = new HashMap<>();
        params.put("store_id", store_id);
        params.put("page", page);
        params.put("size", size);
        RequestManager.getInstance().getMallDpList(mContext, params, false, new RequestCallback<ShopCommentResult>() {
            @Override
            public void success(ShopCommentResult rst) {
                // As with cases, a success with null data produces no view callback at all.
                if (rst.getData() != null)
                    merchantDetailView.getShopCommentSucceed(rst);
            }

            @Override
            public void fail(ShopCommentResult rst) {
                merchantDetailView.getShopCommendFail();
            }

            @Override
            public void exception() {
                merchantDetailView.getShopCommendFail();
            }
        });
    }

    public void doRequestCase(String store_id, String page, String size) {
        Map<String, Object> params = new HashMap<>();
        params.put("store_id", store_id);
        params.put("page", page);
        params.put("size", size);
        RequestManager.getInstance().getMallExampleList(mContext, params, false, new RequestCallback<CaseResult>() {
            @Override
            public void success(CaseResult rst) {
                // A success with null data skips both getCaseSucceed and getCaseFail.
                if (rst.getData() != null)
                    merchantDetailView.getCaseSucceed(rst);
            }

            @Override
            public void fail(CaseResult rst) {
                merchantDetailView.getCaseFail();
            }

            @Override
            public void exception() {
                merchantDetailView.getCaseFail();
            }
        });
    }

    @Override
    public void getStoreDetail(String store_id, String access_token) {
        Map<String, Object> params = new HashMap<>();
        params.put("store_id", store_id);
        params.put("access_token", access_token);
        RequestManager.getInstance().getMallStoreDetail2(mContext, params, true, new RequestCallback<StoreDetailResult>() {
            @Override
            public void success(StoreDetailResult rst) {
                merchantDetailView.getStoreDetailSuccess(rst);
            }

            @Override
            public void fail(StoreDetailResult rst) {
                // The view is notified before the log line runs. Exception only shows a toast, so
                // getStoreDetailFail is never called for network errors.
                merchantDetailView.getStoreDetailFail();
                L.e("merchantDetail","request fail");
            }

            @Override
            public void exception() {
                Log.e("mainHHH", "----------------------4");
                T.showToast(mContext, R.string.common_tos_netErr);
            }
        });

    }

    @Override
    public void getCouponBottomBanner(String location_id, String location) {
        Map<String, Object> params = new HashMap<>();
        params.put("city_id", location_id);
        params.put("ad_location_name", location);
        RequestManager.getInstance().getAd(mContext, params, false, new RequestCallback<AdResult>() {
            @Override
            public void success(AdResult rst) {
                L.e("mainHH","SSS = success");
                // The view always gets a non-null list on success. A null result, null data or an
                // empty list each become a new empty ArrayList. For example, three ads pass
                // straight through, while zero ads yield a fresh empty list. Fail and exception
                // only log and never call the view.
                if(rst == null ||rst.getData()==null){
                    List<AdVo> ads= new ArrayList<AdVo>();
                    merchantDetailView.getCouponBottomBanner(ads);
                }else {
                    if(rst.getData().size()>0){
                        merchantDetailView.getCouponBottomBanner(rst.getData());
                    }else {
                        List<AdVo> ads= new ArrayList<AdVo>();
                        merchantDetailView.getCouponBottomBanner(ads);
                    }
                }
            }

            @Override
            public void fail(AdResult rst) {
                L.e("mainHH","SSS = fail");
            }

            @Override
            public void exception() {
                L.e("mainHH","SSS = net fail");
            }
        });
    }
}
