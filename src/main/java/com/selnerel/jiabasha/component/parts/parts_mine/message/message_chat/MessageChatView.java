/*
 * Callbacks the chat presenter makes on its screen: attach the adapter, end a refresh, report
 * loaded messages, and clear the input.
 */
package com.selnerel.jiabasha.component.parts.parts_mine.message.message_chat;

public interface MessageChatView {

    void setMsgAdapter(MessageAdapter messageAdapter);

    void refreshFinish();

    void refreshMessage(int position);

    void clearEdit();
}
