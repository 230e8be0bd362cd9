/*
 * Builds the personal tab as a vertical stack of helper views inside a pull-to-refresh scroll
 * view, and passes the MineController's results into those helpers. onViewCreated first builds the
 * helpers, then asks the controller to load its config, then registers this fragment as the
 * controller's listener. Every onResume and every pull-to-refresh requests the studying list and
 * the study panorama, and refreshes the guess-you-like feed when it exists. The results come back
 * through IMineClientListener callbacks, which fill the helpers and stop the refresh spinner.
 * Between onAttach and onDetach the fragment is on the EventBus, so a StudyTaskEnterEvent can turn
 * exposure tracking back on in the helpers.
 */
package com.pingan.course.module.mine.activity.fragment.newMineFragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.pingan.base.activity.BaseFragment;
import com.pingan.base.module.http.api.user.point.QueryPointDashboard;
import com.pingan.common.core.bean.BaseReceivePacket;
import com.pingan.common.core.bean.EnterParams;
import com.pingan.course.common.bean.receive.NewContentReceivePacket;
import com.pingan.course.module.guessYouLike.helper.NewMineGuessLikeViewHelper;
import com.pingan.course.module.mine.activity.controller.MineController;
import com.pingan.course.module.mine.activity.fragment.helper.MineViewHelper.MineStudyPanoramaViewHelper;
import com.pingan.course.module.mine.activity.fragment.helper.NewMineHelper.NewMineStudyTaskViewHelper;
import com.pingan.course.module.mine.activity.fragment.helper.NewMineHelper.NewMineSupervisorStudyingViewHelper;
import com.pingan.course.module.mine.activity.fragment.helper.expose.event.StudyTaskEnterEvent;
import com.pingan.course.module.mine.activity.listener.IMineClientListener;
import com.pingan.course.module.mine.activity.widget.ObservableScrollView;
import com.pingan.course.module.mine.core.entity.MineItemEntity;
import com.pingan.course.module.mine.core.entity.MineSignInfo;
import com.pingan.course.module.mine.core.entity.MyStudyPanorama;
import com.pingan.course.module.mine.util.MineReportUtil;
import com.pingan.course.module.pahome.core.entity.HomeBlockType;
import com.pingan.course.module.pahome.core.entity.HomeSecRespone;
import com.pingan.jar.utils.PreferenceUtils;
import com.pingan.jar.utils.Utils;
import com.pingan.jar.utils.http.Response;
import com.pingan.util.BridgeTypeUtil;
import com.pingan.xjl.XJLApplication;
import com.pingan.xjl.base.entity.LocalEnum;
import com.pingan.xjl.module.Info.entity.ModifyPersonalInformation;
import com.pingan.xjl.utils.EnterHelp;
import com.pingan.xueyuan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MinePersonalFragment extends BaseFragment implements View.OnClickListener, IMineClientListener {
    public static final String ID = "7A34873D6881082EE054022128574710";
    /**
     * Created lazily by getMineController, so initData, attachListener and requestNet all use one
     * instance; the parent fragment keeps a separate controller.
     */
    private MineController mMineController;
    /**
     * Stays null when the bridge check in initView leaves out the panorama block, so every use of
     * it checks for null first.
     */
    private MineStudyPanoramaViewHelper mMineStudyPanoramaViewHelper;
    NewMineStudyTaskViewHelper mNewMineStudyTaskViewHelper;
    NewMineSupervisorStudyingViewHelper mNewMineSupervisorStudyingView;
    private SmartRefreshLayout mRefreshLayout;
    private ObservableScrollView observableScrollView;
    /**
     * Non-null only when XJLApplication.isNeedShowGuessYouLike() was true in initView; load-more
     * on the refresh layout stays enabled only in that case.
     */
    NewMineGuessLikeViewHelper guessLikeViewHelper;

    public static BaseFragment newInstance() {
        MinePersonalFragment fragment = new MinePersonalFragment();
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        return inflater.inflate(R.layout.mine_personal_fragment, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are built before the controller gets this listener, because callbacks such as
        // onNewMessage and onFail use mRefreshLayout and the helpers without checking them for
        // null.
        initView(view);
        initData();
        attachListener();
    }

    /**
     * Blocks appear on screen in the order they are added to ll_content: task header, then the
     * optional panorama, then studying, then the optional guess-you-like feed.
     */
    private void initView(View view) {
        LinearLayout ll_content = view.findViewById(R.id.ll_content);
        //任务学习头部
        mNewMineStudyTaskViewHelper = new NewMineStudyTaskViewHelper(getContext());
        mNewMineStudyTaskViewHelper.setOnListener(new NewMineStudyTaskViewHelper.onListener() {
            @Override
            public void onClick(MineItemEntity entity, int position) {
                // The clicked item's type is handed to the controller, which picks the screen to
                // open.
                getMineController().switcher(getActivity(), entity.getType());
            }
        });
        ll_content.addView(mNewMineStudyTaskViewHelper.getView());

        // If either bridge check is true the panorama block is never created, and onStudyPanorama
        // then ignores incoming data.
        if(!BridgeTypeUtil.isZl() && !BridgeTypeUtil.isZsj()) {
            //学习全景
            mMineStudyPanoramaViewHelper = new MineStudyPanoramaViewHelper(getActivity());
            ll_content.addView(mMineStudyPanoramaViewHelper.getView());
            mMineStudyPanoramaViewHelper.setOnListener(new MineStudyPanoramaViewHelper.onListener() {
                @Override
                public void onClick(LocalEnum localEnum, MyStudyPanorama myPanorama) {
                    if(myPanorama != null){
                        // Types 0 and 1 open the standard panorama screen and type 2 opens the map
                        // variant, both with the panorama id. Any other type opens nothing but is
                        // still reported by reportFunctionName.
                        switch (myPanorama.getType()){
                            case 0:
                            case 1:
                                EnterHelp.baseSwitcher(getBaseActivity(),LocalEnum.STUDY_PANORAMA,
                                        EnterParams.create(myPanorama.getPanoramaId()).setFrom($(R.string.mineInfo)));
                                break;
                            case 2://2：地图
                                EnterHelp.baseSwitcher(getBaseActivity(),LocalEnum.STUDY_PANORAMA_FOR_MAP,
                                        EnterParams.create(myPanorama.getPanoramaId()).setFrom($(R.string.mineInfo)));
                                break;
                        }
                        MineReportUtil.reportFunctionName(getActivity(),localEnum);
                    }else{
                        // With no panorama data the standard panorama screen still opens, with an
                        // empty id, and no report is sent.
                        EnterHelp.baseSwitcher(getBaseActivity(),LocalEnum.STUDY_PANORAMA,
                                EnterParams.create("").setFrom($(R.string.mineInfo)));
                    }
                }
            });
        }

        //正在学习
        mNewMineSupervisorStudyingView = new NewMineSupervisorStudyingViewHelper(getContext());
        ll_content.addView(mNewMineSupervisorStudyingView.getView());
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mNewMineSupervisorStudyingView.getView().getLayoutParams();
        mRefreshLayout = view.findViewById(R.id.refresh_layout);
        observableScrollView = view.findViewById(R.id.observableScrollView);
        
        //猜你喜欢
        if(XJLApplication.isNeedShowGuessYouLike()) {
            guessLikeViewHelper = new NewMineGuessLikeViewHelper(getContext(), mRefreshLayout);
            ll_content.addView(guessLikeViewHelper.getView());
        } else {
            // With no guess-you-like feed there is nothing to page in, so the load-more gesture is
            // turned off.
            mRefreshLayout.setEnableLoadMore(false);
        }

        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh runs the same request set as onResume; the spinner stops in
                // onNewMessage, onSupervisorStudy3List or onFail.
                requestNet();
            }
        });
        // When scrolling settles, the studying and guess-you-like helpers are told so; onScrolling
        // does nothing.
        observableScrollView.setOnScrollStatusListener(new ObservableScrollView.OnScrollStatusListener() {

            @Override
            public void onScrollStop() {
                if (mNewMineSupervisorStudyingView != null)
                    mNewMineSupervisorStudyingView.onScrollStop();
                if (guessLikeViewHelper != null)
                    guessLikeViewHelper.onScrollStop();
            }

            @Override
            public void onScrolling() {

            }
        });
    }

    
    public void initData() {
        getMineController().initConfig(getContext());
    }

    private void requestNet() {
        // The studying list is requested with an empty first argument and the SUPERVISOR_LEARN
        // block type; the result arrives in onSupervisorStudy3List or onFail.
        getMineController().getSupervisorStudyList("", HomeBlockType.SUPERVISOR_LEARN.getType());//正在学习
        // The panorama result arrives in onStudyPanorama.
        getMineController().requestStudyPanorama();//我的学习全景
        if(guessLikeViewHelper != null)
            guessLikeViewHelper.refresh();
    }


    protected MineController getMineController() {
        if (mMineController == null) {
            mMineController = new MineController();
        }
        return mMineController;
    }


    private void attachListener() {
        // From here on, controller callbacks are delivered to this fragment's IMineClientListener
        // methods.
        getMineController().setMineListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including when the parent calls onResume directly from
        // setUserVisibleHint, so the data reloads each time the tab becomes visible.
        requestNet();
    }

    /**
     * The parameter type is Object, so every event posted on the bus arrives here on the main
     * thread. Only a StudyTaskEnterEvent has an effect: it turns exposure back on for whichever of
     * the two helpers exist.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCome(Object event){
        if(event != null && event instanceof StudyTaskEnterEvent){
            if (mNewMineSupervisorStudyingView != null)
                mNewMineSupervisorStudyingView.exposeEnable();
            if (guessLikeViewHelper != null)
                guessLikeViewHelper.exposeEnable();
        }
    }



    /**
     * This tab does not use these controller callbacks, so their bodies are empty.
     */
    @Override
    public void onSginResponse() {

    }

    @Override
    public void onSuccess(BaseReceivePacket packet) {

    }

    @Override
    public void hideWaiting() {

    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onCoin(MineSignInfo signInfo) {

    }


    @Override
    public void onFollowResponse(String phone) {

    }

    @Override
    public void onBirdCoin(String todayBirdCoin, String allBirdCoin) {

    }

    @Override
    public void onCardAndBoughtNumber(int card, int boughtNumber) {

    }

    @Override
    public void onCouponNumber(int number) {

    }

    @Override
    public void onTodayActive(MineSignInfo signInfo) {

    }

    @Override
    public void onPersonInfo(ModifyPersonalInformation personInfo) {

    }


    @Override
    public void onPointAndLevel(QueryPointDashboard.Entity entity) {

    }

    @Override
    public void onIsShowShop(boolean isShowShop) {

    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registration happens only in the Context overload and is undone in onDetach, so this
        // fragment registers with EventBus once per attach.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onNewMessage(NewContentReceivePacket receivePacket) {
        // The spinner stops before the null check, so it ends even when no packet came back.
        mRefreshLayout.finishRefresh();
        if (receivePacket != null) {
            mNewMineStudyTaskViewHelper.setMessageNumber(receivePacket);
        }
    }

    @Override
    public void onStudyPanorama(MyStudyPanorama myStudyPanorama) {
        if (mMineStudyPanoramaViewHelper != null) {
            mMineStudyPanoramaViewHelper.setStudyPanorama(myStudyPanorama);
            if(myStudyPanorama!=null && Utils.isPingAn()){
                //平安应用读取是否为第一次进入学习全景
                PreferenceUtils.getBooleanVal("FIRST_LOAD_PANORAMA_FOR_MY",true);
            }
        }
    }

    public void onSupervisorStudy3List(List<HomeSecRespone.HomeSecBaseInfo> homeSecBaseInfoList) {//正在学习
        // A null list becomes an empty one, so the helper always receives a non-null list.
        mNewMineSupervisorStudyingView.setData(homeSecBaseInfoList == null ? new ArrayList<>() : homeSecBaseInfoList);
        mRefreshLayout.finishRefresh();
    }

    @Override
    public void onFail(int code, Response response) {
        // Any failure reported to this listener empties the studying list and stops the refresh
        // spinner.
        mNewMineSupervisorStudyingView.setData(new ArrayList<>());
        mRefreshLayout.finishRefresh();
    }

}
