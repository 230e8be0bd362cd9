/*
 * Stand-in backend endpoints of the learning app's start:
 * - the common config switches (getCommonConfig.do): the switch names and values the admin has
 *   set (setConfig), all of them;
 * - the company's base style (getBaseStyle.do): the topic colour (skin) and language the admin
 *   has set (setBaseStyle); none set gives empty values, i.e. the app's own skin and language;
 * - the downgrade switch (apiintercept/getStatus.do): whether the admin has put the app in
 *   downgrade mode (setDowngrade); off until set;
 * - the value-added operations opened for the company (queryVasOperationAuth.do): course
 *   supervision and payment.
 * Answers use the learning app's envelope (XjlCoreEndpoints.xjlOk).
 */
package com.pingan.stubserver;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class StartupEndpoints implements StubServer.Endpoints {

    private static final Map<String, String> CONFIGS = new ConcurrentHashMap<>();
    private static volatile String topicColor = "";
    private static volatile String language = "";
    private static volatile boolean downgrade;
    /** The value-added operations (AuthCode) the company has bought. */
    private static final List<String> OPERATIONS = Arrays.asList("courseSupervise", "payment");

    /** Sets a common config switch (what the admin does on the real server). */
    public static void setConfig(String name, String value) {
        CONFIGS.put(name, value);
    }

    /** Sets the company's topic colour and language (what the admin does on the real server). */
    public static void setBaseStyle(String adminTopicColor, String lang) {
        topicColor = adminTopicColor == null ? "" : adminTopicColor;
        language = lang == null ? "" : lang;
    }

    /** Switches the app's downgrade mode on or off (what the admin does on the real server). */
    public static void setDowngrade(boolean on) {
        downgrade = on;
    }

    @Override
    public void register(StubServer s) {
        s.handle("clientapi/misc/common/config/getCommonConfig.do", req -> {
            Map<String, Object> body = new HashMap<>();
            body.put("configs", new HashMap<>(CONFIGS));
            return XjlCoreEndpoints.xjlOk(body);
        });
        s.handle("clientapi/home/style/getBaseStyle.do", req -> {
            Map<String, Object> body = new HashMap<>();
            body.put("adminTopicColor", topicColor);
            body.put("language", language);
            return XjlCoreEndpoints.xjlOk(body);
        });
        s.handle("clientapi/misc/queryVasOperationAuth.do", req -> {
            if (s.sessions.umidOf(req) == null) return XjlCoreEndpoints.xjlFail(StubServer.CODE_NOT_LOGGED_IN, "未登录");
            Map<String, Object> body = new HashMap<>();
            body.put("operationList", OPERATIONS);
            return XjlCoreEndpoints.xjlOk(body);
        });
        s.handle("clientapi/misc/apiintercept/getStatus.do", req -> {
            Map<String, Object> body = new HashMap<>();
            body.put("status", downgrade);
            return XjlCoreEndpoints.xjlOk(body);
        });
    }
}
