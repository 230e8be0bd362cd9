/*
 * Plays back a recorded or imported video with its chosen background music inside
 * VideoPlaybackLayout. The video path, a from-record flag and the music (as Gson JSON) travel in
 * intent extras, both when start opens the screen and when setResult returns from it. init hands
 * these values to the layout, and the lifecycle calls are forwarded to it. A result for request
 * code 153 swaps in a new video path and new music.
 */
package com.pingan.module.smallvideo.newShortVideo.play;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.pingan.common.core.log.XJLLog;
import com.pingan.common.smallvideo.R;
import com.pingan.module.smallvideo.newShortVideo.base.BaseVideoActivity;
import com.pingan.module.smallvideo.newShortVideo.base.api.ShortVideoMusicList;
import com.pingan.module.smallvideo.newShortVideo.view.VideoPlaybackLayout;

public class PlaybackActivity extends BaseVideoActivity {

    private VideoPlaybackLayout mPlayLayout;

    private String mOriginalVideoPath = "";
    private ShortVideoMusicList.MusicEntity mBgmEntity;


    /**
     * 开始播放界面
     */
    public static void start(Context context, String videoPath,
                             ShortVideoMusicList.MusicEntity bgmEntity, boolean isFromRecord) {
        Intent intent = new Intent(context, PlaybackActivity.class);
        intent.putExtra("isFromRecord", isFromRecord);
        intent.putExtra("videoFile", videoPath);
        // A null music entity is sent as the JSON of an empty MusicEntity, so the extra written
        // here is never null.
        intent.putExtra("bgmEntity", bgmEntity == null ? new Gson().toJson(new ShortVideoMusicList.MusicEntity()): new Gson().toJson(bgmEntity));

        context.startActivity(intent);
        try {
            ((Activity) context).overridePendingTransition(R.anim.push_right_in, R.anim.hold_ani);
        } catch (Exception e) {
            XJLLog.printStacktrace(e);
        }
    }

    /**
     * 返回
     */
    public static void setResult(Activity activity, int resultCode,
                                 ShortVideoMusicList.MusicEntity bgmEntity, String videoPath) {
        // Writes the same videoFile and bgmEntity extras that start uses, so onActivityResult here
        // can read them back, then finishes the given activity.
        Intent intent = new Intent();
        intent.putExtra("videoFile", videoPath);
        intent.putExtra("bgmEntity", bgmEntity == null ? new Gson().toJson(new ShortVideoMusicList.MusicEntity()): new Gson().toJson(bgmEntity));
        activity.setResult(resultCode, intent);
        activity.finish();
        try {
            activity.overridePendingTransition(R.anim.push_right_in, R.anim.hold_ani);
        } catch (Exception e) {
            XJLLog.printStacktrace(e);
        }
    }
    @Override
    protected void initView() {
        init();
        initEvent();
    }

    @Override
    public int getLayoutId() {
        return R.layout.video_activity_playback;
    }

    public void init() {
        mOriginalVideoPath = getIntent().getStringExtra("videoFile");
        String bgmJson = getIntent().getStringExtra("bgmEntity");
        boolean isFromRecord = getIntent().getBooleanExtra("isFromRecord", false);
        // A missing or empty music extra gives a blank entity rather than null.
        if (TextUtils.isEmpty(bgmJson)) {
            mBgmEntity = new ShortVideoMusicList.MusicEntity();
        } else {
            mBgmEntity = new Gson().fromJson(bgmJson, ShortVideoMusicList.MusicEntity.class);
        }
        mPlayLayout = (VideoPlaybackLayout) findViewById(R.id.sv_play_layout);
        mPlayLayout.setActivity(PlaybackActivity.this);
        mPlayLayout.setIsFromRecord(isFromRecord);
        mPlayLayout.setBgmEntity(mBgmEntity);
        // The video path is set last, after the activity, the flag and the music, matching the
        // order used in onActivityResult.
        mPlayLayout.setOriginVideoPath(mOriginalVideoPath);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(mPlayLayout != null) {
            mPlayLayout.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Skipped while finishing, because finish has already destroyed the layout and cleared the
        // field.
        if(mPlayLayout != null && !isFinishing()) {
            mPlayLayout.onPause();
        }
    }

    @Override
    public void finish() {
        // Releases the layout as soon as finish is called and nulls the field. onPause and
        // onDestroy then skip it, so the layout is destroyed only once.
        super.finish();
        if(mPlayLayout != null) {
            mPlayLayout.onDestroy();
            mPlayLayout = null;
        }
    }

    @Override
    protected void onDestroy() {
        // Covers destruction without a call to finish, such as by the system; after finish the
        // field is already null.
        if(mPlayLayout != null) {
            mPlayLayout.onDestroy();
        }
        super.onDestroy();
    }

    private void initEvent() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on RESULT_OK for request code 153, reading the extras with the same keys that
        // setResult writes.
        if(resultCode == RESULT_OK && requestCode == 153) {
            String videoPath = data.getStringExtra("videoFile");
            String musicJsonString = data.getStringExtra("bgmEntity");
            // The music is replaced even when no video path comes back, but the layout only
            // receives the new music together with a new path.
            if (TextUtils.isEmpty(musicJsonString)) {
                mBgmEntity = new ShortVideoMusicList.MusicEntity();
            } else {
                mBgmEntity = new Gson().fromJson(musicJsonString , ShortVideoMusicList.MusicEntity.class);
            }
            if (!TextUtils.isEmpty(videoPath)) {
                mOriginalVideoPath = videoPath;
                mPlayLayout.setActivity(PlaybackActivity.this);
                mPlayLayout.setBgmEntity(mBgmEntity);
                mPlayLayout.setOriginVideoPath(mOriginalVideoPath);
            }
        }
    }
}
