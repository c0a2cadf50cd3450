/*
 * Marks a system notice as read on the server by sending its notice_id through RequestManager. The
 * constructor takes the detail activity as both the view and the BaseActivity context used for the
 * request. The success, fail and exception callbacks are all empty, so the screen gets no feedback
 * from this call whatever the outcome.
 */
package com.selnerel.jiabasha.component.parts.parts_mine.message.system_msg_detail;

import com.selnerel.jiabasha.common.RequestManager;
import com.obrirex.hunbasha.base.BaseActivity;
import com.obrirex.hunbasha.component.http.BaseResult;
import com.obrirex.hunbasha.component.http.RequestCallback;

import java.util.HashMap;
import java.util.Map;

public class SystemMsgDetailPresenter {
    SystemMsgDetailView view;
    BaseActivity context;
    public SystemMsgDetailPresenter(SystemMsgDetailActivity view) {
        this.view  = view;
        context = view;
    }

    /**
     * 设置消息已读
     */
    public void setNoticeRead(final String notice_id){
        Map<String, Object> map = new HashMap<>();
        map.put("notice_id", notice_id);
        RequestManager.getInstance().setNoticeRead(context, map, new RequestCallback<BaseResult>() {
            @Override
            public void success(BaseResult result) {

            }
            @Override
            public void fail(BaseResult result) {
            }

            @Override
            public void exception() {

            }
        });
    }
}
