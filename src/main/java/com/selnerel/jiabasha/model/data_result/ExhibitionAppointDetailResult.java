/*
 * Wraps one ExhibitionAppointmentVo as the data of a BaseResult; there is no setter, so getData
 * returns the private field's current value, null by default.
 */
package com.selnerel.jiabasha.model.data_result;

import com.selnerel.jiabasha.model.data_models.ExhibitionAppointmentVo;
import com.obrirex.hunbasha.component.http.BaseResult;

/**
 * 新世界展会预约详情Result
 */
public class ExhibitionAppointDetailResult extends BaseResult {

    /**
     * 新世界展会数据
     */
    private ExhibitionAppointmentVo data;

    public ExhibitionAppointmentVo getData() {
        return data;
    }
}
