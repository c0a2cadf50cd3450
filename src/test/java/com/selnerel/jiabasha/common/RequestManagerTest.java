/*
 * Calls RequestManager methods against the StandIn backend and checks which callback each outcome
 * reaches: success with parsed data, fail with the error code and raw body, or exception. Outcome
 * records the callback's name in how along with the result, and await waits for it. Two tests
 * point the saved BASE_URL at a local socket. One reads the raw request line; the other uses a
 * port that was just closed.
 */
package com.selnerel.jiabasha.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.obrirex.hunbasha.data.CityResult;
import com.obrirex.hunbasha.data.UserCacheKey;
import com.obrirex.hunbasha.data.UserInfoPreference;
import com.selnerel.jiabasha.component.independent.login_regist.LoginResult;
import com.selnerel.jiabasha.model.data_result.CodeResult;
import com.selnerel.jiabasha.model.data_result.StoreCategoryResult;
import com.selnerel.jiabasha.testsupport.Outcome;
import com.selnerel.jiabasha.testsupport.StandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/** The network path end to end: RequestManager, ApiManager and the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class RequestManagerTest {

    @Before
    public void setUp() {
        // Runs before each test, so every call has a backend to reach unless the test points
        // BASE_URL elsewhere.
        StandIn.start();
    }

    @Test
    public void listCallReachesSuccessWithItems() {
        Outcome<CityResult> out = new Outcome<>();
        RequestManager.getInstance().getCityList(RuntimeEnvironment.getApplication(), new HashMap<>(), false, out);
        out.await();
        assertEquals("success", out.how);
        assertNull(out.result.getErr());
        assertEquals("上海市", out.result.getData().get(0).getName());
        // More than one city comes back, so the check covers a real list and not just its first
        // entry.
        assertTrue(out.result.getData().size() > 1);
    }

    @Test
    public void pathWithLeadingSlashReachesTheSameEndpoint() {
        Map<String, Object> map = new HashMap<>();
        map.put("store_id", "502");
        Outcome<StoreCategoryResult> out = new Outcome<>();
        RequestManager.getInstance().getMallShopCategory(RuntimeEnvironment.getApplication(), map, false, out);
        out.await();
        assertEquals("success", out.how);
        // Store 502's first category is 整体橱柜.
        assertEquals("整体橱柜", out.result.getData().get(0).getScate_name());
    }

    @Test
    public void errorCodeReachesFailWithErrAndRawBody() {
        Map<String, Object> map = new HashMap<>();
        map.put("login_name", StandIn.PHONE);
        map.put("pwd", "wrong");
        Outcome<LoginResult> out = new Outcome<>();
        RequestManager.getInstance().loginByUserAccount(RuntimeEnvironment.getApplication(), map, false, out);
        out.await();
        assertEquals("fail", out.how);
        assertEquals("user.u_pwd_error", out.result.getErr());
        assertNotNull(out.result.getErrJson());
        // The raw body kept in errJson parses on its own to the same error code.
        assertEquals("user.u_pwd_error", new Gson().fromJson(out.result.getErrJson(), CodeResult.class).getErr());
    }

    @Test
    public void loginKeepsThePasswordOutOfTheUrl() throws Exception {
        // Port 0 picks a free port; the ten-second timeout ends accept if no request arrives.
        try (ServerSocket socket = new ServerSocket(0)) {
            socket.setSoTimeout(10000);
            UserInfoPreference.getIntence().setString(UserCacheKey.BASE_URL, "http://127.0.0.1:" + socket.getLocalPort() + "/");
            Map<String, Object> map = new HashMap<>();
            map.put("login_name", StandIn.PHONE);
            map.put("pwd", "secret");
            Outcome<LoginResult> out = new Outcome<>();
            RequestManager.getInstance().loginByUserAccount(RuntimeEnvironment.getApplication(), map, false, out);
            try (Socket client = socket.accept()) {
                // Only the first line is read: a POST to the bare path, so login_name and pwd
                // travel outside the query string.
                String requestLine = new BufferedReader(new InputStreamReader(client.getInputStream(), StandardCharsets.UTF_8)).readLine();
                assertEquals("POST /user/account/login HTTP/1.1", requestLine);
            }
            // Awaited after the client socket has closed, so the call has ended in one of the
            // callbacks before the test returns.
            out.await();
        }
    }

    @Test
    public void deadPortReachesException() throws Exception {
        int port;
        // The socket closes at the end of this block, which leaves a port with no listener, so the
        // request below reaches exception.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        UserInfoPreference.getIntence().setString(UserCacheKey.BASE_URL, "http://127.0.0.1:" + port + "/");
        Outcome<CityResult> out = new Outcome<>();
        RequestManager.getInstance().getCityList(RuntimeEnvironment.getApplication(), new HashMap<>(), false, out);
        out.await();
        assertEquals("exception", out.how);
    }
}
