/*
 * Stand-in for the voiceprint server used by com.pingan.paai.recorder.network.VoiceRegistrationClient,
 * part of the stand-in backend. Requests are form posts signed with
 * md5(secret + appId + scene + timestamp + "portal"); a wrong signature is refused (code "401").
 * register_DMZ keeps the user's PCM voice (Base64) for the scene and answers "300" (accepted);
 * registerResultQuery then answers "0" once a voice is kept, else "602" (not ready).
 * verify_DMZ compares the voice with the kept one (normalised correlation of the 16-bit samples,
 * pass at 0.8 or more) and answers "500"; verifyResultQuery gives "0" (pass) or "1" (fail) with
 * the score, or "602" when no verification is pending. isRegister gives "1" or "0".
 */
package com.pingan.stubserver;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.mockwebserver.MockResponse;

public class VoiceprintEndpoints implements StubServer.Endpoints {
    /** The signing secret the client is built with. */
    static final String SECRET = "YOUR_TOKEN_SECRET";
    private final Map<String, byte[]> voices = new ConcurrentHashMap<>();
    private final Map<String, Double> verifyScores = new ConcurrentHashMap<>();

    @Override
    public void register(StubServer s) {
        s.handle("voiceprint/isRegister", req -> {
            if (!signed(req)) return answer("401", "token无效", null);
            return voices.containsKey(key(req)) ? answer("1", "已注册", null) : answer("0", "未注册", null);
        });
        s.handle("voiceprint/register_DMZ", req -> {
            if (!signed(req)) return answer("401", "token无效", null);
            byte[] pcm = decode(req.param("voice"));
            if (pcm == null || pcm.length < 2) return answer("400", "语音为空", null);
            voices.put(key(req), pcm);
            return answer("300", "已受理", null);
        });
        s.handle("voiceprint/registerResultQuery", req -> {
            if (!signed(req)) return answer("401", "token无效", null);
            return voices.containsKey(key(req)) ? answer("0", "注册成功", null) : answer("602", "处理中", null);
        });
        s.handle("voiceprint/verify_DMZ", req -> {
            if (!signed(req)) return answer("401", "token无效", null);
            byte[] kept = voices.get(key(req));
            if (kept == null) return answer("404", "未注册", null);
            byte[] pcm = decode(req.param("voice"));
            if (pcm == null || pcm.length < 2) return answer("400", "语音为空", null);
            verifyScores.put(key(req), similarity(kept, pcm));
            return answer("500", "已受理", null);
        });
        s.handle("voiceprint/verifyResultQuery", req -> {
            if (!signed(req)) return answer("401", "token无效", null);
            Double score = verifyScores.remove(key(req));
            if (score == null) return answer("602", "处理中", null);
            return score >= 0.8 ? answer("0", "验证通过", score) : answer("1", "验证未通过", score);
        });
    }

    private static String key(StubServer.Req req) {
        return req.param("appId") + "|" + req.param("scene") + "|" + req.param("userId");
    }

    static boolean signed(StubServer.Req req) throws Exception {
        String token = req.param("token");
        String expected = md5(SECRET + req.param("appId") + req.param("scene") + req.param("timestamp") + "portal");
        return token != null && token.equals(expected);
    }

    static String md5(String s) throws Exception {
        byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
        return String.format("%032x", new BigInteger(1, d));
    }

    private static byte[] decode(String b64) {
        try {
            return b64 == null ? null : Base64.getMimeDecoder().decode(b64);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /** Normalised correlation of two 16-bit little-endian PCM signals over their common length. */
    static double similarity(byte[] a, byte[] b) {
        int n = Math.min(a.length, b.length) / 2;
        double ab = 0, aa = 0, bb = 0;
        for (int i = 0; i < n; i++) {
            int x = (short) ((a[2 * i] & 0xff) | (a[2 * i + 1] << 8));
            int y = (short) ((b[2 * i] & 0xff) | (b[2 * i + 1] << 8));
            ab += (double) x * y;
            aa += (double) x * x;
            bb += (double) y * y;
        }
        if (aa == 0 || bb == 0) return 0;
        return ab / Math.sqrt(aa * bb);
    }

    private static MockResponse answer(String code, String msg, Double score) {
        Map<String, Object> returnData = new HashMap<>();
        returnData.put("code", code);
        returnData.put("msg", msg);
        if (score != null) returnData.put("score", score);
        Map<String, Object> data = new HashMap<>();
        data.put("returnData", returnData);
        return StubServer.ok(data);
    }
}
