/*
 * Receives the help list request's outcome: a result on success, nothing on failure.
 */
package com.selnerel.jiabasha.component.parts.parts_mine.help_related;

import com.selnerel.jiabasha.model.data_result.HelpListResult;

public interface HelpRelatedView {
    void getDataSucceed(HelpListResult result);

    void getDataFailed();
}
