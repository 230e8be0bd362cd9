/*
 * Formats live-room values for display: counts shortened to units of ten thousand, anchor names
 * joined with slashes and truncated, and call durations as zero-padded clock strings. All methods
 * are static and keep no state.
 */
package com.pingan.module.live.util;

import android.text.TextUtils;

import com.pingan.common.core.bean.HostInfoEntity;

import java.math.BigDecimal;
import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class LiveFormatUtils {

    private static final Integer NUMBER_SPLIT = 10000;

    /**
     * 格式化数字
     *
     * @param number 原始数据
     * @param limit  保留的小数位数
     * @return 格式化后数字
     */
    public static String formatNumber(String number, int limit) {
        if (number == null || number.equals("")) {
            return "0";
        }
        // Throws NumberFormatException for non-numeric input; values below 10000, including
        // negatives, come back unchanged.
        long _number = Long.parseLong(number);
        if (_number >= NUMBER_SPLIT) {
            BigDecimal numDecimal = new BigDecimal(_number);
            BigDecimal splitDecimal = new BigDecimal(NUMBER_SPLIT);
            // The division truncates to limit decimals: "123456" with limit 1 gives 12.3456, cut
            // to "12.3w".
            String numFormat = numDecimal.divide(splitDecimal, limit, BigDecimal.ROUND_DOWN) + "w";
            return numFormat;
        } else {
            return _number + "";
        }
    }

    public static String formatUnlimitedName(ArrayList<HostInfoEntity> data) {
        String str = "";
        if (data != null && data.size() > 1) {
            str = getName(data);
        } else {
            // A single entry is returned as is, without the "null" filter or truncation that
            // getName applies; null or empty input gives "".
            if (data != null && data.size() == 1) {
                str = data.get(0).getAnchorName();
            }
        }
        return str;
    }

    public static String getName(ArrayList<HostInfoEntity> data) {
        String str = "";
        for (int i = 0; i < data.size(); i++) {
            // Skips empty names and the literal string "null": ["A","null","B"] builds "/A/B", and
            // substring(1) then drops the leading slash to give "A/B".
            if (!"null".equals(data.get(i).getAnchorName()) && !TextUtils.isEmpty(data.get(i).getAnchorName())) {
                str = str + "/" + data.get(i).getAnchorName();
            }
        }
        if (!TextUtils.isEmpty(str)) {
            try {
                str = str.substring(1);
            } catch (IndexOutOfBoundsException e) {
                e.printStackTrace();
            }
            if (data.size() == 1) {
                str = getLimitString(str, 10);
            } else {
                str = getLimitString(str, 100);
            }
        }
        return str;
    }

    public static String getLimitString(String content, int limit) {
        if (content != null && content.length() > limit) {
            StringBuilder sbSubstring = new StringBuilder();
            // The result is limit characters plus "...", so at most limit + 3 long.
            sbSubstring.append(content.substring(0, limit)).append("...");
            return sbSubstring.toString();
        } else {
            return content;
        }
    }

    /**
     * 格式化正在连麦时间
     */
    public static String formatConnectMicDuration(long second) {
        // Negative input is shown as one second. Minutes are not wrapped into hours: 45 gives
        // "00:45" and 3725 gives "62:05".
        second = second < 0 ? 1 : second;
        if (second < 60) {
            return NumFormat(0) + ":" + NumFormat(second);
        } else {
            return NumFormat(second / 60) + ":" + NumFormat(second % 60);
        }
    }

    /**
     * 位数小于2在最左边添加"0"
     */
    private static String NumFormat(long s) {
        // Pads only single-digit values with a leading zero.
        if (String.valueOf(s).length() < 2) {
            return "0" + s;
        } else {
            return String.valueOf(s);
        }
    }

    @NotNull
    public static String formatConnectMicFullDuration(long second) {
        second = second < 0 ? 1 : second;
        String defaultTime = NumFormat(0);
        if (second < 60) {
            return defaultTime + ":" + defaultTime + ":" + NumFormat(second);
        } else if (second < 3600) {
            return defaultTime + ":" + NumFormat(second / 60) + ":" + NumFormat(second % 60);
        } else if (second < 60 * 60 * 24) {
            // 3725 gives "01:02:05"; from one day on, 90061 gives "01天01:01:01".
            return NumFormat((second / 60) / 60)
                    + ":" + NumFormat(((second / 60) % 60))
                    + ":" + NumFormat(second % 60);
        } else if (second >= 60 * 60 * 24) {
            return NumFormat(((second / 60) / 60) / 24) + "天"
                    + NumFormat(((second / 60) / 60) % 24) + ":"
                    + NumFormat((second / 60) % 60) + ":"
                    + NumFormat(second % 60);
        } else {
            return defaultTime + ":" + defaultTime + ":" + defaultTime;
        }
    }
}
