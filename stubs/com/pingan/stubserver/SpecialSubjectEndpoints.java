/*
 * Stand-in backend endpoint of the micro-share special subjects (topics users publish into):
 * the detail of one subject by its code. Subjects are kept in memory, keyed by code; a request
 * without a live session is refused with 20002, a missing or unknown code with 40000.
 */
package com.pingan.stubserver;

import java.util.LinkedHashMap;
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

    public static synchronized void addSubject(Subject subject) {
        SUBJECTS.put(subject.specialCode, subject);
    }

    /** The subject kept under a code, or null. */
    static synchronized Subject subject(String code) {
        return code == null ? null : SUBJECTS.get(code);
    }

    @Override
    public void register(StubServer s) {
        s.handle("microshare/app/activity/special/detail", req -> {
            if (s.sessions.umidOf(req) == null) return ModsEndpoints.xjlFail(StubServer.CODE_NOT_LOGGED_IN, "not logged in");
            String code = ModsEndpoints.field(req, "specialCode");
            Subject subject;
            synchronized (SpecialSubjectEndpoints.class) {
                subject = code == null ? null : SUBJECTS.get(code);
            }
            if (subject == null) return ModsEndpoints.xjlFail(StubServer.CODE_BAD_REQUEST, "no such subject");
            return XjlCoreEndpoints.xjlOk(subject);
        });
    }
}
