/*
 * Stand-in for the app's servers (they can't be had here): one small HTTP server on 127.0.0.1
 * (the JDK's com.sun.net.httpserver; okhttp's MockResponse is the answer type; MockWebServer
 * itself can't be used from stubs/ because it extends a JUnit class, which only the tests have),
 * with real logic over in-memory data
 * (accounts and passwords, the SMS/e-mail codes and captchas it issues, sessions and tokens).
 * No canned answers: a wrong password or code is refused.
 *
 * Start: StubServer.start() (idempotent) gives the running server; url() is its base, e.g.
 * "http://127.0.0.1:41234/". The start and the tests put that base into the system property
 * "hrx.server", which the com.thirdlib.config.ConfigManager stand-in reads as the app's host, and
 * its RSA public key (rsaPublicKey()) into "hrx.rsaPublicKey", the app's setting RSA_PUBLIC_KEY.
 * Requests are matched on the path's tail, so a base URL with any prefix (".../hbp/",
 * ".../app-api/") reaches the same handler: "/hbp/hbp-userauth-mobile/user/login.do" is matched
 * by a handler registered for "hbp-userauth-mobile/user/login.do" (longest registered tail wins).
 *
 * Adding endpoints: write a class in THIS package (stubs/com/pingan/stubserver/)
 * whose simple name ends in "Endpoints", with a public no-arg constructor, implementing
 * StubServer.Endpoints:
 *
 *     public class H5Endpoints implements StubServer.Endpoints {
 *         public void register(StubServer s) {
 *             s.handle("app/h5/getAllModule.do", req -> {
 *                 String umid = s.sessions.umidOf(req);        // null when not logged in
 *                 if (umid == null) return StubServer.fail("20002", "未登录");
 *                 return StubServer.ok(myData);                // {"responseCode":"0","code":"0",...,"data":myData}
 *             });
 *         }
 *     }
 *
 * The server finds such classes on the class path when it starts; no core file needs editing.
 * Req gives the method, path, headers, query/form/JSON fields (param("name")), the JSON body and
 * the raw body. The shared in-memory data is in the public fields accounts, codes and
 * sessions (see Backend*.java in this package); each Endpoints class may keep its own data too.
 */
package com.pingan.stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import javax.crypto.Cipher;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;

public class StubServer {

    /** Implemented by each class that adds endpoints (see the comment at the top). */
    public interface Endpoints {
        void register(StubServer server);
    }

    public interface Handler {
        MockResponse handle(Req req) throws Exception;
    }

    public static final Gson GSON = new Gson();
    /** The learning app's refusal codes: no signed-in session, and a request missing what it needs. */
    public static final int CODE_NOT_LOGGED_IN = 20002;
    public static final int CODE_BAD_REQUEST = 40000;

    private static StubServer running;

    public final BackendAccounts accounts = new BackendAccounts();
    public final BackendCodes codes = new BackendCodes();
    public final BackendSessions sessions = new BackendSessions(accounts);

    /** The backend's own RSA key pair: the app encrypts the values it marks with the public key. */
    private final KeyPair rsa;
    private final Map<String, Handler> handlers = new LinkedHashMap<>();
    private HttpServer server;

    /** Starts the server once per JVM and returns it. */
    public static synchronized StubServer start() {
        if (running == null) {
            StubServer s = new StubServer();
            s.loadEndpoints();
            try {
                s.server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
                s.server.createContext("/", s::serve);
                s.server.setExecutor(java.util.concurrent.Executors.newFixedThreadPool(4, r -> {
                    Thread t = new Thread(r, "stand-in backend");
                    t.setDaemon(true);
                    return t;
                }));
                s.server.start();
            } catch (IOException e) {
                throw new IllegalStateException("stand-in backend did not start", e);
            }
            running = s;
        }
        return running;
    }

    public static synchronized StubServer get() {
        return running;
    }

    /** Base URL, ending in "/". */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Registers a handler for a path tail (without leading "/"), for any method. */
    public void handle(String pathTail, Handler handler) {
        handlers.put(trimSlash(pathTail), handler);
    }

    /** The handler a request on this path reaches, or null. */
    public Handler handler(String path) {
        return find(path);
    }

    private StubServer() {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            rsa = generator.generateKeyPair();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The public key (Base64 X.509), as the app's setting RSA_PUBLIC_KEY takes it. */
    public String rsaPublicKey() {
        return Base64.getEncoder().encodeToString(rsa.getPublic().getEncoded());
    }

    /** A value the app encrypted with that key (RSA/ECB/PKCS1Padding, Base64), in plain; null if it does not decrypt. */
    public String rsaDecrypt(String value) {
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, rsa.getPrivate());
            return new String(cipher.doFinal(Base64.getDecoder().decode(value)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    private MockResponse dispatch(Req req) {
        Handler h = find(req.path);
        if (h == null) {
            return new MockResponse().setResponseCode(404).setBody("接口不存在：" + req.path);
        }
        // a session its user's later sign-in ended: "signed in on another device", on any service
        if (sessions.replaced(req.header("X-HRX-SESSION"))) return fail("20008", "您的账号已在其他设备登录，请重新登录");
        try {
            return h.handle(req);
        } catch (Exception e) {
            return new MockResponse().setResponseCode(500).setBody(String.valueOf(e));
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (InputStream in = ex.getRequestBody()) {
                byte[] b = new byte[8192];
                for (int n; (n = in.read(b)) > 0; ) bytes.write(b, 0, n);
            }
            Headers.Builder hb = new Headers.Builder();
            for (Map.Entry<String, List<String>> e : ex.getRequestHeaders().entrySet()) {
                for (String v : e.getValue()) hb.add(e.getKey(), v);
            }
            String uri = ex.getRequestURI().toString();
            Req req = new Req(ex.getRequestMethod(), uri, hb.build(), bytes.toByteArray());
            MockResponse answer = dispatch(req);
            String[] status = answer.getStatus().split(" ", 3);
            int code = Integer.parseInt(status[1]);
            Headers headers = answer.getHeaders();
            for (int i = 0; i < headers.size(); i++) {
                if (!"Content-Length".equalsIgnoreCase(headers.name(i))) {
                    ex.getResponseHeaders().add(headers.name(i), headers.value(i));
                }
            }
            Buffer body = answer.getBody();
            byte[] out = body == null ? new byte[0] : body.readByteArray();
            // one request per connection: the server drops idle connections, and the app's clients do not retry
            ex.getResponseHeaders().set("Connection", "close");
            ex.sendResponseHeaders(code, out.length == 0 ? -1 : out.length);
            if (out.length > 0) {
                try (OutputStream os = ex.getResponseBody()) {
                    os.write(out);
                }
            }
        } finally {
            ex.close();
        }
    }

    private Handler find(String path) {
        String p = trimSlash(path);
        String best = null;
        for (String tail : handlers.keySet()) {
            if ((p.equals(tail) || p.endsWith("/" + tail)) && (best == null || tail.length() > best.length())) {
                best = tail;
            }
        }
        return best == null ? null : handlers.get(best);
    }

    private static String trimSlash(String s) {
        while (s.startsWith("/")) s = s.substring(1);
        return s;
    }

    /** Finds the *Endpoints classes of this package on the class path and registers them. */
    private void loadEndpoints() {
        String pkg = StubServer.class.getPackage().getName();
        String path = pkg.replace('.', '/');
        TreeSet<String> names = new TreeSet<>();
        try {
            Enumeration<URL> roots = StubServer.class.getClassLoader().getResources(path);
            while (roots.hasMoreElements()) {
                URL url = roots.nextElement();
                if ("file".equals(url.getProtocol())) {
                    File[] files = new File(url.toURI()).listFiles();
                    if (files == null) continue;
                    for (File f : files) names.add(f.getName());
                } else if ("jar".equals(url.getProtocol())) {
                    try (JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile()) {
                        for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements(); ) {
                            String n = e.nextElement().getName();
                            if (n.startsWith(path + "/") && n.indexOf('/', path.length() + 1) < 0) {
                                names.add(n.substring(path.length() + 1));
                            }
                        }
                    }
                }
            }
            for (String n : names) {
                if (n.endsWith("Endpoints.class") && !n.contains("$")) {
                    Class<?> c = Class.forName(pkg + "." + n.substring(0, n.length() - 6));
                    if (Endpoints.class.isAssignableFrom(c) && !c.isInterface()) {
                        ((Endpoints) c.getDeclaredConstructor().newInstance()).register(this);
                    }
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("stand-in backend: endpoints did not load", e);
        }
    }

    // ---- answers, in the app's envelope (ResponseBaseBean: responseCode/code, responseMsg, data)

    public static MockResponse ok(Object data) {
        return envelope("0", "成功", data);
    }

    public static MockResponse fail(String code, String message) {
        return envelope(code, message, null);
    }

    public static MockResponse envelope(String code, String message, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("responseCode", code);
        o.addProperty("code", code);
        o.addProperty("responseMsg", message);
        o.addProperty("message", message);
        if (data != null) o.add("data", GSON.toJsonTree(data));
        return json(o);
    }

    public static MockResponse json(Object body) {
        String text = body instanceof String ? (String) body : GSON.toJson(body);
        return new MockResponse().setHeader("Content-Type", "application/json;charset=utf-8").setBody(text);
    }

    /** One request, with its fields from the query, a form body or a JSON body. */
    public static final class Req {
        public final String method;
        public final String path;
        public final String body;
        /** The body's bytes as received (a file in a multipart body keeps them). */
        public final byte[] bytes;
        private final Headers headers;
        private final Map<String, String> fields = new LinkedHashMap<>();
        private JsonElement json;

        Req(String method, String uri, Headers headers, byte[] bytes) {
            this.method = method;
            this.headers = headers;
            this.bytes = bytes;
            this.body = new String(bytes, StandardCharsets.UTF_8);
            int q = uri.indexOf('?');
            path = q < 0 ? uri : uri.substring(0, q);
            HttpUrl url = HttpUrl.parse("http://127.0.0.1" + (uri.startsWith("/") ? uri : "/" + uri));
            if (url != null) {
                for (String n : url.queryParameterNames()) fields.put(n, url.queryParameter(n));
            }
            String type = headers.get("Content-Type");
            String t = body.trim();
            if (t.startsWith("{") || t.startsWith("[")) {
                try {
                    json = JsonParser.parseString(t);
                } catch (RuntimeException ignored) {
                    json = null;
                }
                if (json != null && json.isJsonObject()) {
                    for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) {
                        JsonElement v = e.getValue();
                        if (v != null && v.isJsonPrimitive()) fields.put(e.getKey(), v.getAsString());
                    }
                }
            } else if (type != null && type.contains("form") || t.contains("=")) {
                for (String pair : t.split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq <= 0) continue;
                    try {
                        fields.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                    } catch (Exception ignored) {
                        // not a form body
                    }
                }
            }
        }

        /** A field from the query, the form body or the top level of a JSON body; null if absent. */
        public String param(String name) {
            return fields.get(name);
        }

        /** The first of these fields that is present and not empty. */
        public String param(String... names) {
            for (String n : names) {
                String v = fields.get(n);
                if (v != null && !v.isEmpty()) return v;
            }
            return null;
        }

        public JsonObject json() {
            return json != null && json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
        }

        public String header(String name) {
            return headers.get(name);
        }

        public List<String> fieldNames() {
            return new ArrayList<>(fields.keySet());
        }
    }
}
