package com.pingan.hrx.login.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * A once-a-second countdown for the "get code" buttons, bound to one phone number. Each tick
 * reports the seconds left; the end (reaching 0 or endDown) reports the end with an optional text.
 * createHandler must run before cutdown.
 */
public class TimeCutDowmUtils {

    public interface ChangeButtonBackgroundImp {
        void changeButtonBackgroundCountNow(int countNow, boolean showCount);

        void changeButtonBackgroundCountOver(boolean showCount, String text);
    }

    private final ChangeButtonBackgroundImp listener;
    private Handler handler;
    private int countNow;
    private String cutDownNumber;
    private boolean running;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            if (countNow <= 0) {
                finish(null);
                return;
            }
            listener.changeButtonBackgroundCountNow(countNow, true);
            countNow--;
            handler.postDelayed(this, 1000L);
        }
    };

    public TimeCutDowmUtils(ChangeButtonBackgroundImp listener) {
        this.listener = listener;
    }

    public void createHandler() {
        handler = new Handler(Looper.getMainLooper());
    }

    /** Starts (or restarts) counting down from seconds for this number. */
    public void cutdown(int seconds, String number) {
        handler.removeCallbacks(tick);
        cutDownNumber = number;
        countNow = seconds;
        running = true;
        tick.run();
    }

    /** Stops a running countdown; the listener hears the end. */
    public void endDown() {
        endDown(null);
    }

    /** Stops a running countdown; the listener hears the end with this text for the button. */
    public void endDown(String text) {
        if (handler != null) {
            handler.removeCallbacks(tick);
        }
        if (running) {
            finish(text);
        }
    }

    /** The number being counted for, or null once the countdown has ended. */
    public String getCutDownNumber() {
        return cutDownNumber;
    }

    private void finish(String text) {
        running = false;
        cutDownNumber = null;
        listener.changeButtonBackgroundCountOver(true, text);
    }
}
