/*
 * Funnels get, post and uploadFile into one private request method. On a pooled worker thread,
 * request builds the URL, signs the params, has open send them, reads the status and body, and
 * reduces the outcome to a result plus a success flag. deliver then posts that pair to the main
 * thread, hides the loading dialog and picks one callback. The single instance shares one
 * executor, one main-thread handler and one Gson across all calls.
 */
package com.obrirex.hunbasha.component.http;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obrirex.hunbasha.R;
import com.obrirex.hunbasha.base.BaseActivity;
import com.obrirex.hunbasha.component.msg.T;
import com.obrirex.hunbasha.data.UserCacheKey;
import com.obrirex.hunbasha.data.UserInfoPreference;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Sends the app's server calls. Every call runs on a background thread and its callback comes back
 * on the main thread. The base URL is the setting UserCacheKey.BASE_URL.
 * <p>
 * Wire form: the params of RequestConfig.getMap(), signed by RequestUtil.getSignParams, go in the
 * query string (GET) or as a url-encoded form (POST); uploadFile sends multipart/form-data. A
 * String[] or list value goes as repeated "key[]" fields, any other object that is not a number,
 * text or boolean as its JSON.
 * <p>
 * Outcome: a JSON body whose "err" is absent or empty goes to success; another err goes to fail
 * with errJson holding the raw body; an HTTP error without a JSON body goes to fail with the status
 * line (such as "500 Internal Server Error") in err; no answer or a body that isn't JSON goes to
 * exception.
 */
public class ApiManager {

    /**
     * Both connecting and reading give up after 15 seconds; the resulting IOException reaches
     * request's catch and so ends as the exception callback.
     */
    private static final int TIMEOUT_MS = 15000;
    /**
     * Separates the parts of an upload body; open puts the same text in the Content-Type header so
     * the server can split the parts.
     */
    private static final String BOUNDARY = "----ApiManagerBoundary7MA4YWxkTrZu0gW";

    /**
     * Created lazily by getInstance, which is synchronized so two threads cannot each create one.
     */
    private static ApiManager apiManager;

    /**
     * A cached pool gives each call an idle or new thread, so calls run in parallel and their
     * callbacks can arrive in any order.
     */
    private final ExecutorService executor = Executors.newCachedThreadPool();
    /**
     * Bound to the main looper, so the dialog and every callback run on the UI thread whatever
     * thread started the call.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Gson gson = new Gson();

    private ApiManager() {
    }

    public static synchronized ApiManager getInstance() {
        if (apiManager == null) {
            apiManager = new ApiManager();
        }
        return apiManager;
    }

    /**
     * get, post and uploadFile differ only in the method tag they pass; "UPLOAD" is not an HTTP
     * verb but a tag that open sends as a multipart POST.
     */
    public <V extends BaseResult> void get(String path, RequestConfig config, Class<V> clazz,
                                           RequestCallback<V> callback) {
        request("GET", path, config, clazz, callback);
    }

    public <V extends BaseResult> void post(String path, RequestConfig config, Class<V> clazz,
                                            RequestCallback<V> callback) {
        request("POST", path, config, clazz, callback);
    }

    public <V extends BaseResult> void uploadFile(String path, RequestConfig config, Class<V> clazz,
                                                  RequestCallback<V> callback) {
        request("UPLOAD", path, config, clazz, callback);
    }

    /**
     * Every call ends in exactly one deliver, and so in exactly one callback; the dialog is shown
     * before the worker starts and hidden in deliver.
     */
    private <V extends BaseResult> void request(final String method, String path,
                                                final RequestConfig config, final Class<V> clazz,
                                                final RequestCallback<V> callback) {
        final Context context = config.getContext();
        // The dialog appears only when the config asks for it and its context is a BaseActivity;
        // with any other context the call runs without one.
        final BaseActivity loadingHost = config.isShowLoading() && context instanceof BaseActivity
                ? (BaseActivity) context : null;
        if (loadingHost != null) {
            // Posting the show through the same handler that later posts the dismiss keeps their
            // order, so the dialog is never hidden before it is shown.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    loadingHost.showLoadingDialog(config.isLoadingCancelable());
                }
            });
        }
        // "/mall/store/category" and "common/search/store_nearby " reach the same URL as the
        // clean path.
        final String cleanPath = path.trim().replaceFirst("^/+", "");
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // Together these encode the outcome: null means exception, non-null with success
                // true means success, and non-null with false means fail.
                V result = null;
                boolean success = false;
                try {
                    // Read again on each call, so a changed base URL applies from the next request
                    // on.
                    String base = UserInfoPreference.getIntence().getString(UserCacheKey.BASE_URL);
                    if (base == null || base.isEmpty()) {
                        throw new IOException("no base_url set");
                    }
                    // A base of ".../api" with path "/mall/store/category" gives
                    // ".../api/mall/store/category"; a base that already ends in "/" gets no
                    // second one.
                    URL url = new URL(base.endsWith("/") ? base + cleanPath : base + "/" + cleanPath);
                    // Uploads are signed as POST because they go out as POST, and the signature
                    // covers url.getPath(), the path without host or query.
                    String signMethod = "GET".equals(method) ? "GET" : "POST";
                    Map<String, Object> params = RequestUtil.getSignParams(signMethod, config.getMap(),
                            url.getPath());
                    HttpURLConnection conn = open(method, url, params, config);
                    int code;
                    String body;
                    String statusLine;
                    try {
                        code = conn.getResponseCode();
                        // From status 400 up, getInputStream throws, so the error stream is read
                        // instead; it may be null, which gives an empty body.
                        InputStream in = code >= 400 ? conn.getErrorStream() : conn.getInputStream();
                        body = in == null ? "" : readAll(in);
                        // The status line is kept so fail still has an err when the body carries
                        // none.
                        statusLine = code + " " + conn.getResponseMessage();
                    } finally {
                        // The connection is released even when reading throws; that exception
                        // still reaches the outer catch.
                        conn.disconnect();
                    }

                    // Null here covers malformed text as well as JSON that is an array or a
                    // primitive rather than an object.
                    JsonObject json = parseObject(body);
                    if (json == null) {
                        // A non-error status with a body that is not a JSON object counts as no
                        // usable answer, so it is thrown and ends as exception.
                        if (code < 400) {
                            throw new IOException("not a JSON body: " + statusLine);
                        }
                        // An error status without JSON gives a blank result whose err is the
                        // status line and whose errJson is null.
                        result = carrying(clazz, statusLine, null);
                    } else {
                        // Only a primitive err counts, so the number 1001 becomes "1001", while an
                        // object, array or JSON null is treated as no err.
                        String err = json.has("err") && json.get("err").isJsonPrimitive()
                                ? json.get("err").getAsString() : null;
                        // Success needs both a status below 400 and an absent or empty err.
                        if (code < 400 && (err == null || err.isEmpty())) {
                            result = gson.fromJson(json, clazz);
                            success = true;
                        } else {
                            // Only an error status can reach this with no err, and the status line
                            // is used then, so fail never sees an empty err.
                            if (err == null || err.isEmpty()) {
                                err = statusLine;
                            }
                            // If the body does not fit clazz, a blank instance is built that
                            // carries only err and the raw body; if that also throws, the outer
                            // catch ends the call as exception.
                            try {
                                result = gson.fromJson(json, clazz);
                                result.setErr(err);
                                result.setErrJson(body);
                            } catch (RuntimeException e) {
                                result = carrying(clazz, err, body);
                            }
                        }
                    }
                } catch (Exception e) {
                    // Any failure gets here: no base URL, a connection error or timeout, a
                    // non-JSON success body, or a result class that cannot be built.
                    result = null;
                }
                // Called outside the try, so it runs exactly once whether the request worked or
                // failed.
                deliver(result, success, loadingHost, config, callback);
            }
        });
    }

    /**
     * Hides the dialog first and then calls exactly one of exception, success or fail; the
     * network-error toast appears only on the exception path.
     */
    private <V extends BaseResult> void deliver(final V result, final boolean success,
                                                final BaseActivity loadingHost,
                                                final RequestConfig config,
                                                final RequestCallback<V> callback) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (loadingHost != null) {
                    loadingHost.dissMissLoadingDialog();
                }
                if (result == null) {
                    // The toast needs both the config's flag and a context, so a call without a
                    // context still reaches exception.
                    if (config.isShowNetErrorTip() && config.getContext() != null) {
                        T.showToast(config.getContext(), R.string.common_tos_netErr);
                    }
                    callback.exception();
                } else if (success) {
                    callback.success(result);
                } else {
                    callback.fail(result);
                }
            }
        });
    }

    /**
     * A GET carries its params in the query and writes nothing; post and upload bodies are built
     * fully in memory first so that their length is known before sending.
     */
    private HttpURLConnection open(String method, URL url, Map<String, Object> params,
                                   RequestConfig config) throws IOException {
        boolean isGet = "GET".equals(method);
        if (isGet) {
            String query = encodeForm(params, true);
            // An empty map leaves the URL without a trailing "?".
            if (!query.isEmpty()) {
                url = new URL(url + "?" + query);
            }
        }
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        conn.setConnectTimeout(TIMEOUT_MS);
        conn.setReadTimeout(TIMEOUT_MS);
        conn.setUseCaches(false);
        conn.setRequestProperty("Accept", "application/json");
        if (isGet) {
            conn.setRequestMethod("GET");
            return conn;
        }
        conn.setRequestMethod("POST");
        conn.setDoOutput(true);
        byte[] body;
        if ("UPLOAD".equals(method)) {
            conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + BOUNDARY);
            body = multipart(params, config.getUploadFileParam(), config.getUploadFile());
        } else {
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=utf-8");
            body = encodeForm(params, false).getBytes("utf-8");
        }
        // A fixed length sends Content-Length up front and lets the connection stream the bytes
        // without buffering them a second time.
        conn.setFixedLengthStreamingMode(body.length);
        // Writing here sends the request; request reads the answer afterwards through
        // getResponseCode.
        OutputStream out = conn.getOutputStream();
        out.write(body);
        out.close();
        return conn;
    }

    /**
     * For a GET, RequestUtil has already url-encoded app_usign and access_token, so those two go
     * as they are.
     */
    private String encodeForm(Map<String, Object> params, boolean isGet) throws IOException {
        // {q: "a b", ids: ["1", "2"]} gives "q=a+b&ids%5B%5D=1&ids%5B%5D=2", with the fields in
        // the map's iteration order.
        StringBuilder sb = new StringBuilder();
        for (String[] field : fields(params)) {
            // The exception applies only to a GET; in a POST body these two names are encoded like
            // any other field.
            boolean encoded = isGet && ("app_usign".equals(field[0]) || "access_token".equals(field[0]));
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(URLEncoder.encode(field[0], "utf-8")).append('=')
                    .append(encoded ? field[1] : URLEncoder.encode(field[1], "utf-8"));
        }
        return sb.toString();
    }

    /**
     * Each field becomes a part holding its raw UTF-8 text, unescaped; the file follows as
     * application/octet-stream, and the body ends with the closing boundary.
     */
    private byte[] multipart(Map<String, Object> params, String fileParam, File file)
            throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (String[] field : fields(params)) {
            out.write(("--" + BOUNDARY + "\r\nContent-Disposition: form-data; name=\"" + field[0]
                    + "\"\r\n\r\n" + field[1] + "\r\n").getBytes("utf-8"));
        }
        // The file is sent only when both its field name and the file are set; otherwise the body
        // holds just the fields.
        if (fileParam != null && file != null) {
            out.write(("--" + BOUNDARY + "\r\nContent-Disposition: form-data; name=\"" + fileParam
                    + "\"; filename=\"" + file.getName()
                    + "\"\r\nContent-Type: application/octet-stream\r\n\r\n").getBytes("utf-8"));
            FileInputStream in = new FileInputStream(file);
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            in.close();
            out.write("\r\n".getBytes("utf-8"));
        }
        // The closing delimiter is the boundary with two trailing dashes, marking the end of the
        // body.
        out.write(("--" + BOUNDARY + "--\r\n").getBytes("utf-8"));
        return out.toByteArray();
    }

    /**
     * Flattens the params into name/value pairs: nulls are left out, arrays and collections become
     * repeated "key[]" fields, other objects their JSON.
     */
    private List<String[]> fields(Map<String, Object> params) {
        // {"ids": new String[]{"1", "2"}, "q": null} gives two pairs, ("ids[]", "1") and ("ids[]",
        // "2"), while q is left out.
        List<String[]> list = new ArrayList<>();
        for (Map.Entry<String, Object> e : params.entrySet()) {
            Object v = e.getValue();
            if (v == null) {
                continue;
            }
            // A primitive array such as int[] is neither Object[] nor a Collection, so it goes
            // under its plain key as JSON text such as "[1,2]".
            if (v instanceof Object[]) {
                for (Object item : (Object[]) v) {
                    list.add(new String[]{e.getKey() + "[]", text(item)});
                }
            } else if (v instanceof Collection) {
                for (Object item : (Collection<?>) v) {
                    list.add(new String[]{e.getKey() + "[]", text(item)});
                }
            } else {
                list.add(new String[]{e.getKey(), text(v)});
            }
        }
        return list;
    }

    /**
     * Texts, numbers, booleans and chars go as String.valueOf, so 3.5 becomes "3.5"; other objects
     * become JSON, such as a map going as {"k":1}. A null inside an array becomes an empty value.
     */
    private String text(Object v) {
        if (v == null) {
            return "";
        }
        if (v instanceof CharSequence || v instanceof Number || v instanceof Boolean
                || v instanceof Character) {
            return String.valueOf(v);
        }
        return gson.toJson(v);
    }

    /**
     * Turns any parse failure into null rather than an exception, so request can fall back to the
     * status line.
     */
    private JsonObject parseObject(String body) {
        try {
            JsonElement el = JsonParser.parseString(body);
            return el != null && el.isJsonObject() ? el.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * Builds the result through its no-argument constructor; if that constructor cannot be called,
     * the exception reaches request's catch and the call ends as exception.
     */
    private <V extends BaseResult> V carrying(Class<V> clazz, String err, String body)
            throws Exception {
        V t = clazz.getDeclaredConstructor().newInstance();
        t.setErr(err);
        t.setErrJson(body);
        return t;
    }

    /**
     * Decodes the whole stream as UTF-8 whatever charset the response declares, and closes the
     * stream once it is read.
     */
    private static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        in.close();
        return out.toString("utf-8");
    }
}
