/*
 * Stand-in for the Tencent TRTC/LiteAV SDK class of this name (the real SDK loads native code and
 * drives the camera, microphone and a media server). It keeps the room state in memory and hands
 * the room events back to the listener on the main thread.
 */
package com.tencent.liteav.beauty;

import java.util.HashMap;
import java.util.Map;

/** Beauty settings of the local camera picture (levels 0-9). */
public interface TXBeautyManager {
    void setBeautyStyle(int value);

    void setBeautyLevel(int value);

    void setWhitenessLevel(int value);

    void setRuddyLevel(int value);

    void setEyeScaleLevel(int value);

    void setFaceSlimLevel(int value);

    void setFaceVLevel(int value);

    void setChinLevel(int value);

    void setForeheadLevel(int value);

    void setEyeDistanceLevel(int value);

    void setPounchRemoveLevel(int value);

    void setSmileLinesRemoveLevel(int value);

    void setToothWhitenLevel(int value);

    void setWrinkleRemoveLevel(int value);

    void setBeautyLevel(float value);

    void setWhitenessLevel(float value);

    /** The level last set under a name, e.g. "BeautyLevel"; 0 if never set. */
    float get(String name);

    /** Keeps the settings; nothing is drawn without a camera. */
    class Settings implements TXBeautyManager {
        private final Map<String, Float> values = new HashMap<>();

        @Override
        public void setBeautyStyle(int value) {
            values.put("BeautyStyle", (float) value);
        }

        @Override
        public void setBeautyLevel(int value) {
            values.put("BeautyLevel", (float) value);
        }

        @Override
        public void setWhitenessLevel(int value) {
            values.put("WhitenessLevel", (float) value);
        }

        @Override
        public void setRuddyLevel(int value) {
            values.put("RuddyLevel", (float) value);
        }

        @Override
        public void setEyeScaleLevel(int value) {
            values.put("EyeScaleLevel", (float) value);
        }

        @Override
        public void setFaceSlimLevel(int value) {
            values.put("FaceSlimLevel", (float) value);
        }

        @Override
        public void setFaceVLevel(int value) {
            values.put("FaceVLevel", (float) value);
        }

        @Override
        public void setChinLevel(int value) {
            values.put("ChinLevel", (float) value);
        }

        @Override
        public void setForeheadLevel(int value) {
            values.put("ForeheadLevel", (float) value);
        }

        @Override
        public void setEyeDistanceLevel(int value) {
            values.put("EyeDistanceLevel", (float) value);
        }

        @Override
        public void setPounchRemoveLevel(int value) {
            values.put("PounchRemoveLevel", (float) value);
        }

        @Override
        public void setSmileLinesRemoveLevel(int value) {
            values.put("SmileLinesRemoveLevel", (float) value);
        }

        @Override
        public void setToothWhitenLevel(int value) {
            values.put("ToothWhitenLevel", (float) value);
        }

        @Override
        public void setWrinkleRemoveLevel(int value) {
            values.put("WrinkleRemoveLevel", (float) value);
        }

        @Override
        public void setBeautyLevel(float value) {
            values.put("BeautyLevel", value);
        }

        @Override
        public void setWhitenessLevel(float value) {
            values.put("WhitenessLevel", value);
        }

        @Override
        public float get(String name) {
            Float v = values.get(name);
            return v == null ? 0f : v;
        }
    }
}
