/*
 * Stand-in for the recruiting servers' video interview endpoints (RemoteInterviewService: live user
 * sig, room detail, video status), part of the stand-in backend. It keeps the interview
 * arrangements in memory: who interviews and who is interviewed, the live room, its times and its
 * video status. The signed-in user (the session of the request) gets a live user sig; only an
 * interviewer or the candidate of an arrangement may read it or change its status. Status changes
 * are kept and seen by later queries.
 * A room waits ("VIDEO_WAITING") until someone enters it.
 * Seeded arrangements: "IA1001" (1:1, interviewer ZHANGSAN001, candidate WANGWU003) and "IA1002"
 * (1:many, interviewers ZHANGSAN001 and LISI002, candidate WANGWU003), open from 5 minutes before
 * the backend started until 2 hours after.
 */
package com.pingan.stubserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class InterviewEndpoints implements StubServer.Endpoints {
    static final List<String> VIDEO_STATUSES = Arrays.asList("VIDEO_INTERVIEWING", "VIDEO_FINISH", "VIDEO_CANCEL");

    /** One interview arrangement and its live room. */
    public static final class Arrangement {
        public String interviewArrangementId;
        public String type;
        public String liveName;
        public String liveId;
        public String videoStatus = "VIDEO_WAITING";
        public String showResume = "ON";
        public String resumeLink;
        public String finishLink;
        public long start;
        public long end;
        public final Map<String, String> interviewers = new LinkedHashMap<>();
        public final Map<String, String> candidates = new LinkedHashMap<>();
    }

    public final Map<String, Arrangement> arrangements = new ConcurrentHashMap<>();
    private final Map<String, String> userSigs = new ConcurrentHashMap<>();

    public InterviewEndpoints() {
        long now = System.currentTimeMillis();
        add("IA1001", "1", now, "ZHANGSAN001", "Zhang San").candidates.put("WANGWU003", "Wang Wu");
        Arrangement many = add("IA1002", "2", now, "ZHANGSAN001", "Zhang San");
        many.interviewers.put("LISI002", "Li Si");
        many.candidates.put("WANGWU003", "Wang Wu");
    }

    private Arrangement add(String id, String type, long now, String interviewer, String name) {
        Arrangement a = new Arrangement();
        a.interviewArrangementId = id;
        a.type = type;
        a.liveId = "LIVE" + id.substring(2);
        a.liveName = "视频面试 " + id;
        a.resumeLink = "https://hr.example/h5/resume/" + id;
        a.finishLink = "https://hr.example/h5/interview/finish/" + id;
        a.start = now - 5 * 60 * 1000L;
        a.end = now + 2 * 60 * 60 * 1000L;
        a.interviewers.put(interviewer, name);
        arrangements.put(id, a);
        return a;
    }

    @Override
    public void register(StubServer s) {
        s.handle("recruit/recruit-interview-web/app/interview/arrangement/getLiveUserSig", req -> {
            String umid = s.sessions.umidOf(req);
            if (umid == null) return StubServer.fail("20002", "未登录");
            Map<String, Object> data = new HashMap<>();
            data.put("userSig", sigOf(umid));
            data.put("expireTime", time(System.currentTimeMillis() + BackendSessions.ACCESS_MS));
            return StubServer.ok(data);
        });
        s.handle("recruit/recruit-interview-web/app/interview/arrangement/queryInterviewRoomDetail", req -> {
            String umid = s.sessions.umidOf(req);
            if (umid == null) return StubServer.fail("20002", "未登录");
            Arrangement a = arrangements.get(String.valueOf(req.param("interviewArrangementId")));
            if (a == null || !member(a, umid)) return StubServer.fail("40004", "面试不存在");
            return StubServer.ok(detail(a));
        });
        s.handle("recruit/recruit-interview-web/app/interview/arrangement/updateInterviewVideoStatus", req -> {
            String umid = s.sessions.umidOf(req);
            if (umid == null) return StubServer.fail("20002", "未登录");
            Arrangement a = arrangements.get(String.valueOf(req.param("interviewArrangementId")));
            if (a == null || !member(a, umid)) return StubServer.fail("40004", "面试不存在");
            String status = req.param("videoStatus");
            if (!VIDEO_STATUSES.contains(status)) return StubServer.fail("40001", "videoStatus有误");
            a.videoStatus = status;
            return StubServer.ok(null);
        });
    }

    private String sigOf(String umid) {
        return userSigs.computeIfAbsent(umid, u -> UUID.randomUUID().toString().replace("-", ""));
    }

    private static boolean member(Arrangement a, String umid) {
        for (String id : a.interviewers.keySet()) if (id.equalsIgnoreCase(umid)) return true;
        for (String id : a.candidates.keySet()) if (id.equalsIgnoreCase(umid)) return true;
        return false;
    }

    private static String time(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(ms));
    }

    private static Map<String, Object> detail(Arrangement a) {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("interviewArrangementId", a.interviewArrangementId);
        d.put("type", a.type);
        d.put("liveName", a.liveName);
        d.put("liveId", a.liveId);
        d.put("videoStatus", a.videoStatus);
        d.put("showResume", a.showResume);
        d.put("resumeLink", a.resumeLink);
        d.put("finishLink", a.finishLink);
        d.put("limitTime", time(a.end));
        d.put("interviewStartTime", time(a.start));
        d.put("interviewEndTime", time(a.end));
        d.put("currentTime", time(System.currentTimeMillis()));
        List<Map<String, String>> interviewers = new ArrayList<>();
        boolean owner = true;
        for (Map.Entry<String, String> e : a.interviewers.entrySet()) {
            Map<String, String> m = new LinkedHashMap<>();
            m.put("interviewerId", e.getKey());
            m.put("interviewerUm", e.getKey());
            m.put("interviewerName", e.getValue());
            m.put("interviewerType", owner ? "OWNER" : "M");
            owner = false;
            interviewers.add(m);
        }
        d.put("interviewerList", interviewers);
        List<Map<String, String>> candidates = new ArrayList<>();
        for (Map.Entry<String, String> e : a.candidates.entrySet()) {
            Map<String, String> m = new LinkedHashMap<>();
            m.put("resumeAcceptId", e.getKey());
            m.put("candidateName", e.getValue());
            candidates.add(m);
        }
        d.put("candidateList", candidates);
        return d;
    }
}
