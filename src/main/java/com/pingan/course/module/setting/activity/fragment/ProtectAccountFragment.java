/*
 * Shows the account protection screen. The layout is inflated into the given container without
 * attaching it. Once the activity exists, onActivityCreated sets the title, adds a back button and
 * hides the right navigation button. It then calls initView and initData, both empty, in that
 * order.
 */
package com.pingan.course.module.setting.activity.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pingan.base.activity.BaseFragment;
import com.pingan.xueyuan.R;

@Route(group = "X教练", path = "/xjl/" + "ProtectAccount", name = "未知")
public class ProtectAccountFragment extends BaseFragment {

    private final String TAG = ProtectAccountFragment.class
            .getSimpleName();

    /**
     * Package-private factory with no arguments, so the caller passes no state into the fragment.
     */
    static ProtectAccountFragment newInstance() {
        return new ProtectAccountFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.protectaccount, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initTitle();
        initView();
        initData();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 初始化标题
     */
    public void initTitle() {
        setTitle(R.string.account_protect_text);
        setLeftBack();
        hidRightNaviButton();
    }

    /**
     * 初始化视图
     */
    public void initView() {

    }

    /**
     * 初始化数据
     */
    public void initData() {

    }
}
