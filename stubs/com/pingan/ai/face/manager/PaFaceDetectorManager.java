/*
 * Stand-in for the maker's face liveness SDK (native, not served; the camera is a device). It
 * looks at the camera frames it is given instead of running face models: a frame whose luma is
 * too dark (mean < 40) or too bright (mean > 220) gives tip 2011 or 2012, a flat frame (luma
 * spread < 8, nothing in front of the camera) gives tip 2002 (no face), any other frame counts as
 * a face (tip 2001, normal). A tip is told when it changes, in both forms (the code alone, and the
 * code with the frame). Each requested motion (setMotions) is reported done after
 * FRAMES_PER_MOTION face frames in a row, and the next motion is asked for (onDetectMotionTips);
 * after the last one the face frame is handed back (JPEG, or the frame itself where the host makes
 * no JPEG; Base64 and its MD5 digest) through onDetectComplete(1001, ...) and detection stops.
 * The frame size is taken from the two size arguments whose product matches an NV21 buffer of the
 * given length.
 */
package com.pingan.ai.face.manager;

import android.app.Activity;
import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.util.Base64;
import android.view.WindowManager;

import com.pingan.ai.face.control.LiveFaceConfig;
import com.pingan.ai.face.entity.PaFaceDetectFrame;
import com.pingan.ai.face.manager.impl.OnPaFaceDetectorListener;

import java.io.ByteArrayOutputStream;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

public class PaFaceDetectorManager {
    public static final int FRAMES_PER_MOTION = 3;
    public static final int TIP_NORMAL = 2001;
    public static final int TIP_NO_FACE = 2002;
    public static final int TIP_TOO_DARK = 2011;
    public static final int TIP_TOO_BRIGHT = 2012;
    public static final int COMPLETE_SUCCESS = 1001;

    public volatile boolean isHasStart = false;

    private Context context;
    private LiveFaceConfig config;
    private OnPaFaceDetectorListener listener;
    private final List<Integer> motions = new ArrayList<>();
    private int motionIndex;
    private int faceFrames;
    private int lastTip;
    private boolean initialized;
    private boolean logger;
    private boolean gravity;
    private int multiMode;

    public String getVersion() {
        return "stand-in-1.0";
    }

    public String getVersionTime() {
        return "";
    }

    public String getSDKName() {
        return "PaFaceDetector stand-in";
    }

    public boolean initFaceDetector(Context context) {
        return initFaceDetector(context, new LiveFaceConfig.LiveFaceConfigBuilder().build());
    }

    public boolean initFaceDetector(Context context, LiveFaceConfig config) {
        if (context == null) {
            return false;
        }
        this.context = context.getApplicationContext();
        this.config = config;
        initialized = true;
        return true;
    }

    /** The stand-in runs no models, so there is nothing to copy. */
    public boolean copyModel(Context context, String modelPath) {
        return context != null;
    }

    public void setLoggerEnable(boolean enable) {
        logger = enable;
    }

    public void setGravityEnable(boolean enable) {
        gravity = enable;
    }

    public void setMultiMode(int mode) {
        multiMode = mode;
    }

    public void setScreenBrightnessEnable(Activity activity, boolean enable) {
        if (activity != null && activity.getWindow() != null) {
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            lp.screenBrightness = enable ? 1f : WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
            activity.getWindow().setAttributes(lp);
        }
    }

    public void setScreenBrightnessEnable(boolean enable) {
    }

    public synchronized void setMotions(List<Integer> list) {
        motions.clear();
        if (list != null) {
            motions.addAll(list);
        }
        motionIndex = 0;
        faceFrames = 0;
    }

    public void setOnFaceDetectorListener(OnPaFaceDetectorListener l) {
        listener = l;
    }

    public synchronized void startFaceDetect() {
        if (!initialized) {
            return;
        }
        isHasStart = true;
        motionIndex = 0;
        faceFrames = 0;
        lastTip = 0;
        if (listener != null && !motions.isEmpty()) {
            listener.onDetectMotionTips(motions.get(0));
        }
    }

    public synchronized void stopFaceDetect() {
        isHasStart = false;
    }

    public synchronized void release() {
        isHasStart = false;
        initialized = false;
        listener = null;
    }

    public void acceptPreviewFrame(int orientation, byte[] data, int a, int b, int c, int d) {
        detectPreviewFrame(orientation, data, a, b, c, d);
    }

    public void detectPreviewFrame(int orientation, byte[] data, int a, int b, int c, int d) {
        OnPaFaceDetectorListener l;
        PaFaceDetectFrame done = null;
        int motionDone = 0;
        int nextMotion = 0;
        int tip = 0;
        PaFaceDetectFrame seen = null;
        synchronized (this) {
            l = listener;
            if (!isHasStart || data == null || data.length == 0 || l == null) {
                return;
            }
            int[] size = frameSize(data.length, a, b, c, d);
            int lumaLen = size == null ? data.length * 2 / 3 : size[0] * size[1];
            long sum = 0;
            int min = 255;
            int max = 0;
            for (int i = 0; i < lumaLen; i++) {
                int y = data[i] & 0xff;
                sum += y;
                if (y < min) min = y;
                if (y > max) max = y;
            }
            float mean = lumaLen == 0 ? 0 : sum / (float) lumaLen;
            if (mean < 40) {
                tip = TIP_TOO_DARK;
            } else if (mean > 220) {
                tip = TIP_TOO_BRIGHT;
            } else if (max - min < 8) {
                tip = TIP_NO_FACE;
            }
            if (tip != 0) {
                faceFrames = 0;
                if (tip == lastTip) {
                    tip = 0;
                } else {
                    lastTip = tip;
                }
            } else {
                tip = lastTip == TIP_NORMAL ? 0 : TIP_NORMAL;
                lastTip = TIP_NORMAL;
                faceFrames++;
                if (faceFrames >= FRAMES_PER_MOTION) {
                    faceFrames = 0;
                    if (motionIndex < motions.size()) {
                        motionDone = motions.get(motionIndex);
                        motionIndex++;
                    }
                    if (motionIndex < motions.size()) {
                        nextMotion = motions.get(motionIndex);
                    } else {
                        done = frame(data, size, mean);
                        isHasStart = false;
                    }
                }
            }
            if (tip != 0) {
                seen = frame(data, size, mean);
                seen.faceNum = tip == TIP_NORMAL ? 1 : 0;
            }
        }
        if (tip != 0) {
            l.onDetectTips(tip);
            l.onDetectTips(tip, seen);
        }
        if (motionDone != 0) {
            l.onDetectMotionDone(motionDone);
        }
        if (nextMotion != 0) {
            l.onDetectMotionTips(nextMotion);
        }
        if (done != null) {
            l.onDetectComplete(COMPLETE_SUCCESS, new PaFaceDetectFrame[]{done});
        }
    }

    private static int[] frameSize(int length, int... candidates) {
        for (int i = 0; i < candidates.length; i++) {
            for (int j = 0; j < candidates.length; j++) {
                int w = candidates[i];
                int h = candidates[j];
                if (i != j && w > 0 && h > 0 && (long) w * h * 3 / 2 == length) {
                    return w >= h ? new int[]{w, h} : new int[]{h, w};
                }
            }
        }
        return null;
    }

    private PaFaceDetectFrame frame(byte[] data, int[] size, float mean) {
        PaFaceDetectFrame f = new PaFaceDetectFrame();
        f.faceNum = 1;
        f.brightness = mean;
        f.frame = data;
        f.liveScore = 1f;
        f.lightLiveScore = 1f;
        f.landmarkScore = 1f;
        if (size != null) {
            f.frameWidth = size[0];
            f.frameHeight = size[1];
            f.rectW = size[0] / 2;
            f.rectH = size[1] / 2;
            f.rectX = size[0] / 4;
            f.rectY = size[1] / 4;
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try {
                new YuvImage(data, ImageFormat.NV21, size[0], size[1], null)
                        .compressToJpeg(new Rect(0, 0, size[0], size[1]), 90, out);
                f.imageFrame = out.toByteArray();
            } catch (RuntimeException e) {
                f.imageFrame = null;
            }
        }
        byte[] image = f.imageFrame != null && f.imageFrame.length > 0 ? f.imageFrame : data;
        f.imageBase64 = Base64.encodeToString(image, Base64.NO_WRAP);
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(f.imageBase64.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            f.imageDigest = sb.toString();
        } catch (Exception e) {
            f.imageDigest = "";
        }
        return f;
    }
}
