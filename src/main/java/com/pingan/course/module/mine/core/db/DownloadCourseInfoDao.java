package com.pingan.course.module.mine.core.db;

import com.pingan.base.bean.DownloadCourseInfo;
import com.pingan.jar.db.OrmliteDao;
import com.pingan.jar.utils.common.CommonUtil;
import com.pingan.xjl.db.DatabaseHelper;

import java.util.List;

/** Stores the downloaded coursewares (one row per class/chapter) in the app database. */
public class DownloadCourseInfoDao extends OrmliteDao<DownloadCourseInfo> {

    public DownloadCourseInfoDao() {
        init(DatabaseHelper.getInstance(CommonUtil.getContext()), DownloadCourseInfo.class);
    }

    public void addDownloadCourseInfo(DownloadCourseInfo info) {
        addData(info);
    }

    public List<DownloadCourseInfo> getCourseInfos() {
        return queryAll();
    }

    /** The download of the class (chapter) with this id, or null. */
    public DownloadCourseInfo getDownloadById(String classId) {
        return query1stEqual("classId", classId);
    }

    public void removeDownLoad(DownloadCourseInfo info) {
        delData(info);
    }

    public void updateDownState(DownloadCourseInfo info) {
        update(info);
    }

    public void updateIslearned(DownloadCourseInfo info) {
        update(info);
    }
}
