/*
 * Stand-in backend endpoints (account break-point login, favorites,
 * micro-share, short videos published and their review, image-text posts, into a special subject
 * when they name one, and the sensitive-word check of a post; looks at an entry count for its
 * special subject), over in-memory data kept per user
 * (the UM id of the request's session); published short videos are shared by all users (a
 * colleague's reviewed video and image-text post are there from the start), and a video waiting
 * for review is announced to the reviewers (addReviewer) in their message centre.
 * Answers use the learning app's envelope (XjlCoreEndpoints.xjlOk); a request without a live
 * session is refused with code 20002.
 */
package com.pingan.stubserver;

import static com.pingan.stubserver.StubServer.CODE_NOT_LOGGED_IN;
import static com.pingan.stubserver.StubServer.CODE_BAD_REQUEST;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import okhttp3.mockwebserver.MockResponse;

public class MicroShareAndFavoritesEndpoints implements StubServer.Endpoints {

    /** Answered when a resource is already in the target folder. */
    static final int CODE_ALREADY_IN_FOLDER = 25000010;

    private final AtomicLong ids = new AtomicLong(1000);

    // ---------------------------------------------------------------- favorites
    static final class Folder {
        String id;
        String name;
        String folderType; // "0" default folder, "1" user folder
        boolean top;
        final List<FavFile> files = new ArrayList<>();
    }

    static final class FavFile {
        String idMlnFavoriteFile;
        String resourceId;
        String resourceName;
        int resourceType;
        String resourceImage;
        String resourceAuthor;
        String resourceIntroduction;
        int isTop;
        long savedAt;
    }

    // ---------------------------------------------------------------- reports
    private final Map<String, Map<String, Object>> reports = new LinkedHashMap<>();
    private final Map<String, String> reporters = new LinkedHashMap<>();

    // ---------------------------------------------------------------- short videos
    /** A micro-share entry: a short video (type 1) or an image-text post (type 2). */
    static final class ShortVideo {
        int type = 1;
        String images;
        String specialCode;
        String categoryId;
        String id;
        String umid;
        String userName;
        String title;
        String videoUrl;
        String videoCoverUrl;
        /** "0" waiting for review, "1" passed, "2" not passed. */
        String auditStatus = "0";
    }

    /** Words the sensitive-word check finds in a post (what the real server's word list holds). */
    private static final java.util.Set<String> SENSITIVE_WORDS = java.util.concurrent.ConcurrentHashMap.newKeySet();

    public static void addSensitiveWord(String word) {
        SENSITIVE_WORDS.add(word);
    }

    /** Every published short video, newest last. */
    private final List<ShortVideo> shortVideos = new ArrayList<>();

    /** The company's short-video reviewers (UM ids), whom a video waiting for review is announced to. */
    private static final java.util.Set<String> REVIEWERS = java.util.concurrent.ConcurrentHashMap.newKeySet();

    public static void addReviewer(String umid) {
        REVIEWERS.add(umid);
    }

    public MicroShareAndFavoritesEndpoints() {
        // what a colleague shared before, in the recommend category: a reviewed video, and a post
        // in the special subject SS1 (SpecialSubjectEndpoints)
        shortVideos.add(shared(1, "SV1", "安全驾驶小贴士", "course/video/green_sample.mp4", null));
        shortVideos.add(shared(2, "SV2", "今天的晨会分享", null, "SS1"));
    }

    private static ShortVideo shared(int type, String id, String title, String videoUrl, String specialCode) {
        ShortVideo v = new ShortVideo();
        v.specialCode = specialCode;
        v.type = type;
        v.id = id;
        v.umid = "LISI002";
        v.userName = "Li Si";
        v.title = title;
        v.videoUrl = videoUrl;
        v.categoryId = "MS1";
        v.auditStatus = "1";
        if (type == 2) SpecialSubjectEndpoints.count(specialCode, false);
        return v;
    }

    /** micro-share entry code -> its top-level comments, oldest first (replies in "children"). */
    private final Map<String, List<Map<String, Object>>> comments = new LinkedHashMap<>();

    /** short video id -> the UM ids of the users who like it. */
    private final Map<String, java.util.Set<String>> praises = new LinkedHashMap<>();

    /** umid -> that user's folders, in creation order. */
    private final Map<String, List<Folder>> folders = new LinkedHashMap<>();

    synchronized List<Folder> foldersOf(String umid) {
        List<Folder> list = folders.get(umid);
        if (list == null) {
            list = new ArrayList<>();
            Folder def = new Folder();
            def.id = "F" + ids.incrementAndGet();
            def.name = "默认收藏夹";
            def.folderType = "0";
            list.add(def);
            folders.put(umid, list);
        }
        return list;
    }

    static Folder find(List<Folder> list, String id) {
        for (Folder f : list) {
            if (f.id.equals(id)) return f;
        }
        return null;
    }

    static int intParam(StubServer.Req req, String name, int def) {
        String v = req.param(name);
        try {
            return v == null || v.isEmpty() ? def : Integer.parseInt(v);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** field() as an int; def if absent or not a number. */
    static int intField(StubServer.Req req, String name, int def) {
        String v = field(req, name);
        try {
            return v == null || v.isEmpty() ? def : (int) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** A JSON body field, or a query/form field of the same name. */
    static String field(StubServer.Req req, String name) {
        JsonObject body = null;
        try {
            body = body(req);
        } catch (RuntimeException ignored) {
        }
        if (body != null && body.has(name) && !body.get(name).isJsonNull()) {
            JsonElement e = body.get(name);
            return e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }
        return req.param(name);
    }

    /** A JSON body as the app sent it; its RequestEncryptInterceptor wraps it as {"secJson": ...}. */
    static JsonObject body(StubServer.Req req) {
        String sec = req.param("secJson");
        if (sec == null) return req.json();
        return com.google.gson.JsonParser.parseString(com.pingan.common.core.http.util.SrcbEncryptKit.decrypt(sec)).getAsJsonObject();
    }

    /** A JSON array field, or a comma separated query/form field. */
    static List<String> listField(StubServer.Req req, String name) {
        List<String> out = new ArrayList<>();
        String joined = req.param(name);
        if (joined != null && !joined.isEmpty() && !joined.startsWith("[")) {
            for (String part : joined.split(",")) out.add(part.trim());
            return out;
        }
        try {
            JsonObject body = req.json();
            if (body != null && body.has(name) && body.get(name).isJsonArray()) {
                for (JsonElement e : body.getAsJsonArray(name)) out.add(e.getAsString());
            }
        } catch (RuntimeException ignored) {
        }
        return out;
    }

    private Map<String, Object> folderJson(Folder f) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("idMlnFavorite", f.id);
        m.put("favoriteName", f.name);
        m.put("fileCount", String.valueOf(f.files.size()));
        m.put("isTop", f.top ? "1" : "0");
        m.put("folderType", f.folderType);
        m.put("canEdit", "0".equals(f.folderType) ? 0 : 1);
        return m;
    }

    /** A reviewed short video as a micro-share feed entry, with its likes as umid sees them. */
    private Map<String, Object> shareItem(ShortVideo v, String umid) {
        java.util.Set<String> likers = praises.containsKey(v.id) ? praises.get(v.id) : Collections.<String>emptySet();
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", v.id);
        m.put("shortVideoId", v.id);
        m.put("type", v.type);
        m.put("name", v.title);
        m.put("content", v.title);
        m.put("images", v.images);
        // a video this backend serves itself is named by its path
        m.put("videoUrl", v.videoUrl == null || v.videoUrl.contains("://") ? v.videoUrl : StubServer.get().url() + v.videoUrl);
        m.put("videoCoverUrl", v.videoCoverUrl);
        m.put("categoryId", v.categoryId);
        m.put("authorUmid", v.umid);
        m.put("userName", v.userName);
        m.put("status", "1".equals(v.auditStatus) ? "1" : "0");
        SpecialSubjectEndpoints.Subject subject = SpecialSubjectEndpoints.subject(v.specialCode);
        if (subject != null) {
            m.put("specialCode", subject.specialCode);
            m.put("specialName", subject.specialName);
        }
        m.put("praiseNum", likers.size());
        m.put("isPraise", likers.contains(umid));
        m.put("isMyLike", likers.contains(umid));
        m.put("commentNum", comments.containsKey(v.id) ? comments.get(v.id).size() : 0);
        return m;
    }

    /** Decides on a waiting short video; a decided one cannot be decided again. */
    private MockResponse audit(StubServer s, StubServer.Req req, String status) {
        if (s.sessions.umidOf(req) == null) return XjlCoreEndpoints.xjlFail(CODE_NOT_LOGGED_IN, "未登录");
        String id = field(req, "id");
        synchronized (this) {
            for (ShortVideo v : shortVideos) {
                if (v.id.equals(id)) {
                    if (!"0".equals(v.auditStatus)) return XjlCoreEndpoints.xjlFail(CODE_BAD_REQUEST, "已审核");
                    v.auditStatus = status;
                    return XjlCoreEndpoints.xjlOk(Boolean.TRUE);
                }
            }
        }
        return XjlCoreEndpoints.xjlFail(CODE_BAD_REQUEST, "视频不存在");
    }

    @Override
    public void register(StubServer s) {
        // a short video published from the app (VideoUploadApi) waits for an administrator's review
        // (answer true); an image-text post (EssayUploadApi, type 2) is published at once (false).
        // A post into a special subject needs that subject open (status 1).
        s.handle("microshare/app/share/insertOrUpdate", req -> {
            String umid = s.sessions.umidOf(req);
            if (umid == null) return XjlCoreEndpoints.xjlFail(CODE_NOT_LOGGED_IN, "未登录");
            boolean essay = intField(req, "type", 1) == 2;
            String videoUrl = field(req, "videoUrl");
            String content = field(req, "content");
            String images = field(req, "images");
            if (!essay && (videoUrl == null || videoUrl.isEmpty())) return XjlCoreEndpoints.xjlFail(CODE_BAD_REQUEST, "缺少videoUrl");
            if (essay && (content == null || content.trim().isEmpty()) && (images == null || images.isEmpty())) {
                return XjlCoreEndpoints.xjlFail(CODE_BAD_REQUEST, "缺少内容");
            }
            String specialCode = field(req, "specialCode");
            if (specialCode != null && !specialCode.isEmpty()) {
                SpecialSubjectEndpoints.Subject subject = SpecialSubjectEndpoints.subject(specialCode);
                if (subject == null || subject.status != 1) return XjlCoreEndpoints.xjlFail(CODE_BAD_REQUEST, "话题未开放");
            }
            ShortVideo v = new ShortVideo();
            v.type = essay ? 2 : 1;
            v.images = images;
            v.specialCode = specialCode;
            v.categoryId = field(req, "categoryId");
            if (essay) v.auditStatus = "1";
            v.id = "SV" + ids.incrementAndGet();
            v.umid = umid;
            v.userName = s.accounts.find(umid).name;
            v.title = field(req, "content");
            v.videoUrl = videoUrl;
            v.videoCoverUrl = field(req, "videoCoverUrl");
            synchronized (this) {
                shortVideos.add(v);
            }
            if (essay) SpecialSubjectEndpoints.count(specialCode, false);
            for (String reviewer : essay ? Collections.<String>emptySet() : REVIEWERS) {
                // a review message (type 71) opening the videos waiting for review (source "0")
                Map<String, Object> message = new LinkedHashMap<>();
                message.put("messageType", "71");
                message.put("messageName", v.title);
                message.put("sourceId", "0");
                CourseMessageEndpoints.post(reviewer, message);
            }
            return XjlCoreEndpoints.xjlOk(!essay);
        });
        // the places in a post's text where a sensitive word stands
        s.handle("microshare/app/share/checkSensitiveWord", req -> {
            if (s.sessions.umidOf(req) == null) return XjlCoreEndpoints.xjlFail(CODE_NOT_LOGGED_IN, "未登录");
            String content = field(req, "content");
            List<Object> hits = new ArrayList<>();
            for (String word : SENSITIVE_WORDS) {
                for (int i = content == null ? -1 : content.indexOf(word); i >= 0; i = content.indexOf(word, i + word.length())) {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("startIndex", i);
                    m.put("wordLength", word.length());
                    hits.add(m);
                }
            }
            return XjlCoreEndpoints.xjlOk(hits);
        });

        // auditStatus "0": the videos waiting for review; "1": those already decided
        s.handle("clientapi/live/shortVideo/audit/auditList.do", req -> {
            if (s.sessions.umidOf(req) == null) return XjlCoreEndpoints.xjlFail(CODE_NOT_LOGGED_IN, "未登录");
            boolean waiting = !"1".equals(req.param("auditStatus"));
            int page = Math.max(1, intParam(req, "page", 1));
            int size = Math.max(1, intParam(req, "pageSize", 20));
            List<Object> matching = new ArrayList<>();
            synchronized (this) {
                for (ShortVideo v : shortVideos) {
                    if (v.type != 1 || "0".equals(v.auditStatus) != waiting) continue;
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("id", v.id);
                    m.put("title", v.title);
                    m.put("userName", v.userName);
                    m.put("auditStatus", v.auditStatus);
                    matching.add(m);
                }
            }
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("total", matching.size());
            int from = Math.min((page - 1) * size, matching.size());
            body.put("list", matching.subList(from, Math.min(from + size, matching.size())));
            return XjlCoreEndpoints.xjlOk(body);
        });
        s.handle("clientapi/live/shortVideo/audit/pass.do", req -> audit(s, req, "1"));
        s.handle("clientapi/live/shortVideo/audit/ng.do", req -> audit(s, req, "2"));

        // the micro-share feed: one page of the short videos that passed review, newest first,
        // with their likes as the asking user sees them; searchType "3": those of one special subject,
        // "2": the asking user's own, published (status "1") or waiting for review (else), else
        // those of the category asked for (categoryId, if any)
        s.handle("microshare/app/share/list", req -> {
            String umid = s.sessions.umidOf(req);
            if (umid == null) return XjlCoreEndpoints.xjlFail(CODE_NOT_LOGGED_IN, "未登录");
            String special = "3".equals(field(req, "searchType")) ? field(req, "specialCode") : null;
            String mine = "2".equals(field(req, "searchType")) ? ("1".equals(field(req, "status")) ? "1" : "0") : null;
            String category = special == null ? field(req, "categoryId") : null;
            int page = Math.max(1, intField(req, "pageNum", 1));
            int size = Math.max(1, intField(req, "pageSize", 20));
            List<Object> matching = new ArrayList<>();
            synchronized (this) {
                for (int i = shortVideos.size() - 1; i >= 0; i--) {
                    ShortVideo v = shortVideos.get(i);
                    if ((mine == null ? "1".equals(v.auditStatus) : v.umid.equals(umid) && mine.equals(v.auditStatus))
                            && (special == null || special.equals(v.specialCode))
                            && (category == null || category.isEmpty() || category.equals(v.categoryId))) matching.add(shareItem(v, umid));
                }
            }
            Map<String, Object> body = new LinkedHashMap<>();
            int from = Math.min((page - 1) * size, matching.size());
            body.put("list", matching.subList(from, Math.min(from + size, matching.size())));
            return XjlCoreEndpoints.xjlOk(body);
        });
        // one micro-share entry (code) as the asking user sees it: what its detail page shows
        s.handle("microshare/app/share/detail", req -> {
            String umid = s.sessions.umidOf(req);
            if (umid == null) return XjlCoreEndpoints.xjlFail(CODE_NOT_LOGGED_IN, "未登录");
            synchronized (this) {
                for (ShortVideo v : shortVideos) {
                    if (v.id.equals(field(req, "code"))) return XjlCoreEndpoints.xjlOk(Collections.singletonMap("wfxShareResp", shareItem(v, umid)));
                }
            }
            return XjlCoreEndpoints.xjlFail(CODE_BAD_REQUEST, "内容不存在");
        });
        // the asking user's own short videos, newest first; status "1" once reviewed and passed
        // ("0" before), workState (if given) keeps those of that status
        s.handle("microshare/app/video/owned", req -> {
            String umid = s.sessions.umidOf(req);
            if (umid == null) return XjlCoreEndpoints.xjlFail(CODE_NOT_LOGGED_IN, "未登录");
            String workState = field(req, "workState");
            int page = Math.max(1, intField(req, "pageNum", 1));
            int size = Math.max(1, intField(req, "pageSize", 20));
            List<Object> matching = new ArrayList<>();
            synchronized (this) {
                for (int i = shortVideos.size() - 1; i >= 0; i--) {
                    ShortVideo v = shortVideos.get(i);
                    String status = "1".equals(v.auditStatus) ? "1" : "0";
                    if (v.type != 1 || !v.umid.equals(umid) || workState != null && !workState.isEmpty() && !workState.equals(status)) continue;
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("code", v.id);
                    m.put("shortVideoId", v.id);
                    m.put("type", 1);
                    m.put("name", v.title);
                    m.put("content", v.title);
                    m.put("videoUrl", v.videoUrl);
                    m.put("videoCoverUrl", v.videoCoverUrl);
                    m.put("authorUmid", v.umid);
                    m.put("userName", v.userName);
                    m.put("status", status);
                    matching.add(m);
                }
            }
            Map<String, Object> body = new LinkedHashMap<>();
            int from = Math.min((page - 1) * size, matching.size());
            body.put("list", matching.subList(from, Math.min(from + size, matching.size())));
            return XjlCoreEndpoints.xjlOk(body);
        });
        // search of the micro-share videos: the reviewed ones whose title holds the keyword (any
        // case), newest first, one page
        s.handle("microshare/app/search/video", req -> {
            String umid = s.sessions.umidOf(req);
            if (umid == null) return XjlCoreEndpoints.xjlFail(CODE_NOT_LOGGED_IN, "未登录");
            String keyword = field(req, "keyword");
            String key = keyword == null ? "" : keyword.toLowerCase(java.util.Locale.ROOT);
            int page = Math.max(1, intField(req, "pageNum", 1));
            int size = Math.max(1, intField(req, "pageSize", 20));
            List<Object> matching = new ArrayList<>();
            synchronized (this) {
                for (int i = shortVideos.size() - 1; i >= 0; i--) {
                    ShortVideo v = shortVideos.get(i);
                    String title = v.title == null ? "" : v.title.toLowerCase(java.util.Locale.ROOT);
                    if (v.type == 1 && "1".equals(v.auditStatus) && title.contains(key)) matching.add(shareItem(v, umid));
                }
            }
            Map<String, Object> body = new LinkedHashMap<>();
            int from = Math.min((page - 1) * size, matching.size());
            body.put("list", matching.subList(from, Math.min(from + size, matching.size())));
            return XjlCoreEndpoints.xjlOk(body);
        });
        // the comments of a micro-share entry, newest first, one page; total counts them all
        s.handle("microshare/app/common/comment/oneLevel", req -> {
            if (s.sessions.umidOf(req) == null) return XjlCoreEndpoints.xjlFail(CODE_NOT_LOGGED_IN, "未登录");
            int page = Math.max(1, intField(req, "pageNum", 1));
            int size = Math.max(1, intField(req, "pageSize", 20));
            List<Object> newestFirst = new ArrayList<>();
            synchronized (this) {
                List<Map<String, Object>> list = comments.get(field(req, "code"));
                if (list != null) {
                    for (int i = list.size() - 1; i >= 0; i--) newestFirst.add(list.get(i));
                }
            }
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("total", newestFirst.size());
            int from = Math.min((page - 1) * size, newestFirst.size());
            body.put("list", new ArrayList<>(newestFirst.subList(from, Math.min(from + size, newestFirst.size()))));
            return XjlCoreEndpoints.xjlOk(body);
        });
        // a comment on a micro-share entry (code), or a reply to one of its comments
        // (parentCommentCode)
        s.handle("microshare/app/common/comment/add", req -> {
            String umid = s.sessions.umidOf(req);
            if (umid == null) return XjlCoreEndpoints.xjlFail(CODE_NOT_LOGGED_IN, "未登录");
            String code = field(req, "code");
            String content = field(req, "content");
            if (code == null || content == null || content.trim().isEmpty()) return XjlCoreEndpoints.xjlFail(CODE_BAD_REQUEST, "发布内容为空");
            String parent = field(req, "parentCommentCode");
            String commentCode = "CM" + ids.incrementAndGet();
            String now = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ROOT).format(new java.util.Date());
            synchronized (this) {
                List<Map<String, Object>> list = comments.get(code);
                if (list == null) {
                    list = new ArrayList<>();
                    comments.put(code, list);
                }
                Map<String, Object> c = new LinkedHashMap<>();
                c.put("authorId", umid);
                c.put("authorName", s.accounts.find(umid).name);
                c.put("content", content);
                c.put("createdDate", now);
                c.put("shareCode", code);
                if (parent == null || parent.isEmpty()) {
                    c.put("commenCode", commentCode);
                    c.put("score", intField(req, "score", 0));
                    c.put("children", new ArrayList<Object>());
                    list.add(c);
                } else {
                    Map<String, Object> top = null;
                    for (Map<String, Object> t : list) {
                        if (parent.equals(t.get("commenCode"))) top = t;
                    }
                    if (top == null) return XjlCoreEndpoints.xjlFail(CODE_BAD_REQUEST, "评论不存在");
                    c.put("commentCode", commentCode);
                    c.put("parentCode", parent);
                    @SuppressWarnings("unchecked")
                    List<Object> children = (List<Object>) top.get("children");
                    children.add(c);
                    top.put("commentNum", children.size());
                }
            }
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("shareCode", code);
            body.put("commentCode", commentCode);
            return XjlCoreEndpoints.xjlOk(body);
        });
        // like (praiseStatus true) or unlike a micro-share entry
        s.handle("microshare/app/common/thumup", req -> {
            String umid = s.sessions.umidOf(req);
            if (umid == null) return XjlCoreEndpoints.xjlFail(CODE_NOT_LOGGED_IN, "未登录");
            String code = field(req, "code");
            synchronized (this) {
                for (ShortVideo v : shortVideos) {
                    if (!v.id.equals(code)) continue;
                    java.util.Set<String> likers = praises.get(code);
                    if (likers == null) {
                        likers = new java.util.LinkedHashSet<>();
                        praises.put(code, likers);
                    }
                    if (Boolean.parseBoolean(field(req, "praiseStatus"))) {
                        likers.add(umid);
                    } else {
                        likers.remove(umid);
                    }
                    return XjlCoreEndpoints.xjlOk(Boolean.TRUE);
                }
            }
            return XjlCoreEndpoints.xjlFail(CODE_BAD_REQUEST, "内容不存在");
        });

        // a look at a micro-share entry: a video watched (isLook) or an entry's page left again (visit)
        for (String look : new String[]{"microshare/app/common/isLook", "microshare/app/visit/data/add"}) {
            s.handle(look, req -> {
                if (s.sessions.umidOf(req) == null) return XjlCoreEndpoints.xjlFail(CODE_NOT_LOGGED_IN, "未登录");
                synchronized (this) {
                    for (ShortVideo v : shortVideos) {
                        if (v.id.equals(field(req, "code"))) SpecialSubjectEndpoints.count(v.specialCode, true);
                    }
                }
                return XjlCoreEndpoints.xjlOk(Boolean.TRUE);
            });
        }

        // reports (complaints) against a micro-share entry (reportContentType 1) or a host (2), and
        // their outcome, which only the reporter may read; a new report waits for review
        s.handle("clientapi/misc/report/commitReport", req -> {
            String umid = s.sessions.umidOf(req);
            if (umid == null) return XjlCoreEndpoints.xjlFail(CODE_NOT_LOGGED_IN, "未登录");
            JsonObject in = req.json();
            if (in == null || !in.has("reportTitle")) return XjlCoreEndpoints.xjlFail(CODE_BAD_REQUEST, "举报内容为空");
            Map<String, Object> report = new LinkedHashMap<>();
            String id = String.valueOf(ids.incrementAndGet());
            int contentType = in.has("reportContentType") ? in.get("reportContentType").getAsInt() : 0;
            report.put("reportTitle", in.get("reportTitle").getAsString());
            report.put("reportContentTypeDesc", contentType == 1 ? "微享" : contentType == 2 ? "主播" : "其他");
            report.put("reportDescription", in.has("reportDescription") ? in.get("reportDescription").getAsString() : "");
            report.put("reviewStatusDesc", "待审核");
            report.put("reviewDescription", "");
            synchronized (this) {
                reports.put(id, report);
                reporters.put(id, umid);
            }
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("id", id);
            return XjlCoreEndpoints.xjlOk(body);
        });
        s.handle("clientapi/misc/report/queryReportResult", req -> {
            String umid = s.sessions.umidOf(req);
            if (umid == null) return XjlCoreEndpoints.xjlFail(CODE_NOT_LOGGED_IN, "未登录");
            String id = req.param("id");
            synchronized (this) {
                if (id == null || !reports.containsKey(id) || !umid.equals(reporters.get(id))) {
                    return XjlCoreEndpoints.xjlFail(CODE_BAD_REQUEST, "举报不存在");
                }
                return XjlCoreEndpoints.xjlOk(reports.get(id));
            }
        });

        // forgotten password, last step (account SetPasswordActivity): the account named by userName
        // (mobile or e-mail) gets the new password; a verification code, when sent, must be the
        // account's valid "forget" code
        s.handle("passwordReset.do", req -> {
            BackendAccounts.Account a = s.accounts.find(req.param("userName"));
            if (a == null) return XjlCoreEndpoints.xjlFail(CODE_BAD_REQUEST, "账号不存在");
            String opt = req.param("opt");
            if (opt != null && !opt.isEmpty() && !s.codes.verify("forget", req.param("userName"), opt)) {
                return XjlCoreEndpoints.xjlFail(CODE_BAD_REQUEST, "验证码错误或已过期");
            }
            String password = req.param("password");
            if (password == null || password.length() < 6) return XjlCoreEndpoints.xjlFail(CODE_BAD_REQUEST, "密码不符合要求");
            a.setPassword(password);
            return XjlCoreEndpoints.xjlOk(null);
        });

        s.handle("clientapi/user/login/breakPointLogin.do", req -> {
            String umid = s.sessions.umidOf(req);
            if (umid == null) return XjlCoreEndpoints.xjlFail(CODE_NOT_LOGGED_IN, "未登录");
            BackendAccounts.Account a = s.accounts.find(umid);
            Map<String, Object> login = new LinkedHashMap<>();
            login.put("umId", a.umid);
            login.put("hrxUmId", a.umid);
            login.put("sId", req.header("X-HRX-SESSION"));
            login.put("empId", a.emplid);
            login.put("userName", a.name);
            login.put("boundMobile", a.mobile);
            login.put("mobilePhone", a.mobile);
            login.put("tel", a.mobile);
            login.put("phoneCode", "86");
            login.put("userType", String.valueOf(a.userType));
            login.put("bodyCode", "0");
            return XjlCoreEndpoints.xjlOk(login);
        });

        s.handle("clientapi/misc/favorite/favoriteList.do", req -> {
            String umid = s.sessions.umidOf(req);
            if (umid == null) return XjlCoreEndpoints.xjlFail(CODE_NOT_LOGGED_IN, "未登录");
            List<Object> out = new ArrayList<>();
            synchronized (this) {
                List<Folder> list = new ArrayList<>(foldersOf(umid));
                // pinned folders first, otherwise in creation order
                Collections.sort(list, (x, y) -> Boolean.compare(y.top, x.top));
                for (Folder f : list) out.add(folderJson(f));
            }
            return XjlCoreEndpoints.xjlOk(out);
        });

        s.handle("clientapi/misc/favorite/saveFavorite.do", req -> {
            String umid = s.sessions.umidOf(req);
            if (umid == null) return XjlCoreEndpoints.xjlFail(CODE_NOT_LOGGED_IN, "未登录");
            String name = field(req, "favoriteName");
            if (name == null || name.trim().isEmpty()) return XjlCoreEndpoints.xjlFail(CODE_BAD_REQUEST, "缺少收藏夹名称");
            String id = field(req, "idMlnFavorite");
            synchronized (this) {
                List<Folder> list = foldersOf(umid);
                for (Folder f : list) {
                    if (f.name.equals(name.trim()) && !f.id.equals(id)) return XjlCoreEndpoints.xjlFail(CODE_BAD_REQUEST, "收藏夹名称已存在");
                }
                Folder f;
                if (id == null || id.isEmpty()) {
                    f = new Folder();
                    f.id = "F" + ids.incrementAndGet();
                    f.folderType = "1";
                    list.add(f);
                } else {
                    f = find(list, id);
                    if (f == null || "0".equals(f.folderType)) return XjlCoreEndpoints.xjlFail(CODE_BAD_REQUEST, "该收藏夹不能编辑");
                }
                f.name = name.trim();
                Map<String, Object> body = new LinkedHashMap<>();
                body.put("idMlnFavorite", f.id);
                return XjlCoreEndpoints.xjlOk(body);
            }
        });

        s.handle("clientapi/misc/favorite/delFavorite.do", req -> {
            String umid = s.sessions.umidOf(req);
            if (umid == null) return XjlCoreEndpoints.xjlFail(CODE_NOT_LOGGED_IN, "未登录");
            synchronized (this) {
                List<Folder> list = foldersOf(umid);
                Folder f = find(list, field(req, "idMlnFavorite"));
                if (f == null || "0".equals(f.folderType)) return XjlCoreEndpoints.xjlFail(CODE_BAD_REQUEST, "该收藏夹不能删除");
                list.remove(f);
            }
            return XjlCoreEndpoints.xjlOk(null);
        });

        s.handle("clientapi/misc/favorite/favoriteFileList.do", req -> {
            String umid = s.sessions.umidOf(req);
            if (umid == null) return XjlCoreEndpoints.xjlFail(CODE_NOT_LOGGED_IN, "未登录");
            int pageNo = Math.max(1, intParam(req, "pageNo", 1));
            int pageSize = Math.max(1, intParam(req, "pageSize", 10));
            int type = intParam(req, "resourceType", 0);
            List<Map<String, Object>> matching = new ArrayList<>();
            synchronized (this) {
                Folder f = find(foldersOf(umid), field(req, "idMlnFavorite"));
                if (f == null) return XjlCoreEndpoints.xjlFail(CODE_BAD_REQUEST, "收藏夹不存在");
                List<FavFile> files = new ArrayList<>(f.files);
                // pinned first, then newest first
                Collections.sort(files, (x, y) -> x.isTop != y.isTop ? y.isTop - x.isTop : Long.compare(y.savedAt, x.savedAt));
                for (FavFile file : files) {
                    if (type != 0 && file.resourceType != type) continue;
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("idMlnFavoriteFile", file.idMlnFavoriteFile);
                    m.put("resourceId", file.resourceId);
                    m.put("resourceName", file.resourceName);
                    m.put("resourceType", file.resourceType);
                    m.put("resourceImage", file.resourceImage);
                    m.put("resourceAuthor", file.resourceAuthor);
                    m.put("resourceIntroduction", file.resourceIntroduction);
                    m.put("isTop", file.isTop);
                    matching.add(m);
                }
            }
            int from = Math.min(matching.size(), (pageNo - 1) * pageSize);
            int to = Math.min(matching.size(), from + pageSize);
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("pageNo", pageNo);
            body.put("pageSize", pageSize);
            body.put("total", matching.size());
            body.put("list", matching.subList(from, to));
            return XjlCoreEndpoints.xjlOk(body);
        });

        // collectState 1: the resource of this type lies in one of the user's folders
        s.handle("clientapi/misc/favorite/getFavoriteStatus.do", req -> {
            String umid = s.sessions.umidOf(req);
            if (umid == null) return XjlCoreEndpoints.xjlFail(CODE_NOT_LOGGED_IN, "未登录");
            String resourceId = field(req, "resourceId");
            String type = field(req, "resourceType");
            if (resourceId == null || type == null) return XjlCoreEndpoints.xjlFail(CODE_BAD_REQUEST, "缺少资源");
            int state = 0;
            synchronized (this) {
                for (Folder f : foldersOf(umid)) {
                    for (FavFile file : f.files) {
                        if (file.resourceId.equals(resourceId) && String.valueOf(file.resourceType).equals(type)) state = 1;
                    }
                }
            }
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("collectState", state);
            return XjlCoreEndpoints.xjlOk(body);
        });

        s.handle("clientapi/misc/favorite/saveFileToFavorite.do", req -> {
            String umid = s.sessions.umidOf(req);
            if (umid == null) return XjlCoreEndpoints.xjlFail(CODE_NOT_LOGGED_IN, "未登录");
            String resourceId = field(req, "resourceId");
            String type = field(req, "resourceType");
            if (resourceId == null || type == null) return XjlCoreEndpoints.xjlFail(CODE_BAD_REQUEST, "缺少资源");
            synchronized (this) {
                Folder f = find(foldersOf(umid), field(req, "idMlnFavorite"));
                if (f == null) return XjlCoreEndpoints.xjlFail(CODE_BAD_REQUEST, "收藏夹不存在");
                for (FavFile file : f.files) {
                    if (file.resourceId.equals(resourceId) && String.valueOf(file.resourceType).equals(type)) {
                        return XjlCoreEndpoints.xjlFail(CODE_ALREADY_IN_FOLDER, "已在该收藏夹中");
                    }
                }
                FavFile file = new FavFile();
                file.idMlnFavoriteFile = "FF" + ids.incrementAndGet();
                file.resourceId = resourceId;
                file.resourceType = Integer.parseInt(type);
                file.resourceName = field(req, "resourceName");
                file.resourceImage = field(req, "resourceImage");
                file.resourceAuthor = field(req, "resourceAuthor");
                file.resourceIntroduction = field(req, "resourceIntroduction");
                file.savedAt = System.nanoTime();
                f.files.add(file);
                Map<String, Object> body = new LinkedHashMap<>();
                body.put("idMlnFavoriteFile", file.idMlnFavoriteFile);
                return XjlCoreEndpoints.xjlOk(body);
            }
        });

        s.handle("clientapi/misc/favorite/delFavoriteFile.do", req -> {
            String umid = s.sessions.umidOf(req);
            if (umid == null) return XjlCoreEndpoints.xjlFail(CODE_NOT_LOGGED_IN, "未登录");
            String resourceId = field(req, "resourceId");
            boolean removed = false;
            synchronized (this) {
                for (Folder f : foldersOf(umid)) {
                    // the id is the resource's id (from the course or live screens) or the
                    // favorite-file id (from a folder's list)
                    removed |= f.files.removeIf(file -> file.resourceId.equals(resourceId) || file.idMlnFavoriteFile.equals(resourceId));
                }
            }
            return removed ? XjlCoreEndpoints.xjlOk(null) : XjlCoreEndpoints.xjlFail(CODE_BAD_REQUEST, "未收藏");
        });

        s.handle("clientapi/misc/favorite/favoriteFileIsTop.do", req -> {
            String umid = s.sessions.umidOf(req);
            if (umid == null) return XjlCoreEndpoints.xjlFail(CODE_NOT_LOGGED_IN, "未登录");
            String id = field(req, "idMlnFavoriteFile");
            int isTop = intParam(req, "isTop", 0);
            synchronized (this) {
                for (Folder f : foldersOf(umid)) {
                    for (FavFile file : f.files) {
                        if (file.idMlnFavoriteFile.equals(id)) {
                            file.isTop = isTop == 1 ? 1 : 0;
                            return XjlCoreEndpoints.xjlOk(null);
                        }
                    }
                }
            }
            return XjlCoreEndpoints.xjlFail(CODE_BAD_REQUEST, "文件不存在");
        });

        s.handle("clientapi/misc/favorite/favoriteFileMove.do", req -> {
            String umid = s.sessions.umidOf(req);
            if (umid == null) return XjlCoreEndpoints.xjlFail(CODE_NOT_LOGGED_IN, "未登录");
            synchronized (this) {
                List<Folder> list = foldersOf(umid);
                Folder from = find(list, field(req, "sourceIdMlnFavorite"));
                Folder to = find(list, field(req, "idMlnFavorite"));
                if (from == null || to == null || from == to) return XjlCoreEndpoints.xjlFail(CODE_BAD_REQUEST, "收藏夹有误");
                boolean all = "1".equals(field(req, "isSelectAll"));
                String type = field(req, "resourceType");
                List<String> chosen = listField(req, "idMlnFavoriteFileList");
                List<FavFile> moving = new ArrayList<>();
                for (FavFile file : from.files) {
                    if (all ? (type == null || String.valueOf(file.resourceType).equals(type)) : chosen.contains(file.idMlnFavoriteFile)) {
                        moving.add(file);
                    }
                }
                if (moving.isEmpty()) return XjlCoreEndpoints.xjlFail(CODE_BAD_REQUEST, "没有要移动的内容");
                boolean duplicate = false;
                for (FavFile file : moving) {
                    from.files.remove(file);
                    boolean present = false;
                    for (FavFile there : to.files) {
                        if (there.resourceId.equals(file.resourceId) && there.resourceType == file.resourceType) present = true;
                    }
                    if (present) duplicate = true; else to.files.add(file);
                }
                return duplicate ? XjlCoreEndpoints.xjlFail(CODE_ALREADY_IN_FOLDER, "已在目标收藏夹中") : XjlCoreEndpoints.xjlOk(null);
            }
        });
    }
}
