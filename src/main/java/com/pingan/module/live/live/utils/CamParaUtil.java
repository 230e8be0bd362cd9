/*
 * Camera parameter helpers for the audition preview: picks the preview size that best fits the
 * requested render size and logs the focus modes a camera offers.
 */
package com.pingan.module.live.live.utils;

import android.hardware.Camera;

import com.pingan.common.core.log.XJLLog;

import java.util.List;

public class CamParaUtil {

    private static final String TAG = "CamParaUtil";
    private static final CamParaUtil INSTANCE = new CamParaUtil();

    private CamParaUtil() {
    }

    public static CamParaUtil getInstance() {
        return INSTANCE;
    }

    /**
     * The supported size whose aspect ratio (long side over short side) is closest to the
     * requested one; among equally close ratios the one nearest in area wins. Null for no sizes.
     */
    public Camera.Size getPropPreviewSize(List<Camera.Size> sizes, int width, int height) {
        if (sizes == null || sizes.isEmpty()) {
            return null;
        }
        float wanted = ratio(width, height);
        long wantedArea = (long) width * height;
        Camera.Size best = null;
        float bestDiff = Float.MAX_VALUE;
        long bestAreaDiff = Long.MAX_VALUE;
        for (Camera.Size size : sizes) {
            float diff = Math.abs(ratio(size.width, size.height) - wanted);
            long areaDiff = Math.abs((long) size.width * size.height - wantedArea);
            if (diff < bestDiff - 0.01f || (Math.abs(diff - bestDiff) <= 0.01f && areaDiff < bestAreaDiff)) {
                best = size;
                bestDiff = diff;
                bestAreaDiff = areaDiff;
            }
        }
        return best;
    }

    public void printSupportFocusMode(Camera.Parameters params) {
        List<String> modes = params.getSupportedFocusModes();
        if (modes != null) {
            for (String mode : modes) {
                XJLLog.i(TAG, "focusModes--" + mode);
            }
        }
    }

    private static float ratio(int w, int h) {
        if (w <= 0 || h <= 0) {
            return 0f;
        }
        return (float) Math.max(w, h) / Math.min(w, h);
    }
}
