/*
 * Stand-in backend endpoints of the live room: the user's signature for the
 * live engine and the IM settings, the room's gifts and giving them (charged from the user's gift
 * points; setGiftPoints gives a user points), questions to the host (charged the question fee),
 * and the room's sign-in (the host opens and closes it, members sign in, the signed-in list with
 * the seconds since it opened), raised hands (a member raises or lowers a hand, the answer is how
 * often the member has raised it in the room; the host opens and closes hands-up, lists the hands
 * up and takes one), who joined the room (the page of its viewers), the muted members and one
 * viewer's state; who gave gifts in a room and the gift status of a member, the members on the
 * mic (a member taken up joins them, one taken down leaves), the invitations to the mic (made by
 * roll call or by taking a raised hand, withdrawn by the host or ended by going up; a host taken
 * off the mic leaves it everywhere), the room's anchor (a host of the room goes on the mic: the
 * room's IM group then hears it, as the IM server tells it, command 4102; a host of the room
 * not on it applies for it and waits in the room's list of applications until going up), a
 * person's detail from the accounts (the department the host's address book gives), the notices
 * the room's hosts publish, whether a member is
 * still in a room and who is on its mic (user/syncRoomInfo/{roomId}, served once the member has
 * joined it) and the company's switch of the hosts' beauty filter (on unless setBeautyMode turns
 * it off).
 * Everything is kept in memory per room. Answers use the learning app's envelope
 * ({"code":0,"body":...}); a request without a live session is refused with code 20002.
 */
package com.pingan.stubserver;

import static com.pingan.stubserver.StubServer.CODE_NOT_LOGGED_IN;
import static com.pingan.stubserver.StubServer.CODE_BAD_REQUEST;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.mockwebserver.MockResponse;

public class LiveRoomEndpoints implements StubServer.Endpoints {

    /** Answered when the user's points do not cover a gift or a question. */
    public static final int CODE_NOT_ENOUGH_POINTS = 20002;
    /** Points a question to the host costs. */
    public static final int QUESTION_FEE = 0;
    /** The IM application of the live rooms. */
    static final String IM_APP_ID = "1400000001";
    static final String IM_ACCOUNT_TYPE = "36862";

    /** A gift of the catalogue: code, name and the points one costs. */
    public static final class Gift {
        public String giftCode;
        public String giftName;
        public String giftPic = "";
        public String cartoonId = "";
        public String giftUnit;
        public int score;

        Gift(String code, String name, String unit, int score) {
            this.giftCode = code;
            this.giftName = name;
            this.giftUnit = unit;
            this.score = score;
        }
    }

    /** A room's sign-in: open or not, since when, and who signed in, in order. */
    static final class SignIn {
        boolean open;
        long openedAt;
        final Map<String, String[]> signed = new LinkedHashMap<>();
    }

    private static final List<Gift> CATALOGUE = new ArrayList<>();

    static {
        CATALOGUE.add(new Gift("1", "鲜花", "束", 0));
        CATALOGUE.add(new Gift("2", "茶", "杯", 10));
        CATALOGUE.add(new Gift("3", "奖杯", "个", 100));
    }

    private static final Map<String, Integer> GIFT_POINTS = new HashMap<>();
    private static final Map<String, SignIn> SIGN_INS = new HashMap<>();
    /** Gifts received per room: "roomId" -> count. */
    private static final Map<String, Integer> ROOM_GIFTS = new HashMap<>();
    /** Questions asked per room, in order: {umid, content}. */
    private static final Map<String, List<String[]>> QUESTIONS = new HashMap<>();
    /** Hands raised per room: umid -> how often the member has raised it; RAISED holds the hands up now. */
    private static final Map<String, Map<String, Integer>> HAND_RAISES = new HashMap<>();
    private static final Map<String, List<String>> RAISED = new HashMap<>();
    /** Who joined each room (the signed-in user of the request), in order: umid -> name. */
    private static final Map<String, Map<String, String>> VIEWERS = new HashMap<>();
    /** Rooms whose host has opened hands-up. */
    private static final Set<String> HANDS_UP_OPEN = new HashSet<>();
    /** Who gave gifts in each room. */
    private static final Map<String, Set<String>> GIVERS = new HashMap<>();
    /** Members on the mic per room, in the order they went up: umid -> {connectType, upTime}. */
    private static final Map<String, Map<String, String[]>> PLAYING = new HashMap<>();
    /** Members invited to the mic per room, until they go up or the invitation is withdrawn. */
    private static final Map<String, Set<String>> INVITED = new HashMap<>();
    /** Members muted per room. */
    private static final Map<String, List<String>> MUTED = new HashMap<>();
    /** Hosts who applied for the room's mic, in order: umid -> when (ms). */
    private static final Map<String, Map<String, Long>> APPLIES = new HashMap<>();
    /** Notices published per room, in order: {umid, content}. */
    private static final Map<String, List<String[]>> NOTICES = new HashMap<>();
    private static boolean beautyMode = true;
    private static int sigCounter = 0;

    public static synchronized void setGiftPoints(String umid, int points) {
        GIFT_POINTS.put(umid, points);
    }

    /** The company turns its hosts' beauty filter on or off. */
    public static synchronized void setBeautyMode(boolean open) {
        beautyMode = open;
    }

    /** The notices the room's hosts published, in order. */
    public static synchronized List<String> noticesOf(String roomId) {
        List<String> texts = new ArrayList<>();
        for (String[] n : NOTICES.getOrDefault(roomId, new ArrayList<>())) texts.add(n[1]);
        return texts;
    }

    public static synchronized int getGiftPoints(String umid) {
        Integer p = GIFT_POINTS.get(umid);
        return p == null ? 0 : p;
    }

    public static synchronized void mute(String roomId, String umid, boolean muted) {
        List<String> list = MUTED.get(roomId);
        if (list == null) {
            list = new ArrayList<>();
            MUTED.put(roomId, list);
        }
        list.remove(umid);
        if (muted) list.add(umid);
    }

    public static synchronized List<String[]> questionsOf(String roomId) {
        List<String[]> list = QUESTIONS.get(roomId);
        return list == null ? new ArrayList<String[]>() : new ArrayList<>(list);
    }

    private static synchronized SignIn signIn(String roomId) {
        SignIn s = SIGN_INS.get(roomId);
        if (s == null) {
            s = new SignIn();
            SIGN_INS.put(roomId, s);
        }
        return s;
    }

    /** Who signed in to the room's open sign-in, in order. */
    public static synchronized List<String> signedInOf(String roomId) {
        return new ArrayList<>(signIn(roomId).signed.keySet());
    }

    /** Who joined the room, in the order they joined. */
    public static synchronized List<String> viewersOf(String roomId) {
        Map<String, String> viewers = VIEWERS.get(roomId);
        return viewers == null ? new ArrayList<String>() : new ArrayList<>(viewers.keySet());
    }

    public static synchronized boolean isInvited(String roomId, String umid) {
        return INVITED.containsKey(roomId) && INVITED.get(roomId).contains(umid);
    }

    private static synchronized Set<String> invited(String roomId) {
        return INVITED.computeIfAbsent(roomId, k -> new HashSet<>());
    }

    /** roomId -> {anchorId, since when (ms)} of the host on the room's mic. */
    private static final Map<String, String[]> ANCHOR = new HashMap<>();

    private static synchronized Map<String, String[]> playing(String roomId) {
        return PLAYING.computeIfAbsent(roomId, k -> new LinkedHashMap<>());
    }

    private static synchronized List<String> raised(String roomId) {
        return RAISED.computeIfAbsent(roomId, k -> new ArrayList<>());
    }

    private static Gift gift(String code) {
        for (Gift g : CATALOGUE) {
            if (g.giftCode.equals(code)) return g;
        }
        return null;
    }

    private static int intParam(StubServer.Req req, String name, int def) {
        try {
            return Integer.parseInt(req.param(name));
        } catch (NumberFormatException | NullPointerException e) {
            return def;
        }
    }

    /** A user's name from the accounts; the UM id for a user it has no account of. */
    static String nameOf(StubServer s, String umid) {
        BackendAccounts.Account a = s.accounts.find(umid);
        return a == null || a.name == null ? umid : a.name;
    }

    @Override
    public void register(StubServer s) {
        // the signature the live engine and the IM session log in with, issued per request
        s.handle("clientapi/live/getUserSig.do", req -> {
            String umid = s.sessions.umidOf(req);
            if (umid == null) return XjlCoreEndpoints.xjlFail(CODE_NOT_LOGGED_IN, "未登录");
            String sig;
            synchronized (LiveRoomEndpoints.class) {
                sig = "sig-" + umid + "-" + (++sigCounter);
            }
            Map<String, String> body = new HashMap<>();
            body.put("userSig", sig);
            return XjlCoreEndpoints.xjlOk(body);
        });
        s.handle("clientapi/live/getLiveConfig.do", req -> {
            if (s.sessions.umidOf(req) == null) return XjlCoreEndpoints.xjlFail(CODE_NOT_LOGGED_IN, "未登录");
            Map<String, String> body = new HashMap<>();
            body.put("imAppId", IM_APP_ID);
            body.put("accountType", IM_ACCOUNT_TYPE);
            body.put("bizId", "1");
            body.put("webrtcDomain", "");
            return XjlCoreEndpoints.xjlOk(body);
        });

        s.handle("clientapi/live/gift/list.do", req -> {
            if (s.sessions.umidOf(req) == null) return XjlCoreEndpoints.xjlFail(CODE_NOT_LOGGED_IN, "未登录");
            Map<String, Object> body = new HashMap<>();
            body.put("giftList", CATALOGUE);
            return XjlCoreEndpoints.xjlOk(body);
        });
        // number gifts of code: their points are charged, and the room counts them
        s.handle("clientapi/live/gift/send.do", req -> {
            String umid = s.sessions.umidOf(req);
            if (umid == null) return XjlCoreEndpoints.xjlFail(CODE_NOT_LOGGED_IN, "未登录");
            Gift g = gift(req.param("code"));
            int number = intParam(req, "number", 0);
            String roomId = req.param("roomId");
            if (g == null || number <= 0 || roomId == null) return XjlCoreEndpoints.xjlFail(CODE_BAD_REQUEST, "礼物有误");
            int left;
            synchronized (LiveRoomEndpoints.class) {
                int points = getGiftPoints(umid);
                int cost = g.score * number;
                if (cost > points) return XjlCoreEndpoints.xjlFail(CODE_NOT_ENOUGH_POINTS, "可用积分不足");
                left = points - cost;
                GIFT_POINTS.put(umid, left);
                Integer n = ROOM_GIFTS.get(roomId);
                ROOM_GIFTS.put(roomId, (n == null ? 0 : n) + number);
                GIVERS.computeIfAbsent(roomId, k -> new HashSet<>()).add(umid);
            }
            Map<String, Object> body = new HashMap<>();
            body.put("giftId", g.giftCode);
            body.put("giftAmt", number);
            body.put("balance", left);
            return XjlCoreEndpoints.xjlOk(body);
        });
        s.handle("clientapi/live/ask/liveAskQuestion.do", req -> {
            String umid = s.sessions.umidOf(req);
            if (umid == null) return XjlCoreEndpoints.xjlFail(CODE_NOT_LOGGED_IN, "未登录");
            String roomId = req.param("roomId");
            String content = req.param("content");
            if (roomId == null || content == null || content.trim().isEmpty()) {
                return XjlCoreEndpoints.xjlFail(CODE_BAD_REQUEST, "问题内容为空");
            }
            int left;
            synchronized (LiveRoomEndpoints.class) {
                int points = getGiftPoints(umid);
                if (QUESTION_FEE > points) return XjlCoreEndpoints.xjlFail(CODE_NOT_ENOUGH_POINTS, "可用积分不足");
                left = points - QUESTION_FEE;
                GIFT_POINTS.put(umid, left);
                List<String[]> list = QUESTIONS.get(roomId);
                if (list == null) {
                    list = new ArrayList<>();
                    QUESTIONS.put(roomId, list);
                }
                list.add(new String[]{umid, content});
            }
            Map<String, Object> body = new HashMap<>();
            body.put("balance", left);
            return XjlCoreEndpoints.xjlOk(body);
        });

        // type 1 raises the member's hand in the room, type 0 lowers it (the host names the member
        // whose hand it lowers with userId)
        s.handle("clientapi/live/gift/ask.do", req -> {
            String umid = s.sessions.umidOf(req);
            if (umid == null) return XjlCoreEndpoints.xjlFail(CODE_NOT_LOGGED_IN, "未登录");
            String roomId = req.param("roomId");
            String type = req.param("type");
            if (roomId == null || roomId.isEmpty() || !("1".equals(type) || "0".equals(type))) {
                return XjlCoreEndpoints.xjlFail(CODE_BAD_REQUEST, "举手请求有误");
            }
            String userId = req.param("userId");
            String who = "0".equals(type) && userId != null && !userId.isEmpty() ? userId : umid;
            synchronized (LiveRoomEndpoints.class) {
                List<String> raised = raised(roomId);
                if ("0".equals(type)) {
                    raised.remove(who);
                    return XjlCoreEndpoints.xjlOk(result(true));
                }
                int times = HAND_RAISES.computeIfAbsent(roomId, k -> new HashMap<>()).merge(who, 1, Integer::sum);
                if (!raised.contains(who)) raised.add(who);
                return XjlCoreEndpoints.xjlOk(String.valueOf(times));
            }
        });
        // the hands up now, in the order they were raised
        s.handle("clientapi/live/raisehand/listPage.do", req -> {
            if (s.sessions.umidOf(req) == null) return XjlCoreEndpoints.xjlFail(CODE_NOT_LOGGED_IN, "未登录");
            String roomId = req.param("roomId");
            List<Map<String, String>> list = new ArrayList<>();
            synchronized (LiveRoomEndpoints.class) {
                Map<String, Integer> counts = HAND_RAISES.get(roomId);
                for (String umid : raised(roomId)) {
                    Map<String, String> m = new HashMap<>();
                    m.put("userId", umid);
                    m.put("userName", nameOf(s, umid));
                    m.put("userPhoto", "");
                    m.put("raiseHandNum", String.valueOf(counts == null || counts.get(umid) == null ? 0 : counts.get(umid)));
                    m.put("status", "0");
                    list.add(m);
                }
            }
            Map<String, Object> body = new HashMap<>();
            body.put("total", list.size());
            body.put("viewArr", list);
            return XjlCoreEndpoints.xjlOk(body);
        });
        // the host takes a raised hand (applyType 0): the member's hand must be up
        s.handle("clientapi/live/agreement/agree.do", req -> {
            if (s.sessions.umidOf(req) == null) return XjlCoreEndpoints.xjlFail(CODE_NOT_LOGGED_IN, "未登录");
            String roomId = req.param("roomId");
            String userId = req.param("userId");
            if (roomId == null || userId == null || !"0".equals(req.param("applyType"))) {
                return XjlCoreEndpoints.xjlFail(CODE_BAD_REQUEST, "连麦应答有误");
            }
            synchronized (LiveRoomEndpoints.class) {
                if (!raised(roomId).remove(userId)) return XjlCoreEndpoints.xjlFail(CODE_BAD_REQUEST, "该用户未举手");
                invited(roomId).add(userId);
            }
            return XjlCoreEndpoints.xjlOk(result(true));
        });

        // the host (or assistant) invites a member of the room to the mic by roll call
        s.handle("clientapi/live/viewer/invite.do", req -> {
            if (s.sessions.umidOf(req) == null) return XjlCoreEndpoints.xjlFail(CODE_NOT_LOGGED_IN, "未登录");
            String roomId = req.param("roomId");
            String userId = req.param("userId");
            if (roomId == null || roomId.isEmpty() || userId == null || s.accounts.find(userId) == null) {
                return XjlCoreEndpoints.xjlFail(CODE_BAD_REQUEST, "成员不存在");
            }
            synchronized (LiveRoomEndpoints.class) {
                if (playing(roomId).containsKey(userId)) return XjlCoreEndpoints.xjlFail(CODE_BAD_REQUEST, "已在连麦中");
                invited(roomId).add(userId);
            }
            return XjlCoreEndpoints.xjlOk(result(true));
        });
        // the host withdraws an invitation; there must be one
        s.handle("clientapi/live/common_viewers/invite/cancelInvite.do", req -> {
            if (s.sessions.umidOf(req) == null) return XjlCoreEndpoints.xjlFail(CODE_NOT_LOGGED_IN, "未登录");
            String roomId = req.param("roomId");
            String userId = req.param("userId");
            synchronized (LiveRoomEndpoints.class) {
                if (roomId == null || userId == null || !invited(roomId).remove(userId)) {
                    return XjlCoreEndpoints.xjlFail(CODE_BAD_REQUEST, "没有可撤回的邀请");
                }
            }
            return XjlCoreEndpoints.xjlOk(result(true));
        });
        // a member went on the mic (source 0 hands-up, 1 roll call): the invitation ends
        s.handle("clientapi/live/viewer/up.do", req -> {
            if (s.sessions.umidOf(req) == null) return XjlCoreEndpoints.xjlFail(CODE_NOT_LOGGED_IN, "未登录");
            String roomId = req.param("roomId");
            String userId = req.param("userId");
            if (roomId == null || roomId.isEmpty() || userId == null || s.accounts.find(userId) == null) {
                return XjlCoreEndpoints.xjlFail(CODE_BAD_REQUEST, "成员不存在");
            }
            synchronized (LiveRoomEndpoints.class) {
                invited(roomId).remove(userId);
                playing(roomId).put(userId, new String[]{req.param("connectType"), String.valueOf(System.currentTimeMillis())});
            }
            return XjlCoreEndpoints.xjlOk(result(true));
        });
        s.handle("clientapi/live/viewer/down.do", req -> {
            if (s.sessions.umidOf(req) == null) return XjlCoreEndpoints.xjlFail(CODE_NOT_LOGGED_IN, "未登录");
            String roomId = req.param("roomId");
            String userId = req.param("userId");
            if (roomId == null || userId == null) return XjlCoreEndpoints.xjlFail(CODE_BAD_REQUEST, "缺少成员");
            synchronized (LiveRoomEndpoints.class) {
                return XjlCoreEndpoints.xjlOk(result(playing(roomId).remove(userId) != null));
            }
        });
        // a host taken off the mic (the host itself, on coming back after leaving unexpectedly): it
        // leaves the mic of every room
        s.handle("clientapi/live/raisehand/down.do", req -> {
            if (s.sessions.umidOf(req) == null) return XjlCoreEndpoints.xjlFail(CODE_NOT_LOGGED_IN, "未登录");
            String anchorId = req.param("anchorId");
            if (anchorId == null || anchorId.isEmpty()) return XjlCoreEndpoints.xjlFail(CODE_BAD_REQUEST, "缺少主播");
            synchronized (LiveRoomEndpoints.class) {
                for (Map<String, String[]> members : PLAYING.values()) members.remove(anchorId);
            }
            return XjlCoreEndpoints.xjlOk(result(true));
        });
        // the members on the mic now
        s.handle("clientapi/live/viewer/playingList.do", req -> {
            if (s.sessions.umidOf(req) == null) return XjlCoreEndpoints.xjlFail(CODE_NOT_LOGGED_IN, "未登录");
            List<Map<String, Object>> list = new ArrayList<>();
            synchronized (LiveRoomEndpoints.class) {
                for (Map.Entry<String, String[]> e : playing(req.param("roomId")).entrySet()) {
                    Map<String, Object> m = new HashMap<>();
                    m.put("userId", e.getKey());
                    m.put("userName", nameOf(s, e.getKey()));
                    m.put("userPhoto", "");
                    m.put("connectType", e.getValue()[0]);
                    m.put("upTime", Long.parseLong(e.getValue()[1]));
                    list.add(m);
                }
            }
            Map<String, Object> body = new HashMap<>();
            body.put("total", list.size());
            body.put("viewArr", list);
            return XjlCoreEndpoints.xjlOk(body);
        });
        // whether the member gave a gift in the room; likes are not reported to the backend
        s.handle("clientapi/live/queryUserUpGiftStatus.do", req -> {
            String umid = s.sessions.umidOf(req);
            if (umid == null) return XjlCoreEndpoints.xjlFail(CODE_NOT_LOGGED_IN, "未登录");
            Map<String, Object> body = new HashMap<>();
            synchronized (LiveRoomEndpoints.class) {
                Set<String> givers = GIVERS.get(req.param("roomId"));
                body.put("giftViewer", givers != null && givers.contains(umid));
            }
            body.put("upViewer", false);
            return XjlCoreEndpoints.xjlOk(body);
        });
        // a person's detail: the live room asks by userId, the learning app by searchedUserId
        s.handle("clientapi/user/personDetail.do", req -> {
            String umid = s.sessions.umidOf(req);
            if (umid == null) return XjlCoreEndpoints.xjlFail(CODE_NOT_LOGGED_IN, "未登录");
            String who = req.param("userId", "searchedUserId");
            BackendAccounts.Account a = who == null ? null : s.accounts.find(who);
            if (a == null) return XjlCoreEndpoints.xjlFail(CODE_BAD_REQUEST, "用户不存在");
            Map<String, Object> body = new HashMap<>();
            body.put("userId", a.umid);
            body.put("umId", a.umid);
            body.put("searchedUserId", a.umid);
            body.put("userName", a.name);
            body.put("name", a.name);
            body.put("nickName", a.name);
            body.put("userImg", "");
            body.put("orgName", HostContactEndpoints.deptOf(a.umid));
            body.put("isFollow", LivePlaybackEndpoints.follows(umid, a.umid) ? "1" : "0");
            return XjlCoreEndpoints.xjlOk(body);
        });

        // a member who entered a room joins its viewers; the page of viewers the room shows
        s.handle("clientapi/live/join.do", req -> {
            String umid = s.sessions.umidOf(req);
            if (umid == null) return XjlCoreEndpoints.xjlFail(CODE_NOT_LOGGED_IN, "未登录");
            String roomId = req.param("roomId");
            if (roomId == null || roomId.isEmpty()) return XjlCoreEndpoints.xjlFail(CODE_BAD_REQUEST, "缺少直播间");
            synchronized (LiveRoomEndpoints.class) {
                VIEWERS.computeIfAbsent(roomId, k -> new LinkedHashMap<>()).put(umid, nameOf(s, umid));
            }
            s.handle("clientapi/live/user/syncRoomInfo/" + roomId, r -> syncRoomInfo(s, r, roomId));
            return XjlCoreEndpoints.xjlOk(result(true));
        });
        s.handle("clientapi/live/queryLiveRoomViewers.do", req -> {
            if (s.sessions.umidOf(req) == null) return XjlCoreEndpoints.xjlFail(CODE_NOT_LOGGED_IN, "未登录");
            int page = Math.max(1, intParam(req, "curPage", 1));
            int size = Math.max(1, intParam(req, "numPerPage", 20));
            List<Map<String, String>> all = new ArrayList<>();
            synchronized (LiveRoomEndpoints.class) {
                Map<String, String> viewers = VIEWERS.get(req.param("roomId"));
                if (viewers != null) {
                    for (Map.Entry<String, String> v : viewers.entrySet()) {
                        Map<String, String> item = new HashMap<>();
                        item.put("userId", v.getKey());
                        item.put("userName", v.getValue());
                        item.put("userPhoto", "");
                        all.add(item);
                    }
                }
            }
            int from = Math.min(all.size(), (page - 1) * size);
            Map<String, Object> body = new HashMap<>();
            body.put("totalCount", String.valueOf(all.size()));
            body.put("viewArr", all.subList(from, Math.min(all.size(), from + size)));
            return XjlCoreEndpoints.xjlOk(body);
        });

        // whether sign-in is open; the app also reads the room's switches from this answer: sign-in
        // and hands-up as the host set them, no admin limits (signing allowed, nobody muted)
        s.handle("clientapi/live/signin/isOpen.do", req -> {
            if (s.sessions.umidOf(req) == null) return XjlCoreEndpoints.xjlFail(CODE_NOT_LOGGED_IN, "未登录");
            String roomId = req.param("roomId");
            synchronized (LiveRoomEndpoints.class) {
                boolean open = signIn(roomId).open;
                Map<String, Object> body = new HashMap<>();
                body.put("result", open);
                body.put("signStatus", open ? "1" : "0");
                body.put("raiseHandStatus", HANDS_UP_OPEN.contains(roomId) ? "1" : "0");
                body.put("isSign", "1");
                body.put("isMute", "0");
                body.put("globalMute", "0");
                return XjlCoreEndpoints.xjlOk(body);
            }
        });
        // the host opens or closes hands-up in the room; closing puts every hand down
        s.handle("clientapi/live/raisehand/open.do", req -> switchHandsUp(s, req, true));
        s.handle("clientapi/live/raisehand/close.do", req -> switchHandsUp(s, req, false));
        s.handle("clientapi/live/signin/open.do", req -> switchSignIn(s, req, true));
        s.handle("clientapi/live/signin/close.do", req -> switchSignIn(s, req, false));
        s.handle("clientapi/live/signin/isSigned.do", req -> {
            String umid = s.sessions.umidOf(req);
            if (umid == null) return XjlCoreEndpoints.xjlFail(CODE_NOT_LOGGED_IN, "未登录");
            synchronized (LiveRoomEndpoints.class) {
                return XjlCoreEndpoints.xjlOk(result(signIn(req.param("roomId")).signed.containsKey(umid)));
            }
        });
        // a member signs in while sign-in is open; signing in twice keeps the first
        s.handle("clientapi/live/signin/signning.do", req -> {
            String umid = s.sessions.umidOf(req);
            if (umid == null) return XjlCoreEndpoints.xjlFail(CODE_NOT_LOGGED_IN, "未登录");
            synchronized (LiveRoomEndpoints.class) {
                SignIn sign = signIn(req.param("roomId"));
                if (!sign.open) return XjlCoreEndpoints.xjlFail(CODE_BAD_REQUEST, "签到未开启");
                if (!sign.signed.containsKey(umid)) {
                    sign.signed.put(umid, new String[]{nameOf(s, umid), ""});
                }
                return XjlCoreEndpoints.xjlOk(result(true));
            }
        });
        s.handle("clientapi/live/signin/signedlist.do", req -> {
            if (s.sessions.umidOf(req) == null) return XjlCoreEndpoints.xjlFail(CODE_NOT_LOGGED_IN, "未登录");
            int page = Math.max(1, intParam(req, "curPage", 1));
            int size = Math.max(1, intParam(req, "numPerPage", 20));
            synchronized (LiveRoomEndpoints.class) {
                SignIn sign = signIn(req.param("roomId"));
                List<Map<String, String>> all = new ArrayList<>();
                for (String[] m : sign.signed.values()) {
                    Map<String, String> item = new HashMap<>();
                    item.put("userName", m[0]);
                    item.put("userPhoto", m[1]);
                    all.add(item);
                }
                int from = Math.min(all.size(), (page - 1) * size);
                Map<String, Object> body = new HashMap<>();
                body.put("total", all.size());
                body.put("seconds", sign.open ? (int) ((System.currentTimeMillis() - sign.openedAt) / 1000) : 0);
                body.put("signList", all.subList(from, Math.min(all.size(), from + size)));
                return XjlCoreEndpoints.xjlOk(body);
            }
        });

        s.handle("clientapi/live/liveRoomMuteList.do", req -> {
            if (s.sessions.umidOf(req) == null) return XjlCoreEndpoints.xjlFail(CODE_NOT_LOGGED_IN, "未登录");
            List<Map<String, Object>> list = new ArrayList<>();
            synchronized (LiveRoomEndpoints.class) {
                List<String> muted = MUTED.get(req.param("roomId"));
                if (muted != null) {
                    for (String umid : muted) {
                        Map<String, Object> m = new HashMap<>();
                        m.put("userId", umid);
                        m.put("muteStatus", true);
                        list.add(m);
                    }
                }
            }
            return XjlCoreEndpoints.xjlOk(list);
        });
        s.handle("clientapi/live/patrol/getAnchorByRoomId.do", req -> {
            if (s.sessions.umidOf(req) == null) return XjlCoreEndpoints.xjlFail(CODE_NOT_LOGGED_IN, "未登录");
            Map<String, Object> body = new HashMap<>();
            synchronized (LiveRoomEndpoints.class) {
                String[] anchor = ANCHOR.get(req.param("roomId"));
                body.put("anchorId", anchor == null ? "" : anchor[0]);
                body.put("onlineTime", anchor == null ? 0 : System.currentTimeMillis() - Long.parseLong(anchor[1]));
            }
            return XjlCoreEndpoints.xjlOk(body);
        });
        s.handle("clientapi/live/rotatingplay/anchor/up.do", req -> anchorUp(s, req));
        s.handle("clientapi/live/rotatingplay/anchor/apply.do", req -> {
            String umid = s.sessions.umidOf(req);
            if (umid == null) return XjlCoreEndpoints.xjlFail(CODE_NOT_LOGGED_IN, "未登录");
            String roomId = req.param("roomId");
            if (!isHostOf(roomId, umid)) return XjlCoreEndpoints.xjlFail(CODE_BAD_REQUEST, "您不是该直播间的主播");
            synchronized (LiveRoomEndpoints.class) {
                String[] anchor = ANCHOR.get(roomId);
                if (anchor != null && anchor[0].equals(umid)) return XjlCoreEndpoints.xjlFail(CODE_BAD_REQUEST, "已在连麦中");
                APPLIES.computeIfAbsent(roomId, k -> new LinkedHashMap<>()).putIfAbsent(umid, System.currentTimeMillis());
            }
            return XjlCoreEndpoints.xjlOk(result(true));
        });
        s.handle("clientapi/live/rotatingplay/anchor/applyList.do", req -> {
            if (s.sessions.umidOf(req) == null) return XjlCoreEndpoints.xjlFail(CODE_NOT_LOGGED_IN, "未登录");
            List<Map<String, Object>> hosts = new ArrayList<>();
            synchronized (LiveRoomEndpoints.class) {
                for (Map.Entry<String, Long> e : APPLIES.getOrDefault(req.param("roomId"), new LinkedHashMap<>()).entrySet()) {
                    Map<String, Object> host = LiveListEndpoints.anchor(e.getKey(), nameOf(s, e.getKey()));
                    host.put("applyTime", String.valueOf(e.getValue()));
                    hosts.add(host);
                }
            }
            return XjlCoreEndpoints.xjlOk(java.util.Collections.singletonMap("hostData", hosts));
        });
        s.handle("clientapi/live/publishNotice.do", req -> {
            String umid = s.sessions.umidOf(req);
            if (umid == null) return XjlCoreEndpoints.xjlFail(CODE_NOT_LOGGED_IN, "未登录");
            String roomId = req.param("roomId");
            String content = req.param("content");
            if (content == null || content.trim().isEmpty()) return XjlCoreEndpoints.xjlFail(CODE_BAD_REQUEST, "公告内容为空");
            if (!isHostOf(roomId, umid)) return XjlCoreEndpoints.xjlFail(CODE_BAD_REQUEST, "您不是该直播间的主播");
            synchronized (LiveRoomEndpoints.class) {
                NOTICES.computeIfAbsent(roomId, k -> new ArrayList<>()).add(new String[]{umid, content});
            }
            return XjlCoreEndpoints.xjlOk(result(true));
        });
        s.handle("clientapi/live/beautyModeIsOpen.do", req -> {
            if (s.sessions.umidOf(req) == null) return XjlCoreEndpoints.xjlFail(CODE_NOT_LOGGED_IN, "未登录");
            synchronized (LiveRoomEndpoints.class) {
                return XjlCoreEndpoints.xjlOk(beautyMode);
            }
        });
        s.handle("clientapi/live/viewer/getById.do", req -> {
            if (s.sessions.umidOf(req) == null) return XjlCoreEndpoints.xjlFail(CODE_NOT_LOGGED_IN, "未登录");
            String userId = req.param("userId");
            if (userId == null || s.accounts.find(userId) == null) return XjlCoreEndpoints.xjlFail(CODE_BAD_REQUEST, "用户不存在");
            Map<String, Object> body = new HashMap<>();
            body.put("userId", userId);
            body.put("userName", nameOf(s, userId));
            body.put("userPhoto", "");
            synchronized (LiveRoomEndpoints.class) {
                List<String> muted = MUTED.get(req.param("roomId"));
                body.put("muteStatus", muted != null && muted.contains(userId));
            }
            return XjlCoreEndpoints.xjlOk(body);
        });
    }

    /** A host of the room goes on its mic, replacing the anchor there; the room's group hears it from the IM server. */
    private static MockResponse anchorUp(StubServer s, StubServer.Req req) {
        String umid = s.sessions.umidOf(req);
        if (umid == null) return XjlCoreEndpoints.xjlFail(CODE_NOT_LOGGED_IN, "未登录");
        String roomId = req.param("roomId");
        if (!umid.equals(req.param("anchorId")) || !isHostOf(roomId, umid)) {
            return XjlCoreEndpoints.xjlFail(CODE_BAD_REQUEST, "您不是该直播间的主播");
        }
        String[] old;
        synchronized (LiveRoomEndpoints.class) {
            old = ANCHOR.put(roomId, new String[]{umid, String.valueOf(System.currentTimeMillis())});
            APPLIES.getOrDefault(roomId, new LinkedHashMap<>()).remove(umid);
        }
        Map<String, Object> param = new HashMap<>();
        param.put("applyType", "anchorApply");
        param.put("managerType", "anchor");
        param.put("sender", umid);
        param.put("senderName", nameOf(s, umid));
        param.put("oldAnchorId", old == null || old[0].equals(umid) ? "" : old[0]);
        tellRoom(roomId, 4102, param);
        return XjlCoreEndpoints.xjlOk(result(true));
    }

    /** Whether umid is a host of the room (its first host or a further one). */
    static boolean isHostOf(String roomId, String umid) {
        LiveListEndpoints.Room room = LiveListEndpoints.findRoom(roomId);
        return room != null && (umid.equals(room.hostUmid) || LiveListEndpoints.isCoHost(room, umid));
    }

    /** Whether the caller is still in the room it joined, and which host is on its mic. */
    private static MockResponse syncRoomInfo(StubServer s, StubServer.Req req, String roomId) {
        String umid = s.sessions.umidOf(req);
        if (umid == null) return XjlCoreEndpoints.xjlFail(CODE_NOT_LOGGED_IN, "未登录");
        Map<String, Object> body = new HashMap<>();
        synchronized (LiveRoomEndpoints.class) {
            body.put("inTheRoom", VIEWERS.get(roomId).containsKey(umid));
            String[] anchor = ANCHOR.get(roomId);
            body.put("currentAnchorId", anchor == null ? "" : anchor[0]);
        }
        return XjlCoreEndpoints.xjlOk(body);
    }

    /** The room's IM group hears this command with its parameters, as the IM server delivers the server's commands. */
    static void tellRoom(String roomId, int userAction, Map<String, Object> param) {
        Map<String, Object> msg = new HashMap<>();
        msg.put("userAction", userAction);
        msg.put("RoomId", roomId);
        msg.put("type", "notify");
        msg.put("actionParam", StubServer.GSON.toJson(param));
        com.tencent.imsdk.v2.V2TIMManager.getInstance().deliverGroupMessage(roomId, "administrator", "administrator",
                StubServer.GSON.toJson(msg).getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    private static Map<String, Boolean> result(boolean value) {
        Map<String, Boolean> body = new HashMap<>();
        body.put("result", value);
        return body;
    }

    private static MockResponse switchHandsUp(StubServer s, StubServer.Req req, boolean open) {
        if (s.sessions.umidOf(req) == null) return XjlCoreEndpoints.xjlFail(CODE_NOT_LOGGED_IN, "未登录");
        String roomId = req.param("roomId");
        if (roomId == null || roomId.isEmpty()) return XjlCoreEndpoints.xjlFail(CODE_BAD_REQUEST, "缺少直播间");
        synchronized (LiveRoomEndpoints.class) {
            if (open) {
                HANDS_UP_OPEN.add(roomId);
            } else {
                HANDS_UP_OPEN.remove(roomId);
                raised(roomId).clear();
            }
        }
        return XjlCoreEndpoints.xjlOk(result(true));
    }

    private static MockResponse switchSignIn(StubServer s, StubServer.Req req, boolean open) {
        if (s.sessions.umidOf(req) == null) return XjlCoreEndpoints.xjlFail(CODE_NOT_LOGGED_IN, "未登录");
        String roomId = req.param("roomId");
        if (roomId == null || roomId.isEmpty()) return XjlCoreEndpoints.xjlFail(CODE_BAD_REQUEST, "缺少直播间");
        synchronized (LiveRoomEndpoints.class) {
            SignIn sign = signIn(roomId);
            if (open && !sign.open) {
                sign.openedAt = System.currentTimeMillis();
                sign.signed.clear();
            }
            sign.open = open;
        }
        return XjlCoreEndpoints.xjlOk(result(true));
    }
}
