package com.pingan.course.module.mine.activity.adapter;

import com.pingan.base.bean.DownloadCourseInfo;
import com.pingan.common.core.download.DownloadNotifier;

/**
 * A row of the download list bound to one downloading courseware: the course downloader reports
 * the download's progress to it, and it redraws the row from info (refresh).
 */
public abstract class DownloadViewHolder implements DownloadNotifier {
    protected DownloadCourseInfo info;

    public DownloadViewHolder(DownloadCourseInfo info) {
        this.info = info;
    }

    /** Binds the row to another entry; the caller redraws it with refresh. */
    public void update(DownloadCourseInfo info) {
        this.info = info;
    }

    public abstract void refresh(boolean repaint);
}
