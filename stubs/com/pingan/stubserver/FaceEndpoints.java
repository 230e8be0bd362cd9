/*
 * Stand-in for the app's servers: the learning app's face registration (".../uploadFaceImg.do",
 * part of the stand-in backend). The signed-in user's face picture (Base64) is kept when the
 * phone is the user's own and the digest is the MD5 of the Base64 text, as the face SDK makes it;
 * the answer's data is then true, else false with the reason. Not signed in: "20002".
 */
package com.pingan.stubserver;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class FaceEndpoints implements StubServer.Endpoints {
    /** umid -> the face picture (Base64) kept for it. */
    public final Map<String, String> faces = new ConcurrentHashMap<>();

    @Override
    public void register(StubServer s) {
        s.handle("uploadFaceImg.do", req -> {
            BackendAccounts.Account a = s.accounts.find(s.sessions.umidOf(req));
            if (a == null) return StubServer.fail("20002", "not logged in");
            String image = req.param("imageBase64");
            if (!String.valueOf(a.mobile).equals(req.param("mobilePhone"))) {
                return StubServer.envelope("0", "not the user's phone", false);
            }
            if (image == null || image.isEmpty() || !md5(image).equalsIgnoreCase(String.valueOf(req.param("imageDigest")))) {
                return StubServer.envelope("0", "picture and digest do not match", false);
            }
            faces.put(a.umid, image);
            return StubServer.envelope("0", "success", true);
        });
    }

    private static String md5(String text) throws Exception {
        byte[] d = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
        return String.format("%032x", new BigInteger(1, d));
    }
}
