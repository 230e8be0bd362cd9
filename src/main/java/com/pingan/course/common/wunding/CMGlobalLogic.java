/*
 * Routes a course or news item to the screen that can show it, and also runs app-wide shutdown and
 * logout. NavgateItem and load read a CoursewareItem's flag, type, orientation and download state.
 * They park the item in one of the singleton's UI data holders so the opened screen can read it
 * back. They then start a web fragment through OpenWebBrowser, the video activity, the audio
 * player, a bridge or an intent. Exit, stopAudio, logout and goLogin tear down audio, downloads,
 * live and IM sessions and caches, then return to login. The holders are shared mutable state on
 * one instance, so each navigation overwrites what the previous one left.
 */
package com.pingan.course.common.wunding;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.IBinder;

import com.pingan.base.XBaseApplication;
import com.pingan.base.activity.BaseActivity;
import com.pingan.base.activity.BaseFragment;
import com.pingan.base.bean.CoursewareItem;
import com.pingan.base.bean.DownloadCourseInfo;
import com.pingan.base.bridge.BridgeFactory;
import com.pingan.common.core.bean.webview.WebViewBackType;
import com.pingan.common.core.bean.webview.WebViewParam;
import com.pingan.common.core.bean.webview.WebViewType;
import com.pingan.common.core.data.event.XjlCommonEvent;
import com.pingan.common.core.download.XJLDownloader;
import com.pingan.common.core.env.CompanyConfig;
import com.pingan.common.core.log.XJLLog;
import com.pingan.common.core.padata.EventHelp;
import com.pingan.common.core.toast.ToastN;
import com.pingan.component.AccountComponent;
import com.pingan.component.Components;
import com.pingan.component.ImComponentUtil;
import com.pingan.component.LiveComponent;
import com.pingan.component.data.account.LoginBusiness;
import com.pingan.component.data.account.LoginController;
import com.pingan.component.event.JPushEvent;
import com.pingan.course.module.datacache.SystemManager;
import com.pingan.course.module.livenew.core.model.MySelfInfo;
import com.pingan.course.module.livenew.core.presenter.LiveImprover;
import com.pingan.course.module.mine.CourseDownloader;
import com.pingan.course.module.piclib.activity.PicPreViewActivity;
import com.pingan.course.module.videoplayer.activity.VideoActivity;
import com.pingan.course.module.videoplayer.core.VideoParam;
import com.pingan.course.module.webview.activity.controller.WebViewController;
import com.pingan.course.module.webview.activity.fragment.WebViewFragment;
import com.pingan.jar.utils.common.CommonUtil;
import com.pingan.module.account.activity.LoginActivity;
import com.pingan.util.BridgeTypeUtil;
import com.pingan.xjl.XJLApplication;
import com.pingan.xjl.db.DatabaseHelper;
import com.pingan.xjl.module.Info.ModifyPersonalInformationDao;
import com.pingan.xjl.module.Info.entity.ModifyPersonalInformation;
import com.pingan.xjl.module.common.CMFlashUI;
import com.pingan.xjl.module.common.fragment.CMWmlFragment;
import com.pingan.xjl.module.courseDetail.audiocourse.AudioInfo;
import com.pingan.xjl.module.courseDetail.audiocourse.AudioService;
import com.pingan.xjl.module.courseDetail.audiocourse.IAudioPlayer;
import com.pingan.xjl.module.courseDetail.entity.CourseInfoEvent;
import com.pingan.xjl.module.courseDetail.fragment.CourseCatalogFragment;
import com.pingan.xjl.module.courseDetail.fragment.PaCourseInfoHead;
import com.pingan.xjl.module.courseDetail.supervise.SuperviseHelper;
import com.pingan.xjl.module.courseDetail.supervise.SuperviseInfo;
import com.pingan.xjl.module.courseDetail.support.CourseDetailHelper;
import com.pingan.xjl.ui.dialog.UpdateAppDialog;
import com.pingan.xjl.utils.CheckPermission;
import com.pingan.xueyuan.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Single shared instance. Its public holders carry the last navigated item from the navigator to
 * the screen it opens, so a holder must be filled before that screen starts, as the branches below
 * do.
 */
public class CMGlobalLogic {
    public static final String TAG = "CMGlobalLogic";
    /**
     * Created eagerly when the class loads, so getInstance never returns null and every caller
     * shares the same holders.
     */
    private static final CMGlobalLogic instance = new CMGlobalLogic();


    /**
     * Each holder is an inner-class instance tied to this singleton; its fields are overwritten on
     * each navigation rather than reset.
     */
    public final CMLoginUIData mLoginUIData = new CMLoginUIData();
    public final CMBrowserUIData mBrowserUIData = new CMBrowserUIData();
    public final CMWmlUIData mWmlUIData = new CMWmlUIData();
    public final CMFlashUIData mFlashUIData = new CMFlashUIData();
    public final CMPlayUIData mPlayUIData = new CMPlayUIData();

    public static synchronized CMGlobalLogic getInstance() {
        return instance;
    }

    /**
     * Binds to AudioService with BIND_AUTO_CREATE, which creates the service if it is not running.
     * The player is torn down only when the connection arrives asynchronously, and only if it is
     * neither finished nor unprepared.
     */
    public static void stopAudio(Context context) {
        Intent service = new Intent(context, AudioService.class);
        ServiceConnection sc = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                // The binder is cast straight to IAudioPlayer, so the service must return a binder
                // implementing that interface or this throws ClassCastException.
                IAudioPlayer audioPlayer = (IAudioPlayer) service;
                if (audioPlayer != null) {
                    if (!audioPlayer.isFinish() && audioPlayer.isReadyToPlay()) {
                        audioPlayer.doDestoryMp();
                    }
                }
                context.unbindService(this);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {

            }
        };
        context.bindService(service, sc, Context.BIND_AUTO_CREATE);
    }

    /**
     * Picks a default avatar index for the logged-in user from the locally stored profile. With no
     * image it returns 0 or 1 by sex; with an image URL naming a default image it returns that
     * image's position in R.array.user_default_s; otherwise it returns 0 or 1 by sex again.
     * Example: a URL containing the third array entry returns 2, and no image with sex "1" returns
     * 1.
     */
    public static int setDefaultHeadImgWithInt(Context mContext) {
        ModifyPersonalInformation infoFromDB = new ModifyPersonalInformationDao().getModifyPersonalInformationFromDB(LoginBusiness.getInstance().getUmid());
        if (infoFromDB == null) {
            // A missing database row is replaced by an empty profile, so the checks below still
            // run and take the no-image branch.
            infoFromDB = new ModifyPersonalInformation();
        }
        if (infoFromDB.getUserImg() == null || infoFromDB.getUserImg().equals("")) {
            // Sex is parsed as an integer, so a non-numeric value throws NumberFormatException; an
            // empty string or "0" both give index 0.
            if (infoFromDB.getSex().isEmpty() || Integer.valueOf(infoFromDB.getSex()) == 0) {
                return 0;
            }
            return 1;
        } else {
            if (infoFromDB.getUserImg().contains("default")) {
                String[] userDefaultHead = mContext.getResources().getStringArray(R.array.user_default_s);
                // The first match wins, so if one entry is a substring of another, array order
                // decides the index.
                for (int i = 0; i < userDefaultHead.length; i++) {
                    if (infoFromDB.getUserImg().contains(userDefaultHead[i])) {
                        return i;
                    }
                }

                // A URL containing "default" that matches no array entry falls back to index 0.
                return 0;
            } else {
                if (!infoFromDB.getSex().isEmpty()) {
                    if (Integer.valueOf(infoFromDB.getSex()) != 0)
                        return 1;
                    else
                        return 0;
                }
            }
        }
        // Reached only when a custom image exists and sex is empty.
        return 0;
    }

    /**
     * Older navigator that resolves the item's type and opens web, video or Flash content. Unlike
     * the four-argument overload, it does not stamp the come-from value or pass supervision data,
     * and it sends unknown types to the web browser instead of showing an update dialog.
     */
    public void NavgateItem(Context mContext, CoursewareItem enItem, int nUserCID, boolean isNews, BaseActivity.OnFragmentResultListener onResultListener) {
        if (enItem == null)
            return;

        String strTitle = null;
        String strUrl = null;
        String sType = null;
        String strFlag = enItem.getFlag();
        String strClassId = null;
        String strCid = null;
        String strPublishDate = null;
        boolean isRated = false;
        int nClassPv = 0;
        boolean bLandscape = false;
        // A null or empty flag does nothing at all, not even logging.
        if (strFlag != null && strFlag.length() > 0) {
            if (strFlag.equalsIgnoreCase("course")) {
                // A course with model 0 leaves title, URL and type null. With a negative nUserCID
                // it is parked in mBrowserUIData and the method returns; otherwise sType stays
                // null and the check below logs and returns.
                if (enItem.getModel() == 0) {
                    if (nUserCID < 0) {
                        getInstance().mBrowserUIData.item = enItem;
                        return;
                    }
                } else {
                    strTitle = enItem.getTitle();
                    strUrl = enItem.getClassUrl();
                    sType = enItem.getType();
                    strClassId = enItem.getClassId();
                }
            } else {
                strTitle = enItem.getTitle();
                strUrl = enItem.getClassUrl();
                sType = enItem.getType();
                strClassId = enItem.getClassId();
            }

            // This match is case-sensitive, unlike the other flag checks: a flag "Course" passes
            // the branch above but keeps strCid, publish date, rating and PV at their defaults.
            if (strFlag.equals("course")) {
                String sOrient = enItem.getOrientation();
                // Orientation "L" in any case means landscape; null, empty, "P" or any other value
                // leaves portrait.
                if (sOrient != null && !sOrient.equals("") && !sOrient.equals("P")) {
                    bLandscape = sOrient.equalsIgnoreCase("L");
                }
                strCid = enItem.getClassId();
                strPublishDate = enItem.getPublishDate();
                isRated = enItem.isRated();
                nClassPv = enItem.getClassPV();
            }

            if (sType == null) {
                XJLLog.i(TAG, "Navegate item failed,sType is null");
                return;
            }

            // For web content, course items of model 1 also record their rating in
            // mWmlUIData.bool. Non-course items replace only the item, so bool keeps its value
            // from the previous navigation.
            if (sType.equalsIgnoreCase("scorm") || sType.equalsIgnoreCase("text/html")) {
                if (strFlag.equalsIgnoreCase("course") && enItem.getModel() == 1) {
                    mWmlUIData.item = enItem;
                    mWmlUIData.bool = enItem.isRated();
                } else if (!strFlag.equalsIgnoreCase("course")) {
                    mWmlUIData.item = enItem;
                }
                OpenWebBrowser(mContext, strTitle, strUrl, sType, strFlag, strCid, strClassId, strPublishDate, isRated, nClassPv, bLandscape, isNews, 0, onResultListener);
            } else if (sType.equalsIgnoreCase("3mv") || sType.equalsIgnoreCase("mp4") || sType.equalsIgnoreCase("audio/aac")) {
                if (strFlag.equalsIgnoreCase("course") && enItem.getModel() == 1) {
                    mPlayUIData.item = enItem;
                    mWmlUIData.bool = enItem.isRated();
                }
                VideoParam videoParam = new VideoParam();
                videoParam.setUrl(strUrl);
                videoParam.setLand(bLandscape);
                videoParam.setTitle(strTitle);
                videoParam.setFrom(CMGlobal.getComeFrom());
                videoParam.setclassid(enItem.getClassId());
                // Playback learns that it came from the course catalog only through the listener's
                // runtime type.
                videoParam.setFromCatalog(onResultListener instanceof CourseCatalogFragment);
                VideoActivity.playView(mContext, videoParam);

            } else if (sType.equalsIgnoreCase("application/x-shockwave-flash")) {

                // Flash content needs the player package installed; without it a toast is shown
                // and nothing is parked.
                if (IsFlashEnabled()) {
                    mFlashUIData.item = enItem;

                    Intent intent = new Intent();
                    intent.putExtra("com.wunding.mlplayer.CMWmlUI.title", strTitle);
                    intent.putExtra("com.wunding.mlplayer.CMWmlUI.url", strUrl);
                    intent.putExtra("com.wunding.mlplayer.CMWmlUI.type", sType);
                    intent.setClass(mContext, CMFlashUI.class);

                    mContext.startActivity(intent);
                } else {
                    ToastN.show(mContext, getContext().getString(R.string.notflash), 0);
                }
            } else {
                XJLLog.w("CMGLOBAL", getContext().getString(R.string.nottype));

                if (strFlag.equalsIgnoreCase("course") && enItem.getModel() == 1) {
                    mWmlUIData.item = enItem;
                    mWmlUIData.bool = enItem.isRated();
                } else if (!strFlag.equalsIgnoreCase("course")) {
                    mWmlUIData.item = enItem;
                }
                OpenWebBrowser(mContext, strTitle, strUrl, sType, strFlag, strCid, strClassId, strPublishDate, isRated, nClassPv, bLandscape, false, 0, onResultListener);
            }
        }

    }

    // Always opens a CMWmlFragment without supervision; isOpenWithHW and model are not used here.
    public void OpenWebBrowser(Context context, String title, String ulr, String sType, String flag, String term, String inClassName, String publishDate, Boolean isRated, int classPV, boolean bLandscape, boolean isOpenWithHW, int model, BaseActivity.OnFragmentResultListener onFragmentResultListener) {
        OpenWebBrowser(context, title, ulr, sType, flag, term, inClassName, publishDate, isRated, classPV, bLandscape, false, 0, onFragmentResultListener, false, "", false);
    }

    /**
     * Builds the fragment and shows it on the BaseActivity. isOpenWithHW selects a WebViewFragment
     * set up as an INFO page with backspace back handling; otherwise a CMWmlFragment carries the
     * course and supervision arguments. A listener selects a dialog fragment started for a result
     * with request code 1, and no listener selects a plain push. context must be a BaseActivity or
     * the cast throws ClassCastException.
     */
    public void OpenWebBrowser(Context context, String title, String ulr, String sType, String flag, String term, String inClassName, String publishDate, Boolean isRated, int classPV, boolean bLandscape, boolean isOpenWithHW, int model, BaseActivity.OnFragmentResultListener onFragmentResultListener, boolean lessonHasSupervise, String superviseCourseId, boolean superviseEnable, boolean isLearned) {
        BaseFragment fragment = null;
        if (!isOpenWithHW) {
            fragment = CMWmlFragment.newInstance(title, ulr, sType, flag, term, inClassName, publishDate, isRated, classPV, model, lessonHasSupervise, superviseCourseId, superviseEnable, isLearned);
        } else {
            // The WebViewFragment route receives only the title, URL and the two ids. Type, flag,
            // publish date, rating, PV, model and the supervision arguments are dropped.
            WebViewParam webViewParam = new WebViewParam();
            webViewParam.setType(WebViewType.INFO);
            webViewParam.setTitle(title);
            webViewParam.setUrl(ulr);
            webViewParam.setBackType(WebViewBackType.BACKSPACE);
            // NavgateItem passes the class id as inClassName, and for course items also as term,
            // so both ids usually match.
            webViewParam.setCourseId(term);
            webViewParam.setCoursewareId(inClassName);
            fragment = WebViewFragment.newInstance(webViewParam);
        }
        if (isOpenWithHW) {
            if (onFragmentResultListener != null) {
                ((BaseActivity) context).startHWDialogFragmentForResult(fragment, 1, onFragmentResultListener, bLandscape);
            } else {
                ((BaseActivity) context).PushFragmentToHW(fragment, null, 0, bLandscape);
            }
        } else {
            if (onFragmentResultListener != null) {
                ((BaseActivity) context).startDialogFragmentForResult(fragment, 1, onFragmentResultListener, bLandscape);
            } else {
                ((BaseActivity) context).PushFragmentTo(fragment, null, 0, bLandscape);
            }
        }
    }

    /**
     * Same as the overload above but without isLearned, and it gives CMWmlFragment the matching
     * shorter argument list. The 14-argument overload routes here with supervision turned off.
     */
    public void OpenWebBrowser(Context context, String title, String ulr, String sType, String flag, String term, String inClassName, String publishDate, Boolean isRated, int classPV, boolean bLandscape, boolean isOpenWithHW, int model, BaseActivity.OnFragmentResultListener onFragmentResultListener, boolean lessonHasSupervise, String superviseCourseId, boolean superviseEnable) {
        BaseFragment fragment = null;
        if (!isOpenWithHW) {
            fragment = CMWmlFragment.newInstance(title, ulr, sType, flag, term, inClassName, publishDate, isRated, classPV, model, lessonHasSupervise, superviseCourseId, superviseEnable);
        } else {
            WebViewParam webViewParam = new WebViewParam();
            webViewParam.setType(WebViewType.INFO);
            webViewParam.setTitle(title);
            webViewParam.setUrl(ulr);
            webViewParam.setBackType(WebViewBackType.BACKSPACE);
            webViewParam.setCourseId(term);
            webViewParam.setCoursewareId(inClassName);
            fragment = WebViewFragment.newInstance(webViewParam);
        }
        if (isOpenWithHW) {
            if (onFragmentResultListener != null) {
                ((BaseActivity) context).startHWDialogFragmentForResult(fragment, 1, onFragmentResultListener, bLandscape);
            } else {
                ((BaseActivity) context).PushFragmentToHW(fragment, null, 0, bLandscape);
            }
        } else {
            if (onFragmentResultListener != null) {
                ((BaseActivity) context).startDialogFragmentForResult(fragment, 1, onFragmentResultListener, bLandscape);
            } else {
                ((BaseActivity) context).PushFragmentTo(fragment, null, 0, bLandscape);
            }
        }
    }

    /**
     * Main navigator. It stamps the come-from source on the item and resolves title, URL and type
     * as the older overload does. It then dispatches on type to the web browser, VideoActivity,
     * Flash, the make-course bridge, the audio player or an external web view, and shows
     * UpdateAppDialog for any other type. News items open web content through the WebViewFragment
     * route.
     */
    public void NavgateItem(Context mContext, CoursewareItem enItem, int nUserCID, BaseActivity.OnFragmentResultListener onResultListener) {
        if (enItem == null)
            return;
        enItem.setComFrom(CMGlobal.getComeFrom());
        String strTitle = null;
        String strUrl = null;
        String sType = null;
        String strFlag = enItem.getFlag();
        String strClassId = null;
        String strCid = null;
        String strPublishDate = null;
        boolean isRated = false;
        int nClassPv = 0;
        boolean bLandscape = false;
        if (strFlag != null && strFlag.length() > 0) {
            if (strFlag.equalsIgnoreCase("course")) {
                if (enItem.getModel() == 0) {
                    if (nUserCID < 0) {
                        getInstance().mBrowserUIData.item = enItem;
                        return;
                    }
                } else {
                    strTitle = enItem.getTitle();
                    strUrl = enItem.getClassUrl();
                    sType = enItem.getType();
                    strClassId = enItem.getClassId();
                }
            } else {
                strTitle = enItem.getTitle();
                strUrl = enItem.getClassUrl();
                sType = enItem.getType();
                strClassId = enItem.getClassId();
            }

            if (strFlag.equals("course")) {
                String sOrient = enItem.getOrientation();
                if (sOrient != null && !sOrient.equals("") && !sOrient.equals("P")) {
                    bLandscape = sOrient.equalsIgnoreCase("L");
                }
                strCid = enItem.getClassId();
                strPublishDate = enItem.getPublishDate();
                isRated = enItem.isRated();
                nClassPv = enItem.getClassPV();
            }

            if (sType == null) {
                XJLLog.i(TAG, "Navegate item failed,sType is null");
                return;
            }
            XJLLog.e("sType", "stype:" + sType + " sFlag : " + strFlag);
            if (sType.equalsIgnoreCase("scorm") || sType.equalsIgnoreCase("text/html")) {
                if (strFlag.equalsIgnoreCase("course") && enItem.getModel() == 1) {
                    mWmlUIData.item = enItem;
                    mWmlUIData.bool = enItem.isRated();
                } else if (!strFlag.equalsIgnoreCase("course")) {
                    mWmlUIData.item = enItem;
                }
                // Seek permission is set on the shared controller before the fragment exists, so
                // video in the opened page follows this item's setting.
                WebViewController.getInstance().setCanSeekVideo(enItem.isCanSeek());
                // The last argument is true only for an item not yet learned whose supervise
                // status is 0. The flag "news" in any case selects the WebViewFragment route.
                OpenWebBrowser(mContext, strTitle, strUrl, sType, strFlag, strCid, strClassId, strPublishDate, isRated, nClassPv, bLandscape, strFlag.equalsIgnoreCase("news"), 0, onResultListener, enItem.isSupervise(), enItem.getCourseId(), true,
                        !enItem.hasLearned() && enItem.getSuperviseStatus() == 0);
            } else if (sType.equalsIgnoreCase("3mv") || sType.equalsIgnoreCase("mp4") || sType.equalsIgnoreCase("audio/aac")) {
                if (strFlag.equalsIgnoreCase("course") && enItem.getModel() == 1) {
                    mPlayUIData.item = enItem;
                    mWmlUIData.bool = enItem.isRated();
                }
                VideoParam videoParam = new VideoParam();
                // Uses the same needs-supervision rule as the web path: not learned and status 0.
                // setSupervise separately says whether the course is supervised at all.
                videoParam.setItemSupervise(!enItem.hasLearned() && enItem.getSuperviseStatus() == 0);
                videoParam.setUrl(strUrl);
                videoParam.setLand(bLandscape);
                videoParam.setTitle(strTitle);
                videoParam.setFrom(CMGlobal.getComeFrom());
                videoParam.setCanSeek(enItem.isCanSeek());
                videoParam.setclassid(enItem.getClassId());
                videoParam.setCourseId(enItem.getCourseId());
                videoParam.setSupervise(enItem.isSupervise());
                videoParam.setCourseTypeId(enItem.getCourseTypeId());
                videoParam.setFromCatalog(onResultListener instanceof CourseCatalogFragment);

                videoParam.setFileSize(enItem.getFileSize());

                VideoActivity.playView(mContext, videoParam);

            } else if (sType.equalsIgnoreCase("application/x-shockwave-flash")) {

                if (IsFlashEnabled()) {
                    mFlashUIData.item = enItem;

                    Intent intent = new Intent();
                    intent.putExtra("com.wunding.mlplayer.CMWmlUI.title", strTitle);
                    intent.putExtra("com.wunding.mlplayer.CMWmlUI.url", strUrl);
                    intent.putExtra("com.wunding.mlplayer.CMWmlUI.type", sType);
                    intent.setClass(mContext, CMFlashUI.class);

                    mContext.startActivity(intent);
                } else {
                    ToastN.show(mContext, getContext().getString(R.string.notflash), 0);
                }
            } else if (sType.equals("app")) {
                mPlayUIData.item = enItem;
                mWmlUIData.bool = enItem.isRated();
                if (enItem.isSupervise() && !enItem.hasLearned() && enItem.getSuperviseStatus() == 0) {
                    SuperviseHelper.setTempSuperviseInfo(new SuperviseInfo(enItem.getCourseId(), enItem.getClassId(), false, 2));
                }
                BridgeFactory.getInstance().getMakeCourseBridge().playCourse(mContext, enItem);
            } else if (sType.equalsIgnoreCase("audio")) {
                AudioInfo item = new AudioInfo();
                if (enItem.isCanSeek()) {
                    item.setCanSeek(1);
                } else {
                    item.setCanSeek(0);
                }
                item.setCourseTitle(enItem.getTitle());
                if (enItem.getDownloadState() == 3) {
                    item.setStrUrl(enItem.getLocalFilePath());
                } else {
                    item.setStrUrl(enItem.getClassUrl());
                }
                item.setCourseWareId(enItem.getClassId());
                item.setCourseId(enItem.getCourseId());
                item.setCourseWareTitle(enItem.getTitle());
                item.setImageUrl(enItem.getImage());
                item.setNeedShowFloatView(true);
                PaCourseInfoHead.playAudio(item, (BaseActivity) mContext, null);
            } else if (sType.equalsIgnoreCase("ex_url")) {
                BridgeTypeUtil.toWebView(strUrl);
            } else if (sType.equalsIgnoreCase("url") || sType.equalsIgnoreCase("text/vnd.wap.wml") || sType.equalsIgnoreCase("")) {
                if (strFlag.equalsIgnoreCase("course") && enItem.getModel() == 1) {
                    mWmlUIData.item = enItem;
                    mWmlUIData.bool = enItem.isRated();
                } else if (!strFlag.equalsIgnoreCase("course")) {
                    mWmlUIData.item = enItem;
                }
                OpenWebBrowser(mContext, strTitle, strUrl, sType, strFlag, strCid, strClassId, strPublishDate, isRated, nClassPv, bLandscape, false, 0, onResultListener, enItem.isSupervise(), enItem.getCourseId(), true,
                        !enItem.hasLearned() && enItem.getSuperviseStatus() == 0);
            } else if (sType.equalsIgnoreCase("cai_bei")) {
                BridgeTypeUtil.toWebView(strUrl);
            } else {
                XJLLog.w("CMGLOBAL", getContext().getString(R.string.nottype));
                // Any type not matched above shows the update dialog instead of trying a browser.
                new UpdateAppDialog(mContext).show();

            }
        }
    }


    /**
     * Opens a courseware item from course detail, preferring the local file. Unlike NavgateItem it
     * ignores flag and model, treats every orientation except "L" as portrait, and sends unknown
     * types to the web browser. item must be non-null.
     */
    public void load(CoursewareItem item, Context context, BaseActivity.OnFragmentResultListener onResultListener) {
        item.setComFrom(CMGlobal.getComeFrom());
        String strClassId = item.getClassId();
        String strFlag = item.getFlag();
        String strTitle = item.getTitle();

        // State 3 selects the local file path over the class URL for every branch below. For
        // example, an "mp4" item in state 3 hands VideoActivity its local path.
        String strUrl = (item.getDownloadState() == 3 ? item.getLocalFilePath() : item.getClassUrl());
        String strType = item.getType();
        String strCid = item.getClassId();
        XJLLog.i("DiscussPluginDialogFactory", "download test type:" + strType + "old type:" + item.getType());
        boolean isRated = false;
        isRated = item.isRated();
        if (strType == null || strType.length() <= 0) {
            strType = item.getType();
        }

        String sOrient = item.getOrientation();
        boolean bLandscape = false;
        if (sOrient != null && !sOrient.equals("")) {
            bLandscape = sOrient.equalsIgnoreCase("L");
        }
        // strType is dereferenced here, so a null type throws NullPointerException.
        if (strType.equalsIgnoreCase("scorm") || strType.equalsIgnoreCase("text/html")) {


            WebViewController.getInstance().setCanSeekVideo(item.isCanSeek());

            getInstance().mWmlUIData.item = item;
            getInstance().OpenWebBrowser(context, strTitle, strUrl, strType, strFlag, strCid, strClassId, "", isRated, 0, bLandscape, false, 0, onResultListener);
        } else if (strType.equalsIgnoreCase("3mv") || strType.equalsIgnoreCase("mp4") || strType.equalsIgnoreCase("audio/aac")) {
            getInstance().mPlayUIData.item = item;
            getInstance().mWmlUIData.bool = item.isRated();

            VideoParam videoParam = new VideoParam();
            videoParam.setUrl(strUrl);
            videoParam.setLand(bLandscape);
            videoParam.setTitle(strTitle);
            videoParam.setFrom(CMGlobal.getComeFrom());
            videoParam.setCanSeek(item.isCanSeek());
            videoParam.setclassid(item.getClassId());
            videoParam.setFromCatalog(onResultListener instanceof CourseCatalogFragment);
            VideoActivity.playView(context, videoParam);
        } else if (strType.equalsIgnoreCase("audio") || strType.equalsIgnoreCase("mp3")) {
            CheckPermission.checkOverlayPermission(context);

            AudioInfo audioInfo = new AudioInfo();
            if (item.isCanSeek()) {
                audioInfo.setCanSeek(1);
            } else {
                audioInfo.setCanSeek(0);
            }
            audioInfo.setCourseTitle(item.getTitle());
            if (item.getDownloadState() == 3) {
                audioInfo.setStrUrl(item.getLocalFilePath());
            } else {
                audioInfo.setStrUrl(item.getDownloadUrl());
            }
            audioInfo.setCourseWareId(item.getClassId());
            audioInfo.setCourseId(item.getCourseId());
            audioInfo.setCourseWareTitle(item.getTitle());
            audioInfo.setImageUrl(item.getImage());

            audioInfo.setNeedShowFloatView(!(onResultListener instanceof CourseCatalogFragment));

            PaCourseInfoHead.playAudio(audioInfo, (BaseActivity) context, null);
        } else if (strType.equalsIgnoreCase("application/x-shockwave-flash")) {

            if (IsFlashEnabled()) {
                getInstance().mFlashUIData.item = item;

                Intent intent = new Intent();
                intent.putExtra("com.wunding.mlplayer.CMWmlUI.title", strTitle);
                intent.putExtra("com.wunding.mlplayer.CMWmlUI.url", strUrl);
                intent.putExtra("com.wunding.mlplayer.CMWmlUI.type", strType);
                intent.setClass(context, CMFlashUI.class);

                context.startActivity(intent);
            } else {
                ToastN.show(context, context.getString(R.string.notflash), 0);
            }
        } else if (strType.equals("app")) {
            mPlayUIData.item = item;
            mWmlUIData.bool = item.isRated();
            BridgeFactory.getInstance().getMakeCourseBridge().playCourse(context, item);
        } else if (CourseDetailHelper.isImagePreview(strType)) {
            List<String> strings = new ArrayList<>();
            strings.add(item.getLocalFilePath());
            PicPreViewActivity.actionViewPager(getContext(), strings, 108, 0, true);
            CourseInfoEvent event = new CourseInfoEvent();
            event.setMsgType(4);
            EventBus.getDefault().post(event);
        } else {
            // Unknown types still try the web browser, and the warning is logged after that
            // attempt.
            getInstance().mWmlUIData.item = item;
            getInstance().OpenWebBrowser(context, strTitle, strUrl, strType, strFlag, strCid, strClassId, "", isRated, 0, bLandscape, false, 0, onResultListener);
            XJLLog.w("CMGLOBAL", getContext().getString(R.string.nottype));
        }
    }

    /**
     * Reports whether the named package is installed. getPackageInfo throws NameNotFoundException
     * when the package is absent, which flips the result to false; any other outcome counts as
     * installed.
     */
    public boolean IsFlashEnabled() {
        boolean bFound = true;

        PackageManager pckManager = getContext().getPackageManager();
        try {
            pckManager.getPackageInfo("com.adobe.flashplayer", PackageManager.GET_SERVICES);
        } catch (PackageManager.NameNotFoundException e) {
            XJLLog.printStacktrace(e);
            bFound = false;
        }

        return bFound;
    }

    /**
     * Ends the live component session and the LiveImprover session; logout calls this after
     * clearing MySelfInfo.
     */
    private void logoutLive(){
        XJLLog.e(TAG,"logoutLive  <<<");

        Components.find(LiveComponent.class).logOut();
        LiveImprover.logout();
    }

    /**
     * Only posts JPushEvent(1) on the default EventBus; the context is not used, and subscribers
     * do the actual work.
     */
    public void KickOutbadidu(Context mContext) {
        XJLLog.i(TAG, "LIP准备调用stopWork");
        EventBus.getDefault().post(new JPushEvent(1));
    }

    /**
     * Shuts the app down. The course downloader is destroyed at once. Once AudioService binds, any
     * active player is stopped, the service is stopped and every activity in
     * XBaseApplication.activities is finished. Finishing waits for the asynchronous connection, so
     * nothing closes if the bind never connects.
     */
    public void Exit(final Context context) {
        CourseDownloader.destory();
        Intent service = new Intent(context, AudioService.class);
        ServiceConnection sc = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                IAudioPlayer audioPlayer = (IAudioPlayer) service;
                if (audioPlayer != null) {
                    if (!audioPlayer.isFinish() && audioPlayer.isReadyToPlay()) {
                        audioPlayer.doDestoryMp();
                    }
                }
                context.unbindService(this);
                Intent intent = new Intent(context, AudioService.class);
                context.stopService(intent);
                for (Activity activity : XBaseApplication.activities) {
                    activity.finish();
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {

            }
        };
        context.bindService(service, sc, Context.BIND_AUTO_CREATE);
    }

    /**
     * Wraps a title and URL as a model-0 "news" item of type text/html with the session id as
     * class id. Passed to the four-argument NavgateItem, it takes the web path and, being news,
     * opens in WebViewFragment.
     */
    public CoursewareItem infoChangeToTBrowser(String title, String url) {
        CoursewareItem item = new CoursewareItem();
        item.setClassId(LoginBusiness.getInstance().getSid());
        item.setModel(0);
        item.setFlag("news");
        item.setType("text/html");
        item.setTitle(title);
        item.setClassUrl(url);
        return item;
    }

    public void LogOut(Context context) {

    }

    /**
     * Application-wide context used for resources and the package manager, so these work even when
     * the caller's context is not an Activity.
     */
    private Context getContext() {
        return XJLApplication.getContext();
    }

    /**
     * cancelAll removes every notification this app has shown, not only course ones.
     */
    public void clearNotications(Context context) {
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        nm.cancelAll();
    }

    /**
     * Tears down the signed-in session in order: live and IM logout, cached profile, database
     * helper, login status set to 3 and sid cleared, downloads paused, kick-out and JPush events
     * posted, notifications cancelled, home id cleared and an analytics failure event sent. It
     * then optionally opens login or posts a 1001 event, and resets the privacy-agreement flag.
     */
    public void logout(Context context, boolean isNeedGotoLogin) {
        if (null == context)
            return;

        // 3: already logged out
        if (LoginBusiness.getInstance().getLoginStatus() == 3) {
            return;
        }
        LoginBusiness.getInstance().getUmid();
        LiveComponent liveComponent = Components.find(LiveComponent.class);
        if (liveComponent != null) {
            liveComponent.logOut();
        }

        ImComponentUtil.INSTANCE.logoutIm();

        MySelfInfo.getInstance().clearCache(context);
        MySelfInfo.getInstance().clearCache(context);

        logoutLive();

        DatabaseHelper.clearInstance();

        // Status 3 is written before the later steps, so a repeated call stops at the early return
        // above; the sid is cleared right after.
        LoginBusiness.getInstance().setLoginStatus(3);
        LoginBusiness.getInstance().clearSid();

        // Downloads are paused and the course downloader destroyed before the events below are
        // posted.
        XJLDownloader.getInstance().pauseAll();
        CourseDownloader.destory();
        KickOutbadidu(context);
        getInstance().clearNotications(context);
        SystemManager.getConfigManager().clearHomeId();
        EventBus.getDefault().post(new JPushEvent(2));

        // Records the logout as a login-failure analytics event tagged with the system version
        // code.
        EventHelp.create(R.string.login_01, R.string.login_fail)
                .put(R.string.key_Failure, "其他设备登录" + CommonUtil.getSystemVersionCode())
                .send();
        // BridgeTypeUtil.isApp() chooses between opening the login screen directly and posting
        // XjlCommonEvent(1001) for its subscribers.
        if (isNeedGotoLogin) {
            if (BridgeTypeUtil.isApp()) {
                goLogin(context);
            } else {
                EventBus.getDefault().post(new XjlCommonEvent(1001));
            }

        }
        LoginController.saveLoginAgreePrivacy(false);

    }

    /**
     * Opens login. For one configured company id, LoginActivity is started with CLEAR_TOP and
     * NEW_TASK, and NEW_TASK lets a non-Activity context start it. Other ids delegate to
     * AccountComponent. An Activity context is finished afterwards.
     */
    private void goLogin(Context context) {
        Intent data = new Intent();
        if ("com.mlearning.yinke".equals(CompanyConfig.getCompanyId())) {
            data.setClass(context, LoginActivity.class);
            data.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            data.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(data);
        } else {
            AccountComponent accountComponent = Components.find(AccountComponent.class);
            accountComponent.gotoLogin(context, true);


        }

        if (context instanceof Activity) {
            ((Activity) context).finish();
        }

    }

    /**
     * Public fields with no synchronization, shared with other screens through mLoginUIData on the
     * singleton.
     */
    public class CMLoginUIData {
        public Bitmap bmp = null;

        public boolean headBeUp = false;
    }

    /**
     * item is set by NavgateItem for course items of model 0 when nUserCID is negative; the other
     * fields are not touched in this class.
     */
    public class CMBrowserUIData {
        public CoursewareItem item = null;
        public boolean isFirst = false;
        public int nPos = 0;

        public DownloadCourseInfo itemInfo = null;
    }

    /**
     * item is the last web-path item. bool holds the last rating written by the web, video, app or
     * load paths, so it can belong to a different item than item.
     */
    public class CMWmlUIData {
        public CoursewareItem item = null;
        public boolean bool = false;
    }

    public class CMFlashUIData {
        public CoursewareItem item = null;
    }

    /**
     * item is the last video or app item; the playback fields start at zero, null and false.
     */
    public class CMPlayUIData {
        public CoursewareItem item = null;
        public int currPosition;
        public String id;
        public boolean isUpdateImage;
    }
}
