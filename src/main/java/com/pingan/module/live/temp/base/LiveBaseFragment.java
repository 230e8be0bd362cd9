/*
 * Supplies the base for dialog fragments whose subclasses build their view through the
 * one-argument onCreateView. It provides a reusable loading dialog and string-resource helpers,
 * each checking that a host activity is attached and not finishing.
 */
package com.pingan.module.live.temp.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pingan.common.core.base.BaseView;
import com.pingan.common.core.log.XJLLog;
import com.pingan.common.ui.dialog.XJLDialog;
import com.trello.rxlifecycle2.components.support.RxDialogFragment;

public abstract class LiveBaseFragment extends RxDialogFragment implements BaseView {

	public static final String TAG = com.pingan.module.live.temp.base.LiveBaseFragment.class.getName();

	XJLDialog loadingDialog;

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater,
	                         @Nullable ViewGroup container,
	                         @Nullable Bundle savedInstanceState) {
		// Only the inflater is passed on; the container and saved state are dropped.
		return onCreateView(inflater);
	}

	@Override
	public void addWaiting() {
		if (isActivityAlive()) {
			if (loadingDialog == null) {
				// Built once on first use. The content from addWaiting(String) is applied only if
				// that call creates the dialog.
				loadingDialog = XJLDialog.newLoadingBuilder(getActivity()).build();
			}
			if (loadingDialog != null && loadingDialog.isShowing()) {
				loadingDialog.dismiss();
			}
			loadingDialog.show();
		}
	}

	public void addWaiting(String content) {
		if (isActivityAlive()) {
			if (loadingDialog == null) {
				loadingDialog = XJLDialog.newLoadingBuilder(getActivity())
						.content(content).build();
			}
			if (loadingDialog != null && loadingDialog.isShowing()) {
				loadingDialog.dismiss();
			}
			loadingDialog.show();
		}
	}

	@Override
	public void cancelWaiting() {
		// A dialog on a detached or finishing activity is left as it is.
		if (loadingDialog != null && loadingDialog.isShowing() && isActivityAlive()) {
			loadingDialog.dismiss();
		}
	}

	protected boolean isActivityAlive() {
		// Returns false while the fragment is detached (no activity) or while the activity is
		// finishing.
		return (getActivity() != null && !getActivity().isFinishing());
	}

	public String $(int resId) {
		// Fragment.getResources throws while the fragment is detached, so this check returns ""
		// first.
		if (getActivity() == null) return "";
		return getResources().getString(resId);
	}

	public String $(int resId, String... args) {
		String val = $(resId);
		if (args != null && args.length != 0) {
			try {
				// While detached, getResources throws here; the catch then returns the "" that $
				// produced.
				return String.format(getResources().getString(resId), (Object[]) args);
			} catch (Throwable t) {
				XJLLog.printStacktrace(t);
				return val;
			}
		} else {
			return val;
		}
	}

	public void finish() {
		FragmentActivity activity = getActivity();
		if (activity != null) {
			XJLLog.i(TAG, "finish activity in base");
			// Closes the whole host activity, not just this fragment.
			activity.finish();
		}
	}

	/**
	 * 设置当前页面标题
	 */
	public void setTitle(CharSequence title) {

	}

	/**
	 * 设置当前页面基础标题
	 */
	public void setBaseTile(String title) {

	}

	/**
	 * 设置返回键
	 */
	public void setLeftBack() {

	}

	/**
	 * 设置返回键
	 */
	public void setLeftOnClick(View.OnClickListener listener) {

	}

	/**
	 * 来源
	 */
	String from;

	/**
	 * 返回键
	 */
	public boolean onBackPressed() {
		return false;
	}

	public abstract View onCreateView(LayoutInflater inflater);

	/**
	 * 来源标记
	 */
	public String getFrom() {
		// A null or empty marker comes back as "".
		return TextUtils.isEmpty(from) ? "" : from;
	}
}
