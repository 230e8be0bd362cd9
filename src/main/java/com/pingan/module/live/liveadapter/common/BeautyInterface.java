/*
 * Beauty and picture effects of the local camera that the live room and the audition screen set:
 * levels 0-9, a filter with its mix, a green-screen background file, a motion template, and
 * whether a mic link (audio connect) is on.
 */
package com.pingan.module.live.liveadapter.common;

public interface BeautyInterface {
    void enableBeauty();

    void release();

    void setBeautyLevel(int level);

    void setWhitenessLevel(int level);

    void setEyeScaleLevel(int level);

    void setFaceSlimLevel(int level);

    /** Filter 1..n (0 is none). */
    void setFilterType(int type);

    /** How strongly the filter is mixed in, 0.0-1.0. */
    void setFilterMixLevel(float level);

    /** A green-screen background file, or an empty path for none. */
    void setGreenFile(String path, boolean loop);

    /** A motion (sticker) template in the assets, or an empty path for none. */
    void setMotionTmpl(String path);

    void setAudioConnect(boolean connect);
}
