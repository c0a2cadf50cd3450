/*
 * Ties the message screen's activity to its presenter, keeping it as both view and context; there
 * is no behaviour yet.
 */
package com.selnerel.jiabasha.component.parts.parts_mine.message;

import com.obrirex.hunbasha.base.BaseActivity;

public class MessagePresenter {
    
    MessageView view;
    BaseActivity context;
    
    public MessagePresenter(MessageActivity activity){
        view = activity;
        context = activity;
    }
    
}
