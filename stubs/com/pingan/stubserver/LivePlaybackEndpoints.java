/*
 * Stand-in backend endpoints of the live playback and the host profile:
 * a finished room's recorded segments, with the room's detail (name, picture, hosts) as the
 * room list gives it (addSegment records one; a room that is not finished, or has no recording,
 * has no playback), the replay viewing reports (the watched time per user and
 * room adds up; the start of the latest report is kept), a user's rating of a room (once; the status
 * is "1" after it) and following a host (type "1" follows, "2" unfollows; one
 * cannot follow oneself or an unknown user). The rooms are those of LiveListEndpoints. Answers use
 * the learning app's envelope; a request without a live session is refused with code 20002. It
 * also serves the green-screen player's sample video (course/video/green_sample.mp4).
 */
package com.pingan.stubserver;

import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;

public class LivePlaybackEndpoints implements StubServer.Endpoints {

    public static final int CODE_NO_SUCH_ROOM = 40004;
    /** Answered for a room that has not ended or has no recording. */
    public static final int CODE_NO_PLAYBACK = 30010;

    private static final Map<String, List<Map<String, Object>>> SEGMENTS = new HashMap<>();
    /** The green-screen sample: one second of plain green, 64x64, H.264 in MP4. */
    private static final byte[] GREEN_SAMPLE = Base64.getDecoder().decode(
            "AAAAIGZ0eXBpc29tAAACAGlzb21pc28yYXZjMW1wNDEAAAMTbW9vdgAAAGxtdmhkAAAAAAAAAAAAAAAAAAAD6AAA"
            + "A+gAAQAAAQAAAAAAAAAAAAAAAAEAAAAAAAAAAAAAAAAAAAABAAAAAAAAAAAAAAAAAABAAAAAAAAAAAAAAAAAAAAA"
            + "AAAAAAAAAAAAAAAAAAAAAgAAAmJ0cmFrAAAAXHRraGQAAAADAAAAAAAAAAAAAAABAAAAAAAAA+gAAAAAAAAAAAAA"
            + "AAAAAAAAAAEAAAAAAAAAAAAAAAAAAAABAAAAAAAAAAAAAAAAAABAAAAAAEAAAABAAAAAAAAkZWR0cwAAABxlbHN0"
            + "AAAAAAAAAAEAAAPoAAAAAAABAAAAAAHabWRpYQAAACBtZGhkAAAAAAAAAAAAAAAAAAAoAAAAKABVxAAAAAAALWhk"
            + "bHIAAAAAAAAAAHZpZGUAAAAAAAAAAAAAAABWaWRlb0hhbmRsZXIAAAABhW1pbmYAAAAUdm1oZAAAAAEAAAAAAAAA"
            + "AAAAACRkaW5mAAAAHGRyZWYAAAAAAAAAAQAAAAx1cmwgAAAAAQAAAUVzdGJsAAAAuXN0c2QAAAAAAAAAAQAAAKlh"
            + "dmMxAAAAAAAAAAEAAAAAAAAAAAAAAAAAAAAAAEAAQABIAAAASAAAAAAAAAABDExhdmMgbGlieDI2NAAAAAAAAAAA"
            + "AAAAAAAAAAAAAAAAGP//AAAAL2F2Y0MBQsAK/+EAF2dCwArZBCbARAAAAwAEAAADACg8SJkgAQAFaMuDyyAAAAAQ"
            + "cGFzcAAAAAEAAAABAAAAFGJ0cnQAAAAAAAACaAAAAmgAAAAYc3R0cwAAAAAAAAABAAAABQAACAAAAAAUc3RzcwAA"
            + "AAAAAAABAAAAAQAAABxzdHNjAAAAAAAAAAEAAAABAAAABQAAAAEAAAAoc3RzegAAAAAAAAAAAAAABQAAACQAAAAK"
            + "AAAACwAAAAoAAAAKAAAAFHN0Y28AAAAAAAAAAQAAA0MAAAA9dWR0YQAAADVtZXRhAAAAAAAAACFoZGxyAAAAAAAA"
            + "AABtZGlyYXBwbAAAAAAAAAAAAAAAAAhpbHN0AAAACGZyZWUAAABVbWRhdAAAACBliIQEfEYoAAjJxwABFJjgAChz"
            + "JycnXXXXXXXXXXXXgAAAAAZBmjgI+EYAAAAHQZpUAj4RgAAAAAZBmmAQ8IwAAAAGQZqAP8Iw");
    /** "umid#roomId" -> {watched ms, start time of the latest report}. */
    private static final Map<String, String[]> REPLAY_VIEWS = new HashMap<>();
    /** "follower#followed". */
    private static final Set<String> FOLLOWS = new HashSet<>();
    /** "umid#roomId" of the rooms each user rated. */
    private static final Set<String> RATED = new HashSet<>();

    /** Records one segment of a room's playback (the camera of the room's first host, in the old file naming), in play order. */
    public static synchronized void addSegment(String roomId, String url, long durationSeconds) {
        List<Map<String, Object>> list = SEGMENTS.get(roomId);
        if (list == null) {
            list = new ArrayList<>();
            SEGMENTS.put(roomId, list);
        }
        long start = list.isEmpty() ? 0 : (Long) list.get(list.size() - 1).get("endTime");
        Map<String, Object> m = new HashMap<>();
        m.put("url", url);
        m.put("fileId", roomId + "-" + list.size());
        m.put("fileName", roomId + "-" + list.size() + ".mp4");
        m.put("startTime", start);
        m.put("endTime", start + durationSeconds * 1000);
        m.put("duration", durationSeconds);
        m.put("hostVideoOld", true);
        m.put("fileUserId", LiveListEndpoints.findRoom(roomId).hostUmid);
        list.add(m);
    }

    /** The replay time umid watched of roomId (ms) and the start time of the latest report, or null. */
    public static synchronized String[] replayViewOf(String umid, String roomId) {
        return REPLAY_VIEWS.get(umid + "#" + roomId);
    }

    public static synchronized boolean follows(String follower, String followed) {
        return FOLLOWS.contains(follower + "#" + followed);
    }

    @Override
    public void register(StubServer s) {
        s.handle("course/video/green_sample.mp4", req -> new MockResponse().setHeader("Content-Type", "video/mp4")
                .setBody(new Buffer().write(GREEN_SAMPLE)));
        s.handle("clientapi/live/queryLiveRoomPlaybDataByRoomId.do", req -> {
            if (s.sessions.umidOf(req) == null) return XjlCoreEndpoints.xjlFail(20002, "未登录");
            String roomId = req.param("roomId");
            LiveListEndpoints.Room room = null;
            for (LiveListEndpoints.Room r : LiveListEndpoints.rooms()) {
                if (r.roomId != null && r.roomId.equals(roomId)) room = r;
            }
            if (room == null) return XjlCoreEndpoints.xjlFail(CODE_NO_SUCH_ROOM, "直播间不存在");
            synchronized (LivePlaybackEndpoints.class) {
                List<Map<String, Object>> segments = SEGMENTS.get(roomId);
                if (!"3".equals(room.status) || segments == null) {
                    return XjlCoreEndpoints.xjlFail(CODE_NO_PLAYBACK, "该直播没有回放");
                }
                Map<String, Object> body = LiveListEndpoints.roomMap(room);
                body.put("vodReplayArr", new ArrayList<>(segments));
                return XjlCoreEndpoints.xjlOk(body);
            }
        });
        s.handle("clientapi/live/uploadReplayViewDetail.do", req -> {
            String umid = s.sessions.umidOf(req);
            if (umid == null) return XjlCoreEndpoints.xjlFail(20002, "未登录");
            String roomId = req.param("roomId");
            String start = req.param("startTime");
            if (roomId == null || start == null) return XjlCoreEndpoints.xjlFail(StubServer.CODE_BAD_REQUEST, "缺少直播间或开始时间");
            synchronized (LivePlaybackEndpoints.class) {
                String[] seen = REPLAY_VIEWS.get(umid + "#" + roomId);
                long watched = (seen == null ? 0 : Long.parseLong(seen[0])) + LiveListEndpoints.parse(req.param("duration"), 0);
                REPLAY_VIEWS.put(umid + "#" + roomId, new String[]{String.valueOf(watched), start});
            }
            return XjlCoreEndpoints.xjlOk(new HashMap<String, Object>());
        });
        s.handle("clientapi/live/rating/status.do", req -> {
            String umid = s.sessions.umidOf(req);
            if (umid == null) return XjlCoreEndpoints.xjlFail(20002, "未登录");
            Map<String, Object> body = new HashMap<>();
            synchronized (LivePlaybackEndpoints.class) {
                body.put("status", RATED.contains(umid + "#" + req.param("roomId")) ? "1" : "0");
            }
            return XjlCoreEndpoints.xjlOk(body);
        });
        s.handle("clientapi/live/rating/save.do", req -> {
            String umid = s.sessions.umidOf(req);
            if (umid == null) return XjlCoreEndpoints.xjlFail(20002, "未登录");
            String roomId = req.param("roomId");
            if (roomId == null || LiveListEndpoints.parse(req.param("grade"), 0) <= 0) return XjlCoreEndpoints.xjlFail(StubServer.CODE_BAD_REQUEST, "缺少直播间或评分");
            synchronized (LivePlaybackEndpoints.class) {
                if (!RATED.add(umid + "#" + roomId)) return XjlCoreEndpoints.xjlFail(StubServer.CODE_BAD_REQUEST, "已评价");
            }
            return XjlCoreEndpoints.xjlOk(new HashMap<String, Object>());
        });
        s.handle("clientapi/live/liveFollow.do", req -> {
            String umid = s.sessions.umidOf(req);
            if (umid == null) return XjlCoreEndpoints.xjlFail(20002, "未登录");
            String followed = req.param("followUmId", "beFollowedId"); // the profile's name, the room's
            String type = req.param("type");
            if (followed == null || s.accounts.find(followed) == null) {
                return XjlCoreEndpoints.xjlFail(CODE_NO_SUCH_ROOM, "用户不存在");
            }
            if (followed.equals(umid)) return XjlCoreEndpoints.xjlFail(StubServer.CODE_BAD_REQUEST, "不能关注自己");
            synchronized (LivePlaybackEndpoints.class) {
                if ("1".equals(type)) {
                    FOLLOWS.add(umid + "#" + followed);
                } else if ("2".equals(type)) {
                    FOLLOWS.remove(umid + "#" + followed);
                } else {
                    return XjlCoreEndpoints.xjlFail(StubServer.CODE_BAD_REQUEST, "未知类型");
                }
            }
            Map<String, Object> body = new HashMap<>();
            body.put("type", type);
            return XjlCoreEndpoints.xjlOk(body);
        });
    }
}
