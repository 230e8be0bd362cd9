/*
 * Shows one toast at a time through ToastCompat, with a one-second throttle shared by every entry
 * point. The string, resource and centre overloads resolve the text and fill in defaults, then
 * hand off to one of three workers: a plain worker with an optional background resource, an icon
 * variant (showSVWarn), and a Drawable-background variant. Each worker cancels the previous toast,
 * styles the compat view, records the new base toast and shows it. SHOW_TIME and OLD_TOAST are
 * static fields shared by all overloads.
 */
package com.pingan.common.core.toast;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.SizeUtils;
import com.pingan.common.core.toast.compat.ToastCompat;

/**
 * Description :默认Toast
 */
public class ToastN  {
    /**
     * Milliseconds of the last call that reached a worker's throttle check, including calls that
     * the throttle then dropped.
     */
    private static long SHOW_TIME = 0;
    /**
     * The base Toast of the last shown toast, kept so the next call can cancel it first.
     */
    private static Toast OLD_TOAST = null;

    /**
     * 默认显示，显示在底部
     */
    public static void show(Context mAppHandleContext, String message) {
        // Defaults to bottom gravity, short duration and no custom background.
        show(mAppHandleContext, message, Gravity.BOTTOM, Toast.LENGTH_SHORT);
    }

    public static void show(Context mAppHandleContext, String message, int duration) {
        show(mAppHandleContext, message, Gravity.BOTTOM, duration);
    }

    public static void show(Context mAppHandleContext, String message, int gravity, int duration) {
        // A background of 0 leaves the default toast look untouched.
        show(mAppHandleContext, message, gravity, duration, 0);
    }

    public static void show(Context mAppHandleContext, int resId) {
        // A null context drops the call silently, because the string cannot be resolved without
        // one.
        if (mAppHandleContext != null) {
            show(mAppHandleContext, mAppHandleContext.getResources().getString(resId));
        }
    }

    public static void show(Context mAppHandleContext, int resId, int duration) {
        if (mAppHandleContext != null) {
            show(mAppHandleContext, mAppHandleContext.getResources().getString(resId), duration);
        }
    }

    public static void show(Context mAppHandleContext, int resId, int gravity, int duration) {
        if (mAppHandleContext != null) {
            show(mAppHandleContext, mAppHandleContext.getResources().getString(resId), gravity, duration);
        }
    }

    public static void show(Context mAppHandleContext, String message, int gravity, int duration, int backgroundResId) {
        // A null context or an empty message does nothing and leaves the throttle untouched.
        if (mAppHandleContext != null && !TextUtils.isEmpty(message)) {
            long time = System.currentTimeMillis();
            // A call within 1000 ms of the previous one is dropped, but it still moves SHOW_TIME
            // forward. With calls 600 ms apart, the call at t=0 shows, t=600 is dropped (mark 600)
            // and t=1200 is dropped too (diff 600, mark 1200).
            if (time - SHOW_TIME <= 1000) {
                SHOW_TIME = time;
                return;
            }
            if (null != OLD_TOAST) {
                // The old toast is cancelled before the new one is created, so the new text
                // replaces it rather than waiting behind it.
                OLD_TOAST.cancel();
            }
            SHOW_TIME = time;
            // The application context is used so the toast never keeps a reference to an Activity
            // passed in.
            ToastCompat toastCompat = ToastCompat.makeText(mAppHandleContext.getApplicationContext(), message, duration);
            View view = toastCompat.getView();
            // Styling applies only with a non-zero background: 14dp horizontal and 9dp vertical
            // padding, plus centred white 14sp text.
            if (null != view && backgroundResId != 0) {
                view.setBackgroundResource(backgroundResId);
                view.setPadding(SizeUtils.dp2px(14), SizeUtils.dp2px(9), SizeUtils.dp2px(14), SizeUtils.dp2px(9));
                // android.R.id.message is the text view in the platform toast layout; a custom
                // layout may lack it, hence the null check.
                TextView textView = view.findViewById(android.R.id.message);
                if (null != textView) {
                    textView.setGravity(Gravity.CENTER);
                    textView.setTextSize(14);
                    textView.setTextColor(Color.WHITE);
                }
            }
            // Stored before show, so a later call can cancel this toast while it is still visible.
            OLD_TOAST = toastCompat.getBaseToast();

            // 重新为compat Toast设置gravity，才能生效
            if (gravity != Gravity.BOTTOM) {
                toastCompat.setGravity(gravity, 0, 0);
            }
            toastCompat.show();
        }
    }

    /**
     * Icon variant: styling (40dp/8dp padding, a 20dp icon left of the text, 8dp gap) applies only
     * when imgRes is non-zero, and the background is optional within that.
     */
    public static void showSVWarn(Context mAppHandleContext, String message, int gravity, int duration,int imgRes,int backgroundResId) {
        if (mAppHandleContext != null && !TextUtils.isEmpty(message)) {
            long time = System.currentTimeMillis();
            if (time - SHOW_TIME <= 1000) {
                SHOW_TIME = time;
                return;
            }
            if (null != OLD_TOAST) {
                OLD_TOAST.cancel();
            }
            SHOW_TIME = time;
            ToastCompat toastCompat = ToastCompat.makeText(mAppHandleContext.getApplicationContext(), message, duration);
            View view = toastCompat.getView();
            if (null != view && imgRes != 0) {
                //修改样式
                if (backgroundResId != 0) {
                    view.setBackgroundResource(backgroundResId);
                }
                view.setPadding(SizeUtils.dp2px(40), SizeUtils.dp2px(8), SizeUtils.dp2px(40), SizeUtils.dp2px(8));
                TextView textView = view.findViewById(android.R.id.message);
                // The icon is loaded even when the text view is missing, and an invalid imgRes
                // throws Resources.NotFoundException out of this method.
                Drawable imgDrawable = mAppHandleContext.getResources().getDrawable(imgRes);
                if (null != textView) {
                    // Bounds must be set by hand because setCompoundDrawables, unlike the
                    // WithIntrinsicBounds variant, draws with the bounds the drawable already has.
                    imgDrawable.setBounds(0, 0, SizeUtils.dp2px(20), SizeUtils.dp2px(20));
                    textView.setCompoundDrawables(imgDrawable, null, null, null);
                    textView.setCompoundDrawablePadding(SizeUtils.dp2px(8));
                    textView.setGravity(Gravity.CENTER_VERTICAL);
                    // Removes the extra font padding so the text lines up vertically with the
                    // icon.
                    textView.setIncludeFontPadding(false);
                    textView.setTextSize(14);
                    textView.setTextColor(Color.WHITE);
                }
            }
            OLD_TOAST = toastCompat.getBaseToast();

            // 重新为compat Toast设置gravity，才能生效
            if (gravity != Gravity.BOTTOM) {
                toastCompat.setGravity(gravity, 0, 0);
            }
            toastCompat.show();
        }
    }
    public static void showCenter(Context mAppHandleContext, String message) {
        // Same throttle as every other overload, so back-to-back centre and bottom toasts still
        // suppress each other.
        show(mAppHandleContext, message, Gravity.CENTER, Toast.LENGTH_SHORT);
    }

    public static void showCenterLengthLong(Context mAppHandleContext, String message) {
        show(mAppHandleContext, message, Gravity.CENTER, Toast.LENGTH_LONG);
    }

    public static void showCenter(Context mAppHandleContext, int resId) {
        if (mAppHandleContext != null) {
            show(mAppHandleContext, mAppHandleContext.getResources().getString(resId), Gravity.CENTER, Toast.LENGTH_SHORT);
        }
    }

    public static void showCenter(Context mAppHandleContext, String message, int backgroundResId) {
        // Keeps the short duration and only swaps in a background resource.
        show(mAppHandleContext, message, Gravity.CENTER, Toast.LENGTH_SHORT, backgroundResId);
    }

    public static void showCenter(Context mAppHandleContext, String message, int duration, int backgroundResId) {
        show(mAppHandleContext, message, Gravity.CENTER, duration, backgroundResId);
    }

    /**
     * 根据drawable onDraw背景更改
     */
    public static void showCenter(Context context, String message, int duration, Drawable backgroundRes){
        show(context, message, Gravity.CENTER,duration, backgroundRes);
    }

    /**
     * Drawable variant: same throttle and cancel flow, but the text keeps its default gravity
     * instead of being centred.
     */
    public static void show(Context context, String message, int gravity, int duration, Drawable backgroundRes) {
        if (context != null && !TextUtils.isEmpty(message)) {
            long time = System.currentTimeMillis();
            if (time - SHOW_TIME <= 1000) {
                SHOW_TIME = time;
                return;
            }
            if (null != OLD_TOAST) {
                OLD_TOAST.cancel();
            }
            SHOW_TIME = time;
            ToastCompat toastCompat = ToastCompat.makeText(context.getApplicationContext(), message, duration);
            View view = toastCompat.getView();
            if (null != view && backgroundRes != null) {
                view.setBackground(backgroundRes);
                view.setPadding(SizeUtils.dp2px(14), SizeUtils.dp2px(9), SizeUtils.dp2px(14), SizeUtils.dp2px(9));
                TextView textView = view.findViewById(android.R.id.message);
                if (null != textView) {
                    textView.setTextSize(14);
                    textView.setTextColor(Color.WHITE);
                }
            }
            OLD_TOAST = toastCompat.getBaseToast();

            // Bottom keeps the toast's default position and offset; any other gravity is applied
            // with zero x and y offsets.
            if (gravity != Gravity.BOTTOM) {
                toastCompat.setGravity(gravity, 0, 0);
            }
            toastCompat.show();
        }
    }
}
