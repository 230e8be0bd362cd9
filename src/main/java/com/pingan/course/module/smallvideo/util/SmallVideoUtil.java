/*
 * Plays a one-off SVGA animation (an asset of the app) on a small-video view: the view shows and
 * plays it once; afterwards it shows endDrawable, or the callback hears that it finished. A missing
 * asset skips straight to the end state.
 */
package com.pingan.course.module.smallvideo.util;

import android.app.Activity;
import android.view.View;

import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.pingan.common.core.http.core.callback.XJLCallBack;

public class SmallVideoUtil {

    public static void startAnim(Activity activity, final SVGAImageView view, String assetsName, final int endDrawable) {
        startAnim(activity, view, assetsName, new XJLCallBack() {
            @Override
            public void onCallBack() {
                view.setImageResource(endDrawable);
            }
        });
    }

    public static void startAnim(Activity activity, final SVGAImageView view, String assetsName, final XJLCallBack callBack) {
        if (activity == null || view == null) {
            return;
        }
        view.setVisibility(View.VISIBLE);
        view.setLoops(1);
        view.setCallback(new SVGACallback() {
            @Override
            public void onPause() {
            }

            @Override
            public void onFinished() {
                if (callBack != null) {
                    callBack.onCallBack();
                }
            }

            @Override
            public void onRepeat() {
            }

            @Override
            public void onStep(int frame, double percentage) {
            }
        });
        new SVGAParser(activity).parse(assetsName, new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                view.setVideoItem(videoItem);
                view.startAnimation();
            }

            @Override
            public void onError() {
                if (callBack != null) {
                    callBack.onCallBack();
                }
            }
        });
    }
}
