/*
 * Reports to the server that a courseware item (classId) has been learned, and keeps unconfirmed
 * reports in a per-account SharedPreferences store so they can be resent later. The
 * reportLearningState overloads do nothing in preview mode and otherwise call nativeReport.
 * nativeReport first marks matching downloaded courses as learned, then on an HttpRequest task
 * sends a GET, posts a sticky event on success, updates the in-memory course and adjusts the retry
 * counter. checkReportHistory replays each stored classId through nativeReport, spaced 200 ms
 * apart on the main looper. The static fields are shared state that callers set before reporting.
 */
package com.pingan.xjl.utils.http;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.pingan.base.bean.DownloadCourseInfo;
import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.log.XJLLog;
import com.pingan.common.core.padata.PAData;
import com.pingan.component.data.account.LoginBusiness;
import com.pingan.course.module.mine.CourseDownloader;
import com.pingan.course.module.mine.core.db.DownloadCourseInfoDao;
import com.pingan.jar.utils.PreferenceUtils;
import com.pingan.jar.utils.TimeUtil;
import com.pingan.jar.utils.http.HttpRequest;
import com.pingan.jar.utils.http.HttpRequestGet;
import com.pingan.jar.utils.http.NetworkUtils;
import com.pingan.jar.utils.xml.PAConfig_XJL;
import com.pingan.xjl.XJLApplication;
import com.pingan.xjl.module.casecenter.CaseCenterForH5Fragment;
import com.pingan.xjl.module.casecenter.CaseCenterHttpMode;
import com.pingan.xjl.module.courseDetail.entity.ClassItem;
import com.pingan.xjl.module.courseDetail.entity.CourseDao;
import com.pingan.xjl.module.courseDetail.fragment.PaCourseInfoFragment;
import com.pingan.xjl.utils.entity.CourseCompleteEvent;
import com.pingan.xueyuan.R;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class HttpUtilHelper {
    private static final String TAG = "HttpUtilHelper";
    public static String HAS_LEARNED_EVENT = "hasLearn";
    /**
     * courseId and courseTitle feed only the analytics event of non-history reports, and they are
     * read when the background task runs, not when the report is requested.
     */
    public static String courseId;
    public static String courseTitle;
    private static String pushTaskId, requestType;
    /**
     * True from the moment a replay is scheduled until its last posted runnable finishes, so calls
     * in between return early instead of scheduling duplicates.
     */
    private static boolean isUpHistory;
    private static String comeFrom = "";

    public static String getComeFrom() {
        return comeFrom;
    }

    public static void setComeFrom(String comeFrom) {
        HttpUtilHelper.comeFrom = comeFrom;
    }

    public static String getPushTaskId() {
        return pushTaskId;
    }

    public static void setPushTaskId(String pushTaskId) {
        HttpUtilHelper.pushTaskId = pushTaskId;
    }

    public static String getRequestType() {
        return requestType;
    }

    public static void setRequestType(String requestType) {
        HttpUtilHelper.requestType = requestType;
    }

    private HttpUtilHelper() {

    }

    /**
     * 如果存在有没上报的历史数据，进行上报，避免丢数据
     */
    public static void checkReportHistory() {
        // Skips while a replay is already underway or when there is no network, leaving stored
        // entries for a later call.
        if (isUpHistory || !NetworkUtils.isNetworkConnected()) {
            return;
        }
        // Each key is a classId whose upload has not been confirmed, and its int value is the
        // number of failed attempts so far.
        Map<String, ?> map = getLearnSharedPreferences().getAll();
        if (map != null && map.size() != 0) {
            isUpHistory = true;
            Handler mHandler = new Handler(Looper.getMainLooper());
            int i = 0;
            Set<String> classIdSet = map.keySet();
            for (final String classId : classIdSet) {
                // Only the last key in iteration order clears the flag; with three keys the
                // runnables run at 0, 200 and 400 ms, and only the third (i = 2 >= 2) resets
                // isUpHistory.
                final boolean isEnd = i >= map.size() - 1;
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // History replays use the current static pushTaskId and requestType, not
                        // the values of the original report, and they skip the analytics event.
                        nativeReport(classId, true);
                        if (isEnd) {
                            isUpHistory = false;
                        }
                    }
                }, i * 200);
                i++;
            }
        }

    }

    /**
     * In preview mode nothing is reported; any argument left out is filled from the static fields.
     */
    public static void reportLearningState(String classId) {
        if (!PaCourseInfoFragment.sIsPreview) {
            nativeReport(classId, getPushTaskId(), getRequestType(), false);
        }
    }

    public static void reportLearningState(String classId, String pushTaskId) {
        if (!PaCourseInfoFragment.sIsPreview) {
            nativeReport(classId, pushTaskId, getRequestType(), false);
        }
    }

    public static void reportLearningState(String classId, String pushTaskId, String requestType) {
        if (!PaCourseInfoFragment.sIsPreview) {
            nativeReport(classId, pushTaskId, requestType, false);
        }
    }

    public static void nativeReport(String classId, boolean isHistory) {
        nativeReport(classId, HttpUtilHelper.getPushTaskId(), HttpUtilHelper.getRequestType(), isHistory);
    }

    /**
     * 上报学习状态
     */
    public static void nativeReport(final String classId, final String pushTaskId, final String requestType, final boolean isHistory) {
        XJLLog.i(TAG, "reportLearningState : classId = " + classId + ",pushTaskId:" + pushTaskId);
        // Runs on the calling thread before the upload, so a downloaded course is marked learned
        // even if the upload later fails.
        saveState(classId);
        HttpRequest httpRequest = new HttpRequest();
        httpRequest.execute(new Runnable() {
            @Override
            public void run() {
                // The counter is read before the request, so the update at the end is based on the
                // count at the start of this attempt.
                int num = getLearnSharedPreferences().getInt(classId, 0);
                boolean isUpSuccess = false;
                try {
                    String time = TimeUtil.getInstance().getCurrentDate("yyyy-MM-dd HH:mm:ss");
                    Map<String, String> params = new HashMap<>();
                    params.put("sid", LoginBusiness.getInstance().getSid());
                    params.put("umId", LoginBusiness.getInstance().getUmid());
                    params.put("courseId", classId);
                    params.put("time", URLEncoder.encode(time, "UTF-8"));
                    // A push task id forces requestType "1" and ignores the requestType argument;
                    // if both are empty, neither key is sent.
                    if (!TextUtils.isEmpty(pushTaskId)) {
                        params.put("pushTaskId", pushTaskId);
                        params.put("requestType", "1");
                    } else if(!TextUtils.isEmpty(requestType)) {
                        params.put("requestType", requestType);
                    }
                    XJLLog.i(TAG, "runnable上报：" + LoginBusiness.getInstance().getUmid() + ", classId " + classId);
                    if (!isHistory) {
                        try {
                            Map<String, String> maps = new HashMap<>();
                            maps.put(XJLApplication.getContext().getString(R.string.key_course_id), courseId);
                            maps.put(XJLApplication.getContext().getString(R.string.key_course_title), courseTitle);
                            maps.put(XJLApplication.getContext().getResources().getString(R.string.key_complete_time), TimeUtil.getInstance().getCurrentDate("yyyy-MM-dd HH:mm:ss"));
                            PAData.onEvent(XJLApplication.getContext(), XJLApplication.getContext().getString(R.string.courseDetail_play2), XJLApplication.getContext().getString(R.string.courseDetail_report_learn_flag), maps, comeFrom);
                        } catch (Exception e) {
                            XJLLog.printStacktrace(e);
                        }
                    }
                    JSONObject response = HttpRequestGet.requestGet(PAConfig_XJL.getConfig("SERVER_HOST") + APIUrlConstants.APP_UPLOAD_LEARN_FLAG, params);
                    // Only code 0 counts as success. A null response, any other code or an
                    // exception leaves isUpSuccess false, and the outer catch logs exceptions
                    // so the steps below still run.
                    if (response != null && response.optInt("code") == 0) {
                        //上传成功
                        isUpSuccess = true;
                        //发送粘性事件，这里保证不崩
                        try {
                            EventBus.getDefault().postSticky(HAS_LEARNED_EVENT);
                        } catch (Exception e) {
                        }
                    }
                } catch (Exception e) {
                    XJLLog.printStacktrace(e);
                }
                try {
                    // Runs whether or not the upload succeeded, so the in-memory courseware shows
                    // as learned even after a failed report.
                    handleDBAfterUpload(classId);
                } catch (Exception e) {
                    XJLLog.printStacktrace(e);
                }
                //进行上传失败逻辑处理
                if (num > 10 || isUpSuccess) {
                    //上传失败次数已经超过10次，不进行上传，或者已经上传成功将失败记录移除
                    getLearnSharedPreferences().edit().remove(classId).commit();
                } else {
                    // num is at most 10 here. The first failure stores 1; a key holding 11 takes
                    // the removal branch on its next failure, so a classId is dropped after twelve
                    // failed attempts.
                    num = num + 1;
                    if (!isUpSuccess) {
                        //进行上传失败存储处理
                        getLearnSharedPreferences().edit().putInt(classId, num).commit();
                    }
                }

            }
        });
        // Sent on the calling thread right after the task is handed off, independent of the upload
        // outcome.
        if (CaseCenterForH5Fragment.isComeCaseCenter()) {
            CaseCenterHttpMode.sendCaseCenterAction(PreferenceUtils.getStringVal("courseCode", ""));
        }
    }

    /**
     * 获取上报次数存储实例
     */
    private static SharedPreferences getLearnSharedPreferences() {
        // The store name includes the account umId, so each user's pending reports are kept apart
        // and a replay sees only the current user's entries.
        return PreferenceUtils.getSharedPreferences("LearningState" + LoginBusiness.getInstance().getUmid());
    }

    /**
     * 如果该课程被下载，则改变下载管理的数据库学习状态
     */
    private static void saveState(String classId) {
        // Every download record with this classId is updated; if the course was not downloaded,
        // nothing changes.
        DownloadCourseInfoDao downloadCourseInfoDao = new DownloadCourseInfoDao();
        for (DownloadCourseInfo info : CourseDownloader.getInstance().getCourseInfoList()) {
            if (info.getClassId().equals(classId)) {
                System.out.println("匹配成功");
                downloadCourseInfoDao.updateIslearned(info);
            }
        }
    }

    /**
     * 上报后更新本地课件学习状态，课件全部学完时将课程设为已完成
     */
    private static void handleDBAfterUpload(String classId) {
        CourseDao courseDao = new CourseDao();
        // courseItem is static state held by the course detail fragment; when it is null, no local
        // courseware state is updated.
        if(PaCourseInfoFragment.courseItem!=null){
            //当课程下边的课件都学完了，就将课程设为已学完:1
            boolean isCompleted = true;
                for (ClassItem classItem : PaCourseInfoFragment.courseItem.getCourseWareList()) {
                    // The matching courseware is marked learned and a sticky CourseCompleteEvent
                    // is posted, so a subscriber registered later still receives it.
                    if (classItem.getCoursewareId().equals(classId)) {
                        classItem.setHasLearned(true);
                        EventBus.getDefault().postSticky(new CourseCompleteEvent("updatelearnstatus",classId));
                    }
                    // isCompleted stays true only if every courseware, including the one just
                    // marked, is learned; an empty list leaves it true.
                    isCompleted &= classItem.hasLearned();
                }
                // The course is written through CourseDao only once all courseware is learned;
                // partial progress stays in memory.
                if (isCompleted) {
                    PaCourseInfoFragment.courseItem.setIsCompleted(1);
                    courseDao.updateCourseItem(PaCourseInfoFragment.courseItem);//在课件完成时更新课程数据
                }
        }else{
            XJLLog.e(TAG, "update local data failed: courseItem is null!");
        }
    }
}
