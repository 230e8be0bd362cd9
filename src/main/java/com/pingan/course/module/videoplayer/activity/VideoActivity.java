/*
 * Launch, playback and cleanup form one path: playView checks the param and starts this activity
 * with it as a serializable extra, onCreate reads it back, sets orientation, title and video
 * source and starts playing, onPause pauses and onDestroy stops playback. mVideoView is shared by
 * those lifecycle methods and stays null when onCreate finishes early, which is why the later two
 * check it.
 */
package com.pingan.course.module.videoplayer.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import com.pingan.base.activity.BaseActivity;
import com.pingan.common.core.log.XJLLog;
import com.pingan.course.module.videoplayer.core.VideoParam;
import com.pingan.xueyuan.R;

/**
 * Full-screen player for one VideoParam: plays its url (a local path or a web address) with the
 * system video view, in landscape when the param asks for it, and lets the user seek only when the
 * param allows it.
 */
public class VideoActivity extends BaseActivity {
    private static final String TAG = "VideoActivity";
    public static final String PARAM = "param";

    private VideoParam mVideoParam;
    private VideoView mVideoView;

    /** Opens the player for the param; a null param or one without a url opens nothing. */
    public static void playView(Context ctx, VideoParam videoParam) {
        if (ctx == null || videoParam == null || TextUtils.isEmpty(videoParam.getUrl())) {
            return;
        }
        XJLLog.i(TAG, "playView " + videoParam.getUrl());
        Intent intent = new Intent(ctx, VideoActivity.class);
        intent.putExtra(PARAM, videoParam);
        // Starting an activity from a non-Activity context, such as the application, needs
        // FLAG_ACTIVITY_NEW_TASK or Android rejects the call.
        if (!(ctx instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        ctx.startActivity(intent);
    }

    public static void playView(Fragment fragment, VideoParam videoParam) {
        // getActivity is null when the fragment isn't attached; the Context overload then returns
        // without starting anything.
        if (fragment != null) {
            playView(fragment.getActivity(), videoParam);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mVideoParam = (VideoParam) getIntent().getSerializableExtra(PARAM);
        // A launch without the extra closes at once, before any view is set up.
        if (mVideoParam == null) {
            finish();
            return;
        }
        setRequestedOrientation(mVideoParam.isLand() ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.course_video_activity);
        TextView title = (TextView) findViewById(R.id.course_video_title);
        title.setText(mVideoParam.getTitle());
        mVideoView = (VideoView) findViewById(R.id.course_video_view);
        // With no controller attached, VideoView shows no controls, so the user can't drag to
        // another position.
        if (mVideoParam.isCanSeek()) {
            MediaController controller = new MediaController(this);
            controller.setAnchorView(mVideoView);
            mVideoView.setMediaController(controller);
        }
        String url = mVideoParam.getUrl();
        if (url.startsWith("/")) {
            mVideoView.setVideoPath(url);
        } else {
            mVideoView.setVideoURI(Uri.parse(url));
        }
        // VideoView keeps the start request and begins once the media is prepared.
        mVideoView.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mVideoView != null) {
            mVideoView.pause();
        }
    }

    @Override
    protected void onDestroy() {
        if (mVideoView != null) {
            mVideoView.stopPlayback();
        }
        super.onDestroy();
    }
}
