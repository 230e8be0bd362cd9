/*
 * Stand-in backend endpoints of the learning app's category course lists:
 * the courses of a category, for the category lists (ClassifySubscriptionFragment2/3,
 * moduleTagCourseFilterList.do) and for the course guide's lists of a category
 * (HomeSecFragment, aiHomeCourseList.do). A course belongs to a category and to every category
 * above it: category ids are the classification tree's (XjlHomeEndpoints), where a child's id
 * starts with its parent's. No category (empty or "0") lists all courses. sortType 1 (or the
 * guide's NEWEST) lists the newest first, 2 (HOTTEST) the most viewed, 3 (BEST) the best rated;
 * pages of numPerPage from curPage 1 (of pageSize from pageNo 1). Courses are added with
 * addCourse(), each a course of the course store (CourseDetailEndpoints). A request without a session is
 * refused with code 20002.
 */
package com.pingan.stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.MockResponse;

public class CategoryEndpoints implements StubServer.Endpoints {

    /** Each course: {courseId, courseName, tagId, createTime, views, score}. */
    private static final List<Map<String, Object>> COURSES = new CopyOnWriteArrayList<>();

    static {
        addCourse("高效沟通", "T111", 20240101L, 120, 4.5);
        addCourse("客户开发五步法", "T21", 20240301L, 300, 4.0);
        addCourse("产品知识入门", "T22", 20240201L, 80, 4.8);
        addCourse("保险基础", "T31", 20231201L, 500, 3.9);
    }

    /** Adds a course of the course store to a category (what the admin does on the real server). */
    public static void addCourse(String name, String tagId, long createTime, int views, double score) {
        Map<String, Object> course = new LinkedHashMap<>();
        course.put("courseId", CourseDetailEndpoints.addBookCourse(name));
        course.put("courseName", name);
        course.put("tagId", tagId);
        course.put("createTime", createTime);
        course.put("views", views);
        course.put("score", score);
        COURSES.add(course);
    }

    @Override
    public void register(StubServer s) {
        s.handle("clientapi/course/moduleTagCourseFilterList.do", req -> {
            if (s.sessions.umidOf(req) == null) {
                JsonObject o = new JsonObject();
                o.addProperty("code", StubServer.CODE_NOT_LOGGED_IN);
                o.addProperty("message", "未登录");
                return StubServer.json(o);
            }
            String sort = req.param("sortType");
            List<Map<String, Object>> found = courses(req.param("moduleTagId"),
                    "2".equals(sort) ? "views" : "3".equals(sort) ? "score" : "createTime");
            int size = Math.max(1, parseInt(req.param("numPerPage"), 20));
            int from = Math.min(found.size(), (Math.max(1, parseInt(req.param("curPage"), 1)) - 1) * size);
            List<Map<String, Object>> page = new ArrayList<>();
            for (Map<String, Object> c : found.subList(from, Math.min(found.size(), from + size))) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("courseId", c.get("courseId"));
                item.put("courseName", c.get("courseName"));
                item.put("averageScore", String.valueOf(c.get("score")));
                item.put("bowseNumber", String.valueOf(c.get("views")));
                page.add(item);
            }
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("courseArr", page);
            body.put("courseNum", String.valueOf(found.size()));
            body.put("subscribe", "0");
            return XjlCoreEndpoints.xjlOk(body);
        });

        s.handle("clientapi/home/ai/aiHomeCourseList.do", req -> {
            if (s.sessions.umidOf(req) == null) return XjlCoreEndpoints.xjlFail(StubServer.CODE_NOT_LOGGED_IN, "未登录");
            String tag = req.param("courseClassifyId");
            String sort = req.param("queryCondition");
            List<Map<String, Object>> found = courses(tag == null || tag.isEmpty() ? req.param("courseTagId") : tag,
                    "HOTTEST".equals(sort) ? "views" : "BEST".equals(sort) ? "score" : "createTime");
            int size = Math.max(1, parseInt(req.param("pageSize"), 20));
            int pageNo = Math.max(1, parseInt(req.param("pageNo"), 1));
            int from = Math.min(found.size(), (pageNo - 1) * size);
            int to = Math.min(found.size(), from + size);
            List<Map<String, Object>> page = new ArrayList<>();
            for (Map<String, Object> c : found.subList(from, to)) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("courseId", c.get("courseId"));
                item.put("courseName", c.get("courseName"));
                item.put("rating", String.valueOf(c.get("score")));
                item.put("browseNumber", c.get("views"));
                page.add(item);
            }
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("courseArr", page);
            body.put("haveMore", to < found.size());
            body.put("pageNo", pageNo);
            body.put("pageSize", size);
            body.put("total", found.size());
            return XjlCoreEndpoints.xjlOk(body);
        });
    }

    /** The courses of the category tag (all for none or "0"), the highest of the key first. */
    private static List<Map<String, Object>> courses(String tag, String key) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> c : COURSES) {
            if (tag == null || tag.isEmpty() || "0".equals(tag) || ((String) c.get("tagId")).startsWith(tag)) {
                found.add(c);
            }
        }
        found.sort(Comparator.comparing((Map<String, Object> c) -> ((Number) c.get(key)).doubleValue()).reversed());
        return found;
    }

    private static int parseInt(String value, int fallback) {
        try {
            return value == null ? fallback : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
