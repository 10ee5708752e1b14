/*
 * Stand-in for the app's REST server (BHCValue.API_BASE: every api/... call the app makes, the
 * streamed keyboard calls //api/keyboard/... included) and for WeChat's OAuth server
 * (sns/oauth2/access_token, sns/userinfo). A small HTTP server on 127.0.0.1 (JDK httpserver + Gson)
 * that answers from its own memory, seeded from the catalogue in <stubs.dir>/data/catalog.json
 * (system property stubs.dir, default ./stubs). Nothing is kept after stop().
 *
 * Point the app at it with -Dapp.api.base=<base URL start() returns> and -Dapp.wx.base=<same>.
 * Run alone: java stubs.server.StubServer [port] (default port: property stubs.port, else 8080).
 *
 * Answers are HTTP 200 envelopes {"code":1,"msg":...,"data":...}; another code carries a notice.
 * Sign-in: guests by unique_sn; phones by the SMS code this server issues and prints (also
 * smsCode(mobile)); one-click by the token the one-click stand-in hands over, "um-<phone>" (phone
 * from its property stub.umverify.phone); WeChat by the ids that come from its OAuth calls, where
 * any auth code stands for the WeChat user named by it. VIP orders are created and stay unpaid.
 * The AI calls stream replies built from the message and the persona, in small chunks; a user
 * without VIP past stubs.ai.free messages (default 10) gets one {"code":0,"msg":...} notice.
 * The update check (api/index/config) offers the catalogue's versioncode, or the value of property
 * stubs.update.versioncode when set; its file URL serves a small stand-in package.
 */
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

public class StubServer {

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    static final Object LOCK = new Object();
    static final Random RANDOM = new Random();

    static HttpServer server;
    static String base;
    static JsonObject catalog;
    static List<User> users;
    static Map<String, User> tokens;
    static Map<String, String> smsCodes;
    static Map<String, byte[]> uploads;
    static Map<String, Map<String, Object>> orders;
    static List<Map<String, Object>> feedback;
    static int nextId;

    /** A user; the non-transient fields are the JSON of UserRes.data (UserBean). */
    static class User {
        int user_id;
        String username, nickname, avatar_text = "", mobile = "", sn, unionid, token;
        int gender = -1;
        String age = "", constellation = "", birthday = "";
        int hot_per = 50, expires_date = 0, skin_id = 0;
        String skin_url = "", notice_switch = "1", new_limit_switch = "1", activity_switch = "1";
        transient String unique_sn, openid;
        transient int aiCount;
        transient List<Key> keys = new ArrayList<>();
        transient List<Map<String, Object>> customs = new ArrayList<>();
    }

    /** One keyboard entry (MyKeyInfo): a persona or a custom persona, in the user's order. */
    static class Key {
        int id, persona_id, customize_id;
        String type;
        long createtime = now();
    }

    /** A parsed request: query and form fields (urlencoded or multipart), token and file part. */
    static class Req {
        String path, token, fileName;
        Map<String, List<String>> params = new HashMap<>();
        byte[] file;

        String p(String k) {
            List<String> v = params.get(k);
            return v == null || v.isEmpty() ? null : v.get(0);
        }

        String p(String k, String def) {
            String v = p(k);
            return v == null ? def : v;
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("stubs.port", 8080);
        System.out.println("StubServer listening on " + start(port));
    }

    /** Starts on 127.0.0.1:port (0 picks a free port) with fresh state; returns the base URL. */
    public static synchronized String start(int port) throws IOException {
        stop();
        File file = new File(System.getProperty("stubs.dir", "stubs"), "data/catalog.json");
        try (Reader r = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
            catalog = JsonParser.parseReader(r).getAsJsonObject();
        }
        users = new ArrayList<>();
        tokens = new HashMap<>();
        smsCodes = new HashMap<>();
        uploads = new HashMap<>();
        uploads.put(str(catalog.getAsJsonObject("config"), "file"), updatePackage());
        orders = new HashMap<>();
        feedback = new ArrayList<>();
        nextId = 1;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", StubServer::handle);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        return base;
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    public static String baseUrl() {
        return base;
    }

    /** The last SMS code issued for a phone and not used yet, or null. */
    public static String smsCode(String mobile) {
        synchronized (LOCK) {
            return smsCodes.get(mobile);
        }
    }

    // ---------------------------------------------------------------- plumbing

    static void handle(HttpExchange ex) throws IOException {
        try {
            Req r = parse(ex);
            if (r.path.startsWith("api/keyboard/get_message") || r.path.startsWith("api/keyboard/start_message")) {
                String[] out;
                synchronized (LOCK) {
                    out = r.path.startsWith("api/keyboard/get_message") ? aiReply(r) : opening(r);
                }
                if (out[0] != null) {
                    send(ex, 200, "application/json; charset=utf-8", out[0].getBytes(StandardCharsets.UTF_8));
                } else {
                    stream(ex, out[1]);
                }
                return;
            }
            if (r.path.startsWith("img/")) {
                send(ex, 200, "image/png", png(r.path));
                return;
            }
            if (r.path.startsWith("uploads/")) {
                byte[] b;
                synchronized (LOCK) {
                    b = uploads.get(r.path);
                }
                send(ex, b == null ? 404 : 200, "application/octet-stream", b == null ? new byte[0] : b);
                return;
            }
            if (r.path.equals("page/guide")) {
                send(ex, 200, "text/html; charset=utf-8", str(catalog, "guide_page").getBytes(StandardCharsets.UTF_8));
                return;
            }
            Object answer;
            synchronized (LOCK) {
                answer = r.path.startsWith("sns/") ? wechat(r) : route(r);
            }
            send(ex, 200, "application/json; charset=utf-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 200, "application/json; charset=utf-8", GSON.toJson(env(0, "服务器错误", null)).getBytes(StandardCharsets.UTF_8));
        }
    }

    static Req parse(HttpExchange ex) throws IOException {
        Req r = new Req();
        // The raw keyboard calls form "//api/...", which java.net.URI would read as a host, so the
        // request target is split by hand; leading and doubled slashes are dropped.
        String target = ex.getRequestURI().toString();
        int q = target.indexOf('?');
        r.path = (q < 0 ? target : target.substring(0, q)).replaceAll("^/+", "").replaceAll("/{2,}", "/");
        r.token = ex.getRequestHeaders().getFirst("token");
        addForm(r, q < 0 ? null : target.substring(q + 1));
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/")) {
            Matcher m = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
            if (m.find()) {
                multipart(r, body, m.group(1));
            }
        } else if (body.length > 0) {
            addForm(r, new String(body, StandardCharsets.UTF_8));
        }
        if (r.token == null) {
            r.token = r.p("token");
        }
        return r;
    }

    static void addForm(Req r, String s) throws IOException {
        if (s == null || s.isEmpty()) {
            return;
        }
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), "UTF-8");
            String v = i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), "UTF-8");
            r.params.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
    }

    static void multipart(Req r, byte[] body, String boundary) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length + 2;
            int headEnd = indexOf(body, blank, start);
            int next = indexOf(body, delim, start);
            if (headEnd < 0 || next < 0 || headEnd > next) {
                break;
            }
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headEnd + 4, next - 2);
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            Matcher fileName = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            if (fileName.find()) {
                r.file = content;
                r.fileName = fileName.group(1);
            } else if (name.find()) {
                r.params.computeIfAbsent(name.group(1), x -> new ArrayList<>()).add(new String(content, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) {
                if (a[i + j] != b[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    /** Chunked transfer, a few characters per chunk, as the real server streams model output. */
    static void stream(HttpExchange ex, String text) throws IOException, InterruptedException {
        ex.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
        ex.sendResponseHeaders(200, 0);
        int delay = Integer.getInteger("stubs.stream.delay", 30);
        try (OutputStream os = ex.getResponseBody()) {
            int[] cps = text.codePoints().toArray();
            for (int i = 0; i < cps.length; i += 4) {
                os.write(new String(cps, i, Math.min(4, cps.length - i)).getBytes(StandardCharsets.UTF_8));
                os.flush();
                Thread.sleep(delay);
            }
        }
    }

    static Map<String, Object> env(int code, String msg, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("msg", msg);
        m.put("data", data);
        return m;
    }

    static Map<String, Object> ok(Object data) {
        return env(1, "ok", data);
    }

    static Map<String, Object> fail(String msg) {
        return env(0, msg, null);
    }

    static Map<String, Object> list(Object items) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("data", items);
        return m;
    }

    static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static String abs(String rel) {
        return rel == null || rel.isEmpty() || rel.startsWith("http") ? rel : base + rel;
    }

    static int toInt(String s, int def) {
        try {
            return Integer.parseInt(s.trim());
        } catch (Exception e) {
            return def;
        }
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static JsonObject find(String array, int id) {
        for (JsonElement e : catalog.getAsJsonArray(array)) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- users

    static User user(Req r) {
        return r.token == null || r.token.isEmpty() ? null : tokens.get(r.token);
    }

    static User newUser(String uniqueSn) {
        User u = new User();
        u.user_id = nextId++;
        u.username = "u" + u.user_id;
        u.nickname = "游客" + u.user_id;
        u.sn = "LV" + (100000 + u.user_id);
        u.unique_sn = uniqueSn;
        users.add(u);
        return u;
    }

    /** The user with this field value, else this device's guest (taken over), else a new one. */
    static User account(String mobile, String unionid, String uniqueSn) {
        for (User u : users) {
            if ((mobile != null && mobile.equals(u.mobile)) || (unionid != null && unionid.equals(u.unionid))) {
                return u;
            }
        }
        User u = null;
        for (User g : users) {
            if (g.mobile.isEmpty() && g.unionid == null && uniqueSn != null && uniqueSn.equals(g.unique_sn)) {
                u = g;
            }
        }
        return u != null ? u : newUser(uniqueSn);
    }

    static Map<String, Object> login(User u) {
        if (u.token == null) {
            u.token = "tk" + UUID.randomUUID().toString().replace("-", "");
            tokens.put(u.token, u);
        }
        return env(1, "登录成功", u);
    }

    static Map<String, Object> phoneLogin(String mobile, String uniqueSn) {
        User u = account(mobile, null, uniqueSn);
        u.mobile = mobile;
        if (u.nickname.startsWith("游客")) {
            u.nickname = "用户" + mobile.substring(mobile.length() - 4);
        }
        return login(u);
    }

    static boolean isPhone(String s) {
        return s != null && s.matches("1\\d{10}");
    }

    // ---------------------------------------------------------------- catalogue views

    static Map<String, Object> persona(JsonObject p, User u) {
        int id = p.get("id").getAsInt();
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", id);
        m.put("name", str(p, "name"));
        m.put("intro", str(p, "intro"));
        m.put("full_image", abs(str(p, "image")));
        m.put("use_num", str(p, "use_num"));
        m.put("add_status", u != null && keyOf(u, "persona", id) != null ? 1 : 0);
        return m;
    }

    static List<Map<String, Object>> personas(User u, String filter, String value) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : catalog.getAsJsonArray("personas")) {
            JsonObject p = e.getAsJsonObject();
            if (filter == null || p.get(filter).getAsString().equals(value)) {
                all.add(p);
            }
        }
        if ("rank".equals(value)) {
            all.sort((a, b) -> b.get("rank").getAsInt() - a.get("rank").getAsInt());
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonObject p : all) {
            out.add(persona(p, u));
        }
        return out;
    }

    static List<Map<String, Object>> tags(String array) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonElement e : catalog.getAsJsonArray(array)) {
            JsonObject o = e.getAsJsonObject();
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", o.get("id").getAsInt());
            m.put("name", str(o, "name"));
            m.put("full_image", abs(str(o, "image")));
            out.add(m);
        }
        return out;
    }

    static Key keyOf(User u, String type, int id) {
        for (Key k : u.keys) {
            if (k.type.equals(type) && (type.equals("persona") ? k.persona_id : k.customize_id) == id) {
                return k;
            }
        }
        return null;
    }

    static void addKey(User u, String type, int id) {
        if (keyOf(u, type, id) == null) {
            Key k = new Key();
            k.id = nextId++;
            k.type = type;
            if (type.equals("persona")) {
                k.persona_id = id;
            } else {
                k.customize_id = id;
            }
            u.keys.add(k);
        }
    }

    static Map<String, Object> keyView(User u, Key k) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", k.id);
        m.put("type", k.type);
        m.put("persona_id", k.persona_id);
        m.put("customize_id", k.customize_id);
        m.put("user_id", u.user_id);
        m.put("createtime", k.createtime);
        m.put("weigh", u.keys.size() - u.keys.indexOf(k));
        JsonObject p = k.type.equals("persona") ? find("personas", k.persona_id) : null;
        m.put("persona", p == null ? null : persona(p, u));
        m.put("customize", k.type.equals("customize") ? custom(u, k.customize_id) : null);
        return m;
    }

    static Map<String, Object> custom(User u, int id) {
        for (Map<String, Object> c : u.customs) {
            if (((Integer) c.get("id")) == id) {
                return c;
            }
        }
        return null;
    }

    static Map<String, Object> ageOf(String birthday) {
        String[] f = birthday == null ? new String[0] : birthday.split("\\D+");
        Calendar c = Calendar.getInstance();
        int y = f.length > 0 ? toInt(f[0], c.get(Calendar.YEAR)) : c.get(Calendar.YEAR);
        int mo = f.length > 1 ? toInt(f[1], 1) : 1;
        int d = f.length > 2 ? toInt(f[2], 1) : 1;
        int age = c.get(Calendar.YEAR) - y;
        if (c.get(Calendar.MONTH) + 1 < mo || (c.get(Calendar.MONTH) + 1 == mo && c.get(Calendar.DAY_OF_MONTH) < d)) {
            age--;
        }
        int[] start = {20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};
        String[] signs = {"摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座"};
        int m = Math.min(Math.max(mo, 1), 12);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("age", Math.max(age, 0));
        out.put("constellation", signs[d < start[m - 1] ? m - 1 : m]);
        return out;
    }

    // ---------------------------------------------------------------- the REST calls

    static Object route(Req r) {
        User u = user(r);
        switch (r.path) {
            case "api/common/init": {
                JsonObject init = catalog.getAsJsonObject("init").deepCopy();
                init.addProperty("welcome_logo", abs(str(init, "welcome_logo")));
                JsonArray vods = new JsonArray();
                init.getAsJsonArray("video_show").forEach(v -> vods.add(abs(v.getAsString())));
                init.add("video_show", vods);
                return ok(init);
            }
            case "api/user/bindUS": {
                String sn = r.p("unique_sn", "");
                if (sn.isEmpty()) {
                    return fail("缺少设备标识");
                }
                for (User g : users) {
                    if (sn.equals(g.unique_sn) && g.mobile.isEmpty() && g.unionid == null) {
                        return login(g);
                    }
                }
                return login(newUser(sn));
            }
            case "api/sms/send": {
                String mobile = r.p("mobile");
                if (!isPhone(mobile)) {
                    return fail("手机号格式不正确");
                }
                StringBuilder code = new StringBuilder();
                for (int i = Integer.getInteger("stubs.sms.digits", 4); i > 0; i--) {
                    code.append(RANDOM.nextInt(10));
                }
                smsCodes.put(mobile, code.toString());
                System.out.println("[StubServer] SMS code for " + mobile + ": " + code);
                return env(1, "发送成功", null);
            }
            case "api/user/mobilelogin": {
                String mobile = r.p("mobile");
                String code = r.p("code");
                if (!isPhone(mobile) || code == null || !code.equals(smsCodes.get(mobile))) {
                    return fail("验证码不正确");
                }
                smsCodes.remove(mobile);
                return phoneLogin(mobile, r.p("unique_sn"));
            }
            case "api/user/umLogin": {
                String token = r.p("token", "");
                String mobile = token.startsWith("um-") ? token.substring(3) : null;
                return isPhone(mobile) ? phoneLogin(mobile, r.p("unique_sn")) : fail("一键登录失败，请使用其他方式登录");
            }
            case "api/user/oauthLogin": {
                String unionid = r.p("unionid", "");
                if (unionid.isEmpty()) {
                    return fail("微信授权失败");
                }
                User w = account(null, unionid, r.p("unique_sn"));
                w.unionid = unionid;
                w.openid = r.p("openid");
                if (w.nickname.startsWith("游客") && r.p("nickname") != null) {
                    w.nickname = r.p("nickname");
                }
                if (w.avatar_text.isEmpty()) {
                    w.avatar_text = r.p("avatar", "");
                }
                return login(w);
            }
            case "api/index/index":
                return ok(null);
            case "api/index/config": {
                JsonObject cfg = catalog.getAsJsonObject("config").deepCopy();
                cfg.addProperty("file", abs(str(cfg, "file")));
                cfg.addProperty("versioncode", System.getProperty("stubs.update.versioncode", str(cfg, "versioncode")));
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("user", cfg);
                data.put("anchor", null);
                data.put("user_agreement", str(catalog.getAsJsonObject("init"), "user_agreement"));
                data.put("privacy_policy", str(catalog.getAsJsonObject("init"), "privacy_policy"));
                return ok(data);
            }
            case "api/index/allAvatar": {
                List<Map<String, Object>> out = new ArrayList<>();
                for (JsonElement e : catalog.getAsJsonArray("avatars")) {
                    out.add(Map.of("full_image", abs(e.getAsString())));
                }
                return ok(out);
            }
            default:
        }
        // The persona catalogue is browsable without an account (nothing shows as added).
        if (u == null && r.path.matches("api/persona/(category|index|sweet)")) {
            return routeUser(r, null);
        }
        if (u == null) {
            return env(401, "请先登录", null);
        }
        return routeUser(r, u);
    }

    static Object routeUser(Req r, User u) {
        switch (r.path) {
            case "api/user/info":
                return ok(u);
            case "api/user/editinfo": {
                for (String k : new String[]{"nickname", "age", "constellation", "notice_switch", "new_limit_switch", "activity_switch"}) {
                    String v = r.p(k);
                    if (v != null) {
                        switch (k) {
                            case "nickname": u.nickname = v; break;
                            case "age": u.age = v; break;
                            case "constellation": u.constellation = v; break;
                            case "notice_switch": u.notice_switch = v; break;
                            case "new_limit_switch": u.new_limit_switch = v; break;
                            default: u.activity_switch = v;
                        }
                    }
                }
                u.gender = toInt(r.p("gender", ""), u.gender);
                u.hot_per = toInt(r.p("hot_per", ""), u.hot_per);
                return env(1, "修改成功", null);
            }
            case "api/user/firstUse": {
                u.gender = toInt(r.p("gender", ""), u.gender);
                if (!r.p("birthday", "").isEmpty()) {
                    Map<String, Object> a = ageOf(r.p("birthday"));
                    u.birthday = r.p("birthday");
                    u.age = String.valueOf(a.get("age"));
                    u.constellation = (String) a.get("constellation");
                }
                for (String id : r.p("persona_ids", "").split(",")) {
                    if (find("personas", toInt(id, -1)) != null) {
                        addKey(u, "persona", toInt(id, -1));
                    }
                }
                return env(1, "保存成功", null);
            }
            case "api/user/bindMobile": {
                String mobile = r.p("mobile");
                String code = r.p("code");
                if (!isPhone(mobile)) {
                    return fail("手机号格式不正确");
                }
                if (code == null || !code.equals(smsCodes.get(mobile))) {
                    return fail("验证码不正确");
                }
                for (User o : users) {
                    if (o != u && mobile.equals(o.mobile)) {
                        return fail("该手机号已绑定其他账号");
                    }
                }
                smsCodes.remove(mobile);
                u.mobile = mobile;
                return env(1, "绑定成功", null);
            }
            case "api/user/bindWechat": {
                String unionid = r.p("unionid", "");
                for (User o : users) {
                    if (o != u && unionid.equals(o.unionid)) {
                        return fail("该微信已绑定其他账号");
                    }
                }
                if (unionid.isEmpty()) {
                    return fail("微信授权失败");
                }
                u.unionid = unionid;
                u.openid = r.p("openid");
                return env(1, "绑定成功", null);
            }
            case "api/user/logout":
                tokens.remove(u.token);
                u.token = null;
                return env(1, "已退出登录", null);
            case "api/user/logoff":
                tokens.remove(u.token);
                users.remove(u);
                return env(1, "注销成功", null);
            case "api/user/feedback": {
                if (r.p("content", "").trim().isEmpty()) {
                    return fail("请填写反馈内容");
                }
                Map<String, Object> f = new LinkedHashMap<>();
                f.put("user_id", u.user_id);
                f.put("content", r.p("content"));
                f.put("images", r.p("images", ""));
                feedback.add(f);
                return env(1, "提交成功，感谢您的反馈", null);
            }
            case "api/common/upload": {
                if (r.file == null) {
                    return fail("没有上传文件");
                }
                String name = r.fileName == null ? "" : r.fileName;
                String url = "uploads/" + (nextId++) + (name.contains(".") ? name.substring(name.lastIndexOf('.')) : "");
                uploads.put(url, r.file);
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("url", "/" + url);
                data.put("fullurl", base + url);
                return env(1, "上传成功", data);
            }
            case "api/index/skipLink":
                return ok(base + "page/guide");
            case "api/user/myKeyboard": {
                List<Map<String, Object>> out = new ArrayList<>();
                for (Key k : u.keys) {
                    out.add(keyView(u, k));
                }
                return ok(out);
            }
            case "api/keyboard/setOrder": {
                // The list sent is the whole keyboard in its new order; entries left out are removed.
                List<Key> order = new ArrayList<>();
                for (String id : r.params.getOrDefault("ids[]", new ArrayList<>())) {
                    for (Key k : u.keys) {
                        if (k.id == toInt(id, -1) && !order.contains(k)) {
                            order.add(k);
                        }
                    }
                }
                u.keys = order;
                return env(1, "保存成功", null);
            }
            case "api/index/skin":
                return ok(tags("skins"));
            case "api/user/selectKeyboard": {
                JsonObject s = find("skins", toInt(r.p("id", ""), -1));
                if (s == null) {
                    return fail("皮肤不存在");
                }
                u.skin_id = s.get("id").getAsInt();
                u.skin_url = abs(str(s, "image"));
                return env(1, "设置成功", null);
            }
            case "api/persona/index": {
                String type = r.p("type", "0");
                if (type.equals("2")) {
                    return ok(list(personas(u, "category_id", r.p("category_id", ""))));
                }
                List<Map<String, Object>> out = type.equals("1") ? personas(u, null, null) : personas(u, null, "rank");
                if (type.equals("1")) {
                    java.util.Collections.reverse(out);
                }
                return ok(list(out));
            }
            case "api/persona/category":
                return ok(catalog.getAsJsonArray("categories"));
            case "api/persona/sweet":
                return ok(list(personas(u, "sweet", "true")));
            case "api/persona/all":
                return ok(personas(u, null, null));
            case "api/persona/operate": {
                int id = toInt(r.p("id", ""), -1);
                if (find("personas", id) == null) {
                    return fail("人设不存在");
                }
                if (r.p("type", "0").equals("1")) {
                    u.keys.remove(keyOf(u, "persona", id));
                    return env(1, "移除成功", null);
                }
                addKey(u, "persona", id);
                return env(1, "添加成功", null);
            }
            case "api/index/prologue": {
                List<Map<String, Object>> out = new ArrayList<>();
                for (JsonElement e : catalog.getAsJsonArray("prologues")) {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("id", e.getAsJsonObject().get("id").getAsInt());
                    m.put("name", str(e.getAsJsonObject(), "name"));
                    out.add(m);
                }
                return ok(out);
            }
            case "api/index/getIntimacyMsg": {
                int score = toInt(r.p("score", ""), u.hot_per);
                String msg = "";
                for (JsonElement e : catalog.getAsJsonArray("intimacy")) {
                    if (score >= e.getAsJsonObject().get("min").getAsInt()) {
                        msg = str(e.getAsJsonObject(), "msg");
                    }
                }
                return ok(Map.of("msg", msg));
            }
            case "api/index/getAgeConstellation":
                return ok(ageOf(r.p("birthday")));
            case "api/index/getRandAvatar": {
                JsonArray a = catalog.getAsJsonArray("avatars");
                return ok(abs(a.get(RANDOM.nextInt(a.size())).getAsString()));
            }
            case "api/customize/hobby":
                return ok(tags("hobbies"));
            case "api/customize/feature":
                return ok(tags("features"));
            case "api/customize/add": {
                Map<String, Object> c = new LinkedHashMap<>();
                c.put("id", nextId++);
                for (String k : new String[]{"name", "call", "gender", "age", "constellation", "career", "hobbys", "features", "avatar"}) {
                    c.put(k, k.equals("age") ? (Object) toInt(r.p(k, ""), 0) : r.p(k, ""));
                }
                c.put("status", "0");
                c.put("createtime", now());
                u.customs.add(0, c);
                return env(1, "创建成功", c);
            }
            case "api/customize/edit": {
                Map<String, Object> c = custom(u, toInt(r.p("id", ""), -1));
                if (c == null) {
                    return fail("人设不存在");
                }
                for (String k : new String[]{"name", "call", "gender", "age", "constellation", "career", "hobbys", "features", "avatar"}) {
                    if (r.p(k) != null) {
                        c.put(k, k.equals("age") ? (Object) toInt(r.p(k), 0) : r.p(k));
                    }
                }
                return env(1, "修改成功", null);
            }
            case "api/customize/detail": {
                Map<String, Object> c = custom(u, toInt(r.p("id", ""), -1));
                return c == null ? fail("人设不存在") : ok(c);
            }
            case "api/customize/history":
                return ok(list(u.customs));
            case "api/customize/create": {
                Map<String, Object> c = custom(u, toInt(r.p("id", ""), -1));
                if (c == null) {
                    return fail("人设不存在");
                }
                c.put("status", "1");
                addKey(u, "customize", (Integer) c.get("id"));
                return env(1, "生成成功", null);
            }
            case "api/vip/index": {
                JsonArray out = new JsonArray();
                for (JsonElement e : catalog.getAsJsonArray("vip")) {
                    if (str(e.getAsJsonObject(), "pop_status").equals(r.p("pop", "0"))) {
                        out.add(e);
                    }
                }
                return ok(out);
            }
            case "api/vip/activity": {
                JsonObject a = catalog.getAsJsonObject("vip_activity").deepCopy();
                a.addProperty("activity_image", abs(str(a, "activity_image")));
                return ok(a);
            }
            case "api/vip/comment":
                return ok(list(catalog.getAsJsonArray("comments")));
            case "api/vip/add_order": {
                JsonObject plan = find("vip", toInt(r.p("id", ""), -1));
                if (plan == null) {
                    return fail("请选择会员套餐");
                }
                String coreId = "CO" + (nextId++);
                Map<String, Object> o = new LinkedHashMap<>();
                o.put("user_id", u.user_id);
                o.put("plan", plan.get("id").getAsInt());
                o.put("money", str(plan, "money"));
                o.put("paid", false);
                orders.put(coreId, o);
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("need_pay", 1);
                data.put("core_id", coreId);
                return env(1, "下单成功", data);
            }
            case "api/coreorder/pay": {
                String coreId = r.p("id", "");
                Map<String, Object> o = orders.get(coreId);
                if (o == null) {
                    return fail("订单不存在");
                }
                // Payment parameters only; nothing here ever marks the order paid.
                if (r.p("pay_type", "").equals("wxpay")) {
                    Map<String, Object> w = new LinkedHashMap<>();
                    w.put("appid", "wx-stub-app");
                    w.put("partnerid", "stub-partner");
                    w.put("prepayid", "stub-prepay-" + coreId);
                    w.put("noncestr", UUID.randomUUID().toString().replace("-", ""));
                    w.put("timestamp", String.valueOf(now()));
                    w.put("package", "Sign=WXPay");
                    w.put("sign", "stub-sign");
                    return ok(w);
                }
                return ok("app_id=stub-app&method=alipay.trade.app.pay&out_trade_no=" + coreId + "&total_amount=" + o.get("money"));
            }
            case "api/keyboard/assistant_message_callback":
                return ok(null);
            default:
                return fail("接口不存在：" + r.path);
        }
    }

    // ---------------------------------------------------------------- streamed AI calls

    /** {notice JSON, null} or {null, text to stream}. */
    static String[] aiReply(Req r) {
        User u = user(r);
        if (u == null) {
            return new String[]{GSON.toJson(fail("请先登录")), null};
        }
        boolean vip = u.expires_date > now();
        if (!vip && u.aiCount >= Integer.getInteger("stubs.ai.free", 10)) {
            return new String[]{GSON.toJson(fail(str(catalog, "ai_limit_msg"))), null};
        }
        u.aiCount++;
        int id = toInt(r.p("id", ""), -1);
        String name = "TA";
        for (Key k : u.keys) {
            if (k.id == id) {
                JsonObject p = k.type.equals("persona") ? find("personas", k.persona_id) : null;
                Map<String, Object> c = k.type.equals("customize") ? custom(u, k.customize_id) : null;
                name = p != null ? str(p, "name") : c != null ? String.valueOf(c.get("name")) : name;
            }
        }
        String message = r.p("message", "").trim();
        if (message.codePointCount(0, message.length()) > 20) {
            message = message.substring(0, message.offsetByCodePoints(0, 20)) + "…";
        }
        JsonArray templates = catalog.getAsJsonObject("replies").getAsJsonArray(r.p("type", "2").equals("1") ? "1" : "2");
        List<String> replies = new ArrayList<>();
        for (JsonElement t : templates) {
            replies.add(t.getAsString().replace("{name}", name).replace("{message}", message));
        }
        return new String[]{null, String.join(">>>>", replies)};
    }

    static String[] opening(Req r) {
        if (user(r) == null) {
            return new String[]{GSON.toJson(fail("请先登录")), null};
        }
        JsonObject p = find("prologues", toInt(r.p("id", ""), -1));
        return new String[]{null, p == null ? "你好呀，很高兴认识你～" : str(p, "text")};
    }

    // ---------------------------------------------------------------- WeChat OAuth

    /** WeChat's own answer shapes (no envelope). Any auth code stands for a WeChat user of that name. */
    static Object wechat(Req r) {
        Map<String, Object> m = new LinkedHashMap<>();
        if (r.path.equals("sns/oauth2/access_token")) {
            String code = r.p("code", "");
            if (code.isEmpty()) {
                m.put("errcode", 40029);
                m.put("errmsg", "invalid code");
                return m;
            }
            m.put("access_token", "wxat-" + code);
            m.put("expires_in", 7200);
            m.put("refresh_token", "wxrt-" + code);
            m.put("openid", "wx-openid-" + code);
            m.put("scope", "snsapi_userinfo");
            m.put("unionid", "wx-union-" + code);
            return m;
        }
        String token = r.p("access_token", "");
        if (!r.path.equals("sns/userinfo") || !token.startsWith("wxat-")) {
            m.put("errcode", 40001);
            m.put("errmsg", "invalid credential");
            return m;
        }
        String code = token.substring(5);
        m.put("openid", "wx-openid-" + code);
        m.put("nickname", "微信用户" + code);
        m.put("sex", 0);
        m.put("province", "");
        m.put("city", "");
        m.put("country", "CN");
        m.put("headimgurl", base + "img/wx-" + code + ".png");
        m.put("unionid", "wx-union-" + code);
        return m;
    }

    // ---------------------------------------------------------------- update package

    /** The file the update check points at: 48 KiB of fixed bytes, not an installable package. */
    static byte[] updatePackage() {
        byte[] b = new byte[48 * 1024];
        for (int i = 0; i < b.length; i++) {
            b[i] = (byte) (i * 31 + 7);
        }
        return b;
    }

    // ---------------------------------------------------------------- pictures

    /** A 48x48 PNG in one colour taken from the path, for every image URL this server hands out. */
    static byte[] png(String path) throws IOException {
        int size = 48;
        int rgb = path.hashCode() | 0x404040;
        byte[] raw = new byte[size * (1 + size * 3)];
        for (int y = 0, i = 0; y < size; y++) {
            raw[i++] = 0;
            for (int x = 0; x < size; x++) {
                raw[i++] = (byte) (rgb >> 16);
                raw[i++] = (byte) (rgb >> 8);
                raw[i++] = (byte) rgb;
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        while (!deflater.finished()) {
            z.write(buf, 0, deflater.deflate(buf));
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", new byte[]{0, 0, 0, (byte) size, 0, 0, 0, (byte) size, 8, 2, 0, 0, 0});
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.ISO_8859_1);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        writeInt(out, data.length);
        out.write(t);
        out.write(data);
        writeInt(out, (int) crc.getValue());
    }

    static void writeInt(ByteArrayOutputStream out, int v) {
        out.write(v >>> 24);
        out.write(v >>> 16);
        out.write(v >>> 8);
        out.write(v);
    }
}
