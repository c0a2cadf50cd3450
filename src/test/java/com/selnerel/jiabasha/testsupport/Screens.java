package com.selnerel.jiabasha.testsupport;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import com.selnerel.jiabasha.R;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Opening screens, following what they open, and reading the app's toasts. */
public final class Screens {

    private Screens() {
    }

    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The screen the last tap opened (idling first lets ButterKnife's debounced clicks work again). */
    public static Intent next(Activity from, Class<?> expected) {
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The text of the latest toast (T shows it in its own layout). */
    public static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null || toast.getView() == null) {
            return null;
        }
        TextView text = (TextView) toast.getView().findViewById(R.id.tv_content);
        return text == null ? null : text.getText().toString();
    }
}
