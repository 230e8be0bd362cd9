/*
 * Stand-in backend endpoints for the learning app's HTTP core (com.pingan.common.core.http):
 * the server clock that HttpCore.updateTimeStamp reads. Answers use the learning app's envelope
 * (GenericResp): {"code":0,"message":"成功","timestamp":<ms>,"body":<data>}.
 */
package com.pingan.stubserver;

import com.google.gson.JsonObject;

import okhttp3.mockwebserver.MockResponse;

public class XjlCoreEndpoints implements StubServer.Endpoints {

    /** The learning app's answer envelope. */
    public static MockResponse xjlOk(Object body) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 0);
        o.addProperty("message", "成功");
        o.addProperty("timestamp", System.currentTimeMillis());
        if (body != null) o.add("body", StubServer.GSON.toJsonTree(body));
        return StubServer.json(o);
    }

    /** The same envelope refusing a request: a non-zero code and its message, no body. */
    static MockResponse xjlFail(int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        o.addProperty("timestamp", System.currentTimeMillis());
        return StubServer.json(o);
    }

    @Override
    public void register(StubServer s) {
        s.handle("clientapi/misc/getGlobalTimestamp.do", req -> xjlOk(System.currentTimeMillis()));
    }
}
