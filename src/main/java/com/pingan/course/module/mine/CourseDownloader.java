/*
 * Keeps the single queue of courseware downloads, persists each item's state through the
 * download-info DAO and rolls per-file changes up into the course record in the course DAO.
 * addCourse marks an item as waiting (4) and calls scheduleNext, which starts the first waiting
 * item that passes the space and concurrency checks. startDownload hands the item to the
 * Downloader with a CourseCb. CourseCb turns transfer events into state changes, and for archive
 * types it unpacks on an IO thread before reporting back on the main thread. onDownloadResult
 * records the outcome, tells any UI notifier registered by URL, and schedules the next item, so
 * the queue advances one completion at a time.
 */
package com.pingan.course.module.mine;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.pingan.base.bean.DownloadCourseInfo;
import com.pingan.common.core.download.DownloadNotifier;
import com.pingan.common.core.download.XJLDownloader;
import com.pingan.common.core.http.util.HeaderParam;
import com.pingan.common.core.log.XJLLog;
import com.pingan.common.core.toast.ToastN;
import com.pingan.course.module.mine.core.db.DownloadCourseInfoDao;
import com.pingan.course.module.mine.util.CoursewareHelp;
import com.pingan.jar.download.Downloader;
import com.pingan.jar.download.EmptyDownloadNotifier;
import com.pingan.jar.utils.FileUtils1;
import com.pingan.jar.utils.file.FileUtils;
import com.pingan.jar.utils.file.ZipFile;
import com.pingan.jar.utils.tools.FileUtil;
import com.pingan.jar.utils.tools.SdcardUtil;
import com.pingan.xjl.XJLApplication;
import com.pingan.xjl.module.common.CourseItem;
import com.pingan.xjl.module.courseDetail.entity.CourseDao;
import com.pingan.xueyuan.R;

import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * 课件下载管理
 * 下载状态: 1 下载中, 2 暂停, 3 完成, 4 等待, 7 失败
 */
public class CourseDownloader {
    private static final String TAG = "CourseDownloader";
    /**
     * Always the application context, taken from XJLApplication in getInstance.
     */
    private final Context mContext;
    private static volatile CourseDownloader instance = null;
    private DownloadCourseInfoDao dao = null;// 下载使用
    private CourseDao courseDao = null;// 修改课件下载状态
    /**
     * Live queue loaded from the database when the instance is built. New items are inserted at
     * index 0, so scheduleNext tries the newest waiting item first. getCourseInfoList hands out
     * this same list object.
     */
    private List<DownloadCourseInfo> mCourseInfoList = null;
    /**
     * UI notifiers keyed by the MD5 digest of the download URL, not by the URL itself. Every add,
     * get and remove must therefore pass the same URL string. ConcurrentHashMap lets
     * clearSpecilCourseCbs remove entries while it iterates.
     */
    private final ConcurrentHashMap<String, DownloadNotifier> mCourseCbs = new ConcurrentHashMap<String, DownloadNotifier>();

    private CourseDownloader(Context context) {
        this.dao = new DownloadCourseInfoDao();
        this.courseDao = new CourseDao();
        this.mCourseInfoList = dao.getCourseInfos();

        mContext = context;
    }

    public static CourseDownloader getInstance() {
        if (null == instance) {
            synchronized (CourseDownloader.class) {
                if (null == instance) {
                    // Double-checked creation under the class lock. The constructor reads the
                    // saved queue from the DAO once.
                    instance = new CourseDownloader(XJLApplication.getContext());
                }
            }
        }
        return instance;
    }

    public static void destory() {
        if (null != instance) {
            // Marks every unfinished item as paused and persists that before the singleton is
            // dropped. The next getInstance call rebuilds the queue from the database.
            instance.stopAllCourses();
            instance = null;
        }
    }

    public List<DownloadCourseInfo> getCourseInfoList() {
        if (null == mCourseInfoList) {
            mCourseInfoList = dao.getCourseInfos();
        }
        return mCourseInfoList;
    }

    public void updateDbInfo(DownloadCourseInfo info) {
        dao.updateDownState(info);
    }


    //课程状态更新
    private synchronized void updateCourseDownloadInfoToCourseDao(DownloadCourseInfo courseInfo, boolean isNewVideoComefrom) {
        // Adjusts the course's aggregate counters for one file. Example: the course has 2
        // downloading and 1 downloaded, and a 300-byte file completes. The counts become 1
        // downloading and 2 downloaded, and the size grows by 300. The status is left unchanged
        // until the downloading count reaches 0. Any other state is copied straight into the
        // course status. isNewVideoComefrom adds one to the downloading count first, for files
        // newly queued.
        CourseItem courseItem = courseDao.getCourseItemFromDB(courseInfo.getCourseId());
        if (courseItem != null) {
            int downloadingFileCount = courseItem.getDownloadingFileCount();
            int downloadFileCount = courseItem.getDownloadedFileCount();
            long downloadedFileTotalSize = courseItem.getDownloadedFileTotalSize();
            if (isNewVideoComefrom) {  // 该课程在下载队列中,增加下载任务
                downloadingFileCount++;
                courseItem.setDownloadingFileCount(downloadingFileCount);
            }
            if (3 == courseInfo.getDownState()) {//判断课件是否下载完成
                downloadingFileCount--;

                // Clamped so a completion that was never counted as downloading cannot push the
                // counter below zero.
                courseItem.setDownloadingFileCount(Math.max(downloadingFileCount, 0));
                downloadFileCount++;
                courseItem.setDownloadedFileCount(downloadFileCount);
                downloadedFileTotalSize = downloadedFileTotalSize + courseInfo.getTotalSize();
                courseItem.setDownloadedFileTotalSize(downloadedFileTotalSize);// 已经下载完成的视频总文件大小

                if (courseItem.getDownloadingFileCount() == 0) {
                    courseItem.setDownloadStatus(courseInfo.getDownState());
                }
            } else {
                courseItem.setDownloadStatus(courseInfo.getDownState());
            }
        }
        courseDao.updateCourseItem(courseItem);
    }


    public void delDbInfo(DownloadCourseInfo downloadInfo) {
        dao.removeDownLoad(downloadInfo);
    }

    public void addDbInfo(DownloadCourseInfo downloadInfo) {
        dao.addDownloadCourseInfo(downloadInfo);
    }

    public synchronized void addCourse(DownloadCourseInfo downloadCourseInfo) {

        if (null == downloadCourseInfo) {
            return;
        }

        // check pre-download state
        for (int index = 0; (mCourseInfoList != null) && (index < mCourseInfoList.size()); index++) {
            // Duplicates are detected by download URL. The state tested below belongs to the
            // entry already in the list, which replaces the argument object.
            if (downloadCourseInfo.getDownloadUrl().equals(mCourseInfoList.get(index).getDownloadUrl())) {
                downloadCourseInfo = mCourseInfoList.get(index);
                // 已在列表中: 未完成且未在下载则重新排队等待
                if ((downloadCourseInfo.getDownState() != 3) && (downloadCourseInfo.getDownState() != 1)) {
                    // Paused or failed items go back to waiting and are not inserted a second
                    // time. Items already downloading or complete are only logged.
                    downloadCourseInfo.setDownState(4);
                    updateDbInfo(downloadCourseInfo);
                    updateCourseDownloadInfoToCourseDao(downloadCourseInfo, false);
                    scheduleNext(false);
                    return;
                }
                XJLLog.i(TAG, "already in download List " + downloadCourseInfo.getDownState());
                return;
            }
        }

        downloadCourseInfo.setDownState(4);
        mCourseInfoList.add(0, downloadCourseInfo);
        addDbInfo(downloadCourseInfo);
        // true adds one to the course's downloading-file count, because this file is new to the
        // queue.
        updateCourseDownloadInfoToCourseDao(downloadCourseInfo, true);
        scheduleNext(false);
    }


    private void startDownload(DownloadCourseInfo downloadCourseinfo) {
        if (null == downloadCourseinfo) {
            XJLLog.e(TAG, "startDownload info null!");
            return;
        }

        // A result of 1 means less than 1 MB would remain after the download. The item keeps its
        // waiting state and is not started.
        if (1 == hasEnoughSpace(downloadCourseinfo.getTotalSize())) {
            ToastN.show(mContext, R.string.noSpace, Toast.LENGTH_SHORT);
            return;
        }

        downloadCourseinfo.setDownState(1);
        String dstPath = downloadCourseinfo.getDownPath();
        // A path is generated only on the first start. A resumed item keeps its earlier path, so
        // the partial file is reused.
        if (TextUtils.isEmpty(dstPath)) {
            dstPath = getDstFileName(downloadCourseinfo);
            downloadCourseinfo.setDownPath(dstPath);
        }

        updateDbInfo(downloadCourseinfo);
        updateCourseDownloadInfoToCourseDao(downloadCourseinfo, false);
        // The CourseCb is what the Downloader reports to. Any UI notifier registered for the URL
        // is looked up separately and told about the start right away.
        CourseCb cb = new CourseCb(downloadCourseinfo);
        Downloader.getInstance().addDownload(downloadCourseinfo.getDownloadUrl(), dstPath, cb, "X-HRX-SESSION", HeaderParam.getxHrxSession());

        DownloadNotifier nofitier = getCourseCb(downloadCourseinfo.getDownloadUrl());
        if (null != nofitier) {
            nofitier.onStart();
        }
    }

    public DownloadCourseInfo getCourseInfo(int index) {
        DownloadCourseInfo info = null;
        if (!isOutOfRange(index)) {
            info = mCourseInfoList.get(index);
        }
        return info;
    }

    public DownloadCourseInfo getCourseInfo(String courseid, String coursewareid) {
        // Reads the singleton's list. Entries whose course or courseware id is empty never match,
        // and the first match wins.
        List<DownloadCourseInfo> mCourseInfoList = getInstance().getCourseInfoList();
        for (DownloadCourseInfo bean : mCourseInfoList) {
            if (!TextUtils.isEmpty(bean.getCourseId()) && !TextUtils.isEmpty(bean.getCoursewareId())
                    && bean.getCourseId().equals(courseid) && bean.getCoursewareId().equals(coursewareid)) {
                return bean;
            }
        }
        return null;
    }

    public void stopAllCourses() {
        if (null != mCourseInfoList) {
            for (int index = 0; index < mCourseInfoList.size(); index++) {
                // Uses stop rather than stopCourse, so no new download is scheduled while the
                // whole queue is being halted.
                stop(mCourseInfoList.get(index));
            }
        }
    }

    public void stopCourse(int index) {
        if (!isOutOfRange(index)) {
            stopCourse(mCourseInfoList.get(index));
        } else {
            XJLLog.e(TAG, "stopCourse index " + index + " error!");
        }
    }

    public void stopCourse(DownloadCourseInfo downloadCourseInfo) {
        stop(downloadCourseInfo);
        // Pausing frees a slot, so the next waiting item may start.
        scheduleNext(false);
    }

    private void stop(DownloadCourseInfo downloadCourseInfo) {
        // Completed items are never downgraded to paused. Any other non-null item is persisted as
        // paused before the transfer itself is paused.
        if ((downloadCourseInfo != null) && (downloadCourseInfo.getDownState() != 3)) {
            downloadCourseInfo.setDownState(2);
            updateDbInfo(downloadCourseInfo);
            updateCourseDownloadInfoToCourseDao(downloadCourseInfo, false);

            DownloadNotifier nofitier = getCourseCb(downloadCourseInfo.getDownloadUrl());
            if (null != nofitier) {
                nofitier.onPause();
            }
            XJLDownloader.getInstance().pause(downloadCourseInfo.getDownloadUrl(), downloadCourseInfo.getDownPath());
            XJLLog.i(TAG, "stopCourse " + downloadCourseInfo.getClassName());
        } else {
            XJLLog.e(TAG, "stopCourse info null ");
        }
    }


    public void removeAllCourses() {
        if (null != mCourseInfoList) {
            // Always takes index 0, because remove shrinks the list on each pass. This path does
            // not touch course records and does not schedule.
            while (mCourseInfoList.size() > 0) {
                remove(mCourseInfoList.get(0));
            }
        }
    }

    public void removeCourse(int index) {
        if (!isOutOfRange(index)) {
            removeCourse(mCourseInfoList.get(index));
        }
    }

    public synchronized void removeCourse(DownloadCourseInfo downloadCourseInfo) {
        if (null == downloadCourseInfo) {
            XJLLog.e(TAG, "removeCourse info null");
            return;
        }
        remove(downloadCourseInfo);
        removeCourseInfoToCourseDao(downloadCourseInfo);
        scheduleNext(false);
    }


    private void removeCourseInfoToCourseDao(DownloadCourseInfo downloadCourseInfo) {
        // Undoes this file's share of the course counters. A completed file removes its size and
        // one from the downloaded count. Any other file removes one from the downloading count.
        // Once nothing is downloading, the course status becomes 5.
        CourseItem courseItem = courseDao.getCourseItemFromDB(downloadCourseInfo.getCourseId());
        if (courseItem != null) {
            if (downloadCourseInfo.getDownState() == 3) {
                long fileSize = courseItem.getDownloadedFileTotalSize();
                int fileCount = courseItem.getDownloadedFileCount();
                courseItem.setDownloadedFileTotalSize(fileSize - downloadCourseInfo.getTotalSize());
                courseItem.setDownloadedFileCount(fileCount - 1);
            } else {
                courseItem.setDownloadingFileCount(courseItem.getDownloadingFileCount() - 1);
            }
            if (courseItem.getDownloadingFileCount() == 0) {
                courseItem.setDownloadStatus(5);
            }
        }
        courseDao.updateCourseItem(courseItem);
    }

    /**
     * 移除课件
     *
     * @param downloadCourseInfo
     */
    private void remove(DownloadCourseInfo downloadCourseInfo) {
        XJLLog.i(TAG, "remove() called : info = [" + downloadCourseInfo + "]");
        com.pingan.jar.utils.encrypt.MD5.getMD5MessageDigest(downloadCourseInfo.getDownloadUrl());

        // The transfer is paused before its files are deleted, so nothing keeps writing into the
        // removed path.
        XJLDownloader.getInstance().pause(downloadCourseInfo.getDownloadUrl(), downloadCourseInfo.getDownPath());
        try {
            String destPath = downloadCourseInfo.getDownPath();
            // Media files are single files. Archive downloads were unpacked into a directory, so
            // that file and its parent folder are both deleted.
            if (isPlayFile(downloadCourseInfo.getType())){
                FileUtils.deleteFiles(new File(destPath));
            }else {
                FileUtil.deleteFile(destPath);
                FileUtil.deleteFolder(FileUtil.getPreDirPath(destPath));
            }

        } catch (Exception e) {
            XJLLog.printStacktrace(e);
        }

        // The callback, the list entry and the database row are removed together, so the item
        // cannot come back after a reload.
        removeCourseCb(downloadCourseInfo.getDownloadUrl());
        mCourseInfoList.remove(downloadCourseInfo);
        delDbInfo(downloadCourseInfo);
    }

    public void addCourseCb(String url, DownloadNotifier notifier) {
        String mn = com.pingan.jar.utils.encrypt.MD5.getMD5MessageDigest(url);
        mCourseCbs.put(mn, notifier);
    }

    public void removeCourseCb(String url) {
        String mn = com.pingan.jar.utils.encrypt.MD5.getMD5MessageDigest(url);
        mCourseCbs.remove(mn);
    }

    public DownloadNotifier getCourseCb(String url) {
        DownloadNotifier notifier = null;
        String mn = com.pingan.jar.utils.encrypt.MD5.getMD5MessageDigest(url);
        notifier = mCourseCbs.get(mn);

        return notifier;
    }

    public void clearAllCourseCbs() {
        mCourseCbs.clear();
    }

    /**
     * 清除下载列表及下载弹窗注册的cb
     */
    public void clearSpecilCourseCbs() {
        // Matches notifier classes by canonical name, so only the download-list item views and the
        // download dialog are unregistered. Other listeners stay.
        for (Map.Entry<String, DownloadNotifier> notifierEntry : mCourseCbs.entrySet()) {
            if ("com.pingan.course.module.mine.activity.adapter.DownloadItemViewHolder".equals(notifierEntry.getValue().getClass().getCanonicalName())) {
                mCourseCbs.remove(notifierEntry.getKey());
                continue;
            }
            if ("com.pingan.course.module.mine.activity.adapter.DownloadItemViewHolder22".equals(notifierEntry.getValue().getClass().getCanonicalName())) {
                mCourseCbs.remove(notifierEntry.getKey());
                continue;
            }
            if ("com.pingan.xjl.module.courseDownload.dialog.CourseDownloadDialog".equals(notifierEntry.getValue().getClass().getCanonicalName())) {
                mCourseCbs.remove(notifierEntry.getKey());
                continue;
            }
        }
    }

    /* 下载后剩余空间: 1,不足1M 2,不超过10M 3,空间足够*/
    public int hasEnoughSpace(long size) {
        // Bytes are converted to megabytes and compared with the reported free space. Example: a 5
        // MB file with 12 free leaves 7, which is at most 10, so the result is 2. With 5.5 free it
        // leaves 0.5, so the result is 1. If the free-space lookup throws, the result stays 3.
        float filesize = (float) size / 1024f / 1024f;
        int ret = 3;
        try {
            float free = (float) FileUtils1.getDownloadFreeSpace(SdcardUtil.getSDPath(true));

            if (free - filesize < 1.0f) {
                ret = 1;
            } else if (free - filesize <= 10.0f) {
                ret = 2;
            }
        } catch (Exception e) {
            XJLLog.printStacktrace(e);
        }

        return ret;
    }

    private DownloadNotifier getCallBack(DownloadCourseInfo downloadCourseInfo) {
        DownloadNotifier notifier = null;
        if (null != downloadCourseInfo) {
            notifier = getCourseCb(downloadCourseInfo.getDownloadUrl());
        }
        // Falls back to a no-op notifier, so callers never need a null check.
        return (null != notifier) ? notifier : new EmptyDownloadNotifier();
    }

    private void onDownloadResult(DownloadCourseInfo downloadCourseInfo, boolean result) {
        if (result) {
            downloadCourseInfo.setDownState(3);
            // Progress is set to 100 only here. onLoading caps it at 99 so that a finished
            // transfer which is still unpacking never looks complete.
            downloadCourseInfo.setDownloadSize(100);

            updateDbInfo(downloadCourseInfo);
            updateCourseDownloadInfoToCourseDao(downloadCourseInfo, false);
            getCallBack(downloadCourseInfo).onSuccess(new File(downloadCourseInfo.getDownPath()));

            // The next item is scheduled before the notifier is unregistered. The success event
            // has already been delivered above.
            scheduleNext(false);
            String mn = com.pingan.jar.utils.encrypt.MD5.getMD5MessageDigest(downloadCourseInfo.getDownloadUrl());
            mCourseCbs.remove(mn);
        } else {
            XJLLog.i(TAG, "onFail " + downloadCourseInfo.getClassName());
            downloadCourseInfo.setDownState(7);
            updateDbInfo(downloadCourseInfo);
            updateCourseDownloadInfoToCourseDao(downloadCourseInfo, false);
            getCallBack(downloadCourseInfo).onFail();
            // true makes scheduleNext do nothing when no item is waiting.
            scheduleNext(true);
        }
        // Posts a plain string event so listeners can refresh once any download finishes.
        EventBus.getDefault().post("coursedown");
    }

    // 单个课件的下载回调
    class CourseCb implements DownloadNotifier {
        /**
         * Only the queue item is held. The UI notifier is looked up again on every event, so views
         * can register or unregister while the transfer runs.
         */
        private DownloadCourseInfo downloadCourseInfo = null;

        public CourseCb(DownloadCourseInfo downloadCourseInfo) {
            this.downloadCourseInfo = downloadCourseInfo;
        }

        @Override
        public void onStart() {
            getCallBack(downloadCourseInfo).onStart();

            if (null != downloadCourseInfo) {
                XJLLog.d(TAG, "onStart:info=" + downloadCourseInfo);
            }
        }

        @Override
        public void onPause() {
            getCallBack(downloadCourseInfo).onPause();

            if (null != downloadCourseInfo) {
                XJLLog.d(TAG, "onPause:info=" + downloadCourseInfo);
            }
        }

        @Override
        public void onSuccess(File file) {
            if (null != downloadCourseInfo) {
                // 媒体文件直接完成,非媒体文件在后台线程解压
                if (isPlayFile(downloadCourseInfo.getType())) {
                    downloadCourseInfo.setDownPath(file.getAbsolutePath());
                    onDownloadResult(downloadCourseInfo, true);
                } else {
                    Schedulers.io().scheduleDirect(new UpdateLoadZipThread(downloadCourseInfo, file));
                }
            } else {
                XJLLog.e(TAG, "onSuccess but info null");
            }
        }

        @Override
        public void onFail() {
            if (null != downloadCourseInfo) {
                XJLLog.i(TAG, "onFail " + downloadCourseInfo.getClassName());
                onDownloadResult(downloadCourseInfo, false);
            }
        }

        @Override
        public void onLoading(long total, long current, int speedkbits8) {
            if (null != downloadCourseInfo) {
                // A total size of 0 is filled in from the first progress report. Example: total
                // 2000 and current 500 give 25.
                if (downloadCourseInfo.getTotalSize() == 0) {
                    downloadCourseInfo.setTotalSize(total);
                }
                int progress = 0;
                if (0 != downloadCourseInfo.getTotalSize()) {
                    progress = (int) (current * 100 / Long.valueOf(downloadCourseInfo.getTotalSize()));
                } else if (0 != total) {
                    progress = (int) (current * 100 / Long.valueOf(total));
                }
                progress = (progress > 99) ? 99 : progress;
                downloadCourseInfo.setDownloadSize(progress);
                updateDbInfo(downloadCourseInfo);
                getCallBack(downloadCourseInfo).onLoading(total, current, speedkbits8);
            }
        }
    }

    private class UpdateLoadZipThread implements Runnable {
        private final DownloadCourseInfo downloadCourseInfo;
        private final File zipFile;
        private boolean result;

        UpdateLoadZipThread(DownloadCourseInfo downloadCourseInfo, File zipFile) {
            this.downloadCourseInfo = downloadCourseInfo;
            this.zipFile = zipFile;
        }

        @Override
        public void run() {
            String zipPath = zipFile.getAbsolutePath();
            // Takes the directory that holds the zip. A full unpack writes into that directory.
            String destPath = zipPath.substring(0, zipPath.lastIndexOf("/"));
            try {
                // A non-empty path means this is an "app" package: only its cwtools entries were
                // copied into a course folder, and the zip was deleted. Otherwise the whole
                // archive is unpacked beside the zip, and the item's path becomes that directory.
                String copyPath = CourseFileHelp.checkUnZipCourse(zipFile, downloadCourseInfo);
                if (TextUtils.isEmpty(copyPath)) {
                    ZipFile.unZipFile(zipPath, destPath);
                    downloadCourseInfo.setDownPath(destPath);
                } else {
                    downloadCourseInfo.setDownPath(copyPath);
                }
                result = true;
            } catch (Exception e) {
                e.printStackTrace();
                result = false;
            }

            // result is written on the IO thread before post, and posting hands its value to the
            // main-thread runnable. This keeps onDownloadResult and its list and DAO updates on
            // the main thread.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    onDownloadResult(downloadCourseInfo, result);
                }
            });
        }
    }

    private int getDownloadingCourses() {
        int ret = 0;
        for (int index = 0; (mCourseInfoList != null) && (index < mCourseInfoList.size()); index++) {
            if (1 == mCourseInfoList.get(index).getDownState()) {
                ++ret;
            }
        }
        return ret;
    }

    private int getWaitingCourses() {
        int ret = 0;
        for (int index = 0; (mCourseInfoList != null) && (index < mCourseInfoList.size()); index++) {
            if (4 == mCourseInfoList.get(index).getDownState()) {
                ++ret;
            }
        }
        return ret;
    }

    private void scheduleNext(boolean fail) {
        // After a failure with no item waiting, the queue stops. Otherwise the failed
        // item's slot goes to the next one.
        if (fail && (getWaitingCourses() < 1)) {
            return;
        }
        for (int index = 0; (mCourseInfoList != null) && (index < mCourseInfoList.size()); index++) {
            if (4 == mCourseInfoList.get(index).getDownState()) {
                int max = 50;
                int downloading = getDownloadingCourses();
                // At most 50 downloads run at once. A waiting item without ample space (result 3)
                // is skipped, and the loop moves on to the next waiting item.
                if ((max > downloading) && (3 == hasEnoughSpace(mCourseInfoList.get(index).getTotalSize()))) {
                    XJLLog.i(TAG, "scheduleNext " + mCourseInfoList.get(index).getClassName());
                    startDownload(mCourseInfoList.get(index));
                    break;
                }
            }
        }
    }

    private String getDstFileName(DownloadCourseInfo downloadCourseInfo) {
        String dstFile = null;
        // Returns null when no resource root is set. startDownload then stores that null path.
        if (TextUtils.isEmpty(CoursewareHelp.getResourcePath())) {
            XJLLog.e(TAG, "please set dest path first!");
            return dstFile;
        }
        if (isPlayFile(downloadCourseInfo.getType())) {
            String type = "";
            // "audio/aac" maps to the suffix "audio" with no dot. Other media types get "." plus
            // the type, and archives always get ".zip".
            if (downloadCourseInfo.getType().equalsIgnoreCase("audio/aac")) {
                type = "audio";
            } else {
                type = "." + downloadCourseInfo.getType();
            }
            dstFile = CoursewareHelp.getNewFilePath(downloadCourseInfo.getCourseId(),
                    downloadCourseInfo.getClassId(), type);
        } else {
            dstFile = CoursewareHelp.getNewFilePath(downloadCourseInfo.getCourseId(),
                    downloadCourseInfo.getClassId(), ".zip");
        }
        return dstFile;
    }

    /** 根据业务需求判断文件是否为播放文件*/
    private boolean isPlayFile(String suffix) {
        // Compares the item's type, not a file name, ignoring case.
        return (suffix.equalsIgnoreCase("3mv")||suffix.equalsIgnoreCase("mp4") ||
                suffix.equalsIgnoreCase("audio/aac")||
                suffix.equalsIgnoreCase("audio")||
                suffix.equalsIgnoreCase("mp3")||suffix.equalsIgnoreCase("jpg"));
    }

    private boolean isOutOfRange(int index) {
        boolean outofRange = false;

        // A null list counts as out of range, so the index-based getters and stop/remove calls do
        // nothing.
        if ((null == mCourseInfoList) || (index < 0) || (index >= mCourseInfoList.size())) {
            outofRange = true;
        }

        return outofRange;
    }
}
