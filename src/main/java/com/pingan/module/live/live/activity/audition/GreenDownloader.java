/*
 * Queues remote file downloads and runs at most three at a time through XJLDownloader, writing
 * each to a temporary "_temp" path that is renamed when it finishes. addGreenTask puts a WAITING
 * ItemInfo at the front of downloadInfoList and asks scheduleNext to start one. Each started item
 * gets its own DownloadCb. On success or failure that callback forwards the event to the caller's
 * notifier, drops the item and schedules the next one. The shared list is the only record of what
 * is queued or running, and stopAll pauses active transfers and empties it.
 */
package com.pingan.module.live.live.activity.audition;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.FileUtils;
import com.pingan.common.core.download.DownloadNotifier;
import com.pingan.common.core.download.DownloadParam;
import com.pingan.common.core.download.XJLDownloader;
import com.pingan.common.core.log.XJLLog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class GreenDownloader {

    private final static String TAG = "GreenDownloader";

    /**
     * Cap on concurrent transfers that scheduleNext checks against getDownloadings() before
     * starting another item.
     */
    private final int MAX_DOWNLOAD_NUM = 3;
    /**
     * Item states; an item is WAITING from addGreenTask until startDownload switches it to
     * DOWNLOADING, and it leaves the list instead of taking a finished state.
     */
    private final int DOWNLOADING = 1;
    private final int WAITING = 2;

    /**
     * Appended to every destination so a partial file never sits at the final name; success strips
     * it again.
     */
    final String SUFFIX = "_temp";

    private static volatile GreenDownloader instance;

    /**
     * Queue and active set in one list, newest task first; entries are removed on success, failure
     * or stopAll.
     */
    private final List<ItemInfo> downloadInfoList = new ArrayList<>();

    private GreenDownloader(Context context) {

    }

    /**
     * Lazily creates the single shared instance, re-checking inside the class lock so that two
     * racing callers cannot both construct one; the context argument is not kept by the
     * constructor.
     */
    public static GreenDownloader getInstance(Context context) {
        if (instance == null) {
            synchronized (GreenDownloader.class) {
                if (instance == null) {
                    instance = new GreenDownloader(context);
                }
            }
        }
        return instance;
    }

    /**
     * Pauses running transfers and clears the queue, then drops the instance, so the next
     * getInstance call builds an empty one.
     */
    public static void destory() {
        if (instance != null) {
            instance.stopAll();
            instance = null;
        }
    }

    /**
     * One queued download: remote url, temporary destination, the caller's notifier and its
     * WAITING or DOWNLOADING state.
     */
    class ItemInfo {
        String url;
        String dest;
        DownloadNotifier cb;


        public ItemInfo(String url, String dest, DownloadNotifier cb) {
            this.url = url;
            this.dest = dest;
            this.cb = cb;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getDest() {
            return dest;
        }

        public void setDest(String dest) {
            this.dest = dest;
        }

        public DownloadNotifier getCb() {
            return cb;
        }

        public void setCb(DownloadNotifier cb) {
            this.cb = cb;
        }

        int state;

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }
    }

    /**
     * Ignores empty url or dest, and ignores a url already in the list even if its dest or
     * notifier differ, so the first caller's callback is the only one told about that file.
     */
    public synchronized void addGreenTask(String url, String dest, DownloadNotifier downloadNotifier) {

        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(dest)) {
            XJLLog.e(TAG, "path err, return");
            return;
        }

        XJLLog.e(TAG, "addGreenTask: " + url);
        //判断列表中是否已经存在
        for (int i = 0; downloadInfoList != null && i < downloadInfoList.size(); i++) {
            if (url.equals(downloadInfoList.get(i).getUrl())) {
                return;
            }
        }
        // For example, dest "/files/a.png" is downloaded to "/files/a.png_temp".
        ItemInfo item = new ItemInfo(url, dest + SUFFIX, downloadNotifier);
        item.setState(WAITING);
        // Inserting at index 0 makes the newest task the first one scheduleNext finds, so waiting
        // tasks start in last-in, first-out order.
        downloadInfoList.add(0, item);
        //通知等待队列里的图片可以下载了
        scheduleNext(false);
    }

    /**
     * Marks the item DOWNLOADING before the request so that getDownloadings counts it at once,
     * then hands XJLDownloader the url, temp path and a per-item DownloadCb.
     */
    private void startDownload(ItemInfo item) {
        if (item == null) {
            XJLLog.e(TAG, "startDownload info null!");
            return;
        }
        XJLLog.e(TAG, "startDownload: " + item.getUrl());
        item.setState(DOWNLOADING);
        DownloadCb downloadCb = new DownloadCb(item);
        XJLDownloader.getInstance().download(DownloadParam.remote(item.getUrl())
                .local(item.getDest())
                .callback(downloadCb)
                .build());
    }

    /**
     * Only DOWNLOADING items need pausing in the downloader; WAITING ones were never submitted, so
     * clearing the list is enough for them.
     */
    public void stopAll() {
        if (downloadInfoList != null) {
            for (int i = 0; i < downloadInfoList.size(); i++) {
                if (downloadInfoList.get(i).getState() == DOWNLOADING) {
                    XJLDownloader.getInstance().pause(downloadInfoList.get(i).getUrl(), downloadInfoList.get(i).getDest());
                }
            }
            downloadInfoList.clear();
        }

    }

    /*
         * 下载完成，重命名
         */
    private void rename(File file) {
        String fileName = file.getName();
        XJLLog.e(TAG, "rename " + fileName);
        if (fileName.endsWith(SUFFIX)) {
            String prefix = fileName.substring(0, fileName.length() - SUFFIX.length());
            fileName = prefix;
        }
        XJLLog.e(TAG, "rename 2 " + fileName);
        FileUtils.rename(file, fileName);
    }

    /*
     * 返回当前正在下载的项目个数
     */
    private int getDownloadings() {
        int downloadings = 0;
        for (int i = 0; downloadInfoList != null && i < downloadInfoList.size(); i++) {
            if (DOWNLOADING == (downloadInfoList.get(i)).getState()) {
                downloadings++;
            }
        }
        return downloadings;
    }

    /*
     * 返回处于等待中的项目个数
     */
    private int getWaitings() {
        int waitings = 0;
        for (int i = 0; downloadInfoList != null && i < downloadInfoList.size(); i++) {
            if (WAITING == (downloadInfoList.get(i)).getState()) {
                waitings++;
            }
        }
        return waitings;
    }

    /**
     * Starts at most one item per call: the first WAITING entry in list order, and only while
     * fewer than MAX_DOWNLOAD_NUM are running. With three running and two waiting, nothing starts
     * until a callback removes a running item and calls this again.
     */
    private void scheduleNext(boolean isSuccess) {
        //成功的时候，等待项数必须大于1
        if (isSuccess && getWaitings() <= 1) {
            return;
        }

        for (int i = 0; downloadInfoList != null && i < downloadInfoList.size(); i++) {
            if (WAITING == downloadInfoList.get(i).getState() && MAX_DOWNLOAD_NUM > getDownloadings()) {
                XJLLog.i(TAG, "scheduleNext " + downloadInfoList.get(i).getUrl());
                startDownload(downloadInfoList.get(i));
                break;
            }
        }
    }

    /**
     * Bridges XJLDownloader events for one ItemInfo to that item's notifier and keeps the queue
     * moving when a transfer ends.
     */
    class DownloadCb implements DownloadNotifier {

        private ItemInfo info = null;

        public DownloadCb(ItemInfo info) {
            this.info = info;
        }

        @Override
        public void onStart() {
            info.getCb().onStart();
        }

        @Override
        public void onPause() {
            info.getCb().onPause();
        }

        @Override
        public void onSuccess(File file) {
            // The temp file is renamed first, so the finished file sits under its final name by
            // the time the caller's onSuccess runs.
            XJLLog.i(TAG, "onSuccess " + info.getUrl());
            //下载完成后，重命名为源文件名
            String fileNameTemp = file.getName();
            if (fileNameTemp.endsWith(SUFFIX)) {
                String fileName = fileNameTemp.substring(0, fileNameTemp.length() - SUFFIX.length());
                fileNameTemp = fileName;
            }
            if (!FileUtils.rename(file, fileNameTemp)) {
                onFail();
                return;
            }

            // Removing the item frees a concurrency slot before scheduleNext counts running items,
            // so the next waiting task can start.
            if (info != null) {
                info.getCb().onSuccess(file);
                downloadInfoList.remove(info);
                //通知等待队列里的可以下载了
                scheduleNext(false);
            }
        }

        @Override
        public void onFail() {
            // A failed item is dropped rather than retried, and another addGreenTask with the same
            // url may queue it again.
            XJLLog.i(TAG, "onFail " + info.getUrl());
            if (info != null) {
                info.getCb().onFail();
                downloadInfoList.remove(info);
                //通知等待队列里的可以下载了
                scheduleNext(false);
            }
        }

        @Override
        public void onLoading(long total, long current, int progress) {
            if (info != null) {
                info.getCb().onLoading(total, current, progress);
            }
        }
    }
}
