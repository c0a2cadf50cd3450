/*
 * Backs the settings screen: the activity passed in serves as both the view callback and the
 * Android context. Each public method performs one settings action: wiping cache and file
 * directories, turning push on or off while saving the choice, or logging out and opening the
 * phone login screen.
 */
package com.selnerel.jiabasha.component.parts.parts_mine.setting;

import android.content.Intent;

import com.growingio.android.sdk.collection.GrowingIO;
import com.selnerel.jiabasha.component.independent.login_regist.phone_login.LoginByPhoneActivity;
import com.selnerel.jiabasha.utils.FileUtils;
import com.igexin.sdk.PushManager;
import com.obrirex.hunbasha.base.BaseActivity;
import com.obrirex.hunbasha.component.msg.T;
import com.obrirex.hunbasha.data.UserInfoPreference;

public class SettingPresenter {
    SettingView view;
    BaseActivity context;
    private GrowingIO     growingIO;

    public SettingPresenter(SettingActivity context) {
        growingIO = GrowingIO.getInstance();
        this.view = context;
        this.context = context;
    }

    /**
     * Deletes the contents of the internal cache, internal files and external cache directories in
     * that order. An exception from one deletion skips the later ones, yet the message after the
     * try block still runs.
     */
    public void cleanCache() {
        try {
            FileUtils.deleteFilesByDirectory(context.getCacheDir());
            FileUtils.deleteFilesByDirectory(context.getFilesDir());
            FileUtils.deleteFilesByDirectory(context.getExternalCacheDir());
        } catch (Exception e) {
            e.printStackTrace();
        }
        T.showToast(context, "清除成功");
    }

    public void pushSwitch(boolean isOpen) {
        if (isOpen) {
            PushManager.getInstance().turnOnPush(context);
        } else {

            PushManager.getInstance().turnOffPush(context);
        }
        UserInfoPreference.getIntence().setPushFlag(isOpen);

    }

    public void loginOut() {
        UserInfoPreference.getIntence().clearUserInfo();
        growingIO.setCS1("uid",null);
        view.loginOut(true);
        context.startActivity(new Intent(context, LoginByPhoneActivity.class));
    }
}
