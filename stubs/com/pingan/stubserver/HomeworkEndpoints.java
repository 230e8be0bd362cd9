/*
 * Stand-in backend endpoints of training-class homework: a trainee's answer to one homework
 * (its text and the paths of the pictures and files uploaded for it), kept per user and homework
 * relation id, in memory; a request without a live session is refused with code 20002.
 */
package com.pingan.stubserver;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

public class HomeworkEndpoints implements StubServer.Endpoints {

    /** umid + "/" + homeWorkRelationId -> the last answer saved. */
    private static final Map<String, JsonObject> REPLIES = new LinkedHashMap<>();

    /** The answer a user last saved for a homework, as the app sent it; null if none. */
    public static synchronized JsonObject replyOf(String umid, String homeWorkRelationId) {
        return REPLIES.get(umid + "/" + homeWorkRelationId);
    }

    @Override
    public void register(StubServer s) {
        // the trainee saves (or saves again) the answer: text, submitImgReqList, submitattachReqList
        s.handle("clientapi/trainingclass/homework/saveReply.do", req -> {
            String umid = s.sessions.umidOf(req);
            if (umid == null) return ModsEndpoints.xjlFail(StubServer.CODE_NOT_LOGGED_IN, "not logged in");
            JsonObject in = ModsEndpoints.body(req);
            if (in == null || !in.has("homeWorkRelationId")) {
                return ModsEndpoints.xjlFail(StubServer.CODE_BAD_REQUEST, "homeWorkRelationId missing");
            }
            synchronized (HomeworkEndpoints.class) {
                REPLIES.put(umid + "/" + in.get("homeWorkRelationId").getAsString(), in);
            }
            return XjlCoreEndpoints.xjlOk(new JsonObject());
        });
    }
}
