/*
 * Callback a system message detail screen implements to show a message body.
 */
package com.selnerel.jiabasha.component.parts.parts_mine.message.system_msg_detail;

public interface SystemMsgDetailView {


    void setDetail(String body);
}
