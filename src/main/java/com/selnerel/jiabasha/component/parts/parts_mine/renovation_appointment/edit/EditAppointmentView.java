/*
 * The edit presenter calls this once the server confirms the change.
 */
package com.selnerel.jiabasha.component.parts.parts_mine.renovation_appointment.edit;

public interface EditAppointmentView {

    public void alertAppointSuccess();
}
