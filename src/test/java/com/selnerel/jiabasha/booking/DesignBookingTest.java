/*
 * A single test walks the free design booking from step one to step two, confirms the success
 * dialog, and checks that the renovation appointment screen shows the chosen room counts.
 */
package com.selnerel.jiabasha.booking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.obrirex.hunbasha.data.CityVo;
import com.obrirex.hunbasha.data.UserInfoPreference;
import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.component.parts.parts_home.order_design.OrderDesignActivity;
import com.selnerel.jiabasha.component.parts.parts_mine.renovation_appointment.RenovationAppointmentActivity;
import com.selnerel.jiabasha.mall.Taps;
import com.selnerel.jiabasha.testsupport.Screens;
import com.selnerel.jiabasha.testsupport.StandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Free design booking: step one, step two, the success dialog (with its title) closes the page; the
 * booking shows in 我的预约 → 装修预约.
 */
@RunWith(RobolectricTestRunner.class)
public class DesignBookingTest {

    @Test
    public void bookAFreeDesign() {
        StandIn.login();
        StandIn.rearmClicks();
        // The activity is built and brought through setup directly, rather than through
        // Screens.open.
        OrderDesignActivity activity = Robolectric.buildActivity(OrderDesignActivity.class).setup().get();
        Taps.tap(activity.findViewById(R.id.tv_order_next));
        // Tapping next reveals the step-two section.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_design_text).getVisibility());

        // The picks 3, 1, 1 and 2 are what the final check expects as "3室1厅1厨2卫".
        Bookings.pick(activity, R.id.linear_loculus, 3);
        Bookings.pick(activity, R.id.linear_office, 1);
        Bookings.pick(activity, R.id.linear_kitchen, 1);
        Bookings.pick(activity, R.id.linear_toilet, 2);
        ((EditText) activity.findViewById(R.id.edit_community_name)).setText("滨江花园");
        ((EditText) activity.findViewById(R.id.edit_house_area)).setText("120");
        Taps.tap(activity.findViewById(R.id.tv_order_design));

        // The pickers above were also dialogs, so the wait requires a dialog that is showing and
        // has tv_sure before it treats that dialog as the result.
        StandIn.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure) != null);
        Dialog done = ShadowDialog.getLatestDialog();
        assertEquals("预约成功", ((TextView) done.findViewById(R.id.tv_title)).getText().toString());
        Taps.tap(done.findViewById(R.id.tv_sure));
        // Confirming the success dialog finishes the booking page.
        assertTrue(activity.isFinishing());

        // The city is saved before the renovation appointment screen opens, as in the appointment
        // tests.
        UserInfoPreference.getIntence().saveCurrentCity(new CityVo(310900, "sh", "上海市", "上海"));
        RenovationAppointmentActivity mine = Screens.open(RenovationAppointmentActivity.class, new Intent());
        // Passes once the loaded demand shows the room counts picked above.
        StandIn.waitFor(() -> "3室1厅1厨2卫".equals(((TextView) mine.findViewById(R.id.tv_apartment)).getText().toString()));
    }
}
