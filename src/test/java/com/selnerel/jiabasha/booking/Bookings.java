/*
 * Shared steps for the booking tests. pick opens a room-count dialog and clicks its entry at count
 * minus 1. latestDemand and appointments call RequestManager directly and block in StandIn.waitFor
 * until the callback stores its result in a one-element array. Locals captured by a lambda or an
 * anonymous class must be effectively final, so the array is the place the callback writes to.
 * latestDemand returns null when the request fails. appointments waits for a success only, so
 * after a failure its wait ends only on whatever terms waitFor sets.
 */
package com.selnerel.jiabasha.booking;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ListView;

import com.obrirex.hunbasha.component.http.RequestCallback;
import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.common.RequestManager;
import com.selnerel.jiabasha.model.data_models.DemandVo;
import com.selnerel.jiabasha.model.data_models.ShopAppointmentVo;
import com.selnerel.jiabasha.model.data_result.RenovationDetailResult;
import com.selnerel.jiabasha.model.data_result.ShopAppointListResult;
import com.selnerel.jiabasha.mall.Taps;
import com.selnerel.jiabasha.testsupport.StandIn;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Shared steps of the booking tests: picking a room count, reading back the latest demand. */
public final class Bookings {

    private Bookings() {
    }

    /** Taps the picker row and chooses "count" in the choice dialog it opens. */
    static void pick(Activity activity, int rowId, int count) {
        Taps.tap(activity.findViewById(rowId));
        // The latest dialog is the one the row tap just opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView list = (ListView) dialog.findViewById(R.id.dialog_apply_lv);
        // count starts at 1: count 3 clicks the third entry, at position 2.
        list.performItemClick(list.getAdapter().getView(count - 1, null, list), count - 1, count - 1);
    }

    /** The logged-in user's latest demand (mall/kezi/add) of the category, as the app reads it. */
    static DemandVo latestDemand(String cateId) {
        final DemandVo[] demand = new DemandVo[1];
        // done is kept apart from demand so that a failed request still ends the wait, leaving
        // demand null.
        final boolean[] done = new boolean[1];
        Map<String, Object> map = new HashMap<>();
        map.put("cate_id", cateId);
        map.put("city_id", "0");
        RequestManager.getInstance().doRenovationTask(RuntimeEnvironment.getApplication(), map,
                new RequestCallback<RenovationDetailResult>() {
                    @Override
                    public void success(RenovationDetailResult result) {
                        demand[0] = result.getData();
                        // Setting done after demand means the waiter never sees done set without a
                        // result in a success.
                        done[0] = true;
                    }

                    @Override
                    public void fail(RenovationDetailResult result) {
                        // A failure ends the wait with no demand, so the caller gets null.
                        done[0] = true;
                    }

                    @Override
                    public void exception() {
                        done[0] = true;
                    }
                }, false);
        // Polls done, which each of the three callbacks sets.
        StandIn.waitFor(() -> done[0]);
        return demand[0];
    }

    /** The logged-in user's store appointments, as the appointment list reads them. */
    public static List<ShopAppointmentVo> appointments() {
        // A one-element array gives the anonymous callback somewhere to store the list.
        final List<ShopAppointmentVo>[] list = new List[1];
        Map<String, Object> map = new HashMap<>();
        map.put("page", "0");
        // Only page 0 with size 50 is requested, so callers search only what that one page
        // returns.
        map.put("size", "50");
        RequestManager.getInstance().doShopApartmentRequestList(RuntimeEnvironment.getApplication(), map,
                new RequestCallback<ShopAppointListResult>() {
                    @Override
                    public void success(ShopAppointListResult result) {
                        // The list sits inside the result's data object, which is why getData is
                        // called twice.
                        list[0] = result.getData().getData();
                    }

                    @Override
                    public void fail(ShopAppointListResult result) {
                    }

                    @Override
                    public void exception() {
                    }
                }, false);
        // An empty but non-null list also ends the wait.
        StandIn.waitFor(() -> list[0] != null);
        return list[0];
    }
}
