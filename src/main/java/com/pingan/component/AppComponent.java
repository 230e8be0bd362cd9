/*
 * Declares app-level entry points that other modules call through Components: web-fragment
 * loading, course and message navigation, file preview, video transcoding and QR-code bitmap
 * creation.
 */
package com.pingan.component;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.app.Fragment;

import com.pingan.common.core.bean.webview.WebViewParam;
import com.pingan.component.listener.VideoTranscoderListener;

import org.jetbrains.annotations.NotNull;

public interface AppComponent extends IComponent {

    /**
     * h5或者简单的webview使用
     */
    Fragment loadWebFragment(WebViewParam value);

    /**
     * 课程购买 成功 进入App原生课程详情
     *
     * @param context  上下文
     * @param courseId 课程id
     */
    void startCourseDetail(@NotNull Context context, @NotNull String courseId);

    /**
     * 跳转到任务积分规则页面
     *
     * @param context 上下文
     */
    void startToPointsRuleWeb(Context context);


    /**
     * 打开文件预览界面
     */
    void openFilePreview(Context context, String path);

    public void startToMyMessages(Context context);

    /**
     * Returns nothing, so the transcoding outcome reaches the caller only through the
     * VideoTranscoderListener passed in.
     */
    void videoTranscoder(Context context, String inputPath, String imageSavePath, VideoTranscoderListener listener);

    /**
     * If AppComponentImpl cannot be loaded, Components registers a proxy whose calls return null,
     * so callers can receive a null Bitmap here.
     */
    Bitmap createQRCodeBitmap(Context context, String content, int widthPix, int heightPix);

}
