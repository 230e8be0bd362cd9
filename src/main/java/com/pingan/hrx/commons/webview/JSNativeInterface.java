/*
 * Connects an X5 WebView's page script to native Android features. registerInterface configures
 * the WebView, installs MyWebViewClient and MyWebChromeClient, and exposes this object to script
 * as "hrxapi". Most @JavascriptInterface methods take a JSON string, pass interceptByWhiteList,
 * and then do native work such as permissions, location, sharing, HTTP calls, navigation or
 * biometrics. They answer through nativeCallBackSuccess or nativeCallBackFail, which post a
 * javascript:hrxNativeCallBack(...) call that echoes the caller's hrxCallbackName. File uploads
 * start in the chrome client, go through a dialog or a camera intent, and come back through
 * onActivityResult, which the host activity must forward. Visible changes go to the host through
 * WebOprateListener and the other listener interfaces installed by the setters.
 */
package com.pingan.hrx.commons.webview;

import android.Manifest;
import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.clam314.lame.HrxMediaRecorderHelper;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.pingan.component.ComponentFactory;
import com.pingan.hrx.arouter.HRXChooseImageService;
import com.pingan.hrx.arouter.ICacheManagerService;
import com.pingan.hrx.arouter.XjlBaiDuLBSService;
import com.pingan.hrx.arouter.XjlTecentLBSService;
import com.pingan.hrx.arouter.location.ILocation;
import com.pingan.hrx.arouter.ocr.PaOcrService;
import com.pingan.hrx.arouter.push.IPushManagerService;
import com.pingan.hrx.arouter.share.IHrxShareService;
import com.pingan.hrx.commons.R;
import com.pingan.hrx.commons.base.BaseActivity;
import com.pingan.hrx.commons.base.HrxApplication;
import com.pingan.hrx.commons.bean.CandidateJsBean;
import com.pingan.hrx.commons.bean.CommentBean;
import com.pingan.hrx.commons.bean.CommentNormalBean;
import com.pingan.hrx.commons.bean.ErrorRspBean;
import com.pingan.hrx.commons.biometric.BiometricPromptManager;
import com.pingan.hrx.commons.env.HrxConfigUtil;
import com.pingan.hrx.commons.gesturelock.SecretUtil;
import com.pingan.hrx.commons.gesturelock.SecurityUtil;
import com.pingan.hrx.commons.helper.PermissionHelper;
import com.pingan.hrx.commons.http.ApiService;
import com.pingan.hrx.commons.http.ICallBack;
import com.pingan.hrx.commons.http.RetrofitManager;
import com.pingan.hrx.commons.http.entity.ResponseBaseBean;
import com.pingan.hrx.commons.http.entity.TokenResponseBean;
import com.pingan.hrx.commons.login.LoginBusiness;
import com.pingan.hrx.commons.login.LoginUtils;
import com.pingan.hrx.commons.model.pdf.PdfActivity;
import com.pingan.hrx.commons.shortcutbadge.ShortcutBadger;
import com.pingan.hrx.commons.token.TokenUtils;
import com.pingan.hrx.commons.tools.FileUtil;
import com.pingan.hrx.commons.tools.ToastManager;
import com.pingan.hrx.commons.util.FileChoserUtil;
import com.pingan.hrx.commons.util.HrxProtocolHandler;
import com.pingan.hrx.commons.util.LanguageUtil;
import com.pingan.hrx.commons.util.LogToFile;
import com.pingan.hrx.commons.util.LogUtils;
import com.pingan.hrx.commons.util.NetworkStatUtils;
import com.pingan.hrx.commons.util.SPUtils;
import com.pingan.hrx.commons.util.StringUtils;
import com.pingan.hrx.commons.util.SystemUtils;
import com.pingan.hrx.commons.util.ThemeUtil;
import com.pingan.hrx.commons.util.router.HrxRouterUtil;
import com.pingan.hrx.commons.util.thirdAuth.ThirdAuthSpUtils;
import com.pingan.hrx.commons.webview.openh5.DetailActivity;
import com.pingan.hrx.commons.webview.openh5.DetailDialogActivity;
import com.pingan.hrx.commons.webview.openh5.OcrInputIdActivity;
import com.pingan.hrx.commons.widget.HRxPhotoSelectDialog;
import com.pingan.hrx.commons.widget.HrxCustomDialog;
import com.pingan.interfaces.JsCallInterface;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.thirdlib.config.ConfigManager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.jetbrains.annotations.Nullable;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class JSNativeInterface {
    private String TAG = JSNativeInterface.class.getSimpleName();
    private WebPageGoHomeListener mWebPageGoHomeListener = null;
    private WebOprateListener mWebOprateListener = null;
    private WebView mWebView = null;
    private int index;
    /**
     * Path of the camera output file. createImageFile sets it to a plain absolute path, and
     * openCamera then rewrites it with a "file:" prefix. When the camera returns no Intent data,
     * onActivityResult parses this value into the Uri handed to the page.
     */
    private String mCameraPhotoPath;
    private Activity mActivity;
    private static List<MethodImpl> mExtraMethodImpls;

    /**
     * Maps an exact page URL (compared with WebView.getUrl) to JS function names.
     * checkThirdAuthentication passes a call when the function name contains one of the listed
     * names. An entry only applies while the URL matches character for character.
     */
    private Map<String, List<String>> authUrlMap = new HashMap<>();
    /**
     * Function names checked by exact match when h5AuthType is "1" or any other non-null value
     * except "2". shouldOverrideUrlLoading clears it on the next navigation when the type is "3",
     * so that grant lasts for one page only.
     */
    private List<String> jsApiList = new ArrayList<>();
    /**
     * URL fragments used when h5AuthType is "1". The current URL must contain at least one of them
     * before jsApiList is consulted at all.
     */
    private List<String> domainList = new ArrayList<>();
    /**
     * Defaults to true. interceptByWhiteList looks at mJsMap only when this is false, so with the
     * default no function is blocked by that check.
     */
    private boolean mIsWhiteList = true;
    private WebViewParam mWebParam = null;
    /**
     * Maps a function name to a flag loaded from ThirdAuthSpUtils in the constructor. A value of
     * "Y", in any letter case, marks that function as blocked while mIsWhiteList is false.
     */
    private Map<String, String> mJsMap = new HashMap<>();
    /**
     * When true, onPageFinished passes the document title to the listener as the page title. Hosts
     * that set their own title turn it off through setNeedURlTitle.
     */
    private boolean isNeedURlTitle = true;
    public static boolean temp;
    /**
     * Holds the hrxCallbackName taken from the last getScan call. It is static, so the value lives
     * beyond this instance for code that handles the scan result.
     */
    public static String callBackSuccess;
    /**
     * Holds the onScreenshot function name from the last addNativeScreenListener call. It is
     * static and is replaced on every call, including with an empty string when the key is
     * missing.
     */
    public static String callMonitorScreenshot;
    private HrxMediaRecorderHelper hrxMediaRecorderHelper;
    private static final String COMPLAIN_PAGE = "/bbs/complaintDetails.html";
    private static final String FAIL = "0";
    private static final String OK = "1";
    private boolean showTips = false;

    /**
     * Loads the per-function block flags from shared storage through the application context.
     * HrxApplication must therefore be initialised before any instance is built; the
     * tempCacheImgDir field initialiser depends on it as well.
     */
    public JSNativeInterface() {
        mJsMap = ThirdAuthSpUtils.getInstance(HrxApplication.getInstance().getApplicationContext()).getJsMap();
    }

    public void setWhitelist(boolean whiteList) {
        mIsWhiteList = whiteList;
    }

    /**
     * Runs for every finished page. A URL containing the literal "openFaceDectect" (spelled that
     * way) creates the bridge's face detector bound to mWebView; any other URL, or a null or empty
     * one, destroys it. For example, ".../page?openFaceDectect=1" creates the detector and
     * ".../page" tears it down. If the bridge component is null, neither branch does anything.
     */
    public void isOpenFaceDetect(String url) {
        if (TextUtils.isEmpty(url) || !url.contains("openFaceDectect")) {
            LogUtils.i("isOpenFaceDetect distroyWebfaceDetect");
            if (ComponentFactory.getHrxBridgeComponent() != null)
                ComponentFactory.getHrxBridgeComponent().distroyWebfaceDetect();
            return;
        }
        LogUtils.i("isOpenFaceDetect createWebFaceDetectorManager");
        if (ComponentFactory.getHrxBridgeComponent() != null)
            ComponentFactory.getHrxBridgeComponent().createWebFaceDetectorManager(mWebView);
    }

    class JsPhotoBean {
        private String base64;
        private int size;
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
    }

    /**
     * Implemented by the host. The no-argument backToHome from page script calls onWebPageGoHome.
     */
    public interface WebPageGoHomeListener {
        void onWebPageGoHome();

        void onWebPageGoHRX();
    }

    /**
     * Callback surface to the host screen. The clients and bridge methods here call into it for
     * title and header changes, page-finish events, SSO codes, local module interception, alerts,
     * screenshot policy and the image save menu. Every call site checks it for null first, so a
     * host without a listener simply loses those events.
     */
    public interface WebOprateListener {
        void changeHeader(String header);

        void changeTitleFormOnRemote(String title);

        void setPagePauseCallback(String func);

        void setCanRotate(boolean canRotate);

        void setForceLandSpace();

        void setNavigationColor(String type, float threshold);

        void disableFullscreenVideo();

        void shareWX(int type, String title, String url, String imgUrl, String sessionIcon, String partition,
                     String dsp, String sdp);

        void fullscreenPage();

        void setResult(String result);

        void setStatusBar(String status);

        void showFullScreenImage(String url);

        void showTips(String tips);

        void showTips(String tips, long time);

        void setEditContent(String content);

        void setEditFocus(String focusListener);

        void setEditBlur(String blurListener);

        void valueChange(String valueChange);

        void onJsFinishSetParam();

        void changeNavigation(String title, String bgColor);

        void showHeaderView();

        void hideHeaderView();

        void startLoading(float timeout);

        void stopLoading();

        void hideKeyBoard();

        void enableWatermark(boolean enable);

        void updateVersionTransaction(boolean needUpGrade, ParamsBean paramsBean);

        void decideNewestVersion(ParamsBean paramsBean);

        void navToChat(String companyId);

        void nav2TopicPage(String topicId);

        void goToEditPost(long id, boolean bAPI);

        void comment(CommentNormalBean commentNormalBean);

        void nativeComment(CommentBean commentBean);

        void cancelH5Window(String url, String topColor);

        void cancelH5WindowWithTips(String url, String topColor, String gpsURL);

        void showH5Window(String redirectUrl, int windowStyle, String isShowComment);

        void showHorizontalScreenH5Window(String redirectUrl, boolean isShowComment);

        void showAlert(String msg);

        void showSaveImgMenu(String url, int shareFlag, boolean canLongClick);

        void enableScreenshot(int flag);

        void showAdH5SelectCity(String adType, String link);

        void showAdH5window(String url);

        void changeTitle(String title);

        void onPageFinishLoading(String url);

        void onPageFinishUrl(String url); // 添加已加载页面的接口

        boolean checkH5IsLocalHtml(); // 检查h5网页 是否未asset内文件

        void fullScreen();

        void onSSOCallBack(String code);

        void onPgCallBack(String code);

        void doInterceptorUpdate(String moduleCode, String url);

        void onReceivedTitle(WebView view, String title);
    }

    /**
     * Receives the measured page height after each load, clamped to at least HrxApplication.H,
     * when mMyClient is set.
     */
    public interface OnPageFinishListener {
        void onPageFinished(int totalHeight);
    }

    private OnPageFinishListener mMyClient;

    /**
     * Request codes used with startActivityForResult. The host must pass results back to
     * onActivityResult with the same codes: INPUT_FILE for the camera path that fills
     * mFilePathCallback, FILECHOOSER for the single-Uri legacy chooser, and FILEPICKER, which only
     * logs.
     */
    public static final int INPUT_FILE_REQUEST_CODE = 1;
    public static final int FILECHOOSER_RESULTCODE = 2;
    public static final int FILEPICKER_RESULTCODE = 101;
    /**
     * Single-Uri upload callback stored by the openFileChooser overloads. onActivityResult answers
     * it and clears it on FILECHOOSER_RESULTCODE.
     */
    private ValueCallback<Uri> mUploadMessage;
    /**
     * Pending multi-Uri upload callback. At most one is kept: onShowFileChooser answers any
     * earlier one with null before replacing it. Each path that finishes a selection answers it
     * once and sets it to null, because the WebView waits for that answer before it offers another
     * chooser.
     */
    private ValueCallback<Uri[]> mFilePathCallback;
    private MyWebChromeClient myWebChromeClient;
    /**
     * Kept in a field so that a second capture request while the explanation dialog is still
     * showing returns early instead of stacking another dialog.
     */
    private HrxCustomDialog explainDialog;

    /**
     * Parent view for fullscreen video, supplied by setVideoScreenView. While it is null, the
     * chrome client ignores custom-view requests.
     */
    private ViewGroup mContainer;

    /**
     * Chrome client that handles fullscreen video, progress and title events, and file-input
     * requests from the page.
     */
    public class MyWebChromeClient extends WebChromeClient {

        /**
         * Non-null exactly while a fullscreen view is attached to mContainer; both custom-view
         * methods use it as the "currently fullscreen" flag.
         */
        private View mCustomView;
        private IX5WebChromeClient.CustomViewCallback mCustomViewCallback;
        /**
         * Becomes true on the first title that is not blank after trimming and then stays true.
         */
        private boolean isSendTitle = false;

        /**
         * If a view is already fullscreen, the new callback is told at once that it was hidden and
         * nothing else changes. Otherwise the video view replaces the WebView inside mContainer,
         * and the activity is forced to landscape. A DetailActivity host is told first through
         * h5LandScape(true).
         */
        @Override
        public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
            super.onShowCustomView(view, callback);
            if (mCustomView != null) {
                callback.onCustomViewHidden();
                return;
            }

            if (mContainer == null) {
                return;
            }

            mCustomView = view;
            mContainer.setVisibility(View.VISIBLE);
            mContainer.addView(mCustomView);
            mCustomViewCallback = callback;
            mWebView.setVisibility(View.GONE);

            if (mActivity != null) {
                if (mActivity instanceof DetailActivity) {
                    ((DetailActivity) mActivity).h5LandScape(true);
                }
                mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }

        }

        /**
         * Makes the WebView visible before any guard, so the page comes back even when no custom
         * view is attached. The teardown runs in order: remove the view, hide the container,
         * notify the stored callback, clear mCustomView, then restore portrait so a later
         * onShowCustomView is accepted.
         */
        @Override
        public void onHideCustomView() {
            mWebView.setVisibility(View.VISIBLE);
            if (mCustomView == null) {
                return;
            }

            if (mContainer == null) {
                return;
            }

            mCustomView.setVisibility(View.GONE);

            mContainer.removeView(mCustomView);
            mContainer.setVisibility(View.GONE);
            mCustomViewCallback.onCustomViewHidden();
            mCustomView = null;

            if (mActivity != null) {
                if (mActivity instanceof DetailActivity) {
                    ((DetailActivity) mActivity).h5LandScape(false);
                }
                mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }

            super.onHideCustomView();
        }

        /**
         * Reports a finished load only when progress reaches 100 and the current URL equals the
         * original URL, which means no redirect happened. For example, loading "a" that redirects
         * to "b" gives getUrl "b" and getOriginalUrl "a", so no event fires. Pages whose URL
         * contains the two listed hosts are skipped completely.
         */
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            LogToFile.i("hrx2.0", "webview onProgressChanged：" + newProgress);
            if (mWebView == null || TextUtils.isEmpty(view.getUrl())) {
                return;
            }
            if (mWebView != null && (view.getUrl().contains("www.jk.cn") || view.getUrl().contains("test.pajk.cn"))) {
                return;
            }
            LogUtils.i("webview", "url:" + mWebView.getUrl());
            LogUtils.i("webview", "Original:" + view.getOriginalUrl());
            if (newProgress == 100 && view.getUrl().equals(view.getOriginalUrl())) {
                if (mWebOprateListener != null)
                    mWebOprateListener.onPageFinishLoading(view.getUrl());
            }


            LogUtils.i("webview", "进度:" + newProgress);


        }

        /**
         * Titles are forwarded to the host only when progress is 100, so intermediate titles that
         * arrive while the page is still loading are dropped.
         */
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            LogToFile.i("hrx2.0", "webview onReceivedTitle：" + title);
            if (!isSendTitle && !TextUtils.isEmpty(title) && !TextUtils.isEmpty(title.trim())) {
                isSendTitle = true;
            }
            if (view.getProgress() == 100 && mWebOprateListener != null)
                mWebOprateListener.onReceivedTitle(view, title);
        }

        /**
         * Returning true tells the WebView this class will answer filePathCallback. Capture
         * requests go to the camera, after a permission explanation if one is needed. Other
         * requests open the photo or file dialog, where the joined accept types choose whether a
         * file option is shown.
         */
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, final FileChooserParams fileChooserParams) {
            LogToFile.i("hrx2.0", "webview onShowFileChooser：");
            final Activity activity = (Activity) mWebView.getContext();
            if (activity == null) {
                return false;
            }
            // A new request replaces any pending callback, and the old one must be answered or the
            // WebView stays blocked on it.
            if (mFilePathCallback != null) {
                mFilePathCallback.onReceiveValue(null);
            }
            mFilePathCallback = filePathCallback;
            String[] acceptTypes = fileChooserParams.getAcceptTypes();
            StringBuilder builder = new StringBuilder();
            boolean temp = false;
            for (String acceptType : acceptTypes) {
                if (TextUtils.isEmpty(acceptType) || acceptType.equals("*/*")) {
                    temp = true;
                }
                if (!TextUtils.isEmpty(acceptType)) {
                    builder.append(acceptType).append(",");
                }
                LogToFile.i("hrx2.0", "webview acceptTypes：" + acceptType);
            }
            // Substring tests on the joined string: "docx" and "xlsx" also contain "doc" and
            // "xls", and any MIME type with "pdf" in it matches, such as "application/pdf".
            if (builder.toString().contains("doc") || builder.toString().contains("docx")
                    || builder.toString().contains("pdf") || builder.toString().contains("xls")
                    || builder.toString().contains("xlsx")) {
                temp = true;
            }

            LogToFile.i("hrx2.0", "webview fileChooserParams：" + fileChooserParams.getMode() + "," + fileChooserParams.isCaptureEnabled());

            if (fileChooserParams.isCaptureEnabled()) {//通过a标签 可以直接调起拍照或者拍视频
                String[] permission = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
                // Both camera and write-storage permissions are needed. Without them an
                // explanation dialog is shown, and the request starts only after the user taps its
                // button. Granting opens the camera. Denying answers the callback with null and
                // opens the app's settings page.
                if (!PermissionHelper.hasPermission(activity, Arrays.asList(permission))) {
                    // The explanation is already on screen from an earlier request, so this call
                    // returns false and does not show a second copy.
                    if (explainDialog != null && explainDialog.isShowing()) {
                        return false;
                    }
                    if (explainDialog == null || !explainDialog.isShowing()) {
                        explainDialog = new HrxCustomDialog(activity, R.layout.dialog_privacy_confirm, new int[]{R.id.dialog_cancel});
                        explainDialog.setCancelable(false);
                    }
                    explainDialog.show();
                    TextView dialog_title = (TextView) explainDialog.findViewById(R.id.dialog_title);
                    TextView dialog_content = (TextView) explainDialog.findViewById(R.id.dialog_content);
                    TextView dialog_cancel = (TextView) explainDialog.findViewById(R.id.dialog_cancel);
                    dialog_cancel.setTextColor(0xfffb745b);
                    ThemeUtil.syncTheme(dialog_cancel);
                    dialog_title.setText("权限说明");
                    dialog_content.setText("申请开启存储权限和相机权限，允许存储权限，用于日志信息、应用缓存的读写，以便您在使用“请假申请、入职材料证明、识别二维码、员工档案、假勤、转正、办证、服务大厅”等功能时从相册中获取图片；如果不允许相机权限，您将无法使用“上传照片/视频、视频面试、上传简历、视频面试、扫一扫”功能，也无法在更换头像时使用拍照功能");
                    // The click handler dismisses the dialog before requesting permissions, so the
                    // system prompt is not covered by it.
                    explainDialog.setOnMyItemClickListener((dialog1, view) -> {
                        explainDialog.dismiss();
                        PermissionHelper.getInstance().requestPermission(new PermissionHelper.HRxPermissionCallback() {
                            @Override
                            public void onSuccess() {
                                openCamera(activity, filePathCallback, fileChooserParams);
                            }

                            @Override
                            public void onFaile() {
                                if (filePathCallback != null) {
                                    filePathCallback.onReceiveValue(null);
                                }
                                PermissionHelper.getInstance().openSettingActivity(HrxApplication.getInstance().getLastActivity(), "开启相机");
                            }
                        }, activity, permission);
                    });
                } else {
                    openCamera(activity, filePathCallback, fileChooserParams);
                }
            } else {
                String acceptType = builder.toString();
                if (!TextUtils.isEmpty(acceptType)) {
                    acceptType = acceptType.substring(0, acceptType.length() - 1);
                }
                showPhotoSelectDialog(activity, temp, acceptType);
            }

            return true;
        }

        /**
         * Legacy single-Uri chooser entry. It stores the callback, then starts an
         * ACTION_GET_CONTENT chooser for images; the picked Uri arrives in onActivityResult under
         * FILECHOOSER_RESULTCODE.
         */
        public void openFileChooser(ValueCallback<Uri> uploadMsg) {
            mUploadMessage = uploadMsg;
            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
            i.addCategory(Intent.CATEGORY_OPENABLE);
            i.setType("image/*");
            Activity activity = (Activity) mWebView.getContext();
            if (activity == null) {
                return;
            }
            activity.startActivityForResult(Intent.createChooser(i, "File Chooser"), FILECHOOSER_RESULTCODE);
        }

        public void openFileChooser(ValueCallback uploadMsg, String acceptType) {
            mUploadMessage = uploadMsg;
            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
            i.addCategory(Intent.CATEGORY_OPENABLE);
            i.setType("*/*");
            Activity activity = (Activity) mWebView.getContext();
            if (activity == null) {
                return;
            }
            activity.startActivityForResult(Intent.createChooser(i, "File Browser"), FILECHOOSER_RESULTCODE);
        }

        /**
         * Same flow as the one-argument overload: always images, and acceptType and capture do not
         * change the Intent.
         */
        @Override
        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            mUploadMessage = uploadMsg;
            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
            i.addCategory(Intent.CATEGORY_OPENABLE);
            i.setType("image/*");
            Activity activity = (Activity) mWebView.getContext();
            if (activity == null) {
                return;
            }
            activity.startActivityForResult(Intent.createChooser(i, "File Chooser"), FILECHOOSER_RESULTCODE);
        }
    }

    /**
     * @param activity
     * @param isShowFile 是否显示文件选项
     * @param accept     可选择的文件类型
     */
    private void showPhotoSelectDialog(final Activity activity, boolean isShowFile, String accept) {
        // Camera is turned off in the dialog, so capture only goes through openCamera. The cache
        // folder is created with mkdir, one level deep, under the app files directory. Every
        // listener below answers mFilePathCallback at most once and then clears it.
        HRxPhotoSelectDialog dialog = new HRxPhotoSelectDialog(activity, true, false, true, false, accept);
        File tempCacheImgDirFile = new File(tempCacheImgDir);
        if (!tempCacheImgDirFile.exists()) {
            tempCacheImgDirFile.mkdir();
        }
        dialog.setPhotoSelectHeadListener(new HRxPhotoSelectDialog.PhotoSelectHeadListener() {
            @Override
            public void onSelectDefault() {
                ToastManager.debugShowToast("-onSelectDefault--");
            }

            @Override
            public void onPhotoSelect(String[] path) {
                //JPEG文件回退为jpeg后缀
                path = disposeJPEG(path);
                // Only the first selected path is returned. On API 24 and later it becomes a
                // content Uri from the FileProvider whose authority is the package name plus
                // ".fileprovider"; on older versions it is a plain file Uri. A null path list, or
                // a null first entry, sends null to the page.
                Uri[] results = null;
                if (path != null) {
                    String dataString = path[0];
                    LogUtils.i("camera_dataString", dataString);
                    if (dataString != null) {
                        Uri contentUri = null;
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            String providerName = mWebView.getContext().getPackageName() + ".fileprovider";
                            contentUri = FileProvider.getUriForFile(mWebView.getContext(), providerName, new File(dataString));
                        } else {
                            contentUri = Uri.fromFile(new File(dataString));
                        }
                        results = new Uri[]{contentUri};
                    }
                }
                if (mFilePathCallback != null && results != null) {
                    mFilePathCallback.onReceiveValue(results);
                } else if (mFilePathCallback != null) {
                    mFilePathCallback.onReceiveValue(null);
                }
                mFilePathCallback = null;
            }

            // Converts the chosen content Uri to an absolute path through UriUtils and returns it
            // to the page as a file Uri.
            @Override
            public void onFileChoose(Uri uri) {
                LogUtils.i("camera_dataString", uri.toString());
                String path = UriUtils.getFileAbsolutePath(mWebView.getContext(), uri);
                LogUtils.i("camera_dataString path", path);
                Uri[] results = null;
                results = new Uri[]{Uri.fromFile(new File(path))};
                if (mFilePathCallback != null) {
                    mFilePathCallback.onReceiveValue(results);
                }
                mFilePathCallback = null;
            }

            @Override
            public void onFileChoosePath(String path) {
                // A path ending in upper-case ".JPEG" is copied into the cache folder with a
                // lower-case extension. For example, "/sdcard/a/IMG_1.JPEG" becomes
                // "<filesDir>/cacheImage/IMG_1.jpeg". If the copy fails, the original path is
                // kept. An empty path sends null.
                if (!TextUtils.isEmpty(path) && path.endsWith(".JPEG")) {
                    try {
                        File jpegFile = new File(tempCacheImgDir + File.separator + new File(path).getName().replace(".JPEG", ".jpeg"));
                        FileUtil.copyFile(new File(path), jpegFile);
                        path = jpegFile.getPath();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                LogUtils.i("onFileChoosePath path", path);
                Uri[] results = null;
                if (!TextUtils.isEmpty(path)) {
                    results = new Uri[]{Uri.fromFile(new File(path))};
                }
                if (mFilePathCallback != null) {
                    mFilePathCallback.onReceiveValue(results);
                }
                mFilePathCallback = null;
            }

            @Override
            public void onPhotoCompressStart() {
                LogUtils.d(TAG, "onPhotoCompressStart");
            }
        });
        // When the dialog's own permission request fails, the page gets null so the upload slot is
        // freed.
        dialog.setPermissionFailedListener(new HRxPhotoSelectDialog.PermissionFailedListener() {
            @Override
            public void permissionFailed() {
                LogUtils.i("onPhotoSelect permissionFailed", "failed");
                if (mFilePathCallback != null) {
                    mFilePathCallback.onReceiveValue(null);
                    mFilePathCallback = null;
                }
            }
        });
        // Dismissing the dialog without a choice frees the slot the same way, by answering null.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (mFilePathCallback != null) {
                    mFilePathCallback.onReceiveValue(null);
                    mFilePathCallback = null;
                }
            }
        });
        dialog.setShowCamera(false);
        dialog.setIsShowFile(isShowFile);
        dialog.show();
    }

    /**
     * 将文件后缀.JPEG回退为.jpeg
     */
    private String[] disposeJPEG(String[] path) {
        // Works in place on the array and returns the same array; a null array comes back as null.
        // Only the exact, case-sensitive ".JPEG" suffix is handled, so ".Jpeg" is left alone.
        // replace changes every ".JPEG" inside the file name, not just the last one. A failed copy
        // leaves that entry unchanged.
        for (int i = 0; path != null && i < path.length; i++) {
            String s1 = path[i];
            if (s1.endsWith(".JPEG")) {
                File file = new File(s1);
                File file1 = new File(tempCacheImgDir + File.separator + file.getName().replace(".JPEG", ".jpeg"));
                try {
                    FileUtil.copyFile(file, file1);
                    path[i] = file1.getPath();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return path;
    }

    /**
     * Starts the system camera with EXTRA_OUTPUT pointing at the file from createImageFile. The
     * camera writes the image there, and onActivityResult reads it back through mCameraPhotoPath.
     * If no camera app resolves, or no file is available, the given callback is answered with null
     * and the pending slot is cleared.
     */
    @Nullable
    private void openCamera(Activity activity, ValueCallback<Uri[]> filePathCallback, final WebChromeClient.FileChooserParams fileChooserParams) {
        Log.d(TAG, "onShowFileChooser");
        // create Intent to take a picture and return control to the calling application
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        File photoFile = null;
        // When no activity can handle image capture, photoFile stays null and the check further
        // down returns null to the page.
        if (intent.resolveActivity(mWebView.getContext().getPackageManager()) != null) {
            // Create the File where the photo should go
            try {
                photoFile = createImageFile();
                intent.putExtra("PhotoPath", mCameraPhotoPath);
            } catch (Exception ex) {
                // Error occurred while creating the File
                Log.e("WebViewSetting", "Unable to create Image File", ex);
            }
            // Continue only if the File was successfully created
            if (photoFile != null) {
                // Adds "file:" so that Uri.parse in onActivityResult yields a file-scheme Uri. For
                // example, "/storage/emulated/0/tmp.png" becomes
                // "file:/storage/emulated/0/tmp.png".
                mCameraPhotoPath = "file:" + photoFile.getAbsolutePath();
                Uri uri = null;
                // From API 24 the camera app receives a content Uri from the app's FileProvider
                // instead of a raw file Uri.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    String providerName = mWebView.getContext().getPackageName() + ".fileprovider";
                    uri = FileProvider.getUriForFile(mWebView.getContext(), providerName, photoFile);
                } else {
                    uri = Uri.fromFile(photoFile);
                }
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri); // set the image file name
                System.out.println(mCameraPhotoPath);
            } else {
                intent = null;
            }
        }
        if (activity == null) {
            return;
        }
        if (intent == null || photoFile == null) {
            if (filePathCallback != null) {
                filePathCallback.onReceiveValue(null);
            }
            mFilePathCallback = null;
            return;
        }
        // The result comes back through the host's onActivityResult with INPUT_FILE_REQUEST_CODE,
        // which answers the mFilePathCallback stored in onShowFileChooser.
        activity.startActivityForResult(intent, INPUT_FILE_REQUEST_CODE);
    }

    private String urlPath;
    private String tipsText;
    /**
     * Authorisation mode for the current page, compared with "1", "2" and "3" in
     * checkThirdAuthentication and shouldOverrideUrlLoading; null means no mode is set.
     */
    private String h5AuthType;
    private H5LoadingListener mH5LoadingListener;
    private OnStartVoiceInputListener mOnStartVoiceInputListener;
    /**
     * Internal cache folder for the renamed JPEG copies. It is computed in a field initialiser,
     * before the constructor body runs, and needs the application instance to exist.
     */
    private String tempCacheImgDir = HrxApplication.getInstance().getApplicationContext().getFilesDir().getAbsolutePath() + File.separator + "cacheImage";

    /**
     * Loading indicator hooks: startNativeLoading is called from onPageStarted and
     * stopNativeLoading from onPageFinished.
     */
    public interface H5LoadingListener {
        void startNativeLoading();

        void stopNativeLoading();

        void setProgress(int progress);
    }

    public interface OnStartVoiceInputListener {
        void onStartVoice(String name);

        void onStopVoice();

        void newOnStartVoice(String name);
    }

    /**
     * 初始化webview的相关设置
     */
    public void registerInterface(WebView wv) {
        // Must run before the first load. The steps go in order: WebView settings, then the user
        // agent, then the "hrxapi" bridge, then the two clients. setmWebParam has to be called
        // before this method for the autoplay rule to see the URL.
        mWebView = wv;
        mWebView.getSettings().setJavaScriptEnabled(true);

        //支持本地存储，localStorage
        mWebView.getSettings().setDomStorageEnabled(true);

        // Enable database
        mWebView.getSettings().setDatabaseEnabled(true);

        // Enable WideViewMode
        mWebView.getSettings().setUseWideViewPort(true);

        //支持文件读取
        mWebView.getSettings().setAllowFileAccess(true);

        mWebView.getSettings().setLoadWithOverviewMode(true);
        // 启用内置缩放装置
        mWebView.getSettings().setBuiltInZoomControls(true);

        mWebView.getSettings().setSupportZoom(true);

        // Media may autoplay without a user gesture only when the parameter URL contains
        // "/msg/cbei". onPageFinished pairs with this by sending a simulated touch to that page.
        if(getmWebParam()!=null&&!TextUtils.isEmpty(getmWebParam().getUrl())&&getmWebParam().getUrl().contains("/msg/cbei")){
            mWebView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        }

        mWebView.getSettings().setPluginState(WebSettings.PluginState.ON_DEMAND);
        // On versions before KitKat images start disabled; onPageFinished switches them on once
        // the page has loaded.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            mWebView.getSettings().setLoadsImagesAutomatically(true);
        } else {
            mWebView.getSettings().setLoadsImagesAutomatically(false);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mWebView.getSettings().setMixedContentMode(0);
        }

        String userAgent = mWebView.getSettings().getUserAgentString();
        String version = HrxConfigUtil.getVersionName();

        String env = ConfigManager.getEnv(mWebView.getContext());
        // Adds app markers to the default user agent: app version, system version, environment,
        // the local html5 base path ending in a separator, and the app language. For example:
        // "<default> HRXAPP-ANDROID/<ver> HRX-VERSION/<sys> HRX-ENV/<env>
        // HrxBasePath/<filesDir>/html5/ LANG/<lang>".
        userAgent = userAgent + " HRXAPP-ANDROID/" + version + " HRX-VERSION/" + SystemUtils.getSystemVersion() +
                " HRX-ENV/" + env + " HrxBasePath/" + HrxApplication.getInstance().getApplicationContext().getFilesDir()
                .getAbsolutePath() + File.separator + "html5" + File.separator + " LANG/" + LanguageUtil
                .getAppLanguage(mWebView.getContext());
        mWebView.getSettings().setUserAgentString(
                userAgent);
        // Remote content debugging is enabled only in debug builds running KitKat or later.
        if (HrxConfigUtil.isDebug()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                WebView.setWebContentsDebuggingEnabled(true);
            }
        }
        // Below JELLY_BEAN_MR1 the setter is looked up by name through reflection. Any of the
        // three reflection exceptions is printed, and setup carries on without the setting.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            mWebView.getSettings().setAllowUniversalAccessFromFileURLs(true);
        } else {
            try {
                Method method = mWebView.getSettings().getClass().getMethod("setAllowUniversalAccessFromFileURLs", new
                        Class[]{Boolean.TYPE});
                if (method != null) {
                    method.invoke(mWebView.getSettings(), new Object[]{Boolean.valueOf(true)});
                }
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }

        // Page script reaches this object as window.hrxapi. Only methods marked
        // @JavascriptInterface are callable, and those calls arrive off the UI thread, which is
        // why many of them post their work to mWebView.
        mWebView.addJavascriptInterface(this, "hrxapi");

        mWebView.setWebViewClient(new MyWebViewClient());

        // Kept in a field so that hideCustomView can end fullscreen video from the host.
        myWebChromeClient = new MyWebChromeClient();
        mWebView.setWebChromeClient(myWebChromeClient);
    }

    /**
     * Supplies the fullscreen container and the activity whose orientation is switched. Until this
     * is called, fullscreen video requests are ignored.
     */
    public void setVideoScreenView(Activity activity, ViewGroup container) {
        mContainer = container;
        mActivity = activity;
    }

    /**
     * Web client that routes navigations by scheme, drives the loading and title hooks, and
     * reports load errors to the host.
     */
    public class MyWebViewClient extends WebViewClient {
        /**
         * URL of the last page start, except pages containing "jk.cn", which return before it is
         * set. A navigation to the same http(s) URL is loaded directly in this WebView.
         */
        private String startUrl;

        /**
         * The checks run in order and the first match wins. Every branch that does not defer to
         * super returns true, meaning the WebView does not load the URL by itself.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            LogToFile.i("hrx2.0", "webview打开页面：" + url);
            if (url == null) {
                return true;
            }
            // Each navigation clears a per-page grant: type "2" resets to null, and type "3" also
            // empties jsApiList. Type "1" survives navigation.
            if (h5AuthType != null) {
                if (h5AuthType.equals("2")) {
                    h5AuthType = null;
                } else if (h5AuthType.equals("3")) {
                    jsApiList.clear();
                    h5AuthType = null;
                }
            }
            // Phone links open the dialer through ACTION_VIEW; mailto links are consumed and do
            // nothing.
            if (url.startsWith("tel:")) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                mWebView.getContext().startActivity(intent);
                return true;
            }

            if (url.startsWith("mailto:")) {
                return true;
            }

            // Links containing this host are handed to an external app through ACTION_VIEW instead
            // of loading here.
            if (url.contains("a.app.qq.com")) {
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                mWebView.getContext().startActivity(intent);
                return true;
            }

            if (url.startsWith("http://") || url.startsWith("https://")) {
                if (startUrl != null && startUrl.equals(url)) {
                    webView.loadUrl(url);
                } else {
                    return super.shouldOverrideUrlLoading(webView, url);
                }
            } else if (url.startsWith("zhiniao://")) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    mWebView.getContext().startActivity(intent);
                } catch (Exception e) {
                    ToastManager.showToast(HrxApplication.getInstance().currentActivity().getString(R.string
                            .commons_start_zhiniao_fail));
                }
            } else if (url.startsWith("weixin://wap/pay?")) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    mWebView.getContext().startActivity(intent);
                } catch (Exception e) {
                    ToastManager.showToast(HrxApplication.getInstance().currentActivity().getString(R.string
                            .commons_start_wechat_fail));
                }
            } else if (url.contains("hrxctg://native/yd/login/sso")) {
                String code = null;
                if (url.contains("?")) {
                    String params = url.substring(url.indexOf("?") + 1);
                    if (!TextUtils.isEmpty(params)) {
                        String[] splits = params.split("&");
                        if (splits != null) {
                            for (String s : splits) {
                                if (!TextUtils.isEmpty(s)) {
                                    String[] split = s.split("=");
                                    if (split != null && split.length == 2 && "code".equals(split[0])) {
                                        code = split[1];
                                    }
                                }
                            }
                        }
                    }
                }
                if (mWebOprateListener != null) {
                    mWebOprateListener.onPgCallBack(code);
                }
            } else if (url.contains("hrxpg://native/yd/login/pgsso")) {
                String code = null;
                if (url.contains("?")) {
                    String params = url.substring(url.indexOf("?") + 1);
                    if (!TextUtils.isEmpty(params)) {
                        String[] splits = params.split("&");
                        if (splits != null) {
                            for (String s : splits) {
                                if (!TextUtils.isEmpty(s)) {
                                    String[] split = s.split("=");
                                    if (split != null && split.length == 2 && "code".equals(split[0])) {
                                        code = split[1];
                                    }
                                }
                            }
                        }
                    }
                }
                if (mWebOprateListener != null) {
                    mWebOprateListener.onSSOCallBack(code);
                }
            } else if (url.contains("://") && !url.startsWith("hrx://") && !url.startsWith("file://") && !url.startsWith("hrxtob://")) {
                return super.shouldOverrideUrlLoading(webView, url);
            } else {
                String mRoot = mWebView.getContext().getFilesDir().getAbsolutePath();
                url = HrxProtocolHandler.getRealUri(url);
                if (!url.contains(mRoot)) {
                    if (url.startsWith("file://")) {
                        url = url.substring(7);
                    } else if (url.startsWith("hrx://html")) {
                        url = url.substring(10);
                    }
                    urlPath = "file://" + mRoot + "/html5";

                } else {
                    urlPath = "";
                }


                String fullUrl = urlPath + url;
                LogUtils.i("shouldOverrideUrlLoading " + fullUrl);
                String moduleCode = null;
                // A leading "/" makes split[0] empty, so the module code is taken from split[1].
                // Without a leading slash, the first segment is used.
                String[] split = url.split("/");
                if (!TextUtils.isEmpty(split[0])) {
                    moduleCode = split[0];
                } else {
                    moduleCode = split[1];
                }
                if (mWebOprateListener != null) {
                    mWebOprateListener.doInterceptorUpdate(moduleCode, fullUrl);
                }
            }

            return true;
        }

        @Override
        public void onPageStarted(final WebView webView, String url, Bitmap favicon) {
            LogUtils.i("onPageStarted" + webView.getTitle());
            LogToFile.i("hrx2.0", "webview页面加载onPageStarted：" + url);
            super.onPageStarted(webView, url, favicon);
            if (url.contains("jk.cn")) {
                return;
            }
            if (mH5LoadingListener != null) {
                mH5LoadingListener.startNativeLoading();
            }
            this.startUrl = url;
            // A "navibar=hide" marker anywhere in the URL hides the native header for this page.
            if (!TextUtils.isEmpty(url) && url.contains("navibar=hide")) {
                if (mWebOprateListener != null) {
                    mWebOprateListener.hideHeaderView();
                }
            }
            if (ComponentFactory.getHrxBridgeComponent() != null)
                ComponentFactory.getHrxBridgeComponent().webFaceDetectorOnPageLoadStart();
        }

        @Override
        public void onPageFinished(WebView webView, String url) {
            LogToFile.i("hrx2.0", "webview页面加载成功：" + url);
            if (mMyClient != null) {
                // Posted so the measurement happens after layout. The height is the larger of the
                // measured height and the content height, raised to HrxApplication.H; for example,
                // content 800 with H of 1920 reports 1920.
                webView.post(() -> {
                    webView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                    int totalHeight = Math.max(webView.getMeasuredHeight(), webView.getContentHeight());
                    if (totalHeight < HrxApplication.H)
                        totalHeight = HrxApplication.H;
                    mMyClient.onPageFinished(totalHeight);
                });
            }

            // 模拟一个点击事件，触发播放语音
            if (!TextUtils.isEmpty(url) && url.toLowerCase().contains("html5/trainingPack2/index.html#/msg/cbei"
                    .toLowerCase())) {
                // Matches case-insensitively by lower-casing both sides. After 3000 ms a touch is
                // simulated at the centre of the view, pairing with the no-gesture media rule set
                // in registerInterface.
                webView.postDelayed(() -> {
                    WebViewTouchUtils.simulateTouchEvent(webView, webView.getWidth() / 2, webView.getHeight() / 2);
                }, 3000);
            }
            LogUtils.i("onpagerfinish网页获取的标题" + webView.getTitle() + "===url:" + url);
            LogToFile.i("hrx2.0", "onpagerfinish网页获取的标题" + webView.getTitle() + "===url:" + url);
            // A title containing ".html" is treated as a file name rather than a real page title
            // and is not pushed to the header.
            if (mWebOprateListener != null && !TextUtils.isEmpty(webView.getTitle()) && !webView.getTitle().contains(".html") && isNeedURlTitle()) {
                mWebOprateListener.changeTitleFormOnRemote(webView.getTitle());
            }

            // Turns image loading back on for the pre-KitKat path, where registerInterface started
            // with it off.
            if (mWebView.getSettings() != null && !mWebView.getSettings().getLoadsImagesAutomatically()) {
                mWebView.getSettings().setLoadsImagesAutomatically(true);
            }
            if (mWebOprateListener != null && mWebView != null) {
                mWebOprateListener.onJsFinishSetParam();
            }
            if (mWebOprateListener != null) {
                mWebOprateListener.onPageFinishUrl(url);
            }
            if (mH5LoadingListener != null) {
                mH5LoadingListener.stopNativeLoading();
            }
            isOpenFaceDetect(url);
            super.onPageFinished(webView, url);
        }

        @Override
        public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
            LogUtils.i("onReceivedError:链接失败 ");
            LogToFile.i("hrx2.0", "webview加载页面错误：" + failingUrl);
            LogToFile.i("hrx2.0", "webview加载失败原因：" + description);
            if (!NetworkStatUtils.isNetworkAvailable(mWebView.getContext())) {

                showAlerDialog(webView, "网络错误");

            } else {
                if (HrxConfigUtil.isDebug()) {
                    showAlerDialog(webView, "无法打开网页" + failingUrl);
                } else {
                    showAlerDialog(webView, "无法打开网页");
                }

            }
        }

        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
            LogUtils.i("onReceivedSslError: ");
            LogToFile.i("hrx2.0", "webview页面加载onReceivedSslError：" + sslError.toString());
        }
    }

    /**
     * Posts to the WebView's thread so the host alert is shown from the UI thread, whatever thread
     * reported the error.
     */
    private void showAlerDialog(final WebView webView, final String description) {
        LogUtils.i("打开网页报错:" + description);
        LogToFile.i("hrx2.0", "webview showAlerDialog：" + description);
        mWebView.post(new Runnable() {
            @Override
            public void run() {
                if (mWebOprateListener != null) {
                    mWebOprateListener.showAlert(description);
                }
            }
        });

    }

    /**
     * 显示提示信息对话框
     */
    private void showAlerDialogTips(final WebView webView, final String msg) {
        // Runs on the UI thread and returns early when the host activity is finishing, since a
        // dialog cannot be shown on a finishing window. The dialog has a single button that closes
        // it.
        LogToFile.i("hrx2.0", "webview showAlerDialogTips：" + msg);
        mWebView.post(new Runnable() {
            @Override
            public void run() {
                LogUtils.i("提示信息:" + msg);
                if (mWebView == null || mWebView.getContext() == null || ((Activity) mWebView.getContext()).isFinishing()) {
                    return;
                }
                final HrxCustomDialog customDialog = new HrxCustomDialog(mWebView.getContext(), R.layout.dialog_h5_error_new, new int[]{R.id.dialog_cancel});
                customDialog.show();
                TextView mTvcancel = (TextView) customDialog.findViewById(R.id.dialog_cancel);
                TextView tvContent = (TextView) customDialog.findViewById(R.id.dialog_content);
                tvContent.setText(msg);
                mTvcancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        customDialog.dismiss();
                    }
                });
            }
        });

    }


    /**
     * Lets the host leave fullscreen video through the same path the WebView uses, restoring the
     * WebView and portrait orientation.
     */
    public void hideCustomView() {
        if (myWebChromeClient != null) {
            myWebChromeClient.onHideCustomView();
        }
    }

    /**
     * No-argument variant for page script: it skips the parameter check and only tells the go-home
     * listener. The one-argument backToHome instead finishes every activity except the main one.
     */
    @JavascriptInterface
    public void backToHome() {
        LogToFile.i("hrx2.0", "webview backToHome：");
        callNativeNum("backToHome");
        if (mWebPageGoHomeListener != null) {
            mWebPageGoHomeListener.onWebPageGoHome();
        }
    }

    /**
     * When labelRes is 0 the non-localised label is used, otherwise the string resource.
     * saveImageBytes uses the result as the name of the picture subfolder.
     */
    public String getApplicationName(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        int labelRes = applicationInfo.labelRes;
        return labelRes == 0 ? applicationInfo.nonLocalizedLabel.toString() : context.getString(labelRes);
    }

    /**
     * Default image file name with second precision, in the pattern yyyy-MM-dd-HH-mm-ss. Two saves
     * in the same second get the same name, and the second write replaces the first file.
     */
    public String getDefaultFileNameByTime() {
        String arrears = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss").format(new Date());
        return arrears;
    }

    public void setWebPageGoHomeListener(
            WebPageGoHomeListener webPageGoHomeListener) {
        mWebPageGoHomeListener = webPageGoHomeListener;
    }

    public void setWebOprateListener(WebOprateListener webOprateListener) {
        mWebOprateListener = webOprateListener;
    }

    public void setH5LoadingListener(H5LoadingListener h5LoadingListener) {
        mH5LoadingListener = h5LoadingListener;
    }

    public void setOnStartVoiceInputListener(OnStartVoiceInputListener onStartVoiceInputListener) {
        mOnStartVoiceInputListener = onStartVoiceInputListener;
    }

    /**
     * Registers the result listener on the host BaseActivity before navigating with request code
     * 10012, so the result has a receiver. Result 10013 carries successJson and 10014 carries
     * errJson; either string is passed inside single quotes to the JS function named by callback.
     * Any other result, and a 10013 without data, produces no call.
     */
    private void showFaceDetector(String address, String extra, final String callback) {
        ((BaseActivity) mWebView.getContext()).setOnResultListener(new BaseActivity.OnFragmentResultListener() {
            @Override
            public void onFragmentResult(int requestCode, int resultCode, Intent data) {
                LogToFile.i(TAG, "webview openFaceDetect  onFragmentResult：" + requestCode + " " + resultCode);
                if (resultCode == 10013) {
                    if (data != null) {
                        final String successJson = data.getStringExtra("successJson");
                        mWebView.post(new Runnable() {
                            @Override
                            public void run() {
                                mWebView.loadUrl("javascript:" + callback + "('" + successJson + "')");
                            }
                        });
                    }
                } else if (resultCode == 10014 && data != null) {
                    final String errJson = data.getStringExtra("errJson");
                    mWebView.post(new Runnable() {
                        @Override
                        public void run() {
                            mWebView.loadUrl("javascript:" + callback + "('" + errJson + "')");
                        }
                    });
                }
            }
        });
        ARouter.getInstance().build("/faceDetect/faceEnter")
                .withString("userAgent", mWebView.getSettings().getUserAgentString())
                .withString("address", address)
                .navigation((BaseActivity) mWebView.getContext(), 10012, new NavigationCallback() {
                    @Override
                    public void onFound(Postcard postcard) {
                        LogToFile.i(TAG, "onFound：" + postcard.getPath());
                    }

                    @Override
                    public void onLost(Postcard postcard) {
                        LogToFile.i(TAG, "onLost：" + postcard.getPath());
                    }

                    @Override
                    public void onArrival(Postcard postcard) {
                        LogToFile.i(TAG, "onArrival：" + postcard.getPath());
                    }

                    @Override
                    public void onInterrupt(Postcard postcard) {
                        LogToFile.i(TAG, "onInterrupt：" + postcard.getPath());
                    }
                });
    }

    /**
     * Reads the whole file into memory in 1 KB chunks. It returns null when the file is missing or
     * a read fails.
     */
    public byte[] File2byte(String filePath) {
        try {
            File file = new File(filePath);
            try (FileInputStream fis = new FileInputStream(file)) {
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                byte[] buffer = new byte[1024];
                int len;
                while ((len = fis.read(buffer)) != -1) {
                    bos.write(buffer, 0, len);
                }
                bos.close();
                return bos.toByteArray();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The host must forward its activity results here. For the legacy chooser, a cancelled result
     * or missing Intent sends null; otherwise the Uri is resolved to a file path by ImageFilePath
     * and rewritten as a file Uri when a path is found. Each handled branch answers its callback
     * and clears it.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode == FILECHOOSER_RESULTCODE) {
            if (null == mUploadMessage) {
                return;
            }
            Uri result = intent == null || resultCode != Activity.RESULT_OK ? null : intent.getData();
            if (result != null) {
                String path = ImageFilePath.getPath(mWebView.getContext(), result);
                if (!TextUtils.isEmpty(path)) {
                    result = Uri.parse("file:///" + path);
                }
            }
            // 将图片的URL返回给js进行显示
            mUploadMessage.onReceiveValue(result);
            mUploadMessage = null;
        } else if (requestCode == INPUT_FILE_REQUEST_CODE) {
            if (mFilePathCallback == null) {
                return;
            }
            Uri[] results = null;
            // Check that the response is a good one
            if (resultCode == Activity.RESULT_OK) {
                if (intent == null) {
                    // If there is not data, then we may have taken a photo
                    if (mCameraPhotoPath != null) {
                        LogUtils.i("camera_photo_path", mCameraPhotoPath);
                        results = new Uri[]{Uri.parse(mCameraPhotoPath)};
                    }
                } else {
                    String dataString = intent.getDataString();
                    LogUtils.i("camera_dataString", dataString);
                    if (dataString != null) {
                        results = new Uri[]{Uri.parse(dataString)};
                    }
                }
            }
            mFilePathCallback.onReceiveValue(results);
            mFilePathCallback = null;
        } else if (requestCode == FILEPICKER_RESULTCODE) {
            if (resultCode == Activity.RESULT_OK) {
                ArrayList<String> paths = intent.getStringArrayListExtra("paths");
                LogUtils.i("wjt_选择回调", paths.size() + "");
            }

        }
    }

    /**
     * Request code that getScan passes to startActivityForResult for the scan screen.
     */
    public static final int SCAN_QR_CODE_RESULT_CODE = 1802;

    /**
     * Always uses the fixed name tmp.png at the external storage root, so each capture reuses and
     * overwrites the same file. A failed createNewFile is printed, and the File is still returned.
     */
    private File createImageFile() {
        File _imageStorageDir = new File(Environment.getExternalStorageDirectory() + "/", "tmp.png");
        mCameraPhotoPath = _imageStorageDir.getAbsolutePath();

        if (!_imageStorageDir.exists()) {
            try {
                _imageStorageDir.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return _imageStorageDir;
    }

    public void setUrlPath(String urlPath) {
    }

    public void setHtmlUrl(String htmlUrl) {
    }

    public void setCloseResumeListener(CloseResumeListener listener) {
    }

    /**
     * Sets the launcher badge to the integer in "value". For example,
     * {"value":"5","hrxCallbackName":"cb"} sets the badge to 5. A missing or non-numeric value
     * throws during parsing, and the page gets a failure.
     */
    @JavascriptInterface
    public void sendToNative(String jsonMessage) {
        LogToFile.i("hrx2.0", "sendToNative ：" + jsonMessage);
        try {
            callNativeNum("sendToNative");
            interceptByWhiteList(jsonMessage, "sendToNative");
        } catch (NoWhitePermissionException e1) {
            e1.printStackTrace();
            return;
        }
        try {
            JSONObject rootCot = new JSONObject(jsonMessage);
            String name = rootCot.optString("name");
            String value = rootCot.optString("value");
            ShortcutBadger.applyCount(mWebView.getContext(), Integer.parseInt(value));
            nativeCallBackSuccess(jsonMessage);
        } catch (Exception e) {
            e.printStackTrace();
            nativeCallBackFail(jsonMessage, "设置角标失败了");
        }
    }


    /**
     * Answers {"language": ...} with the app's locale setting. Unlike most bridge methods, it runs
     * without the interceptByWhiteList check.
     */
    @JavascriptInterface
    public void getLanguage(String jsonMessage){
        LogToFile.i("hrx2.0", "getLanguage ：" + jsonMessage);
        try{
            callNativeNum("getLanguage");
            JSONObject response = new JSONObject();
            response.put("language", LanguageUtil.getAppLanguageLocal(mWebView.getContext()));
            nativeCallBackSuccess(jsonMessage,response);
        }catch (Exception e){
            e.printStackTrace();
            nativeCallBackFail(jsonMessage, "获取系统语言失败了");
        }
    }


    /**
     * Requests camera and microphone together. Success is sent only when every permission is
     * granted; a denial sends a failure with a fixed message.
     */
    @JavascriptInterface
    public void checkInterviewPermissions(String jsonMessage) {
        try {
            callNativeNum("checkInterviewPermissions");
            interceptByWhiteList(jsonMessage, "checkInterviewPermissions");
        } catch (NoWhitePermissionException e) {
            e.printStackTrace();
            return;
        }
        XXPermissions.with(mWebView.getContext()).permission(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO).request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean allGranted) {
                if (allGranted) {
                    LogUtils.i("视频面试权限获取成功");
                    try {
                        nativeCallBackSuccess(jsonMessage);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                LogUtils.i("视频面试权限获取失败:");
                nativeCallBackFail(jsonMessage, "视频面试权限获取失败");
            }
        });
    }

    /**
     * Opens the file chooser utility, but the selected path is only logged and never sent back to
     * the page.
     */
    @JavascriptInterface
    public void openFileChoser(String jsonMessage) {

        LogToFile.i("hrx2.0", "webview openFileChoser ：");
        try {
            callNativeNum("openFileChoser");
            interceptByWhiteList(jsonMessage, "openFileChoser");
        } catch (NoWhitePermissionException e) {
            e.printStackTrace();
            return;
        }
        FileChoserUtil.getInstance().openFileChoser(mWebView.getContext(), path -> LogUtils.i("收到文件路径" + path));
    }

    /**
     * Preferences are opened lazily under the logged-in user's id plus "hrhometag". Once built,
     * the same object is kept for this instance even if the login changes later.
     */
    private SPUtils getSputil() {
        if (spUtils == null) {
            spUtils = new SPUtils(LoginBusiness.getInstance().getLoginUmid() + "hrhometag", HrxApplication.getInstance()
                    .getApplicationContext());
        }
        return spUtils;
    }


    private SPUtils spUtils;

    /**
     * Parses CandidateJsBean and starts an interview screen with its params. Type "3" opens AI
     * interview: with any of the three ids it goes to the entry screen, otherwise to the list.
     * Classes are loaded by name, and AI screens fall back to ARouter routes when loading fails.
     * Other types open the remote interview screen with no fallback. Any failure ends in a toast.
     */
    @JavascriptInterface
    public void videoInterview(String jsonMessage) {
        LogToFile.i("hrx2.0", "webview videoInterview ：" + jsonMessage);
        try {
            callNativeNum("videoInterview");
            interceptByWhiteList(jsonMessage, "videoInterview");
        } catch (NoWhitePermissionException e) {
            e.printStackTrace();
            return;
        }

        if (TextUtils.isEmpty(jsonMessage)) {
            ToastManager.showToast("参数为空,无法进入面试");
            return;
        }

        if (TextUtils.isEmpty(LoginBusiness.getInstance().getUserName())) {
            // Both sides are string literals, so the negated test is always true, and the toast
            // appears whenever the user name is empty.
            if (!"prd".equals("stg_luoshu_default")) {
                ToastManager.showToast("当前用户名为空");
            }
        }

        try {

            CandidateJsBean candidateJsBean = new Gson().fromJson(jsonMessage, CandidateJsBean.class);
            String onSuccess = candidateJsBean.getOnSuccess();
            String onError = candidateJsBean.getOnError();
            CandidateJsBean.ParamsBean params = candidateJsBean.getParams();
            if (params == null || mWebView==null||mWebView.getContext()==null) {
                ToastManager.showToast("参数为空,无法进入面试");
                return;
            }
            Intent intent = new Intent();
            intent.putExtra("candiateBean", params);
            if("3".equals(params.getType())){
                //AI面试
                if (!TextUtils.isEmpty(params.getAuditionId()) || !TextUtils.isEmpty(params.getCandidateId()) || !TextUtils.isEmpty(params.getLiveId())) {
                    try {
                        Class clazz = Class.forName("com.pingan.hrx.sdk.aiinterview.AiEnterActivity");
                        intent.setClass(mWebView.getContext(), clazz);
                        mWebView.getContext().startActivity(intent);
                    } catch (Exception e) {
                        ARouter.getInstance().build("/aiinterview/sdk/enter").withSerializable("candiateBean",
                                params).navigation();
                    }
                }else{
                    try{
                        Class clazz = Class.forName("com.pingan.hrx.sdk.aiinterview.AiInterViewListActivity");
                        intent.setClass(mWebView.getContext(), clazz);
                        mWebView.getContext().startActivity(intent);
                    }catch (Exception e){
                        ARouter.getInstance().build("/aiinterview/test/test").withSerializable("candiateBean", params).navigation();
                    }
                }
            }else{
                //视频面试
                Class clazz = Class.forName("com.pingan.hrx.sdk.interview.RemoteInterviewActivity");
                intent.setClass(mWebView.getContext(), clazz);
                intent.putExtra("candiateBean", params);
                mWebView.getContext().startActivity(intent);
            }


        } catch (Exception e) {
            ToastManager.showToast("参数异常 ,无法进入面试");
        }

    }


    /**
     * An empty message returns before the counter and parameter checks. After
     * checkThirdAuthentication passes, only the first URL in urls is opened in PdfActivity,
     * together with the title.
     */
    @JavascriptInterface
    public void previewWordExcelPdf(String jsonMessage) {
        LogToFile.i("hrx2.0", "webview previewWordExcelPdf ：" + jsonMessage);
        if (TextUtils.isEmpty(jsonMessage)) {
            return;
        }
        try {
            callNativeNum("previewWordExcelPdf");
            interceptByWhiteList(jsonMessage, "previewWordExcelPdf");
        } catch (NoWhitePermissionException e) {
            e.printStackTrace();
            return;
        }
        JSFileBean jsFileBean = new Gson().fromJson(jsonMessage, JSFileBean.class);
        if (!checkThirdAuthentication(jsFileBean.getOnError(), "previewWordExcelPdf")) {
            return;
        }
        if (jsFileBean != null && jsFileBean.getUrls() != null && jsFileBean.getUrls().length >= 1) {
            Intent intent = new Intent();
            intent.putExtra("pdfPath", jsFileBean.getUrls()[0]);
            intent.putExtra("title", jsFileBean.getTitle());
            intent.setClass(mWebView.getContext(), PdfActivity.class);
            mWebView.getContext().startActivity(intent);
        }

    }

    /*
     *检查是否有选择权限
     */
    public boolean checkThirdAuthentication(String onError, String jsFuncName) {
        // Checks run in order: local packaged HTML passes, then any URL in the stored whiteListKey
        // list that the current URL contains, then the rules for h5AuthType. On refusal, onError,
        // when given, is called with an ErrorRspBean JSON inside single quotes.
        boolean isLocalHtml = false;
        if (mWebOprateListener != null && mWebOprateListener.checkH5IsLocalHtml())
            isLocalHtml = true;
        if (isLocalHtml) // 如果是本地H5，则直接return ture
            return true;
        String nowUrl = mWebView.getUrl();
        List whiteList = new SPUtils("hrhomeInfo", HrxApplication.getInstance().getApplicationContext())
                .getDataList("whiteListKey", TypeToken.get(List.class));
        for (Object str : whiteList) {
            if (nowUrl.contains((String) str)) {
                return true;
            }
        }

        // Type "1": the URL must contain a domainList entry, and the function must exactly equal a
        // jsApiList entry; failing either gives code "2". Type "2": the exact URL must be a key in
        // authUrlMap. Other non-null types: an exact jsApiList match.
        if (h5AuthType != null) {
            if (h5AuthType.equals("1")) {
                boolean isContainPage = false;
                for (String url : domainList) {
                    if (nowUrl.contains(url)) {
                        isContainPage = true;
                    }
                }
                if (isContainPage) {
                    boolean isRight = false;
                    for (String apiName : jsApiList) {
                        if (jsFuncName.equals(apiName)) {
                            isRight = true;
                        }
                    }
                    if (!isRight) {
                        ErrorRspBean rsp = null;
                        rsp = new ErrorRspBean("2", "调用鉴权接口前请先鉴权，谢谢");
                        String json = new Gson().toJson(rsp);
                        if (onError != null)
                            mWebView.loadUrl("javascript:" + onError + "('" + json + "')");
                        return false;
                    }
                    return true;
                } else {
                    ErrorRspBean rsp = null;
                    rsp = new ErrorRspBean("2", "调用鉴权接口前请先鉴权，谢谢");
                    String json = new Gson().toJson(rsp);
                    if (onError != null)
                        mWebView.loadUrl("javascript:" + onError + "('" + json + "')");
                    return false;
                }
            } else if (h5AuthType.equals("2")) {
                // If the URL key exists but no listed name is contained in jsFuncName, the method
                // falls through to the final block, which reports code "3" because a type is set.
                if (authUrlMap.containsKey(nowUrl)) {
                    List<String> jsNames = authUrlMap.get(nowUrl);
                    for (String jsName : jsNames) {
                        if (jsFuncName.contains(jsName)) {
                            return true;
                        }
                    }
                } else {
                    if (onError != null) {
                        ErrorRspBean rsp = null;
                        rsp = new ErrorRspBean("2", "调用鉴权接口前请先鉴权，谢谢");
                        String json = new Gson().toJson(rsp);
                        mWebView.loadUrl("javascript:" + onError + "('" + json + "')");
                    }
                    return false;
                }
            } else {
                if (jsApiList.size() > 0) {
                    for (String str : jsApiList) {
                        if (jsFuncName.equals(str)) {
                            return true;
                        }
                    }
                }
            }
        } else {
            if (authUrlMap.containsKey(nowUrl)) {
                List<String> jsNames = authUrlMap.get(nowUrl);
                for (String jsName : jsNames) {
                    if (jsFuncName.contains(jsName)) {
                        return true;
                    }
                }

                if (jsFuncName.equals("ready")) {
                    return true;
                }

            }
        }

        ErrorRspBean rsp = null;
        if (h5AuthType == null) {
            rsp = new ErrorRspBean("2", "调用鉴权接口前请先鉴权，谢谢");
        } else {
            rsp = new ErrorRspBean("3", "鉴权失败不能调用鉴权接口，谢谢");
        }
        String json = new Gson().toJson(rsp);
        if (onError != null)
            mWebView.loadUrl("javascript:" + onError + "('" + json + "')");
        return false;
    }

    /**
     * Reports current grants as 1 or 0 flags. "camera" requires both camera and write storage,
     * "photo" requires read storage, and "location" requires both location permissions. No
     * permission is requested here.
     */
    @JavascriptInterface
    public void getSymPermissions(final String jsonMessage) {
        try {
            callNativeNum("getSymPermissions");
            interceptByWhiteList(jsonMessage, "getSymPermissions");
        } catch (NoWhitePermissionException e) {
            e.printStackTrace();
            return;
        }
        try {
            Context con = mWebView.getContext();
            String[] locationPermissions = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest
                    .permission.ACCESS_FINE_LOCATION};//定位
            String[] permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission
                    .WRITE_EXTERNAL_STORAGE};//相册和相机
            boolean isHasLocationPermission = PermissionHelper.hasPermission(con, Arrays.asList(locationPermissions));
            boolean isHasPhotoPermission = PermissionHelper.hasPermission(con, Manifest.permission
                    .READ_EXTERNAL_STORAGE);
            boolean isHasCameraPermission = PermissionHelper.hasPermission(con, Arrays.asList(permissions));
            boolean isHasAudioPermission = PermissionHelper.hasPermission(con, Manifest.permission.RECORD_AUDIO);
            boolean isHasPhonePermission = PermissionHelper.hasPermission(con, Manifest.permission.CALL_PHONE);

            JSONObject rootCot = new JSONObject();
            rootCot.put("location", isHasLocationPermission ? 1 : 0);
            rootCot.put("photo", isHasPhotoPermission ? 1 : 0);
            rootCot.put("camera", isHasCameraPermission ? 1 : 0);
            rootCot.put("microphone", isHasAudioPermission ? 1 : 0);
            rootCot.put("phonecall", isHasPhonePermission ? 1 : 0);
            nativeCallBackSuccess(jsonMessage, rootCot);
        } catch (Exception e) {
            nativeCallBackFail(jsonMessage, e.getMessage());
        }
    }

    /**
     * Opens the app's permission settings screen from the last activity without sending any reply
     * to the page.
     */
    @JavascriptInterface
    public void gotoSysSetting(String jsonMessage) {
        try {
            callNativeNum("gotoSysSetting");
            interceptByWhiteList(jsonMessage, "gotoSysSetting");
        } catch (NoWhitePermissionException e) {
            e.printStackTrace();
            return;
        }
        Activity activity = HrxApplication.getInstance().getLastActivity();
        XXPermissions.startPermissionActivity(activity);
    }

    /**
     * Stores a non-empty "language" under the "setLanguage" preference and answers success. An
     * empty value fails with "lan=null". A parse error is printed with no reply.
     */
    @JavascriptInterface
    public void setLanguage(String jsonMessage) {
        try {
            callNativeNum("setLanguage");
            interceptByWhiteList(jsonMessage, "setLanguage");
        } catch (NoWhitePermissionException e) {
            e.printStackTrace();
            return;
        }
        String language = null;
        try {
            JSONObject rootCot = new JSONObject(jsonMessage);
            language = rootCot.optString("language");
            if (!TextUtils.isEmpty(language)) {
                SPUtils spUtils = new SPUtils("setLanguage", mWebView.getContext());
                spUtils.putString("setLanguage", language);
                nativeCallBackSuccess(jsonMessage);
            } else {
                nativeCallBackFail(jsonMessage, "lan=" + "null");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Scene 2 sets the first share flag and scene 1 sets the second; any other scene clears both.
     * Success calls the page's onSuccess function directly, not hrxNativeCallBack. A missing
     * onSuccess key throws inside the inner try, so onError is called instead; if that key is
     * missing too, the error is only printed.
     */
    @JavascriptInterface
    public void shareWithCover(final String jsonMessage) {
        LogToFile.i("hrx2.0", "webview shareWithCover ：" + jsonMessage);
        try {
            callNativeNum("shareWithCover");
            interceptByWhiteList(jsonMessage, "shareWithCover");
        } catch (NoWhitePermissionException e) {
            e.printStackTrace();
            return;
        }
        mWebView.post(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject rootCot = new JSONObject(jsonMessage);
                    try {
                        Object shareManagerService = ARouter.getInstance().build("/hrxShare/HrxShareManagerService")
                                .navigation();
                        if (shareManagerService instanceof IHrxShareService) {
                            ((IHrxShareService) shareManagerService).openShare(mWebView.getContext(),
                                    rootCot.optInt("WXScene", 0) == 2, rootCot.optInt("WXScene", 0) == 1, 0,
                                    rootCot.optString("linkURL", ""), rootCot.optString("title", ""),
                                    rootCot.optString("description", ""), rootCot.optString("thumbUrl", ""), "", "");
                        }
                        mWebView.loadUrl("javascript:" + rootCot.getString("onSuccess") + "('" + "" + "')");
                    } catch (Exception e) {
                        mWebView.loadUrl("javascript:" + rootCot.getString("onError") + "('" + "" + "')");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * A disableScreenshot value of "1" asks the host for screenshot mode 2; anything else asks for
     * mode 0. The onScreenshot name is saved in the static field for later screenshot events.
     */
    @JavascriptInterface
    public void addNativeScreenListener(final String params) {
        LogToFile.i("hrx2.0", "webview addNativeScreenListener ：" + params);
        try {
            callNativeNum("addNativeScreenListener");
            interceptByWhiteList(params, "addNativeScreenListener");
        } catch (NoWhitePermissionException e1) {
            e1.printStackTrace();
            return;
        }
        mWebView.post(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject rootCot = new JSONObject(params);
                    String disableScreenshot = rootCot.optString("disableScreenshot");
                    callMonitorScreenshot = rootCot.optString("onScreenshot");
                    if (!TextUtils.isEmpty(disableScreenshot) && disableScreenshot.equals("1")) {
                        if (mWebOprateListener != null)
                            mWebOprateListener.enableScreenshot(2);
                    } else {
                        if (mWebOprateListener != null)
                            mWebOprateListener.enableScreenshot(0);
                    }
                    nativeCallBackSuccess(params);
                } catch (Exception e) {
                    e.printStackTrace();
                    nativeCallBackFail(params, e.getMessage());
                }
            }
        });
    }

    /**
     * Answers with the package name as appId.
     */
    @JavascriptInterface
    public void getAppId(String params) {
        try {
            callNativeNum("getAppId");
            interceptByWhiteList(params, "getAppId");
        } catch (NoWhitePermissionException e) {
            e.printStackTrace();
            return;
        }
        try {
            String appId = mWebView.getContext().getPackageName();
            JSONObject rootCot = new JSONObject();
            rootCot.put("appId", appId);
            nativeCallBackSuccess(params, rootCot);
        } catch (Exception e) {
            nativeCallBackFail(params, e.getMessage());
        }
    }

    /**
     * Runs the token check first. The answer is built in onFinally, carrying the stored session
     * and "activie:<isActive>" in msg, so the page gets the session whether or not the token was
     * still active.
     */
    @JavascriptInterface
    public void getSession(final String params) {
        LogToFile.i("hrx2.0", "webview getSession ：" + params);
        try {
            callNativeNum("getSession");
            interceptByWhiteList(params, "getSession");
        } catch (NoWhitePermissionException e) {
            e.printStackTrace();
            return;
        }
        TokenUtils.getInstance().onJudgeToken(new TokenUtils.TokenListener() {
            @Override
            public void onFailed(Call<ResponseBaseBean<TokenResponseBean>> call, Throwable t, String body) {
                ToastManager.show_center("getSession 网络异常:" + (t != null ? t.getMessage() : ""), 0);
            }

            @Override
            public void onFinally(boolean isActive) {
                try {
                    String sessionId = LoginBusiness.getInstance().getPaFa5Session();
                    JSONObject rootCot = new JSONObject();
                    rootCot.put("session", sessionId);
                    rootCot.put("msg", "activie:" + isActive);
                    nativeCallBackSuccess(params, rootCot);
                } catch (Exception e) {
                    nativeCallBackFail(params, e.getMessage());
                }
            }

            @Override
            public void onSuccess(ResponseBaseBean result) {
            }
        });

    }

    @JavascriptInterface
    public void getHost(String params) {
        LogToFile.i("hrx2.0", "webview getHost ：" + params);
        try {
            callNativeNum("getHost");
            interceptByWhiteList(params, "getHost");
        } catch (NoWhitePermissionException e) {
            e.printStackTrace();
            return;
        }
        try {
            String hostRoot = ConfigManager.getInstancs().getHost("https://ihrapp.example/app-api/");
            String prochsx = "/app-api/";
            hostRoot = hostRoot.replace(prochsx, "");
            JSONObject rootCot = new JSONObject();
            rootCot.put("host", hostRoot);
            nativeCallBackSuccess(params, rootCot);
        } catch (Exception e) {
            nativeCallBackFail(params, e.getMessage());
        }
    }

    /**
     * Swaps the inputs (x gets ty, y gets tx), takes the polar radius and angle with small sine
     * and cosine corrections, then converts back and adds fixed offsets. Index 0 is built from the
     * sine and returned as latitude by the caller; index 1 from the cosine as longitude.
     */
    private double[] mapTx2Bd(double tx, double ty) {
        double bd_encrypt[] = new double[2];
        double x_pi = 3.14159265358979324 * 3000.0 / 180.0;
        double x = ty;
        double y = tx;
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * x_pi);
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * x_pi);
        bd_encrypt[0] = z * Math.sin(theta) + 0.006;
        bd_encrypt[1] = z * Math.cos(theta) + 0.0065;

        return bd_encrypt;
    }

    /**
     * Fallback locator. It converts the result through mapTx2Bd before answering, and releases the
     * location service on every success or failure path. When the service is not available,
     * nothing is sent back to the page.
     */
    private void getLocationByTecent(final String params) {
        Object _service = ARouter.getInstance().build("/hrxTecentLBS/HrxLocationArouterService").navigation();
        if (_service instanceof XjlTecentLBSService) {
            final XjlTecentLBSService xjlLBSService = (XjlTecentLBSService) _service;
            xjlLBSService.startTecentLocation(mWebView.getContext(), new ILocation() {
                @Override
                public void onLocateSuccess(String server, String ip, String straddr, double latitude, double
                        longitude, String r, String s) {
                    LogUtils.punch("JSNativeInterface onLocateSuccess");
                    try {
                        double d2[] = mapTx2Bd(latitude, longitude);
                        JSONObject rootCot = new JSONObject();
                        String lat = String.valueOf(d2[0]);
                        String lot = String.valueOf(d2[1]);
                        rootCot.put("latitude", lat);
                        rootCot.put("longitude", lot);
                        nativeCallBackSuccess(params, rootCot);
                    } catch (Exception e) {
                        nativeCallBackFail(params, e.getMessage());
                    } finally {
                        xjlLBSService.tecentrelease(mWebView.getContext());
                    }
                }

                @Override
                public void onLocateFail() {
                    nativeCallBackFail(params, "定位失败");
                    xjlLBSService.tecentrelease(mWebView.getContext());
                }
            });
        }
    }

    /**
     * Tries the Baidu location service first and sends its coordinates unchanged. A location
     * failure or a JSON error switches to getLocationByTecent, so the page gets one answer from
     * whichever service finishes.
     */
    @JavascriptInterface
    public void getLocation(final String params) {
        LogToFile.i("hrx2.0", "webview getLocation ：" + params);
        try {
            callNativeNum("getLocation");
            interceptByWhiteList(params, "getLocation");
        } catch (NoWhitePermissionException e) {
            e.printStackTrace();
            return;
        }
        Object _service = ARouter.getInstance().build("/hrxBaiDuLBS/HrxLocationArouterService").navigation();
        if (_service instanceof XjlBaiDuLBSService) {
            ((XjlBaiDuLBSService) _service).startBaiduLocation(mWebView.getContext(), new ILocation() {
                @Override
                public void onLocateSuccess(String country, String wgs_lon, String wgs_lat, double latitude, double
                        longitude, String loc, String addr) {
                    LogUtils.punch("JSNativeInterface onLocateSuccess");
                    try {
                        JSONObject rootCot = new JSONObject();
                        rootCot.put("latitude", String.valueOf(latitude));
                        rootCot.put("longitude", String.valueOf(longitude));
                        nativeCallBackSuccess(params, rootCot);
                    } catch (Exception e) {
                        getLocationByTecent(params);
                    }
                }

                @Override
                public void onLocateFail() {

                    getLocationByTecent(params);
                }
            }, true);
        }
        LogUtils.punch("JSNativeINterface startLocation()");
    }

    /**
     * Without location permission, an explanation dialog comes first, and its button starts the
     * request. Both grant and denial continue into checkLocation, which answers the page.
     */
    @JavascriptInterface
    public void getLocationEnabled(final String params) {
        LogToFile.i("hrx2.0", "webview getLocationEnabled ：" + params);
        try {
            callNativeNum("getLocationEnabled");
            interceptByWhiteList(params, "getLocationEnabled");
        } catch (NoWhitePermissionException e) {
            e.printStackTrace();
            return;
        }
        final String[] permission = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission
                .ACCESS_FINE_LOCATION};
        if (!PermissionHelper.hasPermission(HrxApplication.getInstance().currentActivity(), Arrays.asList(permission))) {
            HrxCustomDialog explainDialog = new HrxCustomDialog(HrxApplication.getInstance().currentActivity(), R
                    .layout.dialog_privacy_confirm, new int[]{R.id.dialog_cancel});
            explainDialog.setCancelable(false);
            explainDialog.show();
            TextView dialog_title = (TextView) explainDialog.findViewById(R.id.dialog_title);
            TextView dialog_content = (TextView) explainDialog.findViewById(R.id.dialog_content);
            TextView dialog_cancel = (TextView) explainDialog.findViewById(R.id.dialog_cancel);
            dialog_cancel.setTextColor(0xfffb745b);
            ThemeUtil.syncTheme(dialog_cancel);
            dialog_title.setText("权限说明");
            dialog_content.setText("申请开启位置权限，如果不允许，您将无法使用“移动打卡、外出签到”等功能");
            explainDialog.setOnMyItemClickListener((dialog1, view) -> {
                explainDialog.dismiss();
                PermissionHelper.getInstance().requestPermission(new PermissionHelper.HRxPermissionCallback() {
                    @Override
                    public void onSuccess() {
                        checkLocation(params);
                    }

                    @Override
                    public void onFaile() {
                        checkLocation(params);
                    }
                }, HrxApplication.getInstance().currentActivity(), permission);
            });
        } else {
            checkLocation(params);
        }
    }

    /**
     * Requests permission again on the UI thread; when it is already granted this only reaches
     * onSuccess. Only the GPS provider is checked, so network-only location still reports "0". A
     * denial also reports "0", as success, and then opens the settings screen.
     */
    private void checkLocation(final String params) {
        mWebView.post(new Runnable() {
            @Override
            public void run() {
                String[] permission =
                        new String[]{android.Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission
                                .ACCESS_FINE_LOCATION};
                PermissionHelper.getInstance().requestPermission(new PermissionHelper.HRxPermissionCallback() {
                    @Override
                    public void onSuccess() {
                        try {
                            LocationManager locationManager = (LocationManager) HrxApplication.getInstance()
                                    .getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
                            boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
                            String enabled = gps ? "1" : "0";
                            JSONObject rootCot = new JSONObject();
                            rootCot.put("enabled", enabled);
                            nativeCallBackSuccess(params, rootCot);
                        } catch (Exception e) {
                            nativeCallBackFail(params, "onSuccess:" + e.getMessage());
                        }
                    }

                    @Override
                    public void onFaile() {
                        try {
                            JSONObject rootCot = new JSONObject();
                            rootCot.put("enabled", "0");
                            nativeCallBackSuccess(params, rootCot);
                        } catch (Exception e) {
                            nativeCallBackFail(params, "onFail:" + e.getMessage());
                        }

                        PermissionHelper.getInstance().openSettingActivity(HrxApplication.getInstance()
                                .getLastActivity(), "开启定位权限");
                    }
                }, mWebView.getContext(), permission);
            }
        });
    }

    /**
     * Opens the URL in an external app through the application context. Starting an activity from
     * a non-activity context needs FLAG_ACTIVITY_NEW_TASK. A missing "url" key fails through the
     * catch.
     */
    @JavascriptInterface
    public void openBrows(String params) {
        LogToFile.i("hrx2.0", "webview openBrows ：" + params);
        try {
            callNativeNum("openBrows");
            interceptByWhiteList(params, "openBrows");
        } catch (NoWhitePermissionException e) {
            e.printStackTrace();
            return;
        }
        mWebView.post(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject rootCot = new JSONObject(params);
                    String url = rootCot.getString("url");
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    Uri content_url = Uri.parse(url);
                    intent.setData(content_url);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    HrxApplication.getInstance().getApplicationContext().startActivity(intent);
                    nativeCallBackSuccess(params);
                } catch (Exception e) {
                    nativeCallBackFail(params, e.getMessage());
                }
            }
        });
    }

    /**
     * The size is read before clearing, so the page gets the amount that was freed. If the cache
     * service cannot be found, no reply is sent.
     */
    @JavascriptInterface
    public void clearCache(final String params) {
        LogToFile.i("hrx2.0", "webview clearCache ：" + params);
        try {
            callNativeNum("clearCache");
            interceptByWhiteList(params, "clearCache");
        } catch (NoWhitePermissionException e) {
            e.printStackTrace();
            return;
        }
        try {
            Object _service = ARouter.getInstance().build("/hrxCacheManager/hrxCacheManagerService").navigation();
            if (_service instanceof ICacheManagerService) {
                ICacheManagerService service = (ICacheManagerService) _service;
                String cacheSize = service.getTotalCacheSize(mWebView.getContext());
                service.clearAllCache(HrxApplication.getInstance().getApplicationContext());
                JSONObject rootCot = new JSONObject();
                rootCot.put("size", cacheSize);
                this.nativeCallBackSuccess(params, rootCot);
            }
        } catch (Exception e) {
            e.printStackTrace();
            this.nativeCallBackFail(params, e.getMessage());
        }
    }

    /**
     * Both "url" and "type" must be present or parsing fails. An empty url returns with no reply.
     * The "toast" value, 0 when absent, becomes the share flag for the host's save menu.
     */
    @JavascriptInterface
    public void savedPhotosAlbum(final String params) {
        LogToFile.i("hrx2.0", "webview savedPhotosAlbum ：" + params);
        try {
            callNativeNum("savedPhotosAlbum");
            interceptByWhiteList(params, "savedPhotosAlbum");
        } catch (NoWhitePermissionException e) {
            e.printStackTrace();
            return;
        }
        mWebView.post(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject rootCot = new JSONObject(params);
                    String url = rootCot.getString("url");
                    String type = rootCot.getString("type");
                    if (TextUtils.isEmpty(url)) {
                        return;
                    }
                    int toast = rootCot.optInt("toast");
                    if (mWebOprateListener != null) {
                        mWebOprateListener.showSaveImgMenu(url, toast, false);
                    }
                    nativeCallBackSuccess(params);
                } catch (Exception e) {
                    e.printStackTrace();
                    nativeCallBackFail(params, e.getMessage());
                }
            }
        });
    }

    /**
     * Keeps the callback name in the static field and resolves the ARouter destination class with
     * LogisticsCenter.completion, so the scan screen can be started for a result. Success is sent
     * as soon as it is launched, not when a code is read.
     */
    @JavascriptInterface
    public void getScan(final String params) {
        LogToFile.i("hrx2.0", "webview getScan ：" + params);
        try {
            callNativeNum("getScan");
            interceptByWhiteList(params, "getScan");
        } catch (NoWhitePermissionException e) {
            e.printStackTrace();
            return;
        }

        mWebView.post(() -> {
            try {
                JSONObject rootCot = new JSONObject(params);
                callBackSuccess = rootCot.getString("hrxCallbackName");
                Postcard postcard = ARouter.getInstance().build("/zxing/enter1");
                LogisticsCenter.completion(postcard);
                Class target = postcard.getDestination();
                Activity activity = (Activity) mWebView.getContext();
                if(activity != null){
                    Intent intent = new Intent(activity, target);
                    intent.putExtra("DEBUGFLAG", true);
                    intent.putExtra("getScanJSInterface", false);
                    activity.startActivityForResult(intent,SCAN_QR_CODE_RESULT_CODE);
                }
                nativeCallBackSuccess(params);
            } catch (Exception e) {
                e.printStackTrace();
                nativeCallBackFail(params, e.getMessage());
            }
        });
    }

    /**
     * With a user logged in, a logout request is sent with the current session. Its onFinally,
     * which runs on success or failure, clears the local login and destroys the WebView. Without a
     * login, or if building the request body fails, notifications and the badge are cleared and
     * the login route opens. Success is posted in every case.
     */
    @JavascriptInterface
    public void backLoginView(final String params) {
        LogToFile.i("hrx2.0", "webview backLoginView ：" + params);
        try {
            callNativeNum("backLoginView");
            interceptByWhiteList(params, "backLoginView");
        } catch (NoWhitePermissionException e) {
            e.printStackTrace();
            return;
        }
        mWebView.post(new Runnable() {
            @Override
            public void run() {
                if (LoginBusiness.getInstance().getLoginItem() != null) {
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("accessToken", LoginBusiness.getInstance().getPaFa5Session());
                        // Fixed tenant id sent with the logout request.
                        jsonObject.put("tenantid", "YOUR_TENANT_ID");
                        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"),
                                jsonObject.toString());
                        RetrofitManager.getNewInstance(ConfigManager.getInstancs().getHost("https://ihrapp.example/hbp/"), false).createReq(ApiService.class)
                                .logOut(body).enqueue(new ICallBack<ResponseBaseBean>() {
                            @Override
                            public void onSuceess(ResponseBaseBean o) {
                            }

                            @Override
                            public void onFaild(Call<ResponseBaseBean> call, Throwable t, String result, boolean
                                    isCallServer) {

                            }

                            @Override
                            public void onFinally() {
                                String userName = LoginBusiness.getInstance().getTel();
                                String umId = LoginBusiness.getInstance().getLoginUmid();
                                LoginUtils.logoutForH5(mWebView.getContext(), umId, userName);
                                try {
                                    if (mWebView != null) {
                                        mWebView.destroy();
                                    }
                                } catch (Exception e) {
                                }
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                        ((NotificationManager) HrxApplication.getInstance().getApplicationContext().getSystemService
                                (Context.NOTIFICATION_SERVICE)).cancelAll();
                        Object _service = ARouter.getInstance().build("/hrxPush/HrxPushManagerService")
                                .navigation();
                        if (_service instanceof IPushManagerService) {
                            ((IPushManagerService) _service).setBadgeCount(HrxApplication.getInstance()
                                    .getApplicationContext(), 0);
                        }
                        ARouter.getInstance().build("/hi/login").navigation();

                    }
                } else {
                    ((NotificationManager) HrxApplication.getInstance().getApplicationContext().getSystemService
                            (Context.NOTIFICATION_SERVICE)).cancelAll();
                    Object _service = ARouter.getInstance().build("/hrxPush/HrxPushManagerService")
                            .navigation();
                    if (_service instanceof IPushManagerService) {
                        ((IPushManagerService) _service).setBadgeCount(HrxApplication.getInstance()
                                .getApplicationContext(), 0);
                    }
                    try {
                        ARouter.getInstance().build("/hi/login").navigation();
                    } catch (Exception e) {

                    }
                }

                try {
                    nativeCallBackSuccess(params);
                } catch (Exception e) {
                    nativeCallBackFail(params, e.getMessage());
                }
            }
        });
    }

    /**
     * Routes the URL with every field of the call as parameters, then answers with a window id.
     * The id is the host activity's toString for the two detail activities and "" for any other
     * host.
     */
    @JavascriptInterface
    public void openWindow(final String params) {
        LogToFile.i("hrx2.0", "webview openWindow ：" + params);
        try {
            callNativeNum("openWindow");
            interceptByWhiteList(params, "openWindow");
        } catch (NoWhitePermissionException e) {
            e.printStackTrace();
            return;
        }
        mWebView.post(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject rootCot = new JSONObject(params);
                    String url = rootCot.getString("url");
                    // the call's fields go with the link: a native screen reads what the page hands it
                    HrxRouterUtil.router(url, new Gson().<HashMap<String, Object>>fromJson(params,
                            new TypeToken<HashMap<String, Object>>() {
                            }.getType()), null);
                    String windowId = "";
                    if (mWebView.getContext() instanceof DetailActivity) {
                        windowId = ((DetailActivity) mWebView.getContext()).toString();
                    } else if (mWebView.getContext() instanceof DetailDialogActivity) {
                        windowId = ((DetailDialogActivity) mWebView.getContext()).toString();
                    }
                    JSONObject dataJson = new JSONObject();
                    dataJson.put("windowId", windowId);
                    nativeCallBackSuccess(params, dataJson);
                } catch (Exception e) {
                    e.printStackTrace();
                    nativeCallBackFail(params, e.getMessage());
                }
            }
        });
    }

    /**
     * idList is passed to the application's activity record; a false return means no matching
     * window was found and gives a failure.
     */
    @JavascriptInterface
    public void closePage(final String params) {
        LogToFile.i("hrx2.0", "webview closePage ：" + params);
        try {
            callNativeNum("closePage");
            interceptByWhiteList(params, "closePage");
        } catch (NoWhitePermissionException e) {
            e.printStackTrace();
            return;
        }
        mWebView.post(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject rootCot = new JSONObject(params);
                    String idList = rootCot.getString("idList");
                    if (HrxApplication.getInstance().finishRecordActivity(idList)) {
                        nativeCallBackSuccess(params);
                    } else {
                        nativeCallBackFail(params, "idList 没有对应的 窗口");
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    nativeCallBackFail(params, e.getMessage());
                }
            }
        });
    }

    /**
     * Finishes the host activity and destroys the WebView. A host that is not an AppCompatActivity
     * throws on the cast and fails through the catch.
     */
    @JavascriptInterface
    public void closeWindow(final String params) {
        LogToFile.i("hrx2.0", "webview closeWindow ：" + params);
        try {
            callNativeNum("closeWindow");
            interceptByWhiteList(params, "closeWindow");
        } catch (NoWhitePermissionException e) {
            e.printStackTrace();
            return;
        }
        mWebView.post(new Runnable() {
            @Override
            public void run() {
                try {
                    Context curContext = mWebView.getContext();
                    if (null != curContext) {
                        ((AppCompatActivity) curContext).finish();
                    }
                    nativeCallBackSuccess(params);

                    mWebView.destroy();
                } catch (Exception e) {
                    e.printStackTrace();
                    nativeCallBackFail(params, e.getMessage());
                }
            }
        });
    }

    /**
     * host and path are required keys. timeout is in milliseconds, defaults to 10000, and is
     * integer-divided to seconds: "2500" gives 2 and "500" gives 0. Values in data and headers are
     * flattened to strings, with nested objects becoming their JSON text.
     */
    @JavascriptInterface
    public void nativePost(String params) {
        LogToFile.i("hrx2.0", "webview nativePost ：" + params);
        try {
            callNativeNum("nativePost");
            interceptByWhiteList(params, "nativePost");
        } catch (NoWhitePermissionException e1) {
            e1.printStackTrace();
            return;
        }
        try {
            JSONObject data = new JSONObject(params);
            String host = data.getString("host");
            String path = data.getString("path");

            String timeout = data.optString("timeout");
            timeout = TextUtils.isEmpty(timeout) ? "10000" : timeout;
            Integer sec = Integer.parseInt(timeout) / 1000;

            JSONObject dataObj = data.optJSONObject("data");//post data参数
            Map<String, String> dataMap = new HashMap<>();
            if (dataObj != null) {
                Iterator<String> keys = dataObj.keys();
                while (keys.hasNext()) {
                    String key = "" + keys.next();
                    String value = dataObj.get(key).toString();
                    dataMap.put(key, value);
                }
            }

            JSONObject headers = data.optJSONObject("headers");//post headers参数
            Map<String, String> headersMap = new HashMap<>();
            if (headers != null) {
                Iterator<String> keys = headers.keys();
                while (keys.hasNext()) {
                    String key = "" + keys.next();
                    String value = headers.get(key).toString();
                    headersMap.put(key, value);
                }
            }

            Log.e("h5request", "map" + dataMap);

            RetrofitManager.getNewInstance(host, false, sec).createReq(ApiService.class).
                    h5Post(path, headersMap, dataMap).enqueue(new Callback<JsonElement>() {
                @Override
                public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                    try {
                        // The body is passed to nativeCallBackSuccess as JSON object text. An
                        // array body, or a null body from an error response, throws and is
                        // reported as "fail:".
                        String result = response.body().toString();
                        Log.e("h5request", "onResponse:" + result);
                        nativeCallBackSuccess(params, result);
                    } catch (Exception e) {
                        e.printStackTrace();
                        nativeCallBackFail(params, "fail:" + e.getMessage());
                    }
                }

                @Override
                public void onFailure(Call<JsonElement> call, Throwable t) {
                    nativeCallBackFail(params, t.getMessage());
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
            nativeCallBackFail(params, "jsonException:" + e.getMessage());
        }

    }

    /**
     * Same flow as nativePost but sends a GET, with query values taken from "params" instead of
     * "data".
     */
    @JavascriptInterface
    public void nativeGet(String params) {
        LogToFile.i("hrx2.0", "webview nativeGet ：" + params);
        try {
            callNativeNum("nativeGet");
            interceptByWhiteList(params, "nativeGet");
        } catch (NoWhitePermissionException e1) {
            e1.printStackTrace();
            return;
        }
        try {
            JSONObject data = new JSONObject(params);
            String host = data.getString("host");
            String path = data.getString("path");

            String timeout = data.optString("timeout");
            timeout = TextUtils.isEmpty(timeout) ? "10000" : timeout;
            Integer sec = Integer.parseInt(timeout) / 1000;

            JSONObject dataObj = data.optJSONObject("params");//Get params参数
            Map<String, String> dataMap = new HashMap<>();
            if (dataObj != null) {
                Iterator<String> keys = dataObj.keys();
                while (keys.hasNext()) {
                    String key = "" + keys.next();
                    String value = dataObj.get(key).toString();
                    dataMap.put(key, value);
                }
            }

            JSONObject headers = data.optJSONObject("headers");//Get headers参数
            Map<String, String> headersMap = new HashMap<>();
            if (headers != null) {
                Iterator<String> keys = headers.keys();
                while (keys.hasNext()) {
                    String key = "" + keys.next();
                    String value = headers.get(key).toString();
                    headersMap.put(key, value);
                }
            }
            Log.e("h5request", "map" + dataMap);

            RetrofitManager.getNewInstance(host, false, sec).createReq(ApiService.class).
                    h5Get(path, headersMap, dataMap).enqueue(new Callback<JsonElement>() {
                @Override
                public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                    try {
                        String result = response.body().toString();
                        Log.e("h5request", "onResponse:" + result);
                        nativeCallBackSuccess(params, result);
                    } catch (Exception e) {
                        e.printStackTrace();
                        nativeCallBackFail(params, "fail:" + e.getMessage());
                    }
                }

                @Override
                public void onFailure(Call<JsonElement> call, Throwable t) {
                    nativeCallBackFail(params, t.getMessage());
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
            nativeCallBackFail(params, "jsonException:" + e.getMessage());
        }
    }

    /**
     * Applies the navigation bar settings on the host's UI thread. Only DetailActivity and
     * DetailDialogActivity hosts are handled, and no reply is sent to the page either way.
     */
    @JavascriptInterface
    public void setNavBar(final String params) {
        LogToFile.i("hrx2.0", "webview setNavBar ：" + params);
        try {
            callNativeNum("setNavBar");
            interceptByWhiteList(params, "setNavBar");
        } catch (NoWhitePermissionException e) {
            e.printStackTrace();
            return;
        }
        try {
            JSONObject data = new JSONObject(params);
            String title = data.optString("title");
            // Titles longer than 12 characters are cut to 12 plus "..."; for example,
            // "ABCDEFGHIJKLMN" becomes "ABCDEFGHIJKL...". optString gives "" for a missing key, so
            // the null test never changes anything.
            if (title != null && title.length() > 12) { // 修改标题
                title = title.substring(0, 12) + "...";
            }
            final String resultTilte = title;
            final boolean showCloseBtn = data.optBoolean("showCloseBtn", false);

            final String closeBtnClick = data.optString("closeBtnClick");
            final String backBtnClick = data.optString("backBtnClick");
            final String navBarType = data.optString("navBarType");
            final String rightBtnClick = data.optString("rightBtnClick");
            final JSONArray rightBtnOption = data.optJSONArray("rightBtnOptions");
            if (mWebView.getContext() != null) {
                LogToFile.i("hrx2.0", "webview setNavBar runOnUiThread");
                if (mWebView.getContext() instanceof DetailActivity) {
                    final DetailActivity detailActivity = (DetailActivity) mWebView.getContext();
                    detailActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            detailActivity.title(resultTilte);
                            detailActivity.showCloseBtn(showCloseBtn);
                            detailActivity.closeBtnClick(closeBtnClick);
                            detailActivity.backBtnClick(backBtnClick);
                            detailActivity.rightBtnClick(rightBtnClick);
                            detailActivity.rightBtn(navBarType, rightBtnOption);
                        }
                    });
                } else if (mWebView.getContext() instanceof DetailDialogActivity) {
                    final DetailDialogActivity detailDialogActivity = (DetailDialogActivity) mWebView.getContext();
                    detailDialogActivity.runOnUiThread(() -> {
                        detailDialogActivity.title(resultTilte);
                        detailDialogActivity.showCloseBtn(showCloseBtn);
                        detailDialogActivity.closeBtnClick(closeBtnClick);
                        detailDialogActivity.backBtnClick(backBtnClick);
                        detailDialogActivity.rightBtnClick(rightBtnClick);
                        detailDialogActivity.rightBtn(navBarType, rightBtnOption);
                    });
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Passes the raw "disable" string to the detail host on its UI thread; other hosts ignore it,
     * and no reply is sent.
     */
    @JavascriptInterface
    public void changeNavBarStatus(final String params) {
        LogToFile.i("hrx2.0", "webview changeNavBarStatus ：" + params);
        try {
            callNativeNum("changeNavBarStatus");
            interceptByWhiteList(params, "changeNavBarStatus");
        } catch (NoWhitePermissionException e) {
            e.printStackTrace();
            return;
        }
        try {
            JSONObject data = new JSONObject(params);
            String disable = data.optString("disable");
            Context context = mWebView.getContext();
            if (context instanceof DetailActivity) {
                final DetailActivity detailActivity = (DetailActivity) context;
                detailActivity.runOnUiThread(() -> detailActivity.disable(disable));
            } else if (context instanceof DetailDialogActivity) {
                final DetailDialogActivity detailDialogActivity = (DetailDialogActivity) context;
                detailDialogActivity.runOnUiThread(() -> detailDialogActivity.disable(disable));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * The host is cast to DetailActivity. When the input screen completes, the page gets {"name":
     * ..., "idCard": ...}.
     */
    @JavascriptInterface
    public void openIdentityCardInput(final String params) {
        LogToFile.i("hrx2.0", "webview openIdentityCardInput ：" + params);
        try {
            callNativeNum("openIdentityCardInput");
            interceptByWhiteList(params, "openIdentityCardInput");
        } catch (NoWhitePermissionException e) {
            e.printStackTrace();
            return;
        }

        final DetailActivity detailActivity = (DetailActivity) mWebView.getContext();
        if (detailActivity != null) {
            ((DetailActivity) mWebView.getContext()).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    OcrInputIdActivity.start(detailActivity, new OcrInputIdActivity.InputCompleteListener() {
                        @Override
                        public void onComplete(String name, String code) {
                            JSONObject jsonObject = null;
                            try {
                                jsonObject = new JSONObject();
                                jsonObject.put("name", name);
                                jsonObject.put("idCard", code);
                                nativeCallBackSuccess(params, jsonObject);
                            } catch (JSONException e) {
                                e.printStackTrace();
                                nativeCallBackFail(params, e.getMessage());
                            } catch (Exception e) {
                                e.printStackTrace();
                                nativeCallBackFail(params, e.getMessage());
                            }
                        }
                    });
                }
            });
        }
    }

    /**
     * The log text is recorded only by the entry log line; the posted work just sends success.
     */
    @JavascriptInterface
    public void saveLog(final String params) {
        LogToFile.i("hrx2.0", "saveLog ：" + params);
        try {
            callNativeNum("saveLog");
            interceptByWhiteList(params, "saveLog");
        } catch (NoWhitePermissionException e1) {
            e1.printStackTrace();
            return;
        }
        mWebView.post(new Runnable() {
            @Override
            public void run() {
                try {
                    nativeCallBackSuccess(params);
                } catch (Exception e) {
                    nativeCallBackFail(params, e.getMessage());
                }
            }
        });
    }

    /**
     * Delegates to the choose-image service, which receives the WebView and answers the page
     * itself. If the service is missing, nothing is sent back.
     */
    @JavascriptInterface
    public void getPhotoForUrl(String params) {
        LogToFile.i("hrx.0", "getPhotoForUrl,params=" + params);
        try {
            callNativeNum("getPhotoForUrl");
            interceptByWhiteList(params, "getPhotoForUrl");
        } catch (NoWhitePermissionException e1) {
            e1.printStackTrace();
            return;
        }
        Object _service = ARouter.getInstance().build("/hrxChooseImage/hrxChooseImageImpl").navigation();
        if (_service != null && _service instanceof HRXChooseImageService) {
            HRXChooseImageService service = (HRXChooseImageService) _service;
            service.getPhotoForUrl(params, mWebView, (Activity) mWebView.getContext());
        }
    }


    @JavascriptInterface
    public void chooseImage(String params) {
        LogToFile.i("hrx2.0", "chooseImage,params=" + params);
        try {
            callNativeNum("chooseImage");
            interceptByWhiteList(params, "chooseImage");
        } catch (NoWhitePermissionException e1) {
            e1.printStackTrace();
            return;
        }
        Object _service = ARouter.getInstance().build("/hrxChooseImage/hrxChooseImageImpl").navigation();
        if (_service != null && _service instanceof HRXChooseImageService) {
            HRXChooseImageService service = (HRXChooseImageService) _service;
            service.chooseImage(params, mWebView, (Activity) mWebView.getContext());
        }
    }

    /**
     * Delegates straight to the OCR service, without the counter or the parameter check that the
     * other bridge methods run.
     */
    @JavascriptInterface
    public void OCRRecognition(String params) {
        Object _service = ARouter.getInstance().build("/paOcr/PaOcrService").navigation();
        if (_service != null && _service instanceof PaOcrService) {
            PaOcrService service = (PaOcrService) _service;
            service.startOcrCard((Activity) mWebView.getContext(), "", params, mWebView);
        }
    }

    /**
     * Finishes every activity except the main one and sends no reply.
     */
    @JavascriptInterface
    public void backToHome(String params) {
        LogToFile.i("hrx2.0", "webview backToHome ：" + params);
        try {
            callNativeNum("backToHome");
            interceptByWhiteList(params, "backToHome");
        } catch (NoWhitePermissionException e1) {
            e1.printStackTrace();
            return;
        }
        HrxApplication.getInstance().finishExceptMainActivity();
    }

    /**
     * Writes the bytes as <name>.png in a Pictures subfolder named after the app, using a
     * timestamp when no name is given. It then opens the picture share with title and desc from
     * json, so an existing file with that name is overwritten. Empty input returns at once, and
     * failures are only logged.
     */
    public void saveImageBytes(byte[] imageBytes, String name, JSONObject json, int targetType) {
        if (imageBytes == null || imageBytes.length == 0) {
            return;
        }
        File filePic;
        File imageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                getApplicationName(mWebView.getContext()));
        if (!imageDir.exists()) {
            imageDir.mkdirs();
        }
        String fileName = TextUtils.isEmpty(name) ? getDefaultFileNameByTime() : name;
        filePic = new File(imageDir.getAbsolutePath() + File.separator + fileName + ".png");
        try {
            try (OutputStream outputStream = new FileOutputStream(filePic)) {
                outputStream.write(imageBytes);
                outputStream.flush();
            }

            String title = json.optString("title");
            String desc = json.optString("desc");
            String imageUrl = filePic.getAbsolutePath();
            Object _service = ARouter.getInstance().build("/hrxShare/HrxShareManagerService").navigation();
            if (_service instanceof IHrxShareService) {
                ((IHrxShareService) _service).openPicShareJSNative(mWebView.getContext(), 1, "", title,
                        desc,
                        imageUrl, "", "", targetType);
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogToFile.e("hrx2.0", e.getStackTrace().toString());
        }

    }

    /**
     * Fails at once, with a dialog, when WeChat is not installed. A leading JPEG data prefix is
     * removed. The share kind is 0 for image plus desc, 1 for image only, and 2 for text only; for
     * example, an imgUrl with an empty desc gives 1.
     */
    @JavascriptInterface
    public void outerShare(final String params) {
        LogToFile.i("hrx2.0", "webview outerShare ：" + params);
        try {
            callNativeNum("outerShare");
            interceptByWhiteList(params, "outerShare");
        } catch (NoWhitePermissionException e1) {
            e1.printStackTrace();
            return;
        }

        if (!WXAPIFactory.createWXAPI(mWebView.getContext(), ConfigManager.getInstancs().getWxAppId()).isWXAppInstalled
                ()) {
            showAlerDialogTips(mWebView, "您的设备没有安装微信");
            nativeCallBackFail(params, "没有安装微信");
            return;
        }

        try {
            JSONObject json = new JSONObject(params);
            String type = json.optString("type");
            String title = json.optString("title");
            String desc = json.optString("desc");
            String link = json.optString("link");
            String imgUrl = json.optString("imgUrl");
            String base64Str = imgUrl == null ? "" : imgUrl;
            String prefix = "data:image/jpeg;base64,";
            String imageUrl;
            if (base64Str.startsWith(prefix)) {
                imageUrl = base64Str.substring(prefix.length());
            } else {
                imageUrl = base64Str;
            }
            boolean hasImage = !TextUtils.isEmpty(imageUrl);
            boolean hasDesc = !TextUtils.isEmpty(desc);

            int shareContentFinal;
            if (hasImage && hasDesc) {
                // 图片和描述都存在
                shareContentFinal = 0;
            } else if (hasImage) {
                // 仅图片存在
                shareContentFinal = 1;
            } else {
                // 仅文字存在
                shareContentFinal = 2;
            }

            mWebView.post(new Runnable() {
                @Override
                public void run() {

                    try {
                        // An http image URL is shared by link. Anything else is decoded as base64
                        // from base64Str, which still has its prefix, taking the part after the
                        // first comma when there is one. A "data:image/png;base64,XXXX" value is
                        // therefore decoded from "XXXX". A non-numeric type fails in parseInt.
                        if (shareContentFinal == 1 || shareContentFinal == 0) { // 链接或图片
                            if (imageUrl.startsWith("http")) {
                                Object _service = ARouter.getInstance().build("/hrxShare/HrxShareManagerService")
                                        .navigation();
                                if (_service instanceof IHrxShareService) {
                                    ((IHrxShareService) _service).openPicShare2(mWebView.getContext(), shareContentFinal,
                                            link, title == null ? "" : title, desc == null ? "" : desc,
                                            imageUrl, "", "0", type);
                                }
                            } else {
                                if (base64Str.contains(",")) {
                                    saveImageBytes(Base64.decode(base64Str.split(",")[1], Base64.DEFAULT), "", json,
                                            Integer.parseInt(type));
                                } else {
                                    saveImageBytes(Base64.decode(base64Str, Base64.DEFAULT), "", json,
                                            Integer.parseInt(type));
                                }
                            }
                        } else { // 仅文字
                            Object _service = ARouter.getInstance().build("/hrxShare/HrxShareManagerService")
                                    .navigation();
                            if (_service instanceof IHrxShareService) {
                                ((IHrxShareService) _service).openPicShare2(mWebView.getContext(), shareContentFinal,
                                        link, title == null ? "" : title, desc == null ? "" : desc,
                                        "", "", "0", type);
                            }
                        }
                        nativeCallBackSuccess(params);
                    } catch (Exception e) {
                        nativeCallBackFail(params, e.getMessage());
                    }
                }
            });
        } catch (Exception e) {
            nativeCallBackFail(params, e.getMessage());
        }
    }

    /**
     * Biometric prompt shared by soterAuthentication, startSoterAuthentication and hideIfShow. It
     * is created lazily from the WebView's activity; the "check" action always builds a new one.
     */
    BiometricPromptManager mManager = null;

    /**
     * Lets the host dismiss a visible biometric prompt, for example when the screen goes away.
     */
    public void hideIfShow() {
        if (null != mManager) {
            mManager.hideIfShow();
        }
    }

    /**
     * "check" answers a supportList that holds "biometric" when available. "status" succeeds or
     * fails by support. "start" runs the prompt and maps success, failure, error and cancel to
     * replies. An unknown action, or "start" without support, sends nothing.
     */
    @JavascriptInterface
    public void soterAuthentication(String params) {
        LogToFile.i("hrx2.0", "webview soterAuthentication ：" + params);
        try {
            callNativeNum("soterAuthentication");
            interceptByWhiteList(params, "soterAuthentication");
        } catch (NoWhitePermissionException e1) {
            e1.printStackTrace();
            return;
        }
        try {
            String action = new JSONObject(params).optString("action");
            if ("check".equals(action)) {
                mManager = BiometricPromptManager.from((Activity) mWebView.getContext());
                boolean support = mManager.isBiometricPromptEnable();
                JSONObject obj = new JSONObject();
                JSONArray array = new JSONArray();
                if (support) {
                    array.put("biometric");
                }
                obj.put("supportList", array);
                nativeCallBackSuccess(params, obj);
            } else if ("status".equals(action)) {

                if (mManager == null) {
                    mManager = BiometricPromptManager.from((Activity) mWebView.getContext());
                }
                boolean support = mManager.isBiometricPromptEnable();
                if (support) {
                    nativeCallBackSuccess(params);
                } else {
                    nativeCallBackFail(params, "不支持");
                }
            } else if ("start".equals(action)) {
                if (mManager == null) {
                    mManager = BiometricPromptManager.from((Activity) mWebView.getContext());
                }
                boolean support = mManager.isBiometricPromptEnable();
                if (support) {
                    mManager.authenticate(true, params, new BiometricPromptManager.OnBiometricIdentifyCallback() {
                        @Override
                        public void onUsePassword() {
                            Toast.makeText(mWebView.getContext(), "onUsePassword", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onSucceeded() {
                            try {
                                nativeCallBackSuccess(params);
                            } catch (Exception e) {
                                e.printStackTrace();
                                nativeCallBackFail(params, e.getMessage());
                            }
                        }

                        @Override
                        public void onFailed() {
                            nativeCallBackFail(params, "识别失败");
                        }

                        @Override
                        public void onError(int code, String reason) {
                            nativeCallBackFail(params, reason);
                        }

                        @Override
                        public void onCancel() {
                            nativeCallBackFail(params, "用户取消");
                        }
                    });

                }
            }
        } catch (Exception e) {
            nativeCallBackFail(params, e.getMessage());
        }
    }

    /**
     * The bridge component returns its result as a JSONObject, which is passed back as text. When
     * the component is null nothing is sent.
     */
    @JavascriptInterface
    public void startFaceRecognize(String params) {
        try {
            callNativeNum("startFaceRecognize");
            interceptByWhiteList(params, "startFaceRecognize");
        } catch (NoWhitePermissionException e1) {
            e1.printStackTrace();
            return;
        }
        JsCallInterface callInterface = new JsCallInterface() {
            @Override
            public void call(JSONObject json) {
                //返回的数据对象是JSONObject
                try {
                    nativeCallBackSuccess(params, json.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        if (ComponentFactory.getHrxBridgeComponent() != null)
            ComponentFactory.getHrxBridgeComponent().webFaceJsInterface(params, callInterface);
    }

    /**
     * Serves the theme from the "getThemeConfig" preference when one is stored. Otherwise it
     * fetches the theme, stores the response's "data" object, and answers with it. A response
     * without "data" throws and fails.
     */
    @JavascriptInterface
    public void getThemeConfig(String params) {
        try {
            callNativeNum("getThemeConfig");
            interceptByWhiteList(params, "getThemeConfig");
        } catch (NoWhitePermissionException e1) {
            e1.printStackTrace();
            return;
        }
        SPUtils spUtils = new SPUtils("getThemeConfig", mWebView.getContext());
        String jsonString = spUtils.getString("getThemeConfig");
        if (!TextUtils.isEmpty(jsonString)) {
            try {
                nativeCallBackSuccess(params, jsonString);
            } catch (Exception e) {
                e.printStackTrace();
                nativeCallBackFail(params, "fail:" + e.getMessage());
            }
            return;
        }
        RetrofitManager.getNewInstance(ConfigManager.getInstancs().getHost("https://ihrapp.example/hbp/"), false).createReq(ApiService.class).
                getThemeConfig().enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                try {
                    String result = response.body().toString();
                    JSONObject json = new JSONObject(result).optJSONObject("data");
                    spUtils.putString("getThemeConfig", json.toString());
                    nativeCallBackSuccess(params, json);
                } catch (Exception e) {
                    e.printStackTrace();
                    nativeCallBackFail(params, "fail:" + e.getMessage());
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                nativeCallBackFail(params, t.getMessage());
            }
        });
    }

    /**
     * Mode "1" opens faceEnter; any other value, including a parse failure that leaves the default
     * "0", opens faceEnter1. The result listener is set before navigating with request code 10012.
     * 10013 returns face image data and fileToken, 10014 returns the error JSON, and 10015 returns
     * the identity fields.
     */
    @JavascriptInterface
    public void openFaceDetect(final String params) {
        LogToFile.i("hrx2.0", "webview openFaceDetect ：" + params);
        try {
            callNativeNum("openFaceDetect");
            interceptByWhiteList(params, "openFaceDetect");
        } catch (NoWhitePermissionException e1) {
            e1.printStackTrace();
            return;
        }

        String mode = null, dialogMsg = null;
        try {
            JSONObject json = new JSONObject(params);
            mode = json.optString("mode");
            dialogMsg = json.optString("message");
        } catch (Exception e) {
        }
        final String faceMode = TextUtils.isEmpty(mode) ? "0" : mode;
        final String finalDialogMsg = dialogMsg;
        mWebView.post(new Runnable() {
            @Override
            public void run() {
                Object testService;
                if ("1".equals(faceMode)) {
                    testService = ARouter.getInstance().build("/faceDetect/faceEnter");
                } else {
                    testService = ARouter.getInstance().build("/faceDetect/faceEnter1");
                }
                ((BaseActivity) mWebView.getContext()).setOnResultListener(new BaseActivity
                        .OnFragmentResultListener() {
                    @Override
                    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
                        LogToFile.i(TAG, "webview openFaceDetect  onFragmentResult：" + requestCode + " " + resultCode);
                        if (resultCode == 10013) {
                            if (data != null) {
                                String successJson = data.getStringExtra("successJson");
                                final String fileToken = data.getStringExtra("fileToken");
                                try {
                                    JSONObject mJson = new JSONObject();
                                    mJson.put("imageData", successJson);
                                    mJson.put("imageType", "PNG");
                                    mJson.put("fileToken", fileToken);
                                    mJson.put("resultType", "face");
                                    nativeCallBackSuccess(params, mJson);
                                } catch (Exception e) {
                                    nativeCallBackFail(params, e.getMessage());
                                }
                            }
                        } else if (resultCode == 10014) {
                            if (data != null) {
                                final String errJson = data.getStringExtra("errJson");
                                nativeCallBackFail(params, errJson);

                            }
                        } else if (resultCode == 10015) {
                            if (data != null) {
                                final String idNumber = data.getStringExtra("idNumber");
                                final String fullName = data.getStringExtra("fullName");
                                JSONObject json = new JSONObject();
                                try {
                                    json.put("idNumber", idNumber);
                                    json.put("fullName", fullName);
                                    json.put("resultType", "identity");
                                    nativeCallBackSuccess(params, json);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    nativeCallBackFail(params, e.getMessage());
                                }
                            }
                        }
                    }
                });

                Postcard postcard;
                postcard = ((Postcard) testService)
                        .withString("userAgent", mWebView.getSettings()
                                .getUserAgentString())
                        .withBoolean("isJS2.0", true)
                        .withString("dialogMsg", finalDialogMsg);
                postcard.navigation(((BaseActivity) mWebView.getContext()), 10012, new
                        NavigationCallback() {
                            @Override
                            public void onFound(Postcard postcard) {
                                LogToFile.i(TAG, "onFound：" + postcard.getPath());
                            }

                            @Override
                            public void onLost(Postcard postcard) {
                                LogToFile.i(TAG, "onLost：" + postcard.getPath());
                            }

                            @Override
                            public void onArrival(Postcard postcard) {
                                LogToFile.i(TAG, "onArrival：" + postcard.getPath());
                            }

                            @Override
                            public void onInterrupt(Postcard postcard) {
                                LogToFile.i(TAG, "onInterrupt：" + postcard.getPath());
                            }
                        });
            }
        });
    }

    /**
     * If biometrics are enabled for this user, a check within the last 5 minutes (300000 ms)
     * succeeds at once; otherwise the prompt runs and a success records the time. Unsupported
     * hardware sends no reply. Without biometrics, a gesture lock is checked instead; a gesture
     * failure closes the page. With neither set up, a dialog offers settings.
     */
    @JavascriptInterface
    public void startSoterAuthentication(final String params) {
        LogToFile.i("hrx2.0", "webview soterAuthentication ：" + params);
        try {
            callNativeNum("startSoterAuthentication");
            interceptByWhiteList(params, "startSoterAuthentication");
        } catch (NoWhitePermissionException e1) {
            e1.printStackTrace();
            return;
        }
        SPUtils spUtils = new SPUtils("bio", HrxApplication.getInstance().getApplicationContext());
        String info = spUtils.getString("bio" + LoginBusiness.getInstance().getLoginUmid());
        boolean isSetLock = SecretUtil.HaveSecret(mWebView.getContext(), LoginBusiness.getInstance().getLoginUmid());
        if ("success".equals(info)) {

            if (System.currentTimeMillis() < (SecurityUtil.lastBioCheckTime + 5 * 60 * 1000)) {
                try {
                    nativeCallBackSuccess(params);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }

            if (null == mManager) {
                mManager = BiometricPromptManager.from((Activity) mWebView.getContext());
            }
            boolean support = mManager.isBiometricPromptEnable();
            if (support) {
                mManager.authenticate(true, params, new BiometricPromptManager.OnBiometricIdentifyCallback() {
                    @Override
                    public void onUsePassword() {
                        Toast.makeText(mWebView.getContext(), "onUsePassword", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSucceeded() {
                        SecurityUtil.lastBioCheckTime = System.currentTimeMillis();
                        try {
                            nativeCallBackSuccess(params);
                        } catch (Exception e) {
                            e.printStackTrace();
                            nativeCallBackFail(params, e.getMessage());
                        }
                    }

                    @Override
                    public void onFailed() {
                        ToastManager.show_short("生物认识识别失败");
                        nativeCallBackFail(params, "识别失败");
                    }

                    @Override
                    public void onError(int code, String reason) {
                        nativeCallBackFail(params, reason);
                    }

                    @Override
                    public void onCancel() {
                        nativeCallBackFail(params, "用户取消");
                    }
                });
            }


        } else {
            if (isSetLock) {
                SecurityUtil.startSecurityCheck((Activity) mWebView.getContext(), params, new SecurityUtil
                        .OnGesturePwdCheckListener() {
                    @Override
                    public void onGesturePwdSuccess() {
                        try {
                            nativeCallBackSuccess(params);
                        } catch (Exception e) {
                            e.printStackTrace();
                            nativeCallBackFail(params, "手势验证失败");
                        }
                    }

                    @Override
                    public void onGesturePwdFail() {
                        nativeCallBackFail(params, "手势验证失败");
                        ((Activity) mWebView.getContext()).finish();
                    }
                });
            } else {
                HrxCustomDialog dialog = new HrxCustomDialog(HrxApplication.getInstance().currentActivity(), R.layout
                        .dialog_permission_setting, new int[]{R.id.dialog_cancel, R.id.dialog_sure});
                dialog.setBackPressEnable(false);
                dialog.show();
                TextView dialog_title = (TextView) dialog.findViewById(R.id.dialog_title);
                TextView dialog_content = (TextView) dialog.findViewById(R.id.dialog_content);
                TextView dialog_sure_btn = (TextView) dialog.findViewById(R.id.dialog_sure);
                TextView dialog_cancel_btn = (TextView) dialog.findViewById(R.id.dialog_cancel);
                dialog_title.setText(R.string.commons_warm_notice);
                dialog_content.setText("您还没有设置密码或者生物指纹，现在就去设置？");
                dialog_sure_btn.setText(R.string.commons_setting);
                dialog_cancel_btn.setText(R.string.commons_cancel);
                ThemeUtil.syncTheme(dialog_sure_btn);
                // Cancel closes the host page. Setting opens the upgrade fragment with the
                // original params and needFinish, and leaves this dialog open.
                dialog.setOnMyItemClickListener((dialog1, view) -> {
                    if (view.getId() == R.id.dialog_cancel) {
                        dialog.dismiss();
                        ((Activity) mWebView.getContext()).finish();
                    } else if (view.getId() == R.id.dialog_sure) {
                        ARouter.getInstance().build("/mine/UpGradeFragment").withString("item_msg",
                                "msg_set").withString("params", params).withBoolean("needFinish", true).navigation();
                    }
                });


            }

        }

    }

    /**
     * Throws when the message has no hrxCallbackName, so callers must catch. The reply object is
     * quoted into a JS string literal; for example, {"hrxCallbackName":"cb7"} with data
     * {"appId":"x"} yields a call like
     * javascript:hrxNativeCallBack("{\"status\":\"1\",\"hrxCallbackName\":\"cb7\",\"data\":{\"appId\":\"x\"}}").
     */
    public void nativeCallBackSuccess(String jsonMessage, JSONObject rootCot) throws Exception {
        JSONObject rootCot_success = new JSONObject(jsonMessage);
        String hrxCallbackName = rootCot_success.getString("hrxCallbackName");
        JSONObject response = new JSONObject();
        response.put("status", "1");
        response.put("hrxCallbackName", hrxCallbackName);
        response.put("data", rootCot);

        final JSONObject finalResponse = response;
        mWebView.post(new Runnable() {
            @Override
            public void run() {
                mWebView.loadUrl("javascript:hrxNativeCallBack(" + JSONObject.quote(finalResponse.toString()) + ")");
            }
        });
    }

    /**
     * The string must be JSON object text; an array or any other value throws back to the caller.
     */
    public void nativeCallBackSuccess(String jsonMessage, String rootCot) throws Exception {
        nativeCallBackSuccess(jsonMessage, new JSONObject(rootCot));
    }

    /**
     * Same reply as the overload above, without a data key.
     */
    public void nativeCallBackSuccess(String jsonMessage) throws Exception {
        JSONObject rootCot_success = new JSONObject(jsonMessage);
        String hrxCallbackName = rootCot_success.getString("hrxCallbackName");
        JSONObject response = new JSONObject();
        response.put("status", "1");
        response.put("hrxCallbackName", hrxCallbackName);

        final JSONObject finalResponse = response;
        mWebView.post(new Runnable() {
            @Override
            public void run() {
                mWebView.loadUrl("javascript:hrxNativeCallBack(" + JSONObject.quote(finalResponse.toString()) + ")");
            }
        });
    }

    /**
     * Replies with status "0" and the reason as msg. Every error is swallowed, so a message
     * without hrxCallbackName gets no reply at all.
     */
    public void nativeCallBackFail(String jsonMessage, String reason) {
        try {
            JSONObject rootCot = new JSONObject(jsonMessage);
            String hrxCallbackName = rootCot.getString("hrxCallbackName");
            JSONObject response = new JSONObject();
            response.put("status", "0");
            response.put("msg", reason);
            response.put("hrxCallbackName", hrxCallbackName);

            final JSONObject finalResponse = response;
            mWebView.post(new Runnable() {
                @Override
                public void run() {
                    mWebView.loadUrl("javascript:hrxNativeCallBack(" + JSONObject.quote(finalResponse.toString()) + ")");
                }
            });
        } catch (Exception e) {

        }
    }

    /**
     * Thrown by interceptByWhiteList; every bridge method that calls it catches it and returns
     * without doing its work.
     */
    class NoWhitePermissionException extends Exception {
        public NoWhitePermissionException(String e) {
            super(e);
        }
    }


    // 参数为空或接口被限制时抛出异常，由调用方中断处理
    private void interceptByWhiteList(String jsonMessage, String jsFuncName) throws NoWhitePermissionException {
        if (TextUtils.isEmpty(jsonMessage)) {
            throw new NoWhitePermissionException("js params is null");
        }
        // Blocks only when mIsWhiteList is false and the function's flag is "Y" in any letter
        // case; for example, {"getLocation":"y"} blocks getLocation. A blocked call gets a failure
        // reply before the throw, while an empty message throws with no reply because there is no
        // callback name.
        boolean mToNativeFuncOCRRej = !mIsWhiteList && mJsMap.get(jsFuncName) != null && mJsMap.get(jsFuncName)
                .toUpperCase().equals("Y");
        if (mToNativeFuncOCRRej) {
            nativeCallBackFail(jsonMessage, getIllegalMsg());
            throw new NoWhitePermissionException(getIllegalMsg());
        }
    }

    /**
     * Must be called before registerInterface, which reads the parameter URL for the autoplay
     * rule.
     */
    public void setmWebParam(WebViewParam mWebParam) {
        this.mWebParam = mWebParam;
    }

    public void callNativeNum(String jsFuncName) {
        if ("HRX2_DEVOPS_CLIENT".equals("HRX2_DEVOPS_SIT") || "HRX2_DEVOPS_CLIENT".equals("HRX2_DEVOPS_UAT")) {
            mWebView.post(new Runnable() {
                @Override
                public void run() {
                    String url = mWebView.getOriginalUrl();
                    if (StringUtils.isEmpty(url)) {
                        return;
                    }
                    String key = "";
                    if (url.contains("html5/") && url.split("html5/").length > 1) {
                        key = url.split("html5/")[1].split("/")[0];
                    }
                    if (StringUtils.isEmpty(key) || url.startsWith("http://")) {
                        key = "unknown";
                    }
                    SPUtils sp = new SPUtils("callNativeNum", mWebView.getContext());
                    String key_func = key + ":" + jsFuncName;
                    int value = sp.getInt(key_func, 0) + 1;
                    sp.putInt(key_func, value);
                }
            });
        }
    }

    public boolean isNeedURlTitle() {
        return isNeedURlTitle;
    }

    public void setNeedURlTitle(boolean needURlTitle) {
        isNeedURlTitle = needURlTitle;
    }

    public WebViewParam getmWebParam() {
        return mWebParam;
    }

    /**
     * Fixed failure text used when interceptByWhiteList blocks a function.
     */
    private String getIllegalMsg() {
        return "你没有获取敏感信息的权限";
    }

    public interface CloseResumeListener {
        void closeResume();
    }
}
