/*
 * Stand-in backend, H5 offline modules (part of the stand-in for the app's servers, see
 * StubServer): the modules the server publishes, each version a zip built in memory with its md5.
 *
 *   app/config/getConfig.do                                    every module's latest version (allH5Version),
 *                                                              the upgrade answer for the app's nativeVersion
 *                                                              (nativeVersionInfo), the search keyboard's
 *                                                              assistant entry (sysConfig)
 *   app/clientapi/moduleVersion/getModuleUpgradeVersion.do     body {"moduleVersion":{name:localVersion}};
 *                                                              a module whose published version is newer
 *                                                              gets a full package: outerUrl, innerVersion, md5
 *   h5/module/download.do?name=<name>&version=<version>        the package itself
 *   app/clientapi/moduleVersion/sendModUpgradeVerResult.do     records the client's report of an upgrade
 *
 * Published at start: hrx-app, selfEntry and candidate, version 1, each with an index.html, and the
 * learning app's web pages, training, with na/index.html (the learning app opens its mine and exam
 * pages there, /html/training/na/index.html#/...).
 * publish() adds a version.
 */
package com.pingan.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;

public class H5Endpoints implements StubServer.Endpoints {

    /** One published version of a module. */
    public static final class Module {
        public final String name;
        public final int version;
        public final byte[] zip;
        public final String md5;
        public final String nativeBridgeVersion;

        Module(String name, int version, byte[] zip, String nativeBridgeVersion) {
            this.name = name;
            this.version = version;
            this.zip = zip;
            this.md5 = md5(zip);
            this.nativeBridgeVersion = nativeBridgeVersion;
        }
    }

    private static final Map<String, Module> latest = Collections.synchronizedMap(new LinkedHashMap<String, Module>());
    private static final Map<String, Module> all = Collections.synchronizedMap(new LinkedHashMap<String, Module>());
    /** The upgrade results clients reported, as sent. */
    public static final List<JsonObject> reports = Collections.synchronizedList(new ArrayList<JsonObject>());

    static {
        for (String name : new String[]{"hrx-app", "selfEntry", "candidate", "training"}) {
            Map<String, String> files = new LinkedHashMap<>();
            files.put("training".equals(name) ? "na/index.html" : "index.html", "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + name
                    + "</title></head><body><h1>" + name + "</h1></body></html>");
            publish(name, 1, files, "2.0");
        }
    }

    /** Publishes a version of a module made of these files (path in the zip → text). */
    public static Module publish(String name, int version, Map<String, String> files, String nativeBridgeVersion) {
        Module m = new Module(name, version, zip(files), nativeBridgeVersion);
        all.put(name + "/" + version, m);
        Module old = latest.get(name);
        if (old == null || old.version < version) {
            latest.put(name, m);
        }
        return m;
    }

    public static Module latest(String name) {
        return latest.get(name);
    }

    @Override
    public void register(final StubServer s) {
        s.handle("app/config/getConfig.do", req -> {
            Map<String, Object> versions = new LinkedHashMap<>();
            synchronized (latest) {
                for (Module m : latest.values()) {
                    Map<String, Object> v = new LinkedHashMap<>();
                    v.put("moduleName", m.name);
                    v.put("innerVersion", m.version);
                    v.put("md5", m.md5);
                    v.put("nativeBridgeVersion", m.nativeBridgeVersion);
                    versions.put(m.name, v);
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("allH5Version", versions);
            data.put("appDownloadUrl", s.url() + "app/download/hrx.apk");
            data.put("jsAuthMap", new LinkedHashMap<String, String>());
            String installed = req.param("nativeVersion");
            if (installed != null) {
                data.put("nativeVersionInfo", CommonsEndpoints.registered.upgradeInfo(installed));
            }
            // the search keyboard's assistant entry: its logo (an app asset) and the customer-service link it opens
            Map<String, Object> sysConfig = new LinkedHashMap<>();
            sysConfig.put("keyboardStatus", 1);
            sysConfig.put("keyboardImgUrl", "hrximg://local/scs_logo.png");
            sysConfig.put("keyboardForwardUrl", "/native/yd/page/AAT");
            data.put("sysConfig", sysConfig);
            return StubServer.ok(data);
        });
        s.handle("app/clientapi/moduleVersion/getModuleUpgradeVersion.do", req -> {
            JsonElement asked = req.json().get("moduleVersion");
            if (asked == null || !asked.isJsonObject()) {
                return StubServer.fail("1", "缺少moduleVersion");
            }
            Map<String, Object> full = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> e : asked.getAsJsonObject().entrySet()) {
                Module m = latest.get(e.getKey());
                if (m == null || m.version <= e.getValue().getAsInt()) {
                    continue;
                }
                Map<String, Object> info = new LinkedHashMap<>();
                info.put("outerUrl", s.url() + "h5/module/download.do?name=" + m.name + "&version=" + m.version);
                info.put("innerVersion", m.version);
                info.put("md5", m.md5);
                full.put(m.name, Collections.singletonMap("versionInfo", info));
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("fullUpgradeInfo", full);
            data.put("increaseUpgradeInfo", new LinkedHashMap<String, Object>());
            return StubServer.ok(data);
        });
        s.handle("h5/module/download.do", req -> {
            Module m = all.get(req.param("name") + "/" + req.param("version"));
            if (m == null) {
                return new MockResponse().setResponseCode(404).setBody("离线包不存在：" + req.param("name"));
            }
            return new MockResponse().setHeader("Content-Type", "application/zip").setBody(new Buffer().write(m.zip));
        });
        s.handle("app/clientapi/moduleVersion/sendModUpgradeVerResult.do", req -> {
            reports.add(req.json());
            return StubServer.ok(null);
        });
    }

    private static byte[] zip(Map<String, String> files) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            for (Map.Entry<String, String> f : files.entrySet()) {
                zip.putNextEntry(new ZipEntry(f.getKey()));
                zip.write(f.getValue().getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }

    static String md5(byte[] data) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(data)) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
