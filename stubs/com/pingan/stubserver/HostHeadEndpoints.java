/*
 * Stand-in for the app's servers: the default head pictures a user may pick instead of a photo,
 * per sex, over in-memory data. Registered by StubServer like every "...Endpoints" class in this
 * package.
 */
package com.pingan.stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class HostHeadEndpoints implements StubServer.Endpoints {

    /** Object keys of the default heads, by sex ("F" or "M"). */
    public static final Map<String, List<String>> HEAD_KEYS = new LinkedHashMap<>();

    static {
        for (String sex : new String[]{"F", "M"}) {
            List<String> keys = new ArrayList<>();
            for (int i = 1; i <= 4; i++) {
                keys.add("defaulthead/" + sex + "/" + i + ".png");
            }
            HEAD_KEYS.put(sex, keys);
        }
    }

    @Override
    public void register(StubServer s) {
        s.handle("app/clientapi/head/getDefaultHeadList.do", req -> {
            if (s.sessions.umidOf(req) == null) return StubServer.fail("20002", "未登录");
            String sex = req.param("sex");
            List<String> keys;
            synchronized (HEAD_KEYS) {
                keys = sex == null ? null : HEAD_KEYS.get(sex.toUpperCase());
            }
            if (keys == null) return StubServer.fail("10001", "性别须为F或M");
            List<Map<String, Object>> people = new ArrayList<>();
            for (String key : keys) {
                Map<String, Object> head = new LinkedHashMap<>();
                head.put("iobsKey", key);
                head.put("innerImgUrl", s.url() + "iobs/" + key);
                head.put("outerImgUrl", s.url() + "iobs/" + key);
                people.add(head);
            }
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("peopleList", people);
            return StubServer.ok(d);
        });
    }
}
