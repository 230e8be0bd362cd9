/*
 * Base Activity for video playback. The static playVideo helpers pack either a course or a URL,
 * plus display flags, into intent extras and start the given subclass. onCreate inflates the
 * subclass layout, binds itself as every player listener, copies the extras into protected fields
 * and only then calls the init hook. Lifecycle calls are passed on to the media view. Player
 * callbacks drive the loading view and record a stop state on XJLJSBinder. The control-panel
 * callbacks do nothing here, so subclasses can override only the ones they need.
 */
package com.pingan.xjl.media.player.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.pingan.xjl.media.player.R;
import com.pingan.xjl.media.player.course.XJLCourse;
import com.pingan.xjl.media.player.listener.OnCompletionListener;
import com.pingan.xjl.media.player.listener.OnErrorListener;
import com.pingan.xjl.media.player.listener.OnEvenListener;
import com.pingan.xjl.media.player.listener.OnMediaControllOperationListener;
import com.pingan.xjl.media.player.listener.OnPreparedListener;
import com.pingan.xjl.media.player.utils.DeviceUtils;
import com.pingan.xjl.media.player.webview.jsbinder.XJLJSBinder;
import com.pingan.xjl.media.player.widget.XJLLoadingView;
import com.pingan.xjl.media.player.widget.mediaplayer.XJLMediaView;

/**
 * 视频播放界面抽象类. 定义统一界面，管理控制面板等
 */
public abstract class XJLBaseVideoActivity extends Activity implements OnPreparedListener,
        OnErrorListener, OnCompletionListener, OnEvenListener, OnMediaControllOperationListener,
        View.OnClickListener {
    /** 视频地址. **/
    public static final String INTENT_URL = "intent_url";
    /** 视频标题. **/
    public static final String INTENT_TITLE = "intent_title";
    /** 视频信息. **/
    public static final String INTENT_COURSE = "intent_course";
    /** 是否横屏播放. **/
    public static final String INTENT_ISLAND = "intent_island";
    /** 是否是从网页进入.*/
    public static final String INTENT_ISFROMJS = "intent_isfromjs";
    /** referer. **/
    public static final String INTENT_REFERER = "intent_referer";
    /** 能否拖动进度条. **/
    public static final String INTENT_CANFF = "intent_canff";

    /**
     * Holds the last orientation sent to the media view; set to portrait in onCreate, so the first
     * landscape change is always passed on.
     */
    protected int screenOrientation;
    protected XJLMediaView mXJLMediaView;
    protected XJLLoadingView mXJLLoadingView;
    protected String mTitle;
    /**
     * Set only by the course overload; for a URL launch it stays null, while mUrl falls back to ""
     * for a course launch.
     */
    protected XJLCourse mCourse;
    protected String mUrl;
    protected String mReferer;
    protected boolean mIsFromJs;
    /**
     * The course overload never stores INTENT_CANFF, so it reads false; the short URL overload
     * always passes true.
     */
    protected boolean mIsCanFF;

    /**
     * 界面布局id.
     *
     * @return the res layout id
     */
    protected abstract int getResLayoutId();

    /**
     * 发起播放.
     * @param context    上下文.
     * @param clz         类.
     * @param course     课程信息. 必选
     * @param title      标题.
     * @param isIsland   是否横屏播放.
     * @param isFromJs   是否从js进入.
     */
    public static void playVideo(Context context, Class clz, XJLCourse course, String title, boolean isIsland, boolean isFromJs) {
        // A null course starts nothing and gives no error.
        if (null != course) {
            Intent intent = new Intent(context, clz);
            Bundle b = new Bundle();
            b.putParcelable(INTENT_COURSE, course);
            b.putString(INTENT_TITLE, title);
            b.putBoolean(INTENT_ISLAND, isIsland);
            b.putBoolean(INTENT_ISFROMJS, isFromJs);
            // A course launch always carries an empty referer and no fast-forward flag.
            b.putString(INTENT_REFERER, "");
            intent.putExtras(b);
            context.startActivity(intent);
        }
    }

    /**
     * 发起播放.
     * @param context    上下文.
     * @param clz         类.
     * @param url         视频地址. 必选
     * @param title       标题.
     * @param isIsland    是否横屏播放.
     * @param isFromJs    是否从js进入.
     */
    public static void playVideo(Context context, Class clz, String url, String title, boolean isIsland, boolean isFromJs) {
        // Uses an empty referer and allows seeking, so only the full overload can forbid it.
        playVideo(context, clz, url, title, "", isIsland, isFromJs, true);
    }

    /**
     * 发起播放.
     * @param context     上下文.
     * @param clz          类.
     * @param url          视频地址. 必选
     * @param title        标题.
     * @param referer      referer.
     * @param isIsland     是否横屏播放.
     * @param isFromJs     是否从js进入.
     * @param isCanFF      能否快进.
     */
    public static void playVideo(Context context, Class clz, String url, String title, String referer, boolean isIsland, boolean isFromJs, boolean isCanFF) {
        // TextUtils.isEmpty is true for both null and "", so neither starts the player.
        if (!TextUtils.isEmpty(url)) {
            Intent intent = new Intent(context, clz);
            Bundle b = new Bundle();
            b.putString(INTENT_URL, url);
            b.putString(INTENT_TITLE, title);
            b.putBoolean(INTENT_ISLAND, isIsland);
            b.putBoolean(INTENT_ISFROMJS, isFromJs);
            b.putString(INTENT_REFERER, referer);
            b.putBoolean(INTENT_CANFF, isCanFF);
            intent.putExtras(b);
            context.startActivity(intent);
        }
    }

    /**
     * 获取到String资源.
     *
     * @param resId resId
     * @return String字符串
     */
    protected String $(int resId) {
        // A short helper used for the error text in onError.
        return getString(resId);
    }

    /**
     * Called when the activity is first created.
     *
     * @param savedInstanceState savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain an XJLMediaView with id player and an XJLLoadingView with id
        // loading; otherwise the casts or the listener setters below fail.
        setContentView(getResLayoutId());

        screenOrientation = Configuration.ORIENTATION_PORTRAIT;
        mXJLMediaView = (XJLMediaView) findViewById(R.id.player);
        mXJLLoadingView = (XJLLoadingView) findViewById(R.id.loading);
        mXJLMediaView.setOnCompletionListener(this);
        mXJLMediaView.setOnPreparedListener(this);
        mXJLMediaView.setOnErrorListener(this);
        mXJLMediaView.setOnEvenListener(this);
        mXJLMediaView.setOnMediaOperationListener(this);

        // With no extras, handleIntent and init are skipped and the fields keep their defaults,
        // yet the lifecycle methods still use the media view.
        if (getIntent() == null || getIntent().getExtras() == null) {
            return;
        }

        handleIntent(getIntent());

        init();
    }

    private void handleIntent(Intent intent) {
        Bundle bundle = intent.getExtras();

        boolean isIsland = bundle.getBoolean(INTENT_ISLAND);

        // The screen rotates only when landscape was asked for and the device is still in
        // portrait, so it never rotates back from landscape.
        if (isIsland && DeviceUtils.isScreenPort(this)) {//需要横屏时切换屏幕方向.
            DeviceUtils.changeScreenDir(this);
        }
        mIsFromJs = bundle.getBoolean(INTENT_ISFROMJS, false);

        // The defaults keep title, URL and referer non-null, so subclasses can use them without
        // null checks.
        mTitle = bundle.getString(INTENT_TITLE, "");
        mCourse = bundle.getParcelable(INTENT_COURSE);
        mUrl = bundle.getString(INTENT_URL, "");
        mReferer = bundle.getString(INTENT_REFERER, "");
        mIsCanFF = bundle.getBoolean(INTENT_CANFF);
    }
    /**
     * A hook for subclasses; it runs only after the extras have been read, and only when extras
     * exist.
     */
    protected void init() {

    }
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // For example, going from portrait to landscape stores the landscape value and calls
        // onScreenOrientationChanged(false); a repeated event with the same orientation is
        // ignored.
        if (screenOrientation != newConfig.orientation) {
            if (mXJLMediaView != null) {
                screenOrientation = newConfig.orientation;
                mXJLMediaView.onScreenOrientationChanged(screenOrientation == Configuration.ORIENTATION_PORTRAIT);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mXJLMediaView.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mXJLMediaView.pause();
    }

    @Override
    public void onStop() {
        // The media view is stopped before the platform stop step runs.
        mXJLMediaView.stop();
        super.onStop();
    }

    @Override
    public void onCompletion() {
        // The finish state is always recorded, but only a player opened from a web page closes
        // itself.
        XJLJSBinder.setVideoStopState("finish");
        if (mIsFromJs) {
            finish();
        }
    }

    @Override
    public void onError(String path, int extra) {
        // The loading view stays on screen, now showing the error text without the spinner.
        mXJLLoadingView.setProgressVisible(false);
        mXJLLoadingView.setText($(R.string.xjlplayer_video_error));
        XJLJSBinder.setVideoStopState("error");
    }

    @Override
    public void onPrepared() {
        // The first loading view is hidden here, not by the buffering events.
        mXJLLoadingView.setVisibility(View.GONE);
    }

    @Override
    public void onEven(int evenCode) {
        switch (evenCode) {
            case 701: { // 开始缓冲
                // Position greater than 0 means play has already started, so buffering before the
                // first frame leaves the display alone; for example, 701 at position 0 changes
                // nothing.
                if (mXJLMediaView.getCurrentPosition() > 0) {
                    mXJLMediaView.hideControlView();
                    mXJLLoadingView.setVisibility(View.VISIBLE);
                }
                break;
            }
            case 702: { // 缓冲结束
                // Hidden only after play has begun; before that, onPrepared clears the loading
                // view.
                if (mXJLMediaView.getCurrentPosition() > 0) {
                    mXJLLoadingView.setVisibility(View.GONE);
                }
                break;
            }
        }
    }

    /**
     * The control callbacks below are empty on purpose so each player subclass overrides only the
     * ones it uses.
     */
    @Override
    public void specialBtn(int resId) {

    }

    @Override
    public void speed(float speed) {

    }


    @Override
    public void showSpeedPanel() {

    }

    @Override
    public void back() {

    }

    @Override
    public void next() {

    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void stop() {

    }

    @Override
    public void startSeek() {

    }

    @Override
    public void endSeek() {

    }

    @Override
    public void showControll(boolean isPlay) {

    }

    @Override
    public void changeScreen() {

    }

    @Override
    public void onClick(View v) {

    }
}
