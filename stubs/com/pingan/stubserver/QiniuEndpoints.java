/*
 * Stand-in for Qiniu's storage (its servers can't be had here) and the learning app's endpoint
 * that hands out its upload tokens:
 * - microshare/app/common/token: an upload token for the signed-in user, in Qiniu's form
 *   (access key, HMAC-SHA1 signature, URL-safe Base64 policy with scope and deadline), its lifetime
 *   and the domain the stored files are served from;
 * - Qiniu's form upload (a multipart POST to the upload host's root: token, key, file, crc32), as
 *   Qiniu's Android SDK sends it: the token must be one this backend signed and not past its
 *   deadline, the file's CRC32 must match; the file is kept under its key (its hash when none is
 *   given) and the answer carries the key and the file's Qiniu hash (etag);
 * - qiniu/file?key=...: a stored file.
 * The app gives the SDK the upload host through its environment (ConfigManager.getHost), so the
 * upload reaches this backend.
 */
package com.pingan.stubserver;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.zip.CRC32;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;

public class QiniuEndpoints implements StubServer.Endpoints {

    private static final String ACCESS_KEY = "hrx-qiniu-ak";
    private static final byte[] SECRET_KEY = "hrx-qiniu-sk".getBytes(StandardCharsets.UTF_8);
    private static final String BUCKET = "microshare";
    private static final int LIFETIME_SECONDS = 3600;
    private static final int BLOCK = 4 * 1024 * 1024;

    private final Map<String, byte[]> files = new LinkedHashMap<>();

    private static String b64(byte[] b) {
        return Base64.getUrlEncoder().encodeToString(b);
    }

    private static byte[] sign(String data) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec(SECRET_KEY, "HmacSHA1"));
        return mac.doFinal(data.getBytes(StandardCharsets.UTF_8));
    }

    /** Qiniu's hash of a file: SHA-1 of it (of its 4 MB blocks' SHA-1s when larger), prefixed, URL-safe Base64. */
    static String etag(byte[] data) throws Exception {
        byte[] digest;
        byte prefix = 0x16;
        if (data.length <= BLOCK) {
            digest = MessageDigest.getInstance("SHA-1").digest(data);
        } else {
            MessageDigest all = MessageDigest.getInstance("SHA-1");
            for (int off = 0; off < data.length; off += BLOCK) {
                MessageDigest block = MessageDigest.getInstance("SHA-1");
                block.update(data, off, Math.min(BLOCK, data.length - off));
                all.update(block.digest());
            }
            digest = all.digest();
            prefix = (byte) 0x96;
        }
        byte[] out = new byte[digest.length + 1];
        out[0] = prefix;
        System.arraycopy(digest, 0, out, 1, digest.length);
        return b64(out);
    }

    /** Whether this backend signed the token and its deadline has not passed. */
    private static boolean valid(String token) throws Exception {
        String[] parts = token == null ? new String[0] : token.split(":");
        if (parts.length != 3 || !ACCESS_KEY.equals(parts[0]) || !b64(sign(parts[2])).equals(parts[1])) return false;
        String policy = new String(Base64.getUrlDecoder().decode(parts[2]), StandardCharsets.UTF_8);
        long deadline = StubServer.GSON.fromJson(policy, com.google.gson.JsonObject.class).get("deadline").getAsLong();
        return deadline >= System.currentTimeMillis() / 1000;
    }

    /** The parts of a multipart body by name, each as the bytes received. */
    private static Map<String, byte[]> parts(StubServer.Req req) {
        Map<String, byte[]> out = new LinkedHashMap<>();
        String type = req.header("Content-Type");
        int at = type == null ? -1 : type.indexOf("boundary=");
        if (at < 0) return out;
        String body = new String(req.bytes, StandardCharsets.ISO_8859_1);
        for (String part : body.split(java.util.regex.Pattern.quote("--" + type.substring(at + 9)))) {
            int head = part.indexOf("\r\n\r\n");
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head < 0 ? "" : part.substring(0, head));
            if (!m.find() || !part.endsWith("\r\n")) continue;
            out.put(m.group(1), part.substring(head + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1));
        }
        return out;
    }

    private static MockResponse qiniuError(int code, String error) {
        return new MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json")
                .setBody("{\"error\":\"" + error + "\"}");
    }

    @Override
    public void register(StubServer s) {
        s.handle("microshare/app/common/token", req -> {
            if (s.sessions.umidOf(req) == null) return XjlCoreEndpoints.xjlFail(StubServer.CODE_NOT_LOGGED_IN, "未登录");
            String policy = b64(("{\"scope\":\"" + BUCKET + "\",\"deadline\":" + (System.currentTimeMillis() / 1000 + LIFETIME_SECONDS) + "}")
                    .getBytes(StandardCharsets.UTF_8));
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("token", ACCESS_KEY + ":" + b64(sign(policy)) + ":" + policy);
            body.put("exipreSeconds", LIFETIME_SECONDS);
            body.put("domainAddress", s.url() + "qiniu/file?key=");
            return XjlCoreEndpoints.xjlOk(body);
        });
        // Qiniu's form upload goes to the upload host's root
        s.handle("", req -> {
            if (!"/".equals(req.path) || !"POST".equals(req.method)) return new MockResponse().setResponseCode(404).setBody("接口不存在：" + req.path);
            Map<String, byte[]> parts = parts(req);
            byte[] file = parts.get("file");
            if (!parts.containsKey("token") || !valid(new String(parts.get("token"), StandardCharsets.UTF_8))) return qiniuError(401, "token无效");
            if (file == null) return qiniuError(400, "文件为空");
            CRC32 crc = new CRC32();
            crc.update(file);
            if (parts.containsKey("crc32") && !String.valueOf(crc.getValue()).equals(new String(parts.get("crc32"), StandardCharsets.UTF_8))) {
                return qiniuError(406, "crc32不匹配");
            }
            String hash = etag(file);
            String key = parts.containsKey("key") ? new String(parts.get("key"), StandardCharsets.UTF_8) : hash;
            synchronized (files) {
                files.put(key, file);
            }
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("key", key);
            answer.put("hash", hash);
            return StubServer.json(answer).setHeader("X-Reqid", "hrx" + System.nanoTime());
        });
        s.handle("qiniu/file", req -> {
            byte[] file;
            synchronized (files) {
                file = files.get(req.param("key"));
            }
            if (file == null) return qiniuError(404, "文件不存在");
            return new MockResponse().setHeader("Content-Type", "application/octet-stream").setBody(new Buffer().write(file));
        });
    }
}
