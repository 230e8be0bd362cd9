/*
 * LiveEnterView.
 */
package com.pingan.module.live.live.presenters.viewinface;

public interface LiveEnterView {
    void enterRoom(com.pingan.common.core.bean.LiveDetailPacket packet);
    void onDisagreeProtocol();
    void playVodVideo(com.pingan.common.core.bean.BackDetailPacket response, String cameraType, boolean checkSeek);
    /**
     * The view the enter flow uses for the agreement dialog, waiting and toasts.
     */
    public AgreeLiveProtocolView getAgreeLiveProtocolView();
}
