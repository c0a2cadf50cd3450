package com.selnerel.jiabasha.component.parts.parts_mine.electronic_lottery.sign_complete;

import com.selnerel.jiabasha.model.data_result.SignResult;

/**
 * Screen callback that receives the result of a successful finishSign request.
 */
public interface SignCompleteView {
    void successSign(SignResult signResult);
}
