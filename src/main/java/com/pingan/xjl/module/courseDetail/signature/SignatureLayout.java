/*
 * A signature pad container with a light background that turns whatever it currently draws into an
 * image and uploads it. saveImgFileAndUpload() renders the view into a bitmap, compresses it,
 * encodes it as JPEG and then Base64 on an I/O thread. It hands the string to uploadSignatureImg()
 * on the main thread, which sends it with UploadSignImageApi. Upload errors are only logged, and
 * the reply is not read.
 */
package com.pingan.xjl.module.courseDetail.signature;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.Base64;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.ImageUtils;
import com.pingan.common.core.http.core.XJLApiSubscriber;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.common.core.http.util.XJLApiExecutor;
import com.pingan.common.core.log.XJLLog;
import com.pingan.xjl.module.courseDetail.http.UploadSignImageApi;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class SignatureLayout extends FrameLayout implements SignatureController {

    private final int backgroundColor = Color.parseColor("#FAFAFA");

    public SignatureLayout(Context context) {
        super(context);
        init();
    }

    public SignatureLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SignatureLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Shared by all three constructors, so the background is set however the view is created or
     * inflated.
     */
    private void init() {

        setBackgroundColor(backgroundColor);
    }

    @Override
    public void screenClear() {

    }

    @Override
    public void showWaterMarkView() {

    }

    @Override
    public void saveImgFileAndUpload(final String courseId) {

        // Rendering and encoding run on Schedulers.io(), and the upload call starts on the main
        // thread.
        Observable.create(
                new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(ObservableEmitter<String> source) {

                        // 构建供绘制的画布
                        Bitmap bitmap = Bitmap.createBitmap(
                                SignatureLayout.this.getWidth(),
                                SignatureLayout.this.getHeight(),
                                Bitmap.Config.ARGB_8888);

                        // 完成绘制
                        Canvas canvas = new Canvas(bitmap);
                        // Draws the background and all child views into the bitmap.
                        SignatureLayout.this.draw(canvas);

                        // 2 << 19 is 1,048,576, so the byte limit given to compressByQuality is
                        // 200 × 1,048,576 = 209,715,200.
                        long maxMem = 200 * (2 << 19);

                        // 图片压缩
                        // The served utilcode's compressByQuality already gives the JPEG bytes.
                        byte[] bytes = ImageUtils.compressByQuality(bitmap, maxMem);

                        // 将图片编码成base64
                        String base64ImgStr = Base64.encodeToString(bytes, Base64.DEFAULT);

                        // Emits one string for each call to saveImgFileAndUpload.
                        source.onNext(base64ImgStr);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String encodeBase64Str) {
                        uploadSignatureImg(courseId, encodeBase64Str);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable t) {
                        XJLLog.printStacktrace(t);
                    }
                });

    }

    private void uploadSignatureImg(String courseId, String base64Str) {

        // Each call builds a new UploadSignImageApi, so the course ID and image go out as form
        // fields of a fresh request.
        XJLApiExecutor.globalExecute(
                new UploadSignImageApi(courseId, base64Str).build(),
                new XJLApiSubscriber<GenericResp<UploadSignImageApi.Entity>>() {
                    @Override
                    public void onError(Throwable t) {
                        XJLLog.printStacktrace(t);
                    }

                    @Override
                    public void onNext(GenericResp<UploadSignImageApi.Entity> genericResp) {

                    }
                });
    }
}
