package com.pingan.common.ui.svga;

import com.opensource.svgaplayer.SVGACallback;

/** An SVGACallback that ignores every event; callers override the ones they need. */
public class XJLSVGACallBack implements SVGACallback {
    @Override
    public void onPause() {
    }

    @Override
    public void onFinished() {
    }

    @Override
    public void onRepeat() {
    }

    @Override
    public void onStep(int frame, double percentage) {
    }
}
