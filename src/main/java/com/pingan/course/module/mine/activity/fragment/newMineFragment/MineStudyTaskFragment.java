/*
 * Shows the study-task screen: a collapsing title area above a tab bar, and a pager holding a
 * personal tab and a team tab. onActivityCreated loads the controller config, builds the views and
 * pager, attaches listeners, then asks the server whether the user is a leader. Until that reply
 * says otherwise, the screen stays in single-tab mode: tab bar hidden, pager swiping off, fading
 * custom title shown. mIsleader is written only by showTabLayout, and the app-bar offset listener
 * reads it to decide whether to fade the title. On each resume the fragment fetches new messages,
 * hands the result to the personal tab, and when nothing comes back it falls back to a cached flag
 * to post an UnReadMsgEvent.
 */
package com.pingan.course.module.mine.activity.fragment.newMineFragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pingan.base.activity.BaseFragment;
import com.pingan.base.activity.BaseTitleFragment;
import com.pingan.base.module.http.api.user.point.QueryPointDashboard;
import com.pingan.common.core.http.core.XJLApiSubscriber;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.common.core.http.util.XJLApiExecutor;
import com.pingan.common.core.log.XJLLog;
import com.pingan.common.core.toast.ToastN;
import com.pingan.common.ui.widget.EnhanceTabLayout;
import com.pingan.component.data.account.LoginBusiness;
import com.pingan.course.common.bean.receive.NewContentReceivePacket;
import com.pingan.course.module.downgrade.controller.DowngradeController;
import com.pingan.course.module.mine.activity.adapter.MinePagerViewAdapter;
import com.pingan.course.module.mine.activity.controller.MineController;
import com.pingan.course.module.mine.activity.listener.IMineClientListener;
import com.pingan.course.module.mine.activity.widget.NoScrollViewpager;
import com.pingan.course.module.mine.core.entity.MineSignInfo;
import com.pingan.course.module.mine.core.entity.MyStudyPanorama;
import com.pingan.course.module.mine.core.entity.UnReadMsgEvent;
import com.pingan.course.module.pushcourse.core.api.IsShowLeaderPushCourse;
import com.pingan.course.module.startup.activity.widget.hometabbar.HomeNavFromHrx;
import com.pingan.jar.utils.PreferenceUtils;
import com.pingan.util.BridgeTypeUtil;
import com.pingan.xjl.module.Info.entity.ModifyPersonalInformation;
import com.pingan.xjl.module.courseDetail.view.InterceptBehavior;
import com.pingan.xueyuan.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineStudyTaskFragment extends BaseTitleFragment implements View.OnClickListener, IMineClientListener {

    private static final String TAG = "MineStudyTaskFragment";

    private MineController mMineController;

    private EnhanceTabLayout mTabLayout;
    private NoScrollViewpager mViewPager;

    private TextView mTitleTv;
    private View mTabBarLine;
    private View mTitleShadow;
    private ViewGroup mTitleLl;

    /**
     * Leader mode flag; true means two tabs, swipeable pager and no fading title.
     */
    private boolean mIsleader;
    private AppBarLayout mAbMain;
    private CollapsingToolbarLayout mCtlMain;

    public static MineStudyTaskFragment newInstance() {

        MineStudyTaskFragment fragment = new MineStudyTaskFragment();
        // An empty arguments bundle is attached, so getArguments() returns non-null.
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater) {

        // With a null root, layout parameters declared on the XML root view are not applied when
        // inflating.
        return inflater.inflate(R.layout.fragment_tab_mine_main, null);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Config is loaded before the views and listeners exist.
        getMineController().initConfig(getBaseActivity());
        initView();
        initListener();
        showToTeam();
        setContentScroll();
    }

    private void initView() {
        if (getView() != null) {
            mViewPager = getView().findViewById(R.id.mine_viewpager);
            mTitleTv = getView().findViewById(R.id.title_tv);
            mTitleShadow = getView().findViewById(R.id.shadow_view);
            mTitleLl = getView().findViewById(R.id.titlebar_ll);
            mTabLayout = getView().findViewById(R.id.mine_tab_bar);
            mTabBarLine = getView().findViewById(R.id.tab_bar_line);
            mAbMain = getView().findViewById(R.id.app_bar);
            mCtlMain = getView().findViewById(R.id.ctl_main);
        }
        // This value holds only briefly: showTabLayout(false) at the end of initFragment turns
        // swiping off again.
        mViewPager.setCanScroll(true);
        initTitle();
        initFragment();
    }
    
    protected void initTitle() {
        setBaseTile(getString(R.string.mine_study_task));

        setBaseVisibility(R.id.header_back,View.VISIBLE);
        // Under the app bridge the base title bar is hidden and the custom title fades with the
        // app bar offset; otherwise the app bar and title row are removed.
        if(BridgeTypeUtil.isApp()) {
            hideBaseTitleBar();
            mAbMain.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
                // In leader mode showTabLayout has already hidden the title row, so the fade is
                // skipped.
                if(!mIsleader) {
                    // Worked example: an offset of -150 with a scroll range of 300 gives ratio 0.5
                    // and text alpha 127. At -240 the ratio is 0.8 and the shadow appears. At
                    // offset 0 the title becomes invisible.
                    float ratio = Math.abs(verticalOffset) * 1.0f / appBarLayout.getTotalScrollRange();
                    mTitleTv.setVisibility(ratio == 0 ? View.INVISIBLE : View.VISIBLE);
                    mTitleTv.setTextColor(Color.argb((int) (255 * ratio), 0x37, 0x3B, 0x49));
                    mTitleLl.setAlpha((int) (255 * ratio));
                    mTitleShadow.setVisibility(ratio >= 0.8 ? View.VISIBLE : View.GONE);
                }
            });
        } else {
            mAbMain.setVisibility(View.GONE);
            mTitleLl.setVisibility(View.GONE);
        }
    }


    /**
     * The title list and fragment list are parallel, so tab i shows fragment i. Index 0 is the
     * personal tab and index 1 is the team tab, which showToTeam selects.
     */
    private void initFragment() {
        //构建选择tab的tab指示器
        List<String> tabTitle = new ArrayList<>();
        ArrayList<BaseFragment> fragments = new ArrayList<>();

        tabTitle.add(getString(R.string.mine_tab_personal));
        tabTitle.add(getString(R.string.mine_tab_team));

        fragments.add(MinePersonalFragment.newInstance());
        fragments.add(MineTeamFragment.newInstance());

        //添加tab到tabLayout上
        for (int i = 0; i < fragments.size(); i++) {
            mTabLayout.addTab(tabTitle.get(i));
        }

        // An exception during pager setup is logged and swallowed; the tab layout is still hidden
        // afterwards.
        try {
            MinePagerViewAdapter minePagerViewAdapter = new MinePagerViewAdapter(this, fragments);
            mViewPager.setAdapter(minePagerViewAdapter);
            mTabLayout.setupWithViewPager(mViewPager);
            mViewPager.setCurrentItem(0);
            mTabLayout.getTabLayout().setFocusableInTouchMode(true);
            mTabLayout.getTabLayout().setFocusable(true);
            mTabLayout.getTabLayout().requestFocus();
        } catch (Exception e) {
            XJLLog.printStacktrace(e);
        }
        // The screen starts in single-tab mode until showToTeam receives the leader reply.
        showTabLayout(false);
    }

    public void setContentScroll() {
        AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) mCtlMain.getLayoutParams();
        // These flags let the collapsing area scroll off until it is collapsed, and bring it back
        // only in collapsed form when scrolling down.
        params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
                | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
                | AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS_COLLAPSED);

        // The cast assumes the app bar's behavior is an InterceptBehavior; the null check only
        // covers an app bar with no behavior.
        final InterceptBehavior behavior = (InterceptBehavior) ((CoordinatorLayout.LayoutParams) mAbMain.getLayoutParams()).getBehavior();
        if (behavior != null) {
            behavior.setIsIntercept(true);
        }
        
    }

    @SuppressLint("CheckResult")
    private void initListener() {
        getMineController().setMineListener(this);
        TabLayout tabLayout = mTabLayout.getTabLayout();
        // Keeps the tab indicator in step when the user swipes the pager.
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

    }

    private void showToTeam() {
        IsShowLeaderPushCourse pushNewLearning = new IsShowLeaderPushCourse("");
        XJLApiExecutor.execute(pushNewLearning.build(), new XJLApiSubscriber<GenericResp<IsShowLeaderPushCourse.Entity>>() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(GenericResp<IsShowLeaderPushCourse.Entity> entityGenericResp) {
                IsShowLeaderPushCourse.Entity entity = entityGenericResp.getBody();
                // A reply with no body leaves the mode and the pending tab request unchanged.
                if(entity != null) {
                    boolean isleader = entity.isShow;
                    XJLLog.d(TAG,"isleader:"+isleader);
                    // The leader flag is also stored on the login item, so other code can read it.
                    LoginBusiness.getInstance().getLoginItem().setLeader(isleader);
                    showTabLayout(isleader);
                    XJLLog.d(TAG,"isleader sToXjlTabType:" + BridgeTypeUtil.sToXjlTabType);
                    // A pending request for the team tab is handled once. A leader is switched to
                    // index 1 after a 20 ms delay, and anyone else sees a toast. In both cases the
                    // request is reset to HOME so it does not run again.
                    if(BridgeTypeUtil.sToXjlTabType.equals(HomeNavFromHrx.TEAM.name)){
                        if (isleader)
                            mViewPager.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    mViewPager.setCurrentItem(1);// 跳转到 我的团队 tab
                                }
                            }, 20);
                        else {
                            ToastN.show(getContext(), getString(R.string.zn_dialog_limit_manage_tips));
                        }

                        BridgeTypeUtil.sToXjlTabType = HomeNavFromHrx.HOME.name;
                    }
                } 
            }
        }, getContext());
    }


    @Override
    public void onResume() {
        // The message fetch starts once the pager has laid out its pages: its result arrives in
        // onNewMessage, which hands it to the personal page.
        mViewPager.post(getMineController()::fetchNewMessage);
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }


    protected MineController getMineController() {
        if (mMineController == null) {
            mMineController = new MineController();
        }
        return mMineController;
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
    public void onPersonInfo(ModifyPersonalInformation personInfo) {

    }

    @Override
    public void onFollowResponse(String phone) {

    }

    @Override
    public void onSginResponse() {

    }

    /**
     * Switches between the two modes together: tab bar, divider line, pager swiping and mIsleader
     * follow the flag. The title row shows only in non-leader mode under the app bridge.
     */
    private void showTabLayout(boolean leader) {
        mTabLayout.setVisibility(leader ? View.VISIBLE : View.GONE);
        mTabBarLine.setVisibility(leader ? View.VISIBLE : View.GONE);
        if(BridgeTypeUtil.isApp()) {
            mTitleLl.setVisibility(leader ? View.GONE : View.VISIBLE);
        } else {
            mTitleLl.setVisibility(View.GONE);
        }
        
        mViewPager.setCanScroll(leader);
        mIsleader = leader;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UnReadMsgEvent event) {
        
    }

    @Override
    public void onNewMessage(NewContentReceivePacket receivePacket) {
        // The packet is passed on only when a child fragment is registered under
        // MinePersonalFragment's simple class name; that fragment then stops its spinner and
        // updates the message count.
        Fragment childFragment = getChildFragmentManager().findFragmentByTag(MinePersonalFragment.class.getSimpleName());
        if (childFragment instanceof IMineClientListener) {
            IMineClientListener listener = (IMineClientListener) childFragment;

            XJLLog.d(TAG, String.valueOf(receivePacket));
            listener.onNewMessage(receivePacket);

        }

        if (receivePacket != null) {// 接口请求到数据时
            receivePacket.getPushMessage();
            if (!DowngradeController.getInstance().isNeedDowngrade()) {
                BridgeTypeUtil.isApp();
            }
        } else if (!DowngradeController.getInstance().isNeedDowngrade() && BridgeTypeUtil.isApp()) {// 没请求到数据时，从缓存取
            boolean hasNewMessage = PreferenceUtils.getBooleanVal("hasNewMessage", false);
            UnReadMsgEvent unReadMsgEvent = new UnReadMsgEvent();
            unReadMsgEvent.setHasPushMsg(hasNewMessage);
            if (hasNewMessage) {
                unReadMsgEvent.setMsgCount(1);
                EventBus.getDefault().post(unReadMsgEvent);
            }else{
                unReadMsgEvent.setMsgCount(0);
                EventBus.getDefault().post(unReadMsgEvent);
            }
        }
    }

    @Override
    protected boolean isNeedTitleShadowView() {
        return false;
    }

    /**
     * When this fragment becomes visible, onResume is called on every fragment in its own fragment
     * manager (not the child manager), so each one repeats its resume work such as network
     * requests.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (getFragmentManager() != null)
                for (Fragment fragment : getFragmentManager().getFragments()) {
                    fragment.onResume();
                }
        }
    }

    /**
     * These IMineClientListener callbacks have no effect on this screen, so their bodies are
     * empty.
     */
    @Override
    public void onClick(View view) {

    }

    @Override
    public void hideWaiting() {

    }

    @Override
    public void onCoin(MineSignInfo signInfo) {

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
    public void onStudyPanorama(MyStudyPanorama myStudyPanorama) {

    }

    @Override
    public void onPointAndLevel(QueryPointDashboard.Entity entity) {

    }

    @Override
    public void onIsShowShop(boolean isShowShop) {

    }

}
