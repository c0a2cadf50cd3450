/*
 * Callbacks the appointment presenter uses to show details, an empty state or the topic list
 * adapter.
 */
package com.selnerel.jiabasha.component.parts.parts_mine.renovation_appointment;

import android.widget.BaseAdapter;

import com.selnerel.jiabasha.model.data_models.DemandVo;

/**
 * 修改预约
 */
public interface RenovationAppointmentView {
    public void setData(DemandVo data);

    public void setNoData();

    void setAdapter(BaseAdapter adapter);
}
