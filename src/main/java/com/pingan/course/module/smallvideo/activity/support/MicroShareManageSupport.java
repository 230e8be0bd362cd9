/*
 * Saves a micro-share video to local storage and then runs it through watermarking, showing one
 * progress dialog across both stages. downloadVideo hands a DownloadParam to XJLDownloader, and
 * the notifier's callbacks drive the dialog. On success, dismissDialog passes the downloaded file
 * and mRLayout to SmallVideoComponent.setWaterToLocalVideo. The dialog is created lazily on the
 * first progress update of each download and kept in progressDialog until dialogDis dismisses and
 * clears it.
 */
package com.pingan.course.module.smallvideo.activity.support;

import android.app.Activity;
import android.content.Context;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.pingan.base.util.GenerateImageUtil;
import com.pingan.common.core.download.DownloadNotifier;
import com.pingan.common.core.download.DownloadParam;
import com.pingan.common.core.download.XJLDownloader;
import com.pingan.common.core.log.XJLLog;
import com.pingan.common.core.toast.ToastN;
import com.pingan.component.Components;
import com.pingan.component.SmallVideoComponent;
import com.pingan.component.data.smallVideo.listener.PLHandleListener;
import com.pingan.course.module.microshare.video.core.MicroShareVideoItem;
import com.pingan.course.module.smallvideo.activity.widgets.MicroShareProgressDialog;
import com.pingan.course.module.smallvideo.util.MicroShareManageUtils;
import com.pingan.xueyuan.R;
import com.qiniu.pili.droid.shortvideo.PLWatermarkSetting;

import java.io.File;

public class MicroShareManageSupport{
    public static final String TAG = MicroShareManageSupport.class.getSimpleName();
    private final Activity mContext;
	private final RelativeLayout mRLayout;
	private MicroShareProgressDialog progressDialog;

    public MicroShareManageSupport(Activity activity, RelativeLayout rLayout) {
        this.mContext = activity;
		this.mRLayout = rLayout;

    }
    public void downloadVideo(MicroShareVideoItem data) {
		if (data == null) {
			return;
		}
		String videoUrl = data.getVideoUrl();
		final String localPah = MicroShareManageUtils.generateVideoPath(data);
		// A null or empty URL returns silently: no dialog appears and no toast is shown.
		if (TextUtils.isEmpty(videoUrl)) {
			return;
		}
		DownloadParam param = DownloadParam.remote(videoUrl).local(localPah)
				.callback(getDownLoadNotifier(data)).build();
		XJLDownloader.getInstance().download(param);
	}
	/**
	 * Builds a fresh anonymous notifier per download. onPause only logs, so a paused download
	 * leaves the dialog showing its last progress.
	 */
	private DownloadNotifier getDownLoadNotifier(MicroShareVideoItem data) {
        return new DownloadNotifier() {

            @Override
            public void onStart() {
                XJLLog.e(TAG, "Download file started!");
                // Opens the dialog at 0 of 100 and 0 percent before any real size is known;
                // onLoading then overwrites these with the actual totals.
                progressDialog(100,0,0);
            }

            @Override
            public void onPause() {
                XJLLog.e(TAG, "Download file onPause!");

            }

            @Override
            public void onSuccess(File file) {
                XJLLog.e(TAG, "Download file onSuccess!");
                dismissDialog(file);

            }

            @Override
            public void onFail() {
                XJLLog.e(TAG, "Download file failed!");
                // Passing null makes dismissDialog close the dialog without starting the watermark
                // stage.
                dismissDialog(null);
                ToastN.show(mContext, R.string
                        .small_video_download_video_failed, Gravity.CENTER, Toast.LENGTH_SHORT);

            }

            @Override
            public void onLoading(long total, long current, int percent) {
                XJLLog.e(TAG, "Download onLoading" + current + "/" + total);
                progressDialog(total,current,percent);

            }
        };
    }

	/**
	 * When no dialog is held, creates and shows the dialog with the save-to-local caption; every
	 * call then forwards total, current and percent. Example: onStart, then onLoading(2000, 500,
	 * 25), reuses the same dialog and just updates its numbers.
	 */
	private void progressDialog(long total, long current, int percent) {
    	if (progressDialog == null) {
			progressDialog = MicroShareFactory.createProgressDialog(mContext);
			progressDialog.updateView("保存到本地");
			progressDialog.show();
		}
		progressDialog.updateView(total,current, percent);
	}

	/**
	 * Moves the same dialog to a new stage: progress is reset to 0.0 and the caption replaced. If
	 * no dialog exists yet, one is created and shown first.
	 */
	private void progressDialog(String hit) {
		if(progressDialog==null){
			progressDialog = MicroShareFactory.createProgressDialog(mContext);
			progressDialog.show();
		}
		progressDialog.updateView(0.0F);
		progressDialog.updateView(hit);
	}

	private void dismissDialog(File file) {
    	if(file==null){
			dialogDis();
			return;
		}
		// Must run before the watermark call, because it guarantees progressDialog is non-null
		// when onHandleProgress later dereferences it.
		progressDialog("视频渲染中");
		// If SmallVideoComponent is not registered, nothing further is done with the file and the
		// dialog closes with no toast.
		SmallVideoComponent smallVideoComponent = Components.find(SmallVideoComponent.class);
		if(smallVideoComponent!=null){
			smallVideoComponent.setWaterToLocalVideo(mContext, true, file.getAbsolutePath(), mRLayout, true, new PLHandleListener() {
				@Override
				public void onHandleProgress(float v) {
					// Progress reaches the dialog as a Float in Message.obj through the dialog's
					// handler, not by touching its views from this callback.
					Message message=new Message();
					message.obj=v;
					progressDialog.getMyHandler().sendMessage(message);
				}

				@Override
				public void onHandleFailed(int i) {
					dialogDis();
				}

				@Override
				public void onHandleCanceled() {
					dialogDis();
				}

				@Override
				public void onHandleComplete(String s) {
					// The toast shows the success text and the listener's reported string on two
					// lines.
					String showHit=String.format("%s\n%s",mContext.getString(R.string.common_download_success),s);
					ToastN.show(mContext,showHit,Gravity.CENTER,Toast.LENGTH_SHORT);
					dialogDis();
				}
			});
		}else {
			dialogDis();
		}

	}

	private void dialogDis() {
		if(progressDialog!=null)progressDialog.dismiss();
		progressDialog = null;
	}


	private PLWatermarkSetting initWater(Context context) {
		PLWatermarkSetting watermarkSetting = new PLWatermarkSetting();
		watermarkSetting.setBitmap(GenerateImageUtil.getCacheBitmapFromView(mRLayout));
		//水印相对所选择的视频框的位置 取值范围均为 [0,1]
		watermarkSetting.setPosition(0.02f, 0.02f);
		watermarkSetting.setSize(mRLayout.getMeasuredWidth(), mRLayout.getMeasuredHeight());
		watermarkSetting.setAlpha(255);
		return watermarkSetting;

	}
}
