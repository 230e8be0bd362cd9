/*
 * Implements XJLComponent, so other modules can reach app-level services through this one object
 * without depending on them directly. Most methods forward to a singleton or static helper such as
 * DatabaseHelper, AuthController, AppNameUtils or CourseStatisticsUtil. Navigation takes two
 * forms. Some methods store a new fragment in Global.getInstance().mDetailFragment and start
 * DetailActivity with the fragment's hashCode as the "hash" extra. Others hand the fragment to a
 * push-to-details helper. handleEvent uses instanceof to send each ComponentEvent subclass to a
 * picture picker or viewer. The only instance state is mImageHelper. Several methods return fixed
 * values such as false, null or an empty string.
 */
package com.pingan.xjl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;
import com.pingan.base.activity.BaseActivity;
import com.pingan.base.activity.DetailActivity;
import com.pingan.base.util.Global;
import com.pingan.base.util.StringUtils;
import com.pingan.common.core.bean.EnterParams;
import com.pingan.common.core.bean.webview.WebViewParam;
import com.pingan.common.core.env.CompanyConfig;
import com.pingan.common.core.http.core.callback.XJLCallBack;
import com.pingan.common.core.http.core.callback.XJLConsumer;
import com.pingan.common.core.log.XJLLog;
import com.pingan.common.core.padata.PAData;
import com.pingan.component.Components;
import com.pingan.component.LiveComponent;
import com.pingan.component.XJLComponent;
import com.pingan.component.data.account.LoginBusiness;
import com.pingan.component.event.ComponentEvent;
import com.pingan.component.event.EssayChoosePicEvent;
import com.pingan.component.event.HomeEnterEvent;
import com.pingan.component.event.IMPrePictureEvent;
import com.pingan.component.event.LoginEvent;
import com.pingan.component.event.PreviewPicEvent;
import com.pingan.component.event.ShowPicSelEvent;
import com.pingan.component.event.SinglePicEvent;
import com.pingan.component.event.favorite.message.impl.FavoriteToCourseDetailMsgEvent;
import com.pingan.component.event.favorite.message.impl.FavoriteToEBookDetailMsgEvent;
import com.pingan.component.event.favorite.message.impl.FavoriteToLivePlaybackMsgEvent;
import com.pingan.component.event.favorite.message.impl.FavoriteToMicroShareDetailMsgEvent;
import com.pingan.component.event.favorite.message.impl.FavoriteToSmallVideoListMsgEvent;
import com.pingan.course.common.UIUtil;
import com.pingan.course.common.wunding.CMGlobalLogic;
import com.pingan.course.module.auth.AuthController;
import com.pingan.course.module.datacache.SystemManager;
import com.pingan.course.module.downgrade.controller.DowngradeController;
import com.pingan.course.module.home.activity.adapter.PanelFactory;
import com.pingan.course.module.home.activity.widget.ContentPanel;
import com.pingan.course.module.home.activity.widget.data.PanelData;
import com.pingan.course.module.life.activity.support.LifeShareHelper;
import com.pingan.course.module.life.activity.support.ShareAwardPicHelper;
import com.pingan.course.module.life.activity.support.pet.PetUploadHelper;
import com.pingan.course.module.live.avcontrollers.AvatarClickListener;
import com.pingan.course.module.message.MsgNavigateHelper;
import com.pingan.course.module.microshare.newCombine.MicroShareRecommendVideoListFragment2;
import com.pingan.course.module.mine.activity.fragment.CourseFragment;
import com.pingan.course.module.mine.activity.fragment.FavSmallVideoListFragment;
import com.pingan.course.module.mine.activity.fragment.SingleCourseFragment;
import com.pingan.course.module.mine.core.entity.MineNaviType;
import com.pingan.course.module.openplatform.iweb.constant.WebConstant;
import com.pingan.course.module.openplatform.view.activity.XJLFragment;
import com.pingan.course.module.pahome.core.entity.TabEntity;
import com.pingan.course.module.piclib.activity.PicGroupActivity;
import com.pingan.course.module.piclib.activity.PicPreViewActivity;
import com.pingan.course.module.setting.activity.fragment.helper.PicSelectionHelper;
import com.pingan.course.module.shortvideo.activity.helper.SinglePicSelHelper;
import com.pingan.course.module.sns.weixin.WeiXinSDKManager;
import com.pingan.course.module.sns.weixin.login.WeiXinLoginManager;
import com.pingan.course.module.startup.activity.MainActivity;
import com.pingan.course.module.startup.activity.support.AppAlertHelper;
import com.pingan.course.module.statistics.CourseStatisticsUtil;
import com.pingan.course.module.webview.activity.fragment.WebViewFragmentNew;
import com.pingan.course.module.webview.activity.fragment.helper.WebEnter;
import com.pingan.course.utils.AppNameUtils;
import com.pingan.xjl.base.entity.LocalEnum;
import com.pingan.xjl.db.DatabaseHelper;
import com.pingan.xjl.module.Info.ModifyPersonalInformationDao;
import com.pingan.xjl.module.courseDetail.fragment.PaCourseInfoFragment;
import com.pingan.xjl.utils.ApkPluginUtils;
import com.pingan.xjl.utils.EnterHelp;
import com.pingan.xjl.utils.common.CustomCommonUtil;
import com.pingan.xueyuan.R;

import java.lang.ref.WeakReference;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class XJLComponentImpl implements XJLComponent {
    private static final String TAG = "com.pingan.xjl.XJLComponentImpl";
    /**
     * Created on the first getPicViewHelper call and bound to that Activity as both context and
     * host. Later calls return the same helper even when they pass a different activity.
     */
    private PicSelectionHelper mImageHelper;

    @Override
    public <D extends Dao<T, ?>, T> D getDao(Class<T> clazz) throws SQLException {
        // All four database methods get DatabaseHelper through the application context from
        // Utils.getApp(), so callers never pass a Context. That context must already be set up
        // when they are called.
        return DatabaseHelper.getInstance(Utils.getApp()).getDao(clazz);
    }

    @Override
    public void updateColumn(SQLiteDatabase db, String TABLE_NAME, String columnName, String columnType) {
        DatabaseHelper.getInstance(Utils.getApp()).updateColumn(db, TABLE_NAME, columnName, columnType);
    }
    @Override
    public boolean tableExists(SQLiteDatabase db,String tableName) {
        return DatabaseHelper.getInstance(Utils.getApp()).tableExists(db,tableName);
    }

    @Override
    public ConnectionSource getConnectionSource() {
        return DatabaseHelper.getInstance(Utils.getApp()).getConnectionSource();
    }

    @Override
    public Activity getLastActivity() {
        return XJLApplication.getLastActivity();
    }

    @Override
    public void lifeShareHelperSetContext(WeakReference<Context> mContext) {
        LifeShareHelper.setContext(mContext);
    }

    @Override
    public void gotoXjlCourse(Activity activity) {
        // The caller must pass a BaseActivity, since the unchecked cast throws ClassCastException
        // for any other Activity.
        BaseActivity baseActivity = (BaseActivity) activity;
        MineNaviType naviType = MineNaviType.COURSE;
        CourseFragment fragment = CourseFragment.newInstance(naviType, "");
        baseActivity.PushFragmentToDetails(fragment);
    }

    @Override
    public void gotoLifeCourse(Activity activity, String courseId, int type) {
        SingleCourseFragment fragment = SingleCourseFragment.newInstance(courseId,type);
        Intent intent = new Intent();
        intent.setClass(activity, DetailActivity.class);
        // DetailActivity gets only the hash in its intent. The fragment itself goes through the
        // single Global slot, so it must be stored before startActivity, and a later call
        // overwrites the slot.
        intent.putExtra("hash", fragment.hashCode());
        Global.getInstance().mDetailFragment = fragment;
        activity.startActivity(intent);
    }

    @Override
    public void gotoPicGroupActivity(Context context, int count, int requestCode, boolean isShowCamera) {
        PicGroupActivity.action(context, count, requestCode, isShowCamera);
    }

    @Override
    public void gotoPicPreViewActivity(Context context, List<String> imageList, int type, int position) {
        // The parameters are reordered for the helper, which takes position before type.
        PicPreViewActivity.actionViewPager(context, imageList, position, type);
    }

    @Override
    public String getUserId() {
        // Returns the umid from LoginBusiness, not the login umid that the application observer
        // reports.
        return LoginBusiness.getInstance().getUmid();
    }

    @Override
    public boolean isRealNameVerifyEnable() {
        return AuthController.getInstance().isRealNameVerifyEnable();
    }

    @Override
    public boolean isPracticeSuperviseEnable() {
        return AuthController.getInstance().isPracticeSuperviseEnable();
    }

    @Override
    public String getAppId() {
        // Returns the same company id as getZnRequestAppId.
        return CompanyConfig.getCompanyId();
    }

    @Override
    public void gotoLoginWechat(Context context) {
        WeiXinLoginManager.sendAuthRequest(context);
    }

    @Override
    public void saveInfo(String niceName, String pictureUrl) {
        SystemManager.getAccountManager().setUserName(niceName);
        // The name is always overwritten. The picture URL is stored through setPassword only when
        // it is non-empty, so an empty or null URL keeps the value stored before.
        if (!StringUtils.isEmpty(pictureUrl)) {
            SystemManager.getAccountManager().setPassword(pictureUrl);
        }
    }

    @Override
    public void alertNotifycation(Context context) {
        AppAlertHelper.getInstance(context).alert();
    }

    @Override
    public boolean isInstallWX(Context context) {
        return WeiXinSDKManager.isWXAppInstalled(context);
    }

    @Override
    public void updateModifyPersonalInformation(String picUrl, int type) {
        ModifyPersonalInformationDao modifyPersonalInformationDao = new ModifyPersonalInformationDao();
        modifyPersonalInformationDao.updateModifyPersonalInformation(LoginBusiness.getInstance().getUmid(), picUrl, type);
    }

    @Override
    public void fillAppName(View textView, int redFileId, int whiteId) {
        AppNameUtils.fillAppName(textView,redFileId,whiteId);
    }

    @Override
    public void fillAppName(Activity activity, int redFileId, int whiteId) {
        AppNameUtils.fillAppName(activity,redFileId,whiteId);
    }

    @Override
    public String getAppName() {
        return AppNameUtils.getAppName();
    }


    private PicSelectionHelper getPicViewHelper(Activity context) {
        // Lazy creation: the first caller's activity decides the helper's host for the lifetime of
        // this object.
        if (mImageHelper == null)
            mImageHelper = new PicSelectionHelper(context, context);
        return mImageHelper;
    }

    @Override
    public boolean isNeedDowngrade() {
        return DowngradeController.getInstance().isNeedDowngrade();
    }

    @Override
    public void setAvatarWithUrl(ImageView imageView, String avatarUrl) {
        UIUtil.setAvatarWithUrl(imageView, avatarUrl);
    }

    @Override
    public void setAvatarHasBorderWithUrl(ImageView imageView, String avatarUrl, int stroke, float radio) {
        UIUtil.setAvatarHasBorderWithUrl(imageView, avatarUrl, stroke, radio);
    }

    @Override
    public void gotoWebview(Activity activity, WebViewParam webViewParam) {
        XJLFragment detailFragment =XJLFragment.newInstance(webViewParam);
        Intent intent = new Intent();
        intent.setClass(activity, DetailActivity.class);
        intent.putExtra("hash", detailFragment.hashCode());

        Global.getInstance().mDetailFragment = detailFragment;

        activity.startActivity(intent);
    }

    @Override
    public void goToUserFragment(String url, String name,boolean followed,String flag,boolean isHeadImg) {
        // The listener is built against the current last activity with the given url. The other
        // constructor arguments are fixed at 1, null and two empty strings.
        AvatarClickListener listener = new AvatarClickListener(1,
                getLastActivity(), url, null,"","");
        // setIgnoreIsMe must come before onClick so that the isHeadImg choice applies to the
        // synthetic click. onClick(null) then runs the avatar navigation without a real view.
        listener.setIgnoreIsMe(isHeadImg);
        listener.onClick(null);
    }

    @Override
    public String getDisplayName() {
        return CustomCommonUtil.getDisplayName();
    }

    @Override
    public String getLiveShareDisplayName() {
        return CustomCommonUtil.getLiveShareDisplayName();
    }

    @Override
    public String getZnRequestAppId() {
        return CompanyConfig.getCompanyId();
    }

    @Override
    public void kickedOut(Context context) {
        // Delegates the kick-out to the global logout, passing true as its second argument.
        CMGlobalLogic.getInstance().logout(context,true);
    }


    @Override
    public boolean is2B() {
        // Fixed to false for this build, whatever the environment.
        return false;
    }

    @Override
    public boolean isImEnable() {
        return AuthController.getInstance().isImEnable();
    }

    @Override
    public boolean isPaymentEnable() {
        return AuthController.getInstance().isPaymentEnable();
    }

    /**
     * 上报宠物产生的任务
     */
    @Override
    public void uploadPetTask() {
        PetUploadHelper.uploadPetTask();
    }

    @Override
    public void sharePic(Activity act, int type, String path) {
        new ShareAwardPicHelper(act).sharePic(type, path);
    }

    @Override
    public void gotoCourseDetailFromFavorite(FavoriteToCourseDetailMsgEvent event) {
        // The course-type flag is "40".equals(event.courseType), which is null-safe: a null or any
        // other type gives false. The empty strings, the 0 and "category" are fixed arguments.
        PaCourseInfoFragment paCourseInfoFragment = PaCourseInfoFragment.newInstance("",
                event.courseId,"",0,event.courseName,"category","40".equals(event.courseType));
        paCourseInfoFragment.setSceneType(event.sceneType);
        // Track data is serialised to JSON with Gson only when the event carries a map; otherwise
        // the fragment keeps its own default.
        if (event.trackMap != null)
            paCourseInfoFragment.setTrackMap(new Gson().toJson(event.trackMap));

        // event.refAct is a weak reference whose get() result is used without a check, so the
        // activity must still be alive when the event is handled.
        String comeFrom = event.refAct.get().getResources().getString(R.string.favourite_lookup_courseDetail);
        paCourseInfoFragment.setComeFrom(comeFrom);
        ApkPluginUtils.pushFragmentToDetails(event.refAct.get(), paCourseInfoFragment);
    }

    @Override
    public void   gotoEBookDetailFromFavorite(FavoriteToEBookDetailMsgEvent event) {
        PaCourseInfoFragment paCourseInfoFragment = PaCourseInfoFragment.newInstance("",
                event.courseId,"",0,event.courseName,"category","40".equals(event.courseType));

        String comeFrom = event.refAct.get().getResources().getString(R.string.favourite_lookup_courseDetail);
        paCourseInfoFragment.setComeFrom(comeFrom);
        // Unlike the course path above, the e-book path sets no scene type or track map; both pass
        // the same comeFrom label.
        ApkPluginUtils.pushFragmentToDetails(event.refAct.get(), paCourseInfoFragment);
    }

    @Override
    public void gotoLivePlaybackDetailFromFavorite(FavoriteToLivePlaybackMsgEvent event) {
        Map<String, String> params = new HashMap<>();
        // These two keys carry the room id and room name into the analytics event below.
        params.put("live_id", event.roomId);//直播间ID
        params.put("live_name", event.roomName);//直播间名称
        // The analytics call uses the mine-collection label resource both as the event id and in
        // the last argument, with the live-detail label between them. It is logged before entering
        // the room, so it is recorded even if entering fails.
        PAData.onEvent(event.refCtx.get(), event.refCtx.get().getString(R.string.life_label_mine_collection),
                event.refCtx.get().getString(R.string.life_label_mine_collection_live_detail),
                params, event.refCtx.get().getString(R.string.life_label_mine_collection));
        // The live module is looked up through Components at call time. It replays the room with
        // the event's callback and false as the last flag.
        Components.find(LiveComponent.class).enterRoomHelperEnterReplay(event.refCtx.get(), event.callback, event.roomId, false);
    }

    @Override
    public void gotoSmallVideoListFromFavorite(FavoriteToSmallVideoListMsgEvent event) {
        FavSmallVideoListFragment fragment = FavSmallVideoListFragment.newInstance(true);
        ApkPluginUtils.pushFragmentToDetails(event.refAct.get(),fragment);
    }

    @Override
    public void gotoMicroShareDetailFromFavorite(FavoriteToMicroShareDetailMsgEvent event) {
        // Video shares open the video detail with source code 103; picture-and-text shares open
        // the essay detail. Any other message is only logged as an error, and nothing opens.
        if (event.isVideo()) {//视频微分享
            MsgNavigateHelper.enterMicroShareVideoDetail(event.refAct.get(), event.getShareId(), 103, false);
        } else if (event.isPictureAndTxt()){//图文微分享
            WebEnter.enterEssayDetail(event.refAct.get(), event.getShareId(), WebConstant.EssayDetailFromType.FROM_SHARE);//进入图文详情
        } else {
            XJLLog.e(TAG, "当前消息不符合微分享消息格式");
        }
    }

    @Override
    public View PanelFactoryCreateColumnPanel(Context context, Object object, String tag) {
        // Any object that is not PanelData, including null, gives a null View, so callers must
        // handle null.
        if (object instanceof PanelData)
            return PanelFactory.createColumnPanel(context, (PanelData) object, tag);
        return null;
    }

    @Override
    public void refreshContentPanel(Object panel, Object data) {
        // The refresh happens only when panel is a ContentPanel and data is a PanelData; any other
        // pair, or a null, is ignored without notice.
        if(panel!=null&&data!=null&&(panel instanceof ContentPanel)&&(data instanceof PanelData))
            ((ContentPanel)panel).refresh((PanelData)data);
    }

    @Override
    public void handleEvent(ComponentEvent event) {
        if (event instanceof PreviewPicEvent) {
            PreviewPicEvent previewPicEvent = (PreviewPicEvent) event;
            // Previews always use the fixed type 107, with the event's index as the start
            // position.
            PicPreViewActivity.actionViewPager(((PreviewPicEvent)event).getContext(), ((PreviewPicEvent)event).getAbsolutePath(), 107, ((PreviewPicEvent)event).getIndex());
        } else if (event instanceof ShowPicSelEvent) {
            ShowPicSelEvent showPicSelEvent = (ShowPicSelEvent) event;
            PicSelectionHelper mImageSelectionViewHelper;
            // A fresh helper is built for each event, not the cached mImageHelper. It reports
            // results to the fragment when the event has one, and otherwise to the activity.
            if (((ShowPicSelEvent) event).getFragment() == null) {
                mImageSelectionViewHelper = new PicSelectionHelper(((ShowPicSelEvent) event).getActivity(), ((ShowPicSelEvent) event).getActivity());
            } else {
                mImageSelectionViewHelper = new PicSelectionHelper(((ShowPicSelEvent) event).getActivity(), ((ShowPicSelEvent) event).getFragment());
            }
            // The dialog's choices call back into the same helper instance, so camera and album
            // results return to the host chosen above. Cancel does nothing.
            mImageSelectionViewHelper.showSelectionDialog(((ShowPicSelEvent) event).getAvailableSize(), new PicSelectionHelper.OnListener() {
                @Override
                public void openCamera() {
                    mImageSelectionViewHelper.openCamera();
                }

                @Override
                public void openAlbum() {
                    mImageSelectionViewHelper.openAlbum();
                }

                @Override
                public void cancel() {
                }
            }, ((ShowPicSelEvent) event).isNeedCamera());
        } else if (event instanceof HomeEnterEvent) {
            HomeEnterEvent homeEnterEvent = (HomeEnterEvent) event;
            handleHomeEnter(homeEnterEvent);
        } else if (event instanceof LoginEvent) {
            LoginEvent loginEvent = (LoginEvent) event;
            boolean isAutoLogin = loginEvent.isAutoLogin();

        } else if (event instanceof SinglePicEvent) {
            SinglePicEvent singlePicEvent = (SinglePicEvent) event;
            // Opens the album straight away, with no selection dialog, limited by the event's max
            // size.
            SinglePicSelHelper singlePicSelHelper = new SinglePicSelHelper(singlePicEvent.getActivity(),
                    singlePicEvent.getMaxSize());
            singlePicSelHelper.openAlbum();
        } else if (event instanceof IMPrePictureEvent) {
            IMPrePictureEvent imPrePictureEvent = (IMPrePictureEvent) event;
            int flag = imPrePictureEvent.getFlag();
            // A flag of 0 is read as unset and replaced with 108. For example, getFlag() of 0
            // opens the viewer with 108, while 5 is passed on unchanged.
            if (flag == 0) {
                flag = 108;
            }
            PicPreViewActivity.actionViewPager(imPrePictureEvent.getContext(), imPrePictureEvent.getImgList(),
                    true, imPrePictureEvent.getPosition(), imPrePictureEvent.isGif(), flag);
        } else if (event instanceof EssayChoosePicEvent) {
            EssayChoosePicEvent essayChoosePicEvent = (EssayChoosePicEvent) event;
            if (essayChoosePicEvent != null) {
                // The event's listener is cast to BaseActivity.OnFragmentResultListener, so any
                // other listener type throws ClassCastException here.
                PicPreViewActivity.startActivityForResultWithCallback(essayChoosePicEvent.getContext(), essayChoosePicEvent.getDataList(),
                        essayChoosePicEvent.isIsCatchLongTouchEvent(), essayChoosePicEvent.getPosition(), essayChoosePicEvent.isIsGif(),
                        essayChoosePicEvent.getFlag(), essayChoosePicEvent.getRequestCode(),
                        (BaseActivity.OnFragmentResultListener) essayChoosePicEvent.getListener());
            }
        }
    }

    private void handleHomeEnter(HomeEnterEvent event) {
        XJLLog.i(TAG, "Handle home enter...");
    }

    @Override
    public <T> void switchEnter(Activity activity, T enter, EnterParams enterParams) {
        try {
            // enter must be a LocalEnum. Any exception, including a failed cast, is caught and
            // only printed, so the caller never learns that the switch failed.
            EnterHelp.baseSwitcher(activity, (LocalEnum) enter, enterParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void startStatistics(Activity activity, String coursewareId, String courseId,long timestamp) {
        // Statistics are started with a map keyed "courseId" and "coursewareId". endStatistics
        // later passes only the courseware id, so that id is the key that matches the two calls.
        Map<String,String> params = new HashMap<>();
        params.put("courseId",courseId);
        params.put("coursewareId",coursewareId);
        CourseStatisticsUtil.getInstance().startStatistics(params,activity,timestamp);
    }

    @Override
    public void endStatistics(String coursewareId) {
        CourseStatisticsUtil.getInstance().endStatistics(coursewareId);
    }

    @Override
    public void resumeLiveBackVideo(String tag) {
        // Resume and pause pass only the tag on to CourseStatisticsUtil, so they must use the tag
        // that the helper tracks the session by.
        CourseStatisticsUtil.getInstance().resume(tag);
    }

    @Override
    public void pauseLiveBackVideo(String tag) {
        CourseStatisticsUtil.getInstance().pause(tag);
    }

    @Override
    public void collapseView(Activity activity) {
        // Only MainActivity has the course play helper; for any other activity the call does
        // nothing.
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).getMainCoursePlayHelper().collapseView();
        }
    }

    @Override
    public void toRechargeBirdCoinActivity(Context context) {

    }

    @Override
    public void gotoSmallVideoDraft(Activity activity, boolean is2C) {

    }

    @Override
    public void gotoSmallVideoReview(Activity activity, boolean isClient) {

    }

    @Override
    public void showNoBalance(Context context, int totalQuantity) {

    }

    @Override
    public Map<String, String> getAuthTaskResult(Activity activity, String mAlipayInfo, boolean showloading) {
        return null;
    }

    @Override
    public Map<String, String> getPayTaskResult(Activity activity, String mAlipayInfo, boolean showloading) {
        return null;
    }

    @Override
    public Fragment getWebViewFragment(@NotNull WebViewParam param) {
        // Each call builds a new WebViewFragmentNew from the parameter; nothing is cached.
        return WebViewFragmentNew.newInstance(param);
    }

    @Override
    public void noteDetail(Context context, String articleId, String context1, String title, XJLCallBack callBack) {

    }

    @Override
    public void dismissNoteDetail() {

    }


    @Override
    public boolean instanceOfRongLianActivity(Activity activity) {
        return false;
    }

    @Override
    public void sendForceCloseTLZOffline(String partnerID) {

    }

    @Override
    public void sendForceCloseTLZForceKickLine(String messagePredPartnerId) {

    }

    @Override
    public void joinMeeting(Context context, boolean listenOnly, boolean openCamera, String tlzRoomId, String tlzRoomName, String FKTId, String FKUserId, String umid, long meetingSystemType, int reOpenCamera, XJLConsumer<Boolean> callBack) {

    }

    @Override
    public void joinGroup(Context context, String groupId) {

    }

    @Override
    public Fragment getMicroShareRecommendVideoListFragment2(Object info) {
        // A null info passes null on. Any other value is cast to TabEntity and throws
        // ClassCastException if it is another type.
        return MicroShareRecommendVideoListFragment2.newInstance(info == null ? null : (TabEntity) info);
    }

    @Override
    public String remoViewHtmlTag(String html) {
        return "";
    }

    @Override
    public String getZnRequestAppKey() {
        return "YOUR_ZN_APP_KEY";
    }

    @Override
    public String getZnRequestAppVersion() {
        return "1.1.9.2";
    }
}
