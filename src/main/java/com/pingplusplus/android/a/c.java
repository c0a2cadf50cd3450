/*
 * Sets up the WebViewEx held in a so that it loads every URL itself and answers page file-input
 * requests with a system image picker. It then reads the channel and credential from JSON to pick
 * the URL passed to a(c, null).
 */
package com.pingplusplus.android.a;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.growingio.android.sdk.agent.VdsAgent;
import com.pingplusplus.android.WebViewEx;

import org.json.JSONObject;

public class c extends com.pingplusplus.android.e {

    boolean enabled = true;

    public c(Activity activity, JSONObject params) {
        super(activity, params);
    }

    @Override
    protected void a() {
        this.a.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets the WebView load each URL itself instead of handing it to
                // another app.
                return false;
            }
        });

        WebViewEx webView = this.a;
        WebChromeClient chromeClient = new WebChromeClient() {

            public boolean onShowFileChooser(
                    WebView webView, ValueCallback<Uri[]> filePathCallback,
                    FileChooserParams fileChooserParams) {
                c.this.openFileChooser(filePathCallback);
                // Returning true tells the WebView that the chosen files will come back through
                // filePathCallback, which openFileChooser stores in l.
                return true;
            }
        };

        // Route through the analytics agent when the view is a real WebView
        if (!(webView instanceof WebView)) {
            webView.setWebChromeClient(chromeClient);
        } else {
            VdsAgent.setWebChromeClient((WebView) webView, chromeClient);
        }
    }


    @Override
    protected void a(JSONObject json) {
        h = json.optString("channel");

        JSONObject credential = json.optJSONObject("credential");

        // For qgbc_wap the credential entry is an object whose url field is used; for any other
        // channel the entry under the channel name is itself the string. json must hold a
        // credential object, because optJSONObject gives null otherwise.
        if ("qgbc_wap".equals(h)) {
            c = credential.optJSONObject(h).optString("url");
        } else {
            c = credential.optString(h);
        }
        a(c, null);
    }

    private void openFileChooser(ValueCallback<Uri[]> uploadMsgs) {
        l = uploadMsgs;
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");
        Intent choose = new Intent(Intent.ACTION_CHOOSER);
        choose.putExtra(Intent.EXTRA_INTENT, i);
        choose.putExtra(Intent.EXTRA_TITLE, "Image Chooser");
        // Request code 2 identifies this result when it returns.
        b.startActivityForResult(choose, 2);
    }
}
