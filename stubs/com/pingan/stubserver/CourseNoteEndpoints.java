/*
 * Stand-in backend endpoints of the learning app's course notes: writing a note on
 * a course (addCourseLearnNote.do, multipart: courseId, noteContent, isAysn: whether it is public,
 * pictures imgFiles with their thumbnailFiles), changing one (editCourseLearnNote.do: noteId,
 * noteContent, isAysn, deleteIds of pictures, new pictures), deleting one
 * (deleteCourseLearnNote.do), the courses the user has noted with their note counts
 * (getCourseLearnNoteList.do), a course's notes newest first (getCourseLearnNoteDetailList.do), one
 * note (getCourseLearnNoteDetail.do), a note as shared (getNoteDetailForShare.do), the pictures
 * (noteImage.do?id=) and whether the company lets notes be published (isPublishNote.do, set with
 * setPublishNoteOpen; open unless closed). Notes belong to the signed-in user and live in memory;
 * course names come from the catalogue (CourseDetailEndpoints.addCourse). Paged answers: pageNo from 1,
 * pageSize (default 10).
 */
package com.pingan.stubserver;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;

public class CourseNoteEndpoints implements StubServer.Endpoints {

    private static final class Note {
        String id;
        String umid;
        String courseId;
        String content;
        /** Whether the writer made the note public (the request's isAysn). */
        boolean open;
        long created;
        final List<String[]> images = new ArrayList<>(); // {imageId, thumbnailId}
    }

    private static final List<Note> NOTES = new ArrayList<>();
    private static final Map<String, byte[]> IMAGES = new LinkedHashMap<>();
    private static int nextId = 1;
    private static volatile boolean publishOpen = true;

    public static void setPublishNoteOpen(boolean open) {
        publishOpen = open;
    }

    /** The parts of a multipart body: name, then the content (for files, the bytes as received). */
    private static List<String[]> parts(String body) {
        List<String[]> out = new ArrayList<>();
        int nl = body.indexOf("\r\n");
        if (!body.startsWith("--") || nl < 0) return out;
        String boundary = body.substring(0, nl);
        for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) continue;
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(part.substring(0, head));
            if (!m.find()) continue;
            String content = part.substring(head + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            out.add(new String[]{m.group(1), content});
        }
        return out;
    }

    private static String field(List<String[]> parts, StubServer.Req req, String name) {
        for (String[] p : parts) if (p[0].equals(name)) return p[1];
        return req.param(name);
    }

    /** Stores the request's pictures (imgFiles with thumbnailFiles) on the note. */
    private static void addImages(Note n, List<String[]> parts) {
        List<String> big = new ArrayList<>();
        List<String> thumb = new ArrayList<>();
        for (String[] p : parts) {
            if (!p[0].equals("imgFiles") && !p[0].equals("thumbnailFiles")) continue;
            String id = "I" + (nextId++);
            IMAGES.put(id, p[1].getBytes(StandardCharsets.UTF_8));
            (p[0].equals("imgFiles") ? big : thumb).add(id);
        }
        for (int i = 0; i < big.size(); i++) {
            n.images.add(new String[]{big.get(i), i < thumb.size() ? thumb.get(i) : big.get(i)});
        }
    }

    private static String courseName(String courseId) {
        String name = CourseDetailEndpoints.courseName(courseId);
        return name == null ? "" : name;
    }

    private static Map<String, Object> view(StubServer s, Note n) {
        String base = s.url() + "clientapi/course/noteImage.do?id=";
        List<Map<String, Object>> imgs = new ArrayList<>();
        List<Map<String, Object>> oldImgs = new ArrayList<>();
        List<String> urls = new ArrayList<>();
        int order = 0;
        for (String[] im : n.images) {
            Map<String, Object> i = new LinkedHashMap<>();
            i.put("id", im[0]);
            i.put("imageURL", base + im[0]);
            i.put("noteId", n.id);
            i.put("orderNumber", String.valueOf(order++));
            i.put("thumbnailImageURL", base + im[1]);
            imgs.add(i);
            Map<String, Object> o = new LinkedHashMap<>();
            o.put("url", base + im[0]);
            o.put("thumbnailUrl", base + im[1]);
            oldImgs.add(o);
            urls.add(base + im[0]);
        }
        Map<String, Object> v = new LinkedHashMap<>();
        v.put("noteId", n.id);
        v.put("courseId", n.courseId);
        v.put("courseName", courseName(n.courseId));
        v.put("noteContent", n.content);
        v.put("noteDesc", n.content);
        v.put("createdDate", n.created);
        v.put("createTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm", java.util.Locale.US).format(new java.util.Date(n.created)));
        v.put("isAysn", n.open);
        v.put("noteImgList", imgs);
        v.put("imageList", oldImgs);
        v.put("imgList", urls);
        return v;
    }

    private static Map<String, Object> page(List<?> all, StubServer.Req req) {
        int no = Math.max(1, intOf(req.param("pageNo"), 1));
        int size = Math.max(1, intOf(req.param("pageSize"), 10));
        int from = Math.min(all.size(), (no - 1) * size);
        int to = Math.min(all.size(), from + size);
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("data", new ArrayList<>(all.subList(from, to)));
        body.put("total", all.size());
        body.put("pageNo", no);
        body.put("pageSize", size);
        body.put("haveMore", to < all.size());
        return body;
    }

    private static int intOf(String v, int def) {
        try {
            return Integer.parseInt(v);
        } catch (NumberFormatException | NullPointerException e) {
            return def;
        }
    }

    private static Note find(String umid, String noteId) {
        for (Note n : NOTES) if (n.id.equals(noteId) && n.umid.equals(umid)) return n;
        return null;
    }

    @Override
    public void register(StubServer s) {
        s.handle("clientapi/course/addCourseLearnNote.do", req -> {
            String umid = s.sessions.umidOf(req);
            if (umid == null) return XjlCoreEndpoints.xjlFail(StubServer.CODE_NOT_LOGGED_IN, "未登录");
            List<String[]> parts = parts(req.body);
            String courseId = field(parts, req, "courseId");
            String content = field(parts, req, "noteContent");
            if (courseId == null || courseId.isEmpty()) return XjlCoreEndpoints.xjlFail(StubServer.CODE_BAD_REQUEST, "缺少courseId");
            Note n = new Note();
            synchronized (CourseNoteEndpoints.class) {
                n.id = "N" + (nextId++);
                n.umid = umid;
                n.courseId = courseId;
                n.content = content == null ? "" : content;
                n.open = Boolean.parseBoolean(field(parts, req, "isAysn"));
                n.created = System.currentTimeMillis();
                addImages(n, parts);
                NOTES.add(n);
            }
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("noteId", n.id);
            return XjlCoreEndpoints.xjlOk(body);
        });
        s.handle("clientapi/course/editCourseLearnNote.do", req -> {
            String umid = s.sessions.umidOf(req);
            if (umid == null) return XjlCoreEndpoints.xjlFail(StubServer.CODE_NOT_LOGGED_IN, "未登录");
            List<String[]> parts = parts(req.body);
            synchronized (CourseNoteEndpoints.class) {
                Note n = find(umid, field(parts, req, "noteId"));
                if (n == null) return XjlCoreEndpoints.xjlFail(StubServer.CODE_BAD_REQUEST, "笔记不存在");
                String content = field(parts, req, "noteContent");
                if (content != null) n.content = content;
                String open = field(parts, req, "isAysn");
                if (open != null) n.open = Boolean.parseBoolean(open);
                String deleteIds = field(parts, req, "deleteIds");
                if (deleteIds != null && !deleteIds.isEmpty()) {
                    List<String> ids = Arrays.asList(deleteIds.split(","));
                    for (Iterator<String[]> it = n.images.iterator(); it.hasNext(); ) {
                        if (ids.contains(it.next()[0])) it.remove();
                    }
                }
                addImages(n, parts);
                Map<String, Object> body = new LinkedHashMap<>();
                body.put("noteId", n.id);
                return XjlCoreEndpoints.xjlOk(body);
            }
        });
        s.handle("clientapi/course/deleteCourseLearnNote.do", req -> {
            String umid = s.sessions.umidOf(req);
            if (umid == null) return XjlCoreEndpoints.xjlFail(StubServer.CODE_NOT_LOGGED_IN, "未登录");
            boolean removed;
            synchronized (CourseNoteEndpoints.class) {
                // the app posts {"noteId": ...} as a JSON body, which its RequestEncryptInterceptor
                // wraps as {"secJson": ...}
                String sec = req.param("secJson");
                String noteId = sec == null ? req.param("noteId") : com.google.gson.JsonParser
                        .parseString(com.pingan.common.core.http.util.SrcbEncryptKit.decrypt(sec)).getAsJsonObject().get("noteId").getAsString();
                Note n = find(umid, noteId);
                removed = n != null && NOTES.remove(n);
            }
            if (!removed) return XjlCoreEndpoints.xjlFail(StubServer.CODE_BAD_REQUEST, "笔记不存在");
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("isSuccess", true);
            return XjlCoreEndpoints.xjlOk(body);
        });
        s.handle("clientapi/course/getCourseLearnNoteList.do", req -> {
            String umid = s.sessions.umidOf(req);
            if (umid == null) return XjlCoreEndpoints.xjlFail(StubServer.CODE_NOT_LOGGED_IN, "未登录");
            Map<String, Map<String, Object>> byCourse = new LinkedHashMap<>();
            synchronized (CourseNoteEndpoints.class) {
                for (int i = NOTES.size() - 1; i >= 0; i--) {
                    Note n = NOTES.get(i);
                    if (!n.umid.equals(umid)) continue;
                    Map<String, Object> c = byCourse.get(n.courseId);
                    if (c == null) {
                        c = new LinkedHashMap<>();
                        c.put("courseId", n.courseId);
                        c.put("courseName", courseName(n.courseId));
                        c.put("courseImg", "");
                        c.put("courseType", "");
                        c.put("isStoreCourse", false);
                        c.put("noteCount", 0);
                        c.put("status", 1);
                        byCourse.put(n.courseId, c);
                    }
                    c.put("noteCount", (Integer) c.get("noteCount") + 1);
                }
            }
            return XjlCoreEndpoints.xjlOk(page(new ArrayList<>(byCourse.values()), req));
        });
        s.handle("clientapi/course/getCourseLearnNoteDetailList.do", req -> {
            String umid = s.sessions.umidOf(req);
            if (umid == null) return XjlCoreEndpoints.xjlFail(StubServer.CODE_NOT_LOGGED_IN, "未登录");
            List<Map<String, Object>> notes = new ArrayList<>();
            synchronized (CourseNoteEndpoints.class) {
                for (int i = NOTES.size() - 1; i >= 0; i--) {
                    Note n = NOTES.get(i);
                    if (n.umid.equals(umid) && n.courseId.equals(req.param("courseId"))) notes.add(view(s, n));
                }
            }
            return XjlCoreEndpoints.xjlOk(page(notes, req));
        });
        for (String path : new String[]{"clientapi/course/getCourseLearnNoteDetail.do", "clientapi/course/getNoteDetailForShare.do"}) {
            s.handle(path, req -> {
                String umid = s.sessions.umidOf(req);
                if (umid == null) return XjlCoreEndpoints.xjlFail(StubServer.CODE_NOT_LOGGED_IN, "未登录");
                synchronized (CourseNoteEndpoints.class) {
                    Note n = find(umid, req.param("noteId"));
                    if (n == null) return XjlCoreEndpoints.xjlFail(StubServer.CODE_BAD_REQUEST, "笔记不存在");
                    Map<String, Object> v = view(s, n);
                    v.put("userName", umid);
                    v.put("author", umid);
                    v.put("createdBy", umid);
                    v.put("isPublish", publishOpen);
                    return XjlCoreEndpoints.xjlOk(v);
                }
            });
        }
        s.handle("clientapi/course/noteImage.do", req -> {
            byte[] bytes;
            synchronized (CourseNoteEndpoints.class) {
                bytes = IMAGES.get(req.param("id"));
            }
            if (bytes == null) return new MockResponse().setResponseCode(404);
            return new MockResponse().setHeader("Content-Type", "image/*").setBody(new Buffer().write(bytes));
        });
        s.handle("clientapi/misc/userCenter/isPublishNote.do", req -> {
            if (s.sessions.umidOf(req) == null) return XjlCoreEndpoints.xjlFail(StubServer.CODE_NOT_LOGGED_IN, "未登录");
            return XjlCoreEndpoints.xjlOk(publishOpen);
        });
    }
}
