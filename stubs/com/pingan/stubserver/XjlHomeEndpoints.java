/*
 * Stand-in backend endpoints of the learning app's university home: the
 * home layout (the homes the user may open, each with its cards), one page of a card's cells (as
 * the home asks for it, or as a card's "more" list does), and a home's course classification tree
 * (course guide). The homes, their cards and trees are kept in memory; a card's cells are courses
 * of the course store (CourseDetailEndpoints), but for the live card's cell, which opens the live list
 * (resource type 28) of the channel LiveListEndpoints.HOME_CHANNEL, and the entry card's cells:
 * a channel page (60: ChannelEndpoints' channel CH2), a company app of the open platform (34:
 * OpenPlatformEndpoints' A1) and the training classes open for sign-up (48), and the course card's
 * store course (40), supervised course (1) and face course (45: MineAndTrainingEndpoints' FC1), and
 * the listen card's audio courses (style 11, its "play all" plays them one after another). Answers
 * use the learning app's envelope; a request without a session is refused with code 20002.
 */
package com.pingan.stubserver;

import static com.pingan.stubserver.StubServer.CODE_NOT_LOGGED_IN;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;

public class XjlHomeEndpoints implements StubServer.Endpoints {
    /** Cells per page of a card. */
    static final int PAGE_SIZE = 3;

    /** homeId -> {name, cards}; a card is {id, name, type, columnMode}. */
    private final Map<String, Object[]> homes = new LinkedHashMap<>();
    /** homeId -> its classification tree (top classes with sub classes and leaves). */
    private final Map<String, List<Map<String, Object>>> trees = new LinkedHashMap<>();
    /** cardId -> its cells. */
    private final Map<String, List<Map<String, Object>>> cells = new LinkedHashMap<>();

    public XjlHomeEndpoints() {
        String store = CourseDetailEndpoints.addStoreCourse("领导力进阶", 9900);
        CourseDetailEndpoints.addCourseware(store, "第一讲", "mp4", "course/video/green_sample.mp4");
        String supervised = CourseDetailEndpoints.addCourse("安全操作规程", 0, 0);
        CourseDetailEndpoints.addCourseware(supervised, "安全须知", "mp4", "course/video/green_sample.mp4");
        CourseDetailEndpoints.openSupervision(supervised);
        home("H1", "掌上学院",
                card("B1", "精选课程", 8, 27, 5),
                card("B2", "猜你想学", 8, 26, 7),
                liveCard("B4", "直播"),
                entryCard("B5", "学习入口", entry("金融", "60", "CH2"), entry("考勤", "34", "A1"), entry("报名培训", "48", "")),
                entryCard("B6", "课程推荐", entry("领导力进阶", "40", store), entry("安全操作规程", "1", supervised),
                        entry("沟通技巧面授课", "45", "FC1")),
                listenCard("B7", "听听", 2));
        home("H2", "金融学院",
                card("B3", "金融必修", 8, 27, 2));
        trees.put("H1", list(
                node("T1", "管理", false, list(node("T11", "团队管理", false, list(node("T111", "沟通", true, null))))),
                node("T2", "营销", false, list(node("T21", "客户开发", true, null), node("T22", "产品知识", true, null)))));
        trees.put("H2", list(
                node("T3", "金融", false, list(node("T31", "保险", true, null)))));
    }

    private static List<Map<String, Object>> list(Map<String, Object>... nodes) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> node : nodes) {
            list.add(node);
        }
        return list;
    }

    private static Map<String, Object> node(String id, String name, boolean leaf, List<Map<String, Object>> children) {
        Map<String, Object> node = new LinkedHashMap<>();
        node.put("id", id);
        node.put("name", name);
        node.put("isLeaf", leaf);
        if (children != null) node.put("children", children);
        return node;
    }

    private void home(String id, String name, Map<String, Object>... cards) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> card : cards) {
            list.add(card);
        }
        homes.put(id, new Object[]{name, list});
    }

    private Map<String, Object> card(String id, String name, int type, int columnMode, int cellCount) {
        Map<String, Object> card = new LinkedHashMap<>();
        card.put("id", id);
        card.put("name", name);
        card.put("type", type);
        Map<String, Object> ext = new LinkedHashMap<>();
        ext.put("columnMode", columnMode);
        ext.put("isShowName", 1);
        card.put("extProperties", ext);
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 1; i <= cellCount; i++) {
            Map<String, Object> cell = new LinkedHashMap<>();
            cell.put("title", name + i);
            cell.put("resourceId", CourseDetailEndpoints.addBookCourse(name + i));
            cell.put("resourceType", "1");
            cell.put("imgUrl", "");
            cell.put("introduction", name);
            list.add(cell);
        }
        cells.put(id, list);
        return card;
    }

    /** A card of audio courses (listen style, 11), each a free course of one mp3 courseware named as its cell. */
    @SuppressWarnings("unchecked")
    private Map<String, Object> listenCard(String id, String name, int cellCount) {
        Map<String, Object> card = card(id, name, 3, 27, 0);
        ((Map<String, Object>) card.get("extProperties")).put("isHorizontal", 11);
        for (int i = 1; i <= cellCount; i++) {
            String course = CourseDetailEndpoints.addCourse(name + i, 0, 0);
            CourseDetailEndpoints.addCourseware(course, "第一讲", "mp3", "course/audio/" + course + ".mp3");
            Map<String, Object> cell = entry(name + i, "1", course);
            cell.put("introduction", name);
            cells.get(id).add(cell);
        }
        return card;
    }

    /** A card whose one cell opens the live list: its id is the list's title, its pageId the channel. */
    private Map<String, Object> liveCard(String id, String name) {
        Map<String, Object> card = card(id, name, 8, 27, 0);
        Map<String, Object> cell = new LinkedHashMap<>();
        cell.put("title", name);
        cell.put("resourceId", name);
        cell.put("resourceType", "28");
        cell.put("imgUrl", "");
        Map<String, Object> ext = new LinkedHashMap<>();
        ext.put("pageId", LiveListEndpoints.HOME_CHANNEL);
        ext.put("showSingleTab", "0");
        cell.put("ext", ext);
        cells.get(id).add(cell);
        return card;
    }

    /** A card of entries (cells {title, resourceType, resourceId}), each opening what its type names. */
    private Map<String, Object> entryCard(String id, String name, Map<String, Object>... entries) {
        Map<String, Object> card = card(id, name, 8, 27, 0);
        for (Map<String, Object> cell : entries) {
            cells.get(id).add(cell);
        }
        return card;
    }

    /** An entry cell; a training sign-up entry (48) says the user may sign up (ext hasAuth). */
    private static Map<String, Object> entry(String title, String resourceType, String resourceId) {
        Map<String, Object> cell = new LinkedHashMap<>();
        cell.put("title", title);
        cell.put("resourceId", resourceId);
        cell.put("resourceType", resourceType);
        cell.put("imgUrl", "");
        if ("48".equals(resourceType)) {
            cell.put("ext", java.util.Collections.singletonMap("hasAuth", true));
        }
        return cell;
    }

    @Override
    public void register(StubServer s) {
        // The homes of the user, the first is the default one.
        s.handle("clientapi/home/loadHome.do", req -> {
            if (s.sessions.umidOf(req) == null) return fail(CODE_NOT_LOGGED_IN, "未登录");
            List<Map<String, Object>> configList = new ArrayList<>();
            for (Map.Entry<String, Object[]> home : homes.entrySet()) {
                Map<String, Object> config = new LinkedHashMap<>();
                config.put("homeId", home.getKey());
                config.put("name", home.getValue()[0]);
                config.put("blockList", home.getValue()[1]);
                configList.add(config);
            }
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("configList", configList);
            return XjlCoreEndpoints.xjlOk(body);
        });

        // One page of a card's cells; a page past the end is empty. The home asks by blockId and
        // curPage (PAGE_SIZE a page), a card's "more" list by id, pageNo and pageSize.
        s.handle("clientapi/home/queryHome.do", req -> {
            if (s.sessions.umidOf(req) == null) return fail(CODE_NOT_LOGGED_IN, "未登录");
            boolean more = req.param("blockId") == null;
            List<Map<String, Object>> all = cells.get(req.param(more ? "id" : "blockId"));
            if (all == null) return fail(-1, "版块不存在");
            int page = Math.max(1, parseInt(req.param(more ? "pageNo" : "curPage"), 1));
            int size = more ? Math.max(1, parseInt(req.param("pageSize"), PAGE_SIZE)) : PAGE_SIZE;
            int from = Math.min(all.size(), (page - 1) * size);
            int to = Math.min(all.size(), from + size);
            Map<String, Object> body = new LinkedHashMap<>();
            body.put(more ? "list" : "cellList", new ArrayList<>(all.subList(from, to)));
            if (more) {
                body.put("pageNo", page);
                body.put("pageSize", size);
                body.put("total", all.size());
            }
            return XjlCoreEndpoints.xjlOk(body);
        });

        // The course classification tree of a home (navigationId).
        s.handle("clientapi/course/typeModuleTree.do", req -> {
            if (s.sessions.umidOf(req) == null) return fail(CODE_NOT_LOGGED_IN, "未登录");
            return tree(req.param("navigationId"));
        });
    }

    private MockResponse tree(String navigationId) {
        List<Map<String, Object>> children = trees.get(navigationId);
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("children", children == null ? new ArrayList<>() : children);
        return XjlCoreEndpoints.xjlOk(body);
    }

    private static int parseInt(String value, int fallback) {
        try {
            return value == null ? fallback : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static MockResponse fail(int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        return StubServer.json(o);
    }
}
