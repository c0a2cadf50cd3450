/*
 * Callbacks for a home preference page request: the parsed result, or a failure.
 */
package com.selnerel.jiabasha.component.menu.tab_home.preference;

import com.selnerel.jiabasha.model.data_result.HomePreferenceResult;

public interface IPreferenceFragmentView {
    void getHomePreferenceSuccess(HomePreferenceResult result);

    void getHomePreferenceFail();
}
