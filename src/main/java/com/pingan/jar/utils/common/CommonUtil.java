/*
 * App-wide helpers of the learning app: the application context set by init (the running
 * Application until then), dp conversion, keyboard handling, number formatting for counts and
 * scores, lenient number parsing, double-click guards and app info.
 */
package com.pingan.jar.utils.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Locale;

public class CommonUtil {
    private static final long FAST_CLICK_INTERVAL = 500;
    private static final long FAST_CLICK_INTERVAL_1S = 1000;
    private static Context sContext;
    private static long sLastClickTime;
    private static long sLastClickTime1s;

    public static void init(Context context) {
        sContext = context == null ? null : context.getApplicationContext();
    }

    public static Context getContext() {
        return sContext != null ? sContext : Utils.getApp();
    }

    public static int dip2px(Context context, float dpValue) {
        Context c = context != null ? context : getContext();
        final float scale = c.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /** Hides the soft keyboard of the activity's focused view. */
    public static void shrinkKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void showKeyboard(View view) {
        if (view == null) {
            return;
        }
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * Counts of 10,000 and more become "x.x万" (one decimal, ".0" dropped); smaller counts stay
     * as they are; negative counts give "0".
     */
    public static String formatAllNumber(long number) {
        if (number < 0) {
            return "0";
        }
        if (number < 10000) {
            return String.valueOf(number);
        }
        return trimZero(String.format(Locale.getDefault(), "%.1f", number / 10000d)) + "万";
    }

    public static String formatAllNumber(String number) {
        return formatAllNumber(getLongValue(number, 0));
    }

    /** Like formatAllNumber, but with a "w" suffix for 10,000 and more. */
    public static String formatNumberWStyle(long number) {
        if (number < 0) {
            return "0";
        }
        if (number < 10000) {
            return String.valueOf(number);
        }
        return trimZero(String.format(Locale.getDefault(), "%.1f", number / 10000d)) + "w";
    }

    public static String formatNumberWStyle(String number) {
        return formatNumberWStyle(getLongValue(number, 0));
    }

    /**
     * A positive count is put into format (e.g. "%s人浏览") after formatAllNumber; zero or less gives
     * emptyText.
     */
    public static String formatBrowserCount(long count, String emptyText, String format) {
        if (count <= 0) {
            return emptyText;
        }
        return String.format(format, formatAllNumber(count));
    }

    public static String formatBrowserCount(String count, String emptyText, String format) {
        return formatBrowserCount(getLongValue(count, 0), emptyText, format);
    }

    /** A positive score with one decimal put into format; zero or less gives emptyText. */
    public static String formatScore(double score, String emptyText, String format) {
        if (score <= 0) {
            return emptyText;
        }
        return String.format(format, String.format(Locale.getDefault(), "%.1f", score));
    }

    /** As formatScore(double, ...) for a score given as text; empty or not a number gives emptyText. */
    public static String formatScore(String score, String emptyText, String format) {
        double value;
        try {
            value = Double.parseDouble(score.trim());
        } catch (RuntimeException e) {
            return emptyText;
        }
        return formatScore(value, emptyText, format);
    }

    private static String trimZero(String s) {
        return s.endsWith(".0") ? s.substring(0, s.length() - 2) : s;
    }

    /** Keeps the first maxLength characters and adds "..." when the text is longer. */
    public static String cutStringWithDot(String text, int maxLength) {
        if (text == null || text.length() <= maxLength) {
            return text;
        }
        return text.substring(0, maxLength) + "...";
    }

    public static long getLongValue(String value, long defaultValue) {
        if (TextUtils.isEmpty(value)) {
            return defaultValue;
        }
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            try {
                return (long) Double.parseDouble(value.trim());
            } catch (NumberFormatException e2) {
                return defaultValue;
            }
        }
    }

    public static int getIntValue(String value, int defaultValue) {
        return (int) getLongValue(value, defaultValue);
    }

    public static float getFloatValue(String value, float defaultValue) {
        if (TextUtils.isEmpty(value)) {
            return defaultValue;
        }
        try {
            return Float.parseFloat(value.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public static String urlEncoder(String value) {
        if (value == null) {
            return "";
        }
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return value;
        }
    }

    /** True for a second click within half a second of the previous one. */
    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        boolean fast = now - sLastClickTime < FAST_CLICK_INTERVAL;
        sLastClickTime = now;
        return fast;
    }

    /** True for a second click within one second of the previous one. */
    public static synchronized boolean isFastClickFor1s() {
        long now = SystemClock.elapsedRealtime();
        boolean fast = now - sLastClickTime1s < FAST_CLICK_INTERVAL_1S;
        sLastClickTime1s = now;
        return fast;
    }

    private static PackageInfo packageInfo() {
        try {
            Context c = getContext();
            return c.getPackageManager().getPackageInfo(c.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static int getSystemVersionCode() {
        PackageInfo info = packageInfo();
        return info == null ? 0 : info.versionCode;
    }

    public static String getSystemVersionName() {
        PackageInfo info = packageInfo();
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public static String getAppName(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        CharSequence label = context.getPackageManager().getApplicationLabel(info);
        return label == null ? "" : label.toString();
    }

    /** Resource id of the app's icon. */
    public static int getAppLogo() {
        return getContext().getApplicationInfo().icon;
    }

    /** Asks the media scanner to add a saved picture to the gallery. */
    public static void updatePhotoMedia(File file, Context context) {
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(Uri.fromFile(file));
        context.sendBroadcast(intent);
    }
}
