/*
 * The live SDK's session settings shared by the room's parts: the IM app id and account type,
 * the signed-in user and signature, the room, whether camera and microphone are on, and the
 * placement of the main and small video windows (pixels).
 */
package com.pingan.module.live.liveadapter.pabusiness.module;

public class PALiveInfo {
    private static final PALiveInfo INSTANCE = new PALiveInfo();

    public int mAppID;
    public String accountType;
    public String mUserId;
    public String mTCSig;
    public int mRoomId;

    public boolean mCameraOpen;
    public boolean mMicOpen;
    public boolean mNeedRecordAudio;

    public int mMainTopOffset;
    public int mSmallViewWidth;
    public int mSmallViewHeight;
    public int mSmallViewRightOffset;
    public int mSmallViewTopOffset;
    public int mSmallViewPadding;

    private PALiveInfo() {
    }

    public static PALiveInfo getInstance() {
        return INSTANCE;
    }
}
