/*
 * Extends BaseResult with a single AppClaimCatalogueVo payload, which is null until setData stores
 * one.
 */
package com.selnerel.jiabasha.model.data_result;

import com.selnerel.jiabasha.model.data_models.AppClaimCatalogueVo;
import com.obrirex.hunbasha.component.http.BaseResult;

public class AppClaimCatalogueResult extends BaseResult {

    private AppClaimCatalogueVo data;

    public AppClaimCatalogueVo getData() {
        return data;
    }

    public void setData(AppClaimCatalogueVo data) {
        this.data = data;
    }
}
