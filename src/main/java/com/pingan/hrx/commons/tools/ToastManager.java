/*
 * Every toast is built and shown on the main looper. show runs its work at once when called there
 * and posts it otherwise, while show_withicon always posts. show keeps its last toast in a static
 * field and cancels it before making the next, so rapid calls replace one another instead of
 * queueing. Layout toasts from show_withicon are not tracked, so they neither cancel nor get
 * cancelled. A gravity of 0 leaves the system's default position.
 */
package com.pingan.hrx.commons.tools;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.pingan.hrx.commons.base.HrxApplication;

/**
 * Shows toasts from any thread on the application context. The debug variants show only in a
 * debuggable build.
 */
public class ToastManager {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /**
     * This field is read and written only inside show's runnable, which always runs on the main
     * thread.
     */
    private static Toast current;

    private static Context context() {
        return HrxApplication.getInstance();
    }

    private static boolean isDebug() {
        Context c = context();
        // This tests the debuggable flag of the running application's info, so the debug variants
        // appear in any build installed as debuggable.
        return c != null && (c.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    private static void show(final CharSequence text, final int duration, final int gravity) {
        // Null text, or no application instance yet, drops the toast silently.
        if (context() == null || text == null) {
            return;
        }
        Runnable r = new Runnable() {
            @Override
            public void run() {
                if (current != null) {
                    current.cancel();
                }
                // Any duration other than LENGTH_LONG, such as a millisecond count like 3000,
                // falls back to LENGTH_SHORT.
                current = Toast.makeText(context(), text, duration == Toast.LENGTH_LONG ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
                if (gravity != 0) {
                    current.setGravity(gravity, 0, 0);
                }
                current.show();
            }
        };
        // On the main thread the toast is shown before show returns. From other threads it appears
        // once the main looper reaches the posted runnable.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            MAIN.post(r);
        }
    }

    public static void show_center(String text, int duration) {
        show(text, duration, Gravity.CENTER);
    }

    /**
     * This behaves exactly like show_center.
     */
    public static void show_PGcenter(String text, int duration) {
        show(text, duration, Gravity.CENTER);
    }

    public static void show_short(String text) {
        show(text, Toast.LENGTH_SHORT, 0);
    }

    public static void show_long(String text) {
        show(text, Toast.LENGTH_LONG, 0);
    }

    public static void showToast(String text) {
        show(text, Toast.LENGTH_SHORT, Gravity.CENTER);
    }

    /** A short centered toast drawn with the given toast layout. */
    public static void showToast(String text, int layoutId) {
        // 2000 is not above the threshold in show_withicon, so this toast is short.
        show_withicon(text, layoutId, 2000);
    }

    /** A longer centered toast for the interview timer notices. */
    public static void toastTime(String text) {
        show(text, Toast.LENGTH_LONG, Gravity.CENTER);
    }

    public static void debugShowToast(String text) {
        if (isDebug()) {
            show(text, Toast.LENGTH_SHORT, 0);
        }
    }

    public static void debugRoom(String text) {
        if (isDebug()) {
            show(text, Toast.LENGTH_SHORT, Gravity.CENTER);
        }
    }

    /** Shows the text inside the given toast layout (its first TextView). */
    public static void show_withicon(final String text, final int layoutId, final int durationMs) {
        if (context() == null) {
            return;
        }
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                // Inflating with no parent means the layout_ attributes on the file's root view
                // are ignored.
                View view = LayoutInflater.from(context()).inflate(layoutId, null);
                TextView tv = findText(view);
                if (tv != null) {
                    tv.setText(text);
                }
                Toast toast = new Toast(context());
                toast.setView(view);
                toast.setGravity(Gravity.CENTER, 0, 0);
                // A toast has only two lengths: durationMs over 2000 gives LENGTH_LONG, so 3500 is
                // long, while 2000 is short.
                toast.setDuration(durationMs > 2000 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
                toast.show();
            }
        });
    }

    /**
     * The search is depth-first with children in order, and it checks the root itself first. The
     * first TextView found receives the text, and null means the layout has none, so the text is
     * not shown.
     */
    private static TextView findText(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView t = findText(g.getChildAt(i));
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }
}
