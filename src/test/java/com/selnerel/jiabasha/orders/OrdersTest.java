/*
 * Drives the order screens under Robolectric, with a login before each test. Most tests start from
 * myOrders, which opens the order list and waits for rows. Rows are found by their flattened text
 * through row and text, and they are tapped through tap, which runs the main looper after each
 * click. The next started Intent is read from the shadow activity and opened by hand with
 * Screens.open. Several tests then check what an earlier step stored: a review read back through
 * the store's review list, a saved cash-back form, or a new amount in a freshly opened order list.
 */
package com.selnerel.jiabasha.orders;

import static com.selnerel.jiabasha.testsupport.Screens.open;
import static com.selnerel.jiabasha.testsupport.Screens.toastText;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.obrirex.hunbasha.component.http.RequestCallback;
import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.common.RequestManager;
import com.selnerel.jiabasha.component.parts.parts_mine.look_pic.ScanPicActivity;
import com.selnerel.jiabasha.component.parts.parts_mine.order.LocaleOrderActivity;
import com.selnerel.jiabasha.component.parts.parts_mine.order.MyOrderActivity;
import com.selnerel.jiabasha.component.parts.parts_mine.order.detail.OrderDetailActivity;
import com.selnerel.jiabasha.component.parts.parts_mine.order_cashBack.OrderCashBackActivity;
import com.selnerel.jiabasha.component.parts.parts_mine.order_evaluate.OrderEvaluateActivity;
import com.selnerel.jiabasha.component.parts.parts_mine.upload_order.UploadOrderActivity;
import com.selnerel.jiabasha.component.parts.parts_mine.upload_order.chose_shop.ChoseShopActivity;
import com.selnerel.jiabasha.model.data_models.CommentVo;
import com.selnerel.jiabasha.model.data_result.ShopCommentResult;
import com.selnerel.jiabasha.testsupport.StandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

/** My orders, an order's detail, cash-back, review, upload / edit, locale orders, pictures. */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest {

    @Before
    public void setUp() {
        // Runs before each test, so every screen opened below sees a logged-in user.
        StandIn.login();
    }

    /**
     * Opens a new order list each time and returns only once its adapter has at least one row.
     * Tests call it again to see data changed since the first list was opened.
     */
    private static MyOrderActivity myOrders() {
        MyOrderActivity a = open(MyOrderActivity.class, new Intent());
        StandIn.waitFor(() -> lv(a).getAdapter() != null && lv(a).getAdapter().getCount() > 0);
        return a;
    }

    /** A tap, then the main looper runs (ButterKnife's click debounce re-arms there). */
    private static void tap(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static ListView lv(Activity a) {
        return (ListView) a.findViewById(R.id.lv_myorder);
    }

    /** The row of the order list whose text holds the given piece. */
    private static View row(MyOrderActivity a, String text) {
        ListView lv = lv(a);
        // Each row is built with getView(i, null, lv) instead of being read from the list's
        // children, so rows that are not laid out on screen are found too. The first row whose
        // flattened text contains the piece is returned.
        for (int i = 0; i < lv.getAdapter().getCount(); i++) {
            View v = lv.getAdapter().getView(i, null, lv);
            if (text(v).contains(text)) {
                return v;
            }
        }
        throw new AssertionError("no order row with " + text);
    }

    /**
     * Flattens a view tree into its TextView texts in child order, each followed by '|'. For
     * example, texts A and 1501 give 'A|1501|', so a search for '|1501|' matches a whole text 1501
     * that follows another text, and not a longer number that contains 1501.
     */
    private static String text(View v) {
        if (v instanceof TextView) {
            return ((TextView) v).getText() + "|";
        }
        StringBuilder sb = new StringBuilder();
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                sb.append(text(g.getChildAt(i)));
            }
        }
        return sb.toString();
    }

    private static String shown(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void myOrdersShowRowsAndLoadMoreAddsNoRepeat() {
        MyOrderActivity a = myOrders();
        View row = row(a, "|1501|");
        assertTrue(text(row).contains("商家： 欧派橱柜|"));
        assertTrue(text(row).contains("待确认|"));
        assertTrue(text(row).contains("展会订单|"));
        assertTrue(text(row).contains("订单金额：32000元|"));
        // The pending order 1501 offers a change (修改订单) and hides the return button, while the
        // 4980 row shows the return button.
        assertEquals(View.GONE, row.findViewById(R.id.tv_return_btn).getVisibility());
        assertEquals("修改订单", ((TextView) row.findViewById(R.id.tv_comment_btn)).getText().toString());
        View paid = row(a, "4980");
        assertEquals(View.VISIBLE, paid.findViewById(R.id.tv_return_btn).getVisibility());

        // scrolling to the end asks for the next page, which adds nothing new
        int count = lv(a).getAdapter().getCount();
        // The scroll listener is called directly with SCROLL_STATE_IDLE, in place of a finger
        // scrolling to the list's end.
        shadowOf(lv(a)).getOnScrollListener().onScrollStateChanged(lv(a), AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        // A wait on the clock alone is a fixed pause of 1.5 seconds. It gives the next-page
        // request time to answer before the count is compared; a shorter pause could pass before
        // any rows arrived.
        long end = System.currentTimeMillis() + 1500;
        StandIn.waitFor(() -> System.currentTimeMillis() > end);
        assertEquals(count, lv(a).getAdapter().getCount());
    }

    @Test
    public void orderDetailShowsTheOrderAndItsButtons() {
        MyOrderActivity list = myOrders();
        // The row tap must start the detail screen with ORDER_ID 1501. Robolectric only records
        // the start, so the Intent is opened by hand.
        tap(row(list, "|1501|"));
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals("1501", next.getStringExtra("ORDER_ID"));
        OrderDetailActivity a = open(OrderDetailActivity.class, next);
        // The store name appearing marks that the detail has loaded; the checks below read fields
        // filled by the same answer.
        StandIn.waitFor(() -> "欧派橱柜".equals(shown(a, R.id.tv_order_detail_name)));
        assertEquals("订单金额：32000元", shown(a, R.id.tv_order_price));
        assertEquals("修改订单", shown(a, R.id.tv_comment_btn));
        assertEquals(View.GONE, a.findViewById(R.id.tv_return_btn).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.iv_order_photo).getVisibility());
        tap(a.findViewById(R.id.iv_order_photo));
        Intent pic = shadowOf(a).getNextStartedActivity();
        // Only the end of the address is checked, so the assertion does not depend on its host
        // part.
        assertTrue(pic.getStringExtra("BIG_PHOTO_LIST").endsWith("/img/contract1601.png"));
    }

    @Test
    public void cashBackNeedsAllFieldsAndIsSaved() {
        OrderCashBackActivity a = open(OrderCashBackActivity.class, new Intent().putExtra("order_id", "1502"));
        StandIn.waitFor(() -> true);
        ((EditText) a.findViewById(R.id.et_card_number)).setText("6222000011112222");
        ((EditText) a.findViewById(R.id.et_card_bank)).setText("工商银行");
        ((EditText) a.findViewById(R.id.et_person_name)).setText("张三");
        ((EditText) a.findViewById(R.id.et_person_id)).setText("");
        tap(a.findViewById(R.id.tv_cash_back_submit));
        assertEquals("请填写完整的返现信息", toastText());

        ((EditText) a.findViewById(R.id.et_person_id)).setText("310000199001010000");
        tap(a.findViewById(R.id.tv_open_addr));
        // The city picker is an ExpandableListView in the latest dialog. performItemClick takes a
        // flat position, which shifts as groups expand, so the first child of group 2 is converted
        // with getFlatListPosition after expanding that group.
        ExpandableListView cities = (ExpandableListView) ShadowDialog.getLatestDialog().findViewById(R.id.elv_city);
        cities.expandGroup(2);
        int flat = cities.getFlatListPosition(ExpandableListView.getPackedPositionForChild(2, 0));
        cities.performItemClick(null, flat, 0);
        assertEquals("上海市", shown(a, R.id.tv_open_addr));
        tap(a.findViewById(R.id.tv_cash_back_submit));
        // After a complete submit the test waits for a dialog with a tv_message view; that
        // dialog's tv_cancle button then finishes the screen.
        StandIn.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_message) != null);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancle));
        assertTrue(a.isFinishing());

        // A second screen for the same order must show the saved bank and city. This shows the
        // submit stored them, and the first screen did not just hold them in its fields.
        OrderCashBackActivity again = open(OrderCashBackActivity.class, new Intent().putExtra("order_id", "1502"));
        StandIn.waitFor(() -> "工商银行".equals(shown(again, R.id.et_card_bank)));
        assertEquals("上海市", shown(again, R.id.tv_open_addr));
    }

    @Test
    public void reviewShowsOnTheStoreAndCanBeEdited() throws Exception {
        MyOrderActivity list = myOrders();
        // The comment button on the 4980 row opens the review form for its store.
        tap(row(list, "4980").findViewById(R.id.tv_comment_btn));
        Intent next = shadowOf(list).getNextStartedActivity();
        OrderEvaluateActivity a = open(OrderEvaluateActivity.class, next);
        assertEquals("宜居家具", shown(a, R.id.tv_shop_name));
        ((EditText) a.findViewById(R.id.et_content)).setText("沙发很舒服");
        ((RatingBar) a.findViewById(R.id.rb_score)).setRating(4);
        pickPicture(a, "review.png");
        tap(a.findViewById(R.id.tv_evaluate_commit));
        StandIn.waitFor(() -> "点评成功".equals(toastText()));
        // The review is read back through the store's review list for store 504, not from the
        // screen, so the check covers what was stored. The score set with setRating(4) must come
        // back as 4.
        CommentVo review = storeReview("504", "沙发很舒服");
        assertEquals(4f, review.getScore(), 0f);

        MyOrderActivity again = myOrders();
        View row = row(again, "4980");
        // A freshly opened list must now label the same row's button 修改点评. Tapping it opens the
        // form filled with the old text.
        assertEquals("修改点评", ((TextView) row.findViewById(R.id.tv_comment_btn)).getText().toString());
        tap(row.findViewById(R.id.tv_comment_btn));
        OrderEvaluateActivity edit = open(OrderEvaluateActivity.class, shadowOf(again).getNextStartedActivity());
        StandIn.waitFor(() -> "沙发很舒服".equals(shown(edit, R.id.et_content)));
        ((EditText) edit.findViewById(R.id.et_content)).setText("沙发很舒服，送货快");
        tap(edit.findViewById(R.id.tv_evaluate_commit));
        StandIn.waitFor(() -> "修改点评成功".equals(toastText()));
        // storeReview asserts that the edited text is found, so its return value is not needed
        // here.
        storeReview("504", "沙发很舒服，送货快");
    }

    /** Picks a picture from the gallery for the screen's pictures; the picked file stays as it was. */
    private static void pickPicture(Activity a, String name) throws IOException {
        // Writes a real 40x40 PNG into the cache directory so the screen can decode it. Its bytes
        // are kept to prove afterwards that the pick left the file unchanged.
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        FileOutputStream out = new FileOutputStream(picture);
        Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        byte[] picked = Files.readAllBytes(picture.toPath());
        RecyclerView pics = (RecyclerView) a.findViewById(R.id.rv_pics);
        // Item 0 of the picture grid is created and bound by hand through the adapter, not taken
        // from the RecyclerView's children, so it does not depend on a layout pass. Tapping its
        // image must open the chooser dialog.
        RecyclerView.ViewHolder add = pics.getAdapter().createViewHolder(pics, pics.getAdapter().getItemViewType(0));
        pics.getAdapter().bindViewHolder(add, 0);
        tap(add.itemView.findViewById(R.id.image));
        Dialog choose = ShadowDialog.getLatestDialog();
        // tv_album starts the gallery pick. Its result is fed back with the file's Uri as data,
        // the form a gallery result takes.
        tap(choose.findViewById(R.id.tv_album));
        Intent pick = shadowOf(a).getNextStartedActivity();
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // The adapter growing to two items marks that the picked picture has been taken in.
        StandIn.waitFor(() -> pics.getAdapter().getItemCount() == 2);
        assertArrayEquals(picked, Files.readAllBytes(picture.toPath()));
    }

    /** The store's review with the text, as the store's review list reads it. */
    private static CommentVo storeReview(String storeId, String content) {
        // One-element arrays let the anonymous callback write results back to this method. done is
        // set on success, fail and exception alike, so the wait below ends whatever the outcome.
        final CommentVo[] found = new CommentVo[1];
        final boolean[] done = new boolean[1];
        Map<String, Object> map = new HashMap<>();
        map.put("store_id", storeId);
        // Page 0 with size 50 reads the first fifty reviews only, so a review beyond them would
        // not be found.
        map.put("page", "0");
        map.put("size", "50");
        RequestManager.getInstance().getMallDpList(RuntimeEnvironment.getApplication(), map, false, new RequestCallback<ShopCommentResult>() {
            @Override
            public void success(ShopCommentResult result) {
                for (CommentVo vo : result.getData().getData()) {
                    // When several reviews share the text, the last match in the list is kept.
                    if (content.equals(vo.getRr_content())) {
                        found[0] = vo;
                    }
                }
                done[0] = true;
            }

            @Override
            public void fail(ShopCommentResult result) {
                done[0] = true;
            }

            @Override
            public void exception() {
                done[0] = true;
            }
        });
        StandIn.waitFor(() -> done[0]);
        // A failed request, or one with no matching text, leaves found null and fails here with
        // the text in the message.
        assertTrue("no review " + content, found[0] != null);
        return found[0];
    }

    @Test
    public void orderUploadedForAReservedStoreShowsInMyOrders() throws Exception {
        MyOrderActivity list = myOrders();
        tap(list.findViewById(R.id.tv_submit_order));
        UploadOrderActivity a = open(UploadOrderActivity.class, shadowOf(list).getNextStartedActivity());
        tap(a.findViewById(R.id.tv_choice_shop));
        // The store list is in a dialog that shows up once the reserved stores have loaded, so the
        // wait is on its dialog_apply_lv view.
        StandIn.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.dialog_apply_lv) != null);
        ListView shops = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_apply_lv);
        // Picks the first store. Its name, read back from the screen, is used below to find the
        // new order's row.
        shops.performItemClick(shops.getAdapter().getView(0, null, shops), 0, 0);
        String store = shown(a, R.id.tv_choice_shop);
        assertFalse(store.isEmpty());
        // without an amount the order is refused
        tap(a.findViewById(R.id.tv_upload_commit));
        StandIn.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertFalse(a.isFinishing());
        ((EditText) a.findViewById(R.id.et_order_price)).setText("12345");

        pickPicture(a, "contract.png");

        tap(a.findViewById(R.id.tv_upload_commit));
        // A submit that succeeds finishes the screen, so finishing is the sign that the order was
        // accepted.
        StandIn.waitFor(a::isFinishing);
        MyOrderActivity again = myOrders();
        // row throws when no row matches, so finding the amount 12345 is itself the check that the
        // new order is listed.
        View row = row(again, "订单金额：12345元");
        assertTrue(text(row).contains("商家： " + store + "|"));
        tap(row);
        OrderDetailActivity detail = open(OrderDetailActivity.class, shadowOf(again).getNextStartedActivity());
        StandIn.waitFor(() -> store.equals(shown(detail, R.id.tv_order_detail_name)));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.iv_order_photo).getVisibility());
    }

    @Test
    public void orderEditedFromTheListKeepsTheNewAmount() {
        MyOrderActivity list = myOrders();
        // On the pending row, the same button opens the upload screen in edit mode. The id is
        // passed as order_id in lower case, unlike the detail screen's ORDER_ID.
        tap(row(list, "|1501|").findViewById(R.id.tv_comment_btn));
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals("1501", next.getStringExtra("order_id"));
        UploadOrderActivity a = open(UploadOrderActivity.class, next);
        // A filled price field marks that the order being edited has loaded.
        StandIn.waitFor(() -> shown(a, R.id.et_order_price).length() > 0);
        assertEquals("欧派橱柜", shown(a, R.id.tv_choice_shop));
        ((EditText) a.findViewById(R.id.et_order_price)).setText("33000");
        tap(a.findViewById(R.id.tv_upload_commit));
        StandIn.waitFor(a::isFinishing);
        assertEquals("修改成功！", toastText());
        row(myOrders(), "订单金额：33000元");
    }

    @Test
    public void storeChosenFromTheAppointmentsGetsTheOrder() {
        UploadOrderActivity a = open(UploadOrderActivity.class, new Intent());
        tap(a.findViewById(R.id.title_bar_right_txt));
        // The title bar's right text starts the store chooser for a result with request code 211.
        // The same Intent is used below to deliver the chooser's result.
        ShadowActivity.IntentForResult started = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(211, started.requestCode);
        Intent next = started.intent;
        ChoseShopActivity chose = open(ChoseShopActivity.class, next);
        ListView shops = (ListView) chose.findViewById(R.id.lv_chose_shop);
        StandIn.waitFor(() -> shops.getAdapter() != null && shops.getAdapter().getCount() > 0);
        View first = shops.getAdapter().getView(0, null, shops);
        String store = ((TextView) first.findViewById(R.id.tv_shop_name)).getText().toString();
        // Picking a row finishes the chooser. Its result code and Intent, as recorded by
        // Robolectric, are delivered to the upload screen by hand.
        shops.performItemClick(first, 0, 0);
        assertTrue(chose.isFinishing());
        shadowOf(a).receiveResult(next, shadowOf(chose).getResultCode(), shadowOf(chose).getResultIntent());
        assertEquals(store, shown(a, R.id.tv_choice_shop));
        ((EditText) a.findViewById(R.id.et_order_price)).setText("777");
        tap(a.findViewById(R.id.tv_upload_commit));
        StandIn.waitFor(a::isFinishing);
        View row = row(myOrders(), "订单金额：777元");
        assertTrue(text(row).contains("商家： " + store + "|"));
        // An order whose store came from the chooser is listed as 商城订单, while order 1501 shows
        // 展会订单.
        assertTrue(text(row).contains("商城订单|"));
    }

    @Test
    public void localeOrdersShowTheirEmptyList() {
        MyOrderActivity list = myOrders();
        tap(list.findViewById(R.id.title_bar_right_txt));
        Intent next = shadowOf(list).getNextStartedActivity();
        LocaleOrderActivity a = open(LocaleOrderActivity.class, next);
        // No locale orders come back, so the no-data layout is shown and the list adapter is
        // empty.
        assertEquals(View.VISIBLE, a.findViewById(R.id.base_nodata_layout).getVisibility());
        assertEquals(0, ((ListView) a.findViewById(R.id.lv_locale_order)).getAdapter().getCount());
    }

    @Test
    public void picturesPageWithTheirCount() {
        LocaleOrderActivity host = open(LocaleOrderActivity.class, new Intent());
        // Three comma-separated addresses with start index 1. The counter is one-based, so it
        // reads 2/3, while the pager's current item is 1.
        ScanPicActivity.start(host, "http://127.0.0.1/a.png,http://127.0.0.1/b.png,http://127.0.0.1/c.png", 1);
        Intent next = shadowOf(host).getNextStartedActivity();
        ScanPicActivity a = open(ScanPicActivity.class, next);
        assertEquals("2/3", shown(a, R.id.tv_position));
        ViewPager pager = (ViewPager) a.findViewById(R.id.vp_scan_pic);
        assertEquals(1, pager.getCurrentItem());
        // Moving the pager to item 2 must update the counter to 3/3.
        pager.setCurrentItem(2);
        assertEquals("3/3", shown(a, R.id.tv_position));
    }
}
