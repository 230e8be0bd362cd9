/*
 * Burns a watermark into a local video by running a PLShortVideoTranscoder at the source's own
 * width, height and bitrate. The transcoder writes its output to the path from
 * ShortVideoFileUtils, and its callbacks go to a PLHandleListener. If saving is requested, the
 * result is copied on an io thread to a time-named file in the save folder, or over the original
 * path for download tasks. A media-scan broadcast is then sent, and the listener is told the final
 * path on the main thread. The helper is a lazily created singleton, and each call replaces its
 * shared media-file and transcoder fields.
 */
package com.pingan.module.smallvideo.newShortVideo.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.pingan.base.util.FileUtils;
import com.pingan.base.util.GenerateImageUtil;
import com.pingan.common.core.log.XJLLog;
import com.pingan.common.smallvideo.R;
import com.pingan.component.data.smallVideo.listener.PLHandleListener;
import com.pingan.jar.utils.common.CommonUtil;
import com.qiniu.pili.droid.shortvideo.PLMediaFile;
import com.qiniu.pili.droid.shortvideo.PLShortVideoTranscoder;
import com.qiniu.pili.droid.shortvideo.PLVideoSaveListener;
import com.qiniu.pili.droid.shortvideo.PLWatermarkSetting;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 说明： 视频工具类
 */

public class PLVideoHelper {

    private final static String TAG = "PLVideoHelper";

    // 七牛视频
    private PLMediaFile mMediaFile;
    private PLShortVideoTranscoder mTranscoder;
    /**
     * Created lazily with double-checked locking in getInstance.
     */
    private static volatile PLVideoHelper helper;

    private PLVideoHelper() {
    }

    public static PLVideoHelper getInstance() {
        if (helper == null) {
            synchronized (PLVideoHelper.class) {
                if (helper == null) {
                    helper = new PLVideoHelper();
                }
            }
        }
        return helper;
    }

    /**
     *
     * @param context
     * @param originVideoPath   原始视频路径
     * @param water             水印
     * @param savePath          保存到新文件
     * @param listener
     */
    public void setWaterToLocalVideo(final Context context, final String originVideoPath,
                                     final PLWatermarkSetting water, final boolean savePath, final PLHandleListener listener) {
        // Forwards with isDownLoadTask set to false.
        setWaterToLocalVideo(context, false, originVideoPath, water, savePath, listener);
    }

    /**
     *
     * @param context
     * @param isDownLoadTask    下载视频加水印
     * @param originVideoPath   原始视频路径
     * @param water             水印
     * @param savePath          保存到新文件
     * @param listener
     */
    public void setWaterToLocalVideo(final Context context, final boolean isDownLoadTask, final String originVideoPath,
                                     final PLWatermarkSetting water, final boolean savePath, final PLHandleListener listener) {
        // An empty path is only logged; the listener gets no callback at all.
        if (TextUtils.isEmpty(originVideoPath)) {
            XJLLog.d(TAG, "videoPath can't be Null");
            return;
        }
        if (mMediaFile != null) {
            mMediaFile.release();
        }
        mMediaFile = new PLMediaFile(originVideoPath);
        PLWatermarkSetting watermarkSetting = water;
        if (water == null) {
            // With no watermark given, a default one built from a layout view is used.
            watermarkSetting = initDefaultWater(context);
        }

        // 新生成文件， 复制视频到本地
        String videoPath = ShortVideoFileUtils.getInstance().getSmallVideoTranscodePath();

        mTranscoder = new PLShortVideoTranscoder(context, originVideoPath, videoPath);

        // Download tasks get a new watermark that only copies the bitmap, scaled by the smaller of
        // width/720 and height/1280, with full alpha. A 1080x1080 video gives 1.5 and 0.84375, so
        // the bitmap is scaled to 0.84375. Position and size from the given setting are not
        // copied.
        if (isDownLoadTask) {
            PLWatermarkSetting mWatermarkSetting = new PLWatermarkSetting();
            float widthScale = mMediaFile.getVideoWidth() * 1f / 720f;
            float heightScale = mMediaFile.getVideoHeight() * 1f / 1280f;
            float scale = widthScale > heightScale ? heightScale : widthScale;

            mWatermarkSetting.setBitmap(bitMapScale(watermarkSetting.getBitmap(), scale));
            mWatermarkSetting.setAlpha(255);
            mTranscoder.setWatermark(mWatermarkSetting);
        } else {
            mTranscoder.setWatermark(watermarkSetting);
        }

        mTranscoder.transcode(mMediaFile.getVideoWidth(), mMediaFile.getVideoHeight(),
                mMediaFile.getVideoBitrate(), new PLVideoSaveListener() {
                    @Override
                    public void onSaveVideoSuccess(String filePath) {
                        // If savePath is false, the listener gets the transcoder's output path
                        // directly, which is the shared transcode path.
                        if (savePath) {
                            reSaveVideoToLocal(context, filePath, listener, originVideoPath, isDownLoadTask);
                        } else {
                            if (listener != null) {
                                listener.onHandleComplete(filePath);
                            }
                        }
                    }

                    @Override
                    public void onSaveVideoFailed(int errorCode) {
                        if (listener != null) {
                            listener.onHandleFailed(errorCode);
                        }
                    }

                    @Override
                    public void onSaveVideoCanceled() {
                        if(listener != null){
                            listener.onHandleCanceled();
                        }
                    }

                    @Override
                    public void onProgressUpdate(float percentage) {
                        if(listener != null){
                            listener.onHandleProgress(percentage);
                        }
                    }
                });

    }

    /**
     * Scales both axes by the same factor; the new bitmap is created with filtering turned on.
     */
    public static Bitmap bitMapScale(Bitmap bitmap, float scale) {
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * 保存视频到本地
     *
     * @param context
     * @param filePath
     * @param listener
     * @param originVideoPath   原始视频路径
     * @param isDownload        是否是下载视频添加水印
     */
    private void reSaveVideoToLocal(final Context context, final String filePath, final PLHandleListener listener,
                                    final String originVideoPath, final boolean isDownload) {
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {
                String fileName = ShortVideoFileUtils.getInstance().getSmallVideoFileNameByTime();
                String smallVideoDir = ShortVideoFileUtils.getInstance().getSmallVideoSaveDir();

                File dir = new File(smallVideoDir);
                if (!dir.exists()) {
                    dir.mkdirs();
                }

                String nameVideoFile = fileName + ".mp4";
                File videoFile = null;
                // A download task copies the transcoded result back over the original file. Other
                // tasks get a new file named by the time to the second, so two saves in the same
                // second target the same name.
                if(isDownload){
                    videoFile = new File(originVideoPath);
                }else{
                    videoFile = new File(dir, nameVideoFile);
                }
                //获取源文件
                File originVideoFile = new File(filePath);
                //复制视频
                copyFile(originVideoFile, videoFile);
                e.onNext(videoFile.getPath());
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String videoPath) throws Exception {
                // 通知系统相册刷新
                context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + videoPath)));
                if (listener != null) {
                    listener.onHandleComplete(videoPath);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                XJLLog.d(TAG, "save video failed: " + throwable);
                if (listener != null) {
                    listener.onHandleFailed(ShortVideoUtils.ERROR_IO);
                }
            }
        });
    }

    /**
     * 复制文件
     *
     * @param from 原始文件
     * @param to   复制后的
     */
    private void copyFile(File from, File to) {
        // Copying a file onto itself would truncate it when the output stream opens, so matching
        // absolute paths return early.
        if (from.getAbsolutePath().equals(to.getAbsolutePath())) {
            return;
        }
        InputStream fosfrom = null;
        FileOutputStream fosto = null;
        try {
            fosfrom = new FileInputStream(from);
            fosto = new FileOutputStream(to);
            byte bt[] = new byte[1024];
            int c;
            // read returns -1 at end of stream, which ends the loop.
            while ((c = fosfrom.read(bt)) >= 0) {
                fosto.write(bt, 0, c);
            }
            fosfrom.close();
            fosto.close();
        } catch (IOException e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        } finally {
            FileUtils.closeIO(fosfrom, fosto);
        }
    }

    /**
     * 初始化水印
     *
     * @return
     */
    private PLWatermarkSetting initDefaultWater(Context context) {
        // The inflated view has no parent and is measured and drawn at its measured width and
        // height by loadBitmapFromView.
        View v = View.inflate(context, R.layout.video_water_view, null);
        PLWatermarkSetting plWatermarkSetting = new PLWatermarkSetting();
        // 水印的资源
        plWatermarkSetting.setResourceId(CommonUtil.getAppLogo());
        // 水印相对的位置 （0.8， 0.2）
        plWatermarkSetting.setPosition(0.8f, 0.2f);
        plWatermarkSetting.setBitmap(loadBitmapFromView(v));
        plWatermarkSetting.setAlpha(255);
        return plWatermarkSetting;
    }

    private Bitmap loadBitmapFromView(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int w = view.getMeasuredWidth();
        int h = view.getMeasuredHeight();
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);
        view.layout(0, 0, w, h);
        view.draw(c);
        return bmp;
    }

    /**
     *
     * @param context
     * @param isDownLoadTask    是否是下载视频
     * @param originVideoPath   原始视频路径
     * @param viewGroup         水印
     * @param deleteOriginPath  是否重新保存到本地
     * @param listener
     */
    public void setWaterToLocalVideoWithViewGroup(Context context, boolean isDownLoadTask, final String originVideoPath,
                                      final ViewGroup viewGroup, final boolean deleteOriginPath, final PLHandleListener listener) {
        // The deleteOriginPath argument is forwarded as the savePath flag, which chooses whether
        // the result is copied into the save folder.
        setWaterToLocalVideo(context, isDownLoadTask, originVideoPath, initWater(viewGroup), deleteOriginPath, listener);
    }

    /**
     * 用ViewGroup生成水印
     *
     * @param viewGroup 根ViewGroup
     * @return
     */
    private PLWatermarkSetting initWater(ViewGroup viewGroup) {
        // The watermark is the rendered view group placed near the top-left corner at (0.02,
        // 0.02). Its size comes from the measured width and height, so the view group must already
        // be measured.
        PLWatermarkSetting watermarkSetting = new PLWatermarkSetting();
        // 设置水印 bitmap
        watermarkSetting.setBitmap(GenerateImageUtil.getCacheBitmapFromView(viewGroup));
        // 水印相对的位置 （0.02， 0.02）  当前视为左上角
        watermarkSetting.setPosition(0.02f, 0.02f);
        // 水印的大小
        watermarkSetting.setSize(viewGroup.getMeasuredWidth(), viewGroup.getMeasuredHeight());
        // 设置水印的透明度（0-255）
        watermarkSetting.setAlpha(255);
        return watermarkSetting;
    }
}
