/*
 * Stand-in for SVGAPlayer (com.opensource.svgaplayer, not served). parse() reads no SVGA data:
 * an asset that exists (or an http(s) URL) completes with an entity of a fixed length; a missing
 * asset reports an error. Results arrive on the main thread.
 */
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class SVGAParser {
    private static final int FRAMES = 30;
    private static final int FPS = 30;

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());

    public SVGAParser(Context context) {
        this.context = context;
    }

    public void parse(final String assetNameOrUrl, final ParseCompletion callback) {
        final boolean found = assetNameOrUrl != null && (assetNameOrUrl.startsWith("http://")
                || assetNameOrUrl.startsWith("https://") || assetExists(assetNameOrUrl));
        main.post(new Runnable() {
            @Override
            public void run() {
                if (callback == null) {
                    return;
                }
                if (found) {
                    callback.onComplete(new SVGAVideoEntity(assetNameOrUrl, FRAMES, FPS));
                } else {
                    callback.onError();
                }
            }
        });
    }

    public void parse(URL url, ParseCompletion callback) {
        parse(url.toString(), callback);
    }

    private boolean assetExists(String name) {
        try (InputStream in = context.getAssets().open(name)) {
            return in != null;
        } catch (IOException e) {
            return false;
        }
    }
}
