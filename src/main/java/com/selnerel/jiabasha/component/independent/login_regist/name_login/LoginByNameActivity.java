/*
 * Password login screen: the user types a name or phone and a password, and LoginByNamePresenter
 * sends them. The presenter answers through the view methods. loginSuccess closes with RESULT_OK,
 * loginFail may bring a picture code to type, and noRegist offers a way to the phone-code login.
 * One click handler dispatches every button by view id. A text watcher keeps the login button
 * enabled only while both fields hold non-blank text.
 */
package com.selnerel.jiabasha.component.independent.login_regist.name_login;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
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
import com.selnerel.jiabasha.component.independent.forget_pwd.ForgetPwdActivity;
import com.selnerel.jiabasha.utils.CommonUtils;
import com.selnerel.jiabasha.utils.MyTextWatch;
import com.selnerel.jiabasha.widget.dialog.RegDialog;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.obrirex.hunbasha.base.BaseActivity;

/**
 * Login by user name or phone and password. Links lead to the phone-code login and to the
 * forgotten-password screen. On success the screen closes with RESULT_OK.
 */
public class LoginByNameActivity extends BaseActivity implements LoginByNameView, View.OnClickListener {

    TextView tv_back;
    EditText et_user_name;
    EditText et_password;
    ImageView iv_visi_edit;
    /**
     * Row holding the picture-code input and its picture. It stays hidden until the server sends a
     * picture code.
     */
    RelativeLayout rela_pic_vcode;
    EditText edit_verification_code;
    ImageView iv_verification_code_pic;
    TextView btn_login;
    TextView tv_phone_login;
    TextView tv_forget_password;

    LoginByNamePresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_by_name);
        tv_back = (TextView) findViewById(R.id.tv_back);
        et_user_name = (EditText) findViewById(R.id.et_user_name);
        et_password = (EditText) findViewById(R.id.et_password);
        iv_visi_edit = (ImageView) findViewById(R.id.iv_visi_edit);
        rela_pic_vcode = (RelativeLayout) findViewById(R.id.rela_pic_vcode);
        edit_verification_code = (EditText) findViewById(R.id.edit_verification_code);
        iv_verification_code_pic = (ImageView) findViewById(R.id.iv_verification_code_pic);
        btn_login = (TextView) findViewById(R.id.btn_login);
        tv_phone_login = (TextView) findViewById(R.id.tv_phone_login);
        tv_forget_password = (TextView) findViewById(R.id.tv_forget_password);

        presenter = new LoginByNamePresenter(this);

        tv_back.setOnClickListener(this);
        iv_visi_edit.setOnClickListener(this);
        iv_verification_code_pic.setOnClickListener(this);
        btn_login.setOnClickListener(this);
        tv_phone_login.setOnClickListener(this);
        tv_forget_password.setOnClickListener(this);

        // Starting state: no picture-code row, the password masked, and login disabled until both
        // fields have text.
        rela_pic_vcode.setVisibility(View.GONE);
        iv_visi_edit.setSelected(false);
        btn_login.setEnabled(false);
        // One watcher listens to both fields, since a change in either can flip the button.
        MyTextWatch watch = new MyTextWatch() {
            @Override
            public void afterTextChanged(Editable s) {
                // The text is trimmed, so a field holding only spaces counts as empty. For
                // example, name "abc" with password "   " keeps the button off.
                btn_login.setEnabled(et_user_name.getText().toString().trim().length() > 0
                        && et_password.getText().toString().trim().length() > 0);
            }
        };
        et_user_name.addTextChangedListener(watch);
        et_password.addTextChangedListener(watch);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.iv_visi_edit:
                // The selected state mirrors visibility: selected means the password shows as
                // plain text. Changing the input type switches between visible and masked text.
                if (!iv_visi_edit.isSelected()) {
                    iv_visi_edit.setSelected(true);
                    et_password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    et_password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    iv_visi_edit.setSelected(false);
                }
                break;
            case R.id.iv_verification_code_pic:
                // asks again without toasts, only to get a new picture code
                presenter.loginByUsername(et_user_name.getText().toString().trim(),
                        et_password.getText().toString().trim(), "", true);
                break;
            case R.id.btn_login:
                // The picture-code text is sent as well. It stays empty until the row has been
                // shown and filled in.
                presenter.loginByUsername(et_user_name.getText().toString().trim(),
                        et_password.getText().toString().trim(),
                        edit_verification_code.getText().toString().trim(), false);
                break;
            case R.id.tv_phone_login:
                // Finishing here lets the phone login replace this screen instead of stacking on
                // top of it.
                UIHelper.forwardPhoneLogin(this);
                finish();
                break;
            case R.id.tv_forget_password:
                // This screen is not finished, so back returns to it.
                startActivity(new Intent(this, ForgetPwdActivity.class));
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    @Override
    public void loginSuccess() {
        // RESULT_OK tells a screen that started this one for a result that the login went through.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void loginFail(String codeUrl) {
        // An empty codeUrl leaves the screen as it is. A non-empty one is turned into a bitmap by
        // CommonUtils.stringToBitmap and shown.
        if (!TextUtils.isEmpty(codeUrl)) {
            // Text typed for the previous picture no longer matches, so it is wiped.
            edit_verification_code.getText().clear();
            iv_verification_code_pic.setImageBitmap(CommonUtils.stringToBitmap(codeUrl));
            rela_pic_vcode.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The phone has no account: offer the phone-code login, which registers it.
     */
    @Override
    public void noRegist() {
        // Only the first button gets a listener here.
        final RegDialog dialog = new RegDialog(this, "该手机号尚未注册", "去注册 >", "", "");
        dialog.show();
        dialog.setFirstBtnListner(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                VdsAgent.onClick(this, view);
                dialog.dismiss();
                UIHelper.forwardPhoneLogin(LoginByNameActivity.this);
                // Closes this screen so the phone login takes its place.
                finish();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }
}
