/*
 * Builds a centered two-button message dialog. The Builder's setters only store values; create
 * inflates the layout, fills title and message, wires each button through bindButton, hides the
 * divider unless both buttons have text, then applies the cancel rule and sizes the window. Each
 * create call makes a new dialog from the stored values.
 */
package com.selnerel.jiabasha.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.selnerel.jiabasha.R;

/**
 * Centered message dialog with an optional title and two buttons, built by {@link Builder}. The
 * positive button sits on the left and the negative one on the right.
 */
public class CustomDialog extends Dialog {

    public CustomDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Collects the texts, colors, listeners and cancel flag; nothing is checked until create.
     */
    public static class Builder {

        private final Context context;
        private String title;
        private String message;
        private String positiveText;
        private String negativeText;
        private int positiveColor;
        private int negativeColor;
        private DialogInterface.OnClickListener positiveListener;
        private DialogInterface.OnClickListener negativeListener;
        private boolean canCancel = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        /**
         * @param textColor a color value; 0 keeps the layout's color
         */
        public Builder setPositiveButton(String text, DialogInterface.OnClickListener listener, int textColor) {
            this.positiveText = text;
            this.positiveListener = listener;
            this.positiveColor = textColor;
            return this;
        }

        /**
         * @param textColor a color value; 0 keeps the layout's color
         */
        public Builder setNegativeButton(String text, DialogInterface.OnClickListener listener, int textColor) {
            this.negativeText = text;
            this.negativeListener = listener;
            this.negativeColor = textColor;
            return this;
        }

        /**
         * false: neither back nor a touch outside closes the dialog.
         */
        public Builder setCanCancel(boolean canCancel) {
            this.canCancel = canCancel;
            return this;
        }

        public CustomDialog create() {
            final CustomDialog dialog = new CustomDialog(context, R.style.dialog);
            // Inflated without a parent, so the root's own layout width and height attributes are
            // not applied; the window params set below size it instead.
            View layout = LayoutInflater.from(context).inflate(R.layout.dialog_custom, null);

            TextView titleTv = (TextView) layout.findViewById(R.id.tv_custom_title);
            TextView messageTv = (TextView) layout.findViewById(R.id.tv_custom_message);
            // Both a null and an empty title hide the title row, while a null message just leaves
            // the message empty.
            if (TextUtils.isEmpty(title)) {
                titleTv.setVisibility(View.GONE);
            } else {
                titleTv.setText(title);
            }
            messageTv.setText(message);

            // Both buttons go through the same binding, differing only in view, stored values and
            // the which code handed to the listener.
            bindButton(dialog, (TextView) layout.findViewById(R.id.tv_custom_positive), positiveText,
                    positiveColor, positiveListener, DialogInterface.BUTTON_POSITIVE);
            bindButton(dialog, (TextView) layout.findViewById(R.id.tv_custom_negative), negativeText,
                    negativeColor, negativeListener, DialogInterface.BUTTON_NEGATIVE);
            // The divider between the buttons shows only when both have text.
            if (positiveText == null || negativeText == null) {
                layout.findViewById(R.id.v_custom_divider).setVisibility(View.GONE);
            }

            dialog.setContentView(layout);
            // Back and a touch outside follow the same flag.
            dialog.setCancelable(canCancel);
            dialog.setCanceledOnTouchOutside(canCancel);
            // Full width, content height, centred: the same values
            // BaseDialog.setWindowParams(Gravity.CENTER) would set.
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.CENTER;
            dialog.getWindow().setAttributes(params);
            return dialog;
        }

        /**
         * A button without text is hidden. Without a listener a tap just closes the dialog.
         */
        private void bindButton(final CustomDialog dialog, TextView button, String text, int color,
                                final DialogInterface.OnClickListener listener, final int which) {
            // Only null hides a button; an empty string still shows an empty, tappable button,
            // unlike the title check.
            if (text == null) {
                button.setVisibility(View.GONE);
                return;
            }
            button.setText(text);
            // Because 0 means keep the layout's color, fully transparent 0x00000000 cannot be
            // chosen as a button color.
            if (color != 0) {
                button.setTextColor(color);
            }
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With a listener the dialog stays open; the listener must call dismiss itself
                    // if the dialog should close.
                    if (listener != null) {
                        // which is BUTTON_POSITIVE or BUTTON_NEGATIVE, so one listener can serve
                        // both buttons.
                        listener.onClick(dialog, which);
                    } else {
                        dialog.dismiss();
                    }
                }
            });
        }
    }
}
