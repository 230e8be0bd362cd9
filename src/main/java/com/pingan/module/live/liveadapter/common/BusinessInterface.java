/*
 * Declares the callbacks an implementor receives from the live adapter: session and room state,
 * network stats, errors, stream and small-view updates, extension data and endpoint events. It
 * also declares queries the adapter can ask of the implementor: camera status, a video source
 * mapping and the app Context.
 */
package com.pingan.module.live.liveadapter.common;

import android.content.Context;

public interface BusinessInterface {
    void userOffLine();

    boolean getCameraStatus();

    void sigExpired();

    void onNetStatusUpdate(int what, int width,int height, int vbitrate);

    void onError(int errorCode);

    void onReconnect();

    void roomKickOff(final int errCode);

    void roomDisconnect(final int errCode, final String errMsg);

    void onReceiveExtendData(String data);

    /**
     * The array holds ViewInfo entries, which sort by their own priority rules through compareTo.
     */
    void onPAStreamUpdate(ViewInfo[] infos);

    void onUserVolumeUpdate(String userId, int videoType, int volume);

    void onMainVideoFirstFrame(String userId, int videoSrcPc, int width, int height);

    void onSmallVideoFirstFrame(int index, String userId, int src, int width, int height);

    void onHasSmallVideo(int index, String userId, int src);

    void onNoSmallVideo(int index, String userId, int src);

    void onUploadToken(String token,String roomId, String userId);

    int getVideoSource(int format,int iStreamSrc);

    void handleMsg(String type,String errCode, String errmsg,Object data);

    boolean onEndPointEvent(int type,String[] endArr);

    void groupDeleted();

    Context getAppContext();
}
