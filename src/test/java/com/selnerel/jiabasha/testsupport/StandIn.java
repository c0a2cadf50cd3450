package com.selnerel.jiabasha.testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.obrirex.hunbasha.component.http.RequestCallback;
import com.obrirex.hunbasha.data.UserCacheKey;
import com.obrirex.hunbasha.data.UserInfoPreference;
import com.selnerel.jiabasha.common.RequestManager;
import com.selnerel.jiabasha.component.independent.login_regist.LoginResult;
import com.selnerel.jiabasha.utils.Md;

import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import standin.server.StandInServer;

/**
 * For screen tests: the backend stand-in (stubs/server) on a free port, started once per JVM, the
 * app pointed at it, a wait for answers (the network runs on a background thread) and a login of
 * the seeded user.
 */
public final class StandIn {

    /** The seeded user (stubs/server/seed.json). */
    public static final String PHONE = "13800000000";
    public static final String PASSWORD = "123456";
    public static final String UID = "10001";

    private static final String PORT_PROPERTY = "standin.port";

    private StandIn() {
    }

    /**
     * Starts the stand-in unless it runs (Robolectric's sandboxes each have their own statics, so
     * the port is kept in a system property) and sets the app's base_url to it.
     */
    public static synchronized int start() {
        String port = System.getProperty(PORT_PROPERTY);
        if (port == null) {
            port = String.valueOf(StandInServer.start(0).port());
            System.setProperty(PORT_PROPERTY, port);
        }
        UserInfoPreference.getIntence().setString(UserCacheKey.BASE_URL, "http://127.0.0.1:" + port + "/");
        rearmClicks();
        return Integer.parseInt(port);
    }

    /**
     * ButterKnife's bindings drop a click while the one before is "still running" (a static flag
     * that a Runnable posted to the clicked view sets back). A test that ends right after a bound
     * click leaves it down, and the flag outlives the test in the shared sandbox: every bound click
     * of the following tests would be dropped. Raised again here, before each screen test.
     */
    public static void rearmClicks() {
        try {
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper until the condition holds; fails after 10 s. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the stand-in's answer");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Logs the seeded user in through the app's own login request and saves the login as
     * LoginByNamePresenter does.
     */
    public static void login() {
        start();
        Map<String, Object> map = new HashMap<>();
        map.put("login_name", PHONE);
        map.put("pwd", Md.MD5(PASSWORD));
        map.put("verify_code", "");
        map.put("client_id", UserInfoPreference.getIntence().getClientId());
        final LoginResult[] answer = new LoginResult[1];
        final String[] error = new String[1];
        RequestManager.getInstance().loginByUserAccount(RuntimeEnvironment.getApplication(), map, false,
                new RequestCallback<LoginResult>() {
                    @Override
                    public void success(LoginResult result) {
                        answer[0] = result;
                    }

                    @Override
                    public void fail(LoginResult result) {
                        error[0] = result.getErr();
                    }

                    @Override
                    public void exception() {
                        error[0] = "no answer";
                    }
                });
        waitFor(() -> answer[0] != null || error[0] != null);
        if (answer[0] == null) {
            throw new AssertionError("login failed: " + error[0]);
        }
        UserInfoPreference.getIntence().saveUserInfo(answer[0].getData().getUser());
        UserInfoPreference.getIntence().saveLoginToken(answer[0].getData().getAccess_token(),
                answer[0].getData().getToken_expire_time());
    }
}
