/*
 * Hosts the Tencent video fragment and keeps its main and small video windows in line with room
 * events. initView builds a TxLiveFragment bound to a lazily created BusinessHelper and registers
 * it with the LiveSDK singleton as both SDK and Tencent interface. It then sizes the small video
 * window through getSDK() and adds the fragment to zn_live_live_view. Later events switch the main
 * video between PC and other sources, set its top offset by orientation, adjust render mode to the
 * frame size and sync the camera id.
 */
package com.pingan.module.live.live.activity.part;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.pingan.component.event.live.LiveEvent;
import com.pingan.module.live.R;
import com.pingan.module.live.live.activity.LiveActivity;
import com.pingan.module.live.live.activity.part.event.CameraSyncEvent;
import com.pingan.module.live.live.activity.part.event.HandleEvent;
import com.pingan.module.live.live.activity.part.event.HostBackEvent;
import com.pingan.module.live.live.activity.part.event.MainVideoEvent;
import com.pingan.module.live.live.activity.part.event.ScreenChangeEvent;
import com.pingan.module.live.live.core.model.CurLiveInfo;
import com.pingan.module.live.live.core.model.LiveStatus;
import com.pingan.module.live.live.core.presenter.BusinessHelper;
import com.pingan.module.live.live.core.presenter.viewInterface.BusinessView;
import com.pingan.module.live.live.util.LiveSDK;
import com.pingan.module.live.liveadapter.txbusiness.TxLiveFragment;

public class LiveVideoPart extends BaseLivePart implements BusinessView {
    private static final String TAG = "LiveVideoPart";

    private Fragment videoFragment = null;
    private BusinessHelper businessHelper = null;
    private boolean isMainVideoPC = false;

    public LiveVideoPart(LiveActivity activity) {
        super(activity);
        // Each new part starts from a reset LiveStatus.
        LiveStatus.reset();
    }

    @Override
    public void initView() {
        TxLiveFragment txVideoFragment = new TxLiveFragment();
        txVideoFragment.setBusiness(getBusinessHelper());
        txVideoFragment.setAutoRequestView(false);
        LiveSDK.getInstance().setSDK(txVideoFragment);

        // 设置tx接口
        LiveSDK.getInstance().setTencentInterface(txVideoFragment);

        videoFragment = txVideoFragment;
        // Called only after the fragment has been registered with LiveSDK.
        configSmallVideo();

        FragmentTransaction fragmentTransaction = activity.getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.zn_live_live_view, videoFragment);
        fragmentTransaction.commit();
    }

    @Override
    public void initData() {

    }

    @Override
    public void attachListener() {

    }

    private void configSmallVideo() {
        getSDK().setSmallVideoWidth(SizeUtils.dp2px(90));
        getSDK().setSmallVideoHeight(SizeUtils.dp2px(90));
        getSDK().setSmallVideoMarginRight(SizeUtils.dp2px(13));
        int paddingSize = configSmallPhoneTop();
        // The status bar height is added to the configSmallPhoneTop result so the small window
        // clears the status bar.
        getSDK().setSmallVideoMarginTop(paddingSize + BarUtils.getStatusBarHeight());
        getSDK().setSmallVideoPadding(SizeUtils.dp2px(10));
    }

    @Override
    public void onLiveEvent(LiveEvent event) {

        if(event instanceof HandleEvent){
            int eventWhat = ((HandleEvent) event).getWhat();

            if (15 == eventWhat) {
                CurLiveInfo.isPAAudioLive();
            }

        }else if(event instanceof HostBackEvent){
            HostBackEvent backEvent = (HostBackEvent)event;
            updateMainVideo(backEvent.isPC());
            CurLiveInfo.setStatus("1");
            // After the host returns, the status is set to "1" and a message 15 is scheduled 2000
            // ms later.
            getHandler().sendEmptyMessageDelayed(15, 2000);

        }else if(event instanceof MainVideoEvent){
            MainVideoEvent videoEvent = (MainVideoEvent)event;
            if(videoEvent.isSourceChange()){
                updateMainVideo(videoEvent.isPC());
            }else if(videoEvent.isSizeChange()){

                int videoWidth = videoEvent.getWidth();
                int videoHeight = videoEvent.getHeight();

                // Non-positive sizes are ignored; the return leaves the whole handler.
                if (videoWidth <= 0 || videoHeight <= 0) {
                    return;
                }
                getSDK().updateMainVideoRenderMode(videoWidth, videoHeight);
            }
        }
        else if(event instanceof ScreenChangeEvent){
            // As in updateMainVideo, only a PC source gets the portrait offset.
            if (isMainVideoPC && isPortrait()) {
                getSDK().setMainVideoTopOffset(SizeUtils.dp2px(100));
            } else {
                getSDK().setMainVideoTopOffset(SizeUtils.dp2px(0));
            }

        }else if(event instanceof CameraSyncEvent){
            CameraSyncEvent cameraSyncEvent = (CameraSyncEvent)event;
            // Camera id 0 is treated as the back camera. The helper gets the boolean, while the
            // SDK gets the raw id.
            boolean isBack = cameraSyncEvent.getCameraId() == 0;
            getBusinessHelper().setCameraStatus(isBack);
            getSDK().setCameraId(cameraSyncEvent.getCameraId());
        }
    }

    /**
     * A PC source gets a 100dp top offset in portrait and 0 in landscape; any other source always
     * gets 0.
     */
    private void updateMainVideo(boolean isPC) {
        isMainVideoPC = isPC;
        int topPadding = SizeUtils.dp2px(100);
        int normalPadding = SizeUtils.dp2px(0);
        if (isPC) {
            getSDK().setMainVideoPC(true);

            if (isPortrait()) {
                getSDK().setMainVideoTopOffset(topPadding);
            } else {
                getSDK().setMainVideoTopOffset(normalPadding);
            }
        } else {
            getSDK().setMainVideoTopOffset(normalPadding);
            getSDK().setMainVideoPC(false);
        }
    }

    @Override
    public void onDestroy() {
        // getBusinessHelper creates a helper if none exists, so there is always one to destroy
        // before the reference is cleared.
        getBusinessHelper().onDestroy();
        activity = null;
        businessHelper = null;
    }

    /**
     * Lazily builds the helper with the current activity, so the first call must come before
     * onDestroy nulls activity.
     */
    private BusinessHelper getBusinessHelper() {
        if (businessHelper == null) {
            businessHelper = new BusinessHelper(activity, this);
        }

        return businessHelper;
    }
}
