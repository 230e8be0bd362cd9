/*
 * Stand-in backend endpoints for the learning app's channels (channel manager tabs and channel
 * pages) and the micro-share channel tabs, over in-memory data. A channel is either open to all
 * users or only to the users listed for it; a channel page is a list of columns, each holding
 * resources (courses of the course store, with their date and introduction; the finance channel's
 * first column: its quick entries to the page's functions, such as micro-share; its other columns:
 * one of each style the page draws, the training-class one of the stand-in's training classes);
 * a column's "more" list pages through all its resources.
 */
package com.pingan.stubserver;

import static com.pingan.stubserver.StubServer.CODE_NOT_LOGGED_IN;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pingan.common.core.http.util.SrcbEncryptKit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;

public class ChannelEndpoints implements StubServer.Endpoints {
    /** Access codes of the channel access check (XjlChannelTabFragment.ACCESS_CODE_*). */
    static final int ACCESS_OK = 200;
    static final int ACCESS_INVISIBLE = 5180007;
    static final int ACCESS_INVALID = 5180008;

    private static final class Channel {
        final String id;
        final String type;
        final String name;
        /** Users the channel is limited to; empty: open to everyone. */
        final List<String> members;
        final List<Column> columns = new ArrayList<>();

        Channel(String id, String type, String name, String... members) {
            this.id = id;
            this.type = type;
            this.name = name;
            this.members = Arrays.asList(members);
        }

        boolean visibleTo(String umid) {
            return members.isEmpty() || members.contains(umid);
        }
    }

    private static final class Column {
        final String id;
        final String name;
        final int styleType;
        /**
         * How a column lays out its entries (1/2: quick entries in one/two rows, 3/4: picture
         * left/right, 5/6: text under/in the picture); 0: not given.
         */
        int displayStyle;
        final List<Map<String, Object>> resources = new ArrayList<>();

        Column(String id, String name, int styleType) {
            this.id = id;
            this.name = name;
            this.styleType = styleType;
        }
    }

    /** Channels in tab order. */
    private final Map<String, Channel> channels = new LinkedHashMap<>();
    /** Micro-share channel tabs (categories): {id, name}; the id goes out as linkHomeId and as code. */
    private final List<String[]> microShareTabs = new ArrayList<>();

    public ChannelEndpoints() {
        Channel recommend = add(new Channel("CH1", "1", "推荐"));
        column(recommend, "COL1", "热门课程", 8, 25);
        column(recommend, "COL2", "最新上线", 3, 4);
        Channel finance = add(new Channel("CH2", "2", "金融"));
        function(finance, "COL5", "快捷入口", "3", "微分享");
        column(finance, "COL3", "金融课程", 3, 6);
        // a column of each other style the channel page draws (quick entries and lists by their display style)
        column(finance, "COL6", "理财海报", 1, 2);
        column(finance, "COL7", "一行入口", 2, 5).displayStyle = 1;
        column(finance, "COL8", "两行入口", 2, 6).displayStyle = 2;
        column(finance, "COL9", "两页入口", 2, 9).displayStyle = 2;
        column(finance, "COL10", "三列图文", 4, 3);
        column(finance, "COL11", "一加二图文", 5, 3);
        column(finance, "COL12", "左图右文", 6, 2).displayStyle = 3;
        column(finance, "COL13", "右图左文", 6, 2).displayStyle = 4;
        column(finance, "COL14", "上图下文", 7, 3).displayStyle = 5;
        column(finance, "COL15", "图内文字", 7, 3).displayStyle = 6;
        column(finance, "COL16", "待学课程", 8, 2);
        column(finance, "COL17", "热门学习", 9, 3);
        column(finance, "COL18", "新课上线", 10, 3);
        column(finance, "COL19", "岗位地图", 11, 1);
        classes(finance, "COL20", "培训课程");
        Channel managers = add(new Channel("CH3", "3", "管理者", "manager"));
        column(managers, "COL4", "领导力", 3, 3);
        microShareTabs.add(new String[]{"MS1", "推荐"});
        microShareTabs.add(new String[]{"MS2", "生活"});
        microShareTabs.add(new String[]{"MS3", "职场"});
    }

    private Channel add(Channel channel) {
        channels.put(channel.id, channel);
        return channel;
    }

    /** A column of count courses (resourceType 1) of the course store (CourseDetailEndpoints). */
    private Column column(Channel channel, String id, String name, int styleType, int count) {
        Column column = new Column(id, name, styleType);
        for (int i = 1; i <= count; i++) {
            String courseId = CourseDetailEndpoints.addBookCourse(name + i);
            // what the columns show beside a course's title: the day it went online, its introduction
            Map<String, Object> ext = new LinkedHashMap<>();
            ext.put("publishDate", CourseDetailEndpoints.courseField(courseId, "publishDate"));
            ext.put("desc", CourseDetailEndpoints.courseField(courseId, "introduction"));
            column.resources.add(resource(name + i, courseId, 1, i, ext));
        }
        channel.columns.add(column);
        return column;
    }

    /**
     * A training-class column (style 12) of the training classes held at the start
     * (MineAndTrainingEndpoints), each with its sign-up start and the training pages' address (resource type 11).
     */
    private void classes(Channel channel, String id, String name) {
        Column column = new Column(id, name, 12);
        for (Map<String, Object> c : MineAndTrainingEndpoints.classes()) {
            Map<String, Object> ext = new LinkedHashMap<>();
            ext.put("signUpStartDate", c.get("enrollStart"));
            ext.put("contentUrl", "/html/training/na/index.html#/trainClass");
            column.resources.add(resource((String) c.get("classTitle"), (String) c.get("id"), 11, column.resources.size() + 1, ext));
        }
        channel.columns.add(column);
    }

    /** A column's resource: its title, id, type (the app's ResourceStyle), place and extProperties. */
    private static Map<String, Object> resource(String title, String id, int type, int sort, Map<String, Object> ext) {
        Map<String, Object> resource = new LinkedHashMap<>();
        resource.put("contentTitle", title);
        resource.put("coverImgUrl", "");
        resource.put("resourceId", id);
        resource.put("resourceType", type);
        resource.put("sort", sort);
        if (ext != null) resource.put("extProperties", ext);
        return resource;
    }

    /**
     * A quick-entry column (style 2, one row) holding one of the channel page's functions
     * (resource type 7), by its number (3: micro-share) and the name the page shows.
     */
    private void function(Channel channel, String id, String name, String function, String title) {
        Column column = new Column(id, name, 2);
        column.displayStyle = 1;
        column.resources.add(resource(title, function, 7, 1, null));
        channel.columns.add(column);
    }

    @Override
    public void register(StubServer s) {
        // The channel tabs the user may see.
        s.handle("clientapi/home/findAppChannelList.do", req -> {
            String umid = s.sessions.umidOf(req);
            if (umid == null) return fail(CODE_NOT_LOGGED_IN, "未登录");
            List<Map<String, Object>> list = new ArrayList<>();
            for (Channel c : channels.values()) {
                if (!c.visibleTo(umid)) continue;
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("channelId", c.id);
                item.put("channelType", c.type);
                item.put("channelName", c.name);
                item.put("logoUrl", c.name);
                item.put("displayType", 0);
                list.add(item);
            }
            return XjlCoreEndpoints.xjlOk(list);
        });

        // One channel's page: its columns with the first resources of each.
        s.handle("clientapi/home/loadChannelInfo.do", req -> {
            String umid = s.sessions.umidOf(req);
            if (umid == null) return fail(CODE_NOT_LOGGED_IN, "未登录");
            Channel c = channels.get(req.param("channelId"));
            if (c == null) return fail(ACCESS_INVALID, "频道不存在");
            if (!c.visibleTo(umid)) return fail(ACCESS_INVISIBLE, "无权查看该频道");
            List<Map<String, Object>> columns = new ArrayList<>();
            for (Column col : c.columns) {
                Map<String, Object> item = new LinkedHashMap<>();
                Map<String, Object> property = new LinkedHashMap<>();
                property.put("showName", 1);
                property.put("columnName", col.name);
                if (col.displayStyle != 0) property.put("displayStyle", col.displayStyle);
                // a poster column turns its pages every few seconds
                if (col.styleType == 1) property.put("switchInterval", 3);
                item.put("columnId", col.id);
                item.put("itemProperty", property);
                // quick entries have no "more" list: the page gets them all
                int shown = col.styleType == 2 ? col.resources.size() : Math.min(col.resources.size(), 6);
                item.put("resources", col.resources.subList(0, shown));
                item.put("showMore", col.resources.size() > shown);
                item.put("styleType", col.styleType);
                item.put("sort", columns.size());
                columns.add(item);
            }
            Map<String, Object> detail = new LinkedHashMap<>();
            detail.put("channelId", c.id);
            detail.put("channelName", c.name);
            detail.put("columns", columns);
            detail.put("versionId", "1");
            return XjlCoreEndpoints.xjlOk(detail);
        });

        // A page of a column's resources.
        s.handle("clientapi/home/showMore.do", req -> {
            if (s.sessions.umidOf(req) == null) return fail(CODE_NOT_LOGGED_IN, "未登录");
            JsonObject body = body(req);
            Column col = findColumn(field(body, req, "columnId"));
            if (col == null) return fail(ACCESS_INVALID, "栏目不存在");
            int pageNo = Math.max(1, parseInt(field(body, req, "pageNo"), 1));
            int pageSize = Math.max(1, parseInt(field(body, req, "pageSize"), 20));
            int from = Math.min(col.resources.size(), (pageNo - 1) * pageSize);
            int to = Math.min(col.resources.size(), from + pageSize);
            Map<String, Object> page = new LinkedHashMap<>();
            page.put("list", col.resources.subList(from, to));
            page.put("hasMore", to < col.resources.size());
            page.put("pageIndex", pageNo);
            page.put("pageCount", (col.resources.size() + pageSize - 1) / pageSize);
            page.put("pageSize", pageSize);
            page.put("totalSize", col.resources.size());
            return XjlCoreEndpoints.xjlOk(page);
        });

        // Whether the user may open a channel (by id, else by type).
        s.handle("clientapi/home/checkAppChannelAccess.do", req -> {
            String umid = s.sessions.umidOf(req);
            if (umid == null) return fail(CODE_NOT_LOGGED_IN, "未登录");
            String id = req.param("channelId");
            String type = req.param("channelType");
            Channel found = null;
            for (Channel c : channels.values()) {
                if ((id != null && !id.isEmpty()) ? c.id.equals(id) : c.type.equals(type)) {
                    found = c;
                    break;
                }
            }
            int code = found == null ? ACCESS_INVALID : found.visibleTo(umid) ? ACCESS_OK : ACCESS_INVISIBLE;
            return XjlCoreEndpoints.xjlOk(Collections.singletonMap("resultCode", code));
        });

        // The micro-share channel tabs.
        s.handle("microshare/app/category/list", req -> {
            if (s.sessions.umidOf(req) == null) return fail(CODE_NOT_LOGGED_IN, "未登录");
            List<Map<String, Object>> tabs = new ArrayList<>();
            for (String[] tab : microShareTabs) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("linkHomeId", tab[0]);
                item.put("code", tab[0]);
                item.put("name", tab[1]);
                item.put("type", parseInt(field(body(req), req, "type"), 0));
                tabs.add(item);
            }
            return XjlCoreEndpoints.xjlOk(tabs);
        });
    }

    private Column findColumn(String columnId) {
        for (Channel c : channels.values()) {
            for (Column col : c.columns) {
                if (col.id.equals(columnId)) return col;
            }
        }
        return null;
    }

    /** The JSON body; the app's RequestEncryptInterceptor sends it wrapped as {"secJson": ...}. */
    private static JsonObject body(StubServer.Req req) {
        String sec = req.param("secJson");
        if (sec != null) {
            JsonElement plain = JsonParser.parseString(SrcbEncryptKit.decrypt(sec));
            return plain.isJsonObject() ? plain.getAsJsonObject() : new JsonObject();
        }
        return req.json();
    }

    private static String field(JsonObject body, StubServer.Req req, String name) {
        JsonElement value = body.get(name);
        return value != null && value.isJsonPrimitive() ? value.getAsString() : req.param(name);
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
