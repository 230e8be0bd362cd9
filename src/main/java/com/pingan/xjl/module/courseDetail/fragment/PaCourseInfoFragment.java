/*
 * Shows the detail screen for one course. It reads the course id and options from the fragment
 * arguments, builds its views, embeds a CourseCatalogFragment in the content area, and loads
 * course data through DBController with a CourseInfoModel. On success the response packet is
 * copied field by field into the static courseItem, saved through CourseDao and passed to the
 * catalog fragment with the courseware list. On error it may show a dialog for certain server
 * codes, then always shows an empty state. Static fields such as courseItem, the subject id and
 * name, sIsPreview and sIsFirst are shared by every instance, and onDestroy resets the flags.
 */
package com.pingan.xjl.module.courseDetail.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.pingan.base.activity.BaseActivity;
import com.pingan.base.util.CollectionUtil;
import com.pingan.base.util.StringUtils;
import com.pingan.common.core.bean.BaseReceivePacket;
import com.pingan.common.core.log.XJLLog;
import com.pingan.common.core.padata.PAData;
import com.pingan.common.core.toast.ToastN;
import com.pingan.common.core.track.core.Tracker;
import com.pingan.common.core.track.util.TKType;
import com.pingan.component.data.account.LoginBusiness;
import com.pingan.course.common.GlobalCourse_V2;
import com.pingan.course.common.bean.receive.Advert;
import com.pingan.course.common.bean.receive.CourseInfoReceivePacket;
import com.pingan.course.module.auth.AuthController;
import com.pingan.course.module.courserecord.CourseRecord;
import com.pingan.course.module.share.activity.fragment.ShareFragment;
import com.pingan.course.module.statistics.CourseStatisticsHelper;
import com.pingan.course.module.statistics.TrackStatisticsHelper;
import com.pingan.jar.base.DBController;
import com.pingan.jar.utils.NumberUtil;
import com.pingan.jar.utils.Utils;
import com.pingan.jar.utils.common.CommonUtil;
import com.pingan.jar.utils.http.BaseHttpController;
import com.pingan.jar.utils.http.HttpRequestParam;
import com.pingan.jar.utils.http.Response;
import com.pingan.xjl.XJLApplication;
import com.pingan.xjl.device.Device;
import com.pingan.xjl.module.Info.ModifyPersonalInformationDao;
import com.pingan.xjl.module.Info.entity.ModifyPersonalInformation;
import com.pingan.xjl.module.common.CourseItem;
import com.pingan.xjl.module.courseDetail.entity.ClassItem;
import com.pingan.xjl.module.courseDetail.entity.CourseDao;
import com.pingan.xjl.module.courseDetail.entity.CourseInfoModel;
import com.pingan.xjl.module.courseDetail.entity.LearnRules;
import com.pingan.xjl.module.courseDetail.http.GetCourseUrl;
import com.pingan.xjl.module.courseDetail.supervise.SuperviseHelper;
import com.pingan.xjl.module.courseDetail.support.CourseDetailHelper;
import com.pingan.xjl.module.courseDetail.support.PaCourseInfoSupport;
import com.pingan.xjl.network.NetworkEvent;
import com.pingan.xjl.network.NetworkUtils;
import com.pingan.xjl.ui.dialog.DialogFactory;
import com.pingan.xjl.ui.dialog.UpdateAppDialog;
import com.pingan.xjl.utils.http.HttpModel;
import com.pingan.xjl.utils.http.HttpUtilHelper;
import com.pingan.xueyuan.R;
import com.pingan.xueyuan.res.WatermarkView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import skin.support.widget.SkinCompatSupportable;

/**
 * 课程详情
 */
@Route(path = "/xjl/PaCourseInfo", name = "课程详情页", group = "X教练")
public class PaCourseInfoFragment extends ShareFragment implements View.OnClickListener,
        BaseHttpController.HttpListener, SkinCompatSupportable {
    public static final String CLASS_NAME = "PaCourseInfoFragment";
    /**
     * Holds the course on screen. It is static, so each detail screen replaces it in initData and
     * puts its own back in onResume. The request callback, the favorite, score and resume paths
     * and any other class reading it all see the same object.
     */
    public static CourseItem courseItem;
    private String pageFrom;
    /** Whether opening this page clears the cached funnel track data; false when reopened from the audio player. */
    private boolean needClearTrack = true;

    public void setNeedClearTrack(boolean needClearTrack) {
        this.needClearTrack = needClearTrack;
    }

    public boolean isNeedClearTrackData() {
        return needClearTrack;
    }

    /**
     * 用于携带需要跳转pageFrom 扫码的过来判断为"scan"
     */
    private static final String KEY_PAGE_FROM = "PAGE_FROM";


    /**
     * Only ever set back to true here, in onDestroy, so the next detail page starts from the
     * initial state.
     */
    public static boolean sIsFirst = true;

    /**
     * When true, requestCourseInfo calls the preview endpoint instead of the normal course detail
     * URL. onDestroy resets it to false so a later page does not inherit preview mode.
     */
    public static boolean sIsPreview = false;

    public View headPos;

    /**
     * Empty-state text. It is made visible with the server message when the course cannot be
     * shown, or when sales are stopped.
     */
    private TextView browser_nullp;
    /**
     * Shown instead of the content only when there is no network while initData runs. No request
     * is sent in that case.
     */
    private TextView browser_error;

    private String courseTitle;
    private String courseId;
    /**
     * Read from the "isShowDownloadDialog" argument, which defaults to false when absent, and
     * passed on to the catalog fragment's update.
     */
    private boolean isNeedShowDownloadDialog;
    private ImageView mNoDataIvback;

    private final CourseDao courseDao = new CourseDao();
    /**
     * The course item of this page, put back into the static courseItem when the page resumes.
     */
    private CourseItem pageCourseItem;
    private LinearLayout content_view;
    private FragmentManager fragmentManager;
    private LinearLayout llInput;
    private RelativeLayout alphaBg;
    private String category;
    /**
     * 首页banner来的
     */
    private boolean isBannerCome;

    /**
     * Set only to true, by setLove, when the response marks the course as liked.
     */
    boolean isLove = false;

    /**
     * Stays true while a favorite toggle waits for its result. sendFavNew ignores calls until
     * favoriteResult clears it.
     */
    boolean isFavBack = false;
    /**
     * Current favorite state. updateView sets it from the response, and sendFavNew flips it before
     * the result arrives.
     */
    boolean isFav = false;

    private final ModifyPersonalInformationDao modifyPersonalInformationDao = new ModifyPersonalInformationDao();
    private ModifyPersonalInformation information;

    /**
     * Created with the fragment, so onBackPressed, favoriteResult and updateView can use it. It is
     * attached to the content container in initContentView.
     */
    public CourseCatalogFragment courseCatalogFragment = new CourseCatalogFragment();

    /**
     * Static, so a value set through one instance's setter is returned by the static getters
     * everywhere.
     */
    private static String subject_id;
    private static String subject_name;

    /**
     * 1 when the page is opened through action, otherwise 0.
     */
    private int mFromCommentMsg = 0;

    /**
     * Sent as the timeMillis query of every detail request and handed to the catalog fragment in
     * initContentView.
     */
    private String mTimeMillis;

    private boolean isToComment;

    private boolean bStoreCourse = false;

    /**
     * getPushId maps null to "", so callers never see null from that getter.
     */
    private String pushId = "";

    private String classId;
    private int pushType = 1;
    private boolean isPushCourse = false;

    private String targetUserId = "";

    /**
     * When non-empty, requestCourseInfo sends it and forces requestType to "1". setHttpUtilHelper
     * also copies it into HttpUtilHelper.
     */
    private String pushTaskId = "";
    private String requestType = "";
    /**
     * Consumed by onStart: a true value causes exactly one reload, then the flag is cleared.
     */
    private boolean isNeedRefreshData = false;
    private CourseInfoModel courseInfoModel;
    /**
     * Courseware id to select first. updateView prefers it over the saved play position when a
     * courseware with that id exists.
     */
    private String needPlayItemId;
    /**
     * Created lazily, and only for pages opened with the "scan" page-from value.
     */
    private PaCourseInfoSupport paCourseInfoSupport;

    /**
     * Returns whatever any instance last stored, because the field is static.
     */
    public static String getSubject_id() {
        return subject_id;
    }

    public static String getSubject_name() {
        return subject_name;
    }

    /**
     * Writes the static field, so the change is visible to every instance and to the static
     * getter.
     */
    public void setSubject_name(String subject_name) {
        PaCourseInfoFragment.subject_name = subject_name;
    }

    public String getNeedPlayItemId() {
        return needPlayItemId;
    }

    public void setNeedPlayItemId(String needPlayItemId) {
        this.needPlayItemId = needPlayItemId;
    }

    /**
     * Writes the static field shared by all instances.
     */
    public void setSubject_id(String subject_id) {
        PaCourseInfoFragment.subject_id = subject_id;
    }

    public void setIsPushCourse(boolean bPushCourse) {
        this.isPushCourse = bPushCourse;
    }

    public void setTargetUserId(String targetUserId) {
        this.targetUserId = targetUserId;
    }

    public String getTargetUserId() {
        return targetUserId;

    }

    public void setPushId(String pushId) {
        this.pushId = pushId;
    }

    public void setPushType(int pushType) {
        this.pushType = pushType;
    }

    public boolean isPushCourse() {
        return isPushCourse;
    }

    public void setPushTaskId(String pushTaskId) {
        this.pushTaskId = pushTaskId;
    }

    public String getPushTaskId() {
        return pushTaskId;
    }

    public String getRequestType() {
        return requestType;
    }

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }

    public boolean isToComment() {
        return isToComment;
    }

    public void setToComment(boolean isToComment) {
        this.isToComment = isToComment;
    }

    /**
     * Never returns null: a null pushId comes back as "".
     */
    public String getPushId() {
        return pushId == null ? "" : pushId;
    }

    public int getPushType() {
        return pushType;
    }

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Clears the flag before requesting, so the reload happens once per setNeedRefreshData(true).
     * For example, setting it before a child screen returns triggers a single request with an
     * empty countDisable.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (isNeedRefreshData()) {
            setNeedRefreshData(false);
            requestCourseInfo("");
        }
    }

    @Override
    public View onCreateView(LayoutInflater mLInflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent; the fragment manager attaches the returned view itself.
        View view = mLInflater.inflate(R.layout.pacourseinfo_layout2, null);
        return view;
    }

    @Nullable
    @Override
    public View getView() {
        if (null == this) {
            this.finish();
            return super.getView();
        } else {
            return super.getView();
        }
    }

    /**
     * Back handling runs in a fixed order. The catalog fragment gets the first chance to consume
     * the event. Then the dimming overlay is hidden, even if a later step consumes the event.
     * Landscape switches back to portrait. An open input box is closed. Only then does the default
     * back behavior run.
     */
    @Override
    @SuppressLint("SourceLockedOrientationActivity")
    public boolean onBackPressed() {

        if (null != courseCatalogFragment) {
            if (courseCatalogFragment.onBackPressed()) {
                return true;
            }
        }
        alphaBg.setVisibility(View.GONE);

        if (getActivity().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            return true;
        } else if (llInput.isShown()) {
            llInput.setVisibility(View.GONE);
            return true;
        }
        return super.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Re-checks orientation after rotation, so the title bar is hidden when the screen turns
        // landscape.
        super.onConfigurationChanged(newConfig);
        setTitleVisible();
    }

    /**
     * Returns early while the title bar view is not bound, and hides it only in landscape.
     */
    private void setTitleVisible() {
        if (null == linearLayout_titlebar) {
            return;
        }
        if (getActivity().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            linearLayout_titlebar.setVisibility(View.GONE);
        }
    }

    /**
     * Opens the page from a content link. courseId becomes the "id" argument, courseTitle is
     * stored as "title", and the courseware id is left empty. It marks the page as coming from a
     * comment message before pushing it into the activity's detail container.
     */
    public static void action(BaseActivity activity, String courseId, String courseTitle) {
        PaCourseInfoFragment paCourseInfoFragment = newInstance(0, courseId, "", 0, courseTitle);
        paCourseInfoFragment.setFrom(activity.getResources()
                .getString(R.string.td_public_content_detail));
        paCourseInfoFragment.setFromCommentMsg(1);
        activity.PushFragmentToDetails(paCourseInfoFragment);
    }

    /**
     * The parameter names do not match their meaning. parentId is stored as the course "id", name
     * as "classId" (sent later as courseWareId), and transCategory as "title". The type parameter
     * is not stored.
     */
    public static PaCourseInfoFragment newInstance(int position, String parentId, String name, int type, String transCategory) {

        PaCourseInfoFragment paCourseInfoFragment = new PaCourseInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", position);
        bundle.putString("title", transCategory);
        bundle.putString("id", parentId);
        bundle.putString("classId", name);
        paCourseInfoFragment.setArguments(bundle);

        return paCourseInfoFragment;
    }

    /**
     * Same argument mapping as the basic factory, plus the isBannerCome flag that initBundle reads
     * back.
     */
    public static PaCourseInfoFragment newInstance(int position, String parentId, String name, int type, String transCategory, boolean isBannerCome) {

        PaCourseInfoFragment paCourseInfoFragment = new PaCourseInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", position);
        bundle.putString("title", transCategory);
        bundle.putString("id", parentId);
        bundle.putString("classId", name);
        bundle.putBoolean("isBannerCome", isBannerCome);
        paCourseInfoFragment.setArguments(bundle);

        return paCourseInfoFragment;
    }

    /**
     * Same mapping as the basic factory, plus a "category" string.
     */
    public static PaCourseInfoFragment newInstance(int position, String parentId, String name, int type, String transCategory, String strCategory) {

        PaCourseInfoFragment paCourseInfoFragment = new PaCourseInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", position);
        bundle.putString("title", transCategory);
        bundle.putString("id", parentId);
        bundle.putString("classId", name);
        bundle.putString("category", strCategory);
        paCourseInfoFragment.setArguments(bundle);

        return paCourseInfoFragment;
    }

    /**
     * needPlayItemId is set on the instance, not in the argument bundle. The index argument is
     * always 0, and "storecourse" chooses the store-course detail URL in requestCourseInfo.
     */
    public static PaCourseInfoFragment newInstance(String needPlayItemId, String parentId, String name, int type, String transCategory, String strCategory, boolean bStoreCourse) {
        PaCourseInfoFragment paCourseInfoFragment = new PaCourseInfoFragment();
        paCourseInfoFragment.needPlayItemId = needPlayItemId;
        Bundle bundle = new Bundle();
        bundle.putInt("index", 0);
        bundle.putString("title", transCategory);
        bundle.putString("id", parentId);
        bundle.putString("classId", name);
        bundle.putString("category", strCategory);
        bundle.putBoolean("storecourse", bStoreCourse);
        paCourseInfoFragment.setArguments(bundle);

        return paCourseInfoFragment;
    }

    /**
     * Reuses the store-course factory and adds the page-from value to the same bundle. A value of
     * "scan" makes initData send a login record request.
     */
    public static PaCourseInfoFragment newInstance(String needPlayItemId, String parentId, String name, int type, String transCategory, String strCategory, boolean bStoreCourse, String pageFrom) {
        PaCourseInfoFragment paCourseInfoFragment = PaCourseInfoFragment.newInstance(needPlayItemId, parentId, name, type, transCategory, strCategory, bStoreCourse);
        paCourseInfoFragment.getArguments().putString(KEY_PAGE_FROM, pageFrom);
        return paCourseInfoFragment;
    }

    /**
     * Must be called before onActivityCreated for the catalog fragment to receive it.
     * requestCourseInfo reads it again at each request.
     */
    public void setPreviewTime(String time) {
        this.mTimeMillis = time;
    }

    public boolean isStoreCourse() {
        return bStoreCourse;
    }

    public void setFromCommentMsg(int isfromcommentmsg) {
        mFromCommentMsg = isfromcommentmsg;
    }

    public void setComeFrom(String from) {
        setFrom(from);
    }

    /**
     * The order matters. Arguments must be read before the views and catalog are set up, and
     * initData needs the bound views, because the request callback and the offline branch change
     * their visibility.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        initBundle();

        hideTitleBar();

        initContentView();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        initData();
    }

    /**
     * Loads the saved personal information and the cached course. If the course is not in the
     * database, it starts from an empty CourseItem. The store-course flag is copied into the item
     * before any request result fills it.
     */
    private void initData() {
        information = modifyPersonalInformationDao.getModifyPersonalInformationFromDB(LoginBusiness.getInstance().getUmid());
        courseItem = courseDao.getCourseItemFromDB(courseId);
        if (null == courseItem) {
            courseItem = new CourseItem();
        }
        courseItem.setStoreCourse(bStoreCourse);
        pageCourseItem = courseItem;

        // Offline, no request is made. The content stays hidden and the network error text is
        // shown.
        if (NetworkUtils.isNetworkAvailable(getContext())) {

            requestCourseInfo("");
        } else {
            content_view.setVisibility(View.INVISIBLE);
            browser_error.setVisibility(View.VISIBLE);
        }

        // 点击课程（用于漏斗统计）
        TKType tkType = TKType.courseDetailClickFromScene(getSceneType());
        // Funnel click events are sent for every scene type except NONE_DEF and the two excluded
        // TKType values.
        if (tkType != TKType.NONE_DEF && tkType != TKType.CK_UNIVERSITY_CHECK_BANNER_CONTENT && tkType != TKType.CK_UNIVERSITY_TOP_SEARCH_RESULT) {
            Tracker.getInstance().onEvent(tkType.getEventType(), tkType.getEventName(), getTrackMap());
        }

        //缓存漏斗数据
        TrackStatisticsHelper.getInstance().saveTrackDataToCache(getSceneType(), getTrackMap(), courseId, isNeedClearTrackData());

        //缓存课程会话
        CourseStatisticsHelper.getInstance().saveCourseSessionToCache(courseId);


        // Copies the push task id and request type into HttpUtilHelper's shared state, so requests
        // made through that helper carry the same values.
        setHttpUtilHelper();
        // TextUtils.equals accepts null, so a missing page-from argument just skips this branch.
        if (TextUtils.equals(pageFrom, "scan")){
            if (paCourseInfoSupport==null){
                paCourseInfoSupport = new PaCourseInfoSupport();
            }
            paCourseInfoSupport.requestLoginRecordApi(this,"扫一扫");
        }
    }

    private void setHttpUtilHelper() {
        HttpUtilHelper.setPushTaskId(getPushTaskId());
        HttpUtilHelper.setRequestType(getRequestType());
    }

    /**
     * Views are bound first because initViewVal hides content_view. The catalog fragment is
     * configured before it is added. The back reference and preview time are set right after the
     * transaction is scheduled; since the commit runs asynchronously, they are in place before the
     * child fragment's lifecycle starts.
     */
    private void initContentView() {
        findViewById();
        initViewVal();

        courseCatalogFragment.setFrom(getFrom());

        courseCatalogFragment.setCourseId(courseId);
        courseCatalogFragment.setCourseTitle(courseTitle);
        courseCatalogFragment.setSceneType(getSceneType());
        courseCatalogFragment.setTrackMap(new Gson().toJson(getTrackMap()));
        fragmentManager = getChildFragmentManager();
        // commitAllowingStateLoss does not throw if the host state was already saved.
        fragmentManager.beginTransaction().add(R.id.content, courseCatalogFragment).commitAllowingStateLoss();
        courseCatalogFragment.courseInfoFragment = PaCourseInfoFragment.this;
        courseCatalogFragment.setPreviewTime(mTimeMillis);
    }

    private void initViewVal() {
        // The content stays invisible until a successful response makes it visible in the request
        // callback.
        content_view.setVisibility(View.INVISIBLE);
    }

    /**
     * Missing string arguments come back null and missing booleans false. For example, a page
     * built by the basic factory gets a null category and bStoreCourse false.
     */
    private void initBundle() {
        courseId = getArguments().getString("id");
        isNeedShowDownloadDialog = getArguments().getBoolean("isShowDownloadDialog", false);
        courseTitle = getArguments().getString("title");
        classId = getArguments().getString("classId");
        category = getArguments().getString("category");
        isBannerCome = getArguments().getBoolean("isBannerCome");
        bStoreCourse = getArguments().getBoolean("storecourse");
        pageFrom = getArguments().getString(KEY_PAGE_FROM);
    }




    /**
     * Relies on getView being non-null, which holds after onCreateView. When Utils.isQianJinYuan()
     * returns true, a watermark is shown with the user name directly followed by the employee id.
     */
    private void findViewById() {


        headPos = getView().findViewById(R.id.headpos);
        browser_nullp = getView().findViewById(R.id.browser_nullp);
        browser_error = getView().findViewById(R.id.browser_error);
        mNoDataIvback = getView().findViewById(R.id.no_data_ivback);
        mNoDataIvback.setOnClickListener(this);
        content_view = getView().findViewById(R.id.content_view);
        llInput = getView().findViewById(R.id.input_box);
        alphaBg = getView().findViewById(R.id.alphabg);
        if (Utils.isQianJinYuan()) {
            WatermarkView watermarkView = getView().findViewById(R.id.watermark);
            watermarkView.setVisibility(View.VISIBLE);
            watermarkView.setWatermarkText(LoginBusiness.getInstance().getUserName() + LoginBusiness.getInstance().getEmplId());
        }

    }


    @Override
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.no_data_ivback:
                this.finish();
                break;

            default:
                break;
        }

    }

    /**
     * Does nothing while a previous toggle is pending or no course is loaded. Otherwise it flips
     * isFav and marks the toggle pending. For example, if isFav is false it becomes true,
     * isFavBack becomes true, and further calls return at once until favoriteResult runs with
     * feedRequest true.
     */
    public void sendFavNew() {
        if (isFavBack) {
            return;
        }
        if (null == courseItem) {
            return;
        }

        if (!isFav) {
            isFav = true;
            isFavBack = true;
        } else {
            isFavBack = true;
            isFav = false;
        }

    }

    /**
     * Only acts when feedRequest is true; isRequestSuccess is not read. It adjusts the stored
     * favorite count by one in the direction of isFav, shows a toast, and saves the flag on the
     * cached course. It animates the catalog icon, saves the new count in the personal
     * information, and finally clears the pending flag.
     */
    public void favoriteResult(boolean isRequestSuccess, boolean feedRequest) {

        if (feedRequest) {

            int mMemberCount = 0;
            // A missing or non-numeric count starts at 0. For example, "12" with isFav true
            // becomes "13", while an unparseable value with isFav false becomes "-1".
            if (!TextUtils.isEmpty(information.getFavouriteNum())) {
                try {
                    mMemberCount = Integer.parseInt(information.getFavouriteNum());
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
            if (isFav) {
                mMemberCount++;
            } else {
                mMemberCount--;
            }
            ToastN.show(getActivity(), getString(isFav ? R.string.add_favor_success : R.string.small_video_collection_cancel), Gravity.CENTER, 0);
            CourseItem courseItemFromDB = courseDao.getCourseItemFromDB(courseId);
            if (null != courseItemFromDB) {
                courseItemFromDB.setB_isFavorate(isFav);
                courseDao.updateCourseItem(courseItemFromDB);
            }
            courseCatalogFragment.setFavWithAnim(isFav);
            information.setFavouriteNum(String.valueOf(mMemberCount));
            updateModifyPersonal(information);

            isFavBack = false;
        }

    }

    /**
     * Only the two overlay strings change anything; any other string event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(String myEvent) {
        if ("showdetailalpha".equals(myEvent)) {
            alphaBg.setVisibility(View.VISIBLE);
        } else if ("hidedetailalpha".equals(myEvent)) {
            alphaBg.setVisibility(View.GONE);
        }

    }

    private void updateModifyPersonal(ModifyPersonalInformation information) {
        modifyPersonalInformationDao.updateModifyPersonalInformation(information);
    }


    /**
     * countDisable is empty for initial loads and refreshes and "1" after a score is submitted.
     * The URL is the preview endpoint while sIsPreview is set; otherwise GetCourseUrl chooses it
     * by the store-course flag. Results come back through the DBController callback, or through
     * the exception callback passed to CourseInfoModel.
     */
    public void requestCourseInfo(String countDisable) {
        addWaiting();
        HttpRequestParam param = new HttpRequestParam();
        String url = sIsPreview ?HttpModel.getServerHost() + "/clientapi/course/queryAppViewCourseDetail.do"
                : HttpModel.getServerHost() + GetCourseUrl.getCourseDetailUrl(bStoreCourse);
        param.setUrl(url);
        param.addQuery("courseId", courseId);
        param.addQuery("courseWareId", classId);
        param.addQuery("timeMillis", mTimeMillis);
        param.addQuery("countDisable", countDisable);
        param.addQuery("devicePlat", "1");
        param.addQuery("deviceId", Device.INSTANCE.getDeviceID(XJLApplication.getContext()));
        param.addQuery("deviceIdType", "UUID");
        // A push task id takes precedence: it is sent with requestType "1" whatever the
        // requestType field holds. Without one, requestType is only added when non-empty.
        if (TextUtils.isEmpty(pushTaskId)) {
            if (!TextUtils.isEmpty(requestType)) {
                param.addQuery("requestType", requestType);
            }
        } else {
            param.addQuery("pushTaskId", pushTaskId);
            param.addQuery("requestType", "1");
        }
        param.setMethod(0);

        // Passed to CourseInfoModel together with the request, keyed by the course id.
        Map<String, Object> condition = new HashMap<>();
        condition.put("courseId", courseId);
        DBController.CallBack<ClassItem, CourseInfoReceivePacket> callBack = new DBController.CallBack<ClassItem, CourseInfoReceivePacket>() {

            // Reset to "" at the start of each successful response, then filled from the packet's
            // course name.
            private String courseName;

            @Override
            public void onSuccess(List<ClassItem> item, CourseInfoReceivePacket receivePacket, Object tag) {
                GlobalCourse_V2.getInstance().setSourceType("");
                cancelWaiting();

                try {
                    // In this branch the page stays in the empty state and the dialog's only
                    // button closes the page, so no course data is applied.
                    if (receivePacket != null && receivePacket.getState().equals("8")) { // 停止销售

                        DialogFactory.show1BtnDialog(getActivity(), StringUtils.getString(R.string.course_tips_suspend_sales), StringUtils.getString(R.string.affirm), new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                PaCourseInfoFragment.this.finish();
                            }
                        });
                        content_view.setVisibility(View.INVISIBLE);
                        browser_nullp.setVisibility(View.VISIBLE);
                        cancelWaiting();
                        return;
                    }
                    List<ClassItem> courseWareList = null;
                    List<String> key = new ArrayList<String>();
                    if (null != item) {
                        courseWareList = item;
                    } else if (null != receivePacket) {
                        courseWareList = receivePacket.getCourseFileArr();
                    }

                    // A missing or empty courseware list stops processing. The content stays
                    // invisible and the dialog closes the page.
                    if (courseWareList == null || courseWareList.size() == 0) {
                        DialogFactory.show1BtnDialog(getActivity(), StringUtils.getString(R.string.course_tips_removed), StringUtils.getString(R.string.affirm), new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                PaCourseInfoFragment.this.finish();
                            }
                        });
                        return;
                    }

                    // Keys come from the first courseware's comma-separated key set when item is
                    // present, otherwise from the packet. When a packet exists, its key array
                    // replaces them below.
                    ClassItem classItem = courseWareList.get(0);
                    if (null != item) {
                        key = stringToList(classItem.getKeySet());
                    } else if (null != receivePacket) {
                        key = receivePacket.getKeyArr();
                    }

                    // updateView receives this value only when item is non-null, so in that case
                    // it returns at once. With item null it receives false and updates the
                    // catalog.
                    Boolean isNull = true;
                    courseName = "";
                    if (null != receivePacket) {
                        // A non-numeric vote count is logged and the previous like total is kept.
                        String likeString = receivePacket.getVoteNumber();
                        if (!TextUtils.isEmpty(likeString)) {
                            try {
                                int like = Integer.parseInt(likeString);
                                courseItem.setTotalLike(like);

                            } catch (NumberFormatException e) {
                                XJLLog.printStacktrace(e);
                            }
                        }

                        String courseLeanable = receivePacket.getLearnable();
                        if (!TextUtils.isEmpty(courseLeanable)) {
                            try {
                                Integer.parseInt(courseLeanable);
                            } catch (Exception e) {
                                XJLLog.printStacktrace(e);
                            }
                        }
                        courseName = receivePacket.getCourseName();
                        courseItem.setLearnable(courseLeanable);
                        courseItem.setCourseId(courseId);
                        courseItem.setIsShare(receivePacket.getIsShare());
                        courseItem.setCanDownload(receivePacket.getCanDownload());
                        courseItem.setRateTag(receivePacket.getRateTag());
                        courseItem.setCanComment(receivePacket.getCanComment());
                        courseItem.setCanRate(receivePacket.getCanRate());
                        // Only 1 counts as liked or favorited; any other value stores false.
                        courseItem.setB_isLoved(receivePacket.getIsLike() == 1 ? true : false);
                        courseItem.setB_isFavorate(receivePacket.getIsfav() == 1 ? true : false);
                        courseItem.setS_Description(receivePacket.getIntroduction());
                        courseItem.setCachSetting(receivePacket.cachSetting);
                        courseItem.setTop(receivePacket.isTop);
                        courseItem.setCanControlPlaySpeed(receivePacket.canControlPlaySpeed);
                        courseItem.setCanFF(receivePacket.getCanFF());
                        key = receivePacket.getKeyArr();
                        // "Y" in any letter case marks the course completed (1); any other value
                        // stores 0.
                        courseItem.setIsCompleted(receivePacket.isCompleted.equalsIgnoreCase("Y")?1:0);
                        courseItem.isRated = receivePacket.isRated;
                        courseItem.setCompanyName(receivePacket.companyName);
                        courseItem.setDevelopPerson(receivePacket.developPerson);
                        courseItem.setDevolopPersonName(receivePacket.devolopPersonName);
                        courseItem.setAuthor(receivePacket.author);
                        courseItem.rating = receivePacket.rating;
                        courseItem.setRateNum(receivePacket.getRateNum());
                        courseItem.setAllowScoreSetting(receivePacket.getAllowScoreSetting());
                        courseItem.setKey(listToString(key));
                        courseItem.setAuthorItemList(receivePacket.getAuthorItemList());
                        courseItem.setCourseSize(receivePacket.courseSize);
                        courseItem.setIsPaid(receivePacket.getIsPaid());
                        courseItem.setLeftImgUrl(receivePacket.getLeftImgUrl());
                        courseItem.setLargeCourseImg(receivePacket.getImgUrl());
                        courseItem.setIsRequiredCourse(receivePacket.getIsRequiredCourse());
                        courseItem.setExpirationDate(receivePacket.getExpirationDate());
                        // A numeric average score of 0 or below is replaced by the rating. For
                        // example, "0" with rating 4.5 stores "4.5", while "3.8", or a non-numeric
                        // text, is stored unchanged.
                        if (NumberUtil.isDoubleOrFloat(receivePacket.getAverageScore()) && (Float.valueOf(receivePacket.getAverageScore()) <= 0)) {
                            courseItem.setAverageScore("" + receivePacket.getRating());
                        }else {
                            courseItem.setAverageScore(receivePacket.getAverageScore());
                        }

                        courseItem.setCoursewareType("" + receivePacket.getCoursewareType());
                        courseItem.setTotalComments(receivePacket.getTotalComments());
                        courseItem.setCourseImg(receivePacket.getImgUrl());
                        courseItem.setState(receivePacket.getState());
                        courseItem.setPresentPrice(receivePacket.getPresentPrice());
                        courseItem.setOriginalPrice(receivePacket.getOriginalPrice());
                        courseItem.setReTime(receivePacket.getReTime());
                        courseItem.setIsFreeExp(receivePacket.getIsFreeExp());
                        courseItem.setIsShop(receivePacket.getIsShop());
                        courseItem.setSupplier(receivePacket.getSupplier() == null ? "" : receivePacket.getSupplier());
                        courseItem.setSupplierId(receivePacket.getSupplierId());
                        courseItem.setSourceType(receivePacket.getSourceType());
                        courseItem.setSupplierImg(receivePacket.getSupplierImg());
                        GlobalCourse_V2.getInstance().setSourceType(receivePacket.getSourceType());
                        /* 课程介绍*/
                        courseItem.setCourseIntroduce(receivePacket.getCourseIntroduce());
                        courseItem.setIsPublic(receivePacket.getIsPublic());
                        courseItem.setBowseNumber(receivePacket.getBowseNumber());
                        courseItem.setImgTextIntroduceUrl(receivePacket.getImgTextIntroduceUrl());
                        //用于监督
                        courseItem.setOpenSupervise(receivePacket.isOpenSupervise());
                        courseItem.setHasSupervise(receivePacket.hasSupervise());

                        //用于签到
                        courseItem.setOpenSign(receivePacket.getIsOpenSign() == 1);
                        courseItem.setSign(receivePacket.getIsSign() == 1);

                        courseItem.setCanStopInquiry(receivePacket.getCanStopInquiry());
                        courseItem.setInquiryInterval(receivePacket.getInquiryInterval());
                        courseItem.setCourseLearnRuleType(receivePacket.getCourseLearnRuleType());
                        // Supervision is marked only when it is open for the course, the course is
                        // not both completed and already supervised, and AuthController enables
                        // it. The user must also have a face image uploaded, or have real-name
                        // verification enabled with verify status 1. SuperviseHelper is
                        // initialized whenever supervision is open, even if these checks fail.
                        if (receivePacket.isOpenSupervise()) {
                            if (!(courseItem.getIsCompleted() == 1 && receivePacket.hasSupervise())) {
                                if (AuthController.getInstance().isCourseSuperviseEnable()) {
                                    ModifyPersonalInformation info = modifyPersonalInformationDao.getModifyPersonalInformationFromDB(LoginBusiness.getInstance().getUmid());
                                    boolean canSupervise = info.isFaceImgUploaded() || (AuthController.getInstance().isRealNameVerifyEnable() && info.getVerifyStatus() == 1);
                                    if (canSupervise && !CollectionUtil.isEmpty(receivePacket.getCourseFileArr())) {
                                        courseItem.setSuperVise(canSupervise);
                                        for (ClassItem classItemRef : receivePacket.getCourseFileArr()) {
                                            classItemRef.setSupervise(canSupervise);
                                        }
                                    }
                                }
                            }
                            SuperviseHelper.init(getActivity());
                        }
                        // Each advert is appended after the courseware entries as a ClassItem
                        // whose zip URL is the marker "Advert", so real courseware keeps its
                        // original indexes.
                        List<Advert> listAdvert = receivePacket.getAdvertArr();
                        for (Advert ad : listAdvert) {
                            ClassItem newAdItem = new ClassItem();
                            newAdItem.setPlayUrl(ad.getLinkUrl());
                            newAdItem.setZipUrl("Advert");
                            newAdItem.setFileName(ad.getAdvertName());
                            courseWareList.add(newAdItem);
                        }
                        List<LearnRules> learnRules = receivePacket.getLearnRules();
                        courseItem.setLearnRules(learnRules);
                        courseItem.setCourseTypeId(receivePacket.getCourseTypeId());
                        // An empty server course name falls back to the "title" argument for the
                        // page title and the catalog's static course title.
                        if (!TextUtils.isEmpty(courseName)) {
                            courseItem.setCourseName(courseName);
                            setTitle(courseName);
                            CourseCatalogFragment.course_Title = courseName;

                        } else {
                            setTitle(getArguments().getString("title"));
                            CourseCatalogFragment.course_Title = getArguments().getString("title");
                            courseItem.setCourseName(getArguments().getString("title"));
                        }
                        // Saves the filled item before the view update, so onResume and later
                        // reads of the database see the server state.
                        courseDao.updatePaCourseItem(courseItem);
                    }

                    if (null != key) {
                        courseItem.setKey(listToString(key));
                    }

                    if (!TextUtils.isEmpty(courseName)) {
                        courseItem.setCourseName(courseName);
                    }
                    if (null != receivePacket) {
                        courseItem.setCourseTypeId(receivePacket.getCourseTypeId());
                    }

                    // The content becomes visible only after the catalog has been updated. Any
                    // exception above skips this and shows the empty state instead.
                    updateView(courseItem, courseWareList, item == null ? false : isNull);
                    content_view.setVisibility(View.VISIBLE);

                } catch (Exception e) {
                    XJLLog.printStacktrace(e);
                    content_view.setVisibility(View.INVISIBLE);
                    browser_nullp.setVisibility(View.VISIBLE);
                    mNoDataIvback.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(int errorCode, Response response) {
                cancelWaiting();
                GlobalCourse_V2.getInstance().setSourceType("");
                try {

                    String errorvalue = response.getJsonObject().optString("code");
                    if ("E22022".equals(errorvalue)) {
                        // 该错误码不弹窗
                    } else if ("22074".equals(errorvalue)) {
                        String errorMessage = response.getJsonObject().optString("message");
                        if (!TextUtils.isEmpty(errorMessage)) {
                            UpdateAppDialog updateDialog = new UpdateAppDialog(getContext(), new UpdateAppDialog.OnClickListener() {
                                @Override
                                public void comfirm() {

                                    PaCourseInfoFragment.this.finish();
                                }
                            }, errorMessage);
                            updateDialog.show();
                        }
                    } else if ("E22024".equals(errorvalue)) {
                        DialogFactory.show1BtnDialog(getActivity(), StringUtils.getString(R.string.course_tips_user_not_visible), StringUtils.getString(R.string.affirm), new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                PaCourseInfoFragment.this.finish();
                            }
                        });
                    } else if ("E22037".equals(errorvalue)) {
                        showTipsDialog();
                    }

                    // Posted to content_view, so the view changes run on the main thread after any
                    // dialog has been shown.
                    PaCourseInfoFragment.this.content_view.post(new Runnable() {

                        @Override
                        public void run() {

                            content_view.setVisibility(View.INVISIBLE);
                            browser_nullp.setVisibility(View.VISIBLE);
                            // Turns the two-character sequence backslash-n in the server text into
                            // real line breaks; for example "a\nb" as literal text becomes two
                            // lines.
                            browser_nullp.setText(response.getMessage().replace("\\n", "\n"));
                            mNoDataIvback.setVisibility(View.VISIBLE);
                        }
                    });

                } catch (Exception e) {
                    XJLLog.printStacktrace(e);
                }
            }
        };

        // The same error codes as in onError are handled here, for failures reported as a JSON
        // object. Dialogs go through runOnUiThread and view changes through content_view.post, so
        // they run on the main thread whichever thread calls this.
        courseInfoModel = new CourseInfoModel(param, condition, callBack, CourseInfoReceivePacket.class, new CourseInfoModel.ExceptionCallBack() {

            @Override
            public void onError(JSONObject jsonSingleObj) {

                runOnUiThread(() -> cancelWaiting());
                String errorvalue = jsonSingleObj.optString("code");
                if ("E22022".equals(errorvalue)) {
                    getActivity();
                } else if ("22074".equals(errorvalue)) {
                    String errorMessage = jsonSingleObj.optString("message");
                    if (!TextUtils.isEmpty(errorMessage)) {
                        runOnUiThread(() -> {
                            UpdateAppDialog updateDialog = new UpdateAppDialog(getContext(), new UpdateAppDialog.OnClickListener() {
                                @Override
                                public void comfirm() {
                                    PaCourseInfoFragment.this.finish();
                                }
                            }, errorMessage);
                            updateDialog.show();
                        });
                    }
                } else if ("E22024".equals(errorvalue)) {
                    runOnUiThread(() -> DialogFactory.show1BtnDialog(getActivity(), StringUtils.getString(R.string.course_tips_user_not_visible), StringUtils.getString(R.string.affirm), v -> PaCourseInfoFragment.this.finish()));
                } else if ("E22037".equals(errorvalue)) {
                    runOnUiThread(() -> showTipsDialog());
                }


                PaCourseInfoFragment.this.content_view.post(new Runnable() {
                    @Override
                    public void run() {

                        content_view.setVisibility(View.INVISIBLE);
                        browser_nullp.setVisibility(View.VISIBLE);
                        // Without a "message" field, the empty-state text keeps whatever it showed
                        // before.
                        if (jsonSingleObj.has("message")) {
                            browser_nullp.setText(jsonSingleObj.optString("message").replace("\\n", "\n"));
                        }
                        mNoDataIvback.setVisibility(View.VISIBLE);
                    }
                });

            }
        });
        // The model is kept in a field so onDestroy can cancel an unfinished load.
        DBController.getInstance().load(courseInfoModel);
    }

    /**
     * Does nothing when the fragment is detached, so late callbacks cannot touch a missing
     * activity.
     */
    private void runOnUiThread(Runnable action) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(action);
        }
    }

    /**
     * Joins with commas and removes the trailing comma only when the list is non-empty. For
     * example, ["a","b"] gives "a,b" and an empty list gives "".
     */
    private String listToString(List<String> list) {
        StringBuilder temp = new StringBuilder();
        for (String str : list) {
            temp.append(str).append(",");
        }
        if (list.size() > 0) {
            temp.delete(temp.length() - 1, temp.length());
        }
        return temp.toString();
    }

    private void showTipsDialog() {
        cancelWaiting();
    }

    @Override
    public void onHttpFinish(BaseReceivePacket pack) {
    }

    @Override
    public void onHttpError(int method, Response response) {
    }

    /**
     * Resets PaCourseInfoHead's static landscape-playing flag when this page's views go away.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        PaCourseInfoHead.isPlayingLandVideo = false;
    }

    /**
     * Cancels any running detail load, then resets the static preview and first-time flags and the
     * stored playback speed, so the next detail page starts from defaults.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (null != courseInfoModel) {
            courseInfoModel.cancel();
        }
        sIsPreview = false;
        CourseDetailHelper.clearSpeed();
        sIsFirst = true;

    }

    /**
     * Returns at once when isNull is true. Otherwise the start position comes from CourseRecord, a
     * matching needPlayItemId overrides it, and -1 falls back to 0. For example, if the record
     * gives 2 but needPlayItemId matches index 4, position 4 is used. The only caller passes the
     * static courseItem as cacheItem, so both names refer to one object.
     */
    private void updateView(CourseItem cacheItem, List<ClassItem> classItemList, boolean isNull) {

        if (isNull) {
            return;
        }
        if (null != classItemList && null != cacheItem) {

            cacheItem.setCourseWareList(classItemList);

            int pos = new CourseRecord().getPlayClassIndex(cacheItem);
            if (!TextUtils.isEmpty(needPlayItemId)) {
                for (int i = 0; i < classItemList.size(); i++) {
                    ClassItem item = classItemList.get(i);
                    if (needPlayItemId.equals(item.getCoursewareId())) {
                        pos = i;
                        break;
                    }
                }
            }
            if (pos != -1) {
                cacheItem.setCurClassPos(pos);
            } else {
                cacheItem.setCurClassPos(0);
            }
            String xjlClassNum = cacheItem.getCourseSize();
            cacheItem.setCourseSize(xjlClassNum);

            /*设置收藏和点赞状态*/
            setFav(cacheItem.getB_isFavorate());
            setLove(cacheItem);
            // Personal information is read again from the database so the catalog gets the latest
            // saved values, including any favorite count changes.
            ModifyPersonalInformation modifyPersonalInformation = modifyPersonalInformationDao.getModifyPersonalInformationFromDB(LoginBusiness.getInstance().getUmid());

            courseCatalogFragment.update(classItemList, courseItem, modifyPersonalInformation, isNeedShowDownloadDialog);

        }
    }

    /**
     * A null liked flag is treated as not liked, and an earlier true value is never cleared here.
     */
    private void setLove(CourseItem cacheItem) {
        if (null != cacheItem.getB_isLoved() && cacheItem.getB_isLoved()) {
            isLove = true;
        }
    }

    private void setFav(Boolean is_Fav) {
        isFav = is_Fav;
    }

    /**
     * Carries a completion saved in the database into the shared course item before resuming. It
     * only ever raises completion to 1 and never lowers it.
     */
    @Override
    public void onResume() {

        if (null != pageCourseItem) {
            PaCourseInfoFragment.courseItem = pageCourseItem;
        }
        CourseItem courseItem2 = courseDao.getCourseItemFromDB(courseId);
        if (null != PaCourseInfoFragment.courseItem && courseItem2 != null && courseItem2.getIsCompleted() == 1) {
            PaCourseInfoFragment.courseItem.setIsCompleted(1);
        }
        CommonUtil.shrinkKeyboard(getBaseActivity());
        super.onResume();
        // Runs after super.onResume, each time the page comes to the foreground.
        HttpUtilHelper.checkReportHistory();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Splits on commas and drops empty parts. For example, "a,,b," gives [a, b]. The input must
     * not be null.
     */
    private List<String> stringToList(String str) {
        String[] arr = str.split(",");
        List<String> ret = new ArrayList<String>();
        for (String key : arr) {
            if (!TextUtils.isEmpty(key)) {
                ret.add(key);
            }
        }
        return ret;
    }

    /**
     * Reports the score with course id, title and grade to analytics, then marks the course rated
     * with the new score and saves it. It reloads the details with countDisable "1" before showing
     * the success toast.
     */
    public void doScoreResult(float score) {

        Map<String, String> map = new HashMap<String, String>();
        map.put(getString(R.string.key_course_id), courseId);
        map.put(getString(R.string.key_course_title), courseTitle);

        map.put("grade_num", "" + score);

        PAData.onEvent(getActivity(), getString(R.string.courseDetail),
                getString(R.string.courseDetail_score_success), map, from);
        courseItem.setRating(score);
        courseItem.setIsRated("Y");
        courseDao.updateCourseItem(courseItem);
        requestCourseInfo("1");
        ToastN.show(getActivity(), StringUtils.getString(R.string.course_tips_comment_success), 0);
    }


    /**
     * Forwards skin changes to every child fragment that supports skinning, including the catalog
     * fragment.
     */
    @Override
    public void applySkin() {
        List<Fragment> fragments = getChildFragmentManager().getFragments();
        if (fragments != null && fragments.size() > 0) {
            for (Fragment fragment : fragments) {
                if (fragment instanceof SkinCompatSupportable) {
                    ((SkinCompatSupportable) fragment).applySkin();
                }
            }
        }
    }

    public boolean isNeedRefreshData() {
        return isNeedRefreshData;
    }

    /**
     * Set before the page comes back to the foreground to force one reload in onStart.
     */
    public void setNeedRefreshData(boolean needRefreshData) {
        isNeedRefreshData = needRefreshData;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(NetworkEvent myEvent) {

    }
}
