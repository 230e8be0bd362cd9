/*
 * Stand-in for the app's servers: the learning app's face registration (".../uploadFaceImg.do",
 * part of the stand-in backend). The signed-in user's face picture (Base64) is kept when the
 * phone is the user's own and the digest is the MD5 of the Base64 text, as the face SDK makes it;
 * the answer's data is then true, else false with the reason. Not signed in: "20002".
 * The face checks against that picture (learning app envelope, body {"isPass": 1 or 0}): the
 * supervision picture taken while a course plays (".../course/addCourseSupervise.do", form:
 * courseId, courseWareId, faceImgBase64, imageDigest) and an exam's invigilation picture
 * (".../exam/faceRecognition.do" or ".../exam2/app/addInvigilateRecord.do", JSON: exceptionType,
 * examRoundId, examAttemptId, image, imageDigest). Each check is kept (records). A picture passes
 * when its digest is its MD5 and it looks like the kept one (both shrunk to 256 grey levels, mean
 * difference at most MAX_DIFF of 255); no kept picture, a picture that can't be read or another
 * face: isPass 0. No ids: 40000. Not signed in: 20002.
 */
package com.pingan.stubserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pingan.common.core.http.util.SrcbEncryptKit;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.imageio.ImageIO;

import okhttp3.mockwebserver.MockResponse;

public class FaceEndpoints implements StubServer.Endpoints {
    /** umid -> the face picture (Base64) kept for it. */
    public static final Map<String, String> faces = new ConcurrentHashMap<>();
    /** The face checks made, in order: umid, what was checked (course/courseware or exam round/attempt), isPass. */
    public static final List<Map<String, Object>> records = new CopyOnWriteArrayList<>();
    static final int MAX_DIFF = 24;

    @Override
    public void register(StubServer s) {
        s.handle("uploadFaceImg.do", req -> {
            BackendAccounts.Account a = s.accounts.find(s.sessions.umidOf(req));
            if (a == null) return StubServer.fail("20002", "未登录");
            String image = req.param("imageBase64");
            if (!String.valueOf(a.mobile).equals(req.param("mobilePhone"))) {
                return StubServer.envelope("0", "不是该用户的手机号", false);
            }
            if (image == null || image.isEmpty() || !md5(image).equalsIgnoreCase(String.valueOf(req.param("imageDigest")))) {
                return StubServer.envelope("0", "图片与摘要不一致", false);
            }
            faces.put(a.umid, image);
            return StubServer.envelope("0", "成功", true);
        });
        s.handle("clientapi/course/addCourseSupervise.do", req -> check(s, req, "course", req.param("courseId"),
                req.param("courseWareId"), req.param("faceImgBase64"), req.param("imageDigest"), null));
        StubServer.Handler exam = req -> {
            // the app's RequestEncryptInterceptor sends JSON bodies wrapped as {"secJson": ...}
            JsonObject in = req.param("secJson") == null ? req.json()
                    : JsonParser.parseString(SrcbEncryptKit.decrypt(req.param("secJson"))).getAsJsonObject();
            // a Base64 "+" of the picture is taken back from " " too, as a URL-decoded body gave it
            String image = text(in, "image");
            return check(s, req, "exam", text(in, "examRoundId"), text(in, "examAttemptId"),
                    image == null ? null : image.replace(' ', '+'), text(in, "imageDigest"), text(in, "exceptionType"));
        };
        s.handle("clientapi/exam/faceRecognition.do", exam);
        s.handle("clientapi/exam2/app/addInvigilateRecord.do", exam);
    }

    private static String text(JsonObject in, String name) {
        return in.has(name) && !in.get(name).isJsonNull() ? in.get(name).getAsString() : null;
    }

    private static MockResponse check(StubServer s, StubServer.Req req, String kind, String id, String subId,
                                      String image, String digest, String exceptionType) throws Exception {
        String umid = s.sessions.umidOf(req);
        if (umid == null) return XjlCoreEndpoints.xjlFail(StubServer.CODE_NOT_LOGGED_IN, "未登录");
        if (id == null || id.isEmpty() || subId == null || subId.isEmpty()) {
            return XjlCoreEndpoints.xjlFail(StubServer.CODE_BAD_REQUEST, "缺少" + kind + "的id");
        }
        boolean pass = image != null && !image.isEmpty()
                && md5(image).equalsIgnoreCase(String.valueOf(digest))
                && sameFace(faces.get(umid), image);
        Map<String, Object> record = new LinkedHashMap<>();
        record.put("umid", umid);
        record.put(kind, id + "/" + subId);
        record.put("exceptionType", exceptionType);
        record.put("isPass", pass ? 1 : 0);
        records.add(record);
        return XjlCoreEndpoints.xjlOk(Collections.singletonMap("isPass", pass ? 1 : 0));
    }

    private static boolean sameFace(String kept, String image) {
        int[] a = thumb(kept);
        int[] b = thumb(image);
        if (a == null || b == null) return false;
        long diff = 0;
        for (int i = 0; i < a.length; i++) diff += Math.abs(a[i] - b[i]);
        return diff / a.length <= MAX_DIFF;
    }

    /**
     * The picture shrunk to 16x16 grey levels; a camera frame (NV21, what the face SDK hands back
     * when it makes no JPEG) gives 256 grey levels spread over its luma; null when it is neither.
     */
    private static int[] thumb(String base64) {
        try {
            byte[] bytes = base64 == null ? new byte[0] : Base64.getMimeDecoder().decode(base64);
            BufferedImage img = ImageIO.read(new ByteArrayInputStream(bytes));
            int[] t = new int[256];
            if (img == null) {
                int luma = bytes.length * 2 / 3;
                if (luma < t.length || bytes.length % 3 != 0) return null;
                for (int i = 0; i < t.length; i++) t[i] = bytes[(int) ((long) i * luma / t.length)] & 0xff;
                return t;
            }
            for (int i = 0; i < 256; i++) {
                int rgb = img.getRGB((i % 16) * img.getWidth() / 16, (i / 16) * img.getHeight() / 16);
                t[i] = (((rgb >> 16) & 0xff) * 30 + ((rgb >> 8) & 0xff) * 59 + (rgb & 0xff) * 11) / 100;
            }
            return t;
        } catch (Exception e) {
            return null;
        }
    }

    private static String md5(String text) throws Exception {
        byte[] d = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
        return String.format("%032x", new BigInteger(1, d));
    }
}
