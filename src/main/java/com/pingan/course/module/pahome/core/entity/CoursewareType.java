package com.pingan.course.module.pahome.core.entity;

import java.util.HashMap;
import java.util.Map;

/**
 * Short flag text shown on a course cover for its courseware type ("6" is an e-book, whose flag
 * comes from its e-book type). Unknown types show no flag.
 */
public class CoursewareType {
    private static final Map<String, String> COURSE_FLAGS = new HashMap<>();
    private static final Map<String, String> EBOOK_FLAGS = new HashMap<>();

    static {
        COURSE_FLAGS.put("1", "视频");
        COURSE_FLAGS.put("2", "音频");
        COURSE_FLAGS.put("3", "文档");
        COURSE_FLAGS.put("4", "图文");
        COURSE_FLAGS.put("5", "H5");
        EBOOK_FLAGS.put("1", "PDF");
        EBOOK_FLAGS.put("2", "EPUB");
        EBOOK_FLAGS.put("3", "TXT");
    }

    public static String getCourseFlag(String coursewareType) {
        String flag = coursewareType == null ? null : COURSE_FLAGS.get(coursewareType);
        return flag == null ? "" : flag;
    }

    public static String getEbookFlag(String ebookType) {
        String flag = ebookType == null ? null : EBOOK_FLAGS.get(ebookType);
        return flag == null ? "电子书" : flag;
    }
}
