// Stand-in for the Ping++ payment SDK's web-payment base class that com.pingplusplus.android.a.c
// extends (no registry serves the SDK). Ping++ is a payment service: this stand-in completes no
// payment. It holds the fields c uses, lets c set up its WebViewEx, and loads the URL it is given.
package com.pingplusplus.android;

import android.app.Activity;
import android.net.Uri;
import android.webkit.ValueCallback;

import org.json.JSONObject;

public abstract class e {

    protected WebViewEx a;
    protected Activity b;
    protected String c;
    protected String h;
    protected ValueCallback<Uri[]> l;

    public e(Activity activity, JSONObject params) {
        b = activity;
        a = new WebViewEx(activity);
        a();
    }

    protected abstract void a();

    protected abstract void a(JSONObject json);

    protected void a(String url, String postData) {
        a.loadUrl(url);
    }
}
