/*
 * On API 24 and above, post() hands actions to a Handler on the main looper instead of the view's
 * own queue, and always returns true. Older versions keep the default View.post.
 */
package com.selnerel.jiabasha.widget;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.TextView;

public class PostTextView extends TextView {
    private Handler handler = new Handler(Looper.getMainLooper());

    public PostTextView(Context context) {
        super(context);
    }

    public PostTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public PostTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean post(Runnable action) {
        if (Build.VERSION.SDK_INT >= 24) {
            handler.post(action);
            return true;
        }
        return super.post(action);
    }
}
