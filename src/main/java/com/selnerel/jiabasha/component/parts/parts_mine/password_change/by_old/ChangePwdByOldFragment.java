/*
 * Provides the screen for changing a password with the old password: two password fields, a commit
 * button, a forgot-password link and two show/hide toggles. init binds the views before
 * addListeners runs, because every listener reads the bound fields. Text watchers keep the commit
 * button enabled only while both trimmed inputs are 6 to 20 characters long. A commit passes both
 * strings to ChangePwdByOldPresenter, which calls back changeSuccess when the server accepts the
 * change; that drops the cached user data and sends the user to a fresh login.
 */
package com.selnerel.jiabasha.component.parts.parts_mine.password_change.by_old;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.collection.GrowingIO;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.component.independent.forget_pwd.ForgetPwdActivity;
import com.selnerel.jiabasha.component.independent.login_regist.name_login.LoginByNameActivity;
import com.selnerel.jiabasha.component.parts.parts_mine.password_change.ChangePasswordActivity;
import com.selnerel.jiabasha.component.parts.parts_mine.user_info.UserInfoActivity;
import com.selnerel.jiabasha.utils.MyTextWatch;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.obrirex.hunbasha.base.BaseFragment;
import com.obrirex.hunbasha.component.msg.T;
import com.obrirex.hunbasha.data.UserInfoPreference;
import com.obrirex.hunbasha.utils.VerificationUtils;

public class ChangePwdByOldFragment extends BaseFragment implements ChangePwdByOldView{

    @BindView(R.id.et_old_pwd)
    EditText et_old_pwd;
    @BindView(R.id.et_new_pwd)
    EditText et_new_pwd;
    @BindView(R.id.btn_commit)
    Button btn_commit;
    @BindView(R.id.tv_forget_password)
    TextView tv_forget_password;
    @BindView(R.id.iv_visi_edit)
    ImageView iv_visi_edit;

    @BindView(R.id.iv_visi_edit_old)
    ImageView iv_visi_edit_old;

    /**
     * Created in init and kept for the fragment's lifetime; it calls back into this fragment
     * through the ChangePwdByOldView interface.
     */
    ChangePwdByOldPresenter presenter;
    private GrowingIO growingIO = GrowingIO.getInstance();
    @Override
    public View getRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_change_pwd_by_old,null);
    }

    @Override
    public void init(View rootView) {
        // Binding must come first, since the presenter, the initial button state and all listeners
        // use the bound views.
        ButterKnife.bind(this,rootView);
        presenter = new ChangePwdByOldPresenter(this);
        // Both fields start empty, which fails the 6-character minimum, so the button starts
        // disabled to match what the watchers would compute.
        btn_commit.setEnabled(false);
        // Unselected means the new-password field is masked; the toggle handler reads this state
        // to decide which way to switch.
        iv_visi_edit.setSelected(false);
        addListeners();
    }

    private void addListeners() {
        // Both watchers apply the same rule, so an edit to either field re-evaluates both; e.g.
        // old "abc123" (6 characters) with a 21-character new password leaves the button disabled,
        // and deleting one character from the new password enables it.
        et_old_pwd.addTextChangedListener(new MyTextWatch(){
            @Override
            public void afterTextChanged(Editable s) {
                // Lengths are measured after trim, so leading or trailing spaces do not count
                // toward the 6-to-20 range.
                if(et_old_pwd.getText().toString().trim().length() >= 6 && et_old_pwd.getText().toString().trim().length() <=20 &&
                        et_new_pwd.getText().toString().trim().length() >= 6 && et_new_pwd.getText().toString().trim().length() <=20){
                    btn_commit.setEnabled(true);
                }else{
                    btn_commit.setEnabled(false);
                }
            }
        });
        et_new_pwd.addTextChangedListener(new MyTextWatch(){
            @Override
            public void afterTextChanged(Editable s) {
                if(et_old_pwd.getText().toString().trim().length() >= 6 && et_old_pwd.getText().toString().trim().length() <=20 &&
                        et_new_pwd.getText().toString().trim().length() >= 6 && et_new_pwd.getText().toString().trim().length() <=20){
                    btn_commit.setEnabled(true);
                }else{
                    btn_commit.setEnabled(false);
                }
            }
        });
        tv_forget_password.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                VdsAgent.onClick(this, v);
                startActivity(new Intent(getActivity(), ForgetPwdActivity.class));
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        btn_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                VdsAgent.onClick(this, v);
                // The new password is checked with VerificationUtils.passwordSoSimple before any
                // request; on rejection the trace exit call is made before returning, so enter and
                // exit stay paired.
                if(VerificationUtils.passwordSoSimple(et_new_pwd.getText().toString().trim())){
                    T.showToast(activity,"密码过于简单");
                    NBSEventTraceEngine.onClickEventExit();
                    return;
                }
                // Both values are trimmed as in the watchers, so the request carries exactly the
                // text that passed the length check.
                presenter.commitNewPassword(et_old_pwd.getText().toString().trim(),et_new_pwd.getText().toString().trim());
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        iv_visi_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                VdsAgent.onClick(this, v);
                // The selected state records whether the text is shown: unselected switches to a
                // visible-password input type, selected switches back to the masked password type.
                if(!iv_visi_edit.isSelected()){
                    iv_visi_edit.setSelected(true);
                    et_new_pwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                }else{
                    et_new_pwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    iv_visi_edit.setSelected(false);
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        // Same toggle as above, applied to the old-password field with its own icon state.
        iv_visi_edit_old.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                VdsAgent.onClick(this, v);
                if(!iv_visi_edit_old.isSelected()){
                    iv_visi_edit_old.setSelected(true);
                    et_old_pwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                }else{
                    et_old_pwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    iv_visi_edit_old.setSelected(false);
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    /**
     * Runs after the server accepts the change, so the old session is cleared: cached user info
     * and the analytics uid go first, then this activity, ChangePasswordActivity and
     * UserInfoActivity are closed, and the login screen opens last.
     */
    @Override
    public void changeSuccess() {
        UserInfoPreference.getIntence().clearUserInfo();//清除原来缓存中userInfo
        growingIO.ignoreFragment(getActivity(), this);
        growingIO.setCS1("uid", null);
        T.showToast(activity,"修改成功");
        getActivity().finish();
        ChangePasswordActivity.finishThis();
        UserInfoActivity.finishThis();
        startActivity(new Intent(getActivity(), LoginByNameActivity.class));
    }
}
