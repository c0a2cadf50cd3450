/*
 * Shows a full-width, top-anchored message dialog with a left button that dismisses by default and
 * an optional right button with a divider. Both constructors write the message into tv_message
 * right after super, so findViews must have assigned the views by then. Callers set labels and
 * click handlers through the setters. setLeftBtnListner replaces the default dismiss, so the new
 * listener must close the dialog itself if that is wanted.
 */
package com.selnerel.jiabasha.widget.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selnerel.jiabasha.R;

public class CommonDialog extends BaseDialog {

    private TextView tv_message;

    private TextView tv_cancle;

    private TextView tv_make_call;

    private View line;


    public CommonDialog(Context context, String message) {
        super(context, R.style.dialog);
        tv_message.setText(message);
    }

    public CommonDialog(Context context, String message, boolean cancelable) {
        super(context, R.style.dialog);
        tv_message.setText(message);
        setCancelable(cancelable);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_common;
    }

    @Override
    protected void findViews() {
        tv_message = (TextView) findViewById(R.id.tv_message);
        tv_cancle = (TextView) findViewById(R.id.tv_cancle);
        tv_make_call = (TextView) findViewById(R.id.tv_make_call);
        line = findViewById(R.id.line);
        tv_cancle.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    public void setMessageTextSize(int size) {
        tv_message.setTextSize(size);
    }

    /**
     * Hides the right button and the divider; calling setRightButtonText afterwards brings them
     * back.
     */
    public void setLeftButtonText(String message) {
        line.setVisibility(View.GONE);
        tv_make_call.setVisibility(View.GONE);
        tv_cancle.setText(message);
    }

    public void setRightButtonText(String message) {
        tv_make_call.setVisibility(View.VISIBLE);
        line.setVisibility(View.VISIBLE);
        tv_make_call.setText(message);
    }

    public void setLeftBtnListner(View.OnClickListener listner) {
        tv_cancle.setOnClickListener(listner);
    }

    public void setRightBtnListner(View.OnClickListener listner) {
        tv_make_call.setOnClickListener(listner);
    }

    @Override
    protected void setWindowParam() {
        setWindowParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.TOP);
    }

    /**
     * Shows tv_make_call only; unlike setRightButtonText, it leaves the divider's visibility
     * unchanged.
     */
    public void setLeftBtnVisible() {
        tv_make_call.setVisibility(View.VISIBLE);
    }
}
