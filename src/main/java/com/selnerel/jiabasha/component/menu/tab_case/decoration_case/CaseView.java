/*
 * Callbacks through which a case request reports its result or its failure.
 */
package com.selnerel.jiabasha.component.menu.tab_case.decoration_case;

import com.selnerel.jiabasha.model.data_result.CaseResult;

public interface CaseView {
    void getCaseDataSucceed(CaseResult result);

    void getCaseDataFail();

}
