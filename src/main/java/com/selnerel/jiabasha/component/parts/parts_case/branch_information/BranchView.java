/*
 * Callbacks that the branch presenter invokes when the store-branch request succeeds with a result
 * or fails without one.
 */
package com.selnerel.jiabasha.component.parts.parts_case.branch_information;

import com.selnerel.jiabasha.model.data_result.BranchResult;

public interface BranchView {
    void getBranchDataSucceed(BranchResult response);


    void getBranchDataFail();
}
