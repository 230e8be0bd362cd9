/*
 * Plays a one-shot SVGA countdown animation in a given image view. init keeps the view and the
 * URL, asks SVGAParser to load the URL, puts the parsed drawable into the view, and then reports
 * parseOver. It also registers a player callback that turns the end of playback into onFinish.
 * start must come after a successful init, since it needs both the URL and the view.
 */
package com.pingan.module.live.live.core.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.pingan.common.core.log.XJLLog;

public class CountdownAni {
    private static final String TAG = "CountdownAni";

    /**
     * Returns with only a log entry when init was skipped or given an empty URL, because both
     * fields are then still null.
     */
    public void start() {
        if (TextUtils.isEmpty(mUrl) || mCountdownIv == null) {
            XJLLog.e(TAG, "check params err, start return");
            return;
        }
        mCountdownIv.setVisibility(View.VISIBLE);
        // One loop, so onFinished fires after a single play and the caller gets exactly one
        // onFinish per start.
        mCountdownIv.setLoops(1);
        mCountdownIv.startAnimation();
    }


    /**
     * parseOver reports that the drawable is in place; onFinish reports that playback has ended.
     */
    public interface Countdown{
        void parseOver();

        void onFinish();
    }

    private SVGAImageView mCountdownIv;
    private String mUrl;
    private Countdown mCb;


    /**
     * An empty URL returns before the view is stored, so a later start call does nothing.
     */
    public void init(Context mContext, Countdown cb, SVGAImageView imageView, final String url) {
        if(TextUtils.isEmpty(url)){
            XJLLog.e(TAG, "url null, return");
            return;
        }
        mCountdownIv = imageView;
        this.mUrl = url;
        SVGAParser parser = new SVGAParser(mContext);
        parser.parse(url, new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                XJLLog.e(TAG, "parse over");
                SVGADrawable drawable = new SVGADrawable(videoItem);
                mCountdownIv.setImageDrawable(drawable);
                if(cb != null){
                    cb.parseOver();
                }
            }

            // A parse failure is logged and parseOver is never called; onFinish is reported instead
            // so a caller waiting on the countdown can move on without it.
            @Override
            public void onError() {
                XJLLog.e(TAG, "parse "+ url +" error");
                if(cb != null){
                    cb.onFinish();
                }
            }
        });
        // The callback is attached to the view when init runs, before parsing completes; only
        // onFinished is forwarded.
        mCountdownIv.setCallback(new SVGACallback() {

            @Override
            public void onPause() {

            }

            @Override
            public void onRepeat() {

            }


            @Override
            public void onFinished() {
                if(cb != null){
                    cb.onFinish();
                }
            }

            @Override
            public void onStep(int frame, double percentage) {

            }
        });
    }
}
