/*
 * Screen callbacks the presenter uses to swap list adapters and toggle between data and empty
 * states.
 */
package com.selnerel.jiabasha.component.parts.parts_mine.shop_appointment;

import android.widget.BaseAdapter;

public interface ShopAppointmentView {

    void getIntentdata(int single);

    void setAdapter(BaseAdapter adapter);

    void setNodata();

    void setdata();

}
