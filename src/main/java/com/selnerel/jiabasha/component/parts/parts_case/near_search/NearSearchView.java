/*
 * Callbacks for the nearby search screen, with one success and one failure method for each
 * presenter query: nearby cases, keyword cases, nearby stores and keyword stores.
 */
package com.selnerel.jiabasha.component.parts.parts_case.near_search;

import com.selnerel.jiabasha.model.data_result.CompanyResult;
import com.selnerel.jiabasha.model.data_result.SameCityCaseResult;

public interface NearSearchView {
    void getSearchDataSucceed(SameCityCaseResult result);
    void getSearchDataFailed();

    void getSearchContentSucceed(SameCityCaseResult result);

    void getSearchContentFailed();

    void getStoreListSuccess(CompanyResult data);

    void getStoreListFail();

    void getSearchStoreListSuccess(CompanyResult data);
    void getSearchStoreListFail();

}
