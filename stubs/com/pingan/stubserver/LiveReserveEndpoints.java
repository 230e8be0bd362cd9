/*
 * Stand-in backend endpoints of live room reservations: a room's detail page
 * (its state, start time, hosts, how many reserved it and whether the caller still can), reserving
 * a room that has not begun and cancelling it, and the rooms the caller reserved ("my
 * reservations"), paged by curPage/numPerPage. The rooms are those of LiveListEndpoints; the
 * reservations are kept in memory. Answers use the learning app's envelope; a request without a
 * live session is refused with code 20002.
 */
package com.pingan.stubserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.pingan.common.core.http.util.SrcbEncryptKit;

import okhttp3.mockwebserver.MockResponse;

public class LiveReserveEndpoints implements StubServer.Endpoints {

    /** Answered for a room id no room has (the detail page shows it as "no data"). */
    public static final int CODE_NO_SUCH_ROOM = -100053;
    /** Answered when reserving a room that is live or over. */
    public static final int CODE_NOT_RESERVABLE = 30020;

    /** "umid#roomId" of the reservations, in the order they were made. */
    private static final Set<String> RESERVED = new LinkedHashSet<>();

    public static synchronized boolean reserved(String umid, String roomId) {
        return RESERVED.contains(umid + "#" + roomId);
    }

    private static synchronized int reserveCount(String roomId) {
        int n = 0;
        for (String key : RESERVED) {
            if (key.endsWith("#" + roomId)) n++;
        }
        return n;
    }

    @Override
    public void register(StubServer s) {
        s.handle("clientapi/live/queryReserveInfoById.do", req -> {
            String umid = s.sessions.umidOf(req);
            if (umid == null) return XjlCoreEndpoints.xjlFail(20002, "未登录");
            LiveListEndpoints.Room room = LiveListEndpoints.findRoom(req.param("roomId"));
            if (room == null) return XjlCoreEndpoints.xjlFail(CODE_NO_SUCH_ROOM, "直播间不存在");
            Map<String, Object> body = new HashMap<>();
            body.put("id", room.roomId);
            body.put("name", room.roomName);
            body.put("status", room.status);
            body.put("roomPic", room.roomPic);
            body.put("startTime", String.valueOf(room.startTime));
            body.put("openTime", "0");
            body.put("currentTime", String.valueOf(System.currentTimeMillis()));
            body.put("reserveCount", String.valueOf(reserveCount(room.roomId)));
            body.put("viewerCount", "0");
            body.put("isCanReserve", !reserved(umid, room.roomId));
            List<Map<String, Object>> anchors = new ArrayList<>();
            anchors.add(anchor(room.hostUmid, room.hostName));
            for (String[] co : room.coHosts) anchors.add(anchor(co[0], co[1]));
            body.put("anchorIds", anchors);
            return XjlCoreEndpoints.xjlOk(body);
        });
        s.handle("clientapi/live/makeReserveLive.do", req -> {
            String umid = s.sessions.umidOf(req);
            if (umid == null) return XjlCoreEndpoints.xjlFail(20002, "未登录");
            LiveListEndpoints.Room room = LiveListEndpoints.findRoom(bodyRoomId(req));
            if (room == null) return XjlCoreEndpoints.xjlFail(CODE_NO_SUCH_ROOM, "直播间不存在");
            if (!"0".equals(room.status)) return XjlCoreEndpoints.xjlFail(CODE_NOT_RESERVABLE, "直播已开始");
            synchronized (LiveReserveEndpoints.class) {
                RESERVED.add(umid + "#" + room.roomId);
            }
            return XjlCoreEndpoints.xjlOk(new HashMap<String, Object>());
        });
        s.handle("clientapi/live/cancelReserveLive.do", req -> {
            String umid = s.sessions.umidOf(req);
            if (umid == null) return XjlCoreEndpoints.xjlFail(20002, "未登录");
            String roomId = bodyRoomId(req);
            synchronized (LiveReserveEndpoints.class) {
                if (!RESERVED.remove(umid + "#" + roomId)) return XjlCoreEndpoints.xjlFail(StubServer.CODE_BAD_REQUEST, "未预约");
            }
            return XjlCoreEndpoints.xjlOk(new HashMap<String, Object>());
        });
        s.handle("clientapi/live/queryMyReserve.do", req -> {
            String umid = s.sessions.umidOf(req);
            if (umid == null) return XjlCoreEndpoints.xjlFail(20002, "未登录");
            List<Map<String, Object>> mine = new ArrayList<>();
            synchronized (LiveReserveEndpoints.class) {
                for (String key : RESERVED) {
                    if (!key.startsWith(umid + "#")) continue;
                    LiveListEndpoints.Room room = LiveListEndpoints.findRoom(key.substring(umid.length() + 1));
                    if (room != null) mine.add(LiveListEndpoints.roomMap(room));
                }
            }
            int page = Math.max(1, LiveListEndpoints.parse(req.param("curPage"), 1));
            int size = Math.max(1, LiveListEndpoints.parse(req.param("numPerPage"), 20));
            Map<String, Object> body = new HashMap<>();
            body.put("roomArr", new ArrayList<>(mine.subList(Math.min(mine.size(), (page - 1) * size), Math.min(mine.size(), page * size))));
            body.put("total", mine.size());
            return XjlCoreEndpoints.xjlOk(body);
        });
    }

    /** The roomId of a JSON body, which the app's RequestEncryptInterceptor sends wrapped as {"secJson": ...}. */
    private static String bodyRoomId(StubServer.Req req) {
        String sec = req.param("secJson");
        if (sec == null) return req.param("roomId");
        JsonElement id = JsonParser.parseString(SrcbEncryptKit.decrypt(sec)).getAsJsonObject().get("roomId");
        return id == null || id.isJsonNull() ? null : id.getAsString();
    }

    private static Map<String, Object> anchor(String umid, String name) {
        Map<String, Object> m = new HashMap<>();
        m.put("anchorId", umid);
        m.put("userId", umid);
        m.put("empName", name);
        return m;
    }
}
