/*
 * Stand-in backend endpoints of the learning app's bridge and player:
 * - the learning time of a courseware (courseLearnTime.do): each reported stretch (duration ms,
 *   start and end time) is added to the signed-in user's total for that courseware, which is
 *   answered back; a window reported again (same start time, as it grows) adds only what it
 *   has beyond its earlier report; each report's duration is kept (reports);
 * - the courses a user has learned (learnedCourseList.do, a profile's 最近学习): those whose
 *   learning time was counted, the latest first, numPerPage of them, with their count;
 * - a courseware being opened (uploadCourseLearnStatus.do), remembered per user;
 * - the exam behind a boss-exam resource (getExamId.do): answered from the exams that have been
 *   opened for resources (openBossExam); a resource without an open exam gets no exam id.
 * All need a signed-in user. Answers use the learning app's envelope (XjlCoreEndpoints.xjlOk).
 */
package com.pingan.stubserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class LearnTimeEndpoints implements StubServer.Endpoints {

    /** Learned ms per "umid/coursewareId". */
    private static final Map<String, Long> LEARNED = new ConcurrentHashMap<>();
    /** The ms counted so far of each window (by start time) per "umid/coursewareId". */
    private static final Map<String, Map<String, Long>> COUNTED = new ConcurrentHashMap<>();
    /** The durations reported, in order, per "umid/coursewareId". */
    private static final Map<String, List<Long>> REPORTS = new ConcurrentHashMap<>();
    /** The courses each user has learning time in, the latest learned first. */
    private static final Map<String, List<String>> COURSES_LEARNED = new ConcurrentHashMap<>();
    /** Coursewares each user opened: "umid/courseId/coursewareId". */
    private final Set<String> opened = ConcurrentHashMap.newKeySet();
    /** Open boss exams: resource id to exam id. */
    private static final Map<String, String> BOSS_EXAMS = new ConcurrentHashMap<>();

    /** Opens an exam for a boss-exam resource (what the exam admin does on the real server). */
    public static void openBossExam(String resourceId, String examId) {
        BOSS_EXAMS.put(resourceId, examId);
    }

    /** The ms of a courseware the backend has counted for the user. */
    public static long learned(String umid, String coursewareId) {
        return LEARNED.getOrDefault(umid + "/" + coursewareId, 0L);
    }

    /** The durations (ms) the user reported of a courseware, in the order they came. */
    public static List<Long> reports(String umid, String coursewareId) {
        return new ArrayList<>(REPORTS.getOrDefault(umid + "/" + coursewareId, Collections.emptyList()));
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    @Override
    public void register(StubServer s) {
        s.handle("clientapi/course/bigdata/courseLearnTime.do", req -> {
            String umid = s.sessions.umidOf(req);
            if (umid == null) return XjlCoreEndpoints.xjlFail(StubServer.CODE_NOT_LOGGED_IN, "未登录");
            String courseId = req.param("courseId");
            String coursewareId = req.param("coursewareId");
            long duration;
            try {
                duration = Long.parseLong(req.param("duration"));
            } catch (NumberFormatException | NullPointerException e) {
                return XjlCoreEndpoints.xjlFail(StubServer.CODE_BAD_REQUEST, "缺少duration");
            }
            if (empty(courseId) || empty(coursewareId) || duration <= 0) {
                return XjlCoreEndpoints.xjlFail(StubServer.CODE_BAD_REQUEST, "需要courseId、coursewareId和大于0的duration");
            }
            String key = umid + "/" + coursewareId;
            REPORTS.computeIfAbsent(key, k -> new CopyOnWriteArrayList<>()).add(duration);
            String start = String.valueOf(req.param("startTime"));
            Map<String, Long> windows = COUNTED.computeIfAbsent(key, k -> new ConcurrentHashMap<>());
            long added;
            synchronized (windows) {
                added = duration - windows.getOrDefault(start, 0L);
                windows.merge(start, duration, Math::max);
            }
            long total = added > 0 ? LEARNED.merge(key, added, Long::sum) : LEARNED.getOrDefault(key, 0L);
            if (added > 0) {
                StudyTaskEndpoints.study(umid, added, false);
                List<String> courses = COURSES_LEARNED.computeIfAbsent(umid, k -> new ArrayList<>());
                synchronized (courses) {
                    courses.remove(courseId);
                    courses.add(0, courseId);
                }
            }
            Map<String, Object> body = new HashMap<>();
            body.put("courseId", courseId);
            body.put("coursewareId", coursewareId);
            body.put("learnedDuration", total);
            return XjlCoreEndpoints.xjlOk(body);
        });
        s.handle("clientapi/course/uploadCourseLearnStatus.do", req -> {
            String umid = s.sessions.umidOf(req);
            if (umid == null) return XjlCoreEndpoints.xjlFail(StubServer.CODE_NOT_LOGGED_IN, "未登录");
            String courseId = req.param("courseId");
            String coursewareId = req.param("coursewareId", "courseWareId");
            if (empty(courseId) || empty(coursewareId)) {
                return XjlCoreEndpoints.xjlFail(StubServer.CODE_BAD_REQUEST, "缺少courseId或coursewareId");
            }
            boolean first = opened.add(umid + "/" + courseId + "/" + coursewareId);
            Map<String, Object> body = new HashMap<>();
            body.put("firstOpen", first);
            return XjlCoreEndpoints.xjlOk(body);
        });
        s.handle("clientapi/course/learnedCourseList.do", req -> {
            String umid = s.sessions.umidOf(req);
            if (umid == null) return XjlCoreEndpoints.xjlFail(StubServer.CODE_NOT_LOGGED_IN, "未登录");
            String who = empty(req.param("searchedUserId")) ? umid : req.param("searchedUserId");
            int size = empty(req.param("numPerPage")) ? 10 : Integer.parseInt(req.param("numPerPage"));
            List<String> courses = COURSES_LEARNED.getOrDefault(who, new ArrayList<>());
            List<Map<String, Object>> rows = new ArrayList<>();
            synchronized (courses) {
                for (String courseId : courses.subList(0, Math.min(size, courses.size()))) {
                    Map<String, Object> c = new HashMap<>();
                    c.put("courseId", courseId);
                    c.put("courseName", CourseDetailEndpoints.courseName(courseId));
                    rows.add(c);
                }
            }
            Map<String, Object> body = new HashMap<>();
            body.put("courseNum", courses.size());
            body.put("courseArr", rows);
            return XjlCoreEndpoints.xjlOk(body);
        });
        s.handle("clientapi/home/ai/presidentexam/getExamId.do", req -> {
            String umid = s.sessions.umidOf(req);
            if (umid == null) return XjlCoreEndpoints.xjlFail(StubServer.CODE_NOT_LOGGED_IN, "未登录");
            String id = req.param("id");
            if (empty(id)) return XjlCoreEndpoints.xjlFail(StubServer.CODE_BAD_REQUEST, "缺少id");
            String examId = BOSS_EXAMS.get(id);
            Map<String, Object> body = new HashMap<>();
            if (examId != null) body.put("examId", examId);
            return XjlCoreEndpoints.xjlOk(body);
        });
    }
}
