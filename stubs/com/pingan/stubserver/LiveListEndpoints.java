/*
 * Stand-in backend endpoints of the live lists: a channel's rooms by tab
 * ("1" rooms live now or not begun, live ones first; "2" finished rooms with a playback) and the
 * rooms a user hosts (the caller's own, or those of userId; a room may have several hosts), paged
 * by curPage/numPerPage; the detail of a room (entering it from a list, and after paying; with its
 * fee settings, whether the caller has paid and the caller's lucky points); paying
 * a paid room's fee with the user's lucky points (setLuckyPoints gives a user points), and the
 * like/share report of a room (likes add up per room and show as the host's up count in the
 * rooms a user hosts; a user's first share of a room earns the share score). The rooms are kept
 * in memory; addRoom puts one in (the room screens' endpoints and the tests use it); the channel
 * that the learning app's home opens (HOME_CHANNEL) has a room live now, with two hosts. Answers use
 * the learning app's envelope; a request without a live session is refused with code 20002.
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
        /** The room's further hosts, {umid, name} each, listed after the first host. */
        public final List<String[]> coHosts = new ArrayList<>();
        public long startTime;
        /** Lucky points asked for watching on after the free time; 0 for a free room. */
        public int payFee;
        /** Minutes a paid room can be watched before paying. */
        public int freeTime;
    }

    /** Answered when the user's lucky points do not cover the room's fee. */
    public static final int CODE_NOT_ENOUGH_LUCK = -100001;

    private static final Map<String, Integer> LUCKY_POINTS = new HashMap<>();
    /** "umid#roomId" of the rooms paid for and of the rooms shared. */
    private static final java.util.Set<String> PAID = java.util.Collections.synchronizedSet(new java.util.HashSet<String>());
    private static final java.util.Set<String> SHARED = java.util.Collections.synchronizedSet(new java.util.HashSet<String>());
    private static final Map<String, Integer> UP_NUM = new HashMap<>();

    public static synchronized void setLuckyPoints(String umid, int points) {
        LUCKY_POINTS.put(umid, points);
    }

    public static synchronized int getLuckyPoints(String umid) {
        Integer p = LUCKY_POINTS.get(umid);
        return p == null ? 0 : p;
    }

    public static Room findRoom(String roomId) {
        synchronized (ROOMS) {
            for (Room r : ROOMS) {
                if (r.roomId != null && r.roomId.equals(roomId)) return r;
            }
        }
        return null;
    }

    private static final List<Room> ROOMS = Collections.synchronizedList(new ArrayList<Room>());

    /** The channel of the live list that the home's live cell opens. */
    public static final String HOME_CHANNEL = "LIVE";

    static {
        Room room = new Room();
        room.roomId = "5001";
        room.roomName = "Weekly live class";
        room.status = "1";
        room.sourseId = HOME_CHANNEL;
        room.hostUmid = "ZHANGSAN001";
        room.hostName = "Zhang San";
        room.coHosts.add(new String[]{"LISI002", "Li Si"});
        room.startTime = System.currentTimeMillis();
        ROOMS.add(room);
    }

    public static void addRoom(Room room) {
        ROOMS.add(room);
    }

    /** The likes reported for a room. */
    public static synchronized int likesOf(String roomId) {
        Integer up = UP_NUM.get(roomId);
        return up == null ? 0 : up;
    }

    /** The rooms added so far (for the search). */
    public static List<Room> rooms() {
        synchronized (ROOMS) {
            return new ArrayList<>(ROOMS);
        }
    }

    @Override
    public void register(StubServer s) {
        s.handle("clientapi/live/queryLiveRoomsByStatus.do", req -> {
            if (s.sessions.umidOf(req) == null) return XjlCoreEndpoints.xjlFail(20002, "未登录");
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
            if (umid == null) return XjlCoreEndpoints.xjlFail(20002, "未登录");
            String userId = req.param("userId");
            String host = userId == null || userId.isEmpty() ? umid : userId;
            List<Room> picked = new ArrayList<>();
            synchronized (ROOMS) {
                for (Room r : ROOMS) {
                    if (host.equals(r.hostUmid) || isCoHost(r, host)) picked.add(r);
                }
            }
            picked.sort((a, b) -> Long.compare(b.startTime, a.startTime));
            Map<String, Object> counts = new HashMap<>();
            counts.put("upCount", String.valueOf(upCount(picked)));
            return page(req, picked, counts);
        });
        // A room's detail: entering it from a list (queryLiveRoomDetailById) and after paying (detailInfo).
        s.handle("clientapi/live/queryLiveRoomDetailById.do", req -> detail(s, req));
        s.handle("clientapi/live/detailInfo.do", req -> detail(s, req));
        s.handle("clientapi/live/payLuckyPoint.do", req -> {
            String umid = s.sessions.umidOf(req);
            if (umid == null) return XjlCoreEndpoints.xjlFail(20002, "未登录");
            return payLuckyPoint(umid, req.param("roomId"));
        });
        s.handle("clientapi/live/saveLiveRoomUpShare.do", req -> {
            String umid = s.sessions.umidOf(req);
            if (umid == null) return XjlCoreEndpoints.xjlFail(20002, "未登录");
            return upShare(umid, req.param("roomId"), req.param("type"), req.param("score"));
        });
    }

    private static MockResponse payLuckyPoint(String umid, String roomId) {
        Room room = findRoom(roomId);
        if (room == null) return XjlCoreEndpoints.xjlFail(StubServer.CODE_BAD_REQUEST, "直播间不存在");
        String key = umid + "#" + roomId;
        synchronized (LiveListEndpoints.class) {
            if (!PAID.contains(key)) {
                int points = getLuckyPoints(umid);
                if (points < room.payFee) return XjlCoreEndpoints.xjlFail(CODE_NOT_ENOUGH_LUCK, "幸运积分不足");
                LUCKY_POINTS.put(umid, points - room.payFee);
                PAID.add(key);
            }
            Map<String, Object> body = new HashMap<>();
            body.put("luckyPoint", getLuckyPoints(umid));
            return XjlCoreEndpoints.xjlOk(body);
        }
    }

    private static MockResponse detail(StubServer s, StubServer.Req req) {
        if (s.sessions.umidOf(req) == null) return XjlCoreEndpoints.xjlFail(20002, "未登录");
        Room room = findRoom(req.param("roomId"));
        if (room == null) return XjlCoreEndpoints.xjlFail(StubServer.CODE_BAD_REQUEST, "直播间不存在");
        // the room's fee settings, with whether this user has paid and the user's lucky points
        String umid = s.sessions.umidOf(req);
        Map<String, Object> m = roomMap(room);
        m.put("isPaid", PAID.contains(umid + "#" + room.roomId) ? "1" : "0");
        m.put("luckyPoint", String.valueOf(getLuckyPoints(umid)));
        return XjlCoreEndpoints.xjlOk(m);
    }

    /** type 1: score likes added to the room; type 2: a share (the first one per user and room scores). */
    private static MockResponse upShare(String umid, String roomId, String type, String score) {
        if (roomId == null || roomId.isEmpty()) return XjlCoreEndpoints.xjlFail(StubServer.CODE_BAD_REQUEST, "缺少roomId");
        Map<String, Object> body = new HashMap<>();
        synchronized (LiveListEndpoints.class) {
            if ("1".equals(type)) {
                Integer up = UP_NUM.get(roomId);
                UP_NUM.put(roomId, (up == null ? 0 : up) + Math.max(0, parse(score, 1)));
            } else if ("2".equals(type)) {
                body.put("shareScore", SHARED.add(umid + "#" + roomId) ? "1" : "0");
            } else {
                return XjlCoreEndpoints.xjlFail(StubServer.CODE_BAD_REQUEST, "未知类型");
            }
            Integer up = UP_NUM.get(roomId);
            body.put("upNum", String.valueOf(up == null ? 0 : up));
        }
        return XjlCoreEndpoints.xjlOk(body);
    }

    private static MockResponse page(StubServer.Req req, List<Room> rooms) {
        return page(req, rooms, null);
    }

    /** The likes of all rooms in rooms, as the "my live" header's up count. */
    private static synchronized int upCount(List<Room> rooms) {
        int sum = 0;
        for (Room r : rooms) {
            Integer up = UP_NUM.get(r.roomId);
            sum += up == null ? 0 : up;
        }
        return sum;
    }

    private static MockResponse page(StubServer.Req req, List<Room> rooms, Map<String, Object> extra) {
        int page = Math.max(1, parse(req.param("curPage"), 1));
        int size = Math.max(1, parse(req.param("numPerPage"), 15));
        List<Map<String, Object>> arr = new ArrayList<>();
        for (int i = (page - 1) * size; i < Math.min(rooms.size(), page * size); i++) {
            arr.add(roomMap(rooms.get(i)));
        }
        Map<String, Object> body = new HashMap<>();
        body.put("roomArr", arr);
        body.put("total", rooms.size());
        if (extra != null) body.putAll(extra);
        return XjlCoreEndpoints.xjlOk(body);
    }

    static Map<String, Object> roomMap(Room r) {
        Map<String, Object> m = new HashMap<>();
        m.put("roomId", r.roomId);
        m.put("roomName", r.roomName);
        m.put("roomPic", r.roomPic);
        m.put("status", r.status);
        m.put("startTime", String.valueOf(r.startTime));
        m.put("feeType", r.payFee > 0 ? "1" : "0");
        m.put("payFee", String.valueOf(r.payFee));
        m.put("freeTime", String.valueOf(r.freeTime));
        m.put("startTimeStr", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date(r.startTime)));
        List<Map<String, Object>> anchors = new ArrayList<>();
        anchors.add(anchor(r.hostUmid, r.hostName));
        for (String[] co : r.coHosts) anchors.add(anchor(co[0], co[1]));
        m.put("anchors", anchors);
        return m;
    }

    static Map<String, Object> anchor(String umid, String name) {
        Map<String, Object> anchor = new HashMap<>();
        anchor.put("anchorId", umid);
        anchor.put("userId", umid);
        anchor.put("anchorName", name);
        anchor.put("nickName", name);
        return anchor;
    }

    static boolean isCoHost(Room r, String umid) {
        for (String[] co : r.coHosts) {
            if (umid.equals(co[0])) return true;
        }
        return false;
    }

    static int parse(String s, int def) {
        try {
            return s == null ? def : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }
}
