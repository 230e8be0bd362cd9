/*
 * Stand-in backend endpoints for the learning app's message centre (course/module/message):
 * the paged message list, deleting one message or clearing a type, marking a message read, and
 * asking whether a pushed task was withdrawn. Messages live in memory per user (the signed-in
 * UM id, else the umId/userId field, else one shared box); other endpoints and tests add them
 * with post() and withdraw a pushed task with cancelDelivery().
 */
package com.pingan.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CourseMessageEndpoints implements StubServer.Endpoints {

    private static final Map<String, List<JsonObject>> BOXES = new HashMap<>();
    private static final Set<String> CANCELLED_DELIVERIES = new HashSet<>();
    private static int nextId = 1;

    /** Adds a message (fields as the app's MessageItem) to a user's box; gives its messageId. */
    public static synchronized String post(String user, Map<String, Object> fields) {
        JsonObject m = StubServer.GSON.toJsonTree(new LinkedHashMap<>(fields)).getAsJsonObject();
        String id = m.has("messageId") ? m.get("messageId").getAsString() : String.valueOf(nextId++);
        m.addProperty("messageId", id);
        if (!m.has("isRead")) m.addProperty("isRead", "N");
        if (!m.has("pushDate")) m.addProperty("pushDate", String.valueOf(System.currentTimeMillis()));
        box(user).add(0, m);
        return id;
    }

    public static synchronized void cancelDelivery(String deliveryId) {
        CANCELLED_DELIVERIES.add(deliveryId);
    }

    private static List<JsonObject> box(String user) {
        String key = user == null ? "" : user;
        List<JsonObject> b = BOXES.get(key);
        if (b == null) {
            b = new ArrayList<>();
            BOXES.put(key, b);
        }
        return b;
    }

    private static String user(StubServer s, StubServer.Req req) {
        String umid = s.sessions.umidOf(req);
        if (umid == null) umid = req.param("umId", "userId");
        return umid;
    }

    private static int intParam(StubServer.Req req, String name, int def) {
        try {
            String v = req.param(name);
            return v == null || v.isEmpty() ? def : Integer.parseInt(v);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private static boolean typeMatches(JsonObject m, String type) {
        return type == null || type.isEmpty() || "-1".equals(type)
                || (m.has("messageType") && type.equals(m.get("messageType").getAsString()));
    }

    @Override
    public void register(StubServer s) {
        s.handle("clientapi/misc/message/getMessageList.do", req -> {
            String type = req.param("messageType");
            int page = Math.max(1, intParam(req, "pageNo", 1));
            int size = Math.max(1, intParam(req, "pageSize", 20));
            JsonArray arr = new JsonArray();
            synchronized (CourseMessageEndpoints.class) {
                List<JsonObject> matching = new ArrayList<>();
                for (JsonObject m : box(user(s, req))) {
                    if (typeMatches(m, type)) matching.add(m);
                }
                for (int i = (page - 1) * size; i < Math.min(matching.size(), page * size); i++) {
                    arr.add(matching.get(i));
                }
            }
            JsonObject body = new JsonObject();
            body.add("messageArr", arr);
            return XjlCoreEndpoints.xjlOk(body);
        });
        s.handle("clientapi/misc/message/deleteMessage.do", req -> {
            boolean all = "Y".equals(req.param("clearAll"));
            String type = req.param("messageType");
            String id = req.param("messageId");
            if (!all && (id == null || id.isEmpty())) {
                return StubServer.envelope("1", "缺少messageId", null);
            }
            int removed = 0;
            synchronized (CourseMessageEndpoints.class) {
                Iterator<JsonObject> it = box(user(s, req)).iterator();
                while (it.hasNext()) {
                    JsonObject m = it.next();
                    boolean hit = all ? typeMatches(m, type) : id.equals(m.get("messageId").getAsString());
                    if (hit) {
                        it.remove();
                        removed++;
                    }
                }
            }
            if (!all && removed == 0) {
                return StubServer.envelope("1", "消息不存在", null);
            }
            return XjlCoreEndpoints.xjlOk(new JsonObject());
        });
        s.handle("clientapi/misc/message/read.do", req -> {
            String id = req.param("messageId");
            synchronized (CourseMessageEndpoints.class) {
                for (JsonObject m : box(user(s, req))) {
                    if (id != null && id.equals(m.get("messageId").getAsString())) {
                        m.addProperty("isRead", "Y");
                        return XjlCoreEndpoints.xjlOk(new JsonObject());
                    }
                }
            }
            return StubServer.envelope("1", "消息不存在", null);
        });
        s.handle("clientapi/misc/message/isTaskPushCancled", req -> {
            String deliveryId = req.param("deliveryId");
            JsonObject body = new JsonObject();
            synchronized (CourseMessageEndpoints.class) {
                body.addProperty("cancelled", deliveryId != null && CANCELLED_DELIVERIES.contains(deliveryId));
            }
            return XjlCoreEndpoints.xjlOk(body);
        });
    }
}
