/*
 * Stand-in backend endpoint of the micro-share special subjects (topics users publish into):
 * the detail of one subject by its code, and the topic picker's search: the open subjects of a
 * content type (1 video, 2 essay; a subject of type 3 takes both) whose name holds the keyword
 * (no keyword: all), and the banners over a micro-share list of a content type (its open
 * subjects). Subjects are kept in memory, keyed by code (one open to all content at the start),
 * with the count of essays shown in each and of looks at its entries (MicroShareAndFavoritesEndpoints counts them); a
 * request without a live session is refused with 20002, a missing or unknown code with 40000.
 */
package com.pingan.stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;

public class SpecialSubjectEndpoints implements StubServer.Endpoints {

    /** A subject as SpecialSubjectBean reads it; type 1 video, 2 essay, 3 both; status 1 open. */
    public static final class Subject {
        public String specialCode;
        public String specialName;
        public String startTime;
        public String endTime;
        public int type;
        public int status;
        public String coverImage;
        public String introduction;
        public long textNumber;
        public long playNumber;
    }

    private static final Map<String, Subject> SUBJECTS = new LinkedHashMap<>();

    static {
        Subject open = new Subject();
        open.specialCode = "SS1";
        open.specialName = "职场故事";
        open.startTime = "2026-12-01";
        open.endTime = "2027-01-31";
        open.type = 3;
        open.status = 1;
        open.introduction = "分享你的职场故事";
        addSubject(open);
    }

    public static synchronized void addSubject(Subject subject) {
        SUBJECTS.put(subject.specialCode, subject);
    }

    /** An essay shown in the subject under code (none: nothing), or a look at one of its entries, adds to its counts. */
    static synchronized void count(String code, boolean look) {
        Subject subject = subject(code);
        if (subject != null && look) subject.playNumber++;
        else if (subject != null) subject.textNumber++;
    }

    /** The subject kept under a code, or null. */
    static synchronized Subject subject(String code) {
        return code == null ? null : SUBJECTS.get(code);
    }

    @Override
    public void register(StubServer s) {
        s.handle("microshare/app/activity/special/detail", req -> {
            if (s.sessions.umidOf(req) == null) return XjlCoreEndpoints.xjlFail(StubServer.CODE_NOT_LOGGED_IN, "未登录");
            String code = MicroShareAndFavoritesEndpoints.field(req, "specialCode");
            Subject subject;
            synchronized (SpecialSubjectEndpoints.class) {
                subject = code == null ? null : SUBJECTS.get(code);
            }
            if (subject == null) return XjlCoreEndpoints.xjlFail(StubServer.CODE_BAD_REQUEST, "专题不存在");
            return XjlCoreEndpoints.xjlOk(subject);
        });
        s.handle("microshare/app/activity/special/select", req -> {
            if (s.sessions.umidOf(req) == null) return XjlCoreEndpoints.xjlFail(StubServer.CODE_NOT_LOGGED_IN, "未登录");
            return XjlCoreEndpoints.xjlOk(open(MicroShareAndFavoritesEndpoints.intField(req, "type", 0), MicroShareAndFavoritesEndpoints.field(req, "specialName")));
        });
        // the banners over a micro-share list: the open subjects of its content type
        s.handle("microshare/app/activity/banner/list", req -> {
            if (s.sessions.umidOf(req) == null) return XjlCoreEndpoints.xjlFail(StubServer.CODE_NOT_LOGGED_IN, "未登录");
            return XjlCoreEndpoints.xjlOk(open(MicroShareAndFavoritesEndpoints.intField(req, "type", 0), null));
        });
    }

    /** The open subjects that take this content type, whose name holds the keyword (null: all). */
    private static synchronized List<Subject> open(int type, String keyword) {
        List<Subject> hits = new ArrayList<>();
        for (Subject subject : SUBJECTS.values()) {
            if (subject.status == 1 && (subject.type == type || subject.type == 3)
                    && (keyword == null || subject.specialName.contains(keyword))) {
                hits.add(subject);
            }
        }
        return hits;
    }
}
