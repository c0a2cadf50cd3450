/*
 * Drives the house-inspection booking from an app link through two screens and checks the demand
 * the backend receives. The link's query fills the store name and title on TestHouseActivity. Its
 * next button starts ApplyHouseActivity, whose room pickers, estate and area fields make up the
 * demand. StandIn records that demand and Bookings.latestDemand reads it back.
 */
package com.selnerel.jiabasha.booking;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.common.UIHelper;
import com.selnerel.jiabasha.component.parts.parts_home.checkhouse.apply_house.ApplyHouseActivity;
import com.selnerel.jiabasha.component.parts.parts_home.checkhouse.check_house.TestHouseActivity;
import com.selnerel.jiabasha.model.data_models.DemandVo;
import com.selnerel.jiabasha.mall.Taps;
import com.selnerel.jiabasha.testsupport.StandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** House inspection from its link: name and phone, then the house; the application lands at the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HouseInspectionTest {

    @Test
    public void applyForAHouseInspection() {
        // Logs in first, because the saved demand's phone is later expected to equal
        // StandIn.PHONE.
        StandIn.login();
        StandIn.rearmClicks();
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // forwardWeb only records a started intent on the host activity; the test takes that
        // intent and builds the screen from it.
        UIHelper.forwardWeb(from, "jbs://check_house/?store_name=美家装饰&title=让ta帮你测房&store_city_id=310900");
        Intent first = shadowOf(from).getNextStartedActivity();
        TestHouseActivity check = Robolectric.buildActivity(TestHouseActivity.class, first).setup().get();
        assertEquals("美家装饰", ((TextView) check.findViewById(R.id.tv_yu_yue_store)).getText().toString());
        assertEquals("让ta帮你测房", ((TextView) check.findViewById(R.id.title_bar_title)).getText().toString());
        Taps.tap(check.findViewById(R.id.tv_next));

        Intent second = shadowOf(check).getNextStartedActivity();
        assertEquals(ApplyHouseActivity.class.getName(), second.getComponent().getClassName());
        ApplyHouseActivity apply = Robolectric.buildActivity(ApplyHouseActivity.class, second).setup().get();
        // Picks 2, 1, 1 and 1 for rooms, parlours, kitchens and toilets, which the saved demand
        // reads back as the house type 2室1厅1厨1卫.
        Bookings.pick(apply, R.id.ll_house_room, 2);
        Bookings.pick(apply, R.id.ll_house_parlour, 1);
        Bookings.pick(apply, R.id.ll_house_cook, 1);
        Bookings.pick(apply, R.id.ll_house_toilet, 1);
        ((EditText) apply.findViewById(R.id.house_area)).setText("阳光小区");
        ((EditText) apply.findViewById(R.id.house_area_acreage)).setText("89");
        Taps.tap(apply.findViewById(R.id.house_apply_house));
        // The submit is answered asynchronously; the demand is read only once the form screen is
        // finishing, so it is there to be read.
        StandIn.waitFor(apply::isFinishing);

        DemandVo demand = Bookings.latestDemand("");
        assertEquals(StandIn.PHONE, demand.getPhone());
        assertEquals("2室1厅1厨1卫", demand.getDemand_data().getHouse_type());
        assertEquals("阳光小区", demand.getDemand_data().getBlock());
        // The city id 310900 comes from store_city_id in the link and is carried through both
        // intents into the demand.
        assertEquals(310900, demand.getCity_id());
    }
}
