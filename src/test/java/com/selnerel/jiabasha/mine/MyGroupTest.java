/*
 * Checks the group-buy list screen from end to end under Robolectric. After StandIn.login the
 * activity is built, and the test waits until the adapter has rows and the list has laid out child
 * views. It then checks the row count, the first row's name and state texts, and that the
 * empty-state view is hidden. Last, it taps the row's item layout and checks that the goods screen
 * was started with product id 701 in the PRODUCT_DETAIL_ID extra.
 */
package com.selnerel.jiabasha.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.component.parts.parts_home.group_shop_detail.GoodsDetailActivity;
import com.selnerel.jiabasha.component.parts.parts_mine.my_flat.MyGroupActivity;
import com.selnerel.jiabasha.testsupport.StandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** My group buys (user/tuan/list): the rows with their state; a row opens its goods. */
@RunWith(RobolectricTestRunner.class)
public class MyGroupTest {

    @Test
    public void listsTheGroupBuysAndOpensTheGoods() {
        StandIn.login();
        MyGroupActivity activity = Robolectric.buildActivity(MyGroupActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.lv_my_flat_lv);
        // Both conditions are needed: an adapter count above zero does not by itself mean
        // getChildAt(0) already returns a laid-out row.
        StandIn.waitFor(() -> list.getAdapter().getCount() > 0 && list.getChildCount() > 0);
        assertEquals(2, list.getAdapter().getCount());
        View row = list.getChildAt(0);
        assertEquals("北欧布艺沙发", ((TextView) row.findViewById(R.id.tv_flat_item_name)).getText().toString());
        assertEquals("进行中", ((TextView) row.findViewById(R.id.tv_group_state)).getText().toString());
        // sv_my_flat_none is the empty-state view, so it must be GONE once rows exist.
        assertEquals(View.GONE, activity.findViewById(R.id.sv_my_flat_none).getVisibility());

        row.findViewById(R.id.ll_flat_item_ll).performClick();
        Intent goods = shadowOf(activity).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("701", goods.getStringExtra("PRODUCT_DETAIL_ID"));
    }
}
