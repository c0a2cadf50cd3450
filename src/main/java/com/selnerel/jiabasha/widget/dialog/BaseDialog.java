package com.selnerel.jiabasha.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * Dialog with its own layout. The constructor sets the content view and then calls findViews and
 * setWindowParam, so a subclass can use its views right after super returns.
 */
public abstract class BaseDialog extends Dialog {

    protected Context mContext;

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
        setContentView(getLayoutId());
        findViews();
        setWindowParam();
    }

    protected abstract int getLayoutId();

    protected abstract void findViews();

    protected abstract void setWindowParam();

    /**
     * Sizes the window and places it by gravity.
     */
    protected void setWindowParams(int width, int height, int gravity) {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = width;
        params.height = height;
        params.gravity = gravity;
        window.setAttributes(params);
    }

    /**
     * Full width, as tall as its content, placed by gravity.
     */
    protected void setWindowParams(int gravity) {
        setWindowParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, gravity);
    }
}
