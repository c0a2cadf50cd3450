/*
 * Builds the parameter map sent with a request: it adds common fields taken from stored user data
 * and the package info, then signs the parameters with HMAC-SHA1. The string to sign joins the
 * method, the URL-encoded key and the URL-encoded, key-sorted query string of the parameters; keys
 * that match two name patterns are left out. The Base64 signature is stored as app_usign. For
 * non-POST methods the access token is URL-encoded only after signing, so the token in the
 * returned map differs from the one that was signed.
 */
package com.obrirex.hunbasha.component.http;

import android.content.pm.PackageInfo;
import android.util.Base64;

import com.obrirex.hunbasha.base.BaseApplication;
import com.obrirex.hunbasha.component.log.L;
import com.obrirex.hunbasha.data.UserInfoPreference;
import com.obrirex.hunbasha.utils.AppUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class RequestUtil {
    private final static String HMAC_SHA1 = "HmacSHA1";

    /**
     * @param method 请求类型
     * @param map    请求的参数
     * @return 加入公共参数及HmacSHA1签名后的参数
     */
    public static Map<String, Object> getSignParams(String method, Map<String, Object> map, String key) {
        // A null map is replaced by a new HashMap; a non-null map is changed in place and
        // returned.
        if (map == null) {
            map = new HashMap<>();
        }


        // city_id is added only when the stored value is non-zero.
        long city_id = UserInfoPreference.getIntence().getLong("city_id");
        if (city_id != 0) {
            map.put("city_id", city_id);
        }

        map.put("app_id", "YOUR_APP_ID");
        /** 客户端的当前时间*/
        map.put("client_timestamp", new Date().getTime() + "");
        String client_guid = UserInfoPreference.getIntence().getClientId();
        if (client_guid != null) {
            map.put("client_guid", client_guid);
        }
        PackageInfo packageInfo = AppUtils.getPackageInfo(BaseApplication.getInstance());
        if (packageInfo != null) {
            /** 客户端的app版本号*/
            map.put("client_version", packageInfo.versionName);
        }

        String token = UserInfoPreference.getIntence().getAccess_token();
        if (token != null) {
            map.put("access_token", token);
        }
        String appUsign = null;
        // If signing throws, the error is only logged and appUsign stays null.
        try {
            // Each '+' in the Base64 output is turned into %2B here.
            appUsign = getSignature(getSourceStr(method, key, map), "YOUR_APP_SECRET&").replaceAll("\\+", "%2B");
        } catch (Exception e) {
            L.e(e.toString());
        }
        // For POST the %2B escapes are decoded back, so the raw Base64 value is stored; other
        // methods keep the escaped form.
        if ("POST".equals(method)) {
            map.put("app_usign", URLDecoder.decode(appUsign));
        } else {
            map.put("app_usign", appUsign);
            /** 登录用户对应的access_token*/
            token = UserInfoPreference.getIntence().getAccess_token();
            if (token != null) {
                try {
                    /** 登录用户对应的access_token*/
                    token = URLEncoder.encode(token, "utf-8");
                } catch (UnsupportedEncodingException e1) {
                    e1.printStackTrace();
                }
                token = token.replaceAll("\\+", "%20");
                map.put("access_token", token);
            }
        }

        return map;
    }

    /**
     * 用SHA1算法生成安全签名
     *
     * @param baseString 原串
     * @param keyString  key
     * @return 签名
     * @throws Exception
     */
    private static String getSignature(String baseString, String keyString) throws Exception {
        // The key and the data are turned into bytes with the platform default charset; the result
        // is Base64 without line breaks.
        byte[] keyBytes = keyString.getBytes();
        SecretKeySpec signingKey = new SecretKeySpec(keyBytes, HMAC_SHA1);
        // get an hmac_sha1 Mac instance and initialize with the signing key
        Mac mac = Mac.getInstance(HMAC_SHA1);
        mac.init(signingKey);
        // compute the hmac on input data bytes
        byte[] rawHmac = mac.doFinal(baseString.getBytes());
        // base64-encode the hmac
        String s = new String(Base64.encode(rawHmac, Base64.NO_WRAP));
        return new String(Base64.encode(rawHmac, Base64.NO_WRAP), "utf-8");
    }

    /**
     * 获取加密前的字符串
     *
     * @param method
     * @param key
     * @param params
     * @return 加密前的原串
     * @throws UnsupportedEncodingException
     */
    private static String getSourceStr(String method, String key, Map<String, Object> params) throws UnsupportedEncodingException {
        // Example: method GET, key "/a", params {b=2, a=1} gives "GET&%2Fa&a%3D1%26b%3D2"; spaces
        // that URLEncoder turned into '+' become %20.
        StringBuffer sbSoruce = new StringBuffer(method);
        sbSoruce.append("&");
        sbSoruce.append(URLEncoder.encode(key, "utf-8"));
        sbSoruce.append("&");
        sbSoruce.append(URLEncoder.encode(sortParams(params), "utf-8"));
        String newStr = sbSoruce.toString().replaceAll("\\+", "%20");
        return newStr;
    }

    /**
     * Entries come out in natural String order, and values are joined by string concatenation, so
     * a null value becomes "null"; a null or empty map gives "".
     */
    private static String sortParams(Map map) throws UnsupportedEncodingException {
        String params = "";
        if (map != null && map.size() > 0) {
            Map<String, Object> sortMap = new TreeMap<>(new Comparator<String>() {
                @Override
                public int compare(String lhs, String rhs) {
                    return lhs.compareTo(rhs);
                }
            });
            sortMap.putAll(map);

            StringBuilder str = new StringBuilder();
            Set<String> keyset = sortMap.keySet();

            Iterator<String> iter = keyset.iterator();
            while (iter.hasNext()) {
                String key = iter.next();
                // 去除具有rx_xxxx的键
                //去除后缀为_sx的键
                if (!IsDeleteKey(key)) {
                    str.append(key).append("=").append(sortMap.get(key) + "").append("&");
                }
            }
            // Drops the trailing '&' that the loop leaves after the last pair.
            str.deleteCharAt(str.length() - 1);
            params = str.toString();
        }
        return params;
    }

    /**
     * Keys of three characters or fewer are always kept. A key is dropped when it is 'r', one
     * lowercase letter, '_' and then word characters (e.g. rx_page), or when its part before any
     * '[' ends in "_s" plus one lowercase letter (e.g. name_sx).
     */
    private static boolean IsDeleteKey(String key) {
        boolean status = false;
        if (key.length() > 3) {
            String rxReg = "r[a-z]_[a-zA-Z0-9_]+";
            Pattern rxPattern = Pattern.compile(rxReg);
            Matcher rxMatcher = rxPattern.matcher(key);
            if (rxMatcher.matches()) {
                status = true;
            } else {
                //检测后缀_sx
                String szBeginReg = "[a-zA-Z0-9_]+_s[a-z]";
                // Only the text before the first '[' is tested, so array-style keys such as
                // tag_sa[0] also match.
                String strTTT = key.contains("[") ? key.split("\\[")[0] : key;
                Pattern szBeginRxPattern = Pattern.compile(szBeginReg);
                Matcher szBeginRxMatcher = szBeginRxPattern.matcher(strTTT);
                if (szBeginRxMatcher.matches()) {
                    status = true;
                }
            }
        }
        return status;
    }

}
