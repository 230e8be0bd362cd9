/*
 * Drives the course detail screen: a header that hosts the audio/video player, a tab bar whose
 * tabs all scroll inside one IntroductionFragment, and a bottom bar with favorite, download, note,
 * comment, study-list and push-cart actions. The owning PaCourseInfoFragment must assign
 * courseInfoFragment before the view is created, because push type, push task and request type are
 * all read from it. It then calls update() with the course and its courseware list, and most later
 * calls depend on the fields that update() fills. A catalog position p always stands for
 * arrClassItems.get(p - 2). Every play request runs through doItemClick, then coursePlay, then
 * doCoursePlay, which applies the paid, face-check, supervision and camera-permission gates before
 * dispatching by courseware type. State is shared through static fields here and through the
 * static PaCourseInfoFragment.courseItem, and EventBus events and a static Handler tie the screen
 * to the player, learn-time reporting and the timed inquiry dialog.
 */
package com.pingan.xjl.module.courseDetail.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.RequiresApi;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.pingan.base.XBaseApplication;
import com.pingan.base.activity.BaseActivity;
import com.pingan.base.bean.CoursewareItem;
import com.pingan.base.bean.DownloadCourseInfo;
import com.pingan.base.bridge.BridgeFactory;
import com.pingan.base.module.http.api.course.AddCourseToStudyList;
import com.pingan.base.util.AppUtils;
import com.pingan.base.util.CollectionUtil;
import com.pingan.base.util.DeviceUtils;
import com.pingan.base.util.FileUtils;
import com.pingan.base.util.NetWorkUtils;
import com.pingan.base.util.SizeUtils;
import com.pingan.common.core.base.ShareParam;
import com.pingan.common.core.bean.BaseReceivePacket;
import com.pingan.common.core.data.event.CourseLearnTimeEvent;
import com.pingan.common.core.data.event.ReplayCoursePlayCompleteEvent;
import com.pingan.common.core.http.core.XJLApiSubscriber;
import com.pingan.common.core.http.core.callback.XJLConsumer;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.common.core.http.util.XJLApiExecutor;
import com.pingan.common.core.log.XJLLog;
import com.pingan.common.core.padata.EventHelp;
import com.pingan.common.core.padata.PAData;
import com.pingan.common.core.toast.ToastN;
import com.pingan.common.core.track.core.Tracker;
import com.pingan.common.core.track.util.TKType;
import com.pingan.common.core.viewclicklock.ViewClickClockListener;
import com.pingan.common.core.viewclicklock.ViewClickLock;
import com.pingan.common.ui.WithImageToast;
import com.pingan.common.ui.dialog.XJLDialog;
import com.pingan.common.ui.widget.CustomButton;
import com.pingan.common.ui.widget.tab.SuperTabBar;
import com.pingan.component.AccountComponent;
import com.pingan.component.Components;
import com.pingan.component.LiveComponent;
import com.pingan.component.data.account.CourseInfo;
import com.pingan.component.data.account.LoginBusiness;
import com.pingan.component.event.favorite.request.impl.FavoriteResourceDeleteRequestEvent;
import com.pingan.component.event.favorite.request.impl.FavoriteResourceSaveRequestEvent;
import com.pingan.component.event.favorite.request.impl.FavoriteResourceShowSuccessRequestEvent;
import com.pingan.component.event.favorite.response.impl.FavoriteResourceDeleteResponseEvent;
import com.pingan.component.event.favorite.response.impl.FavoriteResourceSaveResponseEvent;
import com.pingan.course.common.CourseDataUtil;
import com.pingan.course.common.bean.receive.CourseInfoReceivePacket;
import com.pingan.course.common.bean.receive.VertifyGoldReceivePacket;
import com.pingan.course.common.wunding.CMGlobal;
import com.pingan.course.common.wunding.CMGlobalLogic;
import com.pingan.course.module.auth.AuthController;
import com.pingan.course.module.courserecord.CourseRecord;
import com.pingan.course.module.live.utils.MiscUtil;
import com.pingan.course.module.mine.CourseDownloader;
import com.pingan.course.module.mine.activity.fragment.helper.DownloadHelper;
import com.pingan.course.module.note.utils.StudyNoteInfoFactory;
import com.pingan.course.module.pahome.core.entity.CoursewareInfo;
import com.pingan.course.module.piclib.activity.PicPreViewActivity;
import com.pingan.course.module.pushcourse.careerCourse.helper.CareerCourseHelper;
import com.pingan.course.module.pushcourse.careerCourse.widget.CareerCarDialog;
import com.pingan.course.module.pushcourse.controller.CourseCartManager;
import com.pingan.course.module.pushcourse.controller.PushCourseEventHelper;
import com.pingan.course.module.pushcourse.core.api.AddCourseCartApi;
import com.pingan.course.module.pushcourse.core.entity.CourseCart;
import com.pingan.course.module.pushcourse.core.entity.CourseCartParam;
import com.pingan.course.module.pushcourse.core.entity.PushCourse;
import com.pingan.course.module.share.activity.fragment.ShareFragment;
import com.pingan.jar.utils.PreferenceUtils;
import com.pingan.jar.utils.common.CommonUtil;
import com.pingan.jar.utils.http.BaseHttpController;
import com.pingan.jar.utils.http.HttpRequest;
import com.pingan.jar.utils.http.HttpRequestParam;
import com.pingan.jar.utils.http.Response;
import com.pingan.module.favorite.FavoriteComponentImpl;
import com.pingan.util.BridgeTypeUtil;
import com.pingan.xjl.XJLApplication;
import com.pingan.xjl.device.Device;
import com.pingan.xjl.extension.ActivitysKt;
import com.pingan.xjl.media.player.course.PlayerUtils;
import com.pingan.xjl.module.Info.ModifyPersonalInformationDao;
import com.pingan.xjl.module.Info.entity.ModifyPersonalInformation;
import com.pingan.xjl.module.common.CourseItem;
import com.pingan.xjl.module.common.ScormObject;
import com.pingan.xjl.module.common.http.CommonHttpModel;
import com.pingan.xjl.module.courseDetail.activity.CommentFragment;
import com.pingan.xjl.module.courseDetail.adapter.CourseDetailFragmentAdapter;
import com.pingan.xjl.module.courseDetail.audiocourse.IAudioPlayer;
import com.pingan.xjl.module.courseDetail.book.BookDownloadDialog;
import com.pingan.xjl.module.courseDetail.book.BookFileHelper;
import com.pingan.xjl.module.courseDetail.entity.ClassItem;
import com.pingan.xjl.module.courseDetail.entity.ClassLearnedRule;
import com.pingan.xjl.module.courseDetail.entity.CommentItem;
import com.pingan.xjl.module.courseDetail.entity.CourseDao;
import com.pingan.xjl.module.courseDetail.entity.CourseInfoEvent;
import com.pingan.xjl.module.courseDetail.entity.PausePlay;
import com.pingan.xjl.module.courseDetail.entity.TryUpdateItem;
import com.pingan.xjl.module.courseDetail.entity.UpdatePosItem;
import com.pingan.xjl.module.courseDetail.event.CoursePlayAnimEvent;
import com.pingan.xjl.module.courseDetail.event.CoursePlayEvent;
import com.pingan.xjl.module.courseDetail.http.BookUrlDownloadApi;
import com.pingan.xjl.module.courseDetail.http.CourseDetailHttpModel;
import com.pingan.xjl.module.courseDetail.http.GetCourseUrl;
import com.pingan.xjl.module.courseDetail.supervise.SuperviseFragment;
import com.pingan.xjl.module.courseDetail.supervise.SuperviseHelper;
import com.pingan.xjl.module.courseDetail.supervise.SuperviseInfo;
import com.pingan.xjl.module.courseDetail.support.CourseDetailHelper;
import com.pingan.xjl.module.courseDetail.txtBook.TxtReaderManager;
import com.pingan.xjl.module.courseDetail.view.CourseDetailTitleBar;
import com.pingan.xjl.module.courseDetail.view.CourseEvaluateDialog;
import com.pingan.xjl.module.courseDetail.view.CourseSuggestDlg;
import com.pingan.xjl.module.courseDetail.view.InterceptBehavior;
import com.pingan.xjl.module.courseDetail.view.LearnRulePopWnd;
import com.pingan.xjl.module.courseDetail.view.NoScrollViewPager;
import com.pingan.xjl.module.courseDetail.view.PollingDialog;
import com.pingan.xjl.module.courseDetail.view.SignatureDialog;
import com.pingan.xjl.module.courseDownload.dialog.CourseDownloadDialog;
import com.pingan.xjl.module.courseNote.publish.NotePublishFragment;
import com.pingan.xjl.network.NetworkEvent;
import com.pingan.xjl.receiver.AudioNoisyReceiver;
import com.pingan.xjl.ui.dialog.DialogFactory;
import com.pingan.xjl.ui.dialog.RemindDialog;
import com.pingan.xjl.utils.BitmapCreateUtils;
import com.pingan.xjl.utils.EnterHelp;
import com.pingan.xjl.utils.entity.CourseCompleteEvent;
import com.pingan.xjl.utils.entity.CourseStudyCompleteEvent;
import com.pingan.xjl.utils.file.JsonAnalyze;
import com.pingan.xjl.utils.http.HttpModel;
import com.pingan.xjl.utils.http.HttpUtilHelper;
import com.pingan.xueyuan.R;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Observer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import skin.support.content.res.SkinCompatResources;

/**
 * Registered as a route for the catalog tab under course details. It doubles as the HTTP listener
 * for the gold-charge request, whose result reaches onHttpFinish and then chargeState. It also
 * acts as a java.util.Observer of CareerCourseHelper so the push-cart bar can refresh, and as a
 * fragment-result listener.
 */
@Route(group = "课程", name = "课程详情下面的－目录Tab", path = "/xjl/CourseCatalog")
public class CourseCatalogFragment extends ShareFragment implements View.OnClickListener,
        BaseHttpController.HttpListener, BaseActivity.OnFragmentResultListener, Observer {
    public static final String TAG = "CourseCatalogFragment";
    private View rootView;
    private TextView mCourseSelectCount;
    private TextView mCourseAllCount;
    private TextView tvCareerCourseSubmit;
    private TextView inputImg;
    public PaCourseInfoFragment courseInfoFragment;
    /**
     * Kept static so the static handlerMsg and removeMsg can reach it without an instance. Every
     * createHandler call first clears the pending polling message of the previous handler and then
     * replaces it, so only the newest handler can ever raise the polling dialog.
     */
    public static MyHandler mHandler;
    /**
     * These three statics hold the last courseware started from this screen. doCoursePlay writes
     * them, and so does the offline branch of doItemClick, which fills course_Id and class_id from
     * the downloaded record.
     */
    public static String class_Title = "";
    public static String class_id = "";
    public static String course_Id = "";
    public static String course_Title;
    private SuperTabBar hide_course_tabBar;
    private NoScrollViewPager mViewPager;
    private PaCourseInfoHead courseInfoHead;
    public CourseItem courseItem;
    private RemindDialog dialog;
    private ImageView imDown;
    private ImageView imLike;
    private TextView tvCommentNum;
    private LinearLayout llCommentNum;
    private LinearLayout botAddLayout;
    private LinearLayout botAddBookListLayout;
    private LinearLayout botKeepLayout;
    private LinearLayout botDownLayout;
    private LinearLayout botStudyNoteLayout;
    private ImageView imPayLike;
    private LinearLayout payBotKeepLayout;
    private LinearLayout payBotNoteLayout;
    private LinearLayout llNolBottom;
    private LinearLayout careerCarLayout;
    private LearnRulePopWnd learnRulePopWnd;
    private CustomButton topButton;
    /**
     * These codes are compared against several different fields. CLASS_FREE_OF_CHARGE and
     * CLASS_ALREADY_CHARGE are tested against getState(). CLASS_NOT_CHARGE ("0") is tested against
     * both getIsPaid() and getCanComment(). The CLASS_BUY_* and CLASS_EXCHANGE_MAX strings are the
     * return codes that chargeState branches on.
     */
    private static final String CLASS_FREE_OF_CHARGE = "2";
    private static final String CLASS_NOT_CHARGE = "0";
    private static final String CLASS_ALREADY_CHARGE = "1";
    private static final String CLASS_BUY_SUCCESS = "0000";
    private static final String CLASS_BUY_GOLD_DEFICIENCY = "2016";
    private static final String CLASS_BUY_REPEAT = "2026";
    private static final String CLASS_BUY_REPEAT_PAYMENT = "2083";
    private static final String CLASS_EXCHANGE_MAX = "2066";
    private static final String COURSE_ISREQUIRED = "1";
    /**
     * Holds a private copy of the courseware list that update() fills with clear() and addAll().
     * Catalog positions index into it with an offset of 2. classDatas, declared further down,
     * keeps the caller's own list reference instead, and most lookups by courseware id go through
     * that one.
     */
    private final List<ClassItem> arrClassItems = new ArrayList<>();
    boolean haveTab = false;
    private CourseDetailFragmentAdapter mCourseDetailFragmentAdapter;
    /**
     * Set to true by doItemClick just before it plays an item. After a successful gold purchase,
     * chargeState reads it to decide whether to play mPlayingClassItem or to download it.
     */
    private boolean isPlay;
    private ClassItem mPlayingClassItem;
    private View viewPreview;
    private IntroductionFragment introductionFragment;
    /**
     * These four flags gate the rating dialog. mHasComplete is set only when the server first
     * reports the course as completed. mFirstComplete lets the dialog show once. mInitComplete
     * records that the course was already complete when update() ran. mNeedShow records that a
     * show request arrived while the dialog was not yet allowed.
     */
    private boolean mHasComplete = false;
    private boolean mFirstComplete = true;
    private boolean mInitComplete = false;
    private boolean mNeedShow = false;
    public static final String EVENT_SHOW_COURSE_EVALUATE_DIALOG = "showevaluatedialog";
    private CourseEvaluateDialog courseScoreDialog;
    private final List<Fragment> mDetailFragments = new ArrayList<>();
    private boolean isAllScreen = false;
    /**
     * Becomes true the first time a supervised courseware starts with local playback.
     * UpdatePosItem events only start audio supervision after that point. Choosing cancel in the
     * supervision tip dialog resets it to false.
     */
    private boolean haveShowSuperviseTips = false;
    /**
     * Both values are copied from the course in initStaticData. handlerMsg reads the interval as
     * minutes: an interval of 5 schedules the polling message after 5 * 60 * 1000 = 300000 ms.
     */
    public static boolean mCanStopInquiry = false;
    public static int mInquiryInterval;
    public static final int HANDLE_POLLING_START = 0;
    private CourseDetailTitleBar mCourseDetailTitleBar;
    /**
     * Stores the courseware id whose supervision tip was last shown, so interceptSupervise does
     * not show the tip again for that same courseware. Cancelling the tip clears it back to an
     * empty string.
     */
    private String mCourseWareID = "";
    private PollingDialog mPollingDialog;
    private ImageView mIvWriteCourse;
    private FrameLayout botCommentLayout;
    private TextView botTvComment;
    private TextView botTvDown;
    private View llBottomPushCourse;
    private ViewGroup mHeadLayout;
    private TextView tvRead;

    protected int mTime = 20;
    /***
     * 0：全部人已学习 1：有人学习 2:没人学习
     */
    public static final int LEARN_STATE_LEARNED = 0;
    public static final int LEARN_STATE_LEARNING = 1;
    public static final int LEARN_STATE_NOT_LEARN = 2;

    /*评论提交完成*/
    public static final int COMMENT_RET = 2001;

    /**
     * Static comment mode, written by initCommentEditText and initStaticData. It is 2 when
     * comments are closed, 1 when the course is completed, and 3 otherwise. onDestroy puts it back
     * to 1 because, being static, it outlives the fragment.
     */
    public static int mCommentType;
    private String courseId = "";
    private String courseTitle = "";

    /**
     * Records that playback has already started in this visible session. interceptSupervise uses
     * it so that supervision starts only for the first play. onStop clears it, so supervision can
     * start again after the user returns to the screen.
     */
    private boolean havePlay;
    private CourseRecord courseRecord;
    private CoursewareListFragment coursewareListFragment;
    private ShareBitmap shareBitmapGenerator;
    public static ModifyPersonalInformation information;
    private XJLDialog mFaceDetectorDialog;
    private XJLDialog mSuperviseBackDialog;
    private XJLDialog mFaceSuperviseDialog;
    private Toolbar mTbContent;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without a parent, so the container argument plays no part. All
        // view lookups must finish before setContentNoScroll, checkPushCourse and setListener run,
        // because those methods use the fields found here.
        rootView = View.inflate(getActivity(), R.layout.catalog_layout, null);

        courseRecord = new CourseRecord();
        courseInfoHead = new PaCourseInfoHead(getActivity(), this);
        courseInfoHead.setFrom(getFrom());
        mHeadLayout = rootView.findViewById(R.id.head);
        // The header owns the player views and is placed inside the head container. Later code
        // reads mHeadLayout.getHeight() to decide when the title bar shows its content.
        courseInfoHead.attachToViewMa(mHeadLayout);

        mCourseDetailTitleBar = rootView.findViewById(R.id.tb_course_detail_bar);

        topButton = rootView.findViewById(R.id.gototop);

        tvCommentNum = rootView.findViewById(R.id.commentnum);
        llCommentNum = rootView.findViewById(R.id.ll_commentnum);
        hide_course_tabBar = rootView.findViewById(R.id.hide_course_tabBar); //detail tab
        inputImg = rootView.findViewById(R.id.inputimg);
        mIvWriteCourse = rootView.findViewById(R.id.iv_write_course);

        llBottomPushCourse = rootView.findViewById(R.id.catalog_ll_bottom_push_course);
        View tvAddPushCourseCart = rootView.findViewById(R.id.catalog_tv_add_push_course_cart);
        View tvPushCourseImmediately = rootView.findViewById(R.id.catalog_tv_push_course_immediately);
        tvAddPushCourseCart.setOnClickListener(this);
        tvPushCourseImmediately.setOnClickListener(this);

        tvRead = rootView.findViewById(R.id.tv_read);
        llNolBottom = rootView.findViewById(R.id.ll_btn_nol_course); //底部布局

        botKeepLayout = rootView.findViewById(R.id.ll_like_layout);
        botDownLayout = rootView.findViewById(R.id.ll_down_layout);
        botStudyNoteLayout = rootView.findViewById(R.id.study_note_ll);
        botAddLayout = rootView.findViewById(R.id.ll_add_layout);
        botCommentLayout = rootView.findViewById(R.id.ll_comment_layout);

        botAddBookListLayout = rootView.findViewById(R.id.ll_add_book_list_layout);

        payBotKeepLayout = rootView.findViewById(R.id.llbtnkeep);
        payBotNoteLayout = rootView.findViewById(R.id.btnnote);

        imLike = rootView.findViewById(R.id.iv_like_comment);
        imPayLike = rootView.findViewById(R.id.ivbtnkeep);
        imDown = rootView.findViewById(R.id.iv_down_comment);
        ivComment = rootView.findViewById(R.id.ivcomment);
        botTvComment = rootView.findViewById(R.id.tv_bot_comment);
        botTvDown = rootView.findViewById(R.id.tv_bot_downt);

        mViewPager = rootView.findViewById(R.id.vp_content);

        // The adapter is given the fragment manager this fragment is attached to, not its child
        // fragment manager.
        mCourseDetailFragmentAdapter = new CourseDetailFragmentAdapter(getFragmentManager());
        mViewPager.setAdapter(mCourseDetailFragmentAdapter);

        mAbMain = rootView.findViewById(R.id.app_bar);
        mCtlMain = rootView.findViewById(R.id.ctl_main);
        mTbContent = rootView.findViewById(R.id.tb_content);
        imBack = rootView.findViewById(R.id.im_course_detail_back);
        imShare = rootView.findViewById(R.id.im_course_detail_share);

        careerCarLayout = rootView.findViewById(R.id.ll_career_car);
        mCourseSelectCount = rootView.findViewById(R.id.tv_select_course_count);
        mCourseAllCount = rootView.findViewById(R.id.tv_course_allCount);
        tvCareerCourseSubmit = rootView.findViewById(R.id.tv_submit);

        initBarView(mAbMain, mTbContent);

        // Starts with the collapsing header pinned. This casts the app bar's behavior to
        // InterceptBehavior, so the layout must declare that behavior or the cast fails.
        setContentNoScroll();

        // getPushType() reads courseInfoFragment, so that field must already be set when the view
        // is created.
        checkPushCourse();

        setListener();

        // Replaces the static handler with one bound to this instance and drops any polling
        // message still queued on the previous handler.
        createHandler();
        return rootView;
    }

    /**
     * Shows the push-cart bar only for career, performance or boutique push types. The submit
     * button is disabled when the current course id is already in that type's cart list. An empty
     * cart leaves the button enabled.
     */
    private void checkPushCourse() {
        if (PushCourse.isCareerPush(getPushType()) ||
                PushCourse.isPerformancePush(getPushType()) ||
                PushCourse.isBoutiquePush(getPushType())) {
            careerCarLayout.setVisibility(View.VISIBLE);

            List<CourseCart> cartList = CareerCourseHelper.getInstance().getCourseCartList(getPushType());
            if (cartList.size() > 0) {
                tvCareerCourseSubmit.setEnabled(true);
                for (CourseCart courseCart : cartList) {
                    if (getCourseId().equals(courseCart.getCourseId())) {
                        tvCareerCourseSubmit.setEnabled(false);
                        break;
                    }
                }
            } else {
                tvCareerCourseSubmit.setEnabled(true);
            }
            tvCareerCourseSubmit.setText(R.string.join_to_course_list);

            // Without a scheduler the count completes on the calling thread. For example, with 3
            // cart entries of which 2 are selected, the selected label becomes "2" and the total
            // label becomes "3".
            Observable.fromIterable(cartList)
                    .filter(courseCart -> courseCart.isSelect())
                    .count()
                    .subscribe(count -> {
                        mCourseSelectCount.setText(String.valueOf(count + ""));
                        mCourseAllCount.setText(String.valueOf(cartList.size()) + "");
                    });
        }
    }

    /**
     * On API 21 and above, removing the app bar outline drops its elevation shadow. The toolbar
     * gets a bounds outline instead.
     */
    private void initBarView(final AppBarLayout appBarLayout, Toolbar toolbar) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            appBarLayout.setOutlineProvider(null);
            toolbar.setOutlineProvider(ViewOutlineProvider.BOUNDS);
        }
    }

    public View getRootView() {
        return rootView;
    }


    /**
     * Orientation is read from the application resources, not from the configuration that was
     * passed in. Landscape gives the full header height and hides the pager. Portrait restores the
     * normal header height and shows the pager. Landscape hides the bottom bar and portrait shows it.
     */
    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        int orientation = AppUtils.getApplicationContext().getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (courseInfoHead != null) {
                courseInfoHead.resetHeight(true);
            }
            if (mViewPager != null) {
                mViewPager.setVisibility(View.GONE);
            }
            if (llNolBottom != null) {
                llNolBottom.setVisibility(View.GONE);
            }

        } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            if (courseInfoHead != null) {
                courseInfoHead.resetHeight(false);
            }
            if (mViewPager != null) {
                mViewPager.setVisibility(View.VISIBLE);
            }
            if (llNolBottom != null) {
                llNolBottom.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Marks the courseware from the event as the playing item and highlights it in the catalog.
     * For an unlearned audio courseware it starts supervision, but only once the tip has already
     * been shown in this session and the course-level supervision checks also pass.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UpdatePosItem updatePosItem) {
        if (updatePosItem == null) {
            return;
        }
        if (updatePosItem.classItem != null) {
            ClassItem classItem = updatePosItem.classItem;
            // Passing false makes updatePlayingItem set the matching item's playing flag to true.
            updatePlayingItem(classItem, false);

            //有提示过监督并且尚未监督过且已经开始学习，则开始监督
            if (haveShowSuperviseTips && classItem.isSupervise()
                    && classItem.getIslearned() == false && CourseDetailHelper.isAudioCourse(classItem.getType())) {
                XJLLog.e(TAG, "audio from event bus");
                if (courseItem.isSuperVise() && courseItem.getIsCompleted() != 1 && classItem.getSuperviseStatus() == 0 && !classItem.hasLearned()) {
                    XJLLog.e("SuperviseHelper----->", "startSupervise2");
                    SuperviseHelper.startSupervise(getBaseActivity(), classItem.getCourseId(), classItem.getCoursewareId());
                }
            }


        }
    }

    /**
     * A courseware plays, pauses or ends: the header's play button hides over its playing video
     * and shows over it paused or ended.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CoursePlayAnimEvent event) {
        if (courseInfoHead != null) {
            courseInfoHead.showPlayOverVideo(!event.shouldAnim);
        }
    }

    /**
     * When the event names a different course, the header detaches from the shared player and
     * returns to its default look. courseItem is read without a null check, so this relies on
     * update() having already run.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(TryUpdateItem ev) {
        if (ev == null || ev.courseId == null) {
            return;
        }
        if (!ev.courseId.equals(courseItem.getCourseId()) && courseInfoHead != null) {
            courseInfoHead.unbindPlayer();
            courseInfoHead.updateDefaultHeadUI();
        }
    }

    /**
     * Message type 1 is posted by doCoursePlay when audio starts, and type 4 when an image preview
     * opens. Type 2 also refreshes the header. Any other type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CourseInfoEvent event) {
        if (event.getMsgType() == 1) {
            courseInfoHead.updateUI(true, 1);
        } else if (event.getMsgType() == 2) {
            courseInfoHead.updateUI(false, 1);
            courseInfoHead.doUpdateHead();
        } else if (event.getMsgType() == 4) {
            courseInfoHead.updateUI(false, 2);
        }
    }

    /**
     * Because this subscriber is sticky, it also receives the last string posted with postSticky.
     * onResume and requestCourseInfo use that to re-deliver the rating request. doCoursePlay,
     * stopCurrCourse and the PausePlay handler post the "playMiniLandVideo",
     * "stopplayMiniLandVideo" and "defualtHead" strings handled here.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(String event) {
        XJLLog.d(TAG, "onEventMainThread event: " + event);
        if ("playMiniLandVideo".equals(event)) {
            courseInfoHead.updateUI(true, 0);
        } else if ("stopplayMiniLandVideo".equals(event)) {
            courseInfoHead.updateUI(false, 0);
            courseInfoHead.doUpdateHead();
        } else if ("defualtHead".equals(event)) {
            courseInfoHead.updateDefaultHeadUI();
        } else if ("coursedown".equals(event)) {//下载更新
            updateDownState();
            if (introductionFragment != null) {
                introductionFragment.refresh();
            }
        } else if ("canclewaiting".equals(event)) {//取消请求
            cancelWaiting();
        } else if (HttpUtilHelper.HAS_LEARNED_EVENT.equals(event)) {
            requestCourseInfo();
        } else if (EVENT_SHOW_COURSE_EVALUATE_DIALOG.equals(event)) {
            // Example: the course was incomplete when loaded, so mInitComplete is false. The
            // server later reports completion, so mHasComplete becomes true. With mFirstComplete
            // still true the dialog shows and mFirstComplete turns false, which blocks any repeat.
            // mNeedShow is set either way, so requestCourseInfo can post the request again once
            // completion arrives.
            XJLLog.i("kkkkkk", mHasComplete + "   " + mFirstComplete + "   " + !mInitComplete);
            mNeedShow = true;
            if (courseScoreDialog != null && mHasComplete && mFirstComplete && !mInitComplete) {
                //弹出评分前不再固定横屏
                if (!DeviceUtils.isScreenPort(getContext())) {
                    getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                }
                courseScoreDialog.show();
                mFirstComplete = false;
            }
        }
    }

    /**
     * Reports the replay courseware as learned once ClassLearnedRule accepts its id and completion
     * flag. The push task id and request type come from courseInfoFragment, so that field must be
     * set.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ReplayCoursePlayCompleteEvent playCompleteEvent) {
        if (ClassLearnedRule.isMatchRule(playCompleteEvent.getClassId(), playCompleteEvent.isComplete())) {
            HttpUtilHelper.reportLearningState(playCompleteEvent.getClassId()
                    , courseInfoFragment.getPushTaskId()
                    , courseInfoFragment.getRequestType());
        }
    }

    /**
     * Adds the reported seconds to the courseware's locally tracked duration. If the courseware
     * had 120 and the event carries 30, it now holds 150. The time-based rule is then checked
     * against that total, and the courseware is reported as learned when it matches. Any
     * exception, including one from a missing courseInfoFragment, is only logged.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CourseLearnTimeEvent courseLearnTimeEvent) {
        try {
            long time = courseLearnTimeEvent.time;
            XJLLog.i("onEventMainThread isMatchRule time:", time + "");
            if (courseItem != null) {
                ClassItem classItem = courseItem.getCourseWareById(courseLearnTimeEvent.coursewareId);
                if (classItem != null) {
                    classItem.setLocalLearnedDuration(classItem.getLocalLearnedDuration() + time);
                    if (ClassLearnedRule.isMatchRuleByTime(classItem)) {
                        HttpUtilHelper.reportLearningState(courseLearnTimeEvent.coursewareId
                                , courseInfoFragment.getPushTaskId()
                                , courseInfoFragment.getRequestType());
                    }
                }
            }
        } catch (Exception e) {
            XJLLog.d(TAG, e.getMessage());
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CourseCompleteEvent courseCompleteEvent) {

        // The first clause is always true whenever the second one is, so in effect only the name
        // "updatecommentcnt" refreshes the comment badge.
        if (!"updatelearnstatus".equals(courseCompleteEvent.getName())
                && "updatecommentcnt".equals(courseCompleteEvent.getName())) {
            updateCommentCnt();
        }
    }

    /**
     * Forwards the new network status to the header, which can adjust its player to it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(NetworkEvent event) {

        XJLLog.d(TAG, "收到网络变化：" + event.getStatus());
        if (courseInfoHead != null) {
            courseInfoHead.setNetworkType(event.getStatus());
        }
    }

    /*control top button*/
    public void showTopButton(boolean show, boolean allScreen) {
        if (isAllScreen != allScreen) {
            return;
        }
        if (!show) {
            topButton.setVisibility(View.GONE);
        }
    }

    private void setListener() {
        botAddLayout.setOnClickListener(addListener);
        botAddBookListLayout.setOnClickListener(addListener);
        botKeepLayout.setOnClickListener(likeListener);
        botDownLayout.setOnClickListener(downListener);
        botStudyNoteLayout.setOnClickListener(studyNoteListener);
        payBotKeepLayout.setOnClickListener(likeListener);
        payBotNoteLayout.setOnClickListener(noteListener);
        imBack.setOnClickListener(this);
        imShare.setOnClickListener(this);


        botCommentLayout.setOnClickListener(commentListener);
        inputImg.setOnClickListener(commentListener);

        // A negative offset means the header has scrolled up, so the compact toolbar appears. An
        // offset of zero means the header is fully expanded, so the toolbar is hidden.
        mAbMain.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {

                if (offset < 0) {
                    showTopButton(true, true);
                    //Show Toolbar
                    showToolbar(true);
                } else {
                    showTopButton(false, true);
                    //Hide Toolbar
                    showToolbar(false);
                }

                // The title bar shows its content once the header's visible height drops to 44 dp
                // or less. Example: the head is 600 px tall and 44 dp is 132 px at 3x density. The
                // title content then appears once the offset reaches -468 px or lower.
                mCourseDetailTitleBar.showContent(-SizeUtils.dp2pix(getContext(), 44.0f) + offset + mHeadLayout.getHeight() <= 0);
            }
        });

        // The read button goes through several steps in order. selectBook falls back to the first
        // courseware and requires it to be a book. The face check comes next, then the supervision
        // tip, and only after those does the book open at chapter 0. The tracked type is video,
        // ebook or audio, depending on the playing item's courseware type.
        tvRead.setOnClickListener(new ViewClickClockListener() {
            @Override
            public void onClockClick(View clickedView) {
                if (!selectBook()) {
                    return;
                }
                if (checkSupervise()) {
                    return;
                }
                if (courseItem.isSuperVise() && courseItem.getIsCompleted() != 1 &&
                        mPlayingClassItem.getSuperviseStatus() == 0 && !mPlayingClassItem.hasLearned()) { // 如果开启了监督并且没有看过
                    showSuperviseTipDialog(mPlayingClassItem.getCoursewareId());
                    return;
                }
                havePlay = true;
                readBook(mPlayingClassItem, 0);
                String type = mPlayingClassItem.getType();
                String value = null;
                if (CourseDetailHelper.isVideoCourse(type)) {
                    value = getString(R.string.value_reading_page_video);
                } else if (CourseDetailHelper.isZnEpubCourse(type)) {
                    value = getString(R.string.value_reading_page_ebook);
                } else {
                    value = getString(R.string.value_reading_page_audio);
                }

                EventHelp.create(R.string.courseDetail, R.string.book_onclick_play)
                        .put(getString(R.string.key_ebook_course_id), PaCourseInfoFragment.courseItem.getCourseId())
                        .put(getString(R.string.key_ebook_course_title), PaCourseInfoFragment.courseItem.getCourseName())
                        .put(getString(R.string.key_ebook_id), mPlayingClassItem.getCoursewareId())
                        .put(getString(R.string.key_ebook_name), mPlayingClassItem.getFileName())
                        .put(getString(R.string.key_subject_id), PaCourseInfoFragment.getSubject_id())
                        .put(getString(R.string.key_subject_name), PaCourseInfoFragment.getSubject_name())
                        .put(getString(R.string.key_type), "")
                        .send(from);

            }
        });

        // In full-screen scroll mode, setting the behavior's offset to 0 expands the app bar
        // again. requestLayout then applies the change. In pinned mode only the introduction
        // content scrolls, and only when the first tab is selected.
        topButton.setClickListener(new CustomButton.ClickListener() {
            @Override
            public void onClick() {
                ViewClickLock.target(topButton);
                if (isAllScreen) {
                    ((AppBarLayout.Behavior) ((CoordinatorLayout.LayoutParams) mAbMain.getLayoutParams()).getBehavior()).setTopAndBottomOffset(0);
                    if (introductionFragment != null) {
                        introductionFragment.scrollviewToY(0);
                    }
                    mAbMain.requestLayout();
                } else {
                    if (hide_course_tabBar.getSelect() == 0) {
                        if (introductionFragment != null) {
                            introductionFragment.scrollviewToY(0);
                        }
                    }
                }

            }
        });

        // The title bar's play toggle drives the header player directly, so the two stay in step
        // without going through doItemClick.
        mCourseDetailTitleBar.setOnPlayClickListener(new CourseDetailTitleBar.OnPlayClickListener() {
            @Override
            public void onPlayClick(boolean play) {
                if (null == courseInfoHead) {
                    return;
                }
                if (play) {
                    courseInfoHead.play();
                } else {
                    courseInfoHead.pause();
                }
            }
        });


        // Opens the cart dialog with the current cart for this push type and the current course as
        // the candidate entry. Integer.parseInt throws on a courseware type that is not a decimal
        // integer, and nothing catches it here.
        careerCarLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CoursewareInfo coursewareInfo = new CoursewareInfo();
                coursewareInfo.setIsSelected(false);
                coursewareInfo.setCourseId(PaCourseInfoFragment.courseItem.getCourseId());
                coursewareInfo.setCourseName(PaCourseInfoFragment.courseItem.getCourseName());
                coursewareInfo.setCoursewareType(Integer.parseInt(PaCourseInfoFragment.courseItem.getCoursewareType()));

                final CareerCarDialog careerCarDialog = new CareerCarDialog();
                careerCarDialog.setData(CareerCourseHelper.getInstance().getCourseCartList(getPushType()), getPushType(), getTargetUserId(), coursewareInfo);
                careerCarDialog.setType(CareerCarDialog.Type.COURSE_DETAIL);
                careerCarDialog.show(getChildFragmentManager(), CareerCarDialog.class.getSimpleName());
            }
        });

        // The insert callbacks are empty. The submit button and the counters are refreshed by
        // update(), which runs when CareerCourseHelper notifies its observers while this fragment
        // is started.
        tvCareerCourseSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CoursewareInfo coursewareInfo = new CoursewareInfo();
                coursewareInfo.setIsSelected(false);
                coursewareInfo.setCourseId(PaCourseInfoFragment.courseItem.getCourseId());
                coursewareInfo.setCourseName(PaCourseInfoFragment.courseItem.getCourseName());
                coursewareInfo.setCoursewareType(Integer.parseInt(PaCourseInfoFragment.courseItem.getCoursewareType()));
                CareerCourseHelper.getInstance().insertCourseCar(getActivity(), getPushType(), getTargetUserId(), coursewareInfo, new CareerCourseHelper.OnCourseCarOperationListener() {
                    @Override
                    public void onInsertToCar(boolean isSuccess) {

                    }

                    @Override
                    public void onRemoveToCar(boolean isSuccess) {

                    }
                });
            }
        });
    }

    /**
     * Positions are offset by 2, so curClassPos + 1 selects index curClassPos - 1, the previous
     * item. Example: curClassPos 3 becomes position 4, which plays arrClassItems[2]. It returns
     * false at the first item.
     */
    public boolean backPlayer() {
        if (courseItem.getCurClassPos() == 0)
            return false;
        doItemClick(PaCourseInfoFragment.courseItem.getCurClassPos() + 1);
        return true;
    }

    /**
     * curClassPos + 3 selects index curClassPos + 1, the next item. Example: curClassPos 3 becomes
     * position 6, which plays arrClassItems[4]. It returns false when the current item is already
     * the last one.
     */
    public boolean nextPlayer() {
        if (courseItem.getCurClassPos() >= arrClassItems.size() - 1)
            return false;
        doItemClick(PaCourseInfoFragment.courseItem.getCurClassPos() + 3);
        return true;
    }

    private AppBarLayout mAbMain;
    private CollapsingToolbarLayout mCtlMain;
    private ImageView imBack;
    private ImageView imShare;
    private ImageView ivComment;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Keeps the keyboard hidden on entry and lets the window resize when the keyboard does
        // appear.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        hideTitleBar();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        //音频输出变化（如拔出耳机）时暂停播放
        mAudioNoisyReceiver = new AudioNoisyReceiver(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                if (courseInfoHead != null) {
                    courseInfoHead.pause();
                    setToolbarState(false);
                }
                return null;
            }
        });
    }

    private AudioNoisyReceiver mAudioNoisyReceiver;

    /**
     * The bottom-bar icon switches between image levels 0 and 1. The paid layout's icon switches
     * between two separate drawables.
     */
    public void setFavImg(boolean fav) {
        if (fav) {
            imLike.setImageLevel(1);
            imPayLike.setImageResource(R.drawable.keep_red);

        } else {
            imLike.setImageLevel(0);
            imPayLike.setImageResource(R.drawable.keep);
        }
    }

    /**
     * Runs a two-step pulse around the icon's center. It first grows from 1.0 to 1.1 over 300 ms.
     * When that ends it switches to the new icon and shrinks back to 1.0 over 200 ms. fillAfter
     * keeps each scale in place between the two steps.
     */
    public void setFavWithAnim(boolean fav) {
        final ScaleAnimation animStart =
                new ScaleAnimation(
                        1.0f,
                        1.1f,
                        1f,
                        1.1f,
                        ScaleAnimation.RELATIVE_TO_SELF,
                        0.5f,
                        ScaleAnimation.RELATIVE_TO_SELF,
                        0.5f);
        animStart.setFillAfter(true);
        animStart.setDuration(300);

        final ScaleAnimation animEnd =
                new ScaleAnimation(
                        1.1f,
                        1f,
                        1.1f,
                        1f,
                        ScaleAnimation.RELATIVE_TO_SELF,
                        0.5f,
                        ScaleAnimation.RELATIVE_TO_SELF,
                        0.5f);
        animEnd.setFillAfter(true);
        animEnd.setDuration(200);

        if (fav) {
            imLike.startAnimation(animStart);
            imPayLike.startAnimation(animStart);
            animStart.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    imLike.setImageLevel(1);
                    imLike.startAnimation(animEnd);
                    imPayLike.setImageResource(R.drawable.keep_red);
                    imPayLike.startAnimation(animEnd);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        } else {
            imLike.startAnimation(animStart);
            imPayLike.startAnimation(animStart);
            animStart.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    imLike.setImageLevel(0);
                    imLike.startAnimation(animEnd);
                    imPayLike.setImageResource(R.drawable.keep);
                    imPayLike.startAnimation(animEnd);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        }

    }


    /**
     * All three tabs scroll to a section inside introductionFragment. For tabs 0 and 1 the pager
     * also switches, but only when the adapter has that many pages. The tracked tab name is
     * "introduce" for tab 0 and "catalog" for every other tab, including tab 2.
     */
    SuperTabBar.OnSuperTabSelectListener superTabSelectListener = new SuperTabBar.OnSuperTabSelectListener() {
        @RequiresApi(api = Build.VERSION_CODES.KITKAT)
        @Override
        public void onSuperTabSelect(SuperTabBar superTabBar, int select) {
            switch (select) {
                case 0:
                    if (mViewPager.getAdapter().getCount() > 0 && mViewPager.getCurrentItem() != 0) {
                        mViewPager.setCurrentItem(0);
                    }
                    if (introductionFragment != null) {
                        introductionFragment.show();
                        introductionFragment.scrollToTab(0);
                    }
                    break;

                case 1:
                    if (mViewPager.getAdapter().getCount() > 1 && mViewPager.getCurrentItem() != 1) {
                        mViewPager.setCurrentItem(1);
                    }
                    if (introductionFragment != null) {
                        introductionFragment.show();
                        introductionFragment.scrollToTab(1);
                    }
                    break;

                case 2:
                    if (introductionFragment != null) {
                        introductionFragment.show();
                        introductionFragment.scrollToTab(2);
                    }
                    break;
            }
            EventHelp.create(R.string.courseDetail, R.string.courseDetail_select_tab)
                    .put(XJLApplication.getXJLApplicationContext().getString(R.string.key_course_id), PaCourseInfoFragment.courseItem.getCourseId())
                    .put(XJLApplication.getXJLApplicationContext().getString(R.string.key_course_title), PaCourseInfoFragment.courseItem.getCourseName())
                    .put(XJLApplication.getXJLApplicationContext().getString(R.string.key_tab_name),
                            select == 0 ? getString(R.string.course_info_tab_introduce) : getString(R.string.course_info_tab_catalog))
                    .send(R.string.courseDetail);
        }
    };

    /**
     * Set after a signature result comes back. Once it is true, dealReturn lets the next back
     * press leave without any further prompts.
     */
    boolean forceReturn = false;

    /**
     * Guests are sent to login first. requestEach emits one Permission result. Only when storage
     * permission is granted does downCourse open the download sheet; a refusal shows a long toast.
     */
    View.OnClickListener downListener = new ViewClickClockListener() {
        @Override
        public void onClockClick(View view) {
            if (guestToLogin()) {
                return;
            }
            new RxPermissions(getActivity())
                    .requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(new Consumer<Permission>() {
                        @Override
                        public void accept(Permission permission) throws Exception {
                            if (permission.granted) {
                                downCourse();
                            } else {
                                ToastN.show(XBaseApplication.getXJLApplicationContext(), $(R.string.permission_stroage_tips_for_download)
                                        , Toast.LENGTH_LONG);
                            }
                        }
                    });
        }
    };

    View.OnClickListener studyNoteListener = new ViewClickClockListener() {
        @Override
        public void onClockClick(View view) {
            ActivitysKt.startDetailActivityWithFragment(getActivity(), NotePublishFragment.newInstance(courseId));
        }
    };

    /**
     * Success needs a body, a successful response and a positive body flag. In every other case
     * the server message is shown if there is one. Request errors are ignored. update() keeps this
     * layout hidden.
     */
    View.OnClickListener addListener = new ViewClickClockListener() {
        @Override
        public void onClockClick(View view) {
            if (guestToLogin()) {
                return;
            }
            XJLApiExecutor.execute(new AddCourseToStudyList(PaCourseInfoFragment.courseItem.getCourseId()).build(),
                    new XJLApiSubscriber<GenericResp<AddCourseToStudyList.Entity>>() {
                        @Override
                        public void onNext(GenericResp<AddCourseToStudyList.Entity> raw) {
                            if (raw.getBody() != null && raw.isSuccess() && raw.getBody().isIsSuccess()) {
                                ToastN.show(getContext(), getContext().getString(R.string.course_push_success), Toast.LENGTH_SHORT);
                            } else if (raw.getMessage() != null) {
                                ToastN.show(getContext(), raw.getMessage(), Toast.LENGTH_SHORT);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {

                        }
                    }, CourseCatalogFragment.this);
        }
    };

    /**
     * Two things happen here: the owner fragment is told first, and then the favorite is saved or
     * deleted through the favorite component, depending on the current flag.
     */
    View.OnClickListener likeListener = new ViewClickClockListener() {
        @Override
        public void onClockClick(View view) {
            if (guestToLogin()) {
                return;
            }
            courseInfoFragment.sendFavNew();
            toFavoriteByComponent();
        }
    };

    View.OnClickListener noteListener = new ViewClickClockListener() {
        @Override
        public void onClockClick(View view) {
            if (guestToLogin()) {
                return;
            }
            gotoStudyNoteEdit();
        }
    };

    View.OnClickListener commentListener = new ViewClickClockListener() {
        @Override
        public void onClockClick(View view) {
            if (guestToLogin()) {
                return;
            }
            // Only the bottom comment layout opens the comment page with writing enabled. The
            // inline input opens it without.
            boolean withComment = view.getId() == R.id.ll_comment_layout;
            gotoComment(withComment, null);
        }
    };

    /**
     * Selects the second tab when a paid course is already charged. It also re-applies the
     * selection when that tab is already the current one.
     */
    private void updateTabBar(boolean isPay) {
        if (courseItem == null) {
            return;
        }

        if ((isPay && CLASS_ALREADY_CHARGE.equals(courseItem.getState())) || hide_course_tabBar.getSelect() == 1) {
            hide_course_tabBar.setSelect(1, true);
        }
    }

    private void updateBottom() {
        if (courseItem == null) {
            return;
        }

        // Download is unavailable when the cache setting is 2 or when the course is a store
        // course. In that case the download entry is disabled and hidden.
        if (PaCourseInfoFragment.courseItem.getCachSetting() == 2 || courseInfoFragment.isStoreCourse()) {
            imDown.setEnabled(false);
            botTvDown.setEnabled(false);
            botDownLayout.setVisibility(View.GONE);
        } else {
            imDown.setEnabled(true);
            botTvDown.setEnabled(true);
            botDownLayout.setVisibility(View.VISIBLE);
            botDownLayout.setEnabled(true);
        }

        initCommentEditText();
        initCommentCnt();
        updateLearnStatus();

        setFavImg(courseItem.getB_isFavorate());
        // Calling createHandler again drops any polling message queued before the course data was
        // refreshed.
        createHandler();
    }

    /**
     * The inline input accepts comments only after the course is completed. The bottom comment
     * layout stays clickable whenever commenting is open. A canComment value of "0" disables both
     * and sets comment mode 2.
     */
    private void initCommentEditText() {

        if ("0".equals(PaCourseInfoFragment.courseItem.getCanComment())) {
            ivComment.setEnabled(false);
            botTvComment.setEnabled(false);
            botCommentLayout.setClickable(false);//底部评论
            inputImg.setClickable(false);
            inputImg.setHint(XJLApplication.getXJLApplicationContext().getString(R.string.course_comment_not_open));
            mIvWriteCourse.setImageResource(R.drawable.course_can_not_comment_icon);
            mCommentType = 2;
        } else {
            ivComment.setEnabled(true);
            botTvComment.setEnabled(true);
            botCommentLayout.setClickable(true);
            if (courseItem.isCompleted()) {
                inputImg.setClickable(true);
                inputImg.setHint(XJLApplication.getXJLApplicationContext().getString(R.string.course_comment_hint_can_comment));
                mIvWriteCourse.setImageResource(R.drawable.writecoursecomment);
                mCommentType = 1;
            } else {

                inputImg.setClickable(false);
                inputImg.setHint(XJLApplication.getXJLApplicationContext().getString(R.string.course_comment_hint_can_not_comment));
                mIvWriteCourse.setImageResource(R.drawable.course_can_not_comment_icon);
                mCommentType = 3;
            }
        }
    }


    public boolean isStoreCourse() {
        return courseInfoFragment.isStoreCourse();
    }


    private int iCommentCnt;

    /**
     * A count of 0 hides the badge. A count from 1 to 99 shows the number. Anything above 99 shows
     * "99+", so 150 appears as "99+".
     */
    public void setCntText() {
        if (iCommentCnt == 0) {
            llCommentNum.setVisibility(View.GONE);
        } else if (iCommentCnt <= 99) {
            llCommentNum.setVisibility(View.VISIBLE);
            tvCommentNum.setText(iCommentCnt + "");
        } else {
            llCommentNum.setVisibility(View.VISIBLE);
            tvCommentNum.setText("99+");
        }
    }

    public void initCommentCnt() {
        if (courseItem == null) {
            return;
        }
        iCommentCnt = courseItem.getTotalComments();
        setCntText();
    }

    /**
     * Unlike initCommentCnt this does not check for null, so courseItem must already be set by
     * update().
     */
    public void updateCommentCnt() {
        iCommentCnt = courseItem.getTotalComments();
        setCntText();
    }

    /**
     * A state of 0 counts as unfinished. It gives LEARNING when at least one courseware is learned
     * and NOT_LEARN otherwise. Any other state gives LEARNED. Example: state 0 with 2 of 5 items
     * learned calls setComplete(LEARNING, 2).
     */
    private void updateLearnStatus() {
        if (courseItem == null) {
            return;
        }
        boolean hasStudytimes = false;
        int state = courseItem.getIsCompleted();
        int learnedCnt = 0;
        for (int i = 0; i < arrClassItems.size(); i++) {
            if (arrClassItems.get(i).hasLearned()) {
                learnedCnt++;
            }
        }
        if (state == 0) {//未完成
            for (int i = 0; i < arrClassItems.size(); i++) {
                if (arrClassItems.get(i).hasLearned()) {
                    hasStudytimes = true;
                    break;
                }
            }
            if (hasStudytimes) {
                if (introductionFragment != null) {
                    introductionFragment.setComplete(LEARN_STATE_LEARNING, learnedCnt);
                }
            } else {
                if (introductionFragment != null) {
                    introductionFragment.setComplete(LEARN_STATE_NOT_LEARN, learnedCnt);
                }
            }

        } else { //已完成
            if (introductionFragment != null) {
                introductionFragment.setComplete(LEARN_STATE_LEARNED, learnedCnt);
            }
        }
    }

    private void gotoStudyNoteEdit() {
        if (courseItem == null) {
            return;
        }

        String courseName = PaCourseInfoFragment.courseItem.getCourseName();
        String info = PaCourseInfoFragment.courseItem.getAuthor();

        String courseImg = PaCourseInfoFragment.courseItem.getCourseImg();
        boolean isLocalResource = PaCourseInfoFragment.courseItem.isStoreCourse();
        boolean isBookCourse = PaCourseInfoFragment.courseItem.isExistBook();
        // Labels the note as e-book or course according to whether the course contains a book.
        String courseType = isBookCourse ? "电子书" : "课程";
        StudyNoteInfoFactory.gotoStudyNoteCreate((BaseActivity) getActivity(), courseId, courseName, info, courseImg, isLocalResource, null,
                courseType
        );
        EventHelp.create(R.string.courseDetail, R.string.courseDetail_click_study_note)
                .put(getActivity().getString(R.string.key_course_id), courseItem.getCourseId())
                .put(getActivity().getString(R.string.key_course_title), courseItem.getCourseName())
                .send(getFrom());
    }

    /**
     * Only tabs 0 and 1 can be chosen from outside. Any other index, including the comments tab 2,
     * is ignored.
     */
    public void selectPager(int pager) {
        if (pager < 0) {
            return;
        }

        if (pager > 1) {
            return;
        }

        if (hide_course_tabBar.getSelect() != pager) {
            hide_course_tabBar.setSelect(pager, true);
        }
    }

    /**
     * The rating dialog is built only for logged-in users on courses that allow rating or
     * commenting; otherwise it stays null and showCourseScoreDialog does nothing. A non-empty push
     * task id forces request type "1", the same rule requestCourseInfo applies to its query.
     */
    public void initScoreDialog() {

        if (LoginBusiness.getInstance().isGuestLogin())
            return;

        if (courseItem == null) {
            return;
        }

        if (!PaCourseInfoFragment.courseItem.isCanRate() && !PaCourseInfoFragment.courseItem.isCanComment()) {
            return;
        }

        courseScoreDialog = new CourseEvaluateDialog(getActivity(), courseItem, new CourseEvaluateDialog.SuccessCallBack() {
            @Override
            public void callback(float score) {

                // The score callback may arrive after the screen has gone, so it stops when either
                // the owner fragment or the activity is missing.
                if (courseInfoFragment == null || getActivity() == null)
                    return;
                courseInfoFragment.doScoreResult(score);
                EventBus.getDefault().post("updateComment");
            }
        });
        courseScoreDialog.setCourseTitle(courseTitle);
        courseScoreDialog.setComeFrom(from);
        if (!TextUtils.isEmpty(courseInfoFragment.getPushTaskId())) {
            courseScoreDialog.setPushTaskId(courseInfoFragment.getPushTaskId());
            courseScoreDialog.setRequestType("1");
        } else if (!TextUtils.isEmpty(courseInfoFragment.getRequestType())) {
            courseScoreDialog.setRequestType(courseInfoFragment.getRequestType());
        }

    }

    /**
     * The dialog is created once, with this fragment as its click listener, so its confirm button
     * reaches onClick as tv_ok. play(false) pauses whichever player the current rule type uses.
     */
    public void showPollingDialog() {
        if (mPollingDialog == null) {
            mPollingDialog = new PollingDialog(getActivity(), this);
        }
        if (!mPollingDialog.isShowing()) {
            mPollingDialog.show();
        }
        play(false);

    }

    /**
     * The popup is placed at the right edge, 20 dp in from the side and 80 dp down. The window is
     * dimmed to 0.7 alpha until the popup is dismissed.
     */
    public void showSuggestDlg(ImageView iv, String text) {
        LayoutInflater inflater =
                (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        @SuppressLint("InflateParams") View vSuggest = inflater.inflate(R.layout.layout_course_suggest, null);
        final CourseSuggestDlg mDlg = new CourseSuggestDlg(vSuggest, getActivity(), text);

        int l = MiscUtil.dipToPx(getActivity(), 20);

        mDlg.showAtLocation(iv, Gravity.RIGHT, l, l * 4);

        setAlpha(0.7f);

        mDlg.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setAlpha(1.0f);
            }
        });
    }

    public void setAlpha(float alpha) {
        if (getActivity() == null) {
            return;
        }
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = alpha;
        getActivity().getWindow().setAttributes(lp);
    }

    public void showToolbar(boolean show) {
        if (show) {
            mTbContent.setVisibility(View.VISIBLE);
        } else {
            mTbContent.setVisibility(View.GONE);
        }
    }

    /**
     * Each resume re-reads the inquiry and comment settings and registers the noisy-audio
     * receiver. It also posts the rating request as a sticky event, so the evaluate-dialog
     * conditions are checked again every time the screen returns.
     */
    @Override
    public void onResume() {
        super.onResume();
        initStaticData(courseItem);
        if (mAudioNoisyReceiver != null) {
            AudioNoisyReceiver.register(getContext(), mAudioNoisyReceiver);
        }

        courseInfoHead.doUpdateHead();
        EventBus.getDefault().postSticky(EVENT_SHOW_COURSE_EVALUATE_DIALOG);
    }

    //发问轮询参数与评论状态
    private void initStaticData(CourseItem courseItem) {
        if (courseItem == null) {
            return;
        }
        mCanStopInquiry = courseItem.canStopInquiry();
        mInquiryInterval = courseItem.getInquiryInterval();

        //跟mCommentType有关
        if (CLASS_NOT_CHARGE.equals(courseItem.getCanComment())) {
            mCommentType = 2;
        } else if (courseItem.isCompleted()) {
            mCommentType = 1;
        } else {
            mCommentType = 3;
        }


        setCourseInfo();
    }


    /**
     * The weak reference keeps a queued polling message from holding the fragment alive.
     * handleMessage simply returns once the fragment has been collected.
     */
    private void createHandler() {
        if (mHandler != null) {
            mHandler.removeMessages(HANDLE_POLLING_START);
        }
        mHandler = new MyHandler(new WeakReference<>(this));
    }

    /**
     * A signature is required when signing is open, the user has not signed yet, the sign
     * permission is enabled and the course has just completed. Cancelling finishes the activity.
     * Confirming opens the signature page with request code 1, and forceReturn is set when that
     * page returns, whatever its result.
     */
    public boolean signature() {
        if (courseItem == null) {
            return false;
        }
        boolean needSignature = false;
        if (courseItem.isOpenSign() && !courseItem.isSign() && AuthController.getInstance().istudySignEnable()) { //开启签名
            if (mHasComplete) {
                needSignature = true;
            }
        }

        if (needSignature) {
            SignatureDialog signatureDialog = new SignatureDialog(getActivity(), new SignatureDialog.Clicklistener() {
                @Override
                public void cancel() {
                    getActivity().finish();
                }

                @Override
                public void comfirm() {
                    ((BaseActivity) getActivity()).startForResultWithAni(SignatureFragment.newInstance(getCourseId()), 1
                            , new BaseActivity.OnFragmentResultListener() {
                                @Override
                                public void onFragmentResult(int requestCode, int resultCode, Intent data) {
                                    forceReturn = true;
                                    if (resultCode == 1) {//签名提交成功
                                        WithImageToast.getSignatureFinish(getActivity()).show();
                                        courseItem.setSign(true);
                                        if (introductionFragment != null) {
                                            introductionFragment.refreshSignState();
                                        }
                                    }
                                }
                            }
                            , true, 1);
                }
            });
            signatureDialog.show();
        }

        return needSignature;
    }


    /**
     * Each check in order can take over the back action. It first lets a forced return through,
     * then asks for a signature, then confirms leaving active audio supervision, and finally shows
     * the completion share. Signature comes before share because the share step finishes the
     * activity.
     */
    private boolean dealReturn() {


        if (forceReturn)
            return false;

        if (signature())
            return true;

        if (checkSuperviseBack())
            return true;

        if (shareBookFirstComplete()) {
            return true;
        }

        return false;
    }

    /**
     * Applies only when the current courseware is audio and this activity has an active supervise
     * fragment. The courseware at curClassPos must exist. The dialog is built once and reused;
     * confirming destroys the player and finishes the activity.
     */
    private boolean checkSuperviseBack() {
        if (courseItem == null) {
            return false;
        }

        String type = courseItem.getCourseWareList().get(courseItem.getCurClassPos()).getType();
        if (CourseDetailHelper.isAudioCourse(type) && SuperviseHelper.hasThisActivitySupervise(getActivity()) != null) {
            checkDismiss(mSuperviseBackDialog);
            if (mSuperviseBackDialog == null) {
                mSuperviseBackDialog = XJLDialog.newOrangeStandardBuilder(getActivity())
                        .title(R.string.course_doing_supervise_title)
                        .content(R.string.course_doing_supervise_content)
                        .negativeText(R.string.cancel)
                        .positiveText(R.string.confirm)
                        .onNegative(new XJLDialog.Callback() {
                            @Override
                            public void onClick() {
                                mSuperviseBackDialog.dismiss();
                            }
                        })
                        .onPositive(new XJLDialog.Callback() {
                            @Override
                            public void onClick() {
                                mSuperviseBackDialog.dismiss();
                                courseInfoHead.destroyMediaPlayer();
                                getActivity().finish();
                            }
                        }).build();
            }
            mSuperviseBackDialog.show();


            return true;
        }
        return false;

    }

    /**
     * Runs only for courses that contain a book, right after completion. Clearing mHasComplete
     * makes it fire at most once. It pushes the completed-share page and then finishes the current
     * activity.
     */
    public boolean shareBookFirstComplete() {

        if (LoginBusiness.getInstance().isGuestLogin())
            return false;

        if (mHasComplete && PaCourseInfoFragment.courseItem != null && PaCourseInfoFragment.courseItem.isExistBook()) {
            mHasComplete = false;
            String courseId = PaCourseInfoFragment.courseItem.getCourseId();
            String courseName = PaCourseInfoFragment.courseItem.getCourseName();
            String author = PaCourseInfoFragment.courseItem.getAuthor();
            String courseImg = PaCourseInfoFragment.courseItem.getCourseImg();
            String s_Description = PaCourseInfoFragment.courseItem.getS_Description();
            String coursewareType = PaCourseInfoFragment.courseItem.getCoursewareType();
            String isLocalResource = PaCourseInfoFragment.courseItem.isStoreCourse() ? "1" : "0";
            boolean isBookCourse = PaCourseInfoFragment.courseItem.isBookCourse();
            ((BaseActivity) getActivity()).PushFragmentToDetails(CourseCompletedShareFragment.newInstance(courseId,
                            courseName,
                            author,
                            courseImg,
                            s_Description,
                            coursewareType,
                            isLocalResource,
                            isBookCourse,
                            1
                    )
            );
            getActivity().finish();

            return true;
        }

        return false;
    }

    /**
     * Book courses share without a thumbnail. Other courses render the thumbnail layout on an IO
     * thread at 210 x 168 dp, which is 630 x 504 px at 3x density. An error still opens the share
     * dialog, using a null bitmap.
     */
    private void handleShare() {
        if (PaCourseInfoFragment.courseItem == null) {
            return;
        }
        Flowable.create(new FlowableOnSubscribe<Bitmap>() {
            @Override
            public void subscribe(FlowableEmitter<Bitmap> emitter) throws Exception {
                if (PaCourseInfoFragment.courseItem.isExistBook()) {
                    emitter.onNext(null);
                } else {
                    int width = CommonUtil.dip2px(getContext(), 203 + 7);
                    int height = CommonUtil.dip2px(getContext(), 104 + 64);
                    //生成分享appdata的bitmap
                    if (shareBitmapGenerator == null)
                        shareBitmapGenerator = new ShareBitmap(getContext(), R.layout.mini_program_course_thumb);
                    emitter.onNext(shareBitmapGenerator.generateBitmap(width, height));
                }
            }
        }, BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new XJLApiSubscriber<Bitmap>() {
                    @Override
                    public void onNext(Bitmap bitmap) {
                        ShareParam shareParam = getShareParam(bitmap);
                        getShareViewHelper().showShareDialog(shareParam);
                    }

                    @Override
                    public void onError(Throwable t) {
                        ShareParam shareParam = getShareParam(null);
                        getShareViewHelper().showShareDialog(shareParam);
                    }
                });
    }

    /**
     * The title is set only while a context is attached. An isPublic value of 1 picks the public
     * mini-program path; any other value picks the private one.
     */
    private ShareParam getShareParam(Bitmap bitmap) {
        ShareParam shareParam = new ShareParam();
        shareParam.setType(ShareParam.ShareType.COURSE);

        if (getContext() != null)
            shareParam.setTitle(getContext().getResources().getString(R.string.xjl_share_title_format, PaCourseInfoFragment.courseItem.getCourseName()));
        shareParam.setDesc(PaCourseInfoFragment.courseItem.getS_Description());
        shareParam.setAuthor(PaCourseInfoFragment.courseItem.getAuthor());
        shareParam.setImageUrl(PaCourseInfoFragment.courseItem.getCourseImg());
        shareParam.setId(PaCourseInfoFragment.courseItem.getCourseId());
        shareParam.setCoursewareType(PaCourseInfoFragment.courseItem.getCoursewareType());
        shareParam.setIsBook(PaCourseInfoFragment.courseItem.isBookCourse());//复用下分享的参数类

        shareParam.setWXMiniProgram(true);
        if (PaCourseInfoFragment.courseItem.getIsPublic() == 1) {
            shareParam.setMiniProgramPath("pages/publicCourseShare/main");
        } else {
            shareParam.setMiniProgramPath("pages/privacyCourseShare/main");
        }
        shareParam.setStoreCourse(PaCourseInfoFragment.courseItem.isStoreCourse());
        return shareParam;
    }


    /**
     * Fills the thumbnail layout before it is drawn to a bitmap. Glide's into(width, height).get()
     * blocks until the image loads, so it must not run on the main thread. handleShare calls the
     * generator from the IO scheduler. Any load failure is swallowed and the image is left empty.
     */
    class ShareBitmap extends BitmapCreateUtils {

        public ShareBitmap(Context context, int resId) {
            super(context, resId);
        }

        @Override
        protected void setupView(Context context, View view) {
            TextView shareTvdesc = (TextView) view.findViewById(R.id.mini_program_course_thumb_tv_desc);
            ImageView shareIv = (ImageView) view.findViewById(R.id.mini_program_course_thumb_iv);
            shareTvdesc.setText(PaCourseInfoFragment.courseItem.getS_Description());
            try {
                Bitmap bitmap = Glide.with(CourseCatalogFragment.this.getContext())
                        .load(PaCourseInfoFragment.courseItem.getLeftImgUrl() == null ?
                                PaCourseInfoFragment.courseItem.getCourseImg() :
                                PaCourseInfoFragment.courseItem.getLeftImgUrl())
                        .asBitmap()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .transform(new CenterCrop(CourseCatalogFragment.this.getContext()))
                        .into(CommonUtil.dip2px(context, 203), CommonUtil.dip2px(context, 104)).get();
                shareIv.setImageBitmap(bitmap);
            } catch (Throwable e) {
            }
        }
    }


    /**
     * Runs only once the view exists, and only once overall, since introductionFragment doubles as
     * the done-flag. The comments tab is added only outside preview and only when the course
     * allows comments. Only the introduction fragment is added to the pager.
     */
    private void initListFragment() {
        if (rootView == null) {
            return;
        }

        if (introductionFragment != null) {
            return;
        }
        haveTab = true;

        hide_course_tabBar.setVisibility(View.VISIBLE);

        hide_course_tabBar.addTab(getString(R.string.course_info_tab_introduce), SkinCompatResources.getColor(getContext(), R.color.common_text_color_474B55));
        hide_course_tabBar.addTab(getString(R.string.course_info_tab_catalog), SkinCompatResources.getColor(getContext(), R.color.common_text_color_474B55));
        if (!PaCourseInfoFragment.sIsPreview && PaCourseInfoFragment.courseItem.isCanComment()) {
            hide_course_tabBar.addTab(getString(R.string.PaCourseInfo_tab_right), SkinCompatResources.getColor(getContext(), R.color.common_text_color_474B55));
        }

        hide_course_tabBar.setOnSuperTabSelectListener(superTabSelectListener);


        introductionFragment = new IntroductionFragment();
        introductionFragment.setParentFragment(this);
        introductionFragment.setFrom(getFrom());

        mDetailFragments.add(introductionFragment);
        mCourseDetailFragmentAdapter.setFragment(mDetailFragments);
    }

    public void doStartPlay() {
        courseInfoHead.doStartPlay();
    }

    /**
     * Rejects positions above size + 1. doItemClick applies its own stricter range check on
     * arrClassItems.
     */
    public void clickItem(int pos) {
        if (pos > classDatas.size() + 1) {
            return;
        }
        doItemClick(pos);
    }

    /**
     * Copies each download record's state, as a string, onto the courseware with the same id,
     * compared ignoring case. Coursewares with no matching record keep their old status.
     */
    private void updateDownState() {
        List<DownloadCourseInfo> lstCourseInfo = CourseDownloader.getInstance().getCourseInfoList();

        if (lstCourseInfo == null) {
            return;
        }
        if (arrClassItems == null) {
            return;
        }

        for (ClassItem item : arrClassItems) {
            for (int i = 0; i < lstCourseInfo.size(); i++) {
                DownloadCourseInfo info = lstCourseInfo.get(i);
                if (item.getCoursewareId().equalsIgnoreCase(info.getClassId())) {
                    item.setDownloadStatus(info.getDownState() + "");
                    break;
                }
            }

        }
    }

    private int mPosition;

    /**
     * mPosition starts at 0, so a first call with 0 is ignored even if the tab bar shows something
     * else.
     */
    public void setTabBarSelect(int position) {

        if (position == mPosition) {
            return;
        }
        hide_course_tabBar.setSelect(position, true);
        mPosition = position;
    }

    private List<ClassItem> classDatas = new ArrayList<>();

    /**
     * This is the main data entry point. Completion is captured before anything else so the rating
     * dialog skips courses that were already complete. Static settings come next, then the lists,
     * then the tab and intro setup, the header, download state, pay info, the bottom bar and the
     * rating dialog. Deferred play, comment and download requests come last, because they depend
     * on everything set up before them.
     */
    public void update(List<ClassItem> arrClassItems, final CourseItem courseItem, ModifyPersonalInformation info, boolean showDownload) {
        mInitComplete = courseItem.isCompleted();

        this.courseItem = courseItem;
        information = info;

        initStaticData(courseItem);

        this.classDatas = arrClassItems;
        courseId = courseItem.getCourseId();
        this.arrClassItems.clear();
        this.arrClassItems.addAll(arrClassItems);

        initListFragment();

        if (introductionFragment != null) {
            introductionFragment.update(courseItem);
        }
        courseInfoHead.setDataAndNotifyDataChange(courseItem);
        courseInfoHead.setShareEnable(courseItem.isShare());
        imShare.setVisibility(courseItem.isShare() ? View.VISIBLE : View.GONE);

        updateDownState();

        // Needs curClassPos to be a valid index. The current item is marked as playing when the
        // shared audio player is ready and already belongs to this same course; only the course id
        // is compared here.
        if (courseItem.getCourseWareList().size() != 0) {
            ClassItem updatePlay = courseItem.getCourseWareList().get(courseItem.getCurClassPos());
            if (courseInfoHead.audioPlayer != null) {
                IAudioPlayer audioPlayer = courseInfoHead.audioPlayer;

                if (audioPlayer != null && audioPlayer.isReadyToPlay() && updatePlay.getCourseId().equals(audioPlayer.getCurrentAudioInfo().getCourseId())) {
                    updatePlay.setPlaying(true);
                    if (introductionFragment != null) {
                        introductionFragment.refresh();
                    }
                }
            }
        }

        // Pay info is refreshed for store courses and for courses whose state is the
        // free-of-charge code.
        if ((courseInfoFragment.isStoreCourse() || CLASS_FREE_OF_CHARGE.equals(courseItem.getState())) && introductionFragment != null) {
            introductionFragment.updatePayInfo(courseItem);
        }


        updateTabBar(courseItem.isPay());

        if (PaCourseInfoFragment.courseItem.isBookCourse()) {
            payBotNoteLayout.setVisibility(View.GONE);
        } else {
            payBotNoteLayout.setVisibility(View.GONE);
        }

        updateBottom();
        botAddLayout.setVisibility(View.GONE);
        botAddBookListLayout.setVisibility(View.GONE);
        llNolBottom.setVisibility(View.VISIBLE);
        initScoreDialog();
        // The push-course bar is hidden when this is not a push course or when the course has no
        // name.
        if (!isPushCourse() || courseItem.getCourseName() == null) {
            llBottomPushCourse.setVisibility(View.GONE);
        }
        initPreview();
        needPlay();

        if (courseInfoFragment.isToComment()) {
            gotoComment(true, null);
        }

        if (showDownload) {
            new RxPermissions(getActivity())
                    .requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(new Consumer<Permission>() {
                        @Override
                        public void accept(Permission permission) throws Exception {
                            if (permission.granted) {
                                downCourse();
                            } else {
                                ToastN.show(XBaseApplication.getXJLApplicationContext(), $(R.string.permission_stroage_tips_for_download)
                                        , Toast.LENGTH_LONG);
                            }
                        }
                    });
        }

    }

    /**
     * Plays the courseware requested by the owner, using position i + 2. There is no break, so
     * every matching id is clicked. The request is then cleared so it runs only once.
     */
    private void needPlay() {
        String need = courseInfoFragment.getNeedPlayItemId();

        if (!TextUtils.isEmpty(need)) {
            for (int i = 0; i < classDatas.size(); i++) {
                if (classDatas.get(i).getCoursewareId().equals(need)) {
                    clickItem(i + 2);
                }
            }
            courseInfoFragment.setNeedPlayItemId("");
        }
    }

    /**
     * In preview mode an overlay with an empty click listener covers the content and absorbs taps.
     */
    private void initPreview() {
        viewPreview = rootView.findViewById(R.id.view_preview);
        if (PaCourseInfoFragment.sIsPreview) {
            viewPreview.setVisibility(View.VISIBLE);
            viewPreview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
            if (introductionFragment != null) {
                introductionFragment.setPreview(true);
            }
        } else {
            viewPreview.setVisibility(View.GONE);
        }

    }

    //设置toolbar状态
    public void setToolbarState(boolean canPlay) {
        mCourseDetailTitleBar.setState(canPlay);
    }


    /**
     * Scroll flags of 0 keep the collapsing header fixed. The behavior is told not to intercept
     * touches.
     */
    public void setContentNoScroll() {
        isAllScreen = false;
        AppBarLayout.LayoutParams toolbarLayoutParams = (AppBarLayout.LayoutParams) mCtlMain.getLayoutParams();
        toolbarLayoutParams.setScrollFlags(0);

        CoordinatorLayout.LayoutParams coordinatorLayoutParams = (CoordinatorLayout.LayoutParams) mAbMain.getLayoutParams();
        InterceptBehavior behavior = (InterceptBehavior) coordinatorLayoutParams.getBehavior();
        behavior.setIsIntercept(false);
    }

    /**
     * These flags let the header scroll away and collapse, and bring it back only collapsed. The
     * behavior then intercepts touches.
     */
    public void setContentScroll() {
        isAllScreen = true;
        AppBarLayout.LayoutParams toolbarLayoutParams = (AppBarLayout.LayoutParams) mCtlMain.getLayoutParams();
        toolbarLayoutParams.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
                | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
                | AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS_COLLAPSED);


        CoordinatorLayout.LayoutParams coordinatorLayoutParams = (CoordinatorLayout.LayoutParams) mAbMain.getLayoutParams();
        InterceptBehavior behavior = (InterceptBehavior) coordinatorLayoutParams.getBehavior();
        behavior.setIsIntercept(true);

    }

    /**
     * tv_ok is the polling dialog's confirm button. It closes the dialog, restarts the polling
     * timer and resumes playback.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.catalog_tv_add_push_course_cart) {
            addCourseCartReq();
        } else if (id == R.id.catalog_tv_push_course_immediately) {
            toLeaderPushCourse();
        } else if (id == R.id.im_course_detail_share) {
            share();
        } else if (id == R.id.im_course_detail_back) {
            back();
        } else if (id == R.id.tv_ok) {
            if (mPollingDialog != null && mPollingDialog.isShowing()) {
                mPollingDialog.dismiss();
            }
            CourseCatalogFragment.handlerMsg();
            play(true);
        }
    }

    /**
     * Builds a cart entry from the current course only, sends the tracking event, and opens the
     * push flow for that single course.
     */
    public void toLeaderPushCourse() {
        if (courseItem == null) {
            return;
        }
        CourseCart courseCart = new CourseCart();
        String courseId = courseItem.getCourseId();
        String courseName = courseItem.getCourseName();
        courseCart.setCourseId(courseId);
        courseCart.setCourseName(courseName);
        PushCourseEventHelper.courseDetailPush(courseId, courseItem.getCourseName());
        EnterHelp.enterElitePushCourse(getBaseActivity(), courseCart);
    }

    /**
     * Needs both the courseId field and courseItem. The waiting indicator stays up until a
     * response or error arrives. On success the item goes into CourseCartManager for this push
     * type and the screen finishes.
     */
    private void addCourseCartReq() {
        if (TextUtils.isEmpty(courseId) || courseItem == null) {
            return;
        }
        CourseCartParam param = new CourseCartParam();
        param.courseId = courseItem.getCourseId();
        param.type = getPushType();
        param.pushId = getPushId();
        PushCourseEventHelper.addCourseCart(courseItem.getCourseId(), courseItem.getCourseName(), $(R.string.push_course_add_course_detail));
        addWaiting();
        AddCourseCartApi api = new AddCourseCartApi(param);
        XJLApiExecutor.execute(api.build(), new XJLApiSubscriber<GenericResp<AddCourseCartApi.Entity>>() {
            @Override
            public void onNext(GenericResp<AddCourseCartApi.Entity> raw) {
                cancelWaiting();
                if (raw != null && raw.isSuccess() && raw.getBody() != null) {
                    ToastN.show(getContext(), StringUtils.getString(R.string.course_join_class_list_success), Toast.LENGTH_SHORT);
                    CourseCart courseCart = new CourseCart();
                    courseCart.setCourseName(courseItem.getCourseName());
                    courseCart.setCourseId(courseItem.getCourseId());
                    try {
                        courseCart.setCartItemId(raw.getBody().cartItemId);
                        // A courseware type that cannot be parsed falls back to type 1, so the
                        // cart item can still be added.
                        courseCart.setCoursewareType(Integer.parseInt(courseItem.getCoursewareType()));
                    } catch (Exception e) {
                        XJLLog.printStacktrace(e);
                        courseCart.setCoursewareType(1);
                    }
                    CourseCartManager.getInstance().addCartItem(getPushType(), courseCart);
                    finish();
                } else if (raw != null) {
                    ToastN.show(getContext(), raw.getMessage(), Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onError(Throwable e) {
                cancelWaiting();
                ToastN.show(getContext(), StringUtils.getString(R.string.course_join_class_list_fail), Toast.LENGTH_SHORT);
            }
        }, this);
    }

    /*课件需付费时弹出元宝购买提示*/
    public boolean showPaidDialog(ClassItem item) {
        boolean hasShow = false;
        if (item.getZipUrl().equals("Advert")) {
            return false;
        }

        if (!"1".equals(item.getIsRequired()) && CLASS_NOT_CHARGE.equals(courseItem.getIsPaid()) && !courseInfoFragment.isStoreCourse()) {

            dialog = new RemindDialog(getActivity(),
                    item.getGoldCount(),
                    getActivity().getString(R.string.class_gold_charge),
                    new CourseCatalogFragment.chargeListener(item),
                    new CourseCatalogFragment.dialogDismissListener());
            dialog.setLeft(getActivity().getResources().getString(R.string.thank_you));
            dialog.setRight(getActivity().getResources().getString(R.string.buy_study));
            dialog.setSecond_detail(getActivity().getString(R.string.sure_study));
            dialog.show();
            hasShow = true;
        }
        return hasShow;
    }

    class dialogDismissListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }

    /**
     * Declared static so it holds no hidden reference to the fragment. It reaches the fragment
     * only through the weak reference and reacts only to HANDLE_POLLING_START.
     */
    public static class MyHandler extends Handler {
        private WeakReference<CourseCatalogFragment> mMainView;

        public <T> MyHandler(WeakReference<CourseCatalogFragment> weakReference) {
            mMainView = weakReference;
        }

        @Override
        public void handleMessage(Message msg) {
            if (mMainView == null || mMainView.get() == null) {
                return;
            }
            CourseCatalogFragment courseCatalogFragment = mMainView.get();
            switch (msg.what) {
                case HANDLE_POLLING_START:
                    XJLLog.i("handlerMsg", "handleMessage");
                    if (courseCatalogFragment != null) {
                        courseCatalogFragment.showPollingDialog();
                    }
                    break;
            }
        }
    }

    /**
     * A true return means the play request must stop. That happens when a face check is needed,
     * when the supervision tip is shown for a new courseware, or while camera permission is
     * missing; in that last case it is requested and the user has to tap again. Otherwise the
     * first play of a session starts supervision for the current courseware.
     */
    public boolean interceptSupervise(String coursewareId) {

        if (courseItem == null) {
            return false;
        }
        if (checkSupervise())
            return true;

        if (!courseItem.isSuperVise())
            return false;

        if (courseItem.getIsCompleted() == 1)
            return false;
        // The tip is skipped for the courseware it was last shown for. Otherwise it appears when
        // supervision is on, the course is incomplete, and the current item is both unsupervised
        // and unlearned.
        if ((!mCourseWareID.equals(coursewareId) && courseItem.isSuperVise()) && courseItem.getIsCompleted() != 1 &&
                courseItem.getCourseWareList().get(courseItem.getCurClassPos()).getSuperviseStatus() == 0 &&
                !courseItem.getCourseWareList().get(courseItem.getCurClassPos()).hasLearned()) {
            showSuperviseTipDialog(coursewareId);
            return true;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                new RxPermissions(getActivity())
                        .request(Manifest.permission.CAMERA)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                if (!aBoolean) {
                                    ToastN.show(getActivity(), R.string.course_supervise_permission_tip, Toast.LENGTH_SHORT);
                                }
                            }
                        });
                return true;
            }
        }

        if (!havePlay) {
            if (courseItem.getCourseWareList() != null) {
                ClassItem classItem = courseItem.getCourseWareList().get(courseItem.getCurClassPos());
                if (courseItem.isSuperVise() && courseItem.getIsCompleted() != 1 && classItem.getSuperviseStatus() == 0 && !classItem.hasLearned()) {
                    XJLLog.e("SuperviseHelper----->", "startSupervise");
                    SuperviseHelper.startSupervise(getBaseActivity(), classItem.getCourseId(), classItem.getCoursewareId());
                }
            }
            havePlay = true;
        }
        return false;
    }

    /**
     * Any earlier tip is dismissed and a new dialog is built each time. Confirm saves the continue
     * flag and plays the matching courseware with canClick false. That skips the tip branch in
     * coursePlay, so the dialog cannot loop.
     */
    private void showSuperviseTipDialog(String coursewareId) {
        mCourseWareID = coursewareId;
        XJLLog.e("showSuperviseTipDialog1------------_>", coursewareId);
        checkDismiss(mFaceSuperviseDialog);
        mFaceSuperviseDialog = XJLDialog.newOrangeStandardBuilder(getActivity())
                .content(R.string.course_open_face_supervise_tip)
                .negativeText(R.string.cancel)
                .positiveText(R.string.confirm)
                .onNegative(new XJLDialog.Callback() {
                    @Override
                    public void onClick() {
                        mCourseWareID = "";
                        haveShowSuperviseTips = false;
                        mFaceSuperviseDialog.dismiss();
                    }
                })
                .onPositive(new XJLDialog.Callback() {
                    @Override
                    public void onClick() {
                        setHasContinue(true);
                        mFaceSuperviseDialog.dismiss();
                        if (TextUtils.isEmpty(coursewareId)) {
                            return;
                        }
                        if (getActivity() == null) {
                            return;
                        }
                        if (courseItem == null) {
                            return;
                        }
                        XJLLog.e("showSuperviseTipDialog2------------_>", coursewareId);
                        List<ClassItem> courseWareList = courseItem.getCourseWareList();

                        for (ClassItem item : courseWareList) {
                            XJLLog.e("showSuperviseTipDialog3------------_>", item.getCoursewareId() + "");
                            if (coursewareId.equals(item.getCoursewareId())) {
                                coursePlay(item, true, false);
                                return;
                            }
                        }
                    }
                })
                .build();
        mFaceSuperviseDialog.show();
    }

    private String mTimeMillis;

    /**
     * The stored value is sent as the timeMillis query parameter in requestCourseInfo.
     */
    public void setPreviewTime(String timeMillis) {
        mTimeMillis = timeMillis;
    }

    @Override
    public void onHttpFinish(BaseReceivePacket baseReceivePacket) {

        chargeState(baseReceivePacket);

    }

    public static void showToast(Context context, String msg, int duration) {

        ToastN.show(context, msg, duration);
    }


    /**
     * The packet must be a VertifyGoldReceivePacket. On success the course is marked paid and
     * saved, and gold is deducted only when the result stays positive: 100 gold minus a cost of 30
     * stores 70, while a result of 0 leaves the stored gold unchanged. Both values must parse as
     * integers, and information must be set. Then mPlayingClassItem is played or downloaded,
     * depending on isPlay.
     */
    private void chargeState(BaseReceivePacket baseReceivePacket) {
        VertifyGoldReceivePacket receivePacket = (VertifyGoldReceivePacket) baseReceivePacket;
        if (receivePacket.getRetCode().equals(CLASS_BUY_SUCCESS)) {//支付成功
            showToast(getActivity(),
                    getActivity().getResources().getString(R.string.gold_success),
                    Toast.LENGTH_LONG);
            if (courseItem != null) {
                courseItem.setIsPaid("1");
            }
            new CourseDao().updateCourseItem(courseItem);
            if (courseItem != null && !TextUtils.isEmpty(courseItem.getGoldCount()) && !TextUtils.isEmpty(information.getGold())) {
                int gold = Integer.valueOf(information.getGold()) - Integer.valueOf(courseItem.getGoldCount());
                if (gold > 0) {
                    information.setGold(String.valueOf(gold));
                    updateModifyPersonal(information);
                }
            }


            if (isPlay) {
                coursePlay(mPlayingClassItem);
            } else {
                courseDownLoad(mPlayingClassItem);
            }

        } else if (receivePacket.getRetCode().equals(CLASS_BUY_GOLD_DEFICIENCY)) {//元宝不足
            showToast(getActivity(),
                    getActivity().getResources().getString(R.string.gold_deficiency),
                    Toast.LENGTH_SHORT);

        } else if (receivePacket.getRetCode().equals(CLASS_BUY_REPEAT)) {//重复支付

        } else if (receivePacket.getRetCode().equals(CLASS_EXCHANGE_MAX)) {//超出兑换次数限制

            showToast(getActivity(),
                    getActivity().getResources().getString(R.string.exchange_max),
                    Toast.LENGTH_SHORT);

        } else if (receivePacket.getRetCode().equals(CLASS_BUY_REPEAT_PAYMENT)) {//重复支付


        } else {//支付失败

            showToast(getActivity(),
                    getActivity().getResources().getString(R.string.exchange_error),
                    Toast.LENGTH_SHORT);
        }
    }

    private void updateModifyPersonal(ModifyPersonalInformation modifyPersonalInformation) {
        ModifyPersonalInformationDao dao = new ModifyPersonalInformationDao();
        dao.updateModifyPersonalInformation(modifyPersonalInformation);
    }

    /**
     * Holds the courseware the prompt was shown for. Confirming sends the gold charge request for
     * its course, with this fragment as the listener, and closes the prompt.
     */
    class chargeListener implements View.OnClickListener {
        private final ClassItem item;

        public chargeListener(ClassItem item) {
            this.item = item;
        }

        @Override
        public void onClick(View view) {
            CourseDetailHttpModel.HttpRequestGoldCharge(CourseCatalogFragment.this, item.getCourseId(), String.valueOf(0));
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }

    /**
     * Uploads the courseware's learn status before playback starts, and ignores the response.
     */
    private void coursePlayPre(ClassItem item) {
        Map<String, String> preMap = new HashMap<>();
        preMap.put(getActivity().getResources().getString(R.string.key_course_id), courseId);
        preMap.put(getActivity().getResources().getString(R.string.key_course_title), courseTitle);
        preMap.put(getActivity().getString(R.string.key_course_ware_id), item.getCoursewareId());
        preMap.put(getActivity().getString(R.string.key_course_ware_title), item.getFileName());
        CommonHttpModel.HttpRequestCourseLearnStatusUpload(new BaseHttpController.HttpListener() {
            @Override
            public void onHttpFinish(BaseReceivePacket baseReceivePacket) {
            }

            @Override
            public void onHttpError(int i, Response response) {

            }
        }, item.getCourseId(), item.getCoursewareId());
    }


    private void coursePlay(ClassItem item) {
        coursePlay(item, true, true);
    }

    /**
     * The gates run in order: payment, face check, the supervision tip, then camera permission,
     * and only then playback. The supervision tip is skipped when canClick is false or the type is
     * replay. When localNeedPlay is false, every gate except payment is bypassed.
     */
    private void coursePlay(final ClassItem classItem, final boolean localNeedPlay, final boolean canClick) {
        if (courseItem == null) {
            return;
        }

        XJLLog.e(TAG, "coursePlay: id" + classItem.getCoursewareId() + " ，name:" + classItem.getFileName() + " _" + localNeedPlay + " isSuperVise" + courseItem.isSuperVise());
        if (showPaidDialog(classItem)) { //如果需要购买，不播放
            return;
        }

        if (localNeedPlay && checkSupervise()) {
            return;
        }

        if (localNeedPlay && courseItem.isSuperVise() && courseItem.getIsCompleted() != 1 && classItem.getSuperviseStatus() == 0
                && !classItem.hasLearned()) {
            if (canClick && !"replay".equals(classItem.getType())) {
                showSuperviseTipDialog(classItem.getCoursewareId());
                return;
            }
        }
        if (localNeedPlay && courseItem.isSuperVise() && courseItem.getIsCompleted() != 1) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    new RxPermissions(getActivity())
                            .request(Manifest.permission.CAMERA)
                            .subscribe(new Consumer<Boolean>() {
                                @Override
                                public void accept(Boolean aBoolean) throws Exception {
                                    if (aBoolean) {
                                        doCoursePlay(classItem, localNeedPlay);
                                    } else {
                                        ToastN.show(getActivity(), R.string.course_supervise_permission_tip, Toast.LENGTH_SHORT);
                                    }
                                }
                            });
                } else {
                    doCoursePlay(classItem, localNeedPlay);
                }
            } else {
                doCoursePlay(classItem, localNeedPlay);
            }
        } else {
            doCoursePlay(classItem, localNeedPlay);
        }
    }

    /**
     * Writes the static current-courseware ids and the HttpUtilHelper course fields first.
     * Non-audio items tear down the header's media player. The item is then dispatched by type:
     * landscape video, epub, audio, replay, image preview, outer URL, and everything else through
     * CMGlobalLogic. A null item shows a timeout toast.
     */
    private void doCoursePlay(ClassItem classItem, boolean localNeedPlay) {
        if (localNeedPlay) {
            havePlay = true;
        }
        if (classItem != null) {

            coursePlayPre(classItem);

            CoursewareItem item = CourseDataUtil.coverCourseFrom(classItem);
            item.setCourseTypeId(courseItem.getCourseTypeId());
            ScormObject.getScormObject().init(item.getClassId());

            XJLLog.i("courseListAdapter", "play start");

            course_Id = classItem.getCourseId();
            class_Title = classItem.getFileName();
            class_id = classItem.getCoursewareId();

            HttpUtilHelper.courseTitle = courseItem.getCourseName();
            HttpUtilHelper.courseId = courseItem.getCourseId();
            item.setFileSize(classItem.getFileSize());
            if (!CourseDetailHelper.isAudioCourse(item.getType())) {
                courseInfoHead.destroyMediaPlayer();
            }
            String type = item.getType();
            if ((CourseDetailHelper.isVideoCourse(item.getType()) && CourseDetailHelper.isLand(classItem))
                    || CourseDetailHelper.isReplayVideoCourse(type)) {

            } else {
                //消除视频播放Fragment
                FragmentManager fm = getActivity().getSupportFragmentManager();
                // Removes any video player fragment that still has a view. commitAllowingStateLoss
                // lets this succeed even after the activity has saved its state.
                List<Fragment> fragments = fm.getFragments();
                for (int i = 0; i < fragments.size(); i++) {
                    Fragment fragment = fragments.get(i);
                    if (fragment == null) {
                        continue;
                    }
                    if (fragment instanceof VideoBiliFragment) {
                        if (((VideoBiliFragment) fragment).mVideoView != null) {
                            fm.beginTransaction().remove(fragment).commitAllowingStateLoss();
                        }
                    }
                }
            }

            if (localNeedPlay) {
                if (!haveShowSuperviseTips && classItem.isSupervise()) {
                    haveShowSuperviseTips = true;
                }
            }

            CMGlobal.setComeFrom(getString(R.string.courseDetail_play2));

            if (CourseDetailHelper.isVideoCourse(type) && CourseDetailHelper.isLand(classItem)) {
                //视频横屏显示
                XJLLog.e(TAG, "playLandVideo");
                if (localNeedPlay) {
                    SuperviseHelper.removeSupervise(getBaseActivity());
                }
                if (courseItem.isExistBook()) {
                    reportOpenBookEvent(classItem, from, PaCourseInfoFragment.getSubject_id(), PaCourseInfoFragment.getSubject_name(), getString(R.string.value_reading_page_video));
                }
                // Landscape video plays through the header. The posted string then switches the
                // header into its mini video state.
                PaCourseInfoHead.playLandVideo(classItem, (BaseActivity) getActivity(), true, localNeedPlay);
                EventBus.getDefault().post("playMiniLandVideo");
            } else if (CourseDetailHelper.isZnEpubCourse(type)) {
                //epub电子书
                XJLLog.e(TAG, "readBook");
                readBook(classItem, 0);
            } else if (CourseDetailHelper.isAudioCourse(type)) {
                //音频显示
                XJLLog.e(TAG, "播放音频");
                if (localNeedPlay) {
                    SuperviseHelper.removeSupervise(getBaseActivity());
                }
                //阅读记录
                if (courseItem.isExistBook()) {

                    reportOpenBookEvent(classItem, from, PaCourseInfoFragment.getSubject_id(), PaCourseInfoFragment.getSubject_name(), getString(R.string.value_reading_page_audio));
                }
                if (!localNeedPlay) {
                    // When the play is not local, a waiting indicator is shown before the audio is
                    // handed to the header.
                    addWaiting();
                }
                PaCourseInfoHead.playAudio(classItem, (BaseActivity) getActivity(), courseInfoHead, localNeedPlay);

                //通知主页更新
                CourseInfoEvent courseInfoEvent = new CourseInfoEvent();
                courseInfoEvent.setMsgType(1);
                EventBus.getDefault().post(courseInfoEvent);

            } else if (CourseDetailHelper.isReplayVideoCourse(type)) {
                //直播回放
                XJLLog.e(TAG, "openReplayVideoCourse ");
                // The class URL is used as the replay room id. Speed control is turned off when
                // the course does not allow it.
                openReplayVideoCourse(item.getClassId(), item.getClassUrl(), !courseItem.canControlPlaySpeed(), classItem.getCourseId());

            } else if (CourseDetailHelper.isImagePreview(type)) {
                List<String> imgs = new ArrayList<>();
                imgs.add(classItem.getPlayUrl());
                PicPreViewActivity.actionViewPager(getContext(), imgs, 108, 0, classItem);
                //通知主页更新
                CourseInfoEvent courseInfoEvent = new CourseInfoEvent();
                courseInfoEvent.setMsgType(4);
                EventBus.getDefault().post(courseInfoEvent);
            } else if (CourseDetailHelper.isOuterUrl(type)) {
                BridgeTypeUtil.toWebView(classItem.getPlayUrl(), classItem);
            } else {

                XJLLog.e(TAG, "NavgateItem ");
                if (localNeedPlay) {
                    SuperviseHelper.removeSupervise(getBaseActivity());
                }
                EventBus.getDefault().post("stopplayMiniLandVideo");
                XJLLog.e(TAG, "CMGlobalLogic--------" + item.hasLearned());

                if (courseInfoFragment != null) {
                    // Asks the owner to reload its data, since the navigated page may change
                    // learning state.
                    courseInfoFragment.setNeedRefreshData(true);
                }
                CMGlobalLogic.getInstance().NavgateItem(getActivity(), item, 0, this);
            }

            if (introductionFragment != null) {
                introductionFragment.refresh();
            }

        } else {
            ToastN.show(getActivity(), getResources().getString(R.string.network_timeout), Toast.LENGTH_LONG);
        }
    }

    /**
     * Skipped when there is no room id. The current seek and speed rules are pushed to the live
     * component before entering the room.
     */
    private void openReplayVideoCourse(String coursewareId, String roomId, boolean isNeedForbidenSpeed, String courseId) {

        XJLLog.d(TAG, "openReplayVideoCourse roomId : " + roomId);
        if (!StringUtils.isEmpty(roomId)) {
            setCourseInfo();
            Components.find(LiveComponent.class).enterRoomHelperEnterReplay(getContext(), null, coursewareId, roomId, true, isNeedForbidenSpeed, courseId);
        }
    }

    /**
     * Copies the course's fast-forward and speed flags into both the live component and
     * PlayerUtils' shared course info, so both players follow the same rules.
     */
    private void setCourseInfo() {
        CourseInfo courseInfo = new CourseInfo();
        courseInfo.setCanFF(PaCourseInfoFragment.courseItem.canFF());
        courseInfo.setCanControlPlaySpeed(PaCourseInfoFragment.courseItem.canControlPlaySpeed());
        Components.find(LiveComponent.class).setCourseInfo(courseInfo);

        PlayerUtils.mCourseInfo.setCanFF(courseInfo.isCanFF());
        PlayerUtils.mCourseInfo.setCanControlPlaySpeed(courseInfo.isCanControlPlaySpeed());
    }

    /**
     * Returns true and shows the face dialog only in one case: supervision is opened but not yet
     * active, the course is not both supervised and complete, the supervise permission is enabled,
     * and the current user has no uploaded face image on record.
     */
    private boolean checkSupervise() {
        if (courseItem.isSuperVise() || !courseItem.isOpenSupervise()) {
            return false;
        }

        if (courseItem.isHasSupervise() && courseItem.getIsCompleted() == 1) {
            return false;
        }

        if (!AuthController.getInstance().isCourseSuperviseEnable()) // 没有开启监督权限
            return false;

        ModifyPersonalInformationDao mDao = new ModifyPersonalInformationDao();
        ModifyPersonalInformation information = mDao.getModifyPersonalInformationFromDB(LoginBusiness.getInstance().getUmid());

        if (information != null) {
            if (information.isFaceImgUploaded()) {
                return false;
            }
        }

        showFaceCheckDialog();
        return true;

    }

    /**
     * The dialog is built once and cannot be cancelled. Confirming opens the face capture screen,
     * with this fragment passed in to receive the result.
     */
    private void showFaceCheckDialog() {
        checkDismiss(mFaceDetectorDialog);
        if (mFaceDetectorDialog == null) {
            mFaceDetectorDialog = XJLDialog.newOrangeStandardBuilder(getActivity())
                    .content(R.string.course_open_face_verify_tip)
                    .negativeText(R.string.cancel)
                    .positiveText(R.string.to_capture)
                    .onNegative(new XJLDialog.Callback() {
                        @Override
                        public void onClick() {
                            mFaceDetectorDialog.dismiss();
                        }
                    })
                    .onPositive(new XJLDialog.Callback() {
                        @Override
                        public void onClick() {
                            mFaceDetectorDialog.dismiss();
                            // 人脸识别采集数据
                            BridgeFactory.getInstance().getAIBridge()
                                    .naviToAIMobileVerifyActivity(CourseCatalogFragment.this
                                            , getActivity()
                                            , "com.pingan.course.module.ai.face.activity.FaceCaptureCheckActivity"
                                            , true, ""
                                            , getString(com.pingan.xueyuan.R.string.face_verify), true
                                            , "9", 1);

                        }
                    }).build();
        }
        if (!mFaceDetectorDialog.isShowing()) {
            mFaceDetectorDialog.setCancelable(false);
            mFaceDetectorDialog.show();
        }
    }

    private void checkDismiss(XJLDialog dialog) {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }

    /**
     * File size is read in MB: "12.5" needs 12.5 * 1024 * 1024 = 13107200 bytes. A space result of
     * 1 refuses the download, and 2 asks for confirmation first. A size that cannot be parsed
     * leaves the result at -1, which downloads without any space check.
     */
    public void courseDownLoad(final ClassItem classItem) {
        if (showPaidDialog(classItem)) {
            return;
        }
        if (classItem == null) {
            return;
        }

        int res = -1;
        try {
            float fileSize = Float.parseFloat(classItem.getFileSize());
            long needSize = (long) (fileSize * 1024 * 1024);
            res = CourseDownloader.getInstance().hasEnoughSpace(needSize);

        } catch (Exception e) {
            XJLLog.printStacktrace(e);

        }
        if (1 == res) {
            ToastN.show(getActivity(), R.string.noSpace, Toast.LENGTH_SHORT);
        } else if (2 == res) {
            CMGlobal.getInstance().AlertShow(getActivity(), getString(R.string.notenoughspace, 10), new CMGlobal.AlertClickListener() {
                @Override
                public void click() {
                    downLoad(classItem);
                }
            }, getString(R.string.search_yes), new CMGlobal.AlertClickListener() {
                @Override
                public void click() {

                }
            }, getString(R.string.search_no));
        } else {
            downLoad(classItem);
        }
    }

    /**
     * A courseware already in the downloader, matched by exact id, only shows a toast. Otherwise a
     * success toast shows and a new record is queued.
     */
    private void downLoad(final ClassItem classItem) {
        List<DownloadCourseInfo> tempCourseInfoList = CourseDownloader.getInstance().getCourseInfoList();
        boolean isExit = false;
        for (DownloadCourseInfo info : tempCourseInfoList) {
            if (classItem.getCoursewareId().equals(info.getClassId())) {//如果存在
                ToastN.show(getActivity()
                        , getResources().getString(R.string.course_alread_download)
                        , Toast.LENGTH_SHORT);
                isExit = true;
                break;
            }
        }

        if (!isExit) {  //不存在，加入下载队列
            String notice1 = getActivity().getResources().getString(R.string.adddownsucc);
            showToast(getActivity(), notice1, Toast.LENGTH_SHORT);

            classItem.setIsRequired(classItem.getIsRequired());
            DownloadCourseInfo courseDownItem = getDownLoadCourseInfo(classItem);
            CourseDownloader.getInstance().addCourse(courseDownItem);
        }

    }

    /**
     * Applies the same three-way space check as courseDownLoad, but uses the record's total size
     * in bytes.
     */
    private void showSpaceDialog(final DownloadCourseInfo courseDownItem) {
        int downState = CourseDownloader.getInstance().hasEnoughSpace(courseDownItem.getTotalSize());
        if (1 == downState) {
            showToast(getActivity(), getString(R.string.noSpace), Toast.LENGTH_SHORT);
        } else if (2 == downState) {
            CMGlobal.getInstance().AlertShow(getActivity(), getString(R.string.notenoughspace, 10), new CMGlobal.AlertClickListener() {
                @Override
                public void click() {
                    CourseDownloader.getInstance().addCourse(courseDownItem);
                }
            }, getString(R.string.search_yes), null, getString(R.string.search_no));
        } else {
            CourseDownloader.getInstance().addCourse(courseDownItem);
        }
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getCourseTitle() {
        return courseTitle;
    }

    public void setCourseTitle(String courseTitle) {
        this.courseTitle = courseTitle;
    }

    /**
     * New records start with download state 4 and 0 bytes downloaded. The learned flag comes from
     * the whole course's completion, not from the courseware. The total size is the file size in
     * MB converted to bytes, and it stays unset when the size cannot be parsed.
     */
    private DownloadCourseInfo getDownLoadCourseInfo(ClassItem classItem) {
        if (classItem == null) {
            return null;
        }

        DownloadCourseInfo courseDownItem = new DownloadCourseInfo();
        String id = classItem.getCoursewareId();
        courseDownItem.setClassId(id);
        courseDownItem.setCourseName(classItem.getCourseName());
        courseDownItem.setClassName(classItem.getFileName());
        courseDownItem.setClassType(classItem.getCourseCode());
        courseDownItem.setCourseId(classItem.getCourseId());
        courseDownItem.setDownloadUrl(classItem.getZipUrl());
        courseDownItem.setClssUrl(classItem.getPlayUrl());
        courseDownItem.setType(classItem.getType());
        courseDownItem.setDownState(4);
        courseDownItem.setDownloadSize(0);
        courseDownItem.setImage(courseItem.getLeftImgUrl());
        courseDownItem.setIsRequired(classItem.getIsRequired());
        courseDownItem.setElectiveType(classItem.getElectiveType());
        courseDownItem.setIslearned(courseItem.getIsCompleted() == 1);
        courseDownItem.setOrientation(classItem.getOrientation());
        courseDownItem.setCanSeek(classItem.isCanSeek());
        courseDownItem.setChapterName(classItem.getChapterName());
        courseDownItem.setChapterSortNo(classItem.getChapterSortNo());
        courseDownItem.setCoursewareId(classItem.getCoursewareId());

        long totalSize;
        try {
            float fileSize = Float.parseFloat(classItem.getFileSize());
            totalSize = (long) (fileSize * 1024 * 1024);
            courseDownItem.setTotalSize(totalSize);
        } catch (Exception e) {
            XJLLog.printStacktrace(e);
        }
        return courseDownItem;
    }


    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the registration in onResume, so the receiver is only active while the screen
        // is in front.
        if (mAudioNoisyReceiver != null) {
            AudioNoisyReceiver.unregister(getContext(), mAudioNoisyReceiver);
        }
    }


    @Override
    public void onDestroyView() {
        if (learnRulePopWnd != null) {
            learnRulePopWnd.dismiss();
            learnRulePopWnd = null;
        }
        if (courseInfoHead != null) {
            courseInfoHead.releaseResource();
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // The static removeMsg clears the pending polling message only while inquiry is enabled.
        removeMsg();
        if (courseInfoHead != null) {
            courseInfoHead.tryDestroyMediaPlayer();
            courseInfoHead.release();
        }

        if (bookDownloadDialog != null) {
            if (bookDownloadDialog.isShowing()) {
                bookDownloadDialog.dismiss();
            }
        }


        if (popupWindowFavoriteSuccess != null) {
            popupWindowFavoriteSuccess.dismiss();
            popupWindowFavoriteSuccess = null;
        }

        // mCommentType is static, so it is reset here to keep the next course detail screen from
        // inheriting this screen's mode.
        mCommentType = 1;
    }

    /**
     * Returns false, so the caller skips replay, when the same audio courseware is already under
     * supervision. isPlaying is inverted when stored: false marks the matching item as playing,
     * and true only moves the highlight and curClassPos. The catalog then scrolls that item to its
     * top.
     */
    private boolean updatePlayingItem(ClassItem classItem, boolean isPlaying) {
        if (classItem == null) {
            return false;
        }
        if (mPlayingClassItem != null) {
            if (mPlayingClassItem.getCoursewareId().equals(classItem.getCoursewareId()) && CourseDetailHelper.isAudioCourse(classItem.getType()) && mPlayingClassItem.getSuperviseStatus() != 0) { //已经是上次播放的音频
                return false;
            }
        }
        mPlayingClassItem = classItem;
        if (courseInfoHead != null && !TextUtils.isEmpty(classItem.getFileName())) {
            XJLLog.d(TAG, "update audio header file name -> " + classItem.getFileName());
            courseInfoHead.updatePlayAudioFileName(classItem.getFileName());
        }
        List<ClassItem> items = new ArrayList<>();
        items = classDatas;
        for (int i = 0; i < classDatas.size(); i++) {
            if (classDatas.get(i).getCoursewareId().equals(classItem.getCoursewareId())) {
                courseItem.setCurClassPos(i);
                classDatas.get(i).setPlaying(!isPlaying);
            } else {
                classDatas.get(i).setPlaying(false);
            }
        }
        if (introductionFragment != null) {
            introductionFragment.updateCourseItem(items);
            introductionFragment.scrollTo(courseItem.getCurClassPos() + 1); //使课件滑到目录头部
        }
        return true;
    }

    /**
     * The free-trial tracking event is sent only when the header's play request fails, the course
     * is in a free-trial state, and the current item is a free-trial courseware.
     */
    public void playPositionDataFromHead(int pos) {
        if (!doItemClick(pos)) {
            if (getIsFreeTest()) {
                ClassItem item = mPlayingClassItem;
                if (item != null) {
                    if ("1".equals(item.getIsFreeExp())) {
                        Context context = getActivity();
                        EventHelp.create(R.string.courseDetail, R.string.courseDetail_free_test)
                                .put(context.getString(R.string.key_course_id), courseItem.getCourseId())
                                .put(context.getString(R.string.key_course_title), courseItem.getCourseName())
                                .put(context.getString(R.string.key_click_from), context.getString(R.string.key_from_head_play))
                                .send(R.string.courseDetail);
                    }
                }
            }
        }
    }


    public boolean isPushCourse() {
        return courseInfoFragment.isPushCourse();
    }

    public String getPushId() {
        return courseInfoFragment.getPushId();
    }

    public int getPushType() {
        return courseInfoFragment.getPushType();
    }

    public String getTargetUserId() {
        return courseInfoFragment.getTargetUserId();
    }


    /**
     * A course counts as free trial only when its state is "3" or "6" and its isFreeExp is "1".
     */
    private boolean getIsFreeTest() {
        if (courseItem == null) {
            return false;
        }
        String isFreeTest = courseItem.getIsFreeExp();
        String state = courseItem.getState();
        if ("3".equals(state) || "6".equals(state)) {
            if ("1".equals(isFreeTest)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Counts the items before the first free-trial item and then adds 2 to get its position.
     * Example: a free item at index 3 leaves index at 3, which becomes 5, and doItemClick(5) plays
     * arrClassItems[3].
     */
    public void playFirstFreeCourse() {
        if (arrClassItems == null || arrClassItems.size() == 0) {
            return;
        }
        int index = 0;
        for (ClassItem item : arrClassItems) {
            if ("1".equals(item.getIsFreeExp())) {
                index += 2;
                doItemClick(index, true);
                break;
            }
            index++;
        }
    }


    /**
     * Valid positions run from 2 to size + 1; with 4 items, positions 2 to 5 map to indexes 0 to
     * 3. Offline, only a downloaded copy can play. A small-screen video with canClick false is
     * left for later. An item not yet unlocked is highlighted while the current course stops.
     * introductionFragment must exist.
     */
    public boolean doItemClick(int position, boolean canClick) {
        if (position <= 1 || position - 1 > arrClassItems.size()) {
            return false;
        }
        ClassItem item = (arrClassItems.get(position - 2));
        XJLLog.e(TAG, "课件-> id: " + item.getCoursewareId() + ", name:" + item.getFileName() + " _" + canClick);

        if (!NetWorkUtils.isNetworkAvailable(getContext())) {//判断网络
            DownloadCourseInfo info = CourseDownloader.getInstance().getCourseInfo(item.getCourseId(), item.getCoursewareId());
            if (info != null) {
                course_Id = info.getCourseId();
                class_id = info.getClassId();
                new DownloadHelper().play(getActivity(), info);
            } else {
                ToastN.show(getContext(), R.string.network_error);
                return false;
            }
            return true;
        }
        if (!canClick && CourseDetailHelper.isVideoCourse(item.getType()) && !CourseDetailHelper.isLand(item)) { //播放小屏视频，预读不用执行，播放之前执行
            return false;
        } else {
            if (!introductionFragment.canDoClick(position - 2, courseItem)) { //未到学习时间，更新高亮面板
                updatePlayingItem(item, true);
                stopCurrCourse();
                return false;
            }
            if (courseItem.getCurClassPos() != position - 2) {
                // A study record is written only when the selection actually changes to a
                // different courseware.
                courseRecord.setPlayClass(item, isStoreCourse()); //学习记录
            }

            isPlay = true;
            if (updatePlayingItem(item, false)) {
                coursePlay(item, canClick, true);
            }
        }

        return true;
    }

    public boolean doItemClick(int position) {
        return doItemClick(position, true);
    }

    public boolean canDoClick(int pos, CourseItem item) {
        if (introductionFragment != null) {
            return introductionFragment.canDoClick(pos, item);
        }
        return false;
    }

    /**
     * Stops and removes the video player fragments while a video item is current, or destroys the
     * audio player while an audio item is. It then posts "defualtHead" so the header returns to its
     * default look.
     */
    private void stopCurrCourse() {
        if (mPlayingClassItem != null) {
            if (CourseDetailHelper.isVideoCourse(mPlayingClassItem.getType())) {
                //消除视频播放Fragment
                FragmentManager fm = getActivity().getSupportFragmentManager();
                List<Fragment> fragments = fm.getFragments();
                for (int i = 0; i < fragments.size(); i++) {
                    Fragment fragment = fragments.get(i);
                    if (fragment == null) {
                        continue;
                    }
                    if (fragment instanceof VideoBiliFragment) {
                        VideoBiliFragment videoBiliFragment = (VideoBiliFragment) fragment;
                        if (videoBiliFragment.mVideoView != null) {
                            videoBiliFragment.mVideoView.stop();
                            fm.beginTransaction().remove(fragment).commitAllowingStateLoss();
                        }
                    }
                }
            } else if (CourseDetailHelper.isAudioCourse(mPlayingClassItem.getType())) {
                courseInfoHead.destroyMediaPlayer();
            }
            EventBus.getDefault().post("defualtHead");

        }
    }

    /**
     * Sends the book-opening analytics event. The page-source key is added only when the owner
     * says the user came from the AI home page.
     */
    public void reportOpenBookEvent(ClassItem classItem, String from, String subjectId, String subjectName, String type) {
        if (PaCourseInfoFragment.courseItem == null) {
            return;
        }

        Map<String, String> extra = new HashMap<>();
        extra.put(getString(R.string.key_ebook_course_id), PaCourseInfoFragment.courseItem.getCourseId());
        extra.put(getString(R.string.key_ebook_course_title), PaCourseInfoFragment.courseItem.getCourseName());
        extra.put(getString(R.string.key_ebook_id), classItem.getCoursewareId());
        extra.put(getString(R.string.key_ebook_name), classItem.getFileName());
        extra.put(getString(R.string.key_subject_id), subjectId);
        extra.put(getString(R.string.key_subject_name), subjectName);
        if (courseInfoFragment.getFrom().equals(getString(R.string.ai_home))) {
            extra.put(getString(R.string.key_page_from), getContext().getString(R.string.ai_home));
        }
        extra.put(getString(R.string.key_type), type);
        PAData.onEvent(getContext(), getString(R.string.book_event_id), getString(R.string.book_reading_page), extra, from);
    }

    private BookDownloadDialog bookDownloadDialog;

    /**
     * Storage permission must be granted first. After that come the face check and the supervision
     * tip. Then any existing supervision is removed and temporary supervise info for the book is
     * stored before the book opens. Exceptions thrown while setting this up are swallowed.
     */
    private void readBook(final ClassItem classItem, final int chapterIndex) {
        try {
            new RxPermissions(getActivity())
                    .requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(new Consumer<Permission>() {
                        @Override
                        public void accept(Permission permission) throws Exception {
                            if (permission.granted) {
                                if (checkSupervise()) {
                                    return;
                                }

                                if (courseItem.isSuperVise() && courseItem.getIsCompleted() != 1 &&
                                        classItem.getSuperviseStatus() == 0 && !classItem.hasLearned()) {
                                    showSuperviseTipDialog(classItem.getCoursewareId());
                                    return;
                                }
                                havePlay = true;
                                SuperviseHelper.removeSupervise(getBaseActivity());
                                SuperviseHelper.setTempSuperviseInfo(new SuperviseInfo(classItem.getCourseId(), classItem.getCoursewareId(), false, 2));
                                realReadBook(classItem, chapterIndex);
                            } else {
                                ToastN.show(XBaseApplication.getXJLApplicationContext(),
                                        StringUtils.getString(R.string.permission_storage_for_read), Toast.LENGTH_LONG);
                            }
                        }
                    });
        } catch (Exception e) {
        }
    }

    public void showCourseScoreDialog() {
        if (courseScoreDialog != null) {
            courseScoreDialog.show();
        }
    }

    /**
     * Asks for the book's download URL and saves the returned file id under the courseware id, so
     * a later failed request can still find the cached file. An existing epub opens at once.
     * Otherwise it downloads, unless a download dialog is already showing.
     */
    private void realReadBook(final ClassItem classItem, int chapterIndex) {
        try {
            if (!introductionFragment.canDoClick(courseItem)) {
                return;
            }
            reportOpenBookEvent(classItem, from, PaCourseInfoFragment.getSubject_id(), PaCourseInfoFragment.getSubject_name(), getString(R.string.value_reading_page_ebook));
            XJLApiExecutor.execute(new BookUrlDownloadApi(classItem.getCoursewareId()).build(),
                    new XJLApiSubscriber<GenericResp<BookUrlDownloadApi.Entity>>() {
                        @Override
                        public void onNext(GenericResp<BookUrlDownloadApi.Entity> raw) {
                            final BookUrlDownloadApi.Entity entity = raw.getBody();
                            if (entity == null || entity.downLoadURL == null || entity.fileId == null) {
                                return;
                            }
                            PreferenceUtils.saveStringVal(classItem.getCoursewareId(), entity.fileId);
                            String newFilePath = BookFileHelper.getNewFilePath(getActivity(), classItem.getCourseId(), classItem.getCoursewareId(), entity.fileId, ".epub");
                            if (FileUtils.isFileExists(newFilePath)) {
                                TxtReaderManager.getInstance().openBook(getActivity(), newFilePath, classItem);
                            } else {
                                if (bookDownloadDialog != null) {
                                    if (bookDownloadDialog.isShowing()) {
                                        return;
                                    }
                                }
                                final String tmpFileName = BookFileHelper.getBookFilePath(getActivity(), classItem.getCourseId(), classItem.getCoursewareId()) + "/" + entity.fileId + ".tmp";
                                final String finalNewFilePath = newFilePath;

                                bookDownloadDialog = new BookDownloadDialog(getContext(),
                                        entity.downLoadURL,
                                        tmpFileName,
                                        new BookDownloadDialog.DowanloadCallback() {
                                            @Override
                                            public void dowanloadFinish() {
                                                // Downloading to a .tmp name and renaming afterwards
                                                // means a partial file never sits at the final path.
                                                // If the rename fails or the file is missing, the
                                                // book's files are deleted.
                                                if (FileUtils.isFileExists(tmpFileName)
                                                        && new File(tmpFileName).renameTo(new File(finalNewFilePath))
                                                        && FileUtils.isFileExists(finalNewFilePath)) {
                                                    TxtReaderManager.getInstance().openBook(getActivity(), finalNewFilePath, classItem);
                                                } else {
                                                    BookFileHelper.deleteBookFile(getActivity(), classItem.getCourseId(), classItem.getCoursewareId());
                                                }
                                            }

                                            @Override
                                            public void downloadFail() {
                                                DialogFactory.show1BtnDialog(getActivity(), $(R.string.course_download_fail_retry_later),
                                                        $(R.string.confirm_submit), new View.OnClickListener() {
                                                            @Override
                                                            public void onClick(View view) {
                                                            }
                                                        });

                                                BookFileHelper.deleteBookFile(getActivity(), classItem.getCourseId(), classItem.getCoursewareId());
                                            }

                                            @Override
                                            public void cancel() {

                                            }
                                        });
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // On a request error the id saved by an earlier request is used to
                            // open the cached epub. Without one, a network error toast shows.
                            String bookFileId = PreferenceUtils.getStringVal(classItem.getCoursewareId(), "");
                            String newFilePath = BookFileHelper.getNewFilePath(getActivity(), classItem.getCourseId(), classItem.getCoursewareId(), bookFileId, ".epub");
                            if (FileUtils.isFileExists(newFilePath)) {
                                TxtReaderManager.getInstance().openBook(getActivity(), newFilePath, classItem);
                            } else {
                                ToastN.show(getContext(), $(R.string.msf_network_error), Toast.LENGTH_SHORT);
                            }
                        }
                    }, this);
        } catch (Exception e) {
        }
    }

    private CourseDownloadDialog bottomDownloadDialog;

    /**
     * Entries whose zip URL is "Advert" are left out. The sheet opens only when at least one real
     * courseware remains.
     */
    private void downCourse() {
        List<ClassItem> classItems = new ArrayList<>();

        for (ClassItem item : arrClassItems) {
            if (item.getZipUrl().equals("Advert")) {
                continue;
            }
            classItems.add(item);
        }

        if (classItems.size() > 0) {
            showBottomDownloadDialog(classItems);
        }
    }

    /**
     * The callbacks are attached only when the sheet is first created, so the all-download handler
     * iterates the list captured on that first call. The list passed to later calls reaches the
     * sheet through its arguments.
     */
    private void showBottomDownloadDialog(final List<ClassItem> items) {
        if (bottomDownloadDialog == null) {
            bottomDownloadDialog = CourseDownloadDialog.newInstance();
            bottomDownloadDialog.setOnClassItemClick(new Function2<Integer, ClassItem, Unit>() {
                @Override
                public Unit invoke(Integer index, ClassItem classItem) {
                    courseDownLoad(classItem);
                    bottomDownloadDialog.refreshClassItem(index, classItem);
                    return null;
                }
            });
            bottomDownloadDialog.setOnAllDownloadClick(new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    boolean hasPartOfCourse = false;
                    for (ClassItem classItem : items) {
                        if (classItem == null)
                            continue;

                        // Items with course code "7", type "replay" or type "ex_url" cannot be
                        // downloaded. One toast is shown if any such item exists.
                        if ("7".equalsIgnoreCase(classItem.getCourseCode())
                                || "replay".equalsIgnoreCase(classItem.getType())
                                || "ex_url".equals(classItem.getType())) {
                            hasPartOfCourse = true;
                            break;
                        }
                    }

                    if (hasPartOfCourse) {
                        ToastN.show(getActivity(), R.string.course_record_part_cannot_download);
                    }

                    for (int i = 0; i < items.size(); i++) {
                        ClassItem classItem = items.get(i);
                        boolean cannotDownload = "7".equalsIgnoreCase(classItem.getCourseCode())
                                || "replay".equalsIgnoreCase(classItem.getType())
                                || "ex_url".equals(classItem.getType());

                        if (cannotDownload)
                            continue;

                        // Only items whose download status is "5" or "7" are queued. Every other
                        // downloadable row is just refreshed.
                        if (String.valueOf(5).equals(classItem.getDownloadStatus())
                                || String.valueOf(7).equals(classItem.getDownloadStatus())) {
                            courseDownLoad(classItem);
                        }
                        bottomDownloadDialog.refreshClassItem(i, classItem);
                    }

                    return null;
                }
            });

            bottomDownloadDialog.setOnCourseDownloadDialogDismissListener(new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    if (introductionFragment != null) {
                        introductionFragment.refresh();
                    }
                    return null;
                }
            });
        }

        Bundle bundle = new Bundle();
        bundle.putSerializable("classItemList", (Serializable) items);
        bundle.putString("courseId", courseId);
        bundle.putString("courseName", courseTitle);
        bottomDownloadDialog.setArguments(bundle);
        bottomDownloadDialog.show(getChildFragmentManager(), CourseDownloadDialog.class.getSimpleName());
    }

    private PopupWindow popupWindowFavoriteSuccess;

    /**
     * The action depends on the current favorite flag: an unfavorited course is saved and a
     * favorited one is deleted. Books use resource type "6" and everything else "1". Both
     * callbacks stop if the owning activity has been destroyed. On success the flag is flipped and
     * the owner is told.
     */
    private void toFavoriteByComponent() {
        final CourseItem courseItem1 = PaCourseInfoFragment.courseItem;
        if (!courseItem1.getB_isFavorate()) {
            FavoriteResourceSaveRequestEvent favoriteResourceSaveRequestEvent = new FavoriteResourceSaveRequestEvent();
            favoriteResourceSaveRequestEvent.resourceId = courseItem1.getCourseId();
            favoriteResourceSaveRequestEvent.resourceAuthor = courseItem1.getAuthor();
            favoriteResourceSaveRequestEvent.resourceImage = courseItem1.getS_imageUrl();
            favoriteResourceSaveRequestEvent.resourceName = courseItem1.getCourseName();
            favoriteResourceSaveRequestEvent.resourceIntroduction = courseItem1.getS_Description();
            if (courseItem1.isExistBook()) {
                favoriteResourceSaveRequestEvent.resourceType = "6";
            } else {
                favoriteResourceSaveRequestEvent.resourceType = "1";
            }
            favoriteResourceSaveRequestEvent.baseActivity = getBaseActivity();
            favoriteResourceSaveRequestEvent.consumer = new XJLConsumer<FavoriteResourceSaveResponseEvent>() {
                @Override
                public void accept(FavoriteResourceSaveResponseEvent... events) {
                    if (courseInfoFragment.checkActivityIsDestroy()) {
                        return;
                    }
                    TKType type = TKType.courseDetailCollectFromScene(getSceneType());
                    Map<String, String> paramsMap = getTrackMap();
                    paramsMap.put("ioKey", "");
                    if (type != TKType.NONE_DEF) {
                        Tracker.getInstance().onEvent(type.getEventType(), type.getEventName(), paramsMap);
                    }
                    if (events[0].isSuccess) {
                        courseItem1.setB_isFavorate(true);
                        courseInfoFragment.favoriteResult(true, true);
                        FavoriteResourceShowSuccessRequestEvent favoriteResourceShowSuccessRequestEvent = new FavoriteResourceShowSuccessRequestEvent();
                        favoriteResourceShowSuccessRequestEvent.context = getContext();
                        favoriteResourceShowSuccessRequestEvent.parentView = getView();
                        favoriteResourceShowSuccessRequestEvent.lifecycleProviderActivity = getBaseActivity();
                        favoriteResourceShowSuccessRequestEvent.callback = new XJLConsumer<PopupWindow>() {
                            @Override
                            public void accept(PopupWindow... events2) {
                                // The success popup is kept so onDestroy can dismiss it.
                                popupWindowFavoriteSuccess = events2[0];
                            }
                        };
                        new FavoriteComponentImpl().toShowFavoriteSaveSuccessDialog(favoriteResourceShowSuccessRequestEvent);
                    } else {
                        ToastN.show(getContext(), $(R.string.common_error_network), Toast.LENGTH_SHORT);
                        courseInfoFragment.favoriteResult(true, false);
                    }
                }
            };
            new FavoriteComponentImpl().toFavoriteSave(favoriteResourceSaveRequestEvent.baseActivity, favoriteResourceSaveRequestEvent, favoriteResourceSaveRequestEvent.consumer);
        } else {
            FavoriteResourceDeleteRequestEvent favoriteResourceDeleteRequestEvent = new FavoriteResourceDeleteRequestEvent();
            favoriteResourceDeleteRequestEvent.resourceId = courseItem1.getCourseId();
            favoriteResourceDeleteRequestEvent.baseActivity = getBaseActivity();
            favoriteResourceDeleteRequestEvent.consumer = new XJLConsumer<FavoriteResourceDeleteResponseEvent>() {
                @Override
                public void accept(FavoriteResourceDeleteResponseEvent... events) {
                    if (courseInfoFragment.checkActivityIsDestroy()) {
                        return;
                    }
                    if (events[0].isSuccess) {
                        courseItem1.setB_isFavorate(false);
                        courseInfoFragment.favoriteResult(false, true);
                    } else {
                        ToastN.show(getContext(), $(R.string.common_error_network), Toast.LENGTH_SHORT);
                        courseInfoFragment.favoriteResult(false, false);
                    }
                }
            };
            new FavoriteComponentImpl().toFavoriteDelete(favoriteResourceDeleteRequestEvent.baseActivity, favoriteResourceDeleteRequestEvent, favoriteResourceDeleteRequestEvent.consumer);
        }
    }

    /**
     * The current video fragment is told it is going to comments. The comment page also receives
     * whether supervision is running and whether the header type is 1.
     */
    private void gotoComment(boolean withComment, CommentItem replyItem) {
        SuperviseFragment superviseFragment = SuperviseHelper.hasThisActivitySupervise(getActivity());
        boolean isSuperviseing = superviseFragment != null ? true : false;
        if (PaCourseInfoHead.curVideoBiliFragment != null) {
            PaCourseInfoHead.curVideoBiliFragment.setGotoComment(true);
        }
        CommentFragment commentFragment = CommentFragment.newInstance(courseItem, getFrom(), isSuperviseing, withComment, courseInfoHead.getType() == 1 ? true : false);
        commentFragment.setReplyItem(replyItem);
        ((BaseActivity) getActivity()).PushFragmentToTransparent(commentFragment);
    }


    public void replyItem(CommentItem replyItem) {
        if (guestToLogin())
            return;
        gotoComment(true, replyItem);
    }


    /**
     * Guests are sent to login first. The share dialog then opens, and the share click is tracked
     * once a course and activity are present.
     */
    public void share() {
        if (guestToLogin())
            return;
        handleShare();
        if (courseItem != null && getActivity() != null) {
            EventHelp.create(com.pingan.xueyuan.R.string.courseDetail,
                    com.pingan.xueyuan.R.string.courseDetail_click_share)
                    .put(getActivity().getString(com.pingan.xueyuan.R.string.key_course_id), courseItem.getCourseId())
                    .put(getActivity().getString(com.pingan.xueyuan.R.string.key_course_title), courseItem.getCourseName())
                    .send(getFrom());
        }
    }

    /**
     * Back first lets dealReturn take over. In landscape it only rotates to portrait and stays on
     * the page. In portrait it destroys the player and finishes the activity.
     */
    @SuppressLint("SourceLockedOrientationActivity")
    public void back() {

        XJLLog.e(TAG, "back");
        if (dealReturn()) {
            return;
        }

        int orientation = getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            getBaseActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            if (courseInfoHead != null) {
                courseInfoHead.tryDestroyMediaPlayer();
            }
            getBaseActivity().finish();
        }

    }

    /**
     * When nothing is playing, the first courseware is chosen and accepted only if it is a book.
     * When an item is already playing, it returns true without checking its type.
     */
    private boolean selectBook() {
        if (mPlayingClassItem == null) {
            if (arrClassItems != null && arrClassItems.size() > 0) {
                mPlayingClassItem = arrClassItems.get(0);
                return mPlayingClassItem.isBook();
            }
            return false;
        }

        return true;
    }

    /**
     * Returns true when dealReturn handled the back press. Otherwise it destroys the player and
     * lets the activity go back. Unlike back(), landscape gets no special handling here.
     */
    @Override
    public boolean onBackPressed() {
        XJLLog.e(TAG, "onBackPressed");
        if (dealReturn()) {
            return true;
        }
        if (courseInfoHead != null) {
            courseInfoHead.tryDestroyMediaPlayer();
        }
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        XJLLog.e(TAG, "requestCode:" + requestCode + "   resultCode:" + resultCode);
        // Request code 1 with RESULT_OK turns supervision on for the course and for every
        // courseware in it.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            if (!CollectionUtil.isEmpty(courseItem.getCourseWareList())) {
                courseItem.setSuperVise(true);
                for (ClassItem item : courseItem.getCourseWareList()) {
                    item.setSupervise(true);
                }
            }
        }
        // Returning from the comment page restores supervision for the activity.
        if (requestCode == COMMENT_RET) { //发表评论后返回的
            XJLLog.e("SuperviseHelper----->", "startSupervise3");

            SuperviseHelper.reStorageSupervise(getActivity());
        }

    }

    /**
     * The toast shows only if a waiting indicator was up, so a response that arrives late stays
     * silent.
     */
    public void hideWaitingAndToast(String content) {
        if (isWaiting()) {
            cancelWaiting();
            ToastN.show(getContext(), content, Toast.LENGTH_SHORT);
        }
    }

    public boolean guestToLogin() {
         return  Components.find(AccountComponent.class).guestToLogin(getContext());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PausePlay event) {
        if (courseInfoHead != null) {
            courseInfoHead.pause();
        }
        EventBus.getDefault().post("stopplayMiniLandVideo");
    }

    /**
     * Plays the courseware with the given id at position i + 2. There is no break, so every match
     * is clicked.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CoursePlayEvent coursePlayEvent) {
        XJLLog.d(TAG, "coursePlayEvent = " + coursePlayEvent);
        for (int i = 0; i < classDatas.size(); i++) {
            if (classDatas.get(i).getCoursewareId().equals(coursePlayEvent.getCoursewareId())) {
                clickItem(i + 2);
            }
        }
    }

    /**
     * Saves the user's choice to continue under supervision in the "supervice" preferences.
     */
    public void setHasContinue(boolean hasContinue) {
        SharedPreferences shared = PreferenceUtils.getSharedPreferences("supervice");
        PreferenceUtils.saveSuperviceVal(shared, "supervice", hasContinue);
    }


    @Override
    public void onStart() {
        super.onStart();

        // The fragment observes the cart helper only between onStart and onStop.
        CareerCourseHelper.getInstance().addObserver(this);
    }


    @Override
    public void onStop() {
        super.onStop();
        // Clearing havePlay here lets interceptSupervise start supervision again after the user
        // returns to the screen.
        havePlay = false;
        CareerCourseHelper.getInstance().deleteObserver(this);
    }

    /**
     * Repeats checkPushCourse's button and counter logic whenever the cart changes, for the same
     * three push types.
     */
    @Override
    public void update(java.util.Observable o, final Object arg) {
        Log.d(TAG, "购物车 update");
        if (PushCourse.isCareerPush(getPushType()) ||
                PushCourse.isPerformancePush(getPushType()) ||
                PushCourse.isBoutiquePush(getPushType())) {
            List<CourseCart> cartList = CareerCourseHelper.getInstance().getCourseCartList(getPushType());
            if (cartList.size() > 0) {
                tvCareerCourseSubmit.setEnabled(true);
                for (CourseCart courseCart : cartList) {
                    if (getCourseId().equals(courseCart.getCourseId())) {
                        tvCareerCourseSubmit.setEnabled(false);
                        break;
                    }
                }
            } else {
                tvCareerCourseSubmit.setEnabled(true);
            }
            tvCareerCourseSubmit.setText(R.string.join_to_course_list);

            Observable.fromIterable(cartList)
                    .filter(courseCart -> courseCart.isSelect())
                    .count()
                    .subscribe(count -> {
                        mCourseSelectCount.setText(String.valueOf(count + ""));
                        mCourseAllCount.setText(String.valueOf(cartList.size()) + "");
                    });
        }
    }

    /**
     * Preview mode uses the view-only endpoint. A non-empty push task id forces request type "1";
     * otherwise any request type from the owner is passed through.
     */
    public void requestCourseInfo() {
        HttpRequestParam param = new HttpRequestParam();
        String url;
        if (PaCourseInfoFragment.sIsPreview) {
            url = HttpModel.getServerHost() + "/clientapi/course/queryAppViewCourseDetail.do";
        } else {
            url = HttpModel.getServerHost() + GetCourseUrl.getCourseDetailUrl(false);
        }
        param.setUrl(url);
        param.addQuery("courseId", courseId);
        param.addQuery("timeMillis", mTimeMillis);
        param.addQuery("countDisable", "1");
        param.addQuery("devicePlat", "1");
        param.addQuery("deviceId", Device.INSTANCE.getDeviceID(XJLApplication.getContext()));
        param.addQuery("deviceIdType", "UUID");

        if (!TextUtils.isEmpty(courseInfoFragment.getPushTaskId())) {
            param.addQuery("pushTaskId", courseInfoFragment.getPushTaskId());
            param.addQuery("requestType", "1");
        } else if (!TextUtils.isEmpty(courseInfoFragment.getRequestType())) {
            param.addQuery("requestType", courseInfoFragment.getRequestType());
        }

        param.setMethod(0);
        BaseHttpController.JsonResult jsonResult = new BaseHttpController.JsonResult() {

            @Override
            public BaseReceivePacket onJsonAnalysis(JSONObject jsonObject) throws JSONException {
                return JsonAnalyze.parseCourseInfoPacket(jsonObject);
            }
        };

        HttpRequest request = new HttpRequest(new BaseHttpController.HttpListener() {

            @SuppressLint("SourceLockedOrientationActivity")
            @Override
            public void onHttpFinish(BaseReceivePacket baseReceivePacket) {
                if (baseReceivePacket instanceof CourseInfoReceivePacket) {
                    CourseInfoReceivePacket receivePacket = (CourseInfoReceivePacket) baseReceivePacket;
                    boolean hasComplicate = receivePacket.isCompleted();
                    //更新刷新数据的状态
                    if (!hasComplicate || mHasComplete) {
                        mNeedShow = false;
                        int learnedCnt = 0;
                        for (int i = 0; i < arrClassItems.size(); i++) {
                            if (arrClassItems.get(i).hasLearned()) {
                                learnedCnt++;
                            }
                        }
                        if (introductionFragment != null) {
                            introductionFragment.setComplete(LEARN_STATE_LEARNING, learnedCnt);
                        }
                        return;
                    }
                    mHasComplete = hasComplicate;
                    // If the rating request came in before completion, it is posted again now that
                    // mHasComplete makes the dialog eligible.
                    if (mNeedShow) {
                        EventBus.getDefault().postSticky(EVENT_SHOW_COURSE_EVALUATE_DIALOG);
                    }
                    PaCourseInfoFragment.courseItem.setCanControlPlaySpeed(receivePacket.canControlPlaySpeed);
                    PaCourseInfoFragment.courseItem.setCanFF(receivePacket.getCanFF());
                    setCourseInfo();
                    EventBus.getDefault().postSticky("update_canFF");

                    introductionFragment.setStateViewComplete();
                    //更新本地
                    CourseDao dao = new CourseDao();
                    // The completed state is saved locally, so the stored copy of the course
                    // reflects it.
                    PaCourseInfoFragment.courseItem.setIsCompleted(1);
                    dao.updateCourseItem(PaCourseInfoFragment.courseItem);

                    // Once a supervised course completes, supervision is switched off on the
                    // course and every courseware, and the helper is released.
                    if (courseItem.isSuperVise() && courseItem.isHasSupervise()) {
                        courseItem.setSuperVise(false);
                        for (ClassItem item : courseItem.getCourseWareList()) {
                            item.setSupervise(false);
                        }
                        SuperviseHelper.release(getActivity());
                    }

                    EventBus.getDefault().post(new CourseStudyCompleteEvent(courseItem.getCourseId()));
                    if (introductionFragment != null) {
                        introductionFragment.refresh();
                    }

                    initCommentEditText();
                }
            }

            @Override
            public void onHttpError(int i, Response response) {

            }

        }, param, jsonResult);
        request.run();
    }

    public boolean isComplete() {
        return mHasComplete;
    }

    /**
     * Rule type "1" drives the header player and rule type "0" drives the video fragment. Any
     * other rule type is ignored. The header must already have a current class item.
     */
    public void play(boolean isPlay) {
        if (null == courseInfoHead) {
            return;
        }
        if ("1".equals(courseInfoHead.getCurClassItem().getRuleType())) {
            if (isPlay) {
                courseInfoHead.play();
            } else {
                courseInfoHead.pause();
            }
        } else if ("0".equals(courseInfoHead.getCurClassItem().getRuleType())) {
            courseInfoHead.curVideoBiliFragmentPlay(isPlay);
        }
    }

    /**
     * 刷新得到最新的轮询参数设置值
     */
    public static void handlerMsg() {
        XJLLog.i("handlerMsg", mCanStopInquiry + "  " + mInquiryInterval);
        if (mCanStopInquiry) {//配置的参数是否允许发问
            if (mHandler.hasMessages(HANDLE_POLLING_START)) {
                mHandler.removeMessages(HANDLE_POLLING_START);
            }
            mHandler.sendEmptyMessageDelayed(HANDLE_POLLING_START, mInquiryInterval * 60 * 1000);
        }
    }

    /**
     * Pending polling messages are removed only while mCanStopInquiry is true.
     */
    public static void removeMsg() {
        XJLLog.i("handlerMsg", "removeMsg");
        if (mCanStopInquiry) {
            if (mHandler.hasMessages(HANDLE_POLLING_START)) {
                mHandler.removeMessages(HANDLE_POLLING_START);
            }
        }
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {

    }

    /**
     * Errors from requests that use this fragment as their listener, such as the gold charge,
     * produce no feedback.
     */
    @Override
    public void onHttpError(int i, Response response) {

    }
}
