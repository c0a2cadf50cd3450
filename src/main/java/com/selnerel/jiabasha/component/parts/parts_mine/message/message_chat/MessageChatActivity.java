/*
 * Runs one private conversation. start passes the partner's name and uid. onCreate titles the
 * screen with the name and builds the presenter with the uid. It also installs a pull handler that
 * asks for older history and a send button, and loads the first page with getHistory(true). The
 * presenter drives the screen back through setMsgAdapter, refreshFinish, refreshMessage and
 * clearEdit.
 */
package com.selnerel.jiabasha.component.parts.parts_mine.message.message_chat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.selnerel.jiabasha.R;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.obrirex.hunbasha.base.BaseTitleActivity;
import com.obrirex.hunbasha.component.msg.T;
import com.obrirex.hunbasha.component.pullrefresh.MyPtrFramLayout;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

/**
 * Private letters with one user (extras name, uid): the dialog (older pages on pull) and a box to
 * send a letter.
 */
public class MessageChatActivity extends BaseTitleActivity implements MessageChatView {

    private MyPtrFramLayout ptr_chat;
    private ListView lv_chat;
    private EditText et_chat_msg;
    private MessageChatPresenter presenter;

    public static void start(Context context, String name, String uid) {
        context.startActivity(new Intent(context, MessageChatActivity.class)
                .putExtra("name", name).putExtra("uid", uid));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_chat);
        setMyTitle(getIntent().getStringExtra("name"));
        ptr_chat = (MyPtrFramLayout) findViewById(R.id.ptr_chat);
        lv_chat = (ListView) findViewById(R.id.lv_chat);
        et_chat_msg = (EditText) findViewById(R.id.et_chat_msg);
        // The uid is fixed for the presenter's life, so one screen talks to exactly one partner.
        presenter = new MessageChatPresenterImpl(this, getIntent().getStringExtra("uid"));
        ptr_chat.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Checks lv_chat rather than the content view, so a pull starts only when the list
                // is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, lv_chat, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // false is the pull-for-older-pages path; the first load uses true.
                presenter.getHistory(false);
            }
        });
        findViewById(R.id.tv_chat_send).setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                VdsAgent.onClick(this, v);
                // The text is trimmed, so input made only of spaces counts as empty and shows the
                // toast instead of sending.
                String msg = et_chat_msg.getText().toString().trim();
                if (TextUtils.isEmpty(msg)) {
                    T.showToast(MessageChatActivity.this, R.string.chat_empty);
                } else {
                    presenter.sendMessage(msg);
                }
                // Kept last so the traced click covers the send or the toast.
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        presenter.getHistory(true);
    }

    @Override
    public void setMsgAdapter(MessageAdapter messageAdapter) {
        lv_chat.setAdapter(messageAdapter);
    }

    @Override
    public void refreshFinish() {
        // Must run after each pull, or the pull header stays open.
        ptr_chat.refreshComplete();
    }

    /**
     * Shows the row at position: after the first page the newest letter, after an older page the
     * letter that was on top before.
     */
    @Override
    public void refreshMessage(int position) {
        lv_chat.setSelection(position);
    }

    @Override
    public void clearEdit() {
        // Empties the input box.
        et_chat_msg.setText("");
    }
}
