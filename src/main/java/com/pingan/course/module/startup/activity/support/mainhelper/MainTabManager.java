package com.pingan.course.module.startup.activity.support.mainhelper;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.pingan.base.activity.BaseFragment;
import com.pingan.course.module.startup.activity.widget.hometabbar.HomeBottomTabBar;
import com.pingan.course.module.startup.activity.widget.hometabbar.HomeNavType;
import com.pingan.course.module.startup.activity.widget.hometabbar.TabItem;
import com.pingan.util.BridgeTypeUtil;
import com.pingan.xueyuan.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The main screen's tabs and which one is showing. Each tab's page is a fragment kept in the
 * activity under the tab's nav id, made on first show and then hidden and shown again. Embedded in
 * the host only the home page is a tab; the standalone app also has the learning bar, the short
 * video feed and the mine page.
 */
public class MainTabManager {
    private static final MainTabManager sInstance = new MainTabManager();
    private static final String TAG_PREFIX = "main_tab_";

    private HomeNavType mCurrentType = HomeNavType.HOME;

    public static MainTabManager getInstance() {
        return sInstance;
    }

    public HomeNavType getCurrentType() {
        return mCurrentType;
    }

    /** Restores the current page from its nav id; an unknown id keeps the current one. */
    public void setCurrentType(String navId) {
        HomeNavType type = HomeNavType.getTypeById(navId);
        if (type != null) {
            mCurrentType = type;
        }
    }

    public List<TabItem> getTabItemList() {
        List<TabItem> list = new ArrayList<>();
        list.add(new TabItem(HomeNavType.HOME, "首页",
                "com.pingan.course.module.pahome.activity.base.PANewHomeFragment"));
        if (BridgeTypeUtil.isApp()) {
            list.add(new TabItem(HomeNavType.LEARN_BAR, "学吧",
                    "com.pingan.course.module.channelmanager.searchTitle.ChannelManagerWithSearchFragment"));
            list.add(new TabItem(HomeNavType.SHORT_VIDEO, "短视频",
                    "com.pingan.course.module.microshare.video.activity.fragment.SmallVideoFragment"));
            list.add(new TabItem(HomeNavType.MY, "我的",
                    "com.pingan.course.module.mine.activity.fragment.newMineFragment.MineNewFragment"));
        }
        return list;
    }

    /** The page fragment of that type in the activity, or null when it was not shown yet. */
    public BaseFragment getFragmentByType(Activity activity, HomeNavType type) {
        if (!(activity instanceof FragmentActivity) || type == null) {
            return null;
        }
        Fragment fragment = ((FragmentActivity) activity).getSupportFragmentManager()
                .findFragmentByTag(TAG_PREFIX + type.navId);
        return fragment instanceof BaseFragment ? (BaseFragment) fragment : null;
    }

    /** Shows the tab's page in the main screen's container, hiding the others. */
    public void showTab(FragmentActivity activity, TabItem item) {
        FragmentManager manager = activity.getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        for (TabItem other : getTabItemList()) {
            Fragment shown = manager.findFragmentByTag(TAG_PREFIX + other.getType().navId);
            if (shown != null && other.getType() != item.getType()) {
                transaction.hide(shown);
            }
        }
        String tag = TAG_PREFIX + item.getType().navId;
        Fragment fragment = manager.findFragmentByTag(tag);
        if (fragment == null) {
            fragment = Fragment.instantiate(activity, item.getFragmentClassName());
            transaction.add(R.id.main_fragment_container, fragment, tag);
        } else {
            transaction.show(fragment);
        }
        transaction.commitAllowingStateLoss();
        mCurrentType = item.getType();
    }

    /** Switches the main screen's page when a bottom tab is tapped. */
    public static class MainTabListener implements HomeBottomTabBar.OnTabListener {
        private final FragmentActivity mActivity;
        private final HomeBottomTabBar mTabBar;

        public MainTabListener(FragmentActivity activity, HomeBottomTabBar tabBar) {
            mActivity = activity;
            mTabBar = tabBar;
        }

        @Override
        public void onTabSelected(TabItem item) {
            if (mActivity.isFinishing() || mTabBar == null) {
                return;
            }
            getInstance().showTab(mActivity, item);
        }
    }
}
