/*
 * Contract for requesting one page of case data, filtered by keyword, location, tags and attribute
 * values.
 */
package com.selnerel.jiabasha.component.menu.tab_case.decoration_case;

import java.util.List;

public interface CasePresenter {
    void doGetCaseData(String keyword, String latlng, String address, String[] tags, String attrId, List<String> attrValIdList, String page, String size, boolean isShowLoading,boolean isAll);
}
