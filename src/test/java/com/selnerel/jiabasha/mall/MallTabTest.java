/*
 * Drives the home screen to its mall tab with Robolectric and checks the mall page against StandIn
 * data. The page must fill its category grid with ten cells, show the sections with ids ll_vip,
 * ll_brand_special and ll_guide, and show its banner. Clicking the first category must start
 * MallClassifyActivity with that category's name as an extra.
 */
package com.selnerel.jiabasha.mall;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;

import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.component.menu.HomeActivity;
import com.selnerel.jiabasha.component.parts.parts_building.classify.MallClassifyActivity;
import com.selnerel.jiabasha.testsupport.StandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The mall tab shows the stand-in's mall page, and a category opens the category browser. */
@RunWith(RobolectricTestRunner.class)
public class MallTabTest {

    @Test
    public void mallTabShowsItsSectionsAndOpensACategory() {
        StandIn.start();
        // Raises the shared ButterKnife click flag before the first tap, so a state left by an
        // earlier test cannot swallow the click that Taps.tap makes.
        StandIn.rearmClicks();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Taps.tap(home.findViewById(R.id.tv_tab_mall));
        // The grid exists only once the mall tab's content has been put in place after the tap, so
        // the lookup is waited on before the cast on the next line.
        StandIn.waitFor(() -> home.findViewById(R.id.gv_jiancai_shopcategory) != null);
        final GridView categories = (GridView) home.findViewById(R.id.gv_jiancai_shopcategory);
        // The adapter is set when the category data arrives; 10 is the number of categories the
        // data is expected to hold.
        StandIn.waitFor(() -> categories.getAdapter() != null && categories.getAdapter().getCount() == 10);

        assertEquals(View.VISIBLE, home.findViewById(R.id.ll_vip).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.ll_brand_special).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.ll_guide).getVisibility());
        // Unlike the three sections above, the banner is polled rather than asserted, because its
        // visibility can change after the grid is filled.
        StandIn.waitFor(() -> home.findViewById(R.id.banner).getVisibility() == View.VISIBLE);

        // getView builds the first cell with its click listener attached, so clicking it takes the
        // same path as a user tap. Robolectric records the started activity instead of launching
        // it.
        categories.getAdapter().getView(0, null, categories).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(MallClassifyActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("卫浴陶瓷", next.getStringExtra("CATEGORY_NAME"));
    }
}
