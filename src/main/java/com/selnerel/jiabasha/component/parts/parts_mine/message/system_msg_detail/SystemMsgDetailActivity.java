/*
 * Shows one system notice from the intent and tells the presenter to mark it read. Both happen
 * once, in onCreate.
 */
package com.selnerel.jiabasha.component.parts.parts_mine.message.system_msg_detail;

import android.os.Bundle;
import android.widget.TextView;

import com.selnerel.jiabasha.R;
import com.obrirex.hunbasha.base.BaseTitleActivity;

/**
 * One system notice (extras noticeId, content): shows its text and marks it read.
 */
public class SystemMsgDetailActivity extends BaseTitleActivity implements SystemMsgDetailView {

    private TextView tv_msg_detail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_system_msg_detail);
        setMyTitle(R.string.system_tab);
        tv_msg_detail = (TextView) findViewById(R.id.tv_msg_detail);
        // The text comes from the intent, so it shows without any request.
        setDetail(getIntent().getStringExtra("content"));
        new SystemMsgDetailPresenter(this).setNoticeRead(getIntent().getStringExtra("noticeId"));
    }

    @Override
    public void setDetail(String body) {
        // A missing body shows as an empty text instead of the word null.
        tv_msg_detail.setText(body == null ? "" : body);
    }
}
