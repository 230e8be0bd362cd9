/*
 * Lenient number parsing of server text (a default, 0 unless given, when the text is empty or
 * not a number), and short display of large counts: below 10,000 as is, then in units of 万
 * (10^4) or 亿 (10^8) with scale decimals.
 */
package com.pingan.jar.utils;

import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.pingan.xjl.framework.R;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class NumberUtil {

    public static int toInt(String value) {
        return toInt(value, 0);
    }

    public static int toInt(String value, int defaultValue) {
        if (TextUtils.isEmpty(value)) {
            return defaultValue;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            try {
                return (int) Double.parseDouble(value.trim());
            } catch (NumberFormatException e2) {
                return defaultValue;
            }
        }
    }

    public static float toFloat(String value) {
        if (TextUtils.isEmpty(value)) {
            return 0f;
        }
        try {
            return Float.parseFloat(value.trim());
        } catch (NumberFormatException e) {
            return 0f;
        }
    }

    /** True when the text is a number with a fractional part, such as "4.5". */
    public static boolean isDoubleOrFloat(String value) {
        return value != null && value.trim().matches("[-+]?\\d*\\.\\d+");
    }

    /** Large counts in 万/亿 with the decimals cut off (12,345 at scale 1 gives "1.2万"). */
    public static String format5Num(long number, int scale, boolean isKeep) {
        return format5(number, scale, isKeep, RoundingMode.DOWN);
    }

    /** Like format5Num, but the last decimal is rounded half up (15,500 at scale 1 gives "1.6万"). */
    public static String format5UpNum(long number, int scale, boolean isKeep) {
        return format5(number, scale, isKeep, RoundingMode.HALF_UP);
    }

    /** isKeep false drops trailing zeros of the decimals ("12.0" becomes "12"). */
    private static String format5(long number, int scale, boolean isKeep, RoundingMode mode) {
        final long tenThousand = 10000L;
        final long hundredMillion = 100000000L;
        if (number < tenThousand) {
            return String.valueOf(number);
        }
        boolean billions = number >= hundredMillion;
        String s = BigDecimal.valueOf(number)
                .divide(BigDecimal.valueOf(billions ? hundredMillion : tenThousand))
                .setScale(scale, mode).toPlainString();
        if (!isKeep && s.contains(".")) {
            while (s.endsWith("0")) {
                s = s.substring(0, s.length() - 1);
            }
            if (s.endsWith(".")) {
                s = s.substring(0, s.length() - 1);
            }
        }
        return s + Utils.getApp().getString(billions ? R.string.mine_hundred_million : R.string.mine_ten_thousand);
    }
}
