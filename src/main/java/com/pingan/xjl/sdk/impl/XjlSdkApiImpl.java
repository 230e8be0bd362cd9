/*
 * Acts as the single entry point of the SDK and forwards each call to four module singletons and
 * to the framework manager. Page jumps, the push and scheme handlers also report SDK start-up data
 * after they run. resolveTranslateContent handles text sent by the outer shell. It first handles a
 * logout request. Otherwise it hands the text to the DataParseUtil parser, and its listener checks
 * that the app is initialised, a session exists and a page is opened on a screen of the learning
 * app. The listener then dispatches on the parsed
 * ActionEnum: it jumps to a page, posts an EventBus event, or updates the session header or the
 * user photo. When a check fails, the raw text is kept in sTempUrl and EmptyActivity is opened, so
 * the action can be replayed later.
 */
package com.pingan.xjl.sdk.impl;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.pingan.base.activity.BaseActivity;
import com.pingan.common.core.bean.EnterParams;
import com.pingan.common.core.data.event.XjlCommonEvent;
import com.pingan.common.core.env.CompanyEnum;
import com.pingan.common.core.env.NetEnum;
import com.pingan.common.core.http.util.HeaderParam;
import com.pingan.common.core.log.XJLLog;
import com.pingan.common.core.util.JsonUtils;
import com.pingan.component.data.account.LoginBusiness;
import com.pingan.course.common.wunding.CMGlobalLogic;
import com.pingan.course.module.message.core.entity.MessageItem;
import com.pingan.course.module.scan.HandleScanResult;
import com.pingan.course.module.startup.activity.widget.hometabbar.HomeNavFromHrx;
import com.pingan.interfaces.XjlEventListener;
import com.pingan.util.BridgeTypeUtil;
import com.pingan.xjl.base.entity.LocalEnum;
import com.pingan.xjl.framework.XjlFrameworkApiManager;
import com.pingan.xjl.module.common.TransitionActivity;
import com.pingan.xjl.sdk.EmptyActivity;
import com.pingan.xjl.sdk.entity.ActionEnum;
import com.pingan.xjl.sdk.impl.ModelImpl.XjlEvnApiImpl;
import com.pingan.xjl.sdk.impl.ModelImpl.XjlLoginApiImpl;
import com.pingan.xjl.sdk.impl.ModelImpl.XjlPageJumpApiImpl;
import com.pingan.xjl.sdk.impl.ModelImpl.XjlThirdPartySdkApiImpl;
import com.pingan.xjl.sdk.interfaces.XjlSdkApi;
import com.pingan.xjl.sdk.util.DataParseUtil;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.util.EnumSet;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * SDK接口实现类<br/><br/>
 * XjlSdkApiImpl是XjlSdkApi具体实现
 */
public final class XjlSdkApiImpl implements XjlSdkApi {

    private static final String TAG = "XjlSdkApiImpl";

    /**
     * Created lazily by getInstance and never reset by the code here.
     */
    private static volatile XjlSdkApiImpl instance;

    /**
     * The four module references are filled once in the constructor and shared by every call on
     * this instance.
     */
    private XjlPageJumpApiImpl xjlPageJumpApiImpl;

    private XjlLoginApiImpl xjlLoginApiImpl;

    private XjlThirdPartySdkApiImpl xjlThirdPartySdkApiImpl;

    private XjlEvnApiImpl xjlEvnApiImpl;

    /**
     * 保存url，用于启动后自动跳到指定页面
     */
    public static String sTempUrl = "";

    /** The actions that open their page through gotoDetailPage. */
    private static final EnumSet<ActionEnum> PAGE_ACTIONS = EnumSet.of(ActionEnum.ACTION_MINE, ActionEnum.ACTION_MESSAGE,
            ActionEnum.ACTION_EXAM, ActionEnum.ACTION_STUDYMAP, ActionEnum.ACTION_MY_STUDYTASK, ActionEnum.ACTION_MY_STUDYTASK_DETAIL,
            ActionEnum.ACTION_QUESTIONNAIRE, ActionEnum.ACTION_P_COURSE, ActionEnum.ACTION_TO_IM);

    private XjlSdkApiImpl() {

        xjlPageJumpApiImpl = XjlPageJumpApiImpl.getInstance();
        xjlLoginApiImpl = XjlLoginApiImpl.getInstance();
        xjlThirdPartySdkApiImpl = XjlThirdPartySdkApiImpl.getInstance();
        xjlEvnApiImpl = XjlEvnApiImpl.getInstance();
    }

    /**
     * 单例模式获取<br/><br/>
     * SdkApiImpl是sdk api内部具体实现类，单例模式，
     * 通过getInstance()方法获取,详情见{@link XjlSdkApiImpl}
     */
    public static XjlSdkApiImpl getInstance() {

        // Double-checked locking: the outer check skips the lock once the instance exists, and the
        // inner check stops two threads that both passed the outer check from each building one.
        if (instance == null) {

            synchronized (XjlSdkApiImpl.class) {

                if (instance == null)
                    instance = new XjlSdkApiImpl();
            }
        }

        return instance;
    }

    @Override
    public void init(Application application) {
        XJLLog.i(TAG, "xjlBridgeLyl init application");
        // The framework manager is initialised before the modules, and deInit shuts it down after
        // them, so the modules are set up and torn down while it is active.
        XjlFrameworkApiManager.getInstance().init(application);
        xjlLoginApiImpl.init(application);
        xjlPageJumpApiImpl.init(application);
        xjlThirdPartySdkApiImpl.init(application);
        xjlEvnApiImpl.init(application);
    }

    @Override
    public void deInit(Context application) {

        xjlLoginApiImpl.deInit(application);
        xjlPageJumpApiImpl.deInit(application);
        xjlThirdPartySdkApiImpl.deInit(application);
        xjlEvnApiImpl.deInit(application);
        XjlFrameworkApiManager.getInstance().deInit(application);
    }

    @Override
    public void registerEventListener(XjlEventListener xjlEventListener) {

        // Listeners are kept by the framework manager, not by this class.
        XjlFrameworkApiManager.getInstance().registerEventListener(xjlEventListener);
    }

    @Override
    public void unRegisterEventListener(XjlEventListener xjlEventListener) {

        XjlFrameworkApiManager.getInstance().unRegisterEventListener(xjlEventListener);
    }

    public void fetchLoginOut(Context context) {

        xjlLoginApiImpl.fetchLoginOut(context);
    }

    public void gotoLoadingPage(Context context) {

        xjlPageJumpApiImpl.gotoLoadingPage(context);
    }

    public void gotoMainPage(Activity activity) {

        xjlPageJumpApiImpl.gotoMainPage(activity);
        // Start-up data is reported after the jump. The ACTION_HOME branch below calls the
        // page-jump module directly, so it does not report.
        xjlThirdPartySdkApiImpl.reportSdkStartUpData();
    }

    public void gotoDetailPage(Activity activity, LocalEnum enumType, EnterParams params) {

        xjlPageJumpApiImpl.gotoDetailPage(activity, enumType, params);
        // Every listener branch that goes through this method therefore also reports start-up
        // data.
        xjlThirdPartySdkApiImpl.reportSdkStartUpData();
    }

    @Override
    public void initWeiXinSdKManager(IWXAPI api) {
        XJLLog.i(TAG, "xjlBridgeLyl init WeiXinSdKManager");
        xjlThirdPartySdkApiImpl.initWeiXinSdKManager(api);
    }

    @Override
    public void initDeviceId(String deviceId, String agreementId) {

        xjlThirdPartySdkApiImpl.initDeviceId(deviceId, agreementId);
    }

    public void resolveXjlPushContent(Context context, Bundle bundle) {

        xjlThirdPartySdkApiImpl.resolveXjlPushContent(context, bundle);
        xjlThirdPartySdkApiImpl.reportSdkStartUpData();
    }

    public void parseSchemeData(Context context, Intent intent) {

        xjlThirdPartySdkApiImpl.parseSchemeData(context, intent);
        xjlThirdPartySdkApiImpl.reportSdkStartUpData();
    }

    /**
     * 解析外壳传入的内容
     */
    @Override
    public void resolveTranslateContent(final Activity activity, String data) {
        // With no activity, nothing is parsed and no listener is set.
        if (activity == null) {
            XJLLog.i(TAG, "xjlBridgeLyl activity is null!");
            return;
        }

        //外壳要求退出时，退出登录并清空用户id和sessionId
        if (logout(activity, data)) {
            return;
        }

        // DataParseUtil is a shared singleton holding one listener. Each call replaces it, so the
        // callback always uses the activity and data of the latest call. It is set before
        // parseData runs so the parser has a target.
        DataParseUtil.getInstance().setmParseDataListener(new ParseDataListener() {
            @Override
            public void call(ActionEnum actionEnum, Map<String, String> map) {
                XJLLog.i(TAG, "xjlBridgeLyl actionEnum:" + actionEnum);
                XJLLog.i(TAG, "xjlBridgeLyl isInitApp:" + EmptyActivity.isInitApp);
                //如果是同步新版外壳的sessionId值，不需要判断app启动和sessionId
                if (actionEnum != ActionEnum.ACTION_HRX_SESSION) {
                    //判断app是否启动
                    if (noInitApp(data, activity)) {
                        return;
                    }
                    //判断是否登录
                    if (noLogin(data, activity)) {
                        return;
                    }
                    //页面要开在学习应用的界面上：外壳界面上的链接转到中间页重放
                    if (noXjlScreen(data, activity, actionEnum)) {
                        return;
                    }
                }

                // Actions that have no case here, such as ACTION_LANGUAGE_CHANGE, go straight to
                // the closing step below.
                switch (actionEnum) {
                    case ACTION_SHARE:
                        // 分享页面
                        Intent intent = new Intent();
                        // The share link is handled as scheme data, which also reports start-up
                        // data.
                        intent.setData(Uri.parse(map.get("share")));
                        parseSchemeData(activity, intent);
                        break;
                    case ACTION_PUSH:
                        // 消息弹出的链接
                        try {
                            String objStr = map.get("message");
                            XJLLog.i(TAG, "xjlBridgeLyl ACTION_PUSH objStr：" + objStr);
                            // An empty message returns from the callback, which also skips the
                            // closing step, so EmptyActivity stays open.
                            if (TextUtils.isEmpty(objStr)) {
                                return;
                            }

                            Bundle args = new Bundle();
                            // The JSON is read into a MessageItem and written back with Gson, so
                            // only the fields MessageItem maps reach TransitionActivity.
                            MessageItem messageItem = JsonUtils.string2Obj(objStr, MessageItem.class);
                            args.putString(MessageItem.BUNDLE_MESSAGE_ITEM, new Gson().toJson(messageItem));
                            Intent mIntent = new Intent();
                            mIntent.setClass(activity, TransitionActivity.class);
                            // FLAG_ACTIVITY_NEW_TASK lets the transition screen start in its own
                            // task, whatever context opened it.
                            mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            mIntent.putExtras(args);
                            activity.startActivity(mIntent);
                        } catch (Exception e) {
                            // After a parse or start failure the switch still breaks normally, so
                            // the closing step runs.
                            e.printStackTrace();
                        }
                        break;
                    case ACTION_HOME:
                        // 首页
                        BridgeTypeUtil.sTitle = map.get(BridgeTypeUtil.TITLE_KEY);
                        BridgeTypeUtil.sToXjlTabType = HomeNavFromHrx.HOME.name;
                        xjlPageJumpApiImpl.gotoMainPage(activity);
                        break;
                    case ACTION_STUDY_TASK:
                        // 学习任务-如，刷卡升级
                        BridgeTypeUtil.sToXjlTabType = HomeNavFromHrx.LEARN_CENTER.name;
                        xjlPageJumpApiImpl.gotoMainPage(activity);
                        break;
                    case ACTION_MINE:
                        // 我的界面
                        gotoDetailPage(activity, LocalEnum.MINE_NEW, null);
                        break;
                    case ACTION_MESSAGE:
                        // 消息中心
                        gotoDetailPage(activity, LocalEnum.MINE_MESSAGE, null);
                        break;
                    case ACTION_EXAM:
                        // 考试
                        EnterParams enterParams = EnterParams.create();
                        // The exam page is entered with the "from" value "my".
                        enterParams.setFrom("my");
                        gotoDetailPage(activity, LocalEnum.MINE_EXAM, enterParams);
                        break;
                    case ACTION_STUDYMAP:
                        // 学习地图
                        gotoDetailPage(activity, LocalEnum.STUDY_All, null);
                        break;
                    case ACTION_MY_STUDYTASK:
                    // Both task actions open the same detail page with the study task id and name
                    // taken from the map.
                    case ACTION_MY_STUDYTASK_DETAIL:
                        // 我的任务列表页或企训的具体某个学习任务列表
                        EnterParams enterParams3 = EnterParams.create();
                        enterParams3.setId(map.get("studyTaskId"));
                        enterParams3.setTitle(map.get("taskName"));
                        gotoDetailPage(activity, LocalEnum.MINE_STUDY_TASK_DETAIL, enterParams3);
                        break;
                    case ACTION_QUESTIONNAIRE:
                        // 测评问卷
                        gotoDetailPage(activity, LocalEnum.MINE_QUESTION, null);
                        break;
                    case ACTION_CODE:
                        // 扫摄像头
                        String code = map.get("code");
                        XJLLog.i(TAG, "xjlBridgeLyl RESULT_CODE:" + code);
                        // The scanned code is posted on the default EventBus as an event with id
                        // 1004, under the key "code". No page is opened.
                        XjlCommonEvent xjlCommonEvent = new XjlCommonEvent(1004);
                        xjlCommonEvent.putValue("code", code);
                        EventBus.getDefault().post(xjlCommonEvent);
                        break;
                    case ACTION_HRX_SESSION:
                        // 同步新版外壳的sessionId
                        String sessionCode = map.get("hrxSession");
                        XJLLog.i(TAG, "hrxSession:" + sessionCode);
                        // The header is updated before the id 1007 event is posted, so subscribers
                        // already see the new session.
                        syncHrxSession(sessionCode);
                        XjlCommonEvent hrxEvent = new XjlCommonEvent(1007);
                        hrxEvent.putValue("sessionCode", sessionCode);
                        EventBus.getDefault().post(hrxEvent);
                        break;
                    case ACTION_GET_ICON:
                        // 获取头像
                        syncUserIcon(map.get("headImageUrl"));
                        break;
                    case ACTION_TEAM:
                        // 团队学习
                        BridgeTypeUtil.sToXjlTabType = HomeNavFromHrx.TEAM.name;
                        xjlPageJumpApiImpl.gotoMainPage(activity);
                        break;
                    case ACTION_P_COURSE:
                        // 轻话课程
                        gotoDetailPage(activity, LocalEnum.TEAM_LEARN_PUSH, null);
                        break;
                    case ACTION_TO_IM:
                        // IM对话详情页
                        gotoDetailPage(activity, LocalEnum.IM_CONVERSATION, null);
                        break;
                    case ACTION_SCAN:
                        // 扫一扫
                        String scanKey = map.get("scanKey");
                        // The scan key from the map is handed to HandleScanResult with this
                        // activity.
                        HandleScanResult.onHandleScanResult(activity, scanKey, 2, false);
                        break;
                }

                //获取code或主页时不关闭界面
                if (actionEnum != ActionEnum.ACTION_CODE && actionEnum != ActionEnum.ACTION_HOME) {
                    //处理完后，关闭中间页
                    if (activity instanceof EmptyActivity) {
                        ((EmptyActivity) activity).cancelWaiting();
                        // For a share, waiting is cancelled but the activity is left open. For the
                        // other actions that reach here, it is finished.
                        if (actionEnum != ActionEnum.ACTION_SHARE) {
                            activity.finish();
                        }
                    }
                }
            }
        });

        // Parsing starts only after the listener above is in place.
        DataParseUtil.getInstance().parseData(data);
    }

    private boolean logout(Activity activity, String data) {
        // Only the exact text "logout" is handled, and only after app start-up. Otherwise the text
        // goes on to the parser like any other data.
        if (data.equals("logout") && EmptyActivity.isInitApp) {
            XJLLog.i(TAG, "xjlBridgeLyl logout:");
            // The flag is set before the logout call runs.
            BridgeTypeUtil.sFrommHrxLogout = true;
            CMGlobalLogic.getInstance().logout(activity, true);
            //重置用户id为空
            LoginBusiness.getInstance().setUmid("");
            //并清空sessionId值
            HeaderParam.setxHrxSession("");
            return true;
        }
        return false;
    }

    private void syncHrxSession(String sessionCode) {
        HeaderParam.setxHrxSession(sessionCode);
    }

    /**
     * Only the session header decides this. The user id is only logged.
     */
    private boolean noLogin(String data, Activity activity) {
        XJLLog.i(TAG, "xjlBridgeLyl Umid:" + LoginBusiness.getInstance().getUmid());
        XJLLog.i(TAG, "xjlBridgeLyl getSession:" + HeaderParam.getxHrxSession());
        //当sessionId为空时，需要通知外壳登录，拿sessionCode。
        if (TextUtils.isEmpty(HeaderParam.getxHrxSession())) {
            XJLLog.i(TAG, "xjlBridgeLyl no Session, needSession");
            // The raw data is saved so EmptyActivity receives it as the "sTempUrl" extra and the
            // action can be retried after login.
            sTempUrl = data;
            gotoEmptyActivity(activity, "-33");
            return true;
        }
        return false;
    }

    /**
     * EnterHelp.baseSwitcher opens these actions' pages on a screen of the learning app (its
     * BaseActivity); the host resolves its links on its own screens.
     */
    private boolean noXjlScreen(String data, Activity activity, ActionEnum actionEnum) {
        if (PAGE_ACTIONS.contains(actionEnum) && !(activity instanceof BaseActivity)) {
            sTempUrl = data;
            gotoEmptyActivity(activity, EmptyActivity.CODE_REPLAY);
            return true;
        }
        return false;
    }

    private boolean noInitApp(String data, Activity activity) {
        if (!EmptyActivity.isInitApp) {
            sTempUrl = data;
            gotoEmptyActivity(activity, "-22");
            return true;
        }
        return false;
    }

    /**
     * Starts EmptyActivity with the given code, the current sTempUrl and the LOGIN_BREAK type.
     * With a null activity nothing is started.
     */
    public void gotoEmptyActivity(Activity activity, String code) {
        if (activity != null) {
            Intent intent = new Intent();
            intent.setClass(activity, EmptyActivity.class);
            intent.putExtra("code", code);
            intent.putExtra("sTempUrl", sTempUrl);
            intent.putExtra("enumType", LocalEnum.LOGIN_BREAK);
            XJLLog.i(TAG, "code:" + code + ",mTempUrl:" + sTempUrl);
            activity.startActivity(intent);
        }
    }

    @Override
    public void initEvn(NetEnum netEnum, CompanyEnum companyEnum) {
        XJLLog.i(TAG, "xjlBridgeLyl initEvn:" + netEnum.envName + "  " + companyEnum.name);
        xjlEvnApiImpl.initEvn(netEnum, companyEnum);
    }

    public void syncUserIcon(String iconUrl) {
        if (!iconUrl.startsWith("http")) {
            iconUrl = "file://" + iconUrl;
        }
        XJLLog.i(TAG, "xjlBridgeLyl iconUrl:" + iconUrl);
        LoginBusiness.getInstance().getLoginItem().setUserPhotoFromLyl(iconUrl);
    }

    /**
     * Receives each action found by the parser, with its string parameters under keys such as
     * "share", "message", "code" and "hrxSession".
     */
    public interface ParseDataListener {
        void call(ActionEnum actionEnum, Map<String, String> map);
    }
}
