/*
 * Hosts the short-video recording screen: it binds a VideoRecordLayout to this activity, forwards
 * resume, pause and destroy to it, and checks recording authorization once the view is set up. A
 * back press while a recorded file exists or recording is active is intercepted and becomes a
 * confirmation dialog, whose confirm action deletes the recorded files before closing the screen.
 */
package com.pingan.module.smallvideo.newShortVideo.record.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;

import com.pingan.common.core.log.XJLLog;
import com.pingan.common.core.toast.ToastN;
import com.pingan.common.smallvideo.R;
import com.pingan.common.ui.dialog.XJLDialog;
import com.pingan.module.smallvideo.newShortVideo.base.BaseVideoActivity;
import com.pingan.module.smallvideo.newShortVideo.base.manager.record.RecordHelper;
import com.pingan.module.smallvideo.newShortVideo.util.ShortVideoFileUtils;
import com.pingan.module.smallvideo.newShortVideo.view.VideoRecordLayout;
import com.qiniu.pili.droid.shortvideo.PLAuthenticationResultCallback;

/**
 * Desc: 视频录制
 */
public class VideoRecordActivity extends BaseVideoActivity{

	private VideoRecordLayout mVideoRecordView;
	private XJLDialog mBackDialog;

	/**
	 * Starts the screen and applies a slide-in transition; if the context is not an Activity the
	 * cast fails, the exception is only logged, and the activity still starts without the custom
	 * animation.
	 */
	public static void start(Context activity) {
		Intent intent = new Intent(activity, VideoRecordActivity.class);
		activity.startActivity(intent);
		try {
			((Activity) activity).overridePendingTransition(R.anim.push_right_in, R.anim.hold_ani);
		} catch (Exception e){
			XJLLog.printStacktrace(e);
		}
	}

	@Override
	public int getLayoutId() {
		return R.layout.video_activity_record;
	}

	@Override
	public void initView() {
		mVideoRecordView = (VideoRecordLayout) findViewById(R.id.view_video_record);
		mVideoRecordView.attach(this);
		// 验证授权
		RecordHelper.getInstance().checkAuthentication(this, new PLAuthenticationResultCallback(){
			@Override
			public void onAuthorizationResult(int i) {
				// Only a result of 0 shows the tip and closes the screen; any other value leaves
				// recording available.
				if(i == 0){
					ToastN.show(VideoRecordActivity.this, getResources().getString(R.string.sv_plauthentication_tip));
					finish();
				}
			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
		mVideoRecordView.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (mVideoRecordView != null) {
			mVideoRecordView.onPause();
		}
	}

	@Override
	protected void onDestroy() {
		// The view's resources are released before the superclass teardown runs.
		if (mVideoRecordView != null) {
			mVideoRecordView.release();
		}
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			//如果有本地文件或者在录制状态
			if (mVideoRecordView.hasRecordFile() || mVideoRecordView.getRecordState()) {
				// Returning true consumes the back key, so the activity stays open until the user
				// confirms in the dialog.
				showBackDialog();
				return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * 退出当前录制
	 */
	public void showBackDialog() {
		// The dialog is built once and reused on later back presses; the isShowing check below
		// keeps repeated presses from showing it twice.
		if (mBackDialog == null) {
			mBackDialog = XJLDialog.newOrangeStandardBuilder(this).content(R.string.sure_back_this_record).negativeText(R.string.cancel).positiveText(R.string.OK).onNegative(new XJLDialog.Callback() {
				@Override
				public void onClick() {
					mBackDialog.dismiss();
				}
			}).onPositive(new XJLDialog.Callback() {
				@Override
				public void onClick() {
					// Any failure while clearing files is swallowed, so the confirm button still
					// dismisses the dialog and finishes the activity.
					try {
						ShortVideoFileUtils.getInstance().clearSmallVideo();
					}catch (Exception e){

					}
					mBackDialog.dismiss();
					finish();
				}
			}).build();
		}
		if (!mBackDialog.isShowing()) {
			mBackDialog.show();
		}
	}
}
