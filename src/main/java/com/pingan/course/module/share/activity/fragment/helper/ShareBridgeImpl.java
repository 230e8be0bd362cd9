/*
 * Presents the app's share choices and carries out the one the user picks. Each choice ends as a
 * link share, a poster page, an album save, a mail intent or a hand-off to the KLPA app. An
 * instance is set up with initFirst or getShare, and showShareDialog stores the ShareParam in a
 * static field. It also starts an async fetch of the final share link, and the dialog's
 * ShareWayListener dispatches on the chosen ShareWay. For link shares, shareToSNS runs
 * handleShareParam to fill defaults and build the link and mini-program path. If the fetched link
 * has not arrived yet, shareToSNS waits for the fetch callback to call it again. Analytics go
 * through reportEvent, and listener calls go through a null-checking wrapper.
 */
package com.pingan.course.module.share.activity.fragment.helper;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.widget.Toast;

import com.blankj.utilcode.util.ScreenUtils;
import com.google.gson.Gson;
import com.pingan.base.XBaseApplication;
import com.pingan.base.activity.BaseActivity;
import com.pingan.base.activity.XJLNavigation;
import com.pingan.base.bridge.IHostShare;
import com.pingan.base.bridge.Property;
import com.pingan.common.core.base.ShareParam;
import com.pingan.common.core.bean.ShareEvent;
import com.pingan.common.core.bean.StartShareEvent;
import com.pingan.common.core.download.upload.UploadListener;
import com.pingan.common.core.download.upload.UploadParam;
import com.pingan.common.core.download.upload.XJLUploader;
import com.pingan.common.core.env.CompanyConfig;
import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.core.XJLApiSubscriber;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.common.core.http.util.XJLApiExecutor;
import com.pingan.common.core.language.LanguageUtils;
import com.pingan.common.core.log.XJLLog;
import com.pingan.common.core.padata.PAData;
import com.pingan.common.core.toast.ToastN;
import com.pingan.common.core.util.JsonUtils;
import com.pingan.component.Components;
import com.pingan.component.PracticePartnerComponent;
import com.pingan.component.data.account.LoginBusiness;
import com.pingan.course.module.life.activity.support.LifeShareHelper;
import com.pingan.course.module.live.utils.XJLURLEncoder;
import com.pingan.course.module.livenew.core.model.MySelfInfo;
import com.pingan.course.module.mine.activity.fragment.QuestShareFragment;
import com.pingan.course.module.openplatform.h5skin.H5SkinFactory;
import com.pingan.course.module.pushcourse.core.entity.CourseCart;
import com.pingan.course.module.share.activity.widget.ShareWaySelectionDialog;
import com.pingan.course.module.smallvideo.activity.part.event.SmallVideoOtherPageEvent;
import com.pingan.course.module.sns.weixin.WeiXinSDKManager;
import com.pingan.course.module.sns.weixin.share.WeiXinShareManager;
import com.pingan.course.module.trainingcourse.activity.fragment.TrainingClassPosterFragment;
import com.pingan.course.utils.AppNameUtils;
import com.pingan.jar.utils.ImageUtil;
import com.pingan.jar.utils.Utils;
import com.pingan.jar.utils.common.CommonUtil;
import com.pingan.jar.utils.xml.PAConfig_XJL;
import com.pingan.module.live.event.DoNothingOnPauseEvent;
import com.pingan.module.live.event.EnterPageEvent;
import com.pingan.module.live.event.ScreenSwitchEvent;
import com.pingan.xjl.module.courseDetail.fragment.StudyMapCompletedShareFragment;
import com.pingan.xjl.module.courseFeature.share.CourseFeatureShareFragment;
import com.pingan.xjl.module.courseFeature.share.CustomFeatureShareFragment;
import com.pingan.xjl.module.public_area.fragment.XjlChildPostShareFragment;
import com.pingan.xjl.module.share.ShareType_V2;
import com.pingan.xjl.module.share.ShareUrlApi;
import com.pingan.xjl.utils.CheckPermission;
import com.pingan.xjl.utils.EnterHelp;
import com.pingan.xjl.utils.UrlUtils;
import com.pingan.xjl.utils.view.dialog.LayerUtil;
import com.pingan.xueyuan.R;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements IHostShare on top of one shared ShareParam. The dialog methods, the way listener,
 * reportEvent and shareToSNS all read the static mParam, so only one share flow can be in progress
 * at a time. A second dialog opened from any instance replaces the param the first one is working
 * on.
 */
public class ShareBridgeImpl implements IHostShare {

    private static final String TAG = "ShareBridgeImpl";
    /**
     * Static, so it is shared by every instance and outlives them. It is set by showShareDialog
     * and showIMShareDlg, or by shareToSNS when it is still null. The dialog listener mutates it
     * (way, save flag, mini-program fields) before shareToSNS reads it.
     */
    private static ShareParam mParam;
    /**
     * Stays null until initFirst runs. The public entry points log and return early while it is
     * null, so an instance built with new and never initialised does nothing.
     */
    private Context mContext;
    /**
     * Source tag passed as the last argument of every PAData.onEvent call. initFirst turns a null
     * into "", so it is never null once the instance is set up.
     */
    private String mFrom;
    /**
     * May be null, for example from getShare(context, from...). Code never calls it directly; it
     * goes through getShareListener, which checks for null first.
     */
    private ShareListener mShareListener;
    /**
     * An empty value means the server link has not been fetched. requestShareLink resets it to ""
     * and its callback fills it. shareToSNS refuses to share while it is empty and asks for the
     * link instead.
     */
    private String mFinallyShareLink = "";
    /**
     * Set by reportEvent from the share type's ordinal. Each call clears it first, so only the
     * school ordinals turn it on.
     */
    private boolean isSchool = false;
    public static final String SPRING_ACTIVE_PAGE = "cardExchangePage";
    public static final String PAGE_LUCKY_DRAW = "luckyDraw";
    public static final String PAGE = "page";

    /**
     * 获取当前分享参数对象
     */
    public static ShareParam getParam() {
        // Returns whatever the most recent flow stored, or null if no dialog has been opened yet
        // in this process.
        return mParam;
    }

    /**
     * 初始化上下文、监听和来源
     */
    @Override
    public ShareBridgeImpl initFirst(Context context, ShareListener shareListener, String from) {
        // Returns this so construction and setup can be chained. A null from is stored as "" so
        // the analytics calls always get a non-null source.
        this.mContext = context;
        this.mShareListener = shareListener;
        mFrom = from == null ? "" : from;
        return this;
    }

    /**
     * 静态默认无监听，获取实例的入口
     */
    public static ShareBridgeImpl getShare(Context context, String... from) {
        ShareBridgeImpl shareBridge = new ShareBridgeImpl();
        // Only the first varargs element is used. A call with no extra arguments, or with an
        // explicit null array, becomes {""}, so getShare(ctx) gets the source "" and getShare(ctx,
        // "a", "b") gets "a".
        from = null == from || from.length <= 0 ? new String[]{""} : from;
        shareBridge.initFirst(context, null, from[0]);
        return shareBridge;
    }

    /**
     * The variant that takes a listener always uses "" as the analytics source.
     */
    public static ShareBridgeImpl getShare(Context context, ShareListener listener) {
        ShareBridgeImpl shareBridge = new ShareBridgeImpl();
        shareBridge.initFirst(context, listener, "");
        return shareBridge;
    }

    /**
     * 显示分享对话框
     *
     * @param param 分享相关的参数 {@link ShareParam}
     */
    @Override
    public void showShareDialog(ShareParam param) {
        // Without a context neither the link request nor the dialog can run, so the call is
        // dropped with a log line and mParam is left unchanged.
        if (mContext == null) {
            XJLLog.i(TAG, "必须先调用setInitFirst 为什么会这样请看此方法注释---param = [" + param
                    + "]");
            return;
        }
        // mParam must be stored before requestShareLink runs, because that method reads the id and
        // type from mParam and not from an argument.
        mParam = param;
        // Prefetches the final link while the user is still choosing. A null argument means the
        // callback only stores the link and does not start a share.
        requestShareLink(null);
        // Shows the dialog with the default layout. Every button press comes back through
        // mShareWayListener, which acts on the static mParam stored just above.
        ShareWaySelectionDialog.show(mContext, R.layout.share_wx_layout, mShareWayListener, param);
    }

    /**
     * Same flow as the one-argument overload, except that the caller chooses the dialog layout
     * resource.
     */
    @Override
    public void showShareDialog(ShareParam param, int layoutResId) {
        if (mContext == null) {
            XJLLog.i(TAG, "必须先调用setInitFirst 为什么会这样请看此方法注释---param = [" + param
                    + "]");
            return;
        }
        mParam = param;
        requestShareLink(null);
        ShareWaySelectionDialog.show(mContext, layoutResId, mShareWayListener, param);
    }

    /**
     * 请求最终分享链接；finalParam 不为空时，获取成功后继续分享
     *
     * @param finalParam 分享所需要的参数信息
     */
    private void requestShareLink(final ShareParam finalParam) {
        // 置为空
        mFinallyShareLink = "";
        // Returns before any request, leaving mFinallyShareLink as "". A shareToSNS that called
        // this will then simply not resume.
        if (mParam == null || mContext == null) {
            return;
        }

        // getType() is dereferenced here and again in the switch, so a ShareParam without a type
        // throws NullPointerException before any request is sent.
        XJLLog.d(TAG, "mParam.getType():" + mParam.getType().name());

        // The request always uses the id and type of the shared mParam. For the call from
        // shareToSNS, finalParam is normally the same object, but nothing here enforces that.
        String id = mParam.getId();
        String type = "";
        Map<String, String> extra = null;
        // 按 ShareParam.ShareType 的序号区分
        switch (mParam.getType().ordinal()) {
            case 1:
                type = ShareType_V2.COURSE_DETAIL.getType();
                break;
            case 6:
            case 15:
                type = ShareType_V2.LIVE_DETAIL.getType();
                break;
            case 23:
                type = ShareType_V2.NOTE_DETAIL.getType();
                break;
            case 39:
                type = ShareType_V2.MICRO_SHARE_SUBJECT.getType();
                break;
            case 37:
                type = ShareType_V2.MICRO_SHARE_TEXT.getType();
                // For ordinal 37 the extra map becomes {microShareType=2}, which Gson turns into
                // the JSON text {"microShareType":"2"} sent as extraData. Ordinal 8 sends the same
                // key with "1".
                extra = new HashMap<>();
                extra.put("microShareType", "2");
                break;
            case 8:
                type = ShareType_V2.MICRO_SHARE_VIDEO.getType();
                extra = new HashMap<>();
                extra.put("microShareType", "1");
                break;
            default:
                break;
        }

        // extraData stays null when no case created a map, so ShareUrlApi receives only the id and
        // the type.
        String extraData = extra != null ? new Gson().toJson(extra) : null;
        ShareUrlApi api = new ShareUrlApi(id, type, extraData);
        // Runs asynchronously. The surrounding method returns at once, and the link is only
        // available after onNext, which is why shareToSNS may have to wait for this callback.
        XJLApiExecutor.execute(api.build(), new XJLApiSubscriber<GenericResp<ShareUrlApi.ShareUrlResponseBean>>() {
            @Override
            public void onNext(GenericResp<ShareUrlApi.ShareUrlResponseBean> response) {
                // The link is taken only from a successful response with a non-null body; any
                // other outcome leaves it as "".
                if (response != null && response.isSuccess()) {
                    ShareUrlApi.ShareUrlResponseBean share = response.getBody();
                    if (share != null) {
                        mFinallyShareLink = share.getShareUrl();

                        //请求完链接后，自动执行分享动作
                        if (finalParam != null && !TextUtils.isEmpty(mFinallyShareLink)) {
                            shareToSNS(finalParam);
                        }
                    }
                }
            }

            // Errors are ignored, so the link stays "" and a deferred share is never resumed. Each
            // later shareToSNS call retries the request.
            @Override
            public void onError(Throwable e) {
            }
        }, mContext);
    }

    //分享到IM
    @Override
    public void showIMShareDlg(final ShareParam param, Context context) {
        // The IM dialog does not prefetch the link. This method clears it, so the first shareToSNS
        // after this finds the link empty and requests it.
        mParam = param;
        mFinallyShareLink = "";
        ShareWaySelectionDialog.imShow(context, R.layout.share_wxfriend_layout, mShareWayListener);
    }

    /**
     * Single dispatcher for every dialog button. Each branch reads the static mParam, so it must
     * already hold the param the dialog was opened with.
     */
    private final ShareWaySelectionDialog.ShareWayListener mShareWayListener = new ShareWaySelectionDialog.ShareWayListener() {
        @Override
        public void onClick(ShareParam.ShareWay way) {
            // Reached only if the instance was never initialised; without this the branches below
            // would dereference a null context.
            if (mContext == null) {
                XJLLog.i(TAG, "必须先调用setInitFirst 为什么会这样请看此方法注释---");
                return;
            }

            // The chosen way is written onto the shared param before dispatch, because shareToSNS
            // and genShareUrlParam both switch on param.getWay().
            mParam.setWay(way);

            // Cancelling is reported only for the INFO, COURSE and CLASS types. Other types close
            // the dialog without an analytics event.
            if (way == ShareParam.ShareWay.CANCEL) {
                switch (mParam.getType()) {
                    case INFO: // 课程资讯
                    case COURSE:
                    case CLASS:
                        reportEvent(ShareEvent.ShareEventType.SHARED_CANCEL);
                        break;
                    default:
                        break;
                }
            } else if (way == ShareParam.ShareWay.PUSH) {
                // Both the push navigation and its report happen only when the context is a
                // BaseActivity. With any other context, choosing PUSH does nothing.
                if (mContext instanceof BaseActivity) {
                    CourseCart course = new CourseCart();
                    course.setCourseId(mParam.getId());
                    course.setCourseName(mParam.getTitle());
                    EnterHelp.enterElitePushCourse((BaseActivity) mContext, course);
                    reportEvent(ShareEvent.ShareEventType.SHARE_PUSH);
                }
            } else if (way == ShareParam.ShareWay.PRACTICE_POSTER) {
                // For practice posters the param id carries the URL handed to the practice share
                // editor, not a resource id.
                String url = mParam.getId();
                PracticePartnerComponent component = Components.find(PracticePartnerComponent.class);
                // The practice partner component is looked up at run time. When it is absent, only
                // an error is logged and no page opens.
                if (component != null) {
                    if (mContext instanceof BaseActivity) {
                        component.newPracticeShareEditFragment((BaseActivity) mContext, url);
                    }
                } else {
                    XJLLog.e(TAG, "找不到 PracticePartnerComponent 组件");
                }

            } else if (way == ShareParam.ShareWay.PRACTICE_SAVE_POSTER) {
                // Saves the bitmap the poster page has already put on mParam. The save-poster ways
                // below all work the same way and differ only in which poster produced the bitmap.
                saveImageToAlbum(mParam.getBmp(), mContext);
            } else if (way == ShareParam.ShareWay.COURSE_SHARE_POSTER) {
                // Only qrCodeUrl (taken from the id), the title, the image URL and the description
                // reach the poster fragment, with "" in the second position. The class type,
                // courseware type and the store and book flags are read but not passed on.
                String qrCodeUrl = mParam.getId();
                String courseName = mParam.getTitle();
                String classType = mParam.getAuthor();
                String imgUrl = mParam.getImageUrl();
                String intro = mParam.getDesc();
                String type = mParam.getCoursewareType();
                boolean isStoreCourse = mParam.isStoreCourse();
                boolean isBook = mParam.isBook();

                XJLLog.i("XJL_LOG", "LIVE_SHARE_POSTER Param : \n" + JsonUtils.formatJsonPretty(mParam));
                XJLNavigation.getInstance().pushFragmentToDetail(mContext
                        , XjlChildPostShareFragment.newInstance(qrCodeUrl, "", courseName, imgUrl, intro, mParam.getType()));
            } else if (way == ShareParam.ShareWay.COURSE_FEATURE_SHARE_POSTER) {
                // handleShareParam runs first so that getUrl and getThumbUrl return the built
                // share link and the defaulted values rather than the raw input.
                handleShareParam(mParam);
                String qrCodeUrl = mParam.getUrl();
                String courseName = mParam.getTitle();
                String imgUrl = mParam.getThumbUrl();
                String intro = mParam.getDesc();
                XJLLog.i("XJL_LOG", "COURSE_FEATURE_SHARE_POSTER Param : \n" + JsonUtils.formatJsonPretty(mParam));
                XJLNavigation.getInstance().pushFragmentToDetail(mContext, CourseFeatureShareFragment.newInstance(qrCodeUrl, courseName, imgUrl, intro));
            } else if (way == ShareParam.ShareWay.COURSE_FEATURE_SAVE_POSTER) {
                saveImageToAlbum(mParam.getBmp(), mContext);
            } else if (way == ShareParam.ShareWay.CUSTOM_FEATURE_SHARE_POSTER) {
                // Same preparation as the course-feature poster, but it opens the custom-feature
                // poster fragment.
                handleShareParam(mParam);
                String qrCodeUrl = mParam.getUrl();
                String courseName = mParam.getTitle();
                String imgUrl = mParam.getThumbUrl();
                String intro = mParam.getDesc();
                XJLLog.i("XJL_LOG", "COURSE_FEATURE_SHARE_POSTER Param : \n" + JsonUtils.formatJsonPretty(mParam));
                XJLNavigation.getInstance().pushFragmentToDetail(mContext, CustomFeatureShareFragment.newInstance(qrCodeUrl, courseName, imgUrl, intro));
            } else if (way == ShareParam.ShareWay.CUSTOM_FEATURE_SAVE_POSTER) {
                saveImageToAlbum(mParam.getBmp(), mContext);
            } else if (way == ShareParam.ShareWay.QUESTION_SHARE_POSTER) {
                // The question poster takes the id, title and URL exactly as the caller set them,
                // without handleShareParam.
                String id = mParam.getId();
                String title = mParam.getTitle();
                String url = mParam.getUrl();
                XJLNavigation.getInstance().pushFragmentToDetail(mContext, QuestShareFragment.newInstance(id, title, url));
            } else if (way == ShareParam.ShareWay.STUDY_MAP_SHARE_POSTER) {
                // The study-map poster also uses the caller's values unchanged; the image URL is
                // passed as the thumbnail argument.
                String url = mParam.getUrl();
                String id = mParam.getId();
                String title = mParam.getTitle();
                String thumbUrl = mParam.getImageUrl();
                String desc = mParam.getDesc();
                XJLNavigation.getInstance().pushFragmentToDetail(mContext, StudyMapCompletedShareFragment.newInstance(url, id, title, thumbUrl, desc));
            } else if (way == ShareParam.ShareWay.STUDY_MAP_SAVE_POSTER) {
                saveImageToAlbum(mParam.getBmp(), mContext);
            } else if (way == ShareParam.ShareWay.COURSE_SHARE_SAVE_POSTER) {
                saveImageToAlbum(mParam.getBmp(), mContext);
            } else if (way == ShareParam.ShareWay.SMALL_VIDEO_SHARE_POSTER) {
                // handleShareParam fills qrcodeUrl through genShareUrlParam, because
                // SMALL_VIDEO_SHARE_POSTER is one of the ways that gets a host there. That value
                // is the link without the title, image and intro parameters.
                handleShareParam(mParam);
                String id = mParam.getId();
                String courseName = mParam.getTitle();
                String classType = mParam.getAuthor();
                String qrCodeUrl = mParam.getQrcodeUrl();
                String imgUrl = mParam.getImageUrl();
                String intro = mParam.getDesc();
                // The description may arrive URL-encoded. Decoding turns "a%20b" into "a b" and
                // also turns a literal "+" into a space. If decoding throws, the raw text is used.
                try {
                    intro = URLDecoder.decode(intro, "utf-8");
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Tells the small-video page that another page is opening, before the poster
                // fragment is pushed.
                EventBus.getDefault().post(new SmallVideoOtherPageEvent());
                XJLNavigation.getInstance().pushFragmentToDetail(mContext, XjlChildPostShareFragment.newInstance(id, qrCodeUrl, courseName, imgUrl, intro, mParam.getType()));
            } else if (way == ShareParam.ShareWay.SMALL_VIDEO_SHARE_SAVE_POSTER) {
                saveImageToAlbum(mParam.getBmp(), mContext);
            } else if (way == ShareParam.ShareWay.QUESTION_SAVE_POSTER) {
                saveImageToAlbum(mParam.getBmp(), mContext);
            } else if (way == ShareParam.ShareWay.CREATE_SHARE_PIC) {//生成分享图片（宠物）
                // Saves a copy of the bitmap while the original is shown in the pet share picture
                // layer. The cast requires an Activity context and throws ClassCastException for
                // any other context.
                Bitmap mBitmap=Bitmap.createBitmap(mParam.getBmp());
                saveImage(mBitmap,mContext);
                LayerUtil.showPetSharePicViewHolder((Activity)mContext,mParam.getBmp(),null);
            } else if (way == ShareParam.ShareWay.TRAINING_CLASS_SAVE_POSTER) {
                saveImageToAlbum(mParam.getBmp(), mContext);
            } else if (way == ShareParam.ShareWay.TRAINING_CLASS_POSTER) {
                if (mContext instanceof BaseActivity) {
                    handleShareParam(mParam);
                    // The training-class poster receives the qrcodeUrl built by handleShareParam,
                    // and it is opened only from a BaseActivity context.
                    XJLNavigation.getInstance().pushFragmentToDetail(mContext, TrainingClassPosterFragment.newInstance(mParam.getTitle(), mParam.getAddress()
                            , mParam.getOrganization(), mParam.getSuitableObj(), mParam.getQrcodeUrl()));
                }
            } else if (way == ShareParam.ShareWay.SMALL_VIDEO_DOWNLOAD) {
                // Download and complaint are forwarded only if the listener given to initFirst
                // implements DownLoadShareListener; otherwise the wrapper drops them.
                getShareListener().shareDownload();
            } else if (way == ShareParam.ShareWay.COMPLAINT) {
                getShareListener().complaint();
            } else if (way == ShareParam.ShareWay.LIVE_SHARE_POSTER) {
                // The live poster uses the caller's URL as the QR code link, with no
                // handleShareParam call.
                String qrCodeUrl = mParam.getUrl();
                String courseName = mParam.getTitle();
                String imgUrl = mParam.getImageUrl();
                String intro = mParam.getDesc();
                String id = mParam.getId();
                // 通知直播页进入海报页时不做暂停处理，并带上当前屏幕方向
                DoNothingOnPauseEvent event = new DoNothingOnPauseEvent();
                event.setFromShare(true);

                // The event carries the current orientation, landscape or portrait, alongside the
                // flag telling the live page not to pause while the poster page is shown.
                int orientation = ScreenUtils.isLandscape() ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                event.setOrientationConfig(orientation);
                EventBus.getDefault().post(event);
                XJLLog.i("XJL_LOG", "LIVE_SHARE_POSTER Param : \n" + JsonUtils.formatJsonPretty(mParam));
                XJLNavigation.getInstance().pushFragmentToDetail(mContext
                        , XjlChildPostShareFragment.newInstance(id, qrCodeUrl, courseName, imgUrl, intro, mParam.getType()));
            } else {
                // Every remaining way is a direct share (WeiXin friend or timeline, IM, email,
                // KLPA, invitation card) and ends in shareToSNS. Live-type shares are first
                // reported through LifeShareHelper.
                if (mParam.getType() == ShareParam.ShareType.LIVE_BACK || mParam.getType() == ShareParam.ShareType.LIVE || mParam.getType() == ShareParam.ShareType.LIVE_H5
                        || mParam.getType() == ShareParam.ShareType.LIFE_LIVE || mParam.getType() == ShareParam.ShareType.LIFE_LIVE_BACK) {
                    LifeShareHelper.sendShareSuccess(mParam.getId());
                    // Switches live shares to a mini-program share with a fixed page path, but
                    // only when Utils.is2B() is false and the type is not LIVE_H5. That path is
                    // what genShareUrlParam later extends with room parameters.
                    if (!Utils.is2B() && mParam.getType() != ShareParam.ShareType.LIVE_H5) {
                        mParam.setWXMiniProgram(true);//分享小程序到微信
                        mParam.setMiniProgramPath("pages/commonShare/main?source=liveShow");
                        mParam.setDesc(mParam.getDesc());
                    }
                }
                // In landscape, ScreenSwitchEvent is posted before the share starts.
                if (mContext.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE){
                    EventBus.getDefault().post(new ScreenSwitchEvent());
                }
                shareToSNS(mParam);
                // Posted as soon as shareToSNS returns, which may be before a deferred share has
                // waited for its link.
                EventBus.getDefault().post(new EnterPageEvent());
            }
        }

        @Override
        public void onSaveStateChanged(boolean isChecked) {
            // Only records the checkbox state; shareToSNS reads it and saves the bitmap when it is
            // true.
            mParam.setNeedSavePic(isChecked);
        }
    };

    private void doImShare(ShareParam param) {
    }

    private void createPetSharePic(final ShareParam param) {
    }

    /**
     * Returns null for every route key and argument bundle.
     */
    @Override
    public Bundle route(Context context, String routeKey, Bundle args) {
        return null;
    }

    /**
     * Saves with ImageUtil.saveImage. With an Activity context, RxPermissions asks for storage
     * write permission and a denial shows a long toast. With any other context, CheckPermission is
     * used, and only its success path gives feedback.
     */
    private void saveImage(Bitmap bmp, final Context context) {
        if (context instanceof Activity) {
            // requestEach emits one Permission result per permission asked for; here exactly one,
            // for WRITE_EXTERNAL_STORAGE.
            RxPermissions rxPermissions = new RxPermissions((Activity) context);
            rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(new Consumer<Permission>() {
                        @Override
                        public void accept(Permission permission) throws Exception {
                            if (permission.granted) {
                                if (ImageUtil.saveImage(bmp, context)) {
                                    ToastN.show(context, R.string.save_success, Toast.LENGTH_SHORT);
                                } else {
                                    ToastN.show(context, R.string.live_save_card_failure, Toast.LENGTH_SHORT);
                                }
                            } else {
                                // 未获得存储权限
                                ToastN.show(XBaseApplication.getXJLApplicationContext(), context.getResources().getString(R.string.zn_common_share_no_permission_storage_message),
                                        Toast.LENGTH_LONG);
                            }
                        }
                    });
        } else {
            // This listener only implements onSuccess, so on this path a refused permission shows
            // no message.
            CheckPermission.checkSdPermission(context, new CheckPermission.OnResultListner() {
                @Override
                public void onSuccess() {
                    if (ImageUtil.saveImage(bmp, context)) {
                        ToastN.show(context, R.string.save_success, Toast.LENGTH_SHORT);
                    } else {
                        ToastN.show(context, R.string.live_save_card_failure, Toast.LENGTH_SHORT);
                    }
                }
            });
        }
    }

    /**
     * Same permission handling as saveImage, but the bitmap is stored with
     * ImageUtil.saveImageToAlbum. The poster "save" ways use this method.
     */
    private void saveImageToAlbum(final Bitmap bmp, final Context context) {
        if (context instanceof Activity) {
            RxPermissions rxPermissions = new RxPermissions((Activity) context);
            rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(new Consumer<Permission>() {
                        @Override
                        public void accept(Permission permission) throws Exception {
                            if (permission.granted) {
                                if (ImageUtil.saveImageToAlbum(bmp, context)) {
                                    ToastN.show(context, R.string.save_success, Toast.LENGTH_SHORT);
                                } else {
                                    ToastN.show(context, R.string.live_save_card_failure, Toast.LENGTH_SHORT);
                                }
                            } else {
                                // 未获得存储权限
                                ToastN.show(XBaseApplication.getXJLApplicationContext(), context.getResources().getString(R.string.zn_common_share_no_permission_storage_message),
                                        Toast.LENGTH_LONG);
                            }
                        }
                    });
        } else {
            CheckPermission.checkSdPermission(context, new CheckPermission.OnResultListner() {
                @Override
                public void onSuccess() {
                    if (ImageUtil.saveImageToAlbum(bmp, context)) {
                        ToastN.show(context, R.string.save_success, Toast.LENGTH_SHORT);
                    } else {
                        ToastN.show(context, R.string.live_save_card_failure, Toast.LENGTH_SHORT);
                    }
                }
            });
        }
    }

    /**
     * Performs the actual share for one way. It saves the picture if asked, posts StartShareEvent,
     * builds the link and mini-program path with handleShareParam, and requires a server link.
     * Without one it requests it and returns; the fetch callback calls this method again once the
     * link exists.
     */
    @Override
    public void shareToSNS(ShareParam param) {
        if (mContext == null) {
            XJLLog.i(TAG, "必须先调用setInitFirst 为什么会这样请看此方法注释---param = [" + param + "]");
            return;
        }
        // Fills the static param only when it is empty. The save-picture check just below reads
        // mParam, while the rest of this method reads the argument.
        if (mParam == null) {
            mParam = param;
        }

        // 选择分享方式后直接保存图片
        if (mParam.needSavePic() && mParam.getBmp() != null) {
            // Saves a copy made with Bitmap.createBitmap rather than the bitmap still held by the
            // param.
            saveImage(Bitmap.createBitmap(mParam.getBmp()), mContext);
        }
        // StartShareEvent type codes: "0" for WeiXin friend, "1" for timeline, "2" for IM; other
        // ways leave the type unset. The event is posted before the link check, so a deferred
        // share posts it once on each pass.
        StartShareEvent startShareEvent = new StartShareEvent();
        startShareEvent.setShareParam(param);
        switch (param.getWay()) {
            case WEIXIN_FRIEND:
                startShareEvent.setType("0");
                break;
            case WEIXIN_TIMELINE:
                startShareEvent.setType("1");
                break;
            case IM:
                startShareEvent.setType("2");
                break;
            default:
                break;
        }
        EventBus.getDefault().post(startShareEvent);

        // Defers the share: the fetch started here calls shareToSNS(param) again from its success
        // callback once the link is non-empty, and an error leaves the user to tap again.
        if (TextUtils.isEmpty(mFinallyShareLink)) {
            requestShareLink(param);
            if (mContext != null)
                XJLLog.d(TAG, "shareLink is null click share too fast");
            return;
        }
        // Mutates param in place: the default description and image, share user and enterprise
        // ids, url, qrcodeUrl and mini-program path.
        handleShareParam(param);
        // The server link travels separately in url_V2; the url built by handleShareParam is left
        // as it is.
        param.setUrl_V2(mFinallyShareLink);
        switch (param.getWay()) {
            case WEIXIN_FRIEND:
            case WEIXIN_TIMELINE:
                // shareBegin fires before the install check. When WeiXin is missing, shareEnd is
                // called below so the listener always sees a matching end.
                getShareListener().shareBegin(param.getWay());
                boolean install = WeiXinSDKManager.isWXAppInstalled(mContext);
                if (install) {
                    if (param.getWay() == ShareParam.ShareWay.WEIXIN_TIMELINE) {
                        // Sharing to the timeline needs a WeiXin version that supports it. An
                        // older one shows a toast and reports failure instead.
                        boolean supportTimeline = WeiXinShareManager.isSupportTimeline(mContext);
                        if (supportTimeline) {
                            // Poster and picture types go out as an image and everything else as a
                            // webpage. The true argument marks a timeline share, and the
                            // WeiXinShareManager call gets the null-checking listener wrapper.
                            if (param.getType() == ShareParam.ShareType.MEDAL
                                    || param.getType() == ShareParam.ShareType.BANK_YEARLY_SHARE
                                    || param.getType() == ShareParam.ShareType.HONOR
                                    || param.getType() == ShareParam.ShareType.PRACTICE_POSTER
                                    || param.getType() == ShareParam.ShareType.TRAINING_CLASS_POSTER
                                    || param.getType() == ShareParam.ShareType.COURSE_POSTER
                                    || param.getType() == ShareParam.ShareType.SMALL_VIDEO_POSTER
                                    || param.getType() == ShareParam.ShareType.QUESTION_POSTER
                                    || param.getType() == ShareParam.ShareType.STUDY_MAP_NEW_POSTER
                                    || param.getType() == ShareParam.ShareType.COURSE_FEATURE_POSTER
                                    || param.getType() == ShareParam.ShareType.CUSTOM_FEATURE_POSTER
                                    || param.getType() == ShareParam.ShareType.USER_COMPARISION
                                    || param.getType() == ShareParam.ShareType.SHARE_PIC
                                    ) {
                                WeiXinShareManager.sharePicInfo(mContext, param, true, getShareListener());
                            } else {
                                WeiXinShareManager.shareWebpageInfo(mContext, param, true, getShareListener());
                            }
                            reportEvent(ShareEvent.ShareEventType.SHARED_TIMELINE);
                        } else {
                            ToastN.show(mContext, $(R.string.cmwf_wx_low_version), Toast.LENGTH_SHORT);
                            reportEvent(ShareEvent.ShareEventType.SHARED_FAIL);
                        }
                    } else if (param.getWay() == ShareParam.ShareWay.WEIXIN_FRIEND) {
                        // IMMSG, and the poster types below, are sent to a friend as images. The
                        // false argument marks a friend share rather than a timeline share.
                        if(param.getType() == ShareParam.ShareType.IMMSG){
                            WeiXinShareManager.sharePicInfo(mContext, param, false, getShareListener());
                        } else if (param.getType() == ShareParam.ShareType.MEDAL
                                || param.getType() == ShareParam.ShareType.BANK_YEARLY_SHARE
                                || param.getType() == ShareParam.ShareType.HONOR
                                || param.getType() == ShareParam.ShareType.PRACTICE_POSTER
                                || param.getType() == ShareParam.ShareType.COURSE_POSTER
                                || param.getType() == ShareParam.ShareType.TRAINING_CLASS_POSTER
                                || param.getType() == ShareParam.ShareType.QUESTION_POSTER
                                || param.getType() == ShareParam.ShareType.STUDY_MAP_NEW_POSTER
                                || param.getType() == ShareParam.ShareType.COURSE_FEATURE_POSTER
                                || param.getType() == ShareParam.ShareType.CUSTOM_FEATURE_POSTER
                                || param.getType() == ShareParam.ShareType.SMALL_VIDEO_POSTER
                                || param.getType() == ShareParam.ShareType.USER_COMPARISION
                                || param.getType() == ShareParam.ShareType.SHARE_PIC

                                ) {
                            WeiXinShareManager.sharePicInfo(mContext, param, false, getShareListener());
                        } else {
                            WeiXinShareManager.shareWebpageInfo(mContext, param, false, getShareListener());
                        }
                        reportEvent(ShareEvent.ShareEventType.SHARED_FRIEND);
                    }
                } else {
                    // Not installed: a toast, a failure report and shareEnd, with nothing sent.
                    ToastN.show(mContext, $(R.string.cmwf_wx_not_install), Toast.LENGTH_SHORT);
                    reportEvent(ShareEvent.ShareEventType.SHARED_FAIL);
                    getShareListener().shareEnd();
                }
                break;
            case EMAIL:
                shareToEmail(param);
                break;
            // For IM, shareBegin is signalled only for USER_COMPARISION, SHORT_VIDEO and
            // SMALL_VIDEO.
            case IM:
                doImShare(param);
                if (param.getType() == ShareParam.ShareType.USER_COMPARISION || param.getType() == ShareParam.ShareType.SHORT_VIDEO
                        || param.getType() == ShareParam.ShareType.SMALL_VIDEO) {
                    getShareListener().shareBegin(param.getWay());
                }
                break;
            case KLPA:
                shareToKLPA(param);
                break;
            // The invitation card is only reported. When the current user is the live host, the
            // live page is told not to pause.
            case INVITING_CARD:
                reportEvent(ShareEvent.ShareEventType.SHARED_CARD);
                if (MySelfInfo.getInstance().isHost()) {
                    EventBus.getDefault().post(new DoNothingOnPauseEvent());
                }
                String shareTitle = mContext.getString(R.string.share_card_title);
                if (mContext == null)
                    break;
                break;
            default:
                break;
        }
    }

    /**
     * 课程生成分享链接的post参数
     */
    private String getCourseShareParam(ShareParam param) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("courseid", param.getId()); // 课程的id
            jsonObject.put("style", "1"); // 分享卡片风格，1课程
            jsonObject.put("title", param.getTitle()); // 课程的标题
            jsonObject.put("description", param.getDesc()); // 课程的简介

            jsonObject.put("imageUrl", param.getThumbUrl()); // 课程的封面图
            jsonObject.put("status", param.getStatus()); // 课程状态
            jsonObject.put("shareUserId", param.getShareUserId()); // 分享者id
            jsonObject.put("shareEnterpriseId", param.getShareEnterpriseId()); // 分享者企业id
            jsonObject.put("storeCourse", param.isStoreCourse() ? 1 : 0); // 是否精品课

            return jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "{}";
    }

    /**
     * 直播生成分享链接的post参数
     */
    private String getLiveShareParam(ShareParam param, ShareParam.ShareType type) {
        // Live card body with style "5". Replays (LIVE_BACK, LIFE_LIVE_BACK) always send status
        // "3", whatever param.getStatus() holds.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("courseid", param.getId()); // 直播的id
            jsonObject.put("style", "5"); // 分享卡片风格，1课程 5直播 6资讯
            jsonObject.put("title", param.getTitle()); // 直播的标题
            jsonObject.put("description", param.getDesc()); // 直播的简介
            jsonObject.put("imageUrl", param.getThumbUrl()); // 直播的封面
            jsonObject.put("userImageUrl", param.getUserImg());  // 用户头像
            jsonObject.put("userName", param.getsHostName());  // 用户名称
            jsonObject.put("type", param.getUserTag());  // 用户的会员标识
            jsonObject.put("shareUserId", param.getShareUserId()); // 分享者id
            jsonObject.put("shareEnterpriseId", param.getShareEnterpriseId()); // 分享者企业id
            jsonObject.put("gzcount", param.getMembers());  // 关注的人数
            if (type == ShareParam.ShareType.LIVE_BACK || type == ShareParam.ShareType.LIFE_LIVE_BACK)
                jsonObject.put("status", "3");
            else
                jsonObject.put("status", param.getStatus()); // 直播状态，回放为3
            return jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "{}";
    }

    /**
     * 短视频生成分享链接的post参数
     */
    private String getShortVideoShareParam(ShareParam param, ShareParam.ShareType type) {
        // Short-video body: style "6" with shareSource "shortVideo". The type argument is not
        // read.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("title", param.getTitle()); // 生成短链接的标题
            jsonObject.put("description", param.getDesc()); // 生成模板的简介
            jsonObject.put("style", "6"); // 生成模板6对应资讯
            jsonObject.put("imageUrl", param.getThumbUrl()); // 短视频封面
            jsonObject.put("url", param.getUrl()); // 短视频地址
            jsonObject.put("courseid", param.getId()); // 短视频的id
            jsonObject.put("shareSource", "shortVideo");

            return jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "{}";
    }

    /**
     * 小视频生成分享链接的post参数
     */
    private String getSmallVideoShareParam(ShareParam param, ShareParam.ShareType type) {
        // Same as the short-video body apart from shareSource "smallVideo" and the isSchoolLive
        // flag.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("title", param.getTitle()); // 生成短链接的标题
            jsonObject.put("description", param.getDesc()); // 生成模板的简介
            jsonObject.put("style", "6"); // 生成模板6对应资讯
            jsonObject.put("imageUrl", param.getThumbUrl()); // 小视频封面
            jsonObject.put("url", param.getUrl()); // 小视频地址
            jsonObject.put("courseid", param.getId()); // 小视频的id
            jsonObject.put("shareSource", "smallVideo"); // 来源是小视频
            // isSchoolLive is sent as the string "1" or "0", not as a JSON boolean.
            jsonObject.put("isSchoolLive", param.isSchoolLive() ? "1" : "0");

            return jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "{}";
    }

    /**
     * 班级生成分享链接的post参数
     */
    private String getClassShareParam(ShareParam param) {
        // Class card body with style "3"; the teacher name from getTName is sent as userName.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("courseid", param.getId()); // 班级的id
            jsonObject.put("style", "3"); // 分享卡片风格，1课程 3班级
            jsonObject.put("title", param.getTitle()); // 班级的标题
            jsonObject.put("description", param.getDesc()); // 班级的简介
            jsonObject.put("imageUrl", param.getThumbUrl()); // 班级的封面
            jsonObject.put("shareUserId", param.getShareUserId()); // 分享者id
            jsonObject.put("shareEnterpriseId", param.getShareEnterpriseId()); // 分享者企业id
            jsonObject.put("userName", param.getTName());   //分享班级授课老师
            return jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "{}";
    }

    /**
     * 问卷生成分享链接的post参数
     */
    private String getQuestionShareParam(ShareParam param) {
        // Questionnaire body with style "4". The url field carries getOriUrl, the original link,
        // not the built share link.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("courseid", param.getId()); // 问卷的id
            jsonObject.put("style", "4"); // 分享卡片风格，1课程 3班级 4问卷
            jsonObject.put("title", param.getTitle()); // 问卷的标题
            jsonObject.put("description", param.getDesc()); // 问卷的简介
            jsonObject.put("imageUrl", param.getThumbUrl()); // 问卷的封面
            jsonObject.put("url", param.getOriUrl()); // 问卷的原始链接
            String qrcodeUrlType;
            // resourceType "2" is added only for the QUESTION type. OLD_QUESTION and any other
            // type leave the key out.
            if (ShareParam.ShareType.QUESTION == param.getType()) {
                qrcodeUrlType = "2";
                jsonObject.put("resourceType", qrcodeUrlType);

            }
            jsonObject.put("shareUserId", param.getShareUserId()); // 分享者id
            jsonObject.put("shareEnterpriseId", param.getShareEnterpriseId()); // 分享者企业id
            return jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "{}";
    }

    /**
     * 资讯生成分享链接的post参数
     */
    private String getInfoShareParam(ShareParam param) {
        // Info card body: style "6", with the param's url as the link.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("courseid", param.getId()); // 资讯的id
            jsonObject.put("style", "6"); // 分享卡片风格，1课程 5直播 6资讯
            jsonObject.put("title", param.getTitle()); // 资讯的标题
            jsonObject.put("description", param.getDesc()); // 资讯的简介
            jsonObject.put("imageUrl", param.getThumbUrl()); // 资讯的封面
            jsonObject.put("url", param.getUrl()); // 资讯的链接
            jsonObject.put("shareUserId", param.getShareUserId()); // 分享者id
            jsonObject.put("shareEnterpriseId", param.getShareEnterpriseId()); // 分享者企业id
            return jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "{}";
    }

    /**
     * 课程特训营生成分享链接的post参数
     */
    private String getCourseFeatureShareParam(ShareParam param) {
        // Course-feature body with style "7"; it has no url field.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("courseid", param.getId()); // 来自课程特训营的id
            jsonObject.put("style", "7"); // 来自课程特训营
            jsonObject.put("title", param.getTitle()); // 来自课程特训营的标题
            jsonObject.put("description", param.getDesc()); // 来自课程特训营的简介
            jsonObject.put("imageUrl", param.getThumbUrl()); // 来自课程特训营的封面
            jsonObject.put("shareUserId", param.getShareUserId()); // 分享者id
            jsonObject.put("shareEnterpriseId", param.getShareEnterpriseId()); // 分享者企业id
            return jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "{}";
    }

    /**
     * S页面生成分享链接的post参数
     */
    private String getSPageShareParam(ShareParam param) {
        // Same fields as the course-feature body, but with style "8".
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("courseid", param.getId());
            jsonObject.put("style", "8");
            jsonObject.put("title", param.getTitle());
            jsonObject.put("description", param.getDesc());
            jsonObject.put("imageUrl", param.getThumbUrl());
            jsonObject.put("shareUserId", param.getShareUserId()); // 分享者id
            jsonObject.put("shareEnterpriseId", param.getShareEnterpriseId()); // 分享者企业id
            return jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "{}";
    }

    /**
     * 全景生成分享链接的post参数
     */
    private String getPanoramaShareParam(ShareParam param) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("courseid", param.getId());
            jsonObject.put("style", "6");
            jsonObject.put("title", param.getTitle());
            jsonObject.put("description", param.getDesc());
            jsonObject.put("imageUrl", param.getThumbUrl());
            // The url is always the configured panorama_h5 page followed by "?useOpenApi=1";
            // param.getUrl() is ignored.
            jsonObject.put("url", PAConfig_XJL.getConfig("panorama_h5") + "?useOpenApi=1");
            jsonObject.put("shareUserId", param.getShareUserId()); // 分享者id
            jsonObject.put("shareEnterpriseId", param.getShareEnterpriseId()); // 分享者企业id
            jsonObject.put("resourceType", "1"); // 通用资源
            return jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "{}";
    }

    /**
     * 学习地图分享生成分享链接的post参数
     */
    private String getStudyMapShareParam(ShareParam param) {
        // The study-map body uses the original URL and resourceType "3", and sends no share user
        // or enterprise id.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("courseid", param.getId()); // 学习地图的id
            jsonObject.put("style", "6");
            jsonObject.put("title", param.getTitle()); // 学习地图的标题
            jsonObject.put("description", param.getDesc()); // 学习地图的简介
            jsonObject.put("imageUrl", param.getThumbUrl());
            jsonObject.put("url", param.getOriUrl());
            jsonObject.put("resourceType", "3");
            return jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "{}";
    }

    /**
     * 学习笔记生成分享链接的post参数
     */
    private String getStudyNoteShareParam(ShareParam param) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("noteId", param.getId()); // 笔记的id
            jsonObject.put("style", "1");
            jsonObject.put("title", param.getTitle()); // 笔记的标题
            String description = param.getDesc();
            // Descriptions longer than 100 chars are cut to their first 100, so a 150-char note
            // sends chars 0 to 99. Null or short descriptions pass through as they are.
            if (description != null && description.length() > 100) {
                description = description.substring(0, 100);
            }
            jsonObject.put("description", description); // 笔记的简介，最多100字
            jsonObject.put("imageUrl", param.getThumbUrl());
            jsonObject.put("shareUserId", param.getShareUserId()); // 分享者id
            jsonObject.put("shareEnterpriseId", param.getShareEnterpriseId()); // 分享者企业id
            jsonObject.put("resourceType", "2");
            return jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "{}";
    }

    /**
     * 生成分享链接 动态分享的post参数
     */
    private String getBlogShareParam(ShareParam param) {
        // The blog id is sent twice, as blogId and as courseid. page and source are both
        // "tweetDetail", and the description is cut to 100 chars as for notes.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("blogId", param.getId()); // 动态的id
            jsonObject.put("courseid", param.getId()); // 动态的id
            jsonObject.put("title", param.getTitle()); // 生成短链接的标题
            jsonObject.put("page", "tweetDetail"); // 来自哪里
            jsonObject.put("source", "tweetDetail"); // 来自哪里
            jsonObject.put("style", "6");
            String description = param.getDesc();
            if (description != null && description.length() > 100) {
                description = description.substring(0, 100);
            }
            jsonObject.put("description", description); // 动态的简介，最多100字
            jsonObject.put("imageUrl", param.getThumbUrl());
            jsonObject.put("shareUserId", param.getShareUserId()); // 分享者id
            jsonObject.put("shareEnterpriseId", param.getShareEnterpriseId()); // 分享者企业id
            jsonObject.put("url", param.getUrl()); // 动态的url
            return jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "{}";
    }

    /**
     * 实战任务生成分享链接的post参数
     */
    private String getPracticeMissionShareParam(ShareParam param) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("exerciseId", param.getId());
            jsonObject.put("style", "6");
            jsonObject.put("title", param.getTitle());
            // itrainType carries the practice type from the param, next to the exercise id.
            jsonObject.put("itrainType", param.getPracticeType());
            jsonObject.put("description", param.getDesc());
            jsonObject.put("imageUrl", param.getThumbUrl());
            jsonObject.put("url", param.getUrl());

            jsonObject.put("shareUserId", param.getShareUserId());
            jsonObject.put("shareEnterpriseId", param.getShareEnterpriseId());
            jsonObject.put("resourceType", "2");
            return jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "{}";
    }

    /**
     * 组装分享所需的参数
     */
    private void handleShareParam(ShareParam param) {
        //确保参数适当的默认值
        genDefaultParam(param);

        //无论是海报还是原有的分享方式，都需要构造分享链接
        genShareUrlParam(param);

        // These run after genShareUrlParam because it replaces the url with the newly built link,
        // which would drop anything appended earlier. Skin first, then language, so the language
        // parameter ends up last.
        addH5SkinParam(param);

        addH5ShareLanguageParam(param);
    }

    /**
     * 在h5分享链接上，添加皮肤参数
     */
    private void addH5SkinParam(ShareParam param) {
        // A param with no url gets neither the skin nor the language suffix.
        if (TextUtils.isEmpty(param.getUrl())) {
            return;
        }

        // The factory's string is concatenated directly, so it has to bring its own separator.
        param.setUrl(param.getUrl() + H5SkinFactory.createThemeForStaticPage());
    }

    /**
     * 在h5分享链接上，添加语言参数
     */
    private void addH5ShareLanguageParam(ShareParam param) {
        if (TextUtils.isEmpty(param.getUrl())) {
            return;
        }
        // Always adds with "&", which assumes the url already has a query string. A url ending in
        // "?a=1" becomes "?a=1&lang=" followed by the language string.
        param.setUrl(param.getUrl() + "&lang=" + LanguageUtils.getInstance().getH5LanguageStr());
    }

    /*获取各种web页面跳入app参数*/
    private void genShareUrlParam(ShareParam param) {
        // Starts from the mini-program path already set, for instance by the live branch of the
        // way listener. When it is empty, addMiniProgramParam keeps it empty, so the path stays
        // unset.
        String path = param.getMiniProgramPath();    //小程序path
        String baseHost = null;          //分享链接的域名

        //生成所有类型的资源，对应的url地址前缀
        switch (param.getWay()) {
            case WEIXIN_FRIEND:
            case WEIXIN_TIMELINE:
            case IM:
            case KLPA:
            case COURSE_FEATURE_SHARE_POSTER:
            case CUSTOM_FEATURE_SHARE_POSTER:
            case SMALL_VIDEO_SHARE_POSTER:
            case TRAINING_CLASS_POSTER:
                // Live and life-live shares, including replays, use the LIVE_SHARE_URL host; the
                // branches below pick a host per type.
                if (param.getType() == ShareParam.ShareType.LIVE || param.getType() == ShareParam.ShareType.LIVE_BACK
                        || param.getType() == ShareParam.ShareType.LIFE_LIVE || param.getType() == ShareParam.ShareType.LIFE_LIVE_BACK) {
                    baseHost = PAConfig_XJL.getConfig("LIVE_SHARE_URL");

                } else if (param.getType() == ShareParam.ShareType.LIVE_H5) {
                    baseHost = PAConfig_XJL.getConfig("LIVE_SHARE_H5_URL");
                } else if (param.getType() == ShareParam.ShareType.LIVE_PK) {
                    baseHost = PAConfig_XJL.getConfig("LIVE_PK_SHARE_URL");
                } else if (param.getType() == ShareParam.ShareType.SPECIAL_SUBJECT) {
                    baseHost = PAConfig_XJL.getConfig("H5_ENTER_PAGE_URL");
                } else if (param.getType() == ShareParam.ShareType.PRACTICE_SHARE) {
                    baseHost = PAConfig_XJL.getConfig("H5_ENTER_PAGE_URL");
                } else if (param.getType() == ShareParam.ShareType.PRACTICE_RECORD) {
                    // The practice-record link is the H5 host plus a fixed page path, not a
                    // configured entry URL.
                    baseHost = PAConfig_XJL.getConfig("H5_HOST") + "h5/m/sparring/index.html";
                } else if (param.getType() == ShareParam.ShareType.STUDY_NOTE) {
                    baseHost = PAConfig_XJL.getConfig("H5_ENTER_PAGE_URL");
                } else if (param.getType() == ShareParam.ShareType.BLOG) {
                    baseHost = PAConfig_XJL.getConfig("H5_ENTER_PAGE_URL");
                } else if (param.getType() == ShareParam.ShareType.PRACTICE_MISSION) {
                    baseHost = PAConfig_XJL.getConfig("PRACTICE_MISSION_H5");
                } else if (param.getType() == ShareParam.ShareType.STUDY_MAP_NEW) {
                    baseHost = PAConfig_XJL.getConfig("H5_ENTER_PAGE_URL");
                }
                else {
                    // Any type without its own host uses WX_SHARE_URL.
                    baseHost = PAConfig_XJL.getConfig("WX_SHARE_URL");
                }
            default:
                break;
        }
        //添加appId
        baseHost = UrlUtils.addUrlParam(baseHost, "appid", CompanyConfig.getCompanyId());

        // Adds type-specific query parameters to baseHost and to the mini-program path. Types not
        // listed keep only the host and appid.
        switch (param.getType()) {
            case INFO:
            case QUESTION:
            case OLD_QUESTION:
            // These types share their own existing link: baseHost is replaced by param.getUrl(),
            // which drops the host and appid built above.
            case PANORAMA://原有的分享链接
                baseHost = param.getUrl();
                break;
            // A store course with id "c1" gets source=courseDetail, courseId=c1 and storeCourse=1
            // on both the link and a non-empty mini-program path; a normal course gets
            // storeCourse=0.
            case COURSE:
                baseHost = UrlUtils
                        .addUrlParam(baseHost, "source", "courseDetail");
                baseHost = UrlUtils.addUrlParam(baseHost, "courseId", param.getId());

                //小程序
                path = addMiniProgramParam(path, "source", "courseDetail");
                path = addMiniProgramParam(path, "courseId", param.getId());
                //添加是否是精品课程
                baseHost = UrlUtils.addUrlParam(baseHost, "storeCourse",
                        param.isStoreCourse() ? "1" : "0");
                path = addMiniProgramParam(path, "storeCourse",
                        param.isStoreCourse() ? "1" : "0");
                break;
            case CLASS:
                baseHost = UrlUtils.addUrlParam(baseHost,
                        "source",
                        "trainingClass");
                baseHost = UrlUtils.addUrlParam(baseHost,
                        "classId",
                        param.getId());
                break;
            case COURSE_FEATURE:
                baseHost = UrlUtils.addUrlParam(baseHost,
                        "source",
                        "courseFeature");
                baseHost = UrlUtils.addUrlParam(baseHost,
                        "featureId",
                        param.getId());
                break;
            // No break here: LIVE_H5 adds h5ShareType and then also takes every live parameter
            // below.
            case LIVE_H5:
                baseHost = UrlUtils.addUrlParam(baseHost, "h5ShareType", param.getH5ShareType());
                // 继续拼接直播参数
            case LIVE:
            case LIVE_BACK:
            case LIFE_LIVE:
            case LIFE_LIVE_BACK:
                //小程序
                if (!TextUtils.isEmpty(path)) {
                    path = addMiniProgramParam(path, "source", "liveShow");
                    path = addMiniProgramParam(path, "liveRoomId", param.getId());
                    path = addMiniProgramParam(path, "shareUserId", param.getShareUserId());
                    path = addMiniProgramParam(path, "shareEnterpriseId", param.getShareEnterpriseId());

                    //添加昵称、简介、封面
                    String introduction = param.getDesc();
                    String name = param.getTitle();
                    // Title and description are encoded before going into the path. If encoding
                    // throws, whichever values were not yet encoded are used as they are.
                    try {
                        //对中文或emoji进行编码
                        introduction = XJLURLEncoder.encode(introduction, "utf-8");
                        name = XJLURLEncoder.encode(name, "utf-8");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    path = addMiniProgramParam(path, "name", name);
                    path = addMiniProgramParam(path, "introduction", introduction);
                    path = addMiniProgramParam(path, "imgUrl", param.getThumbUrl());
                }
                // The web link always gets source=liveShow and the room id, with or without a
                // mini-program path.
                baseHost = UrlUtils.addUrlParam(baseHost, "source", "liveShow");
                baseHost = UrlUtils.addUrlParam(baseHost, "liveRoomId", param.getId());
                break;
            case STUDY_NOTE:
                //小程序
                path = addMiniProgramParam(path, "source", "studyNote");
                path = addMiniProgramParam(path, "noteId", param.getId());
                baseHost = UrlUtils.addUrlParam(baseHost, "page", "studyNote");
                baseHost = UrlUtils.addUrlParam(baseHost, "noteId", param.getId());
                break;
            // The map id is read from the "mapid" query parameter of the caller's url and added
            // again as mapId. A url without it passes along whatever UrlUtils.getUrlParam returns
            // for a missing key.
            case STUDY_MAP_NEW:
                baseHost = UrlUtils.addUrlParam(baseHost, "page", "studyMap");
                baseHost = UrlUtils.addUrlParam(baseHost, "source", "enterPage");
                String mapId = UrlUtils.getUrlParam(param.getUrl(), "mapid");
                baseHost = UrlUtils.addUrlParam(baseHost, "mapId", mapId);
                break;
            case SENCONDARY_PAGE:
                baseHost = UrlUtils.addUrlParam(baseHost, "source", "secondCourseList");
                baseHost = UrlUtils.addUrlParam(baseHost, "spid", param.getId());
                break;
            // The WeKa link is passed whole as the encoded value of the "link" parameter. If the
            // encoding is unsupported, it is logged and left out.
            case WEKA:
                baseHost = UrlUtils
                        .addUrlParam(baseHost, "source", "wekaActivity");
                try {
                    baseHost = UrlUtils.addUrlParam(baseHost,
                            "link",
                            UrlUtils.getEncodeUrl(param.getUrl()));
                } catch (UnsupportedEncodingException e) {
                    XJLLog.printStacktrace(e);
                }
                break;
            case LIVE_PK:
                baseHost = UrlUtils.addUrlParam(baseHost, "source", "liveShow");
                baseHost = UrlUtils.addUrlParam(baseHost, "pkId", param.getId());
                break;
            case PRACTICE_SHARE:
                baseHost = UrlUtils.addUrlParam(baseHost, "exerciseId", param.getId());
                baseHost = UrlUtils.addUrlParam(baseHost, "taskName", param.getExerciseName());
                baseHost = UrlUtils.addUrlParam(baseHost, "source", "smartPractice");
                baseHost = UrlUtils.addUrlParam(baseHost, "practiceVersion", param.getPracticeVersion());
                break;
            case PRACTICE_RECORD:
                baseHost = UrlUtils.addUrlParam(baseHost, "exerciseId", param.getId());
                baseHost = UrlUtils.addUrlParam(baseHost, "code", param.getCode());
                baseHost = UrlUtils.addUrlParam(baseHost, "taskName", param.getExerciseName());
                baseHost = UrlUtils.addUrlParam(baseHost, "source", "smartPractice");
                baseHost = UrlUtils.addUrlParam(baseHost, "practiceVersion", param.getPracticeVersion());
                break;
            // The blog's mini-program path gets the id, the author as blogUserId and an encoded
            // introduction. The web link gets the same fields with the description as it is.
            case BLOG:
                //小程序
                path = addMiniProgramParam(path, "blogId", param.getId());
                path = addMiniProgramParam(path, "blogUserId", param.getAuthor());

                //添加简介
                String introduction = param.getDesc();
                try {
                    //对中文或emoji进行编码
                    introduction = XJLURLEncoder.encode(introduction, "utf-8");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                path = addMiniProgramParam(path, "introduction", introduction);

                baseHost = UrlUtils.addUrlParam(baseHost, "source", "tweetDetail");
                baseHost = UrlUtils.addUrlParam(baseHost, "blogId", param.getId());
                baseHost = UrlUtils.addUrlParam(baseHost, "blogUserId", param.getAuthor());
                baseHost = UrlUtils.addUrlParam(baseHost, "introduction", param.getDesc());
                baseHost = UrlUtils.addUrlParam(baseHost,
                        "page",
                        "tweetDetail");
                baseHost = UrlUtils.addUrlParam(baseHost, "source", "tweetDetail");
                break;
            // Small videos add id, source and the school flag to both targets. The path also gets
            // the encoded name and description and the thumbnail.
            case SMALL_VIDEO:
                //小程序
                if (!TextUtils.isEmpty(path)) {
                    String strSmallVideoIntro = param.getDesc();
                    String strSmallVideoName = param.getTitle();
                    try {
                        //对中文或emoji进行编码
                        strSmallVideoIntro = XJLURLEncoder.encode(strSmallVideoIntro, "utf-8");
                        strSmallVideoName = XJLURLEncoder.encode(strSmallVideoName, "utf-8");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    path = addMiniProgramParam(path, "smallVideoId", param.getId());
                    path = addMiniProgramParam(path, "source", "smallVideo");
                    path = addMiniProgramParam(path, "isSchoolLive", param.isSchoolLive() ? "1" : "0");
                    path = addMiniProgramParam(path, "introduction", strSmallVideoIntro);
                    path = addMiniProgramParam(path, "name", strSmallVideoName);
                    path = addMiniProgramParam(path, "imgUrl", param.getThumbUrl());
                }

                baseHost = UrlUtils.addUrlParam(baseHost, "source", "smallVideo");
                baseHost = UrlUtils.addUrlParam(baseHost, "smallVideoId", param.getId());
                baseHost = UrlUtils.addUrlParam(baseHost, "isSchoolLive", param.isSchoolLive() ? "1" : "0");
                break;
            case SHORT_VIDEO:
                //小程序
                if (!TextUtils.isEmpty(path)) {
                    String strSmallVideoIntro = param.getDesc();
                    String strSmallVideoName = param.getTitle();
                    try {
                        //对中文或emoji进行编码
                        strSmallVideoIntro = XJLURLEncoder.encode(strSmallVideoIntro, "utf-8");
                        strSmallVideoName = XJLURLEncoder.encode(strSmallVideoName, "utf-8");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    path = addMiniProgramParam(path, "shortVideoId", param.getId());
                    path = addMiniProgramParam(path, "source", "shortVideo");
                    path = addMiniProgramParam(path, "introduction", strSmallVideoIntro);
                    path = addMiniProgramParam(path, "name", strSmallVideoName);
                    path = addMiniProgramParam(path, "imgUrl", param.getThumbUrl());
                }

                baseHost = UrlUtils.addUrlParam(baseHost, "source", "shortVideo");
                baseHost = UrlUtils.addUrlParam(baseHost, "shortVideoId", param.getId());
                break;
            case ESSAY_DETAIL:
                baseHost = UrlUtils.addUrlParam(baseHost, "source", "essayDetail");
                baseHost = UrlUtils.addUrlParam(baseHost, "essayId", param.getId());

                //小程序
                path = addMiniProgramParam(path, "source", "essayDetail");
                path = addMiniProgramParam(path, "essayId", param.getId());
                break;
            case SPECIAL_SUBJECT:
                baseHost = UrlUtils.addUrlParam(baseHost, "specialCode", param.getId());
                baseHost = UrlUtils.addUrlParam(baseHost, "source", "specialSubjectHome");
                break;
            case PRACTICE_MISSION:
                baseHost = UrlUtils.addUrlParam(baseHost, "exerciseId", param.getId());
                baseHost = UrlUtils.addUrlParam(baseHost, "source", "practiceMission");
                baseHost = UrlUtils.addUrlParam(baseHost, "practiceVersion", param.getPracticeVersion());

                //小程序
                path = addMiniProgramParam(path, "exerciseId", param.getId());
                break;
            default:
                break;
        }
        // Stored before title, image, intro and the sharer ids are appended, so the QR code
        // carries the shorter link.
        param.setQrcodeUrl(baseHost);

        //参数值编码后再拼接到链接上
        try {
            // Title is appended encoded, with any "+" changed to "%20". It is skipped for KLPA,
            // the two feature-poster ways and the note, blog, video and study-map types.
            if (param.getTitle() != null && param.getWay() != ShareParam.ShareWay.KLPA
                    && param.getWay() != ShareParam.ShareWay.COURSE_FEATURE_SHARE_POSTER
                    && param.getWay() != ShareParam.ShareWay.CUSTOM_FEATURE_SHARE_POSTER
                    && param.getType() != ShareParam.ShareType.STUDY_NOTE
                    && param.getType() != ShareParam.ShareType.BLOG
                    && param.getType() != ShareParam.ShareType.SMALL_VIDEO
                    && param.getType() != ShareParam.ShareType.SHORT_VIDEO
                    && param.getType() != ShareParam.ShareType.STUDY_MAP_NEW
            ) {
                baseHost = UrlUtils.addUrlParam(baseHost, "title", UrlUtils.getEncodeUrl(param.getTitle()).replace("+", "%20"));

                path = addMiniProgramParam(path, "title", param.getTitle());
            }
            // The thumbnail URL is added encoded as imgUrl under the same exclusions as the title.
            if (param.getThumbUrl() != null && param.getWay() != ShareParam.ShareWay.KLPA
                    && param.getWay() != ShareParam.ShareWay.COURSE_FEATURE_SHARE_POSTER
                    && param.getWay() != ShareParam.ShareWay.CUSTOM_FEATURE_SHARE_POSTER
                    && param.getType() != ShareParam.ShareType.STUDY_NOTE
                    && param.getType() != ShareParam.ShareType.BLOG
                    && param.getType() != ShareParam.ShareType.SMALL_VIDEO
                    && param.getType() != ShareParam.ShareType.SHORT_VIDEO
                    && param.getType() != ShareParam.ShareType.STUDY_MAP_NEW
            ) {
                baseHost = UrlUtils.addUrlParam(baseHost, "imgUrl", UrlUtils.getEncodeUrl(param.getThumbUrl()));
            }

            // The intro exclusions differ from the title's: COURSE is left out, while SMALL_VIDEO
            // and SHORT_VIDEO do get an intro.
            if (param.getDesc() != null && param.getWay() != ShareParam.ShareWay.KLPA
                    && param.getWay() != ShareParam.ShareWay.COURSE_FEATURE_SHARE_POSTER
                    && param.getWay() != ShareParam.ShareWay.CUSTOM_FEATURE_SHARE_POSTER
                    && param.getType() != ShareParam.ShareType.COURSE
                    && param.getType() != ShareParam.ShareType.STUDY_NOTE
                    && param.getType() != ShareParam.ShareType.BLOG
                    && param.getType() != ShareParam.ShareType.STUDY_MAP_NEW
            ) {
                baseHost = UrlUtils.addUrlParam(baseHost, "intro", UrlUtils.getEncodeUrl(param.getDesc()).replace("+", "%20"));
            }

            // Sharer and enterprise ids are added only when non-empty and the way is not KLPA or
            // one of the feature posters. Here "+" becomes "%20" before encoding rather than after
            // it.
            if (param.getShareUserId() != null && !TextUtils.isEmpty(param.getShareUserId())
                    && param.getWay() != ShareParam.ShareWay.KLPA
                    && param.getWay() != ShareParam.ShareWay.COURSE_FEATURE_SHARE_POSTER
                    && param.getWay() != ShareParam.ShareWay.CUSTOM_FEATURE_SHARE_POSTER) {
                baseHost = UrlUtils.addUrlParam(baseHost, "shareUserId", UrlUtils.getEncodeUrl(param.getShareUserId().replace("+", "%20")));
            }

            if (param.getShareEnterpriseId() != null && !TextUtils.isEmpty(param.getShareEnterpriseId())
                    && param.getWay() != ShareParam.ShareWay.KLPA
                    && param.getWay() != ShareParam.ShareWay.COURSE_FEATURE_SHARE_POSTER
                    && param.getWay() != ShareParam.ShareWay.CUSTOM_FEATURE_SHARE_POSTER) {
                baseHost = UrlUtils.addUrlParam(baseHost, "shareEnterpriseId",
                        UrlUtils.getEncodeUrl(param.getShareEnterpriseId().replace("+", "%20")));
            }
        } catch (UnsupportedEncodingException e) {
            XJLLog.printStacktrace(e);
        }
        // Replaces the caller's url with the full built link; addH5SkinParam and
        // addH5ShareLanguageParam append to this value.
        param.setUrl(baseHost);

        //填入可能存在的小程序path
        param.setMiniProgramPath(path);
    }

    /**
     * Returns path unchanged when it is null or empty, so only shares that already have a
     * mini-program path gain parameters.
     */
    private String addMiniProgramParam(String path, String key, String value) {
        if (!TextUtils.isEmpty(path)) {
            path = UrlUtils.addUrlParam(path, key, value);
        }

        return path;
    }

    /**
     * 分享前设置默认参数
     */
    private void genDefaultParam(ShareParam param) {
        // Picks a default description and image per type. In the switch below, COURSE, STUDY_NOTE
        // and BLOG use the mini-program text only when isWXMiniProgram() is true; otherwise they
        // fall through to the course-feature default text.
        String shareTitle = null;
        int resId = 0;

        //设置默认的分享内容
        switch (param.getType()) {
            case INFO:
                shareTitle = $(R.string.cmwf_wx_znzx
                        , AppNameUtils.getAppName());
                resId = CommonUtil.getAppLogo();
                break;
            case QUESTION:
            case OLD_QUESTION:
                resId = CommonUtil.getAppLogo();
                shareTitle = $(R.string.zn_questionnaire
                        , AppNameUtils.getAppName());
                break;
            case COURSE:
            case STUDY_NOTE:
            case BLOG:
                if (param.isWXMiniProgram()) {
                    shareTitle = $(R.string.pcif_to_zn
                            , AppNameUtils.getAppName());
                    resId = CommonUtil.getAppLogo();
                    break;
                }
            case COURSE_FEATURE:
            case SENCONDARY_PAGE:
                shareTitle = $(R.string.course_feature_share_recommend_text_default);
                resId = CommonUtil.getAppLogo();
                break;
            case CLASS:
                shareTitle = $(R.string.pcif_to_zn
                        , AppNameUtils.getAppName());
                resId = CommonUtil.getAppLogo();
                break;
            case LIVE:
            case LIVE_BACK:
            case LIFE_LIVE:
            case LIFE_LIVE_BACK:
                resId = CommonUtil.getAppLogo();
                break;
            case SMALL_VIDEO:
            case SHORT_VIDEO:
                resId = R.drawable.small_video_default;
                break;
            case WEKA:
                shareTitle = param.getTitle();
                resId = R.drawable.weka_logo;
                break;
            case LIVE_PK:
                resId = CommonUtil.getAppLogo();
                break;
            default:
                shareTitle = "";
                break;
        }

        //填充空分享内容
        if (TextUtils.isEmpty(param.getDesc())) {
            // Only an empty description is replaced. For types whose case sets no title, such as
            // the live ones, the description is set to null.
            param.setDesc(shareTitle);
        }

        //设置分享图
        param.setDefResId(resId);

        // The logged-in employee and bound company ids replace the caller's sharer ids whenever
        // they are non-empty.
        String emplId = LoginBusiness.getInstance().getEmplId();
        if (!TextUtils.isEmpty(emplId)) {
            param.setShareUserId(emplId);
        }
        String enterpriseId = LoginBusiness.getInstance().getBoundCompanyId();
        if (!TextUtils.isEmpty(enterpriseId)) {
            param.setShareEnterpriseId(enterpriseId);
        }
    }

    /**
     * 根据分享的不同场景上报不同的event事件
     */
    public void reportEvent(ShareEvent.ShareEventType shareType) {
        if (mContext == null) {
            XJLLog.i(TAG, "必须先调用setInitFirst 为什么会这样请看此方法注释---");
            return;
        }
        // Each event starts with the generic share event id; the type cases and the school branch
        // may replace it and choose a label.
        String eventID = $(R.string.share_EventID);
        String lable = null;
        Map<String, String> map = new HashMap<>();
        isSchool = false;
        if (mParam != null) {
            // 按 ShareParam.ShareType 的序号区分
            switch (mParam.getType().ordinal()) {
                // Also keyed by enum ordinal, so a change in ShareType's declaration order changes
                // which case applies.
                case 20:
                    eventID = $(R.string.practice_point);
                    lable = $(R.string.practice_share_score);
                    map.put($(R.string.key_record_id), mParam.getRecordId());
                    if (shareType == ShareEvent.ShareEventType.SHARED_TIMELINE) {
                        map.put($(R.string.key_practice_type), $(R.string.value_share_type_timeline));
                    } else if (shareType == ShareEvent.ShareEventType.SHARED_FRIEND) {
                        map.put($(R.string.key_practice_type), $(R.string.value_share_type_friend));
                    }
                    break;
                case 0:
                    map.put($(R.string.key_share_id), mParam.getId());
                    map.put($(R.string.key_share_name), mParam.getTitle());
                    map.put($(R.string.key_share_type), $(R.string.value_share_info));
                    break;
                case 1:
                    map.put($(R.string.key_share_id), mParam.getId());
                    map.put($(R.string.key_share_name), mParam.getTitle());
                    map.put($(R.string.key_share_type), $(R.string.value_share_course));
                    break;
                case 4:
                    map.put($(R.string.key_share_id), mParam.getId());
                    map.put($(R.string.key_share_name), mParam.getTitle());
                    map.put($(R.string.key_share_type), $(R.string.value_share_class));
                    break;
                case 17:
                case 18:
                    // Ordinals 17 and 18 switch to the school event, and the default case turns it
                    // off. The other cases keep the cleared isSchool value.
                    map.put("is_school", "是");
                    isSchool = true;
                    break;
                case 33:
                    map.put($(R.string.key_share_id), mParam.getId());
                    map.put($(R.string.key_share_name), mParam.getTitle());
                    map.put($(R.string.key_share_type), $(R.string.value_share_class));
                    lable = $(R.string.share_label_poster);
                    break;
                case 26:
                    map.put($(R.string.key_share_id), mParam.getId());
                    map.put($(R.string.key_share_name), mParam.getTitle());
                    map.put($(R.string.key_share_type), $(R.string.value_share_practice));
                    lable = $(R.string.share_label_poster);
                    break;
                case 28:
                    map.put($(R.string.key_share_id), mParam.getId());
                    map.put($(R.string.key_share_name), mParam.getTitle());
                    map.put($(R.string.key_share_type), $(R.string.value_share_course));
                    lable = $(R.string.share_label_poster);
                    break;
                case 29:
                    map.put($(R.string.key_share_id), mParam.getId());
                    map.put($(R.string.key_share_name), mParam.getTitle());
                    map.put($(R.string.key_share_type), $(R.string.value_share_question));
                    lable = $(R.string.share_label_poster);
                    break;
                case 30:
                    map.put($(R.string.key_share_id), mParam.getId());
                    map.put($(R.string.key_share_name), mParam.getTitle());
                    map.put($(R.string.key_share_type), $(R.string.value_share_study_map));
                    lable = $(R.string.share_label_poster);
                    break;
                case 9:
                    map.put($(R.string.key_share_id), mParam.getId());
                    map.put($(R.string.key_share_name), mParam.getTitle());
                    map.put($(R.string.key_share_type), $(R.string.value_share_small_video));
                    lable = $(R.string.share_label_poster);
                    break;
                default:
                    map.put("is_school", "否");
                    isSchool = false;
                    break;
            }
        }


        // The school branch uses the life-share event id with the live id and title, and chooses
        // its own labels.
        if (isSchool) {
            eventID = $(R.string.life_share_EventID);
            map.put("live_id", mParam.getId());
            map.put("live_title", mParam.getTitle());
            switch (shareType) {
                case SHARE_IM:
                    lable = $(R.string.life_share_label_im);
                    break;
                case SHARED_FRIEND:
                    lable = $(R.string.life_share_label_friend);
                    break;
                case SHARED_TIMELINE:
                    lable = $(R.string.life_share_label_circle);
                    break;
                case SHARED_CARD:
                    lable = $(R.string.life_share_label_card);
                    break;
                case SHARED_SUCCESS:
                    lable = $(R.string.life_share_label_success);
                    break;
                case SHARED_FAIL:
                    lable = $(R.string.life_share_label_failure);
                    break;
                case SHARED_CANCEL:
                    lable = $(R.string.cancel_share);
                    break;
                case SHARE_IM_CANCEL:
                    lable = $(R.string.cancel_im_share);
                    break;
                default:
                    break;
            }
        } else if (TextUtils.isEmpty(lable) && mParam != null) {
            switch (shareType) {
                case SHARE_IM:
                    lable = $(R.string.share_label_im);
                    break;
                case SHARED_FRIEND:
                    lable = $(R.string.share_label_friend);
                    break;
                case SHARED_TIMELINE:
                    lable = $(R.string.share_label_circle);
                    break;
                case SHARED_CARD:
                    lable = $(R.string.share_label_card);
                    break;
                case SHARED_SUCCESS:
                    lable = $(R.string.share_label_success);
                    break;
                case SHARED_FAIL:
                    lable = $(R.string.share_label_failure);
                    break;
                case SHARED_CANCEL:
                    lable = $(R.string.cancel_share);
                    break;
                case SHARE_IM_CANCEL:
                    lable = $(R.string.cancel_im_share);
                    break;
                case SHARE_PUSH:
                    lable = $(R.string.share_label_team);
                    break;
                default:
                    break;
            }
        }
        // Nothing is sent when no label was found, for example a SHARE_PUSH event on the school
        // branch.
        if (lable != null) {
            PAData.onEvent(mContext, eventID, lable, map, mFrom);
        }
    }

    /**
     * 分享到 KLPA；海报类先上传图片再分享
     */
    private void shareToKLPA(final ShareParam param) {
        // Poster types must first be uploaded as a file so KLPA can receive an image URL; other
        // types go straight to realShareToKLPA.
        if (param.getType() == ShareParam.ShareType.COURSE_POSTER
                || param.getType() == ShareParam.ShareType.QUESTION_POSTER
                || param.getType() == ShareParam.ShareType.STUDY_MAP_NEW_POSTER
                || param.getType() == ShareParam.ShareType.COURSE_FEATURE_POSTER
                || param.getType() == ShareParam.ShareType.CUSTOM_FEATURE_POSTER
                || param.getType() == ShareParam.ShareType.PRACTICE_POSTER
                || param.getType() == ShareParam.ShareType.TRAINING_CLASS_POSTER) {
            // Called without a listener and uses the returned flag. Without storage permission the
            // share stops here without a message.
            boolean isSuceess = CheckPermission.checkSdPermission(mContext, null);
            if (!isSuceess) {
                return;
            }
            if (param.getBmp() == null) {
                XJLLog.e(TAG, "没有bmp");

                ToastN.show(mContext, mContext.getResources().getString(R.string.zn_common_share_image_failed_message), Toast.LENGTH_SHORT);
                return;
            }
            // The waiting indicator is shown only for a BaseActivity context, and every exit below
            // cancels it the same way.
            if (mContext instanceof BaseActivity) {
                ((BaseActivity) mContext).addWaiting();
            }
            // The poster is written to a file first; if that file does not exist afterwards, the
            // share stops with a failure toast.
            String sbmpPath = ImageUtil.saveImagePath(param.getBmp(), mContext);
            final File bmpFile = new File(sbmpPath);
            if (!bmpFile.exists()) {
                if (mContext instanceof BaseActivity) {
                    ((BaseActivity) mContext).cancelWaiting();
                }
                XJLLog.e(TAG, "找不到保存文件");

                ToastN.show(mContext, mContext.getResources().getString(R.string.zn_common_share_image_failed_message), Toast.LENGTH_SHORT);
                return;
            }
            // Upload target is the configured server host plus APP_UPLOAD_FILE_2NAS, with the
            // session id and the image file as the body.
            String uplodUrl = PAConfig_XJL.getConfig("SERVER_HOST") + APIUrlConstants.APP_UPLOAD_FILE_2NAS;
            XJLUploader.getInstance().upload(UploadParam
                    .remote(uplodUrl)
                    .addBody("sid", LoginBusiness.getInstance().getSid())
                    .addBody("imgFile", bmpFile)
                    .callback(new UploadListener() {
                        @Override
                        public void onSuccess(Call call, Response response, JSONObject jsonObject) {
                            if (mContext instanceof BaseActivity) {
                                ((BaseActivity) mContext).cancelWaiting();
                            }
                            if (jsonObject != null) {
                                int code = jsonObject.optInt("code");
                                XJLLog.i(TAG, "uploadLog code " + code);
                                // A JSON code of 0 counts as success. The returned body becomes
                                // the thumbnail and url is cleared, so KLPA falls back to the
                                // uploaded image as its album. A null JSON object shows no
                                // message.
                                if (code == 0) {
                                    try {
                                        // The new thumbnail and the cleared url also stay on
                                        // the caller's ShareParam.
                                        param.setThumbUrl(jsonObject.optString("body"));
                                        param.setUrl("");
                                        realShareToKLPA(param);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    ToastN.show(mContext, mContext.getResources().getString(R.string.zn_common_share_image_failed_message), Toast.LENGTH_SHORT);
                                }
                            }
                        }

                        // A transport failure hides the waiting indicator and shows the image
                        // failure toast.
                        @Override
                        public void onFailure(Call call, IOException e) {
                            if (mContext instanceof BaseActivity) {
                                ((BaseActivity) mContext).cancelWaiting();
                            }
                            ToastN.show(mContext, mContext.getResources().getString(R.string.zn_common_share_image_failed_message), Toast.LENGTH_SHORT);
                        }
                    }).build());
        } else {
            realShareToKLPA(param);
        }
    }

    /**
     * 跳转 KLPA 客户端进行分享，未安装时打开下载页
     *
     * @param param
     */
    private void realShareToKLPA(final ShareParam param) {
        // Opens the KLPA client through a custom-scheme VIEW intent, carrying the title,
        // description, album image, link and app name as extras.
        if (mContext == null) {
            XJLLog.i(TAG, "必须先调用setInitFirst 为什么会这样请看此方法注释---");
            return;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("klpa-app://client.example/jumpClient/share"));
            intent.putExtra("title", param.getTitle());
            intent.putExtra("desc", param.getDesc());
            // A missing description is replaced by the title, so desc is never empty when the
            // title is set.
            if (TextUtils.isEmpty(param.getDesc())) {
                intent.putExtra("desc", param.getTitle());
            }
            intent.putExtra("album", param.getThumbUrl());
            // An empty thumbnail falls back to the page URL as the album value.
            if (TextUtils.isEmpty(param.getThumbUrl())) {
                intent.putExtra("album", param.getUrl());
            }
            intent.putExtra("linkurl", param.getUrl());
            String appTitle = mContext.getResources().getString(R.string.app_name);
            intent.putExtra("appTitle", appTitle);
            // sourceType "1" marks the poster types, whose album holds the uploaded image, as
            // picture shares.
            if (param.getType() == ShareParam.ShareType.COURSE_POSTER//海报按图片方式分享
                    || param.getType() == ShareParam.ShareType.QUESTION_POSTER
                    || param.getType() == ShareParam.ShareType.PRACTICE_POSTER
                    || param.getType() == ShareParam.ShareType.TRAINING_CLASS_POSTER
                    || param.getType() == ShareParam.ShareType.STUDY_MAP_NEW_POSTER
                    || param.getType() == ShareParam.ShareType.COURSE_FEATURE_POSTER
                    || param.getType() == ShareParam.ShareType.CUSTOM_FEATURE_POSTER) {
                intent.putExtra("sourceType", "1");
            }
            mContext.startActivity(intent);
        } catch (ActivityNotFoundException anfe) {
            anfe.printStackTrace();
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            Uri content_url = Uri.parse("http://download.example:8080/happy/mo.html");
            intent.setData(content_url);
            mContext.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            ToastN.show(mContext, mContext.getResources().getString(R.string.my_center_subscribe_none), Toast.LENGTH_SHORT);
        }
    }

    /**
     * 调用系统分享
     *
     * @param param
     */
    public void shareToEmail(ShareParam param) {
        // Sends a message/rfc822 intent whose body is two HTML paragraphs built from the param's
        // mail fields; failures are only logged.
        try {
            String emaiContent = "<p>" + param.getEmailContentTitle() + "</p><br/>"
                    + "<p>" + param.getEmailDesc() + "</p>";
            Intent emailIntent = new Intent(Intent.ACTION_SEND);

            emailIntent.setType("message/rfc822");  //设置邮件格式
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, param.getEmailTitle()); //设置邮件标题
            // For the one manufacturer matched here the raw HTML string is sent; all others get
            // Html.fromHtml output.
            if ("xiaomi".equalsIgnoreCase(Build.MANUFACTURER)) {//小米手机使用纯文本
                emailIntent.putExtra(Intent.EXTRA_TEXT, emaiContent);
            } else {
                emailIntent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(emaiContent));
            }
            mContext.startActivity(emailIntent);
        } catch (Exception e) {
            XJLLog.printStacktrace(e);
        }

    }

    /**
     * Returns a new wrapper on every call. It forwards begin and end only if mShareListener is
     * set, and download and complaint only if it is a DownLoadShareListener.
     */
    private DownLoadShareListener getShareListener() {
        return new DownLoadShareListener() {
            @Override
            public void shareBegin(ShareParam.ShareWay way) {
                if (mShareListener != null) {
                    mShareListener.shareBegin(way);
                }
            }

            @Override
            public void shareEnd() {
                if (mShareListener != null) {
                    mShareListener.shareEnd();
                }
            }

            @Override
            public void shareDownload() {
                if (mShareListener instanceof DownLoadShareListener) {
                    ((DownLoadShareListener) mShareListener).shareDownload();
                }
            }

            @Override
            public void complaint() {
                if (mShareListener instanceof DownLoadShareListener) {
                    ((DownLoadShareListener) mShareListener).complaint();
                }
            }
        };
    }

    /**
     * Reads string resources from the application context, so it works without mContext.
     */
    String $(int id) {
        return XBaseApplication.getXJLApplicationContext().getString(id);
    }

    String $(int id, Object... args) {
        return XBaseApplication.getXJLApplicationContext().getString(id, args);
    }

    /**
     * Returns null for every key.
     */
    @Override
    public Property getProperty(String key) {
        return null;
    }
}
