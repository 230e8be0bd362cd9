package com.pingan.course.module.courserecord;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.pingan.component.data.account.LoginBusiness;
import com.pingan.course.module.courserecord.dao.CourseRecordItem;
import com.pingan.xjl.module.common.CourseItem;
import com.pingan.xjl.module.courseDetail.entity.ClassItem;

import java.util.List;

/**
 * The user's learning record on this device: which courseware of a course was played last and
 * where each courseware's playback stopped, so a course resumes where it was left. Kept per user.
 */
public class CourseRecord {
    private static final String SP_NAME = "xjl_course_record";
    private static final String KEY_LAST = "last_";
    private static final String KEY_POS = "pos_";
    private static final String KEY_LAST_AUDIO = "last_audio";
    private static final Gson GSON = new Gson();

    private SPUtils sp() {
        String umid = LoginBusiness.getInstance().getUmid();
        return SPUtils.getInstance(SP_NAME + (TextUtils.isEmpty(umid) ? "" : "_" + umid));
    }

    /** Remembers the item as the one last played in its course. */
    public void setPlayClass(ClassItem item, boolean isStoreCourse) {
        if (item == null || TextUtils.isEmpty(item.getCourseId())) {
            return;
        }
        save(item, isStoreCourse, getClassPos(item.getCourseId(), item.getCoursewareId()));
    }

    /** Remembers where playback of the item stopped; -1 means it was played to the end. */
    public void setPlayPos(ClassItem item, boolean isStoreCourse, long pos) {
        if (item == null || TextUtils.isEmpty(item.getCourseId())) {
            return;
        }
        sp().put(KEY_POS + item.getCourseId() + "_" + item.getCoursewareId(), pos);
        save(item, isStoreCourse, pos);
    }

    /** Where playback of the courseware stopped, or -1 when there is no record. */
    public long getClassPos(String courseId, String coursewareId) {
        return sp().getLong(KEY_POS + courseId + "_" + coursewareId, -1L);
    }

    /** Index of the last played courseware in the course's list, or -1. */
    public int getPlayClassIndex(CourseItem course) {
        if (course == null) {
            return -1;
        }
        CourseRecordItem last = read(KEY_LAST + course.getCourseId());
        List<ClassItem> list = course.getCourseWareList();
        if (last == null || list == null) {
            return -1;
        }
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i) != null && TextUtils.equals(list.get(i).getCoursewareId(), last.getCoursewareId())) {
                return i;
            }
        }
        return -1;
    }

    /** The audio courseware played last of all courses, or null. */
    public CourseRecordItem getFirstAudioRecord() {
        return read(KEY_LAST_AUDIO);
    }

    private void save(ClassItem item, boolean isStoreCourse, long pos) {
        CourseRecordItem record = new CourseRecordItem();
        record.setCourseId(item.getCourseId());
        record.setCoursewareId(item.getCoursewareId());
        record.setStoreCourse(isStoreCourse);
        record.setPos(pos);
        record.setAudio(item.getType() != null && item.getType().toLowerCase().contains("audio"));
        record.setTime(System.currentTimeMillis());
        String json = GSON.toJson(record);
        sp().put(KEY_LAST + item.getCourseId(), json);
        if (record.isAudio()) {
            sp().put(KEY_LAST_AUDIO, json);
        }
    }

    private CourseRecordItem read(String key) {
        String json = sp().getString(key, "");
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return GSON.fromJson(json, CourseRecordItem.class);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
