/*
 * Keeps the one floating audio player (FloatPlayerView) of the audio courseware service: the
 * service attaches itself, and its play state reaches the widget through this manager. The widget
 * shows while a courseware that wants it is prepared and playing, unless a screen asked to hide it
 * (setNeedToShowFloatPlayer(false)); stop and release take it away. Taps on the widget go to the
 * service's listener and are reported through the current course's event helper.
 */
package com.pingan.xjl.module.courseDetail.audiocourse.view;

import android.app.Service;
import android.content.Context;

import com.pingan.xjl.module.courseDetail.support.CourseEventHelper;

public class AudioWidgetManager implements IAudioWidget {

    /**
     * A single instance shared by the service and the screens, so the widget, the listener and
     * both flags outlive any one screen.
     */
    private static final AudioWidgetManager INSTANCE = new AudioWidgetManager();

    /**
     * The application context of the attached service. Until attachService runs, widget() builds
     * nothing, and every call that needs the widget is skipped.
     */
    private Context mContext;
    private FloatPlayerView mWidget;
    private OnAudioWidgetListener mListener;
    private CourseEventHelper mEventHelper;
    /**
     * A screen-level switch. It starts true, setNeedToShowFloatPlayer(false) clears it, and
     * fakePlay sets it again.
     */
    private boolean mNeedToShowFloatPlayer = true;
    /**
     * Whether the current courseware wants the float. prepare sets it from its success flag,
     * fakePlay forces it true and release clears it.
     */
    private boolean mWantsFloat;

    public static AudioWidgetManager getInstance() {
        return INSTANCE;
    }

    public void attachService(Service service) {
        // The application context is kept rather than the service; the lazily built widget is
        // created from it.
        mContext = service.getApplicationContext();
    }

    public void setCourseEventHelper(CourseEventHelper eventHelper) {
        mEventHelper = eventHelper;
    }

    public void setNeedToShowFloatPlayer(boolean needToShow) {
        mNeedToShowFloatPlayer = needToShow;
        // Hiding takes effect at once, but showing does not: true only lets the next play() show
        // the widget.
        if (!needToShow && mWidget != null) {
            mWidget.hideFloatPlayer();
        }
    }

    /** Shows the widget as playing: before the play list reaches the player, or for audio its course page left playing. */
    public void fakePlay() {
        // Both flags are forced on, so later play() calls also show the widget even if a screen
        // had hidden it.
        mWantsFloat = true;
        mNeedToShowFloatPlayer = true;
        FloatPlayerView widget = widget();
        if (widget != null) {
            widget.play();
            widget.showFloatPlayer(false);
        }
    }

    /**
     * Builds the widget lazily on first need and wires its buttons once. Content, play, pause and
     * stop taps are first reported to the event helper, while the two skips are not. Each tap is
     * then forwarded to the service's listener. Both are read at tap time, so either may be set or
     * replaced after the widget exists.
     */
    private FloatPlayerView widget() {
        if (mWidget == null && mContext != null) {
            mWidget = new FloatPlayerView(mContext);
            mWidget.setListener(new OnAudioWidgetListener() {
                @Override
                public void onContentClick() {
                    if (mEventHelper != null) {
                        mEventHelper.bgAudioEnterDetail();
                    }
                    if (mListener != null) {
                        mListener.onContentClick();
                    }
                }

                @Override
                public void onPlay() {
                    if (mEventHelper != null) {
                        mEventHelper.bgAudioPlay();
                    }
                    if (mListener != null) {
                        mListener.onPlay();
                    }
                }

                @Override
                public void onPause() {
                    if (mEventHelper != null) {
                        mEventHelper.bgAudioPause();
                    }
                    if (mListener != null) {
                        mListener.onPause();
                    }
                }

                @Override
                public void onSkipToNext() {
                    if (mListener != null) {
                        mListener.onSkipToNext();
                    }
                }

                @Override
                public void onSkipToPrevious() {
                    if (mListener != null) {
                        mListener.onSkipToPrevious();
                    }
                }

                @Override
                public void onStop() {
                    if (mEventHelper != null) {
                        mEventHelper.bgAudioClose();
                    }
                    if (mListener != null) {
                        mListener.onStop();
                    }
                }
            });
        }
        return mWidget;
    }

    @Override
    public void prepare(String courseWareId, String imgUrl, String title, String originPrice, long duration, boolean success, String courseId, String teacherId) {
        // A failed prepare clears mWantsFloat, so later play() calls update the widget's state
        // without showing it.
        mWantsFloat = success;
        FloatPlayerView widget = widget();
        if (widget != null) {
            widget.prepare(courseWareId, imgUrl, title, originPrice, duration, success, courseId, teacherId);
        }
    }

    @Override
    public void play() {
        FloatPlayerView widget = widget();
        if (widget == null) {
            return;
        }
        widget.play();
        // Example: after prepare with success true and then setNeedToShowFloatPlayer(false),
        // play() switches the widget to playing but keeps it hidden. A later fakePlay would show
        // it again.
        if (mWantsFloat && mNeedToShowFloatPlayer) {
            widget.showFloatPlayer(false);
        }
    }

    @Override
    public void pause() {
        // Unlike play, pause and the other pass-through calls never build the widget; if there is
        // none yet, they do nothing.
        if (mWidget != null) {
            mWidget.pause();
        }
    }

    @Override
    public void stop() {
        // Stop hides the widget but keeps it and leaves mWantsFloat as it was, so a following
        // play() can show it again.
        if (mWidget != null) {
            mWidget.stop();
            mWidget.hideFloatPlayer();
        }
    }

    /** Folds the float player into its small form, when it exists. */
    public void collapse() {
        if (mWidget != null) {
            mWidget.collapse();
        }
    }

    @Override
    public void skipToPrevious() {
        if (mWidget != null) {
            mWidget.skipToPrevious();
        }
    }

    @Override
    public void skipToNext() {
        if (mWidget != null) {
            mWidget.skipToNext();
        }
    }

    @Override
    public void release() {
        // Release drops the widget entirely. The next call that needs one builds a fresh widget
        // with its buttons wired again, provided a service was attached.
        if (mWidget != null) {
            mWidget.hideFloatPlayer();
            mWidget.release();
            mWidget = null;
        }
        mWantsFloat = false;
    }

    @Override
    public void setListener(OnAudioWidgetListener listener) {
        mListener = listener;
    }

    @Override
    public void setProgress(long progress) {
        if (mWidget != null) {
            mWidget.setProgress(progress);
        }
    }

    @Override
    public void onCompletion() {
        if (mWidget != null) {
            mWidget.onCompletion();
        }
    }
}
