/*
 * Declares the branch screen's two actions: loading branches for an id and opening free booking.
 */
package com.selnerel.jiabasha.component.parts.parts_case.branch_information;

public interface BranchPresenter {

    void doGetBranchData(String id);

    void goToFreeCheckHouseActivity(String id);
}
