/*
 * Stand-in backend endpoints of training-class homework: a trainee's answer to one homework
 * (its text and the paths of the pictures and files uploaded for it), kept per user and homework
 * relation id, in memory, and the answers saved for a homework (its submissions, oldest first,
 * page by page); a request without a live session is refused with code 20002.
 */
package com.pingan.stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class HomeworkEndpoints implements StubServer.Endpoints {

    /** umid + "/" + homeWorkRelationId -> the last answer saved. */
    private static final Map<String, JsonObject> REPLIES = new LinkedHashMap<>();
    /** The same key -> when the answer was saved first. */
    private static final Map<String, Long> SUBMITTED = new LinkedHashMap<>();

    /** The answer a user last saved for a homework, as the app sent it; null if none. */
    public static synchronized JsonObject replyOf(String umid, String homeWorkRelationId) {
        return REPLIES.get(umid + "/" + homeWorkRelationId);
    }

    @Override
    public void register(StubServer s) {
        // the trainee saves (or saves again) the answer: text, submitImgReqList, submitattachReqList
        s.handle("clientapi/trainingclass/homework/saveReply.do", req -> {
            String umid = s.sessions.umidOf(req);
            if (umid == null) return XjlCoreEndpoints.xjlFail(StubServer.CODE_NOT_LOGGED_IN, "未登录");
            JsonObject in = MicroShareAndFavoritesEndpoints.body(req);
            if (in == null || !in.has("homeWorkRelationId")) {
                return XjlCoreEndpoints.xjlFail(StubServer.CODE_BAD_REQUEST, "缺少homeWorkRelationId");
            }
            synchronized (HomeworkEndpoints.class) {
                String key = umid + "/" + in.get("homeWorkRelationId").getAsString();
                REPLIES.put(key, in);
                SUBMITTED.putIfAbsent(key, System.currentTimeMillis());
            }
            return XjlCoreEndpoints.xjlOk(new JsonObject());
        });
        // the submissions of a homework (the app's QuerySubmitHomeWorkListApi.Entity), status 1 submitted
        s.handle("clientapi/trainingclass/homework/querySubmitHomeWorkList.do", req -> {
            if (s.sessions.umidOf(req) == null) return XjlCoreEndpoints.xjlFail(StubServer.CODE_NOT_LOGGED_IN, "未登录");
            String homeWorkId = req.param("homeWorkId");
            int pageNo = Math.max(1, Integer.parseInt(req.param("pageNo") == null ? "1" : req.param("pageNo")));
            int pageSize = Math.max(1, Integer.parseInt(req.param("pageSize") == null ? "15" : req.param("pageSize")));
            List<Map<String, Object>> rows = new ArrayList<>();
            synchronized (HomeworkEndpoints.class) {
                for (Map.Entry<String, JsonObject> e : REPLIES.entrySet()) {
                    JsonObject in = e.getValue();
                    if (homeWorkId == null || !in.has("homeworkId") || !homeWorkId.equals(in.get("homeworkId").getAsString())) {
                        continue;
                    }
                    String umid = e.getKey().substring(0, e.getKey().indexOf('/'));
                    BackendAccounts.Account a = s.accounts.find(umid);
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("submitId", in.get("homeWorkRelationId").getAsString());
                    row.put("empId", umid);
                    row.put("empName", a == null ? umid : a.name);
                    row.put("content", in.has("textContent") ? in.get("textContent").getAsString() : "");
                    row.put("status", 1);
                    row.put("submitDate", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm", java.util.Locale.US)
                            .format(new java.util.Date(SUBMITTED.get(e.getKey()))));
                    rows.add(row);
                }
            }
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("pageNo", pageNo);
            body.put("pageSize", pageSize);
            body.put("total", rows.size());
            body.put("haveMore", rows.size() > pageNo * pageSize);
            body.put("data", new ArrayList<>(rows.subList(Math.min(rows.size(), (pageNo - 1) * pageSize), Math.min(rows.size(), pageNo * pageSize))));
            return XjlCoreEndpoints.xjlOk(body);
        });
    }
}
