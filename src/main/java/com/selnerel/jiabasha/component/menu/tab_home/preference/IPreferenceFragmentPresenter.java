/*
 * Requests one page of home preference content for a city.
 */
package com.selnerel.jiabasha.component.menu.tab_home.preference;

public interface IPreferenceFragmentPresenter {
    void getHomePreference(String cityId, int page, int size);
}
