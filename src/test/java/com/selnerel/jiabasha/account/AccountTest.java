/*
 * Robolectric tests that drive the account screens: phone-code and password login, forgotten
 * password, password change both ways, phone rebinding, profile edits and settings. Every test
 * starts logged out, and most create a fresh user through Accounts. Each step types into fields,
 * taps views and then waits with StandIn.waitFor until a condition holds. Outcomes are read from
 * the latest toast or dialog, the queue of started intents, and UserInfoPreference.
 */
package com.selnerel.jiabasha.account;

import static com.selnerel.jiabasha.testsupport.Screens.toastText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.igexin.sdk.PushManager;
import com.obrirex.hunbasha.data.UserInfoPreference;
import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.component.independent.forget_pwd.ForgetPwdActivity;
import com.selnerel.jiabasha.component.independent.login_regist.name_login.LoginByNameActivity;
import com.selnerel.jiabasha.component.independent.login_regist.phone_login.LoginByPhoneActivity;
import com.selnerel.jiabasha.component.parts.parts_mine.bind_phone.BindPhoneActivity;
import com.selnerel.jiabasha.component.parts.parts_mine.current_phone.CurrentPhoneActivity;
import com.selnerel.jiabasha.component.parts.parts_mine.password_change.ChangePasswordActivity;
import com.selnerel.jiabasha.component.parts.parts_mine.password_change.by_old.ChangePwdByOldFragment;
import com.selnerel.jiabasha.component.parts.parts_mine.password_change.by_phone.ChangePwdByPhoneFragment;
import com.selnerel.jiabasha.component.parts.parts_mine.setting.SettingActivity;
import com.selnerel.jiabasha.component.parts.parts_mine.user_info.UserInfoActivity;
import com.selnerel.jiabasha.testsupport.Screens;
import com.selnerel.jiabasha.testsupport.StandIn;
import com.selnerel.jiabasha.widget.dialog.CommonDialog;
import com.selnerel.jiabasha.widget.dialog.RegDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The account screens against the stand-in, each run as a new user would (the seeded user is only
 * read).
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    @Before
    public void setUp() {
        // Clearing the stored user makes every test start logged out; tests that need a session
        // call Accounts.loginNewUser themselves.
        Accounts.start();
        UserInfoPreference.getIntence().clearUserInfo();
    }

    /**
     * Builds an explicit intent for the screen class and launches it through Screens.open.
     */
    private static <T extends Activity> T open(Class<T> type) {
        return Screens.open(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static void tap(Activity a, int id) {
        a.findViewById(id).performClick();
    }

    /**
     * View overloads serve the password-change pages, whose fields live in fragment views rather
     * than directly in the activity.
     */
    private static void type(View v, int id, String text) {
        ((EditText) v.findViewById(id)).setText(text);
    }

    private static void tap(View v, int id) {
        v.findViewById(id).performClick();
    }

    /** The view of the change-by-old-password page, once the pager has made it. */
    private static View byOld(FragmentActivity a) {
        // Returns null until the pager has created the fragment and its view, which is why callers
        // wait for a non-null result first.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof ChangePwdByOldFragment) {
                return f.getView();
            }
        }
        return null;
    }

    /** The view of the change-by-phone page, which the pager makes beside the first. */
    private static View byPhone(FragmentActivity a) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof ChangePwdByPhoneFragment) {
                return f.getView();
            }
        }
        return null;
    }

    /**
     * Waits until the latest toast text equals the given text exactly.
     */
    private static void waitForToast(final String text) {
        StandIn.waitFor(() -> text.equals(toastText()));
    }

    /**
     * Resolves app strings so the assertions follow the app's own wording.
     */
    private static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    @Test
    public void phoneCodeLogin() {
        Intent from = new Intent(RuntimeEnvironment.getApplication(), LoginByPhoneActivity.class).putExtra("from", "free");
        LoginByPhoneActivity a = Screens.open(LoginByPhoneActivity.class, from);
        String phone = Accounts.newPhone();
        type(a, R.id.et_phone, phone);
        tap(a, R.id.tv_getvcode);
        // Read after the tap, because the tap is what requests the code for this number.
        String code = Accounts.codeFor(phone);
        TextView getCode = (TextView) a.findViewById(R.id.tv_getvcode);
        // A disabled button whose text ends in S shows the countdown has started, meaning the code
        // request went through.
        StandIn.waitFor(() -> !getCode.isEnabled() && getCode.getText().toString().endsWith("S"));

        // Picks a code that surely differs from the real one: 222222 if the real code is 111111,
        // otherwise 111111.
        type(a, R.id.et_vcode, code.equals("111111") ? "222222" : "111111");
        tap(a, R.id.btn_login);
        waitForToast(string(R.string.tos_login_codeLoseEfficacy));
        assertFalse(UserInfoPreference.getIntence().isLogin());

        type(a, R.id.et_vcode, code);
        tap(a, R.id.btn_login);
        // A finishing screen with RESULT_OK is how a successful login reports back to its caller.
        StandIn.waitFor(a::isFinishing);
        assertTrue(UserInfoPreference.getIntence().isLogin());
        assertEquals(phone, UserInfoPreference.getUserPhone());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
    }

    @Test
    public void passwordLogin() {
        LoginByNameActivity a = open(LoginByNameActivity.class);
        type(a, R.id.et_user_name, "nobody_here");
        type(a, R.id.et_password, "whatever1");
        tap(a, R.id.btn_login);
        waitForToast("用户名不存在");

        // A number with no account yet raises RegDialog instead of the unknown-user toast.
        type(a, R.id.et_user_name, Accounts.newPhone());
        tap(a, R.id.btn_login);
        StandIn.waitFor(() -> ShadowDialog.getLatestDialog() instanceof RegDialog);

        // The known phone with the wrong password still in its field gives the password error.
        type(a, R.id.et_user_name, StandIn.PHONE);
        tap(a, R.id.btn_login);
        waitForToast(string(R.string.tos_login_pwdErr));

        tap(a, R.id.tv_forget_password);
        // getNextStartedActivity consumes the recorded intent, so later checks are not affected by
        // it.
        assertEquals(ForgetPwdActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        type(a, R.id.et_password, StandIn.PASSWORD);
        tap(a, R.id.btn_login);
        StandIn.waitFor(a::isFinishing);
        assertTrue(UserInfoPreference.getIntence().isLogin());
        assertEquals(StandIn.UID, UserInfoPreference.getIntence().getUid());
    }

    @Test
    public void forgottenPassword() {
        String phone = Accounts.loginNewUser();
        // Logs out again so the reset runs as it would for a logged-out user.
        UserInfoPreference.getIntence().clearUserInfo();
        ForgetPwdActivity a = open(ForgetPwdActivity.class);

        // An unregistered number raises RegDialog, and no code is sent.
        type(a, R.id.edit_user_name, Accounts.newPhone());
        tap(a, R.id.tv_vcode);
        StandIn.waitFor(() -> ShadowDialog.getLatestDialog() instanceof RegDialog);

        type(a, R.id.edit_user_name, phone);
        tap(a, R.id.tv_vcode);
        type(a, R.id.edit_vcode, Accounts.codeFor(phone));
        type(a, R.id.edit_user_password, "home2024");
        tap(a, R.id.btn_reset_pwd);
        StandIn.waitFor(a::isFinishing);
        // Confirms through Accounts that the new password really works for login.
        assertTrue(Accounts.canLogin(phone, "home2024"));
    }

    @Test
    public void changePasswordByOldPassword() {
        String phone = Accounts.loginNewUser();
        // Sets a known old password so the wrong-then-right attempts below are decided.
        Accounts.setPassword(phone, "first2024");
        FragmentActivity activity = open(ChangePasswordActivity.class);
        StandIn.waitFor(() -> byOld(activity) != null);
        View a = byOld(activity);

        type(a, R.id.et_old_pwd, "wrong2024");
        type(a, R.id.et_new_pwd, "next2024");
        tap(a, R.id.btn_commit);
        // A wrong old password is reported in a CommonDialog.
        StandIn.waitFor(() -> ShadowDialog.getLatestDialog() instanceof CommonDialog);

        type(a, R.id.et_old_pwd, "first2024");
        type(a, R.id.et_new_pwd, "123456");
        tap(a, R.id.btn_commit);
        // Read without waiting, so the weak-password check runs synchronously, before any request.
        assertEquals("密码过于简单", toastText());

        type(a, R.id.et_new_pwd, "next2024");
        tap(a, R.id.btn_commit);
        StandIn.waitFor(activity::isFinishing);
        // A successful change logs the user out and sends them to LoginByNameActivity.
        assertFalse(UserInfoPreference.getIntence().isLogin());
        assertEquals(LoginByNameActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(Accounts.canLogin(phone, "next2024"));
    }

    @Test
    public void changePasswordByPhoneNeedsAMobileNumber() {
        Accounts.loginNewUser();
        FragmentActivity activity = open(ChangePasswordActivity.class);
        StandIn.waitFor(() -> byPhone(activity) != null);
        View p = byPhone(activity);
        type(p, R.id.et_phone, "13512");
        type(p, R.id.et_vcode, "1234");
        type(p, R.id.et_new_pwd, "next2024");
        // A five-digit phone keeps the finish button disabled even with the other fields filled;
        // an eleven-digit one enables it straight away on the text change.
        assertFalse(p.findViewById(R.id.btn_finish).isEnabled());
        type(p, R.id.et_phone, "13512345678");
        assertTrue(p.findViewById(R.id.btn_finish).isEnabled());
    }

    @Test
    public void changePhone() {
        String phone = Accounts.loginNewUser();
        CurrentPhoneActivity current = open(CurrentPhoneActivity.class);
        type(current, R.id.et_phone, phone);
        tap(current, R.id.tv_getvcode);
        type(current, R.id.et_vcode, Accounts.codeFor(phone));
        tap(current, R.id.btn_next);
        StandIn.waitFor(current::isFinishing);
        // Verifying the current phone leads on to BindPhoneActivity.
        assertEquals(BindPhoneActivity.class.getName(), shadowOf(current).getNextStartedActivity().getComponent().getClassName());

        // Opened with a fresh intent rather than the one recorded above.
        BindPhoneActivity bind = open(BindPhoneActivity.class);
        type(bind, R.id.et_phone, StandIn.PHONE);
        tap(bind, R.id.tv_getvcode);
        // The known phone already belongs to another account, so binding it is refused with a
        // CommonDialog.
        StandIn.waitFor(() -> ShadowDialog.getLatestDialog() instanceof CommonDialog);

        String newPhone = Accounts.newPhone();
        type(bind, R.id.et_phone, newPhone);
        tap(bind, R.id.tv_getvcode);
        type(bind, R.id.et_vcode, Accounts.codeFor(newPhone));
        tap(bind, R.id.btn_commit);
        StandIn.waitFor(bind::isFinishing);
        assertEquals(newPhone, UserInfoPreference.getUserPhone());
        assertTrue(Accounts.isBound(newPhone));
        // After binding, the stored phone is the new one, the new number is bound, and the old one
        // is released.
        assertFalse(Accounts.isBound(phone));
    }

    @Test
    public void userInfo() throws Exception {
        String phone = Accounts.loginNewUser();
        UserInfoActivity a = open(UserInfoActivity.class);
        TextView name = (TextView) a.findViewById(R.id.tv_nick_name);
        // The nickname loads asynchronously; a fresh user's default name starts with jbs_.
        StandIn.waitFor(() -> name.getText().toString().startsWith("jbs_"));
        assertEquals(phone, ((TextView) a.findViewById(R.id.tv_phone)).getText().toString());

        tap(a, R.id.rl_nick_name);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText("jbs_demo");
        // jbs_demo is already taken, so the name-exists toast appears.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitForToast(string(R.string.user_info_name_exists));

        // The name is 家 plus everything after the seventh character of the phone, so an
        // eleven-digit number gives its last four digits and a name unique to this user.
        String newName = "家" + phone.substring(7);
        tap(a, R.id.rl_nick_name);
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText(newName);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StandIn.waitFor(() -> newName.equals(name.getText().toString()));
        assertEquals(newName, UserInfoPreference.getUserName());

        File picture = new File(a.getCacheDir(), "picked.png");
        FileOutputStream out = new FileOutputStream(picture);
        // Writes a 40×40 PNG into the cache to act as the picked picture.
        Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        tap(a, R.id.rl_portrait);
        Dialog choose = ShadowDialog.getLatestDialog();
        choose.findViewById(R.id.tv_album).performClick();
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        // Answers the album pick with the file's URI, as the gallery would.
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // The stored portrait changes to an uploaded path only once the upload has finished.
        StandIn.waitFor(() -> UserInfoPreference.getUserPortrait().contains("/upload/"));
    }

    @Test
    public void settings() throws Exception {
        Accounts.loginNewUser();
        SettingActivity a = open(SettingActivity.class);

        View push = a.findViewById(R.id.cb_push);
        boolean before = UserInfoPreference.getIntence().getPushFlag();
        push.performClick();
        assertEquals(!before, UserInfoPreference.getIntence().getPushFlag());
        // One click flips both the stored push flag and the push service's own state.
        assertEquals(!before, PushManager.getInstance().isPushTurnedOn(a));

        File cached = new File(a.getCacheDir(), "old.tmp");
        // A file placed in the cache dir is removed synchronously by clean cache.
        assertTrue(cached.createNewFile());
        tap(a, R.id.tv_clean_cache);
        assertFalse(cached.exists());

        tap(a, R.id.tv_login_out);
        // Logging out finishes the screen at once, clears the login and opens
        // LoginByPhoneActivity.
        assertTrue(a.isFinishing());
        assertFalse(UserInfoPreference.getIntence().isLogin());
        Intent next = shadowOf(a).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(LoginByPhoneActivity.class.getName(), next.getComponent().getClassName());
    }
}
