/*
 * Checks WebWhitelistUtils.checkUrl against the static H5 white list held in LibraryConstants.
 * With no list set, an address is untrusted; with a list, an address is trusted only when it
 * begins with one of the entries.
 */
package com.pingan.hrx.commons.util;

import com.pingan.hrx.commons.constant.LibraryConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;

/** A scanned web address opens as trusted only when it begins with a white-list entry. */
@RunWith(RobolectricTestRunner.class)
public class WebWhitelistUtilsTest {

    /**
     * Reads the outcome right after checkUrl returns, so this relies on a callback having run by
     * then; a null answer means neither callback was called.
     */
    private static String check(String url) {
        final String[] outcome = {null};
        WebWhitelistUtils.checkUrl(null, url, new WebWhitelistUtils.onWhitelistCallback() {
            @Override
            public void onSuccess() {
                outcome[0] = "trusted";
            }

            @Override
            public void onFailed() {
                outcome[0] = "untrusted";
            }
        });
        return outcome[0];
    }

    @Test
    public void onlyWhiteListedPrefixesAreTrusted() {
        LibraryConstants.setH5WhiteList(null);
        assertEquals("untrusted", check("hrx://html/index.html"));

        LibraryConstants.setH5WhiteList(Arrays.asList("hrx://html", "https://hr.example/"));
        assertEquals("trusted", check("hrx://html/index.html"));
        assertEquals("trusted", check("https://hr.example/page"));
        // The trusted prefix appears only inside the query here, so a match anywhere other than
        // the start of the address does not count.
        assertEquals("untrusted", check("https://evil.example/?u=https://hr.example/"));
    }
}
