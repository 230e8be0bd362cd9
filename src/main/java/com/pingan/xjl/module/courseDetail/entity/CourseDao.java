/*
 * Reads and writes courses (CourseItem) in the CourseInfo table. A course is found by its course
 * id; saving one that is stored already replaces that row, otherwise a row is added.
 */
package com.pingan.xjl.module.courseDetail.entity;

import com.j256.ormlite.dao.Dao;
import com.pingan.common.core.log.XJLLog;
import com.pingan.jar.utils.common.CommonUtil;
import com.pingan.xjl.db.DatabaseHelper;
import com.pingan.xjl.module.common.CourseItem;

import java.sql.SQLException;
import java.util.List;

public class CourseDao {

    private static final String TAG = "CourseDao";

    private Dao<CourseItem, Integer> dao() throws SQLException {
        return DatabaseHelper.getInstance(CommonUtil.getContext()).getDao(CourseItem.class);
    }

    public CourseItem getCourseItemFromDB(String courseId) {
        if (courseId == null) {
            return null;
        }
        try {
            List<CourseItem> items = dao().queryForEq("courseId", courseId);
            return items.isEmpty() ? null : items.get(0);
        } catch (SQLException e) {
            XJLLog.e(TAG, "read course failed: " + e);
            return null;
        }
    }

    public void save(CourseItem item) {
        updateCourseItem(item);
    }

    public void updateCourseItem(CourseItem item) {
        if (item == null || item.getCourseId() == null) {
            return;
        }
        try {
            CourseItem stored = getCourseItemFromDB(item.getCourseId());
            if (stored != null) {
                item.setId(stored.getId());
                dao().update(item);
            } else {
                item.setId(0);
                dao().create(item);
            }
        } catch (SQLException e) {
            XJLLog.e(TAG, "save course failed: " + e);
        }
    }

    /** Stores the course as the course detail screen received it from the server. */
    public void updatePaCourseItem(CourseItem item) {
        updateCourseItem(item);
    }
}
