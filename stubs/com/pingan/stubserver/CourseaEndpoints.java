/*
 * Stand-in backend endpoints for the learning app's start-up interest picker ("guess you like"):
 * the catalogue of course tags a user can pick (paged), the tags the signed-in user picked, and
 * saving a new pick. Only catalogue tags can be saved; picks are kept per user in memory.
 * Answers use the learning app's envelope (XjlCoreEndpoints.xjlOk).
 */
package com.pingan.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class CourseaEndpoints implements StubServer.Endpoints {

    /** The tag catalogue: id to name, in display order. */
    private final Map<String, String> catalogue = new LinkedHashMap<>();
    /** The tags each user picked, by umid. */
    private final Map<String, List<String>> picks = new ConcurrentHashMap<>();

    public CourseaEndpoints() {
        String[] names = {"管理", "营销", "财务", "沟通", "领导力", "产品", "技术", "法律"};
        for (int i = 0; i < names.length; i++) {
            catalogue.put("tag" + (i + 1), names[i]);
        }
    }

    private static JsonObject tag(String id, String name) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("tagName", name);
        return o;
    }

    private static JsonObject page(List<JsonObject> tags, int pageNo, int pageSize) {
        JsonObject body = new JsonObject();
        JsonArray data = new JsonArray();
        int from = Math.max(0, (pageNo - 1) * pageSize);
        for (int i = from; i < Math.min(tags.size(), from + pageSize); i++) {
            data.add(tags.get(i));
        }
        body.add("data", data);
        body.addProperty("pageNo", pageNo);
        body.addProperty("pageSize", pageSize);
        body.addProperty("pageQuantity", pageSize <= 0 ? 0 : (tags.size() + pageSize - 1) / pageSize);
        return body;
    }

    private static int intParam(StubServer.Req req, String name, int def) {
        try {
            String v = req.param(name);
            return v == null ? def : Integer.parseInt(v);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    @Override
    public void register(StubServer s) {
        s.handle("clientapi/course/aiHomeCourseTags.do", req -> {
            List<JsonObject> all = new ArrayList<>();
            for (Map.Entry<String, String> e : catalogue.entrySet()) all.add(tag(e.getKey(), e.getValue()));
            return XjlCoreEndpoints.xjlOk(page(all, intParam(req, "pageNo", 1), intParam(req, "pageSize", 20)));
        });
        s.handle("clientapi/course/aiHomeUserCourseTags.do", req -> {
            String umid = s.sessions.umidOf(req);
            if (umid == null) return StubServer.fail("20002", "not logged in");
            List<JsonObject> mine = new ArrayList<>();
            for (String id : picks.getOrDefault(umid, new ArrayList<>())) mine.add(tag(id, catalogue.get(id)));
            return XjlCoreEndpoints.xjlOk(page(mine, 1, Math.max(1, mine.size())));
        });
        s.handle("clientapi/course/saveAiHomeCourseTags.do", req -> {
            String umid = s.sessions.umidOf(req);
            if (umid == null) return StubServer.fail("20002", "not logged in");
            JsonObject json = req.json();
            JsonElement arr = json == null ? null : json.get("courseTags");
            if (arr == null || !arr.isJsonArray()) return StubServer.fail("10001", "courseTags missing");
            List<String> ids = new ArrayList<>();
            for (JsonElement e : arr.getAsJsonArray()) {
                JsonElement id = e.isJsonObject() ? e.getAsJsonObject().get("tagId") : null;
                if (id == null || !catalogue.containsKey(id.getAsString())) {
                    return StubServer.fail("10002", "unknown tag");
                }
                if (!ids.contains(id.getAsString())) ids.add(id.getAsString());
            }
            picks.put(umid, ids);
            return XjlCoreEndpoints.xjlOk(true);
        });
    }
}
