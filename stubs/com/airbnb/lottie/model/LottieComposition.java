/*
 * Stand-in for Lottie's LottieComposition (the served Lottie lacks fromFileSync): reads an
 * animation JSON from the app's assets and keeps what the stand-in view needs, its duration from
 * the in/out frames ("ip", "op") and the frame rate ("fr").
 */
package com.airbnb.lottie.model;

import android.content.Context;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

public class LottieComposition {
    private final JSONObject json;
    private final long duration;

    private LottieComposition(JSONObject json) {
        this.json = json;
        double fr = json.optDouble("fr", 0);
        double frames = json.optDouble("op", 0) - json.optDouble("ip", 0);
        this.duration = fr > 0 && frames > 0 ? (long) (frames / fr * 1000) : 0;
    }

    /** Returns null when the asset is missing or not JSON. */
    public static LottieComposition fromFileSync(Context context, String fileName) {
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
            return new LottieComposition(new JSONObject(out.toString("UTF-8")));
        } catch (Exception e) {
            return null;
        }
    }

    public long getDuration() {
        return duration;
    }

    public JSONObject getJson() {
        return json;
    }
}
