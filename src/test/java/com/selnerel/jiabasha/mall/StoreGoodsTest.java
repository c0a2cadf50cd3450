/*
 * Checks two ways of listing a store's goods against StandIn data. ProductsActivity, given only
 * store 502, must list its 3 goods. FullSetActivity, given the store, a selected category id and a
 * JSON list of the store's categories, must list the 2 goods of category 801 and show that
 * category's name as its title. Choosing the second entry of the category filter must then reload
 * the goods to the single item of category 802 and change the title.
 */
package com.selnerel.jiabasha.mall;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;

import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.api.Constants;
import com.selnerel.jiabasha.component.parts.parts_case.full_set.FullSetActivity;
import com.selnerel.jiabasha.component.parts.parts_home.all_products.ProductsActivity;
import com.selnerel.jiabasha.model.data_models.ShopVo;
import com.selnerel.jiabasha.testsupport.StandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A store's goods: all of them, and those of chosen store categories. */
@RunWith(RobolectricTestRunner.class)
public class StoreGoodsTest {

    @Test
    public void allGoodsAndGoodsOfACategory() {
        StandIn.start();
        StandIn.rearmClicks();
        Intent all = new Intent().putExtra(Constants.FULL_STORE_ID, "502");
        ProductsActivity products = Robolectric.buildActivity(ProductsActivity.class, all).setup().get();
        final GridView grid = (GridView) products.findViewById(R.id.product_gv);
        // The adapter is used without a null check, so it must already be set when the screen is
        // created; the wait covers the goods arriving.
        StandIn.waitFor(() -> grid.getAdapter().getCount() == 3);

        // FULL_SCATES_ID picks which entry of FULL_SCATES_LIST is current. The list is JSON text
        // giving each category's id, store and name, and the page title is taken from the matching
        // entry.
        Intent some = new Intent().putExtra(Constants.FULL_STORE_ID, "502")
                .putExtra(Constants.FULL_SCATES_ID, "801")
                .putExtra(Constants.FULL_SCATES_LIST, "[{\"scate_id\":\"801\",\"store_id\":\"502\",\"scate_name\":\"整体橱柜\"},"
                        + "{\"scate_id\":\"802\",\"store_id\":\"502\",\"scate_name\":\"衣柜\"}]");
        FullSetActivity fullSet = Robolectric.buildActivity(FullSetActivity.class, some).setup().get();
        final GridView goods = (GridView) fullSet.findViewById(R.id.gv_full_set_decoration);
        StandIn.waitFor(() -> goods.getAdapter().getCount() == 2);
        assertEquals("整体橱柜", ((TextView) fullSet.findViewById(R.id.tv_name)).getText().toString());

        // Choosing 衣柜 in the category filter reloads the goods of that category.
        Taps.tap(fullSet.findViewById(R.id.tv_full_set_type));
        // The gv filter grid is looked up only after the tap on the type field, which brings up
        // the category choices.
        GridView types = (GridView) fullSet.findViewById(R.id.gv);
        // Position 1 is the second JSON entry, 802 衣柜. performItemClick fires the grid's item
        // listener the way a user's choice would.
        types.performItemClick(types.getAdapter().getView(1, null, types), 1, 1);
        // The wait checks both the count and the first product's name, so it cannot pass early on
        // an old list of the same size.
        StandIn.waitFor(() -> goods.getAdapter().getCount() == 1
                && "对开门冰箱".equals(((ShopVo) goods.getAdapter().getItem(0)).getProduct_name()));
        assertEquals("衣柜", ((TextView) fullSet.findViewById(R.id.tv_name)).getText().toString());
    }
}
