/*
 * Centralises screen navigation: each static method builds an explicit Intent for one Activity,
 * packs its arguments as string-keyed extras and starts it from the given Context. The extra keys
 * here must therefore match what each target screen reads. The class keeps no state of its own.
 * Some methods gate navigation on the login state held by UserInfoPreference and send a signed-out
 * user to LoginByPhoneActivity with from set to "free" instead. Two methods start a screen for a
 * result with a fixed request code, which the calling Activity must handle.
 */
package com.selnerel.jiabasha.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.text.TextUtils;

import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.component.common.h5_webview.WebViewActivity;
import com.selnerel.jiabasha.component.independent.login_regist.name_login.LoginByNameActivity;
import com.selnerel.jiabasha.component.independent.login_regist.phone_login.LoginByPhoneActivity;
import com.selnerel.jiabasha.component.independent.search.SearchActivity;
import com.selnerel.jiabasha.component.menu.common.exhibition.look_position_pic.LookPositionPicActivity;
import com.selnerel.jiabasha.component.menu.tab_home.strategy.talk_list.TalkListActivity;
import com.selnerel.jiabasha.component.parts.parts_building.merchant.MerchantDetailActivity;
import com.selnerel.jiabasha.component.parts.parts_case.authentication_information.AuthenticationActivity;
import com.selnerel.jiabasha.component.parts.parts_case.branch_information.BranchActivity;
import com.selnerel.jiabasha.component.parts.parts_case.decoration_detail.DecorationDetailActivity;
import com.selnerel.jiabasha.component.parts.parts_case.free_check_house.FreeCheckHouseActivity;
import com.selnerel.jiabasha.component.parts.parts_case.near_search.NearSearchActivity;
import com.selnerel.jiabasha.component.parts.parts_case.order_design.OrderDesignActivity;
import com.selnerel.jiabasha.component.parts.parts_home.cashcoupon.cash_coupon_detail.CashDetailActivity;
import com.selnerel.jiabasha.component.parts.parts_home.cashcoupon.cash_use_store.CashUseStoreActivity;
import com.selnerel.jiabasha.component.parts.parts_home.checkhouse.apply_house.ApplyHouseActivity;
import com.selnerel.jiabasha.component.parts.parts_home.checkhouse.check_house.TestHouseActivity;
import com.selnerel.jiabasha.component.parts.parts_home.fight_groups.MineGroupActivty;
import com.selnerel.jiabasha.component.parts.parts_home.group_shop_detail.GoodsDetailActivity;
import com.selnerel.jiabasha.component.parts.parts_mine.electronic_lottery.sign_complete.SignCompleteActivity;
import com.selnerel.jiabasha.component.parts.parts_mine.look_pic.ScanPicActivity;
import com.selnerel.jiabasha.component.parts.parts_mine.order.LocaleOrderActivity;
import com.selnerel.jiabasha.component.parts.parts_mine.upload_order.chose_shop.ChoseShopActivity;
import com.obrirex.hunbasha.component.msg.T;
import com.obrirex.hunbasha.data.UserInfoPreference;

import java.io.Serializable;
import java.util.List;

/**
 * 统一管理类--界面跳转用类
 */

public class UIHelper {

    /**
     * 加载资讯webView
     */
    public static void forwardWeb(Context context, String url) {
        if (url.startsWith("jbs")) {
            // Only five link names demand a signed-in user; every other jbs link opens straight
            // away.
            boolean isNeedLogin = false;
            // The links' names end with '/', as JbsJumpToOther's keys do; the names below don't.
            String urlNew = url.replace("jbs://", "").replaceAll("/$", "");
            if ("my_upload_order".equals(urlNew) || "message".equals(urlNew)
                    || "my_expo_order".equals(urlNew) || "my_invitation".equals(urlNew)
                    || "join_expo_together".equals(urlNew)) {
                isNeedLogin = true;
            }
            if (isNeedLogin) {
                if (UserInfoPreference.getIntence().isLogin()) {
                    // Casts context to Activity, so callers on this path must pass an Activity or
                    // the cast throws ClassCastException.
                    WebViewActivity.startForJbs((Activity) context, url);
                } else {
                    // Signed-out users go to the code login screen. The requested link is not put
                    // on this intent, so this method does not reopen it after login.
                    context.startActivity(new Intent(context, LoginByPhoneActivity.class).putExtra
                            ("from", "free"));
                }
            } else {
                // Links outside the five names skip the login check but still need an Activity for
                // the same cast.
                WebViewActivity.startForJbs((Activity) context, url);
            }

        } else {
            // Any other URL, such as an http address, is passed whole under WEBVIEW_URL to the
            // generic web view. No login check applies here, and any Context works.
            Intent intent = new Intent(context, WebViewActivity.class);
            intent.putExtra("WEBVIEW_URL", url);
            context.startActivity(intent);
        }
    }

    /**
     * 加载资讯webView
     */
    public static void forwardWeb(Context context, String url, int collectionId, boolean
            isCollection) {
        // Overload for collectable articles: it adds COLLECTION_ID and IS_COLLECTION next to
        // WEBVIEW_URL. It skips the jbs prefix handling and login gate of the other overload, so a
        // jbs link passed here reaches the web view raw.
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("WEBVIEW_URL", url);
        intent.putExtra("COLLECTION_ID", collectionId);
        intent.putExtra("IS_COLLECTION", isCollection);
        context.startActivity(intent);
    }

    /**
     * 系统设置
     */
    public static void forwardSet(Activity activity) {
        // Opens the system location-source settings screen rather than an app screen.
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // Request code 0 is what the calling Activity's onActivityResult receives when the user
        // comes back.
        activity.startActivityForResult(intent, 0); //此为设置完成后返回到获取界面
    }

    /**
     * 模糊搜索
     */
    public static void forwardSearch(Context context) {
        Intent intent = new Intent(context, SearchActivity.class);
        context.startActivity(intent);
    }

    /**
     * 查看图片
     */
    public static void forwardScanPic(Context context, String picList, int pos) {
        // The picture list travels as one String, not a list, and pos is passed alongside it under
        // BIG_PHOTO_POS.
        Intent intent = new Intent(context, ScanPicActivity.class);
        intent.putExtra("BIG_PHOTO_LIST", picList);
        intent.putExtra("BIG_PHOTO_POS", pos);
        context.startActivity(intent);
    }

    /**
     * 国币优惠详情
     */
    public static void forwardCashCouponDetail(Context context, String cashCouponId) {
        Intent intent = new Intent(context, CashDetailActivity.class);
        intent.putExtra("CASH_COUPON_ID", cashCouponId);
        context.startActivity(intent);
    }

    /**
     * 使用商户
     */
    public static void forwardUseStore(Activity context, String storeIds) {
        // storeIds is one String holding the store ids as a single value.
        Intent intent = new Intent(context, CashUseStoreActivity.class);
        intent.putExtra("storeIds", storeIds);
        context.startActivity(intent);
    }

    /**
     * 话题列表
     */
    public static void forwardThemeList(Context context, String name, int type) {
        // type is sent as an int extra beside the topic name.
        Intent intent = new Intent(context, TalkListActivity.class);
        intent.putExtra("name", name);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * 同城案例搜索
     */
    public static void forwardSameCity(Context context, int from) {
        // from is an int extra here, while the login screens take a String under the same key
        // name.
        Intent intent = new Intent(context, NearSearchActivity.class);
        intent.putExtra("from", from);
        context.startActivity(intent);
    }

    /**
     * 案例详情
     */
    public static void forwardCaseDetail(Context context, String albumId) {
        // The case id goes under COMPANY_ALBUM_ID, the same key forwardCaseAlbum uses for its
        // albumId.
        Intent intent = new Intent(context, DecorationDetailActivity.class);
        intent.putExtra("COMPANY_ALBUM_ID", albumId);
        context.startActivity(intent);
    }

    /**
     * 案例拍单
     */
    public static void forwardCaseAlbum(Context context, String albumId, String childId, String
            storeId, String albumName, String storeName, String cateId, boolean verifyBrand, int
                                                store_setting, int expo_setting) {
        // Passes nine extras. The brand flag and the store and expo settings are the same trio
        // that forwardAuthInf and forwardBranch send, under identical keys.
        Intent intent = new Intent(context, OrderDesignActivity.class);
        intent.putExtra("COMPANY_ALBUM_ID", albumId);
        intent.putExtra("CASE_ALBUM_ID", childId);
        intent.putExtra("CASE_ALBUM_STORE_ID", storeId);
        intent.putExtra("CASE_ALBUM_NAME", albumName);
        intent.putExtra("STORE_NAME", storeName);
        intent.putExtra("CATE_ID", cateId);
        intent.putExtra("VERIFY_BRAND", verifyBrand);
        intent.putExtra("STORE_SETTING", store_setting);
        intent.putExtra("EXPO_SETTING", expo_setting);
        context.startActivity(intent);
    }

    /**
     * 查看平面框图
     */
    public static void forwardLookPositionPic(Activity context, List<String> picList) {
        Intent intent = new Intent(context, LookPositionPicActivity.class);
        // Intent.putExtra needs a Serializable here, so the List is cast. A List implementation
        // that is not Serializable makes this cast throw ClassCastException, while an ArrayList
        // passes.
        intent.putExtra("picList", (Serializable) picList);
        context.startActivity(intent);
    }

    /**
     * 商家详情
     */
    public static void forwardStoreDetail(Context context, String storeId) {
        // Store detail is keyed by COMPANY_STORE_ID, whereas the authentication and branch screens
        // read the same id under STORE_ID.
        Intent intent = new Intent(context, MerchantDetailActivity.class);
        intent.putExtra("COMPANY_STORE_ID", storeId);
        context.startActivity(intent);
    }

    /**
     * 商家认证信息
     */
    public static void forwardAuthInf(Context context, String storeId, boolean verifyBrand, int
            store_setting, int expo_setting) {
        Intent intent = new Intent(context, AuthenticationActivity.class);
        intent.putExtra("STORE_ID", storeId);
        intent.putExtra("VERIFY_BRAND", verifyBrand);
        intent.putExtra("STORE_SETTING", store_setting);
        intent.putExtra("EXPO_SETTING", expo_setting);
        context.startActivity(intent);
    }

    /**
     * 商家分店
     */
    public static void forwardBranch(Context context, String storeId, String storeName, String
            storeAddress, boolean verifyBrand, int store_setting, int expo_setting) {
        Intent intent = new Intent(context, BranchActivity.class);
        intent.putExtra("STORE_ID", storeId);
        intent.putExtra("STORE_NAME", storeName);
        intent.putExtra("STORE_ADDRESS", storeAddress);
        intent.putExtra("VERIFY_BRAND", verifyBrand);
        intent.putExtra("STORE_SETTING", store_setting);
        intent.putExtra("EXPO_SETTING", expo_setting);
        context.startActivity(intent);
    }

    /**
     * 商品详情
     */
    public static void forwardGoodsDetail(Context context, String productId) {
        Intent intent = new Intent(context, GoodsDetailActivity.class);
        intent.putExtra("PRODUCT_DETAIL_ID", productId);
        context.startActivity(intent);
    }

    /**
     * 首页-让ta帮你测房-验房助手
     */
    public static void forwardFreeYanFang(Context context, String storeName, String title, String
            storeCityId) {
        // Shares the STORE_NAME, title and STORE_CITY_ID keys with forwardFreeYanFangNext.
        Intent intent = new Intent(context, TestHouseActivity.class);
        intent.putExtra("STORE_NAME", storeName);
        intent.putExtra("title", title);
        intent.putExtra("STORE_CITY_ID", storeCityId);
        context.startActivity(intent);
    }

    /**
     * 首页-让ta帮你测房-申请验房
     */
    public static void forwardFreeYanFangNext(Context context, String title, String userName,
                                              String phone, String storeCityId, String storeName) {
        // Adds the applicant's name and phone under WATCH_HOUSE_NAME and WATCH_HOUSE_PHONE. The
        // parameter order differs from forwardFreeYanFang: title comes first and storeName last.
        Intent intent = new Intent(context, ApplyHouseActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("WATCH_HOUSE_NAME", userName);
        intent.putExtra("WATCH_HOUSE_PHONE", phone);
        intent.putExtra("STORE_CITY_ID", storeCityId);
        intent.putExtra("STORE_NAME", storeName);
        context.startActivity(intent);
    }

    /**
     * 免费预约--想要免费监理/合同检查
     * @param type 2 --想要免费合同检查。1--免费监理
     */
    public static void forwardFreeOrder(Context context, int type, String storeId, String title) {
        // Three outcomes. A signed-in user with a stored phone gets the form, a signed-in user
        // without one only sees a toast, and a signed-out user goes to phone login.
        if (UserInfoPreference.getIntence().isLogin()) {
            // A signed-in user whose phone is empty or null gets the bind-phone tip and no screen
            // opens; TextUtils.isEmpty treats both cases alike.
            if (TextUtils.isEmpty(UserInfoPreference.getUserPhone())) {
                T.showToast(context, R.string.tip_bind_phone);
            } else {
                Intent intent = new Intent(context, FreeCheckHouseActivity.class);
                intent.putExtra("FREE_TYPE", type);
                // storeId is sent under FREE_CHECK_ID.
                intent.putExtra("FREE_CHECK_ID", storeId);
                intent.putExtra("FREE_CHECK_TITLE", title);
                context.startActivity(intent);
            }
        } else {
            // Same login redirect as in forwardWeb, with from set to "free". Type, storeId and
            // title are dropped, so nothing here resumes the request.
            context.startActivity(new Intent(context, LoginByPhoneActivity.class).putExtra("from","free"));
        }

    }

    /**
     * 拼团列表
     */
    public static void forwardPingTuan(Context context, String productId, String
            storeId) {
        Intent intent = new Intent(context, MineGroupActivty.class);
        // The product id uses a lower-case key, while the store id reuses COMPANY_STORE_ID from
        // the store detail screen.
        intent.putExtra("product_id", productId);
        intent.putExtra("COMPANY_STORE_ID", storeId);
        context.startActivity(intent);
    }

    /**
     * 验证码登录
     */
    public static void forwardPhoneLogin(Activity context) {
        // Starts phone login with no from extra, unlike the redirects in forwardWeb and
        // forwardFreeOrder, which pass "free".
        Intent intent = new Intent(context, LoginByPhoneActivity.class);
        context.startActivity(intent);
    }

    /**
     * 密码登录
     */
    public static void forwardPwdLogin(Activity context, String from) {
        Intent intent = new Intent(context, LoginByNameActivity.class);
        // from is forwarded as given, so the caller decides what the password login screen
        // receives.
        intent.putExtra("from",from);
        context.startActivity(intent);
    }

    /**
     * 意向店家
     */
    public static void forwardChoseShop(Activity context) {
        Intent intent = new Intent(context, ChoseShopActivity.class);
        // Request code 211 comes back to the caller's onActivityResult, which must test for it to
        // read the result.
        context.startActivityForResult(intent,211);
    }

    /**
     * 我的订单-电子签合同
     */
    public static void forwardSignComplete(Activity context) {
        // Opens the signed-contract screen with no extras.
        Intent intent = new Intent(context, SignCompleteActivity.class);
        context.startActivity(intent);
    }

    /**
     * 我的订单-订单
     */
    public static void forwardLocaleOrder(Activity context) {
        // Opens the order screen with no extras, so it gets no order id from here.
        Intent intent = new Intent(context, LocaleOrderActivity.class);
        context.startActivity(intent);
    }



}
