/*
 * Stand-in backend endpoints of the live room's quiz: a member's answer to a
 * question of the room's PK (kept per room, question and member; one answer each), checked
 * against the question's right options, and a question's result (its options with how many chose
 * each, the numbers of right and wrong answers). The questions a room's quiz has (name, options A,
 * B, ... in order, the right ones) are set with setQuestion, as the host's quiz set-up leaves them
 * at the backend.
 * Answers use the learning app's envelope; a request without a live session is refused.
 */
package com.pingan.stubserver;

import static com.pingan.stubserver.StubServer.CODE_BAD_REQUEST;
import static com.pingan.stubserver.StubServer.CODE_NOT_LOGGED_IN;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LivePartsEndpoints implements StubServer.Endpoints {

    /** Answered to a second answer of the same member to the same question. */
    public static final int CODE_ANSWERED = 40001;

    /** "roomId/questionId" -> its right options, sorted and joined with commas. */
    private static final Map<String, String> RIGHT_OPTIONS = new HashMap<>();
    /** "roomId/questionId" -> {name, option A, option B, ...}. */
    private static final Map<String, String[]> QUESTIONS = new HashMap<>();
    /** "roomId/questionId" -> umid -> {options, teamId}. */
    private static final Map<String, Map<String, String[]>> ANSWERS = new HashMap<>();

    public static synchronized void setQuestion(String roomId, String questionId, String name, String rightOptions, String... options) {
        RIGHT_OPTIONS.put(roomId + "/" + questionId, sorted(rightOptions));
        String[] q = new String[options.length + 1];
        q[0] = name;
        System.arraycopy(options, 0, q, 1, options.length);
        QUESTIONS.put(roomId + "/" + questionId, q);
    }

    /** The options umid answered to the question, or null. */
    public static synchronized String answerOf(String roomId, String questionId, String umid) {
        Map<String, String[]> answers = ANSWERS.get(roomId + "/" + questionId);
        String[] a = answers == null ? null : answers.get(umid);
        return a == null ? null : a[0];
    }

    private static String sorted(String options) {
        String[] parts = options.split(",");
        Arrays.sort(parts);
        return String.join(",", parts);
    }

    @Override
    public void register(StubServer s) {
        s.handle("clientapi/live/answer/commitAnswer.do", req -> {
            String umid = s.sessions.umidOf(req);
            if (umid == null) return XjlCoreEndpoints.xjlFail(CODE_NOT_LOGGED_IN, "未登录");
            String key = req.param("roomId") + "/" + req.param("questionId");
            String options = req.param("options") == null ? "" : req.param("options");
            boolean correct;
            synchronized (LivePartsEndpoints.class) {
                String right = RIGHT_OPTIONS.get(key);
                if (right == null) return XjlCoreEndpoints.xjlFail(CODE_BAD_REQUEST, "题目不存在");
                Map<String, String[]> answers = ANSWERS.computeIfAbsent(key, k -> new HashMap<>());
                if (answers.containsKey(umid)) return XjlCoreEndpoints.xjlFail(CODE_ANSWERED, "已作答");
                answers.put(umid, new String[]{options, req.param("teamId")});
                correct = !options.isEmpty() && right.equals(sorted(options));
            }
            Map<String, Object> body = new HashMap<>();
            body.put("correct", correct);
            return XjlCoreEndpoints.xjlOk(body);
        });
    
        // the result of a question: each option with how many chose it, right and wrong answers
        s.handle("clientapi/live/answer/backDoTitleResult.do", req -> {
            if (s.sessions.umidOf(req) == null) return XjlCoreEndpoints.xjlFail(CODE_NOT_LOGGED_IN, "未登录");
            String questionId = req.param("questionId");
            String key = req.param("roomId") + "/" + questionId;
            Map<String, Object> body = new HashMap<>();
            synchronized (LivePartsEndpoints.class) {
                String[] q = QUESTIONS.get(key);
                if (q == null) return XjlCoreEndpoints.xjlFail(CODE_BAD_REQUEST, "题目不存在");
                String right = RIGHT_OPTIONS.get(key);
                Map<String, String[]> answers = ANSWERS.get(key);
                int correct = 0;
                int[] chosen = new int[q.length - 1];
                if (answers != null) {
                    for (String[] a : answers.values()) {
                        if (!a[0].isEmpty() && right.equals(sorted(a[0]))) correct++;
                        for (String o : a[0].split(",")) {
                            int i = o.isEmpty() ? -1 : o.charAt(0) - 'A';
                            if (i >= 0 && i < chosen.length) chosen[i]++;
                        }
                    }
                }
                List<Map<String, String>> options = new ArrayList<>();
                for (int i = 0; i < chosen.length; i++) {
                    String index = String.valueOf((char) ('A' + i));
                    Map<String, String> o = new HashMap<>();
                    o.put("optionId", index);
                    o.put("optionContent", q[i + 1]);
                    o.put("isCorrect", Arrays.asList(right.split(",")).contains(index) ? "1" : "0");
                    o.put("answerNum", String.valueOf(chosen[i]));
                    options.add(o);
                }
                body.put("questionId", questionId);
                body.put("questionName", q[0]);
                body.put("questionType", right.contains(",") ? "0" : "1");
                body.put("isPush", 1);
                body.put("options", options);
                body.put("correctCount", String.valueOf(correct));
                body.put("errorCount", String.valueOf(answers == null ? 0 : answers.size() - correct));
            }
            return XjlCoreEndpoints.xjlOk(body);
        });
    }
}
