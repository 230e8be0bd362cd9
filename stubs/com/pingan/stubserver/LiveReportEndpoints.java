/*
 * Stand-in backend endpoints of the live room's reports: how long a member
 * watched a room (viewer/reportViewDuration.do) and was on its mic (viewer/reportViewPlayDuration.do),
 * both sent as the time since the session began (in ms) under the session's id, so a later report of
 * a session replaces an earlier one and the member's total in a room is the sum over its sessions;
 * how long the host was live (anchor/reportPlayDuration.do), sent as the seconds since the last
 * report, so they add up; how many comments a member wrote in a room (liveComment.do, sent in
 * batches, so they add up); and a member's surveys of a room not yet submitted (PAGLIVE/submitCount.do):
 * the room's pushed surveys less those the member submitted, and the list of the room's surveys
 * (PAGLIVE/studentQuestionList.do, teacherQuestionList.do) (the survey pages themselves are web
 * pages: pushSurvey and submitSurvey stand for them); and the exams the room's host pushed, as a
 * member's list (exam/listForViewer.do) and as the host's (exam/listForAnchor.do, its exam
 * management: all pushed); pushExam stands for the host's push; the exam pages are web pages not in
 * this commit, so no member has taken one.
 * Everything is kept in memory. Answers use the learning app's envelope; a request without a live
 * session is refused with code 20002, a report without room, session or time with 40000.
 */
package com.pingan.stubserver;

import static com.pingan.stubserver.StubServer.CODE_BAD_REQUEST;
import static com.pingan.stubserver.StubServer.CODE_NOT_LOGGED_IN;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.pingan.common.core.http.util.SrcbEncryptKit;

import okhttp3.mockwebserver.MockResponse;

public class LiveReportEndpoints implements StubServer.Endpoints {


    /** "umid#roomId" -> sessionId -> the longest time reported for that session, in ms. */
    private static final Map<String, Map<String, Long>> VIEWING = new HashMap<>();
    private static final Map<String, Map<String, Long>> ON_MIC = new HashMap<>();
    /** "umid#roomId" -> seconds the host was live. */
    private static final Map<String, Long> LIVE = new HashMap<>();
    /** "umid#roomId" -> comments the member wrote in the room. */
    private static final Map<String, Long> COMMENTS = new HashMap<>();
    /** roomId -> the room's surveys, in the order pushed; "umid#surveyId" of the submitted ones. */
    private static final Map<String, List<String>> SURVEYS = new HashMap<>();
    private static final Set<String> SUBMITTED = new HashSet<>();
    /** roomId -> the exams pushed into it, in order: {examId, examRoundId, examName}. */
    private static final Map<String, List<String[]>> EXAMS = new HashMap<>();

    public static synchronized long viewingMillis(String umid, String roomId) {
        return total(VIEWING, umid + "#" + roomId);
    }

    public static synchronized long onMicMillis(String umid, String roomId) {
        return total(ON_MIC, umid + "#" + roomId);
    }

    public static synchronized long liveSeconds(String umid, String roomId) {
        Long s = LIVE.get(umid + "#" + roomId);
        return s == null ? 0 : s;
    }

    public static synchronized long commentsOf(String umid, String roomId) {
        return COMMENTS.getOrDefault(umid + "#" + roomId, 0L);
    }

    /** The host pushes a survey into a room. */
    public static synchronized void pushSurvey(String roomId, String surveyId) {
        List<String> list = SURVEYS.computeIfAbsent(roomId, k -> new ArrayList<>());
        if (!list.contains(surveyId)) list.add(surveyId);
    }

    /** The host pushes an exam (its round and name) into a room. */
    public static synchronized void pushExam(String roomId, String examId, String examRoundId, String examName) {
        EXAMS.computeIfAbsent(roomId, k -> new ArrayList<>()).add(new String[]{examId, examRoundId, examName});
    }

    /** A member submits a survey (on its web page). */
    public static synchronized void submitSurvey(String umid, String surveyId) {
        SUBMITTED.add(umid + "#" + surveyId);
    }

    private static long total(Map<String, Map<String, Long>> store, String key) {
        Map<String, Long> sessions = store.get(key);
        long sum = 0;
        if (sessions != null) {
            for (Long ms : sessions.values()) sum += ms;
        }
        return sum;
    }

    private static long longParam(StubServer.Req req, String name) {
        try {
            return Long.parseLong(req.param(name));
        } catch (NumberFormatException | NullPointerException e) {
            return -1;
        }
    }

    /** Keeps a session's time (the longest reported) and answers the member's total in the room. */
    private static MockResponse sessionReport(StubServer s, StubServer.Req req, Map<String, Map<String, Long>> store) {
        String umid = s.sessions.umidOf(req);
        if (umid == null) return XjlCoreEndpoints.xjlFail(CODE_NOT_LOGGED_IN, "未登录");
        String roomId = req.param("roomId");
        String sessionId = req.param("sessionId");
        long duration = longParam(req, "duration");
        if (roomId == null || roomId.isEmpty() || sessionId == null || sessionId.isEmpty() || duration <= 0) {
            return XjlCoreEndpoints.xjlFail(CODE_BAD_REQUEST, "时长上报有误");
        }
        String key = umid + "#" + roomId;
        Map<String, Object> body = new HashMap<>();
        synchronized (LiveReportEndpoints.class) {
            Map<String, Long> sessions = store.computeIfAbsent(key, k -> new HashMap<>());
            Long had = sessions.get(sessionId);
            if (had == null || had < duration) sessions.put(sessionId, duration);
            body.put("totalDuration", total(store, key));
        }
        return XjlCoreEndpoints.xjlOk(body);
    }

    /** Adds the report's count (name: the seconds live, the comments written) to the member's total in the room, answered under answer. */
    private static MockResponse addUp(StubServer s, StubServer.Req req, Map<String, Long> store, String name, String answer) {
        String umid = s.sessions.umidOf(req);
        if (umid == null) return XjlCoreEndpoints.xjlFail(CODE_NOT_LOGGED_IN, "未登录");
        String roomId = req.param("roomId");
        long count = longParam(req, name);
        if (roomId == null || roomId.isEmpty() || count <= 0) {
            return XjlCoreEndpoints.xjlFail(CODE_BAD_REQUEST, "上报有误");
        }
        Map<String, Object> body = new HashMap<>();
        synchronized (LiveReportEndpoints.class) {
            long total = store.getOrDefault(umid + "#" + roomId, 0L) + count;
            store.put(umid + "#" + roomId, total);
            body.put(answer, total);
        }
        return XjlCoreEndpoints.xjlOk(body);
    }

    @Override
    public void register(StubServer s) {
        s.handle("clientapi/live/viewer/reportViewDuration.do", req -> sessionReport(s, req, VIEWING));
        s.handle("clientapi/live/viewer/reportViewPlayDuration.do", req -> sessionReport(s, req, ON_MIC));
        s.handle("clientapi/live/anchor/reportPlayDuration.do", req -> addUp(s, req, LIVE, "duration", "totalDuration"));
        s.handle("clientapi/live/liveComment.do", req -> addUp(s, req, COMMENTS, "commentCount", "totalCount"));
        // the number of the room's (sourceId) surveys the member has not submitted
        s.handle("trainingclass2/clientapi/question/PAGLIVE/submitCount.do", req -> {
            String umid = s.sessions.umidOf(req);
            if (umid == null) return XjlCoreEndpoints.xjlFail(CODE_NOT_LOGGED_IN, "未登录");
            String roomId = sourceId(req);
            if (roomId == null || roomId.isEmpty()) return XjlCoreEndpoints.xjlFail(CODE_BAD_REQUEST, "缺少直播间");
            int open = 0;
            synchronized (LiveReportEndpoints.class) {
                List<String> surveys = SURVEYS.get(roomId);
                if (surveys != null) {
                    for (String id : surveys) {
                        if (!SUBMITTED.contains(umid + "#" + id)) open++;
                    }
                }
            }
            return XjlCoreEndpoints.xjlOk(open);
        });
        StubServer.Handler exams = req -> {
            if (s.sessions.umidOf(req) == null) return XjlCoreEndpoints.xjlFail(CODE_NOT_LOGGED_IN, "未登录");
            String roomId = req.param("roomId");
            if (roomId == null || roomId.isEmpty()) return XjlCoreEndpoints.xjlFail(CODE_BAD_REQUEST, "缺少直播间");
            List<Map<String, Object>> list = new ArrayList<>();
            synchronized (LiveReportEndpoints.class) {
                for (String[] e : EXAMS.getOrDefault(roomId, new ArrayList<>())) {
                    Map<String, Object> exam = new HashMap<>();
                    exam.put("examId", e[0]);
                    exam.put("examRoundId", e[1]);
                    exam.put("examName", e[2]);
                    exam.put("isPush", "1");
                    exam.put("hasExam", false);
                    list.add(exam);
                }
            }
            return XjlCoreEndpoints.xjlOk(list);
        };
        // the member's list and the host's (its exam management) alike
        s.handle("clientapi/live/exam/listForViewer.do", exams);
        s.handle("clientapi/live/exam/listForAnchor.do", exams);
        // the room's (sourceId) surveys, as a member's (student) or a host's (teacher) list
        for (String who : new String[]{"student", "teacher"}) {
            s.handle("trainingclass2/clientapi/question/PAGLIVE/" + who + "QuestionList.do", req -> {
                String umid = s.sessions.umidOf(req);
                if (umid == null) return XjlCoreEndpoints.xjlFail(CODE_NOT_LOGGED_IN, "未登录");
                String roomId = sourceId(req);
                if (roomId == null || roomId.isEmpty()) return XjlCoreEndpoints.xjlFail(CODE_BAD_REQUEST, "缺少直播间");
                List<Map<String, Object>> list = new ArrayList<>();
                synchronized (LiveReportEndpoints.class) {
                    for (String id : SURVEYS.getOrDefault(roomId, new ArrayList<>())) {
                        Map<String, Object> survey = new HashMap<>();
                        survey.put("id", id);
                        survey.put("submitted", SUBMITTED.contains(umid + "#" + id));
                        list.add(survey);
                    }
                }
                Map<String, Object> body = new HashMap<>();
                body.put("list", list);
                return XjlCoreEndpoints.xjlOk(body);
            });
        }
    }

    /** The request's sourceId; the app's RequestEncryptInterceptor sends the JSON body wrapped as {"secJson": ...}. */
    private static String sourceId(StubServer.Req req) {
        String sec = req.param("secJson");
        JsonElement source = sec == null ? null : JsonParser.parseString(SrcbEncryptKit.decrypt(sec)).getAsJsonObject().get("sourceId");
        return sec == null ? req.param("sourceId") : source == null || source.isJsonNull() ? null : source.getAsString();
    }
}
