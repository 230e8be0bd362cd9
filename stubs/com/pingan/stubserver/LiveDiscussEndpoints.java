/*
 * Stand-in backend endpoints of the live room's group discussion (part LIVE, job 60): the host
 * creates a room's groups (createDiscussGroup.do with liveGroupInfo; a group without an IM id gets
 * "roomId-seq"; for a room of LiveListEndpoints, anyone but its host is refused); each stored
 * group's detail is then served at group_discuss/{roomId}/groups/{imDiscussId}.do to its members
 * only (a group never created has no such path and is answered 404). Everything is kept in memory. Answers use the learning app's
 * envelope; a request without a live session is refused with code 20002.
 */
package com.pingan.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pingan.common.core.http.util.SrcbEncryptKit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;

public class LiveDiscussEndpoints implements StubServer.Endpoints {

    public static final int CODE_NOT_IN_GROUP = 40003;
    public static final int CODE_NOT_HOST = 40001;

    /** "roomId#imDiscussId" -> the group as created. */
    private static final Map<String, JsonObject> GROUPS = new HashMap<>();

    @Override
    public void register(StubServer s) {
        s.handle("clientapi/live/group_discuss/createDiscussGroup.do", req -> {
            String umid = s.sessions.umidOf(req);
            if (umid == null) return ModsEndpoints.xjlFail(20002, "not logged in");
            // the app's RequestEncryptInterceptor sends JSON bodies wrapped as {"secJson": ...}
            String sec = req.param("secJson");
            JsonObject body = sec == null ? req.json() : JsonParser.parseString(SrcbEncryptKit.decrypt(sec)).getAsJsonObject();
            String roomId = body.has("roomId") && !body.get("roomId").isJsonNull() ? body.get("roomId").getAsString() : null;
            JsonElement info = body.get("liveGroupInfo");
            if (roomId == null || roomId.isEmpty() || info == null || !info.isJsonArray() || info.getAsJsonArray().size() == 0) {
                return ModsEndpoints.xjlFail(StubServer.CODE_BAD_REQUEST, "no room or no groups");
            }
            for (LiveListEndpoints.Room r : LiveListEndpoints.rooms()) {
                if (roomId.equals(r.roomId) && !umid.equals(r.hostUmid)) {
                    return ModsEndpoints.xjlFail(CODE_NOT_HOST, "only the host creates the groups");
                }
            }
            long now = System.currentTimeMillis();
            int seq = 0;
            for (JsonElement e : info.getAsJsonArray()) {
                JsonObject g = e.getAsJsonObject();
                seq++;
                if (!g.has("seq") || g.get("seq").getAsInt() == 0) g.addProperty("seq", seq);
                String id = g.has("imDiscussId") && !g.get("imDiscussId").isJsonNull()
                        ? g.get("imDiscussId").getAsString() : roomId + "-" + g.get("seq").getAsInt();
                g.addProperty("imDiscussId", id);
                g.addProperty("roomId", roomId);
                g.addProperty("beginDiscussTime", now);
                synchronized (LiveDiscussEndpoints.class) {
                    GROUPS.put(roomId + "#" + id, g);
                }
                s.handle("clientapi/live/group_discuss/" + roomId + "/groups/" + id + ".do",
                        r -> detail(s, r, roomId, id));
            }
            return XjlCoreEndpoints.xjlOk(new HashMap<String, Object>());
        });
    }

    private static MockResponse detail(StubServer s, StubServer.Req req, String roomId, String imDiscussId) {
        String umid = s.sessions.umidOf(req);
        if (umid == null) return ModsEndpoints.xjlFail(20002, "not logged in");
        JsonObject g;
        synchronized (LiveDiscussEndpoints.class) {
            g = GROUPS.get(roomId + "#" + imDiscussId);
        }
        List<String> ids = new ArrayList<>();
        if (g.has("members") && g.get("members").isJsonArray()) {
            for (JsonElement m : g.getAsJsonArray("members")) ids.add(m.getAsString());
        }
        if (!ids.contains(umid)) return ModsEndpoints.xjlFail(CODE_NOT_IN_GROUP, "not a member of this group");
        List<Map<String, Object>> members = new ArrayList<>();
        for (String id : ids) {
            BackendAccounts.Account a = s.accounts.find(id);
            Map<String, Object> m = new HashMap<>();
            m.put("userId", id);
            m.put("userName", a == null ? id : a.name);
            m.put("identity", "3");
            members.add(m);
        }
        Map<String, Object> body = new HashMap<>();
        body.put("roomId", roomId);
        body.put("imDiscussId", imDiscussId);
        body.put("groupName", g.has("groupName") ? g.get("groupName").getAsString() : "");
        body.put("seq", g.get("seq").getAsInt());
        body.put("status", 1);
        body.put("beginDiscussTime", g.get("beginDiscussTime").getAsLong());
        body.put("cumulativeTime", 0);
        body.put("members", members);
        JsonArray speaker = g.has("speaker") && g.get("speaker").isJsonArray() ? g.getAsJsonArray("speaker") : new JsonArray();
        List<String> speakers = new ArrayList<>();
        for (JsonElement e : speaker) speakers.add(e.getAsString());
        body.put("speaker", speakers);
        return XjlCoreEndpoints.xjlOk(body);
    }
}
