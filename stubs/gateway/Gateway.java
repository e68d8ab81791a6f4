/*
 * Stands in for the app's own backend, "social-gateway" (POST {base}social-gateway/V1.0/<area>/<name>.json
 * with a JSON body and a "token" header, answered with HTTP 200 and the envelope
 * {resultCode, errorCode, errorDesc, message, data}), for its upload storage (the address oss/policy
 * hands out; it also keeps the files sent in IM messages, for the IM replacement), for the plain one-colour
 * pictures it names (GET {base}placeholder/RRGGBB.png), for its plain web pages (GET {base}social/page/<name>) and
 * for the AMap REST IP look-up (GET {base}v3/ip). In memory, on 127.0.0.1, on a free port; started and stopped
 * from Java in the same JVM: Gateway g = Gateway.start(); g.baseUrl().
 */
package gateway;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.netease.nimlib.InProcessIm;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class Gateway {
    public static final String PREFIX = "social-gateway/V1.0/";
    /** errorCode the app reads as "session invalid, sign in again". */
    public static final String SESSION_EXPIRED = "SC-300007";

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    static final SecureRandom RANDOM = new SecureRandom();

    final HttpServer server;
    final Store store = new Store();
    final Map<String, Route> routes = new HashMap<>();
    /** phone -> the last SMS code issued to it */
    final Map<String, String> smsCodes = new HashMap<>();
    /** token -> {userId, expires} */
    final Map<String, JsonObject> sessions = new HashMap<>();
    final List<JsonObject> actionLog = new ArrayList<>();
    final Path uploadDir;
    long sessionMillis = 7L * 24 * 3600 * 1000;

    interface Handler {
        Object handle(Call c) throws IOException;
    }

    static final class Route {
        final boolean auth;
        final Handler handler;

        Route(boolean auth, Handler handler) {
            this.auth = auth;
            this.handler = handler;
        }
    }

    /** A failed call: answered with resultCode 0, this errorCode and this errorDesc. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final String code;

        Fail(String code, String desc) {
            super(desc);
            this.code = code;
        }
    }

    /** A list answer: rows and total sit beside the envelope fields, as the *ListResponse beans read them. */
    static final class Page {
        final JsonArray rows;
        final int total;
        final JsonElement data;

        Page(JsonArray rows, int total, JsonElement data) {
            this.rows = rows;
            this.total = total;
            this.data = data;
        }
    }

    /** One request: its JSON body, headers and (for routes that need one) the signed-in user. */
    static final class Call {
        final Gateway g;
        final JsonObject body;
        final Headers headers;
        JsonObject user;

        Call(Gateway g, JsonObject body, Headers headers) {
            this.g = g;
            this.body = body;
            this.headers = headers;
        }

        String uid() {
            return user == null ? null : user.get("userId").getAsString();
        }

        String str(String key) {
            JsonElement e = body.get(key);
            if (e == null || e.isJsonNull()) return null;
            return e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        String str(String key, String def) {
            String v = str(key);
            return v == null || v.isEmpty() ? def : v;
        }

        int num(String key, int def) {
            String v = str(key);
            if (v == null || v.trim().isEmpty()) return def;
            try {
                return (int) Double.parseDouble(v.trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }

        JsonArray arr(String key) {
            JsonElement e = body.get(key);
            if (e != null && e.isJsonArray()) return e.getAsJsonArray();
            if (e != null && e.isJsonPrimitive() && e.getAsString().trim().startsWith("[")) {
                return new JsonParser().parse(e.getAsString()).getAsJsonArray();
            }
            return new JsonArray();
        }

        String header(String name) {
            String v = headers.getFirst(name);
            if (v == null) return null;
            try {
                return URLDecoder.decode(v, "UTF-8");
            } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                return v;
            }
        }

        /** The requested page of a list, as {rows, total}; page from 1, rows per page from the body. */
        Page page(List<JsonObject> all, int defaultRows) {
            int page = Math.max(1, num("page", 1));
            int rows = Math.max(1, num("rows", defaultRows));
            JsonArray out = new JsonArray();
            for (int i = (page - 1) * rows; i < all.size() && i < page * rows; i++) out.add(all.get(i));
            return new Page(out, all.size(), null);
        }
    }

    private Gateway(HttpServer server, Path uploadDir) {
        this.server = server;
        this.uploadDir = uploadDir;
    }

    /** Starts a fresh server on 127.0.0.1 and a free port, with only the seed configuration in it. */
    public static Gateway start() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        Gateway g = new Gateway(server, Files.createTempDirectory("gateway-uploads"));
        CommonApi.install(g);
        AccountApi.install(g);
        SquareApi.install(g);
        MoneyApi.install(g);
        DatingApi.install(g);
        InProcessIm.get().fileStore = g::keep;
        server.createContext("/", g::serve);
        server.start();
        return g;
    }

    public void stop() {
        server.stop(0);
    }

    /** e.g. http://127.0.0.1:PORT/ */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** The last SMS code issued to this phone (also printed on stdout as "[sms] phone: code"), or null. */
    public synchronized String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** A test's own call: adds coins to an account (nothing in the server does this by itself). */
    public synchronized void grantCoins(String userId, int coins) {
        JsonObject u = store.find("user", "userId", userId);
        if (u == null) throw new IllegalArgumentException("no user " + userId);
        u.addProperty("coins", u.get("coins").getAsInt() + coins);
    }

    /** A test's own call: makes an account VIP for some days (nothing in the server does this by itself). */
    public synchronized void grantVip(String userId, int days) {
        JsonObject u = store.find("user", "userId", userId);
        if (u == null) throw new IllegalArgumentException("no user " + userId);
        u.addProperty("vipUntil", System.currentTimeMillis() + days * 24L * 3600 * 1000);
    }

    /** The coin balance of an account. */
    public synchronized int coins(String userId) {
        return store.find("user", "userId", userId).get("coins").getAsInt();
    }

    /** The userId registered for a phone number, or null. */
    public synchronized String userIdByPhone(String phone) {
        JsonObject u = store.find("user", "phoneNo", phone);
        return u == null ? null : u.get("userId").getAsString();
    }

    /** Every entry common/recordBatchActionLog received: {userId, actionCode, actionDesc, actionTime, bizCode}. */
    public synchronized List<JsonObject> actionLog() {
        return new ArrayList<>(actionLog);
    }

    /** Ends every session of an account, as when its token expires. */
    public synchronized void expireSessions(String userId) {
        for (JsonObject s : sessions.values()) {
            if (s.get("userId").getAsString().equals(userId)) s.addProperty("expires", 0L);
        }
    }

    /** Where uploaded files are kept. */
    public Path uploadDir() {
        return uploadDir;
    }

    /** The IM cloud's file store: keeps a copy of a file sent in a message among the uploads; the address that serves it, or null if it can't be read. */
    synchronized String keep(File file) {
        String id = store.code("RS");
        try {
            Files.copy(file.toPath(), uploadDir.resolve(id));
        } catch (IOException e) {
            return null;
        }
        store.add("upload", obj("resourceId", id, "path", uploadDir.resolve(id).toString()));
        return baseUrl() + "oss/file/" + id;
    }

    void on(String path, boolean auth, Handler handler) {
        routes.put(path, new Route(auth, handler));
    }

    String newSession(String userId) {
        String token = UUID.randomUUID().toString().replace("-", "");
        JsonObject s = new JsonObject();
        s.addProperty("userId", userId);
        s.addProperty("expires", System.currentTimeMillis() + sessionMillis);
        sessions.put(token, s);
        return token;
    }

    JsonObject sessionUser(String token) {
        JsonObject s = token == null ? null : sessions.get(token);
        if (s == null || s.get("expires").getAsLong() < System.currentTimeMillis()) return null;
        return store.find("user", "userId", s.get("userId").getAsString());
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            byte[] in = readAll(ex.getRequestBody());
            String path = ex.getRequestURI().getPath();
            synchronized (this) {
                if (path.startsWith("/" + PREFIX)) {
                    reply(ex, 200, "application/json", handleApi(path.substring(PREFIX.length() + 1), in, ex.getRequestHeaders()));
                } else if (path.equals("/v3/ip")) {
                    reply(ex, 200, "application/json", CommonApi.amapIp(query(ex)));
                } else if (path.startsWith("/oss/upload/")) {
                    reply(ex, 200, "application/json", CommonApi.storeUpload(this, path.substring(12), query(ex), in));
                } else if (path.startsWith("/oss/file/") && CommonApi.uploaded(this, path.substring(10)) != null) {
                    reply(ex, 200, "application/octet-stream", Files.readAllBytes(CommonApi.uploaded(this, path.substring(10))));
                } else if (path.startsWith("/social/page/") && CommonApi.page(this, path.substring(13)) != null) {
                    reply(ex, 200, "text/html", CommonApi.page(this, path.substring(13)));
                } else if (path.startsWith("/placeholder/") && CommonApi.placeholder(path.substring(13)) != null) {
                    reply(ex, 200, "image/png", CommonApi.placeholder(path.substring(13)));
                } else {
                    reply(ex, 404, "text/plain", ("no such path " + path).getBytes(StandardCharsets.UTF_8));
                }
            }
        } catch (RuntimeException | IOException e) {
            e.printStackTrace();
            reply(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    byte[] handleApi(String name, byte[] in, Headers headers) throws IOException {
        // "getSysConfigs.json " and the like: the name is taken without its spaces and suffix
        name = name.trim();
        if (name.endsWith(".json")) name = name.substring(0, name.length() - 5);
        JsonObject envelope = new JsonObject();
        try {
            Route route = routes.get(name);
            if (route == null) throw new Fail("SC-404", "接口不存在: " + name);
            String text = new String(in, StandardCharsets.UTF_8).trim();
            JsonElement parsed = text.isEmpty() ? new JsonObject() : new JsonParser().parse(text);
            Call c = new Call(this, parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject(), headers);
            c.user = sessionUser(headers.getFirst("token"));
            if (route.auth && c.user == null) throw new Fail(SESSION_EXPIRED, "登录已失效，请重新登录");
            if (c.user != null) AccountApi.touch(c);
            Object result = route.handler.handle(c);
            envelope.addProperty("resultCode", 1);
            envelope.addProperty("errorCode", "");
            envelope.addProperty("errorDesc", "");
            envelope.addProperty("message", "success");
            if (result instanceof Page) {
                Page p = (Page) result;
                envelope.add("data", p.data == null ? JsonNull.INSTANCE : p.data);
                envelope.addProperty("total", p.total);
                envelope.add("rows", p.rows);
            } else {
                envelope.add("data", tree(result));
            }
        } catch (Fail f) {
            envelope = failure(f.code, f.getMessage());
        } catch (JsonParseException | IllegalStateException e) {
            envelope = failure("SC-100002", "请求参数格式错误");
        } catch (RuntimeException e) {
            e.printStackTrace();
            envelope = failure("SC-500000", "系统繁忙，请稍后再试");
        }
        envelope.addProperty("encryptionSuccess", false);
        return GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8);
    }

    static JsonObject failure(String code, String desc) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("resultCode", 0);
        envelope.addProperty("errorCode", code);
        envelope.addProperty("errorDesc", desc);
        envelope.addProperty("message", desc);
        envelope.add("data", JsonNull.INSTANCE);
        return envelope;
    }

    static JsonElement tree(Object o) {
        if (o == null) return JsonNull.INSTANCE;
        if (o instanceof JsonElement) return (JsonElement) o;
        if (o instanceof String) return new JsonPrimitive((String) o);
        if (o instanceof Number) return new JsonPrimitive((Number) o);
        if (o instanceof Boolean) return new JsonPrimitive((Boolean) o);
        return GSON.toJsonTree(o);
    }

    static Fail fail(String desc) {
        return new Fail("SC-100001", desc);
    }

    static Map<String, String> query(HttpExchange ex) throws UnsupportedEncodingException {
        Map<String, String> out = new LinkedHashMap<>();
        String q = ex.getRequestURI().getRawQuery();
        if (q == null) return out;
        for (String pair : q.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) out.put(URLDecoder.decode(pair.substring(0, i), "UTF-8"), URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
        }
        return out;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    static void reply(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    static String now() {
        return time(System.currentTimeMillis());
    }

    static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    static String digits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) sb.append(RANDOM.nextInt(10));
        return sb.toString();
    }

    /** A JSON object from alternating keys and values. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) o.add((String) kv[i], tree(kv[i + 1]));
        return o;
    }

    static JsonArray array(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        for (JsonObject o : list) a.add(o);
        return a;
    }
}
