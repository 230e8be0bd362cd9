/*
 * Lists local videos in a four-column grid with single pick and sends the picked one to the
 * publish screen. loadVideoList runs on its caller's thread, which is the activity's background
 * thread. It fetches the list from SmallVideoEditerMgr and hands it to mMainHandler, which
 * reverses it and adds it to the adapter on the handler's looper. If the fragment has no activity
 * yet, the call only sets reload, and onActivityCreated repeats the load once the views exist.
 * Tapping an item reveals the submit view and stores the item in its tag; pressing submit opens
 * PublishVideoActivity with that file path and finishes the host.
 */
package com.pingan.module.smallvideo.edit;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pingan.common.core.log.XJLLog;
import com.pingan.common.smallvideo.R;
import com.pingan.common.ui.dialog.XJLDialog;
import com.pingan.common.ui.smartrefresh.util.DensityUtil;
import com.pingan.module.smallvideo.base.util.SmallVideoEditerMgr;
import com.pingan.module.smallvideo.base.util.SmallVideoFileUtil;
import com.pingan.module.smallvideo.edit.adapters.ChooseLocalVideoListAdapter;
import com.pingan.module.smallvideo.edit.entity.LocalVideoFileInfo;
import com.pingan.module.smallvideo.newShortVideo.base.manager.config.ShortVideoConfig;
import com.pingan.module.smallvideo.newShortVideo.publish.PublishVideoActivity;
import com.pingan.module.smallvideo.newShortVideo.trim.VideoTrimActivity;
import com.pingan.module.smallvideo.newShortVideo.view.SpaceItemBottomDecoration;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

/**
 * 本地视频列表选择
 */
public class ChooseLocalVideoFragment extends Fragment implements View.OnClickListener {
    private static final String TAG = "com.pingan.module.smallvideo.edit.ChooseLocalVideoFragment";
    private static final int REQ_CODE_UPLOAD = 888;
    private RecyclerView mRecyclerView;
    private ChooseLocalVideoListAdapter mAdapter;
    private TextView mTvSubmit;
    private boolean mLoad;
    /**
     * Created without a looper argument, so it delivers on the looper of the thread that
     * constructs the fragment. It assumes msg.obj is an ArrayList of LocalVideoFileInfo.
     */
    private final Handler mMainHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            ArrayList<LocalVideoFileInfo> array = (ArrayList<LocalVideoFileInfo>) msg.obj;
            // Reverses in place before adding, so the grid shows the opposite of getAllVideo's
            // order; for example, [a, b, c] displays as c, b, a.
            Collections.reverse(array);
            mAdapter.addAll(array);
        }
    };

    public static ChooseLocalVideoFragment newInstance(int from) {
        ChooseLocalVideoFragment fragment = new ChooseLocalVideoFragment();
        Bundle bundle = new Bundle();
        // Stored under the same key the activity read; this fragment does not read it back.
        bundle.putInt("key_video_editer_from", from);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the layout's root layout params are not resolved against
        // the container.
        View view = inflater.inflate(R.layout.sv_fragment_select_local_video, null);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        // True when an earlier loadVideoList ran before the fragment had an activity. This retry
        // runs after initView, so mAdapter already exists when the result arrives.
        boolean shouldReload;
        synchronized (this) {
            shouldReload = reload;
        }
        if (shouldReload) {
            loadVideoList();
        }
    }

    /**
     * Set only by loadVideoList and read only in onActivityCreated.
     */
    private boolean reload;

    private void initView() {
        mRecyclerView = (RecyclerView) getView().findViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        // Uses 10dp spacing and a span count of 4, matching the layout manager's column count.
        mRecyclerView.addItemDecoration(new SpaceItemBottomDecoration(DensityUtil.dp2px(10), 4));
        mAdapter = new ChooseLocalVideoListAdapter(getActivity());
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setMultiplePick(false);
        mTvSubmit = (TextView) getView().findViewById(R.id.tv_submit);
        mTvSubmit.setOnClickListener(this);
        mAdapter.setOnLocalItemClickListener(new ChooseLocalVideoListAdapter.onLocalItemClickListener() {
            @Override
            public void onItemClick(LocalVideoFileInfo file) {
                mTvSubmit.setVisibility(View.VISIBLE);
                // The tag holds the most recently tapped item, and onClick reads it. The submit
                // view is made visible only here.
                mTvSubmit.setTag(file);
            }
        });
    }


    public void loadVideoList() {
        // Returns without querying while detached, because getAllVideo needs the activity as its
        // context.
        synchronized (this) {
            if (getActivity() == null) {
                reload = true;
                return;
            }
        }
        ArrayList<LocalVideoFileInfo> temp = SmallVideoEditerMgr.getAllVideo(getActivity());
        // The message carries no what code, so mMainHandler treats every message as a video list.
        Message msg = new Message();
        msg.obj = temp;
        mMainHandler.sendMessage(msg);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_submit) {
            doSubmit((LocalVideoFileInfo) view.getTag());
            // The host is finished right after the publish screen starts, so going back from
            // publishing does not return here.
            getActivity().finish();
        }
    }


    private void doSubmit(LocalVideoFileInfo model) {
        // The false flag is passed to PublishVideoActivity.start as given.
        PublishVideoActivity.start(getActivity(), model.getFilePath(), false);
    }

    private void doSelect(boolean needCheckDuration) {
        LocalVideoFileInfo fileInfo = mAdapter.getSingleSelected();
        if (null == fileInfo) {
            XJLLog.e(TAG, "select file null");
            return;
        }
        if (SmallVideoFileUtil.isVideoDamaged(fileInfo)) {
            XJLDialog.newStandardBuilder(getActivity())
                    .content(R.string.sv_video_damaged)
                    .positiveText(R.string.sv_confirm)
                    .build()
                    .show();
        } else {
            File file = new File(fileInfo.getFilePath());
            if (!file.exists()) {
                XJLDialog.newStandardBuilder(getActivity())
                        .content(R.string.sv_file_not_exist)
                        .positiveText(R.string.sv_confirm)
                        .build()
                        .show();
            } else {
                VideoTrimActivity.start(getActivity(), fileInfo.getFilePath());
                ShortVideoConfig.resetVoiceAndBgm();
                getActivity().finish();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
