/*
 * Static helpers for the small-video module: opening the recorder after a runtime permission
 * check, keeping a shared download counter clamped to 0–8, and reading the logged-in user's umid
 * from the account component. The static fields are process-wide state shared by every caller.
 */
package com.pingan.module.smallvideo.helper;

import android.app.Activity;

import com.pingan.base.util.StringUtils;
import com.pingan.common.core.toast.ToastN;
import com.pingan.common.smallvideo.R;
import com.pingan.component.AccountComponent;
import com.pingan.component.Components;
import com.pingan.module.smallvideo.newShortVideo.record.activity.VideoRecordActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class SmallVideoHelper {

	public static final String KEY_FROM = "key_from";

	public static int mDownloadCountWarning;
	public static String mPasetedId = "";
	public static String mBGMId = "";


	public static void jumpToPublish(Activity activity, String videoPath, String videoId, int version, String sign, int width, String title, int height,
									 int duration, String summary, int scenes, int updateVideo, String userId, String type) {
	}


	/**
	 * 跳转到拍摄
	 *
	 * @param activity
	 */
	public static void jumpToShoot(Activity activity) {
		if (activity == null || activity.isFinishing()) {
			return;
		}

		RxPermissions rxPermissions = null;
		if (activity != null) {
			rxPermissions = new RxPermissions(activity);
		}

		if (rxPermissions == null) {
			return;
		}
		// All four permissions are requested together, and RxPermissions emits one Boolean that is
		// true only when every one of them is granted, so a single denial shows the toast instead
		// of opening the recorder.
		rxPermissions.request(android.Manifest.permission.CAMERA,
						android.Manifest.permission.RECORD_AUDIO,
						android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
						android.Manifest.permission.READ_EXTERNAL_STORAGE)
				.subscribe(new Observer<Boolean>() {
					@Override
					public void onSubscribe(Disposable d) {

					}

					@Override
					public void onNext(Boolean result) {
						if (result) {
							VideoRecordActivity.start(activity);
							return;
						} else {
							ToastN.show(activity, StringUtils.getString(R.string.permission_tips_for_video_record), 0);
						}
					}


					@Override
					public void onError(Throwable e) {
						// A failed request is treated like a denial and shows the same hint.
						ToastN.show(activity, StringUtils.getString(R.string.permission_tips_for_video_record), 0);
					}

					@Override
					public void onComplete() {

					}
				});

	}

	/**
	 * 下载计数，结果限制在 0 到 8 之间
	 *
	 * @param increase true：加一   false：减一
	 */
	public static void downloadCounting(boolean increase) {
		// Locking on the class stops concurrent increments and decrements from losing updates. The
		// clamps below then keep the value in 0 to 8, so 8 plus one stays 8 and 0 minus one stays
		// 0.
		synchronized (SmallVideoHelper.class) {
			if (increase) {
				mDownloadCountWarning++;
			} else {
				mDownloadCountWarning--;
			}

			if (mDownloadCountWarning < 0) {
				mDownloadCountWarning = 0;
			}

			if (mDownloadCountWarning > 8) {
				mDownloadCountWarning = 8;
			}
		}
	}

	public static boolean overDownloading() {
		// True once four or more downloads are counted, which is half of the clamp ceiling of 8.
		return mDownloadCountWarning >= 4;
	}

	public static String getUmid() {
		AccountComponent accountComponent = Components.find(AccountComponent.class);
		return accountComponent.getLoginInfo().getUmid();
	}
}
