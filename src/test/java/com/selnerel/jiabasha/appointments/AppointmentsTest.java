/*
 * Drives the appointment screens under Robolectric, with StandIn's user logged in before each
 * test. Each test opens an activity with Screens.open, clicks through tap so the main looper runs
 * after every click, and uses StandIn.waitFor until data that loads asynchronously appears. After
 * an edit, the test opens a new instance of the list or detail screen and checks that the change
 * was read back. pick drives the choice dialogs that set room counts, taking a count that starts
 * at 1. The tests depend on data StandIn already holds, such as an appointment at a named store
 * and an existing renovation demand.
 */
package com.selnerel.jiabasha.appointments;

import static com.selnerel.jiabasha.testsupport.Screens.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.obrirex.hunbasha.data.CityVo;
import com.obrirex.hunbasha.data.UserInfoPreference;
import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.component.parts.parts_mine.appointment.MyAppointmentMenuActivity;
import com.selnerel.jiabasha.component.parts.parts_mine.exhibition_appointment.ExhibitionAppointmentActivity;
import com.selnerel.jiabasha.component.parts.parts_mine.renovation_appointment.RenovationAppointmentActivity;
import com.selnerel.jiabasha.component.parts.parts_mine.renovation_appointment.edit.EditAppointmentActivity;
import com.selnerel.jiabasha.component.parts.parts_mine.setting.SettingActivity;
import com.selnerel.jiabasha.component.parts.parts_mine.setting.complete_house_info.HouseInfoCompleteActivity;
import com.selnerel.jiabasha.component.parts.parts_mine.shop_appointment.ShopAppointmentActivity;
import com.selnerel.jiabasha.component.parts.parts_mine.shop_appointment.ShopAppointmentAdapter;
import com.selnerel.jiabasha.component.parts.parts_mine.shop_appointment.edit.EditShopAppointmentActivity;
import com.selnerel.jiabasha.testsupport.StandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The appointment menu, store appointments, the renovation appointment and the house info. */
@RunWith(RobolectricTestRunner.class)
public class AppointmentsTest {

    @Before
    public void setUp() {
        // Runs before every test, so each screen opens with StandIn's user already logged in.
        StandIn.login();
    }

    /** A tap, then the main looper runs (ButterKnife's click debounce re-arms there). */
    private static void tap(View v) {
        v.performClick();
        // Idling runs whatever the click posted to the main looper before the caller looks for it,
        // such as a dialog being shown or an activity being started.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String shown(Activity a, int id) {
        // EditText extends TextView, so this also reads edit fields, as the house info test does.
        // An id whose view is not text fails with a ClassCastException.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Taps the picker row and chooses "count" in the choice dialog it opens. */
    private static void pick(Activity a, int rowId, int count) {
        tap(a.findViewById(rowId));
        // getLatestDialog returns the dialog shown most recently, so it must be called right after
        // the row tap opens the dialog.
        ListView list = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_apply_lv);
        // count starts at 1 and positions start at 0: count 2 clicks position 1, the second entry.
        // performItemClick needs a view, so the item view is built from the adapter, with the id
        // set equal to the position.
        list.performItemClick(list.getAdapter().getView(count - 1, null, list), count - 1, count - 1);
    }

    @Test
    public void menuLeadsToTheThreeLists() {
        MyAppointmentMenuActivity a = open(MyAppointmentMenuActivity.class, new Intent());
        tap(a.findViewById(R.id.tv_exhibition_appointment));
        // getNextStartedActivity removes each intent from the queue as it reads it, so each
        // assertion checks only the activity started by the tap just before it.
        assertEquals(ExhibitionAppointmentActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        tap(a.findViewById(R.id.tv_shop_appointment));
        assertEquals(ShopAppointmentActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        tap(a.findViewById(R.id.tv_renovation_appointment));
        assertEquals(RenovationAppointmentActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    /** The row of the store appointment list with the store's name. */
    private static View row(ShopAppointmentActivity a, String store) {
        ListView lv = (ListView) a.findViewById(R.id.lv_hot_recommed);
        // The adapter becomes a ShopAppointmentAdapter once the list data has arrived. Rows are
        // read only after that.
        StandIn.waitFor(() -> lv.getAdapter() instanceof ShopAppointmentAdapter);
        for (int i = 0; i < lv.getAdapter().getCount(); i++) {
            // Each row is built from the adapter, not taken from the ListView's children, so no
            // layout pass is needed.
            View v = lv.getAdapter().getView(i, null, lv);
            if (store.equals(((TextView) v.findViewById(R.id.tv_shop_name)).getText().toString())) {
                return v;
            }
        }
        // No row has the store name, so the test fails with this message.
        throw new AssertionError("no appointment at " + store);
    }

    @Test
    public void storeAppointmentDateChangedAndCancelShowInTheList() {
        ShopAppointmentActivity list = open(ShopAppointmentActivity.class, new Intent());
        tap(row(list, "马可波罗瓷砖"));
        // The intent is kept and used again below to reopen the same appointment for cancelling.
        Intent next = shadowOf(list).getNextStartedActivity();
        EditShopAppointmentActivity a = open(EditShopAppointmentActivity.class, next);
        StandIn.waitFor(() -> "马可波罗瓷砖".equals(shown(a, R.id.tv_shop_name)));
        tap(a.findViewById(R.id.iv_calendar));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months start at 0: month 4 is May, so the list below must show 2034-05-09.
        picker.updateDate(2034, 4, 9);
        tap(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        // The edit screen finishes only once the change is done, so the list opened next reads the
        // new date.
        StandIn.waitFor(a::isFinishing);
        assertEquals("到店时间：2034-05-09",
                ((TextView) row(open(ShopAppointmentActivity.class, new Intent()), "马可波罗瓷砖").findViewById(R.id.tv_arrive_time)).getText().toString());

        EditShopAppointmentActivity again = open(EditShopAppointmentActivity.class, next);
        StandIn.waitFor(() -> "马可波罗瓷砖".equals(shown(again, R.id.tv_shop_name)));
        tap(again.findViewById(R.id.tv_cancel_appointment));
        StandIn.waitFor(again::isFinishing);
        View row = row(open(ShopAppointmentActivity.class, new Intent()), "马可波罗瓷砖");
        // Cancelling keeps the row in the list and only changes its state text.
        assertEquals("已取消", ((TextView) row.findViewById(R.id.tv_appointment_state)).getText().toString());
    }

    @Test
    public void renovationAppointmentEditedShowsTheChange() {
        // The current city is saved before the screen opens, and the screen is expected to show
        // that city's name.
        UserInfoPreference.getIntence().saveCurrentCity(new CityVo(310900, "sh", "上海市", "上海"));
        RenovationAppointmentActivity a = open(RenovationAppointmentActivity.class, new Intent());
        // lin_data becomes visible once the demand has loaded, and only then do its fields hold
        // data.
        StandIn.waitFor(() -> a.findViewById(R.id.lin_data).getVisibility() == View.VISIBLE);
        assertEquals("上海市", shown(a, R.id.tv_city));
        tap(a.findViewById(R.id.iv_edit));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertFalse(next.getStringExtra("demand_id").isEmpty());
        EditAppointmentActivity edit = open(EditAppointmentActivity.class, next);
        // The edit screen starts filled with the community name that the list shows.
        assertEquals(shown(a, R.id.tv_villiage), shown(edit, R.id.edit_community_name));
        ((EditText) edit.findViewById(R.id.edit_community_name)).setText("翠湖天地");
        ((EditText) edit.findViewById(R.id.edit_house_area)).setText("95");
        // The four picks, 2, 1, 1 and 1, make up the apartment text checked at the end,
        // "2室1厅1厨1卫".
        pick(edit, R.id.linear_loculus, 2);
        pick(edit, R.id.linear_office, 1);
        pick(edit, R.id.linear_kitchen, 1);
        pick(edit, R.id.linear_toilet, 1);
        tap(edit.findViewById(R.id.tv_edit_commit));
        // The wait ends when a dialog with tv_message appears. Tapping tv_cancle on it then
        // finishes the edit screen.
        StandIn.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_message) != null);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancle));
        assertTrue(edit.isFinishing());

        RenovationAppointmentActivity again = open(RenovationAppointmentActivity.class, new Intent());
        StandIn.waitFor(() -> "翠湖天地".equals(shown(again, R.id.tv_villiage)));
        // The area comes back as the entered 95 with "㎡" appended.
        assertEquals("95㎡", shown(again, R.id.tv_area));
        assertEquals("2室1厅1厨1卫", shown(again, R.id.tv_apartment));
    }

    @Test
    public void houseInfoFromTheSettingsIsSavedAndReadBack() {
        SettingActivity settings = open(SettingActivity.class, new Intent());
        tap(settings.findViewById(R.id.tv_house_info));
        Intent next = shadowOf(settings).getNextStartedActivity();
        HouseInfoCompleteActivity a = open(HouseInfoCompleteActivity.class, next);
        StandIn.waitFor(() -> true);
        ((EditText) a.findViewById(R.id.edit_community_name)).setText("");
        ((EditText) a.findViewById(R.id.edit_house_area)).setText("");
        // With both fields empty, commit stays disabled, and it stays disabled with only the name
        // filled in. It is enabled only once the area is filled in as well.
        assertFalse(a.findViewById(R.id.tv_commit).isEnabled());
        ((EditText) a.findViewById(R.id.edit_community_name)).setText("滨江花园");
        assertFalse(a.findViewById(R.id.tv_commit).isEnabled());
        ((EditText) a.findViewById(R.id.edit_house_area)).setText("120");
        assertTrue(a.findViewById(R.id.tv_commit).isEnabled());
        // The room counts 3 and 2 are read back below as the plain texts "3" and "2".
        pick(a, R.id.linear_loculus, 3);
        pick(a, R.id.linear_toilet, 2);
        tap(a.findViewById(R.id.tv_commit));
        StandIn.waitFor(a::isFinishing);

        // The same intent reopens the screen, which must now load the saved values.
        HouseInfoCompleteActivity again = open(HouseInfoCompleteActivity.class, next);
        StandIn.waitFor(() -> "滨江花园".equals(shown(again, R.id.edit_community_name)));
        assertEquals("120", shown(again, R.id.edit_house_area));
        assertEquals("3", shown(again, R.id.tv_loculus));
        assertEquals("2", shown(again, R.id.tv_toilet));
    }
}
