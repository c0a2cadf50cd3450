/*
 * Opens the goods detail of product 701 as the logged-in user. It checks the group-buy layout and
 * prices, toggles the follow state twice, and taps the join button. After each follow tap, the
 * icon's selected state and what followed reads back through RequestManager.getFollowStatus must
 * agree. StandIn.rearmClicks is called before the screen is built, and taps go through Taps.tap.
 */
package com.selnerel.jiabasha.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.obrirex.hunbasha.component.http.RequestCallback;
import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.common.RequestManager;
import com.selnerel.jiabasha.component.parts.parts_home.fight_groups.MineGroupActivty;
import com.selnerel.jiabasha.component.parts.parts_home.group_shop_detail.GoodsDetailActivity;
import com.selnerel.jiabasha.model.data_models.FollowVo;
import com.selnerel.jiabasha.testsupport.StandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

/** Goods detail of a group-buy product: prices and group buy, follow, then the join button. */
@RunWith(RobolectricTestRunner.class)
public class GoodsDetailTest {

    @Test
    public void groupBuyGoodsFollowAndJoin() {
        StandIn.login();
        StandIn.rearmClicks();
        Intent intent = new Intent().putExtra("PRODUCT_DETAIL_ID", "701");
        GoodsDetailActivity activity = Robolectric.buildActivity(GoodsDetailActivity.class, intent).setup().get();
        final TextView name = (TextView) activity.findViewById(R.id.tv_good_name);
        // The name appears once the detail response is bound, so the layout and price checks after
        // it read loaded data.
        StandIn.waitFor(() -> "北欧布艺沙发".equals(name.getText().toString()));
        // For this group-buy product the group-buy bar is shown and the ordinary bottom bar is
        // hidden.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_pin_tuan).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_bottom_ordinary).getVisibility());
        assertEquals("已有6人参团", ((TextView) activity.findViewById(R.id.tv_order_count)).getText().toString());
        assertEquals("¥3980", ((TextView) activity.findViewById(R.id.tv_money_first)).getText().toString());

        // The seeded user follows this goods: a tap unfollows it at the stand-in, another follows again.
        final View follow = activity.findViewById(R.id.icon_collection);
        // A selected icon means followed. Waiting for it first makes sure the starting state is
        // loaded before a tap flips it.
        StandIn.waitFor(follow::isSelected);
        Taps.tap(follow);
        StandIn.waitFor(() -> !follow.isSelected());
        // followed sends its own status request, so this checks the state kept by StandIn and not
        // only the icon.
        assertFalse(followed("701"));
        Taps.tap(follow);
        StandIn.waitFor(follow::isSelected);
        assertTrue(followed("701"));

        Taps.tap(activity.findViewById(R.id.tv_order));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MineGroupActivty.class.getName(), next.getComponent().getClassName());
        assertEquals("701", next.getStringExtra("product_id"));
        // The join intent carries both the product id and the goods' store id, 504.
        assertEquals("504", next.getStringExtra("COMPANY_STORE_ID"));
    }

    private static boolean followed(String productId) {
        // A one-slot array lets the anonymous callback hand its response back to the waiting test.
        final FollowVo[] status = new FollowVo[1];
        Map<String, Object> map = new HashMap<>();
        map.put("target_id", productId);
        // The follow query is keyed by target_id and type, here the product id and "3".
        map.put("type", "3");
        RequestManager.getInstance().getFollowStatus(RuntimeEnvironment.getApplication(), map, false,
                new RequestCallback<FollowVo>() {
                    @Override
                    public void success(FollowVo followVo) {
                        status[0] = followVo;
                    }

                    @Override
                    public void fail(FollowVo followVo) {
                    }

                    @Override
                    public void exception() {
                    }
                });
        StandIn.waitFor(() -> status[0] != null);
        // isData on the returned status is read as the followed flag.
        return status[0].isData();
    }
}
