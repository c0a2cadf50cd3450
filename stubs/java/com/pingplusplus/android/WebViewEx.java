// Stand-in for the Ping++ payment SDK's WebView (no registry serves the SDK): a plain WebView.
package com.pingplusplus.android;

import android.content.Context;
import android.webkit.WebView;

public class WebViewEx extends WebView {

    public WebViewEx(Context context) {
        super(context);
    }
}
