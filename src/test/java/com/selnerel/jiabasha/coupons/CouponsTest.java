/*
 * Exercises the coupon centre, a coupon's detail, the usable-store list and the user's own
 * coupons, checking shown text and the extras of each started intent. Small helpers read views by
 * id. click taps and then idles the main looper, text reads a TextView, shownList finds the list
 * inside the pager page currently shown, and tab reads one tab title. Tests that need a user call
 * StandIn.login and the others call StandIn.start. open, next and toastText come from Screens.
 */
package com.selnerel.jiabasha.coupons;

import static com.selnerel.jiabasha.testsupport.Screens.next;
import static com.selnerel.jiabasha.testsupport.Screens.open;
import static com.selnerel.jiabasha.testsupport.Screens.toastText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.component.parts.parts_building.merchant.MerchantDetailActivity;
import com.selnerel.jiabasha.component.parts.parts_home.cashcoupon.cash_coupon.CashCouponActivity;
import com.selnerel.jiabasha.component.parts.parts_home.cashcoupon.cash_coupon_detail.CashDetailActivity;
import com.selnerel.jiabasha.component.parts.parts_home.cashcoupon.cash_use_store.CashUseStoreActivity;
import com.selnerel.jiabasha.component.parts.parts_mine.mine_coupon.MineCouponActivity;
import com.selnerel.jiabasha.component.parts.parts_mine.mine_coupon_detail.MineCouponDetailActivity;
import com.selnerel.jiabasha.model.data_models.MineCouponVo;
import com.selnerel.jiabasha.testsupport.StandIn;
import com.selnerel.jiabasha.utils.DataUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The coupon pages against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CouponsTest {

    /** Taps a bound view; the idle lets ButterKnife's debouncing take the next tap. */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Running the queued main-thread tasks also lets work posted by the click finish before
        // the caller asserts on it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity activity, int id) {
        // The view is cast to TextView, so this helper works only for ids that name text views.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The list of the pager's shown page, once it is there. */
    private static ListView shownList(FragmentActivity activity, int listId) {
        // A pager marks only its current page menu-visible, so that flag selects the page on
        // screen among all attached fragments.
        for (Fragment page : activity.getSupportFragmentManager().getFragments()) {
            // A page whose view is not yet created is skipped. The method returns null until the
            // shown page is inflated, which is why callers check for null before counting.
            if (page.isMenuVisible() && page.getView() != null) {
                return (ListView) page.getView().findViewById(listId);
            }
        }
        return null;
    }

    private static String tab(Activity activity, int indicatorId, int index) {
        // The indicator's first child is taken as the row that holds one TextView per tab, so
        // index 2 reads the third title.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) activity.findViewById(indicatorId)).getChildAt(0);
        return ((TextView) tabs.getChildAt(index)).getText().toString();
    }

    @Test
    public void couponCentreOpensOnTheTabOfItsIndexAndARowOpensTheDetail() {
        StandIn.start();
        // The index extra is passed as the String "2", and the third tab's title is then expected
        // to be 卫浴陶瓷.
        final CashCouponActivity centre = open(CashCouponActivity.class, new Intent().putExtra("index", "2"));
        // shownList is called twice: the first call only proves the page exists, and the second
        // reads its count.
        StandIn.waitFor(() -> shownList(centre, R.id.cash_lv) != null && shownList(centre, R.id.cash_lv).getCount() > 0);
        assertEquals("卫浴陶瓷", tab(centre, R.id.cash_coupon_tp, 2));
        ListView list = shownList(centre, R.id.cash_lv);
        assertEquals(1, list.getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("¥200", ((TextView) row.findViewById(R.id.cash_money)).getText().toString());
        // performItemClick passes the row and position 0 to the list's item-click listener as a
        // tap would, so the listener decides the started screen.
        list.performItemClick(row, 0, 0);
        // The single row's coupon id, 303, reaches the detail screen as CASH_COUPON_ID.
        assertEquals("303", next(centre, CashDetailActivity.class).getStringExtra("CASH_COUPON_ID"));
    }

    @Test
    public void claimedCouponShowsInMyCoupons() {
        StandIn.login();
        final CashDetailActivity detail = open(CashDetailActivity.class, new Intent().putExtra("CASH_COUPON_ID", "305"));
        // The title stays empty until the detail response is bound, so a non-empty title marks the
        // load before the fields are checked.
        StandIn.waitFor(() -> text(detail, R.id.tv_title).length() > 0);
        assertEquals("¥500", text(detail, R.id.cash_detail_money));
        // The expected text is built with the app's own DataUtils.timePoint on both raw
        // timestamps, so it follows whatever format that helper gives.
        assertEquals("有效期：" + DataUtils.timePoint("1700000000") + "-" + DataUtils.timePoint("2000000000"),
                text(detail, R.id.cash_detail_num));
        assertEquals("满10000元可用", text(detail, R.id.tv_cash_detail_rule));
        assertEquals("新会员领500元,老会员领500元,VIP领500元,金卡会员领500元", text(detail, R.id.cash_detail_grade));
        // The coupon's picture and its use-store row both lead on with store 505. The first passes
        // it as COMPANY_STORE_ID and the second as the storeIds list.
        click(detail, R.id.cash_detail_iv);
        assertEquals("505", next(detail, MerchantDetailActivity.class).getStringExtra("COMPANY_STORE_ID"));
        click(detail, R.id.ll_see_use_store);
        assertEquals("505", next(detail, CashUseStoreActivity.class).getStringExtra("storeIds"));

        // The same button is tapped twice. The first claim succeeds and the second gets the
        // already-claimed toast, which shows the claim is kept between calls.
        click(detail, R.id.cash_detail_get);
        StandIn.waitFor(() -> "领取成功，到店出示券码使用".equals(toastText()));
        click(detail, R.id.cash_detail_get);
        StandIn.waitFor(() -> "您已领过该现金券".equals(toastText()));

        // Opened after the claim. Every row is scanned below, because the claimed coupon's
        // position in the list is not fixed.
        final MineCouponActivity mine = open(MineCouponActivity.class, new Intent());
        StandIn.waitFor(() -> shownList(mine, R.id.lv_mine_coupon_lv) != null && shownList(mine, R.id.lv_mine_coupon_lv).getCount() > 0);
        ListView list = shownList(mine, R.id.lv_mine_coupon_lv);
        boolean found = false;
        for (int i = 0; i < list.getCount(); i++) {
            // With |=, found stays true once any row has coupon id 305.
            found |= "305".equals(((MineCouponVo) list.getAdapter().getItem(i)).getCash_coupon_id());
        }
        assertTrue(found);
    }

    @Test
    public void usableStoresOpenTheStorePage() {
        StandIn.start();
        // storeIds is a comma-separated list. With the two ids 501 and 502, the test waits for two
        // rows and expects the header to count 2.
        final CashUseStoreActivity stores = open(CashUseStoreActivity.class, new Intent().putExtra("storeIds", "501,502"));
        final ListView list = (ListView) stores.findViewById(R.id.lv_store);
        StandIn.waitFor(() -> list.getCount() == 2);
        assertEquals("共2家商户可用", text(stores, R.id.tv_use_store));
        // The second row, position 1, is clicked, so the store page must receive that row's id,
        // 502.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        assertEquals("502", next(stores, MerchantDetailActivity.class).getStringExtra("COMPANY_STORE_ID"));
    }

    @Test
    public void myCouponsCountTheirTabsAndOpenTheDetail() {
        StandIn.login();
        final MineCouponActivity mine = open(MineCouponActivity.class, new Intent());
        // Each tab's answer brings all three counts: wait for the first tab's own list too.
        StandIn.waitFor(() -> tab(mine, R.id.tp_mine_coupon, 1).equals("已使用 1")
                && shownList(mine, R.id.lv_mine_coupon_lv) != null && shownList(mine, R.id.lv_mine_coupon_lv).getCount() > 0);
        assertEquals("已过期 1", tab(mine, R.id.tp_mine_coupon, 2));
        ListView list = shownList(mine, R.id.lv_mine_coupon_lv);
        // The unused tab's title carries the count of rows in the shown first page, so the title
        // and the list must agree.
        assertEquals("未使用 " + list.getCount(), tab(mine, R.id.tp_mine_coupon, 0));
        MineCouponVo first = (MineCouponVo) list.getAdapter().getItem(0);
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        Intent intent = next(mine, MineCouponDetailActivity.class);
        // The detail receives the row's cash_code_id and cash_coupon_code, not its cash_coupon_id.
        assertEquals(first.getCash_code_id(), intent.getStringExtra("MINE_CASH_COUPON_ID"));
        assertEquals(first.getCash_coupon_code(), intent.getStringExtra("MINE_CASH_COUPON_CODE"));
    }

    @Test
    public void myCouponDetailShowsTheCodeAndOpensItsPanels() {
        StandIn.login();
        final MineCouponDetailActivity detail = open(MineCouponDetailActivity.class, new Intent()
                .putExtra("MINE_CASH_COUPON_ID", "3101").putExtra("MINE_CASH_COUPON_CODE", "88000001"));
        StandIn.waitFor(() -> text(detail, R.id.tv_name).length() > 0);
        assertEquals("欧派橱柜 300元现金券", text(detail, R.id.tv_name));
        assertEquals("券码：88000001", text(detail, R.id.tv_group_detail_code_num));
        // A drawable on the code image shows a code image was made from the coupon code.
        assertNotNull(((ImageView) detail.findViewById(R.id.iv_group_detail_code)).getDrawable());
        assertEquals("满6000元可用", text(detail, R.id.tv_cash_detail_layout));

        View rules = detail.findViewById(R.id.ll_group_detail_rule_ll);
        // One tap on each title: afterwards the rule panel is GONE and the phone panel is VISIBLE,
        // showing the store's phone number.
        click(detail, R.id.tv_group_detail_rule);
        assertEquals(View.GONE, rules.getVisibility());
        View phone = detail.findViewById(R.id.ll_group_detail_phone_ll);
        click(detail, R.id.tv_group_detail_phone);
        assertEquals(View.VISIBLE, phone.getVisibility());
        assertEquals("021-60000502", text(detail, R.id.tv_group_detail_phone_num));
    }
}
