/*
 * Tests booking through FreeCheckHouseActivity, each starting from StandIn's logged-in user. The
 * private open helper builds the screen from an intent and waits until the store name has loaded,
 * so submitting never races the store request. Outcomes are checked by reading data back through
 * Bookings, by the latest toast's text, or by a dialog that stays open. The last test calls
 * Accounts.start so that it can read the SMS code sent to another phone, and then enters a code
 * that differs from it.
 */
package com.selnerel.jiabasha.booking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.account.Accounts;
import com.selnerel.jiabasha.component.parts.parts_case.free_check_house.FreeCheckHouseActivity;
import com.selnerel.jiabasha.component.parts.parts_case.second_free_house.SecondFreeHouseActivity;
import com.selnerel.jiabasha.component.parts.parts_home.group_shop_detail.GoodsDetailActivity;
import com.selnerel.jiabasha.model.data_models.DemandVo;
import com.selnerel.jiabasha.model.data_models.ShopAppointmentVo;
import com.selnerel.jiabasha.mall.Taps;
import com.selnerel.jiabasha.testsupport.Screens;
import com.selnerel.jiabasha.testsupport.StandIn;
import com.selnerel.jiabasha.widget.dialog.CodeDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Free booking from a goods page, the supervision check's second step, a refused booking, and a
 * wrong code for another phone.
 */
@RunWith(RobolectricTestRunner.class)
public class FreeBookingTest {

    private FreeCheckHouseActivity open(Intent intent, String storeName) {
        FreeCheckHouseActivity activity = Robolectric.buildActivity(FreeCheckHouseActivity.class, intent).setup().get();
        final TextView store = (TextView) activity.findViewById(R.id.tv_free_store);
        // Submitting is meaningful only after the store has loaded, so the helper waits until the
        // store field shows the expected name.
        StandIn.waitFor(() -> storeName.equals(store.getText().toString()));
        return activity;
    }

    @Test
    public void freeBookingFromGoodsShowsInTheAppointments() {
        StandIn.login();
        StandIn.rearmClicks();
        Intent goods = new Intent().putExtra("PRODUCT_DETAIL_ID", "710");
        GoodsDetailActivity detail = Robolectric.buildActivity(GoodsDetailActivity.class, goods).setup().get();
        StandIn.waitFor(() -> "新中式半包装修套餐".equals(
                ((TextView) detail.findViewById(R.id.tv_good_name)).getText().toString()));
        Taps.tap(detail.findViewById(R.id.tv_free_yuyue));
        Intent next = shadowOf(detail).getNextStartedActivity();
        // The goods page passes FREE_TYPE 3. If the extra were missing, the default 0 would fail
        // this assertion.
        assertEquals(3, next.getIntExtra("FREE_TYPE", 0));

        FreeCheckHouseActivity activity = open(next, "匠心设计工作室");
        // The phone field starts filled with the logged-in user's number.
        assertEquals(StandIn.PHONE, ((EditText) activity.findViewById(R.id.et_free_phone)).getText().toString());
        Taps.tap(activity.findViewById(R.id.tv_free_submit));
        StandIn.waitFor(activity::isFinishing);

        boolean found = false;
        for (ShopAppointmentVo vo : Bookings.appointments()) {
            // The |= operator keeps found true once any appointment has store id 506. Only the
            // single page that Bookings.appointments fetches is searched.
            found |= "506".equals(vo.getStore().getStore_id());
        }
        assertTrue(found);
    }

    @Test
    public void supervisionSecondStepBooksWithTheStoresCategory() {
        StandIn.login();
        StandIn.rearmClicks();
        // FREE_TYPE 1 makes the submit open a second step instead of finishing the screen.
        Intent intent = new Intent().putExtra("FREE_TYPE", 1).putExtra("FREE_CHECK_ID", "503")
                .putExtra("FREE_CHECK_TITLE", "免费监理");
        FreeCheckHouseActivity first = open(intent, "马可波罗瓷砖");
        Taps.tap(first.findViewById(R.id.tv_free_submit));
        Intent next = shadowOf(first).getNextStartedActivity();
        assertEquals(SecondFreeHouseActivity.class.getName(), next.getComponent().getClassName());

        SecondFreeHouseActivity second = Robolectric.buildActivity(SecondFreeHouseActivity.class, next).setup().get();
        final TextView shop = (TextView) second.findViewById(R.id.tv_second__house_top_shop);
        StandIn.waitFor(() -> "马可波罗瓷砖".equals(shop.getText().toString()));
        // The picks 3, 2, 1 and 2 are expected back as the house type "3室2厅1厨2卫".
        Bookings.pick(second, R.id.ll_second_house_room, 3);
        Bookings.pick(second, R.id.ll_second_house_parlour, 2);
        Bookings.pick(second, R.id.ll_second_house_cook, 1);
        Bookings.pick(second, R.id.ll_second_house_toilet, 2);
        ((EditText) second.findViewById(R.id.et_second_house_area)).setText("滨江花园");
        ((EditText) second.findViewById(R.id.et_second_house_area_acreage)).setText("120");
        Taps.tap(second.findViewById(R.id.tv_second__house_next_go));
        // The second step finishes only after its booking is saved, so the demand read next
        // includes it.
        StandIn.waitFor(second::isFinishing);

        // The demand carries the store's category (2001), not a fixed one.
        DemandVo demand = Bookings.latestDemand("2001");
        assertEquals(2001, demand.getCate_id());
        assertEquals("3室2厅1厨2卫", demand.getDemand_data().getHouse_type());
        assertEquals("滨江花园", demand.getDemand_data().getBlock());
    }

    @Test
    public void aRefusedBookingShowsTheReserveTip() {
        StandIn.login();
        StandIn.rearmClicks();
        // The seeded user already has an open booking at 美家装饰.
        Intent intent = new Intent().putExtra("FREE_TYPE", 3).putExtra("FREE_CHECK_ID", "501")
                .putExtra("FREE_CHECK_TITLE", "免费预约");
        FreeCheckHouseActivity activity = open(intent, "美家装饰");
        Taps.tap(activity.findViewById(R.id.tv_free_submit));
        // The wait is for any toast, and the toast's text is checked afterwards.
        StandIn.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("小主，您已预约过该商家了~", Screens.toastText());
        // A refused booking leaves the screen open.
        assertTrue(!activity.isFinishing());
    }

    @Test
    public void aWrongCodeForAnotherPhoneIsSaidSo() {
        StandIn.login();
        // Accounts.start begins reading the console's SMS lines, which codeFor needs in order to
        // see the code sent to 13700000001.
        Accounts.start();
        StandIn.rearmClicks();
        Intent intent = new Intent().putExtra("FREE_TYPE", 3).putExtra("FREE_CHECK_ID", "504")
                .putExtra("FREE_CHECK_TITLE", "免费预约");
        FreeCheckHouseActivity activity = open(intent, "宜居家具");
        ((EditText) activity.findViewById(R.id.et_free_phone)).setText("13700000001");
        // Submitting with a phone other than the logged-in one sends a code to that phone.
        Taps.tap(activity.findViewById(R.id.tv_free_submit));
        // Blocks until the code for that phone arrives, then removes it from what Accounts keeps.
        String code = Accounts.codeFor("13700000001");
        StandIn.waitFor(() -> ShadowDialog.getLatestDialog() instanceof CodeDialog && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.dialog_edit_code)).setText(code.equals("111111") ? "222222" : "111111");
        // The code typed just before is chosen to differ from the one sent: 222222 when the sent
        // code is 111111, otherwise 111111.
        Taps.tap(dialog.findViewById(R.id.dialog_next_go));
        StandIn.waitFor(() -> "验证码错误".equals(Screens.toastText()));
        // After a wrong code the dialog stays open.
        assertTrue(dialog.isShowing());
    }
}
