/*
 * Stand-in for the device-risk SDK com.pingan.spartasdk (not served, native): getResponsed()
 * gives the "blackBox", an opaque device fingerprint the app sends with sign-ins. Here it is
 * built from what the host tells about the device (model, OS version, package, Android id),
 * Base64 of a small JSON object, so the same device gives the same value.
 */
package com.pingan.spartasdk;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.util.Base64;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

public class SpartaHandler {

    private final Context context;

    public SpartaHandler(Context context) {
        this.context = context;
    }

    public String getResponsed() {
        try {
            JSONObject o = new JSONObject();
            o.put("model", Build.MODEL);
            o.put("os", Build.VERSION.RELEASE);
            o.put("package", context == null ? "" : context.getPackageName());
            String androidId = context == null ? null
                    : Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            o.put("deviceId", androidId == null ? "" : androidId);
            return Base64.encodeToString(o.toString().getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        } catch (Exception e) {
            return "";
        }
    }
}
