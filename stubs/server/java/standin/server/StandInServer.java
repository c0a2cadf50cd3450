package standin.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.function.Predicate;

import javax.imageio.ImageIO;

/**
 * Stand-in for the app's backend, which can't be reached here. A small HTTP server on 127.0.0.1
 * (the JDK's com.sun.net.httpserver and Gson) that answers every path the app's RequestManager
 * calls, from the data in seed.json beside this folder (or the file named by the system property
 * standin.seed), with the same {"err", "data"} bodies the app's result classes read.
 * <p>
 * Lists are filtered by the params the app sends and paged by page/size (common/home/preference
 * and common/topic/theme/list count pages from 1, the rest from 0). Writes stay in memory and are
 * seen by later reads. Accounts log in with phone + MD5 password or an SMS code; codes are made
 * when sent and printed on stdout as "[sms] PHONE CODE". Login issues an access_token that every
 * user/* and contract/* path (but user/account/*) requires ("hapn.u_login" otherwise).
 * "{host}" in the seed's strings stands for this server's own address; /img/NAME.png answers a
 * small generated picture, /upload/ID.png an uploaded one and /h5/... a plain page naming its path.
 * <p>
 * Start: StandInServer.start(port) (0 = a free port), or main with the port as argument.
 */
public class StandInServer {

    private static final long DAY = 86400;
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    /** An answer with an error code, e.g. {"err":"err.code.err","data":null}; data may hold the text to show. */
    static class ApiError extends RuntimeException {
        final String err;
        final String data;

        ApiError(String err) {
            this(err, null);
        }

        ApiError(String err, String data) {
            super(err);
            this.err = err;
            this.data = data;
        }
    }

    /** The params of one request: query string, url-encoded form or multipart fields. */
    static class Req {
        final String path;
        final Map<String, List<String>> params = new LinkedHashMap<>();
        JsonObject user;
        byte[] file;

        Req(String path) {
            this.path = path;
        }

        void add(String key, String value) {
            if (key.endsWith("[]")) {
                key = key.substring(0, key.length() - 2);
            }
            params.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
        }

        String p(String key) {
            List<String> v = params.get(key);
            return v == null || v.isEmpty() || v.get(0) == null ? "" : v.get(0).trim();
        }

        List<String> list(String key) {
            List<String> v = params.get(key);
            return v == null ? new ArrayList<>() : v;
        }

        int i(String key, int def) {
            try {
                return Integer.parseInt(p(key));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        String need(String key) {
            String v = p(key);
            if (v.isEmpty()) {
                throw new ApiError("user.u_args");
            }
            return v;
        }

        String uid() {
            return str(user, "uid");
        }
    }

    interface Route {
        Object answer(Req r);
    }

    private final HttpServer http;
    private final JsonObject db;
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, String> sessions = new HashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private long lastId = 900000;

    private StandInServer(int port, JsonObject seed) throws IOException {
        this.db = seed;
        routes();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newCachedThreadPool());
        http.start();
    }

    public static StandInServer start(int port) {
        try {
            String file = System.getProperty("standin.seed", "stubs/server/seed.json");
            Path path = Paths.get(file);
            if (!Files.exists(path)) {
                path = Paths.get(System.getProperty("user.dir")).resolve(file);
            }
            JsonObject seed = JsonParser.parseString(
                    new String(Files.readAllBytes(path), StandardCharsets.UTF_8)).getAsJsonObject();
            return new StandInServer(port, seed);
        } catch (IOException e) {
            throw new IllegalStateException("stand-in server did not start: " + e, e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) {
        StandInServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("stand-in server on http://127.0.0.1:" + server.port() + "/");
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) throws IOException {
        try {
            // The raw text, since "//mall/..." would parse as a URI with host "mall".
            String path = ex.getRequestURI().toString().replaceFirst("\\?.*", "").replaceAll("/+", "/").replaceFirst("^/", "");
            path = URLDecoder.decode(path, "UTF-8").trim();
            if (path.startsWith("img/") || path.startsWith("upload/")) {
                byte[] png = path.startsWith("img/") ? png(path) : uploads.get(path.replaceAll("^upload/|\\.png$", ""));
                send(ex, png == null ? 404 : 200, png == null ? "404 Not Found".getBytes() : png,
                        png == null ? "text/plain" : "image/png");
                return;
            }
            if (path.startsWith("h5/")) {
                String page = "<html><body><h1>" + path + "</h1><p>" + ex.getRequestURI().getRawQuery() + "</p></body></html>";
                send(ex, 200, page.getBytes(StandardCharsets.UTF_8), "text/html; charset=utf-8");
                return;
            }
            Route route = routes.get(path);
            if (route == null) {
                send(ex, 404, "404 Not Found".getBytes(), "text/plain");
                return;
            }
            Req r = parse(ex, path);
            JsonObject body = new JsonObject();
            synchronized (this) {
                try {
                    if ((path.startsWith("user/") && !path.startsWith("user/account/")) || path.startsWith("contract/")) {
                        r.user = loggedIn(r.p("access_token"));
                    }
                    body.add("data", GSON.toJsonTree(route.answer(r)));
                } catch (ApiError e) {
                    body.addProperty("err", e.err);
                    body.add("data", e.data == null ? JsonNull.INSTANCE : new JsonPrimitive(e.data));
                }
            }
            String json = GSON.toJson(body).replace("{host}", "http://127.0.0.1:" + port());
            send(ex, 200, json.getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "500 Internal Server Error".getBytes(), "text/plain");
        }
    }

    private static void send(HttpExchange ex, int code, byte[] body, String type) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private Req parse(HttpExchange ex, String path) throws IOException {
        Req r = new Req(path);
        String uri = ex.getRequestURI().toString();
        form(r, uri.contains("?") ? uri.substring(uri.indexOf('?') + 1) : null);
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/form-data")) {
            multipart(r, body, type.substring(type.indexOf("boundary=") + 9));
        } else if (body.length > 0) {
            form(r, new String(body, StandardCharsets.UTF_8));
        }
        return r;
    }

    private static void form(Req r, String raw) throws IOException {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            r.add(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
        }
    }

    private static void multipart(Req r, byte[] body, String boundary) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) {
                continue;
            }
            String headers = part.substring(0, head);
            String value = part.substring(head + 4);
            if (value.endsWith("\r\n")) {
                value = value.substring(0, value.length() - 2);
            }
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            if (!name.find()) {
                continue;
            }
            byte[] bytes = value.getBytes(StandardCharsets.ISO_8859_1);
            if (headers.contains("filename=")) {
                r.file = bytes;
                r.add(name.group(1), "(file)");
            } else {
                r.add(name.group(1), new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /** A 16x16 picture in a colour made from its name, so different pictures look different. */
    private static byte[] png(String name) throws IOException {
        BufferedImage img = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
        int rgb = name.hashCode() & 0xFFFFFF | 0x404040;
        for (int x = 0; x < 16; x++) {
            for (int y = 0; y < 16; y++) {
                img.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    // ---------------------------------------------------------------- data helpers

    static String str(JsonObject o, String key) {
        if (o == null || !o.has(key) || o.get(key).isJsonNull()) {
            return "";
        }
        JsonElement e = o.get(key);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static double num(JsonObject o, String key) {
        try {
            return Double.parseDouble(str(o, key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private List<JsonObject> rows(String table) {
        if (!db.has(table)) {
            db.add(table, new JsonArray());
        }
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : db.getAsJsonArray(table)) {
            list.add(e.getAsJsonObject());
        }
        return list;
    }

    private JsonObject insert(String table, JsonObject row) {
        rows(table);
        db.getAsJsonArray(table).add(row);
        return row;
    }

    private void delete(String table, JsonObject row) {
        db.getAsJsonArray(table).remove(row);
    }

    private JsonObject seed(String key) {
        return db.getAsJsonObject(key);
    }

    private static List<JsonObject> filter(List<JsonObject> rows, Predicate<JsonObject> keep) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : rows) {
            if (keep.test(row)) {
                out.add(row);
            }
        }
        return out;
    }

    /** Keeps the rows whose field (or, for an array field, one of its items) equals value; "" or "0" keeps all. */
    private static List<JsonObject> where(List<JsonObject> rows, String field, String value) {
        if (value == null || value.isEmpty() || value.equals("0")) {
            return rows;
        }
        return filter(rows, row -> {
            JsonElement e = row.get(field);
            if (e != null && e.isJsonArray()) {
                for (JsonElement item : e.getAsJsonArray()) {
                    if (item.isJsonPrimitive() && item.getAsString().equals(value)) {
                        return true;
                    }
                }
                return false;
            }
            return str(row, field).equals(value);
        });
    }

    /** Keeps the rows with the keyword in one of the fields. */
    private static List<JsonObject> keyword(List<JsonObject> rows, String kw, String... fields) {
        if (kw == null || kw.isEmpty()) {
            return rows;
        }
        return filter(rows, row -> {
            for (String f : fields) {
                if (str(row, f).contains(kw)) {
                    return true;
                }
            }
            return false;
        });
    }

    /** Keeps the rows of the request's city (rows without a city belong to every city). */
    private static List<JsonObject> city(List<JsonObject> rows, Req r) {
        String city = r.p("city_id");
        if (city.isEmpty() || city.equals("0")) {
            return rows;
        }
        return filter(rows, row -> {
            String c = row.has("city_id") ? str(row, "city_id") : str(row, "cityId");
            return c.isEmpty() || c.equals("0") || c.equals(city);
        });
    }

    private static JsonArray arr(List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        rows.forEach(a::add);
        return a;
    }

    private static JsonArray cityArr(JsonElement items, Req r) {
        List<JsonObject> list = new ArrayList<>();
        if (items != null && items.isJsonArray()) {
            items.getAsJsonArray().forEach(e -> list.add(e.getAsJsonObject()));
        }
        return arr(city(list, r));
    }

    /** {total, size, page, data} of one page; first is the number of the first page (0 or 1). */
    private static JsonObject page(List<JsonObject> rows, Req r, int first) {
        int size = Math.max(1, r.i("size", 10));
        int page = Math.max(first, r.i("page", first));
        int from = Math.min(rows.size(), (page - first) * size);
        JsonObject o = new JsonObject();
        o.addProperty("total", rows.size());
        o.addProperty("size", size);
        o.addProperty("page", page);
        o.add("data", arr(rows.subList(from, Math.min(rows.size(), from + size))));
        return o;
    }

    private static List<JsonObject> sorted(List<JsonObject> rows, String field, boolean desc) {
        List<JsonObject> list = new ArrayList<>(rows);
        Comparator<JsonObject> c = Comparator.comparingDouble(o -> num(o, field));
        list.sort(desc ? c.reversed() : c);
        return list;
    }

    private JsonObject one(String table, String field, String value, String err) {
        for (JsonObject row : rows(table)) {
            if (!value.isEmpty() && str(row, field).equals(value)) {
                return row;
            }
        }
        throw new ApiError(err);
    }

    private synchronized String newId() {
        return String.valueOf(++lastId);
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            o.add((String) kv[i], GSON.toJsonTree(kv[i + 1]));
        }
        return o;
    }

    private static JsonObject copy(JsonObject o) {
        return o.deepCopy();
    }

    // ---------------------------------------------------------------- views

    /** A store as the app's StoreVo reads it (verify_brand a boolean, counts from the data). */
    private JsonObject storeVo(String storeId) {
        JsonObject s = company(one("stores", "store_id", storeId, "reserve.u_store_not_found"));
        s.addProperty("verify_brand", num(s, "verify_brand") > 0);
        return s;
    }

    /** A store as CompanyVo / ShopResult read it, with its counts taken from the data. */
    private JsonObject company(JsonObject store) {
        JsonObject s = copy(store);
        String id = str(s, "store_id");
        List<JsonObject> reviews = where(rows("reviews"), "store_id", id);
        double sum = 0;
        for (JsonObject rv : reviews) {
            sum += num(rv, "score");
        }
        s.addProperty("dp_count", reviews.size());
        s.addProperty("hp_count", filter(reviews, rv -> num(rv, "score") >= 4).size());
        s.addProperty("score_avg", reviews.isEmpty() ? 0 : Math.round(sum / reviews.size() * 10) / 10.0);
        s.addProperty("example_cnt", where(rows("albums"), "store_id", id).size());
        s.addProperty("product_cnt", where(rows("products"), "store_id", id).size());
        s.addProperty("product_count", where(rows("products"), "store_id", id).size());
        s.addProperty("cash_count", where(rows("coupons"), "store_id", id).size());
        s.addProperty("order_num", (long) num(store, "order_num") + where(rows("store_reserves"), "store_id", id).size());
        s.addProperty("dp_order", where(rows("orders"), "store_id", id).size());
        return s;
    }

    private JsonObject user(String uid) {
        return one("users", "uid", uid, "user.u_not_exists");
    }

    private JsonObject userVo(JsonObject u) {
        JsonObject v = copy(u);
        v.remove("pwd");
        v.remove("ticket");
        v.addProperty("unread_message_cnt", filter(rows("letters"), l -> str(l, "to_uid").equals(str(u, "uid"))
                && num(l, "isread") == 0).size());
        return v;
    }

    private JsonObject msgUser(String uid) {
        for (JsonObject u : rows("users")) {
            if (str(u, "uid").equals(uid)) {
                return obj("uid", uid, "uname", str(u, "uname"), "face_url", str(u, "face_url"), "face_id", "");
            }
        }
        return obj("uid", uid, "uname", "用户" + uid, "face_url", "", "face_id", "");
    }

    private JsonObject album(JsonObject a) {
        JsonObject v = copy(a);
        v.add("store", storeVo(str(a, "store_id")));
        v.addProperty("pic_count", a.has("child") ? a.getAsJsonArray("child").size() : 0);
        return v;
    }

    private JsonObject product(JsonObject p) {
        JsonObject v = copy(p);
        v.addProperty("product_pic_url", str(p, "product_pic_url"));
        return v;
    }

    private JsonObject topic(JsonObject t, boolean withProducts) {
        JsonObject v = copy(t);
        if (!withProducts) {
            v.remove("product");
        }
        return v;
    }

    // ---------------------------------------------------------------- accounts

    private String sendCode(String phone) {
        if (!phone.matches("1\\d{10}")) {
            throw new ApiError("reserve.u_phone_error");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        System.out.println("[sms] " + phone + " " + code);
        return "true";
    }

    private boolean codeOk(String phone, String code) {
        return !code.isEmpty() && code.equals(smsCodes.get(phone));
    }

    private JsonObject byPhone(String phone) {
        for (JsonObject u : rows("users")) {
            if (!phone.isEmpty() && str(u, "phone").equals(phone)) {
                return u;
            }
        }
        return null;
    }

    private JsonObject login(JsonObject u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, str(u, "uid"));
        u.addProperty("last_login_time", String.valueOf(now()));
        JsonObject data = new JsonObject();
        data.addProperty("access_token", token);
        data.addProperty("token_expire_time", String.valueOf(now() + 30 * DAY));
        data.add("user", userVo(u));
        return data;
    }

    private JsonObject loggedIn(String token) {
        String uid = sessions.get(token);
        if (uid == null) {
            throw new ApiError("hapn.u_login");
        }
        return user(uid);
    }

    // ---------------------------------------------------------------- routes

    private void routes() {
        // -- account / profile
        routes.put("common/app/get", r -> UUID.randomUUID().toString());
        routes.put("common/sms/send_phone_code", r -> sendCode(r.p("phone")));
        routes.put("common/sms/check_phone_code", r -> codeOk(r.p("phone"), r.p("code")) ? "true" : "false");
        routes.put("user/account/find_pwd_send_code", r -> {
            if (byPhone(r.p("phone")) == null) {
                throw new ApiError("user.u_not_exists");
            }
            return sendCode(r.p("phone"));
        });
        routes.put("user/account/edit_user_pwd_by_code", r -> {
            JsonObject u = byPhone(r.p("phone"));
            if (u == null) {
                throw new ApiError("user.u_args");
            }
            if (!codeOk(r.p("phone"), r.p("code"))) {
                throw new ApiError("user.u_old_psw_error");
            }
            u.addProperty("pwd", r.need("new_pwd").toLowerCase());
            return true;
        });
        routes.put("user/my/edit_user_pwd", r -> {
            if (!str(r.user, "pwd").equalsIgnoreCase(r.p("old_pwd"))) {
                throw new ApiError("user.u_old_psw_error");
            }
            r.user.addProperty("pwd", r.need("new_pwd").toLowerCase());
            return true;
        });
        routes.put("user/account/login_by_code", r -> {
            String phone = r.p("phone");
            if (!codeOk(phone, r.p("code"))) {
                throw new ApiError("err.code.err");
            }
            smsCodes.remove(phone);
            JsonObject u = byPhone(phone);
            if (u == null) {
                u = insert("users", obj("uid", newId(), "phone", phone, "uname", "jbs_" + phone.substring(7),
                        "pwd", "", "create_time", now(), "user_level", "普通会员", "face_url", "", "score", "0"));
            }
            return login(u);
        });
        routes.put("user/account/login", r -> {
            String name = r.need("login_name");
            JsonObject u = null;
            for (JsonObject row : rows("users")) {
                if (str(row, name.matches("\\d+") ? "phone" : "uname").equals(name)) {
                    u = row;
                }
            }
            if (u == null) {
                throw new ApiError(name.matches("\\d+") ? "err.phone.notexists" : "err.username.notexists");
            }
            if (str(u, "pwd").isEmpty() || !str(u, "pwd").equalsIgnoreCase(r.p("pwd"))) {
                throw new ApiError("user.u_pwd_error");
            }
            return login(u);
        });
        routes.put("user/account/check_phone_is_bind", r -> byPhone(r.need("phone")) != null ? "true" : "false");
        routes.put("user/my/bind_phone", r -> {
            String phone = r.need("phone");
            JsonObject other = byPhone(phone);
            if (other != null && other != r.user) {
                throw new ApiError("user.u_phone_bound");
            }
            if (!codeOk(phone, r.p("code"))) {
                throw new ApiError("err.code.err");
            }
            r.user.addProperty("phone", phone);
            return true;
        });
        routes.put("user/account/check_ticket", r -> {
            JsonObject u = byPhone(r.p("phone"));
            return u != null && u.has("ticket") && u.get("ticket").getAsBoolean();
        });
        routes.put("user/my/info", r -> {
            if (!r.p("uid").isEmpty() && !r.p("uid").equals(r.uid())) {
                throw new ApiError("user.u_args");
            }
            return userVo(r.user);
        });
        routes.put("user/my/update", r -> {
            for (String key : new String[]{"uname", "face_url", "face_id", "real_name", "email"}) {
                if (r.params.containsKey(key)) {
                    r.user.addProperty(key, r.p(key));
                }
            }
            return true;
        });
        routes.put("user/my/check_user_name_exists", r ->
                !where(rows("users"), "uname", r.need("uname")).isEmpty());
        routes.put("user/house/info/get", r -> r.user.get("house"));
        routes.put("user/house/info/save", r -> {
            JsonElement info;
            try {
                info = JsonParser.parseString(r.p("house_info"));
            } catch (RuntimeException e) {
                info = new JsonPrimitive(r.p("house_info"));
            }
            JsonObject house = obj("cell", r.p("cell"), "house_area", r.p("house_area"));
            house.add("house_info", info);
            r.user.add("house", house);
            return true;
        });
        routes.put("user/my/user_level", r -> seed("vip").get("levels"));
        routes.put("user/invitation/detail", r -> {
            JsonObject inv = copy(seed("vip").getAsJsonObject("invitation"));
            inv.addProperty("uname", str(r.user, "uname"));
            inv.addProperty("phone", str(r.user, "phone"));
            inv.addProperty("user_level", str(r.user, "user_level"));
            inv.addProperty("isticket_exist", r.user.has("ticket") && r.user.get("ticket").getAsBoolean());
            return inv;
        });

        // -- city / home
        routes.put("common/city/list", r -> db.get("cities"));
        routes.put("common/home/selected", r -> {
            JsonObject h = seed("home").getAsJsonObject("selected");
            JsonObject out = new JsonObject();
            for (String key : h.keySet()) {
                out.add(key, cityArr(h.get(key), r));
            }
            return out;
        });
        routes.put("common/home/mall", r -> {
            JsonObject h = seed("home").getAsJsonObject("mall");
            JsonObject out = new JsonObject();
            for (String key : h.keySet()) {
                out.add(key, cityArr(h.get(key), r));
            }
            return out;
        });
        routes.put("common/home/nav", r -> cityArr(seed("home").get("nav"), r));
        routes.put("common/home/assistant", r -> {
            JsonObject h = seed("home").getAsJsonObject("assistant");
            return obj("zxread", cityArr(h.get("zxread"), r), "zxing", cityArr(h.get("zxing"), r));
        });
        routes.put("common/home/themes", r -> cityArr(seed("home").get("themes"), r));
        routes.put("common/home/preference", r -> {
            List<JsonObject> list = new ArrayList<>();
            seed("home").getAsJsonArray("preference").forEach(e -> list.add(e.getAsJsonObject()));
            return page(city(list, r), r, 1);
        });
        routes.put("common/home/exhibition", r -> {
            JsonObject h = seed("home").getAsJsonObject("exhibition");
            JsonObject out = new JsonObject();
            for (String key : h.keySet()) {
                out.add(key, cityArr(h.get(key), r));
            }
            return out;
        });
        routes.put("common/search/find_more", r -> cityArr(seed("home").get("find_more"), r));
        routes.put("common/ad/get", r ->
                arr(city(where(rows("ads"), "ad_location_name", r.need("ad_location_name")), r)));
        routes.put("common/topic/theme/list", r -> {
            List<JsonObject> list = city(where(rows("topics"), "type", r.p("type")), r);
            JsonArray out = new JsonArray();
            for (JsonElement e : page(list, r, 1).getAsJsonArray("data")) {
                out.add(topic(e.getAsJsonObject(), !r.p("product").equals("0")));
            }
            return out;
        });
        routes.put("common/update/get", r -> seed("home").get("update"));
        routes.put("common/active/get", r -> cityArr(seed("home").get("active"), r));

        // -- mall: categories, stores, products
        routes.put("mall/category/list", r -> arr(where(rows("categories"), "level", r.p("level"))));
        routes.put("common/search/store", r -> {
            List<JsonObject> list = city(rows("stores"), r);
            list = where(list, "cate_id", r.p("cate_id"));
            list = keyword(list, r.p("keyword"), "store_name", "store_sname", "address");
            return page(companies(sortStores(list, r.p("sort_type")), r.p("add_example")), r, 0);
        });
        routes.put("common/search/store_nearby", r -> {
            List<JsonObject> list = near(city(rows("stores"), r), r, "rlat", "rlng");
            list = where(list, "cate_id", r.p("cate_id"));
            list = keyword(list, r.p("keyword"), "store_name", "store_sname", "address");
            return page(companies(list, "1"), r, 0);
        });
        routes.put("mall/store/stores", r -> {
            List<String> ids = Arrays.asList(r.need("store_ids").replaceAll("[\\[\\]\" ]", "").split(","));
            return arr(companies(filter(rows("stores"), s -> ids.contains(str(s, "store_id"))), "0"));
        });
        routes.put("common/search/product", r -> {
            List<JsonObject> list = city(rows("products"), r);
            list = where(list, "cate_pid", r.p("cate_pid"));
            list = where(list, "cate_id", r.p("cate_id"));
            list = keyword(list, r.p("keyword"), "product_name", "short_desc");
            return page(sortProducts(list, r.p("sort_type")), r, 0);
        });
        routes.put("mall/store/detail", r -> {
            JsonObject s = company(one("stores", "store_id", r.need("store_id"), "reserve.u_store_not_found"));
            s.add("designer_team", arr(where(rows("teams"), "store_id", str(s, "store_id"))));
            s.add("coupon", shopCoupons(str(s, "store_id")));
            return s;
        });
        routes.put("mall/store/category", r -> arr(where(rows("store_categories"), "store_id", r.need("store_id"))));
        routes.put("mall/product/store_category", r -> {
            List<JsonObject> list = where(rows("products"), "store_id", r.need("store_id"));
            for (String scate : r.p("scate_ids").split(",")) {
                list = where(list, "scate_ids", scate.trim());
            }
            if (!r.p("sort").isEmpty()) {
                list = sorted(list, "mall_price", r.p("sort").equals("desc"));
            }
            return page(list, r, 0);
        });
        routes.put("mall/product/detail", r -> {
            JsonObject p = product(one("products", "product_id", r.need("product_id"), "product.u_not_exists"));
            p.add("store", storeVo(str(p, "store_id")));
            p.add("productSetting", p.get("product_setting"));
            p.add("coupon", shopCoupons(str(p, "store_id")));
            p.add("guess", arr(filter(where(rows("products"), "cate_pid", str(p, "cate_pid")),
                    o -> !str(o, "product_id").equals(str(p, "product_id")))));
            return p;
        });
        routes.put("mall/store/branch", r -> arr(where(rows("branches"), "store_id", r.need("store_id"))));
        routes.put("mall/store/rz", r -> one("stores", "store_id", r.need("store_id"), "reserve.u_store_not_found").get("rz"));
        routes.put("mall/dp/list", r -> {
            List<JsonObject> list = where(rows("reviews"), "store_id", r.need("store_id"));
            return page(sorted(list, "add_time", true), r, 0);
        });
        routes.put("mall/dp/detail", r -> one("reviews", "remark_id", r.need("remark_id"), "dp.u_not_exists"));
        routes.put("mall/team/detail", r -> {
            JsonObject t = copy(one("teams", "id", r.need("team_id"), "team.u_not_exists"));
            t.add("store", storeVo(str(t, "store_id")));
            t.add("album", views(where(rows("albums"), "team_id", str(t, "id")), this::album));
            t.add("designer", arr(where(rows("designers"), "team_id", str(t, "id"))));
            t.addProperty("designer_cnt", t.getAsJsonArray("designer").size());
            t.addProperty("example_cnt", t.getAsJsonArray("album").size());
            return t;
        });
        routes.put("mall/team/designer", r -> page(where(rows("designers"), "team_id", r.need("team_id")), r, 0));
        routes.put("mall/team/example", r -> pageOf(where(rows("albums"), "team_id", r.need("team_id")), r, this::album));

        // -- cases
        routes.put("common/search/example", r -> {
            List<JsonObject> list = city(rows("albums"), r);
            list = where(list, "cate_id", r.p("cate_id"));
            list = keyword(list, r.p("keyword"), "album_name", "album_text", "address");
            for (String tag : jsonList(r.p("tags"))) {
                list = filter(list, a -> has(a, "tags", "tag_id", tag));
            }
            List<String> vals = jsonList(r.p("attr_val_ids"));
            if (!vals.isEmpty()) {
                list = filter(list, a -> vals.stream().anyMatch(v -> has(a, "attr_val_ids", "attrval_id", v)));
            }
            JsonObject page = pageOf(list, r, this::album);
            page.add("tag_map", seed("case_filters").get("tag_map"));
            page.add("attr_map", seed("case_filters").get("attr_map"));
            return page;
        });
        routes.put("mall/example/list", r -> pageOf(where(rows("albums"), "store_id", r.need("store_id")), r, this::album));
        routes.put("mall/example/detail", r -> {
            JsonObject a = album(one("albums", "album_id", r.need("album_id"), "example.u_not_exists"));
            for (JsonObject t : where(rows("teams"), "id", str(a, "team_id"))) {
                a.add("designer_team", t);
            }
            return a;
        });
        routes.put("mall/example/child", r -> {
            String id = r.need("child_id");
            for (JsonObject a : rows("albums")) {
                for (JsonElement c : a.has("child") ? a.getAsJsonArray("child") : new JsonArray()) {
                    if (str(c.getAsJsonObject(), "child_id").equals(id)) {
                        return c;
                    }
                }
            }
            throw new ApiError("example.u_not_exists");
        });
        routes.put("common/search/example_nearby", r -> {
            List<JsonObject> list = near(city(rows("albums"), r), r, "lat", "lng");
            list = keyword(list, r.p("keyword"), "album_name", "album_text", "address");
            Map<String, JsonObject> groups = new LinkedHashMap<>();
            for (JsonObject a : list) {
                JsonObject g = groups.computeIfAbsent(str(a, "address_id"), k -> obj("address_id", k,
                        "album_address", str(a, "address"), "store_address", storeVo(str(a, "store_id")).get("address"),
                        "lat", str(a, "lat"), "lng", str(a, "lng"), "count", 0, "album_list", new JsonArray()));
                g.getAsJsonArray("album_list").add(album(a));
                g.addProperty("count", g.getAsJsonArray("album_list").size());
            }
            return arr(new ArrayList<>(groups.values()));
        });

        // -- coupons
        routes.put("mall/coupon/list", r -> {
            List<JsonObject> list = where(city(rows("coupons"), r), "cate_id", r.p("cate_id"));
            return pageOf(list, r, this::coupon);
        });
        routes.put("mall/coupon/detail", r -> coupon(one("coupons", "cash_coupon_id", r.need("cash_coupon_id"), "cash_coupon.u_cash_coupon_is_out")));
        routes.put("mall/coupon/exchange", r -> {
            JsonObject c = one("coupons", "cash_coupon_id", r.need("cash_coupon_id"), "cash_coupon.u_cash_coupon_is_out");
            if (r.p("uid").isEmpty() || r.p("uid").equals("0")) {
                throw new ApiError("hapn.u_login");
            }
            if (!filter(where(rows("user_coupons"), "uid", r.p("uid")),
                    uc -> str(uc, "cash_coupon_id").equals(str(c, "cash_coupon_id"))).isEmpty()) {
                throw new ApiError("cash_coupon.u_exchange_limit");
            }
            if (num(c, "receive_count") >= num(c, "total_count")) {
                throw new ApiError("cash_coupon.u_cash_coupon_is_out");
            }
            JsonObject u = user(r.p("uid"));
            if (num(u, "score") < num(c, "score")) {
                throw new ApiError("cash_coupon.u_integral_lack");
            }
            u.addProperty("score", String.valueOf((long) (num(u, "score") - num(c, "score"))));
            c.addProperty("receive_count", (long) num(c, "receive_count") + 1);
            String code = String.format("%08d", random.nextInt(100000000));
            insert("user_coupons", obj("cash_code_id", newId(), "cash_coupon_code", code, "uid", r.p("uid"),
                    "cash_coupon_id", str(c, "cash_coupon_id"), "status", 1));
            return code;
        });
        routes.put("user/coupon/list", r -> {
            List<JsonObject> mine = where(rows("user_coupons"), "uid", r.uid());
            JsonObject page = pageOf(r.p("invalid").isEmpty() ? mine
                    : filter(mine, uc -> str(uc, "status").equals(r.p("invalid"))), r, this::mineCoupon);
            page.addProperty("init_count", filter(mine, uc -> num(uc, "status") == 1).size());
            page.addProperty("used_count", filter(mine, uc -> num(uc, "status") == 2).size());
            page.addProperty("overdue_count", filter(mine, uc -> num(uc, "status") == 0).size());
            return page;
        });
        routes.put("user/coupon/detail", r -> mineCoupon(mineCoupon(r, "cash_code_id", r.need("cash_code_id"))));
        routes.put("user/coupon/cancel", r -> {
            JsonObject uc = mineCoupon(r, "cash_coupon_code", r.need("cash_coupon_code"));
            JsonObject c = one("coupons", "cash_coupon_id", str(uc, "cash_coupon_id"), "cash_coupon.code_or_user_error");
            if (num(c, "score") > 0) {
                throw new ApiError("cash_coupon.u_can_not_cancel");
            }
            c.addProperty("receive_count", Math.max(0, (long) num(c, "receive_count") - 1));
            delete("user_coupons", uc);
            return true;
        });

        // -- exhibition
        routes.put("common/claim_catalogue/get", r -> {
            JsonObject c = copy(where(rows("claim_catalogue"), "city_id", r.p("city_id")).isEmpty()
                    ? rows("claim_catalogue").get(0) : where(rows("claim_catalogue"), "city_id", r.p("city_id")).get(0));
            c.addProperty("start_time", now() - DAY);
            c.addProperty("end_time", now() + 30 * DAY);
            return c;
        });
        routes.put("common/expo/get", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject e : city(rows("expos"), r)) {
                JsonObject v = copy(e);
                v.addProperty("start_time", now() + 7 * DAY);
                v.addProperty("stop_time", now() + 10 * DAY);
                v.addProperty("all_stop_time", now() + 10 * DAY);
                out.add(v);
            }
            return out;
        });
        routes.put("user/reserve/expo/list", r -> pageOf(where(rows("expo_reserves"), "uid", r.uid()), r, this::expoReserve));
        routes.put("user/reserve/expo/detail", r -> expoReserve(mine(r, "expo_reserves", "reserve_id", r.need("order_id"))));
        routes.put("user/reserve/expo/cancel", r -> {
            JsonObject e = mine(r, "expo_reserves", "reserve_id", r.need("order_id"));
            e.addProperty("reserve_status", "3");
            e.addProperty("cancel_time", String.valueOf(now()));
            e.addProperty("remarks", r.p("extra"));
            return true;
        });
        routes.put("user/laotuixin", r -> {
            if (!r.user.has("ticket") || !r.user.get("ticket").getAsBoolean()) {
                throw new ApiError("err.laotuixin.error");
            }
            return "{host}/h5/laotuixin?uid=" + r.uid() + "&city_id=" + r.p("city_id");
        });

        // -- orders
        routes.put("user/order/all", r -> {
            List<JsonObject> list = where(rows("orders"), "uid", r.uid());
            list = where(list, "phone", r.p("phone"));
            JsonArray out = new JsonArray();
            // a bare list, newest first, one page of it
            page(sorted(list, "create_time", true), r, 0).getAsJsonArray("data").forEach(o -> out.add(order(o.getAsJsonObject())));
            return out;
        });
        routes.put("user/order/detail", r -> order(mine(r, "orders", "order_id", r.need("order_id"))));
        routes.put("user/order/expo_detail", r -> order(mine(r, "orders", "order_id", r.need("order_id"))));
        routes.put("user/order/update", r -> {
            JsonObject o = mine(r, "orders", "order_id", r.need("order_id"));
            for (String key : new String[]{"bank_name", "bank_address", "bank_card_id", "bank_card_name", "id_card"}) {
                o.addProperty(key, r.p(key));
            }
            o.addProperty("order_status", "2");
            return true;
        });
        routes.put("user/order/update_order", r -> {
            JsonObject o = mine(r, "orders", "order_id", r.need("order_id"));
            o.addProperty("order_price", r.need("order_price"));
            o.addProperty("price", r.need("order_price"));
            pictures(o, r.list("contract_pic_ids"));
            o.addProperty("update_time", String.valueOf(now()));
            return true;
        });
        routes.put("user/order/add", r -> {
            JsonObject s = storeVo(r.need("store_id"));
            JsonObject o = obj("order_id", newId(), "uid", r.uid(), "store_id", str(s, "store_id"),
                    "cate_id", str(s, "cate_id"), "city_id", str(s, "city_id"), "order_price", r.need("money"),
                    "price", r.p("money"), "phone", str(r.user, "phone"), "name", str(r.user, "uname"),
                    "order_status", "1", "create_time", String.valueOf(now()), "type", 1);
            pictures(o, r.list("imgs"));
            insert("orders", o);
            return Long.parseLong(str(o, "order_id"));
        });
        routes.put("user/order/add_order", r -> {
            JsonObject res;
            try {
                res = mine(r, "store_reserves", "reserve_id", r.need("reserve_id"));
            } catch (ApiError e) {
                throw new ApiError("order.u_reserve_error");
            }
            if (!where(rows("orders"), "reserve_id", str(res, "reserve_id")).isEmpty()) {
                throw new ApiError("order.u_repeat");
            }
            JsonObject o = obj("order_id", newId(), "uid", r.uid(), "reserve_id", str(res, "reserve_id"),
                    "store_id", str(res, "store_id"), "cate_id", str(res, "cate_id"), "city_id", str(res, "city_id"),
                    "order_price", r.need("order_price"), "price", r.p("order_price"), "phone", str(res, "phone"),
                    "name", str(res, "name"), "reserve_time", str(res, "appoint_time"), "order_status", "1",
                    "create_time", String.valueOf(now()), "type", 2);
            pictures(o, r.list("contract_pic_ids"));
            insert("orders", o);
            return Long.parseLong(str(o, "order_id"));
        });
        routes.put("user/reserve/store/add_list", r -> {
            JsonObject out = new JsonObject();
            for (JsonObject res : where(rows("store_reserves"), "uid", r.uid())) {
                if (!str(res, "reserve_status").equals("5") && where(rows("orders"), "reserve_id", str(res, "reserve_id")).isEmpty()) {
                    out.add(str(res, "reserve_id"), storeVo(str(res, "store_id")).get("store_name"));
                }
            }
            return out;
        });
        routes.put("user/order/dp", r -> {
            JsonObject o = mine(r, "orders", "order_id", r.need("order_id"));
            // is_dp holds the order's review id, absent until it has one (MyOrderAdapter)
            if (!str(o, "is_dp").isEmpty()) {
                throw new ApiError("order.u_repeat");
            }
            JsonObject rv = obj("remark_id", newId(), "order_id", str(o, "order_id"), "uid", r.uid(),
                    "store_id", r.p("store_id").isEmpty() ? str(o, "store_id") : r.p("store_id"),
                    "cate_id", r.p("cate_id"), "type", r.i("type", 3), "money", r.p("money"),
                    "score", r.i("score", 5), "rr_content", r.need("rr_content"), "imgs", r.list("rr_imgs"),
                    "add_time", String.valueOf(now()), "user", msgUser(r.uid()));
            insert("reviews", rv);
            o.addProperty("is_dp", str(rv, "remark_id"));
            o.addProperty("remark_id", str(rv, "remark_id"));
            return Long.parseLong(str(rv, "remark_id"));
        });
        routes.put("user/order/dp/update", r -> {
            JsonObject rv = one("reviews", "remark_id", r.need("remark_id"), "dp.u_not_exists");
            if (!str(rv, "uid").equals(r.uid())) {
                throw new ApiError("dp.u_not_exists");
            }
            rv.addProperty("rr_content", r.need("rr_content"));
            rv.addProperty("score", r.i("score", (int) num(rv, "score")));
            rv.add("imgs", GSON.toJsonTree(r.list("rr_imgs")));
            return Long.parseLong(str(rv, "remark_id"));
        });
        routes.put("user/tuan/list", r -> pageOf(where(rows("tuan_orders"), "uid", r.uid()), r, t -> {
            JsonObject p = product(one("products", "product_id", str(t, "product_id"), "product.u_not_exists"));
            p.addProperty("tuan_status", (long) num(t, "tuan_status"));
            p.addProperty("product_pic_ids", str(p, "product_pic_id"));
            p.addProperty("tuan_price", str(p.getAsJsonObject("tuan"), "price"));
            p.addProperty("tuan_max", (long) num(p.getAsJsonObject("tuan"), "max_num"));
            p.addProperty("tuan_count", (long) num(p.getAsJsonObject("tuan"), "order_cnt"));
            return p;
        }));

        // -- appointments
        routes.put("mall/store/reserve", r -> reserve(r, "1"));
        routes.put("mall/store/add_order", r -> reserve(r, "2"));
        routes.put("user/reserve/store/list", r -> pageOf(where(rows("store_reserves"), "uid", r.uid()), r, this::storeReserve));
        routes.put("user/reserve/store/update_list", r -> pageOf(filter(where(rows("store_reserves"), "uid", r.uid()),
                res -> !str(res, "reserve_status").equals("5")), r, this::storeReserve));
        routes.put("user/reserve/store/detail", r -> storeReserve(mine(r, "store_reserves", "reserve_id", r.need("reserve_id"))));
        routes.put("user/reserve/store/update", r -> {
            JsonObject res = mine(r, "store_reserves", "reserve_id", r.need("reserve_id"));
            res.addProperty("appoint_time", r.need("appoint_time"));
            return true;
        });
        routes.put("user/reserve/store/cancel", r -> {
            JsonObject res = mine(r, "store_reserves", "reserve_id", r.need("reserve_id"));
            res.addProperty("reserve_status", "5");
            res.addProperty("cancel_time", String.valueOf(now()));
            return true;
        });
        routes.put("mall/kezi/add", r -> {
            String phone = r.need("phone");
            // Free design sends no uid and no category: the logged-in user's, and 装修公司 (2083).
            String uid = r.p("uid").isEmpty() ? sessions.getOrDefault(r.p("access_token"), "") : r.p("uid");
            JsonObject d = obj("demand_id", Integer.parseInt(newId()), "uid", uid, "phone", phone,
                    "name", r.p("uname"), "cate_id", r.i("cate_id", 2083), "city_id", r.i("city_id", 0),
                    "create_time", now(), "demand_type", 1, "store_id", r.p("store_id"), "kezi_type", r.p("kezi_type"),
                    "demand_data", obj("house_type", r.p("house_type"), "store_name", r.p("store_name"),
                            "block", r.p("block"), "area", r.p("area"), "city", r.p("city_id"), "district", 0, "user_ip", "127.0.0.1"));
            insert("demands", d);
            return str(d, "demand_id");
        });
        routes.put("user/reserve/zx/detail", r -> {
            List<JsonObject> list = city(where(where(rows("demands"), "uid", r.uid()), "cate_id", r.p("cate_id")), r);
            return list.isEmpty() ? null : list.get(list.size() - 1);
        });
        routes.put("user/reserve/zx/update", r -> {
            JsonObject d = mine(r, "demands", "demand_id", r.need("demand_id"));
            JsonObject data = d.getAsJsonObject("demand_data");
            for (String key : new String[]{"house_type", "area", "store_name", "block"}) {
                data.addProperty(key, r.p(key));
            }
            return true;
        });

        // -- messages
        routes.put("user/letter/list", r -> {
            Map<String, JsonObject> talks = new LinkedHashMap<>();
            for (JsonObject l : sorted(rows("letters"), "send_time", true)) {
                String other = str(l, "from_uid").equals(r.uid()) ? str(l, "to_uid")
                        : str(l, "to_uid").equals(r.uid()) ? str(l, "from_uid") : null;
                if (other == null) {
                    continue;
                }
                JsonObject t = talks.computeIfAbsent(other, k -> {
                    JsonObject v = copy(l);
                    v.add("from_user", msgUser(k));
                    v.add("to_user", msgUser(r.uid()));
                    v.addProperty("rr_content", str(l, "content"));
                    v.addProperty("count", 0);
                    v.addProperty("unread_cnt", 0);
                    return v;
                });
                t.addProperty("count", (int) num(t, "count") + 1);
                if (str(l, "to_uid").equals(r.uid()) && num(l, "isread") == 0) {
                    t.addProperty("unread_cnt", (int) num(t, "unread_cnt") + 1);
                }
            }
            return page(new ArrayList<>(talks.values()), r, 0);
        });
        routes.put("user/letter/dialog", r -> {
            String other = r.need("to_uid");
            List<JsonObject> list = sorted(filter(rows("letters"), l ->
                    (str(l, "from_uid").equals(r.uid()) && str(l, "to_uid").equals(other))
                            || (str(l, "from_uid").equals(other) && str(l, "to_uid").equals(r.uid()))), "send_time", true);
            JsonObject page = pageOf(list, r, l -> {
                JsonObject v = copy(l);
                v.add("user", msgUser(str(l, "from_uid")));
                return v;
            });
            // Pages go from the newest back, each oldest first: the chat puts an older page above.
            JsonArray rows = page.getAsJsonArray("data");
            JsonArray oldestFirst = new JsonArray();
            for (int i = rows.size() - 1; i >= 0; i--) {
                oldestFirst.add(rows.get(i));
            }
            page.add("data", oldestFirst);
            return page;
        });
        routes.put("user/letter/send", r -> {
            String to = r.need("to_uid");
            if (to.equals(r.uid())) {
                throw new ApiError("letter.u_noAllowSendMyself");
            }
            insert("letters", obj("letter_id", newId(), "from_uid", Integer.parseInt(r.uid()), "to_uid", Integer.parseInt(to),
                    "content", r.need("msg"), "send_time", now(), "isread", 0));
            return true;
        });
        routes.put("user/letter/set_read_batch", r -> {
            for (JsonObject l : where(rows("letters"), "to_uid", r.uid())) {
                if (str(l, "from_uid").equals(r.p("from_uid"))) {
                    l.addProperty("isread", 1);
                }
            }
            for (JsonObject n : where(rows("notices"), "system_notice_id", r.p("notice_id"))) {
                if (!r.p("notice_id").isEmpty()) {
                    n.addProperty("isread", 1);
                }
            }
            return true;
        });
        routes.put("user/notice/list", r -> pageOf(notices(r), r, n -> n));
        routes.put("user/notice/delete", r -> {
            for (JsonObject n : notices(r)) {
                if (str(n, "system_notice_id").equals(r.need("notice_id"))) {
                    delete("notices", n);
                    return true;
                }
            }
            throw new ApiError("notice.u_not_exists");
        });

        // -- follows
        routes.put("user/share/getFollowStatus", r -> follow(r) != null);
        routes.put("user/share/createFollow", r -> {
            if (follow(r) == null) {
                insert("follows", obj("uid", r.uid(), "type", r.need("type"), "target_id", r.need("target_id"), "time", now()));
            }
            return true;
        });
        routes.put("user/share/cancelFollow", r -> {
            JsonObject f = follow(r);
            if (f != null) {
                delete("follows", f);
            }
            return true;
        });
        routes.put("user/follow/store", r -> pageOf(followed(r, "2", "stores", "store_id"), r, this::company));
        routes.put("user/follow/product", r -> pageOf(followed(r, "3", "products", "product_id"), r, this::product));
        routes.put("user/follow/example", r -> pageOf(followed(r, "4", "albums", "album_id"), r, this::album));
        routes.put("user/follow/zhuanti", r -> pageOf(followed(r, "12", "topics", "id"), r, t -> obj(
                "zt_id", (long) num(t, "id"), "zt_name", str(t, "zt_name"), "zt_desc", str(t, "zt_desc"),
                "zt_url", str(t, "zhuanti_url"), "zt_pic_url", str(t, "topic_pic_url"))));

        // -- help
        routes.put("common/help/category", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject c : rows("help_categories")) {
                JsonObject g = obj("category", new JsonArray(), "list", new JsonArray());
                g.getAsJsonArray("category").add(c);
                for (JsonObject h : where(rows("help_contents"), "category_id", str(c, "category_id"))) {
                    g.getAsJsonArray("list").add(h);
                }
                out.add(g);
            }
            return out;
        });
        routes.put("common/help/list", r -> arr(city(where(rows("help_contents"), "category_id", r.need("category_id")), r)));
        routes.put("common/help/detail", r -> one("help_contents", "content_id", r.need("content_id"), "help.u_not_exists"));

        // -- contracts (electronic lottery / sign)
        routes.put("contract/sign", r -> {
            if (r.p("name").isEmpty()) {
                throw new ApiError("user.u_args", "请填写签约人姓名");
            }
            JsonObject s = storeVo(r.need("store_id"));
            JsonObject c = obj("contract_id", newId(), "uid", r.uid(), "name", r.need("name"), "id_card", r.p("id_card"),
                    "store_id", str(s, "store_id"), "store_name", str(s, "store_name"), "store_logo_url", str(s, "logo"),
                    "price", r.p("price"), "area", r.p("area"), "house_info", r.p("house_info"),
                    "address", r.p("address"), "construction_address", r.p("construction_address"),
                    "status", "signing", "create_time", now());
            c.addProperty("contract_url", "{host}/h5/contract?contract_id=" + str(c, "contract_id"));
            return insert("contracts", c);
        });
        routes.put("contract/finish", r -> {
            JsonObject c = mine(r, "contracts", "contract_id", r.need("contract_id"));
            c.addProperty("status", "signed");
            return c;
        });
        routes.put("contract/close", r -> {
            JsonObject c = mine(r, "contracts", "contract_id", r.need("contract_id"));
            c.addProperty("status", "closed");
            return "true";
        });
        routes.put("contract/list", r -> arr(filter(where(rows("contracts"), "uid", r.uid()),
                c -> !str(c, "status").equals("closed"))));

        // -- upload
        routes.put("common/upload/image", r -> {
            if (r.file == null || r.file.length == 0) {
                throw new ApiError("upload.u_file_empty");
            }
            String id = newId();
            uploads.put(id, r.file);
            return obj("img_id", id, "img_url", "{host}/upload/" + id + ".png");
        });
    }

    // ---------------------------------------------------------------- route helpers

    /** One page (from 0) of the rows, each shown through view. */
    private JsonObject pageOf(List<JsonObject> rows, Req r, Function<JsonObject, JsonObject> view) {
        JsonObject page = page(rows, r, 0);
        List<JsonObject> shown = new ArrayList<>();
        page.getAsJsonArray("data").forEach(e -> shown.add(e.getAsJsonObject()));
        page.add("data", views(shown, view));
        return page;
    }

    private static JsonArray views(List<JsonObject> rows, Function<JsonObject, JsonObject> view) {
        JsonArray out = new JsonArray();
        rows.forEach(row -> out.add(view.apply(row)));
        return out;
    }

    /** A row of a user's own table; someone else's or a missing one is an argument error. */
    private JsonObject mine(Req r, String table, String field, String value) {
        JsonObject row = one(table, field, value, "user.u_args");
        if (!str(row, "uid").equals(r.uid())) {
            throw new ApiError("user.u_args");
        }
        return row;
    }

    private static List<String> jsonList(String raw) {
        List<String> out = new ArrayList<>();
        for (String s : raw.replaceAll("[\\[\\]\" ]", "").split(",")) {
            if (!s.isEmpty()) {
                out.add(s);
            }
        }
        return out;
    }

    private static boolean has(JsonObject row, String arrayField, String key, String value) {
        if (!row.has(arrayField) || !row.get(arrayField).isJsonArray()) {
            return false;
        }
        for (JsonElement e : row.getAsJsonArray(arrayField)) {
            if (e.isJsonObject() && str(e.getAsJsonObject(), key).equals(value)) {
                return true;
            }
        }
        return false;
    }

    /** Rows within range (km, default 5) of latlng ("lat,lng"); without latlng all rows. */
    private static List<JsonObject> near(List<JsonObject> rows, Req r, String latKey, String lngKey) {
        String[] ll = r.p("latlng").split(",");
        if (ll.length != 2) {
            return rows;
        }
        double lat = Double.parseDouble(ll[0].trim());
        double lng = Double.parseDouble(ll[1].trim());
        double range = r.p("range").isEmpty() ? 5 : Double.parseDouble(r.p("range").replaceAll("[^0-9.]", ""));
        double km = range > 100 ? range / 1000 : range;
        List<JsonObject> out = filter(rows, row -> dist(lat, lng, num(row, latKey), num(row, lngKey)) <= km);
        out.sort(Comparator.comparingDouble(row -> dist(lat, lng, num(row, latKey), num(row, lngKey))));
        return out;
    }

    private static double dist(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2))
                * Math.pow(Math.sin(dLng / 2), 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private List<JsonObject> companies(List<JsonObject> stores, String addExample) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : stores) {
            JsonObject c = company(s);
            if (!addExample.isEmpty() && !addExample.equals("0")) {
                List<JsonObject> albums = where(rows("albums"), "store_id", str(s, "store_id"));
                c.add("album_list", arr(albums.subList(0, Math.min(albums.size(), 3))));
                List<JsonObject> products = where(rows("products"), "store_id", str(s, "store_id"));
                c.add("product_list", arr(products.subList(0, Math.min(products.size(), 3))));
            }
            out.add(c);
        }
        return out;
    }

    private List<JsonObject> sortStores(List<JsonObject> stores, String sortType) {
        String key = sortType.equals("default_order") ? "score_avg" : sortType.equals("appoint_desc") ? "order_num"
                : sortType.equals("dp_desc") ? "dp_count" : null;
        if (key == null) {
            return stores;
        }
        List<JsonObject> list = new ArrayList<>(stores);
        list.sort(Comparator.comparingDouble((JsonObject s) -> num(company(s), key)).reversed());
        return list;
    }

    private List<JsonObject> sortProducts(List<JsonObject> products, String sortType) {
        switch (sortType) {
            case "price_desc":
                return sorted(products, "mall_price", true);
            case "price_asc":
                return sorted(products, "mall_price", false);
            case "dp_desc":
                return sorted(products, "order_cnt", true);
            case "dp_asc":
                return sorted(products, "order_cnt", false);
            default:
                return products;
        }
    }

    private JsonObject coupon(JsonObject c) {
        JsonObject v = copy(c);
        if (!str(c, "store_id").isEmpty()) {
            JsonObject s = storeVo(str(c, "store_id"));
            v.add("store", s);
            v.addProperty("store_name", str(s, "store_name"));
            v.add("product_list", arr(where(rows("products"), "store_id", str(c, "store_id"))));
        }
        return v;
    }

    /** A store's coupons as a store or product page lists them: price and desc beside the coupon's own keys. */
    private JsonArray shopCoupons(String storeId) {
        JsonArray out = new JsonArray();
        for (JsonObject c : where(rows("coupons"), "store_id", storeId)) {
            JsonObject v = copy(c);
            v.addProperty("price", (long) num(c, "view_money"));
            v.addProperty("desc", str(c, "desc_str"));
            out.add(v);
        }
        return out;
    }

    private JsonObject mineCoupon(Req r, String field, String value) {
        JsonObject uc = one("user_coupons", field, value, "cash_coupon.code_or_user_error");
        if (!str(uc, "uid").equals(r.uid())) {
            throw new ApiError("cash_coupon.code_or_user_error");
        }
        return uc;
    }

    private JsonObject mineCoupon(JsonObject uc) {
        JsonObject v = coupon(one("coupons", "cash_coupon_id", str(uc, "cash_coupon_id"), "cash_coupon.code_or_user_error"));
        for (String key : uc.keySet()) {
            v.add(key, uc.get(key));
        }
        return v;
    }

    private JsonObject expoReserve(JsonObject e) {
        JsonObject v = copy(e);
        for (JsonObject expo : where(rows("expos"), "expo_id", str(e, "expo_id"))) {
            v.add("expo", obj("expo_id", str(expo, "expo_id"), "city_id", str(expo, "city_id"),
                    "expo_name", str(expo, "expo_name"), "start_time", String.valueOf(now() + 7 * DAY),
                    "stop_time", String.valueOf(now() + 10 * DAY), "expo_start_date", str(expo, "expo_start_time"),
                    "expo_stop_date", str(expo, "expo_end_time")));
        }
        if (!str(e, "store_id").isEmpty()) {
            v.add("store", storeVo(str(e, "store_id")));
        }
        return v;
    }

    private JsonObject storeReserve(JsonObject res) {
        JsonObject v = copy(res);
        v.add("store", storeVo(str(res, "store_id")));
        return v;
    }

    private JsonObject order(JsonObject o) {
        JsonObject v = copy(o);
        v.add("store", storeVo(str(o, "store_id")));
        return v;
    }

    /** Contract pictures: the ids the app sends, each with the URL of the uploaded picture. */
    private static void pictures(JsonObject order, List<String> ids) {
        JsonArray urls = new JsonArray();
        for (String id : ids) {
            urls.add("{host}/upload/" + id + ".png");
        }
        order.add("contract_pic_id", GSON.toJsonTree(ids));
        order.add("contract_pic_url", urls);
    }

    private Object reserve(Req r, String type) {
        String phone = r.p("phone");
        if (phone.isEmpty()) {
            throw new ApiError("reserve.u_phone_empty");
        }
        if (!phone.matches("1\\d{10}")) {
            throw new ApiError("reserve.u_phone_error");
        }
        if (r.p("appoint_time").isEmpty()) {
            throw new ApiError("reserve.u_time_empty");
        }
        JsonObject s = storeVo(r.p("store_id").isEmpty() ? "-" : r.p("store_id"));
        for (JsonObject res : where(rows("store_reserves"), "store_id", str(s, "store_id"))) {
            if (str(res, "phone").equals(phone) && !str(res, "reserve_status").equals("5")) {
                throw new ApiError("appointhbh.u_repeat");
            }
        }
        JsonObject u = byPhone(phone);
        String uid = !r.p("uid").isEmpty() && !r.p("uid").equals("0") ? r.p("uid") : u == null ? "0" : str(u, "uid");
        JsonObject res = obj("reserve_id", newId(), "uid", uid, "store_id", str(s, "store_id"),
                "cate_id", r.p("cate_id").isEmpty() ? str(s, "cate_id") : r.p("cate_id"), "city_id", str(s, "city_id"),
                "name", r.p("name"), "phone", phone, "appoint_time", r.p("appoint_time"), "product_id", r.p("product_id"),
                "reserve_status", "1", "reserve_type", type, "create_time", String.valueOf(now()), "remarks", "", "cancel_time", "");
        insert("store_reserves", res);
        // goods in a running group buy: the user's group-buy order, counted in the group buy
        for (JsonObject p : filter(rows("products"), o -> str(o, "product_id").equals(r.p("product_id")) && o.has("tuan"))) {
            JsonObject tuan = p.getAsJsonObject("tuan");
            if (tuan.get("tuaning").getAsBoolean() && num(p.getAsJsonObject("tuan_setting"), "end") > now()) {
                insert("tuan_orders", obj("uid", uid, "product_id", str(p, "product_id"), "tuan_status", 1));
                tuan.addProperty("order_cnt", (long) num(tuan, "order_cnt") + 1);
            }
        }
        return str(res, "reserve_id");
    }

    private List<JsonObject> notices(Req r) {
        return sorted(filter(rows("notices"), n -> str(n, "uid").equals(r.uid()) || str(n, "uid").equals("0")),
                "send_time", true);
    }

    private JsonObject follow(Req r) {
        for (JsonObject f : where(rows("follows"), "uid", r.uid())) {
            if (str(f, "type").equals(r.need("type")) && str(f, "target_id").equals(r.need("target_id"))) {
                return f;
            }
        }
        return null;
    }

    private List<JsonObject> followed(Req r, String type, String table, String idField) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject f : sorted(where(where(rows("follows"), "uid", r.uid()), "type", type), "time", true)) {
            out.addAll(where(rows(table), idField, str(f, "target_id")));
        }
        return city(out, r);
    }
}
