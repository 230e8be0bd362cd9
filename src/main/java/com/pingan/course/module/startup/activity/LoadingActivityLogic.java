/*
 * Drives the startup screen: once the loading activity is attached and listeners registered,
 * initView queues loading on the main looper, which starts all startup tasks and then either hands
 * a scheme-opened homeSso link to the H5 route or runs the login flow directly. The login flow
 * goes straight to the main screen for a non-default intent action; otherwise automatic login
 * leads to identity binding, an ad countdown or the main screen, and a failure leads to the
 * default login page. EventBus events from the identity and login screens can later open the main
 * screen or finish the activity, and onDestroy undoes what attachListener registered.
 */
package com.pingan.course.module.startup.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.pingan.base.util.CollectionUtil;
import com.pingan.base.util.DeviceUtils;
import com.pingan.base.util.StringUtils;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.log.XJLLog;
import com.pingan.common.core.toast.ToastN;
import com.pingan.component.AccountComponent;
import com.pingan.component.Components;
import com.pingan.component.data.account.LoginBusiness;
import com.pingan.component.data.account.LoginEntity;
import com.pingan.component.data.account.UserInformation;
import com.pingan.component.data.account.listener.OnLoginListener;
import com.pingan.course.common.wunding.CMGlobalLogic;
import com.pingan.course.module.login.core.entity.CloseLoginEvent;
import com.pingan.course.module.login.core.entity.IdentityCancelEvent;
import com.pingan.course.module.share.activity.fragment.helper.XJLH5Route;
import com.pingan.course.module.startup.PublicEnterHelper;
import com.pingan.course.module.startup.Startup;
import com.pingan.course.module.startup.activity.support.SplashManager;
import com.pingan.course.module.startup.util.TimeTracker;
import com.pingan.jar.utils.PreferenceUtils;
import com.pingan.jar.utils.http.HttpError;
import com.pingan.module.account.activity.IdentityBindActivity;
import com.pingan.module.account.helper.LoginRouteHelper;
import com.pingan.xjl.utils.UrlUtils;
import com.pingan.xueyuan.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoadingActivityLogic implements LoadingActivityInterface, XJLH5Route.ResultListener {

	private static final String TAG = "LoadingActivityLogic";
	private LoadingActivity mLoadingActivity;
	private final String mAdsUrl = "";
	private final String mAdsImageUrl = "";
	private final String mAdsName = "";
	private final Startup mStartup = null;
	/**
	 * Seconds left in the ad countdown; TimerHandler decrements it once per message and goes to
	 * the main screen when it reaches zero.
	 */
	private int mSkipCount = 5;
	private final Handler mTimerHandler;
	/**
	 * Set by isHomeSso when the H5 route accepted a homeSso link; loading then leaves dealLogin to
	 * onRouteFinish.
	 */
	private boolean isHomeSSo = false;

	public LoadingActivityLogic() {
		this.mTimerHandler = new TimerHandler(this);
	}

	@Override
	public void setLoadingActivity(LoadingActivity activity) {
		this.mLoadingActivity = activity;
	}

	private boolean isClickAds;

	@Override
	public void attachListener() {
		// Paired with the unregister in onDestroy; the @Subscribe methods below receive events
		// only while registered.
		EventBus.getDefault().register(this);
		LogoutListener listener = new LogoutListener();
		// A clone of a fresh listener is registered; since LogoutListener implements Cloneable,
		// super.clone does not throw here, and the clone still reaches this logic's current
		// mLoadingActivity when logout is called.
		HttpError.getInstance().setHttplogout((HttpError.Httplogout) listener.clone());
	}

	@Override
	public void initView() {
		HttpCore.getInstance().updateTimeStamp();
		Handler handler = new Handler(Looper
				.getMainLooper());
		// Posting defers loading until the main looper finishes its current message, so the
		// rooted-device toast below is shown first and the calling method returns before startup
		// work begins.
		handler.post(new Runnable() {

			@Override
			public void run() {
				XJLLog.d("LoadingTest", "LoadingActivityLogic start load!");
				loading();
				XJLLog.d("LoadingTest", "LoadingActivityLogic end load!");

			}
		});
		if (DeviceUtils.isRooted()) {
			ToastN.show(mLoadingActivity, StringUtils.getString(R.string.loading_security_risks_for_device), Toast.LENGTH_SHORT);
		}
	}

	class LogoutListener implements HttpError.Httplogout, Cloneable {

		@Override
		public void logout() {
			CMGlobalLogic.getInstance().logout(mLoadingActivity, true);
		}

		@Override
		protected Object clone() {
			LogoutListener cloneListener = null;
			try {
				cloneListener = (LogoutListener) super.clone();
			} catch (CloneNotSupportedException e) {
				e.printStackTrace();
			}
			return cloneListener;
		}
	}


	@Override
	public void onRouteFinish(boolean finish) {
		// Called back by XJLH5Route after it handles the homeSso link that isHomeSso passed on, so
		// the login flow skipped in loading runs now whatever the finish flag says.
		dealLogin();
	}

	@Override
	public void onDestroy() {
		if (null != mTimerHandler) {
			// Dropping every pending message stops the ad countdown, so gotoMain cannot fire after
			// the screen is destroyed.
			mTimerHandler.removeCallbacksAndMessages(null);
		}
		HttpError.getInstance().setHttplogout(null);
		EventBus.getDefault().unregister(this);
	}

	private void loading() {
		TimeTracker.track("LoadingActivity.loading");
		Startup.getInstance().startAll();

		// When the H5 route takes the homeSso link, login is deferred to onRouteFinish instead of
		// running here.
		if (!isHomeSso()) {
			dealLogin();
		}
	}

	/**
	 * 处理登录逻辑
	 */
	private void dealLogin() {
		// Any intent action other than the default bypasses login; getAction maps missing extras,
		// an empty action or a read failure to the default, so a launch without an action extra
		// takes the login path.
		if (! isDefaultAction()) {
			gotoMain();
			return;
		}

		AccountComponent accountComponent = Components.find(AccountComponent.class);
		accountComponent.loadingLogin(mLoadingActivity, new OnLoginListener() {
			@Override
			public void onLoginSuccess(LoginEntity loginEntity) {
				// The phone code is stored on the shared login item whether or not the body code
				// marks success.
				getLoginBusiness().getLoginItem().setPhoneCode(loginEntity.getPhoneCode());

				if (loginEntity.isLoginSuccessWithBodyCode()) {
					gotoSwitcher(loginEntity.getUserArr());
				} else {
					LoginRouteHelper.gotoDefaultLogin(mLoadingActivity, true, true);
				}
			}

			@Override
			public void onLoginFail(Throwable throwable) {
				LoginRouteHelper.gotoDefaultLogin(mLoadingActivity, true, true);
			}

			@Override
			public void onIdentityBind(LoginEntity loginEntity) {

			}
		});
	}


	private void gotoSwitcher(ArrayList<UserInformation> arr) {
		// Checks run in order: a user with no identity but a non-empty user list must bind one
		// first; otherwise a launch not from a scheme may show ads with a countdown; every other
		// case starts the ad download and goes straight to the main screen.
		if (!getLoginBusiness().getLoginItem().hasIdentity()
				&& !CollectionUtil.isEmpty(arr)) {
			gotoIdentity(arr);
		} else if (!isFromSchemeAct()
				&& SplashManager
				.getInstance(getLoginBusiness().getUmid())
				.needShowAds()) {
			showSkip();
		}else{
			// 下载广告并进入主页
			SplashManager.getInstance(getLoginBusiness().getUmid()).downloadAds();
			gotoMain();
		}
	}

	/**
	 * The first message is handled at once; with mSkipCount at 5 the handler reschedules itself
	 * five times a second apart (5→4→3→2→1→0) and calls gotoMain on the sixth message, about five
	 * seconds later.
	 */
	private void showSkip() {
		// 开始倒计时，结束后进入主页
		mTimerHandler.sendEmptyMessage(0);
	}



	private void gotoIdentity(ArrayList<UserInformation> arr) {
		Intent intent = new Intent();
		intent.setClass(mLoadingActivity, IdentityBindActivity.class);
		intent.putExtra("fromLoadingUI", "1");
		intent.putExtra("user_arr", arr);
		// login_auto is true only for the default action when LoginBusiness already reports a
		// login.
		intent.putExtra("login_auto", isAutoLogin());
		mLoadingActivity.startActivity(intent);
	}


	private void gotoMain() {
		if (isClickAds) {
			PublicEnterHelper.gotoMain(mLoadingActivity,
					"", "", "");
		} else {
			PublicEnterHelper.gotoMain(mLoadingActivity);
		}
	}

	private boolean isFromSchemeAct() {
		// Any failure reading the intent is logged and treated as not coming from a scheme.
		try {
			return mLoadingActivity.getIntent().hasExtra(
					"navi_from_schemeact");
		} catch (Throwable e) {
			XJLLog.e("LoadingActivityLogic", e.getMessage());
			return false;
		}
	}

	private LoginBusiness getLoginBusiness() {
		return LoginBusiness.getInstance();
	}

	/**
	 * 从 scheme 进入 homeSso 页面时交由 H5 路由处理，不直接走登录流程
	 */
	private boolean isHomeSso() {
		// The homeSso case needs the scheme extra on the intent, stored schemeData containing
		// enterPage?page, and its page parameter equal to homeSso.
		if (isFromSchemeAct()) {
			String data = PreferenceUtils.getStringVal(
					"schemeData", "");
			if (! TextUtils.isEmpty(data) && data.contains("enterPage?page")) {
				String page = UrlUtils.getUrlParam(data, "page");
				if ("homeSso".equals(page)) {
					// Clearing the stored scheme data before routing consumes the link once, so it
					// is not replayed on a later launch.
					PreferenceUtils.saveStringVal("schemeData", "");
					isHomeSSo = XJLH5Route.goAiHomeForBossExam(mLoadingActivity, data, this);
					return isHomeSSo;
				}
			}
		}
		// Otherwise the earlier value is returned unchanged, false unless a previous call set it.
		return isHomeSSo;
	}

	private boolean isDefaultAction() {
		return "action_default".equals(getAction());
	}

	private boolean isAutoLogin() {
		return isDefaultAction()
				&& getLoginBusiness().hasLogin();
	}

	private String getAction() {
		try {
			Bundle bundle = mLoadingActivity.getIntent().getExtras();
			if (bundle == null) {
				return "action_default";

			}
			String tmp = bundle.getString("action");
			return StringUtils.isEmpty(tmp) ? "action_default"
					: tmp;
		} catch (Throwable e) {
			XJLLog.e("LoadingActivityLogic", e.getMessage());
			return "action_default";
		}
	}


	/**
	 * 取消也跳转到主页
	 * @param event
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(IdentityCancelEvent event) {
		XJLLog.i(TAG, "onEventMainThread IdentityCancelEvent");
		gotoMain();
	}


	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(CloseLoginEvent event) {
		if(event == null) return;

		// Only event id 5 closes this screen; other CloseLoginEvent ids are ignored here.
		if(5 == event.getEventId()){
			XJLLog.i(TAG, "CloseLoginEvent finish LoadingActivity.");
			mLoadingActivity.finish();
		}
	}


	/**
	 * 倒计时，结束后进入主页
	 */
	static class TimerHandler extends Handler {
		/**
		 * Held weakly so a pending delayed message does not keep this logic and its activity
		 * reference alive.
		 */
		WeakReference<LoadingActivityLogic> loadingLogic;
		TimerHandler(LoadingActivityLogic loadingLogic) {
			this.loadingLogic = new WeakReference<LoadingActivityLogic>(
					loadingLogic);
		}

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if(loadingLogic.get().mSkipCount <= 0){
				loadingLogic.get().gotoMain();
			}else{
				loadingLogic.get().mSkipCount--;
				sendEmptyMessageDelayed(0, 1000);
			}
		}
	}
}
