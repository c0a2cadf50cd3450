/*
 * Declares one no-argument callback, showCodeDialog, for implementers to provide.
 */
package com.selnerel.jiabasha.component.parts.parts_home.checkhouse.check_house;

public interface ShowDialogListener {
    void showCodeDialog();
}
