/*
 * Drives the header of a course detail page, switching between a cover image, an inline or
 * fullscreen video fragment and an audio panel bound to AudioService. Static helpers build
 * playlists from the shared PaCourseInfoFragment.courseItem, then either start audio through a
 * service Intent or put a VideoBiliFragment into the video container. The instance holds the
 * current CourseItem, the bound IAudioPlayer and the control view wiring. updateView feeds a
 * course into updateHead, which refreshes the cover and, on the first update only, restores audio
 * already playing for this course or starts or resumes playback through the catalog fragment.
 * findViewById binds the service and release unbinds it, so the two calls must pair.
 */
package com.pingan.xjl.module.courseDetail.fragment;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.drawable.Drawable;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.BarUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.pingan.base.XBaseApplication;
import com.pingan.base.activity.BaseActivity;
import com.pingan.base.bean.CoursewareItem;
import com.pingan.base.util.SizeUtils;
import com.pingan.base.util.StringUtils;
import com.pingan.common.core.bean.webview.WebViewBackType;
import com.pingan.common.core.bean.webview.WebViewParam;
import com.pingan.common.core.bean.webview.WebViewType;
import com.pingan.common.core.log.XJLLog;
import com.pingan.common.core.padata.EventHelp;
import com.pingan.common.core.util.JsonUtils;
import com.pingan.common.core.viewclicklock.ViewClickClockListener;
import com.pingan.common.core.viewclicklock.ViewClickLock;
import com.pingan.common.ui.customviews.roundedimageview.RoundedImageView;
import com.pingan.common.ui.imgload.impl.glide.transformation.GlideRoundTransform;
import com.pingan.component.AccountComponent;
import com.pingan.component.Components;
import com.pingan.component.data.account.LoginBusiness;
import com.pingan.course.common.CourseDataUtil;
import com.pingan.course.common.wunding.CMGlobalLogic;
import com.pingan.course.module.courserecord.CourseRecord;
import com.pingan.course.module.note.core.entity.StudyNoteEditInfo;
import com.pingan.course.module.note.utils.StudyNoteInfoFactory;
import com.pingan.course.module.openplatform.view.activity.XJLFragment;
import com.pingan.course.module.videoplayer.core.VideoParam;
import com.pingan.course.module.webview.activity.controller.WebViewController;
import com.pingan.xjl.base.Controller;
import com.pingan.xjl.base.entity.ResourceType;
import com.pingan.xjl.media.player.listener.OnCompletionListener;
import com.pingan.xjl.media.player.listener.OnErrorListener;
import com.pingan.xjl.media.player.listener.OnEvenListener;
import com.pingan.xjl.media.player.listener.OnMediaControllOperationListener;
import com.pingan.xjl.media.player.listener.OnMediaPlayerOperationListener;
import com.pingan.xjl.media.player.widget.mediacontrol.WhiteAudioMediaControlView;
import com.pingan.xjl.module.common.CourseItem;
import com.pingan.xjl.module.courseDetail.audiocourse.AudioInfo;
import com.pingan.xjl.module.courseDetail.audiocourse.AudioService;
import com.pingan.xjl.module.courseDetail.audiocourse.IAudioPlayer;
import com.pingan.xjl.module.courseDetail.audiocourse.view.AudioWidgetManager;
import com.pingan.xjl.module.courseDetail.entity.ClassItem;
import com.pingan.xjl.module.courseDetail.event.CoursePlayAnimEvent;
import com.pingan.xjl.module.courseDetail.supervise.SuperviseHelper;
import com.pingan.xjl.module.courseDetail.support.CourseDetailHelper;
import com.pingan.xjl.module.courseDetail.support.CourseEventHelper;
import com.pingan.xjl.network.NetworkUtils;
import com.pingan.xjl.utils.CheckPermission;
import com.pingan.xjl.utils.RichTextUrlCreator;
import com.pingan.xueyuan.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import skin.support.content.res.SkinCompatResources;

/**
 * Controller over CourseItem whose layout is pacourseinfo_head; new course data arrives through
 * updateView, and player callbacks are relayed back to the owning catalog fragment.
 */
public class PaCourseInfoHead extends Controller<CourseItem> {
    private static final String TAG = "PaCourseInfoHead";
    /**
     * 视频课件
     */
    public static final int TYPE_VIDEO = 0;
    /**
     * 音频课件
     */
    public static final int TYPE_AUDIO = 1;
    /**
     * 图片课件
     */
    public static final int TYPE_IMAGE_PREVIEW = 2;

    /**
     * Back button whose top margin orientationChanged moves between landscape and portrait.
     */
    public ImageView                    ivBack;
    /**
     * Static flag set to true whenever playLandVideo runs; nothing in this class sets it back to
     * false.
     */
    public static boolean               isPlayingLandVideo;
    /**
     * Filled asynchronously by onServiceConnected and null until the AudioService binding
     * completes, which is why every use is null-guarded.
     */
    public IAudioPlayer                 audioPlayer;
    /**
     * Course currently shown, replaced by updateHead; its curClassPos selects the courseware the
     * header reflects.
     */
    public CourseItem                   mCourseItem;
    /**
     * Static so the static playLandVideo can publish the fragment it creates and instance methods
     * such as orientationChanged and curVideoBiliFragmentPlay can reach it; release sets it back
     * to null.
     */
    public static VideoBiliFragment     curVideoBiliFragment;

    /**
     * Step in milliseconds for the skip-forward and skip-back buttons handled in specialBtn: 15000
     * ms is 15 s.
     */
    private static final int SEEK_TIME                      = 15000;
    /**
     * Type string compared with ClassItem.getType when collecting a run of consecutive audio
     * coursewares.
     */
    public static final String STRING_TYPE_AUDIO            = "audio";

    /**
     * Static so the static play methods can hand it to the video fragment and the audio widget;
     * each updateHead call replaces it with a helper for the course just shown.
     */
    private static CourseEventHelper    mEventHelper;
    private final Context               mContext;
    private FrameLayout                 mflVideo;
    private RelativeLayout              mflAudio;
    private WhiteAudioMediaControlView  mAudioControlView;
    private CourseCatalogFragment       courseCatalogFragment;
    private TextView                    mTvCourseAudioTitle;
    /**
     * Copy of curClassPos taken in doUpdateHead; a value of -1 stops the update before the cover
     * is touched.
     */
    private int                         iCurCourseware;
    private ImageView                   mIvStartPlay;
    private TextView                    tvContinueLearn;
    private TextView                    tvRelearn;
    private RelativeLayout              rlLearnInfo;
    private ViewGroup                   flar_image;
    private ImageView                   flar_course_image;
    private ImageView                   flar_course_image_audio;
    private ImageView                   flar_course_image_bg;
    private RoundedImageView            flar_image_book;
    private RoundedImageView            flar_image_audio_book;
    private ImageView                   imBookBg;
    private ImageView                   imAudioCourseBg;
    private ImageView                   imAudioBookBg;
    private RelativeLayout              mHeadMain;
    private LinearLayout                llHead;
    private ImageView                   imCourseShare;
    /**
     * Remembered so orientationChanged shows the share icon again in portrait only when sharing is
     * enabled.
     */
    private boolean                     mIsShareShow;
    private ServiceConnection           serviceConnection;
    /**
     * Set by the first doUpdateHead; onResume checks it so the supervise interception only runs
     * after the header has made its first check of the player.
     */
    private boolean                     mHasAudioInit;
    /**
     * Starts as audio, so the dark icon variants are used until updateUI sets a type.
     */
    private int                         mType = TYPE_AUDIO;
    /**
     * Makes the restore-or-autoplay block in doUpdateHead run once per instance.
     */
    private boolean                     isFirst = true;

    /**
     * Inflates pacourseinfo_head through the superclass; the catalog fragment is kept for
     * callbacks and cleared in release.
     */
    public PaCourseInfoHead(Context context, CourseCatalogFragment courseCatalogFragment) {
        super(context, R.layout.pacourseinfo_head);
        mContext = context;
        this.courseCatalogFragment = courseCatalogFragment;
    }

    /**
     * Finds the courseware with the given id in the shared PaCourseInfoFragment.courseItem and
     * returns the items that may play right after it. Returns an empty list when there is no
     * shared course, no courseware list or no match. If the id occurs more than once, the last
     * match wins because the loop does not break.
     */
    public static List<ClassItem> getContinuousList(String coursewareId, int mediaType) {
        List<ClassItem> continousList = new ArrayList<>();
        if (PaCourseInfoFragment.courseItem == null) {
            return continousList;
        }
        List<ClassItem> courseWareList = PaCourseInfoFragment.courseItem.getCourseWareList();
        if (courseWareList == null) {
            return continousList;
        }
        ClassItem curItem = null;
        for (int i = 0; i < courseWareList.size(); i++) {
            if (courseWareList.get(i).getCoursewareId().equals(coursewareId)) {
                curItem = courseWareList.get(i);
            }
        }
        if (curItem != null)  {
            continousList = getContinuousList(PaCourseInfoFragment.courseItem, curItem, mediaType);
        }
        return continousList;
    }

    /**
     * Scans forward from the item's position and collects the run of consecutive coursewares
     * matching mediaType, stopping at the first one that does not match. For video each next item
     * must be a video with the same orientation; for audio its type must equal "audio". Example:
     * [A video land, B video land, C audio] with item A as video adds B, sets changePos to 1,
     * stops at C, returns [B] and sets curClassPos to 1. If the item is not found, curPos stays -1
     * and the scan starts at index 0.
     */
    private static List<ClassItem> getContinuousList(CourseItem courseItem, ClassItem item, int mediaType) {
        List<ClassItem> courseWareList = courseItem.getCourseWareList();
        String orientation = item.getOrientation();
        List<ClassItem> continousList = new ArrayList<>();
        int curPos = -1;
        for (int i = 0; i < courseWareList.size(); i++) {
            if (courseWareList.get(i).getCoursewareId().equals(item.getCoursewareId())) {
                curPos = i;
                break;
            }
        }
        int changePos = -1;
        for (int i = curPos + 1; i < courseWareList.size(); i++) {
            ClassItem classItem = courseWareList.get(i);
            String type = classItem.getType();
            // For a store course that is not bought and whose state is not "5", coursewares whose
            // isFreeExp is not "1" are stepped over rather than ending the run, so a later
            // qualifying item can still join the list.
            if (PaCourseInfoFragment.courseItem != null &&
                    PaCourseInfoFragment.courseItem.isStoreCourse() &&
                    !"5".equals(PaCourseInfoFragment.courseItem.getState()) &&
                    !PaCourseInfoFragment.courseItem.isBought() &&
                    !"1".equals(courseWareList.get(i).getIsFreeExp())) {
		        continue; // 不播放未购买课程的非免费课件
            }
            // Any mediaType other than TYPE_VIDEO and TYPE_AUDIO adds nothing, so the loop runs to
            // the end and returns an empty list.
            if (mediaType == TYPE_VIDEO) {
                if (CourseDetailHelper.isVideoCourse(type) && orientation.equals(courseWareList.get(i).getOrientation())) {
                    if (changePos == -1) { // 记录切换时第一个课件位置
                        changePos = i;
                    }
                    continousList.add(classItem);
                } else {
                    break;
                }
            } else if (TYPE_AUDIO == mediaType) {
                if (type.equals(STRING_TYPE_AUDIO)) {
                    continousList.add(classItem);
                } else {
                    break;
                }
            }
        }
        // 说明切换连播了
        if (changePos != -1 && mediaType == TYPE_VIDEO) {
            // 更新播放列表当前课件位置
            courseItem.setCurClassPos(changePos);
        }
        return continousList;
    }

    /**
     * Builds an AudioInfo for one courseware and hands it to the list-based playAudio. A download
     * state of 3 selects the local file path, otherwise the remote class URL. The course title is
     * read from the shared PaCourseInfoFragment.courseItem, so that must already be set.
     */
    public static void playAudio(ClassItem classItem, BaseActivity ac, PaCourseInfoHead
            paCourseInfoHead, boolean playNew) {
        CoursewareItem courseware = CourseDataUtil.coverCourseFrom(classItem);
        String playUrl = courseware.getDownloadState() == 3 ?
                courseware.getLocalFilePath() : courseware.getClassUrl();
        AudioInfo audioInfo = new AudioInfo();
        // Stored as 1 or 0 because AudioInfo keeps seek permission as an int; doUpdateHead later
        // compares it with 1.
        if (classItem.isCanSeek()) {
            audioInfo.setCanSeek(1);
        } else {
            audioInfo.setCanSeek(0);
        }
        audioInfo.setSuperviseStatus(classItem.getSuperviseStatus());
        audioInfo.setHasLearned(classItem.hasLearned());
        audioInfo.setPlayNew(playNew);
        audioInfo.setCourseTitle(PaCourseInfoFragment.courseItem.getCourseName());
        audioInfo.setStrUrl(playUrl);
        audioInfo.setCourseWareId(classItem.getCoursewareId());
        audioInfo.setCourseId(classItem.getCourseId());
        audioInfo.setCourseWareTitle(classItem.getFileName());
        audioInfo.setImageUrl(classItem.getImg());
        playAudio(audioInfo, ac, paCourseInfoHead);
    }

    /**
     * Sends a playlist to AudioService through startService: the given audio first, then the
     * consecutive audio coursewares after it from getContinuousList. The following items use
     * getPlayUrl and carry no supervise, learned or playNew data. If the service is already bound,
     * initCtrBar rewires the control bar now; otherwise it returns early and onServiceConnected
     * does it later.
     */
    public static void playAudio(AudioInfo audioInfo, BaseActivity ac, PaCourseInfoHead paCourseInfoHead) {
        Intent intent = new Intent();
        intent.setClass(ac, AudioService.class);
        ArrayList<AudioInfo> arrayList = new ArrayList<AudioInfo>();//定义一个Intent要传输过来的ArrayList
        List<ClassItem> audioContinuousList = getContinuousList(audioInfo.getCourseWareId(), TYPE_AUDIO);
        arrayList.add(audioInfo); // 当前播放的音频
        for (int i=0; i<audioContinuousList.size(); i++) {
            ClassItem classItem = audioContinuousList.get(i);
            AudioInfo audio = new AudioInfo();
            if (classItem.isCanSeek()) {
                audio.setCanSeek(1);
            } else {
                audio.setCanSeek(0);
            }
            audio.setCourseTitle(PaCourseInfoFragment.courseItem.getCourseName());
            audio.setStrUrl(classItem.getPlayUrl());
            audio.setCourseWareId(classItem.getCoursewareId());
            audio.setCourseId(classItem.getCourseId());
            audio.setCourseWareTitle(classItem.getFileName());
            audio.setImageUrl(classItem.getImg());
            arrayList.add(audio);
        }
        // The playlist travels under this extra key together with the play action set on the next
        // line.
        intent.putParcelableArrayListExtra("xjlplaylist", arrayList);
        intent.setAction("com.wyl.music.PLAY_ACTION");
        ac.startService(intent);
        if (paCourseInfoHead != null) {
            paCourseInfoHead.initCtrBar();
        }
        // The current event helper goes to the audio widget manager so its events use this
        // course's tracking data.
        if (PaCourseInfoFragment.courseItem != null) {
            AudioWidgetManager.getInstance().setCourseEventHelper(mEventHelper);
        }

        XJLLog.e(TAG, "playAudio");
        XJLLog.e(TAG, audioInfo.hasLearned() + "");
        XJLLog.e(TAG, audioInfo.getSuperviseStatus() + "");

        // 播放音频时, 满足条件则开启监管服务
        if (PaCourseInfoFragment.courseItem != null && PaCourseInfoFragment.courseItem.isSuperVise() && PaCourseInfoFragment.courseItem.getIsCompleted() != 1
            // 课件已学或课件监管状态非初始状态时, 不再开启监管
            && audioInfo.isPlayNew() && !audioInfo.hasLearned() && audioInfo.getSuperviseStatus() == 0) {
            // Supervision starts only for a new play of an unlearned courseware whose supervise
            // status is still 0, in a supervised course whose isCompleted is not 1.
            SuperviseHelper.startSupervise(ac, audioInfo.getCourseId(), audioInfo.getCourseWareId());
        }
    }

    /**
     * Shortcut that always starts a new play.
     */
    public static void playLandVideo(ClassItem item, BaseActivity activity, boolean isMimiScreen) {
        playLandVideo(item, activity, isMimiScreen, true);
    }

    /**
     * 横屏播放器
     * @param item
     * @param activity
     * @param isMinScreen 是否直接小窗
     * @param playNew
     */
    public static void playLandVideo(ClassItem item, BaseActivity activity, boolean isMinScreen, boolean playNew) {
        //开始播放
        CoursewareItem courseware = CourseDataUtil.coverCourseFrom(item);
        // The converted courseware and its rated flag are published on the global CMGlobalLogic
        // data before the player fragment is created.
        CMGlobalLogic.getInstance().mPlayUIData.item = courseware;
        CMGlobalLogic.getInstance().mWmlUIData.bool = courseware.isRated();
        String title = courseware.getTitle();
        // Same rule as for audio: download state 3 plays the local file, any other state the
        // remote URL.
        String localPath = courseware.getDownloadState() == 3 ?
                courseware.getLocalFilePath() : courseware.getClassUrl();
        VideoParam param = new VideoParam();
        param.setUrl(localPath);
        XJLLog.e(TAG, item.hasLearned() + "");
        XJLLog.e(TAG, item.getSuperviseStatus() + "");
        // Per-item supervision is requested only when the courseware is not learned and its
        // supervise status is 0; the course-level supervise flag is set separately below.
        param.setItemSupervise(!item.hasLearned() &&                // 未学完课件
                item.getSuperviseStatus() == 0); // 课件监管状态是初始化
        param.setLand(true);
        param.setTitle(title);
        param.setFrom(XBaseApplication.getXJLApplicationContext().getString(R.string.courseDetail_play2));
        param.setCanSeek(courseware.isCanSeek());
        param.setMiniScreen(isMinScreen);
        param.setFromCatalog(true);
        param.setclassid(item.getCoursewareId());
        param.setPlayNew(playNew);

        param.setSupervise(item.isSupervise());
        param.setCourseId(item.getCourseId());
        param.setFileSize(item.getFileSize());
        XJLLog.e(TAG, "VideoParams: " + JsonUtils.javaObj2String(param));
        // The static state is updated before the transaction, so the new fragment is already
        // reachable through curVideoBiliFragment.
        isPlayingLandVideo = true;
        curVideoBiliFragment = VideoBiliFragment.newInstance(param);
        // replace drops any earlier fragment in fl_video_container; commitAllowingStateLoss lets
        // the commit run even after the activity saved its state, at the cost of the change being
        // lost if that state is restored.
        activity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_video_container, curVideoBiliFragment).commitAllowingStateLoss();
        curVideoBiliFragment.setEventHelper(mEventHelper);
        // 62 dp matches the portrait value in orientationChanged, so a new player starts with
        // portrait margins.
        curVideoBiliFragment.setSpeedMargin(SizeUtils.dp2pix(activity, 62f), 0);
    }

    /**
     * 获取课程头高度
     * 
     * @return 课程头高度
     */
    public int getHeight() {
        // Measuring with UNSPECIFIED and size 0 lets the view report its full natural height
        // regardless of the parent's current size, so each call measures again.
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        getView().measure(w, h);
        int height = getView().getMeasuredHeight();
        return height;
    }

    public void resetHeight(boolean isLand) {
        if (isLand) {
            // Landscape: the window goes fullscreen, and the header root mHeadMain is detached
            // from its parent and added straight to the activity's content view at MATCH_PARENT
            // size, so the video frame can fill the screen.
            scanForActivity(mContext).getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            if (mHeadMain != null) {
                ViewGroup contentView = (ViewGroup) scanForActivity(mContext)
                        .findViewById(android.R.id.content);
                contentView.setBackgroundResource(R.color.black);
                ViewGroup headView = (ViewGroup)(mHeadMain.getParent());
                if (headView != null) {
                    headView.removeView(mHeadMain);
                }
                ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                contentView.setLayoutParams(layoutParams);
                mHeadMain.setLayoutParams(layoutParams);
                contentView.addView(mHeadMain);
                mflVideo.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
                mflVideo.requestLayout();
            }
        } else {
            // Portrait: fullscreen is cleared and, when mHeadMain has a parent, it is moved back
            // into this controller's own root view with full width and wrapped height, and the
            // video frame returns to 211 dp.
            scanForActivity(mContext).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            if (mHeadMain != null) {
                ViewGroup contentView = (ViewGroup) scanForActivity(mContext)
                        .findViewById(android.R.id.content);
                if (contentView.getChildCount() > 0) {
                    if (mflVideo != null) {
                        ViewGroup contentView1 = (ViewGroup)(mHeadMain.getParent());
                        if (contentView1 != null) {
                            contentView1.removeView(mHeadMain);
                            RelativeLayout.LayoutParams childParams = new RelativeLayout
                                    .LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT);
                            ((ViewGroup) getView()).addView(mHeadMain, childParams);
                            mflVideo.getLayoutParams().height = SizeUtils.dp2pix(mContext, 211);
                            mflVideo.requestLayout();
                        }
                    }
                }
            }
        }
        // Icons and margins are adjusted after the view move in both directions.
        orientationChanged(isLand);
    }

    /**
     * Applies per-orientation tweaks. The share icon is hidden in landscape and shown in portrait
     * only if sharing is enabled. The player's speed margins are 15/9 dp in landscape and 62/0 dp
     * in portrait. The back button's top margin is 8 dp in landscape and 0 in portrait, with its
     * left margin always 8 dp.
     */
    private void orientationChanged(boolean isLand) {
        if (imCourseShare != null) {
            if (mIsShareShow) {
                imCourseShare.setVisibility(!isLand ? View.VISIBLE : View.GONE);
            }
        }
        if (curVideoBiliFragment != null) {
            curVideoBiliFragment
                    .setSpeedMargin(SizeUtils.dp2pix(scanForActivity(mContext), isLand ? 15 : 62),
                            SizeUtils.dp2pix(scanForActivity(mContext), isLand ? 9 : 0));
        }
        if (ivBack != null) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)ivBack.getLayoutParams();
            params.setMargins(SizeUtils.dp2pix(scanForActivity(mContext), 8),
                    SizeUtils.dp2pix(scanForActivity(mContext), isLand ? 8 : 0), 0, 0);
            ivBack.setLayoutParams(params);
        }
    }

    /**
     * 返回课件UI类型
     * 
     * @return TYPE_VIDEO：视频, TYPE_AUDIO：音频
     */
    public int getType() {
        return mType;
    }

    /**
     * True when the current courseware's type equals "replay", ignoring case; an empty type gives
     * false.
     */
    public boolean isRePlayType(){
        ClassItem classItem = getCurClassItem();
        String typeString = classItem.getType();
        return !TextUtils.isEmpty(typeString) && typeString.equalsIgnoreCase("replay");
    }

    /**
     * 更新课程头UI
     * 
     * @param isPlaing 是否播放
     */
    public void updateUI(boolean isPlaing, int type) {
        // A replay courseware always gets the video layout, whatever type the caller passed.
        mType = type;
        if (isRePlayType()){
            mType = TYPE_VIDEO;
        }
        // While playing, audio shows the audio panel with the course's s_imageUrl cover and the
        // current file name, and video shows the video frame with a black status bar. Each branch
        // picks dark or light back and share icons to suit its background.
        if (isPlaing) {
            // 如果播放音频
            if (TYPE_AUDIO == mType) {
                // 显示音频ui
                mflAudio.setVisibility(View.VISIBLE);
                // Enables the manuscript and speed buttons for the courseware at curClassPos
                // before the panel is filled.
                showManuscript();
                // 关闭视频ui
                mflVideo.setVisibility(View.GONE);
                // 显示课件封面和背景
                setCourseImage(mCourseItem.getS_imageUrl());
                XJLLog.e(TAG, JsonUtils.javaObj2String(mCourseItem));
                // If there is no current courseware, the old title stays in place instead of the
                // update failing.
                try {
                    mTvCourseAudioTitle.setText(getCurClassItem().getFileName());
                } catch (Exception e) {
                }
                courseCatalogFragment.setContentNoScroll();
                imCourseShare.setImageResource(R.drawable.xjl_common_ic_top_share);
                ivBack.setImageResource(R.drawable.xjl_common_ic_back_black);
            } else if (mType == TYPE_VIDEO) {
                // 显示视频ui
                mflVideo.setVisibility(View.VISIBLE);
                // 关闭音频ui
                mflAudio.setVisibility(View.GONE);
                BarUtils.setStatusBarColor((Activity) mContext,
                        SkinCompatResources.getColor(mContext, android.R.color.black));
                courseCatalogFragment.setContentNoScroll();
                imCourseShare.setImageResource(R.drawable.share_white);
                ivBack.setImageResource(R.drawable.xjl_common_ic_back_white);
            } else {
                // Other types only switch to the light icons; the visibility of both panels is
                // left unchanged.
                imCourseShare.setImageResource(R.drawable.share_white);
                ivBack.setImageResource(R.drawable.xjl_common_ic_back_white);
                courseCatalogFragment.setContentNoScroll();
            }
            // 隐藏封面image
            flar_image.setVisibility(View.GONE);
            // and the cover's play button, which shows again over the video once that pauses
            llHead.setVisibility(View.GONE);
        } else {
            // 关闭学习信息条
            rlLearnInfo.setVisibility(View.GONE);
            // 关闭视频ui
            mflVideo.setVisibility(View.GONE);
            // 关闭音频ui
            mflAudio.setVisibility(View.GONE);
            // 显示课件封面和背景
            flar_course_image.setVisibility(View.VISIBLE);
            flar_course_image_bg.setVisibility(View.VISIBLE);
            // 显示封面image
            flar_image.setVisibility(View.VISIBLE);
            // 显示封面Header
            llHead.setVisibility(View.VISIBLE);
            // Even when idle, the icon colours follow mType: dark for audio, light otherwise.
            if (mType == TYPE_AUDIO) {
                imCourseShare.setImageResource(R.drawable.xjl_common_ic_top_share);
                ivBack.setImageResource(R.drawable.xjl_common_ic_back_black);
            } else {
                imCourseShare.setImageResource(R.drawable.share_white);
                ivBack.setImageResource(R.drawable.xjl_common_ic_back_white);
            }
            courseCatalogFragment.setContentNoScroll();
        }
        // The catalog toolbar mirrors the real player state rather than isPlaing, and is left
        // unchanged before the service connects.
        if (audioPlayer != null) {
            courseCatalogFragment.setToolbarState(audioPlayer.isPlaying());
        }

    }

    /**
     * The header's play button over its video: shown while the video is paused or has ended (a
     * tap plays the courseware on from where it was left), hidden while it plays. Nothing changes
     * while the header shows the cover or the audio panel.
     */
    public void showPlayOverVideo(boolean show) {
        if (mType == TYPE_VIDEO && mflVideo.getVisibility() == View.VISIBLE) {
            llHead.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 没有点击课件前的默认课程头部UI
     */
    public void updateDefaultHeadUI() {
        // Resets the header to the idle cover state; unlike updateUI(false), it always uses the
        // light back icon and clears the toolbar state.
        rlLearnInfo.setVisibility(View.GONE);
        mflVideo.setVisibility(View.GONE);
        mflAudio.setVisibility(View.GONE);
        flar_course_image.setVisibility(View.VISIBLE);
        flar_course_image_bg.setVisibility(View.VISIBLE);
        flar_image.setVisibility(View.VISIBLE);
        llHead.setVisibility(View.VISIBLE);
        ivBack.setImageResource(R.drawable.xjl_common_ic_back_white);
        courseCatalogFragment.setContentNoScroll();
        courseCatalogFragment.setToolbarState(false);
    }

    public void setShareEnable(boolean isShow) {
        // The flag is kept for orientationChanged, which re-applies it after rotation.
        mIsShareShow = isShow;
        if (isShow) {
            imCourseShare.setVisibility(View.VISIBLE);
        } else {
            imCourseShare.setVisibility(View.GONE);
        }
    }

    /**
     * Connects the audio control view to the service's media player and registers this header's
     * listeners. A saved speed of 0 means no speed was chosen, so the player's own speed is kept.
     * Does nothing until both the control view and audioPlayer exist, which is why
     * onServiceConnected and playAudio both call it.
     */
    public void initCtrBar() {
        if (mAudioControlView == null) {
            return;
        }
        if (audioPlayer == null) {
            return;
        }
        mAudioControlView.setMediaPlayer(audioPlayer.getZNMediaPlayer());
        mAudioControlView.setLoadingListener();
        mAudioControlView.setNetworkType(NetworkUtils.getNetType(mContext));
        audioPlayer.getZNMediaPlayer().setMediaControlView(mAudioControlView);
        if (CourseDetailHelper.getAudioSpeed() != 0f) {
            audioPlayer.getZNMediaPlayer().setSpeed(CourseDetailHelper.getAudioSpeed());
        }
        audioPlayer.getZNMediaPlayer().setMediaPlayerOperationListener(mediaPlayerOperationListener);
        audioPlayer.getZNMediaPlayer().setOnErrorListener(onErrorListener);
        audioPlayer.getZNMediaPlayer().setOnCompletionListener(onCompletionListener);
        // Even events are accepted and ignored.
        audioPlayer.getZNMediaPlayer().setOnEvenListener(new OnEvenListener() {
            @Override
            public void onEven(int even) {
            }
        });
    }

    /**
     * Binds to AudioService with BIND_AUTO_CREATE, which creates the service if it is not running.
     * The binder is cast to IAudioPlayer, so the service must return an implementation of it. On
     * disconnection the old audioPlayer reference is kept.
     */
    private void bindService() {
        serviceConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                // The control bar is wired as soon as the player arrives.
                audioPlayer = (IAudioPlayer) service;
                initCtrBar();
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        };
        // 绑定服务
        context.bindService(
                new Intent(context, AudioService.class), serviceConnection,
                Context.BIND_AUTO_CREATE);
    }

    /**
     * Reads the courseware at curClassPos: the manuscript button needs a word draft, and the speed
     * button needs a course that allows speed control.
     */
    private void showManuscript() {
        ClassItem classItem = mCourseItem.getCourseWareList().get(mCourseItem.getCurClassPos());
        mAudioControlView.setWordBtnEnable(classItem.isHasWordDraft() && mAudioControlView != null);
        mAudioControlView.setFlSpeedEnable(mCourseItem.canControlPlaySpeed());
    }

    /**
     * Looks up all header views, wires the click handlers, attaches the media control listener and
     * then binds AudioService, so onServiceConnected finds the control view ready.
     */
    @Override
    public void findViewById() {
        mHeadMain = getView().findViewById(R.id.rl_head_main);
        // 课件封面布局
        flar_image = getView().findViewById(R.id.flar_image);
        // 教材课件封面
        flar_image_book = getView().findViewById(R.id.flar_image_book);
        // 音频教材课件封面
        flar_image_audio_book = getView().findViewById(R.id.flar_image_audio_book);
        // 一般课件封面
        flar_course_image = getView().findViewById(R.id.flar_course_image);
        flar_course_image_bg = getView().findViewById(R.id.flar_course_image_bg);
        flar_course_image_audio = getView().findViewById(R.id.flar_course_image_audio);
        // 音频课件名
        mTvCourseAudioTitle = getView().findViewById(R.id.tv_course_audio_title);
        imBookBg = getView().findViewById(R.id.flar_image_book_bg);
        imAudioCourseBg = getView().findViewById(R.id.flar_course_image_audio_bg);
        // Halves the audio cover background's alpha; for example 255 becomes 127, because integer
        // division drops the remainder.
        Drawable background = imAudioCourseBg.getDrawable();
        background.setAlpha(background.getAlpha() / 2);
        imAudioCourseBg.setImageDrawable(background);
        imAudioBookBg = getView().findViewById(R.id.flar_image_audio_book_bg);
        llHead = getView().findViewById(R.id.ll_head);
        // 视频容器
        mflVideo = getView().findViewById(R.id.fl_video_container);
        // 音频布局
        mflAudio = getView().findViewById(R.id.audioarea);
        imCourseShare = getView().findViewById(R.id.im_course_share);
        // 音频控制view
        mAudioControlView = (WhiteAudioMediaControlView) getView().findViewById(R.id.wav_audio_view);
        rlLearnInfo = (RelativeLayout) getView().findViewById(R.id.rllearninfo);
        // 继续学习
        tvContinueLearn = (TextView) getView().findViewById(R.id.tvcontinuelearn);
        // 重新学习
        tvRelearn = (TextView) getView().findViewById(R.id.tvrelearn);
        // 继续学习
        tvContinueLearn.setOnClickListener(new ViewClickClockListener() {

            @Override
            public void onClockClick(View v) {
                doStartPlay();
                // 功能埋点
                Context context = XBaseApplication.getXJLApplicationContext();
                ClassItem item = getCurClassItem();
                if (item != null) {
                    CourseRecord record = new CourseRecord();
                    EventHelp.create(R.string.courseDetail, R.string.courseDetail_continue_play)
                            .put(context.getString(R.string.key_course_id), PaCourseInfoFragment.courseItem.getCourseId())
                            .put(context.getString(R.string.key_course_title), PaCourseInfoFragment.courseItem.getCourseName())
                            .put(context.getString(R.string.key_course_ware_id), String.valueOf(item.getCoursewareId()))
                            .put(context.getString(R.string.key_course_ware_title), item.getFileName())
                            .put(context.getString(R.string.key_page_from), getFrom())
                            .put(context.getString(R.string.key_position), String.valueOf(record.getClassPos(item.getCourseId(), item.getCoursewareId())))
                            .send(getFrom());
                }
            }
        });
        // 重新学习
        tvRelearn.setOnClickListener(new ViewClickClockListener() {

            @Override
            public void onClockClick(View v) {
                // Relearn stores -1 as the play position of the current courseware before
                // starting, the same value doUpdateHead reads as no recorded progress.
                CourseRecord courseRecord = new CourseRecord();
                ClassItem item = mCourseItem.getCourseWareList().get(mCourseItem.getCurClassPos());
                courseRecord.setPlayPos(item, mCourseItem.isStoreCourse(), -1L);
                // 功能埋点
                Context context = XBaseApplication.getXJLApplicationContext();
                if (item != null) {
                    EventHelp.create(R.string.courseDetail, R.string.courseDetail_replay)
                            .put(context.getString(R.string.key_course_id), PaCourseInfoFragment.courseItem.getCourseId())
                            .put(context.getString(R.string.key_course_title), PaCourseInfoFragment.courseItem.getCourseName())
                            .put(context.getString(R.string.key_course_ware_id), String.valueOf(item.getCoursewareId()))
                            .put(context.getString(R.string.key_course_ware_title), item.getFileName())
                            .put(context.getString(R.string.key_page_from), getFrom())
                            .send(getFrom());
                }
                doStartPlay();
            }
        });
        // 播放按钮
        mIvStartPlay = getView().findViewById(R.id.iv_start_play);
        // The header play button goes through playPositionDataFromHead instead of doItemClick; its
        // analytics event also records full or small screen, based on CourseDetailHelper.isLand.
        mIvStartPlay.setOnClickListener(new ViewClickClockListener() {
            @Override
            public void onClockClick(View v) {
                doStartPlay(true);

                // 功能埋点
                Context context = XBaseApplication.getXJLApplicationContext();
                ClassItem classItem = getCurClassItem();
                if (classItem != null) {
                    EventHelp.create(R.string.courseDetail, R.string.courseDetail_click_play)
                            .put(context.getString(R.string.key_course_id), PaCourseInfoFragment.courseItem.getCourseId())
                            .put(context.getString(R.string.key_course_title), PaCourseInfoFragment.courseItem.getCourseName())
                            .put(context.getString(R.string.key_course_ware_id), String.valueOf(classItem.getCoursewareId()))
                            .put(context.getString(R.string.key_course_ware_title), classItem.getFileName())
                            .put(context.getString(R.string.key_page_from), getFrom())
                            .put(context.getString(R.string.key_screen_status), context.getString(CourseDetailHelper.isLand(classItem) ? R.string.value_full_screen : R.string.value_small_screen))
                            .send(getFrom());
                }
            }

        });

        ivBack = (ImageView) getView().findViewById(R.id.ivback);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (courseCatalogFragment != null) {
                    courseCatalogFragment.back();
                }
            }
        });
        // 分享按钮
        imCourseShare.setOnClickListener(new ViewClickClockListener() {
            @Override
            public void onClockClick(View v) {
                if (PaCourseInfoFragment.sIsPreview) {
                    return;
                }
                if (courseCatalogFragment != null) {
                    courseCatalogFragment.share();
                }
            }
        });
        mAudioControlView.setOnMediaOperationListener(mediaOperationListener);

        bindService();
    }

    /**
     * Walks the ContextWrapper chain down to the first Activity and returns null for a null
     * context or a chain without one. Callers use the result directly, so mContext must wrap an
     * activity.
     */
    private static Activity scanForActivity(Context context) {
        if (context == null) {
            return null;
        }
        if (context instanceof Activity) {
            return (Activity) context;
        } else if (context instanceof ContextWrapper) {
            return scanForActivity(((ContextWrapper) context).getBaseContext());
        }

        return null;
    }

    /**
     * Returns the courseware at curClassPos, or null when no course is set or the position is past
     * the end of the list.
     */
    public ClassItem getCurClassItem(){
        if (mCourseItem == null){
            return null;
        }
        if (mCourseItem.getCurClassPos() >= 0 && mCourseItem.getCourseWareList().size()  > mCourseItem.getCurClassPos()){
            return mCourseItem.getCourseWareList().get(mCourseItem.getCurClassPos());
        } else {
            return null;
        }
    }

    public void doStartPlay(){
        doStartPlay(false);
    }

    /**
     * Plays the current courseware once the catalog's canDoClick check passes. The catalog is
     * addressed with curClassPos + 2, the same offset doUpdateHead uses; for example, courseware
     * index 0 is passed as 2.
     */
    private void doStartPlay(boolean isFromPlayBtn) {
        if (mCourseItem == null){
            return;
        }
        if (!courseCatalogFragment.canDoClick(mCourseItem.getCurClassPos(), mCourseItem)) {
            return;
        }
        if (mCourseItem.getCourseWareList().size()  > mCourseItem.getCurClassPos()) {
            if (isFromPlayBtn) {
                // 从头部播放按钮进入, 播放当前课件
                courseCatalogFragment.playPositionDataFromHead(mCourseItem.getCurClassPos() + 2);
            } else {
                // 播放当前选中课件
                courseCatalogFragment.doItemClick(mCourseItem.getCurClassPos() + 2);
            }
        }
    }

    @Override
    public void updateView(CourseItem courseItem) {
        updateHead(courseItem);
    }

    /**
     * 解除音频播放器与控制栏的绑定
     */
    public void unbindPlayer() {
        // Detaches the control view and listeners but keeps the player alive, unlike
        // destroyMediaPlayer.
        if (audioPlayer != null) {
            audioPlayer.getZNMediaPlayer().unsetMediaControllView();
            audioPlayer.getZNMediaPlayer().setMediaPlayerOperationListener(null);
            audioPlayer.getZNMediaPlayer().setOnErrorListener(null);
        }
    }

    /**
     * 销毁音频播放器
     */
    public void destroyMediaPlayer() {
        // Clears the control view's player first, then removes the player's listeners before
        // destroying it.
        if (mAudioControlView != null) {
            mAudioControlView.setMediaPlayer(null);
        }
        if (audioPlayer != null) {
            audioPlayer.getZNMediaPlayer().unsetMediaControllView();
            audioPlayer.getZNMediaPlayer().setMediaPlayerOperationListener(null);
            audioPlayer.getZNMediaPlayer().setOnErrorListener(null);
            audioPlayer.doDestoryMp();
        }
    }

    /**
     * Destroys the player only when it is in fake play, or when it is not playing and holds audio
     * from the course now in PaCourseInfoFragment. Audio from another course, or audio still
     * playing, is left alone.
     */
    public void tryDestroyMediaPlayer() {
        if ((audioPlayer != null) && (audioPlayer.isFakePlay() || (PaCourseInfoFragment.courseItem != null &&
                !audioPlayer.isPlaying() && audioPlayer.getCurrentAudioInfo() != null &&
                audioPlayer.getCurrentAudioInfo().getCourseId().equals(PaCourseInfoFragment.courseItem.getCourseId())))) {
            audioPlayer.getZNMediaPlayer().unsetMediaControllView();
            audioPlayer.getZNMediaPlayer().setMediaPlayerOperationListener(null);
            audioPlayer.getZNMediaPlayer().setOnErrorListener(null);
            audioPlayer.doDestoryMp();
        }
    }

    /**
     * Refreshes the share button and cover for the current courseware and, on the first call,
     * decides whether to restore audio, auto-play or show the idle header. A curClassPos of -1
     * stops right after the share button update.
     */
    public void doUpdateHead() {
        if (mCourseItem == null) {
            return;
        }

        setShareEnable(mCourseItem.isShare());
        iCurCourseware = mCourseItem.getCurClassPos();

        if (iCurCourseware == -1) {
            return;
        }
        ClassItem classItem = mCourseItem.getCourseWareList().get(iCurCourseware);
        setCourseImage(classItem.getImg());
        // 首次更新时判断当前是否正在播放本课程的音频
        if (isFirst) {
            isFirst = false;
            AudioInfo currentAudioInfo = null;
            if (audioPlayer != null) {
                currentAudioInfo = audioPlayer.getCurrentAudioInfo();
            }
            // 音频:判断当前的courseId是否与现在点开的course的id相同
            mHasAudioInit = true;

            // Audio for this same course is already loaded, so the audio panel is shown without
            // restarting playback. The control view gets the seek permission, the speed (or the
            // speed description when none is saved) and the current position.
            if (currentAudioInfo != null && audioPlayer.isReadyToPlay() &&
                    classItem.getCourseId().equals(
                            currentAudioInfo.getCourseId())) {
                setCourseImage(classItem.getImg());
                updateUI(true, TYPE_AUDIO);

                mAudioControlView.setCanFF(audioPlayer.getCurrentAudioInfo().isCanSeek() == 1);
                float speed = CourseDetailHelper.getAudioSpeed();
                if (speed == 0f) {
                    mAudioControlView.showSpeedDesc();
                } else {
                    mAudioControlView.setSpeed(speed);
                }
                mAudioControlView.setCurPosition((int) audioPlayer.getCurPos(), false);
            } else {
                if (!TextUtils.isEmpty(mCourseItem.getCourseName())) {
                    CourseCatalogFragment.course_Title = mCourseItem.getCourseName();
                }
                // Otherwise the stored progress of the current courseware decides what happens,
                // with -1 meaning none was recorded.
                CourseRecord courseRecord = new CourseRecord();
                long time = courseRecord.getClassPos(mCourseItem.getCourseId(),
                        classItem.getCoursewareId());
                //没有观看进度, 第一节为音频时自动播放第一节
                if (time == -1) {
                    List<ClassItem> courseWareList = mCourseItem.getCourseWareList();
                    // With no progress, auto-play happens only when the first courseware is audio
                    // and the player is not already prepared; position 2 is courseware index 0 in
                    // the catalog's offset.
                    if (courseWareList != null && courseWareList.get(0) != null && CourseDetailHelper.isAudioCourse(courseWareList.get(0).getType())
                            && (audioPlayer == null || !audioPlayer.isReadyToPlay())) {
                        // A guest who may not learn this store courseware stops here, which also
                        // skips the play button and cover setup below.
                        if (guestStoreCourse(0)) {
                            return;
                        }
                        courseCatalogFragment.doItemClick(2, false);
                    } else {
                        updateDefaultHeadUI();
                    }

                } else {
                    // With saved progress, the current courseware is resumed through the catalog,
                    // and the idle header is shown if doItemClick reports failure.
                    int size = mCourseItem.getCourseWareList().size();
                    int curClassPos = mCourseItem.getCurClassPos();

                    // 从当前课件继续播放
                    if (size > mCourseItem.getCurClassPos()) {
                        if ((audioPlayer == null || !audioPlayer.isReadyToPlay())) {
                            if (guestStoreCourse(curClassPos)) {
                                return;
                            }
                            // 播放失败时显示默认头部UI
                            if (!courseCatalogFragment.doItemClick(curClassPos + 2, false)) {
                                updateDefaultHeadUI();
                            }
                        }
                    }
                }
            }
        }

        // Runs on every update. Image-text courses and book courses hide the play button, while
        // other courses with a book move the header down 81 dp.
        if (mCourseItem.isImagePreview()) { // 图文
            mIvStartPlay.setVisibility(View.GONE);
        } else {
            if (mCourseItem.isExistBook()) { // 电子书课程
                if (mCourseItem.isBookCourse()) {
                    mIvStartPlay.setVisibility(View.GONE);
                } else {
                    // 调整封面Header上边距
                    RelativeLayout.LayoutParams actionParams = (RelativeLayout.LayoutParams) llHead
                            .getLayoutParams();
                    actionParams.topMargin = SizeUtils.dp2pix(context, 81f);
                    llHead.setLayoutParams(actionParams);
                }
                // Tapping the cover of a course with a book switches the catalog to pager 1 and
                // plays the current courseware as the play button would; ViewClickLock.target is
                // given the clicked view first.
                flar_image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ViewClickLock.target(v);
                        courseCatalogFragment.selectPager(1);
                        doStartPlay(true);
                    }
                });
            }
        }
    }

    // 游客不能学习的课件
    private boolean guestStoreCourse(int position) {
        if (LoginBusiness.getInstance().isGuestLogin()
                && !CourseDetailHelper.canLearn(mCourseItem, position)) {
            return true;
        }
        return false;
    }

    /**
     * Stores the course and replaces the shared static event helper with one built from the
     * catalog's track map and scene type, so the static play methods pick it up.
     */
    private void updateHead(CourseItem courseItem) {
        mCourseItem = courseItem;
        mEventHelper = new CourseEventHelper(courseCatalogFragment.getTrackMap(),
                courseCatalogFragment.getSceneType(), mCourseItem);
        doUpdateHead();
    }

    /**
     * Shows either the book cover set or the normal course cover set, depending on isExistBook,
     * and loads mImgURL into both image views of that set; Glide shows the default book or course
     * drawable if loading fails.
     */
    private void setCourseImage(String mImgURL) {
        // 如果是教材课件
        if (mCourseItem.isExistBook()) {
            // 显示教材课件封面
            flar_image_book.setVisibility(View.VISIBLE);
            // 显示音频教材课件封面
            flar_image_audio_book.setVisibility(View.VISIBLE);
            // 关闭一般课件封面
            flar_course_image.setVisibility(View.GONE);
            flar_course_image_bg.setVisibility(View.GONE);
            flar_course_image_audio.setVisibility(View.GONE);
            // 隐藏音频课件名
            mTvCourseAudioTitle.setVisibility(View.GONE);
            imBookBg.setVisibility(View.VISIBLE);
            imAudioBookBg.setVisibility(View.VISIBLE);
            imAudioCourseBg.setVisibility(View.GONE);
            Glide.with(mContext)
                    .load(mImgURL)
                    .error(R.drawable.course_def_book)
                    .into(flar_image_book);
            Glide.with(mContext)
                    .load(mImgURL)
                    .error(R.drawable.course_def_book)
                    .into(flar_image_audio_book);
        } else {
            // 如果是一般课件
            // 关闭教材课件封面
            flar_image_book.setVisibility(View.GONE);
            // 关闭音频教材课件封面
            flar_image_audio_book.setVisibility(View.GONE);
            // 显示一般课件封面
            flar_course_image.setVisibility(View.VISIBLE);
            flar_course_image_bg.setVisibility(View.VISIBLE);
            flar_course_image_audio.setVisibility(View.VISIBLE);
            // 显示音频课件名
            mTvCourseAudioTitle.setVisibility(View.VISIBLE);
            imBookBg.setVisibility(View.GONE);
            imAudioBookBg.setVisibility(View.GONE);
            imAudioCourseBg.setVisibility(View.VISIBLE);

            Glide.with(mContext)
                    .load(mImgURL)
                    .error(R.drawable.course_def_course)
                    .into(flar_course_image);
            // The audio panel cover is center-cropped first, then rounded by GlideRoundTransform.
            Glide.with(mContext)
                    .load(mImgURL)
                    .error(R.drawable.course_def_course)
                    .transform(
                            new CenterCrop(context),
                            new GlideRoundTransform(context, 6, 15))
                    .into(flar_course_image_audio);


        }

    }

    /**
     * 释放资源
     */
    public void releaseResource() {
        // Removes the cover container's background drawable.
        flar_image.setBackgroundResource(0);
    }

    @Override
    public void release() {
        // Audio is paused here only when overlay permission is missing; with the permission,
        // playback is left running in the floating player. The binding is then dropped, the
        // control view detached and nulled, and the static fragment and catalog references
        // cleared, so methods that use mAudioControlView must not be called afterwards.
        super.release();
        if(!CheckPermission.hasOverlayPermission(mContext)){
            pause();
        } else if (audioPlayer != null && audioPlayer.isPlaying()) {
            AudioWidgetManager.getInstance().fakePlay();
        }
        if (serviceConnection != null) {
            getView().getContext().unbindService(serviceConnection);
        }
        if (mAudioControlView != null) {
            mAudioControlView.setMediaPlayer(null);
            mAudioControlView = null;
        }
        if (audioPlayer != null) {
            audioPlayer.getZNMediaPlayer().unsetMediaControllView();
            audioPlayer.getZNMediaPlayer().setMediaPlayerOperationListener(null);
            audioPlayer.getZNMediaPlayer().setOnErrorListener(null);
            audioPlayer.getZNMediaPlayer().setOnCompletionListener(null);
            audioPlayer.getZNMediaPlayer().setOnEvenListener(null);
        }
        curVideoBiliFragment = null;
        courseCatalogFragment = null;
    }

    public void play(){
        // play and pause pass true to the player, while the listener callbacks below pass false.
        if (audioPlayer != null){
            audioPlayer.doResume(true);
        }
    }

    public void pause(){
        if (audioPlayer != null){
            audioPlayer.doPause(true);
        }
    }

    public void setNetworkType(int mobile) {
        mAudioControlView.setNetworkType(mobile);
    }

    public void updatePlayAudioFileName(String fileName) {
        if (mTvCourseAudioTitle != null) {
            mTvCourseAudioTitle.setText(fileName);
        }
    }

    public void curVideoBiliFragmentPlay(boolean isRePlay){
        // Toggles the static video fragment, passing isRePlay through; does nothing when no video
        // fragment exists.
        if (curVideoBiliFragment != null){
            curVideoBiliFragment.playOrPause(isRePlay);
        }
    }

    private CourseCatalogFragment.MyHandler getCourseHandler() {
        return CourseCatalogFragment.mHandler;
    }

    public void setCanFF(boolean isCanSeek){
        mAudioControlView.setCanFF(isCanSeek);
    }

    public void setFlSpeedEnable(boolean flSpeedEnableAudio) {
        mAudioControlView.setFlSpeedEnable(flSpeedEnableAudio);
    }

    /**
     * Only error code -10000 is handled, by hiding the catalog's waiting state with a timeout
     * toast; other codes are ignored.
     */
    private final OnErrorListener onErrorListener = new OnErrorListener() {

        @Override
        public void onError(String arg0, int arg1) {
            // -10000: 网络超时
            if (arg1 == -10000 && courseCatalogFragment != null) {
                courseCatalogFragment.hideWaitingAndToast(StringUtils.getString(R.string.course_tips_net_timeout));
            }
        }

    };

    /**
     * Relays player state: start and resume mark the toolbar as playing and post a
     * CoursePlayAnimEvent with true for the current courseware, while stop and pause do the same
     * with false.
     */
    private final OnMediaPlayerOperationListener mediaPlayerOperationListener = new OnMediaPlayerOperationListener() {

        @Override
        public void onStart() {
            XJLLog.e(TAG, "OnMediaPlayerOperationListener: start" + "__mHasAudioInit:" + mHasAudioInit);
            if (courseCatalogFragment != null) {
                courseCatalogFragment.setToolbarState(true);
            }
            if (audioPlayer != null) {
                audioPlayer.doResume(false);
            }

            ClassItem item = getCurClassItem();
            if (item != null) {
                EventBus.getDefault().post(new CoursePlayAnimEvent(item.getCoursewareId(), true));
            }
        }

        @Override
        public void onResume() {
            if (courseCatalogFragment != null) {
                courseCatalogFragment.setToolbarState(true);
            }
            if (audioPlayer != null) {
                audioPlayer.doResume(false);
                ClassItem item = getCurClassItem();
                if (item != null) {
                    EventBus.getDefault().post(new CoursePlayAnimEvent(item.getCoursewareId(), true));
                }
            }
            // 音频播放器初始化后, 判断课程监督状态
            if (mHasAudioInit && courseCatalogFragment != null && audioPlayer != null
                    && audioPlayer.getCurrentAudioInfo() != null) {
                // After the first header update, a resumed courseware that the catalog's supervise
                // check intercepts is paused and its floating view hidden; the overlay permission
                // check then runs in every case.
                String courseAudioId = audioPlayer.getCurrentAudioInfo().getCourseWareId();
                if (courseCatalogFragment.interceptSupervise(courseAudioId)) {
                    audioPlayer.doPause(true);
                    audioPlayer.hideFloatView();
                }
                CheckPermission.checkOverlayPermission(context);
            }
        }

        @Override
        public void onStop() {
            XJLLog.d(TAG, " course audio play stop ");
            if (courseCatalogFragment != null) {
                courseCatalogFragment.setToolbarState(false);
            }
            if (audioPlayer != null) {
                audioPlayer.doPause(false);
            }
            ClassItem item = getCurClassItem();
            if (item != null) {
                EventBus.getDefault().post(new CoursePlayAnimEvent(item.getCoursewareId(), false));
            }
        }

        @Override
        public void onPause() {
            if (courseCatalogFragment != null) {
                courseCatalogFragment.setToolbarState(false);
            }
            if (audioPlayer != null) {
                audioPlayer.doPause(false);
            }
            ClassItem item = getCurClassItem();
            if (item != null) {
                EventBus.getDefault().post(new CoursePlayAnimEvent(item.getCoursewareId(), false));
            }
        }
    };

    

    /**
     * Handles the audio control view's buttons. Stop and pause remove pending catalog messages,
     * seeks clear AudioService.sStartPlay, back and next move through the catalog, and speed
     * changes are saved and applied.
     */
    private final OnMediaControllOperationListener mediaOperationListener = new OnMediaControllOperationListener() {

        @Override
        public void start() {
            XJLLog.e(TAG, "OnMediaControllOperationListener: start");
            CourseDetailHelper.getAudioSpeed();
        }

        @Override
        public void stop() {
            XJLLog.i("OnMediaControllOperationListener", "stop");
            CourseCatalogFragment.removeMsg();
        }

        @Override
        public void pause() {
            XJLLog.i("OnMediaControllOperationListener", "stop");
            CourseCatalogFragment.removeMsg();
        }

        @Override
        public void endSeek() {
            XJLLog.i("endSeek", "endSeek");
            // Skip buttons in specialBtn clear the same static flag before seeking.
            AudioService.sStartPlay = false;
        }

        @Override
        public void back() {
            if (courseCatalogFragment != null) {
                courseCatalogFragment.backPlayer();
            }
        }

        @Override
        public void next() {
            if (courseCatalogFragment != null) {
                // The next-button analytics event is only sent while the catalog fragment is still
                // attached.
                courseCatalogFragment.nextPlayer();
                // 功能埋点
                EventHelp.create(R.string.courseDetail, R.string.courseDetail_click_media_next)
                        .put(context.getString(R.string.key_course_id), PaCourseInfoFragment.courseItem.getCourseId())
                        .put(context.getString(R.string.key_course_title), PaCourseInfoFragment.courseItem.getCourseName())
                        .put(context.getString(R.string.key_page_from), getFrom())
                        .put("type", "音频")
                        .send(getFrom());
                CourseDetailHelper.getAudioSpeed();
            }
        }

        @Override
        public void speed(float sp) {
            if (audioPlayer != null) {
                // The speed is saved only while a player is bound, and initCtrBar and doUpdateHead
                // read the saved value back later.
                CourseDetailHelper.setAudioSpeed(sp);
                audioPlayer.setSpeed(sp);
            }
        }

        @Override
        public void showSpeedPanel() {
        }

        @Override
        public void specialBtn(int what) {
            // Code 0 opens the manuscript page for the current courseware. Guests are sent to
            // login first, and the course's note edit info is passed to the page as JSON data.
            if (what == 0) {
                ClassItem classItem = mCourseItem.getCourseWareList().get(mCourseItem.getCurClassPos());
                if (classItem.isHasWordDraft()) {
                    if (Components.find(AccountComponent.class).guestToLogin(mContext)) {
                        return;
                    }
                    // 笔记编辑信息
                    StudyNoteEditInfo studyNoteEditInfo = StudyNoteInfoFactory
                            .getNoteEditInfo(mCourseItem.getCourseId(), mCourseItem
                                            .getCourseName(), mCourseItem.getAuthor(),
                                    mCourseItem.getCourseImg(), mCourseItem.isStoreCourse(), "");
                    studyNoteEditInfo.setType(mCourseItem.isExistBook() ? "电子书" : "课程");

                    // 文稿页面
                    WebViewParam webViewParam = new WebViewParam();
                    webViewParam.setType(WebViewType.WORDDRAFT);
                    webViewParam.setTitle(classItem.getFileName());
                    webViewParam.setId(classItem.getCoursewareId());
                    webViewParam.setUrl(RichTextUrlCreator.getUrl(classItem.getCoursewareId(),
                            ResourceType.TRAIN_COURSE_CONTRIBUTION));
                    webViewParam.setBackType(WebViewBackType.HOME);
                    webViewParam.setDataEx(JsonUtils.javaObj2String(studyNoteEditInfo));
                    XJLFragment fragment = XJLFragment.newInstance(webViewParam);
                    ((BaseActivity) mContext).PushFragmentToDetails(fragment);
                    // 功能埋点
                    if (mCourseItem.isExistBook()) {
                        EventHelp.create(R.string.courseDetail, R.string.book_onclick_word)
                                .put(mContext.getString(R.string.key_ebook_id), classItem.getCoursewareId())
                                .put(mContext.getString(R.string.key_ebook_name), classItem.getFileName())
                                .send(mContext.getString(R.string.courseDetail));
                    } else {
                        EventHelp.create(R.string.courseDetail, R.string.courseDetail_audio_show)
                                .put(mContext.getString(R.string.key_course_id), classItem.getCoursewareId())
                                .put(mContext.getString(R.string.key_course_title), classItem.getFileName())
                                .send(mContext.getString(R.string.courseDetail));
                    }
                }
            } else if (what == 101) { // 快进15s
                if (audioPlayer != null) {
                    AudioService.sStartPlay = false;
                    // Skipping forward needs at least 15 s left: with duration 60000 and position
                    // 50000 only 10000 ms remain, so the catalog moves to the next courseware
                    // instead.
                    long leftDur = audioPlayer.getZNMediaPlayer().getDuration() - audioPlayer.getZNMediaPlayer().getCurrentPosition();
                    if (leftDur >= SEEK_TIME) {
                        audioPlayer.getZNMediaPlayer().seek(SEEK_TIME);
                    } else {
                        if (courseCatalogFragment != null) {
                            courseCatalogFragment.nextPlayer();
                        }
                    }
                }
            } else if (what == 102) { // 快退15s
                if (audioPlayer != null) {
                    AudioService.sStartPlay = false;
                    // Rewind seeks by -15000 ms from wherever playback is, then sends an analytics
                    // event.
                    audioPlayer.getZNMediaPlayer().seek(-SEEK_TIME);
                    // 功能埋点
                    EventHelp.create(R.string.courseDetail, R.string.courseDetail_click_media_back15)
                            .put(context.getString(R.string.key_course_id), PaCourseInfoFragment.courseItem.getCourseId())
                            .put(context.getString(R.string.key_course_title), PaCourseInfoFragment.courseItem.getCourseName())
                            .put(context.getString(R.string.key_page_from), getFrom())
                            .put("type", "音频")
                            .send(getFrom());
                }
                CourseDetailHelper.getAudioSpeed();
            } else if (what == 103) {
                CourseDetailHelper.getAudioSpeed();
            }
        }

        @Override
        public void changeScreen() {
        }

        @Override
        public void showControll(boolean isShow) {
        }

        @Override
        public void startSeek() {
        }

    };

    private final OnCompletionListener onCompletionListener = new OnCompletionListener() {

        @Override
        public void onCompletion() {
            // On completion, pending catalog messages are removed and the finished courseware is
            // reported through WebViewController with the code "0004".
            CourseCatalogFragment.removeMsg();
            ClassItem item = getCurClassItem();
            if (item != null) {
                WebViewController.getInstance().reportXSC(context, item.getCoursewareId(), "0004");
            }
        }
    };
}
