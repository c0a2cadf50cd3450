/*
 * Holds the three views found in a chat row so that getView can fill them.
 */
package com.selnerel.jiabasha.component.parts.parts_mine.message.message_chat;

import android.widget.ImageView;
import android.widget.TextView;

public class MessageHolder {
    TextView tv_msg_time;
    ImageView iv_msg_portrait;
    TextView tv_msg_content;
}
