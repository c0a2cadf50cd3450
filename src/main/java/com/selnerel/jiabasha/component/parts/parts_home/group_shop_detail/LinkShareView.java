/*
 * Turns the ShareView callbacks into plain Android sharing for one product. The activity, name and
 * URL are fixed at construction. Five channel methods send the same "name url" text through the
 * system chooser, and the copy-link method puts the URL alone on the clipboard.
 */
package com.selnerel.jiabasha.component.parts.parts_home.group_shop_detail;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import com.obrirex.hunbasha.component.msg.T;
import com.selnerel.jiabasha.R;

/**
 * ShareDialog's buttons for a goods page: with no share SDK here, every channel hands the goods'
 * name and link to Android's share chooser, and "copy link" copies the link.
 */
class LinkShareView implements ShareView {

    private final Activity activity;
    private final String name;
    private final String url;

    LinkShareView(Activity activity, String name, String url) {
        this.activity = activity;
        this.name = name;
        this.url = url;
    }

    private void shareByChooser() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // Name, one space, then the URL; string concatenation turns a null part into the text
        // "null".
        intent.putExtra(Intent.EXTRA_TEXT, name + " " + url);
        // The chooser is titled with goods_share and lets the user pick any app that accepts plain
        // text.
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.goods_share)));
    }

    @Override
    public void shareToFriendCilcle() {
        shareByChooser();
    }

    @Override
    public void shareToWeChat() {
        shareByChooser();
    }

    @Override
    public void shareToCopyLink() {
        ClipboardManager clipboardManager = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The product name is only the clip's label; the copied text is the URL.
        clipboardManager.setPrimaryClip(ClipData.newPlainText(name, url));
        T.showToast(activity, R.string.goods_link_copied);
    }

    @Override
    public void shareToQqFriend() {
        shareByChooser();
    }

    @Override
    public void shareToQqZone() {
        shareByChooser();
    }

    @Override
    public void shareToSina() {
        shareByChooser();
    }
}
