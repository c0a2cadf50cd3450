/*
 * Callback through which the old-password presenter reports a successful change.
 */
package com.selnerel.jiabasha.component.parts.parts_mine.password_change.by_old;

public interface ChangePwdByOldView {

    void changeSuccess();
}
