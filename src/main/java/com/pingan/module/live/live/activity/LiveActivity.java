/*
 * Runs a live-room screen that holds named ILivePart modules in insertion order, drives them
 * through setup, pause, resume and destroy, and routes LiveEvent objects to them. On creation it
 * checks five runtime permissions. Only once all are granted does init() have the register object
 * fill the part map, then run initView, initData and attachListener on every part in that order.
 * Events come from LiveEventBus channels, the handler, back-key and configuration changes, and
 * activity results. Each dispatch first lets dealWithExamBusiness drive the exam web view before
 * any part sees it. Back presses unwind the listed fragments before any exit event is sent.
 */
package com.pingan.module.live.live.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.WindowManager;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pingan.common.core.log.XJLLog;
import com.pingan.common.core.util.StatusBarUtil;
import com.pingan.common.ui.dialog.XJLDialog;
import com.pingan.component.event.live.LiveEvent;
import com.pingan.jar.utils.PreferenceUtils;
import com.pingan.module.live.R;
import com.pingan.module.live.event.ScreenSwitchEvent;
import com.pingan.module.live.live.activity.fragment.MemberListFragment;
import com.pingan.module.live.live.activity.fragment.PointRedPacketMemberListFragment;
import com.pingan.module.live.live.activity.fragment.PointRedPacketSearchFragment;
import com.pingan.module.live.live.activity.fragment.ShareCardFragment;
import com.pingan.module.live.live.activity.part.ILivePart;
import com.pingan.module.live.live.activity.part.event.CameraPictureEvent;
import com.pingan.module.live.live.activity.part.event.HandleEvent;
import com.pingan.module.live.live.activity.part.event.LiveExaminationEvent;
import com.pingan.module.live.live.activity.part.event.LiveExitEvent;
import com.pingan.module.live.live.activity.part.event.NetworkStateEvent;
import com.pingan.module.live.live.activity.part.event.ScreenChangeEvent;
import com.pingan.module.live.live.activity.part.event.SmallVideoEvent;
import com.pingan.module.live.live.activity.support.register.ILiveRegister;
import com.pingan.module.live.live.activity.support.register.RegisterFactory;
import com.pingan.module.live.live.activity.widget.CallRollDialog;
import com.pingan.module.live.live.activity.widget.QuestionDialog;
import com.pingan.module.live.live.core.model.CurLiveInfo;
import com.pingan.module.live.live.core.model.MySelfInfo;
import com.pingan.module.live.live.discuss.fragment.CreateGroupDiscussFragment;
import com.pingan.module.live.live.discuss.fragment.CreateGroupDiscussStepFragment;
import com.pingan.module.live.live.discuss.fragment.GroupDiscussAddFragment;
import com.pingan.module.live.live.discuss.fragment.GroupDiscussFragment;
import com.pingan.module.live.live.discuss.fragment.GroupDiscussMemberFragment;
import com.pingan.module.live.live.discuss.fragment.GroupDiscussNoticeFragment;
import com.pingan.module.live.live.util.LiveConstants;
import com.pingan.module.live.live.util.ReportLiveUtil;
import com.pingan.module.live.liveadapter.txbusiness.model.track.TrackInfoUtil;
import com.pingan.module.live.temp.base.LiveBaseActivity;
import com.pingan.util.BridgeTypeUtil;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class LiveActivity extends LiveBaseActivity {

    private static final String TAG = "LiveActivity";
    /**
     * Parts are keyed by name, and LinkedHashMap keeps registration order, so every lifecycle loop
     * and every broadcast visits parts in the order they were registered. The map is emptied in
     * destroyParts.
     */
    private final Map<String, ILivePart> mLiveParts = new LinkedHashMap<>();

    /**
     * Created lazily by getRegister and then reused for the life of the activity.
     */
    private ILiveRegister mLiveRegister = null;
    /**
     * Shared handler handed to parts through getHandler; it also carries the delayed screen-change
     * broadcast and the delayed web-view close.
     */
    private final Handler mHandler = new LiveHandler(this);
    private static final int REQUEST_PERMISSION_CODE = 1111;
    /**
     * Requested together by requestPermission. The order matters because gotoSettingPage maps each
     * result to a display name by position.
     */
    String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.ACCESS_FINE_LOCATION};
    /**
     * Display names read from resources in onCreate and matched to permissions by index. For
     * example, a denied result at position 2 (CAMERA) prints the name at index 2.
     */
    String[] mPermissionsNameArray;
    /**
     * Channel key observed in registerEventBus; anything posted to it is broadcast to every part.
     */
    public final static String DISPATCH_LIVE_EVENT = "dispatchLiveEvent";
    /**
     * Holds -1 until the first configuration change; it is only written and logged, never used to
     * decide anything.
     */
    private int currentOrientation = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the display awake for as long as this window is shown.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.xjl_live_activity_live_new);


        // The log is closed and reopened with the live suffix so this screen writes its own log;
        // onDestroy reopens it with an empty suffix.
        XJLLog.closeLog();
        XJLLog.initXLog("_LIVE");

        //设置背景变为透明色
        BarUtils.setStatusBarAlpha(this, 0);
        StatusBarUtil.statusBarDarkMode(this);
        // Loaded before checkPermission because the settings dialog text built in gotoSettingPage
        // reads these names.
        mPermissionsNameArray = getResources().getStringArray(R.array.xjl_live_permission_names);

        XJLLog.i(TAG, "onCreate in");
        // Observers are attached before permissions are settled, so events can arrive while the
        // part map is still empty. A broadcast then reaches no part, but exam handling still runs.
        registerEventBus();
        // Either shows the tips dialog or calls init directly; nothing else sets up the parts.
        checkPermission();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // In comment model the volume keys are consumed and never reach the system, so the volume
        // cannot be changed by key. onDestroy sets the music volume again for members in this
        // mode.
        if (CurLiveInfo.isCommentModel()) {
            if (KeyEvent.KEYCODE_VOLUME_DOWN == keyCode ||
                    KeyEvent.KEYCODE_VOLUME_UP == keyCode) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Both calls go through the lazily built register, which is created from the user's id status.
     */
    private void registerLiveParts() {
        getRegister().register();
        getRegister().registerMore();
    }

    /**
     * Runs only after every permission is granted. Registration must finish before the three
     * loops. Each loop completes over all parts before the next starts, so a part's initData runs
     * after every part's initView.
     */
    private void init() {
        TrackInfoUtil.trackEnvInfo();
        registerLiveParts();
        XJLLog.i(TAG, "register over");

        initView();
        XJLLog.i(TAG, "initView over");

        initData();
        XJLLog.i(TAG, "initData over");

        attachListener();
        XJLLog.i(TAG, "attachListener over");
    }

    private void initView() {
        for (ILivePart part : mLiveParts.values()) {
            part.initView();
        }
    }

    private void initData() {
        for (ILivePart part : mLiveParts.values()) {
            part.initData();
        }
    }

    private void attachListener() {
        for (ILivePart part : mLiveParts.values()) {
            part.attachListener();
        }
    }

    /**
     * The name is set before the duplicate check, so a second part with an existing name still
     * receives the name but is not stored. The first registered part stays and keeps its place in
     * the order.
     */
    public void register(String name, ILivePart part) {
        part.setName(name);
        if (!mLiveParts.containsKey(name)) {
            XJLLog.e("registerMore4", name);
            mLiveParts.put(name, part);
        }
    }

    /**
     * Removing an unknown name does nothing. A removed part gets no further lifecycle calls or
     * events, including onDestroy.
     */
    public void unregister(String name) {
        mLiveParts.remove(name);
    }

    @Override
    protected void onPause() {
        XJLLog.i(TAG, "Start to pause live page...");
        super.onPause();
        // Parts pause after the framework pause has run; onResume below forwards to parts in the
        // same order.
        pauseParts();
    }


    private void pauseParts() {
        for (ILivePart part : mLiveParts.values()) {
            part.onPause();
        }
    }

    @Override
    protected void onStop() {
        XJLLog.i(TAG, "Start to pause live page...");
        // Nothing is forwarded to parts on stop; they only ever see pause and resume.
        super.onStop();
    }

    @Override
    protected void onResume() {
        XJLLog.i(TAG, "Start to resume live page...");
        super.onResume();
        resumeParts();
    }

    private void resumeParts() {
        for (ILivePart part : mLiveParts.values()) {
            part.onResume();
        }
    }

    @Override
    protected void onDestroy() {
        XJLLog.i(TAG, "Start to destroy live page...");

        AudioManager audioManager;
        // Only members in comment model get the music stream set, to the value stored under the
        // preference key. If nothing was stored, the default of 0 mutes the stream.
        if (MySelfInfo.getInstance().isMember() && CurLiveInfo.isCommentModel()) {
            audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
                    PreferenceUtils.getIntVal("current_system_music_volume", 0), 0);
        }

        // Parts are destroyed, and the map cleared, before the report utility and the log shut
        // down and before the framework onDestroy runs.
        destroyParts();
        ReportLiveUtil.destroy();
        XJLLog.closeLog();

        XJLLog.initXLog("");
        super.onDestroy();
    }

    private void destroyParts() {
        for (ILivePart part : mLiveParts.values()) {
            part.onDestroy();
        }
        // After clearing, any later broadcast, such as a delayed handler task, reaches no part.
        mLiveParts.clear();
    }

    @Override
    public void onBackPressed() {
        // Each check calls getCurrentFragment again and tests the top visible fragment's type. If
        // any matches, one back-stack entry is popped instead of leaving the room.
        boolean findFragment = isMemberPage()
                || isShareCardPage()
                || isRollCallSearchPage()
                || isSelectDiscussLeaderPage()
                || isDiscussListPage()
                || isDiscussNoticePage()
                || isDiscussPreCreatePage()
                || isDiscussDetailPage()
                || isPointRedMemberPage()
                || isPointRedMemberSearchPage()
                || isQuestionWallPage();
        if (findFragment) {
            getSupportFragmentManager().popBackStack();
        } else {
            // Create-discuss handles back itself. The fragment is looked up by container id and
            // cast directly, not reused from the visibility check.
            if (isCreateDiscussPage()) {
                FragmentManager ft = getSupportFragmentManager();
                CreateGroupDiscussFragment fragment = (CreateGroupDiscussFragment) ft.findFragmentById(R.id.zn_live_group_discuss);
                fragment.onBackPressed();
            } else {
                // In landscape, back is sent only to the screen part as a ScreenSwitchEvent. In
                // portrait, non-hosts broadcast an exit event. super.onBackPressed is never
                // called, so back never finishes the activity by default.
                if (ScreenUtils.isLandscape()) {
                    dispatchLiveEvent(LiveConstants.LIVE_SCREEN_PART, new ScreenSwitchEvent());
                } else {
                    if (MySelfInfo.getInstance().isHost()) {
                        // 主播不通过返回键退出
                    } else {
                        dispatchLiveEvent(new LiveExitEvent());
                    }
                }
            }
        }
    }


    @Override
    public void onConfigurationChanged(@NotNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        XJLLog.e(TAG,"onConfigurationChanged:{" + currentOrientation + "," + newConfig.orientation + "}");
        // Landscape sets the fullscreen window flag; any other orientation clears it.
        if(Configuration.ORIENTATION_LANDSCAPE == newConfig.orientation) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        currentOrientation = newConfig.orientation;
        // Parts learn of the change through a broadcast posted 100 ms later on the shared handler,
        // not synchronously.
        getHandler().postDelayed(()-> dispatchLiveEvent(new ScreenChangeEvent()),100);
    }

    /**
     * Broadcast dispatch: the event is dropped once the activity is finishing. Otherwise it is
     * logged, passed through exam handling, then delivered to every part in registration order.
     */
    public void dispatchLiveEvent(LiveEvent event) {
        if (isFinishing()) return;
        log("", event);
        dealWithExamBusiness(event);

        for (ILivePart part : mLiveParts.values()) {
            part.onLiveEvent(event);
        }
    }

    /**
     * Acts only on LiveExaminationEvent, using CurLiveInfo.isDuringExam to decide whether the exam
     * web page must submit or refresh; other events pass through untouched. Both broadcast and
     * targeted dispatch call it, so an event sent to several parts one by one is handled here once
     * per send.
     */
    private void dealWithExamBusiness(LiveEvent event) {
        if (event instanceof LiveExaminationEvent && event != null) {
            LiveExaminationEvent liveExaminationEvent = (LiveExaminationEvent) event;
            if (liveExaminationEvent.getType() == LiveExaminationEvent.EventType.LIVE_END) {
                if (CurLiveInfo.isDuringExam()) {
                    // A live end during an exam triggers submission in the web page; outside an
                    // exam nothing happens.
                    BridgeTypeUtil.toWebViewJs("submitExam", "", true);
                }
            } else if (liveExaminationEvent.getType() == LiveExaminationEvent.EventType.DISMISS_FOR_REDBAG) {
                //当接收到该事件，直接将webView关闭
                BridgeTypeUtil.forceCloseWebView(true);
            } else if (liveExaminationEvent.getType() == LiveExaminationEvent.EventType.RESUME_FROM_BACK) {
                if (CurLiveInfo.isDuringExam()) {
                    //从后台切回前台时，更新网页相应内容
                    BridgeTypeUtil.toWebViewJs("updateTimeLabel", "", true);
                }
            } else if (liveExaminationEvent.getType() == LiveExaminationEvent.EventType.DIALOG_DISMISS) {
                // Outside an exam the web view is closed at once. During one, submission is
                // started first and the close follows 500 ms later on the shared handler.
                if (CurLiveInfo.isDuringExam()) {
                    BridgeTypeUtil.toWebViewJs("submitExam", "", true);
                    //不立刻关闭webView，等待网页执行完提交流程
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            BridgeTypeUtil.forceCloseWebView(true);
                        }
                    }, 500);
                } else {
                    //不需要提交直接关闭webView；
                    BridgeTypeUtil.forceCloseWebView(true);
                }
            }
        }
    }

    private void registerEventBus() {
        // observe is bound to this activity as lifecycle owner, so the observers go away with the
        // activity without a manual unregister. Each posted value is cast to LiveEvent.
        LiveEventBus.get(DISPATCH_LIVE_EVENT).observe(this, event -> {
            dispatchLiveEvent((LiveEvent)event);
        });
        // One host event becomes three separate targeted dispatches. It is logged and exam-checked
        // three times and delivered to the discuss, info and enter parts in that order.
        LiveEventBus.get("HostEvent").observe(this, event -> {
            dispatchLiveEvent(LiveConstants.LIVE_DISCUSS_PART, (LiveEvent)event);
            dispatchLiveEvent(LiveConstants.LIVE_INFO_PART, (LiveEvent)event);
            //添加事件分发到进入直播Part, 分发"直播间进入"
            dispatchLiveEvent(LiveConstants.LIVE_ENTER_PART, (LiveEvent)event);
        });
        // 创建小组讨论
        LiveEventBus.get("create_discuss").observe(this, event -> {
            // Goes only to the discuss part; the other parts never see it.
            dispatchLiveEvent(LiveConstants.LIVE_DISCUSS_PART, (LiveEvent)event);
        });
        // 发起讨论
        LiveEventBus.get("discuss_notice").observe(this, event -> {
            dispatchLiveEvent(LiveConstants.LIVE_CHAT_PART, (LiveEvent)event);
        });
    }

    /**
     * Targeted dispatch: same finishing guard, logging and exam handling as the broadcast, but
     * only the named part receives the event. An unregistered name is silently ignored.
     */
    public void dispatchLiveEvent(String partName, LiveEvent event) {
        if (isFinishing()) return;
        log(partName, event);
        dealWithExamBusiness(event);

        ILivePart part = mLiveParts.get(partName);
        if (part != null) {
            part.onLiveEvent(event);
        }
    }

    /**
     * Each page check asks getCurrentFragment for the top visible fragment and tests its type, so
     * all of them return false when no fragment is visible.
     */
    private boolean isPointRedMemberPage() {
        Fragment tempCurrentFragment = getCurrentFragment(LiveActivity.this);
        boolean tempIsCorrectPage = tempCurrentFragment instanceof PointRedPacketMemberListFragment;
        return tempIsCorrectPage;
    }

    private boolean isPointRedMemberSearchPage() {
        Fragment tempCurrentFragment = getCurrentFragment(LiveActivity.this);
        boolean tempIsCorrectPage = tempCurrentFragment instanceof PointRedPacketSearchFragment;
        return tempIsCorrectPage;
    }

    private boolean isMemberPage() {
        Fragment tempCurrentFragment = getCurrentFragment(LiveActivity.this);
        boolean tempIsMemberListPage = tempCurrentFragment instanceof MemberListFragment;
        return tempIsMemberListPage;
    }

    private boolean isCreateDiscussPage() {
        Fragment tempCurrentFragment = getCurrentFragment(LiveActivity.this);
        boolean tempIsCreateDiscussPage = tempCurrentFragment instanceof CreateGroupDiscussFragment;
        return tempIsCreateDiscussPage;
    }

    private boolean isSelectDiscussLeaderPage() {
        Fragment tempCurrentFragment = getCurrentFragment(LiveActivity.this);
        boolean tempIsDiscussAddLeaderPage = tempCurrentFragment instanceof GroupDiscussAddFragment;
        return tempIsDiscussAddLeaderPage;
    }

    /**
     * 是否为讨论列表页面
     */
    public boolean isDiscussListPage() {
        Fragment tempCurrentFragment = getCurrentFragment(LiveActivity.this);
        boolean tempIsDiscussListPage = tempCurrentFragment instanceof GroupDiscussFragment;
        return tempIsDiscussListPage;
    }

    private boolean isDiscussDetailPage() {
        Fragment tempCurrentFragment = getCurrentFragment(LiveActivity.this);
        boolean tempIsDiscussDetailPage = tempCurrentFragment instanceof GroupDiscussMemberFragment;
        return tempIsDiscussDetailPage;
    }

    private boolean isDiscussPreCreatePage() {
        Fragment tempCurrentFragment = getCurrentFragment(LiveActivity.this);
        boolean tempIsDiscussPreCreatePage = tempCurrentFragment instanceof CreateGroupDiscussStepFragment;
        return tempIsDiscussPreCreatePage;
    }

    private boolean isDiscussNoticePage() {
        Fragment tempCurrentFragment = getCurrentFragment(LiveActivity.this);
        boolean tempIsNoticeFragment = tempCurrentFragment instanceof GroupDiscussNoticeFragment;
        return tempIsNoticeFragment;
    }

    /**
     * 是否为分享页面
     */
    public boolean isShareCardPage() {
        Fragment tempCurrentFragment = getCurrentFragment(LiveActivity.this);
        boolean tempIsShareCardPage = tempCurrentFragment instanceof ShareCardFragment;
        return tempIsShareCardPage;
    }

    /**
     * 点名中心
     */
    public boolean isRollCallSearchPage() {
        Fragment tempCurrentFragment = getCurrentFragment(LiveActivity.this);
        // Uses the same top-fragment type test as the other page checks, here against
        // CallRollDialog.
        boolean tempIsRollCallSearchPage = tempCurrentFragment instanceof CallRollDialog;
        return tempIsRollCallSearchPage;
    }

    /**
     * 提问墙
     */
    public boolean isQuestionWallPage() {
        Fragment tempCurrentFragment = getCurrentFragment(LiveActivity.this);
        boolean tempIsQuestionWall = tempCurrentFragment instanceof QuestionDialog;
        return tempIsQuestionWall;
    }

    /**
     * 获取当前显示的Fragment
     */
    @Nullable
    public static Fragment getCurrentFragment(FragmentActivity activity) {
        // Scans the support fragment manager's list from the end and returns the last visible
        // entry. For [A visible, B hidden, C visible] it returns C; for [A visible, B hidden] it
        // returns A. A null list, an empty list or no visible fragment gives null.
        List<Fragment> tempFragmentList = activity.getSupportFragmentManager().getFragments();
        if (tempFragmentList == null || tempFragmentList.size() == 0) {
            return null;
        }
        for (int tempIndex = tempFragmentList.size() - 1; tempIndex >= 0; tempIndex--) {
            Fragment tempCurrentFragment = tempFragmentList.get(tempIndex);
            if (tempCurrentFragment != null && tempCurrentFragment.isVisible()) {
                return tempCurrentFragment;
            }
        }
        return null;
    }

    /**
     * 根据角色注册Part
     */
    public ILiveRegister getRegister() {
        // Built once from this activity and the user's id status; a later change of id status does
        // not rebuild it.
        if (mLiveRegister == null) {
            mLiveRegister = RegisterFactory.createRegister(this, MySelfInfo.getInstance().getIdStatus());
        }
        return mLiveRegister;
    }

    public ILivePart getLivePart(String name) {
        // Returns null for a name that was never registered or was removed.
        return mLiveParts.get(name);
    }

    public Map<String, ILivePart> getLiveParts() {
        // Returns the map itself, so a caller that changes it changes what the lifecycle loops and
        // dispatches visit.
        return mLiveParts;
    }

    public Handler getHandler() {
        return mHandler;
    }

    private void log(String partName, LiveEvent event) {
        //网络状态和音量事件不打印
        if (!(event instanceof NetworkStateEvent) && !(event instanceof SmallVideoEvent && ((SmallVideoEvent) event).isStreamVolume())) {
            // An empty part name marks a broadcast and is logged as all.
            if (TextUtils.isEmpty(partName)) partName = "all";
            XJLLog.i("LiveEvent"
                    , "dispatch event: " + event.getClass().getSimpleName()
                            + ", to: " + partName
                            + ", description: " + event.getDescription());
        }
    }

    /**
     * 权限检查
     */
    private void checkPermission() {
        // Each of the five permissions is checked against the application context. A single
        // missing one shows the tips dialog instead of starting.
        int writeEx = ContextCompat.checkSelfPermission(getApplication(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
        boolean checkWriteEx = (writeEx == PackageManager.PERMISSION_GRANTED);
        int recordAudio = ContextCompat.checkSelfPermission(getApplication(), Manifest.permission.RECORD_AUDIO);
        boolean checkRecord = (recordAudio == PackageManager.PERMISSION_GRANTED);
        int camera = ContextCompat.checkSelfPermission(getApplication(), Manifest.permission.CAMERA);
        boolean checkCamera = (camera == PackageManager.PERMISSION_GRANTED);
        int statue = ContextCompat.checkSelfPermission(getApplication(), Manifest.permission.READ_PHONE_STATE);
        boolean checkStatue = statue == PackageManager.PERMISSION_GRANTED;
        int location = ContextCompat.checkSelfPermission(getApplication(), Manifest.permission.ACCESS_FINE_LOCATION);
        boolean checkLocation = location == PackageManager.PERMISSION_GRANTED;
        if (!checkCamera || !checkStatue || !checkRecord || !checkWriteEx || !checkLocation) {
            showPermissionTipsDialog();
        } else {
            init();
        }
    }

    @SuppressLint("CheckResult")
    private void requestPermission() {
        // requestEach emits one result per permission and toList gathers them, so the list follows
        // the order of permissions. All granted starts init; a result that can still show a
        // rationale reopens the tips dialog; otherwise the user is sent toward settings.
        new RxPermissions(this)
                .requestEach(permissions)
                .toList()
                .subscribe(permissionList -> {
                    if(checkAllGrant(permissionList)){
                        init();
                    } else if(checkNeedShowTips(permissionList)){
                        // checkNeedShowTips has already reopened the tips dialog, so nothing more
                        // is done here.
                        return;
                    }else {
                        gotoSettingPage(permissionList);
                    }
                });
    }

    /**
     * Builds a comma-separated list of the names of all denied results by index, then drops the
     * trailing comma. For example, if CAMERA and READ_PHONE_STATE are denied, the text joins the
     * names at index 2 and 3. It is reached only when not every result was granted, so at least
     * one name exists before the comma is removed.
     */
    private void gotoSettingPage(List<Permission> permissionList) {
        StringBuilder permissionNames = new StringBuilder();
        for(int i = 0 ; i < permissionList.size(); i++){
            Permission per = permissionList.get(i);
            if(!per.granted){
                permissionNames.append(mPermissionsNameArray[i]).append(",");
            }
        }
        permissionNames.deleteCharAt(permissionNames.length() -1);
        showGoSettingDialog(getString(R.string.xjl_live_permission, permissionNames.toString()));
    }

    /**
     * Stops at the first permission whose rationale may be shown, opens the tips dialog and
     * returns true. A false result means no rationale was possible for any result.
     */
    private boolean checkNeedShowTips(List<Permission> permissionList) {
        for(Permission per :permissionList){
            if(per.shouldShowRequestPermissionRationale){
                showPermissionTipsDialog();
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only when every result is granted; an empty list also returns true.
     */
    private static boolean checkAllGrant(List<Permission> permissionList) {
        for(Permission per :permissionList){
            if(!per.granted){
                return false;
            }
        }
        return true;
    }

    /**
     * Cannot be dismissed by back or an outside tap. The user must either open this app's detail
     * settings, started with REQUEST_PERMISSION_CODE, or leave the room.
     */
    private void showGoSettingDialog(String permissionText) {
        XJLDialog dialog = XJLDialog.newStandardBuilder(this)
                .title(R.string.zn_live_permission_tips)
                .content(permissionText)
                .positiveText(R.string.xjl_live_goto_setting)
                .negativeText(R.string.zn_live_live_exit_room)
                .onPositive(() -> {//去设置
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(Uri.fromParts("package", getApplicationContext().getPackageName(), null));
                    startActivityForResult(intent, REQUEST_PERMISSION_CODE);
                })
                .onNegative(() -> {//退出
                    finish();
                }).build();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Also cannot be dismissed. Confirming runs requestPermission; declining finishes the
     * activity.
     */
    private void showPermissionTipsDialog() {
        XJLDialog dialog = XJLDialog.newStandardBuilder(this)
                .title(R.string.zn_live_permission_tips)
                .content(R.string.zn_live_permission_live)
                .positiveText(R.string.common_confirm)
                .negativeText(R.string.zn_live_live_exit_room)
                .onPositive(this::requestPermission) //继续使用
                .onNegative(()->{finish();}).build();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        XJLLog.i(TAG, "onActivityResult requestCode is " + requestCode + " result Code is " + resultCode);
        // 请求码 3：拍照
        if (resultCode == RESULT_OK && requestCode == 3) {
            // A successful photo result is broadcast to all parts as CameraPictureEvent.
            dispatchLiveEvent(new CameraPictureEvent());
        } else if (resultCode == RESULT_CANCELED && requestCode == 3) {
            // A cancelled photo result only calls cancelWaiting; no event is dispatched.
            cancelWaiting();
        } else if (requestCode == REQUEST_PERMISSION_CODE) {
            // Returning from settings asks again whatever the result code. The request, dialog and
            // settings cycle repeats until all permissions are granted or the user exits.
            requestPermission();
        }
    }

    /**
     * Holds the activity only weakly, so queued messages do not keep it alive. Each message
     * becomes a HandleEvent carrying msg.what and is broadcast to all parts.
     */
    static class LiveHandler extends Handler {
        WeakReference<LiveActivity> activity;

        LiveHandler(LiveActivity activity) {
            this.activity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            LiveActivity ac = activity.get();
            if (null == ac)
                return;
            // Messages are dropped once the activity has been collected or is finishing.
            if (ac.isFinishing())
                return;

            ac.dispatchLiveEvent(new HandleEvent(msg.what));
        }
    }

}
