/*
 * Logs in a new user, opens the group-buy join screen for product 705 at store 502, fills in the
 * name, picks a date in the date dialog and joins. It then checks through Bookings that an
 * appointment exists for store 502 on the chosen day. It also checks that MyGroupActivity lists
 * that one group buy, with progress moved from the two members shown before joining to three. The
 * checks come after the join tap, because that tap both books the store and adds the member.
 */
package com.selnerel.jiabasha.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.account.Accounts;
import com.selnerel.jiabasha.booking.Bookings;
import com.selnerel.jiabasha.component.parts.parts_home.fight_groups.MineGroupActivty;
import com.selnerel.jiabasha.component.parts.parts_mine.my_flat.MyGroupActivity;
import com.selnerel.jiabasha.model.data_models.ShopAppointmentVo;
import com.selnerel.jiabasha.testsupport.StandIn;
import com.selnerel.jiabasha.utils.DataUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;


/**
 * Joining a group buy with the account's own phone books the store for the chosen day, and the
 * group buy shows in 我的拼团 with one more member.
 */
@RunWith(RobolectricTestRunner.class)
public class MineGroupTest {

    @Test
    public void joinGroupBuyBooksTheStore() {
        // loginNewUser returns the new account's phone number, which the screen must prefill in
        // its phone field, as checked below.
        String phone = Accounts.loginNewUser();
        StandIn.rearmClicks();
        // product_id selects the group buy and COMPANY_STORE_ID selects the store; the same 502 is
        // matched against the booking later.
        Intent intent = new Intent().putExtra("product_id", "705").putExtra("COMPANY_STORE_ID", "502");
        MineGroupActivty activity = Robolectric.buildActivity(MineGroupActivty.class, intent).setup().get();
        final TextView name = (TextView) activity.findViewById(R.id.tv_group_name);
        // The product name appears only once the group-buy data has loaded, so it signals that the
        // rest of the screen is filled.
        StandIn.waitFor(() -> "侧吸油烟机".equals(name.getText().toString()));
        assertEquals(phone, ((TextView) activity.findViewById(R.id.et_group_input_phone)).getText().toString());
        assertEquals("已有2人参团", ((TextView) activity.findViewById(R.id.tv_group_people)).getText().toString());
        ((TextView) activity.findViewById(R.id.et_group_input_name)).setText("李雷");

        Taps.tap(activity.findViewById(R.id.tv_group_time));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so updateDate(2034, 4, 6) picks May 6 and must show
        // as 2034-05-06.
        picker.updateDate(2034, 4, 6);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the tasks posted by the dialog's button, so the chosen date reaches the text view
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2034-05-06", ((TextView) activity.findViewById(R.id.tv_group_time)).getText().toString());

        Taps.tap(activity.findViewById(R.id.tv_group_fingt_group));
        // The screen finishes itself after the join, which marks that the join request has been
        // answered.
        StandIn.waitFor(activity::isFinishing);

        boolean found = false;
        for (ShopAppointmentVo vo : Bookings.appointments()) {
            // |= keeps found true once any appointment matches, and the loop runs over every
            // booking. DataUtils.timed must turn the stored time into the yyyy-MM-dd form for the
            // match to succeed.
            found |= "502".equals(vo.getStore().getStore_id()) && "2034-05-06".equals(DataUtils.timed(vo.getAppoint_time()));
        }
        assertTrue(found);

        MyGroupActivity mine = Robolectric.buildActivity(MyGroupActivity.class).setup().get();
        ListView list = mine.findViewById(R.id.lv_my_flat_lv);
        // Waits both for one row in the adapter and for a laid-out child, because getChildAt(0)
        // below needs the row view to exist.
        StandIn.waitFor(() -> list.getAdapter().getCount() == 1 && list.getChildCount() > 0);
        assertEquals("侧吸油烟机", ((TextView) list.getChildAt(0).findViewById(R.id.tv_flat_item_name)).getText().toString());
        // The count 3 is the 2 members shown before joining plus this user.
        assertEquals("拼团进度: 3/5", ((TextView) list.getChildAt(0).findViewById(R.id.tv_flat_item_progress)).getText().toString());
    }
}
