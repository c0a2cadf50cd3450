/*
 * Fetches the exhibition data for the user's saved city and passes it to the view. It keeps the
 * host activity for the request call and the fragment as its view callback.
 */
package com.selnerel.jiabasha.component.menu.common.exhibition.visiting_exhibition;

import com.selnerel.jiabasha.common.RequestManager;
import com.selnerel.jiabasha.component.menu.common.exhibition.ExhibitionActivity;
import com.selnerel.jiabasha.model.data_result.ExhibitionResult;
import com.obrirex.hunbasha.component.http.RequestCallback;
import com.obrirex.hunbasha.data.UserInfoPreference;

import java.util.HashMap;
import java.util.Map;

public class VisitingExhibitionPresenter {

    private ExhibitionActivity    activity;
    private VisitingExhibitionView view;

    /**
     * The cast throws if the fragment is not attached to an ExhibitionActivity, so construct this
     * only after attachment.
     */
    public VisitingExhibitionPresenter(VisitingExhibitionFragment context) {
        this.activity = (ExhibitionActivity) context.getActivity();
        this.view = context;
    }

    public void doRequest() {
        Map<String, Object> map = new HashMap<>();
        // The city id comes from the stored user preferences and is the only request parameter.
        map.put("city_id", UserInfoPreference.getCityId());
        RequestManager.getInstance()
                .getHomeExhibition(activity, map, false, new RequestCallback<ExhibitionResult>() {
                    @Override
                    public void success(ExhibitionResult result) {
                        // Passes the data object straight through; the view stores and uses it.
                        view.getRequestData(result.getData());
                    }

                    // Failures and exceptions are ignored, so the view's data stays null and its
                    // actions keep showing the "not yet available" toasts.
                    @Override
                    public void fail(ExhibitionResult result) {

                    }

                    @Override
                    public void exception() {
                    }
                });
    }
}
