/*
 * Checks RequestUtil.getSignParams against an HMAC-SHA1 signature rebuilt here from a login token,
 * city, client id and two plain params. GET and POST share one signature but differ in escaping:
 * GET percent-encodes the signature's plus signs and the token, while POST returns both unchanged.
 */
package com.obrirex.hunbasha.component.http;

import com.obrirex.hunbasha.data.UserInfoPreference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.URLEncoder;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class RequestUtilTest {

    @Before
    public void setUp() {
        UserInfoPreference prefs = UserInfoPreference.getIntence();
        // The space and plus in the token are what make the GET and POST encodings differ.
        prefs.saveLoginToken("tok en+1", "9999999999");
        prefs.setLong("city_id", 310900);
        prefs.saveClientId("guid1");
    }

    private static String hmac(String source) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec("YOUR_APP_SECRET&".getBytes(), "HmacSHA1"));
        return Base64.getEncoder().encodeToString(mac.doFinal(source.getBytes()));
    }

    /** The signature covers the sorted params without r?_ keys and _s? suffixes, and the raw token. */
    private static String expected(String method, Map<String, Object> signed) throws Exception {
        // Keys are in alphabetical order, and timestamp and version are read back from the result
        // because getSignParams fills them in itself.
        String params = "access_token=tok en+1&app_id=YOUR_APP_ID&b=2&city_id=310900&client_guid=guid1&client_timestamp="
                + signed.get("client_timestamp") + "&client_version=" + signed.get("client_version") + "&z=1";
        String source = (method + "&" + URLEncoder.encode("common/a", "utf-8") + "&"
                + URLEncoder.encode(params, "utf-8")).replaceAll("\\+", "%20");
        return hmac(source);
    }

    private static Map<String, Object> params() {
        Map<String, Object> map = new HashMap<>();
        map.put("z", "1");
        map.put("b", "2");
        map.put("rr_content", "dropped from the signature");
        map.put("img_sx[0]", "dropped too");
        return map;
    }

    @Test
    public void getKeepsTheEscapedSignatureAndEncodesTheToken() throws Exception {
        Map<String, Object> signed = RequestUtil.getSignParams("GET", params(), "common/a");
        // Base64 output can contain +, which the GET result carries as %2B.
        assertEquals(expected("GET", signed).replaceAll("\\+", "%2B"), signed.get("app_usign"));
        assertEquals("tok%20en%2B1", signed.get("access_token"));
        // Keys left out of the signature are still sent.
        assertEquals("dropped from the signature", signed.get("rr_content"));
    }

    @Test
    public void postCarriesTheRawSignatureAndToken() throws Exception {
        Map<String, Object> signed = RequestUtil.getSignParams("POST", params(), "common/a");
        assertEquals(expected("POST", signed), signed.get("app_usign"));
        assertEquals("tok en+1", signed.get("access_token"));
    }
}
