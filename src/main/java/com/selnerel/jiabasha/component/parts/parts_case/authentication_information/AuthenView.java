/*
 * Callbacks that hand a store's credential result to the authentication screen or signal failure.
 */
package com.selnerel.jiabasha.component.parts.parts_case.authentication_information;

import com.selnerel.jiabasha.model.data_result.RzResult;

public interface AuthenView {
    /**
     * 获取资信认证信息
     * @param rzResult
     */
    void getAuthenDataSucceed(RzResult rzResult);

    void getAuthenDataFailed();
}
