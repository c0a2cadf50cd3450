/*
 * Callback the settings presenter invokes, always passing true, once logout has cleared stored
 * user data.
 */
package com.selnerel.jiabasha.component.parts.parts_mine.setting;

public interface SettingView {
    void loginOut(boolean logOut);
}
