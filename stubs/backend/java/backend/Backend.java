/*
 * STAND-IN for the app's backend (the *RestService.svc services behind IApiService, the Aliyun OSS
 * bucket and the image/APK host). It is not the real service: a small in-memory server on
 * 127.0.0.1 for tests and local runs, seeded from stubs/backend/seed.json, built on the JDK's
 * com.sun.net.httpserver and Gson. Replies use the app's own bean classes inside its ApiModel
 * envelope ({"State","Message","ExSegment","ExSegment1","data"}, always HTTP 200, State 1 = ok).
 *
 * Served paths (case-insensitive below the host):
 *   /service/<Xxx>RestService.svc/<Method>   the API (GET query / POST JSON body), see *Api.register
 *   /Service/TongyongRestService.svc/...      the two absolute-URL methods (same table)
 *   PUT /<objectKey>                          OSS PutObject as the OSS Android SDK sends it to an IP
 *                                             endpoint (bucket only in the signed resource)
 *   GET /files/<key>                          seed pictures, uploads, generated drawings, the APK
 *   GET /page/<name>                          agreement / privacy / share pages (tiny HTML)
 * No SMS gateway, payment provider or WeChat server exists here: SMS codes are printed to stdout,
 * recharge orders stay unpaid, WeChat codes name a new unbound account.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.qy.zuoyifu.http.api.ApiModel;
import com.qy.zuoyifu.post.UserRecordOpEquipInfoPoint;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class Backend {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    /** Buckets the app names in its PutObjectRequests; the SDK signs "/bucket/key". */
    static final String[] BUCKETS = {"zuoyifu-20180411", "example-bucket", "your-oss-bucket"};

    /** A business error: answered as HTTP 200 with this State and Message. */
    static final class Fail extends RuntimeException {
        final int state;

        Fail(int state, String message) {
            super(message);
            this.state = state;
        }
    }

    /** The text trimmed; null or blank fails with the message. */
    static String required(String text, String missing) {
        if (text == null || text.trim().isEmpty()) {
            throw new Fail(0, missing);
        }
        return text.trim();
    }

    interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** One API call: query, JSON body, caller. */
    final class Req {
        final Map<String, String> query;
        final JsonObject body;
        final String bearer;
        final byte[] raw;

        Req(Map<String, String> query, JsonObject body, String bearer, byte[] raw) {
            this.query = query;
            this.body = body;
            this.bearer = bearer;
            this.raw = raw;
        }

        /** Query parameter (names case-insensitive), "" when absent. */
        String q(String name) {
            String v = query.get(name.toLowerCase(Locale.ROOT));
            return v == null ? "" : v;
        }

        int qi(String name) {
            try {
                return Integer.parseInt(q(name).trim());
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        <T> T body(Class<T> c) {
            return GSON.fromJson(body, c);
        }

        /** The {"psvm": ...} part of a CourseCreateInput / ShareTZ body as the given class. */
        <T> T psvm(Class<T> c) {
            JsonElement e = body.get("psvm");
            if (e == null || !e.isJsonObject()) {
                throw new Fail(0, "参数错误");
            }
            return GSON.fromJson(e, c);
        }

        /** Token of the caller: the Bearer header, else a user key the app passed explicitly. */
        String token() {
            if (!bearer.isEmpty()) {
                return bearer;
            }
            for (String n : new String[]{"userkey", "my_userkey", "src_userkey", "srcuserkey"}) {
                String v = query.get(n);
                if (v == null && body.has(n) && body.get(n).isJsonPrimitive()) {
                    v = body.get(n).getAsString();
                }
                if (v == null) {
                    for (Map.Entry<String, JsonElement> e : body.entrySet()) {
                        if (e.getKey().equalsIgnoreCase(n) && e.getValue().isJsonPrimitive()) {
                            v = e.getValue().getAsString();
                        }
                    }
                }
                if (v != null && !v.isEmpty()) {
                    return v;
                }
            }
            return "";
        }

        /** The signed-in caller, or null. */
        Store.User viewer() {
            return store.user(token());
        }

        /** The signed-in caller; refuses the call when there is none. */
        Store.User me() {
            Store.User u = viewer();
            if (u == null) {
                throw new Fail(402, "用户过期，请重新登陆");
            }
            return u;
        }

        String host() {
            return Backend.this.host();
        }
    }

    final Store store;
    private final Map<String, Handler> routes = new HashMap<>();
    private final File dir;
    private HttpServer server;
    private ExecutorService pool;

    Backend(File dir) throws IOException {
        this.dir = dir;
        this.store = Store.load(new File(dir, "seed.json"), this);
        UserApi.register(this);
        ContentApi.register(this);
        CircleApi.register(this);
        MoneyApi.register(this);
    }

    /** Adds a route; path is relative to /service/ (the absolute-URL methods live there too). */
    void route(String verb, String path, Handler h) {
        routes.put(verb + " " + path.toLowerCase(Locale.ROOT), h);
    }

    /** Starts the stand-in on 127.0.0.1:port (0 = a free port). */
    public static Backend start(int port) throws IOException {
        String stubs = System.getProperty("stubs.dir", "stubs");
        String d = System.getProperty("zuoyifu.backend.dir", stubs + "/backend");
        System.setProperty("java.awt.headless", "true");
        Backend b = new Backend(new File(d));
        b.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        b.pool = Executors.newCachedThreadPool();
        b.server.setExecutor(b.pool);
        b.server.createContext("/", b::serve);
        b.server.start();
        return b;
    }

    public String host() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    /** The SMS code last "sent" to this phone (also printed to stdout), or null. */
    public String smsCode(String phone) {
        synchronized (store) {
            return store.lastSms.get(phone);
        }
    }

    /** Sets the version the update check announces and whether it is forced (the seed: "1.0", 0). */
    public void setUpdate(String lastVersion, int forceUpdate) {
        synchronized (store) {
            store.settings.lastVersion = lastVersion;
            store.settings.forceUpdate = forceUpdate;
        }
    }

    /** The usage statistics points recorded so far (UserRecordOpEquipInfoPoint), oldest first. */
    public List<UserRecordOpEquipInfoPoint> statistics() {
        synchronized (store) {
            return new ArrayList<>(store.stats);
        }
    }

    /** The coin balance the stand-in holds for this user key. */
    public double coins(String userKey) {
        synchronized (store) {
            return store.users.get(userKey).coins;
        }
    }

    /** Opens (1) or closes (0) the circle section button of this info type (the seed: all open). */
    public void setSectionOpen(int infoType, int open) {
        synchronized (store) {
            for (Store.Button b : store.buttons) {
                if (b.infoType == infoType) {
                    b.open = open;
                }
            }
        }
    }

    /** The notification switches (UserSetPushs) the stand-in holds for this user key. */
    public Map<String, Integer> pushes(String userKey) {
        synchronized (store) {
            return new HashMap<>(store.users.get(userKey).pushes);
        }
    }

    /** The receive-new-messages setting (UserSetReceiveNewMsg) the stand-in holds for this user key. */
    public int receiveNewMsg(String userKey) {
        synchronized (store) {
            return store.users.get(userKey).receiveNewMsg;
        }
    }

    public static void main(String[] args) throws IOException {
        Backend b = start(args.length > 0 ? Integer.parseInt(args[0]) : 8123);
        System.out.println("zuoyifu backend stand-in at " + b.host());
    }

    static void log(String s) {
        System.out.println("[backend] " + s);
    }

    /** Absolute URL of a stored picture key ("" for none; absolute URLs pass through). */
    String url(String key) {
        if (key == null || key.isEmpty()) {
            return "";
        }
        return key.startsWith("http") ? key : host() + "files/" + key;
    }

    /** Picture key from what the app sends back: an OSS key, or one of our own URLs. */
    String keyOf(String s) {
        if (s == null) {
            return "";
        }
        int i = s.indexOf("/files/");
        return s.startsWith("http") && i >= 0 ? s.substring(i + 7) : s;
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath();
            String verb = ex.getRequestMethod();
            byte[] in = readAll(ex.getRequestBody());
            String low = path.toLowerCase(Locale.ROOT);
            if (low.startsWith("/service/")) {
                api(ex, verb, low.substring(9), in);
            } else if ("PUT".equals(verb)) {
                ossPut(ex, decode(path.substring(1)), in);
            } else if (low.startsWith("/files/")) {
                file(ex, decode(path.substring(7)));
            } else if (low.startsWith("/page/")) {
                send(ex, 200, "text/html; charset=utf-8", ContentApi.page(this, decode(path.substring(6)),
                        query(ex.getRequestURI().getRawQuery())).getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private void api(HttpExchange ex, String verb, String path, byte[] in) throws IOException {
        ApiModel<Object> model = new ApiModel<>();
        Handler h = routes.get(verb + " " + path);
        if (h == null) {
            send(ex, 404, "text/plain", ("no route " + verb + " " + path).getBytes(StandardCharsets.UTF_8));
            return;
        }
        String text = new String(in, StandardCharsets.UTF_8).trim();
        JsonObject body = new JsonObject();
        if (text.startsWith("{")) {
            body = JsonParser.parseString(text).getAsJsonObject();
        }
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        String bearer = auth != null && auth.startsWith("Bearer") ? auth.substring(6).trim() : "";
        Req r = new Req(query(ex.getRequestURI().getRawQuery()), body, bearer, in);
        try {
            Object data;
            synchronized (store) {
                data = h.handle(r);
            }
            model.setState(1);
            model.setMessage("操作成功");
            model.setData(data);
        } catch (Fail f) {
            model.setState(f.state);
            model.setMessage(f.getMessage());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        send(ex, 200, "application/json; charset=utf-8", GSON.toJson(model).getBytes(StandardCharsets.UTF_8));
    }

    /**
     * OSS PutObject. Accepts it when the STS key id and token are ours and the signature
     * "OSS id:base64(hmac-sha1(secret, PUT\nmd5\ntype\ndate\nx-oss-headers\n/bucket/key))" holds
     * for one of the app's buckets; the object is then served at /files/<key>.
     */
    private void ossPut(HttpExchange ex, String key, byte[] in) throws IOException {
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        String token = ex.getRequestHeaders().getFirst("x-oss-security-token");
        String signed = null;
        if (auth != null && auth.startsWith("OSS " + Store.STS_ID + ":") && Store.STS_TOKEN.equals(token)) {
            String date = ex.getRequestHeaders().getFirst("Date");
            String md5 = ex.getRequestHeaders().getFirst("Content-MD5");
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            StringBuilder oss = new StringBuilder();
            new java.util.TreeMap<>(lowerHeaders(ex)).forEach((k, v) -> {
                if (k.startsWith("x-oss-")) {
                    oss.append(k).append(':').append(v).append('\n');
                }
            });
            String base = "PUT\n" + (md5 == null ? "" : md5) + "\n" + (type == null ? "" : type) + "\n"
                    + date + "\n" + oss;
            for (String b : BUCKETS) {
                String bk = key.startsWith(b + "/") ? key : b + "/" + key;
                if (auth.substring(auth.indexOf(':') + 1).equals(hmac(base + "/" + bk))) {
                    signed = key.startsWith(b + "/") ? key.substring(b.length() + 1) : key;
                }
            }
        }
        if (signed == null) {
            log("OSS PUT refused for " + key);
            send(ex, 403, "application/xml", ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error><Code>"
                    + "SignatureDoesNotMatch</Code><Message>The request signature we calculated does not match"
                    + "</Message><RequestId>" + Store.newKey() + "</RequestId><HostId>127.0.0.1</HostId></Error>")
                    .getBytes(StandardCharsets.UTF_8));
            return;
        }
        synchronized (store) {
            store.files.put(signed, in);
        }
        log("OSS PUT " + signed + " (" + in.length + " bytes)");
        String etag = String.format("\"%032X\"", new java.math.BigInteger(1, md5(in)));
        ex.getResponseHeaders().add("ETag", etag);
        ex.getResponseHeaders().add("x-oss-request-id", Store.newKey());
        ex.sendResponseHeaders(200, -1);
    }

    private static Map<String, String> lowerHeaders(HttpExchange ex) {
        Map<String, String> m = new HashMap<>();
        ex.getRequestHeaders().forEach((k, v) -> m.put(k.toLowerCase(Locale.ROOT), v.get(0)));
        return m;
    }

    private static String hmac(String s) {
        try {
            Mac m = Mac.getInstance("HmacSHA1");
            m.init(new SecretKeySpec(Store.STS_SECRET.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            return java.util.Base64.getEncoder().encodeToString(m.doFinal(s.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static byte[] md5(byte[] b) {
        try {
            return java.security.MessageDigest.getInstance("MD5").digest(b);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Uploaded/generated files first, then stubs/backend/files/. */
    private void file(HttpExchange ex, String key) throws IOException {
        byte[] b;
        synchronized (store) {
            b = store.files.get(key);
        }
        File f = new File(dir, "files/" + key);
        if (b == null && !key.contains("..") && f.isFile()) {
            b = Files.readAllBytes(f.toPath());
        }
        if (b == null) {
            send(ex, 404, "text/plain", "no file".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String type = key.endsWith(".png") ? "image/png" : key.endsWith(".apk")
                ? "application/vnd.android.package-archive" : "image/jpeg";
        send(ex, 200, type, b);
    }

    private static void send(HttpExchange ex, int code, String type, byte[] b) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, b.length == 0 ? -1 : b.length);
        if (b.length > 0) {
            try (OutputStream o = ex.getResponseBody()) {
                o.write(b);
            }
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> m = new HashMap<>();
        if (raw != null) {
            for (String p : raw.split("&")) {
                int i = p.indexOf('=');
                if (i > 0) {
                    m.put(decode(p.substring(0, i)).toLowerCase(Locale.ROOT), decode(p.substring(i + 1)));
                } else if (!p.isEmpty()) {
                    m.put(decode(p).toLowerCase(Locale.ROOT), "");
                }
            }
        }
        return m;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s.replace("+", "%2B"), "UTF-8");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            o.write(buf, 0, n);
        }
        return o.toByteArray();
    }
}
