/*
 * Single shared entry that unpacks a DownloadParam into its url, local path and notifier and
 * passes them to Downloader.getInstance(); pause takes the same url and path pair given when the
 * download was added.
 */
package com.pingan.common.core.download;

import com.pingan.jar.download.Downloader;

/** The learning app's download entry: hands each DownloadParam to the shared Downloader. */
public class XJLDownloader {
    /**
     * Created eagerly when the class loads, so getInstance needs no locking.
     */
    private static final XJLDownloader INSTANCE = new XJLDownloader();

    private XJLDownloader() {
    }

    public static XJLDownloader getInstance() {
        return INSTANCE;
    }

    public void download(DownloadParam param) {
        Downloader.getInstance().addDownload(param.getRemoteUrl(), param.getLocalPath(), param.getNotifier());
    }

    public void pause(String url, String localPath) {
        Downloader.getInstance().pause(url, localPath);
    }

    public void pauseAll() {
        Downloader.getInstance().pauseAll();
    }
}
