/*
 * Chat actions: send a message, and load history either from the start or from the next page.
 */
package com.selnerel.jiabasha.component.parts.parts_mine.message.message_chat;

public interface MessageChatPresenter {
    
    void sendMessage(String msg);
    
    void getHistory(boolean isFirst);
}
