/*
 * What an interview screen that publishes its own stream hears of the stream and the network.
 */
package com.pingan.hrxinterview.view;

public interface AnchorView {

    void onStartRecord(boolean isStartRecordSuccess);

    void onStopRecord(boolean isSuccess);

    void rtmpDataSended(String floatBitrateData);

    void onStreamIdUpdate(int streamId);

    void onSwitchCameraFinish(boolean isFront);

    void onSpeedChange(String speedChange);

    void onNetWorkConnected(boolean willPullLive, boolean isWifi);

    void onNetWorkDisconnected();

    void onRtmpStatus(int errCode, String errMsg);

    void onPauseLiveResponse(boolean isSuccess);

    void onEventTime(String time);
}
