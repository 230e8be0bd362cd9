/*
 * Base fragment that adds lazy first-time data loading, a single replaceable waiting indicator,
 * toast and click-listener helpers, and checks on the host activity. Lazy loading rests on three
 * flags. onViewCreated marks the view ready and setUserVisibleHint records visibility. Both
 * onActivityCreated and setUserVisibleHint call prepareFetchData, which runs
 * initDataVisibleFirstTime once when both flags hold. addWaiting stores a close callback that
 * cancelWaiting, and through it onDestroy, later uses. Subclasses override the empty hooks such as
 * initDataVisibleFirstTime, refreshData and onActivityFinish.
 */
package com.pingan.base.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pingan.base.XBaseApplication;
import com.pingan.base.util.Global;
import com.pingan.common.core.base.BaseView;
import com.pingan.common.core.bean.BaseReceivePacket;
import com.pingan.common.core.log.XJLLog;
import com.pingan.common.core.toast.ToastN;
import com.pingan.jar.ui.ShowChrysanthemum;
import com.pingan.jar.utils.http.Response;
import com.pingan.xjl.framework.R;

public class BaseFragment extends PublicBaseFragment implements BaseView,
		IDataListener {

	/**
	 * Converts dp to whole pixels using the app's screen density and adds 0.5 to round to the
	 * nearest pixel; at density 2.75, 10dp gives 27.5 + 0.5 = 28.0, so 28.
	 */
	public static int dip2px(float dpValue) {
		final float scale = XBaseApplication.getAppInstance().getResources()
				.getDisplayMetrics().density;
		return (int) (dpValue * scale + 0.5f);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	private String mStrLoading;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mStrLoading = getString(R.string.tv_loading);
		ARouter.getInstance().inject(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		XJLLog.d(TAG, "当前可见Fragment:" + this.getClass().getSimpleName());
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// This is the first of the two conditions prepareFetchData waits for, and this class never
		// resets it to false.
		isViewCreated = true;
	}

	@Override
	public void onDestroyView() {
		// The nav views are passed to Global.RecycleBmp and then dropped, so the fragment holds no
		// views once its view is gone; super runs last so these fields are still set while they
		// are handled.
		Global.RecycleBmp(mLeftNav);
		Global.RecycleBmp(mRightNav);
		Global.RecycleBmp(mRightNav2);
		mTitleView = null;
		mLeftNav = null;
		mRightNav = null;
		mRightNav2 = null;
		mSearchEdit = null;
		wmButton = null;
		super.onDestroyView();

	}

	/** The view with this id in this fragment's view. */
	@SuppressWarnings("unchecked")
	protected <T extends View> T f(@android.support.annotation.IdRes int id) {
		return getView() == null ? null : (T) getView().findViewById(id);
	}

	public LinearLayout linearLayout_titlebar;

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Covers the case where setUserVisibleHint(true) arrived before the view existed, so the
		// pending first load can start now.
		prepareFetchData();
		if (getView() != null) {
			// Cached for hideTitleBar; when the layout has no R.id.titlebar, the background colour
			// step is skipped.
			linearLayout_titlebar = (LinearLayout) getView().findViewById(
					R.id.titlebar);
			if (null == linearLayout_titlebar) {
				return;
			}
			LoadingUI.setTitleBarBackGroundColor(linearLayout_titlebar);
		}

	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		// Visibility is only ever set here, so a fragment that never receives
		// setUserVisibleHint(true) never runs initDataVisibleFirstTime.
		isViewVisible = isVisibleToUser;
		prepareFetchData();
		if (isViewVisible) {
			XJLLog.d(TAG, "当前可见Fragment:" + this.getClass().getSimpleName());
		}
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		if (!hidden) {
			XJLLog.d(TAG, "当前可见Fragment:" + this.getClass().getSimpleName());
		}
	}

	public void updateSkin() {
	}

	/**
	 * Fragment的View加载完毕的标记
	 */
	private boolean isViewCreated = false;

	/**
	 * Fragment对用户可见的标记
	 */
	private boolean isViewVisible = false;
	private boolean isDataLoadStarted = false;

	private void prepareFetchData() {
		// Call order does not matter: whichever of onActivityCreated or setUserVisibleHint comes
		// last with both flags true triggers the single load, and isDataLoadStarted blocks any
		// repeat.
		if (isViewCreated && isViewVisible && !isDataLoadStarted) {
			initDataVisibleFirstTime();
			isDataLoadStarted = true;
		}
	}

	public void initDataVisibleFirstTime() {

	}

	public void stopFlip() {

	}

	public void onFail(int requestType, Response response) {

	}

	public void refreshData() {

	}

	public void startFlip() {

	}

	public void onSuccess(BaseReceivePacket baseReceivePacket) {

	}

	public void onActivityFinish() {

	}

	public void hideTitleBar() {
		if (linearLayout_titlebar != null)
			linearLayout_titlebar.setVisibility(View.GONE);
	}

	private CloseChrysanthemum myCloseChrysanthemum;

	public interface CloseChrysanthemum {
		void close();
	}

	public void cancelWaiting() {
		// Closes only through the callback registered by addWaiting, and only while the indicator
		// is showing.
		if (myCloseChrysanthemum != null && showChrysanthemum.isShowing()) {
			myCloseChrysanthemum.close();
		}
	}

	/**
	 * 添加等待信息
	 */
	public void addWaiting() {
		// Skips showing the indicator when there is no host activity or the host is finishing.
		if (checkActivityIsDestroy())
			return;
		addWaiting(mStrLoading);
	}

	/**
	 * 添加等待信息
	 */
	public void addWaiting(String text) {
		// Closes any indicator still showing so that only one is displayed; the new one replaces
		// it.
		if (null != showChrysanthemum && showChrysanthemum.isShowing()) {
			showChrysanthemum.close();
		}

		showChrysanthemum = new ShowChrysanthemum(this.getActivity());
		// The callback reads the showChrysanthemum field when it is invoked, so it closes
		// whichever indicator is current at that moment.
		CloseChrysanthemum myCloseChrysanthemum = new CloseChrysanthemum() {

			@Override
			public void close() {
				showChrysanthemum.close();
			}
		};
		showChrysanthemum.show();
		if (showChrysanthemum.getWaitView() != null)
			showChrysanthemum.getWaitView().setText(text);
		// Empty or null text calls setNoWaitText instead of leaving a blank label.
		if (TextUtils.isEmpty(text))
			showChrysanthemum.setNoWaitText();
		registerCloseShowingWaite(myCloseChrysanthemum);
	}

	public boolean isWaiting() {
		return null != showChrysanthemum && showChrysanthemum.isShowing();
	}

	public void registerCloseShowingWaite(
			CloseChrysanthemum myCloseChrysanthemum) {
		this.myCloseChrysanthemum = myCloseChrysanthemum;
	}

	/**
	 * 检测activity是否销毁
	 */
	public boolean checkActivityIsDestroy() {
		// True when the fragment is detached or its activity is finishing; isActivityAlive returns
		// the opposite.
		return (this.getActivity() == null || this.getActivity().isFinishing());
	}

	/** The string resId (empty before the fragment is attached). */
	public String $(int resId) {
		return getContext() == null ? "" : getContext().getString(resId);
	}

	/** The string resId formatted with args. */
	public String $(int resId, Object... args) {
		return getContext() == null ? "" : getContext().getString(resId, args);
	}

	public void showToastMsg(int resId) {
		ToastN.show(this.getActivity(), resId, Toast.LENGTH_SHORT);
	}

	public void showToastMsg(String msg) {
		ToastN.show(this.getActivity(), msg, Toast.LENGTH_SHORT);
	}

	public BaseActivity getBaseActivity() {
		if (getActivity() instanceof BaseActivity) {
			return (BaseActivity) getActivity();
		}
		return null;
	}

	public void addClickListener2thisObj(View contentView, int... resIds) {
		if (null != resIds) {
			for (int resId : resIds) {
				View v = contentView.findViewById(resId);
				if (null != v) {
					// Listeners are attached only when this fragment itself implements
					// View.OnClickListener; ids missing from contentView and a null id array are
					// skipped silently.
					if (this instanceof View.OnClickListener) {
						v.setOnClickListener((View.OnClickListener) this);
					}
				}

			}
		}
	}

	/**
	 * Activity是否已经死亡
	 * 
	 * @return
	 */
	protected boolean isActivityAlive() {
		return (getActivity() != null && !getActivity().isFinishing());
	}
	
	public void startFragment(BaseFragment fragment) {
		// Does nothing when the host is not a BaseActivity.
		if(getBaseActivity() == null) return;
		getBaseActivity().PushFragmentToDetails(fragment);
	}

	@Override
	public void onDestroy() {
		cancelWaiting();
		super.onDestroy();
	}

}
