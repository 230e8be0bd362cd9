/*
 * Callbacks from a playback screen: finishing, and taps on music, rotation and trim.
 */
package com.pingan.module.smallvideo.newShortVideo.listenner;

public interface IVideoPlaybackListener {

    void done();

    void clickMusic();

    void clickRotation();

    void clickTrim();

}
