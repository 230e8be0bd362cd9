/*
 * Outcome of saving a micro-share entry to / removing it from the favorites (and of syncing the
 * collect state with the server).
 */
package com.pingan.course.module.microshare.video.interfaces;

public interface IMicroShareCollect {
    void onCollectSuccess();

    void onCollectSynSuccess();

    void onCollectSynFail();

    void onCollectFailure();

    void onDisCollectSuccess();

    void onDisCollectFailure();
}
