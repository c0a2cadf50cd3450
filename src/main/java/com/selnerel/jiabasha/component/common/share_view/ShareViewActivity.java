/*
 * Shows a bottom panel with a link's picture and title. On Share, it offers the title, description
 * and link as plain text through the system chooser. start packs the four values into extras, and
 * onCreate fills the panel and slides it in. Every exit (share, cancel, a tap outside, or Back)
 * goes through finishWith, which broadcasts the outcome and closes the screen.
 */
package com.selnerel.jiabasha.component.common.share_view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.api.Constants;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.obrirex.hunbasha.base.BaseActivity;
import com.obrirex.hunbasha.component.image.ImageLoadManager;

/**
 * The share panel: it slides up with the link's picture and title, and hands the link to
 * Android's share. The outcome goes out as WX_SHARE_SUCCESS or WX_SHARE_FAIL.
 */
public class ShareViewActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Request code that lets onActivityResult tell the chooser's return apart from other results.
     */
    private static final int REQUEST_SHARE = 1;

    private String url;
    private String title;
    private String desc;
    private View llSharePanel;

    public static void start(Activity activity, String pic, String url, String title, String desc) {
        Intent intent = new Intent(activity, ShareViewActivity.class);
        intent.putExtra("share_pic", pic);
        intent.putExtra("share_url", url);
        intent.putExtra("share_title", title);
        intent.putExtra("share_desc", desc);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_view);
        url = getIntent().getStringExtra("share_url");
        title = getIntent().getStringExtra("share_title");
        desc = getIntent().getStringExtra("share_desc");
        String pic = getIntent().getStringExtra("share_pic");

        ((TextView) findViewById(R.id.tv_share_title)).setText(title);
        // A null or empty picture falls back to the default share logo; image_default_small is
        // passed as the drawable to use in its place.
        ImageLoadManager.getInstance().loadImage(this, TextUtils.isEmpty(pic) ? Constants.WX_SHARE_DEFAULT_LOGO : pic,
                (ImageView) findViewById(R.id.iv_share_pic), R.drawable.image_default_small);
        // Only tv_share has its own branch in onClick; the other two listeners fall to the default
        // case.
        findViewById(R.id.tv_share).setOnClickListener(this);
        findViewById(R.id.tv_share_cancel).setOnClickListener(this);
        findViewById(R.id.fl_share_root).setOnClickListener(this);
        llSharePanel = findViewById(R.id.ll_share_panel);
        llSharePanel.startAnimation(AnimationUtil.moveToViewLocation());
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.tv_share:
                Intent send = new Intent(Intent.ACTION_SEND);
                send.setType("text/plain");
                send.putExtra(Intent.EXTRA_SUBJECT, title);
                // With an empty description the text is one line, title then link: title "Expo"
                // and link "L" give "Expo L". With a description "D" it becomes three lines,
                // "Expo\nD\nL".
                send.putExtra(Intent.EXTRA_TEXT, TextUtils.isEmpty(desc) ? title + " " + url : title + "\n" + desc + "\n" + url);
                // Started for a result so that coming back from the chooser reaches
                // onActivityResult with REQUEST_SHARE.
                startActivityForResult(Intent.createChooser(send, getString(R.string.txt_share_chooser)), REQUEST_SHARE);
                break;
            default:
                // The cancel button or a tap beside the panel.
                finishWith(false);
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SHARE) {
            // Android's share hands back no result code, so coming back counts as shared.
            finishWith(true);
        }
    }

    @Override
    public void onBackPressed() {
        // Back does not call super; finishWith closes the screen after reporting the share as not
        // done.
        finishWith(false);
    }

    private void finishWith(boolean shared) {
        Intent result = new Intent(shared ? Constants.WX_SHARE_SUCCESS : Constants.WX_SHARE_FAIL);
        // setPackage limits the broadcast to receivers in this app.
        result.setPackage(getPackageName());
        sendBroadcast(result);
        // The slide-out starts on the same panel that slid in, just before finish.
        llSharePanel.startAnimation(AnimationUtil.moveToViewBottom());
        finish();
    }
}
