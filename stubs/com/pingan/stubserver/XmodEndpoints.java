/*
 * Stand-in backend endpoints for the learning app's course detail comments and content
 * subscriptions (xjl/module courseDetail, courseFeature): a course's comments, 20 a page newest
 * first; publishing a comment or a reply; liking a comment (a second like takes it back); the
 * replies of a comment, three at first ("fold", page 0) and then further pages; and subscribing a
 * piece of content, asking whether it is subscribed and cancelling it. Everything lives in memory;
 * the user is the signed-in UM id, else the umId/userId field. Answers use the learning app's
 * envelope (XjlCoreEndpoints.xjlOk).
 */
package com.pingan.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class XmodEndpoints implements StubServer.Endpoints {

    private static final int FOLDED_REPLIES = 3;
    private static final int REPLY_PAGE = 10;

    /** A course's comments, oldest first. */
    private final Map<String, List<JsonObject>> comments = new HashMap<>();
    /** Every comment by id. */
    private final Map<String, JsonObject> byId = new HashMap<>();
    /** A comment's replies, oldest first. */
    private final Map<String, List<JsonObject>> replies = new HashMap<>();
    /** Who liked which comment. */
    private final Map<String, Set<String>> likes = new HashMap<>();
    /** Each user's subscriptions, as "type:id". */
    private final Map<String, Set<String>> subscriptions = new HashMap<>();
    private int nextId = 1;

    private static String user(StubServer s, StubServer.Req req) {
        String umid = s.sessions.umidOf(req);
        return umid != null ? umid : req.param("umId", "userId");
    }

    private static int intParam(StubServer.Req req, String name, int def) {
        try {
            String v = req.param(name);
            return v == null || v.isEmpty() ? def : Integer.parseInt(v);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private JsonObject commentView(JsonObject c, String user) {
        JsonObject o = c.deepCopy();
        String id = c.get("commentId").getAsString();
        Set<String> liked = likes.getOrDefault(id, new HashSet<>());
        o.addProperty("commentVoteNumber", String.valueOf(liked.size()));
        o.addProperty("myLike", user != null && liked.contains(user));
        List<JsonObject> subs = replies.getOrDefault(id, new ArrayList<>());
        o.addProperty("subCommentCount", String.valueOf(subs.size()));
        JsonArray first = new JsonArray();
        for (int i = subs.size() - 1; i >= 0 && first.size() < FOLDED_REPLIES; i--) first.add(subs.get(i));
        o.add("subCommArr", first);
        o.addProperty("hasMore", subs.size() > FOLDED_REPLIES);
        return o;
    }

    @Override
    public void register(StubServer s) {
        s.handle("clientapi/course/pageComment.do", req -> {
            String courseId = req.param("courseId");
            if (courseId == null || courseId.isEmpty()) return StubServer.fail("10001", "courseId missing");
            int page = Math.max(1, intParam(req, "curPage", 1));
            int size = Math.max(1, intParam(req, "numPerPage", 20));
            String user = user(s, req);
            JsonArray data = new JsonArray();
            synchronized (this) {
                List<JsonObject> all = comments.getOrDefault(courseId, new ArrayList<>());
                int from = (page - 1) * size;
                for (int i = all.size() - 1 - from; i >= 0 && data.size() < size; i--) {
                    data.add(commentView(all.get(i), user));
                }
            }
            JsonObject body = new JsonObject();
            body.add("data", data);
            return XjlCoreEndpoints.xjlOk(body);
        });
        s.handle("clientapi/course/makecomment.do", req -> {
            String user = user(s, req);
            if (user == null) return StubServer.fail("20002", "not logged in");
            String courseId = req.param("courseId");
            String content = req.param("commentContent");
            if (courseId == null || content == null || content.trim().isEmpty()) {
                return StubServer.fail("10001", "courseId or commentContent missing");
            }
            String parentId = req.param("commentId");
            JsonObject body = new JsonObject();
            synchronized (this) {
                String id = "c" + (nextId++);
                if (parentId != null && !parentId.isEmpty()) {
                    if (!byId.containsKey(parentId)) return StubServer.fail("10002", "no such comment");
                    JsonObject r = new JsonObject();
                    r.addProperty("subCommentId", id);
                    r.addProperty("subcommentBy", user);
                    r.addProperty("subcommentByName", user);
                    r.addProperty("subcommentTo", req.param("commentBy"));
                    r.addProperty("subcommentToName", req.param("commentByName"));
                    r.addProperty("subcommentContent", content);
                    r.addProperty("subcommentDate", System.currentTimeMillis());
                    replies.computeIfAbsent(parentId, k -> new ArrayList<>()).add(r);
                } else {
                    JsonObject c = new JsonObject();
                    c.addProperty("commentId", id);
                    c.addProperty("commentBy", user);
                    c.addProperty("commentByName", user);
                    c.addProperty("commentContent", content);
                    c.addProperty("commentDate", System.currentTimeMillis());
                    comments.computeIfAbsent(courseId, k -> new ArrayList<>()).add(c);
                    byId.put(id, c);
                }
                body.addProperty("commentId", id);
            }
            return XjlCoreEndpoints.xjlOk(body);
        });
        s.handle("clientapi/course/commentLike.do", req -> {
            String user = user(s, req);
            if (user == null) return StubServer.fail("20002", "not logged in");
            String id = req.param("commentId");
            synchronized (this) {
                if (id == null || !byId.containsKey(id)) return StubServer.fail("10002", "no such comment");
                Set<String> liked = likes.computeIfAbsent(id, k -> new HashSet<>());
                if (!liked.remove(user)) liked.add(user);
            }
            return XjlCoreEndpoints.xjlOk(null);
        });
        s.handle("clientapi/course/commentOneList.do", req -> {
            String id = req.param("commentId");
            int page = Math.max(0, intParam(req, "curPage", 0));
            JsonObject body = new JsonObject();
            synchronized (this) {
                if (id == null || !byId.containsKey(id)) return StubServer.fail("10002", "no such comment");
                List<JsonObject> subs = replies.getOrDefault(id, new ArrayList<>());
                List<JsonObject> newest = new ArrayList<>();
                for (int i = subs.size() - 1; i >= 0; i--) newest.add(subs.get(i));
                // page 0: the first replies as the folded comment shows them; page n: the n-th
                // page after those
                int from = page == 0 ? 0 : FOLDED_REPLIES + (page - 1) * REPLY_PAGE;
                int to = page == 0 ? FOLDED_REPLIES : from + REPLY_PAGE;
                JsonArray arr = new JsonArray();
                for (int i = from; i < Math.min(to, newest.size()); i++) arr.add(newest.get(i));
                body.add("subCommArr", arr);
                body.addProperty("hasMore", newest.size() > to ? 1 : 0);
            }
            return XjlCoreEndpoints.xjlOk(body);
        });
        s.handle("clientapi/misc/subscribe/getSubscribeStatus.do", req -> {
            String user = user(s, req);
            if (user == null) return StubServer.fail("20002", "not logged in");
            String key = req.param("businessType") + ":" + req.param("businessId");
            synchronized (this) {
                return XjlCoreEndpoints.xjlOk(subscriptions.getOrDefault(user, new HashSet<>()).contains(key));
            }
        });
        s.handle("clientapi/misc/subscribe/saveResourceSubscribe.do", req -> {
            String user = user(s, req);
            if (user == null) return StubServer.fail("20002", "not logged in");
            String id = req.param("businessId");
            if (id == null || id.isEmpty()) return StubServer.fail("10001", "businessId missing");
            synchronized (this) {
                subscriptions.computeIfAbsent(user, k -> new HashSet<>()).add(req.param("businessType") + ":" + id);
            }
            return XjlCoreEndpoints.xjlOk(new LinkedHashMap<String, Object>());
        });
        s.handle("clientapi/misc/subscribe/cancelSubscribe.do", req -> {
            String user = user(s, req);
            if (user == null) return StubServer.fail("20002", "not logged in");
            boolean removed;
            synchronized (this) {
                removed = subscriptions.getOrDefault(user, new HashSet<>())
                        .remove(req.param("businessType") + ":" + req.param("businessId"));
            }
            return removed ? XjlCoreEndpoints.xjlOk(new LinkedHashMap<String, Object>())
                    : StubServer.fail("10002", "not subscribed");
        });
    }
}
