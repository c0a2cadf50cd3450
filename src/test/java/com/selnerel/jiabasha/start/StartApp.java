/*
 * Runs the app as an interactive session inside one JUnit test; main runs it through JUnitCore and
 * exits with 0 or 1. session starts StandInServer on a free port, points BASE_URL at it, launches
 * the app and loops over lines that a daemon thread copies from standard input into a queue. Open
 * screens are held as a stack of activity controllers whose head is the shown screen. Between
 * commands, run keeps calling frame, which advances the Robolectric clock to real time, drains the
 * main looper, calls computeScroll and, through screens, turns recorded starts and finishes into
 * pushes and pops.
 */
package com.selnerel.jiabasha.start;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.CompoundButton;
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
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Deque;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import standin.server.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command: the app's host here. It starts the backend stand-in on 127.0.0.1, points the
 * base_url setting at it and starts the launcher activity under Robolectric with the real
 * MyApplication. As on a phone, the main thread keeps running between commands: the clock moves on
 * with real time and what a frame runs (computeScroll, animations, posted work) runs. A line-command
 * loop on standard input, read on its own thread, stands in for the phone's screen and finger:
 * screen | tap ID-or-TEXT | type ID TEXT | scroll ID | swipe TEXT | back | wait [SECONDS] | restart |
 * location LAT LNG | camera TEXT (a QR code of TEXT before the scanner's camera) | quit.
 * Permission requests are answered as a user who taps 允许.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    private static final String COMMANDS = "commands: screen | tap ID-or-TEXT | type ID TEXT | scroll ID | swipe TEXT"
            + " | back | wait [SECONDS] | restart | location LAT LNG | camera TEXT | quit";

    public static void main(String[] args) {
        System.exit(JUnitCore.runClasses(StartApp.class).wasSuccessful() ? 0 : 1);
    }

    /**
     * Controllers of the open screens, head first: push and peek use the head, so top returns the
     * shown screen. The session ends once this is empty.
     */
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    /**
     * The hand-off from the stdin thread to the test thread; lines wait here until the loop polls
     * them.
     */
    private final BlockingQueue<String> input = new LinkedBlockingQueue<>();
    /**
     * Monotonic time, in milliseconds, already applied to the Robolectric clock; frame advances
     * the clock by the difference to now.
     */
    private long clock = now();
    /**
     * Text of the last exception thrown by a frame, so a repeating failure is printed once until a
     * different one occurs.
     */
    private String error;

    @Test
    public void session() throws Exception {
        // Port 0 lets the server choose a free port, which is read back through port().
        StandInServer server = StandInServer.start(0);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        UserInfoPreference.getIntence().setString(UserCacheKey.BASE_URL, "http://127.0.0.1:" + server.port() + "/");
        System.out.println("backend stand-in on 127.0.0.1:" + server.port());
        // The reader blocks on System.in off the test thread, so the loop below keeps running
        // frames. At end of input, or on an error, it queues quit, which ends the session.
        Thread reader = new Thread(() -> {
            try {
                BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
                for (String l = in.readLine(); l != null; l = in.readLine()) {
                    input.put(l);
                }
            } catch (Exception ignored) {
            }
            input.add("quit");
        }, "stdin");
        // A daemon thread, so a reader still blocked on input does not keep the JVM alive after
        // the session ends.
        reader.setDaemon(true);
        reader.start();
        // Reset just before launch, so time spent starting the server is not added to the first
        // frame.
        clock = now();
        launch();
        run(1000);
        System.out.print("> ");
        while (!stack.isEmpty()) {
            // Polls for 10 ms; with no line, run(0) does a single frame, so the app keeps moving
            // while nobody types.
            String line = input.poll(10, TimeUnit.MILLISECONDS);
            if (line == null) {
                run(0);
                continue;
            }
            // Split into at most three words, so the text for type keeps its spaces; tap, swipe
            // and camera take their argument from the whole line instead.
            String[] w = line.trim().split("\\s+", 3);
            if (w[0].equals("quit")) {
                break;
            }
            // The 1000 ms default is kept when command throws, so the app still settles after a
            // failed command.
            long settle = 1000;
            try {
                settle = command(w, line.trim());
            } catch (Exception e) {
                System.out.println("! " + e);
            }
            run(settle);
            if (!stack.isEmpty()) {
                System.out.print("> ");
            }
        }
        if (stack.isEmpty()) {
            System.out.println("the app has closed");
        }
        server.stop();
    }

    /** Does a command; returns how long the phone then runs before the next one. */
    private long command(String[] w, String line) throws Exception {
        if (w[0].equals("wait") && w.length > 1) {
            return (long) (Double.parseDouble(w[1]) * 1000);
        } else if (w[0].equals("screen")) {
            screen();
        } else if (w[0].equals("tap") && w.length > 1) {
            // substring(4) drops 'tap', so the key may contain spaces. substring(6) does the same
            // for 'swipe', and for 'camera' together with trim.
            tap(line.substring(4).trim());
        } else if (w[0].equals("type") && w.length > 2) {
            ((EditText) find(w[1])).setText(w[2]);
        } else if (w[0].equals("scroll") && w.length > 1) {
            scroll(find(w[1]));
        } else if (w[0].equals("swipe") && w.length > 1) {
            swipe(find(line.substring(6).trim()));
        } else if (w[0].equals("back")) {
            // Back goes to the latest showing dialog first, and reaches the screen only when no
            // dialog is over it.
            List<Dialog> dialogs = dialogs();
            if (dialogs.isEmpty()) {
                top().onBackPressed();
            } else {
                dialogs.get(dialogs.size() - 1).onBackPressed();
            }
        } else if (w[0].equals("restart")) {
            // Closes every screen from the top down, then launches the app again from its launcher
            // Intent.
            while (!stack.isEmpty()) {
                close(stack.pop());
            }
            launch();
        } else if (w[0].equals("location") && w.length > 2) {
            // A GPS fix with the given latitude and longitude and the current time, delivered
            // through the shadow LocationManager of the top screen.
            Location fix = new Location(LocationManager.GPS_PROVIDER);
            fix.setLatitude(Double.parseDouble(w[1]));
            fix.setLongitude(Double.parseDouble(w[2]));
            fix.setTime(System.currentTimeMillis());
            LocationManager lm = (LocationManager) top().getSystemService(Activity.LOCATION_SERVICE);
            shadowOf(lm).simulateLocation(fix);
        } else if (w[0].equals("camera") && w.length > 1) {
            QrFrames.feed(top(), line.substring(6).trim());
        } else if (!w[0].equals("wait") && !w[0].isEmpty()) {
            System.out.println(COMMANDS);
        }
        return 1000;
    }

    private static long now() {
        // nanoTime is monotonic, so changes to the wall clock do not make the Robolectric clock
        // jump.
        return System.nanoTime() / 1_000_000;
    }

    private void launch() {
        Context app = RuntimeEnvironment.getApplication();
        open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    private Activity top() {
        return stack.peek().get();
    }

    /** Runs the phone for at least the given time, as a phone runs while nobody touches it. */
    private void run(long millis) {
        long end = now() + millis;
        do {
            try {
                frame();
            } catch (Exception e) {
                if (!String.valueOf(e).equals(error)) {
                    System.out.println("! " + e);
                }
                error = String.valueOf(e);
            }
            try {
                Thread.sleep(millis > 0 ? 10 : 0);
            } catch (InterruptedException ignored) {
            }
        } while (now() < end && !stack.isEmpty());
    }

    /** Moves the clock on to real time, runs what is due on the main thread, draws, opens and closes screens. */
    private void frame() {
        long t = now();
        // Advances the Robolectric clock by the real time since the last frame, so timers and
        // delayed posts fall due as on a phone.
        ShadowSystemClock.advanceBy(Duration.ofMillis(t - clock));
        clock = t;
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        // Runs queued main-looper tasks one at a time for at most 100 ms of real time, so a stream
        // of posted work cannot stall command reading.
        while (!main.isIdle() && now() < t + 100) {
            // The head of the message queue is read by reflection before and after each task. If
            // it is the same object, runOneTask made no progress, and the loop stops instead of
            // spinning.
            Object head = ReflectionHelpers.getField(Looper.getMainLooper().getQueue(), "mMessages");
            main.runOneTask();
            if (head == ReflectionHelpers.getField(Looper.getMainLooper().getQueue(), "mMessages")) {
                break;
            }
        }
        // Calls computeScroll over the top screen and its dialogs, as drawing a frame would, so
        // views driven by computeScroll move on.
        if (!stack.isEmpty()) {
            computeScroll(top().getWindow().getDecorView());
            for (Dialog d : dialogs()) {
                computeScroll(d.getWindow().getDecorView());
            }
        }
        screens();
    }

    private static void computeScroll(View v) {
        v.computeScroll();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                computeScroll(((ViewGroup) v).getChildAt(i));
            }
        }
    }

    /**
     * Opens the screens started since the last frame, in the order they were started, and closes finished ones.
     * Which screens finish is noted before the starts are read: app code may start and then finish from another
     * thread, and a screen closed on a finish seen after the read would lose its start.
     */
    private void screens() {
        if (stack.isEmpty()) {
            return;
        }
        List<Activity> finishing = stack.stream().map(c -> (Activity) c.get()).filter(Activity::isFinishing)
                .collect(Collectors.toList());
        List<ShadowActivity.IntentForResult> started = new ArrayList<>();
        ShadowActivity shadow = shadowOf(top());
        // Drains every start recorded on the top screen's shadow; only the top screen's starts are
        // read.
        for (ShadowActivity.IntentForResult s; (s = shadow.getNextStartedActivityForResult()) != null; ) {
            started.add(s);
        }
        while (shadow.getNextStartedActivity() != null) {
            // the same starts, kept twice by Robolectric
        }
        // The starts come out newest first, so the list is reversed to open them in the order they
        // were made.
        Collections.reverse(started);
        for (ShadowActivity.IntentForResult s : started) {
            // A permission request is answered through allow; any other start opens a screen.
            if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(s.intent.getAction())) {
                allow(s);
            } else {
                open(s.intent);
            }
        }
        // Iterates over a copy, because finished controllers are removed from the stack inside the
        // loop.
        for (ActivityController<? extends Activity> c : stack.toArray(new ActivityController[0])) {
            if (finishing.contains(c.get())) {
                ShadowActivity finished = shadowOf(c.get());
                // Only when the finished screen was on top does the one below get its result and a
                // restart, start and resume. A result is sent only if one was set: an Intent, or a
                // code other than RESULT_CANCELED, so RESULT_OK with no data is still delivered.
                boolean wasTop = c == stack.peek();
                stack.remove(c);
                close(c);
                if (wasTop && !stack.isEmpty()) {
                    if (finished.getResultIntent() != null || finished.getResultCode() != Activity.RESULT_CANCELED) {
                        shadowOf(top()).receiveResult(c.getIntent(), finished.getResultCode(), finished.getResultIntent());
                    }
                    stack.peek().restart().start().resume();
                }
            }
        }
    }

    /** Answers a permission request as a user who taps 允许. */
    private void allow(ShadowActivity.IntentForResult request) {
        // Every requested name is granted in the shadow application, so later permission checks
        // pass. The top screen then gets the request's code with a PERMISSION_GRANTED entry for
        // each name.
        String[] names = request.intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        int[] granted = new int[names.length];
        Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(names);
        System.out.println("(allowed: " + String.join(", ", names) + ")");
        top().onRequestPermissionsResult(request.requestCode, names, granted);
    }

    private void open(Intent intent) {
        // An Intent with no component is only reported, and nothing is pushed.
        if (intent.getComponent() == null) {
            System.out.println("(leaves the app: " + intent + ")");
            return;
        }
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            boolean clearTop = (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0;
            if (!stack.isEmpty()) {
                // The current top is paused and stopped before anything is pushed over it, as when
                // a screen is covered.
                stack.peek().pause().stop();
            }
            // With FLAG_ACTIVITY_CLEAR_TOP, screens are popped and closed from the top while any
            // screen of the target class remains. That screen goes too, and a new one is built
            // above what is left.
            while (clearTop && stack.stream().anyMatch(a -> a.get().getClass() == c)) {
                close(stack.pop());
            }
            stack.push(Robolectric.buildActivity(c, intent).setup());
        } catch (ClassNotFoundException e) {
            System.out.println("! no such screen: " + intent.getComponent().getClassName());
        }
    }

    /** Closes a screen; the dialogs it leaves showing go with its window. */
    private void close(ActivityController<? extends Activity> c) {
        // Dismisses the showing dialogs whose owner is this screen, so they are not listed or
        // searched after it closes.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && owner(d) == c.get()) {
                d.dismiss();
            }
        }
        // Checked first, so a screen already destroyed is not driven through its lifecycle again.
        if (!c.get().isDestroyed()) {
            c.pause().stop().destroy();
        }
    }

    private static Activity owner(Dialog d) {
        // Unwraps ContextWrapper layers until an Activity is reached. A context chain with no
        // activity, such as the application's, gives null.
        Context c = d.getContext();
        while (c instanceof ContextWrapper && !(c instanceof Activity)) {
            c = ((ContextWrapper) c).getBaseContext();
        }
        return c instanceof Activity ? (Activity) c : null;
    }

    /** The dialogs showing over the top screen, the latest last. */
    private List<Dialog> dialogs() {
        List<Dialog> shown = new ArrayList<>();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            Activity owner = owner(d);
            // Dialogs with no owning activity count as over the top screen; the contains check
            // keeps a dialog listed twice from appearing twice.
            if (d.isShowing() && (owner == null || owner == top()) && !shown.contains(d)) {
                shown.add(d);
            }
        }
        return shown;
    }

    private void screen() {
        Activity a = top();
        // Prints the screen's class name and title, then each dialog's tree before the screen's
        // own tree.
        System.out.println("[" + a.getClass().getSimpleName() + "] " + a.getTitle());
        List<Dialog> dialogs = dialogs();
        for (Dialog d : dialogs) {
            System.out.println("-- dialog --");
            print(d.getWindow().getDecorView(), a.getResources());
        }
        if (!dialogs.isEmpty()) {
            System.out.println("-- under it --");
        }
        print(a.getWindow().getDecorView(), a.getResources());
        // The latest toast is printed once and then cleared with reset. A toast with no custom
        // view is printed through its text.
        Toast toast = ShadowToast.getLatestToast();
        if (toast != null) {
            View v = toast.getView();
            System.out.println("toast: " + (v == null ? ShadowToast.getTextOfLatestToast() : texts(v)));
            ShadowToast.reset();
        }
    }

    private static String texts(View v) {
        if (v instanceof TextView) {
            return ((TextView) v).getText().toString().trim();
        }
        StringBuilder s = new StringBuilder();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            s.append(texts(((ViewGroup) v).getChildAt(i)));
        }
        return s.toString();
    }

    private void print(View v, Resources res) {
        // Hidden views and their subtrees are skipped. A view is printed only when it has an id
        // name or non-empty text, with on/off, selected and disabled marks, for example: btn_ok
        // "OK" [disabled].
        if (!v.isShown()) {
            return;
        }
        String id = name(v, res);
        String text = v instanceof TextView ? ((TextView) v).getText().toString().trim() : null;
        if (id != null || (text != null && !text.isEmpty())) {
            System.out.println((id == null ? "-" : id) + (text == null ? "" : " \"" + text.replace('\n', ' ') + "\"")
                    + (v instanceof CompoundButton ? (((CompoundButton) v).isChecked() ? " [on]" : " [off]") : "")
                    + (v.isSelected() ? " [selected]" : "") + (v.isEnabled() ? "" : " [disabled]"));
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                if (!outside(g, g.getChildAt(i))) {
                    print(g.getChildAt(i), res);
                }
            }
        }
    }

    /** A view's id name; a bare button with neither id nor text (a swipe menu's) goes by its picture's name. */
    private static String name(View v, Resources res) {
        // A view with no positive id gets a name only if it is neither a group nor a text view and
        // has both a click listener and a background. It then uses the resource its background
        // drawable was created from. An id without an entry name gives null.
        int id = v.getId() > 0 ? v.getId()
                : !(v instanceof ViewGroup) && !(v instanceof TextView) && v.hasOnClickListeners() && v.getBackground() != null
                ? shadowOf(v.getBackground()).getCreatedFromResId() : 0;
        try {
            return id > 0 ? res.getResourceEntryName(id) : null;
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }

    private View find(String key) {
        View found = null;
        List<Dialog> dialogs = dialogs();
        // Dialogs are searched latest first. While any dialog is showing, the screen under it is
        // not searched at all.
        for (int i = dialogs.size() - 1; i >= 0 && found == null; i--) {
            found = find(dialogs.get(i).getWindow().getDecorView(), key, top().getResources());
        }
        if (dialogs.isEmpty()) {
            found = find(top().getWindow().getDecorView(), key, top().getResources());
        }
        if (found == null) {
            throw new IllegalArgumentException("nothing shown as " + key);
        }
        return found;
    }

    /**
     * Searches depth first and matches the id name from name, or the exact trimmed text. The first
     * match in child order wins, and children lying outside their parent are skipped.
     */
    private View find(View v, String key, Resources res) {
        if (!v.isShown()) {
            return null;
        }
        if (key.equals(name(v, res)) || (v instanceof TextView && key.equals(((TextView) v).getText().toString().trim()))) {
            return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = outside(g, g.getChildAt(i)) ? null : find(g.getChildAt(i), key, res);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The nearest view that listens for taps takes it; a list row without a listener goes through its
     * list; a view that doesn't listen passes the tap to its shown child that does. A disabled view
     * does nothing.
     */
    private void tap(String key) {
        View v = find(key);
        // A found view that has no click listener and does not sit directly in a list is replaced
        // by its first shown descendant that has one, when there is such a descendant.
        if (!v.hasOnClickListeners() && !(v.getParent() instanceof AdapterView)) {
            View child = listening(v);
            v = child != null ? child : v;
        }
        // Walks up from the view. The first disabled view that would take the tap stops it, the
        // first view with a listener or a CompoundButton is clicked, and a direct child of an
        // AdapterView is clicked through the list with its position and id.
        for (View c = v; c != null; c = c.getParent() instanceof View ? (View) c.getParent() : null) {
            if (!c.isEnabled() && (c == v || c.hasOnClickListeners() || c instanceof CompoundButton)) {
                System.out.println("(disabled: nothing happens)");
                return;
            }
            if (c.hasOnClickListeners() || c instanceof CompoundButton) {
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
        // Reached only when nothing up the chain took the tap.
        v.performClick();
    }

    private static View listening(View v) {
        if (v.isShown() && v.hasOnClickListeners()) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View c = outside((ViewGroup) v, ((ViewGroup) v).getChildAt(i)) ? null : listening(((ViewGroup) v).getChildAt(i));
            if (c != null) {
                return c;
            }
        }
        return null;
    }

    /** Scrolls a list or scroll view to its end, as a finger's flick does. */
    private static void scroll(View v) {
        // With no items the target position is -1. A plain ViewGroup is scrolled down by its first
        // child's height.
        if (v instanceof AbsListView) {
            ((AbsListView) v).smoothScrollToPosition(((AbsListView) v).getCount() - 1);
        } else if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() != null) {
            ((RecyclerView) v).smoothScrollToPosition(((RecyclerView) v).getAdapter().getItemCount() - 1);
        } else if (v instanceof ViewGroup && ((ViewGroup) v).getChildCount() > 0) {
            v.scrollTo(0, ((ViewGroup) v).getChildAt(0).getHeight());
        }
    }

    /** Drags the list row that shows the view from its right edge to its left. */
    private static void swipe(View v) {
        // Climbs from the view to the child of the nearest AdapterView; that child is the row, and
        // its parent receives the drag.
        while (v.getParent() instanceof View && !(v.getParent() instanceof AdapterView)) {
            v = (View) v.getParent();
        }
        View list = (View) v.getParent();
        float y = v.getTop() + v.getHeight() / 2f;
        // x runs from 5 px inside the right edge, through 60 px in, to 5 px from the left, ending
        // with an up at the same place. Events are 20 ms apart along the row's vertical middle; a
        // list 1080 wide gives 1075, 1020, 5, 5.
        float[] xs = {list.getWidth() - 5, list.getWidth() - 60, 5, 5};
        long down = SystemClock.uptimeMillis();
        for (int i = 0; i < xs.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == xs.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent e = MotionEvent.obtain(down, down + 20 * i, action, xs[i], y, 0);
            list.dispatchTouchEvent(e);
            e.recycle();
        }
    }

    /** A child lying wholly outside its parent's shown area (a pager's other pages, a closed swipe menu) isn't shown. */
    private static boolean outside(ViewGroup g, View c) {
        // Position is the child's edge plus translation, minus the parent's scroll. In a pager
        // 1080 wide scrolled to 0, the second page at left 1080 has l = 1080, which counts as
        // outside. A parent or child of zero size never counts as outside, so views before layout
        // stay searchable.
        float l = c.getLeft() + c.getTranslationX() - g.getScrollX();
        float t = c.getTop() + c.getTranslationY() - g.getScrollY();
        return g.getWidth() > 0 && g.getHeight() > 0 && c.getWidth() > 0 && c.getHeight() > 0
                && (l >= g.getWidth() || l + c.getWidth() <= 0 || t >= g.getHeight() || t + c.getHeight() <= 0);
    }
}
