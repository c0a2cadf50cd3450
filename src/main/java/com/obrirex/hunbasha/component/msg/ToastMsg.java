/*
 * Builds a Toast whose view is inflated from my_toast_layout, writes the message into its
 * tv_content TextView and sets the given duration. Each call creates a fresh Toast and view and
 * stores them in static fields that the next call overwrites.
 */
package com.obrirex.hunbasha.component.msg;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.obrirex.hunbasha.R;

public class ToastMsg extends Toast {
    private static Toast result;
    public ToastMsg(Context context) {
        super(context);
    }

    /**
     * These are static and shared across calls, so they only hold the latest toast's views;
     * nothing should rely on them after another makeText.
     */
    private static View view = null;
    private static TextView textView = null;
    
    /**
     * setText(int) looks up a string resource, so an id that does not exist throws
     * Resources.NotFoundException.
     */
    public static Toast makeText(Context context, int resId, int duration) {
        result = new Toast(context);
         view = View.inflate(context, R.layout.my_toast_layout, null);

		textView = (TextView) view.findViewById(R.id.tv_content);
		textView.setText(resId);
        result.setView(view);
        result.setDuration(duration);
		textView.setText(resId);
        return result;
    }

    public static Toast makeText(Context context, CharSequence msg, int duration) {
        result = new Toast(context);
         view = View.inflate(context, R.layout.my_toast_layout, null);

		textView = (TextView) view.findViewById(R.id.tv_content);
		textView.setText(msg);
        result.setView(view);
        result.setDuration(duration);
		textView.setText(msg);
        return result;
    }
}
