package com.pingan.hrx.commons.zxing.camera;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.hardware.Camera;
import android.os.Handler;
import android.view.SurfaceHolder;

import java.io.IOException;

/**
 * Opens the back camera on the scan screen's preview surface, hands single preview frames to the
 * decode handler and switches the torch.
 */
public class CameraManager {

    private final Context context;
    private Camera camera;
    private Point cameraResolution;
    private boolean previewing;

    public CameraManager(Context context) {
        this.context = context;
    }

    public synchronized boolean isOpen() {
        return camera != null;
    }

    public synchronized void openDriver(SurfaceHolder holder) throws IOException {
        if (camera == null) {
            camera = Camera.open();
            if (camera == null) {
                throw new IOException("no camera to open");
            }
        }
        camera.setPreviewDisplay(holder);
        Camera.Size size = camera.getParameters().getPreviewSize();
        cameraResolution = size == null ? new Point(0, 0) : new Point(size.width, size.height);
    }

    public synchronized void closeDriver() {
        if (camera != null) {
            stopPreview();
            camera.release();
            camera = null;
        }
    }

    public synchronized void startPreview() {
        if (camera != null && !previewing) {
            camera.startPreview();
            previewing = true;
        }
    }

    public synchronized void stopPreview() {
        if (camera != null && previewing) {
            camera.setOneShotPreviewCallback(null);
            camera.stopPreview();
            previewing = false;
        }
    }

    /**
     * Sends the next preview frame to the handler as message what, with the frame's width and
     * height as arg1 and arg2 and its bytes as obj.
     */
    public synchronized void requestPreviewFrame(final Handler handler, final int what) {
        if (camera != null && previewing) {
            camera.setOneShotPreviewCallback(new Camera.PreviewCallback() {
                @Override
                public void onPreviewFrame(byte[] data, Camera c) {
                    Point resolution = cameraResolution;
                    if (handler != null && resolution != null) {
                        handler.obtainMessage(what, resolution.x, resolution.y, data).sendToTarget();
                    }
                }
            });
        }
    }

    public Point getCameraResolution() {
        return cameraResolution;
    }

    /** Turns the torch on or off; false when the device has no flash or the camera is closed. */
    public synchronized boolean switchFlashLigth(Context context, boolean on) {
        if (camera == null || !context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
            return false;
        }
        try {
            Camera.Parameters parameters = camera.getParameters();
            parameters.setFlashMode(on ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
            camera.setParameters(parameters);
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }
}
