/*
 * Static helpers for strings: emptiness and equality checks, truncation, a loose email pattern
 * test, path-style URL encoding, full-width to half-width folding, hex and WEP-key length checks,
 * quoting, JSON escaping, and turning numbers into Chinese numeral words. Most methods stand
 * alone. The getString pair read resources through the application context and fall back to an
 * empty string.
 */
package com.pingan.base.util;

import android.text.TextUtils;

import com.pingan.base.XBaseApplication;
import com.pingan.common.core.log.XJLLog;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.URLEncoder;
import java.util.StringTokenizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtils {
    public static boolean isEmpty(String pStr) {
        return (pStr == null || pStr.length() == 0);
    }

    /**
     * Longer strings keep their first num-1 characters and gain "..." after them, so "abcdef" with
     * num 4 gives "abc...". Null or empty input gives "", never null.
     */
    public static String subStringWithEllipsiz(String pStr, int num) {
        if (!isEmpty(pStr)) {
            return pStr.length() > num ? pStr.substring(0, num - 1) + "..." : pStr;
        }
        return "";
    }

    /**
     * The string is never cut; "..." is only appended when its length exceeds num.
     */
    public static String stringWithEllipsiz(String pStr, int num) {
        if (!isEmpty(pStr)) {
            return pStr.length() > num ? pStr + "..." : pStr;
        }
        return "";
    }

    public static boolean isNotEmpty(String pStr) {
        return !isEmpty(pStr);
    }

    /**
     * Unlike isEmpty, whitespace-only input such as "  " also counts as blank.
     */
    public static boolean isBlank(String pStr) {
        return (pStr == null || pStr.trim().length() == 0);
    }

    /**
     * Null-safe equality: two nulls are equal, and null never equals a non-null string.
     */
    public static boolean equalsString(String pLeft, String pRight) {
        if (pLeft != null) {
            return pLeft.equals(pRight);
        }
        return pRight == null;
    }

    /**
     * Null or whitespace-only input is rejected before the regex runs; Pattern.matches must match
     * the whole string.
     */
    public static boolean isVaildEmail(String pEmail) {
        if ((pEmail == null) || (pEmail.trim().length() == 0)) {
            return false;
        }
        String tPattern = "[a-zA-Z0-9_-|\\.]+@[a-zA-Z0-9_-]+.[a-zA-Z0-9_.-]+";
        return Pattern.matches(tPattern, pEmail);
    }


    /**
     * The tokenizer returns the delimiters as tokens too. Slashes pass through, each space becomes
     * %20 rather than URLEncoder's "+", and only the text between them is form-encoded. For
     * example "a b/c d" gives "a%20b/c%20d".
     */
    public static String urlEncode(String pUrl) {
        StringBuffer tBuf = new StringBuffer();
        String tDelim = "/ ";

        StringTokenizer tTokens = new StringTokenizer(pUrl, tDelim, true);
        while (tTokens.hasMoreTokens()) {
            String tToken = tTokens.nextToken();
            if (tToken.equals("/")) {
                tBuf.append("/");
                continue;
            }
            if (tToken.equals(" ")) {
                tBuf.append("%20");
                continue;
            }
            try {
                tBuf.append(URLEncoder.encode(tToken, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
            }
        }
        return tBuf.toString();
    }

    /**
     * Code 12288 becomes a plain space, and any char strictly between 65280 and 65375 is shifted
     * down by 65248, so 65281 becomes 33. All other chars are kept. Empty or null input returns
     * "".
     */
    public static String toDBC(String input) {
        if (isEmpty(input)) {
            return "";
        }
        char[] c = input.toCharArray();
        for (int i = 0; i < c.length; i++) {
            if (c[i] == 12288) {
                c[i] = ((char) 32);
                continue;
            }
            if ((c[i] > 65280) && (c[i] < 65375))
                c[i] = ((char) (c[i] - 65248));
        }
        return new String(c);
    }

    /**
     * Only the digits and the letters A-F in either case pass. An empty string returns true
     * because the loop never runs.
     */
    public static boolean isHex(String pHexStr) {
        // 0-9
        // A-F
        // a-f
        for (int i = pHexStr.length() - 1; i >= 0; --i) {
            char c = pHexStr.charAt(i);

            if (!(((c >= '0') && (c <= '9')) || ((c >= 'A') && (c <= 'F')) || ((c >= 'a') && (c <= 'f')))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Removes every character outside ASCII letters and digits, so "a-b 1" becomes "ab1". Null
     * stays null.
     */
    public static String formatChar(String str) {
        if (str != null) {
            Pattern p = Pattern.compile("[^a-zA-Z0-9]");
            Matcher m = p.matcher(str);
            return m.replaceAll("");
        } else {
            return null;
        }
    }

    /**
     * Only lengths 10, 26 and 58 are accepted, and then only when every character is hex.
     */
    public static boolean isHexWepKey(String pWepKey) {
        int tStrLen = pWepKey.length();
        if ((tStrLen == 10) || (tStrLen == 26) || (tStrLen == 58)) {
            return isHex(pWepKey);
        }
        return false;
    }

    /**
     * Returns null for empty input. Wraps the string in double quotes unless it already starts and
     * ends with one, so a lone quote character is returned unchanged.
     */
    public static String toQuotedString(String pTobeQuoted) {
        String tStr = pTobeQuoted;
        if (isEmpty(tStr)) {
            return null;
        }
        int tLen = tStr.length() - 1;
        if ((tLen >= 0) && ((tStr.charAt(0) != '"') || (tStr.charAt(tLen) != '"'))) {
            tStr = "\"" + tStr + "\"";
        }
        return tStr;
    }

    public static String intNum2CNWordUnit(int num) {
        return number2CNWordUnit(new BigDecimal(num));
    }

    /**
     * Single digits 0-9 map to a Chinese numeral; anything else, including negatives, comes back
     * as decimal digits.
     */
    public static String number2Word(int num) {
        String[] wordArr = new String[]{"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
        if (num >= 0 && num <= 9) {
            return wordArr[num];
        }
        return num + "";
    }

    /**
     * Zero returns the zero word. Otherwise digits are read from lowest to highest and each word
     * is prepended. tUnitPoint tracks the position: 0 and 1 are the two fraction digits, 2 the
     * ones, and then tens, hundreds, thousands, with group markers at 6, 10 and 14. No decimal
     * mark is written. For example 105 gives "百零五" and -3 gives "负三".
     */
    public static String number2CNWordUnit(BigDecimal pAmount) {
        String[] tWordArr = new String[]{"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
        // The first three entries are empty because fraction and ones positions carry no unit
        // word.
        String[] tUnitArr = new String[]{"", "", "", "十", "百", "千", "万", "十", "百", "千", "亿", "十", "百", "千", "兆", "十", "百", "千"};
        StringBuffer tValue = new StringBuffer();
        int tSign = pAmount.signum();
        int tUnitPoint = 0;

        if (tSign == 0) {
            tUnitPoint = 0;
            return tWordArr[tUnitPoint];
        }

        // Scales to hundredths, rounds half up and drops the sign, so 12.345 becomes 1235, whose
        // last two digits are the fraction.
        long tNum = pAmount.movePointRight(2).setScale(0, BigDecimal.ROUND_HALF_UP).abs().longValue();
        long tFraction = tNum % 100L;
        int tZero = 0;

        // Whole amounts drop both fraction digits and start at the ones position. tZero=1 keeps
        // their trailing zeros from printing a zero word.
        if (tFraction <= 0) {
            tNum /= 100;
            tUnitPoint = 2;
            tZero = 1;
        }
        // When only the second fraction digit is zero, just that digit is dropped and reading
        // starts at position 1.
        if ((tFraction > 0) && (tFraction % 10 <= 0)) {
            tNum /= 10;
            tUnitPoint = 1;
            tZero = 1;
        }

        int tCount = 0;
        while (tNum > 0L) {
            int tIndex = (int) (tNum % 10L);
            if (tIndex > 0) {
                // If positions 6-8 were all zero, the 万 marker was skipped there, so it is added
                // once a non-zero digit appears at position 9. The same applies to 亿 at position
                // 13.
                if ((tUnitPoint == 9) && (tCount >= 3)) {
                    tValue.insert(0, tUnitArr[6]);
                }
                if ((tUnitPoint == 13) && (tCount >= 3)) {
                    tValue.insert(0, tUnitArr[10]);
                }
                tValue.insert(0, tUnitArr[tUnitPoint]);
                // A 1 above the ones place is written as the unit alone, so 10 gives "十" and 1000
                // gives "千".
                if ((tUnitPoint > 2) && (tIndex == 1)) {
                } else {
                    tValue.insert(0, tWordArr[tIndex]);
                }
                tZero = 0;
                tCount = 0;
            } else {
                tCount++;
                // tZero collapses runs of zeros into one zero word and hides zeros trailing the
                // lowest non-zero digit.
                if (tZero == 0) {
                    tValue.insert(0, tWordArr[tIndex]);
                }
                if (tUnitPoint == 2) {
                    if (tNum > 0L) {
                        tValue.insert(0, tUnitArr[tUnitPoint]);
                    }
                } else if ((tUnitPoint - 2) % 4 == 0) {
                    // At a group boundary holding a zero, the group marker is written only if this
                    // or the next two higher digits are non-zero.
                    if (tNum % 1000L > 0L) {
                        tValue.insert(0, tUnitArr[tUnitPoint]);
                    }
                }
                tZero = 1;
            }
            tNum /= 10L;
            tUnitPoint++;
        }

        if (tSign == -1) {
            tValue.insert(0, "负");
        }
        return tValue.toString();
    }

    /**
     * json格式安全处理
     */
    public static String string2SafeJson(String input) {
        // Quotes, backslashes and slashes get a backslash, and control characters become their
        // two-character escapes. Null or empty input gives "".
        if (TextUtils.isEmpty(input)) return "";
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < input.length(); i++) {
            char c = input.charAt(i);
            switch (c) {
                case '"':
                    sb.append("\\\"");
                    break;
                case '\\':
                    sb.append("\\\\");
                    break;
                case '/':
                    sb.append("\\/");
                    break;
                case '\b':
                    sb.append("\\b");
                    break;
                case '\f':
                    sb.append("\\f");
                    break;
                case '\n':
                    sb.append("\\n");
                    break;
                case '\r':
                    sb.append("\\r");
                    break;
                case '\t':
                    sb.append("\\t");
                    break;
                default:
                    sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * Any exception, such as a missing resource or context, is logged and turned into "".
     */
    public static String getString(int resid) {
        try {
            return XBaseApplication.getXJLApplicationContext().getString(resid);
        } catch (Exception e) {
            XJLLog.printStacktrace(e);
            return "";
        }
    }


    public static String getString(int resid, Object... formatArgs) {
        try {
            return XBaseApplication.getXJLApplicationContext().getString(resid, formatArgs);
        } catch (Exception e) {
            XJLLog.printStacktrace(e);
            return "";
        }
    }


}
