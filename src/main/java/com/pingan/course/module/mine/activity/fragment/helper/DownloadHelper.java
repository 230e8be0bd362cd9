/*
 * Plays a downloaded courseware from its local file, for when there is no network: audio and video
 * (mp4, mp3, 3mv) in the course video player (landscape unless the courseware is portrait "P",
 * seeking as the courseware allows), anything else in the app the system picks for the file.
 */
package com.pingan.course.module.mine.activity.fragment.helper;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import com.pingan.base.bean.DownloadCourseInfo;
import com.pingan.common.core.toast.ToastN;
import com.pingan.course.module.videoplayer.activity.VideoActivity;
import com.pingan.course.module.videoplayer.core.VideoParam;
import com.pingan.xueyuan.R;

import java.io.File;
import java.util.Locale;

public class DownloadHelper {

    static boolean isMedia(String type) {
        return "mp4".equalsIgnoreCase(type) || "mp3".equalsIgnoreCase(type) || "3mv".equalsIgnoreCase(type);
    }

    public void play(Activity activity, DownloadCourseInfo info) {
        if (activity == null || info == null || TextUtils.isEmpty(info.getDownPath()) || !new File(info.getDownPath()).exists()) {
            if (activity != null) {
                ToastN.show(activity, R.string.network_error);
            }
            return;
        }
        if (isMedia(info.getType())) {
            VideoParam param = new VideoParam();
            param.setUrl(info.getDownPath());
            param.setTitle(info.getClassName());
            param.setCourseId(info.getCourseId());
            param.setclassid(info.getClassId());
            param.setLand(!"P".equalsIgnoreCase(info.getOrientation()));
            param.setCanSeek(info.isCanSeek());
            VideoActivity.playView(activity, param);
            return;
        }
        String type = info.getType() == null ? null
                : MimeTypeMap.getSingleton().getMimeTypeFromExtension(info.getType().toLowerCase(Locale.ROOT));
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(new File(info.getDownPath())), type == null ? "*/*" : type);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastN.show(activity, R.string.network_error);
        }
    }
}
