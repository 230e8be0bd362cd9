/*
 * Stand-in backend endpoints of the learning app's open platform: the company's apps, which the
 * learning app opens by their id in its web screen (XJLFragment) at
 * clientapi/home/corpapp/getAppInfo.do?id=... (EnterHelp.enterZNOpenPlatform). The apps are kept in
 * memory; for a known id the web view is sent on (302) to the app's page, which this stand-in
 * serves (corpapp/app.html?id=...) with the app's name. An unknown id is refused (40000).
 */
package com.pingan.stubserver;

import static com.pingan.stubserver.StubServer.CODE_BAD_REQUEST;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;

public class OpenPlatformEndpoints implements StubServer.Endpoints {

    /** id -> the app's name. */
    private final Map<String, String> apps = new LinkedHashMap<>();

    public OpenPlatformEndpoints() {
        apps.put("A1", "考勤");
    }

    @Override
    public void register(StubServer s) {
        s.handle("clientapi/home/corpapp/getAppInfo.do", req -> {
            if (!apps.containsKey(String.valueOf(req.param("id")))) {
                return StubServer.fail(String.valueOf(CODE_BAD_REQUEST), "应用不存在");
            }
            return new MockResponse().setResponseCode(302).setHeader("Location", s.url() + "corpapp/app.html?id=" + req.param("id"));
        });
        s.handle("corpapp/app.html", req -> {
            String name = apps.get(String.valueOf(req.param("id")));
            if (name == null) {
                return new MockResponse().setResponseCode(404).setBody("应用不存在");
            }
            return new MockResponse().setHeader("Content-Type", "text/html;charset=utf-8").setBody("<!DOCTYPE html><html><head>"
                    + "<meta charset=\"utf-8\"><title>" + name + "</title></head><body><h1>" + name + "</h1></body></html>");
        });
    }
}
