/*
 * Checks the exhibition screens as the user that StandIn.login signs in. The screens covered are
 * the catalogue page and booth map, cancelling an appointment, the invite and ticket links, the
 * ticket's QR code, and the scanner result handed to the Mine tab. setUp clears the stored
 * preferences before logging in, so each test starts from the same stored state. A screen opened
 * from another is built from the exact intent the first screen started, after open checks that the
 * intent names it.
 */
package com.selnerel.jiabasha.exhibition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.obrirex.hunbasha.component.scan.CaptureActivity;
import com.obrirex.hunbasha.component.scan.QrFrames;
import com.obrirex.hunbasha.data.UserInfoPreference;
import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.component.common.h5_webview.WebViewActivity;
import com.selnerel.jiabasha.component.menu.HomeActivity;
import com.selnerel.jiabasha.component.menu.common.exhibition.ExhibitionActivity;
import com.selnerel.jiabasha.component.menu.common.exhibition.look_position_pic.LookPositionPicActivity;
import com.selnerel.jiabasha.component.parts.parts_mine.exhibition_appointment.ExhibitionAppointmentActivity;
import com.selnerel.jiabasha.component.parts.parts_mine.exhibition_appointment.cancel.CancelExhibitionActivity;
import com.selnerel.jiabasha.component.parts.parts_mine.go_exhibition_together.ExhibitionTogetherActivity;
import com.selnerel.jiabasha.component.parts.parts_mine.invitation.InvitationActivity;
import com.selnerel.jiabasha.testsupport.StandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The exhibition screens against the stand-in, each logged in as the seeded user (who has a ticket). */
@RunWith(RobolectricTestRunner.class)
public class ExhibitionTest {

    @Before
    public void setUp() {
        // Called for its side effect before the static sharedPreferences field is cleared on the
        // next line.
        UserInfoPreference.getIntence();
        UserInfoPreference.sharedPreferences.edit().clear().commit();
        StandIn.login();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // A navigation that started the wrong screen fails here, before any view lookup on the
        // built activity.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Jobs 1 and 2: inside its hours the ticket tab turns into 录单 and loads the catalogue with the phone; the visiting page's booth map lists its pictures. */
    @Test
    public void exhibitionPageAndBoothMap() {
        ExhibitionActivity exhibition = Robolectric.buildActivity(ExhibitionActivity.class).setup().get();
        // The web view's URL is read only after the tab title has changed, which orders the check
        // after the screen's data is in.
        StandIn.waitFor(() -> text(exhibition, R.id.tv_tab_ticket).equals("录单"));
        WebView web = (WebView) exhibition.findViewById(R.id.webview);
        // The URL path ends in 310900, and its m parameter must be StandIn.PHONE.
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("/h5/catalogue/310900?m=" + StandIn.PHONE));

        exhibition.findViewById(R.id.tv_tab_visit).performClick();
        // Idling runs the work posted by the tab switch, so the visiting page is in place before
        // tv_see is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        View see = exhibition.findViewById(R.id.tv_see);
        Intent[] next = new Intent[1];
        // The tap is repeated inside the wait, because a tap before the page's data arrives starts
        // nothing. The one-slot array lets the lambda hand out the intent it caught.
        StandIn.waitFor(() -> {
            see.performClick();
            return (next[0] = shadowOf(exhibition).getNextStartedActivity()) != null;
        });
        // The booth map is built from the caught intent, so it sees the extras the visiting page
        // set.
        ListView pics = (ListView) open(LookPositionPicActivity.class, next[0]).findViewById(R.id.lv_pic);
        assertEquals(2, pics.getAdapter().getCount());
        // Item 1 is the second picture, held in the adapter as a URL string.
        assertTrue(((String) pics.getAdapter().getItem(1)).endsWith("/img/lookmap1.png"));
    }

    /** Job 3: the appointments list; a row's detail cancels it and the stand-in keeps it cancelled. */
    @Test
    public void expoAppointmentIsCancelled() {
        ExhibitionAppointmentActivity list = Robolectric.buildActivity(ExhibitionAppointmentActivity.class).setup().get();
        ListView rows = (ListView) list.findViewById(R.id.lv_hot_recommed);
        // The adapter may still be null when the wait begins, so it is checked before its count.
        StandIn.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getCount() == 2);
        // The row view's own click listener is fired, not the list's item listener, and it must
        // start the detail for the first order.
        rows.getAdapter().getView(0, null, rows).performClick();
        Intent detailIntent = shadowOf(list).getNextStartedActivity();
        assertEquals("1201", detailIntent.getStringExtra("order_id"));

        CancelExhibitionActivity detail = open(CancelExhibitionActivity.class, detailIntent);
        StandIn.waitFor(() -> text(detail, R.id.state).equals("已预约"));
        assertEquals("美家装饰", text(detail, R.id.tv_shop_name));
        detail.findViewById(R.id.tv_cancel_appointment).performClick();
        // After the cancel tap the state label changes, and then the cancel area must be hidden.
        StandIn.waitFor(() -> text(detail, R.id.state).equals("已取消"));
        assertEquals(View.GONE, detail.findViewById(R.id.ll_cancel).getVisibility());

        // A fresh screen built from the same intent reads the order again. Seeing 已取消 here shows
        // StandIn kept the cancellation, not just the first screen's views.
        CancelExhibitionActivity again = open(CancelExhibitionActivity.class, detailIntent);
        StandIn.waitFor(() -> text(again, R.id.state).equals("已取消"));
    }

    /** Job 4: invite (the user holds a ticket) and get a ticket, each page opened in the web page. */
    @Test
    public void goTogetherOpensInviteAndTicketPages() {
        ExhibitionTogetherActivity together = Robolectric.buildActivity(ExhibitionTogetherActivity.class).setup().get();
        // Checked right after setup, with no wait, so the block is visible from the start.
        assertEquals(View.VISIBLE, together.findViewById(R.id.ll_no_invitation).getVisibility());
        together.findViewById(R.id.tv_invitation).performClick();
        Intent[] next = new Intent[1];
        // The first started intent is kept in the array slot for the asserts that follow.
        StandIn.waitFor(() -> (next[0] = shadowOf(together).getNextStartedActivity()) != null);
        assertEquals(WebViewActivity.class.getName(), next[0].getComponent().getClassName());
        // Only the presence of the path with StandIn.UID is checked, not the end of the URL.
        assertTrue(next[0].getStringExtra("WEBVIEW_URL").contains("/h5/laotuixin?uid=" + StandIn.UID));

        together.findViewById(R.id.tv_get_ticket).performClick();
        // The slot is reused for the second tap. The first intent was already taken off the queue,
        // so the next one belongs to the ticket button.
        StandIn.waitFor(() -> (next[0] = shadowOf(together).getNextStartedActivity()) != null);
        assertTrue(next[0].getStringExtra("WEBVIEW_URL").endsWith("/h5/claim/310900"));
    }

    /** Job 5: the ticket with its holder, level, entrance and a QR code that reads back as the ticket string. */
    @Test
    public void invitationShowsTicketAndItsQrCode() throws Exception {
        InvitationActivity invitation = Robolectric.buildActivity(InvitationActivity.class).setup().get();
        // The detail block turns visible once the ticket is bound, so the text checks come after
        // it.
        StandIn.waitFor(() -> invitation.findViewById(R.id.lin_detail_li).getVisibility() == View.VISIBLE);
        assertEquals(StandIn.PHONE, text(invitation, R.id.tv_user_phone));
        assertEquals("金卡会员", text(invitation, R.id.tv_vip));
        assertEquals("入场口：A12", text(invitation, R.id.tv_enter_where));
        assertEquals("每日 09:30 - 17:00 开放", text(invitation, R.id.tv_step_three_desc));

        // The QR image view's drawable is cast to BitmapDrawable to get the pixels drawn on
        // screen.
        Bitmap code = ((BitmapDrawable) ((ImageView) invitation.findViewById(R.id.iv_vcode_iocn)).getDrawable()).getBitmap();
        int[] pixels = new int[code.getWidth() * code.getHeight()];
        // getPixels fills the array row by row with ARGB ints, using a stride equal to the width.
        // That is the layout RGBLuminanceSource takes.
        code.getPixels(pixels, 0, code.getWidth(), 0, 0, code.getWidth(), code.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(code.getWidth(), code.getHeight(), pixels);
        // HybridBinarizer turns the luminance into black and white bits, and QRCodeReader decodes
        // them. If no code is found, decode throws and the test fails through throws Exception.
        assertEquals("TICKET-10001", new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText());
    }

    /** Job 6: a QR frame before the camera comes back as 1997; the Mine tab finds the user's ticket and opens the link. */
    @Test
    public void scannedTicketLinkOpensForTicketHolder() throws Exception {
        CaptureActivity capture = Robolectric.buildActivity(CaptureActivity.class).setup().get();
        String link = "https://pay.shop.example/expo/sign?id=1101";
        // After the fed frame the capture screen must finish with result code 1997 and the link in
        // capture_result.
        QrFrames.feed(capture, link);
        assertTrue(capture.isFinishing());
        assertEquals(1997, shadowOf(capture).getResultCode());
        Intent result = shadowOf(capture).getResultIntent();
        assertEquals(link, result.getStringExtra("capture_result"));

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Idling after the switch lets the Mine tab's fragment attach, so findFragmentByTag can
        // reach it below.
        home.showMineFragment();
        shadowOf(Looper.getMainLooper()).idle();
        // Each call removes one recorded intent, so the loop empties the queue and the next intent
        // read comes only from the scan result.
        while (shadowOf(home).getNextStartedActivity() != null) {
            // drops what the tabs opened on their own
        }
        // The captured result intent and result code 1997 are handed straight to the Mine
        // fragment, with request code 10001.
        home.getSupportFragmentManager().findFragmentByTag("tab_mine").onActivityResult(10001, 1997, result);
        Intent[] next = new Intent[1];
        // For the web link the next intent is awaited, since it appears only after the fragment's
        // own handling of the ticket holder.
        StandIn.waitFor(() -> (next[0] = shadowOf(home).getNextStartedActivity()) != null);
        assertEquals(WebViewActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals(link, next[0].getStringExtra("WEBVIEW_URL"));

        // The app's own links (jbs://) open as well.
        home.getSupportFragmentManager().findFragmentByTag("tab_mine").onActivityResult(10001, 1997,
                new Intent().putExtra("capture_result", "jbs://my_invitation/"));
        assertEquals("jbs://my_invitation/", shadowOf(home).getNextStartedActivity().getStringExtra("WEBVIEW_URL"));
    }
}
