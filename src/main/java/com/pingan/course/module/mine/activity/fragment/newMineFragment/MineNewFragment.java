/*
 * Builds the personal "mine" page by stacking helper-made views into one vertical container:
 * personal info, study task, study map, creation and application sections. On every resume and
 * every pull-to-refresh, requestNet sends the learn-task, icon-visibility and study-map requests,
 * and the icon request then leads to the evaluation-tip request. The message icon is driven from
 * two places: MineController's onNewMessage callback and EventBus UnReadMsgEvent posts. A local
 * broadcast refreshes the head image. EventBus registration in onAttach and the receiver
 * registration in onActivityCreated are both undone in onDestroy.
 */
package com.pingan.course.module.mine.activity.fragment.newMineFragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.pingan.base.activity.BaseFragment;
import com.pingan.base.activity.BaseTitleFragment;
import com.pingan.base.module.http.api.user.point.QueryPointDashboard;
import com.pingan.common.core.bean.BaseReceivePacket;
import com.pingan.common.core.bean.EnterParams;
import com.pingan.common.core.http.core.XJLApiSubscriber;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.common.core.http.util.XJLApiExecutor;
import com.pingan.common.core.log.XJLLog;
import com.pingan.component.Components;
import com.pingan.component.ImComponent;
import com.pingan.component.data.account.LoginBusiness;
import com.pingan.course.common.bean.receive.NewContentReceivePacket;
import com.pingan.course.module.downgrade.controller.DowngradeController;
import com.pingan.course.module.mine.activity.controller.MineController;
import com.pingan.course.module.mine.activity.controller.MyFileController;
import com.pingan.course.module.mine.activity.fragment.helper.MyFileViewHelper.InfoViewHelper;
import com.pingan.course.module.mine.activity.fragment.helper.NewMineHelper.NewMineApplicationViewHelper;
import com.pingan.course.module.mine.activity.fragment.helper.NewMineHelper.NewMineCreationViewHelper;
import com.pingan.course.module.mine.activity.fragment.helper.NewMineHelper.NewMineMessageViewHelper;
import com.pingan.course.module.mine.activity.fragment.helper.NewMineHelper.StudyMapViewHelper;
import com.pingan.course.module.mine.activity.fragment.helper.NewMineHelper.StudyTaskView20Helper;
import com.pingan.course.module.mine.activity.listener.IMineClientListener;
import com.pingan.course.module.mine.activity.listener.IMyFileListener;
import com.pingan.course.module.mine.core.entity.LearnDurationItem;
import com.pingan.course.module.mine.core.entity.MineSignInfo;
import com.pingan.course.module.mine.core.entity.MyFile.Footprint;
import com.pingan.course.module.mine.core.entity.MyFile.StudyDuration;
import com.pingan.course.module.mine.core.entity.MyFile.TopFiveTagNew;
import com.pingan.course.module.mine.core.entity.MyStudyPanorama;
import com.pingan.course.module.mine.core.entity.StudyRankEmpEntity;
import com.pingan.course.module.mine.core.entity.UnReadMsgEvent;
import com.pingan.course.module.mine.core.http.api.EvaluateIsExist;
import com.pingan.course.module.mine.core.http.api.LearnTaskApi;
import com.pingan.course.module.mine.core.http.api.ShowIconsApi;
import com.pingan.course.module.mine.core.http.api.StudyMapApi;
import com.pingan.course.module.mine.repository.SignInRepository;
import com.pingan.course.module.mine.ui.dialog.SignInDialogFragment;
import com.pingan.jar.utils.PreferenceUtils;
import com.pingan.jar.utils.common.CommonUtil;
import com.pingan.jar.utils.http.Response;
import com.pingan.util.BridgeTypeUtil;
import com.pingan.xjl.base.entity.LocalEnum;
import com.pingan.xjl.extension.RxJavasKt;
import com.pingan.xjl.module.Info.entity.ModifyPersonalInformation;
import com.pingan.xjl.utils.EnterHelp;
import com.pingan.xueyuan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the click listener for the title icons and as the listener for MineController and the
 * file screens; most of those listener callbacks are left empty below.
 */
public class MineNewFragment extends BaseTitleFragment implements View.OnClickListener, IMineClientListener, IMyFileListener {

    /**
     * Pull-down-only refresh container; its spinner is stopped by the learn-task response or error
     * and by onPointAndLevel.
     */
    private SmartRefreshLayout mRefreshLayout;
    /**
     * Created lazily by getMineController(); read it through that getter so initConfig has run.
     */
    private MineController mMineController;
    /**
     * Created lazily by getMyFileController() with the fragment's context.
     */
    private MyFileController mMyFileController;
    /**
     * Set in registerReceiver(); stays null until onActivityCreated, which is why onDestroy checks
     * it before unregistering.
     */
    private UpdateHeadImgBroadcastReceiver mBroadcastReceiver;
    private InfoViewHelper mInfoViewHelper;
    private StudyTaskView20Helper mNewMineStudyFileView;
    private NewMineCreationViewHelper mNewMineCreationView;
    private NewMineApplicationViewHelper mNewMineApplicationView;
    private NewMineMessageViewHelper mNewMineMessageViewHelper;
    /**
     * The title icons are bound in initTitle(), which runs last in onViewCreated; hasMsgTip()
     * needs mIvMsg to be set.
     */
    private ImageView mIvSetting;
    private ImageView mIvMsg;
    private ImageView mIvScan;
    private ImageView mIvBack;
    private StudyMapViewHelper mStudyMapViewHelper;

    @Override
    public View onCreateView(LayoutInflater inflater) {
        // Inflated with no parent, so layout attributes on the XML root are not applied here.
        return inflater.inflate(R.layout.mine_personal_fragment_new, null);
    }

    /**
     * Has no body, so calling it from onViewCreated and from the sign-in dialog's dismiss callback
     * currently does nothing.
     */
    public void initData() {
    }

    public static BaseFragment newInstance() {
        return new MineNewFragment();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The receiver is registered before the optional profile fetch.
        registerReceiver();
        // Profile info is fetched only when the cached user name is empty; the result would come
        // back through onPersonInfo, which ignores it here.
        if (TextUtils.isEmpty(LoginBusiness.getInstance().getUserName())) {
            getMineController().fetchPersonInfo(LoginBusiness.getInstance().getUmid(), true, false);
        }
    }

    private void registerReceiver() {
        mBroadcastReceiver = new UpdateHeadImgBroadcastReceiver();
        IntentFilter filter = new IntentFilter();
        // Must match the action string checked in UpdateHeadImgBroadcastReceiver.onReceive;
        // LocalBroadcastManager delivers it only within this process.
        filter.addAction("com.pingan.mlplayer.updateView");
        LocalBroadcastManager.getInstance(getBaseActivity()).registerReceiver(mBroadcastReceiver, filter);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: initView creates every helper that later callbacks use, attachListener
        // hooks up the controller, and initTitle binds the icons last.
        initView(view);
        initData();
        attachListener();
        initTitle(view);
    }

    @Override
    protected boolean isNeedTitleShadowView() {
        return false;
    }

    protected void initTitle(View view) {
        // The base title bar is hidden, and the layout's own icons bound below take its place.
        super.hideBaseTitleBar();
        mIvSetting = view.findViewById(R.id.iv_setting);
        mIvMsg = view.findViewById(R.id.iv_msg);
        mIvScan = view.findViewById(R.id.iv_scan);
        mIvBack = view.findViewById(R.id.iv_back);
        mIvSetting.setOnClickListener(this);
        mIvMsg.setOnClickListener(this);
        mIvScan.setOnClickListener(this);
        mIvBack.setOnClickListener(this);
        // The back icon is always shown on this page; tapping it calls finish() in onClick.
        mIvBack.setVisibility(View.VISIBLE);
    }

    private void initView(View view) {
        mRefreshLayout = view.findViewById(R.id.refresh_layout);
        mRefreshLayout.setPadding(0, 0, 0, 0);
        // Only pull-down refresh is used; loading more is turned off.
        mRefreshLayout.setEnableLoadMore(false);
        LinearLayout ll_mine_content = view.findViewById(R.id.ll_mine_content);

        // 个人信息
        mInfoViewHelper = new InfoViewHelper(getContext());
        // The first view added sits at the top; the order of addView calls below sets the order of
        // the sections down the page.
        ll_mine_content.addView(mInfoViewHelper.initView(2));
        // Tapping sign-in starts getCoins(), which may show the sign-in dialog.
        mInfoViewHelper.setSignInClickListener(v -> getCoins());
        mInfoViewHelper.showMineNewTopView();

        // 学习任务
        mNewMineStudyFileView = new StudyTaskView20Helper(getContext());
        ll_mine_content.addView(mNewMineStudyFileView.getView());

        // Pull-to-refresh runs the same requestNet() that onResume runs.
        mRefreshLayout.setOnRefreshListener(refreshLayout -> requestNet());

        // 学习地图
        mStudyMapViewHelper = new StudyMapViewHelper(getContext());
        mStudyMapViewHelper.setmOnListener(new StudyMapViewHelper.onListener() {
            @Override
            public void onClick(StudyMapApi.Entity mEntity) {
                // A null map entity is ignored; otherwise its employee, position and map ids are
                // passed to the STUDY_MAP page.
                if (mEntity == null) return;
                EnterParams params = EnterParams.create();
                params.add("empId", mEntity.getEmpId());
                params.add("positionId", mEntity.getPositionId());
                params.add("mapId", mEntity.getMapId());
                EnterHelp.baseSwitcher(getActivity(), LocalEnum.STUDY_MAP, params);
            }
        });
        ll_mine_content.addView(mStudyMapViewHelper.getmView());
        // The cast works only after addView, because adding the view to a LinearLayout is what
        // gives it LinearLayout.LayoutParams. The margin therefore has to be set after addView,
        // and it takes effect on the next layout pass.
        LinearLayout.LayoutParams mStudyMapparams = (LinearLayout.LayoutParams) mStudyMapViewHelper.getmView().getLayoutParams();
        mStudyMapparams.topMargin = CommonUtil.dip2px(getBaseActivity(), 8);

        // 创作
        mNewMineCreationView = new NewMineCreationViewHelper(getContext());
        mNewMineCreationView.setOnListener((entity, position) -> {
            // Creation items are routed through MineController.switcher by their type. Unlike
            // application items, they have no fast-click guard.
            getMineController().switcher(getActivity(), entity.getType());
        });
        ll_mine_content.addView(mNewMineCreationView.getView());
        LinearLayout.LayoutParams mCreateparams = (LinearLayout.LayoutParams) mNewMineCreationView.getView().getLayoutParams();
        mCreateparams.topMargin = CommonUtil.dip2px(getBaseActivity(), 8);


        // 应用
        mNewMineApplicationView = new NewMineApplicationViewHelper(getContext());
        mNewMineApplicationView.setmOnListener((entity, position) -> {
            // Quick repeat taps are dropped by CommonUtil.isFastClick before navigating.
            if (CommonUtil.isFastClick()) return;
            getMineController().switcher(getActivity(), entity.getType());
        });
        ll_mine_content.addView(mNewMineApplicationView.getmView());
        LinearLayout.LayoutParams parl = (LinearLayout.LayoutParams) mNewMineApplicationView.getmView().getLayoutParams();
        parl.topMargin = CommonUtil.dip2px(getBaseActivity(), 8);
    }


    /**
     * Turns the repository result into LiveData observed with this fragment as lifecycle owner.
     * Both the outer resource and the inner data must report success, or nothing is shown. The
     * dialog gets the received count. Its dismiss lambda returns null to fill the Kotlin Unit
     * return type. Each tap builds a new LiveData and observer.
     */
    public void getCoins() {
        RxJavasKt.asLiveData(new SignInRepository().getCoins()).observe(this, coinsResource -> {
            if (coinsResource != null && coinsResource.isSuccess()) {
                if (coinsResource.getData() != null && coinsResource.getData().isSuccess()) {
                    SignInDialogFragment signInDialogFragment = SignInDialogFragment.newInstance(coinsResource.getData().getReceivedCount());
                    signInDialogFragment.setOnDismiss(unit -> {
                        initData();
                        return null;
                    });
                    // Shown through the child fragment manager with the tag "SignIn".
                    signInDialogFragment.show(getChildFragmentManager(), "SignIn");
                }

            }
        });
    }


    /**
     * Starts three independent requests with no order between them. The only chained call is the
     * evaluation tip, which follows the icon request.
     */
    public void requestNet() {
        XJLApiExecutor.execute(new LearnTaskApi().build(), new XJLApiSubscriber<GenericResp<LearnTaskApi.Entity>>() {
            @Override
            public void onNext(GenericResp<LearnTaskApi.Entity> response) {
                LearnTaskApi.Entity mEntity = response.getBody();
                // The study-task view gets the body even when it is null.
                mNewMineStudyFileView.setLearnTask(mEntity);
                if (mEntity != null) {
                    // Empty fields fall back to "0". For example, an empty total duration with
                    // coursesStudiedTime "12" gives setLearnData("0", "12"). A null body gives
                    // ("0", "0").
                    mInfoViewHelper.setLearnData(TextUtils.isEmpty(mEntity.getTotalStudyDuration()) ? "0" : mEntity.getTotalStudyDuration(),
                            TextUtils.isEmpty(mEntity.getCoursesStudiedTime()) ? "0" : mEntity.getCoursesStudiedTime());
                }else {
                    mInfoViewHelper.setLearnData("0","0");
                }
                // Only the learn-task request ends the refresh spinner, so the icon and map data
                // may still be loading when it stops.
                mRefreshLayout.finishRefresh();
            }

            @Override
            public void onError(Throwable e) {
                mRefreshLayout.finishRefresh();
            }
        }, getContext());

        XJLApiExecutor.execute(new ShowIconsApi().build(), new XJLApiSubscriber<GenericResp<ShowIconsApi.Entity>>() {
            @Override
            public void onNext(GenericResp<ShowIconsApi.Entity> entityGenericResp) {
                // A null response or a null body returns before requestEvaluateTip, so in that
                // case the evaluation tip is not refreshed on this round.
                if (entityGenericResp == null) {
                    return;
                }
                ShowIconsApi.Entity entity = entityGenericResp.getBody();
                if (entity == null) {
                    return;
                }
                if (mNewMineCreationView != null) {
                    // The four flags from the body decide which creation entries are shown.
                    mNewMineCreationView.refreshItems(entity.isHaveLive(), entity.isHaveMicroShare(), entity.isHaveCourse(), entity.isHaveFtfCourse());
                }
                if (mNewMineApplicationView != null) {
                    mNewMineApplicationView.refreshItems(entity.isHaveTeachedCourse());
                }
                // The evaluation tip is requested after the icons are applied, and also on error,
                // so it runs once per successful or failed icon call.
                requestEvaluateTip();
            }

            @Override
            public void onError(Throwable throwable) {
                requestEvaluateTip();
            }
        }, getContext());

        // The study-map helper loads its own data; the null check covers calls made before
        // initView.
        if (mStudyMapViewHelper != null) {
            mStudyMapViewHelper.requestData();
        }
    }

    /**
     * Passes the assessment flag to the application section's count. Errors are ignored, so the
     * last shown count stays.
     */
    private void requestEvaluateTip() {
        XJLApiExecutor.execute(new EvaluateIsExist().build(), new XJLApiSubscriber<GenericResp<EvaluateIsExist.Entity>>() {
            @Override
            public void onNext(GenericResp<EvaluateIsExist.Entity> entityGenericResp) {
                if (entityGenericResp == null) return;
                EvaluateIsExist.Entity entity = entityGenericResp.getBody();
                if (entity == null) return;
                if (mNewMineApplicationView != null) {
                    mNewMineApplicationView.refreshNum(entity.getAssessmentFlag());
                }
            }

            @Override
            public void onError(Throwable throwable) {
            }
        }, getContext());
    }

    protected MyFileController getMyFileController() {
        if (mMyFileController == null) {
            mMyFileController = new MyFileController(getContext());
        }
        return mMyFileController;
    }

    /**
     * The first call creates the controller and runs initConfig with the base activity; every use
     * in this class goes through this getter.
     */
    protected MineController getMineController() {
        if (mMineController == null) {
            mMineController = new MineController();
            mMineController.initConfig(getBaseActivity());
        }
        return mMineController;
    }

    private void attachListener() {
        // Registers this fragment for the MineController callbacks implemented below.
        getMineController().setMineListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads every time the page comes back into view, such as on return from a page opened
        // here.
        requestNet();
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Pairs with the unregister in onDestroy. The fragment receives UnReadMsgEvent from attach
        // until destroy, including events it posts itself.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Skipped if onActivityCreated never ran and the receiver was never created.
        if (mBroadcastReceiver != null) {
            LocalBroadcastManager.getInstance(getBaseActivity()).unregisterReceiver(mBroadcastReceiver);
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onTitleClick(View view) {
        // The settings action opens MINE_SETTING. The back action calls onBackPressed only when
        // BridgeTypeUtil.isApp() is false.
        if (view.getId() == R.id.header_right_1) {
            EnterHelp.baseSwitcher(getActivity(), LocalEnum.MINE_SETTING, EnterParams.create());
        } else if (view.getId() == R.id.header_back) {
            if (!BridgeTypeUtil.isApp()) {
                getBaseActivity().onBackPressed();
            }
        }
    }

    /**
     * These listener callbacks are left empty, so the data they deliver is not used on this page.
     */
    @Override
    public void onRequestFinish() {

    }

    @Override
    public void onSuccess(BaseReceivePacket packet) {

    }

    @Override
    public void onFail(int tag, Response errorResponse) {

    }

    @Override
    public void onSginResponse() {
    }

    @Override
    public void onLearnDurationList(List<LearnDurationItem> list, boolean isLoadMore, boolean hasMore, String msg) {

    }

    @Override
    public void onPersonInfo(ModifyPersonalInformation item) {

    }

    @Override
    public void onStudyInfo(StudyDuration item, String msg) {

    }

    @Override
    public void onFootprintList(List<Footprint> list, boolean isLoadMore, boolean hasMore, String msg) {

    }

    @Override
    public void onTodayActive(MineSignInfo t) {

    }

    @Override
    public void onCoin(MineSignInfo t) {

    }

    @Override
    public void onIsShowShop(boolean isShow) {

    }

    @Override
    public void onStudyPanorama(MyStudyPanorama mStudyPanorama) {
    }

    @Override
    public void onTeamRankData(StudyRankEmpEntity entity) {

    }

    @Override
    public void onStudy7Datas(StudyDuration item, String msg) {

    }

    @Override
    public void onCouponNumber(int count) {

    }

    @Override
    public void onCardAndBoughtNumber(int enrollmentCount, int cartCount) {

    }

    @Override
    public void onFollowResponse(String msg) {

    }

    @Override
    public void onBirdCoin(String mCoin, String msg) {

    }

    @Override
    public void onNewMessage(NewContentReceivePacket msg) {
        // A non-null packet gives the push flag directly; a null packet falls back to the stored
        // preference.
        XJLLog.i("onNewMessage", "msg:" + msg);
        if (msg != null) {
            boolean hasNewMessage = msg.getPushMessage();
            XJLLog.i("onNewMessage", "hasNewMessage:" + hasNewMessage);
            // When a downgrade is needed, the icon is left unchanged. The study-task view still
            // gets the packet.
            if (!DowngradeController.getInstance().isNeedDowngrade()) {
                XJLLog.i("onNewMessage", "setImageResource");
                hasMsgTip(hasNewMessage);
            }
            mNewMineStudyFileView.setMessageNumber(msg);
        } else {
            if (!DowngradeController.getInstance().isNeedDowngrade()) {
                // Reads the stored "hasNewMessage" flag, default false. For example, true sets the
                // notice icon and posts an event with msgCount 1; false posts msgCount 0.
                boolean hasNewMessage = PreferenceUtils.getBooleanVal("hasNewMessage", false);
                hasMsgTip(hasNewMessage);
                UnReadMsgEvent event = new UnReadMsgEvent();
                event.setHasPushMsg(hasNewMessage);
                event.setMsgCount(hasNewMessage ? 1 : 0);
                // This fragment is also subscribed, so onEventMainThread receives this event and
                // sets the icon a second time to the same value.
                EventBus.getDefault().post(event);
            }
        }
    }

    private void hasMsgTip(boolean hasNewMessage) {
        // Picks the notice drawable when there are unread messages and the plain icon otherwise.
        mIvMsg.setImageResource(hasNewMessage ? R.drawable.xjl_common_ic_message_notice : R.drawable.xjl_common_ic_message);
    }

    @Override
    public void onPointAndLevel(QueryPointDashboard.Entity entity) {
        // The entity is read without a null check. This callback also ends the refresh spinner.
        mInfoViewHelper.setGradeType(entity.userLevelName);
        mRefreshLayout.finishRefresh();
    }

    @Override
    public void onTopFiveTagNew(TopFiveTagNew topFiveTagNew) {
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.iv_msg) {
            ImComponent imComponent = Components.find(ImComponent.class);
            // The IM conversation list is used when that component is present and
            // BridgeTypeUtil.isZl() is false; otherwise the built-in MINE_MESSAGE page opens.
            if (imComponent != null && !BridgeTypeUtil.isZl()) {
                imComponent.startConversationsActivity(getActivity());
            } else {
                getMineController().switcher(getActivity(), LocalEnum.MINE_MESSAGE);
            }
        } else if (i == R.id.iv_scan) {
            EnterHelp.baseSwitcher(getActivity(), LocalEnum.MINE_SCAN, EnterParams.create());
        } else if (i == R.id.iv_setting) {
            EnterHelp.baseSwitcher(getActivity(), LocalEnum.MINE_SETTING, EnterParams.create());
        } else if (i == R.id.iv_back) {
            finish();
        }
    }


    /**
     * A non-static inner class, so it holds the fragment and can call updateHeadImg. The action
     * check repeats the filter's action.
     */
    public class UpdateHeadImgBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if ("com.pingan.mlplayer.updateView".equals(intent.getAction())) {
                updateHeadImg();
            }
        }
    }

    private void updateHeadImg() {
        // Reads the photo from the current login item at the moment the broadcast arrives.
        mInfoViewHelper.setHeadImage(LoginBusiness.getInstance().getLoginItem().getUserPhoto());
    }

    /**
     * Delivered on the main thread, so the ImageView can be changed directly. It does nothing
     * while a downgrade is needed or when the event is null.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UnReadMsgEvent event) {
        XJLLog.i("onNewMessage", "onEventMainThread:" + event);
        if (!DowngradeController.getInstance().isNeedDowngrade()) {
            if (event != null) {
                XJLLog.i("onNewMessage", "onEventMainThread:" + event.isHasPushMsg());
                hasMsgTip(event.isHasPushMsg());
            }
        }
    }
}
