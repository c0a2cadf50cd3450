/*
 * Requests the ad list for one named ad location and reports the outcome to an optional listener.
 * The listener field is read when the response arrives, so it has to be set by then, and with none
 * set every result is dropped. A non-empty list goes to getAdSuccess; a null result, null data or
 * an empty list goes to getAdFail with an empty message, a server failure passes the error text
 * from its result, and an exception reports nothing.
 */
package com.selnerel.jiabasha.component.menu.common.ad_task;

import android.content.Context;

import com.selnerel.jiabasha.common.RequestManager;
import com.selnerel.jiabasha.model.data_models.AdVo;
import com.selnerel.jiabasha.model.data_result.AdResult;
import com.obrirex.hunbasha.component.http.RequestCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GetAdRequest {

    Context context;
    String ad_location_name;

    AdResultListner adResultListner;

    public GetAdRequest(Context context, String ad_location_name) {
        this.ad_location_name = ad_location_name;
        this.context = context;
    }

    public void doRequest() {

        Map<String, Object> map = new HashMap<>();
        map.put("ad_location_name", ad_location_name);

        RequestManager.getInstance().getAd(context, map, false, new RequestCallback<AdResult>() {
            @Override
            public void success(AdResult adResult) {
                if (adResult != null) {
                    if (adResult.getData() != null) {

                        // Only a list with at least one ad counts as success.
                        if (adResult.getData().size() > 0) {
                            if (adResultListner != null) {
                                adResultListner.getAdSuccess(adResult.getData());
                            }
                        } else {
                            if (adResultListner != null) {
                                adResultListner.getAdFail("");
                            }
                        }
                    } else {
                        if (adResultListner != null) {
                            adResultListner.getAdFail("");
                        }
                    }
                } else {
                    if (adResultListner != null) {
                        adResultListner.getAdFail("");
                    }
                }
            }

            @Override
            public void fail(AdResult adResult) {
                if (adResultListner != null) {
                    // Passes the error text carried by the failed result.
                    adResultListner.getAdFail(adResult.getErr());
                }
            }

            @Override
            public void exception() {
            }
        });
    }

    public void setResultListenr(AdResultListner listenr) {
        this.adResultListner = listenr;
    }


    /**
     * Receives either a non-empty ad list or an error message, which may be empty.
     */
    public interface AdResultListner {
        void getAdSuccess(List<AdVo> adVoList);

        void getAdFail(String error);
    }
}
