/*
 * Callback through which the presenter delivers fetched exhibition data.
 */
package com.selnerel.jiabasha.component.menu.common.exhibition.visiting_exhibition;

import com.selnerel.jiabasha.model.data_models.ExhibitionVo;

public interface VisitingExhibitionView {

    public void getRequestData(ExhibitionVo vo);
}
