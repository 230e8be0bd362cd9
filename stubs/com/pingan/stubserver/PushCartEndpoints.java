/*
 * Stand-in backend endpoints of the leader's course pushes by boutique list: the boutique courses
 * of the company, the department and the position (courses of the course store, listed with
 * addBoutiqueCourse()), the elite
 * courses of the push-course page (boutique type "quality", its queryPushCourseList), and each
 * user's course cart per push type (list, add, delete), in memory; a request without a live
 * session is refused with code 20002.
 */
package com.pingan.stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PushCartEndpoints implements StubServer.Endpoints {

    /** boutique type ("company", "dept", "position") -> its courses. */
    private static final Map<String, List<Map<String, Object>>> BOUTIQUE = new LinkedHashMap<>();
    /** umid + "/" + push type -> the cart items, in the order added. */
    private static final Map<String, List<Map<String, Object>>> CARTS = new LinkedHashMap<>();
    private static int nextCartItemId = 1;

    /** Lists a course of the course store (CourseDetailEndpoints.addCourse) under a boutique type, by its store name. */
    public static synchronized void addBoutiqueCourse(String type, String courseId) {
        Map<String, Object> course = new LinkedHashMap<>();
        course.put("courseId", courseId);
        course.put("courseName", CourseDetailEndpoints.courseName(courseId));
        course.put("courseImg", "");
        course.put("coursewareType", 1);
        if (!BOUTIQUE.containsKey(type)) {
            BOUTIQUE.put(type, new ArrayList<Map<String, Object>>());
        }
        BOUTIQUE.get(type).add(course);
    }

    /** The name of a course of the boutique lists, else of the course store; null if there is none. */
    public static synchronized String courseName(String courseId) {
        for (List<Map<String, Object>> courses : BOUTIQUE.values()) {
            for (Map<String, Object> course : courses) {
                if (courseId.equals(course.get("courseId"))) return (String) course.get("courseName");
            }
        }
        return CourseDetailEndpoints.courseName(courseId);
    }

    private static Map<String, Object> page(List<Map<String, Object>> all, int pageNo, int pageSize) {
        int from = Math.min((pageNo - 1) * pageSize, all.size());
        int to = Math.min(from + pageSize, all.size());
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("data", new ArrayList<>(all.subList(from, to)));
        body.put("total", all.size());
        body.put("pageNo", pageNo);
        body.put("pageSize", pageSize);
        body.put("haveMore", to < all.size());
        return body;
    }

    private static List<Map<String, Object>> cartOf(String umid, String type) {
        String key = umid + "/" + type;
        if (!CARTS.containsKey(key)) {
            CARTS.put(key, new ArrayList<Map<String, Object>>());
        }
        return CARTS.get(key);
    }

    @Override
    public void register(StubServer s) {
        s.handle("clientapi/course/boutiqueCourseList.do", req -> {
            if (s.sessions.umidOf(req) == null) return XjlCoreEndpoints.xjlFail(StubServer.CODE_NOT_LOGGED_IN, "未登录");
            int pageNo = Math.max(1, MicroShareAndFavoritesEndpoints.intParam(req, "pageNo", 1));
            int pageSize = Math.max(1, MicroShareAndFavoritesEndpoints.intParam(req, "pageSize", 10));
            synchronized (PushCartEndpoints.class) {
                List<Map<String, Object>> courses = BOUTIQUE.get(req.param("type"));
                return XjlCoreEndpoints.xjlOk(page(courses == null ? new ArrayList<Map<String, Object>>() : courses, pageNo, pageSize));
            }
        });

        s.handle("clientapi/course/leader/queryPushCourseList.do", req -> {
            if (s.sessions.umidOf(req) == null) return XjlCoreEndpoints.xjlFail(StubServer.CODE_NOT_LOGGED_IN, "未登录");
            Map<String, Object> body = new LinkedHashMap<>();
            synchronized (PushCartEndpoints.class) {
                List<Map<String, Object>> courses = BOUTIQUE.get("quality");
                body.put("qualityCourseList", courses == null ? new ArrayList<>() : new ArrayList<>(courses));
            }
            body.put("badgeList", new ArrayList<>());
            return XjlCoreEndpoints.xjlOk(body);
        });

        // GET: the cart of a push type; POST: add a course to it (once)
        s.handle("clientapi/course/leader/courseCart.do", req -> {
            String umid = s.sessions.umidOf(req);
            if (umid == null) return XjlCoreEndpoints.xjlFail(StubServer.CODE_NOT_LOGGED_IN, "未登录");
            synchronized (PushCartEndpoints.class) {
                if ("GET".equals(req.method)) {
                    return XjlCoreEndpoints.xjlOk(page(cartOf(umid, req.param("type")),
                            Math.max(1, MicroShareAndFavoritesEndpoints.intParam(req, "pageNo", 1)), Math.max(1, MicroShareAndFavoritesEndpoints.intParam(req, "pageSize", 100))));
                }
                String courseId = MicroShareAndFavoritesEndpoints.field(req, "courseId");
                if (courseId == null || courseId.isEmpty()) return XjlCoreEndpoints.xjlFail(StubServer.CODE_BAD_REQUEST, "缺少courseId");
                List<Map<String, Object>> cart = cartOf(umid, MicroShareAndFavoritesEndpoints.field(req, "type"));
                Map<String, Object> item = null;
                for (Map<String, Object> c : cart) {
                    if (courseId.equals(c.get("courseId"))) item = c;
                }
                if (item == null) {
                    item = new LinkedHashMap<>();
                    item.put("cartItemId", "CI" + nextCartItemId++);
                    item.put("courseId", courseId);
                    for (List<Map<String, Object>> courses : BOUTIQUE.values()) {
                        for (Map<String, Object> course : courses) {
                            if (courseId.equals(course.get("courseId"))) {
                                item.put("courseName", course.get("courseName"));
                                item.put("courseImg", course.get("courseImg"));
                                item.put("coursewareType", course.get("coursewareType"));
                            }
                        }
                    }
                    cart.add(item);
                }
                Map<String, Object> body = new LinkedHashMap<>();
                body.put("cartItemId", item.get("cartItemId"));
                return XjlCoreEndpoints.xjlOk(body);
            }
        });

        s.handle("clientapi/course/leader/deleteCourseCart.do", req -> {
            String umid = s.sessions.umidOf(req);
            if (umid == null) return XjlCoreEndpoints.xjlFail(StubServer.CODE_NOT_LOGGED_IN, "未登录");
            String cartItemId = MicroShareAndFavoritesEndpoints.field(req, "cartItemId");
            synchronized (PushCartEndpoints.class) {
                for (Map.Entry<String, List<Map<String, Object>>> e : CARTS.entrySet()) {
                    if (!e.getKey().startsWith(umid + "/")) continue;
                    for (Map<String, Object> c : e.getValue()) {
                        if (c.get("cartItemId").equals(cartItemId)) {
                            e.getValue().remove(c);
                            return XjlCoreEndpoints.xjlOk(new LinkedHashMap<String, Object>());
                        }
                    }
                }
            }
            return XjlCoreEndpoints.xjlFail(StubServer.CODE_BAD_REQUEST, "推送清单中没有该课程");
        });
    }
}
