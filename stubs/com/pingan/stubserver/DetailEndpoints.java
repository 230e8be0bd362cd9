/*
 * Stand-in backend endpoints of the learning app's course detail pages:
 * - the course store's list (queryByPage.do) and a supplier's course list
 *   (querySupplierCourseList.do): the catalogue's courses (CourseDetailEndpoints.addCourse), priced ones
 *   for the store less the course asked about, 10 a page (pageNo from 1);
 * - the points in the user's course-pay wallet (queryPointOfMyWallet.do), set with setWalletPoint
 *   (none: 0);
 * - short-video viewing times (shortVideo/reportViewDuration.do): the posted JSON items are kept
 *   per user (viewDurations).
 * Answers use the learning app's envelope (XjlCoreEndpoints.xjlOk).
 */
package com.pingan.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class DetailEndpoints implements StubServer.Endpoints {

    private static final int PAGE = 10;
    private static final Map<String, Integer> WALLET = new ConcurrentHashMap<>();
    private static final Map<String, List<JsonElement>> VIEW_DURATIONS = new ConcurrentHashMap<>();

    public static void setWalletPoint(String umid, int point) {
        WALLET.put(umid, point);
    }

    /** The short-video viewing items the user has reported. */
    public static List<JsonElement> viewDurations(String umid) {
        List<JsonElement> l = VIEW_DURATIONS.get(umid);
        return l == null ? new ArrayList<>() : new ArrayList<>(l);
    }

    private static Map<String, Object> page(List<Map<String, Object>> all, String pageNo) {
        int no;
        try {
            no = Math.max(1, Integer.parseInt(pageNo));
        } catch (NumberFormatException | NullPointerException e) {
            no = 1;
        }
        int from = Math.min(all.size(), (no - 1) * PAGE);
        int to = Math.min(all.size(), from + PAGE);
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("total", all.size());
        body.put("pageNo", no);
        body.put("pageSize", PAGE);
        body.put("haveMore", to < all.size());
        body.put("data", new ArrayList<>(all.subList(from, to)));
        return body;
    }

    private static Map<String, Object> row(Map<String, Object> c) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("courseId", c.get("CourseId"));
        r.put("courseName", c.get("courseName"));
        r.put("price", String.format(java.util.Locale.US, "%.2f", ((Integer) c.get("presentPrice")) / 100f));
        return r;
    }

    @Override
    public void register(StubServer s) {
        s.handle("clientapi/course/store/queryByPage.do", req -> {
            if (s.sessions.umidOf(req) == null) return XjlCoreEndpoints.xjlFail(StubServer.CODE_NOT_LOGGED_IN, "未登录");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> c : CourseDetailEndpoints.courses()) {
                if (!c.get("CourseId").equals(req.param("courseId")) && (Integer) c.get("presentPrice") > 0) rows.add(row(c));
            }
            return XjlCoreEndpoints.xjlOk(page(rows, req.param("pageNo")));
        });
        s.handle("clientapi/course/store/querySupplierCourseList.do", req -> {
            if (s.sessions.umidOf(req) == null) return XjlCoreEndpoints.xjlFail(StubServer.CODE_NOT_LOGGED_IN, "未登录");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> c : CourseDetailEndpoints.courses()) rows.add(row(c));
            return XjlCoreEndpoints.xjlOk(page(rows, req.param("pageNo")));
        });
        s.handle("clientapi/course/pay/queryPointOfMyWallet.do", req -> {
            String umid = s.sessions.umidOf(req);
            if (umid == null) return XjlCoreEndpoints.xjlFail(StubServer.CODE_NOT_LOGGED_IN, "未登录");
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("point", String.valueOf(WALLET.getOrDefault(umid, 0)));
            return XjlCoreEndpoints.xjlOk(body);
        });
        s.handle("clientapi/live/shortVideo/reportViewDuration.do", req -> {
            String umid = s.sessions.umidOf(req);
            if (umid == null) return XjlCoreEndpoints.xjlFail(StubServer.CODE_NOT_LOGGED_IN, "未登录");
            JsonElement items;
            try {
                // the app's RequestEncryptInterceptor wraps JSON bodies as {"secJson": ...}
                String sec = req.param("secJson");
                items = JsonParser.parseString(sec == null ? req.body : com.pingan.common.core.http.util.SrcbEncryptKit.decrypt(sec));
            } catch (RuntimeException e) {
                items = null;
            }
            if (items == null || !items.isJsonArray()) return XjlCoreEndpoints.xjlFail(StubServer.CODE_BAD_REQUEST, "缺少items");
            List<JsonElement> kept = VIEW_DURATIONS.computeIfAbsent(umid, k -> new ArrayList<>());
            synchronized (kept) {
                for (JsonElement e : (JsonArray) items) kept.add(e);
            }
            return XjlCoreEndpoints.xjlOk(new LinkedHashMap<String, Object>());
        });
    }
}
