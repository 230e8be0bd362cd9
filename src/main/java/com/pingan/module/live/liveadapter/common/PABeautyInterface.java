/*
 * The live room's beauty settings for the TRTC camera: it keeps what the parts choose and, while
 * enabled, applies the beauty levels to the TRTC beauty manager.
 */
package com.pingan.module.live.liveadapter.common;

import com.tencent.liteav.beauty.TXBeautyManager;
import com.tencent.trtc.TRTCCloud;

public class PABeautyInterface implements BeautyInterface {

    /**
     * Gate for apply(): while false, setters only store their values.
     */
    private boolean enabled;
    private int beautyLevel;
    private int whitenessLevel;
    private int eyeScaleLevel;
    private int faceSlimLevel;
    private int filterType;
    private float filterMixLevel;
    /**
     * Never null: the setters turn null into an empty path.
     */
    private String greenFile = "";
    private boolean greenLoop;
    private String motionTmpl = "";
    private boolean audioConnect;

    @Override
    public void enableBeauty() {
        // Pushes every stored level at once, so levels set before enabling take effect now.
        enabled = true;
        apply();
    }

    /** Turns the effects off; the chosen levels are kept for the next enableBeauty. */
    @Override
    public void release() {
        enabled = false;
        // Zeroes the four levels on the shared TRTC manager while the stored values stay.
        TXBeautyManager manager = manager();
        manager.setBeautyLevel(0);
        manager.setWhitenessLevel(0);
        manager.setEyeScaleLevel(0);
        manager.setFaceSlimLevel(0);
    }

    @Override
    public void setBeautyLevel(int level) {
        beautyLevel = level;
        // Stored first, then pushed only if enabled; apply() sends all four levels each time, not
        // just this one.
        apply();
    }

    @Override
    public void setWhitenessLevel(int level) {
        whitenessLevel = level;
        apply();
    }

    @Override
    public void setEyeScaleLevel(int level) {
        eyeScaleLevel = level;
        apply();
    }

    @Override
    public void setFaceSlimLevel(int level) {
        faceSlimLevel = level;
        apply();
    }

    @Override
    public void setFilterType(int type) {
        // Filter type and mix, green file, motion template and audio connect are only stored;
        // nothing here passes them to TRTC.
        filterType = type;
    }

    @Override
    public void setFilterMixLevel(float level) {
        filterMixLevel = level;
    }

    @Override
    public void setGreenFile(String path, boolean loop) {
        // Null becomes an empty path, the value meaning none.
        greenFile = path == null ? "" : path;
        greenLoop = loop;
    }

    @Override
    public void setMotionTmpl(String path) {
        motionTmpl = path == null ? "" : path;
    }

    @Override
    public void setAudioConnect(boolean connect) {
        audioConnect = connect;
    }

    private void apply() {
        if (!enabled) {
            return;
        }
        TXBeautyManager manager = manager();
        manager.setBeautyLevel(beautyLevel);
        manager.setWhitenessLevel(whitenessLevel);
        manager.setEyeScaleLevel(eyeScaleLevel);
        manager.setFaceSlimLevel(faceSlimLevel);
    }

    private static TXBeautyManager manager() {
        // Looked up on each call from the process-wide TRTCCloud instance, so the levels go to
        // whichever room uses it.
        return TRTCCloud.sharedInstance(null).getBeautyManager();
    }
}
