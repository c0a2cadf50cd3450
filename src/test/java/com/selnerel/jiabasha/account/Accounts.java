package com.selnerel.jiabasha.account;

import com.obrirex.hunbasha.component.http.BaseResult;
import com.obrirex.hunbasha.data.UserInfoPreference;
import com.selnerel.jiabasha.common.RequestManager;
import com.selnerel.jiabasha.component.independent.login_regist.LoginResult;
import com.selnerel.jiabasha.model.data_result.CodeResult;
import com.selnerel.jiabasha.testsupport.Outcome;
import com.selnerel.jiabasha.testsupport.StandIn;
import com.selnerel.jiabasha.utils.Md;

import org.robolectric.RuntimeEnvironment;

import java.io.PrintStream;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * For the account tests: fresh phone numbers (so no test changes the seeded user), the SMS codes
 * the stand-in prints on its console ("[sms] PHONE CODE"), and a fresh user logged in by code.
 */
public final class Accounts {

    private static final Map<String, String> CODES = new ConcurrentHashMap<>();
    private static final AtomicLong NEXT = new AtomicLong(System.currentTimeMillis() % 10000000L * 10);

    /** Keeps the console's SMS lines, as a phone would receive them. */
    private static final class SmsTee extends PrintStream {
        SmsTee(PrintStream out) {
            super(out, true);
        }

        @Override
        public void println(String line) {
            if (line != null && line.startsWith("[sms] ")) {
                String[] w = line.split(" ");
                CODES.put(w[1], w[2]);
            }
            super.println(line);
        }
    }

    private Accounts() {
    }

    /** Starts the stand-in and listens to its console. */
    public static void start() {
        StandIn.start();
        if (!(System.out instanceof SmsTee)) {
            System.setOut(new SmsTee(System.out));
        }
    }

    static String newPhone() {
        return String.format("135%08d", NEXT.incrementAndGet() % 100000000L);
    }

    /** The last code the stand-in sent to the phone. */
    public static String codeFor(final String phone) {
        StandIn.waitFor(() -> CODES.containsKey(phone));
        return CODES.remove(phone);
    }

    static String sendCode(String phone) {
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("verify_code", "");
        Outcome<CodeResult> sent = new Outcome<>();
        RequestManager.getInstance().sendPhoneCode(RuntimeEnvironment.getApplication(), map, false, sent);
        sent.await();
        return codeFor(phone);
    }

    /** A new user, registered and logged in by an SMS code; returns its phone. */
    public static String loginNewUser() {
        start();
        String phone = newPhone();
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("code", sendCode(phone));
        map.put("client_id", "");
        Outcome<LoginResult> login = new Outcome<>();
        RequestManager.getInstance().loginByUserPhone(RuntimeEnvironment.getApplication(), map, false, login);
        login.await();
        UserInfoPreference.getIntence().saveUserInfo(login.result.getData().getUser());
        UserInfoPreference.getIntence().saveLoginToken(login.result.getData().getAccess_token(),
                login.result.getData().getToken_expire_time());
        return phone;
    }

    /** Gives the phone's account a password through the forgotten-password request. */
    static void setPassword(String phone, String password) {
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("code", sendCode(phone));
        map.put("new_pwd", Md.MD5(password));
        Outcome<BaseResult> set = new Outcome<>();
        RequestManager.getInstance().editUserPwdByPhone(RuntimeEnvironment.getApplication(), map, false, set);
        set.await();
    }

    /** Whether the stand-in takes this phone and password. */
    static boolean canLogin(String phone, String password) {
        Map<String, Object> map = new HashMap<>();
        map.put("login_name", phone);
        map.put("pwd", Md.MD5(password));
        map.put("verify_code", "");
        map.put("client_id", "");
        Outcome<LoginResult> login = new Outcome<>();
        RequestManager.getInstance().loginByUserAccount(RuntimeEnvironment.getApplication(), map, false, login);
        login.await();
        return "success".equals(login.how);
    }

    /** Whether the stand-in has an account with this phone. */
    static boolean isBound(String phone) {
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        Outcome<CodeResult> bound = new Outcome<>();
        RequestManager.getInstance().checkPhoneBind(RuntimeEnvironment.getApplication(), map, bound);
        bound.await();
        return "true".equals(bound.result.getData());
    }
}
