/*
 * Collects a new phone number and the SMS code sent to it, and hands both to BindPhonePresenter,
 * which answers through the BindPhoneView callbacks. The code request goes through checkPhoneBind,
 * and the presenter replies with getVcodeSuccess or getVcodeFail. Either reply may carry a picture
 * code to show, and vcodeAgainTimer drives the resend countdown, whose value is kept in time. The
 * commit button is enabled only while the number has 11 characters and a code is typed, and
 * bindSuccess closes the screen.
 */
package com.selnerel.jiabasha.component.parts.parts_mine.bind_phone;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.utils.CommonUtils;
import com.selnerel.jiabasha.utils.MyTextWatch;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.obrirex.hunbasha.base.BaseTitleActivity;
import com.obrirex.hunbasha.component.msg.T;

/**
 * Binds a new phone: the number must not be bound yet, then an SMS code sent to it confirms it.
 */
public class BindPhoneActivity extends BaseTitleActivity implements BindPhoneView, View.OnClickListener {

    EditText et_phone;
    RelativeLayout rela_pic_vcode;
    EditText edit_verification_code;
    ImageView iv_verification_code_pic;
    EditText et_vcode;
    TextView tv_getvcode;
    TextView btn_commit;

    BindPhonePresenter presenter;

    /**
     * Seconds left before another code may be asked for.
     */
    long time;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_phone);
        setMyTitle(R.string.bind_phone_title);
        et_phone = (EditText) findViewById(R.id.et_phone);
        rela_pic_vcode = (RelativeLayout) findViewById(R.id.rela_pic_vcode);
        edit_verification_code = (EditText) findViewById(R.id.edit_verification_code);
        iv_verification_code_pic = (ImageView) findViewById(R.id.iv_verification_code_pic);
        et_vcode = (EditText) findViewById(R.id.et_vcode);
        tv_getvcode = (TextView) findViewById(R.id.tv_getvcode);
        btn_commit = (TextView) findViewById(R.id.btn_commit);

        presenter = new BindPhonePresenter(this);

        tv_getvcode.setOnClickListener(this);
        iv_verification_code_pic.setOnClickListener(this);
        btn_commit.setOnClickListener(this);
        // The picture-code row stays hidden until a callback brings a non-empty picture string.
        rela_pic_vcode.setVisibility(View.GONE);
        // The button starts disabled because the watcher only runs after the first edit.
        btn_commit.setEnabled(false);
        MyTextWatch watch = new MyTextWatch() {
            @Override
            public void afterTextChanged(Editable s) {
                // The trimmed number must be exactly 11 characters and the code non-empty. For
                // example, 12345678901 with code 1234 enables the button, while 10 digits or an
                // empty code disables it; the number's format is checked again with
                // CommonUtils.isMobile on click.
                btn_commit.setEnabled(et_phone.getText().toString().trim().length() == 11
                        && et_vcode.getText().toString().trim().length() > 0);
            }
        };
        // One watcher serves both fields, so an edit to either one re-checks the rule against the
        // current text of both.
        et_phone.addTextChangedListener(watch);
        et_vcode.addTextChangedListener(watch);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        VdsAgent.onClick(this, v);
        // The number is read once for every case, and each branch that calls the presenter first
        // checks it with CommonUtils.isMobile.
        String phone = et_phone.getText().toString().trim();
        switch (v.getId()) {
            case R.id.tv_getvcode:
                if (CommonUtils.isMobile(phone)) {
                    // The picture-code text is sent even when empty, as it is before any picture
                    // has been shown; this text-button path passes false, while the picture tap
                    // below passes true.
                    presenter.checkPhoneBind(phone, edit_verification_code.getText().toString().trim(), false);
                } else {
                    T.showToast(this, R.string.err_phone_number);
                }
                break;
            case R.id.iv_verification_code_pic:
                if (CommonUtils.isMobile(phone)) {
                    // The picture tap calls sendVcode directly instead of checkPhoneBind, and an
                    // invalid number here is ignored without a toast.
                    presenter.sendVcode(phone, edit_verification_code.getText().toString().trim(), true);
                }
                break;
            case R.id.btn_commit:
                if (CommonUtils.isMobile(phone)) {
                    // Commit sends the SMS code from et_vcode, not the picture-code answer.
                    presenter.commit(phone, et_vcode.getText().toString().trim());
                } else {
                    T.showToast(this, R.string.err_phone_number);
                }
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    /**
     * The code was sent and the server wants a picture code with the next request.
     */
    @Override
    public void getVcodeSuccess(String str) {
        // An empty string leaves the picture row as it is; see showPicCode.
        showPicCode(str);
    }

    @Override
    public void getVcodeFail(String str) {
        // The button is re-enabled only if no countdown is running; while time is above zero,
        // vcodeAgainTimer keeps it disabled until it reaches zero.
        showPicCode(str);
        if (time <= 0) {
            tv_getvcode.setEnabled(true);
        }
    }

    @Override
    public void bindSuccess(String str) {
        // The bind_phone_success string is formatted with the str the presenter passes in.
        T.showToast(this, getString(R.string.bind_phone_success, str));
        finish();
    }

    @Override
    public void vcodeAgainTimer(long second) {
        // Stored so getVcodeFail can tell whether a countdown is running. For example, second 42
        // disables the button and shows "42S", and 0 re-enables it with the get-again text.
        time = second;
        if (second > 0) {
            tv_getvcode.setEnabled(false);
            tv_getvcode.setText(second + "S");
        } else {
            tv_getvcode.setEnabled(true);
            tv_getvcode.setText(R.string.get_vcode_again);
        }
    }

    private void showPicCode(String pic) {
        // Null or empty means no picture came back, so the row and any typed answer are left
        // unchanged.
        if (TextUtils.isEmpty(pic)) {
            return;
        }
        // The old answer is cleared because the new picture replaces the one it was typed for.
        edit_verification_code.getText().clear();
        iv_verification_code_pic.setImageBitmap(CommonUtils.stringToBitmap(pic));
        rela_pic_vcode.setVisibility(View.VISIBLE);
    }
}
