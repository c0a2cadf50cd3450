/*
 * Drives one conversation. It owns the message list shared with MessageAdapter, fetches history
 * twenty messages per page, and marks the other user's messages read on each load. Loading page 0
 * replaces the list, and later pages are prepended as older messages. The page counter advances
 * only after a reply is applied. A successful send reloads from page 0 and clears the input
 * through the view.
 */
package com.selnerel.jiabasha.component.parts.parts_mine.message.message_chat;

import com.selnerel.jiabasha.common.RequestManager;
import com.selnerel.jiabasha.model.data_models.ChatHitoryVo;
import com.selnerel.jiabasha.model.data_result.ChatHitoryResult;
import com.obrirex.hunbasha.base.BaseActivity;
import com.obrirex.hunbasha.component.http.BaseResult;
import com.obrirex.hunbasha.component.http.RequestCallback;
import com.obrirex.hunbasha.component.msg.T;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessageChatPresenterImpl implements MessageChatPresenter {
    
    MessageChatView view;
    BaseActivity context;
    List<ChatHitoryVo> listDate = new ArrayList<>();
    MessageAdapter messageAdapter;
    /**
     * Holds the next page to request; it is reset to 0 on a first load and incremented once per
     * applied reply.
     */
    int page = 0;
    String chatFromId;
    
    public MessageChatPresenterImpl(MessageChatActivity activity, String from_id) {
        view = activity;
        context = activity;
        chatFromId = from_id;
        messageAdapter = new MessageAdapter(context, listDate);
        view.setMsgAdapter(messageAdapter);
    }
    
    @Override
    public void sendMessage(String msg) {
        
        sendMessageRequest(msg);
    }
    
    @Override
    public void getHistory(boolean isFirst) {
        getData(isFirst);
    }
    
    private void getData(boolean isFirst) {
        if (isFirst) {
            page = 0;
        }
        // Read marking is sent on every history load, first or paged, independently of the history
        // reply.
        getChatHistory(isFirst);
        setNoticeRead(chatFromId);
    }
    
    public void getChatHistory(boolean isFirst) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("to_uid", chatFromId);
        map.put("page", "" + page);
        map.put("size", "20");
        // Captured so the callback can tell whether page moved on while the request was in flight.
        // For example, a page 2 request is in flight when a first load resets page to 0; its reply
        // still carries requestPage 2 and is dropped, so older messages do not mix into the fresh
        // list.
        final int requestPage = page;
        RequestManager.getInstance().getChatHistory(context, map, new RequestCallback<ChatHitoryResult>() {
            @Override
            public void success(ChatHitoryResult chatHitoryResult) {
                // A reply for a page other than the current one is stale and is ignored.
                if (requestPage == page && chatHitoryResult != null && chatHitoryResult.getData() != null
                        && chatHitoryResult.getData().getData() != null) {
                    // Example: the page 0 reply fills the list and page becomes 1; the page 1
                    // reply is inserted at index 0 ahead of it, and page becomes 2.
                    if (page == 0) {
                        listDate.clear();
                        listDate.addAll(chatHitoryResult.getData().getData());
                    } else {
                        listDate.addAll(0, chatHitoryResult.getData().getData());
                    }
                    page++;
                    messageAdapter.notifyDataSetChanged();
                    // The view receives the number of messages just added, not the total.
                    view.refreshMessage(chatHitoryResult.getData().getData().size());
                }
                // Called on every success, including an ignored reply, so the refresh indicator
                // always stops.
                view.refreshFinish();
            }
            
            @Override
            public void fail(ChatHitoryResult chatHitoryResult) {
                view.refreshFinish();
                T.showToast(context, chatHitoryResult.getErr());
            }
            
            @Override
            public void exception() {
                view.refreshFinish();
            }
        }, isFirst);
    }
    
    private void sendMessageRequest(String msg) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("to_uid", chatFromId);
        map.put("msg", msg);
        RequestManager.getInstance().sendMessageRequest(context, map, new RequestCallback<BaseResult>() {
            
            @Override
            public void success(BaseResult baseResult) {
                // The reload is asynchronous, so refreshMessage receives the list size as it
                // stands before the new history arrives.
                getHistory(true);
                view.refreshMessage(listDate.size());
                view.clearEdit();
            }
            
            @Override
            public void fail(BaseResult data) {
                // One server error key is replaced with a fixed local message asking the user not
                // to message themselves; all other errors are shown as received.
                if(data.getErr().equals("letter.u_noAllowSendMyself")){
                    T.showToast(context, "请不要给自己发送私信");
                }else{
                    T.showToast(context, data.getErr());
                }
            }
            
            @Override
            public void exception() {
            }
        });
    }
    
    public void setNoticeRead(String from_uid) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("from_uid", from_uid);
        RequestManager.getInstance().setNoticeRead(context, map, new RequestCallback<BaseResult>() {
            
            @Override
            public void success(BaseResult data) {
                
            }
            
            @Override
            public void fail(BaseResult data) {
                
            }
            
            @Override
            public void exception() {
            }
        });
    }
}
