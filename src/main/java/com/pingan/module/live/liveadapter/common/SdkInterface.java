/*
 * What the live room asks of its audio/video engine: login to the messaging service, joining and
 * leaving the room, role changes, camera/mic/speaker switches, the small video windows and room
 * messages. TxLiveFragment implements it on TRTC; LiveSDK hands the current one to the parts.
 */
package com.pingan.module.live.liveadapter.common;

import android.content.Context;

import java.util.List;

public interface SdkInterface {

    /** Result of an asynchronous engine call: code 0 is success. */
    interface MsgCallback {
        void result(int code, String msg, Object result);
    }

    void init(String appId, Context context, int mAppID, int degree);
    void iLiveLogin(String userId, String userSig, MsgCallback callback);
    void iLiveLogout(MsgCallback callback);
    void sendMsg(String msg, LAConstants.PRIORITY priority, String receId, MsgCallback callback);
    void joinLive(JoinLiveParam joinLiveParam, MsgCallback callback);
    void stopLocalAudio();
    void startLocalAudio();
    void quitLive(MsgCallback callback);
    void changeRole(String role, MsgCallback callback);
    void changeRoleWithType(String role, int type, MsgCallback callback);
    void openShareScreen();
    void closeShareScreen(boolean isRePush);
    void setCameraId(int isFront);
    void switchCamera(int isFront);
    void enableMic(boolean enable);
    void enableCamera(boolean enable, int isFront);
    void enableCameraAndMic(boolean enable, int isFront);
    void enableRecord(boolean enable);
    void setMainVideoTopOffset(int top);
    void enableExtendData(boolean enable);
    void layoutSmallVideos(boolean landScape);
    void enableSpeaker(boolean enable);
    void setSmallVideoWidth(int width);
    void setSmallVideoHeight(int height);
    void setSmallVideoMarginRight(int margin);
    void setSmallVideoMarginTop(int margin);
    void setSmallVideoPadding(int padding);
    void closeSmallVideos();
    void closeAllVideos();
    void hideVideo(int index);
    void refreshViewSimpleInfo();
    void closeVideo(String userID);
    void clearBackupInfos();
    void clearRender(String userID, int streamType);
    void pauseAllVideos();
    void resumeVideo(int index);
    void resumeAllVideos();
    void swapVideoView(int index, int dst);
    void reorderVideoViews(List<ViewInfo> views);
    void setAudioPicture(String audioUrl);
    List<ViewInfo> getViews();
    BeautyInterface getBeautyInterface();
    void pauseStream();
    void resumeStream();
    void saveUserId(String userId);
    void setBusiness(BusinessInterface business);
    void saveScreenshot(ScreenshotCallback callback);
    void setAutoRequestView(boolean isEnable);
    void sendExtendData(String text);
    boolean isInAvRoom();
    boolean changeQualify(int quality);
    BusinessInterface getBusiness();
    void fetchUploadToken();
    void setTCSig(String tcSig);
    void setDowngradeFlag(boolean flag);
    void onLeaveDiscuss();
    void onEnterDiscuss();
    void showDebugInfo(boolean showDebugInfo);
    void setRender(int mode, String url, int position);
    void updateMainVideoRenderMode(int type, int position);
    void setMainVideoPC(boolean isPortrait);
    void onDestroy();
    /** Tells the app the live status (e.g. "1" once the host's video is up). */
    void sendLiveStatusEvent(String state);
}
