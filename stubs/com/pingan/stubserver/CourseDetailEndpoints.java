/*
 * Stand-in backend endpoints for the learning app's course detail comments and content
 * subscriptions (xjl/module courseDetail, courseFeature): a course's comments, 20 a page newest
 * first; publishing a comment or a reply; liking a comment (a second like takes it back); the
 * replies of a comment, three at first ("fold", page 0) and then further pages; and subscribing a
 * piece of content, asking whether it is subscribed and cancelling it. The course detail screen's
 * courses (addCourse; store courses on sale with addStoreCourse; coursewares added with
 * addCourseware, a stored file's with its size and the course's total; supervision opened with
 * openSupervision): a course's detail for the signed-in user (paid or not, with the learn rule
 * its coursewares make, or one set with setLearnRule); paying a course with gold (chargeUp: refused when the user's gold, set with
 * setGold, is short, else the gold is taken and the course is paid); a money purchase (buyCourse),
 * which this backend never completes (it answers unpaid); the user's coupons (each user holds an
 * amount off and a discount) and the price to pay with them; where an e-book courseware is
 * downloaded (an address carrying a key handed out to the signed-in user, which bookFile.do
 * checks before it serves the file, whole or from a Range start); and a resource's share link.
 * Everything lives in memory;
 * the user is the signed-in UM id, else the umId/userId field. Answers use the learning app's
 * envelope (XjlCoreEndpoints.xjlOk).
 */
package com.pingan.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CourseDetailEndpoints implements StubServer.Endpoints {

    private static final int FOLDED_REPLIES = 3;
    private static final int REPLY_PAGE = 10;

    /** A course's comments, oldest first. */
    private final Map<String, List<JsonObject>> comments = new HashMap<>();
    /** Every comment by id. */
    private final Map<String, JsonObject> byId = new HashMap<>();
    /** A comment's replies, oldest first. */
    private final Map<String, List<JsonObject>> replies = new HashMap<>();
    /** Who liked which comment. */
    private final Map<String, Set<String>> likes = new HashMap<>();
    /** Each user's subscriptions, as "type:id". */
    private final Map<String, Set<String>> subscriptions = new HashMap<>();
    private int nextId = 1;

    /** Courses by id (the app's CourseInfoReceivePacket fields), with their coursewares. */
    private static final Map<String, Map<String, Object>> COURSES = new LinkedHashMap<>();
    /** Gold of each user. */
    private static final Map<String, Integer> GOLD = new HashMap<>();
    /** Courses each user has paid, as "umid/courseId". */
    private static final Set<String> PAID = new HashSet<>();
    /** E-book file ids by courseware id, and the files' bytes by file id. */
    private static final Map<String, String> BOOK_FILES = new HashMap<>();
    private static final Map<String, byte[]> BOOK_BYTES = new HashMap<>();
    /** Download keys handed out, with the file each opens. */
    private static final Map<String, String> BOOK_KEYS = new HashMap<>();
    private static int nextCourseId = 1;

    /** Adds a course; goldCount and presentPrice (cents) 0 make it free. Gives its id. */
    public static synchronized String addCourse(String name, int goldCount, int presentPrice) {
        String id = "C" + (nextCourseId++);
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("CourseId", id);
        c.put("courseName", name);
        c.put("introduction", name);
        c.put("state", "D");
        c.put("isCompleted", "N");
        c.put("sourceType", "0");
        c.put("authorItemList", "[]");
        c.put("canComment", "1");
        c.put("canDownload", "1");
        c.put("canRate", "1");
        c.put("goldCount", String.valueOf(goldCount));
        c.put("presentPrice", presentPrice);
        c.put("originalPrice", presentPrice);
        c.put("courseFileArr", new ArrayList<Map<String, Object>>());
        // the day the course went online
        c.put("publishDate", new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US).format(new java.util.Date()));
        COURSES.put(id, c);
        return id;
    }

    /** Adds a free course with one courseware, an e-book (which the store serves); gives its id. */
    public static synchronized String addBookCourse(String name) {
        String id = addCourse(name, 0, 0);
        addCourseware(id, name, "zx_epub", "");
        return id;
    }

    /** Adds a store course on sale (state 3) for presentPrice (cents); gives its id. */
    public static synchronized String addStoreCourse(String name, int presentPrice) {
        String id = addCourse(name, 0, presentPrice);
        COURSES.get(id).put("state", "3");
        return id;
    }

    /** Gives a course one learn rule of this key and value, in place of the one its coursewares make. */
    public static synchronized void setLearnRule(String courseId, String key, String value) {
        Map<String, Object> rule = new LinkedHashMap<>();
        rule.put("key", key);
        rule.put("value", value);
        COURSES.get(courseId).put("learnRules", java.util.Collections.singletonList(rule));
    }

    /** Opens study supervision on a course: its courseware then plays under the camera's watch. */
    public static synchronized void openSupervision(String courseId) {
        COURSES.get(courseId).put("isOpenSupervise", "1");
    }

    /** The name of the course of this id; null if there is none. */
    public static synchronized String courseName(String courseId) {
        return (String) courseField(courseId, "courseName");
    }

    /** A field of the course of this id (as its detail gives it); null if there is none. */
    public static synchronized Object courseField(String courseId, String field) {
        Map<String, Object> c = COURSES.get(courseId);
        return c == null ? null : c.get(field);
    }

    /** The courses added so far, in the order added (for the search). */
    public static synchronized List<Map<String, Object>> courses() {
        return new ArrayList<>(COURSES.values());
    }

    /** Adds a courseware (type as the app's ClassItem: "video", "audio", "zx_epub", ...); gives its id. */
    @SuppressWarnings("unchecked")
    public static synchronized String addCourseware(String courseId, String fileName, String type, String playUrl) {
        List<Map<String, Object>> files = (List<Map<String, Object>>) COURSES.get(courseId).get("courseFileArr");
        String id = courseId + "W" + (files.size() + 1);
        Map<String, Object> w = new LinkedHashMap<>();
        w.put("coursewareId", id);
        w.put("CourseId", courseId);
        w.put("fileName", fileName);
        w.put("type", type);
        w.put("playUrl", playUrl);
        // the file a download fetches: the courseware's own file
        w.put("zipUrl", playUrl);
        w.put("enableDownload", 1);
        w.put("hasLearned", "0");
        // the sizes the download sheet shows, in MB as the app reads them: the file's and the course's
        long bytes = MineAndTrainingEndpoints.fileSize(playUrl);
        if (bytes >= 0) {
            w.put("fileSize", String.valueOf(bytes / 1048576.0));
            Object course = COURSES.get(courseId).get("courseSize");
            COURSES.get(courseId).put("courseSize", String.valueOf(bytes / 1048576.0 + (course == null ? 0 : Double.parseDouble((String) course))));
        }
        files.add(w);
        if ("zx_epub".equals(type)) {
            String fileId = "book-" + id;
            BOOK_BYTES.put(fileId, ("e-book " + fileName).getBytes(java.nio.charset.StandardCharsets.UTF_8));
            BOOK_FILES.put(id, fileId);
        }
        return id;
    }

    /** The coupons every user holds, one of each kind: 10 yuan off (type "1") and 80% of the price (type "2"). */
    private static List<Map<String, Object>> coupons(String umid) {
        List<Map<String, Object>> list = new ArrayList<>();
        String[][] kinds = {{"1", "立减10元", "10", ""}, {"2", "八折券", "", "8"}};
        for (String[] k : kinds) {
            Map<String, Object> c = new LinkedHashMap<>();
            c.put("voucherId", "V" + k[0]);
            c.put("voucherReceiveId", umid + "-V" + k[0]);
            c.put("voucherName", k[1]);
            c.put("voucherType", k[0]);
            c.put("voucherAmt", k[2]);
            c.put("voucherDiscount", k[3]);
            c.put("expiredStartDateStr", "2026-01-01");
            c.put("expiredEndDateStr", "2099-12-31");
            list.add(c);
        }
        return list;
    }

    public static synchronized void setGold(String umid, int gold) {
        GOLD.put(umid, gold);
    }

    /** The course as the user sees it: isPaid "1" when free or paid. */
    private static synchronized Map<String, Object> courseView(String courseId, String umid) {
        Map<String, Object> c = COURSES.get(courseId);
        if (c == null) return null;
        Map<String, Object> v = new LinkedHashMap<>(c);
        boolean free = "0".equals(c.get("goldCount")) && Integer.valueOf(0).equals(c.get("presentPrice"));
        v.put("isPaid", free || PAID.contains(umid + "/" + courseId) ? "1" : "0");
        // its learn rule, from its coursewares, each an elective (选学: none has an electiveType):
        // learn all of them (key 4 with their count; key 3, the required ones, when it has none)
        if (!c.containsKey("learnRules")) {
            int electives = ((List<?>) c.get("courseFileArr")).size();
            Map<String, Object> rule = new LinkedHashMap<>();
            rule.put("key", electives == 0 ? "3" : "4");
            rule.put("value", String.valueOf(electives));
            v.put("learnRules", java.util.Collections.singletonList(rule));
        }
        return v;
    }

    private static String user(StubServer s, StubServer.Req req) {
        String umid = s.sessions.umidOf(req);
        return umid != null ? umid : req.param("umId", "userId");
    }

    private static int intParam(StubServer.Req req, String name, int def) {
        try {
            String v = req.param(name);
            return v == null || v.isEmpty() ? def : Integer.parseInt(v);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private JsonObject commentView(JsonObject c, String user) {
        JsonObject o = c.deepCopy();
        String id = c.get("commentId").getAsString();
        Set<String> liked = likes.getOrDefault(id, new HashSet<>());
        o.addProperty("commentVoteNumber", String.valueOf(liked.size()));
        o.addProperty("myLike", user != null && liked.contains(user));
        List<JsonObject> subs = replies.getOrDefault(id, new ArrayList<>());
        o.addProperty("subCommentCount", String.valueOf(subs.size()));
        JsonArray first = new JsonArray();
        for (int i = subs.size() - 1; i >= 0 && first.size() < FOLDED_REPLIES; i--) first.add(subs.get(i));
        o.add("subCommArr", first);
        o.addProperty("hasMore", subs.size() > FOLDED_REPLIES);
        return o;
    }

    @Override
    public void register(StubServer s) {
        s.handle("clientapi/course/pageComment.do", req -> {
            String courseId = req.param("courseId");
            if (courseId == null || courseId.isEmpty()) return StubServer.fail("10001", "缺少courseId");
            int page = Math.max(1, intParam(req, "curPage", 1));
            int size = Math.max(1, intParam(req, "numPerPage", 20));
            String user = user(s, req);
            JsonArray data = new JsonArray();
            synchronized (this) {
                List<JsonObject> all = comments.getOrDefault(courseId, new ArrayList<>());
                int from = (page - 1) * size;
                for (int i = all.size() - 1 - from; i >= 0 && data.size() < size; i--) {
                    data.add(commentView(all.get(i), user));
                }
            }
            JsonObject body = new JsonObject();
            body.add("data", data);
            return XjlCoreEndpoints.xjlOk(body);
        });
        s.handle("clientapi/course/makecomment.do", req -> {
            String user = user(s, req);
            if (user == null) return StubServer.fail("20002", "未登录");
            String courseId = req.param("courseId");
            String content = req.param("commentContent");
            if (courseId == null || content == null || content.trim().isEmpty()) {
                return StubServer.fail("10001", "缺少courseId或commentContent");
            }
            String parentId = req.param("commentId");
            String name = LiveRoomEndpoints.nameOf(s, user);
            JsonObject body = new JsonObject();
            synchronized (this) {
                String id = "c" + (nextId++);
                if (parentId != null && !parentId.isEmpty()) {
                    if (!byId.containsKey(parentId)) return StubServer.fail("10002", "评论不存在");
                    JsonObject r = new JsonObject();
                    r.addProperty("subCommentId", id);
                    r.addProperty("subcommentBy", user);
                    r.addProperty("subcommentByName", name);
                    r.addProperty("subcommentTo", req.param("commentBy"));
                    r.addProperty("subcommentToName", req.param("commentByName"));
                    r.addProperty("subcommentContent", content);
                    r.addProperty("subcommentDate", System.currentTimeMillis());
                    replies.computeIfAbsent(parentId, k -> new ArrayList<>()).add(r);
                } else {
                    JsonObject c = new JsonObject();
                    c.addProperty("commentId", id);
                    c.addProperty("commentBy", user);
                    c.addProperty("commentByName", name);
                    c.addProperty("commentContent", content);
                    c.addProperty("commentDate", System.currentTimeMillis());
                    List<JsonObject> list = comments.computeIfAbsent(courseId, k -> new ArrayList<>());
                    c.addProperty("commentFloor", String.valueOf(list.size() + 1));
                    list.add(c);
                    byId.put(id, c);
                }
                body.addProperty("commentId", id);
            }
            return XjlCoreEndpoints.xjlOk(body);
        });
        s.handle("clientapi/course/commentLike.do", req -> {
            String user = user(s, req);
            if (user == null) return StubServer.fail("20002", "未登录");
            String id = req.param("commentId");
            synchronized (this) {
                if (id == null || !byId.containsKey(id)) return StubServer.fail("10002", "评论不存在");
                Set<String> liked = likes.computeIfAbsent(id, k -> new HashSet<>());
                if (!liked.remove(user)) liked.add(user);
            }
            return XjlCoreEndpoints.xjlOk(null);
        });
        s.handle("clientapi/course/commentOneList.do", req -> {
            String id = req.param("commentId");
            int page = Math.max(0, intParam(req, "curPage", 0));
            JsonObject body = new JsonObject();
            synchronized (this) {
                if (id == null || !byId.containsKey(id)) return StubServer.fail("10002", "评论不存在");
                List<JsonObject> subs = replies.getOrDefault(id, new ArrayList<>());
                List<JsonObject> newest = new ArrayList<>();
                for (int i = subs.size() - 1; i >= 0; i--) newest.add(subs.get(i));
                // page 0: the first replies as the folded comment shows them; page n: the n-th
                // page after those
                int from = page == 0 ? 0 : FOLDED_REPLIES + (page - 1) * REPLY_PAGE;
                int to = page == 0 ? FOLDED_REPLIES : from + REPLY_PAGE;
                JsonArray arr = new JsonArray();
                for (int i = from; i < Math.min(to, newest.size()); i++) arr.add(newest.get(i));
                body.add("subCommArr", arr);
                body.addProperty("hasMore", newest.size() > to ? 1 : 0);
            }
            return XjlCoreEndpoints.xjlOk(body);
        });
        s.handle("clientapi/misc/subscribe/getSubscribeStatus.do", req -> {
            String user = user(s, req);
            if (user == null) return StubServer.fail("20002", "未登录");
            String key = req.param("businessType") + ":" + req.param("businessId");
            synchronized (this) {
                return XjlCoreEndpoints.xjlOk(subscriptions.getOrDefault(user, new HashSet<>()).contains(key));
            }
        });
        s.handle("clientapi/misc/subscribe/saveResourceSubscribe.do", req -> {
            String user = user(s, req);
            if (user == null) return StubServer.fail("20002", "未登录");
            String id = req.param("businessId");
            if (id == null || id.isEmpty()) return StubServer.fail("10001", "缺少businessId");
            synchronized (this) {
                subscriptions.computeIfAbsent(user, k -> new HashSet<>()).add(req.param("businessType") + ":" + id);
            }
            return XjlCoreEndpoints.xjlOk(new LinkedHashMap<String, Object>());
        });
        s.handle("clientapi/misc/subscribe/cancelSubscribe.do", req -> {
            String user = user(s, req);
            if (user == null) return StubServer.fail("20002", "未登录");
            boolean removed;
            synchronized (this) {
                removed = subscriptions.getOrDefault(user, new HashSet<>())
                        .remove(req.param("businessType") + ":" + req.param("businessId"));
            }
            return removed ? XjlCoreEndpoints.xjlOk(new LinkedHashMap<String, Object>())
                    : StubServer.fail("10002", "未订阅");
        });

        for (String path : new String[]{"clientapi/course/queryCourseDetail.do",
                "clientapi/course/queryStoreCourseDetail.do", "clientapi/course/queryAppViewCourseDetail.do"}) {
            s.handle(path, req -> {
                String umid = s.sessions.umidOf(req);
                if (umid == null) return XjlCoreEndpoints.xjlFail(StubServer.CODE_NOT_LOGGED_IN, "未登录");
                Map<String, Object> course = courseView(req.param("courseId"), umid);
                return course == null ? XjlCoreEndpoints.xjlFail(StubServer.CODE_BAD_REQUEST, "课程不存在")
                        : XjlCoreEndpoints.xjlOk(course);
            });
        }
        s.handle("learn/app/chargeUp.do", req -> {
            String umid = s.sessions.umidOf(req);
            if (umid == null) return XjlCoreEndpoints.xjlFail(StubServer.CODE_NOT_LOGGED_IN, "未登录");
            String courseId = req.param("courseId");
            Map<String, Object> body = new LinkedHashMap<>();
            synchronized (CourseDetailEndpoints.class) {
                Map<String, Object> c = COURSES.get(courseId);
                if (c == null) return XjlCoreEndpoints.xjlFail(StubServer.CODE_BAD_REQUEST, "课程不存在");
                int price = Integer.parseInt((String) c.get("goldCount"));
                int gold = GOLD.getOrDefault(umid, 0);
                if (PAID.contains(umid + "/" + courseId)) {
                    body.put("retCode", "2026");
                } else if (gold < price) {
                    body.put("retCode", "2016");
                } else {
                    GOLD.put(umid, gold - price);
                    PAID.add(umid + "/" + courseId);
                    body.put("retCode", "0000");
                }
            }
            return XjlCoreEndpoints.xjlOk(body);
        });
        s.handle("clientapi/course/pay/buyCourse.do", req -> {
            if (s.sessions.umidOf(req) == null) return StubServer.fail("20002", "未登录");
            return StubServer.fail("30001", "支付未完成");
        });
        s.handle("hrmsv3_zn_payment/app/promotion/voucher/list/usable", req -> {
            String umid = s.sessions.umidOf(req);
            if (umid == null) return XjlCoreEndpoints.xjlFail(StubServer.CODE_NOT_LOGGED_IN, "未登录");
            return XjlCoreEndpoints.xjlOk(coupons(umid));
        });
        s.handle("hrmsv3_zn_payment/app/promotion/voucher/trade/course/info", req -> {
            String umid = s.sessions.umidOf(req);
            if (umid == null) return StubServer.fail("20002", "未登录");
            int price;
            try {
                price = Integer.parseInt(req.param("coursePrice"));
            } catch (NumberFormatException | NullPointerException e) {
                return StubServer.fail("40000", "缺少coursePrice");
            }
            // a discount first, then the amounts off (yuan, the price is in cents)
            int off = 0;
            String ids = req.param("voucherReceiveIds");
            for (String id : ids == null || ids.isEmpty() ? new String[0] : ids.split(",")) {
                Map<String, Object> coupon = null;
                for (Map<String, Object> c : coupons(umid)) {
                    if (c.get("voucherReceiveId").equals(id)) coupon = c;
                }
                if (coupon == null) return StubServer.fail("30002", "优惠券不存在");
                if ("2".equals(coupon.get("voucherType"))) {
                    price = price * Integer.parseInt((String) coupon.get("voucherDiscount")) / 10;
                } else {
                    off += Integer.parseInt((String) coupon.get("voucherAmt")) * 100;
                }
            }
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("realPayAmt", Math.max(0, price - off));
            JsonObject o = new JsonObject();
            o.addProperty("code", "0");
            o.addProperty("message", "成功");
            o.add("body", StubServer.GSON.toJsonTree(body));
            return StubServer.json(o);
        });
        s.handle("clientapi/course/getBookDownloadUrl.do", req -> {
            if (s.sessions.umidOf(req) == null) return XjlCoreEndpoints.xjlFail(StubServer.CODE_NOT_LOGGED_IN, "未登录");
            String fileId;
            String key = java.util.UUID.randomUUID().toString();
            synchronized (CourseDetailEndpoints.class) {
                fileId = BOOK_FILES.get(req.param("coursewareId"));
                if (fileId != null) BOOK_KEYS.put(key, fileId);
            }
            if (fileId == null) return XjlCoreEndpoints.xjlFail(StubServer.CODE_BAD_REQUEST, "该课件不是电子书");
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("fileId", fileId);
            body.put("downLoadURL", s.url() + "clientapi/course/bookFile.do?fileId=" + fileId + "&key=" + key);
            return XjlCoreEndpoints.xjlOk(body);
        });
        s.handle("clientapi/course/bookFile.do", req -> {
            String fileId = req.param("fileId");
            byte[] bytes;
            synchronized (CourseDetailEndpoints.class) {
                bytes = fileId != null && fileId.equals(BOOK_KEYS.get(req.param("key"))) ? BOOK_BYTES.get(fileId) : null;
            }
            if (bytes == null) return new MockResponse().setResponseCode(403).setBody("下载不存在");
            String range = req.header("Range");
            int from = range != null && range.startsWith("bytes=") ? Integer.parseInt(range.substring(6, range.indexOf('-'))) : 0;
            if (from > 0 && from < bytes.length) {
                return new MockResponse().setResponseCode(206)
                        .setHeader("Content-Range", "bytes " + from + "-" + (bytes.length - 1) + "/" + bytes.length)
                        .setBody(new Buffer().write(bytes, from, bytes.length - from));
            }
            return new MockResponse().setHeader("Content-Type", "application/epub+zip").setBody(new Buffer().write(bytes));
        });
        s.handle("clientapi/misc/share/url.do", req -> {
            String id = req.param("resourceId");
            String type = req.param("resourceType");
            if (id == null || id.isEmpty()) return XjlCoreEndpoints.xjlFail(StubServer.CODE_BAD_REQUEST, "缺少resourceId");
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("shareUrl", s.url() + "share/" + (type == null ? "" : type) + "/" + id);
            return XjlCoreEndpoints.xjlOk(body);
        });
    }
}
