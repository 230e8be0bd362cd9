/*
 * Stand-in for the FaceUnity beauty renderer (its engine is native code that can't run here). It
 * keeps the beauty settings it is given and draws frames through unchanged: with no engine to
 * apply them, onDrawFrameDualInputFBO hands back the input texture.
 */
package faceunity.nama;

import android.content.Context;
import android.hardware.Camera;

public class FURenderer {
    private final Context context;
    private int inputTextureType;
    private int cameraType;
    private int inputImageOrientation;
    private boolean itemsLoaded;
    private float blurLevel;
    private float colorLevel;
    private float cheekThinning;
    private float eyeEnlarging;

    private FURenderer(Builder builder) {
        this.context = builder.context;
        this.inputTextureType = builder.inputTextureType;
        this.cameraType = builder.cameraType;
        this.inputImageOrientation = builder.inputImageOrientation;
    }

    /** Sensor orientation of the camera (front or back id). */
    public static int getCameraOrientation(int cameraType) {
        try {
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(cameraType, info);
            return info.orientation;
        } catch (RuntimeException e) {
            return cameraType == Camera.CameraInfo.CAMERA_FACING_FRONT ? 270 : 90;
        }
    }

    /** Frees the engine's shared data; the stand-in holds none. */
    public static void destroyLibData() {
    }

    public void loadItems() {
        itemsLoaded = true;
    }

    public void destroyItems() {
        itemsLoaded = false;
    }

    public void onCameraChanged(int cameraType, int inputImageOrientation) {
        this.cameraType = cameraType;
        this.inputImageOrientation = inputImageOrientation;
    }

    public void onBlurLevelSelected(float level) {
        blurLevel = level;
    }

    public void onColorLevelSelected(float level) {
        colorLevel = level;
    }

    public void onCheekThinSelected(float level) {
        cheekThinning = level;
    }

    public void onEnlargeEyeSelected(float level) {
        eyeEnlarging = level;
    }

    /** Draws one camera frame; without the engine the input texture is the output. */
    public int onDrawFrameDualInputFBO(byte[] cameraData, int texId, int texWidth, int texHeight) {
        return texId;
    }

    public static class Builder {
        private final Context context;
        private int inputTextureType;
        private int cameraType;
        private int inputImageOrientation;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setInputTextureType(int inputTextureType) {
            this.inputTextureType = inputTextureType;
            return this;
        }

        public Builder setCameraType(int cameraType) {
            this.cameraType = cameraType;
            return this;
        }

        public Builder setInputImageOrientation(int inputImageOrientation) {
            this.inputImageOrientation = inputImageOrientation;
            return this;
        }

        public FURenderer build() {
            return new FURenderer(this);
        }
    }
}
