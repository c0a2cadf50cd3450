/*
 * Callbacks the case list presenter uses to deliver a loaded case page or to report failure.
 */
package com.selnerel.jiabasha.component.parts.parts_case.all_case;

import com.selnerel.jiabasha.model.data_result.CaseResult;

public interface AllCaseView {
    /**
     * 获取店铺数据
     * @param caseResult
     */
    void getCaseDataSucceed(CaseResult caseResult);

    void getCaseDataFailed();
}
