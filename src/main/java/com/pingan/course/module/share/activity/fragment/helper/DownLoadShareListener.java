package com.pingan.course.module.share.activity.fragment.helper;

import com.pingan.base.bridge.IHostShare;

/** A share listener that also takes the share dialog's download and complaint choices. */
public interface DownLoadShareListener extends IHostShare.ShareListener {

    void shareDownload();

    void complaint();
}
