/*
 * Reads and writes coursewares (ClassItem) in the ClassInfo table. A courseware is found by its
 * courseware id; updating one that is stored already replaces that row, otherwise a row is added.
 */
package com.pingan.xjl.module.courseDetail.entity;

import com.j256.ormlite.dao.Dao;
import com.pingan.common.core.log.XJLLog;
import com.pingan.jar.utils.common.CommonUtil;
import com.pingan.xjl.db.DatabaseHelper;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class ClassItemDao {

    private static final String TAG = "ClassItemDao";

    /**
     * Asks the DatabaseHelper singleton for the ClassItem DAO on every call, using the application
     * context; the SQLException it may throw is caught and logged by each caller, and none of them
     * throws it on.
     */
    private Dao<ClassItem, Integer> dao() throws SQLException {
        return DatabaseHelper.getInstance(CommonUtil.getContext()).getDao(ClassItem.class);
    }

    /**
     * Returns the first row whose coursewareId column equals classId; a null id, no matching row
     * and a database error all give null, so a caller cannot tell a miss from a failure.
     */
    public ClassItem getClassItemFromDBbyclassId(String classId) {
        if (classId == null) {
            return null;
        }
        try {
            List<ClassItem> items = dao().queryForEq("coursewareId", classId);
            return items.isEmpty() ? null : items.get(0);
        } catch (SQLException e) {
            XJLLog.e(TAG, "read courseware failed: " + e);
            return null;
        }
    }

    /**
     * Filters on the "CourseId" column, written with a capital C unlike "coursewareId" above; on a
     * database error it gives an empty list instead of null, so callers can iterate the result
     * without a check.
     */
    public List<ClassItem> getClassListFromDB(String courseId) {
        try {
            return dao().queryForEq("CourseId", courseId);
        } catch (SQLException e) {
            XJLLog.e(TAG, "read coursewares failed: " + e);
            return new ArrayList<>();
        }
    }

    /**
     * Upsert keyed by courseware id: when a row already exists, its id is copied onto item so
     * update rewrites that row instead of adding a second one; otherwise the id is reset to 0
     * before create. An item whose courseware id is null never matches a stored row, so each save
     * adds a new row. Errors are only logged, and the caller is not told.
     */
    public void updateClassItem(ClassItem item) {
        if (item == null) {
            return;
        }
        try {
            ClassItem stored = getClassItemFromDBbyclassId(item.getCoursewareId());
            if (stored != null) {
                item.setId(stored.getId());
                dao().update(item);
            } else {
                item.setId(0);
                dao().create(item);
            }
        } catch (SQLException e) {
            XJLLog.e(TAG, "save courseware failed: " + e);
        }
    }
}
