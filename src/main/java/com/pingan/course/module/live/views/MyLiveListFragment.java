/*
 * "My live" page: the signed-in user's own live rooms with his follow, fan, gift, score and like
 * counters, drawn by MyLiveListSupport into the page's container. The first page is requested
 * once the view exists; the support is released when the view goes.
 */
package com.pingan.course.module.live.views;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pingan.base.activity.BaseTitleFragment;
import com.pingan.course.module.live.views.support.MyLiveListSupport;
import com.pingan.xueyuan.R;

/**
 * 我的直播
 */
public class MyLiveListFragment extends BaseTitleFragment implements MyLiveListSupport.OnFansAndFocusListener {

    private static final String PARAM_TITLE = "title";
    private static final String PARAM_UMID = "umid";

    private MyLiveListSupport mMyLiveListSupport = null;

    public static MyLiveListFragment newInstance(String title, String umid) {
        MyLiveListFragment fragment = new MyLiveListFragment();
        Bundle args = new Bundle();
        args.putString(PARAM_TITLE, title);
        args.putString(PARAM_UMID, umid);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.xjl_course_fragment_my_live_list, null);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setBaseTile(getArguments() == null ? "" : getArguments().getString(PARAM_TITLE));
        mMyLiveListSupport = new MyLiveListSupport(getActivity(), this, null);
        ((ViewGroup) getView().findViewById(R.id.my_live_list_container)).addView(mMyLiveListSupport.initView());
        mMyLiveListSupport.setOnFansAndFocusListener(this);
        mMyLiveListSupport.requesMyLiveListData(1);
    }

    /** The commit has no fans list page; the counter only shows the number. */
    @Override
    public void getFansDetailListener() {
    }

    /** The commit has no follow list page; the counter only shows the number. */
    @Override
    public void getFocusDetailListener() {
    }

    @Override
    public void onDestroyView() {
        if (mMyLiveListSupport != null) {
            mMyLiveListSupport.onDetach();
            mMyLiveListSupport = null;
        }
        super.onDestroyView();
    }
}
