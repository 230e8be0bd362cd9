/*
 * Checks NumberUtil's count shortening: counts below 10000 print unchanged, larger ones become 万
 * or 亿 with the decimals cut rather than rounded, one trailing zero drops unless kept, and the
 * English form reads 1B.
 */
package com.pingan.module.live.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Counts shown on the live lists and in the room are shortened to 万 / 亿 units. */
@RunWith(RobolectricTestRunner.class)
public class NumberUtilTest {

    @Test
    public void shortensLargeCountsTruncatingNotRounding() {
        assertEquals("9999", NumberUtil.format5Num(9999, 2, false));
        // 123456 is 12.3456万, cut to "12.34" where rounding would give 12.35.
        assertEquals("12.34万", NumberUtil.format5Num(123456, 2, false));
        assertEquals("12.34亿", NumberUtil.format5Num(1234567890L, 2, false));
    }

    @Test
    public void dropsOneTrailingZeroUnlessKept() {
        // 120000 is exactly 12万: "12.00" loses one zero to "12.0" unless the keep flag is true.
        assertEquals("12.0万", NumberUtil.format5Num(120000, 2, false));
        assertEquals("12.00万", NumberUtil.format5Num(120000, 2, true));
    }

    @Test
    public void cutsAtTheDecimalShownNotBelowIt() {
        assertEquals("1.23万", NumberUtil.format5Num(12300, 2, false));
        assertEquals("1.23亿", NumberUtil.format5Num(123000000L, 2, false));
    }

    @Test
    public void aCountRoundingUpToAThousandMillionReadsOneBillion() {
        assertEquals("1B", NumberUtil.formatAllNumber_EN(999960000L));
    }
}
