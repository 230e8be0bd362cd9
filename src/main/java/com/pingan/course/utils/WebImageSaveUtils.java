/*
 * Saves images from a web page into an app-named folder under the public Pictures directory. A
 * long-click listener on the WebView detects image hits and opens one of two confirmation dialogs,
 * depending on the page type. Each dialog, like the direct entry point, passes a Flowable from
 * createTask to XJLApiExecutor along with a wrapping subscriber. createTask gets bytes either by
 * decoding a base64 data URI or by fetching a URL through Glide, then writes them to a
 * timestamp-named .jpg file and registers that file with the media library. The caller's
 * subscriber receives the saved File; when no subscriber is given, a toast reports success or
 * failure.
 */
package com.pingan.course.utils;

import android.app.Activity;
import android.os.Environment;
import android.text.TextUtils;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.pingan.common.core.bean.webview.WebViewParam;
import com.pingan.common.core.bean.webview.WebViewType;
import com.pingan.common.core.http.core.XJLApiSubscriber;
import com.pingan.common.core.http.util.XJLApiExecutor;
import com.pingan.common.core.log.XJLLog;
import com.pingan.common.core.toast.ToastN;
import com.pingan.course.widget.WebImageSaveDialog;
import com.pingan.jar.utils.Base64;
import com.pingan.jar.utils.common.CommonUtil;
import com.pingan.xjl.ui.dialog.DialogFactory;
import com.pingan.xjl.ui.dialog.SystemDialog;
import com.pingan.xueyuan.R;
import com.tencent.smtt.sdk.WebView;

import io.reactivex.Flowable;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Holds only static helpers, so no state is shared between calls.
 */
public class WebImageSaveUtils {

    private static final String TAG = "WebImageSaveUtils";

    /**
     * 正文长按保存图片
     * @param activity 展示的Activity
     * @param mWebView 正文WebView
     * @param mSubscriber1 普通保存对话框的回调
     * @param mSubscriber2 WORDDRAFT类型页面图片对话框的回调
     * @param param 页面参数
     */
    public static void saveImageByLongClick(Activity activity,
                                            WebView mWebView,
                                            XJLApiSubscriber<File> mSubscriber1,
                                            XJLApiSubscriber<File> mSubscriber2,
                                            WebViewParam param) {
        // Without a WebView no listener is installed, so long presses on its images do nothing.
        if (mWebView == null ) {
            return;
        }
        // Returning true consumes the long press; returning false lets the WebView handle it.
        // Every hit that is not an image returns false.
        mWebView.setOnLongClickListener(v -> {
            WebView.HitTestResult result = mWebView.getHitTestResult();
            if (result == null) {
                return false;
            }
            int type = result.getType();
            // Only IMAGE_TYPE hits are handled. Links and other hit types fall through to false.
            if (type == WebView.HitTestResult.IMAGE_TYPE) {
                // 获取点击的链接
                String extra = result.getExtra();
                XJLLog.i(TAG, "extra = " + extra);
                // An image hit with an empty extra still returns true, so the press is consumed
                // without showing any dialog.
                if (!TextUtils.isEmpty(extra)) {
                    // WORDDRAFT pages get the two-action WebImageSaveDialog wired to mSubscriber2.
                    // Every other page, including a null param, gets the OK/Cancel system dialog
                    // wired to mSubscriber1.
                    if (param != null && param.getType() == WebViewType.WORDDRAFT) {
                        showImageDialog(activity, mSubscriber2, extra);
                    } else {
                        showDialog(activity, mSubscriber1, extra); // 保存图片
                    }
                }
                return true;
            }
            return false;
        });
    }

    /**
     *
     * @param context
     * @param subscriber 订阅
     * @param url 网络图片路径或base64格式的图片数据
     */
    private static void showImageDialog(final Activity context, final XJLApiSubscriber<File> subscriber, final String... url) {
        // Both dialog actions run createTask on the same strings. They differ only in whether the
        // caller's subscriber is told about the result.
        WebImageSaveDialog saveDialog = new WebImageSaveDialog(context);
        saveDialog.setOnCLickListener(new WebImageSaveDialog.OnClickListener() {


            @Override
            public void note() {
                // A success goes to subscriber when one is present, otherwise it shows a toast.
                // Errors never reach subscriber; they only produce a toast.
                XJLApiExecutor.execute(createTask(context, url), new XJLApiSubscriber<File>() {
                    @Override
                    public void onNext(File file) {
                        if(subscriber != null) {
                            subscriber.onNext(file);
                        } else {
                            ToastN.show(context, StringUtils.getString(R.string.withdraw_save_success), 0);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A FileCreateException carries its own message, which is shown as-is. Any
                        // other failure, such as a network, decoding or IO error, gets the generic
                        // save-fail string.
                        if(e instanceof FileCreateException) {
                            ToastN.show(context, e.getMessage(), 0);
                        } else {
                            ToastN.show(context, StringUtils.getString(R.string.withdraw_save_fail), 0);
                        }
                    }
                }, context);
            }

            @Override
            public void save() {
                // Ignores the caller's subscriber entirely and always reports through a toast.
                XJLApiExecutor.execute(createTask(context, url), new XJLApiSubscriber<File>() {
                    @Override
                    public void onNext(File file) {
                        ToastN.show(context, StringUtils.getString(R.string.withdraw_save_success), 0);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if(e instanceof FileCreateException) {
                            ToastN.show(context, e.getMessage(), 0);
                        } else {
                            ToastN.show(context, StringUtils.getString(R.string.withdraw_save_fail), 0);
                        }
                    }
                }, context);
            }
        });
        saveDialog.show();
    }

    /**
     *
     * @param activity
     * @param subscriber 订阅
     * @param urls 网络图片路径或base64格式的图片数据
     */
    private static void showDialog(final Activity activity, final XJLApiSubscriber<File> subscriber, final String... urls) {
        // Uses an empty title. The confirm lambda starts the save and the cancel lambda does
        // nothing.
        DialogFactory.showCommonSystemDialog(activity, SystemDialog.SystemDialogType.COMMON, "", StringUtils.getString(R.string.zn_image_is_need_save_image), StringUtils.getString(R.string.OK), StringUtils.getString(R.string.cancel), v-> {
                XJLApiExecutor.execute(createTask(activity, urls), new XJLApiSubscriber<File>() {
                    @Override
                    public void onNext(File file) {
                        if(subscriber != null) {
                            subscriber.onNext(file);
                        } else {
                            ToastN.show(activity, StringUtils.getString(R.string.withdraw_save_success), 0);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Unlike showImageDialog, errors here go to the caller's subscriber when
                        // one is given, so that caller must show its own failure message.
                        if(subscriber != null) {
                            subscriber.onError(e);
                        } else {
                            if(e instanceof FileCreateException) {
                                ToastN.show(activity, e.getMessage(), 0);
                            } else {
                                ToastN.show(activity, StringUtils.getString(R.string.withdraw_save_fail), 0);
                            }
                        }
                    }
                }, activity);
            },
                v->{
                });



    }

    /**
     * 保存选中的图片
     * @param activity
     * @param url
     * @param mSubscriber
     */
    public static void saveImageFormWeb(final Activity activity, final String url, final XJLApiSubscriber<File> mSubscriber) {
        // Same flow as the confirmed system dialog but with no prompt. The single url becomes a
        // one-element varargs array.
        XJLApiExecutor.execute(createTask(activity, url), new XJLApiSubscriber<File>() {
            @Override
            public void onNext(File file) {
                if(mSubscriber != null) {
                    mSubscriber.onNext(file);
                } else {
                    ToastN.show(activity, StringUtils.getString(R.string.withdraw_save_success), 0);
                }
            }

            @Override
            public void onError(Throwable e) {
                if(mSubscriber != null) {
                    mSubscriber.onError(e);
                } else {
                    if(e instanceof FileCreateException) {
                        ToastN.show(activity, e.getMessage(), 0);
                    } else {
                        ToastN.show(activity, StringUtils.getString(R.string.withdraw_save_fail), 0);
                    }
                }
            }
        }, activity);
    }

    public static boolean isBase64Image(String str) {
        // The check is case-sensitive and matches only these four prefixes. For example,
        // "data:image/gif;base64,..." returns false and is handed to Glide as if it were a URL.
        if (str!=null && (str.startsWith("data:image/jpeg;base64,")||str.startsWith("data:image/png;base64,")||str.startsWith("data:image/*;base64,")||str.startsWith("data:image/jpg;base64,"))){
            return true;
        } else {
            return false;
        }
    }

    /**
     * @param activity
     * @param base64Data base64Data为图片的网络路径或者base64数据
     * @return File 存储成功的文件路径
     */
    public static Flowable<File> createTask(final Activity activity, final String... base64Data) {
        // Emits one item per string and processes each independently, so two strings produce two
        // files and two onNext calls.
        return Flowable.fromArray(base64Data)
                .map((url) -> {
                    byte[] data;
                    // Glide's get() blocks until the image is loaded at original size, so this map
                    // must run off the main thread.
                    if(isBase64Image(url) ) {
                        // Keeps the text between the first comma and any next one and decodes it
                        // with flags 0. For example, "data:image/png;base64,AAAA" decodes "AAAA".
                        data = Base64.decode(url.split(",")[1], 0);
                    } else {
                        // 加载网络图片的字节数据
                        data = Glide.with(CommonUtil.getContext())
                                .load(url)
                                .asBitmap()
                                .toBytes()
                                .into(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                                .get();
                    }

                    // An empty decode or an empty download becomes a FileCreateException, so
                    // subscribers show the save-fail message instead of writing an empty file.
                    if (data == null || data.length == 0) {
                        XJLLog.i(TAG, "bitmap = null");
                        throw new FileCreateException(StringUtils.getString(R.string.withdraw_save_fail));
                    }

                    // The current millisecond count becomes the file name, e.g. 123456789 gives
                    // 123456789.jpg.
                    long time = System.currentTimeMillis();

                    // Set file path
                    final File pictureFolder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), CommonUtil.getAppName(activity));

                    // exists() short-circuits, so mkdirs() runs only when the folder is missing.
                    // If the folder neither exists nor can be created, a FileCreateException is
                    // thrown.
                    if (pictureFolder.exists() || pictureFolder.mkdirs()) {
                        //When the folder exists or the folder is established successfully
                        File file = new File(pictureFolder, time + ".jpg");

                        // Write into the file
                        FileOutputStream fileOutputStream = new FileOutputStream(file);
                        BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(fileOutputStream);
                        try {
                            bufferedOutputStream.write(data);
                            // The flush is required here because fileOutputStream is closed before the
                            // buffered stream. Without it, buffered bytes could be lost.
                            bufferedOutputStream.flush();
                        } catch (IOException e) {
                            file.delete();
                            throw e;
                        } finally {
                            fileOutputStream.close();
                            bufferedOutputStream.close();
                        }

                        // Update the media library
                        CommonUtil.updatePhotoMedia(file, activity);

                        // Subscriber continue processing the operation
                        return file;
                    } else {
                        // Reaching this branch means the folder could not be created, so no file
                        // is written and the error reaches onError.
                        throw new FileCreateException(StringUtils.getString(R.string.withdraw_save_fail));
                    }
                });
    }
}
