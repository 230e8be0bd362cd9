/*
 * Shows a network test dialog before a live stream starts. NetTestHelper runs the measurements and
 * reports back through the UpdateProgressBar methods. Each report is packed into a Message and
 * handled by a main-looper Handler, which moves the gauge needle or applies a result. Results are
 * kept in networkData by part so show() can replay them, and the delay part alone sets mState,
 * which picks the testing, bad, normal or good layout. Views exist only after onCreate, and
 * initFlag blocks every UI update until then. Buttons end in a NetTestCallback call or a
 * camera-close event on the EventBus.
 */
package com.pingan.module.live.live.activity.widget;

import android.app.Dialog;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.NetworkUtils;
import com.pingan.module.live.R;
import com.pingan.module.live.live.activity.support.NetTestHelper;
import com.pingan.module.live.live.activity.widget.adapter.ProgressCircleBarWithNeedle;
import com.pingan.module.live.live.model.LiveActionEvent;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Serves as the helper's progress listener; the helper is built in the constructor with this
 * dialog as its target.
 */
public class NetTestDialog extends Dialog implements NetTestHelper.UpdateProgressBar {

    private static final String TAG = "NetTestDialog";

    /**
     * Caller hooks; onDismiss is optional and runs on every dismissal, before the window closes.
     */
    public interface NetTestCallback {

        void startLive();

        /**
         * Receives the delay truncated to an int and the value stored for part 2 (upload), each 0
         * when missing.
         */
        void onNetTestEnd(int delayTime, float speed);

        default void onDismiss() {
        }

        void onRetry();
    }

    private ProgressCircleBarWithNeedle mProgressCircleBarWithNeedle;
    private ImageView mNeedleImageView;
    private TextView mBadRetryBtn;
    private TextView mBadCancelUpBtn;
    private TextView mNoMatterBtn;
    private TextView mNoMatterBackBtn;
    private ImageView mCloseBtn;
    private TextView mNetTimeDelay;
    private TextView mNetDownload;
    private TextView mNetUpload;

    private View mNetBadLayout;
    private View mNetNormalLayout;
    private View mNetGoodLayout;
    private View mNetTestingLayout;
    private View mNetNoMatterLayout;

    private TextView mNormalStartBtn;
    private TextView mNormalBackBtn;
    private TextView mGoodStartBtn;
    private TextView mGoodBackBtn;
    private TextView mNetName;
    private TextView mNetTip;
    private TextView mPerformLeft;
    private TextView mPerformRight;

    private final NetTestCallback mCallback;
    private final NetTestHelper mNetTestHelper;
    /**
     * MAX_RADIAN_VALUE is the gauge sweep in degrees and MAX_SCORE_VALUE the top of the progress
     * scale mapped onto it.
     */
    private static final int MAX_RADIAN_VALUE = 180;
    /**
     * Message.what codes read by the Handler below.
     */
    private static final int UPDATE_RESULT = 0;
    private static final int UPDATE_PROGRESS = 1;
    private static final int MAX_SCORE_VALUE = 100;

    // 状态
    private final int NET_STATE_UNCONNECTED = 0; // 未连接
    public static final int NET_STATE_TEST = 1; // 测试中
    public static final int NET_STATE_BAD = 2; // 不通过
    public static final int NET_STATE_NORMAL = 3; // 一般
    public static final int NET_STATE_GOOD = 4; // 良好
    /**
     * Starts as testing, so an early showTestResult keeps the testing layout.
     */
    private int mState = NET_STATE_TEST;

    private String good;
    private String bad;
    /**
     * Latest result per test part: 0 delay, 1 download speed, 2 upload speed; written by
     * updateResult and cleared by reset.
     */
    private final Map<Integer, Float> networkData = new HashMap<>();

    /**
     * Set as the last step of onCreate; until then the view fields are null, so canUpdate uses
     * this to drop UI work.
     */
    private boolean initFlag = false;
    /**
     * When set by the caller, show() keeps the testing and no-matter layouts whatever the measured
     * result.
     */
    private boolean noMatterFlag = false;

    /**
     * Bound to the main looper so view changes from helper reports always run on the UI thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            Bundle data = msg.getData();
            if (data == null) {
                return;
            }
            // Messages that arrive before onCreate are dropped; their results stay in networkData
            // and show() replays them.
            if (!canUpdate()) {
                return;
            }
            int angle;
            switch (msg.what) {
                case UPDATE_RESULT:
                    int part = data.getInt("part");
                    float result = data.getFloat("result");
                    updateUI(part, result);
                    break;
                case UPDATE_PROGRESS:
                    angle = data.getInt("angle");
                    String text = data.getString("text");
                    String unit = data.getString("unit");
                    mProgressCircleBarWithNeedle.updateSweepPointer(angle, text, unit);
                    if (mNeedleImageView != null) {
                        // The needle image is rotated to the angle the gauge computed, keeping the
                        // two in step.
                        mNeedleImageView.setRotation(mProgressCircleBarWithNeedle.getNeedleSweepAngle());
                    }
                    break;
            }
        }
    };

    public NetTestDialog(Context context, int theme, NetTestCallback callback) {
        super(context, theme);
        mCallback = callback;
        mNetTestHelper = new NetTestHelper(getContext(), this);
    }

    /**
     * No test starts without a mobile or Wi-Fi connection; setNetWorkName has then already
     * switched to the bad layout if the views exist.
     */
    public void startNetTest() {
        // 检测网络是否连接
        if (setNetWorkName()) {
            mNetTestHelper.startNetTest();
        }
    }

    public boolean isNetTesting() {
        return mNetTestHelper.isNetTesting();
    }

    @Override
    public void show() {
        // Replays stored results, which recomputes mState from the delay, then refreshes the
        // network name so a lost connection still decides the layout.
        super.show();
        //显示时还原数据
        for (int i : networkData.keySet()) {
            updateUI(i, networkData.get(i));
        }
        setNetWorkName();
        if (isNoMatterFlag()) {
            //不考虑网络质量的页面
            mNetTestingLayout.setVisibility(View.VISIBLE);
            mNetNoMatterLayout.setVisibility(View.VISIBLE);
            mNetGoodLayout.setVisibility(View.GONE);
            mNetNormalLayout.setVisibility(View.GONE);
            mNetBadLayout.setVisibility(View.GONE);

        } else {
            mNetNoMatterLayout.setVisibility(View.GONE);
            // 不在测试中时显示测试结果
            if (!mNetTestHelper.isNetTesting()) {
                showTestResult();
            }
        }
    }

    @Override
    public void dismiss() {
        // Runs before the window closes on every path, including back, close and startLive.
        if (mCallback != null) {
            mCallback.onDismiss();
        }
        super.dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must run first, since initData and attachListener use the views it finds.
        initView();
        initData();
        attachListener();
        initFlag = true;
    }

    private void initData() {
        mNetNormalLayout.setVisibility(View.GONE);
        mNetGoodLayout.setVisibility(View.GONE);
        mNetBadLayout.setVisibility(View.GONE);
        mNetTestingLayout.setVisibility(View.VISIBLE);
        mNetNoMatterLayout.setVisibility(View.GONE);

        good = getContext().getString(R.string.zn_live_live_net_good);
        bad = getContext().getString(R.string.zn_live_live_net_bad);
    }

    private void attachListener() {
        mNoMatterBtn.setOnClickListener(v -> startLive());
        mNoMatterBackBtn.setOnClickListener(v -> back());
        mBadRetryBtn.setOnClickListener(v -> retry());
        // The back buttons on the bad, normal and good screens post the same camera-close event
        // and do not dismiss the dialog themselves.
        mBadCancelUpBtn.setOnClickListener(v ->
                EventBus.getDefault().post(new LiveActionEvent(LiveActionEvent.LiveActionEventType.CLOSE_CAMERA_RELATIVES))
        );
        mNormalStartBtn.setOnClickListener(v -> startLive());
        mNormalBackBtn.setOnClickListener(v ->
                EventBus.getDefault().post(new LiveActionEvent(LiveActionEvent.LiveActionEventType.CLOSE_CAMERA_RELATIVES))
        );
        mGoodStartBtn.setOnClickListener(v -> startLive());
        mGoodBackBtn.setOnClickListener(v ->
                EventBus.getDefault().post(new LiveActionEvent(LiveActionEvent.LiveActionEventType.CLOSE_CAMERA_RELATIVES))
        );

        mCloseBtn.setOnClickListener(v -> back());
    }

    private void startLive() {
        // The helper is torn down before dismissing, so onDismiss fires after the test has stopped
        // and startLive comes last.
        mNetTestHelper.onDestroy();
        dismiss();
        if (mCallback != null) {
            mCallback.startLive();
        }
    }


    // 重新测试
    private void retry() {
        // Clearing first removes old results so a stale delay cannot decide the new verdict;
        // onRetry follows the restart.
        reset();
        startNetTest();
        if (mCallback != null) {
            mCallback.onRetry();
        }
    }

    private void reset() {
        mNetNormalLayout.setVisibility(View.GONE);
        mNetGoodLayout.setVisibility(View.GONE);
        mNetBadLayout.setVisibility(View.GONE);
        mNetTestingLayout.setVisibility(View.VISIBLE);
        mNetNoMatterLayout.setVisibility(View.VISIBLE);
        mNetTimeDelay.setText("-- ms");
        mNetDownload.setText("-- MB/s");
        mNetUpload.setText("-- MB/s");
        mNetTimeDelay.setTextColor(getContext().getResources().getColor(R.color.zn_live_common_text_black));
        mNetDownload.setTextColor(getContext().getResources().getColor(R.color.zn_live_common_text_black));
        mNetUpload.setTextColor(getContext().getResources().getColor(R.color.zn_live_common_text_black));
        mPerformLeft.setText(good);
        mPerformRight.setText(bad);

        // After clearing, isNetBad and onTestEnd read 0 until new results arrive.
        networkData.clear();
        mNetTestHelper.reset();
    }

    private void Onboard() {
        dismiss();
    }


    public void back() {
        dismiss();
    }

    private void initView() {
        mProgressCircleBarWithNeedle = findViewById(R.id.live_test_progress);
        mNeedleImageView = findViewById(R.id.live_net_test_needle);
        mProgressCircleBarWithNeedle.setmNeedlePointer(mNeedleImageView);
        mBadRetryBtn = findViewById(R.id.xjl_live_net_bad_retry);
        mBadCancelUpBtn = findViewById(R.id.xjl_live_net_bad_cancel);
        mNormalStartBtn = findViewById(R.id.xjl_live_net_normal_start);
        mNormalBackBtn = findViewById(R.id.xjl_live_net_normal_back);
        mGoodStartBtn = findViewById(R.id.zn_live_live_net_good_start);
        mGoodBackBtn = findViewById(R.id.xjl_live_net_good_back);
        mNoMatterBtn = findViewById(R.id.xjl_live_net_no_matter);
        mNoMatterBackBtn = findViewById(R.id.xjl_live_net_no_matter_back);
        mCloseBtn = findViewById(R.id.xjl_live_net_test_close);
        mNetTimeDelay = findViewById(R.id.zn_live_net_delay_time);
        mNetDownload = findViewById(R.id.zn_live_net_download);
        mNetUpload = findViewById(R.id.zn_live_net_upload);

        mNetBadLayout = findViewById(R.id.zn_live_live_net_bad_layout);
        mNetNormalLayout = findViewById(R.id.zn_live_live_net_normal_layout);
        mNetGoodLayout = findViewById(R.id.zn_live_live_net_good_layout);
        mNetTestingLayout = findViewById(R.id.xjl_live_net_testing_layout);
        mNetNoMatterLayout = findViewById(R.id.xjl_live_net_no_matter_layout);
        mNetName = findViewById(R.id.zn_live_live_net_name);
        // Placeholder name until setNetWorkName runs after onCreate.
        mNetName.setText(getContext().getString(R.string.zn_live_live_net_wifi_name, "--"));
        mNetTip = findViewById(R.id.zn_live_live_net_tip);
        mPerformLeft = findViewById(R.id.zn_live_perform_left);
        mPerformRight = findViewById(R.id.zn_live_perform_right);
    }

    private boolean canUpdate() {
        return initFlag;
    }

    private boolean setNetWorkName() {
        // 显示当前网络
        String netName = "-";
        boolean connected = true;
        // Mobile data is checked before Wi-Fi, so a device reporting both shows the mobile label.
        if (NetworkUtils.isMobileData()) {// 移动网络
            netName = getContext().getString(R.string.zn_live_live_net_mobile_net);
        } else if (!NetworkUtils.isWifiConnected()) {// 未连接WIFI也未开启移动网络
            // With no connection the verdict becomes unconnected, which shows the bad layout, and
            // false is returned so no test starts.
            mState = NET_STATE_UNCONNECTED;
            showTestResult();
            connected = false;
        } else {
            netName = getCurrConnectWifiSSID(getContext());
        }
        // Before onCreate the name view is null, so the label is written only afterwards; show()
        // calls this again to fill it.
        if (canUpdate()) {
            mNetName.setText(getContext().getString(R.string.zn_live_live_net_wifi_name, netName));
        }
        return connected;
    }

    /**
     * 获取当前网络SSID
     *
     * @param context Context
     * @return wifi名
     */
    public static String getCurrConnectWifiSSID(Context context) {
        // Returns null only for a null context; otherwise it falls back to WIFI when no usable
        // name is found.
        if (context == null) {
            return null;
        }
        WifiManager wifiMgr = (WifiManager) context.getApplicationContext()
                .getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiMgr.getConnectionInfo();
        if (wifiInfo != null) {
            String ssid = wifiInfo.getSSID();
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
                // From API 17 the SSID may be wrapped in double quotes; a quoted Home becomes
                // Home.
                if (ssid.startsWith("\"") && ssid.endsWith("\"")) {
                    ssid = ssid.substring(1, ssid.length() - 1);
                }
            }
            // Empty names and the platform's unknown-SSID placeholder both map to the generic
            // label WIFI.
            return TextUtils.isEmpty(ssid) || ssid.contains("unknown ssid") ? "WIFI" : ssid;
        }
        return "WIFI";
    }



    private boolean isCompanyNet(String wifiName) {
        String[] companyWifi = {"OfficeNet", "OFFICE_WLAN", "OFFICE_WLAN_GUEST"};
        if (TextUtils.isEmpty(wifiName)) {
            return false;
        }
        for (String wifi : companyWifi) {
            if (wifiName.equalsIgnoreCase(wifi)) {
                return true;
            }
        }
        return false;
    }

    private void showTestResult() {
        // Does nothing before onCreate; mState is still kept, so a later show() applies it.
        if (!canUpdate()) {
            return;
        }
        switch (mState) {
            case NET_STATE_TEST:// 测试中
                mNetTestingLayout.setVisibility(View.VISIBLE);
                mNetNoMatterLayout.setVisibility(View.VISIBLE);
                mNetGoodLayout.setVisibility(View.GONE);
                mNetNormalLayout.setVisibility(View.GONE);
                mNetBadLayout.setVisibility(View.GONE);
                break;
            // Unconnected shares the bad screen, which offers retry and cancel.
            case NET_STATE_UNCONNECTED:// 未连接
            case NET_STATE_BAD:// 不通过
                mNetTestingLayout.setVisibility(View.GONE);
                mNetBadLayout.setVisibility(View.VISIBLE);
                mNetNormalLayout.setVisibility(View.GONE);
                mNetGoodLayout.setVisibility(View.GONE);
                mNetNoMatterLayout.setVisibility(View.GONE);
                break;
            case NET_STATE_NORMAL: // 一般
                mNetTestingLayout.setVisibility(View.GONE);
                mNetNormalLayout.setVisibility(View.VISIBLE);
                mNetBadLayout.setVisibility(View.GONE);
                mNetGoodLayout.setVisibility(View.GONE);
                mNetNoMatterLayout.setVisibility(View.GONE);
                break;
            case NET_STATE_GOOD:// 良好
                mNetTestingLayout.setVisibility(View.GONE);
                mNetGoodLayout.setVisibility(View.VISIBLE);
                mNetBadLayout.setVisibility(View.GONE);
                mNetNormalLayout.setVisibility(View.GONE);
                mNetNoMatterLayout.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void startTestPart(int part) {
        // 开始测试延迟时指针归零
        if (part == 0) {
            sendUpdateProgressHandler(0, "", "ms");
        }
    }

    @Override
    public void updateSweepPointer(float angle, String text, String unit) {
        // The raw value is clamped to 0..100 before scaling; for example 150 becomes 100 and maps
        // to 180 degrees.
        if (angle <= 0) {
            angle = 0f;
        } else if (angle >= MAX_SCORE_VALUE) {
            angle = MAX_SCORE_VALUE;
        }
        sendUpdateProgressHandler(getSweepAngle(angle), text, unit);
    }

    private void sendUpdateProgressHandler(int angle, String text, String unit) {
        // A new Message for each update; updates are queued in order on the main looper.
        Message msg = new Message();
        Bundle bundle = new Bundle();
        bundle.putInt("angle", angle);
        bundle.putString("text", text);
        bundle.putString("unit", unit);
        msg.what = UPDATE_PROGRESS;
        msg.setData(bundle);
        mHandler.sendMessage(msg);
    }

    private void updateUI(int part, float result) {
        if (!canUpdate()) {
            return;
        }
        switch (part) {
            case 0:// 延迟
                // A result of exactly -1 counts as no connection: the delay text is left unchanged
                // and the bad screen shows.
                if (result == -1.0F) {
                    mState = NET_STATE_UNCONNECTED;
                } else {
                    // Fractions are truncated, so 87.9 shows as 87ms.
                    String delayTime = (int) result + "ms";
                    mNetTimeDelay.setText(delayTime);
                    // At or above PASS_DELAY_NORMAL is bad, at or below PASS_DELAY_GOOD is good,
                    // and anything between is normal; the bad check runs first, so it wins if the
                    // limits overlap.
                    if (result >= NetTestHelper.PASS_DELAY_NORMAL) {
                        mState = NET_STATE_BAD;
                    } else if (result <= NetTestHelper.PASS_DELAY_GOOD) {
                        mState = NET_STATE_GOOD;
                    } else {
                        mState = NET_STATE_NORMAL;
                    }
                }
                showTestResult();
                break;
        }
    }

    @Override
    public void updateResult(int part, float result) {
        // Stored before posting, so the value survives even if the Handler drops the message
        // before onCreate.
        networkData.put(part, result);
        Message msg = new Message();
        Bundle bundle = new Bundle();
        bundle.putInt("part", part);
        bundle.putFloat("result", result);
        msg.what = UPDATE_RESULT;
        msg.setData(bundle);
        mHandler.sendMessage(msg);
    }

    public int getState() {
        return mState;
    }

    public void setState(int state) {
        this.mState = state;
    }

    public boolean isNoMatterFlag() {
        return noMatterFlag;
    }

    public void setNoMatterFlag(boolean noMatterFlag) {
        this.noMatterFlag = noMatterFlag;
    }

    /**
     * 网络不佳
     */
    public boolean isNetBad() {
        // With no delay recorded, 0 is compared against the threshold.
        return getDelay() >= NetTestHelper.PASS_DELAY_NORMAL;
    }

    private int getDelay() {
        // Missing parts read as 0 in these getters; the delay is truncated to an int.
        Float delay = networkData.get(0);
        if (delay == null) {
            return 0;
        }
        return delay.intValue();
    }

    private float getDownloadSpeed() {
        Float delay = networkData.get(1);
        if (delay == null) {
            return 0;
        }
        return delay;
    }

    private float getUploadSpeed() {
        Float delay = networkData.get(2);
        if (delay == null) {
            return 0;
        }
        return delay;
    }

    @Override
    public void onTestEnd() {
        if (mCallback != null) {
            // Reports the truncated delay and the part 2 value; a missing part is reported as 0.
            mCallback.onNetTestEnd(getDelay(), getUploadSpeed());
        }
    }

    /**
     * 根据 percent 计算当前进度出现在仪表盘上的位置
     * 扫过180度
     */
    private int getSweepAngle(double percent) {
        // Scales 0..100 onto 0..180 degrees by a factor of 1.8: 50 gives 90, and 33 gives 59 after
        // truncation. The result is clamped again so it stays on the dial.
        int currSweepAngle = (int) (percent * MAX_RADIAN_VALUE / MAX_SCORE_VALUE);
        if (currSweepAngle > MAX_RADIAN_VALUE) {
            currSweepAngle = MAX_RADIAN_VALUE;
        } else if (currSweepAngle <= 0) {
            currSweepAngle = 0;
        }
        return currSweepAngle;
    }
}
