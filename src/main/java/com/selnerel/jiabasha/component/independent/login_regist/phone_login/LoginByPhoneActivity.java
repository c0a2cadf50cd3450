/*
 * Phone login: the user asks LoginByPhonePresenter for an SMS code, types it and logs in. The
 * presenter reports back through the view methods: the code was sent or refused, the resend
 * countdown ticks in vcodeAgainTimer, and the login succeeds or fails. Any of these answers may
 * carry a picture code. showPicCode displays it in a row that is otherwise hidden, and the text
 * typed there goes with the next code request.
 */
package com.selnerel.jiabasha.component.independent.login_regist.phone_login;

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
import com.selnerel.jiabasha.common.UIHelper;
import com.selnerel.jiabasha.utils.CommonUtils;
import com.selnerel.jiabasha.utils.MyTextWatch;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.obrirex.hunbasha.base.BaseActivity;
import com.obrirex.hunbasha.component.msg.T;

/**
 * Login by phone and SMS code. A picture code row appears when the server asks for one. On
 * success the screen closes, so the user is back where the login was asked for.
 */
public class LoginByPhoneActivity extends BaseActivity implements LoginByPhoneView, View.OnClickListener {

    TextView tv_back;
    EditText et_phone;
    EditText et_vcode;
    /**
     * While time is above zero this label also shows the resend countdown.
     */
    TextView tv_getvcode;
    RelativeLayout rela_pic_vcode;
    EditText edit_verification_code;
    ImageView iv_verification_code_pic;
    TextView btn_login;
    TextView tv_pwd_login;

    LoginByPhonePresenter presenter;

    /**
     * Seconds left before another code may be asked for.
     */
    long time;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_by_phone);
        tv_back = (TextView) findViewById(R.id.tv_back);
        et_phone = (EditText) findViewById(R.id.et_phone);
        et_vcode = (EditText) findViewById(R.id.et_vcode);
        tv_getvcode = (TextView) findViewById(R.id.tv_getvcode);
        rela_pic_vcode = (RelativeLayout) findViewById(R.id.rela_pic_vcode);
        edit_verification_code = (EditText) findViewById(R.id.edit_verification_code);
        iv_verification_code_pic = (ImageView) findViewById(R.id.iv_verification_code_pic);
        btn_login = (TextView) findViewById(R.id.btn_login);
        tv_pwd_login = (TextView) findViewById(R.id.tv_pwd_login);

        presenter = new LoginByPhonePresenter(this);

        tv_back.setOnClickListener(this);
        tv_getvcode.setOnClickListener(this);
        iv_verification_code_pic.setOnClickListener(this);
        btn_login.setOnClickListener(this);
        tv_pwd_login.setOnClickListener(this);

        rela_pic_vcode.setVisibility(View.GONE);
        // Login stays disabled until the phone field holds exactly 11 characters and a code has
        // been typed.
        btn_login.setEnabled(false);
        MyTextWatch watch = new MyTextWatch() {
            @Override
            public void afterTextChanged(Editable s) {
                // For example, 10 digits keeps the button off even with a code, while 11 digits
                // with a code turns it on. The full mobile-number check waits for the click.
                btn_login.setEnabled(et_phone.getText().toString().trim().length() == 11
                        && et_vcode.getText().toString().trim().length() > 0);
            }
        };
        et_phone.addTextChangedListener(watch);
        et_vcode.addTextChangedListener(watch);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        VdsAgent.onClick(this, v);
        // Read once for every case, but only the code and login cases check it with
        // CommonUtils.isMobile.
        String phone = et_phone.getText().toString().trim();
        switch (v.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_getvcode:
                // A number that fails the check gets a toast instead of a request.
                if (CommonUtils.isMobile(phone)) {
                    presenter.getVCode(phone, edit_verification_code.getText().toString().trim(), false);
                } else {
                    T.showToast(this, R.string.err_phone_number);
                }
                break;
            case R.id.iv_verification_code_pic:
                // a tap asks for a fresh picture code; the toast for a wrong one stays quiet
                if (CommonUtils.isMobile(phone)) {
                    // Here a number that fails the check is ignored without a toast, unlike on the
                    // two buttons.
                    presenter.getVCode(phone, edit_verification_code.getText().toString().trim(), true);
                }
                break;
            case R.id.btn_login:
                if (CommonUtils.isMobile(phone)) {
                    presenter.loginByPhoneRequest(phone, et_vcode.getText().toString().trim());
                } else {
                    T.showToast(this, R.string.err_phone_number);
                }
                break;
            case R.id.tv_pwd_login:
                // Passes on the "from" extra so the password login keeps the same origin.
                UIHelper.forwardPwdLogin(this, getIntent().getStringExtra("from"));
                finish();
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    /**
     * The code was sent and the server wants a picture code with the next request.
     */
    @Override
    public void getVcodeSuccess(String picUrl) {
        showPicCode(picUrl);
    }

    @Override
    public void getVcodeFail(String picUrl) {
        // The picture is shown only when the server sent one.
        if (!TextUtils.isEmpty(picUrl)) {
            showPicCode(picUrl);
        }
        // While a countdown runs, the button stays locked. A failed request gives it back only
        // when no time is left.
        if (time <= 0) {
            tv_getvcode.setEnabled(true);
            tv_getvcode.setText(R.string.get_vcode_again);
        }
    }

    @Override
    public void vcodeAgainTimer(long otherTime) {
        // Stored so getVcodeFail can tell whether a countdown is still running.
        time = otherTime;
        if (otherTime > 0) {
            tv_getvcode.setEnabled(false);
            // For example, 42 shows "42S" with the button disabled. Zero or less restores the
            // resend label.
            tv_getvcode.setText(otherTime + "S");
        } else {
            tv_getvcode.setEnabled(true);
            tv_getvcode.setText(R.string.get_vcode_again);
        }
    }

    @Override
    public void getLoginSuccess() {
        // RESULT_OK tells a caller that started this screen for a result that the user is now
        // logged in.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void loginFail(String picUrl) {
        if (!TextUtils.isEmpty(picUrl)) {
            showPicCode(picUrl);
        }
    }

    private void showPicCode(String pic) {
        // This guard lets getVcodeSuccess pass an empty value without effect.
        if (TextUtils.isEmpty(pic)) {
            return;
        }
        // Text typed for an older picture is cleared.
        edit_verification_code.getText().clear();
        iv_verification_code_pic.setImageBitmap(CommonUtils.stringToBitmap(pic));
        rela_pic_vcode.setVisibility(View.VISIBLE);
    }
}
