package com.selnerel.jiabasha.start;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.obrirex.hunbasha.component.scan.QrFrames;
import com.obrirex.hunbasha.data.UserCacheKey;
import com.obrirex.hunbasha.data.UserInfoPreference;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayDeque;
import java.util.Deque;

import standin.server.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command: the app's host here. It starts the backend stand-in on 127.0.0.1, points the
 * base_url setting at it and starts the launcher activity under Robolectric with the real
 * MyApplication. A line-command loop on standard input stands in for the phone's screen and finger:
 * screen | tap ID-or-TEXT | type ID TEXT | back | wait | location LAT LNG | camera TEXT (a QR code of
 * TEXT before the scanner's camera) | quit.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    public static void main(String[] args) {
        System.exit(JUnitCore.runClasses(StartApp.class).wasSuccessful() ? 0 : 1);
    }

    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();

    @Test
    public void session() throws Exception {
        StandInServer server = StandInServer.start(0);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        UserInfoPreference.getIntence().setString(UserCacheKey.BASE_URL, "http://127.0.0.1:" + server.port() + "/");
        System.out.println("backend stand-in on 127.0.0.1:" + server.port());
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        open(launch);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        String line;
        System.out.print("> ");
        while ((line = in.readLine()) != null) {
            String[] w = line.trim().split("\\s+", 3);
            try {
                if (w[0].equals("quit")) {
                    break;
                } else if (w[0].equals("screen")) {
                    screen();
                } else if (w[0].equals("tap") && w.length > 1) {
                    tap(line.trim().substring(4).trim());
                } else if (w[0].equals("type") && w.length > 2) {
                    ((EditText) find(w[1])).setText(w[2]);
                } else if (w[0].equals("back")) {
                    top().onBackPressed();
                } else if (w[0].equals("location") && w.length > 2) {
                    Location fix = new Location(LocationManager.GPS_PROVIDER);
                    fix.setLatitude(Double.parseDouble(w[1]));
                    fix.setLongitude(Double.parseDouble(w[2]));
                    fix.setTime(System.currentTimeMillis());
                    LocationManager lm = (LocationManager) top().getSystemService(Activity.LOCATION_SERVICE);
                    shadowOf(lm).simulateLocation(fix);
                } else if (w[0].equals("camera") && w.length > 1) {
                    QrFrames.feed(top(), line.trim().substring(6).trim());
                } else if (!w[0].equals("wait") && !w[0].isEmpty()) {
                    System.out.println("commands: screen | tap ID-or-TEXT | type ID TEXT | back | wait | location LAT LNG | camera TEXT | quit");
                }
                settle();
            } catch (Exception e) {
                System.out.println("! " + e);
            }
            if (stack.isEmpty()) {
                System.out.println("the app has closed");
                break;
            }
            System.out.print("> ");
        }
        server.stop();
    }

    private Activity top() {
        return stack.peek().get();
    }

    private void open(Intent intent) {
        if (intent.getComponent() == null) {
            System.out.println("(leaves the app: " + intent + ")");
            return;
        }
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            boolean clearTop = (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0;
            if (!stack.isEmpty()) {
                stack.peek().pause().stop();
            }
            while (clearTop && stack.stream().anyMatch(a -> a.get().getClass() == c)) {
                stack.pop().destroy();
            }
            stack.push(Robolectric.buildActivity(c, intent).setup());
        } catch (ClassNotFoundException e) {
            System.out.println("! no such screen: " + intent.getComponent().getClassName());
        }
        settle();
    }

    /** Runs the main looper while the network answers, opens started screens, closes finished ones. */
    private void settle() {
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(25);
            } catch (InterruptedException ignored) {
            }
        }
        boolean changed = true;
        while (changed && !stack.isEmpty()) {
            changed = false;
            for (ActivityController<? extends Activity> c : stack.toArray(new ActivityController[0])) {
                Intent next = shadowOf(c.get()).getNextStartedActivity();
                if (next != null) {
                    open(next);
                    changed = true;
                    break;
                }
            }
            for (ActivityController<? extends Activity> c : stack.toArray(new ActivityController[0])) {
                if (c.get().isFinishing()) {
                    ShadowActivity finished = shadowOf(c.get());
                    boolean wasTop = c == stack.peek();
                    stack.remove(c);
                    c.pause().stop().destroy();
                    if (wasTop && !stack.isEmpty()) {
                        Activity under = top();
                        if (finished.getResultIntent() != null || finished.getResultCode() != Activity.RESULT_CANCELED) {
                            shadowOf(under).receiveResult(c.getIntent(), finished.getResultCode(), finished.getResultIntent());
                        }
                        stack.peek().restart().start().resume();
                    }
                    changed = true;
                    break;
                }
            }
        }
    }

    private View root() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            return dialog.getWindow().getDecorView();
        }
        return top().getWindow().getDecorView();
    }

    private void screen() {
        Activity a = top();
        System.out.println("[" + a.getClass().getSimpleName() + "] " + a.getTitle());
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("-- dialog --");
            print(dialog.getWindow().getDecorView(), a.getResources());
            System.out.println("-- under it --");
        }
        print(a.getWindow().getDecorView(), a.getResources());
        Toast toast = ShadowToast.getLatestToast();
        if (toast != null) {
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
            ShadowToast.reset();
        }
    }

    private void print(View v, Resources res) {
        if (!v.isShown()) {
            return;
        }
        String id = v.getId() > 0 ? name(v.getId(), res) : null;
        String text = v instanceof TextView ? ((TextView) v).getText().toString().trim() : null;
        if (id != null || (text != null && !text.isEmpty())) {
            System.out.println((id == null ? "-" : id) + (text == null ? "" : " \"" + text.replace('\n', ' ') + "\""));
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                if (!offPage(g, g.getChildAt(i))) {
                    print(g.getChildAt(i), res);
                }
            }
        }
    }

    private static String name(int id, Resources res) {
        try {
            return res.getResourceEntryName(id);
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }

    private View find(String key) {
        View v = find(root(), key, top().getResources());
        if (v == null) {
            throw new IllegalArgumentException("nothing shown as " + key);
        }
        return v;
    }

    private View find(View v, String key, Resources res) {
        if (!v.isShown()) {
            return null;
        }
        if ((v.getId() > 0 && key.equals(name(v.getId(), res)))
                || (v instanceof TextView && key.equals(((TextView) v).getText().toString().trim()))) {
            return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = offPage(g, g.getChildAt(i)) ? null : find(g.getChildAt(i), key, res);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The nearest view that listens for taps takes it; a list row without a listener goes through its list. */
    private void tap(String key) {
        View v = find(key);
        for (View c = v; c != null; c = c.getParent() instanceof View ? (View) c.getParent() : null) {
            if (c.hasOnClickListeners()) {
                c.performClick();
                return;
            }
            if (c.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) c.getParent();
                int pos = list.getPositionForView(c);
                list.performItemClick(c, pos, list.getItemIdAtPosition(pos));
                return;
            }
        }
        v.performClick();
    }

    /** Of a pager's pages, only the one in view is shown. */
    private static boolean offPage(ViewGroup g, View child) {
        return g instanceof ViewPager && child.getLeft() != g.getScrollX();
    }
}
