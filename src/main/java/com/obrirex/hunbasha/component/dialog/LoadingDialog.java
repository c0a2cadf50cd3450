package com.obrirex.hunbasha.component.dialog;

import android.app.Dialog;
import android.content.Context;

import com.obrirex.hunbasha.R;

/**
 * A spinner with a loading text, shown while a request runs.
 */
public class LoadingDialog extends Dialog {

    /**
     * cancelable decides whether Back closes the dialog. A touch outside never does.
     */
    public LoadingDialog(Context context, boolean cancelable) {
        super(context, R.style.loading_dialog_style);
        setContentView(R.layout.loading_dialog_layout);
        setCancelable(cancelable);
        setCanceledOnTouchOutside(false);
    }
}
