/*
 * Loads ticket-claim settings for the user's stored city and tells the view which pages to show.
 * On success, when status is 1 and both the current time lies within the start-to-end window and
 * the current hour within the daily window, the view gets the catalogue URL through getLuDan; any
 * other status makes it call getLuDan with an empty string. Either way the claim URL then goes to
 * getTicket, so getLuDan is handled first. With status 1 outside either window, getLuDan is not
 * called. Failure shows a toast; an exception is ignored.
 */
package com.selnerel.jiabasha.component.menu.common.exhibition.get_ticket;

import com.selnerel.jiabasha.common.RequestManager;
import com.selnerel.jiabasha.model.data_result.AppClaimCatalogueResult;
import com.selnerel.jiabasha.utils.StrUtils;
import com.obrirex.hunbasha.base.BaseActivity;
import com.obrirex.hunbasha.component.http.RequestCallback;
import com.obrirex.hunbasha.component.msg.T;
import com.obrirex.hunbasha.data.UserInfoPreference;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public class JIabohuiPresenter {

    private JiabohuiFragment context;
    private JiabohuiView view;

    private BaseActivity activity;

    public JIabohuiPresenter(JiabohuiFragment context) {
        this.context = context;
        this.view = context;
        this.activity = (BaseActivity) context.getActivity();
    }

    public void getCityTicketUrl() {
        Map<String, Object> map = new HashMap<>();
        map.put("city_id", UserInfoPreference.getCityId());

        RequestManager.getInstance().getClaimCatalogue(activity, map, false, new RequestCallback<AppClaimCatalogueResult>() {
            @Override
            public void success(AppClaimCatalogueResult appClaimCatalogueResult) {


                if (appClaimCatalogueResult.getData().getStatus() == 1) {

                    // Multiplied by 1000 to turn seconds into milliseconds for comparison with
                    // StrUtils.getDateMiles(); the long literal keeps the product from overflowing
                    // int, so 3,000,000 seconds becomes 3,000,000,000 ms.
                    long start_time = (appClaimCatalogueResult.getData().getStart_time() * 1000L) ;
                    long end_time = (appClaimCatalogueResult.getData().getEnd_time() * 1000L) ;

                    int daily_start_time = appClaimCatalogueResult.getData().getDaily_start_time();
                    int daily_end_time = appClaimCatalogueResult.getData().getDaily_end_time();

                    if (start_time <= StrUtils.getDateMiles() && StrUtils.getDateMiles() <= end_time) {
                        Calendar mCalendar = Calendar.getInstance();
                        mCalendar.setTimeInMillis(System.currentTimeMillis());

                        // HOUR_OF_DAY gives the local hour from 0 to 23.
                        int mHour = mCalendar.get(Calendar.HOUR_OF_DAY);

                        // Start is inclusive and end exclusive: with 9 and 18, 9:00 through 17:59
                        // shows the catalogue.
                        if (daily_start_time <= mHour && mHour < daily_end_time) {

                            view.getLuDan(appClaimCatalogueResult.getData().getCatalogue_url());
                        }
                    }
                } else {
                    // An empty string tells the view to revert to the plain ticket label.
                    view.getLuDan("");
                }

                // Always called after the status check, letting the view decide whether the claim
                // page loads.
                view.getTicket(appClaimCatalogueResult.getData().getClaim_url());
            }

            @Override
            public void fail(AppClaimCatalogueResult appClaimCatalogueResult) {
                T.showToast(activity, "获取索票页失败");
            }

            @Override
            public void exception() {
            }
        });
    }
}
