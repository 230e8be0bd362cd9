/*
 * Keeps the live room's network indicator in line with NetworkStateEvent reports and owns the
 * full-screen network test dialog. When the room is ready, a host or a host-not-in user has the
 * SDK fetch an upload token. The dialog is replaced on each startNetTest and dismissed after a
 * successful host-up, on host-back and on destroy. A successful host-up also hides the delay and
 * upload details and leaves only the state icon.
 */
package com.pingan.module.live.live.activity.part;

import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pingan.common.core.log.XJLLog;
import com.pingan.component.event.live.LiveEvent;
import com.pingan.module.live.R;
import com.pingan.module.live.live.activity.LiveActivity;
import com.pingan.module.live.live.activity.part.event.EnterReadyEvent;
import com.pingan.module.live.live.activity.part.event.HostBackEvent;
import com.pingan.module.live.live.activity.part.event.HostDownEvent;
import com.pingan.module.live.live.activity.part.event.HostUpEvent;
import com.pingan.module.live.live.activity.part.event.NetworkStateEvent;
import com.pingan.module.live.live.activity.widget.NetTestDialog;
import com.pingan.module.live.live.core.model.CurLiveInfo;
import com.pingan.module.live.live.core.model.MySelfInfo;

import java.util.Locale;

public class LiveNetTestPart extends BaseLivePart {

    private static final String TAG = LiveNetTestPart.class.getSimpleName();

    /**
     * Holds at most one dialog: startNetTest dismisses the old one before making a new one.
     */
    private NetTestDialog mNetTestDialog;
    private RelativeLayout mNetworkLayout;
    private LinearLayout mNetworkDetailLayout;
    private ImageView mNetworkStateTextView;
    private TextView mNetworkDelayTextView;
    private TextView mNetworkUploadTextView;

    public LiveNetTestPart(LiveActivity liveActivity) {
        super(liveActivity);
    }

    @Override
    public void initView() {
        mNetworkLayout = (RelativeLayout) findViewById(R.id.zn_live_live_network_layout);
        mNetworkDetailLayout = (LinearLayout) findViewById(R.id.zn_live_network_detail_layout);
        mNetworkStateTextView = (ImageView) findViewById(R.id.zn_live_network_state);
        mNetworkDelayTextView = (TextView) findViewById(R.id.zn_live_network_delay_text);
        mNetworkUploadTextView = (TextView) findViewById(R.id.zn_live_network_upload_text);
    }

    @Override
    public void initData() {

    }

    @Override
    public void attachListener() {

    }

    @Override
    public void onLiveEvent(LiveEvent liveEvent) {
        if (liveEvent instanceof EnterReadyEvent) {
            // The upload token is only fetched for these two roles; other users never trigger it.
            if (MySelfInfo.getInstance().isHost() || MySelfInfo.getInstance().isHostNotIn()) {
                getSDK().fetchUploadToken();
            }
        } else if (liveEvent instanceof NetworkStateEvent) {
            NetworkStateEvent event = (NetworkStateEvent) liveEvent;
            updateNetworkState(event.getLantency(), event.getUpStreamBitrate(), event.getQuality());
        } else if (liveEvent instanceof HostUpEvent) {
            HostUpEvent event = (HostUpEvent) liveEvent;
            if (event.isSuccess()) {
                if (null != mNetTestDialog) {
                    mNetTestDialog.dismiss();
                }
                // After a successful host-up, only the state icon stays visible; the delay and
                // upload texts are hidden.
                mNetworkDetailLayout.setVisibility(View.GONE);
                mNetworkStateTextView.setVisibility(View.VISIBLE);
            }
        } else if (liveEvent instanceof HostDownEvent) {
            HostDownEvent event = (HostDownEvent) liveEvent;
            event.isSuccess();
        } else if (liveEvent instanceof HostBackEvent) {
            if (null != mNetTestDialog) {
                mNetTestDialog.dismiss();
            }
        }
    }

    @Override
    public void onDestroy() {
        // Set to null after dismissing, so a repeated onDestroy does nothing.
        if (mNetTestDialog != null) {
            mNetTestDialog.dismiss();
            mNetTestDialog = null;
        }
    }

    /**
     * 开始网络质量检测
     */
    public void startNetTest() {
        // Dismissing the old dialog first stops two test overlays from stacking.
        if (null != mNetTestDialog) {
            mNetTestDialog.dismiss();
        }

        mNetTestDialog = new NetTestDialog(activity, R.style.member_info_dlg, null);
        mNetTestDialog.setContentView(R.layout.xjl_live_net_test_dialog);
        mNetTestDialog.setCanceledOnTouchOutside(false);

        // The window is set to the display's full pixel width and height, so the dialog covers the
        // whole screen.
        Display d = activity.getWindowManager().getDefaultDisplay();
        Window window = mNetTestDialog.getWindow();
        // 设置浮层window属性
        window.setWindowAnimations(R.style.dialog_FullScreen);
        WindowManager.LayoutParams params = window.getAttributes();
        // 设置浮层的宽高
        params.width = d.getWidth();
        params.height = d.getHeight();
        // 不可通过返回键取消
        mNetTestDialog.setCancelable(false);
        mNetTestDialog.getWindow().setAttributes(params);
        // The dialog is shown through showNetTestDialog and the test is started here.
        showNetTestDialog();
        mNetTestDialog.startNetTest();
    }

    private void showNetTestDialog() {
        // Does nothing until startNetTest has created a dialog.
        if (null != mNetTestDialog) {
            mNetTestDialog.show();
        }
    }

    private void updateNetworkState(int lantency, int upStreamBitrate, int quality) {
        XJLLog.d(TAG, String.format(Locale.CHINA
                , "-----updateNetworkState------quality:%d", quality));

        // 腾讯直播按质量等级依次显示灰色-绿色-黄色-红色
        if (CurLiveInfo.isTencentLive()) {
            // The Tencent scale is in bands: quality 0 or 1 gives gray, 2 to 3 green, 4 to 5
            // yellow, and 6 or more red. Only the icon changes; the delay and upload texts are
            // left as they were.
            if (quality <= 1) {
                mNetworkStateTextView.setImageResource(R.drawable.xjl_live_network_gray_state);
            } else if (quality <= 3) {
                mNetworkStateTextView.setImageResource(R.drawable.xjl_live_network_green_state);
            } else if (quality <= 5) {
                mNetworkStateTextView.setImageResource(R.drawable.xjl_live_network_yellow_state);
            } else {
                mNetworkStateTextView.setImageResource(R.drawable.xjl_live_network_red_state);
            }
        } else {
            // Integer division: an upStreamBitrate of 812 gives 101.
            int uploadRate = upStreamBitrate / 8;//转换成KB
            // The other scale has three steps: 0 gives green, 1 yellow, and anything else,
            // negatives included, red.
            if (quality == 0) {
                mNetworkStateTextView.setImageResource(R.drawable.xjl_live_network_green_state);
            } else if (quality == 1) {
                mNetworkStateTextView.setImageResource(R.drawable.xjl_live_network_yellow_state);
            } else {
                mNetworkStateTextView.setImageResource(R.drawable.xjl_live_network_red_state);
            }
            // For example, latency 45 and bitrate 800 show "45ms" and "100kB/s".
            mNetworkDelayTextView.setText(lantency + "ms");
            mNetworkUploadTextView.setText(uploadRate + "kB/s");
        }
    }
}
