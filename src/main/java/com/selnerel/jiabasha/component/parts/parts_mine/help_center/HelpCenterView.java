/*
 * Callbacks for the help category request: success carries the result, failure carries nothing.
 */
package com.selnerel.jiabasha.component.parts.parts_mine.help_center;

import com.selnerel.jiabasha.model.data_result.HelpCategoryResult;

public interface HelpCenterView {
    void getHelpDataSuccess(HelpCategoryResult result);

    void getHelpDataFail();
}
