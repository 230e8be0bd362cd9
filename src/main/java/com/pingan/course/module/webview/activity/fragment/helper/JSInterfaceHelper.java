/*
 * Connects a web page to native screen actions in two ways. One is a JavaScript object added to
 * the web view; the other is prompt messages routed through handlePrompt and dispatch into that
 * same object. Each object method hops to the main thread, then calls the helper's own methods or
 * the camera and face-check collaborators set through the bind and set methods. Replies to the
 * page go out through WebViewSettingUtil.loadCallbackMore on the bound web view. bindWebView must
 * run before any reply or history step can reach the page.
 */
package com.pingan.course.module.webview.activity.fragment.helper;

import android.app.Activity;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.pingan.base.activity.PublicBaseFragment;
import com.pingan.common.core.log.XJLLog;
import com.pingan.common.ui.webview.WebViewSettingUtil;
import com.pingan.common.ui.webview.js.FaceRecognize;
import com.pingan.common.ui.webview.js.IJSCallNativeHelper;
import com.pingan.common.ui.webview.js.JSCallBack;
import com.pingan.common.ui.webview.js.OnCameraChangeListener;
import com.pingan.course.module.webview.core.entity.JSCallBackEvent;
import com.tencent.smtt.export.external.interfaces.JsPromptResult;
import com.tencent.smtt.sdk.WebView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

/**
 * The app's JS helper for its web pages (essay details, exam pages with face checks): the page
 * calls window.JSCallNative (or prompt("JSCallNative:" + method, JSON array of arguments)) to close
 * or step back, to play and stop a sound, to open and close the camera and to run the face check.
 * Answers go back to the callback function the page names.
 */
public class JSInterfaceHelper implements IJSCallNativeHelper {
    private static final String TAG = "JSInterfaceHelper";
    public static final String JS_OBJECT_NAME = "JSCallNative";
    private static final String PROMPT_PREFIX = JS_OBJECT_NAME + ":";

    private final Activity mActivity;
    /**
     * Used to move page calls that arrive on other threads onto the main thread.
     */
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private WebView mWebView;
    private JSCallBack mJSCallBack;
    private Fragment mFragment;
    private FaceRecognize mFaceRecognize;
    private OnCameraChangeListener mOnCameraChangeListener;
    private MediaPlayer mMediaPlayer;

    public JSInterfaceHelper(Activity activity) {
        this.mActivity = activity;
    }

    @Override
    public void bindWebView(WebView webView, JSCallBack callBack) {
        this.mWebView = webView;
        this.mJSCallBack = callBack;
        // A null web view is still stored. Every reply method then checks for null and does
        // nothing.
        if (webView != null) {
            webView.addJavascriptInterface(new JsObject(), JS_OBJECT_NAME);
        }
    }

    public void bindFragment(Fragment fragment) {
        this.mFragment = fragment;
    }

    public void bindFaceRecognize(FaceRecognize faceRecognize) {
        this.mFaceRecognize = faceRecognize;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        this.mOnCameraChangeListener = listener;
    }

    /** No script of the app's own is put into its pages. */
    @Override
    public void injectSaftyJS() {
    }

    /** A prompt "JSCallNative:method" with the arguments as a JSON array in defaultValue. */
    public boolean handlePrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        // Any prompt without the prefix is left to the caller's default handling by returning
        // false.
        if (message == null || !message.startsWith(PROMPT_PREFIX)) {
            return false;
        }
        // For example, the message "JSCallNative:playAudio" with defaultValue ["a.mp3"] gives
        // method playAudio and args.optString(0) = "a.mp3".
        String method = message.substring(PROMPT_PREFIX.length());
        JSONArray args;
        try {
            // Missing or malformed argument JSON becomes an empty array. optString then yields ""
            // and optBoolean yields false instead of throwing.
            args = TextUtils.isEmpty(defaultValue) ? new JSONArray() : new JSONArray(defaultValue);
        } catch (JSONException e) {
            args = new JSONArray();
        }
        boolean handled = dispatch(method, args);
        if (result != null) {
            // The page reads "1" when the method was recognized and "0" otherwise. A prefixed
            // prompt is always consumed by returning true, even for an unknown method.
            result.confirm(handled ? "1" : "0");
        }
        return true;
    }

    /**
     * Each recognized name runs the JsObject method of the same name. Those methods still go
     * through the main-thread hop, so the work may run after handlePrompt has already answered.
     */
    private boolean dispatch(String method, JSONArray args) {
        JsObject js = new JsObject();
        switch (method) {
            case "close":
                js.close();
                return true;
            case "goBack":
                js.goBack();
                return true;
            case "playAudio":
                js.playAudio(args.optString(0));
                return true;
            case "stopAudio":
                js.stopAudio();
                return true;
            case "openCamera":
                js.openCamera(args.optString(0));
                return true;
            case "closeCamera":
                js.closeCamera();
                return true;
            case "startCapture":
                js.startCapture(args.optString(0), args.optString(1), args.optString(2));
                return true;
            case "startPreview":
                js.startPreview();
                return true;
            case "stopPreview":
                js.stopPreview();
                return true;
            case "setIsSubmit":
                js.setIsSubmit(args.optBoolean(0));
                return true;
            // This covers an unknown or empty method name. It only logs, and the page gets "0".
            default:
                XJLLog.w(TAG, "unknown page call " + method);
                return false;
        }
    }

    /** Answers the page's request of the event with the event's data. */
    public void handleJSCallback(JSCallBackEvent event) {
        if (event != null && mWebView != null) {
            // A null data value is sent as an empty string, so the page callback always receives
            // one argument.
            WebViewSettingUtil.loadCallbackMore(mWebView, event.getJSCallback(),
                    event.getData() == null ? "" : event.getData());
        }
    }

    /** Tells the page's callback whether the camera opened: 0 yes, 1 no. */
    public void handleOpenCamera(int result, String callback) {
        if (mWebView != null) {
            WebViewSettingUtil.loadCallbackMore(mWebView, callback, String.valueOf(result));
        }
    }

    /** Tells the page's callback the face check's outcome as {"isSuccess":..}. */
    public void handleFaceCallback(boolean isSuccess, String callback) {
        if (mWebView == null) {
            return;
        }
        JSONObject json = new JSONObject();
        try {
            // For example, a failed check sends {"isSuccess":false} to the named callback.
            json.put("isSuccess", isSuccess);
        } catch (JSONException e) {
            XJLLog.e(TAG, e.getMessage());
        }
        WebViewSettingUtil.loadCallbackMore(mWebView, callback, json.toString());
    }

    /** Back within the page's history, or closes the screen at its first page. */
    public void goBack() {
        // Steps back while the web view has history. At the first page it closes the screen
        // through closeScreen.
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            closeScreen();
        }
    }

    /** Lets the page handle the back press itself (its goBack function). */
    public void goBack2() {
        if (mWebView != null) {
            // Runs the page's own goBack function. Nothing happens if the page defines none.
            mWebView.loadUrl("javascript:goBack()");
        }
    }

    public void stopAudioPlayer() {
        if (mMediaPlayer != null) {
            // release() alone ends any playback. Setting the field to null makes repeated calls do
            // nothing and lets playAudio start from a fresh player.
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    private void closeScreen() {
        // The close path is chosen in order: the JSCallBack given to bindWebView, then a
        // PublicBaseFragment host, then the activity. A null fragment fails the instanceof test
        // and falls through to the next choice.
        if (mJSCallBack != null) {
            mJSCallBack.close();
        } else if (mFragment instanceof PublicBaseFragment) {
            ((PublicBaseFragment) mFragment).finish();
        } else if (mActivity != null) {
            mActivity.finish();
        }
    }

    private void playAudio(String url) {
        // Any earlier sound is released first, so at most one player exists. An empty url
        // therefore simply stops the current sound.
        stopAudioPlayer();
        if (TextUtils.isEmpty(url)) {
            return;
        }
        MediaPlayer player = new MediaPlayer();
        try {
            player.setAudioStreamType(AudioManager.STREAM_MUSIC);
            player.setDataSource(url);
            player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                }
            });
            player.prepareAsync();
            // The field is set only after setup succeeds. A failed player is released right here
            // and the field stays null.
            mMediaPlayer = player;
        } catch (IOException | RuntimeException e) {
            XJLLog.e(TAG, "cannot play " + url + ": " + e.getMessage());
            player.release();
        }
    }

    /** window.JSCallNative of the page; every call runs on the main thread. */
    private class JsObject {
        private void main(Runnable runnable) {
            // Calls already on the main thread run at once. Calls from any other thread, as script
            // calls through the added interface may be, are posted to the main looper.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                runnable.run();
            } else {
                mMainHandler.post(runnable);
            }
        }

        @JavascriptInterface
        public void close() {
            main(new Runnable() {
                @Override
                public void run() {
                    closeScreen();
                }
            });
        }

        @JavascriptInterface
        public void goBack() {
            main(new Runnable() {
                @Override
                public void run() {
                    JSInterfaceHelper.this.goBack();
                }
            });
        }

        @JavascriptInterface
        public void playAudio(final String url) {
            main(new Runnable() {
                @Override
                public void run() {
                    JSInterfaceHelper.this.playAudio(url);
                }
            });
        }

        @JavascriptInterface
        public void stopAudio() {
            main(new Runnable() {
                @Override
                public void run() {
                    stopAudioPlayer();
                }
            });
        }

        @JavascriptInterface
        public void openCamera(final String callback) {
            main(new Runnable() {
                @Override
                public void run() {
                    // Without a listener the call is dropped, and the page's callback is never
                    // answered. The same applies to the face-check calls below when no
                    // FaceRecognize is bound.
                    if (mOnCameraChangeListener != null) {
                        mOnCameraChangeListener.open(callback);
                    }
                }
            });
        }

        @JavascriptInterface
        public void closeCamera() {
            main(new Runnable() {
                @Override
                public void run() {
                    if (mOnCameraChangeListener != null) {
                        mOnCameraChangeListener.close();
                    }
                }
            });
        }

        @JavascriptInterface
        public void startCapture(final String examId, final String attemptId, final String callback) {
            main(new Runnable() {
                @Override
                public void run() {
                    if (mFaceRecognize != null) {
                        mFaceRecognize.startCapture(examId, attemptId, callback);
                    }
                }
            });
        }

        @JavascriptInterface
        public void startPreview() {
            main(new Runnable() {
                @Override
                public void run() {
                    if (mFaceRecognize != null) {
                        mFaceRecognize.startPreview();
                    }
                }
            });
        }

        @JavascriptInterface
        public void stopPreview() {
            main(new Runnable() {
                @Override
                public void run() {
                    if (mFaceRecognize != null) {
                        mFaceRecognize.stopPreview();
                    }
                }
            });
        }

        @JavascriptInterface
        public void setIsSubmit(final boolean isSubmit) {
            main(new Runnable() {
                @Override
                public void run() {
                    if (mFaceRecognize != null) {
                        mFaceRecognize.setIsSubmit(isSubmit);
                    }
                }
            });
        }
    }
}
