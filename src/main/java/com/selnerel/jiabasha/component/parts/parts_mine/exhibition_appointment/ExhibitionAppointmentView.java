/*
 * Lets the presenter swap the list's adapter, report that there is no data, and set the refresh
 * page.
 */
package com.selnerel.jiabasha.component.parts.parts_mine.exhibition_appointment;

import android.widget.BaseAdapter;

public interface ExhibitionAppointmentView {
    void setNodata();

    void setAdapter(BaseAdapter adapter);

    void setReferesh(int page);
}
