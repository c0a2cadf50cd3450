package com.selnerel.jiabasha.mall;

import static org.junit.Assert.assertEquals;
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

/** The category browser: the stores of the category, then its goods, a goods cell to the detail. */
@RunWith(RobolectricTestRunner.class)
public class MallClassifyTest {

    private MallClassifyActivity open(String categoryName) {
        StandIn.start();
        StandIn.rearmClicks();
        Intent intent = new Intent().putExtra("CATEGORY_NAME", categoryName);
        return Robolectric.buildActivity(MallClassifyActivity.class, intent).setup().get();
    }

    @Test
    public void storesThenGoodsOfTheCategory() {
        MallClassifyActivity activity = open("卫浴陶瓷");
        final ListView stores = (ListView) activity.findViewById(R.id.lv_store_list);
        StandIn.waitFor(() -> stores.getAdapter().getCount() == 1);
        assertEquals("马可波罗瓷砖", ((CompanyVo) stores.getAdapter().getItem(0)).getStore_name());
        assertEquals("卫浴陶瓷", ((TextView) activity.findViewById(R.id.tv_left_tab)).getText().toString());
        StandIn.waitFor(() -> activity.findViewById(R.id.banner).getVisibility() == View.VISIBLE);

        // The goods tab lists the goods of its own (level 2) first category, 家具.
        Taps.tap(activity.findViewById(R.id.tv_goods));
        final ListView goods = (ListView) activity.findViewById(R.id.gv_goods_list);
        StandIn.waitFor(() -> goods.getAdapter().getCount() == 1
                && "北欧布艺沙发".equals(((ShopVo) goods.getAdapter().getItem(0)).getProduct_name()));
        assertEquals("家具", ((TextView) activity.findViewById(R.id.tv_left_tab)).getText().toString());

        View row = goods.getAdapter().getView(0, null, goods);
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
        assertEquals("装修公司", ((TextView) activity.findViewById(R.id.tv_left_tab)).getText().toString());
        Taps.tap(activity.findViewById(R.id.tv_goods));
        final ListView goods = (ListView) activity.findViewById(R.id.gv_goods_list);
        StandIn.waitFor(() -> goods.getAdapter().getCount() == 1);
    }
}
