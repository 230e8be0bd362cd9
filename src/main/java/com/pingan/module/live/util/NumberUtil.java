/*
 * Parses and formats numbers for display: lenient string parsers that fall back to a default,
 * money conversion between yuan strings and integer cents, and shortening of large counts into
 * ten-thousand and hundred-million units, or K, M and B when the app locale is en_US.
 * formatAllNumber picks the style from the locale and passes mid-range values to numberFormat.
 * numberFormat switches to the English helper for en_US, and it calls formatAllNumber again when
 * rounding reaches ten thousand units. Unit suffixes come from string resources, so Utils must
 * already hold the application.
 */
package com.pingan.module.live.util;

import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.pingan.common.core.log.XJLLog;
import com.pingan.xjl.framework.R;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.Locale;

public class NumberUtil {

    //获取数字
    public static int getIntValue(String var, int def_value) {
        int result;
        try {
            // Any exception, including one from a null or non-numeric string, yields def_value;
            // the three parsers below follow the same rule.
            result = Integer.parseInt(var);
        } catch (Exception e) {
            result = def_value;
        }
        return result;
    }

    //获取数字
    public static float getFloatValue(String var, float def_value) {
        float result;
        try {
            result = Float.parseFloat(var);
        } catch (Exception e) {
            result = def_value;
        }
        return result;
    }

    public static long getLongValue(String var, long defValue) {
        long result;
        try {
            result = Long.parseLong(var);
        } catch (Exception e) {
            result = defValue;
        }
        return result;
    }

    public static double getDoubleValue(String var, double defValue) {
        double result;
        try {
            result = Double.parseDouble(var);
        } catch (Exception e) {
            result = defValue;
        }
        return result;
    }

    public static String format5Num(long number, int scale, boolean isKeep) {

        final int MAX_NUM = 10000;
        final int MAX_HUNDRED_MILLION = 100000000;
        //format总数
        if (number < MAX_NUM) {
            return "" + number;
        } else if (MAX_NUM <= number && number < MAX_HUNDRED_MILLION) {

            double f = number / 10000.0;
            // BigDecimal.valueOf(double) works from the decimal string and DOWN truncates, so 123456
            // at scale 2 gives 12.3456 and then "12.34".
            String s = BigDecimal.valueOf(f).setScale(scale, RoundingMode.DOWN).toString();
            if (!isKeep && s.contains(".")) {
                // Only one trailing zero is removed: 120000 at scale 2 gives "12.00", which
                // becomes "12.0".
                if (s.endsWith("0")) {
                    s = s.substring(0, s.length() - 1);
                }
            }
            return s + Utils.getApp().getString(R.string.mine_ten_thousand);

        } else {

            double f = number / 100000000.0;
            String s = BigDecimal.valueOf(f).setScale(scale, RoundingMode.DOWN).toString();
            if (!isKeep && s.contains(".")) {
                if (s.endsWith("0")) {
                    s = s.substring(0, s.length() - 1);
                }
            }
            return s + Utils.getApp().getString(R.string.mine_hundred_million);

        }
    }

    public static String parseMoney2scores(String money) {
        int scores = 0;
        try {
            double temp = Double.valueOf(money);
            // Rounds up to whole cents, and unparseable input leaves 0: "0.125" gives 12.5 cents,
            // returned as "13".
            scores = (int) Math.ceil(BigDecimal.valueOf(temp).movePointRight(2).doubleValue());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return String.valueOf(scores);

    }

    public static String parseScores2Money(int scores) {
        double mon = scores / 100.0d;
        // Always two decimals: 1234 cents gives "12.34" and 5 gives "0.05".
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(mon);
    }

    public static final int BANNER_TYPE_MAX_NUM = 10000;
    public static final int BANNER_TYPE_MAX_HUNDRED_MILLION = 100000000;
    public static final int BANNER_TYPE_MAX_BILLON_EN = 1000000000;
    public static final int BANNER_TYPE_MAX_NUM_EN = 1000;

    public static String formatAllNumber(long needCheckNum) {

        // Compares the full locale string, so only en_US takes the English route; other English
        // locales get the ten-thousand format.
        String language = Utils.getApp().getResources().getConfiguration().locale.toString();
        if (language != null) {
            if (language.equals(Locale.US.toString())) {
                return formatAllNumber_EN(needCheckNum);
            }
        }

        String money = "";
        if (needCheckNum >= BANNER_TYPE_MAX_NUM
                && needCheckNum < BANNER_TYPE_MAX_HUNDRED_MILLION) {

            money = numberFormat(needCheckNum).toString();

        } else if (needCheckNum >= BANNER_TYPE_MAX_HUNDRED_MILLION) {

            float count = (float) needCheckNum;
            // Float division with one decimal: 150000000 gives "1.5", and 100000000 gives "1.0",
            // whose ".0" is cut to "1" before the hundred-million suffix.
            float result = count / BANNER_TYPE_MAX_HUNDRED_MILLION;
            money = String.format("%.1f", result);
            int indexOf = money.indexOf(".0");
            if (indexOf != -1) {
                money = money.substring(0, money.length() - 2);
            }
            money = new StringBuffer(money)
                    .append(Utils.getApp().getString(R.string.mine_hundred_million)).toString();

        } else {

            money = String.valueOf(needCheckNum);
        }
        return money;
    }

    public static String formatAllNumber_EN(long needCheckNum) {
        String money;
        // Values from 1000 up to one million go to numberFormat_EN; values below 1000 are returned
        // as plain digits.
        if (needCheckNum >= BANNER_TYPE_MAX_NUM_EN
                && needCheckNum < MILLION_COMMENT_MAX_NUM_EN) {

            money = numberFormat_EN(needCheckNum).toString();

        } else if (needCheckNum >= MILLION_COMMENT_MAX_NUM_EN
                && needCheckNum < BANNER_TYPE_MAX_BILLON_EN) {
            float count = needCheckNum;
            float result = count / MILLION_COMMENT_MAX_NUM_EN;
            result = (float) math(result);

            boolean flag = false;
            double temp = result / 1000.0;
            // The float conversion can reach 1000 just below one billion: 999999999 becomes 1.0E9
            // as a float, so result is 1000 and the value is shown as "1B".
            if (temp >= 1.0) {
                result = (float) temp;
                flag = true;
            }

            money = String.format("%.1f", result);
            int indexOf = money.indexOf(".0");
            if (indexOf != -1) {
                money = money.substring(0, money.length() - 2);
            }
            StringBuffer sb = new StringBuffer(money);
            if (flag) {
                sb.append("B");
            } else {
                sb.append("M");
            }
            money = sb.toString();

        } else if (needCheckNum >= BANNER_TYPE_MAX_BILLON_EN) {

            float count = needCheckNum;
            float result = count / BANNER_TYPE_MAX_BILLON_EN;
            money = String.format("%.1f", result);
            int indexOf = money.indexOf(".0");
            if (indexOf != -1) {
                money = money.substring(0, money.length() - 2);
            }
            money = new StringBuffer(money)
                    .append("B").toString();

        } else {

            money = String.valueOf(needCheckNum);
        }
        return money;
    }

    /**
     * Expects at least 1000. Drops the units digit, places the point so the value reads in
     * thousands, then rounds half up to one decimal: 12345 gives "1234", "12.34", 12.3 and
     * "12.3K".
     */
    public static StringBuffer numberFormat_EN(long needCheckNum) {
        StringBuffer formatNum = new StringBuffer(needCheckNum + "");
        int indexOf = formatNum.length();
        formatNum.delete(indexOf - 1, formatNum.length());
        int startIndex = formatNum.length() - 2;
        int endIndex = startIndex;
        formatNum.insert(endIndex, ".");
        double v = Double.parseDouble(formatNum.toString());
        v = math(v);
        boolean flag = false;

        double temp = v / 1E3;
        // Rounding can reach 1000 thousands: 999950 gives 999.95, rounded to 1000.0, so the value
        // is divided again and shown as "1M".
        if (temp >= 1.0) {
            v = temp;
            flag = true;
        }

        formatNum.delete(0, formatNum.length());
        formatNum.append(v);
        int lastIndex = formatNum.indexOf(".0");
        if (lastIndex != -1) {
            formatNum.delete(formatNum.length() - 2, formatNum.length());
        }
        if (flag) {
            formatNum.append("M");
        } else {
            formatNum.append("K");
        }

        return formatNum;
    }

    public static double math(double sourceD) {
        // Builds the BigDecimal from the decimal string rather than the binary double, so half-up
        // works on the printed digits: 2.25 becomes 2.3.
        BigDecimal bigDecimal = new BigDecimal(Double.toString(sourceD));
        return bigDecimal.setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * Expects at least 10000. Drops the last two digits, places the point so the value reads in
     * ten-thousands, and rounds to one decimal: 123456 gives "1234", "12.34", 12.3, then "12.3"
     * plus the ten-thousand suffix.
     */
    public static StringBuffer numberFormat(long needCheckNum) {
        String language = Utils.getApp().getResources().getConfiguration().locale.toString();
        if (language != null) {
            if (language.equals(Locale.US.toString())) {
                return numberFormat_EN(needCheckNum);
            }
        }

        StringBuffer formatNum = new StringBuffer(needCheckNum + "");
        int startIndex = formatNum.length() - 2;
        formatNum.delete(startIndex, formatNum.length());
        formatNum.insert(formatNum.length() - 2, ".");
        double v = Double.parseDouble(formatNum.toString());
        v = math(v);
        formatNum.delete(0, formatNum.length());
        formatNum.append(v);
        int lastIndex = formatNum.indexOf(".0");
        if (lastIndex != -1) {
            formatNum.delete(formatNum.length() - 2, formatNum.length());
        }
        // When rounding reaches 10000 ten-thousands, as 99999600 does through 9999.96 rounded to
        // 10000.0, the value is restated as one hundred million.
        if (Float.valueOf(new String(formatNum)) >= (float) BANNER_TYPE_MAX_NUM) {
            return new StringBuffer(formatAllNumber(BANNER_TYPE_MAX_HUNDRED_MILLION));
        }
        // The Taiwan locale gets a literal traditional character in place of the string resource.
        if (language != null && language.equals(Locale.TAIWAN.toString())) {
            formatNum.append("萬");
        } else {
            formatNum.append(Utils.getApp().getString(R.string.mine_ten_thousand));
        }
        return formatNum;
    }

    public static String formatFloat(float f) {
        // Always two decimals with a leading zero: 0.5 gives "0.50".
        DecimalFormat df = new DecimalFormat("#0.00");
        return df.format(f);
    }

    /**
     * 转换为元，保留两位小数，超过1w转为w
     */
    public static String formatValue2(String dataValue, int bit) {
        float f;
        try {
            // dataValue is in cents; null, non-numeric and zero input all give "0".
            f = Float.valueOf(dataValue) / 100;
        } catch (NumberFormatException e) {
            XJLLog.e("TempUtils", "服务器数据异常: dataValue-" + dataValue);
            return "0";
        } catch (NullPointerException e) {
            XJLLog.e("TempUtils", "服务器数据异常: dataValue-" + dataValue);
            return "0";
        }
        if (f == 0) {
            return "0";
        }

        // Above 9999 yuan the value is shown in ten-thousands: "2000000" cents is 20000 yuan,
        // shown as "2.00" plus the suffix.
        if (f > 9999) {
            return String.format("%.2f", f / 10000)
                    + Utils.getApp().getString(R.string.mine_ten_thousand);
        } else {
            return String.format("%.2f", f);
        }
    }

    private static final int MILLION_COMMENT_MAX_NUM = 100000000;
    private static final int MILLION_COMMENT_MAX_NUM_EN = 1000000;

    public static String formatW(String str) {
        if (TextUtils.isEmpty(str)) {
            return "0";
        }
        long size = 0;
        try {
            // An unparseable string leaves size at 0, so the result is "0".
            size = Long.parseLong(str);
        } catch (NumberFormatException e) {
            XJLLog.printStacktrace(e);
        }

        if(size >= 10000){
            // temp counts hundreds and rounds up only when the remainder is over 50, so a
            // remainder of exactly 50 rounds down: 123456 gives 1234 + 1 = 1235.
            long temp = size / 100 + (size % 100 > 50 ? 1: 0);      //四舍五入
            // The two digits after the point are zero-padded: 1235 gives "12.35", and 120500 gives
            // temp 1205 and "12.05".
            return "" + temp / 100 + "." + (temp % 100 > 9 ? temp % 100 : ( "0" + temp  % 100)) + Utils.getApp().getString(R.string.mine_ten_thousand);
        }else{
            return size + "";
        }
    }
}
