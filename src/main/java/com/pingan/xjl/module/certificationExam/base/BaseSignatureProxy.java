/*
 * Hands in a signature: submit saves what the pad shows as a JPEG file (in the app's cache, off
 * the main thread), then uploads that file through the subclass's request and tells the subclass
 * whether it worked. A reply that isn't a success counts as a failure.
 */
package com.pingan.xjl.module.certificationExam.base;

import android.graphics.Bitmap;

import com.pingan.common.core.http.core.XJLApiSubscriber;
import com.pingan.common.core.http.model.XJLResp;
import com.pingan.common.core.http.util.XJLApiExecutor;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.concurrent.Callable;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import org.reactivestreams.Publisher;

/**
 * P is what the subclass needs to send with the picture, such as an exam id; R is the reply of its
 * request.
 */
public abstract class BaseSignatureProxy<P, R> {

    protected final SignatureLayoutNew layout;
    protected final BaseSignatureFragment baseFragment;

    public BaseSignatureProxy(SignatureLayoutNew layout, BaseSignatureFragment baseFragment) {
        this.layout = layout;
        this.baseFragment = baseFragment;
    }

    public abstract Flowable<R> uploadSignatureImage(String path, P param);

    public abstract void onUploadSignatureSuccess();

    public abstract void onUploadSignatureFailed(Exception e);

    public void submit(final P param) {
        // The pad is drawn into the bitmap at the moment submit is called, so strokes made
        // afterwards are not in the file.
        final Bitmap bitmap = layout.getSignatureBitmap();
        // A timestamped name gives each submit its own file in the cache directory. Nothing here
        // deletes the file.
        final File file = new File(layout.getContext().getCacheDir(), "signature_" + System.currentTimeMillis() + ".jpg");
        Flowable<R> upload = Flowable.fromCallable(new Callable<String>() {
            @Override
            public String call() throws Exception {
                try (OutputStream out = new FileOutputStream(file)) {
                    // JPEG at quality 90. JPEG has no alpha channel.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                }
                return file.getAbsolutePath();
            }
        }).subscribeOn(Schedulers.io()).flatMap(new Function<String, Publisher<R>>() {
            @Override
            public Publisher<R> apply(String path) {
                return uploadSignatureImage(path, param);
            }
        });
        XJLApiExecutor.execute(upload, new XJLApiSubscriber<R>() {
            @Override
            public void onNext(R r) {
                // Only an XJLResp can signal failure; a reply of any other type counts as success.
                if (r instanceof XJLResp && !((XJLResp) r).isSuccess()) {
                    onUploadSignatureFailed(new IllegalStateException(((XJLResp) r).getMessage()));
                } else {
                    onUploadSignatureSuccess();
                }
            }

            @Override
            public void onError(Throwable t) {
                // A Throwable that is not an Exception, such as an Error, is wrapped, so the
                // failure callback always receives an Exception.
                onUploadSignatureFailed(t instanceof Exception ? (Exception) t : new Exception(t));
            }
        }, baseFragment);
    }
}
