/*
 * Opens the group-buy detail of product 701 without a login. It checks the goods name, the store
 * title, the description block and the ad text. It then taps the join entry, which must start
 * MineGroupActivty with the product id. StandIn.start and StandIn.rearmClicks run before the
 * screen is built.
 */
package com.selnerel.jiabasha.mall;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.component.parts.parts_home.fight_groups.MineGroupActivty;
import com.selnerel.jiabasha.component.parts.parts_home.group_shop_detail.GroupShopDetailActivity;
import com.selnerel.jiabasha.testsupport.StandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Group-buy detail: the goods, its store, its ad, and joining the group buy. */
@RunWith(RobolectricTestRunner.class)
public class GroupShopDetailTest {

    @Test
    public void groupBuyDetailWithAdAndJoin() {
        StandIn.start();
        StandIn.rearmClicks();
        Intent intent = new Intent().putExtra("PRODUCT_DETAIL_ID", "701");
        GroupShopDetailActivity activity = Robolectric.buildActivity(GroupShopDetailActivity.class, intent).setup().get();
        final TextView name = (TextView) activity.findViewById(R.id.tv_group_name);
        // The name is set once the detail response is bound, so the store title and description
        // checks follow it.
        StandIn.waitFor(() -> "北欧布艺沙发".equals(name.getText().toString()));
        assertEquals("宜居家具", ((TextView) activity.findViewById(R.id.tv_group_detail_title)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_group_desc).getVisibility());
        // The ad block turns visible separately from the goods details, so it is awaited on its
        // own before its text is read.
        StandIn.waitFor(() -> activity.findViewById(R.id.ll_sale).getVisibility() == View.VISIBLE);
        assertEquals("product_detail_1080x1920 广告1",
                ((TextView) activity.findViewById(R.id.tv_sale_content)).getText().toString());

        Taps.tap(activity.findViewById(R.id.tv_group_detail_mine_order));
        // The intent is read right after the tap with no wait, so the join entry starts the screen
        // directly.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MineGroupActivty.class.getName(), next.getComponent().getClassName());
        assertEquals("701", next.getStringExtra("product_id"));
    }
}
