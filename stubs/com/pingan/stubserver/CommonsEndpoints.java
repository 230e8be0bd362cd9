/*
 * Stand-in for the app's servers: the endpoints of the host's common services (gesture lock,
 * risk reports, page-view counts, language pack, app upgrade check and APK download), over
 * in-memory data. Registered by StubServer like every "...Endpoints" class in this package.
 */
package com.pingan.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;

public class CommonsEndpoints implements StubServer.Endpoints {

    /** Page URL parts that open only after the gesture check. */
    public final List<String> gestureGuardedUrls = new ArrayList<>(Arrays.asList("/html/salary/", "/html/payslip/"));
    /** Risk reports received: operation type, result, UM id. */
    public final List<String[]> riskReports = new ArrayList<>();
    /** User actions recorded (system, action, type, UM id or "" for guests). */
    public final List<String[]> actions = new ArrayList<>();
    /** Page-view counts received, summed per UM id ("" for guests) and entry. */
    public final Map<String, Map<String, Integer>> pageViews = new HashMap<>();
    /** The language pack: key -> language code -> text, and its version. */
    public final Map<String, Map<String, String>> lanPack = new LinkedHashMap<>();
    public String lanVersion = "2";
    /** The newest app version, whether it is forced, and the APK the server hands out. */
    public String latestVersion = "3.2.0";
    public boolean forceUpgrade = false;
    /** How the prompt upgrades: 1 in the browser, 2 notice only, any other value downloads in the app. */
    public int upgradeType = 0;
    public byte[] apk = "stand-in APK of the newest app version".getBytes();

    /** Objects uploaded to the stand-in object storage, by key. */
    public final Map<String, byte[]> stored = new HashMap<>();
    private final Map<String, String> uploadSignatures = new HashMap<>();

    private StubServer s;
    /** The instance the running server registered: its upgrade answer also goes out with the app's config. */
    static CommonsEndpoints registered;

    public CommonsEndpoints() {
        Map<String, String> service = new HashMap<>();
        service.put("zhs", "服务大厅");
        service.put("zht", "服務大廳");
        service.put("eng", "Service hall");
        lanPack.put("service_hall", service);
    }

    @Override
    public void register(StubServer server) {
        s = server;
        registered = this;
        server.handle("hbp-userauth-mobile/user/forgetPassword/forgetGesturePassword.do", this::checkUm);
        server.handle("app/clientapi/gestures/auth.do", req -> {
            MockResponse[] refusal = new MockResponse[1];
            if (user(req, refusal) == null) return refusal[0];
            Map<String, Object> d = new HashMap<>();
            synchronized (this) {
                d.put("urls", new ArrayList<>(gestureGuardedUrls));
            }
            return StubServer.ok(d);
        });
        server.handle("app/ares/doRiskDetect.do", req -> {
            MockResponse[] refusal = new MockResponse[1];
            String umid = user(req, refusal);
            if (umid == null) return refusal[0];
            synchronized (this) {
                riskReports.add(new String[]{req.param("operationType"), req.param("result"), umid});
            }
            return StubServer.ok(null);
        });
        server.handle("discovery/operation/addOperationDate.do", req -> {
            MockResponse[] refusal = new MockResponse[1];
            String umid = user(req, refusal);
            if (umid == null) return refusal[0];
            return countViews(req, umid);
        });
        server.handle("discovery/operation/addOperationDateForUnLogin.do", req -> countViews(req, ""));
        server.handle("app/internation/getInternationAll.do", req -> {
            JsonObject o = new JsonObject();
            o.addProperty("responseCode", "0");
            synchronized (this) {
                o.addProperty("vCode", lanVersion);
                boolean current = lanVersion.equals(req.param("vCode"));
                o.add("data", StubServer.GSON.toJsonTree(current ? new HashMap<>() : lanPack));
            }
            return StubServer.json(o);
        });
        server.handle("app/clientapi/VersionManage/getNativeWorkBenchUpgradeVersion.do", this::upgradeCheck);
        server.handle("app/clientapi/iobs/getUploadToken.do", req -> {
            MockResponse[] refusal = new MockResponse[1];
            String umid = user(req, refusal);
            if (umid == null) return refusal[0];
            String key = "upload/" + umid + "/" + java.util.UUID.randomUUID() + "_" + req.param("fileName");
            String signature = java.util.UUID.randomUUID().toString();
            synchronized (this) {
                uploadSignatures.put(key, signature);
            }
            Map<String, Object> d = new HashMap<>();
            d.put("key", key);
            d.put("uploadUrl", s.url() + "iobs/upload?key=" + java.net.URLEncoder.encode(key, "UTF-8")
                    + "&signature=" + signature);
            d.put("innerUrl", s.url() + "iobs/" + key);
            d.put("outerUrl", s.url() + "iobs/" + key);
            d.put("channel", "iobs");
            return StubServer.ok(d);
        });
        server.handle("iobs/upload", req -> {
            String body = req.body == null ? "" : req.body;
            String key = req.param("key");
            synchronized (this) {
                String expected = key == null ? null : uploadSignatures.remove(key);
                if (expected == null || !expected.equals(req.param("signature"))) {
                    return StubServer.fail("403", "上传签名无效");
                }
                stored.put(key, body.getBytes(java.nio.charset.StandardCharsets.ISO_8859_1));
            }
            return StubServer.ok(null);
        });
        server.handle("download/hrx_app.apk", req -> {
            byte[] bytes;
            synchronized (this) {
                bytes = apk;
            }
            return new MockResponse().setHeader("Content-Type", "application/vnd.android.package-archive")
                    .setBody(new Buffer().write(bytes));
        });
    }

    /**
     * The UM id of the request's session; null with the refusal already set: "10005" when a
     * session token was sent but is no longer live (expired, logged out or replaced by a newer
     * login), "20002" when none was sent.
     */
    private String user(StubServer.Req req, MockResponse[] refusal) {
        String umid = s.sessions.umidOf(req);
        if (umid == null) {
            String token = req.header("X-HRX-SESSION");
            refusal[0] = token != null && !token.isEmpty()
                    ? StubServer.fail("10005", "登录已过期，请重新登录")
                    : StubServer.fail("20002", "未登录");
        }
        return umid;
    }

    private MockResponse checkUm(StubServer.Req req) {
        String um = req.param("um", "umid");
        BackendAccounts.Account a = um == null ? null : s.accounts.find(um);
        String password = req.param("password");
        if (password != null) {
            try {
                String plain = com.pingan.hrxsafety.SecureHelper.getInstance().decrypt(password);
                if (plain != null) password = plain;
            } catch (RuntimeException ignored) {
                // not encrypted
            }
        }
        if (a == null || !a.checkPassword(password)) return StubServer.fail("12041", "用户名或密码错误");
        Map<String, Object> d = new HashMap<>();
        d.put("um", a.umid);
        return StubServer.ok(d);
    }

    private synchronized MockResponse countViews(StubServer.Req req, String umid) {
        JsonObject body = req.json();
        if (body != null && body.has("action")) {
            actions.add(new String[]{req.param("systemCode"), req.param("action"), req.param("type"), umid});
            return StubServer.ok(null);
        }
        JsonElement counts = body == null ? null : body.get("counts");
        if (counts == null || !counts.isJsonObject()) return StubServer.fail("20001", "缺少counts或action");
        Map<String, Integer> mine = pageViews.computeIfAbsent(umid, k -> new HashMap<>());
        for (Map.Entry<String, JsonElement> e : counts.getAsJsonObject().entrySet()) {
            mine.merge(e.getKey(), e.getValue().getAsInt(), Integer::sum);
        }
        return StubServer.ok(null);
    }

    static int compareVersions(String a, String b) {
        String[] x = a.replaceFirst("^[vV]", "").split("\\.");
        String[] y = b.replaceFirst("^[vV]", "").split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? parse(x[i]) : 0;
            int q = i < y.length ? parse(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    private static int parse(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private MockResponse upgradeCheck(StubServer.Req req) throws Exception {
        String installed = req.param("nativeVersion");
        if (installed == null) return StubServer.fail("20001", "缺少nativeVersion");
        return StubServer.ok(upgradeInfo(installed));
    }

    /** The upgrade answer for an app of the installed version. */
    synchronized Map<String, Object> upgradeInfo(String installed) throws Exception {
        Map<String, Object> d = new HashMap<>();
        boolean newer = compareVersions(latestVersion, installed) > 0;
        d.put("isUpgrade", newer ? "Y" : "N");
        d.put("isForceVersion", newer && forceUpgrade ? "Y" : "N");
        d.put("lastVersion", latestVersion);
        d.put("homePageDescription", latestVersion + " 版本已发布");
        d.put("upGradeType", newer ? upgradeType : 2);
        d.put("url", s.url() + "download/hrx_app.apk");
        StringBuilder md5 = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(apk)) md5.append(String.format("%02x", b));
        d.put("md5", md5.toString());
        return d;
    }
}
