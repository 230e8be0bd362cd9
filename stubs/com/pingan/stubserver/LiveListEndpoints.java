/*
 * Stand-in backend endpoints of the live lists (part LIVE, job 56): a channel's rooms by tab
 * ("1" rooms live now or not begun, live ones first; "2" finished rooms with a playback) and the
 * rooms a user hosts (the caller's own, or those of userId), paged by curPage/numPerPage. The
 * rooms are kept in memory; addRoom puts one in (the room screens' endpoints and the tests use
 * it). Answers use the learning app's envelope; a request without a live session is refused with
 * code 20002.
 */
package com.pingan.stubserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;

public class LiveListEndpoints implements StubServer.Endpoints {

    /** Status of a room as the app reads it: "0" not begun, "1" live, "3" playback. */
    public static final class Room {
        public String roomId;
        public String roomName;
        public String roomPic;
        public String status;
        public String sourseId;
        public String hostUmid;
        public String hostName;
        public long startTime;
    }

    private static final List<Room> ROOMS = Collections.synchronizedList(new ArrayList<Room>());

    public static void addRoom(Room room) {
        ROOMS.add(room);
    }

    @Override
    public void register(StubServer s) {
        s.handle("clientapi/live/queryLiveRoomsByStatus.do", req -> {
            if (s.sessions.umidOf(req) == null) return ModsEndpoints.xjlFail(20002, "not logged in");
            String tab = req.param("tabType");
            String source = req.param("sourseId");
            List<Room> picked = new ArrayList<>();
            synchronized (ROOMS) {
                for (Room r : ROOMS) {
                    if (source != null && !source.isEmpty() && r.sourseId != null && !source.equals(r.sourseId)) continue;
                    boolean playback = "3".equals(r.status);
                    if ("2".equals(tab) ? playback : !playback) picked.add(r);
                }
            }
            // Live rooms before not-begun ones, then by start time.
            picked.sort((a, b) -> {
                int la = "1".equals(a.status) ? 0 : 1, lb = "1".equals(b.status) ? 0 : 1;
                return la != lb ? la - lb : Long.compare(a.startTime, b.startTime);
            });
            return page(req, picked);
        });
        s.handle("clientapi/live/queryMyLiveRooms.do", req -> {
            String umid = s.sessions.umidOf(req);
            if (umid == null) return ModsEndpoints.xjlFail(20002, "not logged in");
            String userId = req.param("userId");
            String host = userId == null || userId.isEmpty() ? umid : userId;
            List<Room> picked = new ArrayList<>();
            synchronized (ROOMS) {
                for (Room r : ROOMS) {
                    if (host.equals(r.hostUmid)) picked.add(r);
                }
            }
            picked.sort((a, b) -> Long.compare(b.startTime, a.startTime));
            return page(req, picked);
        });
    }

    private static MockResponse page(StubServer.Req req, List<Room> rooms) {
        int page = Math.max(1, parse(req.param("curPage"), 1));
        int size = Math.max(1, parse(req.param("numPerPage"), 15));
        List<Map<String, Object>> arr = new ArrayList<>();
        for (int i = (page - 1) * size; i < Math.min(rooms.size(), page * size); i++) {
            Room r = rooms.get(i);
            Map<String, Object> m = new HashMap<>();
            m.put("roomId", r.roomId);
            m.put("roomName", r.roomName);
            m.put("roomPic", r.roomPic);
            m.put("status", r.status);
            m.put("startTime", String.valueOf(r.startTime));
            m.put("startTimeStr", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date(r.startTime)));
            Map<String, Object> anchor = new HashMap<>();
            anchor.put("anchorId", r.hostUmid);
            anchor.put("anchorName", r.hostName);
            m.put("anchors", Collections.singletonList(anchor));
            arr.add(m);
        }
        Map<String, Object> body = new HashMap<>();
        body.put("roomArr", arr);
        body.put("total", rooms.size());
        return XjlCoreEndpoints.xjlOk(body);
    }

    private static int parse(String s, int def) {
        try {
            return s == null ? def : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }
}
