package com.selnerel.jiabasha.storepages;

import static com.selnerel.jiabasha.testsupport.Screens.next;
import static com.selnerel.jiabasha.testsupport.Screens.open;
import static com.selnerel.jiabasha.testsupport.Screens.toastText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.api.Constants;
import com.selnerel.jiabasha.common.UIHelper;
import com.selnerel.jiabasha.component.parts.parts_building.designer.DesignerDetailActivity;
import com.selnerel.jiabasha.component.parts.parts_building.merchant.MerchantDetailActivity;
import com.selnerel.jiabasha.component.parts.parts_case.authentication_information.AuthenticationActivity;
import com.selnerel.jiabasha.component.parts.parts_case.branch_information.BranchActivity;
import com.selnerel.jiabasha.component.parts.parts_case.company_comment.CommentActivity;
import com.selnerel.jiabasha.component.parts.parts_case.free_check_house.FreeCheckHouseActivity;
import com.selnerel.jiabasha.component.parts.parts_case.shop_for_gift.ShopForGiftActivity;
import com.selnerel.jiabasha.model.data_models.ShopVo;
import com.selnerel.jiabasha.testsupport.StandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The store pages, each reached from a store's page, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class StorePagesTest {

    /**
     * Opens the store page with the id as the COMPANY_STORE_ID extra and returns only once the
     * store name view has text, so callers start from a page whose first answer has been applied.
     */
    private static MerchantDetailActivity store(String storeId) {
        final MerchantDetailActivity store = open(MerchantDetailActivity.class,
                new Intent().putExtra(Constants.COMPANY_STORE_ID, storeId));
        StandIn.waitFor(() -> ((TextView) store.findViewById(R.id.tv_store_name)).length() > 0);
        return store;
    }

    /**
     * Reads a view's current text; the id must belong to a TextView on that screen.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void storePageShowsGoodsByCategoryReviewsAndFollows() {
        // login() calls start() itself, then saves the seeded user's details and token before the
        // store page sends any request.
        StandIn.login();
        MerchantDetailActivity store = store("502");
        assertEquals("欧派橱柜", text(store, R.id.tv_store_name));
        final GridView goods = (GridView) store.findViewById(R.id.gv_company_detail_decoraiton);
        final ListView reviews = (ListView) store.findViewById(R.id.lv_company_detail_user);
        final TextView follow = (TextView) store.findViewById(R.id.tv_navi_follow);
        // The three conditions are awaited together: 3 goods, 2 reviews and the follow label
        // already showing "已关注".
        StandIn.waitFor(() -> goods.getAdapter().getCount() == 3 && reviews.getAdapter().getCount() == 2
                && "已关注".equals(follow.getText().toString()));

        // Category 衣柜 in the goods filter leaves its one product.
        store.findViewById(R.id.fl_left_layout).performClick();
        // This list is only looked up after the tap on the filter layout.
        ListView cates = (ListView) store.findViewById(R.id.lv_list);
        // Position and id are both 2, the third category row; getView builds a fresh row view only
        // to pass as the clicked view.
        cates.performItemClick(cates.getAdapter().getView(2, null, cates), 2, 2);
        // Picking the category reloads the grid, so the wait covers both the single row and which
        // product it holds.
        StandIn.waitFor(() -> goods.getAdapter().getCount() == 1
                && "对开门冰箱".equals(((ShopVo) goods.getAdapter().getItem(0)).getProduct_name()));

        // Tapping follow on a store already followed turns the label back to "关注".
        follow.performClick();
        StandIn.waitFor(() -> "关注".equals(follow.getText().toString()));
        store.findViewById(R.id.tv_free_order).performClick();
        // The free check screen gets the store id "502" under FREE_CHECK_ID, not under
        // COMPANY_STORE_ID.
        assertEquals("502", next(store, FreeCheckHouseActivity.class).getStringExtra("FREE_CHECK_ID"));
    }

    @Test
    public void designerTeamFromTheStorePage() {
        StandIn.start();
        MerchantDetailActivity store = store("501");
        GridView teams = (GridView) store.findViewById(R.id.gv_designer);
        // Taps the first team tile, position 0 with id 0.
        teams.performItemClick(teams.getAdapter().getView(0, null, teams), 0, 0);
        // The team screen is built from the Intent the store page started, so it receives exactly
        // the extras that page set.
        final DesignerDetailActivity team = open(DesignerDetailActivity.class, next(store, DesignerDetailActivity.class));
        final ListView cases = (ListView) team.findViewById(R.id.lv_designer_detail_case);
        final ListView members = (ListView) team.findViewById(R.id.lv_designer_detail_member);
        StandIn.waitFor(() -> cases.getAdapter().getCount() == 2 && members.getAdapter().getCount() == 2
                && text(team, R.id.tv_teamName).length() > 0);
        assertEquals("美家精英设计团队", text(team, R.id.tv_teamName));
        assertEquals("美家装饰", text(team, R.id.tv_merchantName));

        // The merchant row leads back to a store page, and the assertion checks it carries the
        // same id "501" the test started from.
        team.findViewById(R.id.rl_merchantDetail).performClick();
        assertEquals("501", next(team, MerchantDetailActivity.class).getStringExtra(Constants.COMPANY_STORE_ID));
    }

    @Test
    public void certificationFromTheStorePage() {
        StandIn.start();
        MerchantDetailActivity store = store("501");
        store.findViewById(R.id.tv_store_auth).performClick();
        final AuthenticationActivity auth = open(AuthenticationActivity.class, next(store, AuthenticationActivity.class));
        final RecyclerView pictures = (RecyclerView) auth.findViewById(R.id.rv_zizhi);
        // The adapter is only checked for presence, so the item count is read once, right after
        // the wait returns.
        StandIn.waitFor(() -> pictures.getAdapter() != null);
        assertEquals(2, pictures.getAdapter().getItemCount());
        assertEquals("美家装饰成立于2005年，专注家居服务。", text(auth, R.id.tv_company_introduce));
        assertEquals("环保材料，品牌直供。", text(auth, R.id.tv_company_material));
    }

    @Test
    public void branchesFromTheStorePage() {
        StandIn.start();
        MerchantDetailActivity store = store("501");
        store.findViewById(R.id.tv_store_address).performClick();
        final BranchActivity branches = open(BranchActivity.class, next(store, BranchActivity.class));
        final ListView list = (ListView) branches.findViewById(R.id.lv_branch_lv);
        StandIn.waitFor(() -> list.getAdapter().getCount() == 2);
        // The heading pairs the merchant name with the branch count, matching the 2 rows awaited
        // above.
        assertEquals("美家装饰共有2家分店", text(branches, R.id.tv_branch_num));
    }

    @Test
    public void reviewDetailFromAReviewRow() {
        StandIn.start();
        MerchantDetailActivity store = store("501");
        final ListView reviews = (ListView) store.findViewById(R.id.lv_company_detail_user);
        StandIn.waitFor(() -> reviews.getAdapter().getCount() == 2);
        // Taps the second review, position 1.
        reviews.performItemClick(reviews.getAdapter().getView(1, null, reviews), 1, 1);
        final CommentActivity review = open(CommentActivity.class, next(store, CommentActivity.class));
        StandIn.waitFor(() -> text(review, R.id.tv_comment_item_name).length() > 0);
        assertEquals("王先生", text(review, R.id.tv_comment_item_name));
        assertEquals("设计很用心，施工准时，推荐！", text(review, R.id.tv_comment_item_comment));
        // The picture grid's count is read without a wait of its own, once the reviewer's name has
        // appeared.
        assertEquals(2, ((GridView) review.findViewById(R.id.comment_gv)).getAdapter().getCount());
    }

    @Test
    public void shopForGiftAsksForItsInput() {
        StandIn.start();
        // A bare Activity is the screen the link is opened from, so next can read the Intent
        // started from it.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // The title and content query parameters become the texts of tv_tag and
        // tv_shop_gift_content.
        UIHelper.forwardWeb(from, "jbs://shop_for_gift/?title=换礼&content=凭订单号领取");
        ShopForGiftActivity gift = open(ShopForGiftActivity.class, next(from, ShopForGiftActivity.class));
        assertEquals("换礼", text(gift, R.id.tv_tag));
        assertEquals("凭订单号领取", text(gift, R.id.tv_shop_gift_content));
        gift.findViewById(R.id.tv_shop_gift_top_receiver).performClick();
        // Idling lets the toast raised by the tap be shown before toastText reads it from the
        // toast's own layout.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(toastText().startsWith("请填写"));
    }
}
