/*
 * Sends a link either to a native screen or to the in-app web view. A link starting with "jbs" is
 * split into a route key and query parameters, and the key is made to end in "/". The key then
 * selects a callback in a static table, which opens the matching activity with extras taken from
 * the parameters or from the caller's title. Any other link goes to WebViewActivity. The entry
 * method stores the activity and title in static fields before dispatch, and the callbacks read
 * those fields when they run.
 */
package com.selnerel.jiabasha.api;

import android.app.Activity;
import android.content.Intent;

import com.selnerel.jiabasha.common.UIHelper;
import com.selnerel.jiabasha.component.common.h5_webview.WebViewActivity;
import com.selnerel.jiabasha.component.independent.login_regist.phone_login.LoginByPhoneActivity;
import com.selnerel.jiabasha.component.menu.HomeActivity;
import com.selnerel.jiabasha.component.menu.common.exhibition.ExhibitionActivity;
import com.selnerel.jiabasha.component.parts.parts_building.classify.MallClassifyActivity;
import com.selnerel.jiabasha.component.parts.parts_building.merchant.MerchantDetailActivity;
import com.selnerel.jiabasha.component.parts.parts_case.decoration_detail.DecorationDetailActivity;
import com.selnerel.jiabasha.component.parts.parts_case.shop_for_gift.ShopForGiftActivity;
import com.selnerel.jiabasha.component.parts.parts_home.cashcoupon.cash_coupon.CashCouponActivity;
import com.selnerel.jiabasha.component.parts.parts_home.cashcoupon.cash_coupon_detail.CashDetailActivity;
import com.selnerel.jiabasha.component.parts.parts_home.decoration_help.DecorationHelpActivity;
import com.selnerel.jiabasha.component.parts.parts_home.group_shop_detail.GoodsDetailActivity;
import com.selnerel.jiabasha.component.parts.parts_home.hot_activity.HotActivityActivity;
import com.selnerel.jiabasha.component.parts.parts_home.order_design.OrderDesignActivity;
import com.selnerel.jiabasha.component.parts.parts_mine.electronic_lottery.LotteryActivity;
import com.selnerel.jiabasha.component.parts.parts_mine.exhibition_appointment.ExhibitionAppointmentActivity;
import com.selnerel.jiabasha.component.parts.parts_mine.go_exhibition_together.ExhibitionTogetherActivity;
import com.selnerel.jiabasha.component.parts.parts_mine.invitation.InvitationActivity;
import com.selnerel.jiabasha.component.parts.parts_mine.message.MessageActivity;
import com.selnerel.jiabasha.component.parts.parts_mine.order.MyOrderActivity;
import com.obrirex.hunbasha.component.log.L;
import com.obrirex.hunbasha.data.UserInfoPreference;
import com.obrirex.hunbasha.utils.JsonUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * All state is static, so each call to jumpToOtherPage with a non-null link overwrites the shared
 * fields. The callbacks therefore act on the activity and title of the latest call.
 */
public class JbsJumpToOther {
    /**
     * The context for every Intent and startActivity in the callbacks. It is assigned before
     * dispatch, so it is never the value from an earlier call when a callback runs.
     */
    private static Activity mActivity;
    private static String mLink;
    /**
     * Only the category routes read this, as CATEGORY_NAME. It is null when the two-argument
     * overload was used.
     */
    private static String mTitle;
    /**
     * Receives the query parameters of the link. The map is empty when the link has no query, or
     * when parsing the query failed.
     */
    interface jbsCallBack {
        void navigateToActivity(Map<String, Object> parameters);
    }

    private static Map<String, jbsCallBack> jbsMap = new HashMap<String, jbsCallBack>();

    static {
        jbsMap.put("jbs://login/", new jbsCallBack() {
            @Override
            public void navigateToActivity(Map<String, Object> parameters) {
                Intent intent = new Intent(mActivity, LoginByPhoneActivity.class);
                mActivity.startActivity(intent);
            }
        });

        jbsMap.put("jbs://hot_activities/", new jbsCallBack() {
            @Override
            public void navigateToActivity(Map<String, Object> parameters) {
                Intent intent = new Intent(mActivity, HotActivityActivity.class);
                mActivity.startActivity(intent);
            }
        });

        jbsMap.put("jbs://order_design/", new jbsCallBack() {
            @Override
            public void navigateToActivity(Map<String, Object> parameters) {
                Intent intent = new Intent(mActivity, OrderDesignActivity.class);
                mActivity.startActivity(intent);
            }
        });
        jbsMap.put("jbs://decorate_assistant/", new jbsCallBack() {
            @Override
            public void navigateToActivity(Map<String, Object> parameters) {
                Intent intent = new Intent(mActivity, DecorationHelpActivity.class);
                mActivity.startActivity(intent);
            }
        });

        jbsMap.put("jbs://cash_ticket/", new jbsCallBack() {
            @Override
            public void navigateToActivity(Map<String, Object> parameters) {
                Intent intent = new Intent(mActivity, CashCouponActivity.class);
                // The extra is put as the String "2", not as an int, so reading it with
                // getIntExtra would return that call's default instead.
                intent.putExtra("index", "2");
                mActivity.startActivity(intent);
            }
        });

        jbsMap.put("jbs://cabinet_electric/", new jbsCallBack() {
            @Override
            public void navigateToActivity(Map<String, Object> parameters) {
                // This route and the seven category routes after it start the same screen with the
                // same extra. The route key is not passed, only the caller's title, so two
                // category links given the same title produce identical intents.
                Intent intent = new Intent(mActivity, MallClassifyActivity.class);
                intent.putExtra("CATEGORY_NAME", mTitle);
                mActivity.startActivity(intent);
            }
        });
        jbsMap.put("jbs://bathroom_accessory_ceramic/", new jbsCallBack() {
            @Override
            public void navigateToActivity(Map<String, Object> parameters) {
                Intent intent = new Intent(mActivity, MallClassifyActivity.class);
                intent.putExtra("CATEGORY_NAME", mTitle);
                mActivity.startActivity(intent);
            }
        });
        jbsMap.put("jbs://floor_board_windows/", new jbsCallBack() {
            @Override
            public void navigateToActivity(Map<String, Object> parameters) {
                Intent intent = new Intent(mActivity, MallClassifyActivity.class);
                intent.putExtra("CATEGORY_NAME", mTitle);
                mActivity.startActivity(intent);
            }
        });
        jbsMap.put("jbs://house_furniture/", new jbsCallBack() {
            @Override
            public void navigateToActivity(Map<String, Object> parameters) {
                Intent intent = new Intent(mActivity, MallClassifyActivity.class);
                intent.putExtra("CATEGORY_NAME", mTitle);
                mActivity.startActivity(intent);
            }
        });
        jbsMap.put("jbs://furniture_soft_decoration/", new jbsCallBack() {
            @Override
            public void navigateToActivity(Map<String, Object> parameters) {
                Intent intent = new Intent(mActivity, MallClassifyActivity.class);
                intent.putExtra("CATEGORY_NAME", mTitle);
                mActivity.startActivity(intent);
            }
        });
        jbsMap.put("jbs://base_building_materials/", new jbsCallBack() {
            @Override
            public void navigateToActivity(Map<String, Object> parameters) {
                Intent intent = new Intent(mActivity, MallClassifyActivity.class);
                intent.putExtra("CATEGORY_NAME", mTitle);
                mActivity.startActivity(intent);
            }
        });
        jbsMap.put("jbs://big_household_appliances/", new jbsCallBack() {
            @Override
            public void navigateToActivity(Map<String, Object> parameters) {
                Intent intent = new Intent(mActivity, MallClassifyActivity.class);
                intent.putExtra("CATEGORY_NAME", mTitle);
                mActivity.startActivity(intent);
            }
        });
        jbsMap.put("jbs://decorate_company/", new jbsCallBack() {
            @Override
            public void navigateToActivity(Map<String, Object> parameters) {
                Intent intent = new Intent(mActivity, MallClassifyActivity.class);
                intent.putExtra("CATEGORY_NAME", mTitle);
                mActivity.startActivity(intent);
            }
        });
        jbsMap.put("jbs://home/", new jbsCallBack() {
            @Override
            public void navigateToActivity(Map<String, Object> parameters) {
                // No activity is started here. The tab is switched on the existing HomeActivity
                // through its static homeActivity reference, and mActivity and the parameters are
                // ignored.
                HomeActivity.homeActivity.showFirstFragment();
            }
        });
        jbsMap.put("jbs://mine/", new jbsCallBack() {
            @Override
            public void navigateToActivity(Map<String, Object> parameters) {
                HomeActivity.homeActivity.showMineFragment();
            }
        });
        jbsMap.put("jbs://message/", new jbsCallBack() {
            @Override
            public void navigateToActivity(Map<String, Object> parameters) {
                Intent intent = new Intent(mActivity, MessageActivity.class);
                mActivity.startActivity(intent);
            }
        });

        jbsMap.put("jbs://my_expo_order/", new jbsCallBack() {
            @Override
            public void navigateToActivity(Map<String, Object> parameters) {
                Intent intent = new Intent(mActivity, ExhibitionAppointmentActivity.class);
                mActivity.startActivity(intent);
            }
        });

        jbsMap.put("jbs://my_invitation/", new jbsCallBack() {
            @Override
            public void navigateToActivity(Map<String, Object> parameters) {
                Intent intent = new Intent(mActivity, InvitationActivity.class);
                mActivity.startActivity(intent);
            }
        });

        jbsMap.put("jbs://join_expo_together/", new jbsCallBack() {
            @Override
            public void navigateToActivity(Map<String, Object> parameters) {
                Intent intent = new Intent(mActivity, ExhibitionTogetherActivity.class);
                mActivity.startActivity(intent);
            }
        });

        // 家博会: the exhibition page (get a ticket, visit), which no other link opens.
        jbsMap.put("jbs://expo/", new jbsCallBack() {
            @Override
            public void navigateToActivity(Map<String, Object> parameters) {
                mActivity.startActivity(new Intent(mActivity, ExhibitionActivity.class));
            }
        });

        // 验房助手 for the store "store_name" of the city "store_city_id", titled "title".
        jbsMap.put("jbs://check_house/", new jbsCallBack() {
            @Override
            public void navigateToActivity(Map<String, Object> map) {
                UIHelper.forwardFreeYanFang(mActivity, String.valueOf(map.get("store_name")),
                        String.valueOf(map.get("title")), String.valueOf(map.get("store_city_id")));
            }
        });

        // 商城换礼 with the link's "title" and "content".
        jbsMap.put("jbs://shop_for_gift/", new jbsCallBack() {
            @Override
            public void navigateToActivity(Map<String, Object> map) {
                Intent intent = new Intent(mActivity, ShopForGiftActivity.class);
                intent.putExtra(Constants.GIFT_TITLE, String.valueOf(map.get("title")));
                intent.putExtra(Constants.GIFT_CONTENT, String.valueOf(map.get("content")));
                mActivity.startActivity(intent);
            }
        });

        jbsMap.put("jbs://shop_detail/", new jbsCallBack() {
            @Override
            public void navigateToActivity(Map<String, Object> map) {
                Intent intent = new Intent(mActivity, MerchantDetailActivity.class);
                intent.putExtra("COMPANY_STORE_ID", String.valueOf(map.get("shop_id")));
                mActivity.startActivity(intent);
            }
        });

        jbsMap.put("jbs://group_goods_detail/", new jbsCallBack() {
            @Override
            public void navigateToActivity(Map<String, Object> map) {
                Intent intent = new Intent(mActivity, GoodsDetailActivity.class);
                // Both goods routes build the same intent from "goods_id", so either key opens the
                // same detail screen.
                intent.putExtra("PRODUCT_DETAIL_ID", String.valueOf(map.get("goods_id")));
                mActivity.startActivity(intent);
            }
        });

        jbsMap.put("jbs://goods_detail/", new jbsCallBack() {
            @Override
            public void navigateToActivity(Map<String, Object> map) {
                Intent intent = new Intent(mActivity, GoodsDetailActivity.class);
                intent.putExtra("PRODUCT_DETAIL_ID", String.valueOf(map.get("goods_id")));
                mActivity.startActivity(intent);
            }
        });

        jbsMap.put("jbs://case_detail/", new jbsCallBack() {
            @Override
            public void navigateToActivity(Map<String, Object> map) {
                Intent intent = new Intent(mActivity, DecorationDetailActivity.class);
                intent.putExtra("COMPANY_ALBUM_ID", String.valueOf(map.get("case_id")));
                mActivity.startActivity(intent);
            }
        });

        jbsMap.put("jbs://coupon_detail/", new jbsCallBack() {
            @Override
            public void navigateToActivity(Map<String, Object> map) {
                Intent intent = new Intent(mActivity, CashDetailActivity.class);
                intent.putExtra("CASH_COUPON_ID", String.valueOf(map.get("coupon_id")));
                mActivity.startActivity(intent);
            }
        });

        // 电子签约 with the store "shop_id"; a user who is not logged in is sent to the login.
        jbsMap.put("jbs://electronic_contract/", new jbsCallBack() {
            @Override
            public void navigateToActivity(Map<String, Object> map) {
                if (!UserInfoPreference.getIntence().isLogin()) {
                    mActivity.startActivity(new Intent(mActivity, LoginByPhoneActivity.class));
                } else {
                    Intent intent = new Intent(mActivity, LotteryActivity.class);
                    intent.putExtra(Constants.STORE_ID, String.valueOf(map.get("shop_id")));
                    mActivity.startActivity(intent);
                }
            }
        });

        jbsMap.put("jbs://my_upload_order/", new jbsCallBack() {
            @Override
            public void navigateToActivity(Map<String, Object> map) {
                // The same login gate as the electronic contract route. A logged-out user gets
                // only the login screen, and the original route is not retried afterwards by this
                // code.
                if (!UserInfoPreference.getIntence().isLogin()) {
                    mActivity.startActivity(new Intent(mActivity, LoginByPhoneActivity.class));
                } else {
                    Intent intent = new Intent(mActivity, MyOrderActivity.class);
                    mActivity.startActivity(intent);
                }
            }
        });
    }

    /**
     * Passes a null title, so any category route reached through this overload puts a null
     * CATEGORY_NAME.
     */
    public static void jumpToOtherPage(Activity mActivity, String link) {
        jumpToOtherPage(mActivity, link, null);
    }

    public static void jumpToOtherPage(Activity activity, String link, String title) {
        // A null link returns at once, without changing the shared fields.
        if (link != null) {
            mActivity = activity;
            mLink = link;
            mTitle = title;
            // Only the prefix "jbs" is checked. A jbs link whose key has no table entry does
            // nothing, and it is not passed to the web view.
            if (link.startsWith("jbs")) {
                goToNativiePage(mLink);
            } else {
                WebViewActivity.start(mActivity, mLink);
            }
        }
    }

    private static void goToNativiePage(String link) {
        // Every native link is logged at error level, whether or not a route matches.
        L.e("share_link -- "+link);
        String key = link;
        Map<String, Object> param = null;
        // A link without "?" is used whole as the key, and param stays null.
        if (link.contains("?")) {
            // The pattern "[?]" matches a literal question mark; a bare "?" would be read by split
            // as a regex quantifier with nothing to repeat.
            String[] pathParam = link.split("[?]");//去掉问号
            if (pathParam.length > 1) {
                key = pathParam[0];
                param = getParamsMap(pathParam[1]);
            } else {
                key = pathParam[0];
            }
        }
        if (!key.endsWith("/")) {
            key += "/";
        }
        jbsCallBack callback = jbsMap.get(key);
        if (callback != null) {
            // A null param, from a missing query or a failed parse, is replaced with an empty map.
            // The callbacks can then call get without a null check, and missing keys reach them as
            // null.
            callback.navigateToActivity(param != null ? param : new HashMap<String, Object>());
        }
    }

    /**
     * Parses the query text into a map: a JSON object if the text contains "{", otherwise
     * "&"-separated key=value pairs.
     */
    private static Map<String, Object> getParamsMap(String params) {
        Map<String, Object> paramMaps = new HashMap<>();
        try {
            // Parsing starts at the first "{", so any text before the object, such as "data=", is
            // skipped.
            if (params.contains("{")) {//如果是json
                String jsonParam = params.substring(params.indexOf("{"));
                paramMaps = JsonUtils.parseJSON2Map(jsonParam);
            } else {
                // Example: "a=1&b&c=" splits into "a=1", "b" and "c=". Only "a=1" has two parts,
                // so the result is {a=1}.
                String[] param = params.split("&");
                for (String string : param) {
                    String[] keyValue = string.split("=");
                    // "a=b=c" keeps only "b". A repeated key keeps its last value. Nothing here
                    // decodes percent-escapes, so values stay as written in the link.
                    if (keyValue.length > 1) {
                        paramMaps.put(keyValue[0], keyValue[1]);
                    }
                }
            }
            return paramMaps;
        } catch (Exception e) {
            // Any exception in either branch turns into null, and goToNativiePage then falls back
            // to an empty map.
            return null;
        }
    }
}
