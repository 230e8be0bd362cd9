/*
 * Connects web-page requests from a WebView to native image and file pickers, and reports the
 * results back by running JavaScript in that WebView. Each entry point parses a JSON parameter
 * string, posts to the WebView's UI thread, shows a picker dialog, and then, in the picker's
 * callback, runs RxJava pipelines that read files on an io thread and deliver results on the main
 * thread. The chooseImage and file paths wrap their results in a status envelope sent to
 * hrxNativeCallBack and keyed by hrxCallbackName. The getPhotoForUrl family calls page-named
 * JavaScript functions and hands the chosen paths to a routed upload service. The index field is
 * shared state that pairs each encoded result with a bean collected earlier.
 */
package com.pingan.hrx.chooseimage;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Base64;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ObjectUtils;
import com.google.gson.Gson;
import com.pingan.hrx.arouter.HRXChooseImageService;
import com.pingan.hrx.arouter.HRXUploadService;
import com.pingan.hrx.arouter.choose.FileCallBack;
import com.pingan.hrx.chooseimage.filepicker.utils.FileSelector;
import com.pingan.hrx.commons.base.BaseActivity;
import com.pingan.hrx.commons.base.HrxApplication;
import com.pingan.hrx.commons.bean.CustomPhotoParam;
import com.pingan.hrx.commons.bean.PhotoCompleteParam;
import com.pingan.hrx.commons.bean.PhotoDetailParam;
import com.pingan.hrx.commons.bean.PhotoParam;
import com.pingan.hrx.commons.model.DefaultHeadEntity;
import com.pingan.hrx.commons.tools.MD5;
import com.pingan.hrx.commons.tools.PhotoH5Mgr;
import com.pingan.hrx.commons.util.Base64Util;
import com.pingan.hrx.commons.util.LogToFile;
import com.pingan.hrx.commons.util.LogUtils;
import com.pingan.hrx.commons.widget.CustomPhotoSelectDialog;
import com.pingan.hrx.commons.widget.DirectPhotoSelectDialog;
import com.pingan.hrx.commons.widget.HRxPhotoSelectDialog;
import com.pingan.iobs.http.RequestManager;
import com.pingan.xjl.module.im.common.pictureselector.compress.Luban;
import com.tencent.smtt.sdk.WebView;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * ARouter registers this class under this path, so callers get the instance through ARouter
 * navigation instead of constructing it. This class looks up the upload service the same way.
 */
@Route(path = "/hrxChooseImage/hrxChooseImageImpl")
public class HRXChooseImageServiceImpl implements HRXChooseImageService {

    /**
     * Value of the "status" key in the JSON envelope that nativeCallBackFail sends to
     * hrxNativeCallBack.
     */
    private  static final String FAIL = "0";
    /**
     * Value of the "status" key in the envelope built by both nativeCallBackSuccess variants.
     */
    private  static final String OK = "1";
    /**
     * Position counter shared by the base64 passes in chooseImage and reportJsCallBack. Each pass
     * resets it to 0 and bumps it once per encoded item, so the nth emitted value is written into
     * the nth bean. This relies on map keeping source order and on the observer running on the
     * main thread.
     */
    private int index;

    /**
     * Opens either the file picker or the direct photo dialog, depending on sourceType. The result
     * reaches the page only through nativeCallBackSuccess or nativeCallBackFail, so params must
     * also carry hrxCallbackName or the page hears nothing.
     */
    @Override
    public void chooseImage(final String params, final WebView mWebView, final Activity activity) {
        // The -1 sentinel survives a parse failure, and the defaulting below then turns it into 9.
        int count = -1;
        String sourceType = null;
        String fileType = "";
        String cameraType = "";
        try {
            JSONObject jsonObject = new JSONObject(params);
            // optInt returns 0 when "count" is absent or not numeric, which also ends up as the
            // default of 9.
            count = jsonObject.optInt("count");
            sourceType = jsonObject.optString("sourceType");
            fileType = jsonObject.optString("fileType");
            cameraType = jsonObject.optString("cameraType");
        } catch (Exception e) {
            LogUtils.e("HRXChooseImageServiceImpl", "Error:" + e.getMessage());
        }
        // Example: {"count":3} gives 3, while {"count":0}, a missing count or unparseable params
        // each give 9.
        final int realCount = count > 0 ? count : 9;
        // A missing or empty sourceType becomes "album". Only the exact value "file" switches to
        // the file picker below.
        final String realSourceType = TextUtils.isEmpty(sourceType) ? "album" : sourceType;
        // Only the literal string "1" turns the camera option on. An empty value, "0" or "true"
        // all give false.
        final boolean realCameraType = TextUtils.isEmpty(cameraType) ? false : ObjectUtils.equals(cameraType, "1");
        CustomPhotoParam customPhotoParam = new CustomPhotoParam();

        // The split happens before the post, so a parse failure that leaves fileType as "" still
        // reaches split without a null.
        final String[] realFileType =patchRealFileType(fileType);
        customPhotoParam.setCount(realCount);
        customPhotoParam.setSourceType(realSourceType);
        // Runs the UI work on the thread that owns the WebView, because the dialog and later
        // loadUrl calls must happen there.
        mWebView.post(new Runnable() {
            @Override
            public void run() {
                // The WebView's context is cast to Activity, so this code needs the WebView to be
                // hosted directly in an Activity. A finishing Activity skips the dialog entirely,
                // and the page then gets no callback.
                if (mWebView == null || mWebView.getContext() == null || ((Activity) mWebView.getContext()).isFinishing()) {
                    return;
                }
                // An exact match on "file" goes to the document picker. Every other value,
                // including "album", uses the direct photo dialog.
                if (ObjectUtils.equals(realSourceType, "file")) {
                    openFileChoose(params, mWebView, activity, realCount, realFileType);
                } else {
                    // The last argument carries the camera flag parsed above. The CustomPhotoParam
                    // only holds count and sourceType here.
                    DirectPhotoSelectDialog dialog = new DirectPhotoSelectDialog(mWebView.getContext(), customPhotoParam, true, mWebView, realCameraType);
                    dialog.setCustomPhotoSelectListener(new DirectPhotoSelectDialog.PhotoSelectListener() {
                        @Override
                        public void onPhotoSelect(final String[] photoPath) {
                            // An empty selection is reported immediately as a failure with a fixed
                            // message, and neither pipeline runs.
                            if (photoPath.length == 0) {
                                nativeCallBackFail(params,"用户选择为空", mWebView);
                                return;
                            }
                            // Filled by the first pipeline with one bean per path, in path order.
                            // The second pipeline then adds base64 to these same beans by
                            // position.
                            final List<JsPhotoBean> beans = new ArrayList<>();
                            // First pass: reads each file on an io thread only to record its byte
                            // length alongside its path.
                            Observable.fromArray(photoPath).map(new Function<String, JsPhotoBean>() {
                                @Override
                                public JsPhotoBean apply(String s) throws Exception {
                                    JsPhotoBean  bean = new JsPhotoBean();
                                    bean.setName(s);
                                    // File2byte returns null when the file cannot be read, so
                                    // .length throws here. RxJava routes that to onError below,
                                    // which reports a failure.
                                    bean.setSize(File2byte(s).length);
                                    return bean;
                                }
                            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<JsPhotoBean>() {
                                @Override
                                public void onSubscribe(Disposable d) {

                                }

                                @Override
                                public void onNext(JsPhotoBean value) {
                                        // Runs on the main thread because of observeOn, so the
                                        // list is only touched from one thread.
                                        beans.add(value);
                                }

                                @Override
                                public void onError(Throwable e) {
                                    // Any read error ends the whole request with a failure
                                    // carrying the exception message, and the thumbnail pass never
                                    // starts.
                                    nativeCallBackFail(params, e.getMessage(), mWebView);
                                }

                                // The thumbnail pass is started only here, after every size bean
                                // exists, so beans.get(index) in the second observer always has an
                                // element to update.
                                @Override
                                public void onComplete() {
                            // Reset before the second pass so encoding starts writing at the first
                            // bean, even if an earlier request left the counter higher.
                            index = 0;
                            // Second pass: compresses each path to a Bitmap on an io thread, in
                            // the same order as photoPath, so results line up with beans.
                            Observable.fromArray(photoPath).map(new Function<String, Bitmap>() {
                                @Override
                                public Bitmap apply(String s) throws Exception {
                                    // Luban compresses the image synchronously through get(),
                                    // which is allowed here because this map runs on an io
                                    // scheduler.
                                    List<File> compress = Luban.with(mWebView.getContext()).ignoreBy(1000).load(s).get();
                                    Bitmap bitmap;
                                    // If Luban produced a file, that file is decoded. Otherwise
                                    // the original path is recompressed by PhotoH5Mgr with the
                                    // given quality budget.
                                    if (compress.size() > 0) {
                                        bitmap = BitmapFactory.decodeFile(compress.get(0).getAbsolutePath());
                                    } else {
                                        bitmap = PhotoH5Mgr.getInstance().compressByQuality(s, 1024000);
                                    }
                                   return bitmap;
                                }
                            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Bitmap>() {
                                @Override
                                public void onSubscribe(Disposable d) {

                                }

                                @Override
                                public void onNext(Bitmap value) {
                                    try {
                                        // Re-encodes the compressed Bitmap as JPEG at quality 100,
                                        // so the base64 length follows the pixel size Luban chose
                                        // and not the original file size.
                                        String base64 = Base64Util.bitmap2Base64(value, Bitmap.CompressFormat.JPEG, 100);
                                        // Pairs this Bitmap with the bean at the same position.
                                        // For three paths, the emissions fill beans 0, 1 and 2,
                                        // and index ends at 3.
                                        beans.get(index).setBase64(base64);
                                        index++;
                                    } catch (Exception e) {

                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    nativeCallBackFail(params, e.getMessage(), mWebView);
                                }

                                @Override
                                public void onComplete() {
                                    // The Gson instance is created but the JSON is built with
                                    // org.json below.
                                    Gson gson = new Gson();
                                    JSONObject result = new JSONObject();
                                    JSONArray array = new JSONArray();
                                    try {
                                        // Each entry becomes {"base64","size","name"}, where name
                                        // is the full file path.
                                        for (JsPhotoBean bean: beans) {
                                            JSONObject object = new JSONObject();
                                            // Beans with a zero size or no base64 are silently
                                            // dropped. Example: with three picks where one failed
                                            // to encode, "files" holds two entries and the request
                                            // still succeeds.
                                            if (bean.getSize() > 0 && !TextUtils.isEmpty(bean.getBase64())) {
                                                object.put("base64", bean.getBase64());
                                                object.put("size", bean.getSize());
                                                object.put("name",bean.getName());
                                                array.put(object);
                                            }
                                        }
                                        // Final payload shape is {"files":[...]}.
                                        // nativeCallBackSuccess wraps it in its envelope under
                                        // "data".
                                        result.put("files", array);

                                        // nativeCallBackSuccess throws if params lacks
                                        // hrxCallbackName. That exception lands in the catch
                                        // below, which then tries the fail callback with the same
                                        // params.
                                        nativeCallBackSuccess(params,result, mWebView);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        nativeCallBackFail(params,e.getMessage(), mWebView);
                                    }
                                }
                            });
                                }
                            });
                        }

                        @Override
                        public void onPhotoFaile(String msg) {

                        }

                        @Override
                        public void onPhotoCompressStart() {

                        }
                    });
                    dialog.show();
                }
            }
        });
    }

    /**
     * Opens the document picker with the type filter and count limit, collects sizes for the
     * picked paths, and then hands off to reportJsCallBack for encoding and reporting.
     */
    private void openFileChoose(String params, WebView webView, Activity activity, int realCount, String[] realFileType) {
        // 10001 is the request code passed to FileSelector. The lambda receives the picker's
        // result Intent.
        FileSelector.INSTANCE.selectNineFilesActivityWithFilter(activity, 10001, realFileType, realCount, (requestCode, resultCode, data) -> {
            // A null Intent is treated as a cancelled pick and reported as a failure in the else
            // branch.
            if (data != null) {
                // The picker returns the chosen file paths as a string list under the "paths"
                // extra.
                final List<String> paths = data.getStringArrayListExtra("paths");

                LogUtils.i("openFileChoose_选择回调", "" + paths.size());
                final List<JsPhotoBean> jsFilesBeanList = new ArrayList<>();
                // Same size-reading pass as chooseImage, but over a List. The beans keep the order
                // of paths.
                Observable.fromIterable(paths).map(new Function<String, JsPhotoBean>() {
                    @Override
                    public JsPhotoBean apply(String s) throws Exception {
                        JsPhotoBean  bean = new JsPhotoBean();
                        bean.setName(s);
                        bean.setSize(File2byte(s).length);
                        return bean;
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<JsPhotoBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsPhotoBean value) {
                        jsFilesBeanList.add(value);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        // Encoding starts only after all size beans exist, so reportJsCallBack can
                        // index into jsFilesBeanList by position.
                        reportJsCallBack(params, webView, paths, jsFilesBeanList);
                    }
                });

            } else {
                //取消选择，做取消的操作...
                LogUtils.i("openFileChoose_选择回调", "未选择");
                // The cancelled pick sends the same fixed empty-selection message as an empty
                // photo selection in chooseImage.
                nativeCallBackFail(params,"用户选择为空", webView);
            }
        });
    }

    /**
     * Encodes each picked file (not a compressed bitmap) to base64 and reports {"files":[...]}
     * through nativeCallBackSuccess. It needs jsFilesBeanList to already hold one bean per path,
     * in the same order.
     */
    private void reportJsCallBack(String params, WebView mWebView, List<String> paths, List<JsPhotoBean> jsFilesBeanList) {
        // Resets the shared counter so the first encoded file lands in the first bean.
        index = 0;
        // The map only wraps each path in a File. The actual read happens in onNext on the main
        // thread through Base64Util.file2Base64.
        Observable.fromIterable(paths).map(new Function<String, File>() {
            @Override
            public File apply(String s) throws Exception {
                return new File(s);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<File>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(File value) {
                try {
                    // A failed encode is logged and the counter is not advanced, so that bean
                    // keeps a null base64 and is filtered out below.
                    jsFilesBeanList.get(index).setBase64(Base64Util.file2Base64(value));
                    index++;
                } catch (Exception e) {
                    LogUtils.e("reportJsCallBack_onNext_file", e.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {
                // Builds the same {"files":[{"base64","size","name"}]} shape as the photo path in
                // chooseImage.
                JSONObject result = new JSONObject();
                JSONArray array = new JSONArray();
                try {
                    for (JsPhotoBean bean : jsFilesBeanList) {
                        JSONObject object = new JSONObject();
                        // Drops entries with no bytes read or no base64, so an unreadable file is
                        // omitted instead of failing the whole request.
                        if (bean.getSize() > 0 && !TextUtils.isEmpty(bean.getBase64())) {
                            object.put("base64", bean.getBase64());
                            object.put("size", bean.getSize());
                            object.put("name",bean.getName());
                            array.put(object);
                        }
                    }
                    result.put("files", array);
                    // Goes through the JSONObject overload, which puts this object under "data" in
                    // the envelope.
                    nativeCallBackSuccess(params,result, mWebView);
                } catch (Exception e) {
                    e.printStackTrace();
                    nativeCallBackFail(params,e.getMessage(), mWebView);
                }
            }
        });
    }

    /**
     * Turns a comma-separated type list into the filter array for FileSelector. Example:
     * "pdf,docx" gives ["pdf","docx"].
     */
    private String[] patchRealFileType(String fileType) {
        // A null fileType would throw here. chooseImage starts it as a non-null string and
        // optString returns non-null values, so it is non-null whenever it arrives from that
        // caller.
        String[] fileTypeArray = fileType.split(",");
        if (fileTypeArray != null) {
            return fileTypeArray;
        }
        return new String[0];
    }

    /**
     * Initialisation hook from the service interface. Nothing needs setting up here.
     */
    @Override
    public void init(Context context) {

    }

    /**
     * Shows the menu-style photo dialog and drives several independent page callbacks: selection
     * count, file details, base64 thumbnails, default-avatar results and cancel. It also starts
     * the upload through the routed upload service. When showMenu is the string "false", it falls
     * back to chooseImage with the same raw params.
     */
    @Override
    public void getPhotoForUrl(final String params, final WebView mWebView, Activity activity) {
            // Initialises the request manager with the application context before any upload path
            // below can use it.
            RequestManager.getInstance().init(HrxApplication.getInstance().getApplicationContext());
            CustomPhotoParam param = new CustomPhotoParam();
            try {
                Gson gson = new Gson();
                // params is mapped field by field onto CustomPhotoParam. The names of the page
                // callbacks, such as onSelectDone and onGetSmallDone, come from this object.
                param = gson.fromJson(params, CustomPhotoParam.class);
                // Only the exact string "false" skips the menu. chooseImage then re-parses the
                // same raw params with its own keys, such as count and hrxCallbackName.
                if ("false".equals(param.getShowMenu())) {
                    chooseImage(params, mWebView, activity);
                    return;
                }
            } catch (Exception e) {
                // On any parse error, an empty param is used, so every callback name is empty and
                // no page function is called. The dialog below still receives the raw params
                // string.
                param = new CustomPhotoParam();
            }
            // A final copy is needed because the anonymous listeners below capture it.
            final CustomPhotoParam finalCustomPhotoParam = param;
            // Dialog creation must happen on the WebView's UI thread.
            mWebView.post(new Runnable() {
                @Override
                public void run() {
                    if (mWebView == null || mWebView.getContext() == null || ((Activity) mWebView.getContext()).isFinishing()) {
                        return;
                    }
                    // This dialog receives the raw JSON string, not the parsed param, and reads
                    // its own options from it.
                    CustomPhotoSelectDialog dialog=new CustomPhotoSelectDialog(mWebView.getContext(),params,true,mWebView);
                    dialog.setCustomPhotoSelectListener(new CustomPhotoSelectDialog.PhotoSelectListener() {
                        @Override
                        public void onPhotoSelect(final String[] photoPath) {
                            // An empty selection is passed to photoErrorCallback, which receives
                            // the parsed param, with a fixed message. Nothing else runs.
                            if (photoPath.length == 0) {
                                PhotoH5Mgr.getInstance().photoErrorCallback(mWebView, finalCustomPhotoParam, "未选中图片");
                                return;
                            }
                            // Each page callback is optional: a callback is invoked only when its
                            // function name is non-empty.
                            if (!TextUtils.isEmpty(finalCustomPhotoParam.getOnSelectDone())) {
                                // Example: with onSelectDone "done" and two photos, the URL is
                                // javascript:done('{num:2}'), a string argument and not an object.
                                String url = "javascript:" + finalCustomPhotoParam.getOnSelectDone() + "('{num:" + photoPath.length + "}')";
                                mWebView.loadUrl(url);
                                LogUtils.i("getPhotoForUrl", "图片选择完成：" + url);
                            }
                            // The details pass, the thumbnail pass and the upload below all start
                            // one after another without waiting, so their page callbacks can
                            // arrive in any order.
                            final List<PhotoDetailParam> detailParamList = new ArrayList<>();
                            // Reads each picked file on an io thread to record its path (as title)
                            // and its byte length.
                            Observable.fromArray(photoPath).map(new Function<String, PhotoDetailParam>() {
                                @Override
                                public PhotoDetailParam apply(String s) throws Exception {
                                    PhotoDetailParam detailParam = new PhotoDetailParam();
                                    detailParam.setTitle(s);
                                    detailParam.setSize(File2byte(s).length);
                                    return detailParam;
                                }
                            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<PhotoDetailParam>() {
                                @Override
                                public void onSubscribe(Disposable d) {

                                }

                                @Override
                                public void onNext(PhotoDetailParam value) {
                                    detailParamList.add(value);
                                }

                                @Override
                                public void onError(Throwable e) {

                                }

                                @Override
                                public void onComplete() {
                                    Gson gson = new Gson();
                                    // Serialises the list into a JSON array of PhotoDetailParam
                                    // objects, in the same order as photoPath.
                                    String imgDetail = gson.toJson(detailParamList);
                                    if (!TextUtils.isEmpty(finalCustomPhotoParam.getOnGetPicDetails())) {
                                        // The JSON is inserted inside single quotes, so the page
                                        // function receives it as a string to parse.
                                        String javascript = "javascript:" + finalCustomPhotoParam.getOnGetPicDetails() + "('" + imgDetail + "')";
                                        mWebView.loadUrl(javascript);
                                        LogUtils.d("getPhotoForUrl", "图片详细信息：" + imgDetail);
                                    }
                                }
                            });

                            // Base64 strings are appended in emission order, which matches
                            // photoPath because map keeps order.
                            final List<String> imgBase64List = new ArrayList<>();

                            // Same compression step as chooseImage: a Luban output file is decoded
                            // if there is one, otherwise PhotoH5Mgr's quality compression is used.
                            Observable.fromArray(photoPath).map(new Function<String, Bitmap>() {
                                @Override
                                public Bitmap apply(String s) throws Exception {
                                    List<File> compress = Luban.with(mWebView.getContext()).ignoreBy(1000).load(s).get();
                                    Bitmap bitmap;
                                    if (compress.size() > 0) {
                                        bitmap = BitmapFactory.decodeFile(compress.get(0).getAbsolutePath());
                                    } else {
                                        bitmap = PhotoH5Mgr.getInstance().compressByQuality(s, 1024000);
                                    }
                                    return bitmap;
                                }
                            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Bitmap>() {
                                @Override
                                public void onSubscribe(Disposable d) {

                                }

                                @Override
                                public void onNext(Bitmap value) {
                                    // Each thumbnail is a JPEG at quality 100 of the compressed
                                    // Bitmap. The encoding is done on the main thread, after
                                    // observeOn.
                                    String base64 = Base64Util.bitmap2Base64(value, Bitmap.CompressFormat.JPEG, 100);
                                    imgBase64List.add(base64);
                                }

                                @Override
                                public void onError(Throwable e) {

                                }

                                @Override
                                public void onComplete() {
                                    Gson gson = new Gson();
                                    // Produces a JSON array of base64 strings. This array can be
                                    // large, and the whole array is also written to the debug log.
                                    String imgSmalls = gson.toJson(imgBase64List);
                                    LogUtils.d("getPhotoForUrl", "缩略图base64完成：" + imgSmalls);
                                    if (!TextUtils.isEmpty(finalCustomPhotoParam.getOnGetSmallDone())) {
                                        // Below JELLY_BEAN_MR2 the script runs through loadUrl.
                                        // From that level up it goes through evaluateJavascript,
                                        // with no result callback. The script text is identical in
                                        // both branches.
                                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
                                            String url = "javascript:" + finalCustomPhotoParam.getOnGetSmallDone() + "('" + imgSmalls + "')";
                                            mWebView.loadUrl(url);
                                        } else {
                                            String url = "javascript:" + finalCustomPhotoParam.getOnGetSmallDone() + "('" + imgSmalls + "')";
                                            mWebView.evaluateJavascript(url, null);
                                        }
                                    }
                                }
                            });


                            // The bucket choice decides which token request starts the upload. The
                            // full param is re-serialised with Gson so the upload service sees the
                            // same callback names.
                            final String bucket = finalCustomPhotoParam.getBucket();
                            Gson gson = new Gson();
                            final String jsonParam = gson.toJson(finalCustomPhotoParam);
                            // Resolves the upload service by route path at call time. If
                            // navigation returns null or another type, no upload is started and no
                            // error is reported to the page.
                            Object obj = ARouter.getInstance().
                                    build("/hrxUpload/hrxUploadImpl").navigation();
                            // With no bucket, reqImgToken is used. With a bucket, reqImgToken2
                            // also receives it.
                            if (TextUtils.isEmpty(bucket)) {
                                if (obj != null && obj instanceof HRXUploadService) {
                                    ((HRXUploadService) obj).reqImgToken(photoPath, mWebView, jsonParam);
                                }
                            } else {
                                if (obj != null && obj instanceof HRXUploadService) {
                                    ((HRXUploadService) obj).reqImgToken2(photoPath, mWebView, jsonParam, bucket);
                                }
                            }
                        }

                        // Picker failures are forwarded to the page through PhotoH5Mgr's error
                        // callback, with the dialog's message.
                        @Override
                        public void onPhotoFaile(String msg) {
                            LogUtils.i("getPhotoForUrl", "----onPhotoFaile=" + msg);
                            PhotoH5Mgr.getInstance().photoErrorCallback(mWebView, finalCustomPhotoParam, msg);
                        }

                        @Override
                        public void onPhotoCompressStart() {

                        }
                    });
                    // Handles the dialog's default-avatar option. It opens the routed
                    // default-photo screen and turns its result into the same success and complete
                    // callbacks that an upload would use.
                    dialog.setPhotoSelectHeadListener(new CustomPhotoSelectDialog.PhotoSelectHeadListener() {
                        @Override
                        public void onSelectDefault() {
                            //点击选择头像
                            LogUtils.i("getPhotoForUrl","----开始选择默认头像");

                            final Bundle bundle = new Bundle();
                            // Gender "1" maps to "F". Every other value, including null, maps to
                            // "M".
                            bundle.putString("sex", "1".equals(finalCustomPhotoParam.getGender())? "F":"M");
                            Postcard postcard = ARouter.getInstance().build("/choosephoto/defaultphoto").with(bundle);
                            // completion resolves the route so getDestination returns the target
                            // class. This step is needed because the Intent below is built by
                            // hand, not through navigation.
                            LogisticsCenter.completion(postcard);
                            Class<?> destination = postcard.getDestination();
                            // The Intent holds only the context and the destination class, so the
                            // "sex" value has to be added to it as its own extra on the next line.
                            Intent intent = new Intent(mWebView.getContext(), destination);
                            intent.putExtra("sex", "1".equals(finalCustomPhotoParam.getGender())? "F":"M");
                            ((BaseActivity) mWebView.getContext()).startFragmentForResult(intent, 3344, new BaseActivity.OnFragmentResultListener() {
                                @Override
                                public void onFragmentResult(int requestCode, int resultCode, Intent data) {
                                    LogUtils.d("getPhotoForUrl", "getPhotoForUrl,有图像onPhotoSelect选择完毕=" + requestCode + "," + resultCode);
                                    // 默认头像选择的回调
                                    Gson gson = new Gson();
                                    // Both the request code and RESULT_OK must match. A cancelled
                                    // avatar screen sends nothing to the page.
                                    if (resultCode == Activity.RESULT_OK && requestCode == 3344) {
                                        if (data != null) {
                                            DefaultHeadEntity.PeopleBean selectHead = data.getParcelableExtra("selectHead");
                                            // The outer URL and the storage key are required. The
                                            // inner URL may be null and is copied as is.
                                            if (selectHead != null && selectHead.getOuterImgUrl() != null && selectHead.getIobsKey() != null) {
                                                List<PhotoCompleteParam> photoCompleteList = new ArrayList<>();
                                                photoCompleteList.clear();

                                                PhotoCompleteParam completeParam = new PhotoCompleteParam();
                                                completeParam.innerUrl = selectHead.getInnerImgUrl();
                                                completeParam.outerUrl = selectHead.getOuterImgUrl();
                                                // Marks the entry as coming from the default-avatar
                                                // list, as opposed to an uploaded photo.
                                                completeParam.isFromNormalHeader = "0";
                                                completeParam.key = selectHead.getIobsKey();

                                                photoCompleteList.add(completeParam);

                                                // Unlike the quoted string payloads above, the list
                                                // is inserted as a raw JSON array literal, so the
                                                // page function receives an array.
                                                if (!TextUtils.isEmpty(finalCustomPhotoParam.getOnSuccess())) {
                                                    // Example payload:
                                                    // [{"innerUrl":...,"outerUrl":...,"isFromNormalHeader":"0","key":...}],
                                                    // one element for the chosen avatar.
                                                    String url1 = "javascript:" + finalCustomPhotoParam.getOnSuccess() + "(" + gson.toJson(photoCompleteList) + ")";
                                                    mWebView.loadUrl(url1);
                                                    LogUtils.i("getPhotoForUrl", "-----被选中的头像success：" + url1);
                                                }

                                                // The complete callback fires right after success,
                                                // with the same one-element array.
                                                if (!TextUtils.isEmpty(finalCustomPhotoParam.getOnComplate())) {
                                                    String url1 = "javascript:" + finalCustomPhotoParam.getOnComplate() + "(" + gson.toJson(photoCompleteList) + ")";
                                                    mWebView.loadUrl(url1);
                                                    LogUtils.i("getPhotoForUrl", "-----被选中的头像complete：" + url1);
                                                }

                                                // Reports a selection count of one, in the same
                                                // quoted format as a normal photo pick.
                                                if (!TextUtils.isEmpty(finalCustomPhotoParam.getOnSelectDone())) {
                                                    String urlDefault = "javascript:" + finalCustomPhotoParam.getOnSelectDone() + "('{num:1}')";
                                                    mWebView.loadUrl(urlDefault);
                                                    LogUtils.i("getPhotoForUrl", "-----被选中的头像选泽完成：" +  "javascript:" + finalCustomPhotoParam.getOnSelectDone() + "('{num:1}')");
                                                }

                                            } else {
                                                LogUtils.i("数据出错了");
                                            }

                                        }
                                    }
                                }
                            });
                        }

                        @Override
                        public void onPhotoSelect(String[] selectPhotos) {

                        }

                        @Override
                        public void onPhotoFaile(String msg) {

                        }

                        @Override
                        public void onPhotoCompressStart() {

                        }
                    });
                    // Fires when the dialog is dismissed by cancel, calling the page's onCancel
                    // function with no arguments.
                    dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialogInterface) {
                            LogUtils.i("getPhotoForUrl","dialog取消了");
                            if (!TextUtils.isEmpty(finalCustomPhotoParam.getOnCancel())) {
                                String url = "javascript:" + finalCustomPhotoParam.getOnCancel() + "()";
                                mWebView.loadUrl(url);
                                LogUtils.d("getPhotoForUrl", "getPhotoForUrl dialog取消了h5：");
                            }
                        }
                    });
                    dialog.show();
                }
            });

    }


    /**
     * Same flow as getPhotoForUrl, except that when showMenu is "false" it uses
     * getPhotoForUrlNoMenu with the already-parsed param instead of re-entering chooseImage.
     */
    @Override
    public void getPhotoForUrlOld(final String params, final WebView mWebView, Activity activity) {
        RequestManager.getInstance().init(HrxApplication.getInstance().getApplicationContext());
        CustomPhotoParam param = new CustomPhotoParam();
        try {
            Gson gson = new Gson();
            param = gson.fromJson(params, CustomPhotoParam.class);
            if ("false".equals(param.getShowMenu())) {
                // The parsed param is passed on directly, so the no-menu dialog uses the same
                // callback names as the menu path.
                getPhotoForUrlNoMenu(param, mWebView);
                return;
            }
        } catch (Exception e) {
            param = new CustomPhotoParam();
        }
        final CustomPhotoParam finalCustomPhotoParam = param;
        mWebView.post(new Runnable() {
            @Override
            public void run() {
                if (mWebView == null || mWebView.getContext() == null || ((Activity) mWebView.getContext()).isFinishing()) {
                    return;
                }
                // The dialog again gets the raw params string, while the listeners use the parsed
                // copy.
                CustomPhotoSelectDialog dialog=new CustomPhotoSelectDialog(mWebView.getContext(),params,true,mWebView);
                dialog.setCustomPhotoSelectListener(new CustomPhotoSelectDialog.PhotoSelectListener() {
                    @Override
                    public void onPhotoSelect(final String[] photoPath) {
                        // Empty selections report a fixed message through photoErrorCallback and
                        // stop.
                        if (photoPath.length == 0) {
                            PhotoH5Mgr.getInstance().photoErrorCallback(mWebView, finalCustomPhotoParam, "未选中图片");
                            return;
                        }
                        if (!TextUtils.isEmpty(finalCustomPhotoParam.getOnSelectDone())) {
                            String url = "javascript:" + finalCustomPhotoParam.getOnSelectDone() + "('{num:" + photoPath.length + "}')";
                            mWebView.loadUrl(url);
                            LogUtils.i("getPhotoForUrl", "图片选择完成：" + url);
                        }
                        final List<PhotoDetailParam> detailParamList = new ArrayList<>();
                        // Details pass: records the path and byte length for each picked file,
                        // reported through onGetPicDetails as a quoted JSON string.
                        Observable.fromArray(photoPath).map(new Function<String, PhotoDetailParam>() {
                            @Override
                            public PhotoDetailParam apply(String s) throws Exception {
                                PhotoDetailParam detailParam = new PhotoDetailParam();
                                detailParam.setTitle(s);
                                detailParam.setSize(File2byte(s).length);
                                return detailParam;
                            }
                        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<PhotoDetailParam>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(PhotoDetailParam value) {
                                detailParamList.add(value);
                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onComplete() {
                                Gson gson = new Gson();
                                String imgDetail = gson.toJson(detailParamList);
                                if (!TextUtils.isEmpty(finalCustomPhotoParam.getOnGetPicDetails())) {
                                    String javascript = "javascript:" + finalCustomPhotoParam.getOnGetPicDetails() + "('" + imgDetail + "')";
                                    mWebView.loadUrl(javascript);
                                    LogUtils.d("getPhotoForUrl", "图片详细信息：" + imgDetail);
                                }
                            }
                        });

                        final List<String> imgBase64List = new ArrayList<>();

                        // Thumbnail pass, built like the one in getPhotoForUrl. The results go to
                        // onGetSmallDone as a quoted JSON array of base64 strings.
                        Observable.fromArray(photoPath).map(new Function<String, Bitmap>() {
                            @Override
                            public Bitmap apply(String s) throws Exception {
                                List<File> compress = Luban.with(mWebView.getContext()).ignoreBy(1000).load(s).get();
                                Bitmap bitmap;
                                if (compress.size() > 0) {
                                    bitmap = BitmapFactory.decodeFile(compress.get(0).getAbsolutePath());
                                } else {
                                    bitmap = PhotoH5Mgr.getInstance().compressByQuality(s, 1024000);
                                }
                                return bitmap;
                            }
                        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Bitmap>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(Bitmap value) {
                                String base64 = Base64Util.bitmap2Base64(value, Bitmap.CompressFormat.JPEG, 100);
                                imgBase64List.add(base64);
                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onComplete() {
                                Gson gson = new Gson();
                                String imgSmalls = gson.toJson(imgBase64List);
                                LogUtils.d("getPhotoForUrl", "缩略图base64完成：" + imgSmalls);
                                if (!TextUtils.isEmpty(finalCustomPhotoParam.getOnGetSmallDone())) {
                                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
                                        String url = "javascript:" + finalCustomPhotoParam.getOnGetSmallDone() + "('" + imgSmalls + "')";
                                        mWebView.loadUrl(url);
                                    } else {
                                        String url = "javascript:" + finalCustomPhotoParam.getOnGetSmallDone() + "('" + imgSmalls + "')";
                                        mWebView.evaluateJavascript(url, null);
                                    }
                                }
                            }
                        });


                        // Upload hand-off: reqImgToken without a bucket, reqImgToken2 with one.
                        // This is skipped when the route does not resolve to an upload service.
                        final String bucket = finalCustomPhotoParam.getBucket();
                        Gson gson = new Gson();
                        final String jsonParam = gson.toJson(finalCustomPhotoParam);
                        Object obj = ARouter.getInstance().
                                build("/hrxUpload/hrxUploadImpl").navigation();
                        if (TextUtils.isEmpty(bucket)) {
                            if (obj != null && obj instanceof HRXUploadService) {
                                ((HRXUploadService) obj).reqImgToken(photoPath, mWebView, jsonParam);
                            }
                        } else {
                            if (obj != null && obj instanceof HRXUploadService) {
                                ((HRXUploadService) obj).reqImgToken2(photoPath, mWebView, jsonParam, bucket);
                            }
                        }
                    }

                    @Override
                    public void onPhotoFaile(String msg) {
                        LogUtils.i("getPhotoForUrl", "----onPhotoFaile=" + msg);
                        PhotoH5Mgr.getInstance().photoErrorCallback(mWebView, finalCustomPhotoParam, msg);
                    }

                    @Override
                    public void onPhotoCompressStart() {

                    }
                });
                // Default-avatar selection that reports through onSuccess, onComplate and
                // onSelectDone, in that order.
                dialog.setPhotoSelectHeadListener(new CustomPhotoSelectDialog.PhotoSelectHeadListener() {
                    @Override
                    public void onSelectDefault() {
                        //点击选择头像
                        LogUtils.i("getPhotoForUrl","----开始选择默认头像");

                        final Bundle bundle = new Bundle();
                        bundle.putString("sex", "1".equals(finalCustomPhotoParam.getGender())? "F":"M");
                        Postcard postcard = ARouter.getInstance().build("/choosephoto/defaultphoto").with(bundle);
                        LogisticsCenter.completion(postcard);
                        Class<?> destination = postcard.getDestination();
                        Intent intent = new Intent(mWebView.getContext(), destination);
                        intent.putExtra("sex", "1".equals(finalCustomPhotoParam.getGender())? "F":"M");
                        ((BaseActivity) mWebView.getContext()).startFragmentForResult(intent, 3344, new BaseActivity.OnFragmentResultListener() {
                            @Override
                            public void onFragmentResult(int requestCode, int resultCode, Intent data) {
                                LogUtils.d("getPhotoForUrl", "getPhotoForUrl,有图像onPhotoSelect选择完毕=" + requestCode + "," + resultCode);
                                // 默认头像选择的回调
                                Gson gson = new Gson();
                                // Results are ignored unless both RESULT_OK and the 3344 request
                                // code match.
                                if (resultCode == Activity.RESULT_OK && requestCode == 3344) {
                                    if (data != null) {
                                        DefaultHeadEntity.PeopleBean selectHead = data.getParcelableExtra("selectHead");
                                        if (selectHead != null && selectHead.getOuterImgUrl() != null && selectHead.getIobsKey() != null) {
                                            List<PhotoCompleteParam> photoCompleteList = new ArrayList<>();
                                            photoCompleteList.clear();

                                            PhotoCompleteParam completeParam = new PhotoCompleteParam();
                                            completeParam.innerUrl = selectHead.getInnerImgUrl();
                                            completeParam.outerUrl = selectHead.getOuterImgUrl();
                                            completeParam.isFromNormalHeader = "0";
                                            completeParam.key = selectHead.getIobsKey();

                                            photoCompleteList.add(completeParam);

                                            if (!TextUtils.isEmpty(finalCustomPhotoParam.getOnSuccess())) {
                                                String url1 = "javascript:" + finalCustomPhotoParam.getOnSuccess() + "(" + gson.toJson(photoCompleteList) + ")";
                                                mWebView.loadUrl(url1);
                                                LogUtils.i("getPhotoForUrl", "-----被选中的头像success：" + url1);
                                            }

                                            if (!TextUtils.isEmpty(finalCustomPhotoParam.getOnComplate())) {
                                                String url1 = "javascript:" + finalCustomPhotoParam.getOnComplate() + "(" + gson.toJson(photoCompleteList) + ")";
                                                mWebView.loadUrl(url1);
                                                LogUtils.i("getPhotoForUrl", "-----被选中的头像complete：" + url1);
                                            }

                                            if (!TextUtils.isEmpty(finalCustomPhotoParam.getOnSelectDone())) {
                                                String urlDefault = "javascript:" + finalCustomPhotoParam.getOnSelectDone() + "('{num:1}')";
                                                mWebView.loadUrl(urlDefault);
                                                LogUtils.i("getPhotoForUrl", "-----被选中的头像选泽完成：" +  "javascript:" + finalCustomPhotoParam.getOnSelectDone() + "('{num:1}')");
                                            }

                                        } else {
                                            LogUtils.i("数据出错了");
                                        }

                                    }
                                }
                            }
                        });
                    }

                    @Override
                    public void onPhotoSelect(String[] selectPhotos) {

                    }

                    @Override
                    public void onPhotoFaile(String msg) {

                    }

                    @Override
                    public void onPhotoCompressStart() {

                    }
                });
                // Cancel calls the page's onCancel function with no arguments, and only when that
                // name is set.
                dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialogInterface) {
                        LogUtils.i("getPhotoForUrl","dialog取消了");
                        if (!TextUtils.isEmpty(finalCustomPhotoParam.getOnCancel())) {
                            String url = "javascript:" + finalCustomPhotoParam.getOnCancel() + "()";
                            mWebView.loadUrl(url);
                            LogUtils.d("getPhotoForUrl", "getPhotoForUrl dialog取消了h5：");
                        }
                    }
                });
                dialog.show();
            }
        });

    }


    /**
     * Single-photo picker for older pages. The first chosen file is sent to jsFn as a quoted JSON
     * string with base64 data, a generated name and a byte size.
     */
    @Override
    public void selectPhotoOld(boolean emptyParam, final String jsFn, final boolean isNeedBase64, final WebView mWebView) {
        mWebView.post(new Runnable() {
            @Override
            public void run() {
                if (mWebView == null || mWebView.getContext() == null || ((Activity) mWebView.getContext()).isFinishing()) {
                    return;
                }
                // isNeedBase64 is passed through to the dialog. The base64 below is computed from
                // the file regardless.
                HRxPhotoSelectDialog dialog = new HRxPhotoSelectDialog(mWebView.getContext(), true, isNeedBase64);
                dialog.setPhotoSelectListener(new HRxPhotoSelectDialog.PhotoSelectListener() {
                    @Override
                    public void onPhotoSelect(String[] selectPhotos) {
                        // On an empty pick, the bare jsFn text is loaded as a javascript: URL,
                        // with no argument list appended.
                        if (selectPhotos.length == 0) {
                            mWebView.loadUrl("javascript:" + jsFn);
                            return;
                        } else {
                            PhotoParam mPhotoParam = new PhotoParam();
                            // Only the first selected path is used, even if the dialog returns
                            // more.
                            byte[] data = File2byte(selectPhotos[0]);
                            // An unreadable file (null) or an empty file takes the same bare jsFn
                            // path as an empty pick.
                            if (data == null || data.length == 0) {
                                mWebView.loadUrl("javascript:" + jsFn);
                                return;
                            }
                            String name = null;
                            // Takes the extension from the last dot, including the dot. Example:
                            // "/sdcard/DCIM/a.jpg" gives ".jpg".
                            if (selectPhotos[0] != null && selectPhotos[0].indexOf(".") != -1) {
                                name = selectPhotos[0].substring(selectPhotos[0].lastIndexOf("."));
                            }
                            // A path without a dot falls back to ".png".
                            if (TextUtils.isEmpty(name) || name.length() < 1) {
                                name = ".png";
                            }
                            int size = data.length;
                            // Flag 2 is Base64.NO_WRAP, so the encoded string has no line breaks
                            // and can sit inside the single-quoted JavaScript argument.
                            String cryptData = Base64.encodeToString(data, 2);
                            // The reported name is external storage root, separator, MD5 of the
                            // base64 text, then the extension, so identical file contents give the
                            // same name.
                            name = Environment.getExternalStorageDirectory().getAbsolutePath() +
                                    File.separator + MD5.md5(cryptData) + name;
                            mPhotoParam.setBase64data(cryptData);
                            mPhotoParam.setName(name);
                            mPhotoParam.setSize(size);

                            Gson gson = new Gson();
                            String param = gson.toJson(mPhotoParam);
                            // Wraps the JSON in ('...') so that appending it to jsFn forms a call
                            // with one string argument.
                            param = "('" + param + "')";
                            String url = "javascript:" + jsFn + param;
                            mWebView.loadUrl(url);

                        }
                    }

                    @Override
                    public void onPhotoCompressStart() {

                    }
                });
                dialog.show();
            }
        });
    }

    /**
     * Reads a whole file into memory in 1 KB chunks. It returns null when the file is missing or a
     * read fails, and callers must handle that null.
     */
    public byte[] File2byte(String filePath) {
        byte[] buffer = null;
        try {
            File file = new File(filePath);
            FileInputStream fis = new FileInputStream(file);
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            // Fixed 1024-byte buffer. Reading stops when read returns -1 at end of stream.
            byte[] b = new byte[1024];
            int n;
            while ((n = fis.read(b)) != -1) {
                // Writes only the n bytes actually read, so a short final chunk does not copy
                // stale buffer contents.
                bos.write(b, 0, n);
            }
            fis.close();
            bos.close();
            // The array is taken after both streams are closed. Closing a ByteArrayOutputStream
            // does not discard its contents.
            buffer = bos.toByteArray();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return buffer;
    }

    /**
     * No-menu variant of the photo flow. It opens the direct dialog with the parsed param and runs
     * the same details, thumbnail and upload steps, without the default-avatar or cancel handlers.
     */
    private void getPhotoForUrlNoMenu(final CustomPhotoParam finalCustomPhotoParam, final WebView mWebView) {
        LogUtils.d("getPhotoForUrlNoMenu", "getPhotoForUrl,params=" + finalCustomPhotoParam);
        // The param is also written to the file log, using its toString.
        LogToFile.i("hrx", "getPhotoForUrlNoMenu,params=" + finalCustomPhotoParam);
        mWebView.post(new Runnable() {
            @Override
            public void run() {
                if (mWebView == null || mWebView.getContext() == null || ((Activity) mWebView.getContext()).isFinishing()) {
                    return;
                }
                // This is the four-argument constructor, without the camera flag used by
                // chooseImage.
                DirectPhotoSelectDialog dialog = new DirectPhotoSelectDialog(mWebView.getContext(), finalCustomPhotoParam, true, mWebView);
                dialog.setCustomPhotoSelectListener(new DirectPhotoSelectDialog.PhotoSelectListener() {
                    @Override
                    public void onPhotoSelect(final String[] photoPath) {
                        // An empty pick is reported through photoErrorCallback with a fixed
                        // message, and no pipeline starts.
                        if (photoPath.length == 0) {
                            PhotoH5Mgr.getInstance().photoErrorCallback(mWebView, finalCustomPhotoParam, "未选中图片");
                            return;
                        }
                        if (!TextUtils.isEmpty(finalCustomPhotoParam.getOnSelectDone())) {
                            String url = "javascript:" + finalCustomPhotoParam.getOnSelectDone() + "('{num:" + photoPath.length + "}')";
                            mWebView.loadUrl(url);
                            LogUtils.i("getPhotoForUrl", "图片选择完成：" + url);
                        }
                        final List<PhotoDetailParam> detailParamList = new ArrayList<>();
                        // Details pass: path and byte length for each file, delivered through
                        // onGetPicDetails when it is named.
                        Observable.fromArray(photoPath).map(new Function<String, PhotoDetailParam>() {
                            @Override
                            public PhotoDetailParam apply(String s) throws Exception {
                                PhotoDetailParam detailParam = new PhotoDetailParam();
                                detailParam.setTitle(s);
                                detailParam.setSize(File2byte(s).length);
                                return detailParam;
                            }
                        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<PhotoDetailParam>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(PhotoDetailParam value) {
                                detailParamList.add(value);
                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onComplete() {
                                Gson gson = new Gson();
                                String imgDetail = gson.toJson(detailParamList);
                                if (!TextUtils.isEmpty(finalCustomPhotoParam.getOnGetPicDetails())) {
                                    String javascript = "javascript:" + finalCustomPhotoParam.getOnGetPicDetails() + "('" + imgDetail + "')";
                                    mWebView.loadUrl(javascript);
                                    LogUtils.d("getPhotoForUrl", "图片详细信息：" + imgDetail);
                                }
                            }
                        });

                        final List<String> imgBase64List = new ArrayList<>();

                        // Thumbnail pass: Luban output or quality fallback, then JPEG base64 sent
                        // to onGetSmallDone.
                        Observable.fromArray(photoPath).map(new Function<String, Bitmap>() {
                            @Override
                            public Bitmap apply(String s) throws Exception {
                                List<File> compress = Luban.with(mWebView.getContext()).ignoreBy(1000).load(s).get();
                                Bitmap bitmap;
                                if (compress.size() > 0) {
                                    bitmap = BitmapFactory.decodeFile(compress.get(0).getAbsolutePath());
                                } else {
                                    bitmap = PhotoH5Mgr.getInstance().compressByQuality(s, 1024000);
                                }
                                return bitmap;
                            }
                        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Bitmap>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(Bitmap value) {
                                String base64 = Base64Util.bitmap2Base64(value, Bitmap.CompressFormat.JPEG, 100);
                                imgBase64List.add(base64);
                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onComplete() {
                                Gson gson = new Gson();
                                String imgSmalls = gson.toJson(imgBase64List);
                                LogUtils.d("getPhotoForUrl", "缩略图base64完成：" + imgSmalls);
                                if (!TextUtils.isEmpty(finalCustomPhotoParam.getOnGetSmallDone())) {
                                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
                                        String url = "javascript:" + finalCustomPhotoParam.getOnGetSmallDone() + "('" + imgSmalls + "')";
                                        mWebView.loadUrl(url);
                                    } else {
                                        String url = "javascript:" + finalCustomPhotoParam.getOnGetSmallDone() + "('" + imgSmalls + "')";
                                        mWebView.evaluateJavascript(url, null);
                                    }
                                }
                            }
                        });


                        // Starts the upload with or without a bucket, as in the menu paths.
                        final String bucket = finalCustomPhotoParam.getBucket();
                        Gson gson = new Gson();
                        final String jsonParam = gson.toJson(finalCustomPhotoParam);
                        Object obj = ARouter.getInstance().
                                build("/hrxUpload/hrxUploadImpl").navigation();
                        if (TextUtils.isEmpty(bucket)) {
                            if (obj != null && obj instanceof HRXUploadService) {
                                ((HRXUploadService) obj).reqImgToken(photoPath, mWebView, jsonParam);
                            }
                        } else {
                            if (obj != null && obj instanceof HRXUploadService) {
                                ((HRXUploadService) obj).reqImgToken2(photoPath, mWebView, jsonParam, bucket);
                            }
                        }
                    }

                    // Dialog failures go to the page through photoErrorCallback, with the dialog's
                    // message.
                    @Override
                    public void onPhotoFaile(String msg) {
                        LogUtils.i("getPhotoForUrl", "----onPhotoFaile=" + msg);
                        PhotoH5Mgr.getInstance().photoErrorCallback(mWebView, finalCustomPhotoParam, msg);
                    }

                    @Override
                    public void onPhotoCompressStart() {

                    }
                });
                dialog.show();
            }
        });
    }

    /**
     * Convenience overload: parses content as a JSON object and delegates. Invalid JSON in content
     * throws before anything is sent.
     */
    public void nativeCallBackSuccess(String paramster, String content, WebView webView) throws Exception {
        JSONObject object = new JSONObject(content);
        nativeCallBackSuccess(paramster, object, webView);
    }

    /**
     * Builds {"status":"1","hrxCallbackName":...,"data":content} and calls the page's global
     * hrxNativeCallBack. It throws if paramster is not JSON or lacks hrxCallbackName.
     */
    public void nativeCallBackSuccess(String paramster, JSONObject content, WebView mWebView) throws Exception {
        JSONObject object = new JSONObject(paramster);

        // getString throws when the key is missing, so the caller's params must always carry
        // hrxCallbackName.
        final String hrxCallbackName = object.getString("hrxCallbackName");

        final JSONObject jsonObject = new JSONObject();
        jsonObject.put("status",OK);
        jsonObject.put("hrxCallbackName",hrxCallbackName);
        // content is nested as an object, not as a string, so the page finds data.files as an
        // array after parsing.
        jsonObject.put("data",content);
        // Posted so the script runs on the WebView's thread, even when this is called from
        // elsewhere.
        mWebView.post(new Runnable() {
            @Override
            public void run() {
                // JSONObject.quote turns the envelope into a JavaScript string literal, so
                // hrxNativeCallBack receives a JSON string and not an object.
                mWebView.loadUrl("javascript:hrxNativeCallBack("+JSONObject.quote(jsonObject.toString())+")");
            }
        });
    }

    /**
     * Success envelope with no "data" key, for requests that only need an acknowledgement.
     */
    public void nativeCallBackSuccess(String paramster, WebView mWebView) throws Exception {
        JSONObject object = new JSONObject(paramster);
        final String hrxCallbackName = object.getString("hrxCallbackName");
        final JSONObject jsonObject = new JSONObject();
        jsonObject.put("status",OK);
        jsonObject.put("hrxCallbackName",hrxCallbackName);
        mWebView.post(new Runnable() {
            @Override
            public void run() {
                mWebView.loadUrl("javascript:hrxNativeCallBack("+JSONObject.quote(jsonObject.toString())+")");
            }
        });
    }

    /**
     * Sends {"status":"0","msg":content,"hrxCallbackName":...} to hrxNativeCallBack. Any JSON
     * error, including a missing callback name, is swallowed, and then nothing reaches the page.
     */
    public void nativeCallBackFail(String paramster, String content, WebView mWebView) {
        try {
            // paramster is the page's original request JSON, so the failure is routed to the same
            // callback name as a success would be.
            JSONObject object = new JSONObject(paramster);
            final String hrxCallbackName = object.getString("hrxCallbackName");
            final JSONObject jsonObject = new JSONObject();
            jsonObject.put("status",FAIL);
            jsonObject.put("msg",content);
            jsonObject.put("hrxCallbackName",hrxCallbackName);
            mWebView.post(new Runnable() {
                @Override
                public void run() {
                    mWebView.loadUrl("javascript:hrxNativeCallBack("+JSONObject.quote(jsonObject.toString())+")");
                }
            });
        } catch (Exception e) {

        }
    }

    /**
     * Picks a single file with the given type filter and returns its paths to a native
     * FileCallBack instead of a WebView.
     */
    @Override
    public void getChooseFiles(String fileType , Activity activity, FileCallBack fileCallBack) {
        // Same comma split as patchRealFileType. Example: "pdf,xls" gives ["pdf","xls"]. A null
        // fileType throws here.
        String[] realFileTypes = fileType.split(",");
        // Count is fixed at 1. The request code matches openFileChoose.
        FileSelector.INSTANCE.selectNineFilesActivityWithFilter(activity, 10001, realFileTypes, 1, (requestCode, resultCode, data) -> {
            if (data != null) {
                // The paths are passed straight to the callback, without reading sizes or
                // encoding.
                final List<String> paths = data.getStringArrayListExtra("paths");
                if (fileCallBack != null) {
                    fileCallBack.callBackSuccess(paths);
                }
                LogUtils.i("openFileChoose_选择回调", "" + paths.size());
            } else {
                // A null result Intent counts as cancellation and calls callBackFailed when a
                // callback was supplied.
                if (fileCallBack != null) {
                    fileCallBack.callBackFailed();
                }
                //取消选择，做取消的操作...
                LogUtils.i("openFileChoose_选择回调", "未选择");
            }
        });
    }

    /**
     * Per-file record that the chooseImage and file-picker flows fill in two passes, first size
     * and then base64, and then serialise by hand into the "files" array.
     */
    class JsPhotoBean {
        /**
         * Byte length from File2byte. Zero excludes the entry from the reported "files".
         */
        private int size;
        /**
         * Filled in by the second pass. A null value also excludes the entry.
         */
        private String base64;

        /**
         * Holds the full path the picker returned, and is reported to the page as "name".
         */
        private String name;

        public String getBase64() {
            return base64;
        }

        public void setBase64(String base64) {
            this.base64 = base64;
        }

        public int getSize() {
            return size;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Includes the whole base64 text, so the output grows with the file size.
         */
        @Override
        public String toString() {
            return "JsPhotoBean{" +
                    "base64='" + base64 + '\'' +
                    ", size=" + size +
                    ", name='" + name + '\'' +
                    '}';
        }
    }
}
