/*
 * Stand-in backend endpoint of the learning app's custom notices: the detail of a
 * notice an admin published (publish), by its id (getInformDetail.do: title, content, push time,
 * author). An unknown id is refused. Answers use the learning app's envelope.
 */
package com.pingan.stubserver;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class InformEndpoints implements StubServer.Endpoints {

    private static final Map<String, Map<String, Object>> INFORMS = new ConcurrentHashMap<>();

    /** Publishes a notice (what the admin does on the real server). */
    public static void publish(String informId, String title, String content, String author) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("informId", informId);
        m.put("informTitle", title);
        m.put("informContent", content);
        m.put("informPushTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()));
        m.put("informAuthor", author);
        INFORMS.put(informId, m);
    }

    @Override
    public void register(StubServer s) {
        s.handle("message/getInformDetail.do", req -> {
            Map<String, Object> inform = INFORMS.get(String.valueOf(req.param("informId")));
            if (inform == null) return XjlCoreEndpoints.xjlFail(StubServer.CODE_BAD_REQUEST, "通知不存在");
            return XjlCoreEndpoints.xjlOk(inform);
        });
    }
}
