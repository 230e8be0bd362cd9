/*
 * Shows the drafts page of the user's micro shares; it only inflates a static layout, keeps the
 * root view in mRootView and returns it, with no arguments, data loading or listeners.
 */
package com.pingan.course.module.microshare.main.activity.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pingan.base.activity.BaseFragment;
import com.pingan.xueyuan.R;

public class MicroShareDraftsFragment extends BaseFragment {

	private static final String TAG = "MicroShareDraftsFragment";
	private View mRootView;

	public MicroShareDraftsFragment() {

	}

	/**
	 * Takes no arguments, so the factory is equivalent to the empty constructor.
	 */
	public static MicroShareDraftsFragment newInstance() {
		MicroShareDraftsFragment fragment = new MicroShareDraftsFragment();
		return fragment;
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		mRootView = inflater.inflate(R.layout.fragment_micro_share_drafts, container , false);
		return mRootView;
	}
}
