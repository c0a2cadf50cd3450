/*
 * Callbacks the cancel presenter uses to show appointment details and report a finished
 * cancellation.
 */
package com.selnerel.jiabasha.component.parts.parts_mine.exhibition_appointment.cancel;

import com.selnerel.jiabasha.model.data_models.ExhibitionAppointmentVo;

public interface CancelExhibitionView {

    void setData(ExhibitionAppointmentVo exhibitionAppointmentVo);

    void cancelSuccess();
}
