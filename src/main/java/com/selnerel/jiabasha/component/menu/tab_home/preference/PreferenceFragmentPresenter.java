/*
 * Turns a home preference page request into a network call and routes its outcome back to the
 * fragment's view callbacks.
 */
package com.selnerel.jiabasha.component.menu.tab_home.preference;

import com.selnerel.jiabasha.common.RequestManager;
import com.selnerel.jiabasha.model.data_result.HomePreferenceResult;
import com.obrirex.hunbasha.base.BaseActivity;
import com.obrirex.hunbasha.component.http.RequestCallback;

import java.util.HashMap;
import java.util.Map;

public class PreferenceFragmentPresenter implements IPreferenceFragmentPresenter {

    private IPreferenceFragmentView mPreferenceFragmentView;
    private BaseActivity mContext;

    /**
     * The activity is read from the fragment once, when the presenter is built, and serves as the
     * request context for every call.
     */
    public PreferenceFragmentPresenter(PreferenceFragment context) {
        this.mPreferenceFragmentView = context;
        this.mContext = (BaseActivity) context.getActivity();
    }

    @Override
    public void getHomePreference(String cityId, int page, int size) {
        // The parameters are city_id, page and size; page and size go in as boxed integers, the
        // city id as given.
        Map<String, Object> map = new HashMap<>();
        map.put("city_id", cityId);
        map.put("page", page);
        map.put("size", size);

        RequestManager.getInstance().getHomePreference(mContext, map, new RequestCallback<HomePreferenceResult>() {
            @Override
            public void success(HomePreferenceResult homePreferenceResult) {
                mPreferenceFragmentView.getHomePreferenceSuccess(homePreferenceResult);
            }

            @Override
            public void fail(HomePreferenceResult homePreferenceResult) {
                // fail and exception both map to the same view callback, so the fragment cannot
                // tell the two outcomes apart.
                mPreferenceFragmentView.getHomePreferenceFail();
            }

            @Override
            public void exception() {
                mPreferenceFragmentView.getHomePreferenceFail();
            }
        });
    }
}
