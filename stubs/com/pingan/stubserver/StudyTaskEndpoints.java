/*
 * Stand-in for the app's servers: the learning app's study tasks of the personal centre
 * (".../studyTask/queryStudyTaskList.do", part of the stand-in backend). The tasks an admin
 * assigned to a user (assign) are listed for the signed-in user, filtered by the finish state
 * asked for (0 all, 1 overdue, 2 unfinished, 3 finished) and paged (pageNo from 1, pageSize).
 * The totals of the personal centre (".../studyTask/statisticStudyTask.do") are counted from the
 * same tasks (all, finished, unfinished, overdue), with the study time the user has put in (hours,
 * one decimal: all of it, and that of the courses finished; see study, fed by the learning-time
 * reports LearnTimeEndpoints takes); the learn tab's new-content answer (".../message/hasNewContent.do")
 * carries the same totals, and the courses the user's leaders pushed (urged; MineAndTrainingEndpoints). The
 * items of one task (".../studyTask/queryStudyTaskDetail.do", added with addItem) are listed
 * filtered by resource type, finish state and study type (0: any) and paged.
 * Not signed in: "20002".
 */
package com.pingan.stubserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pingan.common.core.http.util.SrcbEncryptKit;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class StudyTaskEndpoints implements StubServer.Endpoints {
    /** umid -> the tasks assigned to that user, in the order they were assigned. */
    private static final Map<String, List<Map<String, Object>>> TASKS = new LinkedHashMap<>();

    /** Assigns a study task of contentNum items, unFinishedNum of them not yet studied, to a user. */
    public static synchronized void assign(String umid, String taskId, String name, int contentNum, int unFinishedNum,
                                           int finishState, int overdueDay) {
        Map<String, Object> t = new LinkedHashMap<>();
        t.put("studyTaskId", taskId);
        t.put("studyTaskName", name);
        t.put("contentNum", contentNum);
        t.put("unFinishedNum", unFinishedNum);
        t.put("progressRate", (contentNum == 0 ? 0 : (contentNum - unFinishedNum) * 100 / contentNum) + "%");
        t.put("finishState", finishState);
        t.put("overdueDay", overdueDay);
        TASKS.computeIfAbsent(umid, k -> new ArrayList<>()).add(t);
    }

    /** umid/taskId -> the items of that task, in the order they were added. */
    private static final Map<String, List<Map<String, Object>>> ITEMS = new LinkedHashMap<>();

    /**
     * Adds an item to a user's task: resourceType 1 course, 2 news, 3 exam; studyType 1 required,
     * 2 elective; finishStatus 1 overdue, 2 unfinished, 3 finished.
     */
    public static synchronized void addItem(String umid, String taskId, String resourceId, String name, int resourceType,
                                            int studyType, int finishStatus) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("resourceId", resourceId);
        item.put("resourceName", name);
        item.put("resourceType", resourceType);
        item.put("studyType", studyType);
        item.put("finishStatus", finishStatus);
        item.put("status", "0");
        ITEMS.computeIfAbsent(umid + "/" + taskId, k -> new ArrayList<>()).add(item);
    }

    /** umid -> {ms studied in all, ms studied in courses finished}. */
    private static final Map<String, long[]> STUDIED = new LinkedHashMap<>();

    /** Adds the ms a user studied a course (what the learning-time reports add up to on the server). */
    public static synchronized void study(String umid, long ms, boolean courseFinished) {
        long[] m = STUDIED.computeIfAbsent(umid, k -> new long[2]);
        m[0] += ms;
        if (courseFinished) m[1] += ms;
    }

    /** The tasks assigned to the user (for the team figures, MineAndTrainingEndpoints). */
    static synchronized List<Map<String, Object>> tasks(String umid) {
        return new ArrayList<>(TASKS.getOrDefault(umid, new ArrayList<>()));
    }

    /** The courses (items of resource type 1) of the user's tasks not yet finished. */
    static synchronized List<Map<String, Object>> coursesInStudy(String umid) {
        List<Map<String, Object>> courses = new ArrayList<>();
        for (Map.Entry<String, List<Map<String, Object>>> task : ITEMS.entrySet()) {
            if (!task.getKey().startsWith(umid + "/")) continue;
            for (Map<String, Object> item : task.getValue()) {
                if (Integer.valueOf(1).equals(item.get("resourceType")) && !Integer.valueOf(3).equals(item.get("finishStatus"))) courses.add(item);
            }
        }
        return courses;
    }

    /** The user's tasks counted by finish state: {all, overdue, unfinished, finished}. */
    private static synchronized int[] count(String umid) {
        int[] byState = new int[4];
        for (Map<String, Object> t : TASKS.getOrDefault(umid, new ArrayList<>())) {
            int state = (Integer) t.get("finishState");
            if (state >= 1 && state <= 3) byState[state]++;
            byState[0]++;
        }
        return byState;
    }

    private static String hours(long ms) {
        return new BigDecimal(ms).divide(new BigDecimal(3600000), 1, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    @Override
    public void register(StubServer s) {
        s.handle("studyTask/statisticStudyTask.do", req -> {
            String umid = s.sessions.umidOf(req);
            if (s.accounts.find(umid) == null) return StubServer.fail("20002", "未登录");
            int[] byState = count(umid);
            long[] studied;
            synchronized (StudyTaskEndpoints.class) {
                studied = STUDIED.getOrDefault(umid, new long[2]).clone();
            }
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("total", byState[0]);
            body.put("overdueTotal", byState[1]);
            body.put("unfinishedTotal", byState[2]);
            body.put("finishedTotal", byState[3]);
            body.put("totalStudyDuration", hours(studied[0]));
            body.put("coursesStudiedTime", hours(studied[1]));
            return XjlCoreEndpoints.xjlOk(body);
        });
        // The learn tab's new content: the same totals, as its task tiles take them, and the urged courses.
        s.handle("message/hasNewContent.do", req -> {
            String umid = s.sessions.umidOf(req);
            if (s.accounts.find(umid) == null) return StubServer.fail("20002", "未登录");
            int[] byState = count(umid);
            Map<String, Object> tasks = new LinkedHashMap<>();
            tasks.put("total", byState[0]);
            tasks.put("doneCount", byState[3]);
            tasks.put("undoneCount", byState[1] + byState[2]);
            tasks.put("overdueCount", byState[1]);
            tasks.put("beRushCount", MineAndTrainingEndpoints.pushesTo(umid));
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("learningTaskInfo", tasks);
            return XjlCoreEndpoints.xjlOk(body);
        });
        s.handle("studyTask/queryStudyTaskList.do", req -> {
            String umid = s.sessions.umidOf(req);
            if (s.accounts.find(umid) == null) return StubServer.fail("20002", "未登录");
            JsonObject q = query(req);
            int state = intOf(q, "finishState", 0);
            List<Map<String, Object>> hits = new ArrayList<>();
            synchronized (StudyTaskEndpoints.class) {
                for (Map<String, Object> t : TASKS.getOrDefault(umid, new ArrayList<>())) {
                    if (state == 0 || Integer.valueOf(state).equals(t.get("finishState"))) hits.add(t);
                }
            }
            return page(hits, intOf(q, "pageNo", 1), intOf(q, "pageSize", 10));
        });
        s.handle("studyTask/queryStudyTaskDetail.do", req -> {
            String umid = s.sessions.umidOf(req);
            if (s.accounts.find(umid) == null) return StubServer.fail("20002", "未登录");
            JsonObject q = query(req);
            String taskId = q.has("studyTaskId") ? q.get("studyTaskId").getAsString() : "";
            List<Map<String, Object>> hits = new ArrayList<>();
            synchronized (StudyTaskEndpoints.class) {
                for (Map<String, Object> item : ITEMS.getOrDefault(umid + "/" + taskId, new ArrayList<>())) {
                    if (matches(q, "resourceType", item) && matches(q, "finishState", item.get("finishStatus"))
                            && matches(q, "studyType", item)) hits.add(item);
                }
            }
            return page(hits, intOf(q, "pageNo", 1), intOf(q, "pageSize", 10));
        });
    }

    /** The query of a JSON body; the app's RequestEncryptInterceptor sends them wrapped as {"secJson": ...}. */
    private static JsonObject query(StubServer.Req req) {
        String sec = req.param("secJson");
        return sec == null ? req.json() : JsonParser.parseString(SrcbEncryptKit.decrypt(sec)).getAsJsonObject();
    }

    private static int intOf(JsonObject q, String name, int def) {
        return q.has(name) ? q.get(name).getAsInt() : def;
    }

    /** Whether the item's value (or the given value) is the one the filter asks for; 0 asks for any. */
    private static boolean matches(JsonObject q, String filter, Object itemOrValue) {
        int wanted = intOf(q, filter, 0);
        Object value = itemOrValue instanceof Map ? ((Map<?, ?>) itemOrValue).get(filter) : itemOrValue;
        return wanted == 0 || Integer.valueOf(wanted).equals(value);
    }

    private static okhttp3.mockwebserver.MockResponse page(List<Map<String, Object>> hits, int pageNo, int pageSize) {
        int from = Math.max(0, (pageNo - 1) * pageSize);
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("data", hits.subList(Math.min(from, hits.size()), Math.min(from + Math.max(pageSize, 0), hits.size())));
        body.put("haveMore", from + pageSize < hits.size());
        body.put("pageNo", pageNo);
        body.put("pageSize", pageSize);
        body.put("total", hits.size());
        return XjlCoreEndpoints.xjlOk(body);
    }
}
