/*
 * Provides the screen for changing a password by phone: phone number, SMS code and new password,
 * plus a picture-code panel that appears when the server asks for one. Text watchers enable the
 * get-code link and the finish button. Clicks go through one @OnClick dispatcher to
 * ChangePwdByPhonePresenter, which reports back through getVcodeSuccess, getVcodeFail,
 * vcodeAgainTimer and changeSuccess. The fields time and hasPicCode carry state between those
 * callbacks, the watchers and the click handler: time stops typing from re-enabling the link
 * during a countdown, and hasPicCode decides whether the next tap on the link shows the
 * picture-code panel or sends the request.
 */
package com.selnerel.jiabasha.component.parts.parts_mine.password_change.by_phone;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.growingio.android.sdk.collection.GrowingIO;
import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.component.independent.login_regist.name_login.LoginByNameActivity;
import com.selnerel.jiabasha.component.parts.parts_mine.password_change.ChangePasswordActivity;
import com.selnerel.jiabasha.component.parts.parts_mine.user_info.UserInfoActivity;
import com.selnerel.jiabasha.utils.CommonUtils;
import com.selnerel.jiabasha.utils.MyTextWatch;
import com.obrirex.hunbasha.base.BaseFragment;
import com.obrirex.hunbasha.component.msg.T;
import com.obrirex.hunbasha.data.UserInfoPreference;
import com.obrirex.hunbasha.utils.VerificationUtils;

public class ChangePwdByPhoneFragment extends BaseFragment implements ChangePwdByPhoneView{

    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_vcode)
    EditText et_vcode;
    @BindView(R.id.et_new_pwd)
    EditText et_new_pwd;
    @BindView(R.id.tv_getvcode)
    TextView tv_getvcode;
    @BindView(R.id.btn_finish)
    TextView btn_finish;
    @BindView(R.id.iv_visi_edit)
    ImageView iv_visi_edit;
    @BindView(R.id.edit_verification_code)
    EditText edit_verification_code;
    @BindView(R.id.rela_pic_vcode)
    RelativeLayout rela_pic_vcode;
    @BindView(R.id.iv_verification_code_pic)
    ImageView iv_verification_code_pic;
    /**
     * Set by getVcodeSuccess when the returned data differs from the typed picture code; read by
     * the tv_getvcode click to decide whether to reveal the picture-code panel first.
     */
    private boolean hasPicCode;

    ChangePwdByPhonePresenter presenter;
    /**
     * Seconds left in the resend countdown, written only by vcodeAgainTimer; it is zero at first,
     * so the phone watcher may toggle the link before any request.
     */
    long time;
    private GrowingIO growingIO = GrowingIO.getInstance();
    @Override
    public View getRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_change_pwd_by_phone,null);
    }

    @Override
    public void init(View rootView) {
        ButterKnife.bind(this,rootView);
        presenter = new ChangePwdByPhonePresenter(this);
        // Everything starts disabled with the picture panel hidden, since all fields are empty and
        // no picture code has been requested.
        btn_finish.setEnabled(false);
        tv_getvcode.setEnabled(false);
        iv_visi_edit.setSelected(false);
        rela_pic_vcode.setVisibility(View.GONE);
        addTextWatchs();
    }
    private void addTextWatchs() {
        et_phone.addTextChangedListener(new MyTextWatch(){
            @Override
            public void afterTextChanged(Editable s) {
                // While a countdown runs, the link's text and state belong to vcodeAgainTimer, so
                // this watcher leaves them alone.
                if(time <=0) {
                    // The link enables at 11 or more characters, while watchInput demands exactly
                    // 11 and a valid mobile number; a 12-character entry enables the link but not
                    // the finish button, and the click handler's isMobile check decides whether a
                    // request is sent.
                    if (et_phone.getText().toString().trim().length() >= 11) {
                        tv_getvcode.setEnabled(true);
                        tv_getvcode.setTextColor(getResources().getColor(R.color.btn_able));
                    }else {
                        tv_getvcode.setEnabled(false);
                        tv_getvcode.setTextColor(getResources().getColor(R.color.register_text_color));
                    }
                }
                // This finish-button rule is repeated in the phone, SMS-code and new-password
                // watchers, so an edit to any of them re-evaluates all three fields.
                if(watchInput()){
                    btn_finish.setEnabled(true);
                }else{
                    btn_finish.setEnabled(false);
                }
            }
        });
        et_vcode.addTextChangedListener(new MyTextWatch(){
            @Override
            public void afterTextChanged(Editable s) {
                if(watchInput()){
                    btn_finish.setEnabled(true);
                }else{
                    btn_finish.setEnabled(false);
                }
            }
        });
        edit_verification_code.addTextChangedListener(new MyTextWatch(){
            @Override
            public void afterTextChanged(Editable s) {
                // With the panel hidden no picture code is required, so the link is enabled; with
                // the panel shown, the link needs at least one non-space character.
                if(rela_pic_vcode.getVisibility() == View.GONE){
                    tv_getvcode.setTextColor(getResources().getColor(R.color.btn_able));
                    tv_getvcode.setEnabled(true);
                }else{
                    if(edit_verification_code.getText().toString().trim().length()>0){
                        tv_getvcode.setTextColor(getResources().getColor(R.color.btn_able));
                        tv_getvcode.setEnabled(true);
                    }else{
                        tv_getvcode.setTextColor(getResources().getColor(R.color.register_text_color));
                        tv_getvcode.setEnabled(false);
                    }
                }
            }
        });
        et_new_pwd.addTextChangedListener(new MyTextWatch(){
            @Override
            public void afterTextChanged(Editable s) {
                if(watchInput()){
                    btn_finish.setEnabled(true);
                }else{
                    btn_finish.setEnabled(false);
                }
            }
        });
    }

    /**
     * True only when the trimmed phone is 11 characters and passes CommonUtils.isMobile, the SMS
     * code is non-empty and the new password has at least 6 characters; no upper length limit
     * applies here.
     */
    private boolean watchInput() {
        return (et_phone.getText().toString().trim().length() == 11) && CommonUtils.isMobile(et_phone.getText().toString().trim()) && (et_vcode.getText().toString().trim().length() >0) &&
                (et_new_pwd.getText().toString().trim().length() >= 6);
    }
    @OnClick({R.id.iv_visi_edit,R.id.iv_verification_code_pic,R.id.tv_getvcode,R.id.btn_finish})
    public void OnClick(View view){
        switch (view.getId()) {
            case R.id.iv_visi_edit:
                if (!iv_visi_edit.isSelected())
                {
                    iv_visi_edit.setSelected(true);
                    et_new_pwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                }
                else {
                    et_new_pwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    iv_visi_edit.setSelected(false);
                }
                break;
            case R.id.iv_verification_code_pic:
                // Tapping the picture sends the request again with the flag set to true, the only
                // difference from the link path, using whatever picture code is typed.
                presenter.sendVcode(et_phone.getText().toString().trim(),
                        edit_verification_code.getText().toString().trim(),
                                       true);
            break;
            case R.id.tv_getvcode:
                // The first tap after a picture code arrives only reveals the panel, clears the
                // old entry and disables the link until the picture-code watcher sees text; a
                // later tap with the panel visible takes the request branch.
                if (hasPicCode && rela_pic_vcode.getVisibility() != View.VISIBLE){
                    rela_pic_vcode.setVisibility(View.VISIBLE);
                    edit_verification_code.getText().clear();
                    tv_getvcode.setTextColor(getResources().getColor(R.color.register_text_color));
                    tv_getvcode.setEnabled(false);

                }else {
                    String verification_code = edit_verification_code.getText().toString().trim();
                    if(CommonUtils.isMobile(et_phone.getText().toString().trim())){
                        presenter.sendVcode(et_phone.getText().toString().trim(),verification_code,false);
                    }else{
                        T.showToast(activity,R.string.err_phone_number);
                    }
                }
                break;
            case R.id.btn_finish:
                // A rejected password stops here with no presenter call, and the finish button
                // stays enabled.
                if(VerificationUtils.passwordSoSimple(et_new_pwd.getText().toString().trim())){
                    T.showToast(activity,"密码过于简单");
                    return;
                }
                presenter.changePassword(et_phone.getText().toString().trim(),
                        et_vcode.getText().toString().trim(),
                        et_new_pwd.getText().toString().trim());
                break;
            default: break;
        }
    }

    @Override
    public void changeSuccess() {
        // Same teardown as the old-password screen: clear the cached user info and the analytics
        // uid, close the three activities, then open the login screen.
        UserInfoPreference.getIntence().clearUserInfo();//清除原来缓存中userInfo
        growingIO.ignoreFragment(getActivity(), this);
        growingIO.setCS1("uid", null);
        T.showToast(activity,"修改成功");
        getActivity().finish();
        ChangePasswordActivity.finishThis();
        UserInfoActivity.finishThis();
        startActivity(new Intent(getActivity(), LoginByNameActivity.class));
    }
    @Override
    public void getVcodeSuccess(String data) {
        // data is shown as a picture only when it differs from the typed picture code; when the
        // two are equal, hasPicCode is cleared instead.
        if (!data.equals(edit_verification_code.getText().toString().trim())){
            edit_verification_code.getText().clear();
            iv_verification_code_pic.setImageBitmap(CommonUtils.stringToBitmap(data));
            hasPicCode = true;
        }else{
            hasPicCode = false;
        }
    }

    @Override
    public void getVcodeFail(String data) {
        // Non-empty data is a picture: the panel opens, the entry is cleared and the link stays
        // disabled until a code is typed. Empty data hides the panel and re-enables the link.
        if(!TextUtils.isEmpty(data)){
            edit_verification_code.getText().clear();
            iv_verification_code_pic.setImageBitmap(CommonUtils.stringToBitmap(data));
            rela_pic_vcode.setVisibility(View.VISIBLE);
            tv_getvcode.setEnabled(false);
            tv_getvcode.setText(getString(R.string.get_vcode_again));
            tv_getvcode.setTextColor(getResources().getColor(R.color.register_text_color));
        }else {
            rela_pic_vcode.setVisibility(View.GONE);
            tv_getvcode.setEnabled(true);
            tv_getvcode.setText(getString(R.string.get_vcode_again));
            tv_getvcode.setTextColor(getResources().getColor(R.color.btn_able));
        }
    }

    @Override
    public void vcodeAgainTimer(long second) {
        // Stored even when the fragment is detached, so the phone watcher still sees the
        // countdown; the view updates run only while getActivity is non-null.
        time = second;
        Context context = getActivity();
        if(context != null){
            // A positive value shows the remaining seconds, e.g. 45 becomes "45S" with the link
            // disabled; zero or less restores the retry text and enables the link.
            if(second>0){
                tv_getvcode.setEnabled(false);
                tv_getvcode.setText(second+"S");
                tv_getvcode.setTextColor(context.getResources().getColor(R.color.register_text_color));
            }else{
                tv_getvcode.setEnabled(true);
                tv_getvcode.setText(getString(R.string.get_vcode_again));
                tv_getvcode.setTextColor(context.getResources().getColor(R.color.btn_able));
            }
        }

    }
}
