/*
 * Hosts a WebView that shows either the ticket-claim page or the catalogue page chosen by
 * JIabohuiPresenter, and relabels the host ExhibitionActivity's ticket entry to match. init starts
 * the presenter's request and then sets up the WebView through WebViewInit. The isLuDan flag set
 * in getLuDan decides whether the later getTicket call may load its page, so a catalogue page that
 * has been loaded is not replaced by the claim page. Activity results are passed on to
 * WebViewInit.
 */
package com.selnerel.jiabasha.component.menu.common.exhibition.get_ticket;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.component.common.h5_webview.WebViewInit;
import com.selnerel.jiabasha.component.menu.common.exhibition.ExhibitionActivity;
import com.obrirex.hunbasha.base.BaseFragment;
import com.obrirex.hunbasha.data.UserInfoPreference;

public class JiabohuiFragment extends BaseFragment implements JiabohuiView {

    WebView webview;

    WebViewInit webViewInit;
    JIabohuiPresenter presenter;

    /**
     * Stays false when the presenter skips getLuDan, letting getTicket load the claim page.
     */
    boolean isLuDan = false;

    @Override
    public View getRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_webview, null);
    }

    @Override
    public void init(View rootView) {

        webview = (WebView) rootView.findViewById(R.id.webview);

        presenter = new JIabohuiPresenter(this);
        presenter.getCityTicketUrl();

        webViewInit = new WebViewInit(webview, this);

        webViewInit.init();
    }

    @Override
    public void getTicket(String uri) {

        if(!isLuDan){
            if (UserInfoPreference.getIntence().isLogin()) {
                // The phone number is appended with "?", so the URL is expected to have no query
                // string of its own.
                uri += "?m=" + UserInfoPreference.getUserPhone();
            }

            webview.loadUrl(uri);

        }

    }

    @Override
    public void getLuDan(String uri) {

        // The host activity is fetched through its static accessor rather than getActivity().
        ExhibitionActivity context =  ExhibitionActivity.getContext();

        // The empty string is the presenter's signal that the status was not 1.
        if(uri.equals("")){
            isLuDan = false;
            context.setGetTicketName(R.string.get_ticket);

        }else{

            isLuDan = true;

            if (UserInfoPreference.getIntence().isLogin()) {
                uri += "?m=" + UserInfoPreference.getUserPhone();
            }

            webview.loadUrl(uri);

            context.setGetTicketName(R.string.get_ludan);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded so WebViewInit can handle results of activities it started.
        webViewInit.onActivityResult(requestCode, resultCode, data);
    }

}
