/*
 * Turns a duration given as text in seconds into a display number and a unit label. getTimeInfo
 * chooses seconds, minutes or hours by size, while getTimeInfoForHour always uses hours. Both
 * parse the text, scale it to milliseconds and divide through getShowTime with half-even rounding.
 */
package com.pingan.course.utils;

import com.pingan.base.util.StringUtils;
import com.pingan.xueyuan.R;

import java.math.BigDecimal;

public class XJLTimeFormatUtils {
    public static String[] getTimeInfo(String second) {
        String[] result = new String[2];
        // 一秒为一千毫秒
        double millisecond = 0.0;
        try {
            // Null or unparsable input is caught and leaves 0, which shows as "0" seconds.
            millisecond = Double.valueOf(second) * 1000;
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Anything under one second, including negative values, shows "0" seconds.
        if (millisecond < 1000) {
            result[0] = "0";
            result[1] = StringUtils.getString(R.string.rank_label_second);
        } else if (millisecond >= 1000 && millisecond < 60000) {
            if (millisecond > 59000) {
                millisecond = 59000;
            }
            // Uses zero decimals. For example, 45.6 s becomes 45600 ms, and 45600/1000 rounds to
            // "46".
            result[0] = getShowTime(new Double(millisecond).longValue(), 1000, 0);
            result[1] = StringUtils.getString(R.string.rank_label_second);
        } else if (millisecond >= 60000 && millisecond < (60000 * 60)) {
            // For example, 150 s becomes 150000 ms, giving 2.5 and "2.5" min. The cap keeps the
            // minute value at most "59.9".
            if (millisecond > 3594000) {// 59.9 min
                millisecond = 3594000;
            }
            result[0] = getShowTime(new Double(millisecond).longValue(), 60000, 1);
            result[1] = StringUtils.getString(R.string.rank_label_min);
        } else {
            // For example, 5400 s becomes 5400000 ms, and divided by 3600000 it gives "1.5" hours.
            result[0] = getShowTime(new Double(millisecond).longValue(), 60000 * 60, 1);
            result[1] = StringUtils.getString(R.string.rank_label_hour);
        }
        return result;
    }

    public static String[] getTimeInfoForHour(String second) {
        String[] result = new String[2];
        // 一秒为一千毫秒
        double millisecond = 0.0;
        try {
            millisecond = Double.valueOf(second) * 1000;
        } catch (Exception e) {
            e.printStackTrace();
        }

        // No unit is chosen. For example, 90 s gives 0.025, which rounds at one place to "0.0".
        result[0] = getShowTime(new Double(millisecond).longValue(), 60000 * 60, 1);
        result[1] = StringUtils.getString(R.string.rank_label_hour);
        return result;
    }

    /**
     * runByte is the number of decimal places. Half-even rounding gives 2.25 → "2.2" and 2.35 →
     * "2.4". Any failure returns "0".
     */
    private static String getShowTime(long millisecond, int type, int runByte) {
        String result = "0";

        try {
            BigDecimal time = new BigDecimal(String.valueOf(millisecond));
            BigDecimal typeTime = new BigDecimal(String.valueOf(type));
            result = time.divide(typeTime, runByte, BigDecimal.ROUND_HALF_EVEN).toString();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }
}
