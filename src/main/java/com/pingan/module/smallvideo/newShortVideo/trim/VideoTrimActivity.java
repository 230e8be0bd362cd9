/*
 * Hosts the video trim screen, which hands its whole UI and lifecycle to a VideoTrimLayout. Two
 * static launchers put the video path, a "trimFormPlayback" flag and, for the result-returning
 * path, a background-music entity as JSON into the Intent. init reads these extras back and passes
 * them to the layout. Resume, pause and teardown are forwarded to the layout, and finish and
 * onDestroy both release it only once by nulling the field.
 */
package com.pingan.module.smallvideo.newShortVideo.trim;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.pingan.common.core.log.XJLLog;
import com.pingan.common.smallvideo.R;
import com.pingan.module.smallvideo.newShortVideo.base.BaseVideoActivity;
import com.pingan.module.smallvideo.newShortVideo.base.api.ShortVideoMusicList;
import com.pingan.module.smallvideo.newShortVideo.view.VideoTrimLayout;

/**
 * Description 视频剪辑界面
 */
public class VideoTrimActivity extends BaseVideoActivity {

	/**
	 * 视频的路径
	 */
	private String mOriginalVideoPath = "";
	private boolean isFromPlayback = false;
	private VideoTrimLayout mTrimLayout;
	private ShortVideoMusicList.MusicEntity mBgmEntity;

	/**
	 *
	 * @param context
	 * @param videoFile   视频的路径
	 */
	public static void start(Context context, String videoFile) {
	    // Plain launch: no bgmEntity extra is added, so init falls back to an empty MusicEntity.
	    // The transition call is wrapped so a non-Activity context only loses the animation.
	    Intent intent = new Intent(context, VideoTrimActivity.class);
	    intent.putExtra("videoFile", videoFile);
	    intent.putExtra("trimFormPlayback", false);
	    context.startActivity(intent);
		try {
			((Activity) context).overridePendingTransition(R.anim.push_right_in, R.anim.hold_ani);
		} catch (Exception e) {
			XJLLog.printStacktrace(e);
		}
	}

	/**
	 * The context must be an Activity, because the startActivityForResult cast sits outside the
	 * try. A null entity is sent as the JSON of an empty MusicEntity, so init always gets a
	 * non-empty string on this path.
	 */
	public static void startForResult(Context context, String videoFile, ShortVideoMusicList.MusicEntity entity,
			int code) {
	    Intent intent = new Intent(context, VideoTrimActivity.class);
	    intent.putExtra("trimFormPlayback", true);
	    intent.putExtra("videoFile", videoFile);
	    intent.putExtra("bgmEntity", entity == null ? new Gson().toJson(new ShortVideoMusicList.MusicEntity()) : new Gson().toJson(entity));
	    ((Activity) context).startActivityForResult(intent, code);
		try {
			((Activity) context).overridePendingTransition(R.anim.push_right_in, R.anim.hold_ani);
		} catch (Exception e) {
			XJLLog.printStacktrace(e);
		}
	}

    @Override
    protected void initView() {
        init();
    }

	@Override
	public int getLayoutId() {
		return R.layout.video_activity_trim;
	}
	
	private void init(){
		// The extra keys here must match the launchers exactly, including the "trimFormPlayback"
		// spelling.
		mOriginalVideoPath = getIntent().getStringExtra("videoFile");
		isFromPlayback = getIntent().getBooleanExtra("trimFormPlayback", false);
		String json = getIntent().getStringExtra("bgmEntity");
		if(TextUtils.isEmpty(json)){
			mBgmEntity = new ShortVideoMusicList.MusicEntity();
		}else{
			Gson gson = new Gson();
			mBgmEntity = gson.fromJson(json, ShortVideoMusicList.MusicEntity.class);
		}

		mTrimLayout = (VideoTrimLayout) findViewById(R.id.sv_trim_layout);
		mTrimLayout.setActivity(this);
		mTrimLayout.setBgmEntity(mBgmEntity);
		mTrimLayout.setIsFromPlayBack(isFromPlayback);
		// The path is set last, after the activity, music entity and playback flag are already on
		// the layout.
		mTrimLayout.setOriginVideoPath(mOriginalVideoPath);
	}

	@Override
	protected void onResume() {
		super.onResume();
		mTrimLayout.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (mTrimLayout != null){
			// While finishing, the layout is not paused; finish() has already destroyed it and set
			// the field to null.
			if(!isFinishing()){
				mTrimLayout.onPause();
			}
		}
	}

	@Override
	public void finish() {
		super.finish();
		// Releasing here frees the layout right away. Setting the field to null makes the
		// onDestroy check skip a second onDestroy call.
		if (mTrimLayout != null) {
			mTrimLayout.onDestroy();
			mTrimLayout = null;
		}
	}

	@Override
	protected void onDestroy() {
		if (mTrimLayout != null){
			mTrimLayout.onDestroy();
			mTrimLayout = null;
		}
		super.onDestroy();
	}

}
