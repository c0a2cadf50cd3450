/*
 * Callback through which the presenter reports a successful application to the screen.
 */
package com.selnerel.jiabasha.component.parts.parts_home.checkhouse.apply_house;

public interface ApplyHouseView {
    void getApplySucceed();
}
