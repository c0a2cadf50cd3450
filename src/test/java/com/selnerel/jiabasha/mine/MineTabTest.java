/*
 * Tests the home screen's mine tab. openMineTab builds HomeActivity, switches it to the mine
 * fragment and returns that fragment's view, keeping the controller in home so that started() and
 * lifecycle calls reach the same activity. The first test checks the logged-out tab, where the
 * collection entry leads to login. It then logs in and resumes, checking the user's name, level,
 * fourth nav label, QR dialog and collection page. The second test opens the contract list from
 * the tab.
 */
package com.selnerel.jiabasha.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.obrirex.hunbasha.data.UserInfoPreference;
import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.component.independent.login_regist.phone_login.LoginByPhoneActivity;
import com.selnerel.jiabasha.component.menu.HomeActivity;
import com.selnerel.jiabasha.component.parts.parts_mine.electronic_lottery.sign_complete.SignCompleteActivity;
import com.selnerel.jiabasha.component.parts.parts_mine.my_collection.MyCollectionActivity;
import com.selnerel.jiabasha.testsupport.StandIn;
import com.selnerel.jiabasha.widget.dialog.QRCodeDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The mine tab of the home screen. */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {

    /**
     * Set by openMineTab; each test calls that first, before started() or pause and resume use it.
     */
    private ActivityController<HomeActivity> home;

    /** The home screen on its mine tab; returns the tab's view. */
    private View openMineTab() {
        home = Robolectric.buildActivity(HomeActivity.class).setup();
        home.get().showMineFragment();
        // Runs the transaction that showMineFragment posted, so the fragment can be found by its
        // tag and already has a view.
        shadowOf(Looper.getMainLooper()).idle();
        return home.get().getSupportFragmentManager().findFragmentByTag("tab_mine").getView();
    }

    /** Taps after the looper has run, so ButterKnife takes the click after the one before. */
    private void tap(View mine, int id) {
        // Without this, the click flag cleared by the previous tap may not be set again yet, and
        // the click would be ignored.
        shadowOf(Looper.getMainLooper()).idle();
        mine.findViewById(id).performClick();
    }

    private Intent started() {
        return shadowOf(home.get()).getNextStartedActivity();
    }

    @Test
    public void loggedOutOffersLoginThenLoggedInShowsTheUser() {
        StandIn.start();
        // Clears any user left from an earlier test, so the tab starts logged out.
        UserInfoPreference.getIntence().clearUserInfo();
        View mine = openMineTab();
        TextView name = mine.findViewById(R.id.mine_user_name);
        assertEquals("登录/注册", name.getText().toString());
        tap(mine, R.id.tv_collect);
        // Without a user, the collection entry sends the user to phone login instead of the
        // collection page.
        assertEquals(LoginByPhoneActivity.class.getName(), started().getComponent().getClassName());

        StandIn.login();
        // Pausing and resuming makes the tab reload for the user now logged in.
        home.pause().resume();
        StandIn.waitFor(() -> "jbs_demo".equals(name.getText().toString()));
        assertEquals("金卡会员", ((TextView) mine.findViewById(R.id.mine_grade_member_text)).getText().toString());
        TextView fourthNav = mine.findViewById(R.id.tv_get_tickits);
        // The fourth nav entry's label changes once the user data loads, so it is waited on.
        StandIn.waitFor(() -> "电子签约".equals(fourthNav.getText().toString()));

        tap(mine, R.id.mine_my_qr_code_icon);
        assertTrue(ShadowDialog.getLatestDialog() instanceof QRCodeDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Dismissing the dialog keeps it from staying over the tab for the next tap.
        ShadowDialog.getLatestDialog().dismiss();
        tap(mine, R.id.tv_collect);
        assertEquals(MyCollectionActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void contractEntryListsTheUsersContracts() {
        StandIn.login();
        View mine = openMineTab();
        tap(mine, R.id.tv_contract);
        Intent list = started();
        assertEquals(SignCompleteActivity.class.getName(), list.getComponent().getClassName());
        SignCompleteActivity contracts = Robolectric.buildActivity(SignCompleteActivity.class, list).setup().get();
        // Opened from the tab, the sign-complete screen hides its sign info block and shows only
        // the list.
        assertEquals(View.GONE, contracts.findViewById(R.id.ll_sign_info).getVisibility());
        RecyclerView rows = contracts.findViewById(R.id.rv_quality_contract);
        // Waits for laid-out rows, because getChildAt(0) is read next.
        StandIn.waitFor(() -> rows.getChildCount() > 0);
        assertEquals("美家装饰", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_store_name)).getText().toString());
    }
}
