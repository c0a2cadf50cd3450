/*
 * Loads the exhibition for the user's saved city and shows it, with a sign-up button that opens
 * the scanned link. onCreate keeps the link from the Intent, finds the views and calls doRefresh.
 * doRefresh's reply picks the body, empty or error view, and setExpo draws only the first
 * exhibition in the list. setExpo also decides from the current time whether the button is
 * enabled.
 */
package com.selnerel.jiabasha.component.independent;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.common.RequestManager;
import com.selnerel.jiabasha.component.common.h5_webview.WebViewActivity;
import com.selnerel.jiabasha.model.data_result.ExhibitionInfoResult;
import com.selnerel.jiabasha.utils.DataUtils;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.obrirex.hunbasha.base.BaseTitleActivity;
import com.obrirex.hunbasha.common.ErrType;
import com.obrirex.hunbasha.component.http.RequestCallback;
import com.obrirex.hunbasha.data.UserInfoPreference;

import java.util.HashMap;
import java.util.Map;

/**
 * 展会信息: opened by the Mine tab when a scanned exhibition link (extra result) finds the user
 * without a ticket. Shows the city's exhibition (common/expo/get): name, dates, place and the
 * sign-up period; until the on-site sign-up closes (all_stop_time) the sign-up button opens the
 * scanned link in the web page.
 */
public class ExhibitionInfoActivity extends BaseTitleActivity implements View.OnClickListener {

    TextView tv_expo_name;
    TextView tv_expo_time;
    TextView tv_expo_place;
    TextView tv_sign_time;
    TextView tv_sign_up;

    /**
     * The scanned link.
     */
    String result;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exhibition_info);
        setMyTitle(R.string.exhibition_info_title);
        result = getIntent().getStringExtra("result");
        tv_expo_name = (TextView) findViewById(R.id.tv_expo_name);
        tv_expo_time = (TextView) findViewById(R.id.tv_expo_time);
        tv_expo_place = (TextView) findViewById(R.id.tv_expo_place);
        tv_sign_time = (TextView) findViewById(R.id.tv_sign_time);
        tv_sign_up = (TextView) findViewById(R.id.tv_sign_up);
        tv_sign_up.setOnClickListener(this);
        doRefresh();
    }

    @Override
    public void doRefresh() {
        Map<String, Object> map = new HashMap<>();
        // The city comes from the saved preference, so the exhibition shown follows the user's
        // chosen city, not the scanned link.
        map.put("city_id", UserInfoPreference.getCityId());
        RequestManager.getInstance().getExhibitionInfo(this, map, new RequestCallback<ExhibitionInfoResult>() {
            @Override
            public void success(ExhibitionInfoResult exhibitionInfoResult) {
                // A null list and an empty list both end in the no-data view.
                if (exhibitionInfoResult.getData() == null || exhibitionInfoResult.getData().isEmpty()) {
                    showBaseNoDataView();
                } else {
                    showBaseBodyView();
                    setExpo(exhibitionInfoResult.getData().get(0));
                }
            }

            @Override
            public void fail(ExhibitionInfoResult exhibitionInfoResult) {
                // A reply the server rejected shows the data error, while a failed request shows
                // the network error.
                showBaseErrDataView(ErrType.DATA_ERR);
            }

            @Override
            public void exception() {
                showBaseErrDataView(ErrType.NET_ERR);
            }
        });
    }

    private void setExpo(ExhibitionInfoResult.Data expo) {
        tv_expo_name.setText(expo.getExpo_name());
        tv_expo_time.setText(getString(R.string.expo_time, expo.getExpo_start_time(), expo.getExpo_end_time()));
        // The place needs both nested settings; if either is null, the place text is left as laid
        // out.
        if (expo.getRa_setting() != null && expo.getRa_setting().getExpo_setting() != null) {
            tv_expo_place.setText(getString(R.string.expo_place, expo.getRa_setting().getExpo_setting().getExpo_place()));
        }
        tv_sign_time.setText(getString(R.string.expo_sign_time,
                DataUtils.timed(String.valueOf(expo.getStart_time())), DataUtils.timed(String.valueOf(expo.getStop_time()))));
        // The stop time is compared in seconds, and the bound is inclusive. With all_stop_time
        // 1000, a clock of 1000999 ms gives 1000 and sign-up stays open, while 1001000 ms gives
        // 1001 and closes it.
        boolean open = System.currentTimeMillis() / 1000 <= expo.getAll_stop_time();
        // A disabled button gets no clicks, so after the stop time onClick is never reached.
        tv_sign_up.setEnabled(open);
        tv_sign_up.setText(open ? R.string.expo_sign_up : R.string.expo_sign_closed);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        VdsAgent.onClick(this, v);
        // The sign-up button is the only view with this listener, so no id check is needed.
        WebViewActivity.start(this, result);
        NBSEventTraceEngine.onClickEventExit();
    }
}
