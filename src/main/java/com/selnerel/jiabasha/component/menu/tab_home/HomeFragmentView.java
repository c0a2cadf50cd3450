/*
 * Callbacks that report a fetched client id or a failure to get one.
 */
package com.selnerel.jiabasha.component.menu.tab_home;

public interface HomeFragmentView {
    void showClentID(String growingIoClientId);
    void showInstallDialog();
}
