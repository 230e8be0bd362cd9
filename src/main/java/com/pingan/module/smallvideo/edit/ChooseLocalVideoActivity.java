/*
 * Shows a screen titled with the import-video string that hosts a ChooseLocalVideoFragment and has
 * a back button. After the fragment is added, a background HandlerThread named "LoadList" is
 * started, and the storage read permission is checked. Once the permission is held, either at once
 * or after the permission dialog returns a grant, the fragment's loadVideoList is posted to that
 * thread so the video query runs off the UI thread.
 */
package com.pingan.module.smallvideo.edit;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pingan.common.smallvideo.R;
import com.pingan.module.smallvideo.newShortVideo.base.BaseVideoActivity;

public class ChooseLocalVideoActivity extends BaseVideoActivity implements View.OnClickListener, ActivityCompat.OnRequestPermissionsResultCallback {
    private ChooseLocalVideoFragment mVideoChooseFragment;
    private RelativeLayout imgBackLayout;
    private TextView tvTitle;
    /**
     * Bound to the "LoadList" thread's looper in initData; both permission paths post
     * loadVideoList through it.
     */
    private Handler mHandler;
    private HandlerThread mHandlerThread;

    private void requestPermission() {
        // On API levels below 23 without the permission, neither branch runs and the list stays
        // empty.
        if (ContextCompat.checkSelfPermission(ChooseLocalVideoActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    mVideoChooseFragment.loadVideoList();
                }
            });
        } else if (Build.VERSION.SDK_INT >= 23) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                    1);
        }
    }

    /**
     * Only the first grant result is checked and requestCode is ignored; a denial leaves the list
     * unloaded and shows no further prompt.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // results are empty when the permission request is cancelled
        if (grantResults != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    mVideoChooseFragment.loadVideoList();
                }
            });
        }
    }

    private void initData() {
        mHandlerThread = new HandlerThread("LoadList");
        mHandlerThread.start();
        mHandler = new Handler(mHandlerThread.getLooper());
    }

    @Override
    public void initView() {
        tvTitle = (TextView) findViewById(R.id.sv_tv_title);
        imgBackLayout = (RelativeLayout) findViewById(R.id.rl_img_back);
        tvTitle.setText(R.string.short_video_import_video);
        imgBackLayout.setOnClickListener(this);
        // The caller's "key_video_editer_from" extra, defaulting to 0, is forwarded into the
        // fragment's arguments.
        mVideoChooseFragment = ChooseLocalVideoFragment.newInstance(getIntent().getIntExtra("key_video_editer_from", 0));
        // The commit is not executed immediately, so the fragment may not be attached yet when
        // loadVideoList first runs; the fragment's reload flag covers that case.
        getSupportFragmentManager().beginTransaction().add(R.id.fl_content, mVideoChooseFragment).commitAllowingStateLoss();
        // Must run before requestPermission, which posts to mHandler.
        initData();
        requestPermission();
    }

    @Override
    public int getLayoutId() {
        return R.layout.sv_activity_video_choose;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rl_img_back) {
            onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        // Any exception from the transition call is swallowed so that leaving the screen is not
        // interrupted.
        try {
            overridePendingTransition(R.anim.hold_ani, R.anim.push_up_out);
        } catch (Exception e) {

        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mHandlerThread != null) {
            mHandlerThread.quit();
        }
    }
}
