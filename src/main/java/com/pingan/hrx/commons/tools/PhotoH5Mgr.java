package com.pingan.hrx.commons.tools;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.pingan.hrx.commons.bean.CustomPhotoParam;
import com.pingan.hrx.commons.bean.PhotoCompleteParam;
import com.pingan.hrx.commons.http.picupload.ResIobsEntity;
import com.pingan.hrx.commons.http.upload.UploadBussiness;
import com.pingan.hrx.commons.util.LogUtils;
import com.tencent.smtt.sdk.WebView;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Uploads the pictures an H5 page chose, one after another, and answers the page through the
 * callbacks named in its photo parameters: onPicUploaded after each picture, onSuccess and
 * onComplate with the list of stored pictures, onPicUploadError and onError when one fails.
 */
public class PhotoH5Mgr {

    private static final PhotoH5Mgr INSTANCE = new PhotoH5Mgr();

    /** The head picture last stored through saveHead, as the page received it. */
    private String savedHead;

    public static PhotoH5Mgr getInstance() {
        return INSTANCE;
    }

    public void reqImgToken(String[] imgKey, WebView webView, CustomPhotoParam param) {
        uploadNext(imgKey, 0, null, webView, param, new ArrayList<PhotoCompleteParam>());
    }

    public void reqImgToken2(String[] imgKey, WebView webView, CustomPhotoParam param, String bucket) {
        uploadNext(imgKey, 0, bucket, webView, param, new ArrayList<PhotoCompleteParam>());
    }

    private void uploadNext(final String[] paths, final int index, final String bucket, final WebView webView,
                            final CustomPhotoParam param, final List<PhotoCompleteParam> done) {
        if (paths == null || index >= paths.length) {
            String list = new Gson().toJson(done);
            callJs(webView, param.getOnSuccess(), list);
            callJs(webView, param.getOnComplate(), list);
            return;
        }
        UploadBussiness upload = new UploadBussiness();
        upload.setUploadListener(new UploadBussiness.UploadListener() {
            @Override
            public void getTokenFail(String msg, String code) {
                uploadFailed(webView, param, index, msg);
            }

            @Override
            public void onUploadSuccess(int i, ResIobsEntity iobsEntity) {
                PhotoCompleteParam complete = new PhotoCompleteParam();
                complete.key = iobsEntity.getKey();
                complete.innerUrl = iobsEntity.getInnerUrl();
                complete.outerUrl = iobsEntity.getOuterUrl();
                done.add(complete);
                callJs(webView, param.getOnPicUploaded(), "'" + new Gson().toJson(complete) + "'");
                uploadNext(paths, index + 1, bucket, webView, param, done);
            }

            @Override
            public void onProgress(double current, double total) {
            }

            @Override
            public void onError(String msg, int status) {
                uploadFailed(webView, param, index, msg);
            }
        });
        upload.getImgToken(paths[index], bucket);
    }

    private void uploadFailed(WebView webView, CustomPhotoParam param, int index, String msg) {
        LogUtils.i("PhotoH5Mgr", "upload " + index + " failed: " + msg);
        callJs(webView, param.getOnPicUploadError(), "'" + index + "'");
        photoErrorCallback(webView, param, msg);
    }

    /** Tells the page, through its onError callback, why the pictures could not be had. */
    public void photoErrorCallback(WebView webView, CustomPhotoParam param, String msg) {
        if (param != null) {
            callJs(webView, param.getOnError(), JSONObject.quote(msg == null ? "" : msg));
        }
    }

    /**
     * Decodes the picture and lowers its JPEG quality until it fits maxBytes (or the quality
     * reaches 10); null when the file is no picture.
     */
    public Bitmap compressByQuality(String path, int maxBytes) {
        Bitmap source = BitmapFactory.decodeFile(path);
        if (source == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        source.compress(Bitmap.CompressFormat.JPEG, quality, out);
        while (out.size() > maxBytes && quality > 10) {
            quality -= 10;
            out.reset();
            source.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        byte[] bytes = out.toByteArray();
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /**
     * Old head change: info is JSON with the picture's "path" and the page's "callback"; the
     * picture is uploaded and the callback gets the stored picture.
     */
    public void saveHead(String info, final WebView webView) {
        final String path;
        final String callback;
        try {
            JSONObject json = new JSONObject(info);
            path = json.optString("path");
            callback = json.optString("callback");
        } catch (Exception e) {
            LogUtils.i("PhotoH5Mgr", "saveHead: " + e.getMessage());
            return;
        }
        UploadBussiness upload = new UploadBussiness();
        upload.setUploadListener(new UploadBussiness.UploadListener() {
            @Override
            public void getTokenFail(String msg, String code) {
                callJs(webView, callback, "''");
            }

            @Override
            public void onUploadSuccess(int index, ResIobsEntity iobsEntity) {
                PhotoCompleteParam complete = new PhotoCompleteParam();
                complete.key = iobsEntity.getKey();
                complete.innerUrl = iobsEntity.getInnerUrl();
                complete.outerUrl = iobsEntity.getOuterUrl();
                savedHead = new Gson().toJson(complete);
                callJs(webView, callback, "'" + savedHead + "'");
            }

            @Override
            public void onProgress(double current, double total) {
            }

            @Override
            public void onError(String msg, int status) {
                callJs(webView, callback, "''");
            }
        });
        upload.getImgToken(path);
    }

    /** Old head query: info is JSON with the page's "callback", which gets the head saved last. */
    public void queryHead(String info, WebView webView) {
        try {
            String callback = new JSONObject(info).optString("callback");
            callJs(webView, callback, "'" + (savedHead == null ? "" : savedHead) + "'");
        } catch (Exception e) {
            LogUtils.i("PhotoH5Mgr", "queryHead: " + e.getMessage());
        }
    }

    private static void callJs(WebView webView, String function, String argument) {
        if (webView != null && !TextUtils.isEmpty(function)) {
            webView.loadUrl("javascript:" + function + "(" + argument + ")");
        }
    }
}
