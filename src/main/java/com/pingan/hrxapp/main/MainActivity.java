/*
 * Declares an activity reachable at the router path /app/main, built on BaseActivity and
 * overriding its layout, view-setup and screen-capture hooks.
 */
package com.pingan.hrxapp.main;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.widget.RadioGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.pingan.hrx.commons.R;
import com.pingan.hrx.commons.base.ARouterPath;
import com.pingan.hrx.commons.base.BaseActivity;

/**
 * @desc 首页
 */
@Route(path = "/app/main")
public class MainActivity extends BaseActivity {

    // Tab buttons and the fragment route each one shows, in the same order.
    private static final int[] TAB_IDS = {R.id.main_tab_home, R.id.main_tab_mine};
    private static final String[] TAB_PATHS = {ARouterPath.HrHomeFragment, ARouterPath.HrMineFragment};

    private final Fragment[] tabFragments = new Fragment[TAB_PATHS.length];
    private int currentTab = -1;

    @Override
    public int getLayoutId() {
        return R.layout.hrx_activity_main;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        RadioGroup tabGroup = findViewById(R.id.main_tab_group);
        tabGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                for (int i = 0; i < TAB_IDS.length; i++) {
                    if (TAB_IDS[i] == checkedId) {
                        showTab(i);
                    }
                }
            }
        });
        tabGroup.check(TAB_IDS[0]);
    }

    private void showTab(int index) {
        if (index == currentTab) {
            return;
        }
        if (tabFragments[index] == null) {
            tabFragments[index] = getSupportFragmentManager().findFragmentByTag(TAB_PATHS[index]);
        }
        if (tabFragments[index] == null) {
            Object fragment = ARouter.getInstance().build(TAB_PATHS[index]).navigation(this);
            if (!(fragment instanceof Fragment)) {
                return;
            }
            tabFragments[index] = (Fragment) fragment;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (currentTab >= 0 && tabFragments[currentTab] != null) {
            transaction.hide(tabFragments[currentTab]);
        }
        if (currentTab < 0) {
            for (int i = 0; i < TAB_PATHS.length; i++) {
                Fragment restored = i == index ? null : getSupportFragmentManager().findFragmentByTag(TAB_PATHS[i]);
                if (restored != null) {
                    transaction.hide(restored);
                }
            }
        }
        if (tabFragments[index].isAdded()) {
            transaction.show(tabFragments[index]);
        } else {
            transaction.add(R.id.main_container, tabFragments[index], TAB_PATHS[index]);
        }
        transaction.commitAllowingStateLoss();
        currentTab = index;
    }

    @Override
    public void setIsForceCatchScreen() {

    }
}
