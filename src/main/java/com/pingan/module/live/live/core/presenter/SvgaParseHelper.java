/*
 * Plays an SVGA animation (asset name or URL) in an SVGAImageView: parses it, sets the loop count
 * (0 = forever) and starts it. A parse error or a missing view leaves the view as it is.
 */
package com.pingan.module.live.live.core.presenter;

import android.content.Context;

import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.pingan.common.core.log.XJLLog;

import java.net.MalformedURLException;
import java.net.URL;

public class SvgaParseHelper {
    private static final String TAG = "SvgaParseHelper";

    public void parse(Context context, String url, final SVGAImageView view, final int loopCount) {
        if (context == null || view == null) {
            return;
        }
        SVGAParser parser = new SVGAParser(context.getApplicationContext());
        SVGAParser.ParseCompletion completion = new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                view.setLoops(loopCount);
                view.setVideoItem(videoItem);
                view.startAnimation();
            }

            @Override
            public void onError() {
                XJLLog.e(TAG, "svga parse failed");
            }
        };
        if (url != null && (url.startsWith("http://") || url.startsWith("https://"))) {
            try {
                parser.parse(new URL(url), completion);
            } catch (MalformedURLException e) {
                XJLLog.e(TAG, "svga url invalid");
            }
        } else {
            parser.parse(url, completion);
        }
    }
}
