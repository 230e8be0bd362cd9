package com.pingan.course.module.webview.activity.controller;

import android.app.Activity;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.support.v4.app.Fragment;
import android.view.View;
import android.webkit.JavascriptInterface;

import com.pingan.common.core.log.XJLLog;
import com.pingan.common.ui.webview.WebViewSettingUtil;
import com.pingan.course.module.webview.core.entity.JSCallBackEvent;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;

/**
 * The native side of an H5 courseware page (the page's window.android): the page says the
 * courseware is learned, asks for the user and course (answered by the screen through
 * JSCallBackEvent), runs the app's queries, opens a course category page and plays a sound.
 * Answers go back to the page function it names.
 */
public class JSCallNative {
    private static final String TAG = "JSCallNative";

    /** Category type and title of the last category page the page asked for (its fallback when the query fails). */
    public static String catetype = "";
    public static String titleName = "";

    public interface OnDoCourseComplete {
        void onComplete(String coursewareId);
    }

    private final View mWebView;
    private final Activity mActivity;
    private String mClasswareId;
    private Fragment mFragment;
    private OnDoCourseComplete mOnDoCourseComplete;
    private MediaPlayer mMediaPlayer;

    public JSCallNative(View webView, Activity activity) {
        this.mWebView = webView;
        this.mActivity = activity;
    }

    public void setClasswareId(String classwareId) {
        this.mClasswareId = classwareId;
    }

    public void setFragment(Fragment fragment) {
        this.mFragment = fragment;
    }

    public void setOnDoCourseComplete(OnDoCourseComplete onDoCourseComplete) {
        this.mOnDoCourseComplete = onDoCourseComplete;
    }

    /** Calls the page function callback with params as its string arguments. */
    public void loadCallbackMore(String callback, String... params) {
        WebViewSettingUtil.loadCallbackMore(mWebView, callback, params);
    }

    /** The courseware has been learned to its end. */
    @JavascriptInterface
    public void doCourseComplete() {
        mWebView.post(new Runnable() {
            @Override
            public void run() {
                if (mOnDoCourseComplete != null) {
                    mOnDoCourseComplete.onComplete(mClasswareId);
                }
            }
        });
    }

    /** The user and the course the page is shown in, answered to callback by the screen. */
    @JavascriptInterface
    public void getCourseInfo(String callback) {
        EventBus.getDefault().post(new JSCallBackEvent(JSCallBackEvent.JSEventType.COURSE_INFO, callback, mClasswareId));
    }

    /** A GET query of the app's server ("k=v&k=v" parameters); its reply goes to callback. */
    @JavascriptInterface
    public void sendHttp(String url, String callback, String param) {
        H5HttpModel.sendH5Http(new H5HttpModel.H5CommentCallback(mWebView), url, callback, param);
    }

    /** The weather query of the page; its reply goes to callback. */
    @JavascriptInterface
    public void sendWeatherHttp(String url, String callback, String param) {
        H5HttpModel.sendWeatherH5Http(new H5HttpModel.H5CommentCallback(mWebView), url, callback, param);
    }

    /** Opens the category page pageId names (type "0" course category, "2" list). */
    @JavascriptInterface
    public void toSpecificPage(String type, String title, String pageId) {
        catetype = type;
        titleName = title;
        H5HttpModel.sendSpecialH5Http(new H5HttpModel.H5SpectifiPageCallback(mWebView, mActivity), type, pageId);
    }

    @JavascriptInterface
    public void playAudio(final String url) {
        mWebView.post(new Runnable() {
            @Override
            public void run() {
                stopAudioService();
                try {
                    mMediaPlayer = new MediaPlayer();
                    mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    mMediaPlayer.setDataSource(url);
                    mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                        @Override
                        public void onPrepared(MediaPlayer mp) {
                            mp.start();
                        }
                    });
                    mMediaPlayer.prepareAsync();
                } catch (IOException | RuntimeException e) {
                    XJLLog.e(TAG, "playAudio " + e.getMessage());
                    stopAudioService();
                }
            }
        });
    }

    @JavascriptInterface
    public void stopAudio() {
        mWebView.post(new Runnable() {
            @Override
            public void run() {
                stopAudioService();
            }
        });
    }

    /** Stops and releases the sound the page plays. */
    public void stopAudioService() {
        if (mMediaPlayer != null) {
            try {
                mMediaPlayer.stop();
            } catch (IllegalStateException ignored) {
                // not started yet
            }
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }
}
