package com.pingan.course.module.ai.face.utils;

import android.content.Context;

import com.pingan.course.module.openplatform.iweb.helper.FaceDetectorUtils;
import com.pingan.jar.utils.PreferenceUtils;

/** The face capture's words and whether the user's face is on file. */
public class FaceConstant {

    /** Preference key: the user's face picture was uploaded, so face checks can run. */
    static final String KEY_FACE_ENABLED = "ai_face_enabled";

    /** The tip shown for a face detector's tip code ("" when there is nothing to say). */
    public static String getDescription(Context context, int tipCode) {
        return FaceDetectorUtils.getTip(tipCode, context);
    }

    public static void setFaceEnabled(Context context, boolean enabled) {
        PreferenceUtils.saveBooleanVal(KEY_FACE_ENABLED, enabled);
    }
}
