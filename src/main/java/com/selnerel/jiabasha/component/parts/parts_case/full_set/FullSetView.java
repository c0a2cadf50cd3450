/*
 * Callbacks the full-set presenter uses to hand the screen its loaded result or report a failure.
 */
package com.selnerel.jiabasha.component.parts.parts_case.full_set;

import com.selnerel.jiabasha.model.data_result.AllCaseResult;

public interface FullSetView {
    void doGetFullSetDataSucceed(AllCaseResult allCaseResult);

    void doGetFullSetDataFailed();

}
