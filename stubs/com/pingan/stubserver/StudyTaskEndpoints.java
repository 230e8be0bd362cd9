/*
 * Stand-in for the app's servers: the learning app's study tasks of the personal centre
 * (".../studyTask/queryStudyTaskList.do", part of the stand-in backend). The tasks an admin
 * assigned to a user (assign) are listed for the signed-in user, filtered by the finish state
 * asked for (0 all, 1 overdue, 2 unfinished, 3 finished) and paged (pageNo from 1, pageSize).
 * The totals of the personal centre (".../studyTask/statisticStudyTask.do") are counted from the
 * same tasks (all, finished, unfinished, overdue), with the study time the user has put in (hours,
 * one decimal: all of it, and that of the courses finished; see study, fed by the learning-time
 * reports XfwEndpoints takes).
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

    /** umid -> {ms studied in all, ms studied in courses finished}. */
    private static final Map<String, long[]> STUDIED = new LinkedHashMap<>();

    /** Adds the ms a user studied a course (what the learning-time reports add up to on the server). */
    public static synchronized void study(String umid, long ms, boolean courseFinished) {
        long[] m = STUDIED.computeIfAbsent(umid, k -> new long[2]);
        m[0] += ms;
        if (courseFinished) m[1] += ms;
    }

    private static String hours(long ms) {
        return new BigDecimal(ms).divide(new BigDecimal(3600000), 1, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    @Override
    public void register(StubServer s) {
        s.handle("studyTask/statisticStudyTask.do", req -> {
            String umid = s.sessions.umidOf(req);
            if (s.accounts.find(umid) == null) return StubServer.fail("20002", "not logged in");
            int[] byState = new int[4];
            int total = 0;
            long[] studied;
            synchronized (StudyTaskEndpoints.class) {
                for (Map<String, Object> t : TASKS.getOrDefault(umid, new ArrayList<>())) {
                    int state = (Integer) t.get("finishState");
                    if (state >= 1 && state <= 3) byState[state]++;
                    total++;
                }
                studied = STUDIED.getOrDefault(umid, new long[2]).clone();
            }
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("total", total);
            body.put("overdueTotal", byState[1]);
            body.put("unfinishedTotal", byState[2]);
            body.put("finishedTotal", byState[3]);
            body.put("totalStudyDuration", hours(studied[0]));
            body.put("coursesStudiedTime", hours(studied[1]));
            return XjlCoreEndpoints.xjlOk(body);
        });
        s.handle("studyTask/queryStudyTaskList.do", req -> {
            String umid = s.sessions.umidOf(req);
            if (s.accounts.find(umid) == null) return StubServer.fail("20002", "not logged in");
            // the app's RequestEncryptInterceptor sends JSON bodies wrapped as {"secJson": ...}
            String sec = req.param("secJson");
            JsonObject q = sec == null ? req.json() : JsonParser.parseString(SrcbEncryptKit.decrypt(sec)).getAsJsonObject();
            int state = q.has("finishState") ? q.get("finishState").getAsInt() : 0;
            int pageNo = q.has("pageNo") ? q.get("pageNo").getAsInt() : 1;
            int pageSize = q.has("pageSize") ? q.get("pageSize").getAsInt() : 10;
            List<Map<String, Object>> hits = new ArrayList<>();
            synchronized (StudyTaskEndpoints.class) {
                for (Map<String, Object> t : TASKS.getOrDefault(umid, new ArrayList<>())) {
                    if (state == 0 || Integer.valueOf(state).equals(t.get("finishState"))) hits.add(t);
                }
            }
            int from = Math.max(0, (pageNo - 1) * pageSize);
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("data", hits.subList(Math.min(from, hits.size()), Math.min(from + Math.max(pageSize, 0), hits.size())));
            body.put("haveMore", from + pageSize < hits.size());
            body.put("pageNo", pageNo);
            body.put("pageSize", pageSize);
            body.put("total", hits.size());
            return XjlCoreEndpoints.xjlOk(body);
        });
    }
}
