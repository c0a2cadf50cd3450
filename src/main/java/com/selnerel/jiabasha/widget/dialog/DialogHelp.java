/*
 * Static helpers that build a CustomDialog through its Builder, show it at once and return it so
 * callers can dismiss it later. Each helper puts a label, a listener and a text-colour argument on
 * the positive and negative slots. The first two helpers fix the positive slot to a cancel label
 * whose listener just dismisses; the others pass the caller's listeners through unchanged.
 */
package com.selnerel.jiabasha.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;

import com.selnerel.jiabasha.R;

public class DialogHelp {


    public static CustomDialog showDefaultDialog(Context context, String message,final DialogInterface.OnClickListener RinghtonOkClickListener) {
        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        builder.setMessage(message);


        // The cancel label goes on the positive slot and the confirm label on the negative slot;
        // the trailing 0 is the text-colour argument.
        builder.setPositiveButton(context.getString(R.string.common_btn_cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        },0);

        // The caller's listener runs on the confirm button, and whether the dialog then closes
        // depends on that listener.
        builder.setNegativeButton(context.getString(R.string.common_btn_sure), RinghtonOkClickListener,0);
        CustomDialog dialog  = builder.create();
        dialog.show();
        return dialog;
    }

    public static CustomDialog showPhoneDialog(Context context, String message,final DialogInterface.OnClickListener RinghtonOkClickListener) {
        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        builder.setMessage(message);

        builder.setPositiveButton(context.getString(R.string.common_btn_cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        },0);

        // Same as showDefaultDialog, except that the confirm slot carries the call label.
        builder.setNegativeButton(context.getString(R.string.btn_dialogHelp_call), RinghtonOkClickListener,0);
        CustomDialog dialog  = builder.create();
        dialog.show();
        return dialog;
    }
    /**
     * 不能取消dialog
     */
    public static CustomDialog showNoCancelDialog(Context context, String message, final DialogInterface.OnClickListener leftClickListener,final DialogInterface.OnClickListener rightClickListener) {
        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        builder.setMessage(message);
        builder.setCanCancel(false);
        // Neither button gets a dismissing listener here; both go straight to the caller's
        // listeners.
        builder.setPositiveButton(context.getString(R.string.common_btn_cancel), leftClickListener,0);
        builder.setNegativeButton(context.getString(R.string.common_btn_sure), rightClickListener,0);
        CustomDialog dialog  = builder.create();
        dialog.show();
        return dialog;
    }

    public static CustomDialog showDialog(Context context, String mTitle, String message, String letfButtText,int letfButtTextColor, String rightButtText,int rightButtTextColor, DialogInterface.OnClickListener onOkClickListener,DialogInterface.OnClickListener onCancleClickListener) {
        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        builder.setMessage(message);
        builder.setTitle(mTitle);
        // onOkClickListener is attached to the left (positive) slot and onCancleClickListener to
        // the right (negative) slot, each with its own colour.
        builder.setPositiveButton(letfButtText, onOkClickListener,letfButtTextColor);
        builder.setNegativeButton(rightButtText, onCancleClickListener,rightButtTextColor);
        CustomDialog dialog  = builder.create();
        dialog.show();
        return dialog;
    }


}
