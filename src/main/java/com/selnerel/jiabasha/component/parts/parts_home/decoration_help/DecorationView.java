/*
 * Callbacks the decoration presenter uses to report a loaded DecorationHelpResult or a failed
 * request.
 */
package com.selnerel.jiabasha.component.parts.parts_home.decoration_help;

import com.selnerel.jiabasha.model.data_result.DecorationHelpResult;

public interface DecorationView {
    void getDecorationSuccess(DecorationHelpResult data);

    void getDecorationFailed();
}
