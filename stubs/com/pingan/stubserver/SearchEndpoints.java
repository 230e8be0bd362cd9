/*
 * Stand-in backend endpoints for the learning app's searches (course/module/search): the course
 * search (the combined search with its tabs and the first results of each kind, and one tab's
 * further pages), its hot words and suggestions, and the school (live) search (all kinds or one
 * tab page by page, suggestions, hot words and the advertised word of its box). It searches the
 * courses of the course detail backend (CourseDetailEndpoints.courses; also for the push-course search)
 * and the live rooms (LiveListEndpoints.rooms) by a part of their names (or a host's name),
 * case-insensitively. Hot words are the words searched most often, counted per search screen as
 * searches come in.
 * Answers use the learning app's envelope (XjlCoreEndpoints.xjlOk).
 */
package com.pingan.stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class SearchEndpoints implements StubServer.Endpoints {

    /** SearchType ids of the course search tabs served. */
    private static final String TAB_ALL = "0";
    private static final String TAB_LIVE = "1";
    private static final String TAB_PLAY_BACK = "2";
    private static final String TAB_COURSE = "3";
    /** The push-course search (a leader choosing courses to push) asks this tab alone. */
    private static final String TAB_PUSH_COURSE = "9";
    private static final int HOT_WORDS = 10;
    private static final int SUGGESTIONS = 10;

    /** How often each word was searched: the course search and the school search. */
    private final Map<String, Integer> courseWords = new LinkedHashMap<>();
    private final Map<String, Integer> schoolWords = new LinkedHashMap<>();

    private static boolean matches(Object name, String key) {
        return name != null && key != null && !key.trim().isEmpty()
                && name.toString().toLowerCase(Locale.ROOT).contains(key.trim().toLowerCase(Locale.ROOT));
    }

    private static int intParam(StubServer.Req req, String name, int def) {
        try {
            String v = req.param(name);
            return v == null || v.isEmpty() ? def : Integer.parseInt(v);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private static synchronized void count(Map<String, Integer> words, String key) {
        if (key == null || key.trim().isEmpty()) return;
        words.merge(key.trim(), 1, Integer::sum);
    }

    private static synchronized List<String> top(Map<String, Integer> words) {
        List<Map.Entry<String, Integer>> all = new ArrayList<>(words.entrySet());
        all.sort((a, b) -> b.getValue() - a.getValue());
        List<String> r = new ArrayList<>();
        for (int i = 0; i < Math.min(HOT_WORDS, all.size()); i++) r.add(all.get(i).getKey());
        return r;
    }

    private static <T> List<T> page(List<T> all, int pageNo, int pageSize) {
        int from = Math.max(0, (pageNo - 1) * pageSize);
        return new ArrayList<>(all.subList(Math.min(from, all.size()), Math.min(all.size(), from + pageSize)));
    }

    private static List<Map<String, Object>> courses(String key) {
        List<Map<String, Object>> r = new ArrayList<>();
        for (Map<String, Object> c : CourseDetailEndpoints.courses()) {
            if (!matches(c.get("courseName"), key)) continue;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("courseId", c.get("CourseId"));
            m.put("courseName", c.get("courseName"));
            m.put("canRate", c.get("canRate"));
            m.put("canComment", c.get("canComment"));
            m.put("coursewareType", coursewareType(c));
            r.add(m);
        }
        return r;
    }

    /** The course's kind as the app's CoursewareType numbers it, by its first courseware: 6 an e-book, 2 audio, else 1 (video, as the boutique courses). */
    private static String coursewareType(Map<String, Object> c) {
        List<?> files = (List<?>) c.get("courseFileArr");
        Object type = files.isEmpty() ? null : ((Map<?, ?>) files.get(0)).get("type");
        return "zx_epub".equals(type) ? "6" : "mp3".equals(type) || "audio".equals(type) ? "2" : "1";
    }

    /** Rooms whose name (or, with byHost, whose host's name) holds the key; playBack: status "3" ones, else the others. */
    private static List<Map<String, Object>> rooms(String key, boolean playBack) {
        List<Map<String, Object>> r = new ArrayList<>();
        for (LiveListEndpoints.Room room : LiveListEndpoints.rooms()) {
            if (playBack != "3".equals(room.status)) continue;
            if (!matches(room.roomName, key) && !matches(room.hostName, key)) continue;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("roomId", room.roomId);
            m.put("roomName", room.roomName);
            m.put("roomPic", room.roomPic);
            m.put("status", room.status);
            m.put("anchorName", room.hostName);
            m.put("startDate", String.valueOf(room.startTime));
            r.add(m);
        }
        return r;
    }

    private static List<Map<String, Object>> hosts(String key) {
        Map<String, Map<String, Object>> r = new LinkedHashMap<>();
        for (LiveListEndpoints.Room room : LiveListEndpoints.rooms()) {
            if (room.hostUmid == null || !matches(room.hostName, key) || r.containsKey(room.hostUmid)) continue;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", room.hostUmid);
            m.put("name", room.hostName);
            r.put(room.hostUmid, m);
        }
        return new ArrayList<>(r.values());
    }

    private static Map<String, Object> tab(String idKey, String id, String name) {
        Map<String, Object> t = new LinkedHashMap<>();
        t.put(idKey, id);
        t.put("name", name);
        return t;
    }

    /** A suggested word (SuggestEntity): the word and the kind of what it names. */
    private static Map<String, Object> suggestion(Object word, String type) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("keyword", String.valueOf(word));
        m.put("type", type);
        return m;
    }

    /** A course search reply (SystemResultPacket): only is null for all kinds, else the one tab. */
    private static Map<String, Object> courseSearch(String key, String only, int pageNo, int pageSize) {
        List<Map<String, Object>> courses = courses(key);
        List<Map<String, Object>> lives = rooms(key, false);
        List<Map<String, Object>> playBacks = rooms(key, true);
        Map<String, Object> body = new LinkedHashMap<>();
        List<Map<String, Object>> tags = new ArrayList<>();
        if (!courses.isEmpty() || !lives.isEmpty() || !playBacks.isEmpty()) tags.add(tab("id", TAB_ALL, "全部"));
        if (!courses.isEmpty()) tags.add(tab("id", TAB_COURSE, "课程"));
        if (!lives.isEmpty()) tags.add(tab("id", TAB_LIVE, "直播"));
        if (!playBacks.isEmpty()) tags.add(tab("id", TAB_PLAY_BACK, "回放"));
        body.put("tags", tags);
        // no course holds the word: the course list is left out, as the app reads "no result"
        if ((only == null || TAB_COURSE.equals(only)) && !courses.isEmpty()) {
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("arr", page(courses, pageNo, pageSize));
            r.put("hasMore", pageNo * pageSize < courses.size() ? "Y" : "N");
            body.put("comCourse", r);
        }
        if (TAB_PUSH_COURSE.equals(only)) body.put("pushCourse", more(courses, pageNo, pageSize));
        if (only == null || TAB_LIVE.equals(only)) body.put("live", more(lives, pageNo, pageSize));
        if (only == null || TAB_PLAY_BACK.equals(only)) body.put("playBack", more(playBacks, pageNo, pageSize));
        return body;
    }

    private static Map<String, Object> more(List<Map<String, Object>> all, int pageNo, int pageSize) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("data", page(all, pageNo, pageSize));
        r.put("haveMore", pageNo * pageSize < all.size());
        return r;
    }

    @Override
    public void register(StubServer s) {
        s.handle("clientapi/misc/comprehensiveSearch.do", req -> {
            String key = req.param("searchWord");
            count(courseWords, key);
            return XjlCoreEndpoints.xjlOk(courseSearch(key, null, 1, intParam(req, "numPerPage", 20)));
        });
        s.handle("clientapi/misc/search/flexSearch.do", req -> {
            String tabId = req.param("tabId");
            return XjlCoreEndpoints.xjlOk(courseSearch(req.param("searchWord"), tabId == null ? "" : tabId,
                    intParam(req, "curPage", 1), intParam(req, "numPerPage", 20)));
        });
        s.handle("clientapi/misc/search/topSearch.do", req -> XjlCoreEndpoints.xjlOk(top(courseWords)));
        s.handle("clientapi/misc/querySuggest.do", req -> {
            String key = req.param("searchWord");
            List<Map<String, Object>> words = new ArrayList<>();
            for (Map<String, Object> c : courses(key)) words.add(suggestion(c.get("courseName"), "course"));
            for (boolean playBack : new boolean[]{false, true}) {
                for (Map<String, Object> r : rooms(key, playBack)) words.add(suggestion(r.get("roomName"), "live"));
            }
            words = page(words, 1, SUGGESTIONS);
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("searchArr", words);
            return XjlCoreEndpoints.xjlOk(body);
        });

        // the school (live) search: "all" gives the tabs and the first page of every kind
        s.handle("clientapi/live/search/all.do", req -> {
            String key = req.param("keyword");
            count(schoolWords, key);
            int pageSize = intParam(req, "pageSize", 15);
            List<Map<String, Object>> lives = rooms(key, false);
            List<Map<String, Object>> playBacks = rooms(key, true);
            List<Map<String, Object>> hosts = hosts(key);
            Map<String, Object> body = new LinkedHashMap<>();
            List<Map<String, Object>> tags = new ArrayList<>();
            if (!lives.isEmpty() || !playBacks.isEmpty() || !hosts.isEmpty()) tags.add(tab("type", "all", "全部"));
            if (!lives.isEmpty()) tags.add(tab("type", "live", "直播"));
            if (!playBacks.isEmpty()) tags.add(tab("type", "playBack", "回放"));
            if (!hosts.isEmpty()) tags.add(tab("type", "host", "主播"));
            body.put("tags", tags);
            body.put("live", page(lives, 1, pageSize));
            body.put("playBack", page(playBacks, 1, pageSize));
            body.put("host", page(hosts, 1, pageSize));
            return XjlCoreEndpoints.xjlOk(body);
        });
        s.handle("clientapi/live/school/search.do", req -> {
            String key = req.param("keyword");
            String type = req.param("type");
            int pageNo = intParam(req, "pageNo", 1);
            int pageSize = intParam(req, "pageSize", 15);
            List<Map<String, Object>> all = "host".equals(type) ? hosts(key)
                    : "live".equals(type) || "playBack".equals(type) ? rooms(key, "playBack".equals(type))
                    : new ArrayList<Map<String, Object>>();
            Map<String, Object> body = new LinkedHashMap<>();
            body.put(type == null ? "live" : type, page(all, pageNo, pageSize));
            body.put("hasMore", pageNo * pageSize < all.size());
            return XjlCoreEndpoints.xjlOk(body);
        });
        s.handle("clientapi/live/school/associate.do", req -> {
            String key = req.param("search");
            List<String> words = new ArrayList<>();
            for (boolean playBack : new boolean[]{false, true}) {
                for (Map<String, Object> r : rooms(key, playBack)) {
                    if (words.size() < SUGGESTIONS) words.add(String.valueOf(r.get("roomName")));
                }
            }
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("data", words);
            return XjlCoreEndpoints.xjlOk(body);
        });
        s.handle("clientapi/live/search/getHotWords.do", req -> XjlCoreEndpoints.xjlOk(top(schoolWords)));
        s.handle("clientapi/live/search/getAdWord.do", req -> {
            List<String> top = top(schoolWords);
            return XjlCoreEndpoints.xjlOk(top.isEmpty() ? null : top.get(0));
        });
    }
}
