/*
 * Drives publishing of a short video and its cover, plus helper requests used by the publish
 * screen. For a new video, uploadVideoWithPNG compresses and uploads the cover, then uploadVideo
 * makes sure there is an upload token and realUploadVideo uploads the video file. After that,
 * uploadToRemote sends the metadata through VideoUploadApi, and on success uploadEvent posts it on
 * EventBus. updateVideo skips the video upload and reuses the URL already in the entity. The
 * metadata fields are copied from the entity at the start of each flow and read later in
 * asynchronous callbacks, so a second flow started before the first finishes overwrites them.
 */
package com.pingan.module.smallvideo.newShortVideo.publish.controller;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.FileUtils;
import com.pingan.base.smallVideo.api.ShortVideoPublishApi;
import com.pingan.base.smallVideo.api.VideoUploadApi;
import com.pingan.common.core.http.core.XJLApiSubscriber;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.common.core.http.util.XJLApiExecutor;
import com.pingan.common.core.log.XJLLog;
import com.pingan.common.core.upload.UploadListener;
import com.pingan.common.core.upload.UploadParams;
import com.pingan.common.core.upload.Uploader;
import com.pingan.common.core.upload.qiniu.QiNiuPreference;
import com.pingan.common.core.upload.qiniu.QiNiuTokenApi;
import com.pingan.common.core.upload.qiniu.QiNiuUploadManager;
import com.pingan.common.core.upload.qiniu.QiNiuUtils;
import com.pingan.component.Components;
import com.pingan.component.XJLComponent;
import com.pingan.component.event.SinglePicEvent;
import com.pingan.course.common.TransitionCallback;
import com.pingan.module.microshare.http.api.SensitiveWordApi;
import com.pingan.module.microshare.http.api.WorkFlowIsOpenApi;
import com.pingan.module.smallvideo.api.MicroShareVideoTabListApi;
import com.pingan.module.smallvideo.entity.VideoTabEntity;
import com.pingan.module.smallvideo.newShortVideo.listenner.IVideoEditListener;
import com.pingan.module.smallvideo.newShortVideo.util.ImageCompressUtils;
import com.pingan.module.smallvideo.newShortVideo.util.ShortVideoFileUtils;
import com.pingan.xjl.module.im.common.pictureselector.tools.DateUtils;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.pili.droid.shortvideo.PLMediaFile;
import com.qiniu.pili.droid.shortvideo.PLShortVideoUploader;
import com.qiniu.pili.droid.shortvideo.PLUploadResultListener;
import com.qiniu.pili.droid.shortvideo.PLUploadSetting;
import com.qiniu.pili.droid.shortvideo.PLWatermarkSetting;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class PublishVideoController {

    private static final String TAG = PublishVideoController.class.getSimpleName();
    public static final int CODE_REQUEST_CLASSIFICATION = 0x3e;
    /**
     * 话题
     */
    public static final int CODE_REQUEST_TOPIC = 0x3f;

    /**
     * Held weakly; each asynchronous step re-reads it and stops, with an error where a listener
     * exists, once the Context is gone.
     */
    private final WeakReference<Context> mContextRef;
    /**
     * Receives only the convertToPNG result and may be null; every call checks for that.
     */
    private final OnPublishListener listener;

    /**
     * Publish metadata shared across the upload chain: written by uploadVideoWithPNG or
     * updateVideo, read by uploadToRemote and uploadEvent.
     */
    private String categoryId;
    private String code;
    private int isPublic;
    private String name;
    private int type;
    private int videoDuration;
    private int videoHeight;
    private int videoWidth;
    private int videoRotation;
    /**
     * Set after a successful cover upload (host plus the uploaded key), or taken from the entity
     * when updateVideo gets no new image.
     */
    private String videoCoverUrl;
    /**
     * Set in realUploadVideo as host plus video key, or taken from the entity in updateVideo.
     */
    private String videoUrl;

    private int anonymousFlag;//专题匿名

    private String specialCode;//专题code
    private String specialName;

    /**
     * Start timestamps used only for the duration log lines in realUploadVideo and uploadToRemote.
     */
    private long totalUploadTime = 0;
    private long videoUploadTime = 0;

    public static final int MINE_SMALL_VIDEO_TAB_LIST = 1;
    private IVideoEditListener mIVideoEditListener;
    /**
     * Written only by updateVideo, so uploadEvent after uploadVideoWithPNG posts whatever value
     * this instance last held (null on a new instance).
     */
    private String categoryName;

    /**
     * Must be set before requestTabData, whose callbacks call this listener without a null check.
     */
    public void setmIVideoEditListener(IVideoEditListener iVideoEditListener) {
        this.mIVideoEditListener = iVideoEditListener;
    }

    /**
     * Once onUploadStart has fired, the upload chain reports its outcome through one of the other
     * methods; banned and no-permission server codes get their own callbacks carrying the server
     * message.
     */
    public interface onUploadListener {
        void onUploadSuccess(Boolean isNeedShield);

        void onUploadError();

        void onUploadStart();

        void onBlackListWarn(String msg);

        void onPermissionFail(String msg);

    }

    public PublishVideoController(Context mContext, OnPublishListener listener) {
        this.listener = listener;
        this.mContextRef = new WeakReference<>(mContext);
    }

    /**
     * Fetches tabs with id MINE_SMALL_VIDEO_TAB_LIST. Success needs a non-null response with
     * isSuccess and a body; anything else, including transport errors, goes to onHttpFail. Both
     * paths use request id 0.
     */
    public void requestTabData(Fragment fragment) {
        XJLApiExecutor.execute(
                new MicroShareVideoTabListApi(MINE_SMALL_VIDEO_TAB_LIST, false).build(),
                new XJLApiSubscriber<GenericResp<List<VideoTabEntity>>>() {
                    @Override
                    public void onNext(GenericResp<List<VideoTabEntity>> listGenericResp) {
                        if (listGenericResp != null && listGenericResp.isSuccess() && listGenericResp.getBody() != null) {
                            mIVideoEditListener.onHttpSuccess(0x0, listGenericResp.getBody());
                        } else {
                            mIVideoEditListener.onHttpFail(0x0, 0x0);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        mIVideoEditListener.onHttpFail(0x0, 0x0);
                    }
                }, fragment);
    }

    /**
     * Saves the bitmap as a PNG in its own folder under the cover directory, on the io scheduler,
     * and delivers the path on the main thread. Example: videoPath ".../clip.mp4" gives
     * <coverDir>/clip/clip_cover.png. Write errors are only printed, and the path is emitted
     * either way.
     */
    public void convertToPNG(final String videoPath, final Bitmap bitmap) {

        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                String fileName = FileUtils.getFileNameNoExtension(videoPath);
                String cacheFilePath = ShortVideoFileUtils.getInstance().getSmallVideoCoverDir() + File.separator + fileName;
                File fileCachePath = new File(cacheFilePath);
                // FileOutputStream does not create parent folders, so the per-video folder must
                // exist first.
                if (!fileCachePath.exists()) {
                    fileCachePath.mkdirs();
                }
                String imgName = fileName + "_cover.png";
                File cacheFile = new File(fileCachePath, imgName);
                FileOutputStream out = null;
                try {
                    out = new FileOutputStream(cacheFile);
                    // PNG is lossless, so Android ignores the quality value for this format.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                    out.flush();
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    if (out != null) {
                        try {
                            out.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
                emitter.onNext(cacheFile.getAbsolutePath());
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        if (listener != null) {
                            listener.convertPNGSuccess(s);
                        }
                    }
                });
    }

    /**
     * Starts a new publish. Metadata and randomCode are stored before the Context check, so the
     * method returns with no callbacks at all if the Context is gone. Otherwise it signals
     * onUploadStart, uploads the compressed cover, and only on success chains to uploadVideo.
     */
    public void uploadVideoWithPNG(final String imgpath, final String videoPath, ShortVideoPublishApi.Entity entity, String randomCode, final onUploadListener uploadListener) {
        totalUploadTime = System.currentTimeMillis();
        categoryId = entity.categoryId;
        code = entity.code;
        isPublic = entity.isPublic;
        name = entity.name;
        type = entity.type;
        videoDuration = entity.videoDuration;
        videoHeight = entity.videoHeight;
        videoWidth = entity.videoWidth;
        videoRotation = entity.videoRotation;
        anonymousFlag = entity.anonymousFlag;//专题匿名

        specialCode = entity.specialCode;//专题code
        specialName = entity.specialName;
        this.randomCode = randomCode;

        if (mContextRef == null || mContextRef.get() == null) {
            return;
        }

        final Context context = mContextRef.get();

        if (uploadListener != null) {
            uploadListener.onUploadStart();
        }

        // The compressed file returned here is the one that is uploaded, and its image key is
        // derived from that same file.
        File saveFile = ImageCompressUtils.compressAndSave(new File(imgpath), 307200L);
        UploadParams uploadParams = UploadParams.basic(saveFile, QiNiuUtils.getImageKey(saveFile))
                .listener(new UploadListener() {
                    @Override
                    public void onProgress(String file, double progress) {

                    }

                    @Override
                    public void onSuccess(String file, ResponseInfo response) {
                        // The stored host string joined with the key reported by the uploader
                        // forms the public cover URL.
                        String imgUrl = QiNiuPreference.getInstance().getHost() + file;
                        videoCoverUrl = imgUrl;

                        // The video upload starts only after the cover succeeds, so videoCoverUrl
                        // is set before uploadToRemote reads it.
                        uploadVideo(videoPath, uploadListener);
                    }

                    @Override
                    public void onError(String file, Throwable throwable) {
                        if (uploadListener != null) {
                            uploadListener.onUploadError();
                        }
                    }
                })
                .build();

        Uploader.getUploadHelper().upload(context, uploadParams);

    }

    /**
     * Chooses the token. A cached one is used while QiNiuPreference reports it unexpired;
     * otherwise a new one is requested, and a failed request or an empty token ends the chain with
     * onUploadError.
     */
    private void uploadVideo(final String videoPath, final onUploadListener uploadListener) {
        if (mContextRef == null || mContextRef.get() == null) {
            if (uploadListener != null) {
                uploadListener.onUploadError();
            }
            return;
        }

        final Context context = mContextRef.get();
        if (QiNiuPreference.getInstance().isExpired()) {
            XJLApiExecutor.execute(
                    new QiNiuTokenApi().build(),
                    new XJLApiSubscriber<GenericResp<QiNiuTokenApi.Entity>>() {
                        @Override
                        public void onNext(GenericResp<QiNiuTokenApi.Entity> resp) {
                            QiNiuTokenApi.Entity entity = resp.getBody();

                            if (entity != null && !TextUtils.isEmpty(entity.getToken())) {
                                realUploadVideo(context, videoPath, entity.getToken(), uploadListener);
                                // Caches the new token with its expiry and domain, so later
                                // uploads skip the token request until it expires.
                                QiNiuPreference.getInstance().setToken(entity.getExipreSeconds(), entity.getToken(), entity.getDomainAddress());
                            } else {
                                if (uploadListener != null) {
                                    uploadListener.onUploadError();
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            if (uploadListener != null) {
                                uploadListener.onUploadError();
                            }
                        }
                    }, context);
        } else {
            realUploadVideo(context, videoPath, QiNiuPreference.getInstance().getToken(), uploadListener);
        }
    }

    /**
     * Uploads with a new PLShortVideoUploader on default settings. The key from getVideokey is
     * used both as the upload key and, on success, to build videoUrl, so the two always match.
     */
    private void realUploadVideo(Context context, final String filePath, String token, final onUploadListener uploadListener) {
        videoUploadTime = System.currentTimeMillis();
        final File file = new File(filePath);
        final String videokey = QiNiuUtils.getVideokey(file);
        PLUploadSetting setting = new PLUploadSetting();
        setting.setZone(QiNiuUploadManager.zone());
        PLShortVideoUploader videoUploader = new PLShortVideoUploader(context, setting);
        videoUploader.setUploadResultListener(new PLUploadResultListener() {
            @Override
            public void onUploadVideoSuccess(JSONObject jsonObject) {
                try {
                    XJLLog.d(TAG, "videoUploadTime:" + (System.currentTimeMillis() - videoUploadTime));

                    // Same host-plus-key rule as the cover URL.
                    videoUrl = QiNiuPreference.getInstance().getHost() + videokey;
                    String time = String.valueOf(System.currentTimeMillis());
                    DateUtils.getTime3(time);
                    XJLLog.d(TAG, "videoUrl:" + videoUrl);

                    // Any exception thrown while building the URL or starting the metadata request
                    // is turned into onUploadError.
                    uploadToRemote(uploadListener);

                } catch (Exception e) {
                    if (uploadListener != null)
                        uploadListener.onUploadError();
                }
            }

            @Override
            public void onUploadVideoFailed(int i, String s) {
                if (uploadListener != null) {
                    uploadListener.onUploadError();
                }
            }
        });

        videoUploader.startUpload(filePath, videokey, token);
    }

    /**
     * Sends the collected metadata to the server; name is sent as the content field. The response
     * is routed as follows: success passes the Boolean body as isNeedShield and then fires
     * uploadEvent; code 0xbba goes to onBlackListWarn; code 0xbbe goes to onPermissionFail;
     * everything else goes to onUploadError.
     */
    private void uploadToRemote(final onUploadListener uploadListener) {
        if (mContextRef == null || mContextRef.get() == null) {
            if (uploadListener != null) {
                uploadListener.onUploadError();
            }
            return;
        }

        Context context = mContextRef.get();
        VideoUploadApi.RequestBean requestBean = new VideoUploadApi.RequestBean();
        requestBean.categoryId = categoryId;

        requestBean.code = code;
        requestBean.content = name;
        requestBean.videoCoverUrl = videoCoverUrl;
        requestBean.videoDuration = videoDuration;
        requestBean.videoHeight = videoHeight;
        requestBean.videoUrl = videoUrl;
        requestBean.videoWidth = videoWidth;
        requestBean.videoRotation = videoRotation;
        // A null or empty specialCode is sent as "" rather than null.
        requestBean.specialCode = TextUtils.isEmpty(specialCode) ? "" : specialCode;
        requestBean.randomCode = randomCode;

        XJLApiExecutor.execute(new VideoUploadApi(requestBean).build(),
                new XJLApiSubscriber<GenericResp<Boolean>>() {
                    @Override
                    public void onNext(GenericResp<Boolean> booleanGenericResp) {

                        XJLLog.d(TAG, "totalUploadTime:" + (System.currentTimeMillis() - totalUploadTime));

                        if (booleanGenericResp != null) {
                            if (booleanGenericResp.isSuccess()) {
                                Boolean isNeedShield = booleanGenericResp.getBody();
                                if (uploadListener != null) {
                                    uploadListener.onUploadSuccess(isNeedShield);
                                }
                                // Runs only after a successful response, and after the listener
                                // has been told.
                                uploadEvent();
                            } else if (booleanGenericResp.getCode() == 0xbba) { // 发布被禁言
                                if (uploadListener != null) {
                                    uploadListener.onBlackListWarn(booleanGenericResp.getMessage());
                                }
                            } else if (booleanGenericResp.getCode() == 0xbbe) { // 话题不属于上传的权限
                                if (uploadListener != null) {
                                    uploadListener.onPermissionFail(booleanGenericResp.getMessage());
                                }
                            } else {
                                if (uploadListener != null) {
                                    uploadListener.onUploadError();
                                }
                            }
                        } else {
                            if (uploadListener != null) {
                                uploadListener.onUploadError();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        if (uploadListener != null) {
                            uploadListener.onUploadError();
                        }
                    }
                }, context);

    }

    /**
     * Rebuilds a publish entity from the fields and posts it on the default EventBus.
     * videoRotation and randomCode are not copied into it.
     */
    private void uploadEvent() {

        ShortVideoPublishApi.Entity entity = new ShortVideoPublishApi.Entity();
        entity.categoryId = categoryId;

        entity.code = code;
        entity.categoryName = categoryName;
        entity.isPublic = isPublic;
        entity.name = name;
        entity.type = type;
        entity.videoDuration = videoDuration;
        entity.videoHeight = videoHeight;
        entity.videoWidth = videoWidth;
        entity.videoUrl = videoUrl;
        entity.videoCoverUrl = videoCoverUrl;
        entity.anonymousFlag = anonymousFlag;//专题匿名
        entity.specialCode = specialCode;//专题code
        entity.specialName = specialName;

        // Nothing is posted when code is null or empty.
        if (!TextUtils.isEmpty(code)) {
            EventBus.getDefault().post(entity);
        }
    }

    /**
     * Written only by uploadVideoWithPNG; updateVideo leaves it alone, so an edit sends the value
     * from this instance's last new publish.
     */
    private String randomCode;

    /**
     * Forwards the activity and request code to XJLComponent as a SinglePicEvent.
     */
    public void openAlbum(Activity activity, int requestCode) {
        Components.find(XJLComponent.class).handleEvent(new SinglePicEvent(activity, requestCode));
    }

    /**
     * Edits an already uploaded video. No video upload happens, and videoUrl comes from the
     * entity. A new cover is uploaded only when imgPath is non-empty; otherwise the entity's cover
     * URL is kept. videoRotation and randomCode are not taken from the entity, so earlier values
     * on this instance are sent.
     */
    public void updateVideo(String imgPath, ShortVideoPublishApi.Entity entity, final onUploadListener uploadListener) {

        final Context context = mContextRef.get();

        if (mContextRef == null || context == null) {
            return;
        }
        categoryId = entity.categoryId;
        code = entity.code;
        isPublic = entity.isPublic;
        name = entity.name;
        type = entity.type;
        videoDuration = entity.videoDuration;
        videoHeight = entity.videoHeight;
        videoWidth = entity.videoWidth;
        videoUrl = entity.videoUrl;
        categoryName = entity.categoryName;
        anonymousFlag = entity.anonymousFlag;//专题匿名

        specialCode = entity.specialCode;//专题code
        specialName = entity.specialName;

        if (uploadListener != null) {
            uploadListener.onUploadStart();
        }

        // An empty imgPath means the cover is unchanged, so the chain goes straight to
        // uploadToRemote.
        if (!TextUtils.isEmpty(imgPath)) {
            File saveFile = ImageCompressUtils.compressAndSave(new File(imgPath), 307200L);

            UploadParams uploadParams = UploadParams.basic(saveFile, QiNiuUtils.getImageKey(saveFile))
                    .listener(new UploadListener() {
                        @Override
                        public void onProgress(String file, double progress) {

                        }

                        @Override
                        public void onSuccess(String file, ResponseInfo response) {

                            final String imgUrl = QiNiuPreference.getInstance().getHost() + file;
                            XJLLog.d(TAG, "img:" + imgUrl);
                            videoCoverUrl = imgUrl;
                            uploadToRemote(uploadListener);
                        }

                        @Override
                        public void onError(String file, Throwable throwable) {
                            if (uploadListener != null) {
                                uploadListener.onUploadError();
                            }
                        }
                    })
                    .build();

            Uploader.getUploadHelper().upload(context, uploadParams);
        } else {
            videoCoverUrl = entity.videoCoverUrl;
            uploadToRemote(uploadListener);
        }
    }


    // check WorkFlow Is Open
    public void queryWorkFLowState(Activity activity, final TransitionCallback<Boolean> callback) {
        XJLApiExecutor.execute(
                new WorkFlowIsOpenApi().build()
                , new XJLApiSubscriber<GenericResp<Boolean>>() {
                    @Override
                    public void onNext(GenericResp<Boolean> resp) {
                        if (callback != null) {
                            if (resp != null && resp.isSuccess()) {
                                callback.onSuccess(resp.getBody());
                            } else {
                                callback.onFail(new com.pingan.course.common.Error());
                            }
                        }
                    }


                    @Override
                    public void onError(Throwable throwable) {
                        if (callback != null) {
                            callback.onFail(com.pingan.course.common.Error.dealThrowable(throwable));
                        }
                    }

                }, activity);

    }


    /**
     * Checks content against the sensitive-word API. A server failure passes the server message
     * (or "") in the Error; a null response and transport errors both report the same fixed
     * timeout message.
     */
    public void requestSensitiveWords(Activity activity, String content, final TransitionCallback<List<SensitiveWordApi.Entity>> callback) {
        XJLApiExecutor.execute(
                new SensitiveWordApi(content).build()
                , new XJLApiSubscriber<GenericResp<List<SensitiveWordApi.Entity>>>() {
                    @Override
                    public void onNext(GenericResp<List<SensitiveWordApi.Entity>> listGenericResp) {
                        if (callback != null) {
                            if (listGenericResp != null) {
                                if (listGenericResp.isSuccess()) {
                                    callback.onSuccess(listGenericResp.getBody());
                                } else {
                                    com.pingan.course.common.Error error = new com.pingan.course.common.Error();
                                    error.setMessage(TextUtils.isEmpty(listGenericResp.getMessage()) ? "" : listGenericResp.getMessage());
                                    callback.onFail(error);
                                }
                            } else {
                                com.pingan.course.common.Error error = new com.pingan.course.common.Error();
                                error.setMessage("网络超时");
                                callback.onFail(error);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        if (callback != null) {
                            com.pingan.course.common.Error error = new com.pingan.course.common.Error();
                            error.setMessage("网络超时");
                            callback.onFail(error);
                        }
                    }
                }, activity);

    }

    /**
     * Result channel for convertToPNG only; upload outcomes go through onUploadListener instead.
     */
    public interface OnPublishListener {
        void convertPNGSuccess(String imgPath);
    }


    /**
     * Renders tv_hint into a bitmap and scales it by the smaller of videoWidth/720 and
     * videoHeight/1280. Example: a 1080x1920 video gives 1.5 and 1.5, so 1.5; a 540x1280 video
     * gives 0.75 and 1.0, so 0.75. The watermark is placed at 0.02, 0.02 at full opacity.
     */
    public PLWatermarkSetting initDefaultWater(PLMediaFile mPlMediaFile, View tv_hint) {
        PLWatermarkSetting watermarkSetting = new PLWatermarkSetting();
        //动视频尺寸进行动态调整
        float p1 = (1.0f * mPlMediaFile.getVideoWidth()) / 720;
        float p2 = (1.0f * mPlMediaFile.getVideoHeight()) / 1280;
        // Taking the smaller ratio scales the watermark to whichever dimension is relatively
        // tighter.
        float percent = p1 > p2 ? p2 : p1;

        watermarkSetting.setPosition(0.02f, 0.02f);
        watermarkSetting.setBitmap(bitMapScale(loadBitmapFromView(tv_hint), percent));
        watermarkSetting.setAlpha(255);
        return watermarkSetting;
    }


    /**
     * Returns a new, filtered bitmap scaled equally on both axes (200x50 at 1.5 gives 300x75); the
     * source bitmap is left as it is.
     */
    public static Bitmap bitMapScale(Bitmap bitmap, float scale) {
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        Bitmap resizedBmp = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        return resizedBmp;
    }

    /**
     * Uses the measured size, so the view must already have been measured; a zero width or height
     * makes Bitmap.createBitmap throw. layout at the origin makes draw fill the bitmap from its
     * top-left corner.
     */
    private Bitmap loadBitmapFromView(View v) {
        Bitmap targetBitmap = Bitmap.createBitmap(v.getMeasuredWidth(), v.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(targetBitmap);
        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
        v.draw(c);
        return targetBitmap;
    }

}
