/*
 * Stand-in for the speech servers the garnonia speech library talks to (token server and the
 * voice gateway), part of the stand-in backend. Apps are registered with registerApp(key, secret);
 * the app's own (its manifest's com.crm.paic.voice.sdk meta-data) is registered from the start.
 * "auth/token/apply" gives a token for a registered app's key and secret and refuses any other.
 * The gateway ("gateway/voice", and the recognition and streaming synthesis addresses the
 * library names, ".../voice/v1/asr" and ".../voice/v1/stream/tts") needs a valid token: a body with "ttsParam" gets a 16 kHz 16-bit
 * mono WAV in which each UTF-8 byte of the text is one 10 ms block of samples of value
 * (byte + 1) * 100; a body with "asrParam" has its Base64 PCM read back the same way, so silence
 * gives empty text and the synthesised audio of a text gives that text.
 */
package com.pingan.stubserver;

import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;

public class SpeechEndpoints implements StubServer.Endpoints {
    static final int BLOCK = 160;
    private static final Map<String, String> APPS = new ConcurrentHashMap<>();
    /** token -> expiry in epoch seconds */
    private static final Map<String, Long> TOKENS = new ConcurrentHashMap<>();

    static {
        APPS.put("hrx-speech-app", "hrx-speech-secret");
    }

    public static void registerApp(String key, String secret) {
        APPS.put(key, secret);
    }

    @Override
    public void register(StubServer s) {
        s.handle("auth/token/apply", req -> {
            String key = req.param("username");
            String secret = req.param("password");
            if (key == null || secret == null || !secret.equals(APPS.get(key))) {
                return new MockResponse().setResponseCode(401)
                        .setHeader("Content-Type", "application/json").setBody("{\"code\":\"401\",\"message\":\"app key或secret无效\"}");
            }
            String token = UUID.randomUUID().toString();
            long exp = System.currentTimeMillis() / 1000 + 7200;
            TOKENS.put(token, exp);
            Map<String, Object> claims = new HashMap<>();
            claims.put("exp", exp);
            Map<String, Object> data = new HashMap<>();
            data.put("token", token);
            data.put("claims", claims);
            return StubServer.ok(data);
        });
        StubServer.Handler gateway = req -> {
            Long exp = TOKENS.get(String.valueOf(req.header("X-Authorization")));
            if (exp == null || exp < System.currentTimeMillis() / 1000) {
                return new MockResponse().setResponseCode(401)
                        .setHeader("Content-Type", "application/json").setBody("{\"code\":\"401\",\"message\":\"token无效\"}");
            }
            JsonObject body = req.json();
            if (body.has("ttsParam")) {
                String text = body.getAsJsonObject("ttsParam").get("text").getAsString();
                return new MockResponse().setHeader("Content-Type", "audio/wav")
                        .setBody(new Buffer().write(synthesize(text)));
            }
            if (body.has("asrParam")) {
                byte[] pcm = Base64.getDecoder().decode(body.getAsJsonObject("asrParam").get("audio").getAsString());
                Map<String, Object> item = new HashMap<>();
                item.put("text", recognize(pcm));
                item.put("finalFlag", true);
                item.put("sessionId", req.param("sessionId"));
                List<Object> results = new ArrayList<>();
                results.add(item);
                Map<String, Object> data = new HashMap<>();
                data.put("asrResult", results);
                Map<String, Object> answer = new HashMap<>();
                answer.put("resultCode", "0");
                answer.put("resultMsg", "success");
                answer.put("data", data);
                return StubServer.json(answer);
            }
            return new MockResponse().setResponseCode(400).setBody("缺少ttsParam或asrParam");
        };
        s.handle("gateway/voice", gateway);
        s.handle("voice/v1/asr", gateway);
        s.handle("voice/v1/stream/tts", gateway);
    }

    public static byte[] synthesize(String text) {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        ByteArrayOutputStream pcm = new ByteArrayOutputStream();
        for (byte b : bytes) {
            int v = ((b & 0xff) + 1) * 100;
            for (int i = 0; i < BLOCK; i++) {
                pcm.write(v & 0xff);
                pcm.write((v >> 8) & 0xff);
            }
        }
        byte[] data = pcm.toByteArray();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write('R'); out.write('I'); out.write('F'); out.write('F');
        le(out, 36 + data.length, 4);
        for (char c : "WAVEfmt ".toCharArray()) out.write(c);
        le(out, 16, 4); le(out, 1, 2); le(out, 1, 2); le(out, 16000, 4); le(out, 32000, 4); le(out, 2, 2); le(out, 16, 2);
        for (char c : "data".toCharArray()) out.write(c);
        le(out, data.length, 4);
        out.write(data, 0, data.length);
        return out.toByteArray();
    }

    static String recognize(byte[] pcm) {
        ByteArrayOutputStream text = new ByteArrayOutputStream();
        for (int off = 0; off + BLOCK * 2 <= pcm.length; off += BLOCK * 2) {
            int mid = off + BLOCK;
            int v = (short) ((pcm[mid] & 0xff) | (pcm[mid + 1] << 8));
            if (v >= 100 && v % 100 == 0 && v <= 25600) {
                text.write(v / 100 - 1);
            }
        }
        return new String(text.toByteArray(), StandardCharsets.UTF_8);
    }

    private static void le(ByteArrayOutputStream out, int v, int n) {
        for (int i = 0; i < n; i++) out.write((v >> (8 * i)) & 0xff);
    }
}
