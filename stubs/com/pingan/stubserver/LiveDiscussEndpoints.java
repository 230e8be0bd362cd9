/*
 * Stand-in backend endpoints of the live room's group discussion: the room's host asks
 * how many learners can be grouped (checkConditionDiscuss.do: all who joined the room but the host) and has
 * them dealt in turn into the groups asked for (distributeDiscuss.do); the host then creates the room's
 * groups (createDiscussGroup.do with liveGroupInfo; a group without an IM id gets "roomId-seq"; for a room of
 * LiveListEndpoints, anyone but its host is refused), which starts the discussion: the room's IM group hears
 * command 4114 with the groups. The room's groups are then served at group_discuss/{roomId}/groups.do and each
 * group's detail at group_discuss/{roomId}/groups/{imDiscussId}.do to its members and the room's host only (a
 * group never created has no such path and is answered 404). A host of the room who looks into a group's room
 * reports going in (group_discuss/{imDiscussId}/special_in_out, operation 1) and out (any other operation); the
 * group keeps who of them is in, which the answer lists. Everything is kept in memory. Answers use the
 * learning app's envelope; a request without a live session is refused with code 20002.
 */
package com.pingan.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pingan.common.core.http.util.SrcbEncryptKit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.mockwebserver.MockResponse;

public class LiveDiscussEndpoints implements StubServer.Endpoints {

    public static final int CODE_NOT_IN_GROUP = 40003;
    public static final int CODE_NOT_HOST = 40001;

    /** "roomId#imDiscussId" -> the group as created. */
    private static final Map<String, JsonObject> GROUPS = new HashMap<>();
    /** roomId -> the groups as last created. */
    private static final Map<String, List<JsonObject>> ROOM_GROUPS = new HashMap<>();
    /** "roomId#imDiscussId" -> the room's hosts now in the group's room. */
    private static final Map<String, Set<String>> HOSTS_IN = new HashMap<>();

    /** Who joined the room, but its host. */
    private static List<String> learners(String roomId, String host) {
        List<String> all = LiveRoomEndpoints.viewersOf(roomId);
        all.remove(host);
        return all;
    }

    private static boolean isHost(String roomId, String umid) {
        LiveListEndpoints.Room room = LiveListEndpoints.findRoom(roomId);
        return room != null && umid.equals(room.hostUmid);
    }

    @Override
    public void register(StubServer s) {
        s.handle("clientapi/live/group_discuss/checkConditionDiscuss.do", req -> {
            String umid = s.sessions.umidOf(req);
            if (umid == null) return XjlCoreEndpoints.xjlFail(20002, "未登录");
            if (!isHost(req.param("roomId"), umid)) return XjlCoreEndpoints.xjlFail(CODE_NOT_HOST, "只有主播可以创建分组");
            return XjlCoreEndpoints.xjlOk(learners(req.param("roomId"), umid).size());
        });
        s.handle("clientapi/live/group_discuss/distributeDiscuss.do", req -> {
            String umid = s.sessions.umidOf(req);
            if (umid == null) return XjlCoreEndpoints.xjlFail(20002, "未登录");
            String roomId = req.param("roomId");
            if (!isHost(roomId, umid)) return XjlCoreEndpoints.xjlFail(CODE_NOT_HOST, "只有主播可以创建分组");
            int count = Integer.parseInt(req.param("groupNumbers"));
            if (count < 1) return XjlCoreEndpoints.xjlFail(StubServer.CODE_BAD_REQUEST, "没有分组");
            List<Map<String, Object>> groups = new ArrayList<>();
            for (int i = 1; i <= count; i++) {
                Map<String, Object> g = new HashMap<>();
                g.put("seq", i);
                g.put("groupName", "第" + i + "组");
                g.put("roomId", roomId);
                g.put("members", new ArrayList<String>());
                g.put("membersDetail", new ArrayList<Map<String, String>>());
                groups.add(g);
            }
            List<String> learners = learners(roomId, umid);
            for (int i = 0; i < learners.size(); i++) {
                Map<String, Object> g = groups.get(i % count);
                BackendAccounts.Account a = s.accounts.find(learners.get(i));
                Map<String, String> m = new HashMap<>();
                m.put("userId", learners.get(i));
                m.put("userName", a == null ? learners.get(i) : a.name);
                ((List<String>) g.get("members")).add(learners.get(i));
                ((List<Map<String, String>>) g.get("membersDetail")).add(m);
                g.put("memberSize", ((List<?>) g.get("members")).size());
            }
            return XjlCoreEndpoints.xjlOk(groups);
        });
        s.handle("clientapi/live/group_discuss/createDiscussGroup.do", req -> {
            String umid = s.sessions.umidOf(req);
            if (umid == null) return XjlCoreEndpoints.xjlFail(20002, "未登录");
            // the app's RequestEncryptInterceptor sends JSON bodies wrapped as {"secJson": ...}
            String sec = req.param("secJson");
            JsonObject body = sec == null ? req.json() : JsonParser.parseString(SrcbEncryptKit.decrypt(sec)).getAsJsonObject();
            String roomId = body.has("roomId") && !body.get("roomId").isJsonNull() ? body.get("roomId").getAsString() : null;
            JsonElement info = body.get("liveGroupInfo");
            if (roomId == null || roomId.isEmpty() || info == null || !info.isJsonArray() || info.getAsJsonArray().size() == 0) {
                return XjlCoreEndpoints.xjlFail(StubServer.CODE_BAD_REQUEST, "缺少直播间或分组");
            }
            for (LiveListEndpoints.Room r : LiveListEndpoints.rooms()) {
                if (roomId.equals(r.roomId) && !umid.equals(r.hostUmid)) {
                    return XjlCoreEndpoints.xjlFail(CODE_NOT_HOST, "只有主播可以创建分组");
                }
            }
            long now = System.currentTimeMillis();
            List<JsonObject> created = new ArrayList<>();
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
                created.add(g);
                s.handle("clientapi/live/group_discuss/" + roomId + "/groups/" + id + ".do",
                        r -> detail(s, r, roomId, id));
                s.handle("clientapi/live/group_discuss/" + id + "/special_in_out", r -> hostInOut(s, r, roomId, id));
            }
            synchronized (LiveDiscussEndpoints.class) {
                ROOM_GROUPS.put(roomId, created);
            }
            s.handle("clientapi/live/group_discuss/" + roomId + "/groups.do", r -> groups(s, r, roomId));
            // the discussion starts: the room's IM group hears the groups
            Map<String, Object> param = new HashMap<>();
            param.put("operator", umid);
            param.put("beginDiscussTime", now);
            param.put("groups", created);
            LiveRoomEndpoints.tellRoom(roomId, 4114, param);
            return XjlCoreEndpoints.xjlOk(new HashMap<String, Object>());
        });
    }

    /** The room's groups, each with its member count, and how many learners are in none. */
    private static MockResponse groups(StubServer s, StubServer.Req req, String roomId) {
        if (s.sessions.umidOf(req) == null) return XjlCoreEndpoints.xjlFail(20002, "未登录");
        List<JsonObject> groups;
        synchronized (LiveDiscussEndpoints.class) {
            groups = ROOM_GROUPS.get(roomId);
        }
        List<String> ungrouped = LiveRoomEndpoints.viewersOf(roomId);
        LiveListEndpoints.Room room = LiveListEndpoints.findRoom(roomId);
        if (room != null) ungrouped.remove(room.hostUmid);
        for (JsonObject g : groups) {
            JsonArray members = g.has("members") && g.get("members").isJsonArray() ? g.getAsJsonArray("members") : new JsonArray();
            g.addProperty("memberSize", members.size());
            for (JsonElement m : members) ungrouped.remove(m.getAsString());
        }
        Map<String, Object> body = new HashMap<>();
        body.put("status", 1);
        body.put("beginDiscussTime", groups.get(0).get("beginDiscussTime").getAsLong());
        body.put("cumulativeTime", 0);
        body.put("notInGroupCount", ungrouped.size());
        body.put("groups", groups);
        return XjlCoreEndpoints.xjlOk(body);
    }

    /** A host of the room goes into the group's room (operation 1) or out of it. */
    private static MockResponse hostInOut(StubServer s, StubServer.Req req, String roomId, String imDiscussId) {
        String umid = s.sessions.umidOf(req);
        if (umid == null) return XjlCoreEndpoints.xjlFail(20002, "未登录");
        if (!roomId.equals(req.param("roomId")) || !LiveRoomEndpoints.isHostOf(roomId, umid)) {
            return XjlCoreEndpoints.xjlFail(CODE_NOT_HOST, "您不是该直播间的主播");
        }
        synchronized (LiveDiscussEndpoints.class) {
            Set<String> in = HOSTS_IN.computeIfAbsent(roomId + "#" + imDiscussId, k -> new HashSet<>());
            if ("1".equals(req.param("operation"))) in.add(umid); else in.remove(umid);
            return XjlCoreEndpoints.xjlOk(new ArrayList<>(in));
        }
    }

    private static MockResponse detail(StubServer s, StubServer.Req req, String roomId, String imDiscussId) {
        String umid = s.sessions.umidOf(req);
        if (umid == null) return XjlCoreEndpoints.xjlFail(20002, "未登录");
        JsonObject g;
        synchronized (LiveDiscussEndpoints.class) {
            g = GROUPS.get(roomId + "#" + imDiscussId);
        }
        List<String> ids = new ArrayList<>();
        if (g.has("members") && g.get("members").isJsonArray()) {
            for (JsonElement m : g.getAsJsonArray("members")) ids.add(m.getAsString());
        }
        if (!ids.contains(umid) && !isHost(roomId, umid)) return XjlCoreEndpoints.xjlFail(CODE_NOT_IN_GROUP, "您不是该小组的成员");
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
