/*
 * Lets a user reset a forgotten password with their phone number, an SMS code and a new password.
 * The activity collects the input and checks the phone before asking for a code.
 * ForgetPwdPresenter makes the requests and answers through the ForgetPasswordView methods below.
 * vcodeAgainTimer drives the countdown on the code button and records it in time, which
 * getVcodeFail reads. When a reply carries a picture code, showPicCode reveals the extra row,
 * whose text goes with the next code request.
 */
package com.selnerel.jiabasha.component.independent.forget_pwd;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.utils.CommonUtils;
import com.selnerel.jiabasha.utils.MyTextWatch;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.obrirex.hunbasha.base.BaseActivity;
import com.obrirex.hunbasha.component.msg.T;

/**
 * Reset a forgotten password: phone, SMS code (with a picture code when the server asks for one)
 * and a new password.
 */
public class ForgetPwdActivity extends BaseActivity implements ForgetPasswordView {

    EditText edit_user_name;
    ImageView iv_clear_username_edit;
    EditText edit_vcode;
    ImageView iv_clear_vcode_edit;
    TextView tv_vcode;
    EditText edit_user_password;
    ImageView iv_password_clear_password_edit;
    ImageView iv_visi_edit;
    LinearLayout linear_verification_code;
    EditText edit_verification_code;
    ImageView iv_clear_verification_code_edit;
    ImageView iv_verification_code_pic;
    TextView btn_reset_pwd;
    TextView tv_register_read;
    TextView tv_register_phone;
    RelativeLayout rl_all;
    LinearLayout ll_move_layout;
    ImageView iv_logo;

    ForgetPwdPresenter presenter;

    /**
     * Seconds left before another code may be asked for.
     */
    long time;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_pwd);
        ButterKnife.bind(this);
        presenter = new ForgetPwdPresenterIpml(this);
        // The picture-code row starts hidden and appears only once a reply brings a picture.
        linear_verification_code.setVisibility(View.GONE);
        iv_visi_edit.setSelected(false);
        // The reset button stays off until the watcher below accepts all three fields.
        btn_reset_pwd.setEnabled(false);
        MyTextWatch watch = new MyTextWatch() {
            @Override
            public void afterTextChanged(Editable s) {
                // All three fields are checked after trimming. Phone "13800000000" (11
                // characters), code "1" and password "abc12" (5 characters) leave the button off;
                // a sixth password character turns it on. The picture code plays no part.
                btn_reset_pwd.setEnabled(edit_user_name.getText().toString().trim().length() == 11
                        && edit_vcode.getText().toString().trim().length() > 0
                        && edit_user_password.getText().toString().trim().length() >= 6);
            }
        };
        edit_user_name.addTextChangedListener(watch);
        edit_vcode.addTextChangedListener(watch);
        edit_user_password.addTextChangedListener(watch);
    }

    @Instrumented
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        VdsAgent.onClick(this, v);
        // The phone is read once, trimmed, for the cases that need it.
        String phone = edit_user_name.getText().toString().trim();
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.linear_all_click:
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // getSystemService may return null; then the tap does nothing.
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
                break;
            case R.id.iv_clear_username_edit:
                edit_user_name.getText().clear();
                break;
            case R.id.iv_clear_vcode_edit:
                edit_vcode.getText().clear();
                break;
            case R.id.iv_password_clear_password_edit:
                edit_user_password.getText().clear();
                break;
            case R.id.iv_clear_verification_code_edit:
                edit_verification_code.getText().clear();
                break;
            case R.id.iv_visi_edit:
                // The eye's selected state records whether the password is shown, and each tap
                // switches between visible and masked text input.
                if (!iv_visi_edit.isSelected()) {
                    iv_visi_edit.setSelected(true);
                    edit_user_password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    edit_user_password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    iv_visi_edit.setSelected(false);
                }
                break;
            case R.id.tv_vcode:
                // The SMS button checks the phone and shows a toast if it is invalid. Both code
                // requests send the typed picture code, possibly empty, and differ only in the
                // last argument.
                if (CommonUtils.isMobile(phone)) {
                    presenter.getVcode(phone, edit_verification_code.getText().toString().trim(), false);
                } else {
                    T.showToast(this, R.string.err_phone_number);
                }
                break;
            case R.id.iv_verification_code_pic:
                // A tap on the picture with an invalid phone does nothing and shows no message.
                if (CommonUtils.isMobile(phone)) {
                    presenter.getVcode(phone, edit_verification_code.getText().toString().trim(), true);
                }
                break;
            case R.id.btn_reset_pwd:
                // Nothing is checked here; the reset button is enabled only once the watcher's
                // length rules hold.
                presenter.resetPwd(phone, edit_vcode.getText().toString().trim(),
                        edit_user_password.getText().toString().trim());
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    @Override
    public void vcodeAgainTimer(long millisUntilFinished) {
        // Stored so getVcodeFail can tell whether a countdown is still running.
        time = millisUntilFinished;
        if (millisUntilFinished > 0) {
            tv_vcode.setEnabled(false);
            // The value is shown as given, with an S after it: 42 shows "42S".
            tv_vcode.setText(millisUntilFinished + "S");
        } else {
            tv_vcode.setEnabled(true);
            tv_vcode.setText(R.string.get_vcode_again);
        }
    }

    /**
     * The code was sent and the server wants a picture code with the next request.
     */
    @Override
    public void getVcodeSuccess(String base64Img) {
        showPicCode(base64Img);
    }

    @Override
    public void getVcodeFail(String base64Img) {
        showPicCode(base64Img);
        // time starts at 0, so a failure before any countdown, or after one ends, enables the
        // button again; during a countdown it stays disabled.
        if (time <= 0) {
            tv_vcode.setEnabled(true);
        }
    }

    @Override
    public void resetSuccess() {
        T.showToast(this, R.string.tos_forget_pwd_reset);
        finish();
    }

    @Override
    public void resetFail() {
    }

    private void showPicCode(String pic) {
        // An empty picture leaves the row as it is, visible or hidden.
        if (TextUtils.isEmpty(pic)) {
            return;
        }
        // The old answer is cleared, since it belonged to the previous picture.
        edit_verification_code.getText().clear();
        // CommonUtils.stringToBitmap turns the Base64 text into a bitmap.
        iv_verification_code_pic.setImageBitmap(CommonUtils.stringToBitmap(pic));
        linear_verification_code.setVisibility(View.VISIBLE);
    }
}
