/*
 * Checks city choice on HomeActivity with two saved cities, 上海 (310900) and 北京 (110900), and no
 * current city. chooseCity answers both the dialog that opens when no city is set and the one
 * behind tv_location by picking a grid position. The first choice saves the city and loads the 精选
 * page; the second saves the city and relaunches home.
 */
package com.selnerel.jiabasha.component.menu.tab_home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.obrirex.hunbasha.data.CityVo;
import com.obrirex.hunbasha.data.UserInfoPreference;
import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.component.menu.HomeActivity;
import com.selnerel.jiabasha.testsupport.StandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;

/** Choosing a city: the forced choice on the 精选 page and the home tab's city control. */
@RunWith(RobolectricTestRunner.class)
public class ChooseCityTest {

    @Before
    public void setUp() {
        UserInfoPreference.getIntence();
        UserInfoPreference.sharedPreferences.edit().clear().commit();
        StandIn.start();
        // The saved order sets the grid positions used by chooseCity: 0 is 上海 and 1 is 北京.
        UserInfoPreference.getIntence().saveCityList(new ArrayList<>(Arrays.asList(
                new CityVo(310900L, "sh", "上海市", "上海"), new CityVo(110900L, "bj", "北京市", "北京"))));
    }

    /**
     * Works on the latest dialog shown, and requires the click to close it.
     */
    private static void chooseCity(int position) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        GridView grid = (GridView) dialog.findViewById(R.id.gv_select_city);
        grid.performItemClick(null, position, position);
        assertTrue(!dialog.isShowing());
    }

    @Test
    public void choosingACitySavesItAndReloadsThePage() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // No city yet: the 精选 page asks for one before it loads.
        chooseCity(1);
        assertEquals(110900L, UserInfoPreference.getCityId());
        // The location label shows the short name 北京, not 北京市.
        assertEquals("北京", ((TextView) home.findViewById(R.id.tv_location)).getText().toString());
        ListView cases = (ListView) home.findViewById(R.id.lv_decorate_cases);
        StandIn.waitFor(() -> cases.getAdapter() != null && cases.getAdapter().getCount() > 0);
        // 北京 has two cases; the home tab test with 上海 gets four.
        assertEquals(2, cases.getAdapter().getCount());

        // The city control of the home tab: the choice is saved and home is opened anew in its place.
        home.findViewById(R.id.tv_location).performClick();
        chooseCity(0);
        assertEquals(310900L, UserInfoPreference.getCityId());
        Intent relaunch = shadowOf(home).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), relaunch.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TOP is set, so the new home replaces the one already on the back
        // stack.
        assertNotEquals(0, relaunch.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }
}
