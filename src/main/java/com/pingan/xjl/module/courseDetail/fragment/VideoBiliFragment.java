/*
 * Runs a course video inside a host activity and ties playback to the rest of the course screen.
 * The fragment does not own its player: it looks up the activity's video view, attaches player and
 * controller listeners, then starts or resumes playback, seeking to a saved position when one
 * exists. While playback runs, the listeners save the play position, report learning state once,
 * post animation and position events on EventBus, and keep the statistics and message timers in
 * step with play and pause. On completion it either closes out the course or chains to the next
 * courseware. Much of the state is shared through static fields of CourseCatalogFragment,
 * PaCourseInfoFragment and CMGlobalLogic.
 */
package com.pingan.xjl.module.courseDetail.fragment;

import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pingan.base.activity.BaseActivity;
import com.pingan.base.activity.BaseFragment;
import com.pingan.base.util.DeviceUtils;
import com.pingan.common.core.language.LanguageUtils;
import com.pingan.common.core.log.XJLLog;
import com.pingan.course.common.wunding.CMGlobal;
import com.pingan.course.common.wunding.CMGlobalLogic;
import com.pingan.course.module.courserecord.CourseRecord;
import com.pingan.course.module.statistics.CourseStatisticsUtil;
import com.pingan.course.module.videoplayer.activity.VideoBiliActivity;
import com.pingan.course.module.videoplayer.core.VideoParam;
import com.pingan.course.module.webview.activity.bean.WebJsPlayerState;
import com.pingan.course.module.webview.activity.controller.WebViewController;
import com.pingan.jar.utils.PreferenceUtils;
import com.pingan.xjl.media.player.listener.OnCompletionListener;
import com.pingan.xjl.media.player.listener.OnErrorListener;
import com.pingan.xjl.media.player.listener.OnEvenListener;
import com.pingan.xjl.media.player.listener.OnMediaControllOperationListener;
import com.pingan.xjl.media.player.listener.OnMediaPlayerOperationListener;
import com.pingan.xjl.media.player.listener.OnPreparedListener;
import com.pingan.xjl.media.player.listener.OnUpdateListener;
import com.pingan.xjl.media.player.widget.mediaplayer.XJLCourseMediaView;
import com.pingan.xjl.module.common.CourseItem;
import com.pingan.xjl.module.courseDetail.entity.ClassItem;
import com.pingan.xjl.module.courseDetail.entity.ClassLearnedRule;
import com.pingan.xjl.module.courseDetail.entity.PausePlay;
import com.pingan.xjl.module.courseDetail.entity.UpdatePosItem;
import com.pingan.xjl.module.courseDetail.event.CoursePlayAnimEvent;
import com.pingan.xjl.module.courseDetail.supervise.SuperviseHelper;
import com.pingan.xjl.module.courseDetail.supervise.SuperviseInfo;
import com.pingan.xjl.module.courseDetail.support.CourseDetailHelper;
import com.pingan.xjl.module.courseDetail.support.CourseEventHelper;
import com.pingan.xjl.module.courseDetail.view.CourseRuleView;
import com.pingan.xjl.network.NetworkEvent;
import com.pingan.xjl.network.NetworkUtils;
import com.pingan.xjl.receiver.AudioNoisyReceiver;
import com.pingan.xjl.utils.ScreenRotateUtils;
import com.pingan.xjl.utils.http.HttpUtilHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Routed fragment that also receives raw device orientation angles through
 * ScreenRotateUtils.OrientationChangeListener and turns them into requested screen orientations.
 */
@Route(path = "/xjl/VideoBili", group = "X教练", name = "Bili播放器")
public class VideoBiliFragment extends BaseFragment implements ScreenRotateUtils.OrientationChangeListener {
    private final static String TAG = VideoBiliFragment.class.getSimpleName();
    /**
     * Read from the arguments in onActivityCreated; on completion in non-landscape mode it is
     * changed in place to describe the next courseware and handed back to the activity.
     */
    private VideoParam mVideoParam;
    public XJLCourseMediaView mVideoView;
    public static final String PARAM = "param";
    public static final String EVENT_UPDATE_CANFF = "update_canFF";
    /**
     * Stays null until start() first copies the URL from mVideoParam, so later calls keep the
     * first URL.
     */
    private String mPlayUrl = null;
    /**
     * Set by the controller's startSeek and cleared by player event 702 once the position is past
     * zero; event 701 hides the controls only while it is set.
     */
    private boolean mIsSeeking = false;
    private boolean mIsCompleted = false;
    private boolean bMiniScreen = false;
    /**
     * -1 means no position was captured; onPause and the PausePlay handler store the current
     * position here so onResume can seek back to it.
     */
    private int iCurPos = -1;
    /**
     * True when the pause captured with iCurPos actually stopped the player; onResume only seeks
     * back when both are set.
     */
    private boolean bPause = false;
    /**
     * Position when a drag began; endSeek compares the new position with it to report whether the
     * drag went forward.
     */
    private int startSeekPos;
    /**
     * Created in onCreateView; it stores per-courseware play positions and the current class, and
     * start() reads the saved position back from it.
     */
    private CourseRecord courseRecord;
    private int mSpeedMarginRight, mSpeedMarginTop;
    private CourseEventHelper mEventHelper;
    /**
     * Makes handleCourseLearned report at most once per courseware; it is only reset when
     * completion chains to the next item.
     */
    private boolean hasReportLearned;
    private ShowControllerListener mShowControllerListener;
    private boolean isFromCM; //是否从持续学习录进过来的

    private CourseRuleView courseRuleView;
    private boolean mGotoComment = false; // 点击评论跳转到评论页面  评论后不走以下流程

    /**
     * Built in onActivityCreated, registered in onResume and unregistered in onPause, so it is
     * only live while the fragment is resumed.
     */
    private AudioNoisyReceiver mAudioNoisyReceiver;


    public void setShowControllerListener(ShowControllerListener showControllerListener){
        mShowControllerListener = showControllerListener;
    }

    /**
     * Packs the parameter as a Serializable under PARAM; onActivityCreated unpacks it, and
     * isFromCM is read from the same bundle with a default of false.
     */
    public static VideoBiliFragment newInstance(VideoParam videoParam) {
        VideoBiliFragment videoFragment = new VideoBiliFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(PARAM, videoParam);
        videoFragment.setArguments(bundle);
        return videoFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here but unregistered in onDestroy, so events keep arriving while the
        // fragment is stopped.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent; the player itself is not taken from this view but from the
        // activity, in initView.
        View v = View.inflate(getActivity(), com.pingan.xueyuan.R.layout.fragment_video, null);
        courseRecord = new CourseRecord();
        return v;
    }

    /**
     * Sets up playback once the activity's layout exists, which initView needs because it finds
     * the video view in the activity. When there are no arguments, mVideoParam stays null and the
     * calls that follow dereference it.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        startTime = System.currentTimeMillis();
        CMGlobal.getInstance().init();
        LanguageUtils.getInstance().init();
        Bundle bundle = getArguments();
        if (bundle != null) {
            isFromCM = bundle.getBoolean("isFromCM",false);
            mVideoParam = (VideoParam) bundle.getSerializable(PARAM);
            bMiniScreen = mVideoParam.getMiniScreen();
        }
        // The order matters: initView assigns mVideoView, attachListener needs that view, and
        // start() must run after the listeners are in place so that its start or seek reaches
        // them.
        initView();
        attachListener();
        start();
        // Course statistics start only for native playback; for JS-driven playback they are
        // neither started here nor ended in onDestroy.
        if (!mVideoParam.isFromJs()) {
            Map<String, String> data = new HashMap<>();
            data.put("courseId", CourseCatalogFragment.course_Id);
            data.put("coursewareId", CourseCatalogFragment.class_id);
            CourseStatisticsUtil.getInstance().startStatistics(data, getActivity(), 60 * 1000);
        }

        // Posting to the view queue delays the rule overlay until the current layout pass is done,
        // so the decor view is ready to attach to.
        if(mVideoParam.isFromJs()&& WebViewController.getInstance().isShowRuleView()){
            getView().post(new Runnable() {
                @Override
                public void run() {
                    attRuleTime();
                }
            });
        }

        // Pauses the player and shows its controls when the receiver fires; the null check covers
        // a callback that arrives after onDestroy has released the view.
        mAudioNoisyReceiver = new AudioNoisyReceiver(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                if (mVideoView != null){
                    mVideoView.pause();
                    mVideoView.showControllerView();
                }
                return null;
            }
        });
    }


    /**
     * Tells the player whether the new configuration is portrait, then switches the rule overlay,
     * if one was attached, to its landscape or portrait layout.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        XJLLog.i(TAG, "onConfigurationChanged ");
        mVideoView.onScreenOrientationChanged(newConfig.orientation == Configuration.ORIENTATION_PORTRAIT);

        if (this.getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_LANDSCAPE) {

            if(courseRuleView != null){
                courseRuleView.change(true);
            }

        } else {
            if(courseRuleView != null){
                courseRuleView.change(false);
            }
        }
    }

    /**
     * Set in onActivityCreated and not read anywhere in this class.
     */
    private long startTime;

    /**
     * Releases the player first and stops message timers, then reinitialises the global
     * singletons. With no parameter it returns before the end-of-statistics call, the report with
     * code 0003 and the EventBus unregister.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mVideoView != null) {
            mVideoView.destroy(true);
            mVideoView = null;
        }
        removeMsgTo();
        CMGlobal.getInstance().init();
        LanguageUtils.getInstance().init();
        if (mVideoParam == null)
            return;
        if (!mVideoParam.isFromJs())
            CourseStatisticsUtil.getInstance().endStatistics(mVideoParam.getclassid());
        WebViewController.getInstance().reportXSC(getActivity(), mVideoParam.getclassid(), "0003");
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Set before leaving for the comment page; it makes the next onPause do nothing and the next
     * onResume clear it and return, so playback state survives the round trip.
     */
    public void setGotoComment(boolean b) {
        mGotoComment = b;
    }

    /**
     * Saves the play position, pauses playback and captures the resume state, then re-checks the
     * learned rule and drops the noisy-audio receiver.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (mGotoComment) return;
        // The position is only saved when playback started from the catalog and the shared
        // current-class index falls inside the courseware list, so the get() calls below cannot go
        // out of range.
        if (mVideoParam.isFromCatalog() && PaCourseInfoFragment.courseItem != null && PaCourseInfoFragment.courseItem
                .getCourseWareList() != null && PaCourseInfoFragment.courseItem.getCurClassPos() >= 0
                && PaCourseInfoFragment.courseItem.getCourseWareList().size() > PaCourseInfoFragment.courseItem
                .getCurClassPos()) {
            // A partly played item stores its current position, but only once the player reports a
            // positive duration, which avoids saving a zero before the media is loaded.
            if (!mIsCompleted) {
                ClassItem classItem = PaCourseInfoFragment.courseItem.getCourseWareList().get
                        (PaCourseInfoFragment.courseItem.getCurClassPos());
                if (mVideoParam.getclassid().equals(classItem.getCoursewareId()) && mVideoView.getDuration() > 0) {
                    courseRecord.setPlayPos(classItem, PaCourseInfoFragment.courseItem.isStoreCourse(), mVideoView
                            .getCurrentPosition());
                }
            } else {
                // A completed item stores -1 in place of a position.
                ClassItem classItem = PaCourseInfoFragment.courseItem.getCourseWareList().get
                        (PaCourseInfoFragment.courseItem.getCurClassPos());
                if (mVideoParam.getclassid().equals(classItem.getCoursewareId())) {
                    courseRecord.setPlayPos(classItem, PaCourseInfoFragment.courseItem.isStoreCourse(), -1);
                }
            }
        }
        // Lets the screen sleep again while the fragment is not in front; onResume sets the flag
        // back.
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The same capture as the PausePlay handler: pause, record whether it really stopped and
        // where, and pause the statistics for the current class id.
        if (mVideoView != null && !mIsCompleted) {
            mVideoView.pause();
            bPause = !mVideoView.isPlaying();
            iCurPos = mVideoView.getCurrentPosition();
            CourseStatisticsUtil.getInstance().pause(CourseCatalogFragment.class_id);
        }

        // Checks the learned rule as not finished for the item held in CMGlobalLogic; it only
        // reports if the rule matches and nothing has been reported yet.
        if (CMGlobalLogic.getInstance().mPlayUIData.item != null) {
            handleCourseLearned(CMGlobalLogic.getInstance().mPlayUIData.item.getClassId(), false);
        }

        AudioNoisyReceiver.unregister(getContext(),mAudioNoisyReceiver);
    }

    /**
     * Restores playback after onPause, unless that pause came from the comment flag.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mGotoComment) {
            mGotoComment = false;
            return;
        }
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // If onPause captured a real pause, playback goes on from that position (seekToPre);
        // otherwise the player and statistics resume. A completed video stays stopped.
        if (!mVideoView.isSeekToPre() && mVideoView != null && !mIsCompleted) {
            if (iCurPos != -1 && bPause) {
                mVideoView.seekToPre(iCurPos);
            } else {
                mVideoView.resume();
                CourseStatisticsUtil.getInstance().resume(CourseCatalogFragment.class_id);
            }
        }
        // Unlike onPause, this checks mPlayUIData itself for null before reading its item.
        if(CMGlobalLogic.getInstance().mPlayUIData != null && CMGlobalLogic.getInstance().mPlayUIData.item!=null){
            handleCourseLearned(CMGlobalLogic.getInstance().mPlayUIData.item.getClassId(), false);
        }

        // Registered only while resumed, matching the unregister in onPause.
        AudioNoisyReceiver.register(getContext(),mAudioNoisyReceiver);
    }


    /**
     * Supervision type sent with SuperviseInfo: 2 when hosted by VideoBiliActivity, 0 for any
     * other host.
     */
    private int getSuperviseType() {
        if (getBaseActivity() instanceof VideoBiliActivity) {
            return 2;
        }
        return 0;
    }

    /**
     * Wires the player callbacks to the course logic. The update listener saves positions and
     * reports learning, completion closes out or chains playback, and the operation listeners keep
     * statistics, animation events and message timers in step with the play state.
     */
    private void attachListener() {
        mVideoView.setOnPreparedListener(new OnPreparedListener() {
            @Override
            public void onPrepared() {
                XJLLog.d(TAG, "MediaPlayer prepared finish");
            }
        });

        mVideoView.setOnUpdateListener(new OnUpdateListener() {
            @Override
            public void onUpdate(int i) {
                // Saves the position in roughly the first second of every ten-second window. For
                // example 20350 gives 350, so it is saved; 21500 gives 1500, so it is skipped.
                // Only native playback of the current catalog class is saved.
                if (i % 10000 < 1000) {
                    if (!mVideoParam.isFromJs()) {
                        String classId = mVideoParam.getclassid();
                        if (classId != null) {
                            if (PaCourseInfoFragment.courseItem != null && PaCourseInfoFragment.courseItem
                                    .getCourseWareList() != null && PaCourseInfoFragment.courseItem.getCurClassPos()
                                    >= 0 && PaCourseInfoFragment.courseItem.getCurClassPos()
                                    < PaCourseInfoFragment.courseItem.getCourseWareList().size()) {
                                ClassItem classItem = PaCourseInfoFragment.courseItem.getCourseWareList().get
                                        (PaCourseInfoFragment.courseItem.getCurClassPos());

                                if (mVideoParam.getclassid().equals(classItem.getCoursewareId())) {
                                    courseRecord.setPlayPos(classItem, PaCourseInfoFragment.courseItem
                                            .isStoreCourse(), (long) i);
                                }
                            }
                        }
                    }
                }
                // Learning is reported as finished only after five seconds of play and only within
                // the last three seconds. With duration 60000, i = 57500 leaves 2500, so it
                // reports; i = 50000 leaves 10000, so it returns.
                if (i >= 5 * 1000 && !hasReportLearned) {
                    XJLLog.i(TAG, "onUpdate() called : i = [" + i + "] getDuration = " +
                            mVideoView.getDuration());
                    if (mVideoView.getDuration() - i > 3000) {
                        return;
                    }
                    if (mVideoParam != null && mVideoParam.getclassid() != null){
                        handleCourseLearned(mVideoParam.getclassid(), true);
                    }

                }
            }
        });

        // Marks the video complete and then either ends the course flow or starts the next
        // courseware from the continuous list.
        mVideoView.setOnCompletionListener(new OnCompletionListener() {
            @Override
            public void onCompletion() {
                removeMsgTo();
                if (mVideoParam != null) {
                    WebViewController.getInstance().reportXSC(getActivity(), mVideoParam.getclassid(), "0004");
                    CoursePlayAnimEvent coursePlayAnimEvent = new CoursePlayAnimEvent(mVideoParam.getclassid(), false);
                    coursePlayAnimEvent.setPlayComplete(true);
                    EventBus.getDefault().post(coursePlayAnimEvent);
                }
                // Set before anything else reads it, so onPause and the PausePlay handler skip
                // their pause capture from here on.
                mIsCompleted = true;
                List<ClassItem> continuousList = new ArrayList<>();
                if (mVideoParam.getclassid() != null) {
                    handleCourseLearned(mVideoParam.getclassid(), true);

                    if (mVideoParam.isFromCatalog()) {
                        // The continuous list is only fetched for catalog playback; otherwise it
                        // stays empty and the end-of-course branch runs.
                        continuousList = PaCourseInfoHead.getContinuousList(mVideoParam.getclassid(), 0);

                    }
                }
                // Nothing follows, so statistics pause, the controls are hidden and the shared
                // current position is reset to 0.
                if (continuousList.size() == 0) {
                    CourseStatisticsUtil.getInstance().pause(CourseCatalogFragment.class_id);
                    if (CMGlobalLogic.getInstance().mPlayUIData.item != null) {
                        XJLLog.i(TAG,"DataReportID" + CMGlobalLogic.getInstance().mPlayUIData.item.getClassId());
                        HttpUtilHelper.setComeFrom(mVideoParam.getFrom());
                    }
                    mVideoView.hideControlView();
                    CMGlobalLogic.getInstance().mPlayUIData.currPosition = 0;

                    // JS-driven playback is handed back to the web page by setting goBack before
                    // the screen finishes.
                    if (WebViewController.getInstance().getWebJsPlayerState() != WebJsPlayerState.none) {
                        WebViewController.getInstance().setWebJsPlayerState(WebJsPlayerState.goBack);
                        finish();
                    }
                } else {
                    // Clearing the flag lets the next item report its own learned state; the line
                    // after it immediately checks that item with isFinished false.
                    hasReportLearned = false;
                    handleCourseLearned(continuousList.get(0).getCoursewareId(), false);
                    ClassItem classItem = continuousList.get(0);
                    courseRecord.setPlayClass(classItem, PaCourseInfoFragment.courseItem.isStoreCourse());
                    // Updates the static class id that statistics and the next start() read, so
                    // later calls follow the new item.
                    CourseCatalogFragment.class_id = classItem.getCoursewareId();
                    // In landscape mode the next item is played by PaCourseInfoHead; otherwise the
                    // same parameter object is rewritten and passed to VideoBiliActivity, which
                    // means the host must be that activity. Both paths post an UpdatePosItem so
                    // the rest of the screen moves its selection.
                    if (mVideoParam.isLand()) {
                        PaCourseInfoHead.playLandVideo(continuousList.get(0), (BaseActivity) getActivity(),
                                bMiniScreen);
                        UpdatePosItem updatePosItem = new UpdatePosItem();
                        updatePosItem.classItem = continuousList.get(0);
                        EventBus.getDefault().post(updatePosItem);
                    } else {
                        mVideoParam.setclassid(continuousList.get(0).getCoursewareId());
                        mVideoParam.setCanSeek(continuousList.get(0).isCanSeek());
                        mVideoParam.setTitle(continuousList.get(0).getFileName());
                        mVideoParam.setUrl(continuousList.get(0).getPlayUrl());
                        mVideoParam.setSupervise(continuousList.get(0).isSupervise());
                        ((VideoBiliActivity) getActivity()).continePlay(mVideoParam);
                        EventBus.getDefault().post("stopplayMiniLandVideo");
                        UpdatePosItem updatePosItem = new UpdatePosItem();
                        updatePosItem.classItem = continuousList.get(0);
                        EventBus.getDefault().post(updatePosItem);
                    }
                    // Posted sticky, so a subscriber that registers later still receives it; this
                    // class's own sticky String subscriber ignores it because it only matches
                    // EVENT_UPDATE_CANFF.
                    EventBus.getDefault().postSticky("showevaluatedialog");

                    XJLLog.i("kkkkkk", "video complete");
                }
            }


        });

        // Any error marks the JS player state as error and stops the message timer; playback state
        // is left as it is.
        mVideoView.setOnErrorListener(new OnErrorListener() {
            @Override
            public void onError(String error, int code) {
                WebViewController.getInstance().setWebJsPlayerState(WebJsPlayerState.error);
                removeMsgTo();
            }
        });

        // Player event codes are handled only as listed here; all other codes are ignored.
        mVideoView.setOnEvenListener(new OnEvenListener() {
            @Override
            public void onEven(int event) {
                switch (event) {
                    // After a seek, this event ends the seeking state once the position is past
                    // zero.
                    case 702:
                        if (mVideoView.getCurrentPosition() > 0 && mIsSeeking) {
                            mIsSeeking = false;
                        }
                        break;
                    // While a seek is in progress and the position is past zero, this event hides
                    // the controller.
                    case 701:
                        if (mVideoView.getCurrentPosition() > 0 && mIsSeeking) {
                            mVideoView.hideControlView();
                        }
                        break;
                    // Starts supervision under the same conditions as initView (supervised, a new
                    // play, course not completed, item supervised), then resumes statistics in
                    // every case.
                    case 3:
                        CourseItem cu = PaCourseInfoFragment.courseItem;
                        if (mVideoParam != null && mVideoParam.isSupervise() && mVideoParam.isPlayNew() && cu != null
                                && (cu.getIsCompleted() != 1) && mVideoParam.isItemSupervise()) {
                            SuperviseInfo superviseInfo = new SuperviseInfo(mVideoParam.getCourseId(), mVideoParam
                                    .getclassid(), false, getSuperviseType());
                            XJLLog.e(TAG, "startSupervise:startSupervise11");
                            SuperviseHelper.startSupervise(getBaseActivity(), superviseInfo);
                        }

                        CourseStatisticsUtil.getInstance().resume(CourseCatalogFragment.class_id);
                        break;

                    default:
                        break;
                }

            }
        });

        // Player-level play and pause notifications. onStart and onResume call checkSupervise
        // first, so an intercepted item is paused before any animation event or message timer
        // starts.
        mVideoView.setOnMediaPlayerOperationListener(new OnMediaPlayerOperationListener() {
            @Override
            public void onStart() {
                mIsCompleted = false;
                // Clearing the completion flag before the check means a replay counts as not
                // completed even when supervision intercepts it.
                if (checkSupervise()) return;
                CourseStatisticsUtil.getInstance().resume(CourseCatalogFragment.class_id);
                if (mVideoParam != null) {
                    EventBus.getDefault().post(new CoursePlayAnimEvent(mVideoParam.getclassid(), true));
                }

                handlerMsgTo();
            }

            @Override
            public void onStop() {
                if (mVideoParam != null) {
                    EventBus.getDefault().post(new CoursePlayAnimEvent(mVideoParam.getclassid(), false));
                }
                removeMsgTo();
            }

            @Override
            public void onResume() {
                CourseStatisticsUtil.getInstance().resume(CourseCatalogFragment.class_id);
                // Statistics have already been resumed here before the check, unlike onStart,
                // which resumes them only after the check passes.
                if (checkSupervise()) return;

                if (mVideoParam != null) {
                    EventBus.getDefault().post(new CoursePlayAnimEvent(mVideoParam.getclassid(), true));
                    WebViewController.getInstance().reportXSC(getActivity(), mVideoParam.getclassid(), "0001");
                }

            }

            @Override
            public void onPause() {
                CourseStatisticsUtil.getInstance().pause(CourseCatalogFragment.class_id);
                if (mVideoParam != null) {
                    EventBus.getDefault().post(new CoursePlayAnimEvent(mVideoParam.getclassid(), false));
                    WebViewController.getInstance().reportXSC(getActivity(), mVideoParam.getclassid(), "0002");
                }
                removeMsgTo();
            }
        });

        // User actions on the controller. They are forwarded to the optional event helper with the
        // current screen orientation, and play also resumes statistics.
        mVideoView.setOnMediaOperationListener(new OnMediaControllOperationListener() {
            @Override
            public void start() {
                if (mEventHelper != null) {
                    mEventHelper.clickPlay(DeviceUtils.isScreenPort(getContext()));
                }
                CourseStatisticsUtil.getInstance().resume(CourseCatalogFragment.class_id);
            }

            @Override
            public void stop() {

            }

            @Override
            public void pause() {
                if (mEventHelper != null) {
                    mEventHelper.clickPause(DeviceUtils.isScreenPort(getContext()));
                }
            }

            @Override
            public void next() {

            }

            @Override
            public void back() {

            }

            // Records the starting position so endSeek can tell a forward drag from a backward
            // one.
            @Override
            public void startSeek() {
                mIsSeeking = true;
                startSeekPos = mVideoView.getCurrentPosition();
            }

            @Override
            public void endSeek() {

                // The drag is reported as forward when the new position is past startSeekPos. The
                // message timer is restarted only when an event helper is set.
                if (mEventHelper != null) {
                    mEventHelper.dragSeekBar(DeviceUtils.isScreenPort(getContext()), mVideoView
                            .getCurrentPosition() > startSeekPos);
                    handlerMsgTo();
                }
            }

            // Reports true when the switch starts from portrait and false when it starts from
            // landscape.
            @Override
            public void changeScreen() {
                if (DeviceUtils.isScreenPort(getContext())) {
                    if (mEventHelper != null) {
                        mEventHelper.swichScreen(true);
                    }
                } else {
                    if (mEventHelper != null) {
                        mEventHelper.swichScreen(false);
                    }
                }
                CourseItem cu = PaCourseInfoFragment.courseItem;
                if (cu != null) {
                    VideoParam videoParam = mVideoParam;
                }

            }

            @Override
            public void showSpeedPanel() {
                CourseItem cu = PaCourseInfoFragment.courseItem;

            }

            @Override
            public void speed(float speed) {
                // Stores the speed globally so that the next start() applies it; the helper gets a
                // label such as "1.5X" built from the float.
                CourseDetailHelper.setVideoSpeed(speed);
                if (mEventHelper != null) {
                    mEventHelper.swichSpeed(DeviceUtils.isScreenPort(getContext()), speed + "X");
                }
                CourseItem cu = PaCourseInfoFragment.courseItem;
                if (cu != null) {
                    VideoParam videoParam = mVideoParam;
                }


            }

            // Passes controller visibility to the optional listener; without one the change is
            // dropped.
            @Override
            public void showControll(boolean isShow) {

                if(isShow == true){
                    if(mShowControllerListener != null) {
                        mShowControllerListener.show();
                    }
                }else {
                    if(mShowControllerListener != null) {
                        mShowControllerListener.hide();;
                    }
                }
            }

            @Override
            public void specialBtn(int type) {

            }
        });
    }

    /**
     * Only in mini-screen mode, this looks for a CourseCatalogFragment among the activity's
     * fragments and inside PaCourseInfoFragment's child fragments. The first one that intercepts
     * the current class id pauses the player and makes this return true, and callers then skip
     * starting or resuming.
     */
    private boolean checkSupervise() {
        if (bMiniScreen) {
            List<Fragment> fragments = getActivity().getSupportFragmentManager().getFragments();
            if (fragments != null && mVideoParam != null) {
                for (Fragment fragment : fragments) {
                    if (fragment instanceof CourseCatalogFragment) {
                        CourseCatalogFragment catalogFragment = ((CourseCatalogFragment) fragment);
                        if (catalogFragment.interceptSupervise(mVideoParam.getclassid())) {
                            mVideoView.pause();
                            return true;
                        }
                    } else if (fragment instanceof PaCourseInfoFragment) {
                        // The catalog can be nested one level down, so the child fragment manager
                        // of PaCourseInfoFragment is searched as well.
                        List<Fragment> childFragments = ((PaCourseInfoFragment) fragment)
                                .getChildFragmentManager().getFragments();
                        for (Fragment childFragment : childFragments) {
                            if (childFragment instanceof CourseCatalogFragment) {
                                CourseCatalogFragment catalogFragment = ((CourseCatalogFragment) childFragment);
                                if (catalogFragment.interceptSupervise(mVideoParam.getclassid())) {
                                    mVideoView.pause();
                                    return true;
                                }
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Reads a boolean from the "supervice" preferences, defaulting to false; when true, start()
     * skips the seek back to a saved position.
     */
    private boolean checkHasContinue() {
        return PreferenceUtils.getSuperviceVal(PreferenceUtils.getSharedPreferences("supervice"),
                "supervice", false);
    }

    /**
     * start() writes false through this after a normal start, so a true value affects only one
     * start.
     */
    private void setHasContinue(boolean flag) {
        PreferenceUtils.saveSuperviceVal(PreferenceUtils.getSharedPreferences("supervice"),
                "supervice", flag);
    }

    /**
     * Loads the media, applies the stored speed, then either seeks to a saved position for catalog
     * playback or starts from the beginning. The player events raised by that start run the
     * listeners attached earlier.
     */
    private void start() {
        mIsCompleted = false;
        if (mPlayUrl == null) {
            XJLLog.i(TAG, "video param getUrl is " + mVideoParam.getUrl());
            mPlayUrl = mVideoParam.getUrl();
        }
        if (mPlayUrl != null && mPlayUrl.startsWith("http:")) {

        }
        try {
            // The size is truncated to whole units before it is multiplied: "12.7" gives 12 and
            // then 12582912. A null or non-numeric size throws, is logged, and leaves the media
            // size unset.
            long size = ((long) Float.parseFloat(mVideoParam.getFileSize())) * 1024 * 1024;
            mVideoView.setMediaSize(size);
        } catch (Exception e) {
            XJLLog.e(TAG, e.getMessage());
        }

        mVideoView.setTitle(mVideoParam.getTitle());
        XJLLog.i(TAG, "play url is " + mPlayUrl);
        mVideoView.setDetailLog(true);
        mVideoView.setMediaPath(0, mPlayUrl);

        // A speed of 0 means none has been chosen yet, so the default from initView stays in place
        // and the speed hint is shown.
        if (CourseDetailHelper.getVidoeSpeed() != 0) {
            mVideoView.setSpeed(CourseDetailHelper.getVidoeSpeed());

        } else {
            mVideoView.showSpeedDesc();
        }

        if (mVideoParam.isFromCatalog()) {
            long classPos = courseRecord.getClassPos(CourseCatalogFragment.course_Id, mVideoParam.getclassid());
            XJLLog.d(TAG, "继续播放的pos：" + classPos);
            XJLLog.d(TAG, "继续播放的pos：" + checkHasContinue());
            // A saved position above 3 is resumed with seekToPre and the controller is shown,
            // unless the preference flag is set. A position of 3 or less starts from the
            // beginning.
            if (classPos > 3 && !checkHasContinue()) {
                XJLLog.d(TAG, "hasContinuePlay：" + checkHasContinue());
                mVideoView.seekToPre((int) classPos);
                if(mShowControllerListener != null){
                    mShowControllerListener.show();
                }

            } else {
                // An intercepting catalog returns here, which also skips the report with code 0001
                // and the clearing of the preference flag below.
                if (checkSupervise()) return;
                mVideoView.start();
            }
        } else {
            if (checkSupervise()) return;
            mVideoView.start();
        }

        if (mVideoParam != null) {
            WebViewController.getInstance().reportXSC(getActivity(), mVideoParam.getclassid(), "0001");
        }
        setHasContinue(false);

    }

    /**
     * Binds to the activity's video view, applies seek permission, speed margins, network type and
     * a default speed, starts supervision if the course requires it, and enables speed control
     * from the course settings.
     */
    private void initView() {
        // The view comes from the activity layout, not from this fragment's view, so the activity
        // must contain it; several fragments may drive the same view in turn.
        mVideoView = getActivity().findViewById(com.pingan.xueyuan.R.id.video_view);
        mVideoView.setCanFF(mVideoParam.isCanSeek());
        mVideoView.setVideoSpeedMargin(mSpeedMarginRight, mSpeedMarginTop);
        mVideoView.setNetworkType(NetworkUtils.getNetType(getContext()));

        // start() replaces this default when a non-zero speed was stored by an earlier speed
        // change.
        mVideoView.setSpeed(1);//默认1倍速

        if (mVideoParam != null && mVideoParam.isLand()) {
            if (PaCourseInfoFragment.courseItem != null && PaCourseInfoFragment.courseItem.getCourseWareList() !=
                    null) {
                List<ClassItem> courseWareList = PaCourseInfoFragment.courseItem.getCourseWareList();
                int curClassPos = PaCourseInfoFragment.courseItem.getCurClassPos();
                if (curClassPos >= 0 && courseWareList.size() > curClassPos) {
                    ClassItem classItem = courseWareList.get(curClassPos);

                    String type = classItem.getType();
                    if (type.equalsIgnoreCase("3mv") || type.equalsIgnoreCase("mp4")) {
                    } else if (type.equalsIgnoreCase("audio/aac")) {
                    }
                }
            }
        }
        // Clears any learn listener set by earlier users of the shared view; learning is tracked
        // by the update listener instead.
        mVideoView.setOnCourseLearnListener(null);


        CourseItem cu = PaCourseInfoFragment.courseItem;
        // Supervision only starts for a new play of a supervised item in a course that is not yet
        // completed; without a shared course item it never starts.
        if (mVideoParam.isSupervise() && mVideoParam.isPlayNew() && cu != null && (cu.getIsCompleted() != 1) &&
                mVideoParam.isItemSupervise()) {
            SuperviseInfo superviseInfo = new SuperviseInfo(mVideoParam.getCourseId(), mVideoParam.getclassid(),
                    false, getSuperviseType());
            XJLLog.e(TAG, "startSupervise:startSupervise111");
            SuperviseHelper.startSupervise(getBaseActivity(), superviseInfo);
        }

        // Speed control keeps the player's own setting when there is no shared course item.
        if (cu != null) {
            mVideoView.setSpeedEnable(cu.canControlPlaySpeed());
        }

    }

    /**
     * Reports a courseware as learned when ClassLearnedRule matches the class id and finished
     * flag. Entries from the continuous-learning record never report, and hasReportLearned limits
     * it to one report.
     */
    private void handleCourseLearned(String classId, boolean isFinished) {
        if(isFromCM){
            return;
        }
        if(ClassLearnedRule.isMatchRule(classId, isFinished)) {
            // The flag is set before the request is sent, so a failed request is not retried for
            // this courseware.
            if (!hasReportLearned) {
                hasReportLearned = true;
                HttpUtilHelper.reportLearningState(classId);
            }
        }
    }

    /*
     * 添加规则显示时间
     * */
    private void attRuleTime() {

        // Adds the rule overlay only when the current class index is inside the list and the rule
        // time for that courseware is positive; the overlay goes on the window's decor view with
        // the layout for the current orientation.
        if (PaCourseInfoFragment.courseItem != null && PaCourseInfoFragment.courseItem.getCourseWareList() !=
                null && PaCourseInfoFragment.courseItem.getCurClassPos() >= 0
                && PaCourseInfoFragment.courseItem.getCurClassPos() < PaCourseInfoFragment.courseItem
                .getCourseWareList().size()) {
            int time = ClassLearnedRule.getRuleTime(PaCourseInfoFragment.courseItem.getCourseWareList()
                    .get(PaCourseInfoFragment.courseItem.getCurClassPos()).getCoursewareId());

            View decorView = getActivity().getWindow().getDecorView();

            if(time > 0 && decorView instanceof ViewGroup){
                courseRuleView = new CourseRuleView(getContext());
                courseRuleView.setTime(time);
                courseRuleView.attach((ViewGroup) decorView);
                if (getActivity().getResources().getConfiguration().orientation
                        == Configuration.ORIENTATION_LANDSCAPE) {

                    if(courseRuleView != null){
                        courseRuleView.change(true);
                    }

                } else {
                    if(courseRuleView != null){
                        courseRuleView.change(false);
                    }
                }
            }
        }
    }

    /**
     * Optional helper for user-action events; every use in this class checks it for null first.
     */
    public void setEventHelper(CourseEventHelper courseEventHelper) {
        mEventHelper = courseEventHelper;
    }




    /**
     * Margins given before initView are kept and applied there; after that they are applied to the
     * view at once.
     */
    public void setSpeedMargin(int right, int top) {
        mSpeedMarginRight = right;
        mSpeedMarginTop = top;
        if (mVideoView != null)
            mVideoView.setVideoSpeedMargin(mSpeedMarginRight, mSpeedMarginTop);
    }

    /**
     * Passes network changes to the player on the main thread; the null check covers events that
     * arrive after the view is released.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(NetworkEvent event) {
        XJLLog.d(TAG, "收到网络变化：" + event.getStatus());
        if (mVideoView != null)
            mVideoView.setNetworkType(event.getStatus());
    }

    /**
     * Sticky, so the latest posted String arrives on register. Only EVENT_UPDATE_CANFF refreshes
     * seek permission, read from the shared course item.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEventMainThread(String event) {
        if (EVENT_UPDATE_CANFF.equals(event) && mVideoView != null && PaCourseInfoFragment.courseItem != null) {
            mVideoView.setCanFF(PaCourseInfoFragment.courseItem.canFF());
        }
    }

    /**
     * Angles from 45 to 315 request landscape, so 90 gives landscape, while 30 or 320 give
     * portrait. Negative values match neither branch and leave the orientation unchanged.
     */
    @Override
    @SuppressLint("SourceLockedOrientationActivity")
    public void orientationChange(int orientation) {
        if (mVideoView != null) {
            if (orientation >= 45 && orientation <= 315 && mVideoView != null) {
                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            } else if ((orientation >= 0 && orientation < 45) || orientation > 315) {
                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        }
    }


    /**
     * Another component asks for a pause; the captured bPause and iCurPos let onResume seek back
     * instead of resuming blindly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PausePlay pausePlay) {
        XJLLog.e(TAG, "mVideoView通知暂停");
        if (mVideoView != null && !mIsCompleted) {
            mVideoView.pause();
            bPause = !mVideoView.isPlaying();
            iCurPos = mVideoView.getCurrentPosition();
            CourseStatisticsUtil.getInstance().pause(CourseCatalogFragment.class_id);
        }
    }

    /**
     * Can return null after onDestroy has released the view.
     */
    public XJLCourseMediaView getVideoView() {
        return mVideoView;
    }

    /**
     * @param action true：paly或者resume，false：pause
     */
    public void playOrPause(boolean action) {
        // True calls the player's combined start-or-resume, false pauses it; mVideoView must not
        // have been released.
        if (action) {
            mVideoView.doStartOrResume();
        } else {
            mVideoView.pause();
        }
    }

    /**
     * Starts the message cycle of the host, either the static one on VideoBiliActivity or the one
     * on CourseCatalogFragment. It is called when playback starts or a drag ends.
     */
    public void handlerMsgTo() {
        if (getActivity() instanceof VideoBiliActivity) {
            VideoBiliActivity.handlerMsg();
        } else {
            CourseCatalogFragment.handlerMsg();
        }
    }

    /**
     * Stops the message cycle started by handlerMsgTo; it is called on stop, pause, completion,
     * error and destroy.
     */
    public void removeMsgTo() {
        if (getActivity() instanceof VideoBiliActivity) {
            VideoBiliActivity.removeMsg();
        } else {
            CourseCatalogFragment.removeMsg();
        }
    }

    /**
     * Told when the player controller is shown or hidden; start() also calls show() when it seeks
     * to a saved position.
     */
    public interface ShowControllerListener{
        public void show();
        public void hide();

    }
}
