/*
 * Stand-in for the app's servers: the host's message centre (unread counts per category, the
 * messages of one category a page at a time, read marks, and whether the user has approvals, the
 * category "approvalCount": 1 or 0), over in-memory data. Registered by
 * StubServer like every "...Endpoints" class in this package.
 */
package com.pingan.stubserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;

public class HostMessagesEndpoints implements StubServer.Endpoints {

    /** One message held for a user. */
    public static final class Message {
        public final String msgId;
        public final String msgType;
        public final String title;
        public final String content;
        public final String createTime;
        public boolean read;

        Message(String msgId, String msgType, String title, String content, String createTime) {
            this.msgId = msgId;
            this.msgType = msgType;
            this.title = title;
            this.content = content;
            this.createTime = createTime;
        }
    }

    /** Messages per UM id, newest last. */
    private static final Map<String, List<Message>> MESSAGES = new LinkedHashMap<>();
    private static int nextId = 1;

    /** Puts a new unread message of the category into the user's box and returns its id. */
    public static synchronized String send(String umid, String msgType, String title, String content) {
        String id = String.valueOf(nextId++);
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(new Date());
        MESSAGES.computeIfAbsent(umid, k -> new ArrayList<>()).add(new Message(id, msgType, title, content, time));
        return id;
    }

    @Override
    public void register(StubServer s) {
        s.handle("app/clientapi/message/getMsgTips.do", req -> {
            String umid = s.sessions.umidOf(req);
            if (umid == null) return StubServer.fail("20002", "未登录");
            return StubServer.ok(tips(umid));
        });
        s.handle("msg/clientapi/approval/getApprovalExistStatus.do", req -> {
            String umid = s.sessions.umidOf(req);
            if (umid == null) return StubServer.fail("20002", "未登录");
            synchronized (HostMessagesEndpoints.class) {
                for (Message m : MESSAGES.getOrDefault(umid, new ArrayList<>())) {
                    if ("approvalCount".equals(m.msgType)) return StubServer.ok(1);
                }
            }
            return StubServer.ok(0);
        });
        s.handle("app/clientapi/message/getMsgList.do", req -> list(s, req, false));
        s.handle("app/clientapi/message/getCandidateMsgList.do", req -> list(s, req, true));
    }

    private static synchronized List<Map<String, Object>> tips(String umid) {
        Map<String, Integer> unread = new LinkedHashMap<>();
        for (Message m : MESSAGES.getOrDefault(umid, new ArrayList<>())) {
            unread.merge(m.msgType, m.read ? 0 : 1, Integer::sum);
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map.Entry<String, Integer> e : unread.entrySet()) {
            Map<String, Object> tip = new LinkedHashMap<>();
            tip.put("msgType", e.getKey());
            tip.put("totalCount", String.valueOf(e.getValue()));
            out.add(tip);
        }
        return out;
    }

    /** The page asked for, newest first; the messages handed out count as read from then on. */
    private static MockResponse list(StubServer s, StubServer.Req req, boolean candidate) {
        String umid = s.sessions.umidOf(req);
        if (umid == null) return StubServer.fail("20002", "未登录");
        String type = candidate ? "candidate" : req.param("msgType");
        if (type == null) return StubServer.fail("10001", "缺少msgType");
        int page;
        int size;
        try {
            page = Math.max(1, Integer.parseInt(req.param("page")));
            size = Math.max(1, Integer.parseInt(req.param("pageSize")));
        } catch (RuntimeException e) {
            return StubServer.fail("10001", "page或pageSize不是数字");
        }
        List<Map<String, Object>> out = new ArrayList<>();
        synchronized (HostMessagesEndpoints.class) {
            List<Message> all = MESSAGES.getOrDefault(umid, new ArrayList<>());
            List<Message> ofType = new ArrayList<>();
            for (int i = all.size() - 1; i >= 0; i--) {
                if (type.equalsIgnoreCase(all.get(i).msgType)) ofType.add(all.get(i));
            }
            for (int i = (page - 1) * size; i < ofType.size() && i < page * size; i++) {
                Message m = ofType.get(i);
                m.read = true;
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("msgId", m.msgId);
                item.put("msgType", m.msgType);
                item.put("title", m.title);
                item.put("content", m.content);
                item.put("createTime", m.createTime);
                out.add(item);
            }
        }
        return StubServer.ok(out);
    }
}
