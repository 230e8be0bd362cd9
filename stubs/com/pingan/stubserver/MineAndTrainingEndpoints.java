/*
 * Stand-in backend endpoints for the learning app's mine, training-class and push-course pages
 * (course/module/{mine,trainingcourse,facecourse,pushcourse}):
 * - courseware files for the course downloader (whole file, or the rest from a Range start);
 *   other endpoints and tests add files with putFile(), and the course detail gives their sizes;
 * - training classes: the class list (all, or the signed-in user's own with courseType 4 / no
 *   filter fields), one class's detail with the user's enrolment state, and signing up or
 *   cancelling (a full class refuses; the app sends these JSON bodies encrypted as {"secJson": ...}); classes are added with addClass()
 *   (one, open for sign-up, at the start: a class of the face course FC1), and a face course's
 *   classes that start in a month;
 * - whether the signed-in user leads a team (setLeader()), the staff who report to a leader
 *   (setSubordinates(); listed page by page), and the leader's course pushes: a push of courses to
 *   all the leader's staff or to chosen ones, with a finish date, is kept as one record per course,
 *   under the course's name from the boutique lists or the course store (refused when a chosen user
 *   is not the leader's, or the course is unknown); the records list newest first, one record's
 *   staff as finished / not finished (none finish in this backend), and the team's push totals;
 *   the rush-learn (督学) records: the pushes of a day urge their staff, listed the same way;
 *   the team's study figures (queryTeamStudyData.do, from the staff's study tasks) and, for one of
 *   the staff, the courses the leader is learning (getChiefStudy.do);
 * - a user's profile for the mine pages, from the backend's accounts, and the user's study
 *   panorama (none until setPanorama()); the signed-in user's registration with the practice
 *   service that follows a profile's load (aitraining/user/addOrUpdate.do: its name and picture kept);
 * - training action plans: each user's plan for a class (a new one starts in state 1, to write),
 *   saved as the app sends it (its state in editFeedback), and shown to the plan's leader by its id;
 *   setActionPlanLeader() names who approves a user's plans.
 * - the courses a user has published (addPublishedCourse()), page by page, for the user's own or
 *   another user's profile.
 * - leave from a training class: a trainee's request (askLeave()) reaches its approver as a leave
 *   message (type 205); the leave as its applicant or approver sees it (leaveInfo.do), and the
 *   approver's accepting or rejecting it while it is pending (leave/handle.do).
 * Everything lives in memory per user (the signed-in UM id from X-HRX-SESSION).
 */
package com.pingan.stubserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pingan.common.core.http.util.SrcbEncryptKit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;

public class MineAndTrainingEndpoints implements StubServer.Endpoints {

    private static final Map<String, byte[]> FILES = new HashMap<>();
    private static final Map<String, Map<String, Object>> CLASSES = new LinkedHashMap<>();
    private static final Map<String, Set<String>> ENROLLED = new HashMap<>();
    private static final Set<String> LEADERS = new HashSet<>();
    private static final Map<String, Map<String, Object>> PANORAMAS = new HashMap<>();
    private static int nextClassId = 1;
    private static final Map<String, List<String>> SUBORDINATES = new HashMap<>();
    private static final Map<String, JsonObject> ACTION_PLANS = new LinkedHashMap<>();
    private static final Map<String, String> PLAN_LEADERS = new HashMap<>();
    /** The practice service's users: umid to {userName, userImg}. */
    private static final Map<String, Map<String, Object>> PRACTICE_USERS = new HashMap<>();
    private static int nextPlanId = 1;
    private static final Map<String, List<Map<String, Object>>> PUSH_RECORDS = new HashMap<>();
    private static final Map<String, List<Map<String, Object>>> PUBLISHED = new HashMap<>();
    private static final Map<String, Map<String, Object>> LEAVES = new HashMap<>();
    private static int nextLeaveId = 1;

    static {
        CLASSES.get(addClass("新员工培训班", 30)).put("faceCourseId", "FC1");
    }

    /** Records that umid published the course (fields as the app's CourseItem). */
    public static synchronized void addPublishedCourse(String umid, String courseId, String courseName) {
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("courseId", courseId);
        c.put("courseName", courseName);
        PUBLISHED.computeIfAbsent(umid, k -> new ArrayList<>()).add(c);
    }

    /** Serves bytes as the courseware file fileId; gives the path to download it from. */
    public static synchronized String putFile(String fileId, byte[] bytes) {
        FILES.put(fileId, bytes);
        return "clientapi/course/courseware/file.do?fileId=" + fileId;
    }

    /** The size in bytes of the courseware file an address names, -1 for an address of no stored file. */
    static synchronized long fileSize(String url) {
        int at = url == null ? -1 : url.indexOf("courseware/file.do?fileId=");
        byte[] bytes = at < 0 ? null : FILES.get(url.substring(at + "courseware/file.do?fileId=".length()));
        return bytes == null ? -1 : bytes.length;
    }

    /** Adds a training class (fields as the app's TrainingItem / TrainingCourseInfoBean: its place, head teacher and content); gives its id. */
    public static synchronized String addClass(String title, int limit) {
        String id = "TC" + (nextClassId++);
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("id", id);
        c.put("classId", id);
        c.put("classTitle", title);
        // from today to tomorrow
        java.text.SimpleDateFormat day = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US);
        String start = day.format(new java.util.Date());
        String end = day.format(new java.util.Date(System.currentTimeMillis() + 86400000L));
        c.put("classStartDate", start);
        c.put("classEndDate", end);
        c.put("classStartTime", start + " 09:00");
        c.put("classEndTime", end + " 17:00");
        // open for sign-up from when it is added
        c.put("enrollStart", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm", java.util.Locale.US).format(new java.util.Date()));
        c.put("limittedStudentNumber", String.valueOf(limit));
        c.put("classAdress", "培训中心 " + id + " 教室");
        c.put("classTeacher", "Zhang San");
        c.put("classContent", title + "：课程讲解与实操");
        CLASSES.put(id, c);
        ENROLLED.put(id, new HashSet<String>());
        return id;
    }

    /** The training classes held, in the order added (copies). */
    public static synchronized List<Map<String, Object>> classes() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> c : CLASSES.values()) list.add(new LinkedHashMap<>(c));
        return list;
    }

    /**
     * applicantUmid asks for leave from the class for this reason; approverUmid gets the leave's
     * message (type 205, naming the class). Gives the leave's id.
     */
    public static synchronized String askLeave(String classId, String applicantUmid, String approverUmid, String reason) {
        Map<String, Object> c = CLASSES.get(classId);
        String id = "LV" + (nextLeaveId++);
        Map<String, Object> l = new LinkedHashMap<>();
        l.put("id", id);
        l.put("classId", classId);
        l.put("applicant", applicantUmid);
        l.put("approver", approverUmid);
        l.put("reason", reason);
        l.put("applyTime", System.currentTimeMillis());
        l.put("approveTime", 0L);
        l.put("approveStatus", "PENDING");
        LEAVES.put(id, l);
        Map<String, Object> message = new LinkedHashMap<>();
        message.put("messageType", "205");
        message.put("messageName", c.get("classTitle") + ": " + reason);
        message.put("sourceId", id);
        CourseMessageEndpoints.post(approverUmid, message);
        return id;
    }

    /** The leave as viewer sees it (the app's TrainingClassLeave): the leave, its class, the viewer's part. */
    private static Map<String, Object> leaveView(StubServer s, Map<String, Object> l, String viewer) {
        Map<String, Object> leave = new LinkedHashMap<>();
        leave.put("id", l.get("id"));
        Map<String, Object> applicant = new LinkedHashMap<>();
        applicant.put("id", l.get("applicant"));
        applicant.put("name", user(s, (String) l.get("applicant")).get("name"));
        leave.put("applicant", applicant);
        leave.put("reason", l.get("reason"));
        leave.put("applyTime", l.get("applyTime"));
        leave.put("approveTime", l.get("approveTime"));
        leave.put("approveStatus", l.get("approveStatus"));
        Map<String, Object> c = CLASSES.get(l.get("classId"));
        Map<String, Object> trainingClass = new LinkedHashMap<>();
        trainingClass.put("id", c.get("id"));
        trainingClass.put("classTitle", c.get("classTitle"));
        trainingClass.put("address", c.get("classAdress"));
        trainingClass.put("faceCourseClass", c.containsKey("faceCourseId"));
        java.text.SimpleDateFormat minute = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm", java.util.Locale.US);
        try {
            trainingClass.put("classStartTime", minute.parse((String) c.get("classStartTime")).getTime());
            trainingClass.put("classEndTime", minute.parse((String) c.get("classEndTime")).getTime());
        } catch (java.text.ParseException e) {
            throw new IllegalStateException(e);
        }
        Map<String, Object> v = new LinkedHashMap<>();
        v.put("leave", leave);
        v.put("trainingClass", trainingClass);
        v.put("isApplicant", viewer.equals(l.get("applicant")));
        v.put("isApprover", viewer.equals(l.get("approver")));
        return v;
    }

    /** Gives the user a study panorama (fields as the app's MyStudyPanorama). */
    public static synchronized void setPanorama(String umid, String panoramaId, int type) {
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("panoramaId", panoramaId);
        p.put("type", type);
        PANORAMAS.put(umid, p);
    }

    public static synchronized void setLeader(String umid, boolean leader) {
        if (leader) LEADERS.add(umid); else LEADERS.remove(umid);
    }

    /** The staff who report to leaderUmid (UM ids of the backend's accounts). */
    public static synchronized void setSubordinates(String leaderUmid, String... umids) {
        SUBORDINATES.put(leaderUmid, new ArrayList<>(java.util.Arrays.asList(umids)));
    }

    /** leaderUmid approves umid's action plans. */
    public static synchronized void setActionPlanLeader(String umid, String leaderUmid) {
        PLAN_LEADERS.put(umid, leaderUmid);
    }

    /**
     * The plan as its viewer sees it: leader set when the viewer is the plan's leader. A sent plan
     * (2) is open for results (3) once its class has ended.
     */
    /** How many courses leaders pushed to this user (each record naming the user urges one course). */
    static synchronized int pushesTo(String umid) {
        int count = 0;
        for (List<Map<String, Object>> records : PUSH_RECORDS.values()) {
            for (Map<String, Object> r : records) {
                if (((List<?>) r.get("to")).contains(umid)) count++;
            }
        }
        return count;
    }

    private static JsonObject planView(JsonObject plan, String viewer) {
        Map<String, Object> c = CLASSES.get(strOf(plan, "trainingClassId"));
        if (plan.get("feedBackStatus").getAsInt() == 2 && c != null
                && String.valueOf(c.get("classEndDate")).compareTo(new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US).format(new java.util.Date())) < 0) {
            plan.addProperty("feedBackStatus", 3);
        }
        JsonObject v = plan.deepCopy();
        v.addProperty("leader", viewer.equals(strOf(plan, "leaderUserId")));
        v.addProperty("identityType", viewer.equals(strOf(plan, "leaderUserId")) ? 1 : 0);
        v.remove("owner");
        return v;
    }

    private static int intOf(JsonObject o, String name, int def) {
        return o != null && o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsInt() : def;
    }

    private static String strOf(JsonObject o, String name) {
        return o != null && o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : null;
    }

    /** A user as the app's GeneralUser / subordinate entries. */
    private static Map<String, Object> user(StubServer s, String umid) {
        BackendAccounts.Account a = s.accounts.find(umid);
        Map<String, Object> u = new LinkedHashMap<>();
        u.put("userId", umid);
        u.put("userName", a == null ? umid : a.name);
        u.put("name", a == null ? umid : a.name);
        return u;
    }

    /** A JSON body as the app sent it; its RequestEncryptInterceptor wraps it as {"secJson": ...}. */
    private static JsonObject body(StubServer.Req req) {
        String sec = req.param("secJson");
        if (sec == null) return req.json();
        return JsonParser.parseString(SrcbEncryptKit.decrypt(sec)).getAsJsonObject();
    }

    private static int limit(Map<String, Object> c) {
        return Integer.parseInt((String) c.get("limittedStudentNumber"));
    }

    /** The class as the user sees it: enrolStatus 5 signed up, 3 full, 2 open to sign up. */
    private static Map<String, Object> view(Map<String, Object> c, String umid) {
        Map<String, Object> v = new LinkedHashMap<>(c);
        Set<String> in = ENROLLED.get(c.get("id"));
        int status = in.contains(umid) ? 5 : in.size() >= limit(c) ? 3 : 2;
        v.put("enrollStatus", status);
        v.put("studentNumber", String.valueOf(in.size()));
        return v;
    }

    /** A list of the classes the filter keeps, as the user sees them (one page). */
    private static synchronized MockResponse classes(String umid, java.util.function.Predicate<Map<String, Object>> keep) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> c : CLASSES.values()) {
            if (keep.test(c)) rows.add(view(c, umid));
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("data", rows);
        body.put("haveMore", false);
        return XjlCoreEndpoints.xjlOk(body);
    }

    @Override
    public void register(StubServer s) {
        s.handle("clientapi/course/courseware/file.do", req -> {
            if (s.sessions.umidOf(req) == null) {
                return new MockResponse().setResponseCode(401).setBody("未登录");
            }
            byte[] bytes;
            synchronized (MineAndTrainingEndpoints.class) {
                bytes = FILES.get(req.param("fileId"));
            }
            if (bytes == null) {
                return new MockResponse().setResponseCode(404).setBody("文件不存在：" + req.param("fileId"));
            }
            String range = req.header("Range");
            int from = 0;
            if (range != null && range.startsWith("bytes=")) {
                from = Integer.parseInt(range.substring(6, range.indexOf('-')));
            }
            if (from > 0 && from < bytes.length) {
                return new MockResponse().setResponseCode(206)
                        .setHeader("Content-Range", "bytes " + from + "-" + (bytes.length - 1) + "/" + bytes.length)
                        .setBody(new Buffer().write(bytes, from, bytes.length - from));
            }
            return new MockResponse().setHeader("Content-Type", "application/octet-stream").setBody(new Buffer().write(bytes));
        });

        s.handle("clientapi/trainingclass/classList.do", req -> {
            String umid = s.sessions.umidOf(req);
            if (umid == null) return StubServer.fail("20002", "未登录");
            // TrainingCourseListApi sends its filters; MineTrainingCourseListApi (the user's own) none
            boolean mine = req.param("visibleType") == null && req.param("orderType") == null;
            return classes(umid, c -> !mine || ENROLLED.get(c.get("id")).contains(umid));
        });

        // the classes of a face course that start in the month asked (startTime "yyyy-MM")
        s.handle("clientapi/trainingclass/faceCourse/queryClassList.do", req -> {
            String umid = s.sessions.umidOf(req);
            if (umid == null) return StubServer.fail("20002", "未登录");
            String month = String.valueOf(req.param("startTime"));
            return classes(umid, c -> String.valueOf(c.get("faceCourseId")).equals(req.param("faceCourseId"))
                    && String.valueOf(c.get("classStartDate")).startsWith(month));
        });

        s.handle("clientapi/trainingclass/classInfoDetail.do", req -> {
            String umid = s.sessions.umidOf(req);
            if (umid == null) return StubServer.fail("20002", "未登录");
            synchronized (MineAndTrainingEndpoints.class) {
                Map<String, Object> c = CLASSES.get(req.param("classId"));
                if (c == null) return StubServer.fail("40004", "班级不存在");
                return XjlCoreEndpoints.xjlOk(view(c, umid));
            }
        });

        s.handle("clientapi/trainingclass/signUp.do", req -> {
            String umid = s.sessions.umidOf(req);
            if (umid == null) return StubServer.fail("20002", "未登录");
            JsonObject body = body(req);
            String classId = body.has("trainingClassId") ? body.get("trainingClassId").getAsString() : null;
            String action = body.has("enrollAction") ? body.get("enrollAction").getAsString() : null;
            synchronized (MineAndTrainingEndpoints.class) {
                Map<String, Object> c = CLASSES.get(classId);
                if (c == null) return StubServer.fail("40004", "班级不存在");
                Set<String> in = ENROLLED.get(classId);
                Map<String, Object> result = new LinkedHashMap<>();
                if ("1".equals(action)) {
                    if (!in.contains(umid) && in.size() >= limit(c)) {
                        return StubServer.fail("40010", "班级已满");
                    }
                    in.add(umid);
                    result.put("enrollStatus", 1);
                } else if ("0".equals(action)) {
                    in.remove(umid);
                    result.put("enrollStatus", 0);
                } else {
                    return StubServer.fail("40000", "未知的enrollAction：" + action);
                }
                result.put("resultMessage", "");
                return XjlCoreEndpoints.xjlOk(result);
            }
        });

        s.handle("queryUserInfoBound.do", req -> {
            if (s.sessions.umidOf(req) == null) return StubServer.fail("20002", "未登录");
            String searched = req.param("searchUmid");
            BackendAccounts.Account a = searched == null ? null : s.accounts.find(searched);
            if (a == null) return StubServer.fail("40004", "用户不存在");
            Map<String, Object> p = new LinkedHashMap<>();
            p.put("umId", a.umid);
            p.put("searchedUserId", a.umid);
            p.put("userName", a.name);
            p.put("phoneNum", a.mobile);
            p.put("isFollow", LivePlaybackEndpoints.follows(s.sessions.umidOf(req), a.umid) ? "1" : "0");
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("personInformation", p);
            return XjlCoreEndpoints.xjlOk(body);
        });

        s.handle("aitraining/user/addOrUpdate.do", req -> {
            String umid = s.sessions.umidOf(req);
            if (umid == null) return StubServer.fail("20002", "未登录");
            Map<String, Object> user = new LinkedHashMap<>();
            user.put("userName", req.param("userName"));
            user.put("userImg", req.param("userImg"));
            synchronized (MineAndTrainingEndpoints.class) {
                PRACTICE_USERS.put(umid, user);
            }
            return XjlCoreEndpoints.xjlOk(new LinkedHashMap<String, Object>());
        });

        s.handle("clientapi/course/publishCourseList.do", req -> {
            String umid = s.sessions.umidOf(req);
            if (umid == null) return StubServer.fail("20002", "未登录");
            String who = req.param("searchedUserId");
            if (who == null || who.isEmpty()) who = umid;
            int page = Math.max(1, Integer.parseInt(req.param("curPage") == null ? "1" : req.param("curPage")));
            int size = Math.max(1, Integer.parseInt(req.param("numPerPage") == null ? "15" : req.param("numPerPage")));
            Map<String, Object> out = new LinkedHashMap<>();
            synchronized (MineAndTrainingEndpoints.class) {
                List<Map<String, Object>> all = PUBLISHED.getOrDefault(who, new ArrayList<Map<String, Object>>());
                out.put("courseNum", all.size());
                out.put("courseArr", new ArrayList<>(all.subList(Math.min(all.size(), (page - 1) * size),
                        Math.min(all.size(), page * size))));
            }
            return XjlCoreEndpoints.xjlOk(out);
        });

        s.handle("clientapi/misc/studyPanorama/myPanorama.do", req -> {
            String umid = s.sessions.umidOf(req);
            if (umid == null) return StubServer.fail("20002", "未登录");
            synchronized (MineAndTrainingEndpoints.class) {
                return XjlCoreEndpoints.xjlOk(PANORAMAS.get(umid));
            }
        });

        s.handle("clientapi/course/leader/isShowLeaderPushCourse.do", req -> {
            String umid = s.sessions.umidOf(req);
            if (umid == null) return StubServer.fail("20002", "未登录");
            JsonObject o = new JsonObject();
            synchronized (MineAndTrainingEndpoints.class) {
                o.addProperty("isShow", LEADERS.contains(umid));
            }
            return XjlCoreEndpoints.xjlOk(o);
        });

        s.handle("clientapi/course/getSubordinateList.do", req -> {
            String umid = s.sessions.umidOf(req);
            if (umid == null) return StubServer.fail("20002", "未登录");
            JsonObject b = body(req);
            int pageNo = Math.max(1, intOf(b, "pageNo", 1));
            int pageSize = Math.max(1, intOf(b, "pageSize", 20));
            List<Map<String, Object>> rows = new ArrayList<>();
            int total;
            synchronized (MineAndTrainingEndpoints.class) {
                List<String> staff = SUBORDINATES.getOrDefault(umid, new ArrayList<String>());
                total = staff.size();
                for (int i = (pageNo - 1) * pageSize; i < total && i < pageNo * pageSize; i++) {
                    Map<String, Object> u = user(s, staff.get(i));
                    u.put("onLeave", false);
                    rows.add(u);
                }
            }
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("list", rows);
            out.put("hasMore", pageNo * pageSize < total);
            return XjlCoreEndpoints.xjlOk(out);
        });

        s.handle("clientapi/course/addLeaderPush.do", req -> {
            String umid = s.sessions.umidOf(req);
            if (umid == null) return StubServer.fail("20002", "未登录");
            JsonObject b = body(req);
            if (b == null || !b.has("courseList") || b.getAsJsonArray("courseList").size() == 0) {
                return StubServer.fail("40000", "没有要推送的课程");
            }
            synchronized (MineAndTrainingEndpoints.class) {
                List<String> staff = SUBORDINATES.getOrDefault(umid, new ArrayList<String>());
                List<Map<String, Object>> pending = new ArrayList<>();
                for (com.google.gson.JsonElement e : b.getAsJsonArray("courseList")) {
                    JsonObject c = e.getAsJsonObject();
                    List<String> to = new ArrayList<>();
                    if (c.has("isAll") && c.get("isAll").getAsBoolean()) {
                        to.addAll(staff);
                    } else if (c.has("userInfoList")) {
                        for (com.google.gson.JsonElement u : c.getAsJsonArray("userInfoList")) {
                            String id = strOf(u.getAsJsonObject(), "userId");
                            if (!staff.contains(id)) return StubServer.fail("40003", id + " 不是 " + umid + " 的下属");
                            to.add(id);
                        }
                    }
                    if (to.isEmpty()) return StubServer.fail("40000", "没有可推送课程 " + strOf(c, "courseId") + " 的下属");
                    String name = PushCartEndpoints.courseName(strOf(c, "courseId"));
                    if (name == null) return StubServer.fail("40000", "课程不存在：" + strOf(c, "courseId"));
                    Map<String, Object> r = new LinkedHashMap<>();
                    r.put("courseId", strOf(c, "courseId"));
                    r.put("courseName", name);
                    r.put("courseType", "1");
                    r.put("date", new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US).format(new java.util.Date()));
                    r.put("endDate", strOf(c, "endDate"));
                    r.put("message", strOf(b, "message"));
                    r.put("pushCourseType", intOf(b, "pushCourseType", 1));
                    r.put("to", to);
                    pending.add(r);
                }
                PUSH_RECORDS.computeIfAbsent(umid, k -> new ArrayList<>()).addAll(0, pending);
            }
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("status", 1);
            out.put("data", new ArrayList<>());
            return XjlCoreEndpoints.xjlOk(out);
        });

        s.handle("clientapi/course/listPushRecord.do", req -> {
            String umid = s.sessions.umidOf(req);
            if (umid == null) return StubServer.fail("20002", "未登录");
            JsonObject b = body(req);
            String courseId = strOf(b, "courseId");
            String date = strOf(b, "date");
            synchronized (MineAndTrainingEndpoints.class) {
                List<Map<String, Object>> all = new ArrayList<>();
                for (Map<String, Object> r : PUSH_RECORDS.getOrDefault(umid, new ArrayList<Map<String, Object>>())) {
                    if (courseId != null && !courseId.equals(r.get("courseId"))) continue;
                    if (courseId != null && date != null && !date.equals(r.get("date"))) continue;
                    all.add(r);
                }
                return XjlCoreEndpoints.xjlOk(records(s, all, courseId != null, b));
            }
        });

        // 督学记录: the leader's urges (each push record urges its staff to learn a course), one a day
        // with the staff urged that day, newest first; with a date, that day's (as one push record's above)
        s.handle("clientapi/course/listRushLearnRecord.do", req -> {
            String umid = s.sessions.umidOf(req);
            if (umid == null) return StubServer.fail("20002", "未登录");
            JsonObject b = body(req);
            String date = strOf(b, "date");
            synchronized (MineAndTrainingEndpoints.class) {
                Map<Object, Map<String, Object>> days = new LinkedHashMap<>();
                for (Map<String, Object> r : PUSH_RECORDS.getOrDefault(umid, new ArrayList<Map<String, Object>>())) {
                    if (date != null && !date.equals(r.get("date"))) continue;
                    Map<String, Object> day = days.computeIfAbsent(r.get("date"), d -> new LinkedHashMap<>());
                    day.put("date", r.get("date"));
                    @SuppressWarnings("unchecked") Set<String> to = (Set<String>) day.computeIfAbsent("to", k -> new java.util.LinkedHashSet<String>());
                    to.addAll((List<String>) r.get("to"));
                }
                return XjlCoreEndpoints.xjlOk(records(s, new ArrayList<>(days.values()), date != null, b));
            }
        });

        s.handle("clientapi/course/queryTeamPushData.do", req -> {
            String umid = s.sessions.umidOf(req);
            if (umid == null) return StubServer.fail("20002", "未登录");
            Set<String> people = new HashSet<>();
            int times;
            synchronized (MineAndTrainingEndpoints.class) {
                List<Map<String, Object>> records = PUSH_RECORDS.getOrDefault(umid, new ArrayList<Map<String, Object>>());
                times = records.size();
                for (Map<String, Object> r : records) {
                    @SuppressWarnings("unchecked") List<String> to = (List<String>) r.get("to");
                    people.addAll(to);
                }
            }
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("completePerson", 0);
            out.put("totalPushPerson", people.size());
            out.put("totalPushTime", times);
            out.put("studyRate", "0%");
            return XjlCoreEndpoints.xjlOk(out);
        });

        s.handle("clientapi/trainingclass/leave/leaveInfo.do", req -> {
            String umid = s.sessions.umidOf(req);
            if (umid == null) return StubServer.fail("20002", "未登录");
            synchronized (MineAndTrainingEndpoints.class) {
                Map<String, Object> l = LEAVES.get(req.param("leaveId"));
                if (l == null) return StubServer.fail("40004", "请假申请不存在");
                if (!umid.equals(l.get("applicant")) && !umid.equals(l.get("approver"))) {
                    return StubServer.fail("40003", "不是您的请假申请");
                }
                return XjlCoreEndpoints.xjlOk(leaveView(s, l, umid));
            }
        });

        // the approver accepts or rejects a pending leave (the app's ApproveRequest)
        s.handle("clientapi/trainingclass/leave/handle.do", req -> {
            String umid = s.sessions.umidOf(req);
            if (umid == null) return StubServer.fail("20002", "未登录");
            JsonObject b = body(req);
            synchronized (MineAndTrainingEndpoints.class) {
                Map<String, Object> l = LEAVES.get(strOf(b, "leaveId"));
                if (l == null) return StubServer.fail("40004", "请假申请不存在");
                if (!umid.equals(l.get("approver"))) return StubServer.fail("40003", "您不是该请假的审批人");
                if (!"PENDING".equals(l.get("approveStatus"))) return StubServer.fail("40000", "该请假已处理");
                l.put("approveStatus", b.get("approved").getAsBoolean() ? "APPROVED" : "REJECTED");
                l.put("approveTime", System.currentTimeMillis());
                return XjlCoreEndpoints.xjlOk(l.get("approveStatus"));
            }
        });

        s.handle("clientapi/trainingclass/queryActionPlanResult.do", req -> {
            String umid = s.sessions.umidOf(req);
            if (umid == null) return StubServer.fail("20002", "未登录");
            String classId = req.param("trainingClassId");
            String planId = req.param("actionPlanResultId");
            synchronized (MineAndTrainingEndpoints.class) {
                if (planId != null && !planId.isEmpty()) {
                    JsonObject plan = ACTION_PLANS.get(planId);
                    if (plan == null) return StubServer.fail("40004", "行动计划不存在");
                    if (!umid.equals(strOf(plan, "owner")) && !umid.equals(strOf(plan, "leaderUserId"))) {
                        return StubServer.fail("40003", "不是您的行动计划");
                    }
                    return XjlCoreEndpoints.xjlOk(planView(plan, umid));
                }
                for (JsonObject plan : ACTION_PLANS.values()) {
                    if (umid.equals(strOf(plan, "owner")) && classId != null && classId.equals(strOf(plan, "trainingClassId"))) {
                        return XjlCoreEndpoints.xjlOk(planView(plan, umid));
                    }
                }
                JsonObject plan = new JsonObject();
                String id = "AP" + (nextPlanId++);
                plan.addProperty("actionPlanResultId", id);
                plan.addProperty("trainingClassId", classId);
                plan.addProperty("owner", umid);
                BackendAccounts.Account me = s.accounts.find(umid);
                plan.addProperty("empName", me == null ? umid : me.name);
                String leader = PLAN_LEADERS.get(umid);
                if (leader != null) {
                    BackendAccounts.Account l = s.accounts.find(leader);
                    plan.addProperty("leaderUserId", leader);
                    plan.addProperty("leaderEmpName", l == null ? leader : l.name);
                }
                plan.addProperty("feedBackStatus", 1);
                plan.add("planImplementRespList", new com.google.gson.JsonArray());
                plan.add("planFeedbackRespList", new com.google.gson.JsonArray());
                ACTION_PLANS.put(id, plan);
                return XjlCoreEndpoints.xjlOk(planView(plan, umid));
            }
        });

        s.handle("clientapi/trainingclass/saveActionPlanResult.do", req -> {
            String umid = s.sessions.umidOf(req);
            if (umid == null) return StubServer.fail("20002", "未登录");
            JsonObject b = body(req);
            synchronized (MineAndTrainingEndpoints.class) {
                JsonObject plan = ACTION_PLANS.get(strOf(b, "actionPlanResultId"));
                if (plan == null) return StubServer.fail("40004", "行动计划不存在");
                boolean owner = umid.equals(strOf(plan, "owner"));
                boolean leader = umid.equals(strOf(plan, "leaderUserId"));
                if (!owner && !leader) return StubServer.fail("40003", "不是您的行动计划");
                int status = b.has("editFeedback") ? Integer.parseInt(strOf(b, "editFeedback")) : plan.get("feedBackStatus").getAsInt();
                String now = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm", java.util.Locale.US).format(new java.util.Date());
                if (leader && !owner) {
                    if (status != 6 && status != 7) return StubServer.fail("40000", "领导只能通过或驳回");
                    plan.addProperty("feedbackConfirmStatus", strOf(b, "feedbackConfirmStatus"));
                    plan.addProperty("feedbackConfirmOpinion", strOf(b, "feedbackConfirmOpinion"));
                    plan.addProperty("feedbackConfirmDate", now);
                } else {
                    if (status > 4) return StubServer.fail("40000", "只有领导可以审批计划");
                    if (status == 4 && strOf(plan, "leaderUserId") == null) return StubServer.fail("40000", "没有可提交计划的领导");
                    for (String f : new String[]{"problemDescription", "problemSolution", "summaryOfTraining"}) {
                        if (b.has(f) && !b.get(f).isJsonNull()) plan.addProperty(f, b.get(f).getAsString());
                    }
                    if (b.has("planImplementRespList")) plan.add("planImplementRespList", b.get("planImplementRespList"));
                    if (b.has("planFeedbackRespList")) plan.add("planFeedbackRespList", b.get("planFeedbackRespList"));
                    if (status == 2 || status == 4) plan.addProperty("commitDate", now);
                }
                plan.addProperty("feedBackStatus", status);
            }
            return XjlCoreEndpoints.xjlOk(new JsonObject());
        });

        // What the user's leader is learning: the courses of the leader's study tasks not yet finished.
        s.handle("chiefAndTeam/getChiefStudy.do", req -> {
            String umid = s.sessions.umidOf(req);
            if (umid == null) return StubServer.fail("20002", "未登录");
            int pageNo = Math.max(1, intParam(req, "pageNo", 1));
            int pageSize = Math.max(1, intParam(req, "pageSize", 10));
            List<Map<String, Object>> rows = new ArrayList<>();
            synchronized (MineAndTrainingEndpoints.class) {
                for (Map.Entry<String, List<String>> team : SUBORDINATES.entrySet()) {
                    if (!team.getValue().contains(umid)) continue;
                    for (Map<String, Object> item : StudyTaskEndpoints.coursesInStudy(team.getKey())) {
                        Map<String, Object> c = new LinkedHashMap<>();
                        c.put("id", item.get("resourceId"));
                        c.put("courseId", item.get("resourceId"));
                        c.put("courseName", item.get("resourceName"));
                        c.put("resourceType", "1");
                        rows.add(c);
                    }
                }
            }
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("courseArr", new ArrayList<>(rows.subList(Math.min(rows.size(), (pageNo - 1) * pageSize), Math.min(rows.size(), pageNo * pageSize))));
            out.put("total", rows.size());
            out.put("pageNo", pageNo);
            out.put("pageSize", pageSize);
            out.put("haveMore", pageNo * pageSize < rows.size());
            return XjlCoreEndpoints.xjlOk(out);
        });

        // The leader's team figures, from the study tasks of the staff (none: all 0) and the leader's pushes.
        s.handle("clientapi/course/queryTeamStudyData.do", req -> {
            String umid = s.sessions.umidOf(req);
            if (umid == null) return StubServer.fail("20002", "未登录");
            int complete = 0, incomplete = 0, overdue = 0, tasks = 0, finished = 0, pushes;
            synchronized (MineAndTrainingEndpoints.class) {
                for (String member : SUBORDINATES.getOrDefault(umid, new ArrayList<String>())) {
                    Set<Object> states = new HashSet<>();
                    for (Map<String, Object> t : StudyTaskEndpoints.tasks(member)) {
                        states.add(t.get("finishState"));
                        tasks++;
                        if (Integer.valueOf(3).equals(t.get("finishState"))) finished++;
                    }
                    if (states.contains(1)) overdue++;
                    if (states.contains(1) || states.contains(2)) incomplete++;
                    else if (states.contains(3)) complete++;
                }
                pushes = PUSH_RECORDS.getOrDefault(umid, new ArrayList<Map<String, Object>>()).size();
            }
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("completePeronNo", complete);
            out.put("incompletePeronNo", incomplete);
            out.put("overTimePersonNo", overdue);
            out.put("rushToLearnTimes", pushes);
            // nobody finishes a pushed course in this backend (see listPushRecord.do)
            out.put("rushToLearnedCount", 0);
            out.put("totalPercentage", (tasks == 0 ? 0 : finished * 100 / tasks) + "%");
            return XjlCoreEndpoints.xjlOk(out);
        });
    }

    /**
     * A page of the leader's records (the app's PushRecordHttpResult, RushLearnHttpResult), each with
     * the staff it names; for one record (detail) all of it, its staff isRead 1 who finished (nobody
     * finishes here), 0 who did not.
     */
    private static Map<String, Object> records(StubServer s, List<Map<String, Object>> all, boolean detail, JsonObject b) {
        int pageNo = Math.max(1, intOf(b, "pageNo", 1));
        int pageSize = Math.max(1, intOf(b, "pageSize", 10));
        int isRead = intOf(b, "isRead", 0);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int i = detail ? 0 : (pageNo - 1) * pageSize; i < all.size() && (detail || i < pageNo * pageSize); i++) {
            Map<String, Object> r = all.get(i);
            @SuppressWarnings("unchecked") java.util.Collection<String> to = (java.util.Collection<String>) r.get("to");
            Map<String, Object> v = new LinkedHashMap<>(r);
            v.remove("to");
            v.put("readCount", 0);
            v.put("totalCount", to.size());
            List<Map<String, Object>> users = new ArrayList<>();
            if (!detail || isRead == 0) for (String id : to) users.add(user(s, id));
            v.put("users", users);
            rows.add(v);
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("list", rows);
        out.put("total", all.size());
        return out;
    }

    private static int intParam(StubServer.Req req, String name, int def) {
        try {
            return Integer.parseInt(req.param(name));
        } catch (NumberFormatException e) {
            return def;
        }
    }
}
