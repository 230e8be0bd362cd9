/*
 * Process-wide singleton holding the state that the web page's JavaScript bridge and the video
 * player share: whether playback was started from JavaScript, whether seeking is allowed, and
 * whether the rule view is shown. playVideo checks the URL, records the state and starts
 * VideoActivity. preLoadSource and reportXSC start background work, and preload results come back
 * as events through EventController's postEvent. unRegisterEvent resets seeking to allowed.
 */
package com.pingan.course.module.webview.activity.controller;

import android.content.Context;
import android.text.TextUtils;

import com.pingan.base.activity.EventController;
import com.pingan.base.util.DeviceUtils;
import com.pingan.common.core.http.core.XJLApiSubscriber;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.common.core.http.util.XJLApiExecutor;
import com.pingan.common.core.log.XJLLog;
import com.pingan.course.common.GlobalCourse_V2;
import com.pingan.course.module.videoplayer.activity.VideoActivity;
import com.pingan.course.module.videoplayer.core.VideoParam;
import com.pingan.course.module.webview.activity.bean.Direction;
import com.pingan.course.module.webview.activity.bean.FilePreLoaderEvent;
import com.pingan.course.module.webview.activity.bean.WebJsPlayerState;
import com.pingan.xjl.module.courseDetail.http.XSCEventDataApi;

public class WebViewController extends EventController {

    private static final String TAG = WebViewController.class.getSimpleName();
    /**
     * Created eagerly once; the constructor is private, so getInstance is the only way in.
     */
    private static final WebViewController ourInstance = new WebViewController();

    private WebJsPlayerState webJsPlayerState = WebJsPlayerState.none;
    /**
     * Allowed by default and restored by unRegisterEvent, so a page's restriction lasts only while
     * it is registered.
     */
    private boolean canSeekVideo = true;
    private boolean showRuleView = false;

    public boolean isShowRuleView() {
        return showRuleView;
    }

    public void setShowRuleView(boolean showRuleView) {
        this.showRuleView = showRuleView;
    }

    public static WebViewController getInstance() {
        return ourInstance;
    }

    private WebViewController() {
    }

    /**
     * 校验视频地址后打开播放页
     *
     * @param direction   初始的横竖屏
     * @return 是否已打开播放页
     */
    public boolean playVideo(Context context, String url, String title, Direction direction, boolean fromJSCall) {
        XJLLog.i(TAG, "playVideo() called with: context = [" + context + "], url = [" + url + "], title = ["
                + title + "], landscape = [" + direction.name() + "], fromJSCall = [" + fromJSCall + "]");
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        if (!url.toLowerCase().contains("3mv") && !url.toLowerCase().contains("mp4")) {
            return false;
        }

        // A JavaScript launch marks goBack; any other launch resets to none, which the setter then
        // keeps until the next JavaScript launch.
        if (fromJSCall) {
            webJsPlayerState = WebJsPlayerState.goBack;
        } else {
            webJsPlayerState = WebJsPlayerState.none;
        }

        VideoParam videoParam = new VideoParam();
        videoParam.setUrl(url);
        // Only an explicit landscape gives true; for none the current screen orientation decides,
        // so a device held sideways plays landscape.
        boolean landscape = direction == Direction.landscape;
        if (direction == Direction.none) {
            //未指定方向时，按当前屏幕方向
            landscape = !DeviceUtils.isScreenPort(context);
        }
        videoParam.setLand(landscape);
        videoParam.setTitle(title);
        // The current seek permission is copied at launch; later changes do not reach a player
        // that is already open.
        videoParam.setCanSeek(canSeekVideo);
        videoParam.setFromJs(fromJSCall);
        VideoActivity.playView(context, videoParam);
        return true;
    }

    public void preLoadSource(String id, String url, final String callMethod) {
        XJLLog.i(TAG, "preLoadSource() called : id = [" + id + "], url = [" + url + "]");
        if (TextUtils.isEmpty(id) || TextUtils.isEmpty(url)) {
            return;
        }
        FilePreLoadHelp.startLoader(id, url, new FilePreLoadHelp.DownloderListener() {
            @Override
            public void onFileDownloder(String id, boolean success) {
                FilePreLoaderEvent event = new FilePreLoaderEvent();
                event.setId(id);
                // The event carries the id from the loader, "success" or "fail", and the page
                // method to call, so a subscriber can report the outcome back to the page.
                event.setResult(success ? "success" : "fail");
                event.setMethodName(callMethod);
                postEvent(event);
            }
        });
    }

    //记录由js调起播放时的播放器状态
    public WebJsPlayerState getWebJsPlayerState() {
        return webJsPlayerState;
    }

    public void setWebJsPlayerState(WebJsPlayerState webJsPlayerState) {
        //当前为none时，后续的赋值都无效
        if (this.webJsPlayerState == WebJsPlayerState.none) {
            return;
        }
        this.webJsPlayerState = webJsPlayerState;
    }

    /**
     * 课程外上报XSC打点数据
     *
     * @param eventCode 事件code
     */
    public void reportXSC(Context context, String courseCode, final String eventCode) {
        // Reports only for courses outside the course flow and with a course code; otherwise
        // nothing is sent and nothing is logged.
        if (GlobalCourse_V2.getInstance().isOutSideCourse() && !TextUtils.isEmpty(courseCode)) {
            XJLApiExecutor.execute(new XSCEventDataApi(courseCode, eventCode).build(),
                    new XJLApiSubscriber<GenericResp<XSCEventDataApi.Entity>>() {
                        // The outcome is only logged; neither success nor failure is passed back
                        // to the caller.
                        @Override
                        public void onNext(GenericResp<XSCEventDataApi.Entity> entity) {
                            XJLLog.d(TAG, " XSC事件上报成功---> eventCode = " + eventCode);
                        }

                        @Override
                        public void onError(Throwable e) {
                            XJLLog.d(TAG, " XSC事件上报失败---> eventCode = " + eventCode);
                            e.printStackTrace();
                        }
                    }, context);
        }
    }

    public void setCanSeekVideo(boolean canSeek) {
        canSeekVideo = canSeek;
    }

    public boolean isCanSeekVideo() {
        return canSeekVideo;
    }

    @Override
    public void unRegisterEvent(Object obj) {
        super.unRegisterEvent(obj);
        //恢复默认可拖动进度
        canSeekVideo = true;
    }
}
