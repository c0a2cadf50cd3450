/*
 * Drives the category browser MallClassifyActivity. Given a category name, it lists that
 * category's stores with their order counts. Switching to the goods tab lists goods, and a goods
 * cell opens the goods detail. open starts StandIn, rearms clicks and builds the screen with a
 * CATEGORY_NAME extra that may be null. The last test binds a goods card again for goods without a
 * group buy, and checks that the old-price view the first goods showed is hidden.
 */
package com.selnerel.jiabasha.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.component.parts.parts_building.classify.MallClassifyActivity;
import com.selnerel.jiabasha.component.parts.parts_home.group_shop_detail.GoodsDetailActivity;
import com.selnerel.jiabasha.model.data_models.CompanyVo;
import com.selnerel.jiabasha.model.data_models.ShopVo;
import com.selnerel.jiabasha.testsupport.StandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The category browser: the stores of the category with their order counts, then its goods, a
 * goods cell to the detail; a reused goods card.
 */
@RunWith(RobolectricTestRunner.class)
public class MallClassifyTest {

    /**
     * Shared by all three tests. Passing null puts a null extra, which the second test uses to
     * open the browser without a category.
     */
    private MallClassifyActivity open(String categoryName) {
        StandIn.start();
        StandIn.rearmClicks();
        Intent intent = new Intent().putExtra("CATEGORY_NAME", categoryName);
        return Robolectric.buildActivity(MallClassifyActivity.class, intent).setup().get();
    }

    @Test
    public void storesThenGoodsOfTheCategory() {
        MallClassifyActivity activity = open("家具家居");
        final ListView stores = (ListView) activity.findViewById(R.id.lv_store_list);
        // Exactly one store belongs to 家具家居, and it must be 宜居家具.
        StandIn.waitFor(() -> stores.getAdapter().getCount() == 1);
        assertEquals("宜居家具", ((CompanyVo) stores.getAdapter().getItem(0)).getStore_name());
        // With no convertView, getView inflates a fresh row, and the order-count text must hold "|
        // 1订单 |" for this store.
        TextView counts = stores.getAdapter().getView(0, null, stores).findViewById(R.id.tv_common_appointment_bill);
        assertTrue(counts.getText().toString().contains("| 1订单 |"));
        // Before the goods tab, the left tab shows the requested category name.
        assertEquals("家具家居", ((TextView) activity.findViewById(R.id.tv_left_tab)).getText().toString());
        // The banner shows only after its own load, so its visibility is awaited.
        StandIn.waitFor(() -> activity.findViewById(R.id.banner).getVisibility() == View.VISIBLE);

        // The goods tab lists the goods of its own (level 2) first category, 家具.
        Taps.tap(activity.findViewById(R.id.tv_goods));
        final ListView goods = (ListView) activity.findViewById(R.id.gv_goods_list);
        StandIn.waitFor(() -> goods.getAdapter().getCount() == 1
                && "北欧布艺沙发".equals(((ShopVo) goods.getAdapter().getItem(0)).getProduct_name()));
        // After switching to goods, the left tab title changes to the goods' first category.
        assertEquals("家具", ((TextView) activity.findViewById(R.id.tv_left_tab)).getText().toString());

        View row = goods.getAdapter().getView(0, null, goods);
        // The tap goes to ll_left inside the row, since the row view itself is not the click
        // target.
        Taps.tap(row.findViewById(R.id.ll_left));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("701", next.getStringExtra("PRODUCT_DETAIL_ID"));
    }

    @Test
    public void withoutCategoryNameTheFirstCategoryIsBrowsed() {
        MallClassifyActivity activity = open(null);
        final ListView stores = (ListView) activity.findViewById(R.id.lv_store_list);
        // 装修公司 (2083) is the first store category: three stores, two of them in this city.
        StandIn.waitFor(() -> stores.getAdapter().getCount() > 0);
        // With no name given, the left tab shows the first store category.
        assertEquals("装修公司", ((TextView) activity.findViewById(R.id.tv_left_tab)).getText().toString());
        Taps.tap(activity.findViewById(R.id.tv_goods));
        final ListView goods = (ListView) activity.findViewById(R.id.gv_goods_list);
        // The goods tab of that first category still lists one goods.
        StandIn.waitFor(() -> goods.getAdapter().getCount() == 1);
    }

    @Test
    public void aGoodsCardReusedForGoodsWithoutAGroupBuyShowsNoStruckPrice() {
        MallClassifyActivity activity = open("建材");
        Taps.tap(activity.findViewById(R.id.tv_goods));
        final ListView goods = (ListView) activity.findViewById(R.id.gv_goods_list);
        // 仿古地砖 (a group buy) and 大理石墙砖, then 实木复合地板 alone.
        StandIn.waitFor(() -> goods.getAdapter().getCount() == 2);
        // Bound with no convertView, this card shows the first goods, a group buy, so its old
        // price is visible.
        View card = goods.getAdapter().getView(0, null, goods);
        assertEquals(View.VISIBLE, card.findViewById(R.id.tv_old_price1).getVisibility());
        // Passing card as convertView rebinds that same view for the second goods. The return
        // value is ignored because the assert reads card itself.
        goods.getAdapter().getView(1, card, goods);
        // The adapter must hide the old price on each bind of goods without a group buy, not only
        // show it for group buys.
        assertEquals(View.GONE, card.findViewById(R.id.tv_old_price1).getVisibility());
    }
}
