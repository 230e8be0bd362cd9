/*
 * Shows a full-screen preview of one local video file. The host calls setFilePath before the view
 * is created. onViewCreated makes the status bar transparent, hides the base title bar, and gives
 * the preview_video container and the path to an XJLVideoPreviewController. onDestroyView releases
 * that controller.
 */
package com.pingan.module.smallvideo.newShortVideo.publish;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.BarUtils;
import com.pingan.base.activity.BaseTitleFragment;
import com.pingan.common.smallvideo.R;
import com.pingan.xjl.media.player.widget.XJLVideoPreviewController;

public class VideoPreviewFragment extends BaseTitleFragment {
    /**
     * Read only once, in initView; if setFilePath has not run by then, the controller is
     * initialised with null.
     */
    String mOriginVideoPath;

    private XJLVideoPreviewController xjlVideoPreviewController;


    @Override
    public View onCreateView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_video_preview, null);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        BarUtils.setStatusBarAlpha(getActivity(), 0);
        initView(view);
    }

    @Override
    public void onActivityCreated( Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
    }

    private void initData() {

    }

    /**
     * Builds the preview and wires the back button to finish(); it runs from onViewCreated, so the
     * path must already be set.
     */
    private void initView(View parent){

        hideBaseTitleBar();
        hideBaseTitleShadowView();
        RelativeLayout mView =( RelativeLayout) parent.findViewById(R.id.preview_video);
        xjlVideoPreviewController = new XJLVideoPreviewController(getActivity());
        xjlVideoPreviewController.init(mView, mOriginVideoPath);
        parent.findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    /**
     * Calls made after onViewCreated do not reach the controller, which has already been
     * initialised.
     */
    public void setFilePath(String mOriginVideoPath){
        this.mOriginVideoPath = mOriginVideoPath;

    }

    /**
     * The controller exists only once initView has run, hence the null check before destory().
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if(xjlVideoPreviewController != null){
            xjlVideoPreviewController.destory();
        }
    }
}
