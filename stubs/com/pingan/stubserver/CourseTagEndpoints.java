/*
 * Stand-in backend endpoints for the learning app's start-up interest picker ("guess you like"):
 * the catalogue of course tags a user can pick (paged), the tags the signed-in user picked, and
 * saving a new pick. Only catalogue tags can be saved; picks are kept per user in memory.
 * Also the life channel's pet and prize shares: each user has one pet (id "pet-" + umid) that grows
 * with the tasks reported for it (hosting a school live, ...); its share picture data is read back by
 * pet id, and a prize's share picture data by prize id from the prize catalogue. Prize receiver
 * addresses are kept per prize id and user; the latest one a user gave fills the next form.
 * Comment tag search looks up the same tag catalogue by a part of the name. An expert's courses and
 * lives (search result pages) are listed page by page from the experts table.
 * Answers use the learning app's envelope (XjlCoreEndpoints.xjlOk).
 */
package com.pingan.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pingan.common.core.http.util.SrcbEncryptKit;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class CourseTagEndpoints implements StubServer.Endpoints {

    /** The tag catalogue: id to name, in display order. */
    private final Map<String, String> catalogue = new LinkedHashMap<>();
    /** The tags each user picked, by umid. */
    private final Map<String, List<String>> picks = new ConcurrentHashMap<>();

    /** Growth a reported task gives a pet; a level takes LEVEL_GROWTH. */
    private static final int TASK_GROWTH = 10;
    private static final int LEVEL_GROWTH = 50;

    /** A user's pet: growth and the tasks reported, by task type. */
    private static final class Pet {
        int growth;
        final Map<String, Integer> tasks = new LinkedHashMap<>();
    }

    private final Map<String, Pet> pets = new ConcurrentHashMap<>();
    /** Receiver addresses by umid, then prize id, in the order given (the last is the latest). */
    private final Map<String, LinkedHashMap<String, JsonObject>> addresses = new ConcurrentHashMap<>();
    /** The prize catalogue: id to {name, description}. */
    private final Map<String, String[]> prizes = new LinkedHashMap<>();

    /** Experts' resources: expert id to {courses, lives}, each entry {id, name, person}. */
    private final Map<String, List<String[]>[]> experts = new LinkedHashMap<>();

    @SuppressWarnings("unchecked")
    private void addExpert(String expertId, String name) {
        List<String[]> courses = new ArrayList<>();
        List<String[]> lives = new ArrayList<>();
        for (int i = 1; i <= 3; i++) courses.add(new String[]{expertId + "-c" + i, name + "的课程" + i, name});
        for (int i = 1; i <= 2; i++) lives.add(new String[]{expertId + "-l" + i, name + "的直播" + i, name});
        experts.put(expertId, new List[]{courses, lives});
    }

    private static JsonObject more(List<JsonObject> all, int pageNo, int pageSize) {
        JsonObject r = new JsonObject();
        JsonArray data = new JsonArray();
        int from = Math.max(0, (pageNo - 1) * pageSize);
        for (int i = from; i < Math.min(all.size(), from + pageSize); i++) data.add(all.get(i));
        r.add("data", data);
        r.addProperty("haveMore", from + pageSize < all.size());
        return r;
    }

    public CourseTagEndpoints() {
        addExpert("expert1", "王老师");
        addExpert("expert2", "李老师");
        prizes.put("1", new String[]{"学习礼包", "直播答题奖品"});
        prizes.put("2", new String[]{"复活卡", "直播答题复活卡"});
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
            if (umid == null) return StubServer.fail("20002", "未登录");
            List<JsonObject> mine = new ArrayList<>();
            for (String id : picks.getOrDefault(umid, new ArrayList<>())) mine.add(tag(id, catalogue.get(id)));
            return XjlCoreEndpoints.xjlOk(page(mine, 1, Math.max(1, mine.size())));
        });
        s.handle("clientapi/course/saveAiHomeCourseTags.do", req -> {
            String umid = s.sessions.umidOf(req);
            if (umid == null) return StubServer.fail("20002", "未登录");
            // the app's RequestEncryptInterceptor sends JSON bodies wrapped as {"secJson": ...}
            String sec = req.param("secJson");
            JsonObject json = sec == null ? req.json() : JsonParser.parseString(SrcbEncryptKit.decrypt(sec)).getAsJsonObject();
            JsonElement arr = json == null ? null : json.get("courseTags");
            if (arr == null || !arr.isJsonArray()) return StubServer.fail("10001", "缺少courseTags");
            List<String> ids = new ArrayList<>();
            for (JsonElement e : arr.getAsJsonArray()) {
                JsonElement id = e.isJsonObject() ? e.getAsJsonObject().get("tagId") : null;
                if (id == null || !catalogue.containsKey(id.getAsString())) {
                    return StubServer.fail("10002", "未知标签");
                }
                if (!ids.contains(id.getAsString())) ids.add(id.getAsString());
            }
            picks.put(umid, ids);
            return XjlCoreEndpoints.xjlOk(true);
        });
        StubServer.Handler searchTag = req -> {
            String keyword = req.param("keyword");
            if (keyword == null || keyword.trim().isEmpty()) return StubServer.fail("10001", "缺少关键词");
            JsonArray found = new JsonArray();
            for (Map.Entry<String, String> e : catalogue.entrySet()) {
                if (e.getValue().contains(keyword.trim())) {
                    JsonObject o = new JsonObject();
                    o.addProperty("tagId", e.getKey());
                    o.addProperty("tagName", e.getValue());
                    found.add(o);
                }
            }
            return XjlCoreEndpoints.xjlOk(found);
        };
        s.handle("clientapi/course/searchTag.do", searchTag);
        s.handle("clientapi/courseTag/searchTag.do", searchTag);
        s.handle("clientapi/home/search/searchExpertResource.do", req -> {
            List<String[]>[] res = experts.get(req.param("id"));
            int pageNo = intParam(req, "pageNo", 1);
            int pageSize = intParam(req, "pageSize", 15);
            List<JsonObject> courses = new ArrayList<>();
            List<JsonObject> lives = new ArrayList<>();
            if (res != null) {
                for (String[] c : res[0]) {
                    JsonObject o = new JsonObject();
                    o.addProperty("courseId", c[0]);
                    o.addProperty("courseName", c[1]);
                    o.addProperty("author", c[2]);
                    courses.add(o);
                }
                for (String[] l : res[1]) {
                    JsonObject o = new JsonObject();
                    o.addProperty("roomId", l[0]);
                    o.addProperty("roomName", l[1]);
                    o.addProperty("anchorName", l[2]);
                    lives.add(o);
                }
            }
            JsonObject body = new JsonObject();
            body.add("course", more(courses, pageNo, pageSize));
            body.add("live", more(lives, pageNo, pageSize));
            return XjlCoreEndpoints.xjlOk(body);
        });
        s.handle("clientapi/live/life/pet/uploadTask.do", req -> {
            String umid = s.sessions.umidOf(req);
            if (umid == null) return StubServer.fail("20002", "未登录");
            String task = req.param("taskType");
            if (task == null || task.isEmpty()) return StubServer.fail("10001", "缺少taskType");
            Pet pet = pets.computeIfAbsent(umid, k -> new Pet());
            synchronized (pet) {
                pet.tasks.merge(task, 1, Integer::sum);
                pet.growth += TASK_GROWTH;
            }
            return XjlCoreEndpoints.xjlOk(true);
        });
        s.handle("clientapi/live/life/pet/sharePet.do", req -> {
            String id = req.param("id");
            String umid = id != null && id.startsWith("pet-") ? id.substring(4) : null;
            Pet pet = umid == null ? null : pets.get(umid);
            if (pet == null) return StubServer.fail("10003", "宠物不存在");
            BackendAccounts.Account owner = s.accounts.find(umid);
            JsonObject body = new JsonObject();
            synchronized (pet) {
                int tasks = 0;
                for (int n : pet.tasks.values()) tasks += n;
                body.addProperty("petName", (owner == null ? umid : owner.name) + "的宠物");
                body.addProperty("ownerName", owner == null ? umid : owner.name);
                body.addProperty("level", 1 + pet.growth / LEVEL_GROWTH);
                body.addProperty("growth", pet.growth);
                body.addProperty("score", pet.growth);
                body.addProperty("material", tasks);
                body.addProperty("taskCount", tasks);
            }
            body.addProperty("qrCodeUrl", s.url() + "share/pet?id=" + id);
            return XjlCoreEndpoints.xjlOk(body);
        });
        s.handle("clientapi/live/life/prize/saveAddress.do", req -> {
            String umid = s.sessions.umidOf(req);
            if (umid == null) return StubServer.fail("20002", "未登录");
            String id = req.param("id");
            JsonObject address = new JsonObject();
            for (String field : new String[]{"receiverName", "receiverPhoneNum", "receiverAddressArea", "receiverAddressDetail"}) {
                String v = req.param(field);
                if (v == null || v.trim().isEmpty()) return StubServer.fail("10001", "缺少" + field);
                address.addProperty(field, v.trim());
            }
            if (id == null || id.isEmpty()) return StubServer.fail("10001", "缺少id");
            LinkedHashMap<String, JsonObject> mine = addresses.computeIfAbsent(umid, k -> new LinkedHashMap<>());
            synchronized (mine) {
                mine.remove(id);
                mine.put(id, address);
            }
            return XjlCoreEndpoints.xjlOk(true);
        });
        s.handle("clientapi/live/life/prize/latestAddress.do", req -> {
            String umid = s.sessions.umidOf(req);
            if (umid == null) return StubServer.fail("20002", "未登录");
            LinkedHashMap<String, JsonObject> mine = addresses.get(umid);
            JsonObject latest = null;
            if (mine != null) {
                synchronized (mine) {
                    for (JsonObject a : mine.values()) latest = a;
                }
            }
            if (latest == null) return StubServer.fail("10003", "尚未填写收货地址");
            return XjlCoreEndpoints.xjlOk(latest);
        });
        s.handle("clientapi/live/life/prize/sharePrize.do", req -> {
            String umid = s.sessions.umidOf(req);
            if (umid == null) return StubServer.fail("20002", "未登录");
            String[] prize = prizes.get(req.param("id"));
            if (prize == null) return StubServer.fail("10003", "奖品不存在");
            BackendAccounts.Account user = s.accounts.find(umid);
            JsonObject body = new JsonObject();
            body.addProperty("prizeName", prize[0]);
            body.addProperty("prizeDesc", prize[1]);
            body.addProperty("userName", user == null ? umid : user.name);
            body.addProperty("qrCodeUrl", s.url() + "share/prize?id=" + req.param("id"));
            return XjlCoreEndpoints.xjlOk(body);
        });
    }
}
