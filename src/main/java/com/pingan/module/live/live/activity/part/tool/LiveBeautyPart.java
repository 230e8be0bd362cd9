/*
 * Controls the beauty filters of the streaming SDK in a live room. When the host goes up, or a
 * member goes up with the start flag, and BeautySetting reports beauty as enabled, it turns beauty
 * on, reloads the cached values into BeautySetting and pushes them to the SDK's beauty interface.
 * For the host it also applies the current green file and, on success, reports its id to the
 * server. The settings button opens a bottom-sheet BeautyDialog whose changes come back through
 * onBeautyParamsChange one parameter at a time. An ExitReadyEvent releases the beauty interface.
 */
package com.pingan.module.live.live.activity.part.tool;

import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.pingan.common.core.http.core.XJLApiSubscriber;
import com.pingan.common.core.http.model.XJLResp;
import com.pingan.common.core.http.util.XJLApiExecutor;
import com.pingan.common.core.log.XJLLog;
import com.pingan.common.core.viewclicklock.ViewClickLock;
import com.pingan.component.event.live.LiveEvent;
import com.pingan.module.live.R;
import com.pingan.module.live.live.activity.LiveActivity;
import com.pingan.module.live.live.activity.audition.BeautySetting;
import com.pingan.module.live.live.activity.audition.GreenUseReport;
import com.pingan.module.live.live.activity.part.BaseLivePart;
import com.pingan.module.live.live.activity.part.event.ExitReadyEvent;
import com.pingan.module.live.live.activity.part.event.HostUpEvent;
import com.pingan.module.live.live.activity.part.event.MemberUpEvent;
import com.pingan.module.live.live.activity.widget.BeautyDialog;
import com.pingan.module.live.live.core.model.CurLiveInfo;
import com.pingan.module.live.live.util.ReportLiveUtil;

public class LiveBeautyPart extends BaseLivePart implements BeautySetting.IOnBeautyParamsChangeListener {

    private FrameLayout mPsButton = null;

    public LiveBeautyPart(LiveActivity baseActivity) {
        super(baseActivity);
    }

    @Override
    public void initView() {
        mPsButton = (FrameLayout) findViewById(R.id.zn_live_live_ps_btn);
    }

    @Override
    public void initData() {

    }

    @Override
    public void attachListener() {
        // The click is locked through ViewClickLock and reported under the beauty-setting label
        // before the dialog opens.
        mPsButton.setOnClickListener(v -> {
            ViewClickLock.target(v);
            final int labelId = R.string.live_room_label_click_beauty_setting;
            ReportLiveUtil.reportLiveRoom(labelId, R.string.live_room_id_home);
            showBeautySettingDialog();
        });
    }

    @Override
    public void hideView() {
        mPsButton.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onLiveEvent(LiveEvent event) {
        // readCache has to run before setLastBeautyValue, because the latter reads the static
        // BeautySetting arrays that readCache fills.
        if (event instanceof HostUpEvent) {
            if (BeautySetting.isEnable()) {
                getSDK().getBeautyInterface().enableBeauty();
                BeautySetting.readCache(activity);
                setLastBeautyValue();

                XJLLog.e("gzy", "mUseGreen " + CurLiveInfo.mGreenIndex + ", " + CurLiveInfo.getCurGreenFilePath());
                // The green file path is applied whether or not the host-up succeeded; only the
                // usage report depends on isSuccess.
                getSDK().getBeautyInterface().setGreenFile(CurLiveInfo.getCurGreenFilePath(), true);
                if (((HostUpEvent)event).isSuccess()) {
                    reportGreenUse(CurLiveInfo.getCurGreenFileId());
                }
            }
        } else if (event instanceof ExitReadyEvent) {
            XJLLog.e("gzy", "getBeautyInterface release ");
            getSDK().getBeautyInterface().release();
        } else if (event instanceof MemberUpEvent) {
            MemberUpEvent sEvent = (MemberUpEvent) event;
            if (sEvent.isStart()) {
                if (BeautySetting.isEnable()) {
                    getSDK().getBeautyInterface().enableBeauty();
                    BeautySetting.readCache(activity);
                    setLastBeautyValue();
                }
            }
        }
    }

    /**
     * An empty or null file id sends nothing; when a request is sent, both its result and its
     * error are only logged.
     */
    private void reportGreenUse(final String fileId) {
        if(!TextUtils.isEmpty(fileId)) {
            XJLApiExecutor.globalExecute(new GreenUseReport(fileId).build(), new XJLApiSubscriber<XJLResp>() {
                @Override
                public void onNext(XJLResp xjlResp) {
                    XJLLog.e("gzy", "reportGreenUse " + xjlResp.getCode() + ", " + xjlResp.getMessage());
                }

                @Override
                public void onError(Throwable e) {
                    XJLLog.e("gzy", "reportGreenUse error");
                }
            });
        }
    }

    /**
     * The cached array is indexed as 0 beauty, 1 whiteness, 2 eye scale, 3 face slim, which
     * differs from the dialog's callback indices, where 3 is face slim and 4 is eye scale.
     */
    private void setLastBeautyValue() {
        getSDK().getBeautyInterface().setBeautyLevel(BeautySetting.beauty_params[0]);
        getSDK().getBeautyInterface().setWhitenessLevel(BeautySetting.beauty_params[1]);
        getSDK().getBeautyInterface().setEyeScaleLevel(BeautySetting.beauty_params[2]);
        getSDK().getBeautyInterface().setFaceSlimLevel(BeautySetting.beauty_params[3]);

        // The filter is applied only when the cached index is within filter_params. The SDK filter
        // type is index + 1, and the mix level is the stored value scaled by 0.1, so an index of 2
        // with a value of 5 gives type 3 and level 0.5.
        if (BeautySetting.lastFilterIndex < BeautySetting.filter_params.length && BeautySetting.lastFilterIndex >= 0) {
            getSDK().getBeautyInterface().setFilterType(BeautySetting.lastFilterIndex + 1);
            getSDK().getBeautyInterface().setFilterMixLevel(BeautySetting.filter_params[BeautySetting.lastFilterIndex] * 0.1f);
        }
    }

    /**
     * @desc: 展示美颜设置dialog
     */
    public void showBeautySettingDialog() {
        // The dialog reports each change back to this part as a listener, opens at the bottom of
        // the screen and takes the full display width.
        BeautyDialog beautyDialog = new BeautyDialog(activity, R.style.member_info_dlg);
        beautyDialog.setBeautyChangeListener(this);
        beautyDialog.setContentView(R.layout.xjl_live_beauty_dialog);
        beautyDialog.setCanceledOnTouchOutside(true);
        Display display = activity.getWindowManager().getDefaultDisplay();
        Window window = beautyDialog.getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.dialogWindowAnim);
            WindowManager.LayoutParams lp = window.getAttributes();
            window.setGravity(Gravity.BOTTOM);
            lp.width = display.getWidth();
            // The green-screen option is turned off in this dialog; a green file reaches the SDK
            // only through index 8 of the callback or on host up.
            beautyDialog.setmShowGreen(false);
            beautyDialog.getWindow().setAttributes(lp);
        }
        beautyDialog.show();
    }

    @Override
    public void onBeautyParamsChange(BeautySetting.BeautyParams beautyParams, int index) {
        // The index chooses a single SDK setter. The filter type is shifted by 1, matching the
        // offset in setLastBeautyValue, while the mix level is passed on without scaling. Any
        // index not listed here, such as 7, is ignored.
        switch (index) {
            case 1:
                getSDK().getBeautyInterface().setBeautyLevel(beautyParams.mBeautyLevel);
                break;
            case 2:
                getSDK().getBeautyInterface().setWhitenessLevel(beautyParams.mWhiteLevel);
                break;
            case 3:
                getSDK().getBeautyInterface().setFaceSlimLevel(beautyParams.mFaceSlimLevel);
                break;
            case 4:
                getSDK().getBeautyInterface().setEyeScaleLevel(beautyParams.mBigEyeLevel);
                break;
            case 5:
                getSDK().getBeautyInterface().setFilterType(beautyParams.mFilterType + 1);
                break;
            case 6:
                getSDK().getBeautyInterface().setFilterMixLevel(beautyParams.mFilterMixLevel);
                break;
            case 8:
                getSDK().getBeautyInterface().setGreenFile(beautyParams.mGreenFile, true);
                break;
            default:
                break;
        }
    }
}
