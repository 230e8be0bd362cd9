package com.pingan.course.module.scan;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.pingan.common.core.log.XJLLog;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Looks for a QR (or bar) code in a picture, given as a local path or a web address. decode works
 * off the main thread and hands the code to the listener on the main thread, or null when the
 * picture cannot be read or holds no code.
 */
public class ScanImageTool {
    private static final String TAG = "ScanImageTool";

    public interface OnScanListener {
        void onScanResult(Result result);
    }

    private final OnScanListener mListener;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private String mImagePath;

    public ScanImageTool(OnScanListener listener) {
        mListener = listener;
    }

    public void setImagePath(String imagePath) {
        mImagePath = imagePath;
    }

    public void decode() {
        final String path = mImagePath;
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Result result = decodeSync(path);
                mMainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (mListener != null) {
                            mListener.onScanResult(result);
                        }
                    }
                });
            }
        }, TAG).start();
    }

    /** The code in the picture at path, or null. */
    public static Result decodeSync(String path) {
        if (path == null || path.isEmpty()) {
            return null;
        }
        try {
            Bitmap bitmap;
            if (path.startsWith("http://") || path.startsWith("https://")) {
                HttpURLConnection connection = (HttpURLConnection) new URL(path).openConnection();
                try (InputStream in = connection.getInputStream()) {
                    bitmap = BitmapFactory.decodeStream(in);
                } finally {
                    connection.disconnect();
                }
            } else {
                bitmap = BitmapFactory.decodeFile(path);
            }
            if (bitmap == null) {
                return null;
            }
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int[] pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            BinaryBitmap binary = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
            return new MultiFormatReader().decode(binary);
        } catch (Exception e) {
            XJLLog.i(TAG, "no code in picture: " + e);
            return null;
        }
    }
}
