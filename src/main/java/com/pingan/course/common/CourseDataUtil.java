/*
 * Converts course data from three sources, a JSON string, a ClassItem and a DownloadCourseInfo,
 * into CoursewareItem objects, and resolves related URLs. The JSON and ClassItem converters then
 * merge in local download state from the CourseDownloader list by class id, while the
 * download-list converter copies that state directly. formatUrlBySID appends the session id to
 * remote URLs, and getUrlByZipDir turns an unpacked courseware folder into a file URL for its
 * entry page.
 */
package com.pingan.course.common;

import android.text.TextUtils;

import com.pingan.base.bean.CoursewareItem;
import com.pingan.base.bean.DownloadCourseInfo;
import com.pingan.common.core.http.util.HeaderParam;
import com.pingan.common.core.log.XJLLog;
import com.pingan.course.module.mine.CourseDownloader;
import com.pingan.jar.utils.XmlUtil;
import com.pingan.jar.utils.tools.FileUtil;
import com.pingan.xjl.module.courseDetail.entity.ClassItem;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description:课程数据获取工具类
 */
public class CourseDataUtil {
    public static String formatUrlBySID(String serviceUrl) {
        if (TextUtils.isEmpty(serviceUrl))
            return serviceUrl;

        if (!serviceUrl.startsWith("http"))
            return serviceUrl;

        // Any occurrence of the substring sid counts, including one inside a path or another
        // parameter name.
        if (serviceUrl.contains("sid"))
            return serviceUrl;

        if (serviceUrl.endsWith("?")) {
            serviceUrl += "sid=" + HeaderParam.getxHrxSession();
        } else {
            if (serviceUrl.contains("?")) {
                serviceUrl += "&sid=" + HeaderParam.getxHrxSession();
            } else {
                serviceUrl += "?sid=" + HeaderParam.getxHrxSession();
            }
        }
        return serviceUrl;
    }

    /**
     * 从JSON字符串中获取课件
     *
     * @return CoursewareItem
     */
    public static CoursewareItem coverCourseFrom(String val) {
        // Stays null, and is returned as null, when the string is not valid JSON.
        CoursewareItem courseItem = null;
        try {
            JSONObject itemJson = new JSONObject(val);
            courseItem = new CoursewareItem();
            courseItem.setFlag("course");
            courseItem.setModel(1);
            courseItem.setType(itemJson.optString("type"));

            // Decompressed is true only for mp4, mp3 and 3mv; a missing type gives an empty string
            // and false.
            boolean result = courseItem.getType().equals("mp4") || courseItem.getType().equals("mp3") || courseItem.getType().equals("3mv");
            courseItem.setDecompressed(result);

            courseItem.setClassId(itemJson.optString("coursewareId"));
            courseItem.setCourseId(itemJson.optString("courseId"));
            courseItem.setTitle(itemJson.optString("fileName"));
            courseItem.setClassUrl(itemJson.optString("playUrl"));
            courseItem.setDownloadUrl(itemJson.optString("zipUrl"));
            courseItem.setOrientation(itemJson.optString("orientation"));
            courseItem.setEnableDownload(itemJson.optBoolean("canDownload"));
            // An absent canFF defaults to 1, so seeking is allowed unless the JSON says otherwise.
            courseItem.setCanSeek(itemJson.optInt("canFF", 1) == 1);
            // Must run after setClassId, because the download lookup matches on the class id.
            resetDownLoadInfo(courseItem);
        } catch (JSONException e) {
            XJLLog.printStacktrace(e);
        }
        return courseItem;
    }

    /**
     * Returns null for a null ClassItem; unlike the JSON path it also sets check status 1 and the
     * supervise and learned fields.
     */
    public static CoursewareItem coverCourseFrom(ClassItem classItem) {
        CoursewareItem courseItem = null;
        if (classItem != null) {
            courseItem = new CoursewareItem();
            courseItem.setCheckStatus(1);
            courseItem.setFlag("course");
            courseItem.setModel(1);
            boolean result = classItem.getType().equals("mp4") || classItem.getType().equals("mp3") || classItem.getType().equals("3mv");
            courseItem.setDecompressed(result);
            XJLLog.e("CMGlobalLogic", "CMGlobalLogic--------" + classItem.toString());
            XJLLog.e("CMGlobalLogic", "CMGlobalLogic--------" + classItem.getSuperviseStatus());
            XJLLog.e("CMGlobalLogic", "CMGlobalLogic--------" + classItem.hasLearned());
            courseItem.setSuperviseStatus(classItem.getSuperviseStatus());
            courseItem.setHasLearned(classItem.hasLearned());
            courseItem.setDownloadUrl(classItem.getZipUrl());
            // The integer flag becomes true only when it equals 1.
            courseItem.setEnableDownload(classItem.getEnableDownload() == 1);
            courseItem.setCourseId(classItem.getCourseId());
            courseItem.setClassId(classItem.getCoursewareId());
            courseItem.setOrientation(classItem.getOrientation());
            courseItem.setType(classItem.getType());
            courseItem.setClassUrl(classItem.getPlayUrl());
            courseItem.setTitle(classItem.getFileName());
            courseItem.setCanSeek(classItem.isCanSeek());
            courseItem.setSupervise(classItem.isSupervise());
            courseItem.setSupervise(classItem.isSupervise());
            resetDownLoadInfo(courseItem);
        }
        return courseItem;
    }

    /**
     * 从本地下载列表中获取课件
     *
     * @param downloadCourseInfo
     * @return CoursewareItem
     */
    public static CoursewareItem coverCourseFrom(DownloadCourseInfo downloadCourseInfo) {
        // The entry is already in the download list, so its state and local path are copied
        // directly instead of through resetDownLoadInfo; here jpg also counts as decompressed.
        CoursewareItem courseItem = new CoursewareItem();
        courseItem.setCheckStatus(1);
        courseItem.setFlag("course");
        courseItem.setModel(1);
        boolean result = downloadCourseInfo.getType().equals("mp4") || downloadCourseInfo.getType().equals("mp3") || downloadCourseInfo.getType().equals("3mv") || downloadCourseInfo.getType().equals("jpg");
        courseItem.setDecompressed(result);
        courseItem.setDownloadUrl(downloadCourseInfo.getDownloadUrl());
        courseItem.setCourseId(downloadCourseInfo.getCourseId());
        courseItem.setClassId(downloadCourseInfo.getClassId());
        courseItem.setOrientation(downloadCourseInfo.getOrientation());
        courseItem.setType(downloadCourseInfo.getType());
        courseItem.setClassUrl(downloadCourseInfo.getClssUrl());
        courseItem.setTitle(downloadCourseInfo.getClassName());
        courseItem.setLocalFilePath(downloadCourseInfo.getDownPath());
        courseItem.setDownloadState(downloadCourseInfo.getDownState());
        courseItem.setCanSeek(downloadCourseInfo.isCanSeek());
        courseItem.setImage(downloadCourseInfo.getImage());
        return courseItem;
    }

    /**
     * Copies state and local path from the first download entry whose class id matches the item's,
     * ignoring case; with no match the item keeps its defaults.
     */
    private static void resetDownLoadInfo(CoursewareItem coursewareItem) {
        if (coursewareItem == null)
            return;

        List<DownloadCourseInfo> downloadCourseInfos = CourseDownloader.getInstance().getCourseInfoList();
        for (int i = 0; i < downloadCourseInfos.size(); i++) {
            DownloadCourseInfo downloadCourseInfo = downloadCourseInfos.get(i);
            if (coursewareItem.getClassId().equalsIgnoreCase(downloadCourseInfo.getClassId())) {
                coursewareItem.setDownloadState(downloadCourseInfo.getDownState());
                coursewareItem.setLocalFilePath(downloadCourseInfo.getDownPath());
                break;
            }
        }
    }

    /**
     * 根据 资源文件夹路径 获取 课件资源加载地址
     *
     * @param zipDir 资源文件夹路径
     * @return 资源加载地址
     */
    public static String getUrlByZipDir(String zipDir) {

        // Stays empty when the folder or its scorm.xml is missing, so an empty result means no
        // local entry page was found.
        String indexUrl = "";
        if (!FileUtil.isFileExist(zipDir)) {
            return indexUrl;
        }
        String urlPath = zipDir + "/scorm.xml";
        File file = new File(urlPath);

        if (!file.exists()) {
            return indexUrl;
        }
        FileInputStream fileS = null;
        try {
            fileS = new FileInputStream(file);
        } catch (FileNotFoundException e) {
            XJLLog.printStacktrace(e);
        }

        indexUrl = XmlUtil.pullParseXml(fileS);
        // An empty parse result falls back to index.html in the folder root.
        if (TextUtils.isEmpty(indexUrl)) { //获取url为空
            return "file://" + zipDir + "/index.html";
        } else {
            return "file://" + zipDir + "/" + indexUrl;
        }
    }
}
