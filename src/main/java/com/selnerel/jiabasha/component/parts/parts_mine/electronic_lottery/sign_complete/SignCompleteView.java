package com.selnerel.jiabasha.component.parts.parts_mine.electronic_lottery.sign_complete;

import com.selnerel.jiabasha.model.data_models.SignVo;
import com.selnerel.jiabasha.model.data_result.SignResult;

import java.util.List;

/**
 * Screen callbacks: the result of a successful finishSign request, and the user's contracts.
 */
public interface SignCompleteView {
    void successSign(SignResult signResult);

    void showContractList(List<SignVo> list);
}
