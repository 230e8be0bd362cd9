/*
 * A hint over the interview screen about the network: it keeps the TRTC quality of the own
 * connection and of each remote user being played (1 best ... 6 down) and, while monitoring,
 * shows which side's network is poor (quality 4 or worse); it is hidden when all are fine.
 */
package com.pingan.hrxinterview.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.tencent.trtc.TRTCCloudDef;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NetMonitorView extends TextView {
    private static final int POOR_QUALITY = 4;

    private boolean mMonitoring;
    private int mLocalQuality;
    private final Map<String, Integer> mRemoteQualities = new HashMap<>();

    public NetMonitorView(Context context) {
        super(context);
    }

    public NetMonitorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startNetMonitor(Context context) {
        mMonitoring = true;
        refresh();
    }

    public void stopNetMonitor() {
        mMonitoring = false;
        mRemoteQualities.clear();
        mLocalQuality = 0;
        refresh();
    }

    /** userId: the own user id; remote qualities replace the kept ones of those users. */
    public void onNetworkQuality(String userId, TRTCCloudDef.TRTCQuality localQuality, List<TRTCCloudDef.TRTCQuality> remoteQuality) {
        if (localQuality != null) {
            mLocalQuality = localQuality.quality;
        }
        if (remoteQuality != null) {
            for (TRTCCloudDef.TRTCQuality q : remoteQuality) {
                if (q.userId != null && !q.userId.equals(userId)) {
                    mRemoteQualities.put(q.userId, q.quality);
                }
            }
        }
        refresh();
    }

    /** The user's stream is no longer played: its quality no longer counts. */
    public void removePlayStream(String userId) {
        mRemoteQualities.remove(userId);
        refresh();
    }

    private void refresh() {
        boolean remotePoor = false;
        for (int q : mRemoteQualities.values()) {
            remotePoor |= q >= POOR_QUALITY;
        }
        boolean localPoor = mLocalQuality >= POOR_QUALITY;
        if (!mMonitoring || !localPoor && !remotePoor) {
            setVisibility(View.GONE);
            return;
        }
        setText(localPoor ? "当前网络不佳" : "对方网络不佳");
        setVisibility(View.VISIBLE);
    }
}
