/*
 * Hosts the micro-share video channel tabs on PATabFragmentTemplate, plus a draggable button that
 * opens a publish popup. getTab fetches the tab list from MicroShareTabListApi. setupViewPager
 * then narrows that list to the saved channels for this nav id, rebuilds the TabLayout, builds an
 * MSHomePagerAdapter and selects the first tab. Recommend-list pages are added and shown by the
 * adapter's own transactions and never destroyed. Because of that, hidden-state, visibility-hint
 * and double-click signals are forwarded to the current page by hand. The popup reference is
 * shared by the drag button's click handler, the popup's dismiss callback and onDestroyView, and
 * it is cleared whenever the popup closes.
 */
package com.pingan.course.module.microshare.video.activity.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.pingan.base.activity.BaseActivity;
import com.pingan.base.activity.BaseFragment;
import com.pingan.base.smallVideo.widget.BaseMicroShareDialogFragment;
import com.pingan.base.util.CollectionUtil;
import com.pingan.common.core.data.event.XjlDoubleClickEvent;
import com.pingan.common.core.http.core.XJLApiSubscriber;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.common.core.http.util.XJLApiExecutor;
import com.pingan.common.core.log.XJLLog;
import com.pingan.common.core.viewclicklock.ViewClickLock;
import com.pingan.common.ui.customviews.DragView;
import com.pingan.component.Components;
import com.pingan.component.MicroShareComponent;
import com.pingan.course.module.microshare.video.core.http.api.MicroShareTabListApi;
import com.pingan.course.module.microshare.newCombine.MicroShareRecommendVideoListFragment2;
import com.pingan.course.module.microshare.video.interfaces.DoubleClick;
import com.pingan.course.module.pahome.activity.adapter.PAHomePagerAdapter;
import com.pingan.course.module.pahome.activity.base.AbstractHomeFragment;
import com.pingan.course.module.pahome.activity.fragment.PATabFragmentTemplate;
import com.pingan.course.module.pahome.activity.widget.channel.HomeChannelSaveUtils;
import com.pingan.course.module.pahome.core.entity.TabEntity;
import com.pingan.course.module.pahome.helper.TabItemFactory;
import com.pingan.xueyuan.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MicroShareVideoTabFragment extends PATabFragmentTemplate implements DoubleClick, BaseActivity.OnFragmentResultListener{
    /**
     * Request code checked in onFragmentResult; an OK result for it refreshes the pager.
     */
    private static final int CODE_ENTER_ESSAY_PUBLISH = 61;
    /**
     * The popup now showing, or null; at most one is kept, because each open first dismisses the
     * previous one.
     */
    private BaseMicroShareDialogFragment popFragment;
    private DragView mAddMicroShare;
    private FrameLayout mRootView;
    /**
     * Captured in onCreate while the fragment is attached.
     */
    private Activity activity;

    /**
     * Both factories set nav id "MICRO_SHARE_VIDEO"; this one leaves out the key_from_other flag
     * that newInstanceFromOther adds.
     */
    public static MicroShareVideoTabFragment newInstance(){
        MicroShareVideoTabFragment microShareVideoTabFragment = new MicroShareVideoTabFragment();
        Bundle bundle = new Bundle();
        bundle.putString("key_nav_id", "MICRO_SHARE_VIDEO");
        microShareVideoTabFragment.setArguments(bundle);
        return microShareVideoTabFragment;
    }

    public static MicroShareVideoTabFragment newInstanceFromOther(){
        MicroShareVideoTabFragment microShareVideoTabFragment = new MicroShareVideoTabFragment();
        Bundle bundle = new Bundle();
        bundle.putString("key_nav_id", "MICRO_SHARE_VIDEO");
        bundle.putBoolean("key_from_other",true);
        microShareVideoTabFragment.setArguments(bundle);
        return microShareVideoTabFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_micro_share_tab_list;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only reselection acts: tapping the tab that is already selected posts a TYPE_OTHER
        // double-click event on the default EventBus.
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                EventBus.getDefault().post(new XjlDoubleClickEvent(XjlDoubleClickEvent.TYPE_OTHER));
            }
        });
        initDragView(view);
    }

    /**
     * 初始化拖拽view
     *
     * @param view
     */
    private void initDragView(View view) {
        mRootView = (FrameLayout) view.findViewById(R.id.layout_content);
        mAddMicroShare = (DragView) view.findViewById(R.id.micro_share_img_to_shoot);
        // The drag bounds need the root's measured size, which is known only after layout. The
        // listener removes itself first, so it runs exactly once.
        mRootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mRootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                mAddMicroShare.setPopupHeight(getResources().getDimensionPixelSize(R.dimen.micro_share_popup_height));
                //设置拖拽view
                mAddMicroShare.setParentViewWidthAndHeight(mRootView.getWidth(), mRootView.getHeight(), 0, 20, 0, 50);
                // The button becomes visible only 100 ms after its bounds and popup height are
                // set.
                mAddMicroShare.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mAddMicroShare.setVisibility(View.VISIBLE);
                    }
                }, 100);
            }
        });
        //设置拖拽图标点击事件
        mAddMicroShare.setOnDragViewClickListener(new DragView.onDragViewClickListener() {
            @Override
            public boolean onDragViewClick() {
                // A fast repeat tap returns false and opens nothing.
                if (ViewClickLock.isFastClick()) {
                    return false;
                }
                // Any popup still open is closed before a new one is requested, so two never
                // stack.
                hidePopFragment();
                // The popup comes from the MicroShareComponent. If the component or its fragment
                // is missing, the tap still returns true but shows nothing.
                MicroShareComponent microShareComponent = Components.find(MicroShareComponent.class);
                if (microShareComponent != null) {
                    popFragment = (BaseMicroShareDialogFragment) microShareComponent.getMicroSharePopFragment();
                    if (popFragment != null) {
                        popFragment.setOnDismissCallback(new BaseMicroShareDialogFragment.OnDismissCallback() {
                            @Override
                            public void onDismiss() {
                                // Dismissing through the callback also clears the field, so a
                                // later hidePopFragment finds null and does nothing.
                                if (popFragment != null) {
                                    popFragment.dismiss();
                                    popFragment = null;
                                }
                            }
                        });
                        // Shown through the child fragment manager, so the popup belongs to this
                        // fragment.
                        popFragment.show(getChildFragmentManager(), "MicroSharePopFragment");
                    }
                }
                return true;
            }
        });
    }

    /**
     * 关闭浮窗
     */
    private void hidePopFragment() {
        try {
            if (popFragment != null) {
                // Dismissing with state loss allowed lets this run after the state has been saved,
                // as it can from onDestroyView; any exception is only logged.
                popFragment.dismissAllowingStateLoss();
                popFragment = null;
            }
        } catch (Exception e) {
            XJLLog.d(TAG, e.getMessage());
        }
    }

    @Override
    public void getTab() {
        // A null, failed or bodyless response, an empty list or a request error all end in the
        // no-channels view. Only a non-empty list reaches setupViewPager.
        XJLApiExecutor.execute(new MicroShareTabListApi(0, true).build(), new XJLApiSubscriber<GenericResp<List<TabEntity>>>() {
            @Override
            public void onNext(GenericResp<List<TabEntity>> listGenericResp) {
                if (null == listGenericResp || !listGenericResp.isSuccess() || null == listGenericResp.getBody()) {
                    showNoChannelsView();
                    return;
                }
                List<TabEntity> tabs = listGenericResp.getBody();
                if (CollectionUtil.isEmpty(tabs)) {
                    showNoChannelsView();
                    return;
                }
                setupViewPager(tabs);
            }
            @Override
            public void onError(Throwable e) {
                XJLLog.i(TAG, "getTab onError: " + e);
                showNoChannelsView();
            }
        }, this);
    }

    @Override
    protected void setupViewPager(List<TabEntity> tabs) {
        XJLLog.i(TAG,"setupViewPager begin");
        // Returns early when the tab layout or pager is not bound, such as for a response that
        // arrives after the view is gone.
        if (mTabLayout == null || mViewPager == null) {
            return;
        }
        // Old tabs and entities are cleared first, so a repeated call rebuilds the tabs instead of
        // appending to them.
        mTabLayout.removeAllTabs();
        mTabEntitys.clear();
        // The server list is narrowed to the channels saved for this nav id, and each kept entity
        // is stamped with the nav id before it is added.
        List<TabEntity> myTabs = HomeChannelSaveUtils.getMyChannels(tabs, mNavId);
        for (int i = 0; i < myTabs.size(); i++) {
            TabEntity tabEntity = myTabs.get(i);
            tabEntity.setNavId(mNavId);
            mTabEntitys.add(tabEntity);
            mTabLayout.addTab(tabEntity.getName(), tabEntity.getLogo());
        }
        if(null!=mPaHomeTabContainer) {
            // The tab bar is hidden only when exactly one tab is kept and the server sent fewer
            // than two; one kept out of three received still shows the bar. With zero kept tabs
            // the bar stays visible and the error helper is shown.
            if (mTabEntitys.size() == 1
                    && tabs.size() < 2) {// 隐藏频道栏
                mPaHomeTabContainer.setVisibility(View.GONE);
            } else {
                mPaHomeTabContainer.setVisibility(View.VISIBLE);
                if (mTabEntitys.size() == 0) {
                    mNetworkErrorViewHelper.show(2);
                }
            }
        }
        try {
            // Stops before building the adapter when the fragment is no longer attached.
            if (!isAdded()) {
                return;
            }
            mAdapter = new MicroShareVideoTabFragment.MSHomePagerAdapter(this,mTabEntitys);
            mViewPager.setAdapter(mAdapter);
            mTabLayout.setupWithViewPager(mViewPager);
            // Runs after the tab layout has been laid out, and scrolls the strip to mLastPosition
            // only when that index lies inside the tab list.
            mTabLayout.post (new Runnable (){
                @Override
                public void run() {
                    if (mTabLayout != null && mTabLayout.getTabLayout() != null && mTabEntitys != null) {
                        if (mLastPosition < mTabEntitys.size() && mLastPosition >= 0) {
                            XJLLog.i(TAG,"setupViewPager setScrollPosition = " + mLastPosition);
                            mTabLayout.getTabLayout ().setScrollPosition(mLastPosition, 0f, true);
                        }
                    }
                }
            });
            mLastPosition = 0;
            // With at least one tab, the pager opens on the first page. That page is marked
            // selected if it is an AbstractHomeFragment, and selection of index 0 is reported.
            if (!CollectionUtil.isEmpty(mTabEntitys) && mTabEntitys.size() > 0) {
                mViewPager.setCurrentItem(0);
                TabEntity tabEntity = mTabEntitys.get(0);
                BaseFragment fragment = mAdapter.getFragment(tabEntity);
                XJLLog.i(TAG,"setupViewPager fragment = " + fragment);
                if (fragment != null) {
                    if(fragment instanceof AbstractHomeFragment){
                        ((AbstractHomeFragment)fragment).setSelected(true);
                    }
                } else {
                    XJLLog.i(TAG,"setupViewPager fragment = null");
                }
                reportTabSelectEvent(0);
            }
            // Focus moves to the tab strip at the end of setup.
            mTabLayout.getTabLayout().setFocusableInTouchMode(true);
            mTabLayout.getTabLayout().setFocusable(true);
            mTabLayout.getTabLayout().requestFocus();
        } catch (Exception e) {
            // Any failure during setup is logged, and the pager stays as far as setup got.
            XJLLog.printStacktrace(e);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only the current page hears of the change, and only when it is a recommend list, whose
        // showing and hiding MSHomePagerAdapter handles itself.
        if(mTabEntitys.size()>0){
            for(int i = 0; i<mTabEntitys.size();i++) {
                Fragment fragment  = mAdapter.getFragment(mTabEntitys.get(i));
                if(mViewPager.getCurrentItem()==i){
                    if(fragment instanceof MicroShareRecommendVideoListFragment2){
                        ((MicroShareRecommendVideoListFragment2)fragment).onHiddenChanged(hidden);
                    }
                }
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Forwards the visibility hint to the current recommend-list page, the same way
        // onHiddenChanged forwards the hidden state.
        if(mTabEntitys.size()>0){
            for(int i = 0; i<mTabEntitys.size();i++) {
                Fragment fragment  = mAdapter.getFragment(mTabEntitys.get(i));
                if(mViewPager.getCurrentItem()==i){
                    if(fragment instanceof MicroShareRecommendVideoListFragment2){
                        fragment.setUserVisibleHint(isVisibleToUser);
                    }
                }
            }
        }
    }

    /**
     * Pager adapter that handles recommend-list pages itself and leaves every other page to
     * PAHomePagerAdapter.
     */
    static class MSHomePagerAdapter extends PAHomePagerAdapter {
        public MSHomePagerAdapter(BaseFragment fragment, List<TabEntity> tabs) {
            super(fragment,tabs);
        }

        @Override
        public Fragment getItem(int position) {
            // A recommend list already in tabMap is reused; otherwise a new fragment is built from
            // TabItemFactory and replaces the map entry.
            TabEntity tabEntity = items.get(position);
            BaseFragment fragment = tabMap.get(tabEntity);
            if (!(fragment instanceof MicroShareRecommendVideoListFragment2)) {
                BaseFragment f = TabItemFactory.getMicroShareTabItem(tabEntity);
                tabMap.put(tabEntity, f);
                fragment = f;
            }
            XJLLog.i("PAHomeFragment", "getItem :" + tabEntity.getName());
            return fragment;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // A recommend list is shown if already added and otherwise added into the container,
            // committed with state loss allowed; other pages use the base implementation.
            Fragment fragment = getItem(position);
            if (fragment instanceof MicroShareRecommendVideoListFragment2){
                if (fragment.isAdded()) {
                    fragmentManager.beginTransaction()
                            .show(fragment)
                            .commitAllowingStateLoss();
                } else {
                    fragmentManager.beginTransaction()
                            .add(container.getId(), fragment)
                            .commitAllowingStateLoss();
                }
            }else {
                return super.instantiateItem(container, position);
            }
            return fragment;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // recommend list fragments are kept alive and not destroyed
            if (!(object instanceof MicroShareRecommendVideoListFragment2)){
                super.destroyItem(container, position, object);
            }

        }
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        // Refreshes only when request code 61 comes back with RESULT_OK; all other results are
        // ignored.
        if (Activity.RESULT_OK == resultCode && requestCode == CODE_ENTER_ESSAY_PUBLISH) {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void doubleClick(int type) {
        // For TYPE_MAIN, the current page first gets TYPE_MAIN and the pager then jumps to the
        // first tab. After that, for every type, whichever page is now current gets TYPE_OTHER, so
        // a main double-click made from a later tab reaches two pages.
        if(type == XjlDoubleClickEvent.TYPE_MAIN){
            Fragment fragment = getCurrentFragment();
            if(fragment instanceof DoubleClick){
                ((DoubleClick)fragment).doubleClick(type);
            }
            if(null!=mViewPager) {
                if (mTabEntitys.size() > 0) {
                    mViewPager.setCurrentItem(0);
                }
            }
        }
        Fragment fragment = getCurrentFragment();
        if(fragment instanceof DoubleClick){
            ((DoubleClick)fragment).doubleClick(XjlDoubleClickEvent.TYPE_OTHER);
        }

    }

    @Override
    public void onDestroyView() {
        // Closes the popup before the view is torn down, so it is not left attached to a destroyed
        // view.
        hidePopFragment();
        super.onDestroyView();
    }

    @Override
    public View provideTitleBarView() {
        return null;
    }
}
