/*
 * Stand-in for the app's servers: the learning app's event collector
 * (".../collector/x-train/college/collector", part of the stand-in backend). A batch is a form
 * post of token, timestamp and data (a JSON array of events); the token must be
 * md5(app id + timestamp) with the app id the client is built with, else the batch is refused
 * (HTTP 401). Accepted events are kept, in the order they came (received). Also the learning
 * app's activity reports (".../report/app/kafka/active/report.do": the app coming to the front, the
 * SDK's pages opened), kept per signed-in user (activeReports).
 */
package com.pingan.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;

public class TrackEndpoints implements StubServer.Endpoints {
    /** The app id the client signs its batches with. */
    static final String APP_ID = "YOUR_TOKEN_APPID";
    private static final List<JsonObject> EVENTS = new ArrayList<>();
    private static final Map<String, List<JsonObject>> ACTIVE = new HashMap<>();

    /** The events accepted so far. */
    public static synchronized List<JsonObject> received() {
        return new ArrayList<>(EVENTS);
    }

    /** The activity reports the signed-in user sent so far. */
    public static synchronized List<JsonObject> activeReports(String umid) {
        return new ArrayList<>(ACTIVE.getOrDefault(umid, new ArrayList<JsonObject>()));
    }

    @Override
    public void register(StubServer s) {
        s.handle("report/app/kafka/active/report.do", req -> {
            String umid = s.sessions.umidOf(req);
            if (umid == null) return StubServer.fail("20002", "未登录");
            synchronized (TrackEndpoints.class) {
                ACTIVE.computeIfAbsent(umid, k -> new ArrayList<>()).add(req.json());
            }
            return XjlCoreEndpoints.xjlOk(null);
        });
        s.handle("x-train/college/collector", req -> {
            String timestamp = req.param("timestamp");
            if (timestamp == null || !md5(APP_ID + timestamp).equalsIgnoreCase(String.valueOf(req.param("token")))) {
                return new MockResponse().setResponseCode(401).setBody("token无效");
            }
            JsonElement data = JsonParser.parseString(String.valueOf(req.param("data")));
            if (!data.isJsonArray()) return StubServer.fail("400", "data不是列表");
            synchronized (TrackEndpoints.class) {
                for (JsonElement e : data.getAsJsonArray()) {
                    if (e.isJsonObject()) EVENTS.add(e.getAsJsonObject());
                }
            }
            return StubServer.ok(null);
        });
    }

    private static String md5(String text) throws Exception {
        byte[] d = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
        return String.format("%032x", new BigInteger(1, d));
    }
}
