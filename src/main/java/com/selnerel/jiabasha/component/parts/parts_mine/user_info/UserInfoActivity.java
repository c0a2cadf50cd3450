/*
 * Shows the profile of the logged-in user and starts each change from it. The presenter reloads
 * the profile on every onResume and writes it back through the set methods. Portrait, nickname and
 * photo results go back to the presenter, while phone and password changes open their own
 * activities. A static reference to the live screen lets finishThis close it from elsewhere, and
 * onDestroy drops that reference.
 */
package com.selnerel.jiabasha.component.parts.parts_mine.user_info;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.component.parts.parts_mine.bind_phone.BindPhoneActivity;
import com.selnerel.jiabasha.component.parts.parts_mine.current_phone.CurrentPhoneActivity;
import com.selnerel.jiabasha.component.parts.parts_mine.password_change.ChangePasswordActivity;
import com.selnerel.jiabasha.widget.dialog.SelectListDialog;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.obrirex.hunbasha.base.BaseTitleActivity;
import com.obrirex.hunbasha.component.image.ImageLoadManager;

/**
 * The logged-in user's profile: portrait, nickname and phone, with entries to change each and to
 * change the password.
 */
public class UserInfoActivity extends BaseTitleActivity implements UserInfoView, View.OnClickListener {

    /**
     * The open screen, closed by finishThis once the password has changed.
     */
    private static UserInfoActivity instance;

    View rl_portrait;
    ImageView iv_portrait;
    View rl_nick_name;
    TextView tv_nick_name;
    View rl_phone;
    TextView tv_phone;
    TextView tv_change_pwd;

    UserInfoPresenter presenter;

    /**
     * Longest nickname the edit box takes: Chinese names are shorter.
     */
    private int nameMaxLength = 16;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_info);
        setMyTitle(R.string.user_info_title);
        // Set on each creation, so if more than one screen was created, finishThis reaches the
        // newest.
        instance = this;
        rl_portrait = findViewById(R.id.rl_portrait);
        iv_portrait = (ImageView) findViewById(R.id.iv_portrait);
        rl_nick_name = findViewById(R.id.rl_nick_name);
        tv_nick_name = (TextView) findViewById(R.id.tv_nick_name);
        rl_phone = findViewById(R.id.rl_phone);
        tv_phone = (TextView) findViewById(R.id.tv_phone);
        tv_change_pwd = (TextView) findViewById(R.id.tv_change_pwd);
        rl_portrait.setOnClickListener(this);
        rl_nick_name.setOnClickListener(this);
        rl_phone.setOnClickListener(this);
        tv_change_pwd.setOnClickListener(this);

        // No request is made here; the first load happens in onResume, which follows onCreate.
        presenter = new UserInfoPresenter(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // read again on return, so a phone just bound shows
        presenter.getMyInfo();
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.rl_portrait:
                showPortraitDialog();
                break;
            case R.id.rl_nick_name:
                showNickNameDialog();
                break;
            case R.id.rl_phone:
                // a user without a phone binds one; otherwise the current one is proved first
                if (TextUtils.isEmpty(tv_phone.getText())) {
                    startActivity(new Intent(this, BindPhoneActivity.class));
                } else {
                    startActivity(new Intent(this, CurrentPhoneActivity.class));
                }
                break;
            case R.id.tv_change_pwd:
                startActivity(new Intent(this, ChangePasswordActivity.class));
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    private void showPortraitDialog() {
        final SelectListDialog dialog = new SelectListDialog(this);
        dialog.setCameraListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                VdsAgent.onClick(this, v);
                dialog.dismiss();
                // TAKE_PHOTO here and SELECT_PHOTO below are the values the presenter gets for the
                // camera and the album. The picture comes back through onActivityResult, which
                // passes every result on to the presenter.
                presenter.changePortrait(UserInfoPresenter.TAKE_PHOTO);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        dialog.setAlbumListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                VdsAgent.onClick(this, v);
                dialog.dismiss();
                presenter.changePortrait(UserInfoPresenter.SELECT_PHOTO);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        dialog.show();
    }

    private void showNickNameDialog() {
        final EditText editText = new EditText(this);
        editText.setSingleLine();
        // The limit is read when the dialog is built, so a new value from getUserNameType applies
        // from the next dialog on.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(nameMaxLength)});
        editText.setText(tv_nick_name.getText());
        new AlertDialog.Builder(this)
                .setTitle(R.string.user_info_change_name)
                .setView(editText)
                .setNegativeButton(R.string.user_info_cancel, null)
                .setPositiveButton(R.string.user_info_sure, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String name = editText.getText().toString().trim();
                        // The trimmed name is compared with the one shown, and an unchanged name
                        // sends nothing. An empty name differs from a non-empty one and is passed
                        // on.
                        if (!name.equals(tv_nick_name.getText().toString())) {
                            presenter.changeNickNameExist(name);
                        }
                    }
                })
                .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        presenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void setUserNickName(String mUserNickName) {
        tv_nick_name.setText(mUserNickName);
    }

    @Override
    public void setUserPhone(String mPhoneNumber) {
        tv_phone.setText(mPhoneNumber);
    }

    @Override
    public void getUserNameType(boolean isChinese) {
        // For example, a Chinese name allows 8 characters and any other name 16.
        nameMaxLength = isChinese ? 8 : 16;
    }

    @Override
    public void setUserPortrait(String avatar) {
        ImageLoadManager.getInstance().loadCircleImage(this, avatar, iv_portrait, R.drawable.no_login_head_image);
    }

    public static void finishThis() {
        if (instance != null) {
            instance.finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared only while this is still the stored screen, so a newer screen created meanwhile
        // keeps its reference.
        if (instance == this) {
            instance = null;
        }
    }
}
