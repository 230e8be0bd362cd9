/*
 * Holds one process-wide downgrade flag that comes from a server reply. requestStrategy starts the
 * request. Its listener stores the reply and derives the flag from it. The listener then runs the
 * H5 updater whether the request succeeded or failed. Until a reply arrives, isNeedDowngrade
 * returns false, the field default.
 */
package com.pingan.course.module.downgrade.controller;

import com.pingan.common.core.bean.BaseReceivePacket;
import com.pingan.common.core.log.XJLLog;
import com.pingan.course.module.downgrade.core.bean.DowngradeBean;
import com.pingan.course.module.downgrade.core.http.DowngradeHttpClient;
import com.pingan.course.module.startup.activity.support.H5Updater;
import com.pingan.jar.utils.http.BaseHttpController;
import com.pingan.jar.utils.http.Response;

public class DowngradeController {

	private H5Updater mH5Updater = null;

	/**
	 * Created eagerly, and the private constructor keeps it the only instance.
	 */
	private static final DowngradeController mController = new DowngradeController();

	private boolean mbNeedDowngrade; //标志

	private DowngradeBean mDowngradeBean;

	private DowngradeController() {}

	public static DowngradeController getInstance() {
		return mController;
	}

	public void requestStrategy() {
		new DowngradeHttpClient().requestDowngradeData(new DowngradeHttpListener());
	}

	public boolean isNeedDowngrade() {
		return mbNeedDowngrade;
	}

	public boolean isNormalScene() {
		return !isNeedDowngrade();
	}

	private void initDowngradeFlag() {
		// With no reply stored there is no downgrade; otherwise the bean's status decides.
		if(mDowngradeBean == null) {
			mbNeedDowngrade = false;
		} else {
			mbNeedDowngrade = mDowngradeBean.getStatus();
		}
	}

	private H5Updater getH5Updater() {
		if(mH5Updater == null) {
			mH5Updater = new H5Updater();
		}
		return mH5Updater;
	}

	/**
	 * A non-static inner class, so its callbacks write the outer singleton's fields directly.
	 */
	class DowngradeHttpListener implements BaseHttpController.HttpListener {

		@Override
		public void onHttpFinish(BaseReceivePacket baseReceivePacket) {
			if (baseReceivePacket.getResult() != null) {
				XJLLog.i("getStatus.do", baseReceivePacket.getResult());
			}
			// Assumes the packet given to this listener is a DowngradeBean; any other packet type
			// throws ClassCastException here.
			mDowngradeBean = (DowngradeBean) baseReceivePacket;
			initDowngradeFlag();
			// The flag is set before the update runs.
			getH5Updater().update();
		}

		@Override
		public void onHttpError(int i, Response response) {
			// On error the flag keeps its previous value, but the update still runs.
			getH5Updater().update();
		}
	}

}
