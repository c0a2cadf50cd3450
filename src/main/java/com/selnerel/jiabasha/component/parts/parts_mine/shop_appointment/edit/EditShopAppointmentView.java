/*
 * Callbacks the presenter uses to show loaded details, a picked date and a completed cancellation.
 */
package com.selnerel.jiabasha.component.parts.parts_mine.shop_appointment.edit;

import com.selnerel.jiabasha.model.data_models.ShopAppointmentVo;

public interface EditShopAppointmentView {

    void setData(ShopAppointmentVo data);

    void setDataPick(String s);

    void cancelSuccess();
}
